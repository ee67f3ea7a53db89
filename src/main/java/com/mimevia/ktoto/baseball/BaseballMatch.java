/*
 * Runs the baseball prediction screen, where the user picks one of three matches and fills up to
 * three prediction slots (index 0 to 2), each filled or edited by launching BaseballMatchChoice
 * for a result. Each slot's state is spread across parallel arrays: row visibility, price, choice
 * money, m_data, auto flag, auto mode and a 16-entry result row. A running total is kept as a
 * plain digit string and shown with commas in btn_buymoney. onCreate runs init first and then,
 * only when returning from the summary screen with summary_flag, runs modify_init to rebuild the
 * slots from intent extras. summaryData packs every array into an intent for BaseballMatchResult
 * and closes this screen.
 */
package com.mimevia.ktoto.baseball;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import java.util.Arrays;
import java.util.Locale;

/**
 * Acts as the single click listener for every button and row. onClick routes each view id to the
 * matching slot action.
 */
public class BaseballMatch extends AppCompatActivity implements View.OnClickListener {
    private View mCustomView;                       // 커스텀바
    private TextView bar_maintxt;                   // 커스텀바
    private Button bar_summary, bar_home, bar_back; // 커스텀바
    private LinearLayout lin_home,lin_add;          // 커스텀바, 게임추가
    private TextView txt_add,btn_buymoney;          // 게임추가

    private Button add_icon;                        // 게임추가
    private Button[] btn_match = new Button[3];     // 게임선택 버튼
    private LinearLayout[] lin_expect = new LinearLayout[3];    // 예상게임

    private TextView[] select_auto = new TextView[3];     // 선택버튼 1~3
    private TextView[] select_price = new TextView[3];    // 예상금액 1~3
    private TextView[] txt_expect = new TextView[3];      // 경기 타이틀
    private Button[] btn_cancel = new Button[3];          // 취소버튼

    /**
     * Counts the slots currently shown. Adding a slot (result code 1) increments it and expectDel
     * decrements it. At 3 the add button is greyed out and expectAdd refuses to launch.
     */
    private int addCount = 0;                       // 기자재 추가 카운트(3개 이상못넘어가는걸 체크함)
    private boolean[] autoChk = new boolean[3];     // 선택 후 자동 체크
    private boolean summary_flag = false;           // 요약 페이지에서 수정버튼으로 왔는지 여부 체크

    private BackPressCloseHandler backPressCloseHandler;        // 각 매치 디테일 종료 누루시 사용
    private BackPressBeforeHandler backPressBeforeHandler;      // 각 매치 디테일 홈 누루시 사용

    /**
     * Each slot's row is replaced as a whole by the array returned from the choice screen. It is
     * not filled in element by element.
     */
    private String resultData[][] = new String[3][16];          // 기자재 결과값
    private String choiceMoney[] = new String[3];               // 선택 결과 금액값
    private String selectPrice[] = new String[3];               // 예상게임 머니값
    /**
     * Kept without commas so Integer.parseInt works on it; commas are added only for display
     * through moneyComma.
     */
    private String TotalMoney = "0";                            // "예상게임금액" 값
    /**
     * Holds the text of the chosen match button. An empty value means no match is chosen, and
     * summaryData refuses to continue.
     */
    private String c_Match ="";                                 // 선택된 경기
    private String gameTitle[] = new String[3];                 // 예상게임금별로 게임이름 ex)예상A
    private String autoMode[] = new String[3];                  //자동, 부분자동 모드 체크창
    /**
     * Defaults to "noMoney" for empty slots, both in init and after expectDel.
     */
    private String m_data_arr[] = new String[3];

    //시작
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_match);

        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayShowHomeEnabled(false);
        mCustomView =  LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        mActionBar.setCustomView(mCustomView);

        // 타이틀 셋팅
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballMatch_title);

        // init has to run before modify_init, because modify_init writes into views such as
        // btn_buymoney and select_auto that init looks up.
        init();

        // 서머리 페이지에서 수정하는지 체크
        summary_flag = getIntent().getBooleanExtra("summary_flag", false);
        if(summary_flag){
            modify_init();
        }
    }

    //서머리 페이지에서 모디파이 클릭시 호출
    public void modify_init(){
        // 예상금액 경기를 Intent해주는 변수
        c_Match = getIntent().getStringExtra("c_Match");

        // 자동 유무 Intent해주는 변수
        autoChk = getIntent().getBooleanArrayExtra("autoChk");

        // 각 예상에 해당하는 금액
        selectPrice = getIntent().getStringArrayExtra("selectPrice");

        // 예상금액 총 합계 출력해주는 태그
        TotalMoney = getIntent().getStringExtra("TotalMoney");

        // 선택 결과 금액 받기
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");

        // m_data 변수받기
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");

        //자동, 수동모드 받아오기
        autoMode = getIntent().getStringArrayExtra("autoMode");

        /*예상게임 타이틀 변경*/
        gameTitle = getIntent().getStringArrayExtra("gameTitle");
        Log.d("autoMode",Arrays.toString(autoMode));
        // Falls back to -1 when the extra is absent.
        addCount = getIntent().getIntExtra("addCount",-1);  //추가 개수 받아오기
        btn_buymoney.setText(moneyComma(TotalMoney));

        // The cases must match the button labels, because choiceMatch stores the pressed button's
        // text in c_Match. This switch re-highlights the same button.
        switch (c_Match){
            case "1경기":
                choiceMatch(btn_match[0]);
                break;
            case "2경기":
                choiceMatch(btn_match[1]);
                break;
            case "3경기":
                choiceMatch(btn_match[2]);
                break;
        }
        // A slot row is shown again only when its saved title is one of the three known labels.
        // summaryData saved those titles from the visible rows.
        for(int i = 0; i<gameTitle.length;i++){
            if(gameTitle[i] != null){
                switch(gameTitle[i]){
                    case "예상 A": lin_expect[0].setVisibility(View.VISIBLE); break;
                    case "예상 B": lin_expect[1].setVisibility(View.VISIBLE); break;
                    case "예상 C": lin_expect[2].setVisibility(View.VISIBLE); break;
                }
            }
            // Shows "부분자동" when autoMode says so, otherwise "자동". This gives the same label as in
            // onActivityResult, just with the branch order reversed.
            if(autoChk[i]) {
                select_auto[i].setText("자동");        //자동,수동
                if (autoMode[i].equals("부분자동")) {
                    select_auto[i].setText("부분자동");  //자동,수동
                }
            }else {
                select_auto[i].setText("선택"); //선택
            }
            // Empty prices are skipped because moneyComma cannot parse an empty string.
            if(selectPrice[i] != null && !selectPrice[i].equals("")) {
                select_price[i].setText(moneyComma(selectPrice[i]));
            }
        }
        // Applies the same greyed-out add button as onActivityResult, so a restored screen with
        // three slots cannot add a fourth.
        if(addCount == 3){
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            txt_add.setTextColor(Color.parseColor("#afafaf"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));

        }

        String[] resultData1 = getIntent().getStringArrayExtra("resultData1");
        String[] resultData2 = getIntent().getStringArrayExtra("resultData2");
        String[] resultData3 = getIntent().getStringArrayExtra("resultData3");

        // Each row becomes the array from the intent, replacing the 16-element rows allocated at
        // field creation.
        resultData[0] = resultData1;
        resultData[1] = resultData2;
        resultData[2] = resultData3;

    }

    //아이디 검색 및 클릭이벤트 및 기본 선언부
    public void init(){
        //커스텀바
        bar_summary = (Button)findViewById(R.id.bar_summary);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_back = (Button)findViewById(R.id.bar_back);
        lin_add = (LinearLayout)findViewById(R.id.lin_add);

        // 게임추가
        txt_add = (TextView)findViewById(R.id.txt_add);
        add_icon = (Button)findViewById(R.id.add_icon);
        btn_buymoney = (TextView)findViewById(R.id.btn_buymoney);

        btn_match[0] = (Button)findViewById(R.id.btn_match1);
        btn_match[1] = (Button)findViewById(R.id.btn_match2);
        btn_match[2] = (Button)findViewById(R.id.btn_match3);

        lin_expect[0] = (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout)findViewById(R.id.lin_expect3);

        select_auto[0] = (TextView)findViewById(R.id.select_auto1);
        select_auto[1] = (TextView)findViewById(R.id.select_auto2);
        select_auto[2] = (TextView)findViewById(R.id.select_auto3);

        select_price[0] = (TextView)findViewById(R.id.select_price1);
        select_price[1] = (TextView)findViewById(R.id.select_price2);
        select_price[2] = (TextView)findViewById(R.id.select_price3);

        txt_expect[0] = (TextView)findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView)findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView)findViewById(R.id.txt_expect3);

        btn_cancel[0] = (Button)findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button)findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button)findViewById(R.id.btn_cancel3);


        // Registers this activity for the per-slot views and resets each slot to the empty
        // defaults that expectDel also restores.
        for(int i = 0; i < lin_expect.length; i++){
            btn_match[i].setOnClickListener(this);
            btn_cancel[i].setOnClickListener(this);
            lin_expect[i].setOnClickListener(this);
            selectPrice[i]="";
            gameTitle[i]="";
            m_data_arr[i] = "noMoney";
        }

        bar_summary.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        txt_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);            // 각 타입별 pageview 종료 클래스
        backPressBeforeHandler = new BackPressBeforeHandler( this);         // 각 타입별 pageview 홈으로 클래스
    }

    //선택 화면에서 값을 넘겨받음
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data_last) {
        super.onActivityResult(requestCode, resultCode, data_last);

        // Branches on resultCode only; requestCode is ignored. Code 0 changes nothing, 1 fills a
        // new slot and 2 updates an existing slot without changing addCount.
        switch(resultCode){
            case  0: break;
            case 1:// 기자재 추가일시
                int selectCount = data_last.getIntExtra("selectCount",-1);          //선택한 버튼 번호 받아오기

                if(selectCount != -1){
                    autoChk[selectCount] = data_last.getBooleanExtra("autoChk",false);   //자동, 수동,선택버튼 체크
                    lin_expect[selectCount].setVisibility(View.VISIBLE);            //선택한 버튼 번호에 따라 경기추가 레이아웃 보이게
                    choiceMoney[selectCount] = data_last.getStringExtra("choiceMoney"); //선택 결과 금액 값 받아오기
                    m_data_arr[selectCount] = data_last.getStringExtra("m_data");
                    // The price arrives as an int (default 0) and is stored as its decimal string,
                    // so later parseInt calls on it succeed.
                    selectPrice[selectCount] = String.valueOf(data_last.getIntExtra("selectmoney",0));      //금액 받아오기
                    select_price[selectCount].setText(moneyComma(selectPrice[selectCount]));        //텍스트뷰에 금액 삽입해주기
                    autoMode[selectCount] = data_last.getStringExtra("autoMode"); //자동, 수동 모드 받아오기
                    // The total is taken as returned from the choice screen rather than recomputed
                    // here from the slot prices.
                    TotalMoney = data_last.getStringExtra("TotalMoney");                            //예상금액의 총합 삽입
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    // Only this branch counts a new slot. The modify branch leaves the count as it
                    // is.
                    addCount++;
                    resultData[selectCount] = data_last.getStringArrayExtra("resultData");

                    if(autoChk[selectCount]) {
                        select_auto[selectCount].setText("부분자동");        //자동,수동
                        if (!autoMode[selectCount].equals("부분자동")) {
                            select_auto[selectCount].setText("자동");        //자동,수동
                        }
                    }else {
                        select_auto[selectCount].setText("선택");                       //선택
                    }

                    //게임3개이상 추가비활성화
                    if(addCount == 3){
                        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));  //get배경색으로 변경
                        txt_add.setTextColor(Color.parseColor("#afafaf"));  //get폰트색 변경
                        add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));  //get배경색으로 변경
                    }
                }
                break;
            case 2:// 기자재 추가X (수정)
                // Same field updates as the add branch, but the slot is edited in place, so the
                // slot count stays the same.
                int selectCount2 = data_last.getIntExtra("selectCount",-1);           //선택한 버튼 번호 받아오기
                autoChk[selectCount2] = data_last.getBooleanExtra("autoChk",false);   //자동 체크
                if(selectCount2 != -1){
                    lin_expect[selectCount2].setVisibility(View.VISIBLE);            //선택한 버튼 번호에 따라 경기추가 레이아웃 보이게
                    choiceMoney[selectCount2] = data_last.getStringExtra("choiceMoney"); //선택 결과 금액 값 받아오기
                    selectPrice[selectCount2] = String.valueOf(data_last.getIntExtra("selectmoney",0));      //금액 받아오기
                    select_price[selectCount2].setText(moneyComma(selectPrice[selectCount2]));        //텍스트뷰에 금액 삽입해주기
                    autoMode[selectCount2] = data_last.getStringExtra("autoMode"); //자동, 수동 모드 받아오기
                    m_data_arr[selectCount2] = data_last.getStringExtra("m_data");
                    TotalMoney = data_last.getStringExtra("TotalMoney"); //예상금액의 총합 삽입
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    resultData[selectCount2] = data_last.getStringArrayExtra("resultData");

                    if(autoChk[selectCount2]) {
                        select_auto[selectCount2].setText("부분자동");        //자동,수동
                        if (!autoMode[selectCount2].equals("부분자동")) {
                            select_auto[selectCount2].setText("자동");        //자동,수동
                        }
                    }else {
                        select_auto[selectCount2].setText("선택");                       //선택
                    }
                }
                break;
        }
    }

    //게임선택시 변경되는 색
    public void choiceMatch(Button match){
        // Every button is first reset to the unselected background, so only the pressed one ends
        // up highlighted.
        for(int i = 0; i < btn_match.length; i++)
            btn_match[i].setBackground(getResources().getDrawable(R.drawable.blueweek));    //전체 non클릭시로 변경
        match.setBackground(getResources().getDrawable(R.drawable.orangeweek)); //클릭한 버튼 클릭한 경기로 변경
        // Saving the label text is what lets modify_init find this button again later through its
        // switch.
        c_Match = match.getText().toString();   //경기 선택별로 String값 변경
    }

    //게임추가
    public void expectAdd(){
        // Allows a launch only while fewer than three slots are filled.
        if(addCount <= 2){
            int select_lin = -1;    // 비어있는 예상게임이 없으면 -1
            // Picks the first hidden row as the target. For example, with rows 0 and 2 visible,
            // select_lin becomes 1. It stays -1 if none is hidden.
            for(int i = 0; i< lin_expect.length;i++){
                if(lin_expect[i].getVisibility() == View.GONE){
                    select_lin = i;
                    break;
                }
            }
            // Recovers the digit string from the display, e.g. "12,000" becomes "12000", so it can
            // be sent as an int.
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            Intent intent = new Intent(BaseballMatch.this, BaseballMatchChoice.class);
            intent.putExtra("select_lin",select_lin);
            intent.putExtra("TotalMoney",Integer.parseInt(TotalMoney));
            startActivityForResult(intent,0);
        }else {
            Toast.makeText(this, "3게임까지 가능합니다.", Toast.LENGTH_SHORT).show();
            // Pins the count at 3 so later checks keep treating the list as full.
            addCount=3;
        }
    }

    //기자재 수정
    public void expectModify(int a){
        // Reads the current total back from the label with commas removed, as expectAdd does.
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
        Intent intent = new Intent(BaseballMatch.this, BaseballMatchChoice.class);
        intent.putExtra("modifyFlag",true);             //기자재 수정(true)
        intent.putExtra("select_lin",a);                //기자재 선택 수정
        intent.putExtra("select_price",selectPrice[a]); //금액 변경
        intent.putExtra("choiceMoney",choiceMoney[a]);  //선택 결과 금액 변경
        intent.putExtra("m_data",m_data_arr[a]);        //m_data 변경
        intent.putExtra("resultData",resultData[a]);    //기자재 결과값 변경
        intent.putExtra("autoChk",autoChk[a]);          //자동체크 변경
        intent.putExtra("autoMode",autoMode[a]);        //자동, 수동모드 변경
        // Sends the total without this slot's price so the choice screen starts from the other
        // slots' sum. For example, 30000 total with a slot price of 10000 sends 20000.
        intent.putExtra("TotalMoney",Integer.parseInt(TotalMoney)-Integer.parseInt(selectPrice[a]));    //선택한 금액을 TotalMoney에서 빼는 작업
        startActivityForResult(intent,0);
    }

    //게임삭제
    public void expectDel(int a){
        lin_expect[a].setVisibility(View.GONE);     //게임추가 레이아웃 수정
        // Subtracts the deleted slot's price from the running total, e.g. 30000 - 10000 = 20000.
        int c = Integer.parseInt(TotalMoney) - Integer.parseInt(selectPrice[a]);    //예상금액 -X해버리기
        btn_buymoney.setText(moneyComma(String.valueOf(c)));                        //라벨에 계산된 예상금액 삽입
        choiceMoney[a] = "";                                                        //선택 결과 금액 초기화
        TotalMoney = String.valueOf(c);                                             //예상금액 총합 갱신
        select_price[a].setText("");                                                //선택한 금액 텍스트 초기화
        select_auto[a].setText("");                                                 //자동, 수동 텍스트 초기화

        selectPrice[a] = "";                                                        //선택한 금액 String값 초기화
        autoChk[a] = false;                                                         //자동, 수동 체크창 초기화
        autoMode[a] = "";                                                           //자동, 수동모드 초기화
        gameTitle[a] = "";                                                          //게임추가 초기화
        m_data_arr[a] = "noMoney";
        // Puts in a fresh row of 16 nulls in place of the slot's previous result array.
        resultData[a] = new String[16];                                             //결과 데이터 초기화
        // Frees one place, so the add controls below are switched back on because the count is now
        // below 3.
        addCount--;                                                                 //추가한 게임수 -해주기
        //추가버튼 다시 활성화
        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));  //get배경색으로 변경
        txt_add.setTextColor(Color.parseColor("#FFFFFF"));  //get폰트색 변경
        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));  //get배경색으로 변경
    }

    //요약페이지 이동
    public void summaryData(){
        // Checks for a chosen match first, then for at least one filled slot, and stops with a
        // toast on the first one that fails.
        if(c_Match.equals("")){     //경기선택 안했을때
            Toast.makeText(this, "경기선택을 해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }else if(addCount == 0){  //추가한 경기가 없을때
            Toast.makeText(this, "경기를 추가해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // Captures the titles of visible rows only. Hidden slots keep "" and are not restored
            // by modify_init.
            for(int i = 0; i < lin_expect.length; i++){
                if(lin_expect[i].getVisibility() == View.VISIBLE){
                    gameTitle[i] = txt_expect[i].getText().toString();    //게임이름ex)예상A받아오는게
                }
            }
            String[] resultData1 = resultData[0];   //기자재 세개 데이터 받아오기
            String[] resultData2 = resultData[1];
            String[] resultData3 = resultData[2];

            Intent intent = new Intent(this, BaseballMatchResult.class);
            intent.putExtra("c_Match",c_Match);
            intent.putExtra("autoChk",autoChk);
            intent.putExtra("TotalMoney",TotalMoney);
            intent.putExtra("selectPrice",selectPrice);
            intent.putExtra("choiceMoney",choiceMoney);
            intent.putExtra("m_data_arr",m_data_arr);
            intent.putExtra("resultData1",resultData1);
            intent.putExtra("resultData2",resultData2);
            intent.putExtra("resultData3",resultData3);
            intent.putExtra("autoMode",autoMode);
            intent.putExtra("gameTitle",gameTitle);
            startActivity(intent);
            // This screen is closed here. Coming back to edit goes through a new launch carrying
            // summary_flag and these same extras.
            finish();
        }
    }

    /*클릭이벤트*/
    @Override
    public void onClick(View v) {
        // The three add targets and the two home targets share one action each. The back bar
        // passes "baseball" to the same handler the home targets use.
        switch(v.getId()){
            case R.id.bar_summary:  summaryData();  break;  //요약
            case R.id.lin_home:     backPressBeforeHandler.onBackPressed("no"); break; //홈
            case R.id.bar_home:     backPressBeforeHandler.onBackPressed("no"); break; //홈
            case R.id.bar_back:     backPressBeforeHandler.onBackPressed("baseball"); break; //백
            case R.id.lin_add:      expectAdd(); break; // 게임추가
            case R.id.txt_add:      expectAdd(); break; // 게임추가
            case R.id.add_icon:     expectAdd(); break; // 게임추가
            case R.id.btn_match1:   choiceMatch(btn_match[0]); break;   //선택한게임
            case R.id.btn_match2:   choiceMatch(btn_match[1]); break;   //선택
            case R.id.btn_match3:   choiceMatch(btn_match[2]); break;   //선택
            case R.id.btn_cancel1:  expectDel(0); break; // 선택후 수정 삭제버튼
            case R.id.btn_cancel2:  expectDel(1); break; // 선택후 수정 삭제버튼
            case R.id.btn_cancel3:  expectDel(2); break; // 선택후 수정 삭제버튼
            case R.id.lin_expect1:  expectModify(0); break; // 선택후 수정
            case R.id.lin_expect2:  expectModify(1); break; // 선택후 수정
            case R.id.lin_expect3:  expectModify(2); break; // 선택후 수정
        }
    }

    //폰 자체하단 백버튼 클릭 이벤트
    @Override
    public void onBackPressed() {
        // Hands the hardware back key to BackPressCloseHandler instead of the default activity
        // finish.
        backPressCloseHandler.onBackPressed();
    }

    //세자리수마다 콤마용 static메소드
    public static String moneyComma(String _moneyStr) {
        // Input must be plain digits with no commas or blanks, otherwise parseInt throws
        // NumberFormatException.
        Integer money = Integer.parseInt(_moneyStr);
        // The "#,###" pattern groups by thousands, e.g. "1234567" becomes "1,234,567" and "0"
        // stays "0". Korean locale symbols give a comma as the separator.
        DecimalFormat df= new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String moneyStr= df.format(money);
        return moneyStr;
    }
}
