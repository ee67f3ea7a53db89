/*
 * Shows up to three Proto picks, lets the user save them to the on-device cart, reopen them from
 * the cart, go back and edit them, or turn them into a payment message for the NFC popup. The
 * picks arrive either as a Parcelable list in the launching Intent (data) or as one packed row of
 * the SQLite table toto that cartInit parses back into beans; both fill the shared list and the
 * three display slots. cartData and insertDB pack that list into a single hyphen, comma and colon
 * separated string and store it, and cartInit undoes exactly that packing. castingData builds the
 * payment string from gameType and the per-pick results of castingNum and castMoney. onCreate must
 * run init first, because init reads cartFlag and finds the views both loading paths write into.
 */
package com.mimevia.ktoto.proto;

import android.app.Activity;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One listener serves all five clickable views: init registers this activity on each, and onClick
 * tells them apart by view id.
 */
public class ProtoWinnerListResult extends AppCompatActivity implements View.OnClickListener{
    private BackPressCloseHandler backPressCloseHandler; // 마지막 화면 finish
    private BackPressBeforeHandler backPressBeforeHandler; // 이전 화면이동
    private ArrayList<ProtoWinnerListBean> list;
    /**
     * Each view array has three slots indexed by pick position, so both loading paths assume the
     * list holds one to three picks; a fourth pick would overflow these arrays.
     */
    private TextView[] txt_expect = new TextView[3];
    private TextView[] result_price = new TextView[3];
    private TextView[] result_num = new TextView[3];
    private TextView result_count;
    private TextView totalPrice;
    private Button buy_request;
    private String[] gameResult = new String[3]; //게임 결과
    private String[] gameprice = new String[3];  //게임 금액
    /**
     * Replaced wholesale by the Intent extra or by the cart row's seventh field; cartData joins
     * its parts with ":" and cartInit splits on ":", so no part may contain a colon.
     */
    private String[] m_data_arr = new String[3]; // 사용자가 구매한 선택 정보
    /**
     * Copied from the text shown in result_count, which is the first pick's game sequence;
     * castingData switches on it and only the single letters A to X give a prefix.
     */
    private String gameType;
    private LinearLayout lin_home;
    private TextView bar_cart;
    private Button bar_modfiy;
    private View mCustomView;

    /*--카트--*/
    private Button bar_home;
    private TextView bar_maintxt;
    /**
     * Starts as the Intent's cartFlag extra and is set to true after a successful tap on bar_cart,
     * so the next tap on bar_cart opens the cart screen instead of adding again.
     */
    private boolean cartFlag = false;
    /**
     * Shared by insertDB and cartInit; each method reassigns it and closes it before returning.
     */
    private Cursor cartCur;
    /**
     * The pieces of one cart record. cartData fills them from list, and gameData is the packed
     * form that insertDB stores and cartInit parses.
     */
    private String game_title, export_seq, game_num, select_money, c_money, total_money, game_count,gameData,totalMoney, m_data;

    /*activity_proto_winner_list_result*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_proto_winner_list_result);

        // getSupportActionBar returns null when the theme supplies no action bar, so the calls
        // below rely on the layout's theme having one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        // The custom bar replaces the default title; only its title text is looked up inside
        // mCustomView, and it is set before any data loads.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.protoWinnerList_title);

        // init must come first because it sets cartFlag from the Intent and finds every view that
        // data or cartInit writes into.
        init();
        // From the cart, the picks come from a database row; otherwise they come from the Intent's
        // Parcelable list.
        if(cartFlag){
            cartInit();
        }else{
            data();
        }

    }//onCreate end
    //====================================================== onCreate ======================================================

    /*초기화*/
    public void init(){
        result_price[0] = (TextView) findViewById(R.id.result_price1);
        result_price[1] = (TextView) findViewById(R.id.result_price2);
        result_price[2] = (TextView) findViewById(R.id.result_price3);

        result_num[0] = (TextView)findViewById(R.id.result_num1);
        result_num[1] = (TextView)findViewById(R.id.result_num2);
        result_num[2] = (TextView)findViewById(R.id.result_num3);

        txt_expect[0] = (TextView)findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView)findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView)findViewById(R.id.txt_expect3);

        result_count = (TextView)findViewById(R.id.result_count);
        totalPrice = (TextView)findViewById(R.id.totalPrice);

        buy_request = (Button)findViewById(R.id.buy_request);

        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        bar_cart = (TextView)findViewById(R.id.bar_cart);

        // Every clickable view routes to onClick below, which dispatches by view id.
        buy_request.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_cart.setOnClickListener(this);

        // Both handlers take this activity; the close handler serves the hardware back key, the
        // other serves the home buttons.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        //카트 및 결제화면 전환
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);
    }//init() end

    /*전달반은 데이터 셋팅*/
    public void data(){
        // Both extras are required on this path: list.get(0) below fails if the list is missing or
        // empty.
        list = getIntent().getParcelableArrayListExtra("winner_list");
        m_data_arr =  getIntent().getStringArrayExtra("m_data_arr");

        // The first pick's sequence is shown as the round label and copied into gameType for
        // castingData.
        result_count.setText(list.get(0).getGameSeq());
        gameType = result_count.getText().toString();

        // Loops over every pick and writes into the three-slot arrays, so the list must hold at
        // most three entries.
        for(int i=0; i<list.size(); i++){

            Log.d("m_List", list.get(i).toString());

            // The per-pick price is shown only when the bean carries a buy amount, but the text
            // shown is the pick's select amount; moneyComma would throw on a null or non-numeric
            // select amount.
            if(list.get(i).getBuyMoney() != null){
                result_price[i].setText(moneyComma(list.get(i).getSelectMoney())+"원");
                gameprice[i] = list.get(i).getSelectMoney();
            }

            result_num[i].setText(list.get(i).getGameNum());
            gameResult[i] = list.get(i).getGameNum();
            // Labels read "예상 1", "예상 2", "예상 3" by pick position.
            txt_expect[i].setText("예상 "+ (i+1));
        }

        // The total comes from the first pick only, so every pick is expected to carry the same
        // buy amount.
        totalPrice.setText(moneyComma(list.get(0).getBuyMoney()));
        totalMoney = list.get(0).getBuyMoney();
    }//data() end

    /*카트 데이터에 날짜 필요함*/
    public String currentDate(){
        // Fields are separated by hyphens. The timestamp goes into its own column and is never
        // split with the packed pick string, so those hyphens do not clash with the "-" separator.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date time = new Date();
        String formatDate = sdfNow.format(time);
        return formatDate;
    }//currentDate() end

    /*카트에 담을 데이터 셋팅--gameData == game_title-export_seq-game_num-select_money-c_money-game_count-m_data*/
    public void cartData(){
        // With no list, every record field stays null and insertDB below still runs with those
        // nulls.
        if(list != null){
            for (int i = 0; i < list.size(); i++) {
                // The first pick starts each field and later picks append with a comma; for picks
                // numbered 7 and 14 the number field becomes "7,14".
                if (i == 0) {
                    game_title = list.get(i).getGameTitle();
                    export_seq = list.get(i).getGameSeq();

                    game_num = list.get(i).getGameNum();
                    select_money = list.get(i).getSelectMoney();
                    c_money = list.get(i).getChoiceMoney();
                } else {
                    game_title += "," + list.get(i).getGameTitle();
                    export_seq += "," + list.get(i).getGameSeq();

                    game_num += "," + list.get(i).getGameNum();
                    select_money += "," + list.get(i).getSelectMoney();
                    c_money += "," + list.get(i).getChoiceMoney();
                }
            }

            // Joins the stored selection parts with ":"; with parts p, q and r the result is
            // "p:q:r", which cartInit splits back into three.
            for(int i=0; i<m_data_arr.length; i++){
                if(i==0){
                    m_data = m_data_arr[i];
                }else{
                    m_data += ":"+m_data_arr[i];
                }
            }

            // Both the total and the count come from the list: the total is the first pick's buy
            // amount, and the count is its size as text.
            total_money = list.get(0).getBuyMoney();
            game_count = String.valueOf(list.size());
            // Seven fields joined by "-". cartInit reads them back by position (0 title, 1 seq, 2
            // number, 3 select amount, 4 choice amount, 6 selection data), so no field value may
            // contain "-" or ",".
            gameData = game_title+"-"+export_seq+"-"+game_num+"-"+select_money+"-"+c_money+"-"+game_count+"-"+m_data;
        }//if(list != null) end

        insertDB();
    }//cartData() end

    /**
     * Adds the packed record as one cart row, but only while the table holds fewer than 22 rows,
     * and tells the user with a toast whether it was stored.
     */
    public void insertDB(){
        cartCur = null;
        SQLiteDatabase db = null;

        try{
            // A failure to open the database or to query it is only logged; cartCur then stays
            // null and the insert is skipped.
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto", null);
        }catch(SQLiteException e){
            Log.d("insertDB", e.toString());
        }

        if(cartCur != null){
            // The cart is capped by row count: with 21 rows one more insert happens, and with 22
            // the user sees the "no space" toast.
            if(cartCur.getCount() < 22) {
                // Values are bound through ? placeholders in the order type label, total amount,
                // timestamp, packed picks; cartInit later reads the packed string from type_result
                // and the amount from total_money.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"프로토 기록식", total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            // The cursor is closed here only when the query succeeded; the database is closed on
            // its own below, even when the query failed.
            cartCur.close();
        }
        if(db != null){
            db.close();
        }

    }

    /*카트에서 이동한 내용을 확인!*/
    public void cartInit(){
        // On this path the cart button already reads as "go to cart", which matches cartFlag being
        // true from the Intent.
        bar_cart.setText("카트이동");

        // The row key comes from the Intent; a missing extra gives 0, which finds no row, so
        // nothing is shown.
        int gameSeq = getIntent().getIntExtra("gameSeq", 0);

        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase(
                    "toto.db",
                    Activity.MODE_PRIVATE,
                    null);

            // The key is an int, so concatenating it into the SQL cannot inject text.
            cartCur = db.rawQuery("SELECT * From toto where _id ="+gameSeq, null);

        }catch (SQLiteException e) {
            Log.d("cartInit",e.toString());
        }

        // An empty result leaves list null, so later taps that read list (payment, edit) need a
        // row to have been found.
        if(cartCur != null && cartCur.getCount() != 0) {
            cartCur.moveToFirst();
            // Splits the packed record from cartData into its seven fields; index 5, the pick
            // count, is not read back.
            String[] type_result = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
            // The seventh field restores the selection parts that were joined with ":" in
            // cartData.
            m_data_arr = type_result[6].split(":");

            // A comma in the title field means several picks were stored; each field is then split
            // on commas, and entry i of each array becomes pick i.
            if(type_result[0].contains(",")){
                String[] game_title = type_result[0].split(",");
                String[] game_seq = type_result[1].split(",");
                String[] game_num = type_result[2].split(",");
                String[] select_money = type_result[3].split(",");
                String[] c_money = type_result[4].split(",");

                list = new ArrayList<>();

                for(int i=0; i<game_title.length; i++){
                    ProtoWinnerListBean tmp = new ProtoWinnerListBean();
                    tmp.setGameTitle(game_title[i]);
                    tmp.setGameSeq(game_seq[i]);
                    tmp.setGameNum(game_num[i]);
                    // Every rebuilt pick gets the row's total amount as its buy amount, so the
                    // price check below always passes for cart rows whose total is not null.
                    tmp.setBuyMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                    tmp.setSelectMoney(select_money[i]);
                    tmp.setChoiceMoney(c_money[i]);

                    list.add(tmp);
                }
            }else{
                // With a single pick the fields are used whole, without splitting.
                list = new ArrayList<>();
                ProtoWinnerListBean tmp = new ProtoWinnerListBean();
                tmp.setGameTitle(type_result[0]);
                tmp.setGameSeq(type_result[1]);
                tmp.setGameNum(type_result[2]);
                tmp.setBuyMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                tmp.setSelectMoney(type_result[3]);
                tmp.setChoiceMoney(type_result[4]);

                list.add(tmp);
            }

            // Same display steps as data(), applied to the rebuilt list.
            result_count.setText(list.get(0).getGameSeq());
            gameType = result_count.getText().toString();

            for(int i=0; i<list.size(); i++){
                if(list.get(i).getBuyMoney() != null){
                    result_price[i].setText(moneyComma(list.get(i).getSelectMoney())+"원");
                    gameprice[i] = list.get(i).getSelectMoney();
                }

                result_num[i].setText(list.get(i).getGameNum());
                gameResult[i] = list.get(i).getGameNum();
                txt_expect[i].setText("예상 "+ (i+1));
            }

            totalPrice.setText(moneyComma(list.get(0).getBuyMoney()));
            totalMoney = list.get(0).getBuyMoney();
        }//if end
        // Closed here whether or not a row matched; if the query failed, cartCur may still hold
        // the cursor from an earlier call in this activity.
        if(cartCur != null){
            cartCur.close();
        }
        if(db != null){
            db.close();
        }

    }

    /*지정된 위치에 컴마 입력*/
    public static String moneyComma(String value) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-digit input, and
        // amounts above Integer.MAX_VALUE also fail.
        int intValue = Integer.parseInt(value);
        // Groups digits by thousands with Korean symbols: "150000" becomes "150,000".
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return myFormatter.format(intValue);
    }//moneyComma(String value)

    /*각 버튼에 따른 이벤트 설정*/
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the view tapped; every listener set in init lands here.
        switch (view.getId()){
            case R.id.buy_request://결제요청
                Intent intent = new Intent(ProtoWinnerListResult.this, PopupNFC.class);
                // The whole payment string is built at tap time from the current list and
                // gameType.
                intent.putExtra("strMessage", castingData());

                startActivity(intent);
                break;
            case R.id.bar_home:
            case R.id.lin_home://메뉴로 돌아가기
                // Both home controls go to the same handler with the argument "no".
                this.backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_cart://카트 이동
                // The first tap (when not opened from the cart) stores the picks and relabels the
                // button; the next tap opens the cart screen and closes this one.
                if(!cartFlag){
                    //장바구니 담기
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }else{
                    //장바구니 이동
                    startActivity(new Intent(this, ResultCart.class));
                    finish();
                }
                break;
            // Editing asks for confirmation first; see onModifyBackPressed.
            case R.id.bar_modfiy://수정하기
                onModifyBackPressed();
                break;
        }//switch end
    }//onClick(View view) end

    /*게임 정보 수정하기*/
    public void onModifyBackPressed() {

        // The dialog cannot be dismissed by touching outside or by back, so the user must choose
        // confirm or cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(ProtoWinnerListResult.this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg)).setCancelable(false).setPositiveButton(
                "확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(ProtoWinnerListResult.this, ProtoWinnerList.class);
                        // Hands the current picks and selection parts back to the pick screen
                        // under modify_list and m_data_arr, then finishes so this result screen is
                        // not left behind it.
                        intent.putParcelableArrayListExtra("modify_list", list);
                        intent.putExtra("m_data_arr", m_data_arr);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton(
                "취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog dlg = builder.create();
        dlg.show();
    }//onModifyBackPressed() end

    /*결제 요청 데이터 생성*/
    public String castingData(){
        int seq = -1;
        String[] gameNum = new String[3];
        String str_result = "";
        // Each single letter A to X maps to an index 0 to 23 in alphabet order; any other value
        // leaves seq at -1.
        switch(gameType){
            case "A":
                seq = 0;
                break;
            case "B":
                seq = 1;
                break;
            case "C":
                seq = 2;
                break;
            case "D":
                seq = 3;
                break;
            case "E":
                seq = 4;
                break;
            case "F":
                seq = 5;
                break;
            case "G":
                seq = 6;
                break;
            case "H":
                seq = 7;
                break;
            case "I":
                seq = 8;
                break;
            case "J":
                seq = 9;
                break;
            case "K":
                seq = 10;
                break;
            case "L":
                seq = 11;
                break;
            case "M":
                seq = 12;
                break;
            case "N":
                seq = 13;
                break;
            case "O":
                seq = 14;
                break;
            case "P":
                seq = 15;
                break;
            case "Q":
                seq = 16;
                break;
            case "R":
                seq = 17;
                break;
            case "S":
                seq = 18;
                break;
            case "T":
                seq = 19;
                break;

            case "U":
                seq = 20;
                break;
            case "V":
                seq = 21;
                break;
            case "W":
                seq = 22;
                break;
            case "X":
                seq = 23;
                break;

        }//switch end

        // Each index selects one fixed six-token prefix; for seq -1 no case matches and str_result
        // stays empty, so the result would begin with a comma.
        switch(seq){
            case 0:
                str_result = "40,40,41,40,40,40";
                break;
            case 1:
                str_result = "40,60,40,40,40,40";
                break;
            case 2:
                str_result = "40,50,50,40,40,40";
                break;
            case 3:
                str_result = "40,48,50,40,40,40";
                break;
            case 4:
                str_result = "40,44,50,40,40,40";
                break;
            case 5:
                str_result = "40,42,50,40,40,40";
                break;
            case 6:
                str_result = "40,41,50,40,40,40";
                break;
            case 7:
                str_result = "60,40,50,40,40,40";
                break;
            case 8:
                str_result = "50,40,50,40,40,40";
                break;
            case 9:
                str_result = "48,40,50,40,40,40";
                break;
            case 10:
                str_result = "44,40,50,40,40,40";
                break;
            case 11:
                str_result = "42,40,50,40,40,40";
                break;
            case 12:
                str_result = "40,40,40,40,40,41";
                break;
            case 13:
                str_result = "40,40,40,40,60,40";
                break;
            case 14:
                str_result = "40,40,40,40,50,50";
                break;
            case 15:
                str_result = "40,40,40,40,48,50";
                break;
            case 16:
                str_result = "40,40,40,40,44,50";
                break;
            case 17:
                str_result = "40,40,40,40,42,50";
                break;
            case 18:
                str_result = "40,40,40,40,41,50";
                break;
            case 19:
                str_result = "40,40,40,60,40,50";
                break;

            case 20:
                str_result = "40,40,40,50,40,50";
                break;
            case 21:
                str_result = "40,40,40,48,40,50";
                break;
            case 22:
                str_result = "40,40,40,44,40,50";
                break;
            case 23:
                str_result = "40,40,40,42,40,50";
                break;
        }//switch end

        // Encodes each real pick from its number and choice amount into the slot matching its
        // position; this fills at most three slots.
        for(int i=0; i<list.size(); i++){
            gameNum[i] = castingNum(list.get(i).getGameNum(), list.get(i).getChoiceMoney());
        }//for i end

        // Unused slots are padded with eighteen "40," tokens, the same length castingNum produces,
        // so the message keeps a fixed size for one or two picks.
        switch (list.size()){
            case 1:
                gameNum[1] = "40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,";
                gameNum[2] = "40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,";
                break;
            case 2:
                gameNum[2] = "40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,40,";
                break;
        }

        // Each slot string already ends in a comma, so the trailer follows directly; the prefix
        // needs the explicit comma added here.
        str_result = str_result + ","+gameNum[0]+gameNum[1]+gameNum[2]+"41,4E,43";

        return str_result;
    }

    /*선택 번호와 금액을 자리별 전송 코드 문자열로 변환*/
    public String castingNum(String ch, String choice_m){
        int nGroup;
        int nMoney;
        String[] strResult = new String[6];
        String sndData = "";

        // Position i gets a group code only when the chosen number n satisfies (n-1) % 6 == i; the
        // row (n-1) / 6 picks 60, 50, 48, 44, 42 or 41. For "14", position 1 gets 48 and the other
        // positions keep 40.
        for(int i=0; i<6; i++){
            strResult[i]="";
            // Both codes are reset for each position, so an unmatched number leaves 40 and, at
            // position 0, an amount code of 0.
            nGroup = 40;
            nMoney = 0;

            String money = choice_m;

            switch(i){
                case 0:
                    switch(ch){
                        case "1":
                            nGroup = 60;
                            break;
                        case "7":
                            nGroup = 50;
                            break;
                        case "13":
                            nGroup = 48;
                            break;
                        case "19":
                            nGroup = 44;
                            break;
                        case "25":
                            nGroup = 42;
                            break;
                        case "31":
                            nGroup = 41;
                            break;
                    }//switch case end
                    // Position 0 never carries an amount code.
                    nMoney = 0;
                    break;
                case 1:
                    switch(ch){
                        case "2":
                            nGroup = 60;
                            break;
                        case "8":
                            nGroup = 50;
                            break;
                        case "14":
                            nGroup = 48;
                            break;
                        case "20":
                            nGroup = 44;
                            break;
                        case "26":
                            nGroup = 42;
                            break;
                        case "32":
                            nGroup = 41;
                            break;
                    }//switch case end
                    // Positions 1 to 4 take their amount code from castMoney, each with its own
                    // digit set.
                    nMoney = castMoney(money, 1);
                    break;
                case 2:
                    switch(ch){
                        case "3":
                            nGroup = 60;
                            break;
                        case "9":
                            nGroup = 50;
                            break;
                        case "15":
                            nGroup = 48;
                            break;
                        case "21":
                            nGroup = 44;
                            break;
                        case "27":
                            nGroup = 42;
                            break;
                        case "33":
                            nGroup = 41;
                            break;
                    }//switch case end
                    nMoney = castMoney(money, 2);
                    break;
                case 3:
                    switch(ch){
                        case "4":
                            nGroup = 60;
                            break;
                        case "10":
                            nGroup = 50;
                            break;
                        case "16":
                            nGroup = 48;
                            break;
                        case "22":
                            nGroup = 44;
                            break;
                        case "28":
                            nGroup = 42;
                            break;
                        case "34":
                            nGroup = 41;
                            break;
                    }//switch case end
                    nMoney = castMoney(money, 3);
                    break;
                case 4:
                    switch(ch){
                        case "5":
                            nGroup = 60;
                            break;
                        case "11":
                            nGroup = 50;
                            break;
                        case "17":
                            nGroup = 48;
                            break;
                        case "23":
                            nGroup = 44;
                            break;
                        case "29":
                            nGroup = 42;
                            break;
                        case "35":
                            nGroup = 41;
                            break;
                    }//switch case end
                    nMoney = castMoney(money, 4);
                    break;
                case 5:
                    switch(ch){
                        case "6":
                            nGroup = 60;
                            break;
                        case "12":
                            nGroup = 50;
                            break;
                        case "18":
                            nGroup = 48;
                            break;
                        case "24":
                            nGroup = 44;
                            break;
                        case "30":
                            nGroup = 42;
                            break;
                        case "36":
                            nGroup = 41;
                            break;
                    }//switch case end
                    // Position 5 gets 8 only for the exact string "100000"; "100,000" or any other
                    // amount gives 0.
                    if(money.equals("100000")){
                        nMoney = 8;
                    }else{
                        nMoney = 0;
                    }
                    break;
            }//switch end

            // Codes 10, 12 and 14 are written as the letters A, C and E after the 4; any other
            // value is written as a decimal digit, so 4 becomes "44" and 0 becomes "40".
            switch(nMoney){
                case 10:
                    strResult[i] = "4A" + "," + nGroup + "," + "40,";
                    break;
                case 12:
                    strResult[i] = "4C" + "," + nGroup + "," + "40,";
                    break;
                case 14:
                    strResult[i] = "4E" + "," + nGroup + "," + "40,";
                    break;
                default:
                    strResult[i] = "4" + nMoney + "," + nGroup + "," + "40"+",";
                    break;
            }
        }//for i end

        // Six positions of three tokens each, every token followed by a comma.
        sndData = strResult[0] +strResult[1] +strResult[2] +strResult[3] +strResult[4] +strResult[5];

        return sndData;
    }//castingNum(String ch, String choice_m) end

    /*금액 각 자리 숫자에 따른 코드 값 계산*/
    public int castMoney(String money, int nPos){
        int nResult = 0;
        int nSndData = 0;
        // The pair marks one character counted from the right end: start 3 and end 2 pick the
        // hundreds digit.
        int nStartNum = 3;
        int nEndNum = 2;
        String tmp = "";
        switch (nPos){
            case 4:
                for(int i=0; i<money.length(); i++){
                    // Needs at least three characters; shorter strings make substring throw
                    // StringIndexOutOfBoundsException.
                    tmp = money.substring((money.length() - nStartNum),(money.length() - nEndNum));
                    // The window moves left only after it is read at i 2, 3 and 4, so i 0 to 2 all
                    // read the hundreds digit, i 3 the thousands, i 4 the ten-thousands. Only i 2
                    // to 4 add to the sum. For "5000" at nPos 4, only the thousands digit 5
                    // matches, giving 4.
                    if(i==2 || i==3 || i==4){
                        nStartNum = nStartNum + 1; // 3 . 4 .
                        nEndNum = nEndNum + 1 ; // 2 . 3 .
                    }

                    // For nPos 4 the digits 5 to 9 count as a match; the different nResult values
                    // are all treated the same by the next switch.
                    switch(tmp){
                        case "5":
                            nResult = 0;
                            break;
                        case "6":
                            nResult = 1;
                            break;
                        case "7":
                            nResult = 2;
                            break;
                        case "8":
                            nResult = 3;
                            break;
                        case "9":
                            nResult = 4;
                            break;
                        default:
                            nResult = -1;
                            break;
                    }//switch end

                    // Any matching digit adds its place weight; a non-match (-1) adds nothing.
                    switch(nResult){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            if(i==2){
                                nSndData += 2;
                            }
                            if(i==3){
                                nSndData += 4;
                            }
                            if(i==4){
                                nSndData += 8;
                            }
                            break;
                    }//switch end
                }//for i end
                break;
            // For nPos 3 the digits 3, 4, 8 and 9 count as a match; for "38000", 8 at thousands
            // and 3 at ten-thousands give 4 + 8 = 12.
            case 3:
                for(int i=0; i<money.length(); i++){
                    tmp = money.substring((money.length() - nStartNum),(money.length() - nEndNum));

                    if(i==2 || i==3 || i==4){
                        nStartNum = nStartNum + 1; // 3 . 4 .
                        nEndNum = nEndNum + 1 ; // 2 . 3 .
                    }

                    switch(tmp){
                        case "3":
                            nResult = 0;
                            break;
                        case "4":
                            nResult = 1;
                            break;
                        case "8":
                            nResult = 2;
                            break;
                        case "9":
                            nResult = 3;
                            break;
                        default:
                            nResult = -1;
                            break;
                    }//switch end

                    switch(nResult){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            if(i==2){
                                nSndData += 2;
                            }
                            if(i==3){
                                nSndData += 4;
                            }
                            if(i==4){
                                nSndData += 8;
                            }
                            break;
                    }//switch end
                }//for i end
                break;
            // For nPos 2 only the digits 2 and 7 count as a match.
            case 2:
                for(int i=0; i<money.length(); i++){
                    tmp = money.substring((money.length() - nStartNum),(money.length() - nEndNum));

                    if(i==2 || i==3 || i==4){
                        nStartNum = nStartNum + 1; // 3 . 4 .
                        nEndNum = nEndNum + 1 ; // 2 . 3 .
                    }

                    switch(tmp){
                        case "2":
                            nResult = 0;
                            break;
                        case "7":
                            nResult = 1;
                            break;
                        default:
                            nResult = -1;
                            break;
                    }//switch end

                    switch(nResult){
                        case 0:
                        case 1:
                            if(i==2){
                                nSndData += 2;
                            }
                            if(i==3){
                                nSndData += 4;
                            }
                            if(i==4){
                                nSndData += 8;
                            }
                            break;
                    }//switch end
                }//for i end
                break;
            // For nPos 1 the digits 1, 4, 6 and 9 count as a match; for "1000", the thousands 1
            // gives 4.
            case 1:
                for(int i=0; i<money.length(); i++){
                    tmp = money.substring((money.length() - nStartNum),(money.length() - nEndNum));

                    if(i==2 || i==3 || i==4){
                        nStartNum = nStartNum + 1; // 3 . 4 .
                        nEndNum = nEndNum + 1 ; // 2 . 3 .
                    }

                    switch(tmp){
                        case "1":
                            nResult = 0;
                            break;
                        case "4":
                            nResult = 1;
                            break;
                        case "6":
                            nResult = 2;
                            break;
                        case "9":
                            nResult = 3;
                            break;
                        default:
                            nResult = -1;
                            break;
                    }//switch end

                    switch(nResult){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            if(i==2){
                                nSndData += 2;
                            }
                            if(i==3){
                                nSndData += 4;
                            }
                            if(i==4){
                                nSndData += 8;
                            }
                            break;
                    }//switch end
                }//for i end
                break;
        }//switch end

        // An nPos outside 1 to 4 skips every loop and returns 0.
        nResult = nSndData;

        return nResult;
    }//castMoney(String money, int nPos) end

    /*백버튼*/
    @Override
    public void onBackPressed() {
        // Back goes to the close handler created in init; super.onBackPressed is not called.
        this.backPressCloseHandler.onBackPressed();
    }//onBackPressed() end
}
