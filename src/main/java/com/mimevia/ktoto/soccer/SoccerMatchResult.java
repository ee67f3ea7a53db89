/*
 * Shows a summary of up to three soccer score-prediction games and lets the user save it to a
 * local cart, go back to edit it, or pass an encoded form of it to PopupNFC. onCreate calls init
 * first, which binds the views and reads cartFlag. It then fills the screen either from the intent
 * extras (data) or from one cart row in the toto SQLite table (cartInit). The per-game arrays
 * select_price, resultData and expect_title are parallel and indexed by game slot, and they are
 * shared by display, cart saving, editing and encoding. cartData flattens them into one delimited
 * string that cartInit splits back apart, so the two formats must change together.
 */
package com.mimevia.ktoto.soccer;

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

public class SoccerMatchResult extends AppCompatActivity implements View.OnClickListener {

    /*액션바*/
    private Button bar_cart;
    private Button bar_home;
    private TextView bar_maintxt;
    private View mCustomView;
    private Button bar_modfiy;
    private LinearLayout lin_home;
    /*뒤로가기 핸들러*/
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    private TextView totalPrice;
    private TextView result_count;
    /**
     * Three view slots. They are filled from slot 0 upward with non-empty games only, so a slot
     * index here need not match the game index in the data arrays.
     */
    private TextView result_title[] = new TextView[3];
    private TextView result_price[] = new TextView[3];
    private TextView b_socore[] = new TextView[3];
    private TextView f_socore[] = new TextView[3];

    private LinearLayout lin_b[] = new LinearLayout[3];
    private LinearLayout lin_f[] = new LinearLayout[3];
    private Button buy_request;

    /**
     * Parallel per-game arrays: index i holds the price, the four comma-separated scores and the
     * title of game i. An empty title, or null data in cart mode, marks an unused game.
     */
    private String select_price[] = new String[3];
    private String resultData[] = new String[3];
    private String TotalMoney;
    private String expect_title[] = new String[3];
    private String c_Date;
    /**
     * One match-data entry per game, carried unchanged into the cart string and back to
     * SoccerMatch.
     */
    private String m_data_arr[];
    private String splitStr[];

    private String game_title;
    private String select_money;
    private String game_num;
    private String total_money;
    private String gameData;
    private String m_data;
    private String c_money;
    /**
     * Shared by cartInit and insertDB; each opens and closes its own cursor through this field.
     */
    Cursor cartCur;
    /**
     * Stays false until the game is in the cart, and decides whether the cart button saves or
     * navigates.
     */
    private boolean cartFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_match_result);

        // Replaces the default action bar with the total_custombar layout; its title is set here,
        // while its buttons are bound in init.
        ActionBar ab=getSupportActionBar();
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayShowHomeEnabled(false);

        mCustomView=LayoutInflater.from(this).inflate(R.layout.total_custombar,null);
        ab.setCustomView(mCustomView);

        bar_maintxt=(TextView)mCustomView.findViewById(R.id.bar_maintxt); /*제목 값*/
        bar_maintxt.setText(R.string.soccerMatch_title);

        // init must run first, because it binds the views both fill paths write to and reads
        // cartFlag from the intent.
        init();

            if(cartFlag == true){
                cartInit();
            }else{
                data();
        }
    }

    public void cartInit(){

        bar_cart.setText("카트이동");
        SQLiteDatabase db = null;
        // Row id of the saved cart entry; it is 0 if the extra is missing.
        int gamePos =  getIntent().getIntExtra("gameSeq",0);

        try{
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto where _id ="+gamePos , null);
        }catch(SQLiteException se){
            Log.d("cartInit",se.toString());
        }

         /*cursor null check*/
        if(cartCur != null && cartCur.getCount() != 0){
            cartCur.moveToFirst();
            String cartData =   cartCur.getString(cartCur.getColumnIndex("type_result"));
            String cartDataSplit[] = cartData.split("-"); // [0] 경기명, [1] 번호 , [2] 경기금액 , [3] 배팅요일, [4] 매치 데이터

                // Titles and prices are comma lists. Scores are joined by underscores because each
                // game's scores are already comma-separated, e.g. 1,0,2,1_null_3,2,0,0.
                String t_title[] = cartDataSplit[0].split(",");
                String t_num[] = cartDataSplit[1].split("_");
                String t_price[] = cartDataSplit[2].split(",");
                m_data_arr = cartDataSplit[4].split(":");

            // A stored title of the literal text null marks an unused slot. It becomes an empty
            // title with null data, so the display loop skips it and castingData fills it with
            // defaults.
            for(int i = 0 ; i < t_title.length; i++) { // t_title 데이터값[null,null,null] 가 있는지 체크

                if (t_title[i].equals("null")) {
                    this.expect_title[i] = "";
                    resultData[i] = null;
                    select_price[i] = null;
                } else {
                    this.expect_title[i] = t_title[i];
                    resultData[i] = t_num[i];
                    select_price[i] = t_price[i];
                }
            }

            c_Date = cartDataSplit[3];
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));

            totalPrice.setText(moneyComma(TotalMoney));
            result_count.setText(c_Date+"요일");
            int spos = 0;
            // spos packs the shown games into the first view slots: titles [null, A, B] fill slots
            // 0 and 1 and leave slot 2 untouched.
            for(int i = 0 ; i < expect_title.length; i++) { // 화면에 데이터 뿌리기
                if(!expect_title[i].equals("")){ // 빈값 체크
                    result_title[spos].setText(expect_title[i]);
                    result_price[spos].setText(moneyComma(select_price[i])+"원");
                    splitStr = resultData[i].split(",");
                    lin_b[spos].setVisibility(View.VISIBLE);
                    lin_f[spos++].setVisibility(View.VISIBLE);
                    // spos was advanced on the line above, so spos-1 is the slot just filled.
                    // Scores 0 and 1 go to the b_socore row, and scores 2 and 3 to the f_socore
                    // row.
                    b_socore[spos-1].setText(splitStr[0] + " VS " + splitStr[1]);
                    f_socore[spos-1].setText(splitStr[2] + " VS " + splitStr[3]);

                }
            }

        }
        // Runs whether or not a row was found; db is null only when opening the database failed.
        if(cartCur != null) cartCur.close();
        if(db != null) db.close();
    }

    public void init() {
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        totalPrice = (TextView) findViewById(R.id.totalPrice);
        result_count = (TextView) findViewById(R.id.result_count);

        result_title[0] = (TextView) findViewById(R.id.result_title1);
        result_title[1] = (TextView) findViewById(R.id.result_title2);
        result_title[2] = (TextView) findViewById(R.id.result_title3);

        result_price[0] = (TextView) findViewById(R.id.result_price1);
        result_price[1] = (TextView) findViewById(R.id.result_price2);
        result_price[2] = (TextView) findViewById(R.id.result_price3);

        b_socore[0]  = (TextView) findViewById(R.id.b_socore1);
        b_socore[1] = (TextView) findViewById(R.id.b_socore2);
        b_socore[2]  = (TextView) findViewById(R.id.b_socore3);

        f_socore[0]  = (TextView) findViewById(R.id.f_socore1);
        f_socore[1]  = (TextView) findViewById(R.id.f_socore2);
        f_socore[2]  = (TextView) findViewById(R.id.f_socore3);

        lin_b[0]  = (LinearLayout) findViewById(R.id.lin_b1);
        lin_b[1]  = (LinearLayout) findViewById(R.id.lin_b2);
        lin_b[2]  = (LinearLayout) findViewById(R.id.lin_b3);

        lin_f[0]  = (LinearLayout) findViewById(R.id.lin_f1);
        lin_f[1]  = (LinearLayout) findViewById(R.id.lin_f2);
        lin_f[2]  = (LinearLayout) findViewById(R.id.lin_f3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        // Read after the views are bound so that onCreate can choose which fill path to take.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);
    }

    /**
     * Reads the per-game arrays from the intent extras and fills the views with the same packing
     * loop as cartInit. The titles array must be present, and every non-empty title needs a price
     * and a score string with four values.
     */
    public void data() {
        select_price = getIntent().getStringArrayExtra("select_price");
        resultData = getIntent().getStringArrayExtra("resultData");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        expect_title = getIntent().getStringArrayExtra("txt_expect");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        c_Date = getIntent().getStringExtra("c_Date");

        totalPrice.setText(moneyComma(TotalMoney));
        result_count.setText(c_Date+"요일");
        int pos = 0;
        for(int i = 0 ; i < expect_title.length; i++) { // 화면에 데이터 뿌리기
            if(!expect_title[i].equals("")){ // 빈값 체크
                result_title[pos].setText(expect_title[i]);
                result_price[pos].setText(moneyComma(select_price[i])+"원");
                splitStr = resultData[i].split(",");
                lin_b[pos].setVisibility(View.VISIBLE);
                lin_f[pos++].setVisibility(View.VISIBLE);
                b_socore[pos-1].setText(splitStr[0] + " VS " + splitStr[1]);
                f_socore[pos-1].setText(splitStr[2] + " VS " + splitStr[3]);

            }
        }
    }

    /**
     * Sends the current selections back to SoccerMatch with summary_flag set, then closes this
     * screen. The titles travel under expect_title, while data() reads them from txt_expect.
     */
    public void modifyMatch(){
        Intent intent = new Intent(this,SoccerMatch.class);
        intent.putExtra("summary_flag",true);
        intent.putExtra("select_price", select_price);
        intent.putExtra("resultData", resultData);
        intent.putExtra("m_data_arr", m_data_arr);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("expect_title",expect_title);
        intent.putExtra("c_Date",c_Date);
        startActivity(intent);
        finish();
    }

    /**
     * Builds the timestamp stored with a cart row, with dashes between all fields.
     */
    public String currentDate(){
        long mNow = System.currentTimeMillis();
        Date mReDate = new Date(mNow);
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);

        return mFormat.format(mReDate);
    }

    /**
     * Flattens the per-game arrays into gameData in the order titles-scores-prices-day-matchdata,
     * which is the layout cartInit splits on -. Empty games become the text null so positions stay
     * aligned: titles [A, empty, B] give A,null,B and scores give s1_null_s3. Field values must
     * not contain - or the list separators, or cartInit reads them back shifted.
     */
    public void cartData(){

        for(int i = 0 ; i < expect_title.length; i++) {
            if(i == 0) {
                if(!expect_title[i].equals("")) {
                    game_title = expect_title[i];
                    select_money = select_price[i];
                    game_num = resultData[i];
                }else{
                    game_title = "null";
                    select_money = "null";
                    game_num = "null";
                }
                m_data = m_data_arr[i];
            }
            else {
                if (!expect_title[i].equals("")) {
                    game_title += "," + expect_title[i];
                    select_money += "," + select_price[i];
                    game_num += "_" + resultData[i];
                } else {
                    game_title += ",null";
                    select_money += ",null";
                    game_num += "_null";
                }
                m_data += ":" + m_data_arr[i];
            }
        }
            total_money = TotalMoney;

            gameData = game_title + "-" + game_num + "-" + select_money + "-" + c_Date + "-" + m_data;
            insertDB();
    }
    /**
     * Counts the existing rows and inserts only while there are fewer than 22, so the cart holds
     * at most 22 games. The new row gets an automatic id, a fixed game-type label, the total, the
     * timestamp and gameData.
     */
    public void insertDB(){

        SQLiteDatabase db = null;

        cartCur = null;

        try{

            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto" , null);

        }catch(SQLiteException se){
            Log.d("insertDB",se.toString());
        }
          /* Cursor cur 값이 비어있는자 체크*/
        if(cartCur != null){
            if(cartCur.getCount()<22){
                // The three data values are bound through placeholders; only the fixed label is
                // written into the SQL text.
                db.execSQL("insert into toto values(null, '"+"축구토토 매치"+"', ?, ?, ?);",
                        new Object[]{total_money, currentDate(), gameData});

                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
        }
        if(db != null) db.close();
    }

    @Override
    public void onClick(View v) {

        // The cart button acts in two stages. The first click saves the game and relabels the
        // button; later clicks, or any click when the screen was opened from the cart, open
        // ResultCart and close this screen.
        switch(v.getId()){
            case R.id.bar_cart:
                if(cartFlag == false){
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }else{
                    startActivity(new Intent(this,ResultCart.class));
                    finish();
                }
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.buy_request:
                // Hands the string from castingData to PopupNFC; this screen stays open
                // underneath.
                Intent intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage",castingData());
                startActivity(intent);
                break;
        }
    }

    /*수정하기 뒤로가기*/
    public void onModifyBackPressed(){
        // Asks for confirmation before leaving to edit. Only the positive button calls
        // modifyMatch; the negative button just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        modifyMatch();

                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();

    }


    /**
     * Builds one comma-separated code string: a three-value code for the day, then four score
     * codes and a price code for each of the three games, then a fixed three-value tail. A game
     * with null data gets fixed default codes instead. It reads spot[0] to spot[2], so resultData
     * needs at least three entries.
     */
    public String castingData(){
        String s0 = "";

        String spot[] = new String[resultData.length];
        String s1 =  "";

        // A day outside the seven listed leaves s1 empty, so the result then starts with a comma.
        switch(c_Date){
            case "월" : s1 = "40,50,40";break;
            case "화" : s1 = "40,48,40";break;
            case "수" : s1 = "40,44,40";break;
            case "목" : s1 = "40,42,40";break;
            case "금" : s1 = "40,41,40";break;
            case "토" : s1 = "60,40,40";break;
            case "일" : s1 = "50,40,40";break;
        }

        for(int i = 0; i < resultData.length; i++){

            if(resultData[i] != null) {
                splitStr = resultData[i].split(",");
                splitStr[0] = matchData(splitStr[0]);
                splitStr[1] = matchData(splitStr[1]);
                splitStr[2] = matchData(splitStr[2]);
                splitStr[3] = matchData(splitStr[3]);
                if(i < 3) s0 = castMoney(select_price[i]);
            }else{
                // Each filler already ends in a comma, matching the trailing comma that matchData
                // and castMoney return.
                splitStr= new String[]{"40,40,40,","40,40,40,","40,40,40,","40,40,40,"};
                if(i < 3)  s0 = "40,40,40,";
            }

            spot[i] = splitStr[0]+splitStr[1]+splitStr[2]+splitStr[3]+s0;

        }

        // Every spot ends in a comma, so the fixed tail is appended without a separator.
        String s3 = spot[0]+spot[1]+spot[2];


        return s1+","+s3+"48,68,41";
    }

    /**
     * Maps one score string to a three-value code with a trailing comma. For example, 2 gives
     * 40,44,40, and any value other than 0 to 4 or 5+ gives a lone comma.
     */
    public String matchData(String val){

        switch(val){

            case "0" : val = "40,50,40"; break;
            case "1" : val = "40,48,40"; break;
            case "2" : val = "40,44,40"; break;
            case "3" : val = "40,42,40"; break;
            case "4" : val = "40,41,40"; break;
            case "5+" : val = "60,40,40"; break;
            default : val = "";
        }
        return val+",";
    }

    /**
     * Encodes a price string digit by digit into three values, and 100000 has its own fixed code.
     * The hundreds digit picks a base, the thousands digit adjusts the second value, and for five
     * or more digits the leading digit adjusts the first. Traced for 1500: hundreds digit 5 gives
     * 40,48,40; thousands digit 1 adds 4 to the 8, and since 8+4 is 12 the second value becomes
     * 4C, giving 40,4C,40,.
     */
    public String castMoney(String val){
        String str[] = {"40","40","40"};

        if(val.equals("100000")){
            str[0] = "41";
            str[1] = "40";
            str[2] = "40";
        }else{
            // Needs at least three characters. The character two places from the end is the
            // hundreds digit, and 0 matches no case, which leaves 40,40,40.
            switch(val.substring(val.length()-3,val.length()-2)){
                case "1" : str[0] = "40";str[1] = "40";str[2] ="41";break;
                case "2" : str[0] = "40";str[1] = "60";str[2] ="40";break;
                case "3" : str[0] = "40";str[1] = "50";str[2] ="40";break;
                case "4" : str[0] = "40";str[1] = "50";str[2] ="41";break;
                case "5" : str[0] = "40";str[1] = "48";str[2] ="40";break;
                case "6" : str[0] = "40";str[1] = "48";str[2] ="41";break;
                case "7" : str[0] = "40";str[1] = "68";str[2] ="40";break;
                case "8" : str[0] = "40";str[1] = "58";str[2] ="40";break;
                case "9" : str[0] = "40";str[1] = "58";str[2] ="41";break;
            }

        // Reached only for prices other than 100000; the thousands digit is read here.
        if(val.length() > 3) {
            switch (val.substring(val.length() - 4, val.length() - 3)) {
                // When the second character of str[1] plus the step would reach 10, 12 or 13, no
                // numeric addition is done. The first character is kept, and A, C or D replaces
                // the second.
                case "1": if(Integer.parseInt(str[1].substring(1,2))+4 == 12){
                    str[1] = str[1].substring(0,1)+"C";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 4);}
                    break;
                case "2": if(Integer.parseInt(str[1].substring(1,2))+2 == 10){
                    str[1] = str[1].substring(0,1)+"A";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 2);}
                    break;
                case "3": str[1] = String.valueOf(Integer.parseInt(str[1]) + 1); break;
                case "4": if(Integer.parseInt(str[1].substring(1,2))+5 == 13){
                    str[1] = str[1].substring(0,1)+"D";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 5);}
                    break;
                // Digits 5 to 9 set the first value to 60 and then apply the same step to str[1]
                // as digits 0 to 4: for example, 6 behaves like 1 and 9 like 4.
                case "5": str[0] = "60"; break;
                case "6": str[0] = "60"; if(Integer.parseInt(str[1].substring(1,2))+4 == 12){
                    str[1] = str[1].substring(0,1)+"C";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 4);}
                    break;
                case "7": str[0] = "60"; if(Integer.parseInt(str[1].substring(1,2))+2 == 10){
                    str[1] = str[1].substring(0,1)+"A";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 2);}
                    break;
                case "8": str[0] = "60"; str[1] = String.valueOf(Integer.parseInt(str[1]) + 1); break;
                case "9": str[0] = "60"; if(Integer.parseInt(str[1].substring(1,2))+5 == 13){
                    str[1] = str[1].substring(0,1)+"D";
                }else{str[1] = String.valueOf(Integer.parseInt(str[1]) + 5);}
                    break;
            }
            if(val.length() > 4) {
                // The leading digit adds to the first value. For 20000, the hundreds and thousands
                // digits are 0, so 40,40,40 becomes 48,40,40; a leading 7 instead replaces the
                // second character with A.
                switch (val.substring(0, 1)) {
                    case "1":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 10);
                        break;
                    case "2":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 8);
                        break;
                    case "3":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 4);
                        break;
                    case "4":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 14);
                        break;
                    case "5":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 2);
                        break;
                    case "6":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 12);
                        break;
                    case "7":
                        str[0] = str[0].substring(0,1)+"A";
                        Log.d("cast22",str[0]);
                        break;
                    case "8":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 6);
                        break;
                    case "9":
                        str[0] = String.valueOf(Integer.parseInt(str[0]) + 16);
                        break;
                }
            }
        }
    }


        return str[0]+","+str[1]+","+str[2]+",";
    }

    /**
     * The system back key goes through BackPressCloseHandler, while the home controls use
     * BackPressBeforeHandler.
     */
    @Override
    public void onBackPressed(){backPressCloseHandler.onBackPressed();}

    /**
     * Groups thousands with commas, e.g. 15000 gives 15,000. Integer.parseInt throws on null or
     * non-numeric text, so every caller must pass a plain integer string.
     */
    public static String moneyComma(String money){
        int money_new = Integer.parseInt(money);
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return formatter.format(money_new);
    }
}
