/*
 * Shows a summary of a two- or three-game OX pick and lets the user save it to a local cart, send
 * it back for editing, or pass an encoded code string to PopupNFC. In onCreate, init binds the
 * views and reads cartFlag, and then exactly one loader runs: cartInit rebuilds the state from a
 * row of the toto table in toto.db, while data reads it from intent extras. Both loaders fill the
 * same fields (c_Date, mode_flag, selectPrice, autoFlag, dummyData, autoModeArr, m_data) and call
 * resultDataSet. castingData and cartData later read those fields, so neither may run before a
 * loader has finished. The cart row stores the whole selection as one dash-joined string that
 * cartData writes and cartInit splits back into its parts.
 */
package com.mimevia.ktoto.other;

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
 * The activity is its own click listener, so the single onClick switch routes every bar button,
 * the home layout and the buy button.
 */
public class TotoOxResult extends AppCompatActivity implements View.OnClickListener{
    private View mCustomView;

    private Button bar_cart,bar_home,bar_modfiy,buy_request;
    private LinearLayout lin_home;
    private TextView result_count,game_type,totalPrice,bar_maintxt;

    /**
     * Total amount kept as a decimal digit string, because moneyComma parses it with
     * Integer.parseInt.
     */
    private String TotalMoney;
    private String select_mode;
    private String c_Date;
    private String mode_flag;
    /**
     * Per-slot pick values, with "" marking an empty slot. They are grouped in blocks of five, and
     * castingData only handles lengths of 20 or 30.
     */
    private String[] dummyData;
    /**
     * cartFlag is true when the screen was opened from the cart or after a save, and it switches
     * bar_cart from saving to navigating to ResultCart.
     */
    private boolean autoFlag,cartFlag;
    /**
     * Row labels and pick-mode labels for up to three games; the third entry is only written in
     * triple mode.
     */
    private TextView[] expect_txt = new TextView[3];
    private TextView[] auto_result = new TextView[3];
    /**
     * One slot string per block of five dummyData entries, built by resultDataSet and read by
     * castingData.
     */
    private String[] resultData = new String[6];
    private String selectPrice;
    private String gameData; //카트정보
    private String autochk_str;
    private String game_result ,autoMode;
    private String total_money,m_data;
    /**
     * Per-game auto-pick values; an empty string means no explicit value and is shown with the
     * auto label.
     */
    private String[] autoModeArr;

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    /**
     * Cursor shared by cartInit and insertDB; each of them closes it before returning.
     */
    Cursor cartCur;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toto_ox_result);

        ActionBar settingbar = getSupportActionBar();
        settingbar.setDisplayShowCustomEnabled(true);
        settingbar.setDisplayHomeAsUpEnabled(false); //뒤로가기버튼
        settingbar.setDisplayShowTitleEnabled(false); //기본 타이틀 보여줄지 말지 ( 기본 타이틀 = 제목 )
        settingbar.setDisplayShowHomeEnabled(false); //홈 아이콘을 숨김처리합니다.

        mCustomView  =   LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.totoOX_title);
        settingbar.setCustomView(mCustomView);

        init();

        if(cartFlag){ //장바구니클릭시
            cartInit();
        }else{ //게임스택구매시
            data();
        }
    }

    /**
     * Loads the row whose _id equals the gameSeq extra and splits its type_result column on "-"
     * into seven fields, in the same order cartData joins them. When no row matches, no field is
     * set and the views keep their layout defaults.
     */
    public void cartInit(){
        bar_cart.setText("카트이동");


        // gameSeq defaults to 0 when the extra is absent.
        int index = getIntent().getIntExtra("gameSeq",0);
        SQLiteDatabase database = null;
        try {
            database = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // If opening the database throws, the exception is only logged and the display block
            // below is skipped.
            cartCur = database.rawQuery("SELECT * From toto where _id ="+index, null);
        } catch (SQLiteException se) {
            Log.d("cartInit",se.toString());
        }

        if(cartCur != null) {
            if (cartCur.getCount() != 0) {
                cartCur.moveToFirst();
                // The indexes follow the join order in cartData: 0 day, 1 mode, 2 price, 3 auto
                // flag, 4 result list, 5 auto-mode list, 6 m_data.
                String[] c_Data = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
                TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));

                c_Date = c_Data[0];
                mode_flag = c_Data[1];
                selectPrice = c_Data[2];
                // This local string shadows the boolean field and is converted to it just below.
                String autoFlag = c_Data[3];
                // The saved "null" tokens are turned back into "" so that resultDataSet and
                // cartData treat those slots as empty again.
                String[] resultArr = c_Data[4].split(",");
                autoMode = c_Data[5];
                m_data = c_Data[6];

                dummyData = new String[resultArr.length];
                for (int i = 0; i < resultArr.length; i++) {
                    if (resultArr[i].equals("null")) {
                        dummyData[i] = "";
                    } else {
                        dummyData[i] = resultArr[i];
                    }
                }

                autoModeArr = autoMode.split(",");
                for (int i = 0; i < autoModeArr.length; i++) {
                    if (autoModeArr[i].equals("null"))
                        autoModeArr[i] = "";
                }

                // Only the exact text "true" sets the flag; any other value clears it.
                if(autoFlag.equals("true"))
                    this.autoFlag = true;
                else
                    this.autoFlag = false;


                result_count.setText(c_Date + "요일");

                // This local array shadows the TextView field of the same name; the views are
                // reached through this.auto_result.
                String[] auto_result = new String[3];
                resultDataSet();

                // In auto mode each empty entry shows the auto label and any other entry shows its
                // own value. autoModeArr may hold at most three entries, since the local array has
                // three slots. In manual mode all three show the select label.
                switch (String.valueOf(this.autoFlag)) {
                    case ("true"):
                        for (int j = 0; j < autoModeArr.length; j++) {
                            if (autoModeArr[j].equals("")) {
                                auto_result[j] = "자동";
                            } else {
                                auto_result[j] = autoModeArr[j];
                            }
                        }
                        break;
                    case ("false"):
                        auto_result[0] = "선택";
                        auto_result[1] = "선택";
                        auto_result[2] = "선택";
                        break;
                }

                // "double" labels and fills two rows and "triple" fills three. Any other value
                // leaves the rows untouched.
                switch (mode_flag) {
                    case ("double"):
                        select_mode = "더블";
                        this.expect_txt[0].setText("경기1");
                        this.expect_txt[1].setText("경기2");
                        this.auto_result[0].setText(auto_result[0]);
                        this.auto_result[1].setText(auto_result[1]);
                        break;
                    case ("triple"):
                        select_mode = "트리플";
                        this.expect_txt[0].setText("경기1");
                        this.expect_txt[1].setText("경기2");
                        this.expect_txt[2].setText("경기3");
                        this.auto_result[0].setText(auto_result[0]);
                        this.auto_result[1].setText(auto_result[1]);
                        this.auto_result[2].setText(auto_result[2]);
                        break;
                }

                game_type.setText(select_mode);
                // TotalMoney must be a decimal integer string, for example "15000", which
                // moneyComma turns into "15,000".
                totalPrice.setText(moneyComma(TotalMoney));
            }
            // The cursor is closed even when the query returned no rows.
            cartCur.close();
        }
        if(database != null)
            database.close();
    }


    /**
     * Binds the views, registers this activity as the listener of all five clickable views, and
     * creates both back handlers. It must run before cartInit or data, because those use the views
     * and onCreate picks between them by cartFlag.
     */
    public void init(){
        bar_cart = (Button)findViewById(R.id.bar_cart);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request = (Button)findViewById(R.id.buy_request);

        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        result_count = (TextView)findViewById(R.id.result_count);
        game_type = (TextView)findViewById(R.id.game_type);
        totalPrice = (TextView)findViewById(R.id.totalPrice);

        expect_txt[0] = (TextView)findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView)findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView)findViewById(R.id.expect_txt3);

        auto_result[0] = (TextView)findViewById(R.id.auto_result1);
        auto_result[1] = (TextView)findViewById(R.id.auto_result2);
        auto_result[2] = (TextView)findViewById(R.id.auto_result3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        Intent intent = getIntent();
        // cartFlag defaults to false, which sends onCreate down the data() path.
        cartFlag = intent.getBooleanExtra("cartFlag",false);


        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }


    /**
     * Fills the shared fields from the intent extras and then renders the summary the same way
     * cartInit does. The extra keys match the ones modifySet sends, so the two screens can pass a
     * selection back and forth.
     */
    public void data(){
        Intent intent = getIntent();
        c_Date = intent.getStringExtra("c_Date");
        mode_flag = intent.getStringExtra("mode_flag");
        TotalMoney = intent.getStringExtra("TotalMoney");
        // The "resultData" extra goes into dummyData, not into the resultData field; resultDataSet
        // derives that field from dummyData.
        dummyData = intent.getStringArrayExtra("resultData");
        autoFlag = intent.getBooleanExtra("autoFlag",false);
        autoModeArr = intent.getStringArrayExtra("autoMode");
        selectPrice = intent.getStringExtra("selectPrice");
        m_data =  intent.getStringExtra("m_data");

        result_count.setText(c_Date+"요일");

        String[] auto_result = new String[3];
        resultDataSet();
        // Same label rule as in cartInit: empty auto entries get the auto label, manual mode gets
        // the select label on all three rows.
        switch(String.valueOf(autoFlag)){
            case("true"):
                for(int i=0;i<autoModeArr.length;i++){
                    if(autoModeArr[i].equals("")){
                        auto_result[i] = "자동";
                    }else{
                        auto_result[i] = autoModeArr[i];
                    }
                }
                break;
            case("false"):
                auto_result[0] = "선택";
                auto_result[1] = "선택";
                auto_result[2] = "선택";
                break;
        }

        switch(mode_flag){
            case("double"):
                select_mode = "더블";
                this.expect_txt[0].setText("경기1");
                this.expect_txt[1].setText("경기2");
                this.auto_result[0].setText(auto_result[0]);
                this.auto_result[1].setText(auto_result[1]);
                break;
            case("triple"):
                select_mode = "트리플";
                this.expect_txt[0].setText("경기1");
                this.expect_txt[1].setText("경기2");
                this.expect_txt[2].setText("경기3");
                this.auto_result[0].setText(auto_result[0]);
                this.auto_result[1].setText(auto_result[1]);
                this.auto_result[2].setText(auto_result[2]);
                break;
        }

        game_type.setText(select_mode);
        totalPrice.setText(moneyComma(TotalMoney));
    }


    //바에있는 수정버튼 클릭시
    public void modifySet(){
        // Passes the current selection back to TotoOX under the same keys data() reads, adding
        // summary_flag=true.
        Intent intent = new Intent(this,TotoOX.class);
        intent.putExtra("c_Date",c_Date);
        intent.putExtra("mode_flag",mode_flag);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("resultData",dummyData);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("m_data",m_data);
        intent.putExtra("autoMode",autoModeArr);
        intent.putExtra("selectPrice",selectPrice);
        intent.putExtra("summary_flag",true);
        startActivity(intent);
        // finish() removes this summary from the back stack, so returning from the editor does not
        // reopen the old summary.
        finish();
    }


    /**
     * Returns the current time formatted as year-month-day-hour-minute-second separated by dashes;
     * insertDB stores it as the row timestamp.
     */
    public String currentDate(){
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss",Locale.KOREA);
        String time = sdfNow.format(new Date(System.currentTimeMillis()));
        return time;
    }


    /**
     * Serializes the selection into gameData and stores it. Empty slots are written as "null" so
     * that splitting on "," in cartInit keeps every position; String.split drops trailing empty
     * strings. For example, dummyData {"1","","2"} becomes "1,null,2".
     */
    public void cartData(){

        for(int i=0;i<dummyData.length;i++){
            if(i == 0){
                if(dummyData[i].equals(""))
                    game_result = "null";
                else
                    game_result = dummyData[i];

                // autoModeArr can be shorter than dummyData, so it is only joined up to its own
                // length.
                if(i<autoModeArr.length){
                    if(autoModeArr[i].equals(""))
                        autoMode = "null";
                    else
                        autoMode = autoModeArr[i];
                }
            }else{
                if(dummyData[i].equals(""))
                    game_result = game_result+","+"null";
                else
                    game_result = game_result+","+dummyData[i];

                if(i<autoModeArr.length){
                    if(autoModeArr[i].equals(""))
                        autoMode = autoMode+","+"null";
                    else
                        autoMode = autoMode+","+autoModeArr[i];
                }
            }
        }

        if(autoFlag)
            autochk_str = "true";
        else
            autochk_str = "false";

        total_money = TotalMoney;
        // The field order must match the indexes cartInit reads after splitting on "-", so none of
        // these values may contain a dash.
        gameData = c_Date+"-"+mode_flag+"-"+selectPrice +"-"+autochk_str+"-"+game_result+"-"+autoMode+"-"+m_data;
        insertDB();

    }

    /**
     * Counts the existing toto rows and inserts one new row only while there are fewer than 22.
     * The values are bound through ? placeholders, and the null first column lets SQLite assign
     * the _id.
     */
    public void insertDB(){
        cartCur = null;
        SQLiteDatabase database = null;
        try{
            database = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = database.rawQuery("SELECT * From toto", null);
        }catch(SQLiteException se){
            Log.d("insertDB",se.toString());
        };

        if(cartCur != null) {
            // With 22 or more rows nothing is inserted and only the no-space toast is shown.
            if (cartCur.getCount() < 22) {
                database.execSQL("insert into toto values(null, '토토 OX', ?, ?, ?);",
                        new Object[]{total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
        }
        if(database != null)
            database.close();

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.lin_home :
            case R.id.bar_home :
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_cart :
                // The first tap on a fresh summary saves it and sets cartFlag, so a second tap
                // opens ResultCart and closes this screen.
                if(cartFlag){
                    Intent intent = new Intent(this,ResultCart.class);
                    startActivity(intent);
                    finish();
                }else{
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                break;

            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;

            // Encodes the selection with castingData and hands it to PopupNFC as strMessage; this
            // screen stays open underneath.
            case R.id.buy_request :
                Intent intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage",castingData());
                startActivity(intent);
                break;

        }
    }

    /**
     * Asks for confirmation before leaving for the editor. setCancelable(false) means only the two
     * buttons can close the dialog, and only the positive one calls modifySet.
     */
    public void onModifyBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener()

                {
                    // An empty handler is enough here, because the dialog dismisses itself when
                    // the button is pressed.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }



    //경기별 선택 여부를 5자리 문자열로 정리 (선택 안 된 자리는 "a")
    public void resultDataSet() {
        // The six strings are built by appending, so they are reset first to drop any earlier
        // content.
        resultData[0] = "";
        resultData[1] = "";
        resultData[2] = "";
        resultData[3] = "";
        resultData[4] = "";
        resultData[5] = "";

        // One running counter per block, so each filled slot records its ordinal within its block.
        // For example, block slots "x","","y","","z" give "1a2a3". Indexes from 30 on are ignored,
        // and blocks past the end of dummyData stay "".
        int[] a = {1,1,1,1,1,1};

        for(int i=0; i<dummyData.length;i++){
            if(i >= 0 && i < 5){
                if(!dummyData[i].equals("")){
                    resultData[0] += a[0];
                    a[0]++;
                }else{
                    resultData[0] += "a";
                }
            }else  if(i >= 5 && i < 10){
                if(!dummyData[i].equals("")){
                    resultData[1] += a[1];
                    a[1]++;
                }else{
                    resultData[1] += "a";
                }
            }else  if( i >= 10 && i < 15){
                if(!dummyData[i].equals("")){
                    resultData[2] += a[2];
                    a[2]++;
                }else{
                    resultData[2] += "a";
                }
            }else  if( i >= 15 && i < 20){
                if(!dummyData[i].equals("")){
                    resultData[3] += a[3];
                    a[3]++;
                }else{
                    resultData[3] += "a";
                }
            }else  if( i >= 20 && i < 25){
                if(!dummyData[i].equals("")){
                    resultData[4] += a[4];
                    a[4]++;
                }else{
                    resultData[4] += "a";
                }
            }else  if( i >= 25 && i < 30){
                if(!dummyData[i].equals("")){
                    resultData[5] += a[5];
                    a[5]++;
                }else{
                    resultData[5] += "a";
                }
            }
        }
    }

    /**
     * Builds a comma-separated list of two-character codes in this order: a header chosen by day,
     * a fixed "40,40,40", the mode code, six three-code result groups, three money codes, the auto
     * code and a fixed trailer. It needs select_mode, resultData and selectPrice to be set
     * already, so it depends on cartInit or data having run.
     */
    public String castingData(){

        String header_str,mode_str,result_str,money_str,auto_str;
        String[] c_Result = new String[6];

        // A day not in the table gives an empty header, so the output then starts with a comma.
        switch(c_Date){
            case("목"):
                header_str = "40,42,40";
                break;
            case("일"):
                header_str = "50,40,40";
                break;
            case("토"):
                header_str = "60,40,40";
                break;
            case("화"):
                header_str = "40,48,40";
                break;
            case("월"):
                header_str = "40,50,40";
                break;
            case("수"):
                header_str = "40,44,40";
                break;
            case("금"):
                header_str = "40,41,40";
                break;
            default:
                header_str = "";
                break;
        }

        switch(select_mode){
            case("더블"):
                mode_str = "40,50,40,";
                break;
            case("트리플"):
                mode_str = "40,44,40,";
                break;
            default:
                mode_str = "";
                break;
        }

        if(autoFlag){
            auto_str = "40,44,40" + ",";
        }else{
            auto_str = "40,40,40" + ",";
        }


        // With 20 slots only four blocks are encoded and the last two groups are filled with
        // "40,40,40,". With 30 slots all six blocks are encoded.
        switch(dummyData.length){
            case(20):
                for(int i=0;i<4;i++){
                    if(resultData[i] != null){
                        c_Result[i] = matchData(resultData[i]);
                    }else{
                        c_Result[i] = "40,40,40,";
                    }
                }
                c_Result[4] = "40,40,40,";
                c_Result[5] = "40,40,40,";
                break;
            case(30):
                for(int i=0;i<6;i++){
                    if(resultData[i] != null){
                        c_Result[i] = matchData(resultData[i]);
                    }else{
                        c_Result[i] = "40,40,40,";
                    }
                }
                break;
        }

        // Money codes come from selectPrice, not from TotalMoney.
        money_str = castMoney(selectPrice);
        result_str = c_Result[0] + c_Result[1] +c_Result[2]+ c_Result[3] + c_Result[4] +c_Result[5];
        Log.d("mDAta", result_str);

        // For example, day "목" in double mode starts with "40,42,40,40,40,40,40,50,40," and, with
        // autoFlag set, ends with "40,44,40,6F,40,40".
        return header_str+","+"40,40,40"+","+mode_str+result_str+money_str+auto_str+"6F,40,40";
    }

    //선택된 자리마다 비트값을 더해 3바이트 코드 문자열로 변환
    public String matchData(String data){

        // The third code always stays "40". Five characters are required, because each position is
        // read with substring. Example trace for "1a2a3": position 0 gives sum 8, position 2 gives
        // n1 6 and position 4 gives sum1 2, so the result is "62,48,40,".
        String[] result_str = new String[]{"40","40","40"};

        // sum covers positions 0 and 1 (8 and 2), sum1 covers positions 3 and 4 (8 and 2), and n1
        // is 6 or 4 depending on whether position 2 is filled.
        int sum = 0 , sum1 = 0, n1=0;
        String num1 = data.substring(0,1);
        switch(num1){
            case("a"):
                break;
            default:
                sum+=8;
                break;
        }

        String num2 = data.substring(1,2);
        switch(num2){
            case("a"):
                break;
            default:
                sum+=2;
                break;
        }

        String num3 = data.substring(2,3);
        switch(num3){
            case("a"):
                n1 = 4;
                break;
            default:
                n1 = 6;
                break;
        }

        String num4 = data.substring(3,4);
        switch(num4){
            case("a"):
                break;
            default:
                sum1+=8;
                break;
        }

        String num5 = data.substring(4,5);
        switch(num5){
            case("a"):
                break;
            default:
                sum1+=2;
                break;
        }

        // sum can only be 0, 2, 8 or 10, and 10 is written as "A" so the code stays two
        // characters; a full block "12345" gives "6A,4A,40,".
        if(sum != 10){
            result_str[1] = String.valueOf("4" + String.valueOf(sum));
        }else{
            result_str[1] = "4A";
        }

        // Same rule for the first code, where n1 is the leading character, for example "4" with
        // sum1 0 gives "40".
        if(sum1 != 10){
            result_str[0] = String.valueOf(n1)+String.valueOf(sum1);
        }else{
            result_str[0] = String.valueOf(n1)+"A";
        }

        return result_str[0]+","+result_str[1]+","+result_str[2]+",";
    }

    //금액 자릿수별로 코드값을 조합해 3바이트 코드 문자열로 변환
    public String castMoney(String money){

        // "100000" is handled directly. Any other amount needs at least three characters: the
        // hundreds digit picks the base codes, the thousands digit adjusts codes 0 and 1, and the
        // first character of a longer amount adjusts code 0.
        String[] cast_money = new String[]{"40","40","40"};
        String cast_h_money;

        if(money.equals("100000")){
            cast_money[0] = "41";
            cast_money[1] = "40";
            cast_money[2] = "40";
        }else{
            // This is the third character from the right, the hundreds digit. A "0" matches no
            // case, so all three codes stay "40".
            cast_h_money = money.substring(money.length()-3,money.length()-2);
            Log.d("cast_h_money",cast_h_money);
            switch(cast_h_money){
                case("1"):
                    cast_money[0] = "40";
                    cast_money[1] = "40";
                    cast_money[2] = "41";
                    break;
                case("2"):
                    cast_money[0] = "40";
                    cast_money[1] = "60";
                    cast_money[2] = "40";
                    break;
                case("3") :
                    cast_money[0] = "40";
                    cast_money[1] = "50";
                    cast_money[2] = "40";
                    break;
                case("4"):
                    cast_money[0] = "40";
                    cast_money[1] = "50";
                    cast_money[2] = "41";
                    break;
                case("5"):
                    cast_money[0] = "40";
                    cast_money[1] = "48";
                    cast_money[2] = "40";
                    break;
                case("6"):
                    cast_money[0] = "40";
                    cast_money[1] = "48";
                    cast_money[2] = "41";
                    break;
                case("7"):
                    cast_money[0] = "40";
                    cast_money[1] = "68";
                    cast_money[2] = "40";
                    break;
                case("8"):
                    cast_money[0] = "40";
                    cast_money[1] = "58";
                    cast_money[2] = "40";
                    break;
                case("9"):
                    cast_money[0] = "40";
                    cast_money[1] = "58";
                    cast_money[2] = "41";
                    break;
            }

            // Thousands digit. The deltas are added to the decimal value of the whole code, but a
            // result whose last digit would reach 10, 12 or 13 is written as A, C or D instead.
            // Example trace for "1500": hundreds 5 gives 40,48,40, then 8 + 4 = 12 makes the
            // middle code "4C", so the output is "40,4C,40,".
            if(money.length() > 3){
                String cast_t_money = money.substring(money.length()-4,money.length()-3);
                switch(cast_t_money){
                    case("1"):
                        // cast_money[1] still holds a purely decimal code from the hundreds table
                        // here, so Integer.parseInt succeeds.
                        if(Integer.parseInt(cast_money[1].substring(1,2))+4 == 12){
                            cast_money[1] = cast_money[1].substring(0,1) + "C";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+4);
                        }
                        break;
                    case("2"):
                        if(Integer.parseInt(cast_money[1].substring(1,2))+2 == 10){
                            cast_money[1] = cast_money[1].substring(0,1) + "A";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+2);
                        }
                        break;
                    case("3"):
                        cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+1);
                        break;
                    case("4"):
                        if(Integer.parseInt(cast_money[1].substring(1,2))+5 == 13){
                            cast_money[1] = cast_money[1].substring(0,1) + "D";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+5);
                        }
                        break;
                    case("5"):
                        cast_money[0] = "60";
                        break;
                    case("6"):
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1,2))+4 == 12){
                            cast_money[1] = cast_money[1].substring(0,1) + "C";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+4);
                        }
                        break;
                    case("7"):
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1,2))+2 == 10){
                            cast_money[1] = cast_money[1].substring(0,1) + "A";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+2);
                        }
                        break;
                    case("8"):
                        cast_money[0] = "60";
                        cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+1);
                        break;
                    case("9"):
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1,2))+5 == 13){
                            cast_money[1] = cast_money[1].substring(0,1) + "D";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1])+5);
                        }
                        break;

                }

                // Only amounts longer than four characters reach this step. Example trace for
                // "25000": hundreds 0 leaves 40,40,40, thousands 5 sets code 0 to "60", then the
                // leading 2 adds 8, so the output is "68,40,40,".
                if(money.length() > 4){
                    switch(money.substring(0,1)){
                        case("1"):
                            // Code 0 is still "40" or "60" at this point, so adding to its decimal
                            // value keeps it two characters; case 7 instead replaces its second
                            // character with "A".
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+10);
                            break;
                        case("2"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+8);
                            break;
                        case("3"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+4);
                            break;
                        case("4"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+14);
                            break;
                        case("5"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+2);
                            break;
                        case("6"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+12);
                            break;
                        case("7"):
                            cast_money[0] =  cast_money[0].substring(0,1) +"A";
                            Log.d("cast22",cast_money[0]);
                            break;
                        case("8"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+6);
                            break;
                        case("9"):
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0])+16);
                            break;
                    }
                }
            }

        }

        return cast_money[0]+","+cast_money[1]+","+cast_money[2]+",";
    }

    /**
     * The system back key goes through backPressCloseHandler, while the home views use
     * backPressBeforeHandler instead.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses the amount as an int and formats it with thousands separators, for example "1500000"
     * gives "1,500,000". Non-digit input or a value beyond int range makes parseInt throw
     * NumberFormatException.
     */
    public static String moneyComma(String money){
        int moneyi = Integer.parseInt(money);
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String moneyFormat = myFormatter.format(moneyi);
        return moneyFormat;
    }
}
