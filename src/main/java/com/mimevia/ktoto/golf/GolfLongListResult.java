/*
 * Shows the summary of a golf long-list ticket of up to three predictions, then lets the user save
 * it to a local SQLite cart, send it back to GolfLongList for editing, or hand an encoded number
 * string to PopupNFC to buy it. onCreate calls init first, which binds the views and reads
 * cartFlag. It then fills the same fields either from a stored cart row (cartInit) or from intent
 * extras (data). Both paths render rows the same way and leave behind the arrays that cartData,
 * modifySet and castingData read later. cartData serialises those arrays into one dash-separated
 * string, and cartInit parses that string back in the same field order.
 */
package com.mimevia.ktoto.golf;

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
import com.mimevia.ktoto.sporttoto.SelectGame;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own click listener: init registers it on all five clickable views, and onClick
 * dispatches on the view id.
 */
public class GolfLongListResult extends AppCompatActivity implements View.OnClickListener{

    private Button bar_cart,bar_home,bar_modfiy,buy_request;
    private LinearLayout lin_home;
    private TextView result_count,totalPrice,bar_maintxt,game_type;
    /**
     * These three view arrays are indexed by display slot (sortNum), not by game index, so visible
     * rows are packed from the top.
     */
    private TextView[] result_price= new TextView[3];
    private TextView[] expect_txt= new TextView[3];
    private TextView[] auto_result= new TextView[3];
    /**
     * m_data, game_title, select_money, c_money and autochk_str are rebuilt by cartData on each
     * save and only feed gameData.
     */
    private String c_Event,TotalMoney,m_data,game_title,select_money,c_money,autochk_str,game_result,total_money,gameData;
    /**
     * Counts the summary rows filled so far, so the next visible row goes into slot sortNum; it is
     * also passed on as addCount. It is never reset, so rows are rendered once per activity
     * instance.
     */
    private int sortNum=0;
    /**
     * Per-prediction pick lists indexed by pick position; categorySplit reads positions 0 to 14 of
     * one list at a time.
     */
    private String[] dummyData1,dummyData2,dummyData3;
    private String[] autoMode= new String[3];
    /**
     * Five-entry scratch arrays that categorySplit fills and longListData consumes, one per pick
     * group.
     */
    private String[] resultData1=new String[5];
    private String[] resultData2=new String[5];
    private String[] resultData3=new String[5];
    private String[] gameTitle= new String[3];
    private String[] selectPrice= new String[3];
    private String[] choiceMoney= new String[3];
    private String[] m_data_arr= new String[3];

    private BackPressCloseHandler backPressCloseHandler;
    private Cursor cartCur;
    /**
     * True when the screen was opened from the cart or after a save. It chooses between cartInit
     * and data at start, and makes the cart button navigate instead of insert.
     */
    private boolean cartFlag=false;
    private View mCustomView;
    private boolean[] autoChk= new boolean[3];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_longlist_result);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt= (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.golfLongList_title);
        // init must run before the branch, because it binds every view both fill paths write to
        // and reads cartFlag from the intent.
        init();

        if(cartFlag==true){
            cartInit();
        }else{
            data();
        }
    }
    /**
     * Loads the cart row whose _id equals the gameSeq extra (default 0) and restores the same
     * arrays that data takes from extras. If the query fails or finds no row, the views keep their
     * layout defaults. Both the cursor and the database are closed at the end either way.
     */
    public void cartInit(){
        // This screen came from the cart, so the button is labelled for navigation from the start.
        bar_cart.setText("카트이동");
        int idx = getIntent().getIntExtra("gameSeq", 0);
        SQLiteDatabase db= null;
        try {
            db= openOrCreateDatabase("toto.db",MODE_PRIVATE,null);
            cartCur= db.rawQuery("SELECT * From toto where _id ="+idx,null);
        }catch (SQLiteException e){
            Log.d("cartInit",e.toString());
        }
        if(cartCur!=null && cartCur.getCount()!=0 ) {
            cartCur.moveToFirst();
            // type_result holds the eight dash-separated fields cartData wrote: event, titles,
            // prices, choice money, auto flags, the three pick lists joined by "_", auto modes,
            // and m_data joined by ":". A value containing "-" would shift every later field.
            String []sum_result= cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
            TotalMoney= cartCur.getString(cartCur.getColumnIndex("total_money"));;
            c_Event=sum_result[0];
            String []game_array= sum_result[1].split(",");
            String []score_array= sum_result[2].split(",");
            String []choice_money_array= sum_result[3].split(",");
            String []auto_array= sum_result[4].split(",");
            String []long_array=sum_result[5].split("_");
            m_data_arr= sum_result[7].split(":");

            // The loop length comes from the auto flags, and game_array shares the index, so both
            // lists need at least that many entries. The stored text "false" gives false, and any
            // other text gives true.
            for(int i = 0; i<auto_array.length; i++){
                if (auto_array[i].equals("false")){
                    autoChk[i]=false;
                }else{
                    autoChk[i]=true;
                }
                // cartData writes an empty title as the text "null", so it is turned back into ""
                // here, which keeps that prediction's row hidden.
                if (!game_array[i].equals("null")){
                    gameTitle[i]=game_array[i];
                }else{
                    gameTitle[i]="";
                }
                // Prices and choice money are copied only while the price list has entries. Slots
                // past its end keep whatever the arrays already held.
                if(i<score_array.length){
                    if (score_array[i]!=null){
                        selectPrice[i]=score_array[i];
                    }else{
                        selectPrice[i]=" ";
                    }
                    if (choice_money_array[i]!=null){
                        choiceMoney[i]=choice_money_array[i];
                    }else{
                        choiceMoney[i]=" ";
                    }
                }
            }
            Log.d("majasty1","1");
            Log.d("majasty1", Arrays.toString(choiceMoney));

            // Each pick list is split on commas, with "null" mapped back to "". For example,
            // "승,null,패" becomes ["승","","패"]. All three lists share the index of dummy1, so each
            // needs at least dummy1.length entries.
            String []dummy1=long_array[0].split(",");
            String []dummy2=long_array[1].split(",");
            String []dummy3=long_array[2].split(",");
            String []dummy4=sum_result[6].split(",");
            Log.d("dummy4",Arrays.toString(dummy4));
            dummyData1= new String[dummy1.length];
            dummyData2= new String[dummy1.length];
            dummyData3= new String[dummy1.length];
            // autoMode is filled inside the pick loop, capped at three entries. Its slots are set
            // only for indices the loop actually reaches.
            autoMode= new String[3];
            for(int i = 0; i<dummy1.length; i++){
                if(dummy1[i].equals("null")){
                    dummyData1[i]="";
                }else{
                    dummyData1[i]=dummy1[i] ;
                }
                if(dummy2[i].equals("null")){
                    dummyData2[i]="";
                }else{
                    dummyData2[i]=dummy2[i] ;
                }
                if(dummy3[i].equals("null")) {
                    dummyData3[i] = "";
                }else{
                    dummyData3[i] = dummy3[i];
                }
                if(i<3) {
                    if (dummy4[i].equals("null")) {
                        autoMode[i] = "";
                    } else {
                        autoMode[i] = dummy4[i];
                    }
                }
            }
            Log.d("majasty1","2");
            result_count.setText(c_Event);
            // Each non-empty title takes the next free slot. For example, titles ["","예상 B","예상
            // C"] fill slots 0 and 1. A title other than the three named cases takes no slot.
            for(int i=0; i< gameTitle.length; i++) {
                if(!gameTitle[i].equals("")) {
                    switch (gameTitle[i]) {
                        case "예상 A":



                            // Label rule: if auto is off, the row shows "선택". If auto is on and
                            // the mode is "부분자동", it shows that text. Any other mode shows "자동".
                            // The price is selectPrice passed through moneyComma with "원"
                            // appended.
                            if (autoChk[i] == false) {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("선택");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            } else {
                                if(autoMode[i].equals("부분자동")) {
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("부분자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                }else{
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                }
                            }
                            break;
                        // Same labelling and slot use as 예상 A; the three cases differ only in the
                        // title they match.
                        case "예상 B":

                            if (autoChk[i] == false) {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("선택");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            } else {
                                if (autoMode[i].equals("부분자동")) {
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("부분자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                } else {
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                }
                            }
                            break;
                        // Same labelling and slot use as 예상 A and 예상 B.
                        case "예상 C":

                            if(autoChk[i] ==false){
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("선택");
                                result_price[sortNum].setText(moneyComma(selectPrice[i])+"원");
                                sortNum++;
                            }else{
                                if(autoMode[i].equals("부분자동")) {
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("부분자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                }else{
                                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                                    auto_result[sortNum].setText("자동");
                                    result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                    sortNum++;
                                }
                            }
                            break;
                    }
                }
            }
            // TotalMoney must be a plain integer string, because moneyComma parses it before
            // formatting.
            totalPrice.setText(moneyComma(TotalMoney));
        }
        // The cursor is closed here, after all fields have been read from it.
        if(cartCur!=null) cartCur.close();
        if(db!=null) db.close();
    }
    /**
     * Binds views, wires clicks and creates the back-press handler. It also reads cartFlag, which
     * defaults to false when the extra is absent.
     */
    public void init(){
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        result_count= (TextView) findViewById(R.id.result_count);
        game_type= (TextView) findViewById(R.id.game_type);
        totalPrice= (TextView) findViewById(R.id.totalPrice);
        expect_txt[0]= (TextView) findViewById(R.id.expect_txt1);
        expect_txt[1]= (TextView) findViewById(R.id.expect_txt2);
        expect_txt[2]= (TextView) findViewById(R.id.expect_txt3);
        auto_result[0]= (TextView) findViewById(R.id.auto_result1);
        auto_result[1]= (TextView) findViewById(R.id.auto_result2);
        auto_result[2]= (TextView) findViewById(R.id.auto_result3);
        result_price[0]= (TextView) findViewById(R.id.result_price1);
        result_price[1]= (TextView) findViewById(R.id.result_price2);
        result_price[2]= (TextView) findViewById(R.id.result_price3);
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        backPressCloseHandler= new BackPressCloseHandler(this);
        cartFlag=getIntent().getBooleanExtra("cartFlag",false);
    }
    /**
     * Takes the ticket from the same extra keys that modifySet writes. gameTitle, autoChk,
     * autoMode and selectPrice are indexed together, so each must hold at least as many entries as
     * gameTitle.
     */
    public void data(){
        c_Event=getIntent().getStringExtra("c_Event");
        TotalMoney=getIntent().getStringExtra("TotalMoney");
        dummyData1=getIntent().getStringArrayExtra("selectList1");
        dummyData2=getIntent().getStringArrayExtra("selectList2");
        dummyData3=getIntent().getStringArrayExtra("selectList3");
        autoChk=getIntent().getBooleanArrayExtra("autoFlag");
        autoMode=getIntent().getStringArrayExtra("autoMode");
        selectPrice=getIntent().getStringArrayExtra("selectPrice");
        gameTitle=getIntent().getStringArrayExtra("gameTitle");
        choiceMoney=getIntent().getStringArrayExtra("choiceMoney");
        m_data_arr=getIntent().getStringArrayExtra("m_data_arr");
        result_count.setText(c_Event);
        // Renders rows with the same slot and label rules as cartInit.
        for(int i=0; i< gameTitle.length; i++) {
            if(!gameTitle[i].equals("")) {
                switch (gameTitle[i]) {
                    case "예상 A":

                        if (autoChk[i] == false) {
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText("선택");
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                        } else {
                            if (autoMode[i].equals("부분자동")) {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("부분자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            } else {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            }
                        }
                        break;
                    case "예상 B":

                        if (autoChk[i] == false) {
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText("선택");
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                        } else {
                            if (autoMode[i].equals("부분자동")) {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("부분자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            } else {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            }
                        }
                        break;
                    case "예상 C":

                        if (autoChk[i] == false) {
                            expect_txt[sortNum].setVisibility(View.VISIBLE);
                            auto_result[sortNum].setText("선택");
                            result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                            sortNum++;
                        } else {
                            if (autoMode[i].equals("부분자동")) {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("부분자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            } else {
                                expect_txt[sortNum].setVisibility(View.VISIBLE);
                                auto_result[sortNum].setText("자동");
                                result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                                sortNum++;
                            }
                        }
                        break;
                }
            }
        }
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * Sends the current state back under the keys data reads, plus summary_flag true and addCount
     * set to the number of rows shown. finish() removes this summary so the edit screen replaces
     * it.
     */
    public void modifySet(){
        Intent intent = new Intent(this, GolfLongList.class);
        intent.putExtra("c_Event",c_Event);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("selectList1",dummyData1);
        intent.putExtra("selectList2",dummyData2);
        intent.putExtra("selectList3",dummyData3);
        intent.putExtra("autoFlag",autoChk);
        intent.putExtra("autoMode",autoMode);
        intent.putExtra("selectPrice",selectPrice);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("summary_flag",true);
        intent.putExtra("addCount",sortNum);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("m_data_arr",m_data_arr);
        intent.putExtra("gameTitle",gameTitle);
        startActivity(intent);
        finish();
    }
    /**
     * Builds a dash-separated timestamp from zero-padded fields, so stored values of equal length
     * sort in time order as text.
     */
    public String currentDate(){
        SimpleDateFormat dateFormat = new SimpleDateFormat ( "yyyy-MM-dd-HH-mm-ss", Locale.KOREA );
        Date currentTime = new Date ( );
        return dateFormat.format ( currentTime );
    }
    /**
     * Builds one comma-joined string per field, one entry per game in gameTitle order: the first
     * iteration seeds each string and later ones append. For example, titles ["예상 A","예상 B",""]
     * with autoChk [true,false,false] give game_title "예상 A,예상 B,null" and autochk_str
     * "true,false,false".
     */
    public void cartData(){
        String autoModeStr="";
        for (int j =0; j< gameTitle.length; j++) {
            if (j==0){
                // m_data entries are joined with ":", because cartInit splits that field on ":".
                m_data =m_data_arr[0];

                if(gameTitle[j].equals("")){
                    game_title=null;
                }else
                    game_title=gameTitle[j];

                if(selectPrice[j]==null){
                    select_money=null;
                }else
                    select_money=selectPrice[j];

                if(choiceMoney[j]==null){
                    c_money=null;
                }else
                    c_money=choiceMoney[0];

                if(autoChk[j]==true)
                    autochk_str="true";
                else
                    autochk_str="false";
                // An empty auto mode is written as "null" so the comma list keeps one entry per
                // game. cartInit maps it back to "".
                if(autoMode[j].equals("")) {
                    autoModeStr="null";
                }else{
                    autoModeStr=autoMode[j];
                }
            }else{
                m_data =m_data+":"+m_data_arr[j];

                if(gameTitle[j].equals("")){
                    // Concatenating a null String yields the text "null", so an empty title is
                    // stored as "null". cartInit reads it back as "", so its row stays hidden.
                    game_title=game_title+","+null;
                }else
                    game_title=game_title+","+gameTitle[j];

                if(selectPrice[j]==null){
                    select_money=select_money+","+null;
                }else
                    select_money=select_money+","+selectPrice[j];

                if(choiceMoney[j]==null){
                    c_money=c_money+","+null;
                }else
                    c_money=c_money+","+choiceMoney[j];

                if(autoChk[j]==true)
                    autochk_str=autochk_str+","+"true";
                else
                    autochk_str=autochk_str+","+"false";
                if(autoMode[j].equals("")) {
                    autoModeStr=autoModeStr+","+"null";
                }else{
                    autoModeStr=autoModeStr+","+autoMode[j];
                }
            }
        }
        // The three pick lists are joined with "_" so that cartInit can split them apart before
        // splitting each on commas.
        game_result=castArr(dummyData1)+"_"+castArr(dummyData2)+"_"+castArr(dummyData3);
        total_money=TotalMoney;
        // The field order here must match the indices cartInit reads: 0 is the event, through 7
        // for m_data.
        gameData= c_Event+"-"+game_title+"-"+select_money+"-"+c_money+"-"+autochk_str+"-"+game_result+"-"+autoModeStr+"-"+m_data;
        Log.d("dummy4",autoModeStr);
        insertDB();
    }
    /**
     * Joins a list with commas and writes null or empty entries as "null". For example,
     * ["승","",null] gives "승,null,null". The loop runs dummyData2.length times for every argument,
     * so arr must be at least that long.
     */
    public String castArr(String []arr){
        String temp="";
        for(int i=0; i< dummyData2.length; i++){
            if(i==0) {
                if (arr[i] == null || arr[i].equals("")) {
                    temp = "null";
                } else
                    temp = arr[i];
            }else{
                if(arr[i]==null){
                    temp = temp + "," + "null";
                }else if(arr[i].equals(""))
                    temp =temp+","+"null";
                else
                    temp = temp+","+arr[i];
            }
        }
        return temp;
    }
    /**
     * Opens toto.db, counts all rows, and inserts only when there are fewer than 22, so this path
     * never grows the table past 22 rows. For example, with 21 rows the insert makes 22; with 22,
     * the "no space" toast is shown. If opening or querying throws, nothing is inserted and no
     * toast appears.
     */
    public void insertDB(){
        cartCur=null;
        SQLiteDatabase db= null;
        try {
            db= openOrCreateDatabase("toto.db",MODE_PRIVATE,null);
            cartCur= db.rawQuery("SELECT * From toto",null);
        }catch (SQLiteException e){
            Log.d("insertDB",e.toString());
        }
        if(cartCur!=null) {
            if (cartCur.getCount() < 22) {
                // The _id is passed as null so SQLite assigns it. Money, timestamp and gameData
                // are bound as parameters.
                db.execSQL("insert into toto values(null," + " '골프토토 승무패'," + " ?, ?, ?);", new Object[]{total_money, currentDate(), gameData}) ;
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        if(cartCur!=null) cartCur.close();
        if(db!=null) db.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_cart:
                // The first press saves and switches to navigation mode, so a second press opens
                // ResultCart instead of inserting the same ticket again. The flag flips even when
                // insertDB found the cart full.
                if (cartFlag==false) {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag=true;
                }else{
                    Intent intent = new Intent(this, ResultCart.class);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.bar_home:
                Intent intent = new Intent(this, SelectGame.class);
                startActivity(intent);
                finish();
                break;
            case R.id.bar_modfiy:
                modifySet();
                break;
            // No finish() here, so closing the popup returns to this summary.
            case R.id.buy_request:
                Intent intent1 = new Intent(this, PopupNFC.class);
                intent1.putExtra("strMessage",castingData());
                startActivity(intent1);
                break;

            // This reuses the intent variable declared in the bar_home case; all cases of a switch
            // share one scope.
            case R.id.lin_home:
                intent = new Intent(this, SelectGame.class);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Filters a pick list into three five-entry groups. Positions 0 to 4 keep only "승", positions
     * 5 to 9 keep only "무", and positions 10 to 14 keep only "패"; everything else becomes "". For
     * example, "승" at position 1 gives resultData1 ["","승","","",""]. Entries past position 14 are
     * ignored.
     */
    public void categorySplit(String []arr){
        // The reset is needed because castingData calls this once per game on the same arrays.
        // Without it, a shorter list would leave the previous game's picks in place.
        for(int i=0; i<  resultData1.length; i++){ // 다 리셋
            resultData1[i]="";
            resultData2[i]="";
            resultData3[i]="";
        }
        int temp1=0;
        int temp2=0;
        int temp3=0;
        for(int i=0; i< arr.length; i++){
            if(i>=0 && i<5){
                switch (arr[i]){
                    case "승":
                        resultData1[temp1]=arr[i];
                        break;
                    default:
                        resultData1[temp1]="";
                        break;
                }
                temp1++;

            }else if(i>4 && i<10){
                switch (arr[i]){
                    case "무":
                        resultData2[temp2]=arr[i];
                        break;
                    default:
                        resultData2[temp2]="";
                        break;
                }
                temp2++;

            }else if(i>9 && i<15){
                switch (arr[i]){
                    case "패":
                        resultData3[temp3]=arr[i];
                        break;
                    default:
                        resultData3[temp3]="";
                        break;

                }
                temp3++;

            }
        }
    }
    /**
     * Builds the purchase string: a three-token prefix chosen by event, one 24-token block per
     * gameTitle entry, and a fixed three-token suffix. Every token inside the blocks ends with a
     * comma, so the pieces concatenate directly.
     */
    public String castingData(){
        String []game_arr= new String[5];
        String longListEncData="";

        int category_index =-1;
        String retDummy="";
        // The index is not assigned in case order (PGA is 2, LPGA is 3). An unrecognised event
        // leaves retDummy empty, so the result then begins with a comma.
        switch (c_Event){
            case "KPGA":
                category_index=0;
                break;
            case "KLPGA":
                category_index=1;
                break;
            case "LPGA":
                category_index=3;
                break;
            case "PGA":
                category_index=2;
                break;
            case "기타":
                category_index=4;
                break;
        }

        switch (category_index){
            case 0:
                retDummy="40,"+"60"+","+"40";
                break;
            case 1:
                retDummy="40,"+"50"+","+"40";
                break;
            case 2:
                retDummy="40,"+"48"+","+"40";
                break;
            case 3:
                retDummy="40,"+"44"+","+"40";
                break;
            case 4:
                retDummy="40,"+"42"+","+"40";
                break;
        }

        // game_arr persists across iterations. Any slot not rewritten for a game keeps the
        // previous game's tokens.
        for(int i=0; i<  gameTitle.length; i++) {
            // An empty title resets all five slots to the default token triple.
            if (gameTitle[i].equals("")){
                game_arr[0]="40,40,40,";
                game_arr[1]="40,40,40,";
                game_arr[2]="40,40,40,";
                game_arr[3]="40,40,40,";
                game_arr[4]="40,40,40,";
            }else{
                // The first slot only records whether auto was ticked for this game.
                if(autoChk[i]==true)
                    game_arr[0]="41,40,40,";
                else
                    game_arr[0]="40,40,40,";

                switch (i){
                    case 0:
                        categorySplit(dummyData1);
                        break;
                    case 1:
                        categorySplit(dummyData2);
                        break;
                    case 2:
                        categorySplit(dummyData3);
                        break;
                }
                // Only indices 0 to 2 have a pick list. A fourth or later title keeps slots 1 to 3
                // from the last categorySplit.
                if(i<3) {
                    game_arr[1] = longListData(resultData1);
                    game_arr[2] = longListData(resultData2);
                    game_arr[3] = longListData(resultData3);
                }
                // The money slot is replaced only when choiceMoney has text. castMoney needs at
                // least three digits unless the amount is exactly "100000".
                if(choiceMoney[i]!=null && choiceMoney[i].length()!=0)
                    game_arr[4]=castMoney(choiceMoney[i]);
            }
            // Block layout: six fixed tokens, the auto triple, three pick triples, three fixed
            // tokens, then the money triple, giving 24 tokens.
            longListEncData+="40,40,40,40,40,40,"+game_arr[0]+game_arr[1]+game_arr[2]+game_arr[3]+"40,40,40,"+game_arr[4];
        }

        return retDummy+","+longListEncData+"78,64,41";
    }

    /**
     * Encodes one five-entry group as three tokens, where only the middle one varies. A filled
     * position 0 adds 2 and position 1 adds 1 to plus, which starts at 4. Positions 2, 3 and 4 add
     * 8, 4 and 2 to minus. For example, ["승","","승","",""] gives plus 6 and minus 8, which returns
     * "40,68,40,".
     */
    public String longListData(String []arr){
        String []reArr= new String[3];
        int minus=0;
        int plus=4;

        // Entries must not be null. The groups from categorySplit always hold text, and positions
        // past index 4 add nothing.
        for(int i =0; i< arr.length; i++){
            if(!arr[i].equals("")){
                switch (i){
                    case 0:
                        plus=plus+2;
                        break;
                    case 1:
                        plus++;
                        break;
                    case 2:
                        minus+=8;
                        break;
                    case 3:
                        minus+=4;
                        break;
                    case 4:
                        minus+=2;
                 }
            }
        }
        reArr[0]="40,";
        reArr[2]="40,";
        // minus is even and at most 14, so only the sums 10, 12 and 14 have two digits. These are
        // replaced by A, C and E so that the middle token stays two characters long. For example,
        // all five filled gives plus 7 and minus 14, which is "7E".
        if(minus==10){
            reArr[1]=String.valueOf(plus)+String.valueOf("A");
        }else if(minus==12){
            reArr[1]=String.valueOf(plus)+String.valueOf("C");
        }
        else if(minus==14){
            reArr[1]=String.valueOf(plus)+String.valueOf("E");
        }else{
            reArr[1]=String.valueOf(plus)+String.valueOf(minus);
        }
        return reArr[0]+reArr[1]+","+reArr[2];
    }
    /**
     * Turns a whole-number amount string into three tokens, reading its hundreds digit, then its
     * thousands digit, then its first digit. For example, "12500": the digit 5 gives 40,48,40. The
     * digit 2 then makes 8+2=10, so the middle token becomes "4A". The digit 1 adds 10 to the
     * first token. The result is "50,4A,40,".
     */
    public String castMoney (String selectedNumDummy){
        String money="";
        String []reNum = new String[3];
        reNum[0]="40";
        reNum[1]="40";
        reNum[2]="40";
        // Exactly "100000" is handled on its own and skips all digit steps.
        if(selectedNumDummy.equals("100000")){
            reNum[0]="41";
            reNum[1]="40";
            reNum[2]="40";
        }else {
            Log.d("money1111", selectedNumDummy);
            // The hundreds digit is the third character from the end, so the input needs at least
            // three characters. A "0" there matches no case and leaves 40,40,40.
            int length=selectedNumDummy.length()-3;
            money=selectedNumDummy.substring(length,length+1);
            switch (money){
                case "1":
                    reNum[0]="40";
                    reNum[1]="40";
                    reNum[2]="41";
                    break;
                case "2":
                    reNum[0]="40";
                    reNum[1]="60";
                    reNum[2]="40";
                    break;
                case "3":
                    reNum[0]="40";
                    reNum[1]="50";
                    reNum[2]="40";
                    break;
                case "4":
                    reNum[0]="40";
                    reNum[1]="50";
                    reNum[2]="41";
                    break;
                case "5":
                    reNum[0]="40";
                    reNum[1]="48";
                    reNum[2]="40";
                    break;
                case "6":
                    reNum[0]="40";
                    reNum[1]="48";
                    reNum[2]="41";
                    break;
                case "7":
                    reNum[0]="40";
                    reNum[1]="68";
                    reNum[2]="40";
                    break;
                case "8":
                    reNum[0]="40";
                    reNum[1]="58";
                    reNum[2]="40";
                    break;
                case "9":
                    reNum[0]="40";
                    reNum[1]="58";
                    reNum[2]="41";
                    break;
            }
            // At this point the middle token is always numeric, so parseInt works. Where adding to
            // its second digit would reach 10, 12 or 13, that digit is replaced by A, C or D
            // instead. For example, "3000" gives a middle token of 41 and returns "40,41,40,".
            if(selectedNumDummy.length()>3){
                length=selectedNumDummy.length()-4;
                money=selectedNumDummy.substring(length,length+1);
                switch (money){
                    case "1":
                        // Checks only the second character of the token: "48" plus 4 gives 12, so
                        // it becomes "4C".
                        if(Integer.parseInt(reNum[1].substring(1,2))+4==12){
                            reNum[1]=reNum[1].substring(0,1)+"C";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+4);
                        }
                        break;
                    case "2":
                        if(Integer.parseInt(reNum[1].substring(1,2))+2==10){
                            reNum[1]=reNum[1].substring(0,1)+"A";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+2);
                        }
                        break;
                    case "3":
                        reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+1);
                        break;
                    case "4":
                        if(Integer.parseInt(reNum[1].substring(1,2))+5==13){
                            reNum[1]=reNum[1].substring(0,1)+"D";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+5);
                        }
                        break;
                    case "5":
                        reNum[0]="60";
                        break;
                    case "6":
                        reNum[0]="60";
                        if(Integer.parseInt(reNum[1].substring(1,2))+4==12){
                            reNum[1]=reNum[1].substring(0,1)+"C";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+4);
                        }
                        break;
                    case "7":
                        reNum[0]="60";
                        if(Integer.parseInt(reNum[1].substring(1,2))+2==10){
                            reNum[1]=reNum[1].substring(0,1)+"A";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+2);
                        }
                        break;
                    case "8":
                        reNum[0]="60";
                        reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+1);
                        break;
                    case "9":
                        reNum[0]="60";
                        if(Integer.parseInt(reNum[1].substring(1,2))+5==13){
                            reNum[1]=reNum[1].substring(0,1)+"D";
                        }else{
                            reNum[1]=String.valueOf(Integer.parseInt(reNum[1])+5);
                        }
                        break;
            }if(selectedNumDummy.length()>4){
                    length=0;
                    money=selectedNumDummy.substring(length,length+1);
                    switch (money){
                        case "1":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+10);
                            break;
                        case "2":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+8);
                            break;
                        case "3":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+4);
                            break;
                        case "4":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+14);
                            break;
                        case "5":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+2);
                            break;
                        case "6":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+12);
                            break;
                        case "7":
                            reNum[0]=reNum[0].substring(0,1)+"A";
                            Log.d("cast22",reNum[0]);
                            break;
                        case "8":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+6);
                            break;
                        case "9":
                            reNum[0]=String.valueOf(Integer.parseInt(reNum[0])+16);
                            break;
                    }
                }
            }
        }
        // Returns three tokens, each followed by a comma, matching the other triples castingData
        // concatenates.
        return reNum[0]+","+reNum[1]+","+reNum[2]+",";
    }
    /**
     * Back presses go to BackPressCloseHandler instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }
    /**
     * Adds thousands separators: "1500000" becomes "1,500,000". parseInt throws
     * NumberFormatException for text that is not a plain integer or that is outside int range, and
     * null or "" are rejected the same way.
     */
    public static String moneyComma(String money){
        int moneyInt = Integer.parseInt(money);
        String moneyComma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)).format(moneyInt);
        return moneyComma;
    }
}
