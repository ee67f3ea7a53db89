/*
 * Manages a list of up to four single-game picks (slots 0 to 3) and one doubles pick (slot 4) for
 * a soccer betting slip, keeping a running purchase total. Adding or editing a pick starts
 * LongListSingleChoice or LongListMultiChoice for a result, and onActivityResult writes the
 * returned choice into the matching slot's views and shared arrays by result code. The summary
 * button packs every visible slot into SoccerLongListBean objects plus the 14-entry selection
 * arrays, starts SoccerLongListResult and finishes. When SoccerLongListResult sends the user back
 * with resultModify set, resultModify_init rebuilds the same slots, counters and total from those
 * extras.
 */
package com.mimevia.ktoto.soccer;

import android.content.Intent;
import android.graphics.Color;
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
import java.util.ArrayList;
import java.util.Locale;

public class SoccerLongList extends AppCompatActivity implements View.OnClickListener {
    /**
     * The five-element arrays in this class are parallel and indexed by slot: 0 to 3 hold single
     * games and 4 holds the doubles game.
     */
    private TextView txt_expect[] = new TextView[5]; /* 예상경기 */
    private TextView select_result[] = new TextView[5]; //선택한 결과 ex) 1팀승, 2팀승
    private TextView select_price[] = new TextView[5]; //선택한 결과 금액 ex) 1000, 2000
    private TextView txt_buymoney; /* 구매금액 */
    private TextView bar_maintxt; /* 타이틀 */
    private Button bar_summary; //요약
    private Button bar_home; /* 종료 */
    private Button bar_back; /* 뒤로가기 */
    private LinearLayout lin_home; /* 홈 버튼!! */
    private LinearLayout[] lin_expect = new LinearLayout[5]; /* 예상 경기 */
    private Button[] btn_cancel = new Button[5]; // X이미지 버튼
    /**
     * The two-element add arrays are indexed by pick type: 0 is the single-game add control and 1
     * is the doubles add control.
     */
    private Button[] add_icon = new Button[2]; /* 플러스 버튼 */
    private TextView[] soccer_add = new TextView[2];
    private LinearLayout[] lin_add = new LinearLayout[2];

    /**
     * Rebuilt from scratch by summaryData on each summary request; only beans for visible slots
     * are added.
     */
    private ArrayList<SoccerLongListBean> list = null;
    private SoccerLongListBean bean = null;
    private SoccerLongListBean summaryBean = null;

    private BackPressCloseHandler backPressCloseHandler; /* 핸들러 */
    private BackPressBeforeHandler backPressBeforeHandler; /* 핸들러 */

    private View mCustomView; /* 액션바 커스텀 레이아웃 */

    /**
     * Per-slot flag telling whether the pick was automatic (true) or hand-selected (false); a
     * deleted slot is reset to false.
     */
    private boolean[] autoChk = new boolean[5];
    /**
     * Each resultSelect array is the 14-entry selection for one slot, filled by summaryData and
     * sent to the summary screen under the same extra names it is read back from.
     */
    private String resultSelect0[] = new String[14]; //선택한 배열 저장
    private String resultSelect1[] = new String[14]; //선택한 배열 저장
    private String resultSelect2[] = new String[14]; //선택한 배열 저장
    private String resultSelect3[] = new String[14]; //선택한 배열 저장
    private String resultSelect4[] = new String[14]; //선택한 배열 저장

    /**
     * Row i holds slot i's selection as returned by the choice screens; a deleted slot's row is
     * set to null.
     */
    private String selectList[][] = new String[5][14];

    /**
     * Text shown for each slot's result, either "선택" for a hand pick or the auto mode string;
     * saved as the bean's gameChk.
     */
    private String chkStr[] = new String[5]; // 자동 / 선택
    /**
     * Purchase total kept as decimal integer text so it can go through Integer.parseInt and
     * moneyComma; each single adds 1000, the doubles pick adds its own price.
     */
    private String TotalMoney = "0";
    /**
     * Price of the doubles pick as plain digits; expectMultiModify parses it, so it must be
     * numeric whenever slot 4 is visible.
     */
    private String selectMoney; // 선택한 금액 ex) 1000 , 2000
    private String[] autoMode = new String[5]; // 대, 소, 특, 혼, 자동

    private boolean resultModify = false; /* 결과리스트에서 수정인지 아닌지 체크하는 변수  트루 - 수정 / 거짓 - 초기화면*/

    /**
     * Number of single-game slots in use; at 4 the single add control is greyed out and expectAdd
     * refuses more.
     */
    private int addCount = 0;
    /**
     * Number of doubles picks in use, kept between 0 and 1.
     */
    private int addMultiCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_long_list);

        /* 커스텀 액션바 설정 */
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // The bar layout is inflated without a parent and then handed to the action bar as its
        // custom view.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.soccerLongList_title);
        /* 커스텀 액션바 설정 */
        init();

        // init must already have run, because resultModify_init writes into the views and arrays
        // it looks up.
        resultModify = getIntent().getBooleanExtra("resultModify", false);   /* summary액티비티에서 여기예상리스트 액티비티로 왔을때 true가 되는 경우!=== 즉, summary액티비티에서 수정버튼눌렀을때 */
        if(resultModify) {
            resultModify_init();
        }
    }

    /**
     * Restores the screen from the extras sent back by the summary screen, rebuilding slot
     * visibility, texts, counters, selection arrays and total from the saved beans.
     */
    public void resultModify_init() {
        resultSelect0 = getIntent().getStringArrayExtra("resultSelect0"); // 1단
        resultSelect1 = getIntent().getStringArrayExtra("resultSelect1"); // 2단
        resultSelect2 = getIntent().getStringArrayExtra("resultSelect2"); // 3단
        resultSelect3 = getIntent().getStringArrayExtra("resultSelect3"); // 4단
        resultSelect4 = getIntent().getStringArrayExtra("resultSelect4"); // 복식

        // Each selectList row now refers to the same array object as its resultSelect field, so
        // later changes to one row show in the other until summaryData replaces the resultSelect
        // fields.
        selectList[0] = resultSelect0;
        selectList[1] = resultSelect1;
        selectList[2] = resultSelect2;
        selectList[3] = resultSelect3;
        selectList[4] = resultSelect4;

        ArrayList<SoccerLongListBean> retrunSoccerLongBean= new ArrayList<>();
        retrunSoccerLongBean = getIntent().getParcelableArrayListExtra("singleList");

        // These arrays replace the ones created in field initialisers and in init, so their length
        // comes from what the summary screen sent.
        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");

        /* 받아온 데이터를 해당하는 예상단 위치에 집어넣기 */
        for(int j=0; j<retrunSoccerLongBean.size(); j++) {
            // The titles matched here are the txt_expect texts that summaryData saved, so layout
            // labels must equal "단식 A" to "단식 D" and "복식" for a slot to be restored; any other
            // title is skipped but still sets the total below.
            switch(retrunSoccerLongBean.get(j).getGameTitle()) {
                case "단식 A" :
                    lin_expect[0].setVisibility(View.VISIBLE);
                    select_result[0].setText(retrunSoccerLongBean.get(j).getGameChk());
                    select_price[0].setText(moneyComma(retrunSoccerLongBean.get(j).getBuyMoney()));
                    chkStr[0] = retrunSoccerLongBean.get(j).getGameChk();
                    // Counting restored singles rebuilds addCount; for example three single beans
                    // leave addCount at 3 and the add control stays active.
                    addCount++;
                    break;
                case "단식 B" :
                    lin_expect[1].setVisibility(View.VISIBLE);
                    select_result[1].setText(retrunSoccerLongBean.get(j).getGameChk());
                    select_price[1].setText(moneyComma(retrunSoccerLongBean.get(j).getBuyMoney()));
                    chkStr[1] = retrunSoccerLongBean.get(j).getGameChk();
                    addCount++;
                    break;
                case "단식 C" :
                    lin_expect[2].setVisibility(View.VISIBLE);
                    select_result[2].setText(retrunSoccerLongBean.get(j).getGameChk());
                    select_price[2].setText(moneyComma(retrunSoccerLongBean.get(j).getBuyMoney()));
                    chkStr[2] = retrunSoccerLongBean.get(j).getGameChk();
                    addCount++;
                    break;
                case "단식 D" :
                    lin_expect[3].setVisibility(View.VISIBLE);
                    select_result[3].setText(retrunSoccerLongBean.get(j).getGameChk());
                    select_price[3].setText(moneyComma(retrunSoccerLongBean.get(j).getBuyMoney()));
                    chkStr[3] = retrunSoccerLongBean.get(j).getGameChk();
                    addCount++;
                    break;
                case "복식" :
                    // Slot 4's label is set explicitly so the next summary saves the title "복식"
                    // and this switch can match it again.
                    txt_expect[4].setText("복식");
                    lin_expect[4].setVisibility(View.VISIBLE);
                    select_result[4].setText(retrunSoccerLongBean.get(j).getGameChk());
                    // The doubles price is kept in selectMoney because expectMultiModify sends it
                    // as an int to the doubles choice screen.
                    selectMoney = retrunSoccerLongBean.get(j).getBuyMoney();
                    select_price[4].setText(moneyComma(selectMoney));
                    chkStr[4] = retrunSoccerLongBean.get(j).getGameChk();
                    addMultiCount++;
                    break;
            }
            // summaryData writes the same total into every bean, so taking it from each bean in
            // turn leaves the shared total after the loop.
            TotalMoney = retrunSoccerLongBean.get(j).getTotalMoney();
        }

        /* 단식 4 개일때는 다 선택배경 처리해주기 */
        if(addCount == 4) {
            // With all four single slots used, the single add control gets the greyed-out
            // background, text colour and icon.
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
        }

        // The doubles add control is greyed out once the single allowed doubles pick exists.
        if(addMultiCount == 1) {
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
        }
        // Fails with NumberFormatException inside moneyComma if the restored total is not plain
        // integer text.
        txt_buymoney.setText(moneyComma(TotalMoney));
    }

    /**
     * Looks up every view, routes all their clicks to onClick and sets a zero total; onCreate
     * calls it before any restore or result handling.
     */
    public void init() {
        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home); /* 버튼 이미지 이용해서 여기예상리스트 초기화면으로 이동하기*/
        bar_back = (Button) findViewById(R.id.bar_back);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);  /* 홈 버튼!! */
        txt_buymoney = (TextView) findViewById(R.id.txt_buymoney);

        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);
        lin_expect[3] = (LinearLayout) findViewById(R.id.lin_expect4);
        lin_expect[4] = (LinearLayout) findViewById(R.id.lin_expect5);

        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);
        txt_expect[3] = (TextView) findViewById(R.id.txt_expect4);
        txt_expect[4] = (TextView) findViewById(R.id.txt_expect5);

        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);
        select_result[3] = (TextView) findViewById(R.id.select_result4);
        select_result[4] = (TextView) findViewById(R.id.select_result5);

        select_price[0] = (TextView) findViewById(R.id.select_price1);
        select_price[1] = (TextView) findViewById(R.id.select_price2);
        select_price[2] = (TextView) findViewById(R.id.select_price3);
        select_price[3] = (TextView) findViewById(R.id.select_price4);
        select_price[4] = (TextView) findViewById(R.id.select_price5);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);
        btn_cancel[3] = (Button) findViewById(R.id.btn_cancel4);
        btn_cancel[4] = (Button) findViewById(R.id.btn_cancel5);

        /* 플러스 버튼 */
        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);
        soccer_add[0] = (TextView) findViewById(R.id.soccer_add1);
        soccer_add[1] = (TextView) findViewById(R.id.soccer_add2);
        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);

        // The loop runs over all five slots while the add controls are wired only for the first
        // two indexes, matching their two-element arrays.
        for(int i=0; i<lin_expect.length; i++) {
            lin_expect[i].setOnClickListener(this);
            txt_expect[i].setOnClickListener(this);
            select_result[i].setOnClickListener(this);
            select_price[i].setOnClickListener(this);
            btn_cancel[i].setOnClickListener(this);

            if(i < lin_add.length) {
                lin_add[i].setOnClickListener(this);
                soccer_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
            }
            // An empty auto mode means none chosen yet; result handling turns an empty mode on an
            // automatic pick into "자동".
            autoMode[i] = "";
        }
        txt_buymoney.setText("0");
        list = new ArrayList<SoccerLongListBean>();

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // The two handlers are created once here and used by onClick and onBackPressed.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code, not the request code, since every choice screen is
        // started with request code 0; 1 is a new single, 2 an edited single, 3 a new doubles and
        // 4 an edited doubles pick.
        switch (resultCode) {
            case 1: /* 1 일때는 단식에서 선택됐을때 */
                // "selectCount" is the slot index the single choice screen filled; -1 means none
                // and leaves everything unchanged.
                int select_result = data.getIntExtra("selectCount", -1);
                bean = new SoccerLongListBean();
                if(select_result != -1) {
                    lin_expect[select_result].setVisibility(View.VISIBLE);
                    // A missing autoChk extra counts as automatic.
                    autoChk[select_result] = data.getBooleanExtra("autoChk", true);
                    autoMode[select_result] = data.getStringExtra("autoMode");
                    selectList[select_result] = data.getStringArrayExtra("selectList");
                    if (!autoChk[select_result]) {
                        this.select_result[select_result].setText("선택");
                        chkStr[select_result] = "선택";
                    } else { // 자동일때
                        // An automatic pick without a named mode is shown and saved as "자동".
                        if(autoMode[select_result].equals("")) {
                            autoMode[select_result] = "자동";
                        }
                        this.select_result[select_result].setText(autoMode[select_result]);
                        chkStr[select_result] = autoMode[select_result];
                    }
                    this.select_price[select_result].setText("1,000");
                    // Each new single adds a fixed 1000; for example a total of "2000" becomes
                    // "3000" and is shown as "3,000".
                    TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) + 1000);
                    int co = data.getIntExtra("addCount", -1);
                    // The screen returns the count it was given, so adding one here gives the new
                    // count; sending 2 and getting 2 back sets addCount to 3.
                    addCount = co + 1;
                    if(addCount == 4) {
                        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
                        add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                    txt_buymoney.setText(moneyComma(TotalMoney));
                }
                break;

            // An edited single keeps its 1000 price, so the total is only redisplayed, not
            // changed.
            case 2: /* 2일떄는 수정후 선택됐을때 */
                int old_resultLin = data.getIntExtra("selectCount", -1);
                if(old_resultLin != -1) {
                    lin_expect[old_resultLin].setVisibility(View.VISIBLE);
                    autoChk[old_resultLin] = data.getBooleanExtra("autoChk", true);
                    autoMode[old_resultLin] = data.getStringExtra("autoMode");
                    selectList[old_resultLin] = data.getStringArrayExtra("selectList");
                    if (!autoChk[old_resultLin]) {
                        this.select_result[old_resultLin].setText("선택");
                        chkStr[old_resultLin] = "선택";
                    } else { // 자동일때
                        if(autoMode[old_resultLin].equals("")) {
                            autoMode[old_resultLin] = "자동";
                        }
                        this.select_result[old_resultLin].setText(autoMode[old_resultLin]);
                        chkStr[old_resultLin] = autoMode[old_resultLin];
                    }
                    this.select_price[old_resultLin].setText("1,000");
                    txt_buymoney.setText(moneyComma(TotalMoney));
                }
                break;

            case 3: /* 3일때는 복식이 처음 선택됬을때 */

                // Counting before the check below means the first doubles pick brings
                // addMultiCount to 1 and greys out the doubles add control.
                addMultiCount++;
                lin_expect[4].setVisibility(View.VISIBLE);
                autoChk[4] = data.getBooleanExtra("autoFlag", true);
                selectList[4] = data.getStringArrayExtra("multi_selectList");
                selectMoney = data.getStringExtra("resultMoney");
                select_price[4].setText(moneyComma(selectMoney));
                txt_expect[4].setText("복식");
                autoMode[4] = data.getStringExtra("autoMode");
                if (!autoChk[4]) {
                    this.select_result[4].setText("선택");
                    chkStr[4] = "선택";
                } else {
                    if(autoMode[4].equals("")) {
                        autoMode[4] = "자동";
                    }
                    this.select_result[4].setText(autoMode[4]);
                    chkStr[4] = autoMode[4];
                }

                if(addMultiCount == 1) {
                    lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
                    add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                }
                // The doubles price is added to the running total, for example "3000" plus "4000"
                // gives "7000"; both strings must be plain integer text.
                TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) + Integer.parseInt(selectMoney));
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;

            // Slot 4 is fixed here because an edited doubles pick does not send a slot index.
            case 4: /* 4일때는 복식이 수정후 선택됬을때 */
                old_resultLin = 4;
                lin_expect[old_resultLin].setVisibility(View.VISIBLE);
                autoChk[old_resultLin] = data.getBooleanExtra("autoFlag", true);
                selectList[old_resultLin] = data.getStringArrayExtra("multi_selectList");
                selectMoney = data.getStringExtra("resultMoney");
                select_price[old_resultLin].setText(moneyComma(selectMoney));
                txt_expect[old_resultLin].setText("복식");
                autoMode[old_resultLin] = data.getStringExtra("autoMode");
                if (!autoChk[old_resultLin]) {
                    this.select_result[old_resultLin].setText("선택");
                    chkStr[old_resultLin] = "선택";
                } else {
                    if(autoMode[old_resultLin].equals("")) {
                        autoMode[old_resultLin] = "자동";
                    }
                    this.select_result[old_resultLin].setText(autoMode[old_resultLin]);
                    chkStr[old_resultLin] = autoMode[old_resultLin];
                }
                // Instead of adjusting the total here, the whole total is taken from the value the
                // doubles screen computed after the edit.
                TotalMoney = data.getStringExtra("now_tMoney");
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;
        }
    }

    /**
     * Rebuilds list and the five resultSelect arrays from the visible slots; onClick must call it
     * before reading those fields for the summary extras.
     */
    public void summaryData() {
        list = null;
        list = new ArrayList<SoccerLongListBean>();
        resultSelect0 = new String[14]; // 1단
        resultSelect1 = new String[14]; // 2단
        resultSelect2 = new String[14]; // 3단
        resultSelect3 = new String[14]; // 4단
        resultSelect4 = new String[14]; // 복식

        // Slots that are GONE are skipped, so their resultSelect field stays the fresh empty
        // 14-entry array made above.
        for(int i=0; i<lin_expect.length; i++) {
            if(lin_expect[i].getVisibility() == View.VISIBLE) {
                summaryBean = new SoccerLongListBean();
                summaryBean.setGameTitle(txt_expect[i].getText().toString()); // ex) 1단, 2단, 3단, 4단, 복식
                summaryBean.setGameChk(chkStr[i]); //  ex) 대, 소, 자동, 특, 혼
                summaryBean.setTotalMoney(TotalMoney);
                // Copies the first 14 entries into a new array, so the row of a visible slot must
                // hold at least 14 entries.
                String A[] = new String[14];
                for(int k=0; k<14; k++) {
                    A[k] = selectList[i][k];
                }

                switch(i) {
                    case 0 : resultSelect0 = A; /* 선택된 1단 */
                        break;
                    case 1 : resultSelect1 = A; /* 선택된 2단 */
                        break;
                    case 2 : resultSelect2 = A; /* 선택된 3단 */
                        break;
                    case 3 : resultSelect3 = A; /* 선택된 4단 */
                        break;
                    case 4 :  resultSelect4 = A; /* 선택된 복식 */
                        break;
                }
                // The shown price has its grouping commas removed so the bean holds plain digits,
                // for example "1,000" becomes "1000".
                summaryBean.setBuyMoney(select_price[i].getText().toString().replaceAll(",","")); // ex) 1000, 2000
                list.add(summaryBean);
            }
        }
    }

    /**
     * With flag true it opens the single choice screen for the first free single slot, with false
     * the doubles choice screen for slot 4, and it refuses with a toast once the limit is reached.
     */
    public void expectAdd(boolean flag) {
        if(flag) {
                if (addCount <= 3) {
                    int temp = -1;
                    // Only slots 0 to 3 are searched, since slot 4 is reserved for doubles; temp
                    // stays -1 if none of them is GONE.
                    for (int k = 0; k < lin_expect.length - 1; k++) {
                        if (lin_expect[k].getVisibility() == View.GONE) {
                            temp = k;
                            break;
                        }
                    }
                    Intent go_longlist = new Intent(SoccerLongList.this, LongListSingleChoice.class);
                    go_longlist.putExtra("select_lin", temp);
                    // The total is sent as an int, so it must be plain integer text at this point.
                    go_longlist.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                    go_longlist.putExtra("addCount", addCount);
                    startActivityForResult(go_longlist, 0);
                } else {
                    Toast.makeText(SoccerLongList.this, "단식은 4게임만 가능합니다.", Toast.LENGTH_SHORT).show();
                    // Reaching this branch means addCount was above 3, and it is clamped back to
                    // 4.
                    addCount = 4;
                }
        } else {
            if(addMultiCount > 0) {
                Toast.makeText(SoccerLongList.this, "복식은 1게임만 가능합니다.", Toast.LENGTH_SHORT).show();
                addMultiCount = 1;
            } else {
                // Slot 4 is always the target of a new doubles pick, and the result comes back
                // with code 3.
                Intent go_longlist = new Intent(SoccerLongList.this, LongListMultiChoice.class);
                go_longlist.putExtra("select_lin", 4);
                go_longlist.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                startActivityForResult(go_longlist, 0);
            }
        }
    }

    /**
     * Reopens the single choice screen for slot lin with its current auto flag, mode and selection
     * so the choice can be edited; the result comes back with code 2.
     */
    public void expectModify(int lin) {
        Intent go_longlist = new Intent(SoccerLongList.this, LongListSingleChoice.class);
        go_longlist.putExtra("select_lin", lin);
        go_longlist.putExtra("addCount", addCount);
        go_longlist.putExtra("autoChk", autoChk[lin]); // 초기값 -> false
        go_longlist.putExtra("autoMode", autoMode[lin]); // 초기값 -> ""
        go_longlist.putExtra("modify_flag", true);
        go_longlist.putExtra("selectList", selectList[lin]);

        startActivityForResult(go_longlist, 0);
    }

    /**
     * Reopens the doubles choice screen with the current total, doubles price, count, mode and
     * selection; the result comes back with code 4.
     */
    public void expectMultiModify(int lin) {
        Intent go_multilist = new Intent(SoccerLongList.this, LongListMultiChoice.class);
        go_multilist.putExtra("select_lin", lin);
        go_multilist.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
        // selectMoney is parsed here, so it has to hold the doubles price as digits.
        go_multilist.putExtra("select_price", Integer.parseInt(selectMoney));
        go_multilist.putExtra("addMultiCount", addMultiCount);
        go_multilist.putExtra("autoMode", autoMode[lin]);
        go_multilist.putExtra("modify_selectList", selectList[lin]);
        go_multilist.putExtra("multi_modify_flag", true);
        go_multilist.putExtra("autoFlag", autoChk[lin]);

        startActivityForResult(go_multilist, 0);
    }

    /**
     * Clears slot lin and takes its shown price off the total; for example a total of 5000 with a
     * slot showing "2,000" becomes 3000 after the comma is removed.
     */
    public void expectDel(int lin) {
        TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(select_price[lin].getText().toString().replace(",", "")));
        txt_buymoney.setText(moneyComma(TotalMoney));
        select_result[lin].setText("");
        select_price[lin].setText("");

        lin_expect[lin].setVisibility(View.GONE);
        autoChk[lin] = false;
        // Dropping the row makes the next add for this slot start without an earlier selection.
        selectList[lin] = null;
        autoMode[lin] = "";

        // Slot 4 lowers the doubles counter and clears its price, while any other slot lowers the
        // single counter; either way the matching add control gets its active background, white
        // text and add icon back.
        if(lin == 4) {
            addMultiCount--;
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
            soccer_add[1].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
            selectMoney = "";
        } else {
            addCount--;
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            soccer_add[0].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));
        }

    }

    /**
     * Every clickable view from init routes here by id; the summary, edit, delete and add ids each
     * map to one helper with a fixed slot index.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.bar_home: /* 버튼 이미지 이용해서 여기예상리스트 초기화면으로 이동하기*/
            case R.id.lin_home: /* 팝업 글로 이용해서 여기예상리스트 초기화면으로 이동하기*/
                // Both home controls call the before-handler with "no", while the back bar button
                // passes "soccer".
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("soccer");
                break;

            case R.id.bar_summary:
                Intent go_summary = new Intent(SoccerLongList.this, SoccerLongListResult.class);
                // Must run before the extras are added, since it rebuilds the list and
                // resultSelect arrays that are sent.
                summaryData();
                go_summary.putParcelableArrayListExtra("singleList", list);
                go_summary.putExtra("resultSelect0", resultSelect0); // 1단
                go_summary.putExtra("resultSelect1", resultSelect1); // 2단
                go_summary.putExtra("resultSelect2", resultSelect2); // 3단
                go_summary.putExtra("resultSelect3", resultSelect3); // 4단
                go_summary.putExtra("resultSelect4", resultSelect4); // 복식

                go_summary.putExtra("autoChk", autoChk);
                go_summary.putExtra("autoMode", autoMode);
                startActivity(go_summary);
                // This activity ends after starting the summary; editing from the summary screen
                // starts a new instance with resultModify set, which restores state from the
                // extras.
                finish();
                break;

            // Tapping a slot's result text edits it: slots 0 to 3 through the single editor and
            // slot 4 through the doubles editor.
            case R.id.select_result1: /* 1단 */
                expectModify(0);
                break;
            case R.id.select_result2: /* 2단 */
                expectModify(1);
                break;
            case R.id.select_result3: /* 3단 */
                expectModify(2);
                break;
            case R.id.select_result4: /* 4단 */
                expectModify(3);
                break;
            case R.id.select_result5: /* 복식 */
                expectMultiModify(4);
                break;

            case R.id.btn_cancel1:
                expectDel(0);
                break;
            case R.id.btn_cancel2:
                expectDel(1);
                break;
            case R.id.btn_cancel3:
                expectDel(2);
                break;
            case R.id.btn_cancel4:
                expectDel(3);
                break;
            case R.id.btn_cancel5:
                expectDel(4);
                break;

            // The row, label and icon of each add control all lead to the same add call.
            case R.id.lin_add1:
            case R.id.soccer_add1:
            case R.id.add_icon1:
                expectAdd(true);
                break;

            case R.id.lin_add2:
            case R.id.soccer_add2:
            case R.id.add_icon2:
                expectAdd(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes to the close handler, not to the default finish behaviour.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats plain integer text with comma grouping, for example "12000" becomes "12,000"; text
     * that is not a plain int, including text that already has commas, makes parseInt throw
     * NumberFormatException.
     */
    public static String moneyComma(String money) {
        int money_int = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(money_int);
    }
}
