/*
 * Lets the user build up to three baseball ranking game slots in one mode, straight or box, pick a
 * closing weekday, and pass the result to a summary screen. Each slot is filled or edited by
 * starting RankingStraight or RankingBox for a result. onActivityResult copies the returned values
 * into parallel per-slot arrays indexed 0 to 2 and updates the running total shown in
 * btn_buymoney. summaryData sends those arrays to BaseballRankingResult and finishes this screen.
 * When the activity is started with summary_flag set, modifyInit rebuilds the same state from
 * extras with the same keys.
 */
package com.mimevia.ktoto.baseball;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BaseballRanking extends AppCompatActivity implements View.OnClickListener {

    private TextView[] baseball_add = new TextView[2]; // 스트레이트, 박스 추가 버튼
    private TextView[] select_mode = new TextView[3]; // 선택한 모드 끼워넣기
    private TextView[] select_result = new TextView[3]; // 선택한 결과물 끼워넣기
    private TextView[] txt_expect = new TextView[3]; // 경기 끼워넣기

    private Button[] add_icon = new Button[2]; // 추가버튼 아이콘
    private Button[] btn_week = new Button[7]; // 요일 버튼
    private Button[] btn_cancel = new Button[3]; // 취소버튼
    private Button bar_summary, bar_home, bar_back; // 마감요약, 홈버튼, 백버튼
    private LinearLayout[] lin_add = new LinearLayout[2]; // 선택추가 레이아웃
    private LinearLayout[] lin_expect = new LinearLayout[3]; // 경기 선택시 리스트에 추가될 레이아웃
    private LinearLayout lin_home; // 홈 버튼
    private TextView btn_buymoney; /*구매총액*/
    private View mCustomView;

    /**
     * Number of visible slots; it drives the three-game limit, the greyed add bar at 3, and the
     * mode reset at 0.
     */
    private int addCount = 0;
    /**
     * "straight", "box" or "" when the list is empty; it decides which child screen a slot tap
     * opens and whether adding in the other mode needs confirmation.
     */
    private String mode_flag = "";
    /**
     * resultData, m_data_arr and selectPrice hold one entry per slot, indexed like lin_expect, and
     * are filled from the child screen's result extras.
     */
    private String[] resultData = new String[3];
    /**
     * "noMoney" marks a slot with no amount data; init, reset and delExpect write it back.
     */
    private String[] m_data_arr = new String[3];
    /**
     * A slot's price as a digit string, or null when the slot is empty; delExpect subtracts it
     * from TotalMoney.
     */
    private String[] selectPrice = new String[3];
    private String m_data;
    /**
     * TotalMoney is kept without commas so it can be parsed; c_Date holds the label of the
     * highlighted weekday button, or "" when none is chosen.
     */
    private String TotalMoney, c_Date = "";
    private BackPressBeforeHandler backPressBeforeHandler; // 뒤로가기 핸들러
    private String[] autoMode = new String[3]; // 자동 모드
    private boolean[] autoFlag = new boolean[3]; // 자동추가 유무
    private BackPressCloseHandler backPressCloseHandler;
    private TextView bar_maintxt;
    private boolean summary_flag = false; /*이전 선택 내용을 복원할지 구별하기 위한 변수*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before modifyInit, because modifyInit writes into the views and arrays
        // that init sets up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseball_ranking);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true); //커스터마이징 하기 위해 필요
        actionBar.setDisplayHomeAsUpEnabled(false); //뒤로가기 버튼, 디폴트로 true만 해도 백버튼이 생김
        actionBar.setDisplayShowTitleEnabled(false); //안해주면 선만 나옴
        actionBar.setDisplayShowHomeEnabled(false);  //로고 이미지 숨기기
        //액션바 커스터마이징해서 집어 넣기
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        // The bar layout is inflated with a null parent, and the ActionBar then places it as its
        // custom view.
        actionBar.setCustomView(mCustomView);
        //액션바 제목 설정
        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballRanking_title);

        init();

        // Restores the earlier selection only when the caller passes true; a plain start keeps the
        // empty state that init set.
        summary_flag = getIntent().getBooleanExtra("summary_flag",false);
        if (summary_flag) {
            modifyInit();
        }

    }

    //전달받은 마감요일과 선택 내용을 복원하는 메소드
    public void modifyInit() {
                // Maps the weekday string to btn_week indices 0 to 6 and highlights that button
                // through choiceDay. Any other value leaves every button unhighlighted, but c_Date
                // still keeps the value that was passed.
                c_Date = getIntent().getStringExtra("c_Date");
                switch (c_Date) {
                    case "월":
                        choiceDay(btn_week[0]);
                        break;
                    case "화":
                        choiceDay(btn_week[1]);
                        break;
                    case "수":
                        choiceDay(btn_week[2]);
                        break;
                    case "목":
                        choiceDay(btn_week[3]);
                        break;
                    case "금":
                        choiceDay(btn_week[4]);
                        break;
                    case "토":
                        choiceDay(btn_week[5]);
                        break;
                    case "일":
                        choiceDay(btn_week[6]);
                        break;
                    default :
                        break;
                }
        mode_flag = getIntent().getStringExtra("mode_flag");    //모드변경
        TotalMoney = getIntent().getStringExtra("TotalMoney");  //총 금액 전달

        // These assignments replace the arrays that init created and seeded, so from here on every
        // slot entry comes from the caller's extras.
        resultData = getIntent().getStringArrayExtra("resultData");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        autoFlag = getIntent().getBooleanArrayExtra("autoFlag");
        selectPrice = getIntent().getStringArrayExtra("selectPrice");
        autoMode = getIntent().getStringArrayExtra("autoMode");

        for (int i = 0; i < lin_expect.length; i++) {
                // A slot counts as filled only if its price is neither null nor the literal string
                // "null". Each filled slot is shown and adds one to addCount.
                if(selectPrice[i] != null && !selectPrice[i].equals("null")){
                    lin_expect[i].setVisibility(View.VISIBLE);
                    addCount++;
                    if(autoFlag[i] == true){
                        select_result[i].setText("자동");
                        // An auto slot shows "자동" unless its auto mode is "부분자동", in which case it
                        // shows that mode's text.
                        if (autoMode[i].equals("부분자동")) select_result[i].setText(autoMode[i]);
                    }
                else
                {
                    select_result[i].setText("선택");
                }

                    // Every restored slot gets the label of the single saved mode. Once the third
                    // filled slot is counted, that mode's add bar switches to the "full"
                    // drawables.
                    switch (mode_flag) {
                        case "straight":
                            select_mode[i].setText("스트레이트");
                            if (addCount == 3) {
                                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                                //추가 불가 표시
                                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                            }
                            break;
                        case "box":
                            select_mode[i].setText("박스");
                            if (addCount == 3) {
                                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                                //추가 불가 표시
                                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                            }
                            break;
                    }
                }
            }
        //TotalMoney에 콤마
        btn_buymoney.setText(moneyComma(TotalMoney));
    }

    /**
     * Binds every view into its array and hooks all of them to this activity's onClick. It also
     * seeds the per-slot defaults that delExpect and reset later return to.
     */
    public void init() {

        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);

        /*홈버튼*/
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        /*구매총액*/
        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        /*박스 & 스트레이트 추가*/
        baseball_add[0] = (TextView) findViewById(R.id.baseball_add1);
        baseball_add[1] = (TextView) findViewById(R.id.baseball_add2);
        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);
        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);

        /*취소*/
        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);

        /*선택한 경기들*/
        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);

        /*마감요일*/
        btn_week[0] = (Button) findViewById(R.id.btn_week1);
        btn_week[1] = (Button) findViewById(R.id.btn_week2);
        btn_week[2] = (Button) findViewById(R.id.btn_week3);
        btn_week[3] = (Button) findViewById(R.id.btn_week4);
        btn_week[4] = (Button) findViewById(R.id.btn_week5);
        btn_week[5] = (Button) findViewById(R.id.btn_week6);
        btn_week[6] = (Button) findViewById(R.id.btn_week7);

        /*리스트에 선택된 모드(스트레이트 or 박스)*/
        select_mode[0] = (TextView) findViewById(R.id.select_mode1);
        select_mode[1] = (TextView) findViewById(R.id.select_mode2);
        select_mode[2] = (TextView) findViewById(R.id.select_mode3);

        /*리스트에 선택된 결과물*/
        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);

        /*경기 리스트*/
        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);

        // 버튼에 리스너 등록
        for (int i = 0; i < btn_week.length; i++) {
            // A single loop over the seven week buttons also covers the shorter arrays. The i < 2
            // guard handles the two add controls and the i < 3 guard handles the three slots, so
            // no index goes out of range.
            btn_week[i].setOnClickListener(this);
            if (i < 2) {
                lin_add[i].setOnClickListener(this);
                baseball_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
            }
            /*경기별 초기값 설정*/
            if (i < 3) {
                lin_expect[i].setOnClickListener(this);
                btn_cancel[i].setOnClickListener(this);
                // selectPrice entries stay null and autoFlag entries stay false, because new Java
                // arrays start out that way.
                autoMode[i] = "";
                m_data_arr[i] = "noMoney";
            }
        }

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this); /*뒤로가기 하기 전 핸들러*/
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The child screens report what they did through resultCode rather than requestCode, since
        // every launch here uses request code 0.
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode로 구분함
        int select_idx = -1;

        // 1 means straight add, 2 straight edit, 3 box add and 4 box edit. A cancelled child
        // returns RESULT_CANCELED (0), which falls to default, so data, which may then be null, is
        // never read.
        switch (resultCode) {

            //스트레이트 추가
            case 1:
                // select_lin is the slot index that was sent to the child; -1 means no slot was
                // given, and the result is ignored.
                select_idx = data.getIntExtra("select_lin", -1);
                if (select_idx != -1) {
                    autoFlag[select_idx] = data.getBooleanExtra("autoFlag", false);
                    lin_expect[select_idx].setVisibility(View.VISIBLE);
                    select_mode[select_idx].setText("스트레이트");
                    selectPrice[select_idx] = data.getStringExtra("selectPrice");
                    autoMode[select_idx] = data.getStringExtra("autoMode");
                    resultData[select_idx] = data.getStringExtra("resultData");
                    m_data_arr[select_idx] = data.getStringExtra("m_data");
                    // An auto result shows "자동", or "부분자동" when that is the auto mode. For any
                    // other auto mode the stored autoMode is reset to "", so a later edit opens
                    // with no partial mode.
                    if(autoFlag[select_idx])
                    {
                        select_result[select_idx].setText("자동");
                        if (autoMode[select_idx].equals("부분자동")){
                            select_result[select_idx].setText("부분자동");
                        } else {
                            autoMode[select_idx] = "";
                        }
                    }
                    else
                    {
                        select_result[select_idx].setText("선택");
                    }

                    // Only the add codes increase addCount; the edit codes reuse a slot that is
                    // already counted.
                    addCount++;
                    // The child sends back the new overall total, which replaces TotalMoney rather
                    // than being added to it.
                    TotalMoney = data.getStringExtra("TotalMoney");
                    //총액 콤마 찍기
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    // With a third slot filled the straight bar greys out. straightAdd then
                    // refuses further adds with a toast.
                    if (addCount == 3) {
                        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                    mode_flag = "straight";
                }
                break;

            //스트레이트 수정
            case 2:
                // Editing rewrites the slot's fields and the total but leaves addCount and the add
                // bars unchanged.
                select_idx = data.getIntExtra("select_lin", -1);
                if (select_idx != -1) {
                    autoFlag[select_idx] = data.getBooleanExtra("autoFlag",false);
                    lin_expect[select_idx].setVisibility(View.VISIBLE);
                    select_mode[select_idx].setText("스트레이트");
                    selectPrice[select_idx] = data.getStringExtra("selectPrice");
                    autoMode[select_idx] = data.getStringExtra("autoMode");
                    resultData[select_idx] = data.getStringExtra("resultData");
                    m_data_arr[select_idx] = data.getStringExtra("m_data");
                    if(autoFlag[select_idx])
                    {
                        select_result[select_idx].setText("자동");
                        if (autoMode[select_idx].equals("부분자동")){
                            select_result[select_idx].setText("부분자동");
                        }
                    }
                    else
                    {
                        select_result[select_idx].setText("선택");
                    }

                    TotalMoney = data.getStringExtra("TotalMoney");
                    //총액 콤마 찍기
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    mode_flag = "straight";

                }
                break;

            //박스 추가
            case 3:
                // Box add mirrors straight add but labels the slot "박스" and greys the box bar
                // (index 1) once three slots are filled.
                select_idx = data.getIntExtra("select_lin", -1);
                if (select_idx != -1) {
                    autoFlag[select_idx] = data.getBooleanExtra("autoFlag",false);
                    lin_expect[select_idx].setVisibility(View.VISIBLE);
                    select_mode[select_idx].setText("박스");
                    selectPrice[select_idx] = data.getStringExtra("selectPrice");
                    autoMode[select_idx] = data.getStringExtra("autoMode");
                    resultData[select_idx] = data.getStringExtra("resultData");
                    m_data_arr[select_idx] = data.getStringExtra("m_data");
                    if(autoFlag[select_idx])
                    {
                        select_result[select_idx].setText("자동");
                        if (autoMode[select_idx].equals("부분자동")){
                            select_result[select_idx].setText("부분자동");
                        }
                    }
                    else
                    {
                        select_result[select_idx].setText("선택");
                    }
                    addCount++;
                    TotalMoney = data.getStringExtra("TotalMoney");
                    //총액 콤마 찍기
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    if (addCount == 3) {
                        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                    mode_flag = "box";
                }
            //박스 수정
            case 4:
                // Box edit mirrors straight edit: the slot's data and the total are replaced, and
                // addCount stays the same.
                select_idx = data.getIntExtra("select_lin", -1);
                if (select_idx != -1) {
                    autoFlag[select_idx] = data.getBooleanExtra("autoFlag",false);
                    lin_expect[select_idx].setVisibility(View.VISIBLE);
                    select_mode[select_idx].setText("박스");
                    selectPrice[select_idx] = data.getStringExtra("selectPrice");
                    autoMode[select_idx] = data.getStringExtra("autoMode");
                    resultData[select_idx] = data.getStringExtra("resultData");
                    m_data_arr[select_idx] = data.getStringExtra("m_data");
                    if(autoFlag[select_idx])
                    {
                        select_result[select_idx].setText("자동");
                        if (autoMode[select_idx].equals("부분자동")){
                            select_result[select_idx].setText("부분자동");
                        }
                    }
                    else
                    {
                        select_result[select_idx].setText("선택");
                    }
                    TotalMoney = data.getStringExtra("TotalMoney");
                    //총액 콤마 찍기
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    mode_flag = "box";
                }
                break;
            default:
                break;
        }
    }


    /**
     * Clears the list before a mode switch: hides all slots, empties resultData, autoMode and
     * each slot's price, auto flag and amounts, zeroes the total and restores both add buttons.
     */
    public void reset() {
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);
        for (int i = 0; i < resultData.length; i++) {
            resultData[i] = "";
            if (i < 3) {
                autoMode[i] = "";
                selectPrice[i] = null;
                autoFlag[i] = false;
                m_data_arr[i] = "noMoney";
            }
        }
        // Clearing mode_flag is what lets choiceDialog switch to the other mode straight after
        // this call.
        mode_flag = "";
        addCount = 0;
        TotalMoney = "0";
        btn_buymoney.setText("0");

        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("스트레이트 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));
        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("박스 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Empties one slot, takes its price off the total and re-enables both add bars, because the
     * list can no longer be full.
     */
    public void delExpect(int line_idx){
        lin_expect[line_idx].setVisibility(View.GONE);
        resultData[line_idx] = "";
        // When the last slot is removed the mode is cleared, so the next add in either mode starts
        // without the confirmation dialog.
        addCount--;

        if(addCount == 0){
            mode_flag= "";
        }
        autoMode[line_idx] = "";
        m_data_arr[line_idx] = "noMoney";
        // Takes the slot's price off the total. For example, TotalMoney "3000" with a slot price
        // of "1000" gives "2000", displayed as "2,000". The price is set to null only after this
        // step, because the subtraction reads it.
        TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(selectPrice[line_idx]));
        btn_buymoney.setText(moneyComma(TotalMoney));
        selectPrice[line_idx] = null;
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("스트레이트 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));
        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("박스 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Adding straight games while box games are listed goes through choiceDialog, which wipes the
     * list first. Otherwise the first free slot is opened in RankingStraight.
     */
    public void straightAdd(){
        if (mode_flag.equals("box")) {
            choiceDialog("straight");
        } else {
            Intent it = new Intent(this, RankingStraight.class);
            // The displayed total is read back with its commas stripped, e.g. "12,000" becomes
            // "12000", so the child receives a parseable number.
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            int idx = -1;


            // With three slots in use the add is refused with a toast, and no child screen is
            // started.
            if(addCount>2){
                Toast.makeText(this, "최대 3게임까지 가능합니다.", Toast.LENGTH_SHORT).show();
                addCount = 3;
                return;
            }
            // Picks the first hidden slot, so freed slots are reused: with slot 0 deleted and
            // slots 1 and 2 shown, idx is 0.
            for(int i=0;i<lin_expect.length;i++){
                if (lin_expect[i].getVisibility()==View.GONE){
                    idx = i;
                    break;
                }
            }
            it.putExtra("game_title", txt_expect[idx].getText().toString());
            it.putExtra("select_lin", idx);
            it.putExtra("modifyFlag", false);
            it.putExtra("TotalMoney", TotalMoney);
            // The child answers with resultCode 1 for this add, and onActivityResult handles it.
            startActivityForResult(it, 0);
        }
    }

    /**
     * Sends the slot's stored values to RankingStraight with modifyFlag true, so it can open
     * pre-filled. It answers with resultCode 2.
     */
    public void straightModify(int i){
        Intent it = new Intent(this, RankingStraight.class);
        it.putExtra("modifyFlag", true);
        it.putExtra("select_lin", i);
        it.putExtra("game_title", txt_expect[i].getText().toString());
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
        it.putExtra("autoFlag", autoFlag[i]);
        it.putExtra("autoMode", autoMode[i]);
        it.putExtra("resultData", resultData[i]);
        it.putExtra("m_data", m_data_arr[i]);
        it.putExtra("TotalMoney", TotalMoney);
        it.putExtra("selectPrice", selectPrice[i]);
        startActivityForResult(it, 0);
    }

    /**
     * Box counterpart of straightAdd: a straight list triggers the reset dialog, otherwise the
     * first free slot opens in RankingBox, which answers with resultCode 3.
     */
    public void boxAdd(){
        if (mode_flag.equals("straight")) {
            choiceDialog("box");
        } else {
            Intent it = new Intent(this, RankingBox.class);
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
            int idx = -1;

            if(addCount>2){
                Toast.makeText(this, "최대 3게임까지 가능합니다.", Toast.LENGTH_SHORT).show();
                addCount=3;
                return;
            }

            for(int i=0;i<lin_expect.length;i++){
                if (lin_expect[i].getVisibility()==View.GONE){
                    idx = i;
                    break;
                }
            }
            it.putExtra("game_title", txt_expect[idx].getText().toString());
            it.putExtra("select_lin", idx);
            it.putExtra("modifyFlag", false);
            it.putExtra("TotalMoney", TotalMoney);
            startActivityForResult(it, 0);
        }
    }

    /**
     * Box counterpart of straightModify; RankingBox answers with resultCode 4.
     */
    public void boxModify(int i){
        Intent it = new Intent(this, RankingBox.class);
        it.putExtra("modifyFlag", true);
        it.putExtra("select_lin", i);
        it.putExtra("game_title", txt_expect[i].getText().toString());
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
        it.putExtra("autoFlag", autoFlag[i]);
        it.putExtra("autoMode", autoMode[i]);
        it.putExtra("m_data", m_data_arr[i]);
        it.putExtra("resultData", resultData[i]);
        it.putExtra("TotalMoney", TotalMoney);
        it.putExtra("selectPrice", selectPrice[i]);
        startActivityForResult(it, 0);
    }

    /**
     * Only one weekday is highlighted at a time: all seven are set to the blue drawable before the
     * chosen one turns orange.
     */
    public void choiceDay(Button btn){
        for(int i=0;i<btn_week.length;i++){
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        // The button's own label becomes c_Date, so the value sent on depends on the label text.
        c_Date = btn.getText().toString();
    }

    /**
     * Checks that a weekday and at least one game are chosen, then packs every per-slot array into
     * the result screen's intent.
     */
    public void summaryData() {
        String[] game_titleData = new String[txt_expect.length];

        TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
        // The weekday check runs before the game check, so with neither chosen only the weekday
        // toast appears.
        if (c_Date.equals("")) {
            Toast.makeText(this, "마감요일을 선택해주세요", Toast.LENGTH_SHORT).show();
            return;
        }
        if (addCount == 0) {
            Toast.makeText(this, "게임을 선택해주세요", Toast.LENGTH_SHORT).show();
            return;
        }

        // Titles are copied only for visible slots; hidden slots stay null in game_titleData, so
        // indices still match the other arrays.
        for(int i=0 ; i<lin_expect.length;i++){
            if(lin_expect[i].getVisibility()==View.VISIBLE) {
                game_titleData[i] = txt_expect[i].getText().toString();
            }
        }
        // Slots emptied by delExpect or reset hold "" and are sent as null instead, matching slots
        // that were never filled.
        for(int i=0;i<resultData.length;i++)
        {
            if(resultData[i]!=null && resultData[i].equals("")) {
                resultData[i] = null;
            }
        }
        Intent intent = new Intent(this, BaseballRankingResult.class);
        intent.putExtra("c_Date", c_Date);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("mode_flag", mode_flag);
        intent.putExtra("resultData", resultData);
        intent.putExtra("m_data_arr", m_data_arr);
        intent.putExtra("autoMode", autoMode);
        intent.putExtra("autoFlag", autoFlag);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("game_title", game_titleData);
        startActivity(intent);
        // This screen closes after starting the summary, so returning here means a new instance
        // that relies on summary_flag and modifyInit.
        finish();
    }
    /**
     * Asks before switching modes, because the list can only hold one mode. The dialog cannot be
     * dismissed with the back key.
     */
    public void choiceDialog(final String mode) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);

        ad.setTitle("경기변경").setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false) // 뒤로 버튼으로 취소 불가
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // reset clears mode_flag, then mode_flag is set to the target mode, so the
                        // add call below skips the dialog branch. For example, with box games
                        // listed, a straight tap leads to reset, mode_flag "straight", and
                        // straightAdd opening slot 0 with total "0".
                        reset(); //리셋
                        mode_flag = mode;
                        if (mode_flag.equals("straight"))
                            straightAdd();
                        else if (mode_flag.equals("box"))
                            boxAdd();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { // 취소버튼 기능 설정
                        // 현재 화면 유지
                    }
                });

        // 메시지 출력
        AlertDialog alert = ad.create();
        alert.show();
    }

    //클릭조건 함수
    @Override
    public void onClick(View v) {
        // Routes every registered view by id. The three views of each add bar share one handler,
        // and each slot's row and cancel button pass that slot's index.
        switch (v.getId()) {
            case R.id.btn_week1:
                choiceDay(btn_week[0]);
                break;

            case R.id.btn_week2:
                choiceDay(btn_week[1]);
                break;

            case R.id.btn_week3:
                choiceDay(btn_week[2]);
                break;

            case R.id.btn_week4:
                choiceDay(btn_week[3]);
                break;

            case R.id.btn_week5:
                choiceDay(btn_week[4]);
                break;


            case R.id.btn_week6:
                choiceDay(btn_week[5]);
                break;
            case R.id.btn_week7:
                choiceDay(btn_week[6]);
                break;
            case R.id.lin_add1:
            case R.id.baseball_add1:
            case R.id.add_icon1:
                straightAdd();
                break;

            case R.id.lin_add2:
            case R.id.baseball_add2:
            case R.id.add_icon2:
                boxAdd();
                break;

            case R.id.lin_home:
                // The home row and the bar's home button both call the handler with "no"; only
                // bar_back passes "baseball".
                backPressBeforeHandler.onBackPressed("no"); /*홈버튼*/
                break;

            case R.id.bar_summary:
                summaryData();
                break;

            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no"); /*홈버튼*/
                break;

            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("baseball"); /*뒤로가기 버튼*/
                break;

            case R.id.lin_expect1:
                // A slot tap opens the edit screen for the current mode; with mode_flag empty
                // nothing happens.
                if(mode_flag.equals("straight"))
                {
                    straightModify(0);
                }
                else if(mode_flag.equals("box"))
                {
                    boxModify(0);
                }
                break;

            case R.id.lin_expect2:
                if(mode_flag.equals("straight"))
                {
                    straightModify(1);
                }
                else if(mode_flag.equals("box"))
                {
                    boxModify(1);
                }
                break;

            case R.id.lin_expect3:
                if(mode_flag.equals("straight"))
                {
                    straightModify(2);
                }
                else if(mode_flag.equals("box"))
                {
                    boxModify(2);
                }
                break;

            case R.id.btn_cancel1:
                delExpect(0);
                break;

            case R.id.btn_cancel2:
                delExpect(1);
                break;

            case R.id.btn_cancel3:
                delExpect(2);
                break;
        }

    }

    // 뒤로가기 버튼 이벤트
    @Override
    public void onBackPressed() {
        // The system back key uses the close handler, while the bar buttons go through
        // backPressBeforeHandler.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats a whole number with thousands grouping, e.g. "1234567" becomes "1,234,567". The
     * grouping symbol is always ",". Null, empty or non-digit input, or a value
     * outside int range, makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String data){
        String money = null;
        int m_data = Integer.parseInt(data);
        // Korean locale symbols are used for the grouping separator, and "#,###" groups digits in
        // threes with no decimal places.
        DecimalFormat df1 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        money= df1.format(m_data);

        return money;
    }
}
