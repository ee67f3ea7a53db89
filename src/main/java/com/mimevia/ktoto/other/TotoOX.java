/*
 * Hosts a screen that builds a double or triple pick slip with a closing weekday and shows the
 * total price. The "add" rows launch OxDoubleChoice or OxTripleChoice, and onActivityResult copies
 * their arrays, flags and amount back into the fields. Only one mode is held at a time: choosing
 * the other mode asks first, then reset() clears everything before the new picker opens.
 * summaryData() hands the current mode's arrays to TotoOxResult under shared keys, and
 * modify_init() reads the same keys back when the screen is opened with summary_flag set.
 */
package com.mimevia.ktoto.other;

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

/**
 * Registered as the click listener for every button and row, so onClick dispatches on the view id
 * instead of using per-view listeners.
 */
public class TotoOX extends AppCompatActivity implements View.OnClickListener {


    //툴바
    private View mCustomView;
    private Button bar_summary,bar_back,bar_home;
    private LinearLayout lin_home;

    //결제금액
    private TextView btn_buymoney;

    //더블버튼,트리플버튼,베팅금액 설정버튼
    private TextView txt_add[] = new TextView[2];
    /**
     * Mode labels for the up to three pick rows; doubles fill indices 0 and 1, triples fill 0 to
     * 2.
     */
    private TextView select_mode[] = new TextView[3]; // 더블,트리플
    /**
     * Per-row result text: the matching auto-mode entry, "자동" when that entry is empty, or "선택"
     * when auto mode is off.
     */
    private TextView select_result[] = new TextView[3]; // 승무패

    private Button add_icon[] = new Button[2];
    private Button btn_week[] = new Button[7]; // 월화수목금토일
    private Button btn_cancel[] = new Button[3]; // 삭제버튼

    private LinearLayout lin_add[] = new LinearLayout[2];
    private LinearLayout lin_expect[] = new LinearLayout[3]; // 승무패 선택 리스트
    private TextView bar_maintxt;

    private int addCount = 0; // 추가버튼 갯수

    /**
     * Purchase-state string, "noMoney" after init() or reset(), otherwise whatever the picker or
     * the launching intent supplied; it is only passed through, never interpreted here.
     */
    private String m_data;
    /**
     * Current mode: "", "double" or "triple". doubleAdd() and tripleAdd() compare it to decide
     * whether switching modes needs a confirming reset, and summaryData() refuses to continue
     * while it is "".
     */
    private String mode_flag = "";
    /**
     * Passed through unchanged between the pickers, the result screen and this screen.
     */
    private String selectPrice = "";
    /**
     * Total amount as a digit string without commas; moneyComma() parses it, so it must hold an
     * int-sized integer whenever it is displayed.
     */
    private String TotalMoney;
    /*마감날짜*/
    private String c_Date = "";

    private String autoMode;
    /**
     * The initial arrays are replaced whole by arrays from incoming intents and set to null by
     * reset(), so their sizes here do not bound what is stored.
     */
    private String[] DoubleChkStr = new String[20]; // 더블 데이터 저장
    private String[] tripleChkStr = new String[30]; // 트리플 데이터 저장
    /**
     * One entry per shown row (2 for double, 3 for triple), each either empty or a label to
     * display; replaced by the "autoMode" array from intents.
     */
    private String[] doubleAutoMode = new String[2];
    private String[] tripleAutoMode = new String[3];

    // 결과값
    private boolean autoFlag = false;
    /**
     * True once a double slip exists; doubleAdd() then sends the stored picks back to the picker
     * for editing instead of starting fresh.
     */
    private boolean doubleModify = false;
    private boolean tripleModify = false;
    /**
     * Set from the launching intent; true means this screen was reopened from the result page and
     * must rebuild its state through modify_init().
     */
    private boolean summary_flag = false;

    // 뒤로가기&& 홈버튼 관련
    private BackPressCloseHandler backPressCloseHandler;
    /**
     * Handles the top-bar back and home buttons; the hardware back key uses backPressCloseHandler
     * instead.
     */
    private BackPressBeforeHandler backPressBeforeHandler;



    /**
     * Installs a custom action bar view, wires the views, then optionally restores a slip; init()
     * must run first because modify_init() writes into the views it looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toto_ox);

        ActionBar actionBar = TotoOX.this.getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        LayoutInflater inflater = LayoutInflater.from(this);
        mCustomView = inflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.totoOX_title);



        init();//아이디 초기화 및 리스너 등록
        // 결과 페이지에서 수정할경우
        summary_flag = getIntent().getBooleanExtra("summary_flag",false);
        // Only the result page is expected to set summary_flag, so a normal launch starts with an
        // empty slip.
        if(summary_flag){

            modify_init();

        }
    }

    /**
     * Looks up every view into its array slot and attaches this activity as the listener; the
     * arrays are filled by index, so slot order matches the id suffixes 1, 2, 3.
     */
    public void init() {

        /*상단바*/
        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);

        lin_home = (LinearLayout) findViewById(R.id.lin_home);


        /*결제금액*/
        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        /*더블 / 경기 선택 */

        txt_add[0] = (TextView) findViewById(R.id.txt_add1);
        txt_add[1] = (TextView) findViewById(R.id.txt_add2);

        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);

        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);

        /*마감일자 선택*/
        btn_week[0] = (Button) findViewById(R.id.btn_week1);
        btn_week[1] = (Button) findViewById(R.id.btn_week2);
        btn_week[2] = (Button) findViewById(R.id.btn_week3);
        btn_week[3] = (Button) findViewById(R.id.btn_week4);
        btn_week[4] = (Button) findViewById(R.id.btn_week5);
        btn_week[5] = (Button) findViewById(R.id.btn_week6);
        btn_week[6] = (Button) findViewById(R.id.btn_week7);

        /*선택한 모드가 출력 될 데이터들*/
        select_mode[0] = (TextView) findViewById(R.id.select_mode1);
        select_mode[1] = (TextView) findViewById(R.id.select_mode2);
        select_mode[2] = (TextView) findViewById(R.id.select_mode3);

        /*선택된 정보들의 리스트 버튼*/
        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);

        lin_expect[0] = findViewById(R.id.lin_expect1);
        lin_expect[1] = findViewById(R.id.lin_expect2);
        lin_expect[2] = findViewById(R.id.lin_expect3);


        // 리스너및 초기값 세팅
        for (int i = 0; i < btn_week.length; i++) {
            // One seven-step loop serves all arrays: the i < 2 and i < 3 guards limit the
            // double/triple slots to their sizes while every weekday button is wired.
            btn_week[i].setOnClickListener(this);
            if (i < 2) {
                lin_add[i].setOnClickListener(this);
                txt_add[i].setOnClickListener(this); // 더블 / 트리플 버튼
                add_icon[i].setOnClickListener(this); // ON & OFF 이미지

                // Auto-mode slots start as empty strings so the equals("") checks later find a
                // string, not null.
                doubleAutoMode[i] = "";
            }
            if (i < 3) {
                lin_expect[i].setOnClickListener(this);
                btn_cancel[i].setOnClickListener(this);

                tripleAutoMode[i] = "";
            }

        }


        m_data = "noMoney";

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }


    /**
     * Rebuilds a slip from the intent sent by the result page, mirroring what onActivityResult
     * does for a fresh pick; addCount is set to 1 because a restored slip always holds one game
     * set.
     */
    public void modify_init(){

        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        m_data = getIntent().getStringExtra("m_data");

        addCount = 1;
        /* 마감날짜 */
        switch (c_Date){

            // Maps the stored weekday label back to its button; choiceDay() then highlights it and
            // re-reads c_Date from the button text, so a label matching no case leaves no day
            // highlighted.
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
        }


        /*데이터세팅*/
        switch (mode_flag){
            // Shows two rows, greys out the double "add" row and relabels it as edit, then
            // restores the picks and auto labels under the shared "resultData" and "autoMode"
            // keys.
            case "double":
                /*더블만 나오게*/
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                /*더블설정텍스트*/
                select_mode[0].setText("더블");
                select_mode[1].setText("더블");
                /*결제금액*/
                btn_buymoney.setText(moneyComma(TotalMoney));


                /*더블 비활성화*/
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));


                // Marking the double slip as existing makes the next tap on the double row open
                // the picker in edit mode with these restored arrays.
                doubleModify = true;
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");

                mode_flag = "double";
                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
                // With auto mode on, the loop runs over the restored array's length, so its size
                // decides how many result rows get text.
                if(autoFlag){

                    for(int i=0;i<doubleAutoMode.length;i++){
                        if(doubleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else{
                            select_result[i].setText(doubleAutoMode[i]);
                        }
                    }

                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }




                break;

            // Same restore as the double case, but for three rows and the triple arrays.
            case "triple":
                /*트리플 나오게*/
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);
                /*트리플설정텍스트*/
                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");
                /*결제금액*/
                btn_buymoney.setText(moneyComma(TotalMoney));


                /*트리플 비활성화...*/
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));


                tripleModify = true;
                tripleChkStr = getIntent().getStringArrayExtra("resultData");

                mode_flag = "triple";
                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag){
                    for(int i=0;i<tripleAutoMode.length;i++){

                        if(tripleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else{
                            select_result[i].setText(tripleAutoMode[i]);
                        }

                    }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }



                break;
        }

    }


    /**
     * Picker results are told apart only by resultCode: 1 for double, 2 for triple. Any other
     * code, including a cancelled picker, changes nothing, and the request code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            // Fills the two double rows from the picker's extras, then shows the new total and
            // switches the double row to its edit look.
            case 1: // 더블

                //결과값 넘버스
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                /*더블,더블설정텍스트 */
                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                /* 선택 결과 */
                autoFlag = data.getBooleanExtra("autoFlag", false);
                // These values are kept so they can be sent back to the picker on the next edit
                // and on to the result page.
                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");

                // The picker returns picks under "DoubleChkStr", but they are forwarded to the
                // result page under "resultData".
                DoubleChkStr = data.getStringArrayExtra("DoubleChkStr");
                doubleAutoMode = data.getStringArrayExtra("autoMode");

                // Example: autoFlag true and autoMode {"", "X"} gives row 0 "자동" and row 1 "X";
                // autoFlag false gives "선택" on both rows.
                if(autoFlag){
                    for(int i=0;i<doubleAutoMode.length;i++){

                        if(doubleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else{
                            select_result[i].setText(doubleAutoMode[i]);
                        }

                    }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }



                /*처음들어온거: 더블경기 1개*/
                if (!doubleModify) {
                    // addCount is set to 1 only on the first double pick; later edits leave it as
                    // it is.
                    addCount = 1;
                }

                /* 지금결제금액 */
                TotalMoney = data.getStringExtra("TotalMoney");

                // Example: TotalMoney "24000" is shown as "24,000".
                btn_buymoney.setText(moneyComma(TotalMoney));


                /* 더블 경기추가 비활성화 */
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));


                // From now on doubleAdd() opens the picker in edit mode, and tripleAdd() asks
                // before discarding this slip.
                doubleModify = true; // 수정선언
                mode_flag = "double";
                break;

            // Mirrors the double case for three rows, reading picks from the "tripleChkStr" extra.
            case 2: // 트리플

                //결과값 넘버스
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);
                /*트리플설정텍스트 */
                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");

                /*트리플 */
                autoFlag = data.getBooleanExtra("autoFlag", false);
                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");

                tripleChkStr = data.getStringArrayExtra("tripleChkStr");
                tripleAutoMode = data.getStringArrayExtra("autoMode");
                if(autoFlag){

                    for(int i=0;i<tripleAutoMode.length;i++){

                        if(tripleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else{
                            select_result[i].setText(tripleAutoMode[i]);
                        }

                    }

                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }




                /*처음들어온거: 트리플 1개*/
                if (!tripleModify) {
                    // addCount is set to 1 only on the first triple pick; later edits leave it as
                    // it is.
                    addCount = 1;
                }

                TotalMoney = data.getStringExtra("TotalMoney");

                btn_buymoney.setText(moneyComma(TotalMoney));




                /*트리플 비활성화*/
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));


                tripleModify = true; // 수정선언
                mode_flag = "triple";

                break;
        }

    }


    /* 초기화 */
    public void reset(){

        // Clears the slip back to the state after init(): rows hidden, picks dropped, mode and
        // flags cleared, total zero and both "add" rows enabled again. The closing day, autoFlag,
        // selectPrice and the result row texts are left unchanged.
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);

        // With these null and both modify flags false, the next add goes through the fresh-start
        // branch, so the null arrays are not sent to a picker.
        DoubleChkStr = null;
        tripleChkStr = null;

        doubleModify = false;
        tripleModify = false;
        mode_flag = "";
        addCount = 0;
        m_data = "noMoney";

        // Fresh arrays here hold nulls, not empty strings; they are replaced by the picker's
        // "autoMode" array before the rows are drawn again.
        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];


        // Setting both the field and the label to "0" keeps them consistent, because the first add
        // reads the total back from the label.
        TotalMoney = "0";
        btn_buymoney.setText("0");

        /* 더블 경기추가 활성화 */
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));



        /* 트리플 경기추가 활성화 */
        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        txt_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }


    /**
     * Opens the double picker. If a triple slip exists it only shows the confirm dialog, which
     * resets and calls back here with mode_flag cleared.
     */
    public void doubleAdd() {

        if (mode_flag.equals("triple")) {
            choiceDialog("double");
        }
        // 처음
        else {
            // Every picker is started with request code 0; the two modes are told apart by the
            // result code the picker returns.
            Intent Doubleintent = new Intent(TotoOX.this, OxDoubleChoice.class);

            // 수정및 추가
            if (doubleModify) {
                // Edit mode: the picker gets the current picks, auto labels, total, purchase state
                // and price so it can start from them.
                Doubleintent.putExtra("modifyFlag", true);
                Doubleintent.putExtra("autoFlag", autoFlag);
                Doubleintent.putExtra("autoMode", doubleAutoMode);
                Doubleintent.putExtra("DoubleChkStr", DoubleChkStr); // 구매데이터 던져줌
                Doubleintent.putExtra("TotalMoney", TotalMoney); // 기존 베팅 금액
                Doubleintent.putExtra("m_data", m_data); // 구매상태
                Doubleintent.putExtra("selectPrice", selectPrice); // 구매금액 선택
            }
            /*처음들어오는경우*/
            else {
                // First entry sends only the shown total with commas removed, for example "12,000"
                // becomes "12000".
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                Doubleintent.putExtra("TotalMoney", TotalMoney); // 기존 베팅 금액
            }

            startActivityForResult(Doubleintent, 0);
        }
    }


    /**
     * Same flow as doubleAdd() for three rows: an existing double slip triggers the confirm
     * dialog, otherwise the triple picker opens fresh or in edit mode.
     */
    public void tripleAdd() {

        if (mode_flag.equals("double")) {
            choiceDialog("triple");
        }
        // 처음
        else {
            Intent Tripleintent = new Intent(TotoOX.this, OxTripleChoice.class);

            // 수정및 추가
            if (tripleModify) {
                Tripleintent.putExtra("modifyFlag", true);
                Tripleintent.putExtra("autoFlag", autoFlag);
                Tripleintent.putExtra("autoMode", tripleAutoMode);
                Tripleintent.putExtra("tripleChkStr", tripleChkStr); // 구매데이터 던져줌
                Tripleintent.putExtra("TotalMoney", TotalMoney); // 기존 베팅 금액
                Tripleintent.putExtra("m_data", m_data); // 구매상태
                Tripleintent.putExtra("selectPrice", selectPrice); // 구매금액 선택

            }
            /*처음들어오는경우*/
            else {
                // Fresh start: the shown total with commas removed is the only extra sent.
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                Tripleintent.putExtra("TotalMoney", TotalMoney); // 처음들어오는경우

            }

            startActivityForResult(Tripleintent, 0);

        }
    }

    /* 요일 선택 */

    public void choiceDay(Button mweek) {

        // Every weekday button is set back to the blue background before the chosen one turns
        // orange, so exactly one day is highlighted.
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        mweek.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        // The closing day is stored as the button's label, the same text modify_init() switches on
        // when the slip is restored.
        c_Date = mweek.getText().toString();

    }


    /* 선택한 기록이 있을때 경기가 바뀌면 해당데이터 종료 */
    public void choiceDialog(final String mode) {

        // Not cancelable, so the user must pick confirm or cancel; cancel does nothing and the
        // current slip stays.
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("경기변경").setMessage("확인시 경기가 초기화 됩니다.").setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // reset() empties the slip and clears mode_flag; the pick that comes back
                        // in onActivityResult sets the new mode.
                        reset();
                        // Only "double" and "triple" lead to a picker; any other mode string would
                        // leave just the reset.
                        if (mode.equals("double")) {
                            doubleAdd();
                        } else if (mode.equals("triple")) {
                            tripleAdd();
                        }
                    }
                }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog is built and shown at once; its buttons close it by default, so no reference
        // is kept.
        AlertDialog abt = ab.create();
        abt.show();

    }

    /* 마감요약 리스트 */
    public void summaryData(){
        // Checks run in order: a missing day is reported before a missing game, and nothing is
        // sent until both are set.
        if (c_Date.equals("")) {
            Toast.makeText(TotoOX.this, "마감요일을 선택해주세요.", Toast.LENGTH_SHORT).show();
        } else if (mode_flag.equals("")) {
            Toast.makeText(TotoOX.this, "경기를 추가해주세요.", Toast.LENGTH_SHORT).show();
        } else {
            // Sends the shared fields, then the active mode's picks and auto labels under the same
            // "resultData" and "autoMode" keys whichever the mode is, which is what modify_init()
            // expects.
            Intent intent = new Intent(TotoOX.this, TotoOxResult.class);

            intent.putExtra("c_Date", c_Date);
            intent.putExtra("mode_flag", mode_flag);
            intent.putExtra("autoFlag", autoFlag);
            intent.putExtra("TotalMoney", TotalMoney);
            intent.putExtra("m_data", m_data);
            intent.putExtra("selectPrice", selectPrice);

            if(mode_flag.equals("double")){
                intent.putExtra("resultData",DoubleChkStr);
                intent.putExtra("autoMode",doubleAutoMode);
            }else if(mode_flag.equals("triple")){
                intent.putExtra("resultData",tripleChkStr);
                intent.putExtra("autoMode",tripleAutoMode);
            }

            // finish() removes this screen, so getting back to it goes through a new launch with
            // summary_flag rather than this instance.
            startActivity(intent);
            finish();
        }
    }

    /**
     * One dispatcher for every wired view; the three ids of each "add" row lead to the same
     * action, so a tap anywhere on that row works.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.bar_back:
                // Back and home on the top bar go to the same handler with different mode strings,
                // "other" and "no".
                backPressBeforeHandler.onBackPressed("other");
                break;

            case R.id.bar_home:
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.lin_add1:
            case R.id.txt_add1:
            case R.id.add_icon1:
                doubleAdd();
                break;


            case R.id.lin_add2:
            case R.id.txt_add2:
            case R.id.add_icon2:
                tripleAdd();
                break;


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

            // Each delete button clears the whole slip through reset(), not just its own row.
            case R.id.btn_cancel1:
                reset();
                break;

            case R.id.btn_cancel2:
                reset();
                break;

            case R.id.btn_cancel3:
                reset();
                break;


        }
    }


    @Override
    public void onBackPressed() {
        // The hardware back key goes to the close handler rather than the top-bar back handler.
        backPressCloseHandler.onBackPressed();
    }

    // 큰수 컴마 처리
    public static String moneyComma(String money) {
        // Throws NumberFormatException for null, empty, comma-containing or out-of-int-range
        // input, so callers pass the raw digit string.
        int val = Integer.parseInt(money);
        // Groups digits in threes with Korean locale symbols, for example 1500000 becomes
        // "1,500,000".
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String change = df.format(val);
        return change;
    }
}
