/*
 * Shows a summary of a volleyball special selection (day, double or triple mode, per-game picks
 * and total price) and lets the user save it to a local cart, send it for purchase, or go back and
 * edit it. init binds the views and reads cartFlag, and onCreate then fills the shared fields
 * either from a saved cart row (cartInit) or from intent extras (data). Both paths end in
 * resultDataSet, which condenses the flat dummyData pick array into six per-game strings. cartData
 * and insertDB write the fields as one dash-separated record that cartInit can split again.
 * castingData uses matchData and castMoney to turn the fields into a comma-separated code string
 * for PopupNFC, and modifySet passes the fields back to VolleyballSpecial.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VolleyballSpecialResult extends AppCompatActivity implements View.OnClickListener {

    private TextView game_type, totalPrice;
    private TextView result_count;
    private TextView bar_maintxt;

    private Button bar_cart, bar_home, bar_modfiy;
    private Button buy_request;
    private LinearLayout lin_home;
    /**
     * Day-of-week character: shown with a suffix in result_count and used by castingData to choose
     * the leading code triple.
     */
    private String c_Date;
    private String total_money;
    /**
     * Dash-separated record built by cartData: day, mode, auto flag, select price, pick list,
     * auto-mode list, choice money, m_data. cartInit reads this same order back by index.
     */
    private String gameData;
    private String game_result;
    private String mode_flag;
    private String selectPrice;
    private String TotalMoney;
    private String m_data;
    private String autoChk_str;   // 체크변수
    /**
     * Flat pick array with six slots per game, where an empty string means no pick in that slot.
     * Its length (24 or 36) decides how many games castingData encodes.
     */
    private String[] dummyData;
    private boolean autoFlag;
    private String choiceMoney;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * Three rows on screen: double mode fills the first two, triple fills all three.
     */
    private TextView[] expect_txt = new TextView[3];
    private TextView[] auto_result = new TextView[3];

    private String autoMode;
    private String select_mode;
    /**
     * Per-row auto-mode values, where an empty entry means the row was left to auto. On disk an
     * empty entry is written as "a" and turned back to "" by resultSplit.
     */
    private String[] autoModeArr;
    /**
     * Each entry is the concatenation of the non-empty picks in one six-slot block of dummyData,
     * filled by resultDataSet.
     */
    private String[] resultData = new String[6];      // 배구는 6경기
    /**
     * True when the screen was opened from the cart, or once the current game has been saved. From
     * then on the cart button opens the cart list instead of inserting another row.
     */
    private boolean cartFlag = false;

    //카트
    private Cursor cartCur;

    private View mCustomView;

    /**
     * Sets up a custom action bar, then loads state. init must run before the branch, because it
     * binds the views both loaders write to and reads cartFlag from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_special_result);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.volleyballSpecial_title);

        init();

        if (cartFlag){
            cartInit();
        }else {
            data();
        }

    }

    /**
     * Rebuilds the screen from the cart row whose _id is the gameSeq extra. It splits type_result
     * on '-' in the order cartData wrote it: index 0 day, 1 mode, 2 auto flag, 3 select price, 4
     * pick list, 5 auto-mode list, 6 choice money, 7 m_data. The total comes from the separate
     * total_money column. If no row matches, the views keep their layout defaults.
     */
    public void cartInit(){
        bar_cart.setText("카트이동");

        Intent intent =getIntent();
        // -1 is the fallback when the extra is missing. No row has that id, so the count check
        // below skips all view updates.
        int game_seq = intent.getIntExtra("gameSeq",-1);
        SQLiteDatabase sd = null;
        try{
            sd = openOrCreateDatabase("toto.db",Context.MODE_PRIVATE ,null);
            cartCur = sd.rawQuery("SELECT * From toto where _id ="+game_seq,null);
        }catch(SQLiteException e){
            Log.d("cartInit()",e.toString());
        }
        // If opening the database threw, cartCur stays null, so only the close steps run.
        if (cartCur != null) {
            if (cartCur.getCount() != 0) {

                cartCur.moveToFirst();
                String cartData = cartCur.getString(cartCur.getColumnIndex("type_result"));
                String[] data = cartData.split("-");

                c_Date = data[0];
                mode_flag = data[1];
                TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));
                String[]total =data[4].split(",");
                autoChk_str = data[2];
                selectPrice = data[3];
                autoMode = data[5];
                choiceMoney = data[6];
                m_data = data[7];

                // Any stored text other than exactly "false" turns auto on.
                if (autoChk_str.equals("false")){
                    autoFlag =false;
                }else{
                    autoFlag =true;
                }
                dummyData = new String[total.length];
                for (int i = 0; i<total.length;i++){
                    // cartData writes empty picks as the token "null", and this turns them back
                    // into empty strings so resultDataSet skips them.
                    if (!total[i].equals("null")){
                        dummyData[i] =total[i];
                    }else{
                        dummyData[i] ="";
                    }
                }
                result_count.setText(c_Date + "요일");
                resultDataSet();
                // Turns the "a" placeholders back into empty entries, which the loop below shows
                // as the auto label.
                autoModeArr = resultSplit(autoMode);
                String[] auto_data = new String[3];

                //  자동버튼 클릭(자동 - true)
                switch (String.valueOf(autoFlag)) {
                    case "true":
                        // auto_data has three slots, so the stored auto-mode list must have at
                        // most three entries.
                        for (int i = 0; i < autoModeArr.length; i++) {
                            if (autoModeArr[i].equals("")) {
                                auto_data[i] = "자동";
                            } else {
                                auto_data[i] = autoModeArr[i];
                            }
                        }
                        break;

                    case "false":
                        auto_data[0] = "선택";
                        auto_data[1] = "선택";
                        auto_data[2] = "선택";
                        break;
                }

                // double fills only the first two rows, and triple fills all three. select_mode is
                // read later by castingData, so this switch must run before a purchase.
                switch (mode_flag) {
                    case "double":
                        select_mode = "더블";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");
                        auto_result[0].setText(auto_data[0]);
                        auto_result[1].setText(auto_data[1]);

                        break;
                    case "triple":
                        select_mode = "트리플";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");
                        expect_txt[2].setText("경기3");
                        auto_result[0].setText(auto_data[0]);
                        auto_result[1].setText(auto_data[1]);
                        auto_result[2].setText(auto_data[2]);
                        break;
                }
                game_type.setText(select_mode);
                totalPrice.setText(moneyComma(TotalMoney));
            }
        }
        // Both resources are released whether or not a row was found, so no cursor stays open
        // after the screen is built.
        if (cartCur != null){
            cartCur.close();
        }
        if (sd != null){
            sd.close();
        }
    }

    /**
     * Splits a comma list and maps each "a" to an empty string. For example, "a,2,a" becomes ["",
     * "2", ""]. Any other token is kept unchanged.
     */
    public String[] resultSplit(String str){
        String [] split_str = str.split(",");
        for (int i =0 ; i<split_str.length; i++){
            if (split_str[i].equals("a")){
                split_str[i]="";
            }
        }
        return split_str;
    }

    public void init() {
        // Binds every view that cartInit, data and onClick touch, so this must run before either
        // loader.
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        result_count = (TextView) findViewById(R.id.result_count);
        game_type = (TextView) findViewById(R.id.game_type);
        totalPrice = (TextView) findViewById(R.id.totalPrice);

        // 기대결과
        expect_txt[0] = (TextView) findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView) findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView) findViewById(R.id.expect_txt3);

        auto_result[0] = (TextView) findViewById(R.id.auto_result1);
        auto_result[1] = (TextView) findViewById(R.id.auto_result2);
        auto_result[2] = (TextView) findViewById(R.id.auto_result3);

        // Starts autoMode empty. It is overwritten only on the cart path, where cartInit reads it
        // from the stored record.
        autoMode = "";
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        // Read here rather than in onCreate, so the later branch in onCreate depends on init
        // having run first.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);


    }

    /**
     * Loads the selection from the extras sent by the selection screen. The extras use the same
     * keys that modifySet writes, so a modify-and-return cycle round-trips every field.
     */
    public void data() {
        c_Date = getIntent().getStringExtra("c_Date");     //월,화,수,목,금,토,일
        mode_flag = getIntent().getStringExtra("mode_flag");  // double, triple
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        dummyData = getIntent().getStringArrayExtra("resultData");
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);   //자동체크
        selectPrice = getIntent().getStringExtra("selectPrice");  // 선택금액
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");
        // In auto mode, the loop below reads this array and will fail if the extra is missing.
        autoModeArr = getIntent().getStringArrayExtra("autoMode");

        result_count.setText(c_Date + "요일");

        String[] auto_data = new String[3];
        /* 선택된 값들 계산 */
        resultDataSet();
        //  자동버튼 클릭(자동 - true)
        switch (String.valueOf(autoFlag)) {
            case "true":
                for (int i = 0; i < autoModeArr.length; i++) {
                    if (autoModeArr[i].equals("")) {
                        auto_data[i] = "자동";
                    } else {
                        auto_data[i] = autoModeArr[i];
                    }
                }
                break;

            case "false":
                auto_data[0] = "선택";
                auto_data[1] = "선택";
                auto_data[2] = "선택";
                break;
        }

        switch (mode_flag) {
            case "double":
                select_mode = "더블";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");

                auto_result[0].setText(auto_data[0]);
                auto_result[1].setText(auto_data[1]);

                break;
            case "triple":
                select_mode = "트리플";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                expect_txt[2].setText("경기3");

                auto_result[0].setText(auto_data[0]);
                auto_result[1].setText(auto_data[1]);
                auto_result[2].setText(auto_data[2]);
                break;
        }
        game_type.setText(select_mode);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * Formats the current time as dash-separated fields. It is bound as a separate insert value
     * and never placed inside gameData, so its dashes do not affect the split in cartInit.
     */
    public String currentDate() {
        long time = System.currentTimeMillis();
        SimpleDateFormat dayTime = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        String gameTime = dayTime.format(new Date(time));

        return gameTime;
    }

    /**
     * Serializes the fields into gameData, then inserts it. Picks are comma-joined with "null"
     * standing for an empty slot. Auto modes are comma-joined with "a" for an empty entry, and
     * only for indices that exist in autoModeArr. For example, dummyData ["1","","2"] and
     * autoModeArr ["","3"] give "1,null,2" and "a,3".
     */
    public void cartData(){
        String autoModeStr = "";

        for (int i = 0; i<dummyData.length; i++){
            if (i ==0){
                if (dummyData[i].equals("")){
                    game_result = "null";
                }else{
                    game_result = dummyData[i];
                }
                // Index 0 is read without a length check, so autoModeArr must hold at least one
                // entry when dummyData is non-empty.
                if (autoModeArr[i].equals("")){
                    autoModeStr ="a";
                }else{
                    autoModeStr = autoModeArr[i];
                }
            }else{
                if (dummyData[i].equals("")){
                    game_result += ",null";
                }else{
                    game_result +=","+dummyData[i];
                }
                if (autoModeArr.length>i){
                    if (autoModeArr[i].equals("")){
                        autoModeStr +=",a";
                    }else{
                        autoModeStr +=","+autoModeArr[i];
                    }
                }
            }
        }
        if (autoFlag){
            autoChk_str="true";
        }else{
            autoChk_str="false";
        }



        total_money = TotalMoney;
        // Field order must match the indices cartInit reads. None of the parts may contain '-', or
        // the split there would shift every later field.
        gameData =c_Date +"-"+mode_flag+"-"+autoChk_str+"-"+selectPrice+"-"+ game_result+"-"+autoModeStr+"-"+choiceMoney+"-"+m_data;
        insertDB();
    }
    /**
     * Inserts the serialized game as a new cart row when there is room, and shows a toast either
     * way. The bound values are the total, the timestamp and gameData, after a null id and a fixed
     * game label.
     */
    public void insertDB(){
        Toast toast;
        cartCur = null;
        SQLiteDatabase sd = null;
        try{
            sd = openOrCreateDatabase("toto.db",Context.MODE_PRIVATE ,null); //DB생성
            cartCur = sd.rawQuery("SELECT * From toto",null);
        }catch(SQLiteException e){
            Log.d("insertDB",e.toString());
        }
        if (cartCur !=null){
            // The count covers every row in the table, so at most 22 cart entries of any game type
            // can exist. A 23rd insert is refused with the "no space" toast.
            if (cartCur.getCount()<22) {
                sd.execSQL("insert into toto values(null, '배구토토 스페셜', ?, ?, ?);",
                        new Object[]{total_money, currentDate(), gameData});
                toast = Toast.makeText(this,  "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT);
                toast.show();
            }else{
                toast = Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
        if (cartCur != null){
            cartCur.close();
        }
        if (sd != null){
            sd.close();
        }
    }

    /**
     * Returns to the selection screen with every current field as an extra, plus summary_flag.
     * finish removes this summary from the back stack.
     */
    public void modifySet() {
        Intent intent = new Intent(this, VolleyballSpecial.class);
        intent.putExtra("c_Date", c_Date);
        intent.putExtra("mode_flag", mode_flag);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("resultData", dummyData);
        intent.putExtra("autoFlag", autoFlag);
        intent.putExtra("autoMode", autoModeArr);
        intent.putExtra("m_data", m_data);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("choiceMoney", choiceMoney);
        intent.putExtra("summary_flag", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // The cart button has two roles. First press saves this game and flips cartFlag, and the
        // next press (or the first, when opened from the cart) opens ResultCart and closes this
        // screen.
        switch (v.getId()) {
            case R.id.bar_cart:
                if (!cartFlag) {
                    cartData();
                    bar_cart.setText("카트 이동");
                    cartFlag = true;
                    break;
                }
                startActivity(new Intent(this, ResultCart.class));
                finish();
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.buy_request:
                Intent intent2 = new Intent(this, PopupNFC.class);
                // The full code string is built at click time from the current fields, so
                // select_mode must already have been set by a loader.
                intent2.putExtra("strMessage", castingData());
                startActivity(intent2);
                break;
            // The home layout and the home bar button share the same handler call.
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
        }
    }

    /**
     * Asks for confirmation before leaving to edit. The dialog cannot be dismissed by back or
     * outside touch, and only the confirm button calls modifySet.
     */
    public void onModifyBackPressed() {

        AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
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
        AlertDialog alert = alertdialog.create();
        alert.show();
    }

    /**
     * Resets all six game strings, then appends each non-empty pick to the string for its block of
     * six indices (0-5, 6-11, ..., 30-35). For example, a first block ["1","","3","","",""] gives
     * resultData[0] = "13". Indices from 36 up are ignored.
     */
    public void resultDataSet(){
        resultData[0]="";
        resultData[1]="";
        resultData[2]="";
        resultData[3]="";
        resultData[4]="";
        resultData[5]="";
        for (int i = 0;i<dummyData.length;i++){
            if (i<6){
                if (!dummyData[i].equals("")) {
                    resultData[0] += dummyData[i];
                }
            }else if (i>5 && i< 12){
                if (!dummyData[i].equals("")) {
                    resultData[1] += dummyData[i];
                }
            }else if (i>11 && i< 18){
                if (!dummyData[i].equals("")) {
                    resultData[2] += dummyData[i];
                }
            }else if (i>17 && i< 24){
                if (!dummyData[i].equals("")) {
                    resultData[3] += dummyData[i];
                }
            }else if (i>23 && i< 30){
                if (!dummyData[i].equals("")) {
                    resultData[4] += dummyData[i];
                }
            }else if (i>29 && i< 36){
                if (!dummyData[i].equals("")) {
                    resultData[5] += dummyData[i];
                }
            }
        }
    }

    /* 선택번호 데이터 만들기 */
    public String castingData(){
        // Assembles the purchase code: a day triple, a mode triple, then six game segments each
        // prefixed with "40,40,40,", then the amount triple, the auto triple and a fixed closing
        // triple. Each part except the day part ends with a comma, so the parts join into one
        // comma list.
        String[] get_data = new String[6];
        String pin_num="";
        String select_dupl="";
        String inc_pin="";

        switch (c_Date){
            case "월":
                pin_num = "40,50,40";
                break;
            case "화":
                pin_num = "40,48,40";
                break;
            case "수":
                pin_num = "40,44,40";
                break;
            case "목":
                pin_num = "40,42,40";
                break;
            case "금":
                pin_num = "40,41,40";
                break;
            case "토":
                pin_num = "60,40,40";
                break;
            case "일":
                pin_num = "50,40,40";
                break;
        }

        /* 더블경기, 트리플경기 선택 */
        switch (select_mode){
            case "더블":
                select_dupl = "40,50,40,";
                break;
            case "트리플":
                select_dupl = "40,44,40,";
                break;
        }

        /* 자동모드 유무 */
        if (!autoFlag  ) {
            inc_pin= "40,40,40,";
        }else{
            inc_pin = "40,44,40,";
        }

        // A 24-slot array encodes four games, and the last two segments are filled with the
        // neutral "40,40,40," triple. A 36-slot array encodes all six games.
        if (dummyData.length ==24){
            get_data[0] = matchData(resultData[0]);		//경기1
            get_data[1] = matchData(resultData[1]);		//경기2
            get_data[2] = matchData(resultData[2]);		//경기3
            get_data[3] = matchData(resultData[3]);		//경기4
            get_data[4] = "40,40,40,";
            get_data[5] = "40,40,40,";
        }else if (dummyData.length ==36)      //배구
        {
            get_data[0] = matchData(resultData[0]);		//경기1
            get_data[1] = matchData(resultData[1]);		//경기2
            get_data[2] = matchData(resultData[2]);		//경기3
            get_data[3] = matchData(resultData[3]);		//경기4
            get_data[4] = matchData(resultData[4]);		//경기5
            get_data[5] = matchData(resultData[5]);		//경기6
        }

        /* 선택수 casting*/
        String selectMoney = castMoney(selectPrice);

        /* 경기결과에 따라 따로 만들기 핀번호*/
        String pinResult = "40,40,40,"+get_data[0]+"40,40,40,"+get_data[1]+"40,40,40,"+get_data[2]+"40,40,40,"+
                get_data[3]+"40,40,40,"+get_data[4]+"40,40,40,"+get_data[5];

        /* 최종 핀번호 */
        String putPinNum = pin_num+","+select_dupl+pinResult+selectMoney+inc_pin+"78,61,41" ;
        return putPinNum;

    }

    /* 선택수 PIN번호 데이터 */
    public String matchData(String str){
        // Encodes one game's concatenated picks into a triple, starting from "40,40,40". The first
        // five characters are checked by position: a digit 1-4 adds 8, 4, 2 or 1 to sum, "5" sets
        // the first entry to "60", and "0" in the first position sets the second entry to "50".
        // Each later position accepts a narrower set of digits.
        String[] pinNum = {"40","40","40"};
        int sum =0;

        if (str.length()>0) {
            switch (str.substring(0, 1)) {
                case "1":
                    sum = 8;
                    break;
                case "2":
                    sum = 4;
                    break;
                case "3":
                    sum = 2;
                    break;
                case "4":
                    sum = 1;
                    break;
                case "5":
                    pinNum[0] = "60";
                    break;

                case "0":
                    pinNum[1] = "50";
                    break;
            }
        }
        if (str.length()>1) {
            switch (str.substring(1, 2)) {
                case "1":
                    sum += 8;
                    break;
                case "2":
                    sum += 4;
                    break;
                case "3":
                    sum += 2;
                    break;
                case "4":
                    sum += 1;
                    break;
                case "5":
                    pinNum[0] = "60";
                    break;
            }
        }
        if (str.length()>2) {
            switch (str.substring(2, 3)) {
                case "2":
                    sum +=4;
                    break;
                case "3":
                    sum +=2;
                    break;
                case "4":
                    sum +=1;
                    break;
                case "5":
                    pinNum[0] = "60";
                    break;
            }

        }
        if (str.length()>3) {
            switch (str.substring(3, 4)) {
                case "3":
                    sum +=2;
                    break;
                case "4":
                    sum +=1;
                    break;
                case "5":
                    pinNum[0] = "60";
                    break;
            }
        }
        if (str.length()>4) {
            switch (str.substring(4, 5)) {
                case "4":
                    sum +=1;
                    break;
                case "5":
                    pinNum[0] = "60";
                    break;
            }
        }
        // Six or more characters force the first entry to "60", regardless of the digits above.
        if (str.length()>5){
            pinNum[0] = "60";
        }

        // The sum replaces the second character of the middle entry as one hexadecimal digit, and
        // the first character is kept. For example, "13" gives 8+2 = 10, so the result is
        // "40,4A,40,", and "02" gives "50" then sum 4, so the result is "54".
        if (sum != 0){
            switch (sum){
                case 10:
                    pinNum[1]= pinNum[1].substring(0,1)+"A";
                    break;
                case 11:
                    pinNum[1]= pinNum[1].substring(0,1)+"B";
                    break;
                case 12:
                    pinNum[1]= pinNum[1].substring(0,1)+"C";
                    break;
                case 13:
                    pinNum[1]= pinNum[1].substring(0,1)+"D";
                    break;
                case 14:
                    pinNum[1]= pinNum[1].substring(0,1)+"E";
                    break;
                case 15:
                    pinNum[1]= pinNum[1].substring(0,1)+"F";
                    break;
                default:
                    pinNum[1]= pinNum[1].substring(0,1)+String.valueOf(sum);
                    break;
            }
        }

        return pinNum[0] +","+ pinNum[1]+","+pinNum[2]+",";
    }

    /**
     * Encodes the selected amount as a triple. "100000" has a fixed code. Otherwise the hundreds
     * digit picks a base triple, the thousands digit adjusts the middle entry and may set the
     * first to "60", and for five or more digits the leading digit adjusts the first entry. The
     * string needs at least three characters, or substring throws.
     */
    public String castMoney(String m_price){
        String[] pinNum = {"40","40","40"};

        if (m_price.equals("100000")){
            pinNum[0] = "41";
            pinNum[1] = "40";
            pinNum[2] = "40";
        }else {

            // 백의 자리
            switch (m_price.substring(m_price.length() - 3, m_price.length() - 2)) {
                case "1":
                    pinNum[0] = "40";
                    pinNum[1] = "40";
                    pinNum[2] = "41";
                    break;
                case "2":
                    pinNum[0] = "40";
                    pinNum[1] = "60";
                    pinNum[2] = "40";
                    break;
                case "3":
                    pinNum[0] = "40";
                    pinNum[1] = "50";
                    pinNum[2] = "40";
                    break;
                case "4":
                    pinNum[0] = "40";
                    pinNum[1] = "50";
                    pinNum[2] = "41";
                    break;
                case "5":
                    pinNum[0] = "40";
                    pinNum[1] = "48";
                    pinNum[2] = "40";
                    break;
                case "6":
                    pinNum[0] = "40";
                    pinNum[1] = "48";
                    pinNum[2] = "41";
                    break;
                case "7":
                    pinNum[0] = "40";
                    pinNum[1] = "68";
                    pinNum[2] = "40";
                    break;
                case "8":
                    pinNum[0] = "40";
                    pinNum[1] = "58";
                    pinNum[2] = "40";
                    break;
                case "9":
                    pinNum[0] = "40";
                    pinNum[1] = "58";
                    pinNum[2] = "41";
                    break;

            }
            // Worked example: "1500" has hundreds digit 5, which gives 40,48,40. The thousands
            // digit 1 makes 8+4 = 12, so the middle entry becomes "4C" and the result is
            // "40,4C,40,".
            if (m_price.length()>3) {
                // 천의 자리
                switch (m_price.substring(m_price.length() - 4, m_price.length() - 3)) {
                    case "1":
                        // These additions only check whether the new last digit reaches 10, 12 or
                        // 13 and write it as A, C or D. Otherwise the entry is added to as a
                        // decimal number, so "40"+2 gives "42".
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 4 == 12) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "C";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 4);
                        }
                        break;
                    case "2":
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 2 == 10) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "A";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 2);
                        }
                        break;
                    case "3":
                        pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 1);
                        break;
                    case "4":
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 5 == 13) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "D";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 5);
                        }
                        break;
                    case "5":
                        pinNum[0] = "60";
                        break;
                    case "6":
                        pinNum[0] = "60";
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 4 == 12) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "C";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 4);
                        }
                        break;
                    case "7":
                        pinNum[0] = "60";
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 2 == 10) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "A";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 2);
                        }
                        break;
                    case "8":
                        pinNum[0] = "60";
                        pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 1);
                        break;
                    case "9":
                        pinNum[0] = "60";
                        if (Integer.parseInt(pinNum[1].substring(1, 2)) + 5 == 13) {
                            pinNum[1] = pinNum[1].substring(0, 1) + "D";
                        } else {
                            pinNum[1] = String.valueOf(Integer.parseInt(pinNum[1]) + 5);
                        }
                        break;

                }
                // Reads the first character as the leading digit, which is the ten-thousands digit
                // for five-digit amounts. For example, "10000" adds 10 to the first entry and
                // gives "50,40,40,".
                if (m_price.length() > 4) {
                    switch (m_price.substring(0, 1)) {
                        case "1":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 10);
                            break;
                        case "2":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 8);
                            break;
                        case "3":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 4);
                            break;
                        case "4":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 14);
                            break;
                        case "5":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 2);
                            break;
                        case "6":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 12);
                            break;
                        case "7":
                            // Keeps the first character and sets the second to "A", so "40"
                            // becomes "4A" and "60" becomes "6A".
                            pinNum[0] = pinNum[0].substring(0, 1) + "A";
                            Log.d("cast22",pinNum[0]);
                            break;
                        case "8":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 6);
                            break;
                        case "9":
                            pinNum[0] = String.valueOf(Integer.parseInt(pinNum[0]) + 16);
                            break;
                    }
                }
            }
        }
        return pinNum[0] +","+ pinNum[1]+","+pinNum[2]+",";
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes to the close handler, while the on-screen home controls use
        // backPressBeforeHandler.
        backPressCloseHandler.onBackPressed();
    }

    // 천단위 콤마 찍기
    public  static  String  moneyComma(String  s)  {

        // Parses the amount as an int and formats it with grouping commas. For example, "15000"
        // becomes "15,000". Text that is not an integer throws NumberFormatException.
        int  money  =  Integer.parseInt(s);

        DecimalFormat  df  =  new  DecimalFormat("#,###");
        s  =  df.format(money);
        return  s;

    }
}
