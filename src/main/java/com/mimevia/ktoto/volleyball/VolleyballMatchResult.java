/*
 * Shows a summary of a volleyball match pick, copies it into a local SQLite cart, and encodes it
 * into a comma-separated string for the purchase popup. The pick reaches the screen in one of two
 * ways: in intent extras from the picking screen (data), or as a dash-separated row in the toto
 * table when opened from the cart (cartInit). Both paths fill the same fields: c_Date, TotalMoney,
 * resultData, autoFlag, autoModeArr, selectPrice and m_data. cartData, modifySet and castingData
 * then read those fields. cartData writes them back as the same dash-separated text that cartInit
 * splits, so the two formats must stay in step.
 */
package com.mimevia.ktoto.volleyball;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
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

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles every button on the screen through onClick, so each view bound in init must be
 * registered here by id.
 */
public class VolleyballMatchResult extends AppCompatActivity implements View.OnClickListener{
    private Button bar_modfiy, bar_cart, buy_request, bar_home;
    private LinearLayout lin_home;
    private TextView bar_maintxt, result_count, game_type, totalPrice;
    /**
     * Three labels, one per game, showing either the automatic mode or "선택".
     */
    private TextView[] auto_result = new TextView[3];
    /**
     * Needs 21 entries, seven per game: a winner and a loser value, then five point-gap values,
     * for three games. castingData reads indexes 0 to 20 directly.
     */
    private String[] resultData = new String[21];  // 배당 결과 데이터(승패,득실)
    private String c_Date, mode_flag;
    private String gameData, game_result;
    /**
     * Shared by cartInit and insertDB; each method reassigns it and closes it before returning on
     * its normal path.
     */
    private Cursor cartCur;
    private String selectPrice, autoChk_str,total_money, TotalMoney, m_data, autoMode;
    /**
     * Per-game automatic mode; an empty string means plain automatic, and it is shown as "자동".
     */
    private String[] autoModeArr = new String[3];
    private boolean autoFlag;
    /**
     * True when the screen was opened from the cart or the pick has already been saved, which
     * turns the cart button into plain navigation.
     */
    private boolean cartFlag = false;
    private View mCustomView;

    private BackPressCloseHandler backPressCloseHandler; // 종료 핸들러
    private BackPressBeforeHandler backPressBeforeHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volleyball_match_result);

        // 툴바 설정
        ActionBar ActBar = getSupportActionBar();
        ActBar.setDisplayShowCustomEnabled(true);
        ActBar.setDisplayHomeAsUpEnabled(false);      //커스터마이징 하기 위해 필요
        ActBar.setDisplayShowTitleEnabled(false); //액션바에 표시되는 제목의 표시유무를 설정합니다.
        ActBar.setDisplayShowHomeEnabled(false); //홈 아이콘을 숨김처리합니다.

        //레이아웃 가져오기
        LayoutInflater Inflate = LayoutInflater.from(this);
        mCustomView = Inflate.inflate(R.layout.total_custombar,null);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.volleyballMatch_title);

        ActBar.setCustomView(mCustomView);

        // Must run before the branch below, because it binds the views that both paths write to
        // and reads cartFlag from the intent.
        init();

        if(cartFlag){
            cartInit();
        }else{
            data();
        }

    }

    public void cartInit() {
        bar_cart.setText("카트이동");

        Intent intent = getIntent();
        // Row id of the cart entry; 0 is used if the extra is missing.
        int seqNum = intent.getIntExtra("gameSeq", 0);

        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase(
                    "toto.db",
                    Context.MODE_PRIVATE,
                    null);
            // The id is an int, so concatenating it cannot break the SQL text.
            cartCur=db.rawQuery("SELECT * From toto where _id =" +seqNum,null);
        } catch (SQLiteException se) {
            Log.d("cartInit", se.toString());
        }
        if (cartCur != null ) {
            // An empty result leaves every field at its initial value and the labels untouched.
            if(cartCur.getCount()==0){
                cartCur.close();
                db.close();
                return;
            }
            cartCur.moveToFirst();

            // Field order is date, mode flag, auto flag, price, results, auto modes, extra data.
            // It matches the gameData string built in cartData, so no field may contain a '-'.
            String[] game_result_arr = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");

            c_Date = game_result_arr[0];
            mode_flag = game_result_arr[1];
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));
            resultData = new String[21];
            // The results field holds "a" for each empty slot. resultSplit turns those back into
            // "", giving the 21 entries that castingData expects.
            resultData = resultSplit(game_result_arr[4]);
            autoChk_str = game_result_arr[2];
            selectPrice = game_result_arr[3];
            autoMode= game_result_arr[5];
            m_data= game_result_arr[6];
            cartCur.close();
            db.close();


            // Anything other than the exact text "false" counts as automatic.
            if(autoChk_str.equals("false")){
                autoFlag = false;
            }
            else{
                autoFlag = true;
            }

            result_count.setText(c_Date+"요일");

            //자동일때 모드값
            autoModeArr = resultSplit(autoMode);

            String[] autoResult = new String[3];

            switch (String.valueOf(autoFlag)) {

                case "true":
                    // Always reads three entries, so the stored auto-mode field must contain at
                    // least three comma-separated values.
                    for (int i = 0; i < 3; i++) {
                        if (autoModeArr[i].equals("")) {
                            autoResult[i] = "자동";
                        } else {
                            autoResult[i] = autoModeArr[i];
                        }
                    }
                    break;
                case "false":
                    autoResult[0] = "선택";
                    autoResult[1] = "선택";
                    autoResult[2] = "선택";
                    break;
            }


            auto_result[0].setText(autoResult[0]);
            auto_result[1].setText(autoResult[1]);
            auto_result[2].setText(autoResult[2]);

            // Throws NumberFormatException if the stored total is not a plain integer.
            totalPrice.setText( moneyComma(TotalMoney));
        }
    }


    /**
     * Reverses the "a" placeholder used when saving. Without it, String.split would drop trailing
     * empty values, so "1,a,a" comes back as {"1","",""}, where a plain ",," would lose its
     * positions.
     */
    public String[] resultSplit(String result_arr){

        //콤마(,)로 구분
        String[] split_result = result_arr.split(",");

        for(int i=0; i<split_result.length; i++){

            if(split_result[i].equals("a")){
                split_result[i] = "";
            }
        }

        return split_result;
    }



    public void init(){
        // 버튼 변수 선언
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request = (Button)findViewById(R.id.buy_request);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        result_count = (TextView)findViewById(R.id.result_count);
        game_type = (TextView)findViewById(R.id.game_type);
        totalPrice = (TextView)findViewById(R.id.totalPrice);

        auto_result[0] = (TextView)findViewById(R.id.auto_result1);
        auto_result[1] = (TextView)findViewById(R.id.auto_result2);
        auto_result[2] = (TextView)findViewById(R.id.auto_result3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        autoMode = "";
        // Read here so onCreate can choose between cartInit and data.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);

        //backButton 두번 클릭시 어플 종료위함
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);//홈버튼 이벤트 위함
    }


    public void data(){

        // 받아오는 데이터 선언
        Intent intent = getIntent();
        c_Date = intent.getStringExtra("c_Date");
        mode_flag = intent.getStringExtra("mode_flag");
        TotalMoney = intent.getStringExtra("TotalMoney");
        // The caller must send a 21-entry array; castingData indexes it without any length check.
        resultData = intent.getStringArrayExtra("resultData");
        autoFlag = intent.getBooleanExtra("autoFlag", false);
        selectPrice = intent.getStringExtra("selectPrice");
        m_data = intent.getStringExtra("m_data");
        // Must not be null when autoFlag is true, and must have at most three entries, because
        // autoResult holds only three.
        autoModeArr = intent.getStringArrayExtra("autoMode");

        result_count.setText(c_Date+"요일");
        String[] autoResult = new String[3]; // 배열

        switch (String.valueOf(autoFlag)) {
            case "true":
                // Labels past the array length keep a null text, so fewer than three modes leave
                // later labels blank.
                for (int i = 0; i < autoModeArr.length; i++) {
                    if (autoModeArr[i].equals("")) {
                        autoResult[i] = "자동";
                    } else {
                        autoResult[i] = autoModeArr[i];
                    }
                }
                break;
            case "false":
                autoResult[0] = "선택";
                autoResult[1] = "선택";
                autoResult[2] = "선택";
                break;
        }


        auto_result[0].setText(autoResult[0]);
        auto_result[1].setText(autoResult[1]);
        auto_result[2].setText(autoResult[2]);
        totalPrice.setText(moneyComma(TotalMoney));
    }


    /**
     * Sends the current pick back to VolleyballMatch with summary_flag set, then finishes, so this
     * summary is not left on the back stack.
     */
    public void modifySet(){
        Intent intent = new Intent(VolleyballMatchResult.this, VolleyballMatch.class);
        intent.putExtra("c_Date", c_Date);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("resultData", resultData);
        intent.putExtra("autoFlag", autoFlag);
        intent.putExtra("autoMode", autoModeArr);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("m_data", m_data);
        intent.putExtra("summary_flag", true);
        startActivity(intent);
        finish();
    }
    /**
     * Korean-locale timestamp as dash-separated year, month, day, 24-hour hour, minutes and
     * seconds. It is stored as the cart row's time value.
     */
    public String currentDate(){
        SimpleDateFormat formatter = new SimpleDateFormat ( "yyyy-MM-dd-HH-mm-ss", Locale.KOREA );
        Date currentTime = new Date( );
        String dTime = formatter.format ( currentTime );

        return dTime;
    }


    /**
     * Rebuilds the fields from the intent instead of using the current fields, then packs them
     * into gameData for insertDB. It is only reached when the screen did not come from the cart.
     */
    public void cartData(){

        // 받아오는 데이터 선언
        Intent intent = getIntent();
        c_Date = intent.getStringExtra("c_Date");
        mode_flag = intent.getStringExtra("mode_flag");
        TotalMoney = intent.getStringExtra("TotalMoney");
        resultData = intent.getStringArrayExtra("resultData");
        autoFlag = intent.getBooleanExtra("autoFlag", false);
        selectPrice = intent.getStringExtra("selectPrice");
        m_data = intent.getStringExtra("m_data");
        autoModeArr = intent.getStringArrayExtra("autoMode");

        String autoModeStr = "";
        // Joins every result with commas, writing "a" for each empty value, e.g. {"5","","1"}
        // becomes "5,a,1".
        for(int i=0; i<resultData.length; i++){

            if(i==0){

                if(resultData[i].equals("")){
                    game_result = "a";
                }else{
                    game_result = resultData[i];
                }


                // autoModeArr is read at index 0 with no length check, so it must have at least
                // one entry.
                if(autoModeArr[i].equals("")){
                    autoModeStr = "a";
                }else{
                    autoModeStr = autoModeArr[i];
                }


            }else{

                if(resultData[i].equals("")){
                    game_result = game_result + ","+"a";
                }else{
                    game_result = game_result + ","+resultData[i];
                }


                // The auto-mode list can be shorter than the results, so it stops at its own
                // length. Three modes give "x,a,y" even though 21 results are joined.
                if(autoModeArr.length>i){

                    if(autoModeArr[i].equals("")){
                        autoModeStr = autoModeStr + ","+"a";
                    }else{
                        autoModeStr = autoModeStr + ","+autoModeArr[i];
                    }

                }

            }

        }


        if(autoFlag){
            autoChk_str = "true";
        }else{
            autoChk_str = "false";
        }

        total_money = TotalMoney;
        // Example: date "토", flag "m", auto false, price "5000" gives
        // "토-m-false-5000-<results>-<modes>-<m_data>", the layout cartInit splits.
        gameData = c_Date+"-"+mode_flag+"-"+autoChk_str+"-"+selectPrice+"-"+game_result+"-"+autoModeStr+"-"+m_data;
        insertDB();

    }


    // 저장
    public void insertDB()
    {
        // Clears the shared cursor so a failed open leaves it null and skips the insert.
        cartCur = null;
        SQLiteDatabase db = null;

        try
        {
            db = openOrCreateDatabase(
                    "toto.db",
                    Context.MODE_PRIVATE ,
                    null);
            cartCur=db.rawQuery("SELECT * From toto",null);
        }

        catch (SQLiteException se)
        {
            Log.d("insertDB", se.toString());

        }

        if(cartCur!=null)
        {

            // The cart holds at most 22 rows; a table that already has 22 or more gets only the
            // "no space" toast.
            if(cartCur.getCount() < 22)
            {
                // Bound arguments keep the dash-separated text from being read as SQL. The first
                // column is passed as null.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"배구토토 매치", total_money, currentDate(), gameData});

                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }

            else
            {
                Toast.makeText(this,"장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
            db.close();

        }

    }


    @Override
    public void onClick(View v) {

        // Each case matches one listener registered in init.
        switch (v.getId()) {
            //카트이동
            case R.id.bar_cart:
                // The first press saves the pick and relabels the button. After cartFlag flips,
                // later presses only open ResultCart, so one screen visit adds the pick once.
                if(cartFlag){
                    startActivity(new Intent(this, ResultCart.class));
                    finish();
                }else {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                break;
            //홈버튼
            case R.id.bar_home:
                // The home button and the home layout share the same handler call.
                backPressBeforeHandler.onBackPressed("no");
                break;
            //수정버튼
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.buy_request:

                //복권구입 요청
                Intent intent = new Intent(VolleyballMatchResult.this, PopupNFC.class);
                intent.putExtra("strMessage", castingData());
                startActivity(intent);

                break;
        }
    }

    public void onModifyBackPressed(){
        AlertDialog.Builder alertdialog = new AlertDialog.Builder(VolleyballMatchResult.this);
        // The dialog cannot be dismissed by tapping outside; only "확인" calls modifySet, and "취소"
        // just closes it.
        alertdialog.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog dialog = alertdialog.create();
        dialog.show();
    }


    //데이터 정형화 시작

    /**
     * 구매정보 정형화
     */
    public String castingData(){

        // The output is built only from fields and holds only comma-separated tokens. Example:
        // weekday triple, six "40,40,40," plus triple pairs, money triple, auto triple, then
        // "5C,61,41".
        String[] parsingData = new String[6];
        // Stays empty if c_Date is not one of the seven weekday characters, and the result then
        // starts with a comma.
        String gameDate = "";
        String auto_yn = "";
        String result = "";
        String end_str = "";


        // 게임date
        switch (c_Date) {
            case "월":
                gameDate = "40,50,40";
                break;
            case "화":
                gameDate = "40,48,40";
                break;
            case "수":
                gameDate = "40,44,40";
                break;
            case "목":
                gameDate = "40,42,40";
                break;
            case "금":
                gameDate = "40,41,40";
                break;
            case "토":
                gameDate = "60,40,40";
                break;
            case "일":
                gameDate = "50,40,40";
                break;
        }

        // 자동 여부
        if (autoFlag) {
            // Both choices end with a comma because this triple is placed directly before the
            // closing tokens.
            auto_yn = "40,44,40,";
        } else {
            auto_yn = "40,40,40,";
        }



        //승무패
        /////////////////////////////////////////////////////////////////////////////////////////////////1경기
        parsingData[0] = victoryTeamData(resultData[0],resultData[1]);

        /////////////////////////////////////////////////////////////////////////////////////////////////1경기 득실
        parsingData[1] = pointGapData(resultData[2], resultData[3], resultData[4], resultData[5], resultData[6]);

        /////////////////////////////////////////////////////////////////////////////////////////////////2경기
        parsingData[2] = victoryTeamData(resultData[7],resultData[8]);

        /////////////////////////////////////////////////////////////////////////////////////////////////2경기 득실
        parsingData[3] = pointGapData(resultData[9], resultData[10], resultData[11], resultData[12], resultData[13]);

        /////////////////////////////////////////////////////////////////////////////////////////////////3경기
        parsingData[4] = victoryTeamData(resultData[14],resultData[15]);

        /////////////////////////////////////////////////////////////////////////////////////////////////3경기 득실
        parsingData[5] = pointGapData(resultData[16], resultData[17], resultData[18], resultData[19], resultData[20]);



        // Each game contributes a winner triple and a point-gap triple, each preceded by
        // "40,40,40,". That makes twelve triples, each ending with a comma.
        result = "40,40,40,"+parsingData[0]+"40,40,40,"+parsingData[1]+"40,40,40,"+parsingData[2]+"40,40,40,"+parsingData[3]+"40,40,40,"+parsingData[4]+"40,40,40,"+parsingData[5];

        //잔액
        result = result + castMoney(selectPrice);

        // The money triple comes from selectPrice, not TotalMoney, so the two amounts can differ.
        end_str = gameDate+","+result+auto_yn+"5C,61,41";


        return end_str;
    }

    /**
     * 승무패 데이터 정형화
     */
    public String victoryTeamData(String winTeam, String loseTeam){
        // Only the middle token varies; the outer two stay "40".
        String[] resultArr = {"40","40","40"};

        // Only the exact strings "5" and "4" count. Winner "5" with loser "4" gives 58, "5" alone
        // gives 50, "4" alone gives 48, and neither gives 40, e.g. "40,58,40,".
        int winCode = winTeam.equals("5") ? 50 : 40;
        int loseCode = loseTeam.equals("4") ? 8 : 0;

        resultArr[1] = String.valueOf(winCode + loseCode);

        String end_str = resultArr[0]+","+resultArr[1]+","+resultArr[2]+",";

        return end_str;

    }


    /**
     * 득실
     */
    public String pointGapData(String data1, String data2, String data3, String data4, String data5){
        // Entries can be "" after resultSplit; those match no case and add nothing.
        String[] gameCodeArr = new String[5]; // 경기 배열
        String[] resultArr = {"40","40","40"};
        int gameCode = 0;
        // Starts at 4 and grows by one for each "5", so the first character of the middle token
        // ranges from 4 to 9.
        int idx = 4;

        gameCodeArr[0] = data1;
        gameCodeArr[1] = data2;
        gameCodeArr[2] = data3;
        gameCodeArr[3] = data4;
        gameCodeArr[4] = data5;

        // "1" to "4" add 1, 2, 4 and 8, so each value sets its own bit, and the sum ranges from 0
        // to 15 when no value repeats.
        for(int i=0; i <5; i++){
            switch (gameCodeArr[i]) {
                case "1":
                    gameCode = gameCode + 1;
                    break;
                case "2":
                    gameCode = gameCode + 2;
                    break;
                case "3":
                    gameCode = gameCode + 4;
                    break;
                case "4":
                    gameCode = gameCode + 8;
                    break;
            }

            if(gameCodeArr[i].equals("5")){
                idx = idx +1;
            }

        }

        resultArr[1] = String.valueOf(idx);

        // Sums 10 to 15 become the letters A to F, and sums 0 to 9 stay decimal, so the second
        // character is one hex digit. Example: ("1","3","","","5") gives sum 5 and idx 5, so
        // "40,55,40,".
        switch(gameCode) {
            case 10:
                resultArr[1] = resultArr[1]+"A";
                break;
            case 11:
                resultArr[1] = resultArr[1]+"B";
                break;
            case 12:
                resultArr[1] = resultArr[1]+"C";
                break;
            case 13:
                resultArr[1] = resultArr[1]+"D";
                break;
            case 14:
                resultArr[1] = resultArr[1]+"E";
                break;
            case 15:
                resultArr[1] = resultArr[1]+"F";
                break;
            default:
                resultArr[1] = resultArr[1]+String.valueOf(gameCode);
                break;

        }

        String end_str = resultArr[0]+","+resultArr[1]+","+resultArr[2]+",";

        return end_str;

    }

    /**
     * Encodes a price string into three tokens, position by position: the hundreds digit sets the
     * middle pair, the thousands digit changes it, and for five or more digits the first digit
     * changes the first token.
     */
    public String castMoney(String str){
        String[] parsingMoney = {"40","40","40"};

        // Exactly "100000" skips the digit rules. Other strings must have at least three
        // characters, or substring throws StringIndexOutOfBoundsException.
        if(str.equals("100000")){
            parsingMoney[0] = "41";
            parsingMoney[1] = "40";
            parsingMoney[2] = "40";
        }
        else{
            // Picks the hundreds digit; "0" matches no case and leaves "40,40,40". Example: "1500"
            // gives "5", so the tokens become 40,48,40.
            switch(str.substring(str.length()-3, str.length()-2)) {
                case "5":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "48";
                    parsingMoney[2] = "40";
                    break;
                case "6":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "48";
                    parsingMoney[2] = "41";
                    break;
                case "3":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "50";
                    parsingMoney[2] = "40";
                    break;
                case "4":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "50";
                    parsingMoney[2] = "41";
                    break;
                case "1":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "40";
                    parsingMoney[2] = "41";
                    break;
                case "2":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "60";
                    parsingMoney[2] = "40";
                    break;
                case "7":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "68";
                    parsingMoney[2] = "40";
                    break;
                case "8":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "58";
                    parsingMoney[2] = "40";
                    break;
                case "9":
                    parsingMoney[0] = "40";
                    parsingMoney[1] = "58";
                    parsingMoney[2] = "41";
                    break;
            }
            // Thousands digit. Example: "5000" has hundreds "0", then thousands "5" sets the first
            // token to "60", giving "60,40,40,".
            if(str.length()>3){
                switch(str.substring(str.length()-4, str.length()-3)) {
                    case "1":
                        // Adds to the middle token's second digit and writes 10, 12 and 13 as A, C
                        // and D. "1500" turns "48" into "4C", giving "40,4C,40,".
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 4) == 12){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "C";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+4));}
                        break;
                    case "2":
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 2) == 10){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "A";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+2));}
                        break;
                    case "3":
                        parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+1));
                        break;
                    case "4":
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 5) == 13){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "D";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+5));}
                        break;
                    case "5":
                        parsingMoney[0] = "60";
                        break;
                    case "6":
                        parsingMoney[0] = "60";
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 4) == 12){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "C";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+4));}
                        break;
                    case "7":
                        parsingMoney[0] = "60";
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 2) == 10){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "A";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+2));}
                        break;
                    case "8":
                        parsingMoney[0] = "60";
                        parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+1));
                        break;
                    case "9":
                        parsingMoney[0] = "60";
                        if((Integer.parseInt(parsingMoney[1].substring(1, 2)) + 5) == 13){parsingMoney[1] = parsingMoney[1].substring(0, 1) + "D";}
                        else{parsingMoney[1] = String.valueOf((Integer.parseInt(parsingMoney[1])+5));}
                        break;

                }

                // Only for five or more characters. The leading character is treated as the
                // ten-thousands digit and added to the first token, e.g. "10000" gives 40 + 10 =
                // 50.
                if(str.length()>4){
                    switch(str.substring(0,1)) {
                        case "1":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+10));
                            break;
                        case "2":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+8));
                            break;
                        case "3":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+4));
                            break;
                        case "4":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+14));
                            break;
                        case "5":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+2));
                            break;
                        case "6":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+12));
                            break;
                        case "7":
                            // Replaces the second character with "A" instead of adding, so "60"
                            // becomes "6A".
                            parsingMoney[0] = parsingMoney[0].substring(0, 1) + "A";
                            Log.d("cast22", parsingMoney[0]);
                            break;
                        case "8":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+6));
                            break;
                        case "9":
                            parsingMoney[0] = String.valueOf((Integer.parseInt(parsingMoney[0])+16));
                            break;
                    }
                }
            }
        }
        // The trailing comma lets castingData append the auto triple directly.
        String end_str = parsingMoney[0]+","+parsingMoney[1]+","+parsingMoney[2]+",";
        return  end_str;
    }


    @Override
    public void onBackPressed() {
        // Hands the back key to BackPressCloseHandler instead of the default finish.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * 금액 콤마(,) 표시
     */
    public static String moneyComma(String money){

        // Requires a non-null integer string within int range, or NumberFormatException is thrown.
        // "15000" is formatted as "15,000".
        int moneyInt = Integer.parseInt(money);
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        money  = formatter.format(moneyInt);
        return money;

    }

}
