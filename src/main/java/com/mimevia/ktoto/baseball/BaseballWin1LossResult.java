/*
 * Shows a summary of up to five game rows and turns their selections into a cart record or a
 * purchase token string. onCreate binds the views, then fills the screen from Intent extras
 * through data, or, when the cartFlag extra is true, from one saved toto table row through
 * cartInit. Five 14-entry selection arrays plus autoMode, autoChk, list and multiMoney are the
 * shared state. cartData flattens that state with arrSub into a dash-separated record that
 * insertDB stores and cartInit parses back with arrSplit. castingData encodes the same state
 * through singleData, hexChange and castMoney for PopupNFC, and the modify button returns it to
 * BaseballWin1Loss.
 */
package com.mimevia.ktoto.baseball;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own click listener, so onClick dispatches on view id for every control bound
 * in init.
 */
public class BaseballWin1LossResult extends AppCompatActivity implements View.OnClickListener {
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    private View mCustomView;

    private Button buy_request;
    private TextView bar_maintxt,totalPrice;
    private Button bar_cart,bar_home,bar_modfiy;
    private LinearLayout lin_home;
    /**
     * Five display rows. Row i shows list.get(i) in both data and cartInit, so the bean list must
     * hold at most five entries.
     */
    private TextView[] txt_expect = new TextView[5];
    private TextView[] select_result = new TextView[5];
    private TextView[] select_price = new TextView[5];
    private ArrayList<BaseballWin1LossBean> list;
    private Cursor cartCur;

    /**
     * Selections for row 0, one string per position 0–13. Each is "승", "1", "패" or a string
     * combining several of them. resultSelect1 to resultSelect4 hold rows 1–4 the same way.
     * singleData encodes these 14 positions, and arrSub joins them for storage.
     */
    private String[] resultSelect0 = new String[14];
    private String[] resultSelect1 = new String[14];
    private String[] resultSelect2 = new String[14];
    private String[] resultSelect3 = new String[14];
    private String[] resultSelect4 = new String[14];
    /**
     * One mode value per row. arrSub stores it with the selections, and a null found from index 1
     * on turns the whole stored field into "Null", which arrSplit skips on reload.
     */
    private String[] autoMode = new String[5];

    /**
     * Buy amount of the row titled "복식", passed to castMoney when autoChk[4] is true. It stays "0"
     * if no row carries that title.
     */
    private String multiMoney="0";
    /**
     * Parts of the cart record, filled only once cartData has run. gameData is the full
     * dash-joined string that insertDB passes as the last inserted value.
     */
    private String game_title,s_autoFlag,select_money,game_num,total_money,gameData,chk_boolean;
    /**
     * Per-row flag. For rows 0–3, true makes castingData pass mode 1 to singleData. For row 4, it
     * instead switches the trailing money segment to castMoney(multiMoney).
     */
    private boolean[] autoChk = new boolean[5];
    /**
     * False when the screen opens from a fresh selection. True when it opens from the cart or
     * after a save, which makes the cart button open ResultCart instead of saving again.
     */
    private boolean cartFlag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baseballwin1loss_result);

        ActionBar actionbar = getSupportActionBar();
        //액션바 공간을 꽉 채우기 위한 구문
        actionbar.setDisplayShowCustomEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(false);
        actionbar.setDisplayShowTitleEnabled(false);
        actionbar.setDisplayShowHomeEnabled(false);
        //위의 네 줄은 액션바를 꽉채우기 위한 구문!
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballWin1Loss_title);
        actionbar.setCustomView(mCustomView);

        // init has to come first, because cartInit and data both write into the views it binds and
        // the branch below reads the flag it sets.
        init();

        // The cartFlag extra picks the data source: a stored cart row looked up by the gameSeq
        // extra, or the arrays and list passed in as extras.
        if(cartFlag){
            cartInit();
        }else{
            data();
        }


    }


    /**
     * Rebuilds the whole screen state from one toto row. It parses the type_result text in the
     * layout cartData writes, then refills the selection arrays, autoMode and autoChk. It then
     * recreates the bean list and fills the views. If the query fails or finds no row, it closes
     * what it opened and returns, leaving the views as the layout defines them.
     */
    public void cartInit(){
        // Opened from the cart, cartFlag is already true, so this label matches what the cart
        // button will do next: open ResultCart.
        bar_cart.setText("카트이동");
        String[] chkArr = new String[5];

        // The gameSeq extra is the _id of the stored row. Without it, the lookup uses 0.
        int game_seq = getIntent().getIntExtra("gameSeq", 0);

        SQLiteDatabase db=null;

        try{
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            // On SQLiteException only a log line is written and cartCur keeps its previous value.
            // That value is null on a first load, so the check below returns early.
            cartCur=db.rawQuery("SELECT * From toto where _id ="+game_seq,null);
        }catch (SQLiteException e){
            Log.d("cartInit",e.toString());
        }

        // No cursor or no matching row: release the cursor and the database and stop, leaving the
        // arrays in their declared state.
        if(cartCur==null || cartCur.getCount()==0){
            if(cartCur!=null){
                cartCur.close();
            }
            if(db!=null){
                db.close();
            }
            return;
        }
        else{
            cartCur.moveToFirst();
            // type_result holds six dash-separated fields in cartData order: titles, chk values,
            // buy amounts, the five rows' selections, autoChk words and autoMode. For example,
            // "t0,t1-c0,c1-m0,m1-s0_s1_s2_s3_s4-true,false,false,false,false-a0,a1,a2,a3,a4" gives
            // dummy[0]="t0,t1", dummy[3]="s0_s1_s2_s3_s4" and dummy[5]="a0,a1,a2,a3,a4".
            String[] dummy = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
            String[] game_title = dummy[0].split(",");
            String[] s_autoFlag = dummy[1].split(",");
            String[] select_money = dummy[2].split(",");
            // The selection field is split on "_" because each row's own selections are already
            // comma-joined inside it.
            String[] game_num = dummy[3].split("_");

            String[] chk_boolean = dummy[4].split(",");

            // Fresh arrays are prefilled with "", so any position the stored text leaves out reads
            // as an empty string rather than null.
            resultSelect0 = new String[14];
            resultSelect1 = new String[14];
            resultSelect2 = new String[14];
            resultSelect3 = new String[14];
            resultSelect4 = new String[14];
            autoMode = new String[5];

            for (int i=0;i<14;i++){
                resultSelect0[i] = "";
                resultSelect1[i] = "";
                resultSelect2[i] = "";
                resultSelect3[i] = "";
                resultSelect4[i] = "";
                if(i<5){
                    autoMode[i] = "";
                }
            }

            // dummy[5] is the autoMode field. arrSplit index 5 copies each token except the "Null"
            // marker.
            arrSplit(5,dummy[5]);

            // One pass per stored row. Its comma-joined selections go to resultSelect{i}, and its
            // word becomes autoChk[i]; any text other than "true" gives false.
            for(int i=0;i<game_num.length;i++){
                arrSplit(i,game_num[i]);
                chkArr[i] = chk_boolean[i];

                if(chkArr[i].equals("true")){
                    autoChk[i] = true;
                }else{
                    autoChk[i] = false;
                }
            }


            // Beans are rebuilt from parallel comma-split lists, so titles, chk values and amounts
            // must have the same count. The chk value is used for both gameChk and gameResult, and
            // every bean gets the row's total_money column.
            list=new ArrayList<BaseballWin1LossBean>();
            for(int i=0;i<game_title.length;i++){
                BaseballWin1LossBean bean=new BaseballWin1LossBean();
                bean.setGameTitle(game_title[i]);
                bean.setGameChk(s_autoFlag[i]);
                bean.setGameResult(s_autoFlag[i]);
                bean.setBuyMoney(select_money[i]);
                bean.setTotalMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                list.add(bean);
            }


            // Clears all five rows first, so rows beyond the list's size stay blank.
            for(int i=0;i<txt_expect.length;i++){
                txt_expect[i].setText("");
                select_result[i].setText("");
                select_price[i].setText("");
            }

            if(list!=null){
                for(int i=0;i<list.size();i++){
                    if(list.get(i)!=null){
                        Log.d("list.get("+i+")",list.get(i).toString());
                        resultSetting(i,list,txt_expect[i],select_result[i],select_price[i]);

                        // The total always comes from the first bean; each pass rewrites it with
                        // the same value.
                        totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));
                        // Only an exact title "복식" sets multiMoney here. The last matching row
                        // wins, and castMoney later receives its amount.
                        if (list.get(i).getGameTitle().equals("복식")) {
                            multiMoney = list.get(i).getBuyMoney();
                        }
                    }
                }
            }
            // Closed only on this path; the early-return branch above closes on its own.
            cartCur.close();
            if(db!=null){
                db.close();
            }
        }
    }

    /**
     * Copies the comma-separated tokens of splitDummy into the array picked by index. Indexes 0–4
     * select resultSelect0–resultSelect4, index 5 selects autoMode, and any other index does
     * nothing. Empty tokens, and "Null" for autoMode, are skipped, so the prefilled "" stays in
     * place. Example: index 2 with "승,,패" sets resultSelect2[0]="승" and resultSelect2[2]="패" and
     * leaves [1] as it was.
     */
    public void arrSplit(int index,String splitDummy){
        if(index == 0) {
            String[] splitDist = splitDummy.split(",");
            Log.d("splitDummy0", Arrays.toString(splitDist));
            // Positions past the token count keep their prefilled value. String.split also drops
            // trailing empty tokens, so a row text ending in commas leaves its tail untouched.
            for(int j = 0; j< resultSelect0.length; j++){
                if(splitDist.length>j){
                    if(!splitDist[j].equals("")){
                        resultSelect0[j] = splitDist[j];
                    }
                }
            }
        }else if(index==1){
            String[] splitDist = splitDummy.split(",");
            for(int j = 0; j< splitDist.length; j++){
                if(splitDist.length>j){
                    if(!splitDist[j].equals("")){
                        resultSelect1[j] = splitDist[j];
                    }
                }
            }
        }else if(index==2){
            String[] splitDist = splitDummy.split(",");
            for(int j = 0; j< resultSelect2.length; j++){
                if(splitDist.length>j){
                    if(!splitDist[j].equals("")){
                        resultSelect2[j] = splitDist[j];
                    }
                }
            }
        }else if(index==3){
            String[] splitDist = splitDummy.split(",");
            for(int j = 0; j< resultSelect3.length; j++){
                if(splitDist.length>j){
                    if(!splitDist[j].equals("")){
                        resultSelect3[j] = splitDist[j];
                    }
                }
            }
        }else if(index==4){
            String[] splitDist = splitDummy.split(",");
            for(int j = 0; j< resultSelect4.length; j++){
                if(splitDist.length>j){
                    if(!splitDist[j].equals("")){
                        resultSelect4[j] = splitDist[j];
                    }
                }
            }
        }else if(index==5){
            String[] splitDist = splitDummy.split(",");
            for(int j = 0; j< autoMode.length; j++){
                if(splitDist.length>j){
                    // autoMode uses the literal "Null" written by arrSub as its skip marker,
                    // instead of the empty string.
                    if(!splitDist[j].equals("Null")){
                        autoMode[j] = splitDist[j];
                    }
                }
            }
        }
    }

    /**
     * Binds the views and makes this activity the click listener of the four buttons and the home
     * layout. It also creates both back-press helpers and reads the cartFlag extra, which is false
     * when absent.
     */
    public void init(){
        //각 버튼, 라이브러리 초기화

        buy_request = (Button)findViewById(R.id.buy_request);
        bar_cart = (Button)findViewById(R.id.bar_cart);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        buy_request.setOnClickListener(this);
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // The three arrays are filled index by index, so row i of each always refers to the same
        // on-screen line.
        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);
        txt_expect[3] = (TextView) findViewById(R.id.txt_expect4);
        txt_expect[4] = (TextView) findViewById(R.id.txt_expect5);
        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);
        select_result[3] = (TextView) findViewById(R.id.select_result4);
        select_result[4] = (TextView) findViewById(R.id.select_result5);
        select_price[0] = (TextView) findViewById(R.id.select_price1);
        select_price[1] = (TextView) findViewById(R.id.select_price2);
        select_price[2] = (TextView) findViewById(R.id.select_price3);
        select_price[3] = (TextView) findViewById(R.id.select_price4);
        select_price[4] = (TextView) findViewById(R.id.select_price5);

        totalPrice = (TextView) findViewById(R.id.totalPrice);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        cartFlag = getIntent().getBooleanExtra("cartFlag",false);

    }

    /**
     * Fills one summary line from bean i: its title, its chk value, and its buy amount with comma
     * grouping and a "원" suffix. moneyComma throws if the amount is not a plain integer string.
     */
    public void resultSetting(int i, ArrayList<BaseballWin1LossBean>list, TextView txt_expect, TextView select_result, TextView select_price){
        txt_expect.setText(list.get(i).getGameTitle());
        select_result.setText(list.get(i).getGameChk());
        select_price.setText(moneyComma(list.get(i).getBuyMoney())+"원");
    }

    /**
     * Loads state straight from the extras sent by the selection screen. Missing extras leave
     * these fields null. castingData, cartData and the modify dialog all read the arrays, so the
     * sender must supply every one of them.
     */
    public void data(){
        resultSelect0 =getIntent().getStringArrayExtra("resultSelect0");
        resultSelect1 =getIntent().getStringArrayExtra("resultSelect1");
        resultSelect2 =getIntent().getStringArrayExtra("resultSelect2");
        resultSelect3 =getIntent().getStringArrayExtra("resultSelect3");
        resultSelect4 =getIntent().getStringArrayExtra("resultSelect4");
        autoChk =getIntent().getBooleanArrayExtra("autoChk");
        // The bean list arrives under "singleList". If it is absent, list is null and all rows
        // stay blank.
        list = getIntent().getParcelableArrayListExtra("singleList");
        autoMode = getIntent().getStringArrayExtra("autoMode");


        for(int i=0;i<txt_expect.length;i++){
            txt_expect[i].setText("");
            select_result[i].setText("");
            select_price[i].setText("");
        }

        if(list!=null){
            for(int i=0;i<list.size();i++){
                if(list.get(i)!=null){
                    resultSetting(i,list,txt_expect[i],select_result[i],select_price[i]);

                    totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));
                    // Here the title only has to contain "복식", and multiMoney keeps the last
                    // matching row's amount.
                    if (list.get(i).getGameTitle().contains("복식")) {
                        multiMoney = list.get(i).getBuyMoney();
                    }
                }
            }
        }
    }

    /**
     * Timestamp for the stored row, built with pattern yyyy-MM-dd-HH-mm-ss in the Korean locale.
     * Every part is zero-padded digits separated by hyphens.
     */
    public String currentDate(){
        SimpleDateFormat simpl = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date date = new Date();
        String currentDate = simpl.format(date);
        return currentDate;
    }

    /**
     * Flattens the current state into gameData and hands it to insertDB. Titles, chk values and
     * buy amounts become three comma lists in list order. Each selection array and autoMode goes
     * through arrSub, and autoChk becomes five "true"/"false" words. The six parts are joined with
     * "-" and the five selection rows with "_", matching what cartInit splits.
     */
    public void cartData(){
        String[] splitDummy = new String[6];
        String[] chkArr = new String[5];

        if(list!=null){
            for(int i=0;i<list.size();i++){
                // The first bean starts each list and later beans append ",value", so two beans
                // give titles such as "t0,t1".
                if(i==0){
                    game_title = list.get(i).getGameTitle();
                    s_autoFlag = list.get(i).getGameChk();
                    select_money = list.get(i).getBuyMoney();
                }else{
                    game_title = game_title + "," + list.get(i).getGameTitle();
                    s_autoFlag = s_autoFlag + "," + list.get(i).getGameChk();
                    select_money = select_money + "," + list.get(i).getBuyMoney();
                }
            }


            // Fields 0–4 are the rows' selections and field 5 is autoMode. A row holding a null
            // from position 1 onward collapses to "Null".
            splitDummy[0] = arrSub(resultSelect0);
            splitDummy[1] = arrSub(resultSelect1);
            splitDummy[2] = arrSub(resultSelect2);
            splitDummy[3] = arrSub(resultSelect3);
            splitDummy[4] = arrSub(resultSelect4);
            splitDummy[5] = arrSub(autoMode);
            // chk_boolean below joins chkArr[0] through chkArr[4], one word per row in autoChk
            // order.
            for(int i=0;i<autoChk.length;i++){
                if(autoChk[i]){
                    chkArr[i]="true";
                }else{
                    chkArr[i]="false";
                }
            }
            chk_boolean = chkArr[0]+","+chkArr[1]+","+chkArr[2]+","+chkArr[3]+","+chkArr[4];

            game_num = splitDummy[0] +"_"+ splitDummy[1] +"_"+ splitDummy[2]  +"_"+ splitDummy[3] +"_"+ splitDummy[4] ;
            // The record's total comes from the first bean only.
            total_money = list.get(0).getTotalMoney();
            gameData = game_title + "-" + s_autoFlag + "-"
                    + select_money + "-" + game_num + "-"
                    + chk_boolean + "-" + splitDummy[5];
        }
        // insertDB is called whether or not list was null.
        insertDB();
    }

    /**
     * Joins an array with commas, starting from element 0. If any element from index 1 onward is
     * null, the result is just "Null". Example: 14 set entries {"승","1",…} give "승,1,…", but with
     * element 5 null the result is "Null". The array must have at least one element, since element
     * 0 is read unconditionally.
     */
    public String arrSub(String[] resultSelect){
        String set_combine;

        set_combine=resultSelect[0];

        for (int j = 1; j < resultSelect.length; j++) {
            if (resultSelect[j] != null) {
                if (j == 0) {
                    set_combine = resultSelect[j];
                } else {
                    set_combine = set_combine + "," + resultSelect[j];
                }
            } else {
                // One missing element discards everything joined so far, and the loop stops there.
                set_combine = "Null";
                break;
            }
        }
        return set_combine;
    }

    /**
     * Appends gameData as a new toto row unless the table already holds 22 rows, showing a toast
     * either way. A failed open or query only logs, and nothing is inserted.
     */
    public void insertDB(){

        // Clears any cursor left from cartInit, so a failed query here is not mistaken for a valid
        // one.
        cartCur=null;
        SQLiteDatabase db=null;

        try{
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            // Reads every row only to count them for the capacity check below.
            cartCur=db.rawQuery("SELECT * From toto",null);
        }catch (SQLiteException e){
            Log.d("insertDB",e.toString());
        }

        if(cartCur!=null){
            // Capacity rule: with 21 stored rows the insert happens; with 22 or more, the no-space
            // toast is shown.
            if(cartCur.getCount()<22){
                // The first column receives null. The other four are a fixed game name, the first
                // bean's total, the currentDate timestamp and the gameData record, passed as bound
                // arguments.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"야구토토 승1패", String.valueOf(total_money), currentDate(), String.valueOf(gameData)});
                Toast.makeText(this,"장바구니에 게임이 담겼습니다.",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,"장바구니에 공간이 없습니다.",Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
        }
        if(db!=null){
            db.close();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bar_cart:

                // The first press after a fresh selection saves to the cart and flips cartFlag.
                // The next press, or any press when the screen was opened from the cart, opens
                // ResultCart instead.
                if(!cartFlag){
                    cartData();

                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }else{
                    // finish() removes this screen, so backing out of the cart does not return
                    // here.
                    startActivity(new Intent(this,ResultCart.class));
                    this.finish();
                }

                break;

            case R.id.bar_home:
            case R.id.lin_home:
                // Both home controls go through the same helper with the "no" argument.
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.buy_request:
                Intent buyPopup = new Intent(this, PopupNFC.class);
                // The purchase string from castingData travels as the "strMessage" extra. Building
                // it reads every selection array and autoChk, so they must be non-null.
                buyPopup.putExtra("strMessage", castingData());
                startActivity(buyPopup);
                break;
            default:
                break;
        }
    }

    /**
     * Asks for confirmation before returning to the selection screen. The dialog cannot be
     * dismissed by back or outside taps. Confirming starts BaseballWin1Loss with resultModify set
     * and all current state, then finishes this activity.
     */
    public void onModifyBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
                            // Extras reuse the keys data reads, plus resultModify, so the
                            // selection screen receives the same list, arrays, autoMode and
                            // autoChk.
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(BaseballWin1LossResult.this, BaseballWin1Loss.class);
                                intent.putExtra("resultModify",true);
                                intent.putParcelableArrayListExtra("singleList",list);
                                intent.putExtra("resultSelect0",resultSelect0);
                                intent.putExtra("resultSelect1",resultSelect1);
                                intent.putExtra("resultSelect2",resultSelect2);
                                intent.putExtra("resultSelect3",resultSelect3);
                                intent.putExtra("resultSelect4",resultSelect4);
                                intent.putExtra("autoMode",autoMode);
                                intent.putExtra("autoChk",autoChk);
                                startActivity(intent);
                                finish();
                            }
                        })
                .setNegativeButton("취소",
                        new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; the screen stays as it is.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds the purchase string in order: six "40" tokens, one 12-token segment per row 0–4, a
     * 6-token money segment, then "70,6B,42". That is 75 tokens, each followed by a comma except
     * the last. A row whose first selection is null gets a fixed filler segment instead of
     * singleData output.
     */
    public String castingData(){
        String[] resultArr = new String[6];

        for(int i=0;i<txt_expect.length;i++){
            // Switching on the flag's text gives two branches. Rows 0–3 use singleData mode 1 when
            // the flag is true, and row 4 always uses mode 0.
            switch (String.valueOf(autoChk[i])) {
                case "true":
                    switch (i) {
                        case 0:
                            if(resultSelect0[0] == null){
                                // Filler for a flagged row 0–3: twelve tokens where only the tenth
                                // is 60, the same position singleData mode 1 sets.
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect0, 1);
                            }
                            break;
                        case 1:
                            if(resultSelect1[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect1, 1);
                            }
                            break;
                        case 2:
                            if(resultSelect2[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect2, 1);
                            }
                            break;
                        case 3:
                            if(resultSelect3[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect3, 1);
                            }
                            break;
                        case 4:
                            if(resultSelect4[0] == null){
                                // Row 4 ignores its flag here: both branches give the all-40
                                // filler or mode 0.
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect4, 0);
                            }
                            break;
                    }
                    break;
                case "false":
                    switch (i) {
                        case 0:
                            if(resultSelect0[0] == null){
                                // Unflagged filler: twelve "40" tokens, the same length singleData
                                // returns.
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect0, 0);
                            }
                            break;
                        case 1:
                            if(resultSelect1[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect1, 0);
                            }
                            break;
                        case 2:
                            if(resultSelect2[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect2, 0);
                            }
                            break;
                        case 3:
                            if(resultSelect3[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect3, 0);
                            }
                            break;
                        case 4:
                            if(resultSelect4[0] == null){
                                resultArr[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            }else{
                                resultArr[i] = singleData(resultSelect4, 0);
                            }
                            break;
                    }
                    break;
            }
        }

        // autoChk[4] also controls the money segment: castMoney encodes multiMoney, otherwise the
        // segment is six "40" tokens.
        if(autoChk[4]){
            resultArr[5] = castMoney(multiMoney);
        }else{
            resultArr[5] = "40,40,40,40,40,40,";
        }

        String resultValue = resultArr[0] + resultArr[1] + resultArr[2] + resultArr[3] + resultArr[4] + resultArr[5];
        Log.d("resultData", resultValue);
        // Example: with every row's first selection null and every flag false, the result is 72
        // tokens of 40 followed by 70,6B,42.
        String castData = "40,40,40,40,40,40," + resultValue + "70,6B,42";
        return castData;
    }

    /**
     * Encodes one row's 14 selections into 12 comma-terminated tokens. Three five-slot arrays
     * track the symbols "승", "1" and "패". Each position sets or adds to one slot of every array
     * whose symbol it contains. The slots are written as three tokens per array, followed by
     * "60,40,40," when autoMode is 1 or "40,40,40," otherwise. Every element must be non-null,
     * since switching on a null String throws NullPointerException.
     */
    public String singleData(String[] selectData, int autoMode){

        String[] select_data = new String[3];
        String[] select_data1 = new String[3];
        String[] select_data2 = new String[3];

        // chk_arr: 승, chk_arr_jack1: 1, chk_arr_jack2: 패
        int[] chk_arr = {0,4,0,4,40};
        // All three arrays start at {0,4,0,4,40}, so a position group with no match keeps these
        // defaults. Positions map to slots as follows: 1–2 to slot 4, 3–4 to slot 3, 5–8 to slot
        // 2, 9–10 to slot 1, and 11–14 to slot 0.
        int[] chk_arr_jack1 = {0,4,0,4,40};
        int[] chk_arr_jack2 = {0,4,0,4,40};

        String data="",data1="",data2="";

        for (int j = 0; j < selectData.length; j++) {

            // Cases are 1-based positions. An array longer than 14 is ignored past position 14,
            // and a shorter one leaves later groups at their defaults.
            switch (j + 1) {
                case 1:
                    // The first position of a group overwrites the slot in all three arrays, here
                    // 42 for a matching symbol and 40 otherwise, so later positions add to a known
                    // base.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[4] = 42;
                            chk_arr_jack1[4] = 40;
                            chk_arr_jack2[4] = 40;
                            break;
                        case "패":
                            chk_arr[4] = 40;
                            chk_arr_jack1[4] = 40;
                            chk_arr_jack2[4] = 42;
                            break;
                        case "1":
                            chk_arr[4] = 40;
                            chk_arr_jack1[4] = 42;
                            chk_arr_jack2[4] = 40;
                            break;
                        default:
                            // Multi-symbol strings are tested from all three symbols down to
                            // pairs. A string that holds one symbol but is not exactly that symbol
                            // matches nothing and leaves the slots unchanged.
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[4] = 42;
                                chk_arr_jack1[4] = 42;
                                chk_arr_jack2[4] = 42;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[4] = 42;
                                chk_arr_jack1[4] = 42;
                                chk_arr_jack2[4] = 40;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[4] = 42;
                                chk_arr_jack1[4] = 40;
                                chk_arr_jack2[4] = 42;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[4] = 40;
                                chk_arr_jack1[4] = 42;
                                chk_arr_jack2[4] = 42;
                            }
                            break;
                    }
                    break;
                case 2:
                    // The group's second position adds 1 to the slot of each matching symbol, so
                    // slot 4 ends between 40 and 43.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[4] = chk_arr[4]+1;
                            break;
                        case "패":
                            chk_arr_jack2[4] = chk_arr_jack2[4]+1;
                            break;
                        case "1":
                            chk_arr_jack1[4] = chk_arr_jack1[4]+1;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[4] = chk_arr[4]+1;
                                chk_arr_jack1[4] = chk_arr_jack1[4]+1;
                                chk_arr_jack2[4] = chk_arr_jack2[4]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[4] = chk_arr[4]+1;
                                chk_arr_jack1[4] = chk_arr_jack1[4]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[4] = chk_arr[4]+1;
                                chk_arr_jack2[4] = chk_arr_jack2[4]+1;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[4] = chk_arr_jack1[4]+1;
                                chk_arr_jack2[4] = chk_arr_jack2[4]+1;
                            }
                            break;
                    }
                    break;
                case 3:
                    // Slot 3's base is 6 for a match and 4 otherwise; position 4 then adds 1,
                    // giving 4–7.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[3] = 6;
                            chk_arr_jack1[3] = 4;
                            chk_arr_jack2[3] = 4;
                            break;
                        case "패":
                            chk_arr[3] = 4;
                            chk_arr_jack1[3] = 4;
                            chk_arr_jack2[3] = 6;
                            break;
                        case "1":
                            chk_arr[3] = 4;
                            chk_arr_jack1[3] = 6;
                            chk_arr_jack2[3] = 4;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[3] = 6;
                                chk_arr_jack1[3] = 6;
                                chk_arr_jack2[3] = 6;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[3] = 6;
                                chk_arr_jack1[3] = 6;
                                chk_arr_jack2[3] = 4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[3] = 6;
                                chk_arr_jack1[3] = 4;
                                chk_arr_jack2[3] = 6;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[3] = 4;
                                chk_arr_jack1[3] = 6;
                                chk_arr_jack2[3] = 6;
                            }
                            break;
                    }
                    break;
                case 4:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[3] = chk_arr[3]+1;
                            break;
                        case "패":
                            chk_arr_jack2[3] = chk_arr_jack2[3]+1;
                            break;
                        case "1":
                            chk_arr_jack1[3] = chk_arr_jack1[3]+1;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[3] = chk_arr[3]+1;
                                chk_arr_jack1[3] = chk_arr_jack1[3]+1;
                                chk_arr_jack2[3] = chk_arr_jack2[3]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[3] = chk_arr[3]+1;
                                chk_arr_jack1[3] = chk_arr_jack1[3]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[3] = chk_arr[3]+1;
                                chk_arr_jack2[3] = chk_arr_jack2[3]+1;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[3] = chk_arr_jack1[3]+1;
                                chk_arr_jack2[3] = chk_arr_jack2[3]+1;
                            }
                            break;
                    }
                    break;
                case 5:
                    // Slot 2 uses bit weights: position 5 sets 8 or 0, and positions 6, 7 and 8
                    // add 4, 2 and 1, so the slot runs from 0 to 15.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[2] = 8;
                            chk_arr_jack1[2] = 0;
                            chk_arr_jack2[2] = 0;
                            break;
                        case "패":
                            chk_arr[2] = 0;
                            chk_arr_jack1[2] = 0;
                            chk_arr_jack2[2] = 8;
                            break;
                        case "1":
                            chk_arr[2] = 0;
                            chk_arr_jack1[2] = 8;
                            chk_arr_jack2[2] = 0;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[2] = 8;
                                chk_arr_jack1[2] = 8;
                                chk_arr_jack2[2] = 8;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[2] = 8;
                                chk_arr_jack1[2] = 8;
                                chk_arr_jack2[2] = 0;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[2] = 8;
                                chk_arr_jack1[2] = 0;
                                chk_arr_jack2[2] = 8;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[2] = 0;
                                chk_arr_jack1[2] = 8;
                                chk_arr_jack2[2] = 8;
                            }
                            break;
                    }
                    break;
                case 6:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[2] = chk_arr[2]+4;
                            break;
                        case "패":
                            chk_arr_jack2[2] = chk_arr_jack2[2]+4;
                            break;
                        case "1":
                            chk_arr_jack1[2] = chk_arr_jack1[2]+4;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+4;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+4;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[2] = chk_arr[2]+4;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+4;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+4;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[2] = chk_arr_jack1[2]+4;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+4;
                            }
                            break;
                    }
                    break;
                case 7:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[2] = chk_arr[2]+2;
                            break;
                        case "패":
                            chk_arr_jack2[2] = chk_arr_jack2[2]+2;
                            break;
                        case "1":
                            chk_arr_jack1[2] = chk_arr_jack1[2]+2;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+2;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+2;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+2;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[2] = chk_arr[2]+2;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+2;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+2;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+2;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[2] = chk_arr_jack1[2]+2;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+2;
                            }
                            break;
                    }
                    break;
                case 8:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[2] = chk_arr[2]+1;
                            break;
                        case "패":
                            chk_arr_jack2[2] = chk_arr_jack2[2]+1;
                            break;
                        case "1":
                            chk_arr_jack1[2] = chk_arr_jack1[2]+1;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+1;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+1;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[2] = chk_arr[2]+1;
                                chk_arr_jack1[2] = chk_arr_jack1[2]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[2] = chk_arr[2]+1;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+1;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[2] = chk_arr_jack1[2]+1;
                                chk_arr_jack2[2] = chk_arr_jack2[2]+1;
                            }
                            break;
                    }
                    break;
                case 9:
                    // Slot 1 mirrors slot 3: a base of 6 or 4 from position 9, plus 1 from
                    // position 10.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[1] = 6;
                            chk_arr_jack1[1] = 4;
                            chk_arr_jack2[1] = 4;
                            break;
                        case "패":
                            chk_arr[1] = 4;
                            chk_arr_jack1[1] = 4;
                            chk_arr_jack2[1] = 6;
                            break;
                        case "1":
                            chk_arr[1] = 4;
                            chk_arr_jack1[1] = 6;
                            chk_arr_jack2[1] = 4;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[1] = 6;
                                chk_arr_jack1[1] = 6;
                                chk_arr_jack2[1] = 6;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[1] = 6;
                                chk_arr_jack1[1] = 6;
                                chk_arr_jack2[1] = 4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[1] = 6;
                                chk_arr_jack1[1] = 4;
                                chk_arr_jack2[1] = 6;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[1] = 4;
                                chk_arr_jack1[1] = 6;
                                chk_arr_jack2[1] = 6;
                            }
                            break;
                    }
                    break;
                case 10:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[1] = chk_arr[1]+1;
                            break;
                        case "패":
                            chk_arr_jack2[1] = chk_arr_jack2[1]+1;
                            break;
                        case "1":
                            chk_arr_jack1[1] = chk_arr_jack1[1]+1;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[1] = chk_arr[1]+1;
                                chk_arr_jack1[1] = chk_arr_jack1[1]+1;
                                chk_arr_jack2[1] = chk_arr_jack2[1]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[1] = chk_arr[1]+1;
                                chk_arr_jack1[1] = chk_arr_jack1[1]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[1] = chk_arr[1]+1;
                                chk_arr_jack2[1] = chk_arr_jack2[1]+1;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[1] = chk_arr_jack1[1]+1;
                                chk_arr_jack2[1] = chk_arr_jack2[1]+1;
                            }
                            break;
                    }
                    break;
                case 11:
                    // Slot 0 mirrors slot 2: 8 or 0 from position 11, then 4, 2 and 1 from
                    // positions 12–14.
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[0] = 8;
                            chk_arr_jack1[0] = 0;
                            chk_arr_jack2[0] = 0;
                            break;
                        case "패":
                            chk_arr[0] = 0;
                            chk_arr_jack1[0] = 0;
                            chk_arr_jack2[0] = 8;
                            break;
                        case "1":
                            chk_arr[0] = 0;
                            chk_arr_jack1[0] = 8;
                            chk_arr_jack2[0] = 0;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[0] = 8;
                                chk_arr_jack1[0] = 8;
                                chk_arr_jack2[0] = 8;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[0] = 8;
                                chk_arr_jack1[0] = 8;
                                chk_arr_jack2[0] = 0;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[0] = 8;
                                chk_arr_jack1[0] = 0;
                                chk_arr_jack2[0] = 8;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[0] = 0;
                                chk_arr_jack1[0] = 8;
                                chk_arr_jack2[0] = 8;
                            }
                            break;
                    }
                    break;
                case 12:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[0] = chk_arr[0]+4;
                            break;
                        case "패":
                            chk_arr_jack2[0] = chk_arr_jack2[0]+4;
                            break;
                        case "1":
                            chk_arr_jack1[0] = chk_arr_jack1[0]+4;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+4;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+4;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[0] = chk_arr[0]+4;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+4;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+4;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+4;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[0] = chk_arr_jack1[0]+4;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+4;
                            }
                            break;
                    }
                    break;
                case 13:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[0] = chk_arr[0]+2;
                            break;
                        case "패":
                            chk_arr_jack2[0] = chk_arr_jack2[0]+2;
                            break;
                        case "1":
                            chk_arr_jack1[0] = chk_arr_jack1[0]+2;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+2;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+2;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+2;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[0] = chk_arr[0]+2;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+2;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+2;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+2;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[0] = chk_arr_jack1[0]+2;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+2;
                            }
                            break;
                    }
                    break;

                case 14:
                    switch (selectData[j]) {
                        case "승":
                            chk_arr[0] = chk_arr[0]+1;
                            break;
                        case "패":
                            chk_arr_jack2[0] = chk_arr_jack2[0]+1;
                            break;
                        case "1":
                            chk_arr_jack1[0] = chk_arr_jack1[0]+1;
                            break;
                        default:
                            if(selectData[j].contains("승") && selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+1;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+1;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("1")){
                                chk_arr[0] = chk_arr[0]+1;
                                chk_arr_jack1[0] = chk_arr_jack1[0]+1;
                            }else if(selectData[j].contains("승") && selectData[j].contains("패")){
                                chk_arr[0] = chk_arr[0]+1;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+1;
                            }else if(selectData[j].contains("1") && selectData[j].contains("패")){
                                chk_arr_jack1[0] = chk_arr_jack1[0]+1;
                                chk_arr_jack2[0] = chk_arr_jack2[0]+1;
                            }
                            break;
                    }
                    break;
            }
        }

        // Each array yields three tokens: slot 1 followed by slot 0 as one hex digit, slot 3
        // followed by slot 2, then slot 4. Example: all 14 selections "승" give chk_arr
        // {15,7,15,7,43} and "7F,7F,43,". Both other arrays keep their defaults and give
        // "40,40,40,".
        select_data[0] = String.valueOf(chk_arr[1])+hexChange(chk_arr[0]);
        select_data1[0] = String.valueOf(chk_arr_jack1[1])+hexChange(chk_arr_jack1[0]);
        select_data2[0] = String.valueOf(chk_arr_jack2[1])+hexChange(chk_arr_jack2[0]);

        select_data[1] = String.valueOf(chk_arr[3])+hexChange(chk_arr[2]);
        select_data1[1] = String.valueOf(chk_arr_jack1[3])+hexChange(chk_arr_jack1[2]);
        select_data2[1] = String.valueOf(chk_arr_jack2[3])+hexChange(chk_arr_jack2[2]);

        select_data[2] = String.valueOf(chk_arr[4]);
        select_data1[2] = String.valueOf(chk_arr_jack1[4]);
        select_data2[2] = String.valueOf(chk_arr_jack2[4]);

        // Tokens are appended in order, each with a trailing comma, giving nine tokens for the
        // three arrays.
        for (int k = 0; k < 3; k++) {
            data = data + select_data[k] + ",";
            data1 = data1 + select_data1[k] + ",";
            data2 = data2 + select_data2[k] + ",";
        }

        String castData = "";

        // Only mode 1 changes the tail; any other value gives the all-40 tail. Either way the
        // result is 12 tokens.
        switch (autoMode){
            case 1:
                castData = data + data1 + data2 + "60,40,40,";
                break;
            default:
                castData = data + data1 + data2 + "40,40,40,";
                break;
        }

        return castData;
    }

    /**
     * Turns a slot value into the digit text used in the tokens: 10–15 become "A"–"F", and
     * anything else becomes its decimal text. Slots 0 and 2 stay within 0–15, so each yields one
     * character; for example, 12 gives "C" and 7 gives "7".
     */
    public String hexChange(int chkArr){
        String changeData = "";

        switch(chkArr){
            case 10:
                changeData = "A";
                break;
            case 11:
                changeData = "B";
                break;
            case 12:
                changeData = "C";
                break;
            case 13:
                changeData = "D";
                break;
            case 14:
                changeData = "E";
                break;
            case 15:
                changeData = "F";
                break;
            default:
                changeData = String.valueOf(chkArr);
        }

        return changeData;
    }

    /**
     * Maps a buy amount string to six tokens: three chosen by the amount, then "40,40,40,".
     * Amounts not listed keep "40,40,40". Example: "12000" gives "40,44,40,40,40,40,". Matching is
     * on exact text, so "12,000" falls into the default.
     */
    public String castMoney(String multiMoneyPrice){

        String[] resultMoney = {"40","40","40"};

        switch (multiMoneyPrice){
            case "96000":
                resultMoney[0]="41";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "81000":
                resultMoney[0]="42";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "72000":
                resultMoney[0]="44";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "64000":
                resultMoney[0]="48";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "54000":
                resultMoney[0]="50";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "48000":
                resultMoney[0]="60";
                resultMoney[1]="40";
                resultMoney[2]="40";
                break;
            case "32000":
                resultMoney[0]="40";
                resultMoney[1]="41";
                resultMoney[2]="40";
                break;
            case "24000":
                resultMoney[0]="40";
                resultMoney[1]="42";
                resultMoney[2]="40";
                break;
            case "12000":
                resultMoney[0]="40";
                resultMoney[1]="44";
                resultMoney[2]="40";
                break;
            case "9000":
                resultMoney[0]="40";
                resultMoney[1]="48";
                resultMoney[2]="40";
                break;
            case "8000":
                resultMoney[0]="40";
                resultMoney[1]="50";
                resultMoney[2]="40";
                break;
            case "6000":
                resultMoney[0]="40";
                resultMoney[1]="60";
                resultMoney[2]="40";
                break;
            case "4000":
                resultMoney[0]="40";
                resultMoney[1]="40";
                resultMoney[2]="41";
                break;
        }
        // This check runs after the switch, so "100000" ends up with the same tokens as "96000".
        if (multiMoneyPrice.equals("100000")) {
            resultMoney[0] = "41";
            resultMoney[1] = "40";
            resultMoney[2] = "40";
        }
        // The last three tokens are always 40, so the segment has the same six-token length as the
        // unflagged money filler in castingData.
        String castData = resultMoney[0]+","+resultMoney[1]+","+resultMoney[2]+",40,40,40,";

        return castData;
    }


    @Override
    public void onBackPressed() {
        // Back is routed to backPressCloseHandler; super.onBackPressed is not called here.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats a whole-number string with comma grouping; for example, "1234567" gives "1,234,567"
     * and "0" gives "0". Integer.parseInt throws NumberFormatException for null, empty, decimal or
     * out-of-int-range text, and this method does not catch it.
     */
    public static String moneyComma(String money){
        int dummy = Integer.parseInt(money);
        String result = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)).format(dummy);
        return result;
    }

}
