/*
 * Shows a summary of one basketball special N pick in double or triple mode. From here the user
 * can save it to the local cart, reopen it for editing, or send an encoded string to PopupNFC.
 * Data comes from intent extras in data(), or, when the intent's cartFlag is true, from one row of
 * the toto table in toto.db, which cartInit parses back from its type_result column. Both paths
 * fill the same fields. cartData serializes those fields into the dash-separated form cartInit
 * reads, modifySet passes them back to BasketballSpecialN as extras, and castingData turns them
 * into comma-separated tokens. resultDataSet must run after dummyData is set, because castingData
 * reads the grouped resultData it builds.
 */
package com.mimevia.ktoto.basketball;

import android.app.AlertDialog;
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
 * Handles its own button clicks through onClick, which init registers on five views.
 */
public class BasketballSpecialNResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * select_mode holds the display label ("더블" or "트리플") shown in game_type and later switched on
     * by castingData. mode_flag keeps the raw "double"/"triple" value used for storage and extras.
     * total_money and gameData are set by cartData just before insertDB writes them.
     */
    private String c_Date,game_autoChk,total_money,gameData,game_result,select_mode;
    private String mode_flag,m_data,TotalMoney,autoMode,selectPrice,choiceMoney;
    /**
     * dummyData holds one entry per selection slot: 24 in double mode and 36 in triple, with ""
     * for an unselected slot. resultData holds six strings, each the concatenation of the
     * non-empty entries of one block of six slots. autoModeArr holds one auto choice per game,
     * with "" meaning none.
     */
    private String[] dummyData,autoModeArr,resultData;
    private boolean autoFlag;
    /**
     * True once this game is in the cart, either because the activity was opened from the cart or
     * because the cart button already saved it. It decides whether the cart button saves or
     * navigates.
     */
    private boolean cartFlag;

    private View mCustomView;

    private TextView bar_maintxt,result_count,game_type,totalPrice;

    private TextView[] expect_txt,auto_result;

    private Button bar_cart,bar_home,bar_modfiy,buy_request;
    private LinearLayout lin_home;

    //backpress 판별
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    /**
     * Shared by cartInit and insertDB; each assigns it, reads it and closes it before returning.
     */
    private Cursor cartCur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_special_result);


        // These arrays must exist before init fills them with views, and resultData must exist
        // before any resultDataSet call.
        expect_txt=new TextView[3];
        auto_result=new TextView[3];
        resultData=new String[6];
        // init overwrites this with the intent's cartFlag extra, so this value only holds until
        // then.
        cartFlag=false;

        // 액션 바 설정하기
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        // The inflated bar replaces the default title; bar_maintxt inside it receives the screen
        // title.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballSpecialN_title);

        //변수 선언, finViewById
        init();

        // init must run first, because it finds the views both branches write to and reads the
        // cartFlag that picks the branch.
        if(cartFlag)
            cartInit();
        else
            //선택한 게임 내용 binding
            data();

    }//createEnd

    /**
     * Loads the cart row whose _id is the gameSeq extra (0 when absent), restores every field from
     * its type_result string, then fills the same views as data(). If the database cannot be
     * opened or no row matches, only the cart button text changes. The button reads "카트이동" because
     * the game is already stored, so a tap opens the cart instead of saving again.
     */
    public void cartInit(){
        bar_cart.setText("카트이동");

        int seq;
        Intent intent=getIntent();

        seq=intent.getIntExtra("gameSeq",0);

        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase(
                    "toto.db",
                    MODE_PRIVATE,
                    null);

            // seq is an int, so the concatenated query text can only carry digits in that
            // position.
            cartCur = db.rawQuery("SELECT * From toto where _id =" + seq, null);

        } catch (SQLiteException e) {
            Log.d("cartInit",e.toString());
        }

        if(cartCur != null){
            if(cartCur.getCount() !=0){

                String[] str;

                cartCur.moveToFirst();

                // DB에 insert된 데이터를 각각 읽어온다.
                str = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");

                //type_result 경기날짜,모드,선택금액,자동여부,경기결과,자동선택,선택금액,회차정보

                c_Date=str[0];
                mode_flag=str[1];
                selectPrice=str[2];
                // str[3] is the text written from game_autoChk. Any value other than "false"
                // restores autoFlag as true.
                String tempStr=str[3];
                autoMode=str[5];
                choiceMoney=str[6];
                m_data=str[7];

                // The total comes from its own column, not from type_result.
                TotalMoney=cartCur.getString(cartCur.getColumnIndex("total_money"));

                if(tempStr.equals("false"))
                    autoFlag=false;
                else
                    autoFlag=true;

                result_count.setText(c_Date+"요일");

                // resultSplit turns the stored "a" placeholders back into "", so autoModeArr
                // matches what data() receives from extras.
                autoModeArr=resultSplit(autoMode);

                String[] tempArr=new String[3];
                //복수선택 자동 미선택 처리할때 사용한다.

                switch (String.valueOf(autoFlag)){
                    case "true":
                        for(int i=0;i<autoModeArr.length;i++)
                        {
                            if(autoModeArr[i].equals(""))
                                tempArr[i]="자동";
                            else
                                tempArr[i]=autoModeArr[i];

                        }
                        break;
                    case "false":
                        tempArr[0]="선택";
                        tempArr[1]="선택";
                        tempArr[2]="선택";
                        break;
                }

                // Double fills two game rows and triple fills three. Any other mode_flag leaves
                // select_mode unset.
                switch (mode_flag){
                    //selectGameCnt까지 왔을때, 그때의 모드가 더블인지 트리플인지
                    case "double":
                        //더블
                        select_mode="더블";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");
                        auto_result[0].setText(tempArr[0]);
                        auto_result[1].setText(tempArr[1]);

                        //장바구니내에 발동
                        dummyData=new String[24];
                        // str[4] holds the comma-joined slot results. resultDataSet must run after
                        // this assignment because it groups dummyData.
                        dummyData=resultSplit(str[4]);
                        //4번째 인덱스가 게임결과
                        resultDataSet();
                        break;

                    case "triple":
                        //트리플
                        select_mode="트리플";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");
                        expect_txt[2].setText("경기3");
                        auto_result[0].setText(tempArr[0]);
                        auto_result[1].setText(tempArr[1]);
                        auto_result[2].setText(tempArr[2]);

                        dummyData=new String[36];
                        dummyData=resultSplit(str[4]);

                        resultDataSet();
                        break;

                }

                game_type.setText(select_mode);
                // moneyComma parses TotalMoney as an int, so "12000" shows as "12,000".
                totalPrice.setText(moneyComma(TotalMoney));

            }
            // The cursor is closed even when it has no rows. The database is closed separately
            // below because it can be open while the cursor is null, if rawQuery threw.
            cartCur.close();
        }
        if(db != null)
            db.close();



    }

    /**
     * Splits a comma-joined value and maps each "a" back to "", reversing what cartData writes.
     * The placeholder matters because String.split drops trailing empty strings: "1,," splits to
     * one element, while "1,a,a" keeps three, so slot counts survive the round trip.
     */
    public String[] resultSplit(String String){

        String[] strTmp=String.split(",");
        //저장할 때 빈 값은 "a"로 바꿔 두었으므로 다시 빈 값으로 돌린다.

        for (int i=0;i<strTmp.length;i++){
            if(strTmp[i].equals("a"))
                strTmp[i]="";
        }

        return strTmp;
    }
    /**
     * Finds every view, registers this activity as click listener on the five clickable views, and
     * reads cartFlag from the intent.
     */
    public void init() {

        //Button find
        bar_cart = findViewById(R.id.bar_cart);
        bar_home = findViewById(R.id.bar_home);
        bar_modfiy=findViewById(R.id.bar_modfiy);
        buy_request=findViewById(R.id.buy_request);
        //Linear find
        lin_home=findViewById(R.id.lin_home);

        result_count=findViewById(R.id.result_count);
        game_type=findViewById(R.id.game_type);
        totalPrice=findViewById(R.id.totalPrice);

        expect_txt[0]= findViewById(R.id.expect_txt1);
        expect_txt[1]= findViewById(R.id.expect_txt2);
        expect_txt[2]= findViewById(R.id.expect_txt3);

        auto_result[0] = findViewById(R.id.auto_result1);
        auto_result[1] = findViewById(R.id.auto_result2);
        auto_result[2] = findViewById(R.id.auto_result3);
        //onClickListener Reg
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        // autoMode starts empty; only cartInit replaces it, with the stored auto string.
        autoMode="";

        cartFlag=getIntent().getBooleanExtra("cartFlag",false);

        // 뒤로가기 초기화
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Fills the fields from the extras sent by the selection screen, using the same keys modifySet
     * sends back, then fills the views. resultData is grouped right after the extras are read, so
     * castingData can use it later.
     */
    public void data(){
        Intent intent = getIntent();

        c_Date = intent.getStringExtra("c_Date");
        mode_flag = intent.getStringExtra("mode_flag");
        TotalMoney = intent.getStringExtra("TotalMoney");

        dummyData = intent.getStringArrayExtra("resultData");

        //auto 스위치 유무
        autoFlag = intent.getBooleanExtra("autoFlag", false);

        // When autoFlag is true this array must be present, since the loop below reads its length.
        autoModeArr = intent.getStringArrayExtra("autoMode");

        selectPrice=intent.getStringExtra("selectPrice");

        m_data=intent.getStringExtra("m_data");

        choiceMoney=intent.getStringExtra("choiceMoney");


        //true : 자동 , false : 선택

        result_count.setText(c_Date+"요일");

        // Same display rule as in cartInit: "자동" for an empty auto choice, the choice itself
        // otherwise, and "선택" everywhere when autoFlag is off.
        String[] tempArr=new String[3];
        //복수선택 자동 미선택 처리할때 사용한다.

        switch (String.valueOf(autoFlag)){
            case "true":
                for(int i=0;i<autoModeArr.length;i++)
                {
                    if(autoModeArr[i].equals(""))
                        tempArr[i]="자동";
                    else
                        tempArr[i]=autoModeArr[i];

                }
                break;
            case "false":
                tempArr[0]="선택";
                tempArr[1]="선택";
                tempArr[2]="선택";
                break;
        }

        resultDataSet();
        //데이터 넘기위한 더미 데이터 만들기

        switch (mode_flag){
            //selectGameCnt까지 왔을때, 그때의 모드가 더블인지 트리플인지
            case "double":
                //더블
                select_mode="더블";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                auto_result[0].setText(tempArr[0]);
                auto_result[1].setText(tempArr[1]);
                break;

            case "triple":
                //트리플
                select_mode="트리플";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                expect_txt[2].setText("경기3");
                auto_result[0].setText(tempArr[0]);
                auto_result[1].setText(tempArr[1]);
                auto_result[2].setText(tempArr[2]);
                break;

        }
        game_type.setText(select_mode);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * Reopens BasketballSpecialN with every field this screen holds, under the keys data() reads,
     * plus summary_flag true. It then finishes this activity so it is not left behind the editor.
     * It runs only from the confirm button of the dialog in onModifyBackPressed.
     */
    public void modifySet(){

        Intent modify = new Intent(this,BasketballSpecialN.class);

        modify.putExtra("c_Date",c_Date);

        modify.putExtra("mode_flag",mode_flag);

        modify.putExtra("TotalMoney",TotalMoney);

        modify.putExtra("resultData", dummyData);

        modify.putExtra("autoFlag",autoFlag);

        modify.putExtra("autoMode",autoModeArr);

        modify.putExtra("selectPrice",selectPrice);

        modify.putExtra("choiceMoney",choiceMoney);

        modify.putExtra("m_data",m_data);

        modify.putExtra("summary_flag",true);
        //true는 재수정으로 들어왔다는 솔루션

        startActivity(modify);
        finish();


    }

    /**
     * Formats the current time as dash-separated year, month, day, hour, minute and second.
     * insertDB stores it in its own column, not inside gameData.
     */
    public String currentDate(){
        // 일정 포맷으로 현재 날짜 및 시간을 리턴
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);

        Date time = new Date();
        return sdfNow.format(time);

    }



    /**
     * Serializes the current pick into gameData in the order cartInit reads back, then stores it
     * through insertDB. Each empty slot or auto choice becomes "a" so the later split keeps its
     * position; for example, dummyData starting "1","","" makes game_result start "1,a,a".
     * autoModeArr needs at least one entry because index 0 is read unchecked. Indexes past its end
     * are skipped, so autoModeStr has autoModeArr.length entries while game_result has
     * dummyData.length.
     */
    public void cartData() {

        if (autoFlag)
            game_autoChk = "true";

        else
            game_autoChk = "false";


        String autoModeStr = "";

        for (int i = 0; i < dummyData.length; i++) {

            //게임결과
            if (i == 0) {

                if (dummyData[i].equals(""))
                    game_result = "a";
                else
                    game_result = dummyData[i];

                if (autoModeArr[i].equals(""))
                    autoModeStr = "a";
                else
                    autoModeStr = autoModeArr[i];

            } else {
                //1,2
                if (dummyData[i].equals(""))
                    game_result = game_result + "," + "a";
                else
                    game_result = game_result + "," +dummyData[i];


                if (autoModeArr.length > i){

                    if(autoModeArr[i].equals(""))
                        autoModeStr = autoModeStr + "," + "a";
                    else
                        autoModeStr = autoModeStr + "," + autoModeArr[i];
                }

            }

        }//for end

        total_money=TotalMoney;

        // The eight fields are joined with "-", so none may contain "-", or cartInit would read
        // them at shifted indexes.
        gameData= c_Date + "-" + mode_flag + "-" + selectPrice + "-" + game_autoChk + "-" + game_result + "-" + autoModeStr + "-" + choiceMoney+"-"+m_data;

        // 가져와서 장바구니 DB에 집어 넣기
        insertDB();
    }


    /**
     * Counts the rows of the toto table and inserts one row only while there are fewer than 22.
     * The row holds a null first column, the game name, total_money, the current time and
     * gameData. cartData must have set total_money and gameData first. A toast reports whether the
     * row was stored. If opening or querying throws, the exception is logged and nothing is
     * inserted.
     */
    public void insertDB() {
        cartCur = null;
        SQLiteDatabase db=null;
        try {
            db = openOrCreateDatabase(
                    "toto.db",
                    MODE_PRIVATE,
                    null);

            // The cursor is used only for its row count.
            cartCur = db.rawQuery("SELECT * From toto", null);

        } catch (SQLiteException e) {
            Log.d("insertDB",e.toString());
        }
        // A non-null cursor means openOrCreateDatabase succeeded, so db is non-null for execSQL.
        if(cartCur != null) {

            //장바구니에 빈 자리가 있을 때만 저장
            if(cartCur.getCount()<22) {

                // Values are bound as arguments, so the commas and dashes inside gameData need no
                // escaping.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"농구토토 스페셜 N", total_money, currentDate(), gameData});

                Toast.makeText(BasketballSpecialNResult.this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(BasketballSpecialNResult.this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
        }
        if(db != null)
            db.close();
    }

    @Override
    public void onClick(View v) {

        // Both home views act the same. The cart button saves on the first tap; once cartFlag is
        // true, it opens ResultCart and finishes this screen.
        switch (v.getId()) {

            //redbtn
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            //bluebtn
            case R.id.bar_cart:
                if(!cartFlag){
                    // cartFlag is set after cartData, so later taps only navigate and this screen
                    // does not store the same game twice.
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag=true;
                }else {
                    Intent cart = new Intent(BasketballSpecialNResult.this, ResultCart.class);
                    startActivity(cart);
                    finish();
                }


                break;

            case R.id.bar_modfiy:

                onModifyBackPressed();
                break;

            case R.id.buy_request:
                // PopupNFC receives the token string from castingData under the key strMessage,
                // and this screen stays open.
                Intent intent=new Intent(this, PopupNFC.class);


                intent.putExtra("strMessage",castingData());
                startActivity(intent);
                break;
        }

    }

    /**
     * Asks for confirmation in a dialog that back cannot cancel. Confirm runs modifySet; cancel
     * just closes the dialog and leaves this screen unchanged.
     */
    public void onModifyBackPressed() {
        //다이얼로그 바디 설정:
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String modify_msg=getResources().getString(R.string.modifyButtonMsg);
        builder.setMessage(modify_msg)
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
                        //그냥 리턴값 없이 닫는다.
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Groups dummyData into six blocks of six slots: indexes 0–5 go to resultData[0], 6–11 to [1],
     * and so on up to 30–35 to [5]. Each block is the concatenation of its non-empty entries in
     * slot order. For example, slots 6–11 holding "", "1", "", "3", "", "" give resultData[1] =
     * "13". Double mode fills only the first four blocks, and entries past index 35 are ignored.
     * All six strings are reset first, so a repeated call does not append to an earlier result.
     */
    public void resultDataSet(){

        resultData[0]="";
        resultData[1]="";
        resultData[2]="";
        resultData[3]="";
        resultData[4]="";
        resultData[5]="";

        for (int i=0;i<dummyData.length;i++){

            if(i<6){
                if(!dummyData[i].equals(""))
                    resultData[0]=resultData[0]+dummyData[i];

            }else if(i>5&&i<12){
                if(!dummyData[i].equals(""))
                    resultData[1]=resultData[1]+dummyData[i];

            }  else if(i>11&&i<18){
                if(!dummyData[i].equals(""))
                    resultData[2]=resultData[2]+dummyData[i];

            }  else if(i>17&&i<24){
                if(!dummyData[i].equals(""))
                    resultData[3]=resultData[3]+dummyData[i];
                //여기까지 더블 끝
            }
            // This chain is separate from the one above, but the ranges do not overlap, so each
            // index still feeds at most one block.
            if (i>23&&i<30){
                if(!dummyData[i].equals(""))
                    resultData[4]=resultData[4]+dummyData[i];

            }  else if(i>29&&i<36){

                if(!dummyData[i].equals(""))
                    resultData[5]=resultData[5]+dummyData[i];

            }

        }
    }//resultend

    /**
     * Builds the comma-separated token string sent to PopupNFC from a day group, a mode group,
     * fixed filler and per-block groups from matchData, the price groups from castMoney, an auto
     * group and a fixed tail. Every group except dayColor ends in a comma, so plain concatenation
     * keeps one comma between tokens. c_Date and select_mode must be non-null, because switching
     * on a null String throws NullPointerException.
     */
    public String castingData(){
        //요일색상
        String dayColor;

        // A day not listed here leaves dayColor empty, so the string then starts with a comma.
        switch (c_Date){
            case "월":
                dayColor="40,50,40";
                break;

            case "화":
                dayColor="40,48,40";
                break;

            case "수":
                dayColor="40,44,40";
                break;

            case "목":
                dayColor="40,42,40";
                break;

            case "금":
                dayColor="40,41,40";
                break;

            case "토":
                dayColor="60,40,40";
                break;

            case "일":
                dayColor="50,40,40";
                break;

            default:
                dayColor="";
                break;

        }


        String modeType="";

        // A select_mode other than the two labels leaves modeType empty and adds no tokens.
        switch (select_mode){

            case "더블":
                modeType="40,50,40,";
                break;

            case "트리플":
                modeType="40,44,40,";
                break;

        }

        //자동 선택 여부
        String autoType;

        if(autoFlag)
            autoType="40,44,40,";
        else
            autoType="40,40,40,";

        //6개 베팅
        String[] bet=new String[6];

        // Double picks (24 slots) encode four blocks and pad the last two with three "40" tokens
        // each. Triple picks (36 slots) encode all six blocks.
        switch (dummyData.length){
            case 24:
                //더블
                bet[0]=matchData(resultData[0]);
                bet[1]=matchData(resultData[1]);
                bet[2]=matchData(resultData[2]);
                bet[3]=matchData(resultData[3]);
                bet[4]="40,40,40,";
                bet[5]="40,40,40,";
                break;

            case 36:
                //트리플
                bet[0]=matchData(resultData[0]);
                bet[1]=matchData(resultData[1]);
                bet[2]=matchData(resultData[2]);
                bet[3]=matchData(resultData[3]);
                bet[4]=matchData(resultData[4]);
                bet[5]=matchData(resultData[5]);
                break;

        }


        //금액또한 보내야한다.

        String castSelectPrice=castMoney(selectPrice);

        // The filler groups between the bets are fixed, so token positions stay the same for both
        // modes.
        String betData="40,40,40,"+bet[0]+"40,40,40,"+bet[1]+"40,40,40,40,40,40,"+bet[2]+"40,40,40,"+bet[3]+
                "40,40,40,40,40,40,"+bet[4]+"40,40,40,"+bet[5]+"40,40,40,";

        String totalData=dayColor+","+modeType+betData+castSelectPrice+autoType+"78,6E,43";


        return totalData;
    }//cast End

    /**
     * Turns one block string from resultDataSet into three tokens, starting from "40,40,40". "0"
     * in the first position makes the middle token "50", and "5" anywhere makes the first token
     * "60". Digits 1 to 4 add 8, 4, 2 and 1 to selMoney, but only where allowed: "1" in the first
     * two positions, up to "4" in the first five. A block longer than five characters also gives
     * "60". For example, "13" adds 8 and 2 for selMoney 10, giving "40,4A,40,".
     */
    public String matchData(String madeResult){
        String[] toarr={"40","40","40"};

        int selMoney=0;

        if(madeResult.length()>0){
            switch (madeResult.substring(0,1)){
                case "0":
                    toarr[1]="50";
                    break;

                case "1":
                    selMoney+=8;
                    break;

                case "2":
                    selMoney+=4;
                    break;

                case "3":
                    selMoney+=2;
                    break;

                case "4":
                    selMoney+=1;
                    break;
                case "5":
                    toarr[0]="60";
                    break;

            }
        }

        if(madeResult.length()>1){
            switch (madeResult.substring(1,2)){
                case "1":
                    selMoney+=8;
                    break;

                case "2":
                    selMoney+=4;
                    break;

                case "3":
                    selMoney+=2;
                    break;

                case "4":
                    selMoney+=1;
                    break;

                case "5":
                    toarr[0]="60";
                    break;

            }
        }

        if(madeResult.length()>2){
            switch (madeResult.substring(2,3)){
                case "2":
                    selMoney+=4;
                    break;

                case "3":
                    selMoney+=2;
                    break;

                case "4":
                    selMoney+=1;
                    break;

                case "5":
                    toarr[0]="60";
                    break;

            }
        }

        if(madeResult.length()>3){
            switch (madeResult.substring(3,4)){
                case "3":
                    selMoney+=2;
                    break;

                case "4":
                    selMoney+=1;
                    break;

                case "5":
                    toarr[0]="60";
                    break;

            }
        }
        if(madeResult.length()>4){
            switch (madeResult.substring(4,5)){

                case "4":
                    selMoney+=1;
                    break;

                case "5":
                    toarr[0]="60";
                    break;

            }
        }

        if(madeResult.length()>5){
            toarr[0]="60";
        }

        //h2부분

        if(selMoney!=0){

            // Keeps the first character of the middle token ("4", or "5" after a leading "0") and
            // appends selMoney as one character. Values 10 to 15 become A to F and 1 to 9 stay
            // digits, so "01" gives "5" plus 8, i.e. "58".
            toarr[1]=toarr[1].substring(0,1);

            switch (selMoney){
                case 10:
                    toarr[1]=toarr[1]+"A";
                    break;

                case 11:
                    toarr[1]=toarr[1]+"B";
                    break;

                case 12:
                    toarr[1]=toarr[1]+"C";
                    break;

                case 13:
                    toarr[1]=toarr[1]+"D";
                    break;

                case 14:
                    toarr[1]=toarr[1]+"E";
                    break;

                case 15:
                    toarr[1]=toarr[1]+"F";
                    break;


                default:
                    toarr[1]=toarr[1]+String.valueOf(selMoney);
                    break;
            }

        }

            // With selMoney 0 the middle token stays "40" or "50".
            return   toarr[0]+","+toarr[1]+","+toarr[2]+",";

    }

    /**
     * Encodes a price string into three tokens starting from "40,40,40"; exactly "100000" gives
     * "41,40,40,". Otherwise the hundreds digit picks a starting set. The thousands digit, when
     * present, adds to the middle token or sets the first to "60". With more than four characters,
     * the leading digit adds to the first token. For example, "1500": hundreds "5" gives 40,48,40,
     * then thousands "1" adds 4 to 8, written "C", so the result is "40,4C,40,".
     */
    public String castMoney(String s){

        String[] castData={"40","40","40"};

        if(s.equals("100000")){
            castData[0]="41";
            castData[1]="40";
            castData[2]="40";
        }
        else{

            // A hundreds digit of "0" matches no case and leaves all three tokens at "40".
            String third=s.substring(s.length()-3,s.length()-2);

            switch (third){

                case "1":
                    castData[0]="40";
                    castData[1]="40";
                    castData[2]="41";

                    break;

                case "2":
                    castData[0]="40";
                    castData[1]="60";
                    castData[2]="40";

                    break;


                case "3":
                    castData[0]="40";
                    castData[1]="50";
                    castData[2]="40";

                    break;

                case "4":
                    castData[0]="40";
                    castData[1]="50";
                    castData[2]="41";

                    break;

                case "5":
                    castData[0]="40";
                    castData[1]="48";
                    castData[2]="40";

                    break;

                case "6":
                    castData[0]="40";
                    castData[1]="48";
                    castData[2]="41";

                    break;

                case "7":
                    castData[0]="40";
                    castData[1]="68";
                    castData[2]="40";

                    break;

                case "8":
                    castData[0]="40";
                    castData[1]="58";
                    castData[2]="40";

                    break;

                case "9":
                    castData[0]="40";
                    castData[1]="58";
                    castData[2]="41";

                    break;

            }

            if(s.length()>3){
                String second=s.substring(s.length()-4,s.length()-3);

                // Thousands digits 1, 2, 3 and 4 add 4, 2, 1 and 5 to the middle token. Digits 5
                // to 9 also set the first token to "60", with 6 to 9 adding the same steps as 1 to
                // 4. Only the sums checked here (12, 10, 13) become C, A and D after the token's
                // first character. Other cases add numerically, e.g. "50" with "3" becomes "51".
                switch (second){

                    case "1":
                        if(Integer.parseInt(castData[1].substring(1,2))+4==12) {
                            castData[1] = castData[1].substring(0, 1) + "C";
                            //12:C
                        }else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+4);
                        break;


                    case "2":
                        if(Integer.parseInt(castData[1].substring(1,2))+2==10) {
                            castData[1] = castData[1].substring(0, 1) + "A";
                            //10 -> A
                        }else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+2);
                        break;

                    case "3":
                        castData[1]=String.valueOf(Integer.parseInt(castData[1])+1);
                        break;

                    case "4":
                        if(Integer.parseInt(castData[1].substring(1,2))+5==13) {
                            //13 -> D
                            castData[1] = castData[1].substring(0, 1) + "D";
                        }
                        else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+5);
                        break;

                    case "5":
                        castData[0]="60";
                        break;

                    case "6":
                        castData[0]="60";
                        if(Integer.parseInt(castData[1].substring(1,2))+4==12) {
                            //12:C
                            castData[1] = castData[1].substring(0, 1) + "C";
                        }else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+4);
                        break;

                    case "7":
                        castData[0]="60";
                        if(Integer.parseInt(castData[1].substring(1,2))+2==10) {
                            //10 -> A
                            castData[1] = castData[1].substring(0, 1) + "A";



                        }
                        else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+2);
                        break;

                    case "8":

                        castData[0]="60";
                        castData[1]=String.valueOf(Integer.parseInt(castData[1])+1);
                        break;

                    case "9":
                        castData[0]="60";
                        if(Integer.parseInt(castData[1].substring(1,2))+5==13) {
                            //13 -> D
                            castData[1] = castData[1].substring(0, 1) + "D";
                        }
                        else
                            castData[1]=String.valueOf(Integer.parseInt(castData[1])+5);
                        break;

                }
                if(s.length()>4){
                    // The leading digit adds to the first token, which may already be "60". For
                    // example, "20000" leaves all tokens at "40" until the leading "2" adds 8,
                    // giving "48,40,40,". A leading "7" instead keeps the token's first character
                    // and appends "A".
                    String front=s.substring(0,1);
                    switch (front){

                        case "1":
                           castData[0]=String.valueOf(Integer.parseInt(castData[0])+10);
                            break;


                        case "2":
                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+8);
                            break;

                        case "3":
                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+4);
                            break;

                        case "4":
                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+14);
                            break;

                        case "5":
                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+2);
                            break;

                        case "6":
                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+12);

                            break;

                        case "7":
                            castData[0]=castData[0].substring(0, 1) + "A";
                            Log.d("cast22",castData[0]);

                            break;

                        case "8":

                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+6);
                            break;

                        case "9":

                            castData[0]=String.valueOf(Integer.parseInt(castData[0])+16);
                            break;

                    }

                }


            }





        }


       return   castData[0]+","+castData[1]+","+castData[2]+",";
    }

    /**
     * The system back key goes to BackPressCloseHandler, while the home views use
     * BackPressBeforeHandler with "no".
     */
    @Override
    public void onBackPressed() {
        // 뒤로가기 버튼 동작 지정
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses s as an int and groups thousands with commas using Korean symbols, e.g. "1500" gives
     * "1,500". A null or non-numeric s throws NumberFormatException.
     */
    public static String moneyComma(final String s) {
        int number = Integer.parseInt(s);
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return format.format(number);
    }
}
