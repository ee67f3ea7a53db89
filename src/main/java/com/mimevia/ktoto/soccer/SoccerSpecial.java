/*
 * Runs a betting slip screen for a special soccer game: the user picks a closing weekday and adds
 * either a double game or a triple game, one mode at a time. The picks are made in
 * SpecialDoubleChoice or SpecialTripleChoice, which are started with startActivityForResult. Their
 * results come back in onActivityResult, which stores the chosen data, price, total and auto modes
 * in fields and redraws the result rows. mode_flag holds "", "double" or "triple" and steers
 * doubleAdd, tripleAdd and summaryData; switching to the other mode goes through choiceDialog,
 * which empties the slip first. summaryData hands the state to SoccerSpecialResult, and
 * modify_init reads the same extra keys back when the activity is started with summary_flag set.
 */
package com.mimevia.ktoto.soccer;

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
 * Every clickable view registers this activity as its listener, so all taps go through the single
 * onClick switch on view id.
 */
public class SoccerSpecial extends AppCompatActivity implements View.OnClickListener{

    private View mCustomView;
    private Button bar_summary,bar_home,bar_back;
    private LinearLayout lin_home;

    private TextView bar_maintxt;
    private TextView btn_buymoney;
    /**
     * In soccer_add, add_icon and lin_add, index 0 is the double add bar and index 1 is the triple
     * add bar.
     */
    private TextView[] soccer_add = new TextView[2];
    /**
     * select_mode, select_result and lin_expect are three result rows: a double slip shows rows 0
     * and 1, and a triple slip shows all three.
     */
    private TextView[] select_mode = new TextView[3];
    private TextView[] select_result = new TextView[3];
    private Button[] add_icon = new Button[2];
    /**
     * Indices 0 to 6 follow the weekday labels that modify_init matches, so the order must match
     * the layout's day buttons.
     */
    private Button[] btn_week = new Button[7];
    private Button[] btn_cancel = new Button[3];
    private LinearLayout[] lin_add = new LinearLayout[2];
    private LinearLayout[] lin_expect = new LinearLayout[3];

    //백키 핸들러
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * 0 while the slip is empty; set to 1 when a first game is added or restored, and back to 0 by
     * reset.
     */
    private int addCount = 0;
    private String selectPrice = "";
    /**
     * Empty when no game is on the slip, otherwise "double" or "triple"; the add methods and
     * summaryData compare against these exact strings.
     */
    private String mode_flag = "";
    /**
     * Replaced wholesale by the array returned from the choice screen or the intent, so this
     * initial size only lasts until the first pick; reset sets it to null.
     */
    private String[] DoubleChkStr = new String[24]; //더블 체크내용 저장
    private String[] tripleChkStr = new String[36]; //트리플 체크내용 저장
    /**
     * One entry per shown result row; an empty entry is drawn as "자동", and any other value is
     * shown as it is.
     */
    private String[] doubleAutoMode = new String[2]; //더블 자동 모드
    private String[] tripleAutoMode = new String[3]; //트리플 자동 모드
    private String autoMode;
    private boolean autoFlag = false;
    /**
     * True once a pick of that kind is on the slip, which makes the matching add method reopen the
     * choice screen in edit mode with the stored data.
     */
    private boolean doubleModify = false;
    private boolean tripleModify = false;
    private boolean summary_flag = false;
    private boolean plusFlag = false;
    private String m_data;
    /**
     * Kept as a digits-only string because moneyComma parses it with Integer.parseInt; a
     * comma-formatted value would fail there.
     */
    private String TotalMoney;
    /**
     * Empty means no closing day has been picked yet, and summaryData refuses to continue in that
     * state.
     */
    private String c_Date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_special);

        // 커스텀 액션바 사용을 위한 부분
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayShowHomeEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(this);

        mCustomView = inflater.inflate(R.layout.total_custombar, null);
        ab.setCustomView(mCustomView);
        //화면 타이틀만 바꿔주기 위해서는 bar_maintxt
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.soccerSpecial_title);
        // init must run before modify_init, because modify_init writes into the views that init
        // looks up.
        init();

        plusFlag = getIntent().getBooleanExtra("plusFlag",false);
        if(plusFlag){
            bar_maintxt.setText(R.string.soccerSpecialPlus_title);
        }
        // Set when this screen is opened to edit an existing slip; the slip is then rebuilt from
        // the intent extras.
        summary_flag = getIntent().getBooleanExtra("summary_flag",false);
        if (summary_flag){
            modify_init();
        }
    }

    /**
     * Looks up every view, wires all the click listeners to this activity and creates both
     * back-press handlers.
     */
    public void init(){
        bar_summary = (Button)findViewById(R.id.bar_summary);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_back = (Button)findViewById(R.id.bar_back);
        lin_home = (LinearLayout) findViewById(R.id.lin_home); //처음으로 돌아가기
        btn_buymoney= (TextView)findViewById(R.id.btn_buymoney);

        soccer_add[0]= (TextView)findViewById(R.id.soccer_add1); //더블 경기 추가
        soccer_add[1]= (TextView)findViewById(R.id.soccer_add2); //트리플 경기 추가

        add_icon[0] = (Button)findViewById(R.id.add_icon1);
        add_icon[1] = (Button)findViewById(R.id.add_icon2);

        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);

        btn_week[0] = (Button) findViewById(R.id.btn_week1); //월
        btn_week[1] = (Button) findViewById(R.id.btn_week2); //화
        btn_week[2] = (Button) findViewById(R.id.btn_week3); //수
        btn_week[3] = (Button) findViewById(R.id.btn_week4); //목
        btn_week[4] = (Button) findViewById(R.id.btn_week5); //금
        btn_week[5] = (Button) findViewById(R.id.btn_week6); //토
        btn_week[6] = (Button) findViewById(R.id.btn_week7); //일

        select_mode[0] = (TextView)findViewById(R.id.select_mode1);
        select_mode[1] = (TextView)findViewById(R.id.select_mode2);
        select_mode[2] = (TextView)findViewById(R.id.select_mode3);

        select_result[0] = (TextView)findViewById(R.id.select_result1);
        select_result[1] = (TextView)findViewById(R.id.select_result2);
        select_result[2] = (TextView)findViewById(R.id.select_result3);

        lin_expect[0] = (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout)findViewById(R.id.lin_expect3);

        // A single loop over the seven day buttons also covers the 2-element and 3-element arrays
        // through the i<2 and i<3 guards, and it fills the auto-mode arrays with "" so the equals
        // checks later see empty strings instead of null.
        for(int i=0; i<btn_week.length; i++){
            btn_week[i].setOnClickListener(this);
            if(i<2){
                lin_add[i].setOnClickListener(this);
                soccer_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
                doubleAutoMode[i] = "";
            }
            if(i<3){
                lin_expect[i].setOnClickListener(this);
                btn_cancel[i].setOnClickListener(this);
                tripleAutoMode[i] = "";
            }
        }
        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);

        lin_home.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Restores a slip from the extras that summaryData sent: day, mode, price, total, data, result
     * array and auto modes, and then redraws the screen as onActivityResult would.
     */
    public void modify_init(){
        //수정가능하게 액티비티 값을 넘겨주어서 진행
        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice"); //베팅금액
        TotalMoney = getIntent().getStringExtra("TotalMoney"); //배팅총합금액
        m_data = getIntent().getStringExtra("m_data");

        // A restored slip already holds a game, so the count starts at 1 just as after a first
        // add.
        addCount = 1;
        // choiceDay both highlights the matching button and writes its label back into c_Date; a
        // day label with no match leaves every button blue.
        switch (c_Date){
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
        // The incoming mode is the Korean label, not the internal value; each case ends by turning
        // mode_flag into "double" or "triple" so that later checks work.
        switch (mode_flag){
            case "더블":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                soccer_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                doubleModify = true;
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "double";
                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
                // For example, an autoMode of {"", "X"} shows "자동" in row 0 and "X" in row 1;
                // without autoFlag every shown row reads "선택".
                if(autoFlag){
                    for(int j=0;j<doubleAutoMode.length;j++){
                        if(doubleAutoMode[j].equals("")){
                            select_result[j].setText("자동");
                        }else {
                            select_result[j].setText(doubleAutoMode[j]);
                        } }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }
                break;
            case "트리플":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);

                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");

                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                soccer_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;
                tripleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "triple";
                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag){
                    for(int j=0;j<tripleAutoMode.length;j++){
                        if(tripleAutoMode[j].equals("")){
                            select_result[j].setText("자동");
                        }else {
                            select_result[j].setText(tripleAutoMode[j]);
                        } }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode rather than requestCode, because both choice screens are started
        // with request code 0; 1 means a double pick and 2 means a triple pick. Any other code,
        // including RESULT_CANCELED (0), changes nothing.
        switch (resultCode){
            case 1:
                //더블베팅
                autoFlag = data.getBooleanExtra("autoFlag",false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                selectPrice = data.getStringExtra("selectPrice"); //베팅금액
                m_data = data.getStringExtra("m_data");
                DoubleChkStr = data.getStringArrayExtra("DoubleChkStr");
                doubleAutoMode = data.getStringArrayExtra("autoMode");
                if(autoFlag){
                    for(int i=0;i<doubleAutoMode.length;i++){
                        if(doubleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else {
                            select_result[i].setText(doubleAutoMode[i]);
                        } }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }

                // Only the first add sets the count; an edit of an existing double leaves it
                // unchanged.
                if(!doubleModify){ //더블 베팅 추가 했을 경우
                    addCount = 1;
                }

                // The choice screen returns the new total as a plain number string, and the button
                // shows it with commas, e.g. "30000" becomes "30,000".
                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                soccer_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                // From now on the add bar acts as "수정" (edit), so doubleAdd passes the stored
                // picks back to the choice screen.
                doubleModify = true;
                mode_flag = "double";
                break;
            case 2:
                //트리플베팅
                autoFlag = data.getBooleanExtra("autoFlag",false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);

                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");

                selectPrice = data.getStringExtra("selectPrice"); //베팅금액
                m_data = data.getStringExtra("m_data");
                tripleChkStr = data.getStringArrayExtra("tripleChkStr");
                tripleAutoMode = data.getStringArrayExtra("autoMode");
                if(autoFlag){
                    for(int i=0;i<tripleAutoMode.length;i++){
                        if(tripleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }else {
                            select_result[i].setText(tripleAutoMode[i]);
                        } }
                }else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }

                if (!tripleModify){ //트리플베팅 추가 한 경우
                    addCount = 1;
                }

                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                soccer_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;
                mode_flag = "triple";
                break;
        }
    }

    /**
     * Empties the slip: it hides all result rows, drops the stored picks and modes, clears both
     * modify flags and mode_flag, and restores both add bars to their "추가" look. The chosen day in
     * c_Date is kept.
     */
    public void reset(){
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);
        DoubleChkStr=null;
        tripleChkStr = null;
        doubleModify = false;
        tripleModify = false;
        doubleAutoMode = new String[2]; //더블 자동 모드
        tripleAutoMode = new String[3]; //트리플 자동 모드
        autoMode = "";
        mode_flag ="";
        addCount = 0;
        // Set to "0" rather than left empty so that moneyComma and the next fresh add still get a
        // number they can parse.
        TotalMoney ="0";
        m_data = "";
        btn_buymoney.setText("0");

        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        soccer_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        soccer_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Opens the double choice screen, either fresh or in edit mode with the stored picks.
     */
    public void doubleAdd(){

        // A triple slip is already present, so the user must first confirm clearing it; the dialog
        // calls this method again after reset, when mode_flag is empty.
        if(mode_flag.equals("triple")) {
            choiceDialog("double");
            return;
        }
        Intent intent = new Intent(this, SpecialDoubleChoice.class);
        if(doubleModify) { //이미 리스트에 생성한 더블베팅 있을시
            intent.putExtra("modifyFlag",true);
            intent.putExtra("autoFlag", autoFlag);
            intent.putExtra("DoubleChkStr", DoubleChkStr);
            intent.putExtra("TotalMoney", TotalMoney);
            intent.putExtra("selectPrice", selectPrice);
            intent.putExtra("m_data", m_data);
            intent.putExtra("autoMode", doubleAutoMode);
        }else {
            // On a fresh add, the total is read back from the displayed text with the commas
            // removed, e.g. "12,000" becomes "12000".
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            intent.putExtra("TotalMoney",TotalMoney );
        }
        // Request code 0 is shared with tripleAdd; onActivityResult tells the two apart by the
        // resultCode the choice screen sets.
        startActivityForResult(intent, 0);
    }

    /**
     * Mirrors doubleAdd for the triple choice screen: a double slip first goes through the change
     * dialog, and an existing triple pick is sent back for editing.
     */
    public void tripleAdd(){
        if(mode_flag.equals("double")) {
            choiceDialog("triple");
            return;
        }
        Intent intent = new Intent(this, SpecialTripleChoice.class);
        if(tripleModify) {
            intent.putExtra("modifyFlag",true);
            intent.putExtra("autoFlag", autoFlag);
            intent.putExtra("tripleChkStr", tripleChkStr);
            intent.putExtra("TotalMoney", TotalMoney);
            intent.putExtra("selectPrice", selectPrice);
            intent.putExtra("m_data", m_data);
            intent.putExtra("autoMode", tripleAutoMode);
        }else {
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
            intent.putExtra("TotalMoney",TotalMoney );
        }
        startActivityForResult(intent, 0);
    }

    /**
     * Repaints all seven day buttons blue and then the chosen one orange, so exactly one day
     * appears selected.
     */
    public void choiceDay(Button btn){
        for(int i=0;i<btn_week.length;i++){
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        // The closing day is stored as the button's visible label, which is also the value that
        // modify_init matches when a slip is restored.
        c_Date = btn.getText().toString();
    }

    //다른 경기 방식으로 바꿀 때 초기화 확인창 띄워 주기
    public void choiceDialog(final String mode) {
        // Asks before switching between double and triple, because confirming clears the whole
        // current slip.
        AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
        alert_confirm.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)
                .setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                // reset() empties the slip and clears mode_flag; the pick that
                                // comes back in onActivityResult sets the new mode.
                                reset();
                                if(mode.equals("double")){
                                    doubleAdd();
                                }else if (mode.equals("triple")){
                                    tripleAdd();
                                }

                            }
                        }).setNegativeButton("취소",
                new DialogInterface.OnClickListener() {
                    // Cancelling leaves the existing slip and mode untouched.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alert = alert_confirm.create();
        alert.show();

    }


    /**
     * Checks that a day and a game are chosen, then passes the full slip to SoccerSpecialResult.
     */
    public void summaryData(){
        if(c_Date.equals("")){
            Toast.makeText(this, "마감요일을 선택해주세요.",Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty mode_flag means no game has been added, or the slip was just reset.
        if(mode_flag.equals("")){
            Toast.makeText(this, "경기를 추가해주세요.",Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(this, SoccerSpecialResult.class);
        intent.putExtra("c_Date",c_Date);
        intent.putExtra("mode_flag",mode_flag);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("m_data",m_data);
        intent.putExtra("selectPrice",selectPrice);
        intent.putExtra("plusFlag",plusFlag);
        // Only the active mode's array and auto modes are sent, under the shared keys "resultData"
        // and "autoMode" that modify_init reads back.
        if(mode_flag.equals("double")) {
            intent.putExtra("resultData", DoubleChkStr);
            intent.putExtra("autoMode",doubleAutoMode);
        }else if(mode_flag.equals("triple")) {
            intent.putExtra("resultData", tripleChkStr);
            intent.putExtra("autoMode",tripleAutoMode);
        }

        // finish() removes this screen, so the result screen does not return to a stale copy of
        // it.
        startActivity(intent);
        finish();

    }

    @Override
    public void onClick(View view) {
        // The bar, its label and its icon all lead to the same add method, so a tap anywhere on an
        // add bar works.
        switch (view.getId()){
            case R.id.lin_add1:
                doubleAdd();
                break;
            case R.id.lin_add2:
                tripleAdd();
                break;
            case  R.id.soccer_add1:
                doubleAdd();
                break;
            case  R.id.soccer_add2:
                tripleAdd();
                break;
            case  R.id.add_icon1:
                doubleAdd();
                break;
            case  R.id.add_icon2:
                tripleAdd();
                break;
            //월
            case R.id.btn_week1:
                choiceDay(btn_week[0]);
                break;
            //화
            case R.id.btn_week2:
                choiceDay(btn_week[1]);
                break;
            //수
            case R.id.btn_week3:
                choiceDay(btn_week[2]);
                break;
            //목
            case R.id.btn_week4:
                choiceDay(btn_week[3]);
                break;
            //금
            case R.id.btn_week5:
                choiceDay(btn_week[4]);
                break;
            //토
            case R.id.btn_week6:
                choiceDay(btn_week[5]);
                break;
            //일
            case R.id.btn_week7:
                choiceDay(btn_week[6]);
                break;
            // Each of the three cancel buttons clears the whole slip, not only its own row.
            case R.id.btn_cancel1:
                reset();
                break;
            case R.id.btn_cancel2:
                reset();
                break;
            case R.id.btn_cancel3:
                reset();
                break;
            case R.id.bar_summary :
                summaryData();
                break;
            // The home bar and lin_home pass "no" and the back bar passes "soccer" to
            // BackPressBeforeHandler, which acts on that argument.
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("soccer");
                break;

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes to BackPressCloseHandler instead of the default behaviour that
        // would finish the activity.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats a plain integer string with thousands separators, e.g. "1500000" becomes "1,500,000"
     * and "0" stays "0".
     */
    public static String moneyComma(String money) {
        // A null value, an empty string, text that isn't a plain integer (such as one that already
        // has commas) or a number beyond int range makes parseInt throw NumberFormatException.
        int money2 = Integer.parseInt(money);
        // The Korean locale symbols fix the grouping separator as a comma whatever the device
        // locale is.
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String moneyC = df.format(money2);
        return moneyC;
    }
}
