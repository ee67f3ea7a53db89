/*
 * Runs the special baseball slip screen, where the user picks a closing weekday and adds either a
 * double set or a triple set of games. The games themselves are picked in BaseballSpecialDouble or
 * BaseballSpecialTriple, started for a result. onActivityResult copies the returned picks,
 * auto-mode labels and money into fields and switches that group into its edit look. mode_flag
 * records which single set is on the slip. summaryData forwards the state to
 * BaseballSpecialResult; when started with summary_flag, modify_init rebuilds the state from
 * extras with the same key names.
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

public class BaseballSpecial extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index 0 is the double group and index 1 the triple group, as set up in init; the same split
     * holds for add_icon and lin_add.
     */
    private TextView[] baseball_add = new TextView[2]; //추가 경기에 대한 Textview
    /**
     * Rows 0 to 2 of a selection list; a double set fills rows 0 and 1, and a triple set fills all
     * three.
     */
    private TextView[] select_mode = new TextView[3]; //선택 버튼의 모드에 대한 Textview
    private TextView[] select_result = new TextView[3]; //선택 버튼의 결과에 대한 Textview
    private Button bar_summary,bar_back,bar_home; //액션바 버튼
    private Button add_icon[] = new Button[2]; //+ 아이콘 버튼
    private Button btn_week[] = new Button[7]; //요일에 대한 버튼
    private Button btn_cancel[] = new Button[3]; //취소 버튼
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    private LinearLayout lin_add[] = new LinearLayout[2]; //경기추가에 대한 레이아웃
    private LinearLayout lin_expect[] = new LinearLayout[3]; //적중 경기에 대한 레이아웃
    private TextView btn_buymoney; //구매 금액 텍스트뷰
    private LinearLayout lin_home; //홈화면 레이아웃
    private View mCustomView; //액션바 Custom
    private TextView bar_maintxt; //액션바 제목 Textview
    /**
     * Set to 1 when a set is first added or restored, and back to 0 by reset.
     */
    private int addCount = 0; //경기추가의 횟수
    /**
     * Holds "", "double" or "triple". An empty value makes summaryData refuse to continue, and the
     * opposite value makes doubleAdd and tripleAdd ask before replacing the slip.
     */
    private String mode_flag = ""; //더블, 트리플에 대한 플래그 변수
    private String selectPrice = ""; //선택 금액
    /**
     * Digit-only string with no commas, because moneyComma parses it with Integer.parseInt; it
     * stays null until an add, a restore or reset sets it.
     */
    private String TotalMoney; //총 금액
    private String choiceMoney;
    /**
     * Holds the label of the chosen weekday button; modify_init matches it against the seven day
     * labels to highlight the button again.
     */
    private String c_Date = ""; //요일
    private String autoMode; //자동 선택
    /**
     * Set to "noMoney" by init and reset; otherwise it is the value returned by a pick screen,
     * passed on unchanged.
     */
    private String m_data;
    /**
     * These sizes are only the starting arrays; each is replaced whole by the array from an intent
     * extra, and reset sets it to null.
     */
    private String[] DoubleChkStr = new String[24]; //더블 체크 데이터
    private String[] tripleChkStr = new String[36]; //트리플 체크 데이터
    /**
     * One label per double row: an empty entry shows 자동 on that row, and any other entry is shown
     * as it is.
     */
    private String[] doubleAutoMode = new String[2];
    private String[] tripleAutoMode = new String[3];
    private boolean autoFlag = false; //자동 체크 플래그
    /**
     * Once true, the next tap on the double group opens the pick screen with the current picks
     * instead of a blank one.
     */
    private boolean doubleModify = false; //더블수정 플래그
    private boolean tripleModify = false; //트리플 수정 플래그
    /**
     * Comes from the intent; when true, onCreate calls modify_init to restore the slip sent back
     * from the summary screen.
     */
    private boolean summary_flag = false; //요약 화면에서 수정하러 돌아온 경우
    private boolean plusFlag = false; //플러스 모드 여부
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_special);

        ActionBar mActionBar = getSupportActionBar();
        // The title and home icon are hidden so that only the inflated custom bar is shown.
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        mActionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballSpecial_title);

        // init must run before the extras are read, because modify_init writes into the views that
        // init looks up.
        init();

        // Besides swapping the title, plusFlag is only carried forward to the result screen by
        // summaryData.
        plusFlag = getIntent().getBooleanExtra("plusFlag",false);

        if(plusFlag == true){
            bar_maintxt.setText(R.string.baseballSpecialPlus_title);

        }

        summary_flag = getIntent().getBooleanExtra("summary_flag",false);

        if(summary_flag == true){
            modify_init();
        }

    }

    /**
     * Looks up every view and registers this activity as the click listener for each one. One loop
     * over the seven week buttons also covers the two add groups (cnt < 2) and the three expect
     * rows (cnt < 3). The loop seeds the auto-mode arrays with "" instead of null, which is the
     * state that shows the auto label.
     */
    public void init(){
        bar_summary = (Button)findViewById(R.id.bar_summary); //액션바 확인 버튼
        bar_home = (Button)findViewById(R.id.bar_home); //액션바 홈버튼
        bar_back = (Button)findViewById(R.id.bar_back); //액션바 뒤로가기 버튼
        lin_home = (LinearLayout)findViewById(R.id.lin_home); //액션바 홈 레이아웃

        btn_buymoney = (TextView)findViewById(R.id.btn_buymoney); //구매금액 텍스트뷰

        baseball_add[0] = (TextView)findViewById(R.id.baseball_add1); //더블 추가 텍스트뷰
        baseball_add[1] = (TextView)findViewById(R.id.baseball_add2); //트리플 추가 텍스트뷰

        add_icon[0] = (Button)findViewById(R.id.add_icon1); //더블 추가 아이콘
        add_icon[1] = (Button)findViewById(R.id.add_icon2); //트리플 추가 아이콘

        lin_add[0] = (LinearLayout)findViewById(R.id.lin_add1); //더블 추가 레이아웃
        lin_add[1] = (LinearLayout)findViewById(R.id.lin_add2); //트리플 추가 레이아웃

        btn_cancel[0] = (Button)findViewById(R.id.btn_cancel1); //취소 버튼
        btn_cancel[1] = (Button)findViewById(R.id.btn_cancel2); //취소 버튼
        btn_cancel[2] = (Button)findViewById(R.id.btn_cancel3); //취소 버튼

        btn_week[0] = (Button)findViewById(R.id.btn_week1); //월
        btn_week[1] = (Button)findViewById(R.id.btn_week2); //화
        btn_week[2] = (Button)findViewById(R.id.btn_week3); //수
        btn_week[3] = (Button)findViewById(R.id.btn_week4); //목
        btn_week[4] = (Button)findViewById(R.id.btn_week5); //금
        btn_week[5] = (Button)findViewById(R.id.btn_week6); //토
        btn_week[6] = (Button)findViewById(R.id.btn_week7); //일

        select_mode[0] = (TextView)findViewById(R.id.select_mode1); //모드 텍스트뷰
        select_mode[1] = (TextView)findViewById(R.id.select_mode2);
        select_mode[2] = (TextView)findViewById(R.id.select_mode3);

        select_result[0] = (TextView)findViewById(R.id.select_result1);
        select_result[1] = (TextView)findViewById(R.id.select_result2);
        select_result[2] = (TextView)findViewById(R.id.select_result3);

        lin_expect[0] = (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout)findViewById(R.id.lin_expect3);

        for(int cnt = 0 ; cnt < btn_week.length ; cnt++){
            btn_week[cnt].setOnClickListener(this);

            if(cnt < 2){
                lin_add[cnt].setOnClickListener(this);
                baseball_add[cnt].setOnClickListener(this);
                add_icon[cnt].setOnClickListener(this);

                doubleAutoMode[cnt] = "";
            }

            if(cnt < 3){
                lin_expect[cnt].setOnClickListener(this);
                btn_cancel[cnt].setOnClickListener(this);

                tripleAutoMode[cnt] = "";
            }
        }

        autoMode = "";
        // Starting money state, the same as the one reset restores.
        m_data = "noMoney";

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // The close handler serves the hardware back key, and the before handler serves the bar
        // home and back buttons.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Restores a slip from the intent extras that the summary screen sends back: day, mode,
     * prices, picks and auto labels. It then applies the same view changes as onActivityResult, so
     * the chosen group opens in modify mode on its next tap.
     */
    public void modify_init(){
        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");

        // Throws if the TotalMoney extra is not a plain integer string, because moneyComma parses
        // it.
        btn_buymoney.setText(moneyComma(TotalMoney));

        addCount = 1;

        // A c_Date that matches none of the seven labels highlights no button, but the value is
        // still kept in the field.
        switch (c_Date){
            case "월" :
                choiceDay(btn_week[0]);
                break;
            case "화" :
                choiceDay(btn_week[1]);
                break;
            case "수" :
                choiceDay(btn_week[2]);
                break;
            case "목" :
                choiceDay(btn_week[3]);
                break;
            case "금" :
                choiceDay(btn_week[4]);
                break;
            case "토" :
                choiceDay(btn_week[5]);
                break;
            case "일" :
                choiceDay(btn_week[6]);
                break;
        }

        switch (mode_flag){
            case "double" : //더블
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                doubleModify = true;
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");
                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
                mode_flag = "double";

                // The loop runs once per array entry; for example, {"", "A"} shows 자동 on row 0 and
                // A on row 1.
                if(autoFlag == true){
                    for(int cnt = 0 ; cnt < doubleAutoMode.length ; cnt++){
                        if(doubleAutoMode[cnt].equals("")){
                            select_result[cnt].setText("자동");
                        } else {
                            select_result[cnt].setText(doubleAutoMode[cnt]);
                        }
                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }

                break;
            case "triple" : //트리플
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);

                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;
                tripleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "triple";
                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

                if(autoFlag == true){
                    for(int cnt = 0 ; cnt < tripleAutoMode.length ; cnt++){
                        if(tripleAutoMode[cnt].equals("")){
                            select_result[cnt].setText("자동");
                        } else {
                            select_result[cnt].setText(tripleAutoMode[cnt]);
                        }
                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 1 : //더블 셋팅
                autoFlag = data.getBooleanExtra("autoFlag",false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");
                // Replaces the whole pick array with the one from the double screen.
                DoubleChkStr = data.getStringArrayExtra("DoubleChkStr");
                doubleAutoMode = data.getStringArrayExtra("autoMode");

                if(autoFlag == true){
                    for(int cnt = 0 ; cnt < doubleAutoMode.length ; cnt++){
                        if(doubleAutoMode[cnt].equals("")){
                            select_result[cnt].setText("자동");
                        }else {
                            select_result[cnt].setText(doubleAutoMode[cnt]);
                        }
                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }

                // addCount is set only on the first add; an edit of an existing double set keeps
                // its current value.
                if(doubleModify == false){
                    addCount = 1;
                }


                // The pick screen returns the full total, which replaces the old value and is then
                // reformatted with commas for display.
                TotalMoney = data.getStringExtra("TotalMoney");

                btn_buymoney.setText(moneyComma(TotalMoney));

                // Switches the double group to its edit look; together with doubleModify, this
                // makes the next tap reopen the picks.
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                doubleModify = true;
                mode_flag = "double";
                break;

            // Mirrors case 1 for the triple screen, which returns its picks under tripleChkStr.
            case 2 : //트리플 셋팅
                autoFlag = data.getBooleanExtra("autoFlag",false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);

                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");

                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");
                tripleChkStr = data.getStringArrayExtra("tripleChkStr");
                tripleAutoMode = data.getStringArrayExtra("autoMode");

                if(autoFlag == true){
                    for(int cnt = 0 ; cnt < tripleAutoMode.length ; cnt++){
                        if(tripleAutoMode[cnt].equals("")){
                            select_result[cnt].setText("자동");
                        }else {
                            select_result[cnt].setText(tripleAutoMode[cnt]);
                        }
                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }

                if(tripleModify == false){
                    addCount = 1;
                }


                TotalMoney = data.getStringExtra("TotalMoney");

                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;
                mode_flag = "triple";
                break;
        }

    }

    /**
     * Clears both sets, money and mode, and restores the distinct idle backgrounds of the two
     * groups. It does not touch c_Date, autoFlag or selectPrice, so the chosen day survives a
     * cancel.
     */
    public void reset(){ //취소버튼
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);

        DoubleChkStr = null;
        tripleChkStr = null;

        doubleModify = false;
        tripleModify = false;

        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];

        mode_flag = "";
        addCount = 0;
        autoMode = "";
        m_data = "noMoney";

        // Reset to "0" rather than null so that later moneyComma calls and the comma-stripping in
        // doubleAdd and tripleAdd have a number to work with.
        TotalMoney = "0";

        btn_buymoney.setText(moneyComma("0"));

        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));

    }

    /**
     * With a triple set on the slip, it asks first through choiceDialog. Otherwise it opens the
     * double pick screen: in edit mode with the current picks, or on a first add with only the
     * displayed total.
     */
    public void doubleAdd(){
        if(mode_flag.equals("triple")){ //트리플모드에서 더블모드로 넘어갈때 생기는 데이터에 대한 처리
            choiceDialog("double");
        } else {
            Intent intent = new Intent(BaseballSpecial.this,BaseballSpecialDouble.class);

            if(doubleModify == true){
                intent.putExtra("modifyFlag",true);
                intent.putExtra("autoFlag",autoFlag);
                intent.putExtra("autoMode",autoMode);
                intent.putExtra("DoubleChkStr",DoubleChkStr);
                intent.putExtra("TotalMoney",TotalMoney);
                intent.putExtra("selectPrice",selectPrice);
                intent.putExtra("m_data",m_data);
                // Bundle keys are unique, so this put replaces the String put under autoMode
                // above, and the pick screen receives the doubleAutoMode array.
                intent.putExtra("autoMode",doubleAutoMode);
            } else {
                // Strips commas from the shown total so the value goes back to digits, for example
                // "12,000" becomes "12000".
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
                intent.putExtra("TotalMoney",TotalMoney);
            }

            // Request code 0 is shared with tripleAdd; onActivityResult branches on the result
            // code instead.
            startActivityForResult(intent,0);
        }

    }

    /**
     * Mirror of doubleAdd for the triple set, asking first when a double set is present.
     */
    public void tripleAdd(){
        if(mode_flag.equals("double")){ //더블모드에서 트리플모드로 넘어갈때 생기는 데이터에 대한 처리
            choiceDialog("triple");
        } else {
            Intent intent = new Intent(BaseballSpecial.this,BaseballSpecialTriple.class);

            if(tripleModify == true){
                intent.putExtra("modifyFlag",true);
                intent.putExtra("autoFlag",autoFlag);
                intent.putExtra("autoMode",autoMode);
                intent.putExtra("tripleChkStr",tripleChkStr);
                intent.putExtra("TotalMoney",TotalMoney);
                intent.putExtra("selectPrice",selectPrice);
                intent.putExtra("m_data",m_data);
                // Replaces the String autoMode put above, so the pick screen receives the
                // tripleAutoMode array.
                intent.putExtra("autoMode",tripleAutoMode);
            } else {
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
                intent.putExtra("TotalMoney",TotalMoney);
            }

            startActivityForResult(intent,0);
        }

    }

    /**
     * Paints all seven buttons blue and then the chosen one orange, so only one is highlighted at
     * a time. c_Date takes the button's label, which must match the labels checked in modify_init.
     */
    public void choiceDay(Button select_day){ //요일 선택 버튼 이벤트
        for(int cnt = 0 ; cnt < btn_week.length ; cnt++){
            btn_week[cnt].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }

        select_day.setBackground(getResources().getDrawable(R.drawable.orangeweek));

        c_Date = select_day.getText().toString();
    }

    /**
     * Confirms a mode switch, and the dialog cannot be dismissed by tapping outside it. On
     * confirm, reset clears mode_flag and doubleModify/tripleModify, so the add call that follows
     * opens a blank pick screen instead of showing this dialog again. Cancel leaves the slip
     * unchanged.
     */
    public void choiceDialog(final String mode){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // reset() empties the slip and clears mode_flag; the pick that comes back
                        // in onActivityResult sets the new mode.
                        reset();
                        if(mode.equals("double")){
                            doubleAdd();
                        } else if (mode.equals("triple")){
                            tripleAdd();
                        }
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Checks the day first and the mode second, and shows a toast for the first one missing. On
     * success it sends all slip state to the result screen and finishes, so this screen is removed
     * from the back stack.
     */
    public void summaryData(){

        if(c_Date.equals("")){
            Toast.makeText(this,"마감요일을 선택해주세요.",Toast.LENGTH_SHORT).show();
        }else if(mode_flag.equals("")){
            Toast.makeText(this,"경기를 추가해주세요.",Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(BaseballSpecial.this, BaseballSpecialResult.class);
            intent.putExtra("c_Date",c_Date);
            intent.putExtra("mode_flag",mode_flag);
            intent.putExtra("autoFlag",autoFlag);
            intent.putExtra("autoMode",autoMode);
            intent.putExtra("TotalMoney",TotalMoney);
            intent.putExtra("selectPrice",selectPrice);
            intent.putExtra("m_data",m_data);
            intent.putExtra("plusFlag",plusFlag);

            // Sends only the active mode's picks under resultData; the mode-specific autoMode put
            // replaces the String autoMode sent above.
            if(mode_flag.equals("double")){ //더블모드이면 더블 데이터 전송
                intent.putExtra("resultData",DoubleChkStr);
                intent.putExtra("autoMode",doubleAutoMode);
            } else if (mode_flag.equals("triple")){ //트리플 모드이면 트리플 데이터 전송
                intent.putExtra("resultData",tripleChkStr);
                intent.putExtra("autoMode",tripleAutoMode);
            }

            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The text, layout and icon of each group all call the same add method, and all three
        // cancel buttons clear the whole slip. Home passes "no" and back passes "baseball" to the
        // same handler.
        switch (v.getId()){
            case R.id.baseball_add1 : // 더블 추가
                doubleAdd();
                break;
            case R.id.baseball_add2 : // 트리플 추가
                tripleAdd();
                break;
            case R.id.lin_add1 : // 더블 추가 레이아웃
                doubleAdd();
                break;
            case R.id.lin_add2 : // 트리플 추가 레이아웃
                tripleAdd();
                break;
            case R.id.add_icon1 : // 더블 추가 아이콘
                doubleAdd();
                break;
            case R.id.add_icon2 : // 트리플 추가 아이콘
                tripleAdd();
                break;
            case R.id.btn_cancel1 : // 취소1
                reset();
                break;
            case R.id.btn_cancel2 : // 취소2
                reset();
                break;
            case R.id.btn_cancel3 : // 취소3
                reset();
                break;
            case R.id.btn_week1 : // 월
                choiceDay(btn_week[0]);
                break;
            case R.id.btn_week2 : // 화
                choiceDay(btn_week[1]);
                break;
            case R.id.btn_week3 : // 수
                choiceDay(btn_week[2]);
                break;
            case R.id.btn_week4 : // 목
                choiceDay(btn_week[3]);
                break;
            case R.id.btn_week5 : // 금
                choiceDay(btn_week[4]);
                break;
            case R.id.btn_week6 : // 토
                choiceDay(btn_week[5]);
                break;
            case R.id.btn_week7 : // 일
                choiceDay(btn_week[6]);
                break;
            case R.id.bar_summary : //확인 버튼
                summaryData();
                break;
            case R.id.bar_home : //홈버튼
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back : //뒤로가기 버튼
                backPressBeforeHandler.onBackPressed("baseball");
                break;
            case R.id.lin_home : //홈 레이아웃
                backPressBeforeHandler.onBackPressed("baseball");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 뒤로가기 키를 눌렀을때
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses with Integer.parseInt, so null, empty text, commas or values beyond int range throw
     * instead of formatting. The pattern "#,###" with Korean symbols groups digits by three:
     * "1234567" becomes "1,234,567", and "0" stays "0".
     */
    public static String moneyComma(String money){ //금액 콤마표시
        String money_str = "";

        int money_int = Integer.parseInt(money); //문자열로 들어온 금액을 int형으로 변환

        DecimalFormat money_format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)); //콤마표시를 위한 format

        money_str = money_format.format(money_int); //String으로 콤마 붙여서 money_str에 저장

        return money_str; //콤마 붙여진 String 반환
    }
}
