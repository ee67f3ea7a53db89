/*
 * Shows the confirmed list of up to ten picks, saves it to the cart database and builds the
 * comma-separated code string passed on to PopupNFC. The data comes either from the intent of the
 * picking screen (initInfo) or from one cart row chosen by "_id" (cartInit); onCreate must run
 * init first, because init binds the views and reads cartFlag, which decides which path loads the
 * data. Both paths fill m_protoList and m_data, which cartData flattens into a hyphen-separated
 * row for insertDB, and which castingData turns into the purchase string. castingData relies on
 * castNum, castCount and castMoney, each of which turns one digit or value into a triple of fixed
 * two-character codes.
 */
package com.mimevia.ktoto.proto;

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

import com.mimevia.ktoto.sporttoto.OddsStorage;
import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Result screen; it handles clicks for the cart, home, modify and purchase buttons itself through
 * onClick.
 */
public class ProtoLongListResult extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused by cartInit and insertDB; each of them closes it, and the database, before returning.
     */
    private Cursor cartCur;  // 장바구니
    private View mCustomView;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * Extra string values carried unchanged from the intent or cart row, stored as the last
     * segment of the cart row and passed back when modifying.
     */
    private String[] m_data;
    /**
     * One bean per pick; index 0 also supplies the purchase amount shared by the whole slip.
     */
    private ArrayList<ProtoLongListBean> m_protoList = null;
    private Button bar_cart, bar_home, bar_modfiy, buy_request;
    private TextView bar_maintxt, result_count, result_money;
    /**
     * Ten display rows each; init fills all ten, so at most ten picks can be shown.
     */
    private TextView[] buy_seq, result_gameseq, result_gameresult;
    /**
     * True when the screen was opened from the cart or after the list has been saved once; it
     * switches the cart button from saving to navigating.
     */
    private boolean cartFlag = false;
    private boolean alertModifyFlag = false;
    private LinearLayout lin_home;
    /**
     * Filled by cartData and read by insertDB; gameData is the full row stored in the type_result
     * column.
     */
    private String game_title, export_seq, game_seq, game_result, game_count, gameData, total_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_long_list_result);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.protoLongList_title);

        // Must come before the branch below: init binds every view used by cartInit/initInfo and
        // reads cartFlag from the intent.
        init();

        if(cartFlag) {
            cartInit();
        } else {
            initInfo();
        }
    }

    /**
     * Rebuilds the list from one cart row, the inverse of cartData: type_result is split on "-"
     * into titles, export numbers, game numbers, results, count and m_data, and each of these is
     * split on ",". Segment 4 (the count) is not read here; the count shown comes from the list
     * size instead.
     */
    public void cartInit() {
        bar_cart.setText("카트이동");
        int idx = getIntent().getIntExtra("gameSeq",0);
        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            // The id comes from the "gameSeq" extra, defaulting to 0 when it is missing.
            cartCur = db.rawQuery("SELECT * From toto where _id ="+idx, null);
        } catch (SQLiteException e) {
            Log.d("cartInit", e.toString());
        }
        // With no matching row, the rows stay blank as init left them.
        if(cartCur != null && cartCur.getCount() != 0) {
            cartCur.moveToFirst();
            String gameResult = cartCur.getString(cartCur.getColumnIndex("type_result"));
            String[] sp_game = gameResult.split("-");
            String[] sp_game_title = sp_game[0].split(",");
            String[] sp_export_seq = sp_game[1].split(",");
            String[] sp_game_seq = sp_game[2].split(",");
            String[] sp_game_result = sp_game[3].split(",");
            // Segment 5 holds the m_data values that cartData joined with commas.
            m_data = sp_game[5].split(",");
            Log.d("m_data_cart1", Arrays.toString(m_data));
            m_protoList = new ArrayList<ProtoLongListBean>();
            for(int i=0; i<sp_game_title.length; i++) {
                ProtoLongListBean protoLongListBean = new ProtoLongListBean();
                protoLongListBean.setGameTitle(sp_game_title[i]);
                protoLongListBean.setGameResult(sp_game_result[i]);
                protoLongListBean.setGameNum(sp_game_seq[i]);
                // Every bean gets the same row-level total_money, so index 0 is enough for the
                // amount shown below.
                protoLongListBean.setBuyMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                m_protoList.add(protoLongListBean);
            }
            if(m_protoList!=null) {
                for (int i=0; i<m_protoList.size(); i++) {
                    buy_seq[i].setText(String.valueOf((i+1)));
                    result_gameseq[i].setText(m_protoList.get(i).getGameNum());
                    result_gameresult[i].setText(m_protoList.get(i).getGameResult());
                }
                result_money.setText(moneyComma(m_protoList.get(0).getBuyMoney()));
                result_count.setText(String.valueOf(m_protoList.size()));
            }
        }
        // Closed here so the cursor field is free for insertDB to reuse later.
        if(cartCur != null) cartCur.close();
        if(db != null) db.close();
    }

    /**
     * Binds the buttons and the ten display rows, clears the rows, registers this activity as the
     * click listener and reads cartFlag. It must run before cartInit, initInfo or any click.
     */
    public void init() {
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        OddsStorage.SetIsData(getApplication(), "00");

        buy_seq = new TextView[10];
        buy_seq[0] = (TextView) findViewById(R.id.buy_seq1);
        buy_seq[1] = (TextView) findViewById(R.id.buy_seq2);
        buy_seq[2] = (TextView) findViewById(R.id.buy_seq3);
        buy_seq[3] = (TextView) findViewById(R.id.buy_seq4);
        buy_seq[4] = (TextView) findViewById(R.id.buy_seq5);
        buy_seq[5] = (TextView) findViewById(R.id.buy_seq6);
        buy_seq[6] = (TextView) findViewById(R.id.buy_seq7);
        buy_seq[7] = (TextView) findViewById(R.id.buy_seq8);
        buy_seq[8] = (TextView) findViewById(R.id.buy_seq9);
        buy_seq[9] = (TextView) findViewById(R.id.buy_seq10);

        result_gameseq = new TextView[10];
        result_gameseq[0] = (TextView) findViewById(R.id.result_gameseq1);
        result_gameseq[1] = (TextView) findViewById(R.id.result_gameseq2);
        result_gameseq[2] = (TextView) findViewById(R.id.result_gameseq3);
        result_gameseq[3] = (TextView) findViewById(R.id.result_gameseq4);
        result_gameseq[4] = (TextView) findViewById(R.id.result_gameseq5);
        result_gameseq[5] = (TextView) findViewById(R.id.result_gameseq6);
        result_gameseq[6] = (TextView) findViewById(R.id.result_gameseq7);
        result_gameseq[7] = (TextView) findViewById(R.id.result_gameseq8);
        result_gameseq[8] = (TextView) findViewById(R.id.result_gameseq9);
        result_gameseq[9] = (TextView) findViewById(R.id.result_gameseq10);

        result_gameresult = new TextView[10];
        result_gameresult[0] = (TextView) findViewById(R.id.result_gameresult1);
        result_gameresult[1] = (TextView) findViewById(R.id.result_gameresult2);
        result_gameresult[2] = (TextView) findViewById(R.id.result_gameresult3);
        result_gameresult[3] = (TextView) findViewById(R.id.result_gameresult4);
        result_gameresult[4] = (TextView) findViewById(R.id.result_gameresult5);
        result_gameresult[5] = (TextView) findViewById(R.id.result_gameresult6);
        result_gameresult[6] = (TextView) findViewById(R.id.result_gameresult7);
        result_gameresult[7] = (TextView) findViewById(R.id.result_gameresult8);
        result_gameresult[8] = (TextView) findViewById(R.id.result_gameresult9);
        result_gameresult[9] = (TextView) findViewById(R.id.result_gameresult10);

        result_count = (TextView) findViewById(R.id.result_count);
        result_money = (TextView) findViewById(R.id.result_money);

        // Clears all ten rows so that slots past the number of picks stay empty.
        for(int i=0; i<10; i++) {  // 초기 화면
            buy_seq[i].setText("");
            result_gameseq[i].setText("");
            result_gameresult[i].setText("");
        }
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        Intent getIntent = getIntent();
        // Read last, but onCreate only checks it after init returns.
        cartFlag = getIntent.getBooleanExtra("cartFlag",false);
    }

    /**
     * Loads the picks passed as a parcelable list under "LongListResult", plus m_data; if the list
     * is missing, the rows stay blank.
     */
    public void initInfo() {
        Intent intent = getIntent();
        m_protoList = intent.getParcelableArrayListExtra("LongListResult");
        m_data = intent.getStringArrayExtra("m_data");
        if(m_protoList!=null) {
            for (int i=0; i<m_protoList.size(); i++) {
                buy_seq[i].setText(String.valueOf((i+1)));
                result_gameseq[i].setText(m_protoList.get(i).getGameNum());
                result_gameresult[i].setText(m_protoList.get(i).getGameResult());
            }
            result_money.setText(moneyComma(m_protoList.get(0).getBuyMoney()));
            result_count.setText(String.valueOf(m_protoList.size()));
        }
    }

    /**
     * Parses the amount as an int and groups it in thousands, e.g. "12000" becomes "12,000"; text
     * that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String str) {
        int money = Integer.parseInt(str);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(money);
    }

    /**
     * Joins each bean field across the picks with ",", then joins the groups with "-". For
     * example, two picks with numbers 7 and 12 and results 승 and 패 give game_seq "7,12",
     * export_seq "1,2", game_result "승,패" and count "2". insertDB then runs even when the list is
     * null.
     */
    public void cartData() {
        if(m_protoList!=null) {
            for(int i=0; i<m_protoList.size(); i++) {
                if(i == 0) {
                    game_title = m_protoList.get(i).getGameTitle();
                    export_seq = String.valueOf(i+1);
                    game_seq = m_protoList.get(i).getGameNum();
                    game_result = m_protoList.get(i).getGameResult();
                } else {
                    game_title = game_title + "," + m_protoList.get(i).getGameTitle();
                    export_seq = export_seq + "," + String.valueOf(i+1);
                    game_seq = game_seq + "," + m_protoList.get(i).getGameNum();
                    game_result = game_result + "," + m_protoList.get(i).getGameResult();
                }
            }
            String tmp_data = "";
            Log.d("m_data_cart0", Arrays.toString(m_data));
            // Joins m_data with commas, which is how cartInit can split segment 5 back into the
            // array.
            for(int i=0; i<m_data.length; i++) {
                if(i == 0) {
                    tmp_data = m_data[i];
                } else {
                    tmp_data = tmp_data+","+m_data[i];
                }
            }
            total_money = m_protoList.get(0).getBuyMoney();
            game_count = String.valueOf(m_protoList.size());
            gameData = game_title + "-" + export_seq + "-" + game_seq + "-" + game_result + "-" + game_count + "-" + tmp_data;
        }
        insertDB();
    }

    /**
     * Formats the current time as six hyphen-separated fields (year, month, day, hour, minute,
     * second) for the row's date column.
     */
    public String currentDate() {
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date date = new Date();
        String strNow = sdfNow.format(date);
        return strNow;
    }

    /**
     * Counts the existing cart rows and inserts a new one only while fewer than 22 exist. The
     * toast tells the user whether the save happened.
     */
    public void insertDB() {
        cartCur = null;
        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto", null);
        } catch(SQLiteException e) {
            Log.d("insertDB", e.toString());
        }
        if(cartCur != null) {
            if(cartCur.getCount() < 22) {
                // The first column is passed as null for the id; the fixed label comes next, then
                // the amount, the date and gameData, bound as arguments.
                db.execSQL("insert into toto values(null, '프로토 승부식', ?, ?, ?);",
                        new Object[]{total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        if(cartCur != null) cartCur.close();
        if(db != null) db.close();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.bar_cart :
                // On the first press a freshly confirmed list is saved and the flag flips, so a
                // second press goes to ResultCart instead of saving again.
                if(cartFlag) {
                    intent = new Intent(ProtoLongListResult.this, ResultCart.class);
                    startActivity(intent);
                    finish();
                } else {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                break;
            case R.id.bar_home :
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy :
                onModifyBackPressed();
                break;
            case R.id.buy_request :
                // The code string is sent to PopupNFC as "strMessage"; the split and the byte
                // array below are only logged.
                intent = new Intent(ProtoLongListResult.this, PopupNFC.class);
                String msg = castingData();
                String[] sp = msg.split(",");
                byte[] b_msg = new byte[sp.length];
                Log.d("msg.length", String.valueOf(sp.length));
                Log.d("b_msg", Arrays.toString(b_msg));
                intent.putExtra("strMessage", msg);
                startActivity(intent);
                break;
            case R.id.lin_home :
                backPressBeforeHandler.onBackPressed("no");
                break;
        }
    }

    /**
     * Asks for confirmation before going back to ProtoLongList. The list is passed under
     * "longList_modify" and m_data under "m_data", so that screen can prefill the picks; this
     * screen then finishes.
     */
    public void onModifyBackPressed() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProtoLongListResult.this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = new Intent(ProtoLongListResult.this, ProtoLongList.class);
                        intent.putParcelableArrayListExtra("longList_modify", m_protoList);
                        intent.putExtra("m_data", m_data);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("취소",new DialogInterface.OnClickListener() {
            // Does nothing beyond the dismiss that AlertDialog buttons perform, so the screen
            // stays as it is.
            @Override
            public void onClick(DialogInterface dialog,int id) {

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Builds ten slots of nine values each: the three digits of a pick's number go through
     * castNum, and slots without a pick are filled with nine "40". The count, amount and a fixed
     * tail come last. Trace for number "7" with result 승: padded to "007" gives "42,40,41," +
     * "40,40,41," + "60,40,40,".
     */
    public String castingData() {
        String game_string_top = "";
        String[] sequence = new String[3];
        for(int i=0; i<10; i++) {
            String game_string = "";
            if(i<m_protoList.size()) {
                String gameNum = "";
                // Numbers of one or two digits are zero-padded to three, so that the three
                // substrings below always have a character to take.
                int gameNumLength = m_protoList.get(i).getGameNum().length();
                switch (gameNumLength) {
                    case 1:
                        gameNum = "00"+m_protoList.get(i).getGameNum();
                        break;
                    case 2:
                        gameNum = "0"+m_protoList.get(i).getGameNum();
                        break;
                    case 3:
                        gameNum = m_protoList.get(i).getGameNum();
                        break;
                    default:
                        break;
                }
                // One character per digit, in order from hundreds to units; the digit's position
                // tells castNum which result to check.
                sequence[0] = gameNum.substring(0,1);
                sequence[1] = gameNum.substring(1,2);
                sequence[2] = gameNum.substring(2,3);
                sequence[0] = castNum(sequence[0], m_protoList.get(i).getGameResult(), 0);
                sequence[1] = castNum(sequence[1], m_protoList.get(i).getGameResult(), 1);
                sequence[2] = castNum(sequence[2], m_protoList.get(i).getGameResult(), 2);
                game_string = sequence[0]+","+sequence[1]+","+sequence[2]+",";
                game_string_top = game_string_top + game_string;
            } else {
                // An unused slot is nine "40" values, the same length as a filled slot.
                game_string_top = game_string_top + "40,40,40,40,40,40,40,40,40,";
            }
        }
        // The amount is taken from index 0 only, since every bean shares it.
        game_string_top = game_string_top + castCount(String.valueOf(m_protoList.size())) + castMoney(m_protoList.get(0).getBuyMoney()) + "49,60,40";
        return game_string_top;
    }

    /**
     * Builds three values from the amount's digits. The hundreds digit sets the base triple, the
     * thousands digit changes elements 0 and 1, and the leading digit adds to element 0 when the
     * amount has five or more digits. Trace for "12000": the hundreds digit is "0", which keeps
     * 40,40,40; the thousands digit "2" makes element 1 equal 42; the leading digit "1" adds 10 to
     * element 0, giving "50,42,40,".
     */
    public String castMoney(String str) {
        String[] sequence = {"40", "40", "40"};
        // Exactly "100000" is handled on its own and skips the digit rules.
        if(str.equals("100000")) {
            sequence[0] = "41";
            sequence[1] = "40";
            sequence[2] = "40";
        } else {
            // Takes the hundreds digit; str is assumed to have at least three characters.
            String money_num = str.substring(str.length() - 3, str.length() - 2);
            switch (money_num) {
                case "1" :
                    sequence[0] = "40";
                    sequence[1] = "40";
                    sequence[2] = "41";
                    break;
                case "2" :
                    sequence[0] = "40";
                    sequence[1] = "60";
                    sequence[2] = "40";
                    break;
                case "3" :
                    sequence[0] = "40";
                    sequence[1] = "50";
                    sequence[2] = "40";
                    break;
                case "4" :
                    sequence[0] = "40";
                    sequence[1] = "50";
                    sequence[2] = "41";
                    break;
                case "5" :
                    sequence[0] = "40";
                    sequence[1] = "48";
                    sequence[2] = "40";
                    break;
                case "6" :
                    sequence[0] = "40";
                    sequence[1] = "48";
                    sequence[2] = "41";
                    break;
                case "7" :
                    sequence[0] = "40";
                    sequence[1] = "68";
                    sequence[2] = "40";
                    break;
                case "8" :
                    sequence[0] = "40";
                    sequence[1] = "58";
                    sequence[2] = "40";
                    break;
                case "9" :
                    sequence[0] = "40";
                    sequence[1] = "58";
                    sequence[2] = "41";
                    break;
                default :
                    break;
            }
            if(str.length() > 3) {
                String money_num_ten = str.substring(str.length() - 4, str.length() - 3);
                switch (money_num_ten) {
                    case "1" :
                        // When adding to the last character of element 1 would reach 12, that
                        // character is replaced with "C" instead of adding. For example, "48"
                        // (hundreds digit 5) with thousands digit 1 becomes "4C" instead of 52.
                        // The "A" and "D" branches below do the same for the sums 10 and 13.
                        if(Integer.parseInt(sequence[1].substring(1,2))+4==12){
                            sequence[1] = sequence[1].substring(0,1)+"C";
                        }else {
                            sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+4);
                        }
                        break;
                    case "2" :
                        if(Integer.parseInt(sequence[1].substring(1,2))+2==10){
                            sequence[1] = sequence[1].substring(0,1)+"A";
                        }else {
                            sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+2);
                        }
                        break;
                    case "3" :
                        sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+1);
                        break;
                    case "4" :
                        if(Integer.parseInt(sequence[1].substring(1,2))+5==13){
                            sequence[1] = sequence[1].substring(0,1)+"D";
                        }else {
                            sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+5);
                        }
                        break;
                    case "5" :
                        // Thousands digits 5 to 9 set element 0 to 60; digits 6 to 9 then apply
                        // the same change to element 1 as digits 1 to 4.
                        sequence[0] = "60";
                        break;
                    case "6" :
                        sequence[0] = "60";
                        if(Integer.parseInt(sequence[1].substring(1,2))+4==12){

                            sequence[1] = sequence[1].substring(0,1)+"C";
                        }else {
                            sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+4);
                        }
                        break;
                    case "7" :
                        sequence[0] = "60";
                        if(Integer.parseInt(sequence[1].substring(1,2))+2==10){
                            sequence[1] = sequence[1].substring(0,1)+"A";
                        }else {
                            sequence[1] =String.valueOf(Integer.parseInt(sequence[1])+2);
                        }
                        break;
                    case "8" :
                        sequence[0] = "60";
                        sequence[1] = String.valueOf(Integer.parseInt(sequence[1])+1);
                        break;
                    case "9" :
                        sequence[0] = "60";
                        if(Integer.parseInt(sequence[1].substring(1,2))+5==13){
                            sequence[1] = sequence[1].substring(0,1)+"D";
                        }else {
                            sequence[1] =String.valueOf(Integer.parseInt(sequence[1])+5);
                        }
                        break;
                    default :
                        break;
                }
                if(str.length() > 4) {
                    // This is the leading character, which is the ten-thousands digit for
                    // five-digit amounts.
                    String money_num_hunder = str.substring(0, 1);
                    switch (money_num_hunder) {
                        case "1" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+10);
                            break;
                        case "2" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+8);
                            break;
                        case "3" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+4);
                            break;
                        case "4" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+14);
                            break;
                        case "5" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+2);
                            break;
                        case "6" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+12);
                            break;
                        case "7" :
                            // Replaces the second character of element 0 with "A" instead of
                            // adding, e.g. "40" becomes "4A".
                            sequence[0] = sequence[0].substring(0,1)+"A";
                            break;
                        case "8" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+6);
                            break;
                        case "9" :
                            sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+16);
                            break;
                        default :
                            break;
                    }
                }
            }
        }
        return sequence[0]+","+sequence[1]+","+sequence[2]+",";
    }

    /**
     * Maps a pick count of "1" to "10" to a fixed triple. Any other count matches no case, so the
     * elements stay null and are written as "null".
     */
    public String castCount(String str) {
        String[] sequence = new String[3];
        switch (str){
            case "1" :
                sequence[0] = "40";
                sequence[1] = "40";
                sequence[2] = "44";
                break;
            case "2" :
                sequence[0] = "40";
                sequence[1] = "40";
                sequence[2] = "41";
                break;
            case "3" :
                sequence[0] = "40";
                sequence[1] = "60";
                sequence[2] = "40";
                break;
            case "4" :
                sequence[0] = "40";
                sequence[1] = "50";
                sequence[2] = "40";
                break;
            case "5" :
                sequence[0] = "40";
                sequence[1] = "48";
                sequence[2] = "40";
                break;
            case "6" :
                sequence[0] = "40";
                sequence[1] = "44";
                sequence[2] = "40";
                break;
            case "7" :
                sequence[0] = "40";
                sequence[1] = "42";
                sequence[2] = "40";
                break;
            case "8" :
                sequence[0] = "40";
                sequence[1] = "41";
                sequence[2] = "40";
                break;
            case "9" :
                sequence[0] = "60";
                sequence[1] = "40";
                sequence[2] = "40";
                break;
            case "10" :
                sequence[0] = "50";
                sequence[1] = "40";
                sequence[2] = "40";
                break;
        }
        return sequence[0]+","+sequence[1]+","+sequence[2]+",";
    }

    /**
     * Maps one digit to a fixed triple, then adds 2 to element 0 if the pick's result matches the
     * one tied to this digit's position: 승 for position 0, 무 for position 1 and 패 for position 2.
     * Example: digit "3" at position 1 with result 무 goes from 48,40,40 to 50,40,40.
     */
    public String castNum(String num_position, String game_result, int position) {
        String[] sequence = new String[3];
        switch (num_position){
            case "0" :
                sequence[0] = "40";
                sequence[1] = "40";
                sequence[2] = "41";
                break;
            case "1" :
                sequence[0] = "40";
                sequence[1] = "60";
                sequence[2] = "40";
                break;
            case "2" :
                sequence[0] = "40";
                sequence[1] = "50";
                sequence[2] = "40";
                break;
            case "3" :
                sequence[0] = "40";
                sequence[1] = "48";
                sequence[2] = "40";
                break;
            case "4" :
                sequence[0] = "40";
                sequence[1] = "44";
                sequence[2] = "40";
                break;
            case "5" :
                sequence[0] = "40";
                sequence[1] = "42";
                sequence[2] = "40";
                break;
            case "6" :
                sequence[0] = "40";
                sequence[1] = "41";
                sequence[2] = "40";
                break;
            case "7" :
                sequence[0] = "60";
                sequence[1] = "40";
                sequence[2] = "40";
                break;
            case "8" :
                sequence[0] = "50";
                sequence[1] = "40";
                sequence[2] = "40";
                break;
            case "9" :
                sequence[0] = "48";
                sequence[1] = "40";
                sequence[2] = "40";
                break;
        }
        switch (position){
            case 0 :
                if(game_result.equals("승")){
                    // Digit 9 starts at 48, and its bumped value is written as "4A" instead of 50.
                    if(num_position.equals("9")){
                        sequence[0] = "4A";
                    }else{
                        sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+2);
                    }
                }
                break;
            case 1 :
                if(game_result.equals("무")){
                    if(num_position.equals("9")){
                        sequence[0] = "4A";
                    }else{
                        sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+2);
                    }
                }
                break;
            case 2 :
                if(game_result.equals("패")){
                    if(num_position.equals("9")){
                        sequence[0] = "4A";
                    }else{
                        sequence[0] = String.valueOf(Integer.parseInt(sequence[0])+2);
                    }
                }
                break;
        }
        // Unlike castCount and castMoney, this has no trailing comma; castingData adds the
        // separators itself.
        return sequence[0]+","+sequence[1]+","+sequence[2];
    }

    /**
     * The back key goes to BackPressCloseHandler instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        //한번더 확인
        backPressCloseHandler.onBackPressed();
    }
}
