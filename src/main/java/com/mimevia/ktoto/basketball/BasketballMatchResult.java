/*
 * Shows a summary of up to three basketball prediction slots, labelled "예상 A", "예상 B" and "예상 C",
 * with each slot's entry mode and price plus the total. The data comes from the previous screen's
 * intent extras or from a saved row in the SQLite database "toto.db". From here the user can save
 * the slots as a cart row, go back to edit, go home, or send an encoded message to PopupNFC.
 * onCreate runs init first, which reads the flags and binds the views, then fills the fields
 * through either cartInit or data. Every later action reads those same fields: cartData and
 * insertDB to save, modifySet to go back, castingData to encode.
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
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * One activity handles every click registered in init through the onClick switch, keyed by view
 * id.
 */
public class BasketballMatchResult extends AppCompatActivity implements View.OnClickListener{

    /**
     * bar_cart has two roles: it saves the slots to the cart, and once cartFlag is true it opens
     * ResultCart instead.
     */
    private Button bar_cart, bar_home, bar_modfiy, buy_request;
    private LinearLayout lin_home;
    /**
     * Row views for the three display positions; these positions are filled in order through
     * sortNum, not by slot letter.
     */
    private TextView[] result_price = new TextView[3];
    private TextView[] expect_txt = new TextView[3], auto_result = new TextView[3];
    private TextView result_count, game_type, totalPrice, bar_maintxt;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * dummyData1 to dummyData3 hold the per-slot selection values that castingData reads in groups
     * of six. The arrays gameTitle, selectPrice, choiceMoney and autoMode are indexed by slot 0 to
     * 2.
     */
    private String[] dummyData1, dummyData2, dummyData3, m_data_arr, gameTitle = new String[3], selectPrice = new String[3], choiceMoney = new String[3], autoMode = new String[3];
    /**
     * One flag per slot, true when that slot was filled automatically. Together with autoMode it
     * picks the displayed label.
     */
    private boolean[] autoChk = new boolean[3];
    /**
     * game_title, select_money, c_money, autoChk_str, m_data, game_num and gameData are the pieces
     * cartData joins into the string that insertDB stores. select_data is only the scratch label
     * for the row being drawn.
     */
    private String TotalMoney,c_Date,mode_flag,m_data, game_title, select_money, c_money,game_num,gameData,autoChk_str,select_data;
    /**
     * Index of the next free display row. It is also sent back to the editor as "addCount", so it
     * must equal the number of rows shown.
     */
    private int sortNum = 0;
    /**
     * Shared by cartInit, which reads one cart row, and insertDB, which counts the rows. Each
     * method assigns and closes it itself.
     */
    private Cursor cartCur;
    /**
     * wFlag selects the W variant: its title, the editor class modifySet returns to, and the
     * trailer castingData appends. cartFlag is true when the screen was opened from the cart, or
     * after the slots have been saved.
     */
    private boolean wFlag = false,cartFlag=false;
    private View mCustomView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_basketball_match_result);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // The custom bar layout owns bar_maintxt, so it must be inflated before init, which may
        // replace the title text.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt=mCustomView.findViewById(R.id.bar_maintxt);
        // The default title is set before init runs, because init overwrites it with the W title
        // when wFlag is set.
        bar_maintxt.setText(R.string.basketballMatch_title);
        init();
        // cartFlag is only known after init has read the intent, so the source of the data is
        // chosen here rather than earlier.
        if(cartFlag){
            cartInit();
        }else{
            data();
        }
    }

    /**
     * Rebuilds all slot fields from the cart row whose _id equals the "gameSeq" extra, then draws
     * the rows. It reverses the layout that cartData writes.
     */
    public void cartInit(){
        // A screen opened from the cart is already saved, so the cart button starts out as
        // navigation.
        bar_cart.setText("카트이동");
        int selectedNum = getIntent().getIntExtra("gameSeq",0);
        SQLiteDatabase dbReader = null;
        try {
            dbReader = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // The id is an int from the intent, which is why it can be joined straight into the
            // query text.
            cartCur = dbReader.rawQuery("SELECT * From toto where _id =" + selectedNum, null);
        } catch (SQLiteException e) {
            Log.d("cartInit", e.toString());
        }

        // If opening the database or running the query threw, cartCur stays null and nothing is
        // drawn.
        if (cartCur != null) {
            cartCur.moveToFirst();
            // The stored string splits on "-" into eight parts: titles, day, prices, choice
            // amounts, auto flags, the three selection lists joined by "_", auto modes, and the
            // ":"-joined m_data. tot[2] therefore fills selectPrice and tot[3] fills choiceMoney.
            String[] tot = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
            String[] selectA_B_C_data = tot[4].split(",");
            String[] selected_data=tot[5].split("_");
            String[]  gameTitleData = tot[2].split(",");
            String[]  selectPriceData = tot[3].split(",");
            String[]  gameTitleFor = tot[0].split(",");
            m_data_arr = tot[7].split(":");
            c_Date=tot[1];
            TotalMoney=cartCur.getString(cartCur.getColumnIndex("total_money"));
            // Every value needed later has been copied out above, so the cursor and database are
            // closed before any view work.
            cartCur.close();
            dbReader.close();

            // String.split drops trailing empty strings, so an empty last slot can yield fewer
            // than three entries. Any slot past the end keeps its initial null, and the display
            // loop below skips null titles.
            for (int i = 0; i < gameTitleData.length; i++) {
                if(!gameTitleData[i].equals("")){
                    selectPrice[i] = gameTitleData[i];
                    gameTitle[i] = gameTitleFor[i];
                    choiceMoney[i] = selectPriceData[i];
                }else{
                    selectPrice[i] = "";
                    gameTitle[i] = "";
                    choiceMoney[i]="";
                }
            }

            dummyData1=new String[16];
            dummyData2=new String[16];
            dummyData3=new String[16];
            autoMode=new String[3];
            // resultSplit turns the "a" and "Null" markers back into "" and null. A slot saved as
            // "Null" becomes a one-element array holding null, which castingData treats as an
            // empty slot.
            dummyData1=resultSplit(selected_data[0]);
            dummyData2=resultSplit(selected_data[1]);
            dummyData3=resultSplit(selected_data[2]);
            autoMode=resultSplit(tot[6]);

            Log.d("dummyData1", Arrays.toString(dummyData1));
            Log.d("dummyData2", Arrays.toString(dummyData2));
            Log.d("dummyData3", Arrays.toString(dummyData3));


            // Only the exact text "true" sets a slot's auto flag; any other token leaves it false.
            for(int k=0;k<selectA_B_C_data.length;k++){
                if(selectA_B_C_data[k].equals("true")){
                    autoChk[k] = true;
                }else{
                    autoChk[k] = false;
                }
            }
            totalPrice.setText(moneyComma(TotalMoney));
            // c_Date holds a single weekday character, which castingData also switches on, so the
            // suffix completes the day name.
            result_count.setText(c_Date + "요일");
            // Rows are packed: if only A and C are present they land in display rows 0 and 1. A
            // title outside the three cases does not advance sortNum. A fourth recognised title
            // would overrun the three-element view arrays.
            for (int i = 0; i < gameTitle.length; i++) {
                if (gameTitle[i] != null) {
                    if (!(gameTitle[i].equals(""))) {
                        switch (gameTitle[i]) {
                            case "예상 A":
                                if (autoChk[i]) {
                                    // Auto slots show "부분자동" when their mode says so and "자동"
                                    // otherwise. Manual slots show "선택" whatever autoMode holds.
                                    if (autoMode[i].equals("부분자동")) {
                                        select_data = "부분자동";
                                    } else {
                                        select_data = "자동";
                                    }
                                } else {
                                    select_data = "선택";
                                }
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText(select_data);
                                // selectPrice[i] must be a numeric string here, since moneyComma
                                // parses it as an int.
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                                break;
                            case "예상 B":
                                if (autoChk[i]) {
                                    if (autoMode[i].equals("부분자동")) {
                                        select_data = "부분자동";
                                    } else {
                                        select_data = "자동";
                                    }
                                } else {
                                    select_data = "선택";
                                }
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText(select_data);
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                                break;
                            case "예상 C":
                                if (autoChk[i]) {
                                    if (autoMode[i].equals("부분자동")) {
                                        select_data = "부분자동";
                                    } else {
                                        select_data = "자동";
                                    }
                                } else {
                                    select_data = "선택";
                                }
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText(select_data);
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                                break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Inverts the element markers of arrSub: "a" becomes an empty string and "Null" becomes null.
     * For example, "1,a,Null" gives ["1", "", null].
     */
    public String[] resultSplit(String str){

        String[] str2=str.split(",");
        for(int i=0;i<str2.length;i++){
            if(str2[i].equals("a")){
                str2[i]="";
            }
            if(str2[i].equals("Null")){
                str2[i]=null;
            }
        }
        return str2;
    }


    /**
     * Must run before cartInit or data, because it binds every view they write to and reads
     * cartFlag and wFlag from the intent.
     */
    public void init(){
        bar_cart = findViewById(R.id.bar_cart);
        bar_home = findViewById(R.id.bar_home);
        bar_modfiy = findViewById(R.id.bar_modfiy);
        buy_request = findViewById(R.id.buy_request);
        lin_home = findViewById(R.id.lin_home);
        result_count = findViewById(R.id.result_count);
        game_type = findViewById(R.id.game_type);
        totalPrice = findViewById(R.id.totalPrice);
        expect_txt[0] = findViewById(R.id.expect_txt1);
        expect_txt[1] = findViewById(R.id.expect_txt2);
        expect_txt[2] = findViewById(R.id.expect_txt3);
        auto_result[0] = findViewById(R.id.auto_result1);
        auto_result[1] = findViewById(R.id.auto_result2);
        auto_result[2] = findViewById(R.id.auto_result3);
        result_price[0] = findViewById(R.id.result_price1);
        result_price[1] = findViewById(R.id.result_price2);
        result_price[2] = findViewById(R.id.result_price3);
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        // Both flags default to false when the extra is absent, which selects the
        // direct-from-editor, non-W path.
        cartFlag=getIntent().getBooleanExtra("cartFlag",false);
        wFlag=getIntent().getBooleanExtra("wFlag", false);
        if(wFlag){
            bar_maintxt.setText(R.string.basketballMatchW_title);
        }
        // Both handlers are built here. The system back key uses the close handler; the home
        // controls use the other.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Fills the fields from the editor's extras and draws the rows. The arrays are replaced by
     * whatever the sender put in, so their lengths follow the sender, not the three-element
     * defaults.
     */
    public void data() {
        c_Date =getIntent().getStringExtra("c_Date");
        mode_flag=getIntent().getStringExtra("mode_flag");
        // TotalMoney must be a numeric string, because moneyComma parses it at the end of this
        // method.
        TotalMoney = getIntent().getStringExtra("TotalMoney");

        dummyData1 = getIntent().getStringArrayExtra("resultData1");
        dummyData2 = getIntent().getStringArrayExtra("resultData2");
        dummyData3 = getIntent().getStringArrayExtra("resultData3");

        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");
        selectPrice = getIntent().getStringArrayExtra("selectPrice");
        gameTitle = getIntent().getStringArrayExtra("gameTitle");
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");

        result_count.setText(c_Date+"요일");
        // Draws the rows with the same packing and labels as the cart path. The loop runs for
        // gameTitle.length iterations and reads autoChk, autoMode and selectPrice at the same
        // index, so those arrays must be at least as long.
        for (int i = 0; i < gameTitle.length; i++) {
            if (gameTitle[i] != null) {
                if (!(gameTitle[i].equals(""))) {
                    switch (gameTitle[i]) {
                        case "예상 A":
                            if (autoChk[i]) {
                                if (autoMode[i].equals("부분자동")) {
                                    select_data = "부분자동";
                                } else {
                                    select_data = "자동";
                                }
                            } else {
                                select_data = "선택";
                            }
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText(select_data);
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                            break;
                        case "예상 B":
                            if (autoChk[i]) {
                                if (autoMode[i].equals("부분자동")) {
                                    select_data = "부분자동";
                                } else {
                                    select_data = "자동";
                                }
                            } else {
                                select_data = "선택";
                            }
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText(select_data);
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                            break;
                        case "예상 C":
                            if (autoChk[i]) {
                                if (autoMode[i].equals("부분자동")) {
                                    select_data = "부분자동";
                                } else {
                                    select_data = "자동";
                                }
                            } else {
                                select_data = "선택";
                            }
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText(select_data);
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                            break;
                    }
                }
            }
        }
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * The saved timestamp uses hyphen-separated fields from year down to second, formatted in the
     * Korean locale.
     */
    public String currentDate(){
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        String getTime = sdfNow.format(new Date());
        return getTime;
    }

    /**
     * Serialises the fields into gameData and stores it through insertDB. Slots are joined with
     * "," and m_data_arr entries with ":". A null or empty title or price still adds its comma, so
     * the position of each slot is kept: titles ["예상 A", null, "예상 C"] become "예상 A,,예상 C".
     */
    public void cartData(){
        // Four parts: the three selection lists and the auto-mode list, each encoded by arrSub.
        String[] tot = new String[4];

        for (int i = 0; i < gameTitle.length; i++) {
            // The first slot starts each string and later slots append with a leading separator,
            // so no separator comes first.
            if (i == 0) {
                m_data =m_data_arr[i];
                if (gameTitle[i] != null) {
                    if (gameTitle[i].equals("")) {
                        game_title = "";
                    } else {
                        game_title = gameTitle[i];
                    }
                } else {
                    game_title = "";
                }
                if (selectPrice[i] == null) {
                    select_money = "";
                } else {
                    select_money = selectPrice[i];
                }
                c_money = choiceMoney[i];

                if (autoChk[i]) {
                    autoChk_str = "true";
                } else {
                    autoChk_str = "false";
                }
            } else {
                m_data = m_data+":"+m_data_arr[i];
                if (gameTitle[i] != null) {
                    if (gameTitle[i].equals("")) {
                        game_title = game_title + ",";
                    } else {
                        game_title = game_title + "," + gameTitle[i];
                    }
                } else {
                    game_title = game_title + ",";
                }
                if (selectPrice[i] == null) {
                    select_money = select_money + ",";
                } else {
                    select_money = select_money + "," + selectPrice[i];
                }
                c_money = c_money + "," + choiceMoney[i];

                if (autoChk[i]) {
                    autoChk_str = autoChk_str + ",true";
                } else {
                    autoChk_str = autoChk_str + ",false";
                }
            }
        }



        tot[0] = arrSub(dummyData1);
        tot[1] = arrSub(dummyData2);
        tot[2] = arrSub(dummyData3);
        tot[3] = arrSub(autoMode);


        // "_" separates the three selection lists, which cartInit splits apart again.
        game_num=tot[0]+"_"+tot[1]+"_"+tot[2];



        // The eight parts are joined with "-", in exactly the order cartInit reads them back as
        // tot[0] to tot[7]. A "-" inside any part would shift every later index.
        gameData = game_title + "-" + c_Date + "-" + select_money + "-" + c_money + "-" + autoChk_str + "-" + game_num + "-" + tot[3]+"-"+m_data;
        insertDB();
    }

    /**
     * Encodes an array for storage. If any element is null the whole array becomes "Null".
     * Otherwise the elements are joined with "," and each empty element is written as "a": ["1",
     * "", "2"] becomes "1,a,2". The placeholder keeps every position through split, which would
     * otherwise drop trailing empty strings. An empty array gives "".
     */
    public String arrSub(String[] arr){
        String str="";
        for(int i=0;i<arr.length;i++){

            if(arr[i]==null){
                str="Null";
                return str;
            }
        }

        for(int i=0;i<arr.length;i++){
            if(i==0){
                if(arr[i].equals("")){
                    str="a";
                }else{
                    str=arr[i];
                }
            }else{
                if(arr[i].equals("")){
                    str=str+",a";
                }else{
                    str=str+","+arr[i];
                }
            }
        }
        return str;
    }

    /**
     * Adds gameData as a new cart row, but only while the table holds fewer than 22 rows;
     * otherwise it shows the full-cart message. The row stores the current title text, TotalMoney,
     * the timestamp and the serialised string, with null for the id.
     */
    public void insertDB(){
        cartCur = null;

        SQLiteDatabase dbWriter = null;
        try {
            dbWriter = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur=dbWriter.rawQuery("SELECT * From toto",null);
        } catch (SQLiteException e) {
            Log.d("insertDB", e.toString());
        }
        // A failed open or query leaves cartCur null, so neither the insert nor a toast happens.
        if (cartCur != null) {
            if (cartCur.getCount() < 22) {
                dbWriter.execSQL("insert into toto values(null, ?, ?, ?, ?);", new Object[]{bar_maintxt.getText().toString(), TotalMoney, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();

        }
        // The database is closed even when the cursor was never created.
        if (dbWriter != null) {
            dbWriter.close();
        }

    }

    /**
     * Sends every field back to the editor that produced it, BasketballMatch or the W variant, and
     * finishes this screen. summary_flag and addCount (the number of rows shown) tell the editor
     * it is being reopened from a summary.
     */
    public void modifySet(){
        Intent intent = new Intent(this, BasketballMatch.class);
        if(wFlag){
            intent = new Intent(this, BasketballMatchW.class);
        }
        intent.putExtra("c_Date",c_Date);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("resultData1",dummyData1);
        intent.putExtra("resultData2",dummyData2);
        intent.putExtra("resultData3",dummyData3);
        intent.putExtra("autoChk",autoChk);
        intent.putExtra("autoMode",autoMode);
        intent.putExtra("selectPrice",selectPrice);
        intent.putExtra("summary_flag",true);
        intent.putExtra("addCount",sortNum);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("m_data_arr",m_data_arr);
        intent.putExtra("gameTitle",gameTitle);
        startActivity(intent);
        finish();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_cart:
                // The first press saves and switches the button to navigation; the next press
                // opens ResultCart. Because cartFlag is already true for a screen opened from the
                // cart, such a screen never saves a second copy.
                if(!cartFlag){
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag=true;
                }else{
                    Intent intent2=new Intent(BasketballMatchResult.this,ResultCart.class);
                    startActivity(intent2);
                    finish();
                }
                break;
            case R.id.lin_home:
            case R.id.bar_home:
                // The home row and the home bar button share one action, delegated to
                // BackPressBeforeHandler with the argument "no".
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.buy_request:
                // The purchase request carries the string from castingData as "strMessage". This
                // screen stays open underneath.
                Intent intent = new Intent(BasketballMatchResult.this, PopupNFC.class);
                intent.putExtra("strMessage", castingData());
                startActivity(intent);
                break;

        }
    }

    /**
     * Asks for confirmation before leaving for the editor. setCancelable(false) means only the two
     * buttons close the dialog: confirming runs modifySet, cancelling only dismisses it.
     */
    public void onModifyBackPressed() {
        AlertDialog.Builder alert_confirm = new AlertDialog.Builder(BasketballMatchResult.this);
        alert_confirm.setMessage(getResources().getString(R.string.modifyButtonMsg)).setCancelable(false).setPositiveButton("확인",
                new DialogInterface.OnClickListener() {
                    // 'YES'
                    public void onClick(DialogInterface dialog, int which) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소",
                        new DialogInterface.OnClickListener() {
                            // 'No'
                            public void onClick(DialogInterface dialog, int arg1) {

                            }
                        });
        AlertDialog alert = alert_confirm.create();
        alert.show();
    }




    /**
     * The system back key is handled by BackPressCloseHandler instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }



    /**
     * Builds the purchase message as comma-separated values. It starts with a three-value header
     * chosen by weekday, adds 21 values per slot (seven groups of three, each ending in ","), and
     * ends with a three-value trailer chosen by wFlag. With three slots that is 3 + 63 + 3 = 69
     * values. The header is chosen by exact match on c_Date; any other value leaves it empty, so
     * the message then starts with a bare ",".
     */
    public String castingData() {
        String[] result_value = new String[7];
        String m_Data = "", m_Date = "";

        switch (c_Date) {
            case "월":
                m_Date = "40,60,40";
                break;
            case "화":
                m_Date = "40,50,40";
                break;
            case "수":
                m_Date = "40,48,40";
                break;
            case "목":
                m_Date = "40,44,40";
                break;
            case "금":
                m_Date = "40,42,40";
                break;
            case "토":
                m_Date = "40,41,40";
                break;
            case "일":
                m_Date = "60,40,40";
                break;
        }

        Log.d("autoChk",Arrays.toString(autoChk));
        // Each pass resets the groups to their defaults, so a slot whose data starts with null
        // contributes default groups and the auto-dependent group 2 only. The loop runs
        // autoChk.length times, but only indexes 0 to 2 have cases.
        for (int i = 0; i <autoChk.length; i++) {
            result_value[0] ="40,40,40,";
            result_value[1] ="40,40,40,";
            result_value[3] ="40,40,40,";
            result_value[4] ="40,40,40,";
            result_value[5] ="40,40,40,";
            result_value[6] ="40,40,40,";

            switch (i){
                case 0:
                    if(dummyData1[0]!=null){
                        // Groups 0, 1, 3 and 4 each encode six consecutive selection values,
                        // covering indexes 0 to 23 of the slot's array. Group 6 encodes the slot's
                        // choice amount through castMoney.
                        result_value[0] = matchData(dummyData1[0], dummyData1[1], dummyData1[2], dummyData1[3], dummyData1[4], dummyData1[5]);
                        result_value[1] = matchData(dummyData1[6], dummyData1[7], dummyData1[8], dummyData1[9], dummyData1[10], dummyData1[11]);
                        result_value[2] = "40,40,40,";
                        result_value[3] = matchData(dummyData1[12], dummyData1[13], dummyData1[14], dummyData1[15], dummyData1[16], dummyData1[17]);
                        result_value[4] = matchData(dummyData1[18], dummyData1[19], dummyData1[20], dummyData1[21], dummyData1[22], dummyData1[23]);
                        result_value[5] = "40,40,40,";
                        result_value[6] = castMoney(choiceMoney[i]);
                    }
                    break;
                case 1:
                    if(dummyData2[0]!=null) {
                        result_value[0] = matchData(dummyData2[0], dummyData2[1], dummyData2[2], dummyData2[3], dummyData2[4], dummyData2[5]);
                        result_value[1] = matchData(dummyData2[6], dummyData2[7], dummyData2[8], dummyData2[9], dummyData2[10], dummyData2[11]);
                        result_value[2] = "40,40,40,";
                        result_value[3] = matchData(dummyData2[12], dummyData2[13], dummyData2[14], dummyData2[15], dummyData2[16], dummyData2[17]);
                        result_value[4] = matchData(dummyData2[18], dummyData2[19], dummyData2[20], dummyData2[21], dummyData2[22], dummyData2[23]);
                        result_value[5] = "40,40,40,";
                        result_value[6] = castMoney(choiceMoney[i]);
                    }

                    break;
                case 2:
                    if(dummyData3[0]!=null) {
                        result_value[0] = matchData(dummyData3[0], dummyData3[1], dummyData3[2], dummyData3[3], dummyData3[4], dummyData3[5]);
                        result_value[1] = matchData(dummyData3[6], dummyData3[7], dummyData3[8], dummyData3[9], dummyData3[10], dummyData3[11]);
                        result_value[2] = "40,40,40,";
                        result_value[3] = matchData(dummyData3[12], dummyData3[13], dummyData3[14], dummyData3[15], dummyData3[16], dummyData3[17]);
                        result_value[4] = matchData(dummyData3[18], dummyData3[19], dummyData3[20], dummyData3[21], dummyData3[22], dummyData3[23]);
                        result_value[5] = "40,40,40,";
                        result_value[6] = castMoney(choiceMoney[i]);
                    }
                    break;
            }

            // This runs after the switch, so group 2 always reflects the slot's auto flag and
            // overrides the value set inside the case.
            if(autoChk[i]){
                result_value[2] = "41,40,40,";
            }else{
                result_value[2] = "40,40,40,";
            }


            // Every group already ends with ",", so the pieces join without extra separators and
            // the accumulated text ends with a comma before the trailer.
            m_Data = m_Data+result_value[0] + result_value[1] + result_value[2] + result_value[3] + result_value[4] + result_value[5] + result_value[6];

        }
        Log.d("m_Data",m_Data);
        return m_Date + "," + m_Data + (wFlag ? "48,62,41" : "50,62,41");
    }

    /**
     * Encodes six flag strings as a three-value group. The first value depends on addMoney equal
     * to "5", and the last value is always "40". The middle value is the digit add (5 when chk1 is
     * "0", otherwise 4) followed by one hexadecimal digit. That digit is the sum of 8, 4, 2 and 1
     * for AorB "1", avg "2", bon "3" and res "4". Example: chk1 "0", AorB "1", bon "3", addMoney
     * "5", others "0" gives 5 and 8+2=10, so the result is "60,5A,40,".
     */
    public String matchData(String chk1, String AorB, String avg, String bon, String res, String addMoney) {

        String[] chkData = new String[]{"40", "40", "40"};
        int add = 0;
        int resultData = 0;

        if (chk1.equals("0")) {
            add = 5;
        } else {
            add = 4;
        }

        if (AorB.equals("1")) {
            resultData += 8;
        } //B

        if (avg.equals("2")) {
            resultData += 4;
        } //-O

        if (bon.equals("3")) {
            resultData += 2;
        } //+-

        if (res.equals("4")) {
            resultData += 1;
        } //+O

        if(addMoney.equals("5")){
            chkData[0] = "60"; //증배 O
        }else{
            chkData[0] = "40"; //증배 X
        }

        // resultData ranges from 0 to 15. Sums of 10 to 15 become letters A to F, and lower sums
        // stay as one decimal digit, so the middle value always has two characters.
        switch (resultData) {
            case 10:
                chkData[1] = String.valueOf(add) + "A";
                break;
            case 11:
                chkData[1] = String.valueOf(add) + "B";
                break;
            case 12:
                chkData[1] = String.valueOf(add) + "C";
                break;
            case 13:
                chkData[1] = String.valueOf(add) + "D";
                break;
            case 14:
                chkData[1] = String.valueOf(add) + "E";
                break;
            case 15:
                chkData[1] = String.valueOf(add) + "F";
                break;
            default:
                chkData[1] = String.valueOf(add) + String.valueOf(resultData);
        }


        return chkData[0] + "," + chkData[1] + "," + chkData[2] + ",";
    }

    /**
     * Encodes an amount string as three values, starting from "40,40,40,". A null amount keeps
     * that default, and "100000" gives "41,40,40,". Otherwise three digits are read in turn: the
     * hundreds digit picks the base of the first two values' pattern, the thousands digit adjusts
     * it, and the leading digit of a five-character amount adds to the first value. The amount
     * must have at least three characters, or the first substring throws.
     */
    public  String castMoney(String money) {
        String[] moneyVal = new String[]{"40", "40", "40"};

        if (money != null) {
            if (money.equals("100000")) {

                moneyVal[0] = "41";
                moneyVal[1] = "40";
                moneyVal[2] = "40";
            } else {
                // The third character from the right is the hundreds digit. "0" matches no case
                // and leaves the defaults.
                switch (money.substring(money.length()- 3, money.length()- 2)) {
                    case "1":
                        moneyVal[0] = "40";
                        moneyVal[1] = "40";
                        moneyVal[2] = "41";
                        break;

                    case "2":
                        moneyVal[0] = "40";
                        moneyVal[1] = "60";
                        moneyVal[2] = "40";
                        break;

                    case "3":
                        moneyVal[0] = "40";
                        moneyVal[1] = "50";
                        moneyVal[2] = "40";
                        break;

                    case "4":
                        moneyVal[0] = "40";
                        moneyVal[1] = "50";
                        moneyVal[2] = "41";
                        break;

                    case "5":
                        moneyVal[0] = "40";
                        moneyVal[1] = "48";
                        moneyVal[2] = "40";
                        break;

                    case "6":
                        moneyVal[0] = "40";
                        moneyVal[1] = "48";
                        moneyVal[2] = "41";
                        break;

                    case "7":
                        moneyVal[0] = "40";
                        moneyVal[1] = "68";
                        moneyVal[2] = "40";
                        break;

                    case "8":
                        moneyVal[0] = "40";
                        moneyVal[1] = "58";
                        moneyVal[2] = "40";
                        break;

                    case "9":
                        moneyVal[0] = "40";
                        moneyVal[1] = "58";
                        moneyVal[2] = "41";
                        break;
                    }

                    // The thousands digit adds 4, 2, 1 or 5 to the second value, and digits 5 to 9
                    // also set the first value to "60". When adding to the second value's last
                    // digit reaches exactly 10, 12 or 13, that digit becomes A, C or D instead.
                    // Example: "1700" gives 68 from the hundreds digit, and 8+4=12 turns it into
                    // "6C", so the result is "40,6C,40,".
                    if (money.length()> 3) {
                        switch (money.substring(money.length()- 4, money.length()- 3)) {
                            case "1":

                                if((Integer.parseInt(moneyVal[1].substring(1,2))+4)==12){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"C";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+4);
                                }
                                break;

                            case "2":

                                if((Integer.parseInt(moneyVal[1].substring(1,2))+2)==10){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"A";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+2);
                                }
                                break;

                            case "3":
                                moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+1);

                                break;

                            case "4":
                                if((Integer.parseInt(moneyVal[1].substring(1,2))+5)==13){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"D";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+5);
                                }
                                break;

                            case "5":
                                moneyVal[0] = "60";

                                break;

                            case "6":
                                moneyVal[0] = "60";

                                if((Integer.parseInt(moneyVal[1].substring(1,2))+4)==12){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"C";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+4);
                                }
                                break;

                            case "7":

                                moneyVal[0] = "60";

                                if((Integer.parseInt(moneyVal[1].substring(1,2))+2)==10){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"A";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+2);
                                }
                                break;

                            case "8":
                                moneyVal[0] = "60";
                                moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+1);

                                break;

                            case "9":
                                moneyVal[0] = "60";
                                if((Integer.parseInt(moneyVal[1].substring(1,2))+5)==13){
                                    moneyVal[1]=moneyVal[1].substring(0,1)+"D";
                                }else{
                                    moneyVal[1] = String.valueOf(Integer.parseInt(moneyVal[1])+5);
                                }
                                break;
                        }

                        // Only amounts longer than four characters reach here, so the first
                        // character is the ten-thousands digit. It is added to the first value as
                        // it stands after the thousands step. Example: "12300" gives 50 from
                        // hundreds "3", 52 from thousands "2", then 40+10=50, so the result is
                        // "50,52,40,".
                        if (money.length()>4) {
                            switch (money.substring(0, 1)) {
                                case "1":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+10);
                                    break;

                                case "2":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+8);
                                    break;

                                case "3":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+4);
                                    break;

                                case "4":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+14);
                                    break;

                                case "5":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+2);
                                    break;

                                case "6":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+12);
                                    break;

                                case "7":
                                    // Digit 7 keeps the first character of the first value and
                                    // puts "A" after it, so "40" becomes "4A" and "60" becomes
                                    // "6A".
                                    moneyVal[0] =moneyVal[0].substring(0,1)+"A";
                                    Log.d("cast22", moneyVal[0]);
                                    break;

                                case "8":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+6);
                                    break;

                                case "9":
                                    moneyVal[0] = String.valueOf(Integer.parseInt(moneyVal[0])+16);
                                    break;
                            }
                        }
                    }
                }
            }

       return moneyVal[0] + "," + moneyVal[1] + "," + moneyVal[2] + ",";
    }

    /**
     * Formats a whole number of won with thousands grouping in the Korean locale, so "12300"
     * becomes "12,300". The input must parse as an int: null, empty or non-numeric text makes
     * Integer.parseInt throw.
     */
    public static String moneyComma(String money) {
        int comma = Integer.parseInt(money);
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String TotalMoney = myFormatter.format(comma);
        //금액
        return TotalMoney;
    }
}
