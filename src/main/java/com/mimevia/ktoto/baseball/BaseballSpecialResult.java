/*
 * Shows a summary of a two- or three-game baseball selection, saves it to a local SQLite cart,
 * reopens a saved cart row, sends it back for editing, or hands an encoded string to PopupNFC.
 * onCreate builds the custom action bar, then init binds the views and reads the cartFlag and
 * plusFlag extras. After that, either cartInit reloads a row from toto.db or data reads intent
 * extras. Both paths fill the same fields and call resultDataSet, whose output castingData encodes
 * when buy_request is pressed. cartData and modifySet write those fields back out, as a
 * hyphen-joined row and as extras, so the formats must stay in step.
 */
package com.mimevia.ktoto.baseball;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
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
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class BaseballSpecialResult extends AppCompatActivity implements View.OnClickListener{

    private Button buy_request, bar_cart,bar_home,bar_modfiy;
    private LinearLayout lin_home;
    private View mCustomView;
    private TextView bar_maintxt, result_count,totalPrice,game_type;
    private String c_Date, total_money, select_mode, gameData, selectPrice,mode_flag,game_result,m_data,game_autoChk;

    private TextView[] expect_txt = new TextView[3]; // 예상결과
    private TextView[] auto_result = new TextView[3]; // 자동선택 결과

    private String[] dummyData, autoModeArr;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    private String TotalMoney, autoMode;
    /**
     * cartFlag is true when the screen was opened from a cart entry, and it is also set after a
     * save, so the cart button then navigates instead of inserting again; plusFlag switches the
     * title and the closing triplet in castingData.
     */
    private boolean cartFlag = false,autoFlag,plusFlag = false;
    /**
     * Six per-game strings built by resultDataSet. Each is the concatenation of the non-empty
     * entries in one block of six dummyData slots, and castingData encodes each one with
     * matchData.
     */
    private String[] resultData = new String[6];
    /**
     * Shared by cartInit and insertDB; each opens, reads and closes it within one call.
     */
    private Cursor cartCur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_special_result);

        ActionBar ab = getSupportActionBar() ;
        ab.setDisplayShowCustomEnabled(true) ;
        ab.setDisplayHomeAsUpEnabled(false) ;
        ab.setDisplayShowTitleEnabled(false) ;
        ab.setDisplayShowHomeEnabled(false) ;
        LayoutInflater mInflater = LayoutInflater.from(this) ;
        mCustomView = mInflater.inflate(R.layout.total_custombar, null) ; // total_custombar.xml 파일 가져옴
        ab.setCustomView(mCustomView);
        bar_maintxt= (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        // The title is set here, before init runs, so that init can replace it with the plus title
        // when plusFlag is set; reversing the order would lose that override.
        bar_maintxt.setText(R.string.baseballSpecial_title);
        bar_maintxt.setTypeface(Typeface.createFromAsset(getAssets(), "ygd140.ttf"));

        // init must run first, because it binds every view used below and reads cartFlag, which
        // picks the data source.
        init();
        if(cartFlag) cartInit();
        else data();
    }

    /**
     * Reloads one cart entry by the gameSeq extra (0 if absent) and redraws the summary from its
     * type_result and total_money columns, parsing the same string that cartData writes.
     */
    public void cartInit(){
        bar_cart.setText("카트이동");
        int cartId = getIntent().getIntExtra("gameSeq",0);
        SQLiteDatabase db = null;
        try{
            db = openOrCreateDatabase( "toto.db" , Context.MODE_PRIVATE , null );
            // If opening or querying fails, the exception is only logged and cartCur stays null,
            // so the checks below skip drawing.
            cartCur = db.rawQuery("SELECT * From toto where _id =" + cartId, null);
        }catch (SQLiteException se){
            Log.d("cartInit",se.toString());
        }

        // When no row matches, the views keep their layout defaults and only the cursor and
        // database are closed.
        if(cartCur != null && cartCur.getCount() != 0) {
            cartCur.moveToFirst();//처음 레코드로 이동
            // Index 6 must exist, so a stored string needs all seven fields; cartData always
            // writes seven.
            String[] datas = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-"); //  고른날짜-모드-금액-자동선택-결과들-자동선택시모드-m_data
            c_Date = datas[0];
            mode_flag = datas[1];
            selectPrice = datas[2];

            String chk_autoFlag = datas[3];
            autoMode = datas[5];
            m_data = datas[6];

            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));
            autoModeArr = resultSplit(autoMode);

            // Any text other than "false" counts as true.
            if(chk_autoFlag .equals ("false")) autoFlag = false;
            else autoFlag = true;

            result_count.setText(c_Date + "요일");
            autoModeArr = resultSplit(autoMode);
            String[] auto_s = new String[3];

            // With auto selection each slot shows its stored mode, or "자동" when the mode was
            // stored as "a" and turned into an empty string by resultSplit; without it every slot
            // shows "선택".
            switch (String.valueOf(autoFlag)) {
                case "true" :
                    for (int i = 0; i < autoModeArr.length;i++){
                        if(autoModeArr[i].equals("")) auto_s[i] = "자동";
                        else auto_s[i] = autoModeArr[i];
                    }
                    break;
                case "false" :
                    auto_s[0] = "선택";  auto_s[1] = "선택";  auto_s[2] = "선택";
                    break;
            }

            // Only "double" and "triple" are handled: double fills two rows and 24 result slots,
            // triple fills three rows and 36, and those slot counts are what castingData switches
            // on.
            switch (mode_flag){
                case "double" :
                    select_mode = "더블";
                    expect_txt[0].setText("경기1");
                    expect_txt[1].setText("경기2");
                    auto_result[0].setText(auto_s[0]);
                    auto_result[1].setText(auto_s[1]);

                    dummyData = new String[24];
                    // Stored results come back one slot per entry, with "a" turned into empty
                    // strings, before resultDataSet groups them.
                    dummyData = resultSplit(datas[4]);
                    resultDataSet();
                    break;

                case "triple" :
                    select_mode = "트리플";
                    expect_txt[0].setText("경기1");
                    expect_txt[1].setText("경기2");
                    expect_txt[2].setText("경기3");
                    auto_result[0].setText(auto_s[0]);
                    auto_result[1].setText(auto_s[1]);
                    auto_result[2].setText(auto_s[2]);

                    dummyData = new String[36];
                    dummyData = resultSplit(datas[4]);
                    resultDataSet();
                    break;
            }
            Log.d("resultData",Arrays.toString(resultData));
            game_type.setText(select_mode);
            totalPrice.setText(moneyComma(TotalMoney));
        }
        // Closed on every path, including when the row was missing.
        if(cartCur != null) cartCur.close();
        if(db != null) db.close();
    } // cart 활성화시

    /**
     * Splits a stored comma list and maps the "a" placeholder back to an empty string, e.g.
     * "1,a,3" gives {"1","","3"}. The placeholder matters because String.split drops trailing
     * empty fields, so a list ending in blank slots would otherwise come back shorter than
     * written.
     */
    public String[] resultSplit(String data){
        String[] datas = data.split(",");
        for(int i = 0; i < datas.length; i++){
            if(datas[i].equals("a")){
                datas[i] = "";
            }
        }
        return datas;
    }

    /**
     * Binds the views and click listeners and reads cartFlag and plusFlag; cartInit and data both
     * depend on these views being bound.
     */
    public void init(){
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        result_count = (TextView) findViewById(R.id.result_count); // 날짜
        game_type = (TextView) findViewById(R.id.game_type);// 게임타입
        totalPrice = (TextView) findViewById(R.id.totalPrice);// 합계금액

        expect_txt[0] = (TextView) findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView) findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView) findViewById(R.id.expect_txt3);

        auto_result[0] = (TextView) findViewById(R.id.auto_result1);
        auto_result[1] = (TextView) findViewById(R.id.auto_result2);
        auto_result[2] = (TextView) findViewById(R.id.auto_result3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        cartFlag = getIntent().getBooleanExtra("cartFlag",false);
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        plusFlag = getIntent().getBooleanExtra("plusFlag",false);

        if(plusFlag) bar_maintxt.setText(R.string.baseballSpecialPlus_title);
        // Starts empty so the field is non-null until cartInit overwrites it from the stored row.
        autoMode = "";
    }

    /**
     * Fresh-selection path that reads the same extra keys modifySet writes, so an edit round trip
     * restores the same state. autoModeArr must be present when autoFlag is true, because its
     * length drives the label loop.
     */
    public void data(){
        c_Date = getIntent().getStringExtra("c_Date");
        mode_flag = getIntent().getStringExtra("mode_flag");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        // Entries may be empty strings for blank slots; resultDataSet skips them and cartData
        // stores them as "a".
        dummyData = getIntent().getStringArrayExtra("resultData"); // 각 데이터들 (a포함)
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        selectPrice = getIntent().getStringExtra("selectPrice");// 선택한 단위금액
        m_data = getIntent().getStringExtra("m_data"); // m_data값 저장

        autoModeArr = getIntent().getStringArrayExtra("autoMode");

        // c_Date holds a day-name character, shown here followed by "요일" and later used by
        // castingData to pick its first triplet.
        result_count.setText(c_Date + "요일");

        String[] auto_s = new String[3];

        // Runs before the labels, so resultData is ready for castingData in either mode.
        resultDataSet();
        switch (String.valueOf(autoFlag)) {
            case "true" :
                for (int i = 0; i < autoModeArr.length;i++){
                    if(autoModeArr[i].equals("")) auto_s[i] = "자동";
                    else auto_s[i] = autoModeArr[i];
                }
                break;
            case "false" :
                auto_s[0] = "선택";  auto_s[1] = "선택";  auto_s[2] = "선택";
                break;
        }



        switch (mode_flag){
            case "double" :
                select_mode = "더블";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                auto_result[0].setText(auto_s[0]);
                auto_result[1].setText(auto_s[1]);
                break;

            case "triple" :
                select_mode = "트리플";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                expect_txt[2].setText("경기3");
                auto_result[0].setText(auto_s[0]);
                auto_result[1].setText(auto_s[1]);
                auto_result[2].setText(auto_s[2]);
                break;
        }
        game_type.setText(select_mode);
        totalPrice.setText(moneyComma(TotalMoney));

    }

    /**
     * Timestamp stored in its own column by insertDB, formatted as
     * year-month-day-hour-minute-second joined by dashes in the KOREA locale.
     */
    public String currentDate(){
        SimpleDateFormat dateFormatter = new SimpleDateFormat( "yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        java.util.Date date = new java.util.Date();
        String formatDate = dateFormatter.format(date);

        return formatDate;
    }//현재날짜 만드는 함수

    /**
     * Serializes the current selection into the string that cartInit parses. Empty slots become
     * "a", so resultSplit can restore them and no trailing fields are lost. autoModeArr is read at
     * index 0 unconditionally and at later indices only while it is long enough, so it needs at
     * least one entry. Example: dummyData {"1","",…} with autoModeArr {"","2"} gives game_result
     * "1,a,…" and autoMode_s "a,2".
     */
    public void cartData(){
        if(autoFlag) game_autoChk = "true";
        else game_autoChk = "false";

        String autoMode_s = "";
        for(int i = 0; i < dummyData.length;i++){
            if(i == 0){
                if(dummyData[i].equals("")) game_result = "a";
                else game_result = dummyData[i];
                if(autoModeArr[i].equals("")) autoMode_s = "a";
                else autoMode_s = autoModeArr[i];
            }else{
                if(dummyData[i].equals("")) game_result = game_result + "," + "a";
                else game_result = game_result + "," + dummyData[i];
                if(autoModeArr.length > i){
                    if(autoModeArr[i].equals("")) autoMode_s = autoMode_s + "," + "a";
                    else autoMode_s = autoMode_s + "," + autoModeArr[i];
                }
            }
        }
        total_money = TotalMoney;
        // Fields are joined with "-", so none of them may contain a hyphen, or cartInit's split
        // would shift every later index.
        gameData = c_Date + "-" + mode_flag + "-" + selectPrice + "-" + game_autoChk + "-" + game_result + "-" + autoMode_s + "-" + m_data; // 타입(선택한날짜,모드,금액,자동여부,저장된 결과, 자동선택모드, m_data)
        insertDB();
    }

    /**
     * Inserts one cart row (null id, current title text, total_money, a timestamp and gameData)
     * only while the table holds fewer than 22 rows; otherwise it just shows the full-cart toast.
     * A failed open or query is logged and nothing is inserted.
     */
    public void insertDB(){ //DB에 넣는 함수
        cartCur = null;
        SQLiteDatabase db = null;

        try{
            db = openOrCreateDatabase( "toto.db" , Context.MODE_PRIVATE , null );
            cartCur = db.rawQuery("SELECT * From toto", null);
        }catch (SQLiteException se){
            Log.d("insertDB", se.toString());
        }
        if(cartCur != null) { //조회에 성공하면
            // The count comes from a full SELECT over toto, so the limit covers the whole cart,
            // not just this game type.
            if (cartCur.getCount() < 22) { //넣을 공간이 있으면
                // Values are bound as statement parameters rather than concatenated into the SQL
                // text.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{bar_maintxt.getText().toString(), total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else { //넣을 공간이 없으면
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        if(cartCur != null) cartCur.close();
        if(db != null) db.close();
    }

    /**
     * The cart button saves once and then becomes a link: after the first press calls cartData,
     * the flag flips, so a second press opens ResultCart and finishes this screen. Home and
     * lin_home both call BackPressBeforeHandler with "no". Modify asks for confirmation first, and
     * buy_request passes the castingData string to PopupNFC as strMessage.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bar_cart :
                if(!cartFlag){
                    cartData();
                    cartFlag = true;
                    bar_cart.setText("카트이동");
                }else {
                    startActivity(new Intent(this, ResultCart.class));
                    finish();
                }
                break;
            case R.id.bar_home :
               backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy :
                onModifyBackPressed();
                break;
            case R.id.lin_home :
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.buy_request :
                intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage",castingData());
                startActivity(intent);
                break;
        }
    }

    /**
     * Non-cancelable confirmation: only the positive button acts, calling modifySet, while the
     * negative one just dismisses the dialog.
     */
    public void onModifyBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Sends the current state back to BaseballSpecial under the keys data reads, plus summary_flag
     * set to true. It then finishes, so this summary does not stay on the back stack.
     */
    public void modifySet(){
        Intent intent = new Intent(this,BaseballSpecial.class);
        intent.putExtra("c_Date",c_Date);
        intent.putExtra("mode_flag",mode_flag);
        intent.putExtra("TotalMoney",TotalMoney);

        intent.putExtra("resultData",dummyData);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("autoMode",autoModeArr);

        intent.putExtra("plusFlag",plusFlag);
        intent.putExtra("m_data",m_data);
        intent.putExtra("selectPrice",selectPrice);

        intent.putExtra("summary_flag",true);

        startActivity(intent);
        finish();
    }

    /**
     * Clears the six strings, then appends each non-empty dummyData entry to the string for its
     * block of six: indices 0-5 go to resultData[0], 6-11 to resultData[1], and so on up to 35.
     * Entries past 35 are ignored. Example: slots 0-5 {"1","","3","","",""} give resultData[0] =
     * "13".
     */
    public void resultDataSet(){
        resultData[0] = "";
        resultData[1] = "";
        resultData[2] = "";
        resultData[3] = "";
        resultData[4] = "";
        resultData[5] = "";
        for(int i = 0; i < dummyData.length;i++){
            if(i < 6){
                if(!dummyData[i].equals("")) resultData[0] = resultData[0]+dummyData[i];
            }else if(i > 5 && i < 12){
                if(!dummyData[i].equals("")) resultData[1] = resultData[1]+dummyData[i];
            }else if(i > 11 && i < 18){
                if(!dummyData[i].equals("")) resultData[2] = resultData[2]+dummyData[i];
            }else if(i > 17 && i < 24){
                if(!dummyData[i].equals("")) resultData[3] = resultData[3]+dummyData[i];
            }else if(i > 23 && i < 30){
                if(!dummyData[i].equals("")) resultData[4] = resultData[4]+dummyData[i];
            }else if(i > 29 && i < 36){
                if(!dummyData[i].equals("")) resultData[5] = resultData[5]+dummyData[i];
            }
        }
    }

    /**
     * Builds the comma-separated string for PopupNFC, in this order: a day triplet from c_Date, a
     * mode triplet, six encoded result triplets separated by fixed "40" fillers, the castMoney
     * triplet, an auto triplet, and a closing triplet chosen by plusFlag. It needs select_mode
     * already set by data or cartInit, since a switch on a null String throws
     * NullPointerException. The local m_data shadows the field, which stays unchanged.
     */
    public String castingData(){
        String m = "";
        String m_data;
        String[] result = new String[6];
        switch (c_Date){
            case "월" :
                m = "40,50,40";
                break;
            case "화" :
                m = "40,48,40";
                break;
            case "수" :
                m = "40,44,40";
                break;
            case "목" :
                m = "40,42,40";
                break;
            case "금" :
                m = "40,41,40";
                break;
            case "토" :
                m = "60,40,40";
                break;
            case "일" :
                m = "50,40,40";
                break;
        }

        String mode_s = "";

        switch (select_mode){
            case "더블":
                mode_s = "40,50,40,";
                break;
            case "트리플" :
                mode_s = "40,44,40,";
                break;
        }

        String auto_s = "40,44,40,";
        switch (String.valueOf(autoFlag)) {
            case "true" :
              break;
            case "false" :
                auto_s = "40,40,40,";
                break;
        }

        // 24 slots means double, with four encoded games and the last two filled with "40,40,40,";
        // 36 slots means triple, with all six encoded.
        switch (dummyData.length){
            case 24 :
                result[0] = matchData(resultData[0]);
                result[1] = matchData(resultData[1]);
                result[2] = matchData(resultData[2]);
                result[3] = matchData(resultData[3]);
                result[4] = "40,40,40,"; result[5] = "40,40,40,";
                break;
            case 36 :
                result[0] = matchData(resultData[0]);
                result[1] = matchData(resultData[1]);
                result[2] = matchData(resultData[2]);
                result[3] = matchData(resultData[3]);
                result[4] = matchData(resultData[4]);
                result[5] = matchData(resultData[5]);
                break;
        }
        String money = castMoney(selectPrice);
        m_data = "40,40,40," + result[0] + "40,40,40," + result[1] + "40,40,40,40,40,40," + result[2] + "40,40,40," + result[3] + "40,40,40,40,40,40," + result[4] + "40,40,40," + result[5] + "40,40,40,";
        // m has no trailing comma, so one is added here; mode_s, the result triplets, money and
        // auto_s already end with commas.
        if(plusFlag){
            m_data = m + "," + mode_s + m_data + money + auto_s + "62,6C,41";
        }else{
            m_data = m + "," + mode_s + m_data + money + auto_s + "70,64,41";
        }

        return m_data;
    }

    /**
     * Encodes one game's concatenated result digits into a triplet. Digits add weights to index (1
     * adds 8, 2 adds 4, 3 adds 2, 4 adds 1), but each position only accepts digits from its own
     * rank upward, so a 1 counts only in the first two characters. A 5 in the first five
     * positions, or a sixth character, sets s[0] to "60", and a leading 0 sets s[1] to "50".
     * Example: "13" gives index 10 and "40,4A,40,"; "04" gives "40,51,40,"; an empty string gives
     * "40,40,40,".
     */
    public String matchData(String data){
        int index = 0;
        String s[] = new String[3]; s[0] = "40"; s[1] = "40"; s[2] = "40";

        if(data.length() > 0){
            switch(data.substring(index,index+1)){
                case "0" : s[1] = "50"; break;
                case "1" : index += 8; break;
                case "2" : index += 4; break;
                case "3" : index += 2; break;
                case "4" : index += 1; break;
                case "5" : s[0] = "60"; break;
            }
        }
        if(data.length() > 1){
            switch(data.substring(1,2)){
                case "1" : index += 8; break;
                case "2" : index += 4; break;
                case "3" : index += 2; break;
                case "4" : index += 1; break;
                case "5" : s[0] = "60"; break;
            }
        }
        if(data.length() > 2){
            switch(data.substring(2,3)){
                case "2" : index += 4; break;
                case "3" : index += 2; break;
                case "4" : index += 1; break;
                case "5" : s[0] = "60"; break;
            }
        }
        if(data.length() > 3){
            switch(data.substring(3,4)){
                case "3" : index += 2; break;
                case "4" : index += 1; break;
                case "5" : s[0] = "60"; break;
            }
        }
        if(data.length() > 4){
            switch(data.substring(4,5)){
                case "4" : index += 1; break;
                case "5" : s[0] = "60"; break;
            }
        }
        if(data.length() > 5){
            s[0] = "60";
        }

        // A non-zero index keeps the first character of s[1] and appends the index as one
        // hex-style digit, A-F for 10-15; a zero index leaves s[1] as "40" or "50".
        if(index != 0){
            s[1] = s[1].substring(0,1);
            switch (index){
                case 10 :
                    s[1] = s[1] + "A";
                    break;
                case 11 :
                    s[1] = s[1] + "B";
                    break;
                case 12 :
                    s[1] = s[1] + "C";
                    break;
                case 13 :
                    s[1] = s[1] + "D";
                    break;
                case 14 :
                    s[1] = s[1] + "E";
                    break;
                case 15 :
                    s[1] = s[1] + "F";
                    break;
                default :
                    s[1] += String.valueOf(index);
                    break;
            }
        }

        return s[0] +"," + s[1] + "," + s[2] + ",";
    }

    /**
     * Encodes a unit-price string into ftchar,fschar,lschar. "100000" is special-cased. Otherwise
     * the hundreds digit sets lschar and fschar, the thousands digit adds to fschar (and sets
     * ftchar to "60" for 5-9), and the leading digit of a five-or-more-digit amount adds to
     * ftchar. The string needs at least three characters, or substring throws. Example: "1500"
     * gives "40,4C,40,"; "12000" gives "50,42,40,".
     */
    public String castMoney(String money) {
        String fschar = "40";
        String ftchar = "40";
        String lschar = "40";
        if(money.equals("100000")){ lschar = "40"; fschar = "40"; ftchar = "41"; }
        else{
            switch(money.substring(money.length() -3,money.length() -2)){
                case "1" : lschar = "41"; fschar = "40"; ftchar = "40"; break;
                case "2" : lschar = "40"; fschar = "60"; ftchar = "40"; break;
                case "3" : lschar = "40"; fschar = "50"; ftchar = "40"; break;
                case "4" : lschar = "41"; fschar = "50"; ftchar = "40"; break;
                case "5" : lschar = "40"; fschar = "48"; ftchar = "40"; break;
                case "6" : lschar = "41"; fschar = "48"; ftchar = "40"; break;
                case "7" : lschar = "40"; fschar = "68"; ftchar = "40"; break;
                case "8" : lschar = "40"; fschar = "58"; ftchar = "40"; break;
                case "9" : lschar = "41"; fschar = "58"; ftchar = "40"; break;
            }
            // Amounts under 1000 stop here, keeping ftchar at "40".
            if(money.length() > 3){
                switch (money.substring(money.length() - 4, money.length() - 3)) {
                    // Adding to the parsed decimal value works while the low digit stays a
                    // numeral; the sums that reach 12, 10 or 13 in these cases are written with C,
                    // A or D in the low digit instead.
                    case "1":  if( (Integer.parseInt(fschar.substring(1,2))+4) == 12) {fschar = fschar.substring(0,1) + "C";}
                     else fschar = String.valueOf( Integer.parseInt(fschar) + 4 ); break;
                    case "2" :  if( (Integer.parseInt(fschar.substring(1,2))+2) == 10) {fschar = fschar.substring(0,1) + "A";}
                    else fschar = String.valueOf( Integer.parseInt(fschar) + 2 ); break;
                    case "3" :  fschar = String.valueOf( Integer.parseInt(fschar) + 1 ); break;
                    case "4" :  if( (Integer.parseInt(fschar.substring(1,2))+5) == 13) {fschar = fschar.substring(0,1) + "D";}
                    else fschar = String.valueOf( Integer.parseInt(fschar) + 5 ); break;
                    case "5" :  ftchar = "60"; break;
                    case "6" :  ftchar = "60";  if( (Integer.parseInt(fschar.substring(1,2))+4) == 12) {fschar = fschar.substring(0,1) + "C";}
                    else fschar = String.valueOf( Integer.parseInt(fschar) + 4 ); break;
                    case "7" :  ftchar = "60";  if( (Integer.parseInt(fschar.substring(1,2))+2) == 10) {fschar = fschar.substring(0,1) + "A";}
                    else fschar = String.valueOf( Integer.parseInt(fschar) + 2 ); break;
                    case "8" :  ftchar = "60"; fschar = String.valueOf( Integer.parseInt(fschar) + 1 ); break;
                    case "9" :  ftchar = "60";  if( (Integer.parseInt(fschar.substring(1,2))+5) == 13) {fschar = fschar.substring(0,1) + "D";}
                    else fschar = String.valueOf( Integer.parseInt(fschar) + 5 ); break;

                }
                // Digit 7 writes A into ftchar's low digit instead of adding; the other digits add
                // to its decimal value, e.g. a leading 1 turns "40" into "50".
                if(money.length() > 4){
                    // 만 단위 자리
                    switch (money.substring(0,1)){
                        case "1" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 10 ); break;
                        case "2" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 8 );    break;
                        case "3" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 4 );    break;
                        case "4" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 14 );   break;
                        case "5" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 2 );    break;
                        case "6" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 12 );   break;
                        case "7" :
                            ftchar = ftchar.substring(0,1) + "A";
                            Log.d("cast22",ftchar);
                            break;
                        case "8" :
                            ftchar = String.valueOf( Integer.parseInt(ftchar) + 6 );    break;
                        case "9" :  ftchar = String.valueOf( Integer.parseInt(ftchar) + 16 );    break;
                    }
                }
            }

        }
        return ftchar + "," + fschar + "," + lschar + ",";
    } //금액 아스키코드로 castiong

    /**
     * Replaces the default back behaviour by handing the press to the BackPressCloseHandler
     * created in init.
     */
    @Override
    public void onBackPressed(){
        backPressCloseHandler.onBackPressed();
    } // 앱 종료 핸들러

    /**
     * Parses an integer amount and formats it with thousands separators, e.g. "12000" becomes
     * "12,000"; a non-numeric string throws NumberFormatException from Integer.parseInt.
     */
    public static String moneyComma(String num){
        int moneyint = Integer.parseInt(num);
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String formattednum = myFormatter.format(moneyint);
        return formattednum;
    }
}
