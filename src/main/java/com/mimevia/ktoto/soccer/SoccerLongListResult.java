/*
 * Shows the five slots of a soccer toto long-list selection, lets the user save them as one row in
 * a local SQLite cart, send them back for editing, or turn them into a comma-separated purchase
 * string handed to PopupNFC. Data arrives by one of two paths chosen by cartFlag: data() reads
 * intent extras, while cartInit() parses a saved cart row. Both paths fill the same shared fields
 * (list, resultSelect0..4, autoChk, autoMode, multiMoney) and the on-screen rows. cartData()
 * serialises those fields into a dash-joined string that cartInit() parses back. castingData()
 * builds the purchase string from the same fields through singleData(), hexChange() and
 * castMoney(). init() must run before either loading path, because both write into the views it
 * looks up and the choice between them depends on the cartFlag it reads.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * A single activity handles every click through onClick, which switches on the view id. It is
 * registered as the listener for the buy, cart, home, modify and home-layout views.
 */
public class SoccerLongListResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds one bean per slot in display order. Element 0 also supplies the total amount shown on
     * screen and stored in the cart. The list may hold at most five entries, because entry i is
     * drawn into txt_expect[i], select_result[i] and select_price[i].
     */
    private ArrayList<SoccerLongListBean> list;

    //     txt_expect : 수신받은 예상값    select_result : 예상값     select_price : 게임금액
    private TextView txt_expect[] = new TextView[5];
    private TextView select_result[] = new TextView[5];
    private TextView select_price[] = new TextView[5];

    /**
     * Set only in cartData() from element 0 of the list, then written by insertDB() into its own
     * column.
     */
    private String total_money;
    /**
     * Holds the buy money of the last slot titled "복식", or "0" when no slot has that title.
     * castingData() passes it to castMoney() only when autoChk[4] is true; "0" matches no amount
     * there, so those six fields stay at their defaults.
     */
    private String multiMoney = "0";

    /**
     * There is one array per slot (0 to 4) with 14 entries each, and entry j holds the outcome
     * text for game j+1. The text is built from "승", "무" and "패", alone or combined. singleData()
     * reads the entries by position, and an empty string leaves its counters unchanged.
     */
    private String[] resultSelect0 = new String[14];
    private String[] resultSelect1 = new String[14];
    private String[] resultSelect2 = new String[14];
    private String[] resultSelect3 = new String[14];
    private String[] resultSelect4 = new String[14];
    /**
     * Holds one entry per slot. On the cart path, arrSplit() case 5 keeps only the value "부분자동"
     * and leaves every other entry as "".
     */
    private String[] autoMode = new String[5];

    // 장바구니 DB 구조
    private String gameData;
    /**
     * Comma-joined titles of every bean, built by cartData() as the first dash-separated part of
     * gameData.
     */
    private String game_title;  // 경기 종류
    private String select_money;    // 토토 구입 가격
    /**
     * Despite the label, cartData() fills this with the comma-joined getGameChk() of each bean;
     * cartInit() reads the same part back into setGameChk().
     */
    private String auto_mode;   // 자동모드 활성화 여부
    /**
     * Five arrSub() strings, each followed by "_", so cartInit() can split it back per slot.
     */
    private String game_result; // 예측 결과
    private String game_count;  // 체크된 게임 개수


    private Button buy_request;

    /**
     * The label changes to "카트이동" once a row is loaded from or saved to the cart. From then on,
     * onClick opens ResultCart instead of inserting again.
     */
    private Button bar_cart;
    private Button bar_home;
    private Button bar_modfiy;

    private TextView totalPrice;

    private View mCustomView;
    private TextView bar_maintxt;

    /**
     * init() reads this from the intent. When true, the screen shows a saved cart row and the cart
     * button navigates. onClick sets it to true after the first save, so a second tap does not
     * insert a duplicate row.
     */
    private boolean cartFlag = false;

    private LinearLayout lin_home;
    /**
     * This cursor field is shared by cartInit() and insertDB(). Each of them opens its own query
     * into it and closes it on the paths where the query succeeded.
     */
    private Cursor cartCur;

    /**
     * The system back key goes to this handler, while the two home views go to
     * backPressBeforeHandler with the argument "no".
     */
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    // 자동모드 체크 구분
    private boolean[] autoChk = new boolean[5];
    private boolean aChk;


    /**
     * Installs a custom action-bar view with the screen title, then calls init() and one of the
     * two loaders. init() has to come first because it both binds the row views and sets cartFlag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_long_list_result);

        // getSupportActionBar() returns null when the theme provides no action bar, so the next
        // calls assume a theme that does.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.soccerLongList_title);

        init();

        // A saved cart entry is rebuilt from the database; otherwise the selection comes straight
        // from the launching intent.
        if(cartFlag) {
            cartInit();
        } else {
            data();
        }
    }

    /**
     * Rebuilds the screen from the cart row whose _id equals the "gameSeq" extra. The type_result
     * text is split on "-" into seven parts: [0] titles, [1] check values, [2] buy amounts, [3]
     * slot results joined by "_", [4] count (not read here), [5] auto-mode values and [6] autoChk
     * booleans. This is the layout cartData() produces. Each list part is then split on ",".
     */
    public void cartInit() {
        bar_cart.setText("카트이동");
        // When the extra is missing, 0 is used, so the query looks up row 0.
        int gameSeq = getIntent().getIntExtra("gameSeq", 0);
        SQLiteDatabase db = null;
        try {
            // Opens toto.db in app-private storage, creating it if absent. If the query throws,
            // the exception is logged and cartCur keeps its previous value.
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto where _id =" + gameSeq, null);
        } catch(SQLiteException se) {
            Log.d("cartInit", se.toString());
        }

        // With no cursor the method returns without touching the views, so the rows keep their
        // layout text.
        if(cartCur != null) {
            if(cartCur.getCount() != 0) {
                cartCur.moveToFirst();

                String result = cartCur.getString(cartCur.getColumnIndex("type_result"));
                // Any "-" inside a stored title, amount or result would add parts and shift every
                // later index.
                String[] result1 = result.split("-");
                String[] gameTitle = result1[0].split(",");
                String[] gameCheck = result1[1].split(",");
                String[] buyMoney = result1[2].split(",");
                // The stored result ends with "_", and split() drops trailing empty strings. So
                // five slot results yield five parts, not six.
                String[] gameResult = result1[3].split("_");
                // This local array shadows the autoMode field and holds part 6, the autoChk
                // booleans. The auto-mode field is written through this.autoMode and arrSplit()
                // case 5.
                String[] autoMode = result1[6].split(",");



                list = new ArrayList<>();

                // The number of titles sets the number of beans. The check and amount parts must
                // have at least as many entries, or indexing throws.
                for(int i = 0; i < gameTitle.length; i++) {
                    SoccerLongListBean data = new SoccerLongListBean();
                    data.setGameTitle(gameTitle[i]);
                    data.setGameChk(gameCheck[i]);
                    data.setBuyMoney(buyMoney[i]);
                    // Every bean receives the same row-level total, and the screen reads it back
                    // from element 0.
                    data.setTotalMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                    list.add(data);
                }
                // The cursor and database are closed before the views are filled, because all
                // needed values are already copied out.
                cartCur.close();
                if (db != null) {
                    db.close();
                }

                // Fresh arrays pre-filled with "" mean that positions missing from the saved text
                // stay "" rather than null. singleData() switches on each entry, and castingData()
                // tests entry 0 for null.
                resultSelect0 = new String[14];
                resultSelect1 = new String[14];
                resultSelect2 = new String[14];
                resultSelect3 = new String[14];
                resultSelect4 = new String[14];
                this.autoMode = new String[5];

                for(int i = 0; i < 14; i++) {
                    resultSelect0[i] = "";
                    resultSelect1[i] = "";
                    resultSelect2[i] = "";
                    resultSelect3[i] = "";
                    resultSelect4[i] = "";

                    if(i < 5) {
                        this.autoMode[i] = "";
                    }
                }

                // Slot i is marked automatic only when its saved text is exactly "true". For
                // example, part 6 "true,false,false,false,false" sets only autoChk[0].
                for(int i = 0; i < gameResult.length; i++) {
                    arrSplit(i, gameResult[i]);
                    autoChk[i] = false;
                    switch(autoMode[i]) {
                        case "true" :
                            autoChk[i] = true;
                            break;
                    }
                }

                // Part 5 holds the comma-joined auto-mode values, and case 5 copies only the
                // "부분자동" entries into this.autoMode.
                arrSplit(5, result1[5]);

                // 초기화
                for (int i = 0; i < txt_expect.length; i++) {
                    // All five rows are cleared first, so slots beyond the list size show nothing.
                    txt_expect[i].setText("");
                    select_result[i].setText("");
                    select_price[i].setText("");
                }

                if (list != null) {
                    // 갯 수만큼 반복
                    for (int i = 0; i < list.size(); i++) {
                        // Row i shows bean i: title, check text, and amount formatted with
                        // moneyComma().
                        resultSetting(i, list, txt_expect[i], select_result[i], select_price[i]);
                        // 토토 구매 금액 값 setting
                        totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));

                        // When several beans are titled "복식", the last one's amount wins.
                        if(list.get(i).getGameTitle().equals("복식")) {
                            multiMoney = list.get(i).getBuyMoney();
                        }
                    }
                }

            } else {
                // No row matched gameSeq, so the connection is released and the screen stays
                // blank.
                cartCur.close();
                if (db != null) {
                    db.close();
                }
                return;
            }
        }
    }

    /**
     * Splits data on "," and copies fields by position. Codes 0 to 4 write into resultSelect0..4,
     * and code 5 writes into autoMode. Empty fields and positions past the split length leave the
     * existing entry in place. Example: "승,,무" sets entry 0 to "승" and entry 2 to "무", and entry 1
     * keeps its earlier "". String.split drops trailing empty fields, so "승,," yields just one
     * field.
     */
    public void arrSplit(int k, String data) {
        int j;
        switch(k) {
            case 0 :
                String[] splitDummy0 = data.split(",");
                Log.d("splitDummy0", Arrays.toString(splitDummy0));
                // The loop walks all 14 target entries and skips any j that the split did not
                // reach.
                for(j = 0; j < resultSelect0.length; j++) {
                    if(splitDummy0.length <= j)
                        continue;
                    else {
                        if(!splitDummy0[j].equals(""))
                            resultSelect0[j] = splitDummy0[j];
                    }
                }

                break;
            case 1 :
                String[] splitDummy1 = data.split(",");
                for(j = 0; j < splitDummy1.length; j++) {
                    if(splitDummy1.length <= j)
                        continue;
                    else {
                        if(!splitDummy1[j].equals(""))
                            resultSelect1[j] = splitDummy1[j];
                    }
                }
                break;

            case 2 :
                String[] splitDummy2 = data.split(",");
                for(j = 0; j < resultSelect2.length; j++) {
                    if(splitDummy2.length <= j)
                        continue;
                    else {
                        if(!splitDummy2[j].equals(""))
                            resultSelect2[j] = splitDummy2[j];
                    }
                }
                break;

            case 3 :
                String[] splitDummy3 = data.split(",");
                for(j = 0; j < resultSelect3.length; j++) {
                    if(splitDummy3.length <= j)
                        continue;
                    else {
                        if(!splitDummy3[j].equals(""))
                            resultSelect3[j] = splitDummy3[j];
                    }
                }
                break;


            case 4 :
                String[] splitDummy4 = data.split(",");
                for(j = 0; j < resultSelect4.length; j++) {
                    if(splitDummy4.length <= j)
                        continue;
                    else {
                        if(!splitDummy4[j].equals(""))
                            resultSelect4[j] = splitDummy4[j];
                    }
                }
                break;


            case 5 :
                String[] splitDummy5 = data.split(",");
                // Of the five auto-mode entries, only those whose field equals "부분자동" are copied;
                // any other text leaves the entry unchanged.
                for(j = 0; j < autoMode.length; j++) {
                    if(splitDummy5.length <= j)
                        continue;
                    else {
                        if(splitDummy5[j].equals("부분자동")) {
                            autoMode[j] = splitDummy5[j];
                        }
                    }
                }
                break;
        }
    }

    /**
     * Loads the selection from intent extras under the same keys that onModifyBackPressed() sends.
     * Each array replaces the field's default, and a missing extra yields null. It then fills the
     * five rows the same way cartInit() does.
     */
    public void data() {
        resultSelect0 = getIntent().getStringArrayExtra("resultSelect0");
        resultSelect1 = getIntent().getStringArrayExtra("resultSelect1");
        resultSelect2 = getIntent().getStringArrayExtra("resultSelect2");
        resultSelect3 = getIntent().getStringArrayExtra("resultSelect3");
        resultSelect4 = getIntent().getStringArrayExtra("resultSelect4");
        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");

        // The beans arrive as a parcelable list under "singleList".
        list = getIntent().getParcelableArrayListExtra("singleList");

        // 초기화
        for (int i = 0; i < txt_expect.length; i++) {
            txt_expect[i].setText("");
            select_result[i].setText("");
            select_price[i].setText("");
        }

        if (list != null) {
            // 갯 수만큼 반복
            for (int i = 0; i < list.size(); i++) {
                // A null bean is skipped, so its row stays cleared. Element 0, however, is still
                // read for the total on every pass.
                if (list.get(i) != null) {
                    resultSetting(i, list, txt_expect[i], select_result[i], select_price[i]);
                    // 토토 구매 금액 값 setting
                    totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));

                    if(list.get(i).getGameTitle().equals("복식")) {
                        multiMoney = list.get(i).getBuyMoney();
                    }
                }
            }
        }
    }

    /**
     * Binds every view and makes this activity their click listener. It creates both back-press
     * handlers and reads cartFlag, and must run before cartInit() or data().
     */
    public void init() {
        buy_request = findViewById(R.id.buy_request);

        bar_cart = findViewById(R.id.bar_cart);
        bar_home = findViewById(R.id.bar_home);
        bar_modfiy = findViewById(R.id.bar_modfiy);
        lin_home = findViewById(R.id.lin_home);

        buy_request.setOnClickListener(this);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // Array index i corresponds to list position i in resultSetting().
        txt_expect[0] = findViewById(R.id.txt_expect1);
        txt_expect[1] = findViewById(R.id.txt_expect2);
        txt_expect[2] = findViewById(R.id.txt_expect3);
        txt_expect[3] = findViewById(R.id.txt_expect4);
        txt_expect[4] = findViewById(R.id.txt_expect5);

        select_result[0] = findViewById(R.id.select_result1);
        select_result[1] = findViewById(R.id.select_result2);
        select_result[2] = findViewById(R.id.select_result3);
        select_result[3] = findViewById(R.id.select_result4);
        select_result[4] = findViewById(R.id.select_result5);

        select_price[0] = findViewById(R.id.select_price1);
        select_price[1] = findViewById(R.id.select_price2);
        select_price[2] = findViewById(R.id.select_price3);
        select_price[3] = findViewById(R.id.select_price4);
        select_price[4] = findViewById(R.id.select_price5);

        totalPrice = findViewById(R.id.totalPrice);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        // cartFlag is false unless the launching intent sets "cartFlag".
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);
    }

    /**
     * Copies the bean at position into the three views of one row. The buy money goes through
     * moneyComma() and gets the "원" suffix: "5000" is shown as "5,000원". A non-integer amount
     * throws NumberFormatException.
     */
    public void resultSetting(int position, ArrayList<SoccerLongListBean> list, TextView txt_expect, TextView select_result, TextView select_price) {

        txt_expect.setText(list.get(position).getGameTitle());
        select_result.setText(list.get(position).getGameChk());
        select_price.setText(moneyComma(list.get(position).getBuyMoney())+"원");
    }

    /**
     * Formats the current device-local time as six dash-separated numeric groups, from year down
     * to second. insertDB() stores it in its own column, apart from gameData.
     */
    public String currentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date date = new Date();
        String strCurrentDate = sdf.format(date);

        return strCurrentDate;
    }

    /**
     * Serialises the shared fields into gameData, then calls insertDB(). Example with beans T1
     * (check c1, 1000) and T2 (c2, 2000): the result is "T1,T2-c1,c2-1000,2000-" followed by five
     * "_"-terminated slot results, then "-2-", the auto-mode text, "-", and the autoChk text such
     * as "true,false,false,false,false". The seven parts are in the order that cartInit() reads
     * them.
     */
    public void cartData() {
        String[] gameResult = new String[5];
        String gameAutoChk = "";
        String gameAutoMode = "";

        if(list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    game_title = list.get(i).getGameTitle();
                    auto_mode = list.get(i).getGameChk();
                    select_money = list.get(i).getBuyMoney();
                } else {
                    game_title += "," + list.get(i).getGameTitle();
                    auto_mode += "," + list.get(i).getGameChk();
                    select_money += "," + list.get(i).getBuyMoney();
                }
            }

            // One pass per autoChk entry picks that slot's result array. The same pass appends its
            // boolean to gameAutoChk, so both are built in slot order.
            for (int i = 0; i < autoChk.length; i++) {
                switch (i) {
                    case 0:
                        gameResult[i] = arrSub(resultSelect0);
                        break;
                    case 1:
                        gameResult[i] = arrSub(resultSelect1);
                        break;
                    case 2:
                        gameResult[i] = arrSub(resultSelect2);
                        break;
                    case 3:
                        gameResult[i] = arrSub(resultSelect3);
                        break;
                    case 4:
                        gameResult[i] = arrSub(resultSelect4);
                        break;
                }

                if(i == 0) {
                    gameAutoChk = String.valueOf(autoChk[i]);
                } else {
                    gameAutoChk += ","+String.valueOf(autoChk[i]);
                }
            }

            // If any autoMode entry is null, arrSub() turns the whole part into "Null".
            gameAutoMode = arrSub(autoMode);

            // This reads element 0, so the list must be non-empty here.
            total_money = list.get(0).getTotalMoney();
            game_result = gameResult[0] + "_" + gameResult[1] + "_" + gameResult[2] + "_" + gameResult[3] + "_" + gameResult[4] + "_";
            // Stores the bean count as part 4, which cartInit() does not read back.
            game_count = String.valueOf(list.size());
            gameData = game_title + "-" + auto_mode + "-" + select_money + "-" + game_result + "-" + game_count +"-"+gameAutoMode+"-"+gameAutoChk;
        }
        // insertDB() runs even when list is null. In that case gameData keeps its prior value and
        // String.valueOf() stores "null" for a null field.
        insertDB();
    }

    /**
     * Joins the entries with commas in order. At the first null entry it discards what it has
     * built and returns "Null". Example: {"승","","무"} gives "승,,무", {"승",null} gives "Null", and
     * an empty array gives "".
     */
    public String arrSub(String[] arr) {
        String dummy = "";

        for(int i = 0; i < arr.length; i++) {
            if(arr[i] == null) {
                dummy = "Null";
                break;
            }
            if (i == 0) {
                dummy = arr[i];
            } else {
                dummy += ","+arr[i];
            }
        }

        return dummy;
    }

    /**
     * Counts the existing cart rows and inserts one more only while there are fewer than 22, so
     * the table tops out at 22 rows. The new row holds a null id and four bound values: the fixed
     * title "축구토토 승무패", the total money, the timestamp and gameData. A toast reports success or a
     * full cart. Binding through ? keeps the stored text exactly as built.
     */
    public void insertDB() {
        cartCur = null;
        SQLiteDatabase db = null;

        try {
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto", null);
        } catch (SQLiteException ee) {
            Log.d("insertDB", ee.toString());
        }

        if (cartCur != null) {
            // With 21 rows the insert goes through and makes 22; at 22 rows or more nothing is
            // added.
            if(cartCur.getCount() < 22) {
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[] {"축구토토 승무패", String.valueOf(total_money), currentDate(), String.valueOf(gameData)});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            // If opening or querying threw, cartCur stays null, so no insert and no toast happen.
            cartCur.close();
        }
        if (db != null) {
            db.close();
        }

    }

    /**
     * Routes each click by view id: save or open the cart, go home, confirm an edit, or start the
     * purchase popup.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bar_cart :
                // The first tap saves and flips the button into navigation mode. A cart row opened
                // through cartInit() already starts in navigation mode.
                if(!cartFlag) {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                } else {
                    intent = new Intent(this, ResultCart.class);
                    startActivity(intent);
                    // finish() removes this screen, so returning from ResultCart does not land
                    // here.
                    finish();
                }
                break;

            case R.id.bar_home :
                // The home button and the home layout both call the same handler with "no".
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.lin_home :
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_modfiy :
                onModifyBackPressed();
                break;

            case R.id.buy_request :
                // The purchase string from castingData() is passed to PopupNFC under "strMessage".
                intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage", castingData());
                startActivity(intent);
                break;
        }
    }

    //수정버튼 선택시
    public void onModifyBackPressed() {
        // Asks for confirmation before editing. On "확인" it sends the beans, the five result
        // arrays, autoChk and autoMode back to SoccerLongList with resultModify=true, using the
        // keys that data() reads, and finishes. "취소" only closes the dialog, and
        // setCancelable(false) keeps the back key from dismissing it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent soccerResultIntent = new Intent(SoccerLongListResult.this, SoccerLongList.class);
                        soccerResultIntent.putExtra("resultModify", true);
                        soccerResultIntent.putParcelableArrayListExtra("singleList", list);
                        soccerResultIntent.putExtra("resultSelect0", resultSelect0);
                        soccerResultIntent.putExtra("resultSelect1", resultSelect1);
                        soccerResultIntent.putExtra("resultSelect2", resultSelect2);
                        soccerResultIntent.putExtra("resultSelect3", resultSelect3);
                        soccerResultIntent.putExtra("resultSelect4", resultSelect4);
                        soccerResultIntent.putExtra("autoChk", autoChk);
                        soccerResultIntent.putExtra("autoMode", autoMode);
                        startActivity(soccerResultIntent);
                        finish();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /*****************************************
     * 예매 데이터 생성
     ************************************************/
    public String castingData() {
        // Builds six comma-terminated blocks. Blocks 0 to 4 have 12 fields each, one per slot, and
        // block 5 has 6 money fields. It then adds six leading fields and "42,51,43" at the end,
        // for 6 + 60 + 6 + 3 = 75 comma-separated fields with no trailing comma. autoChk must hold
        // at least five entries, because it is indexed up to txt_expect.length and at [4].
        String[] tempAttri = new String[6];
        for(int i = 0; i < txt_expect.length; i++) {
            // Switches on the text "true" or "false" of autoChk[i]. In the "true" branch, slots 0
            // to 3 get the flag value 1, whether through singleData() or through the fixed
            // fallback whose tenth field is "60".
            switch (String.valueOf(autoChk[i])) {
                case "true" :
                    switch (i) {
                        case 0:
                            if(resultSelect0[0] == null) {
                                // A slot whose first result entry is null gets this fixed 12-field
                                // block instead of going through singleData().
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect0, 1);
                            }
                            break;
                        case 1:
                            if(resultSelect1[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect1, 1);
                            }
                            break;
                        case 2:

                            if(resultSelect2[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect2, 1);
                            }
                            break;
                        case 3:
                            if(resultSelect3[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect3, 1);
                            }
                            break;
                        case 4:
                            if(resultSelect4[0] == null) {
                                // Slot 4 is handled like the "false" branch even when it is
                                // automatic: flag 0, and a fallback with no "60".
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect4, 0);
                            }
                            break;
                    }
                    break;

                case "false" :
                    // autoChk가 false 경우
                    switch (i) {
                        case 0:
                            if(resultSelect0[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect0, 0);
                            }
                            break;
                        case 1:
                            if(resultSelect1[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect1, 0);
                            }
                            break;
                        case 2:

                            if(resultSelect2[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect2, 0);
                            }
                            break;
                        case 3:
                            if(resultSelect3[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect3, 0);
                            }
                            break;
                        case 4:
                            if(resultSelect4[0] == null) {
                                tempAttri[i] = "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                tempAttri[i] = singleData(resultSelect4, 0);
                            }
                            break;
                    }
                    break;
            }
        }

        // The money block depends only on slot 4's autoChk. When it is false, the six fields stay
        // at their defaults whatever multiMoney holds.
        if(autoChk[4]) {
            tempAttri[5] = castMoney(multiMoney);
        } else {
            tempAttri[5] = "40,40,40,40,40,40,";
        }

        String attri = "";
        for(int i = 0; i < tempAttri.length; i++) {
            attri += tempAttri[i];
        }

        // The six leading fields and the three trailing fields are fixed and do not depend on the
        // selection.
        return "40,40,40,40,40,40,"+attri+"42,51,43";
    }


    /**
     * Packs one slot's 14 results into 12 fields. There are three counter arrays, one per outcome:
     * count1 for "승", count2 for "무" and count3 for "패". Games feed the counters by position.
     * Games 1–2 go to count[4], 3–4 to count[3], 5–8 to count[2], 9–10 to count[1] and 11–14 to
     * count[0]. A combined entry such as "승무" bumps every outcome it contains. Every entry must be
     * non-null, since a switch on a null String throws; "" matches nothing and changes no counter.
     */
    public String singleData(String[] arr, int getChk) {
        String[] dummy1 = new String[3];
        String[] dummy2 = new String[3];
        String[] dummy3 = new String[3];
        // Every outcome starts from the same values {0,4,0,4,40}, copied into its count array.
        // This keeps the three outcome columns independent.
        int[] tableCount1 = {0, 4, 0, 4, 40};
        int[] tableCount2 = {0, 4, 0, 4, 40};
        int[] tableCount3 = {0, 4, 0, 4, 40};
        int count1[] = {tableCount1[0], tableCount1[1], tableCount1[2], tableCount1[3], tableCount1[4]};
        int count2[] = {tableCount2[0], tableCount2[1], tableCount2[2], tableCount2[3], tableCount2[4]};
        int count3[] = {tableCount3[0], tableCount3[1], tableCount3[2], tableCount3[3], tableCount3[4]};
        String attri = "";

        // Entries past the fourteenth match no case in the switch below and are ignored.
        for(int i = 0; i < arr.length; i++) {
            switch(i+1) {
                case 1 :
                    // Game 1 sets count[4] to 42 for each chosen outcome and 40 for the others.
                    // Exact single outcomes match first; the default branch recognises two- or
                    // three-outcome strings through contains().
                    switch(arr[i]) {
                        case "승" :
                            count1[4] = 42;
                            count2[4] = 40;
                            count3[4] = 40;
                            break;

                        case "무" :
                            count1[4] = 40;
                            count2[4] = 42;
                            count3[4] = 40;
                            break;

                        case "패" :
                            count1[4] = 40;
                            count2[4] = 40;
                            count3[4] = 42;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[4] = 42;
                                count2[4] = 42;
                                count3[4] = 42;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[4] = 42;
                                count2[4] = 42;
                                count3[4] = 40;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[4] = 42;
                                count2[4] = 40;
                                count3[4] = 42;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count1[4] = 40;
                                count2[4] = 42;
                                count3[4] = 42;

                            }
                            break;
                    }
                    break;

                // Game 2 adds 1 for each chosen outcome, so count[4] ends between 40 and 43. For
                // example, "승" then "무" leaves count1[4]=42, count2[4]=41 and count3[4]=40.
                case 2 :
                    switch(arr[i]) {
                        case "승" :
                            count1[4]++;
                            break;

                        case "무" :
                            count2[4]++;
                            break;

                        case "패" :
                            count3[4]++;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[4]++;
                                count2[4]++;
                                count3[4]++;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[4]++;
                                count2[4]++;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[4]++;
                                count3[4]++;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[4]++;
                                count3[4]++;

                            }
                            break;
                    }
                    break;

                // Games 3 and 4 work like games 1 and 2 on count[3], with base 4, a 6 for a chosen
                // game 3 and +1 for game 4. The range is 4 to 7, which becomes a single decimal
                // digit later.
                case 3 :
                    switch(arr[i]) {
                        case "승" :
                            count1[3] = 6;
                            count2[3] = 4;
                            count3[3] = 4;
                            break;

                        case "무" :
                            count1[3] = 4;
                            count2[3] = 6;
                            count3[3] = 4;
                            break;

                        case "패" :
                            count1[3] = 4;
                            count2[3] = 4;
                            count3[3] = 6;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[3] = 6;
                                count2[3] = 6;
                                count3[3] = 6;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[3] = 6;
                                count2[3] = 6;
                                count3[3] = 4;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[3] = 6;
                                count2[3] = 4;
                                count3[3] = 6;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count1[3] = 4;
                                count2[3] = 6;
                                count3[3] = 6;
                            }
                            break;
                    }
                    break;

                case 4 :
                    switch(arr[i]) {
                        case "승" :
                            count1[3]++;
                            break;

                        case "무" :
                            count2[3]++;
                            break;

                        case "패" :
                            count3[3]++;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[3]++;
                                count2[3]++;
                                count3[3]++;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[3]++;
                                count2[3]++;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[3]++;
                                count3[3]++;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[3]++;
                                count3[3]++;
                            }
                            break;
                    }
                    break;

                // Games 5 to 8 give count[2] the weights 8, 4, 2 and 1 in that order. Because game
                // 5 assigns and the next three add, count[2] stays between 0 and 15. Example: "승"
                // in games 5 and 7 only gives count1[2] = 8 + 2 = 10.
                case 5 :
                    switch(arr[i]) {
                        case "승" :
                            count1[2] = 8;
                            count2[2] = 0;
                            count3[2] = 0;
                            break;

                        case "무" :
                            count1[2] = 0;
                            count2[2] = 8;
                            count3[2] = 0;
                            break;

                        case "패" :
                            count1[2] = 0;
                            count2[2] = 0;
                            count3[2] = 8;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[2] = 8;
                                count2[2] = 8;
                                count3[2] = 8;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[2] = 8;
                                count2[2] = 8;
                                count3[2] = 0;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[2] = 8;
                                count2[2] = 0;
                                count3[2] = 8;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count1[2] = 0;
                                count2[2] = 8;
                                count3[2] = 8;
                            }
                            break;
                    }
                    break;

                case 6 :
                    switch(arr[i]) {
                        case "승" :
                            count1[2] += 4;
                            break;

                        case "무" :
                            count2[2] += 4;
                            break;

                        case "패" :
                            count3[2] += 4;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[2] += 4;
                                count2[2] += 4;
                                count3[2] += 4;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[2] += 4;
                                count2[2] += 4;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[2] += 4;
                                count3[2] += 4;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[2] += 4;
                                count3[2] += 4;
                            }
                            break;
                    }
                    break;

                case 7 :
                    switch(arr[i]) {
                        case "승" :
                            count1[2] += 2;
                            break;

                        case "무" :
                            count2[2] += 2;
                            break;

                        case "패" :
                            count3[2] += 2;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[2] += 2;
                                count2[2] += 2;
                                count3[2] += 2;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[2] += 2;
                                count2[2] += 2;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[2] += 2;
                                count3[2] += 2;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[2] += 2;
                                count3[2] += 2;
                            }
                            break;
                    }
                    break;

                case 8 :
                    switch(arr[i]) {
                        case "승" :
                            count1[2]++;
                            break;

                        case "무" :
                            count2[2]++;
                            break;

                        case "패" :
                            count3[2]++;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[2]++;
                                count2[2]++;
                                count3[2]++;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[2]++;
                                count2[2]++;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[2]++;
                                count3[2]++;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[2]++;
                                count3[2]++;
                            }
                            break;
                    }
                    break;

                // Games 9 and 10 fill count[1] in the same way as games 3 and 4, so its range is 4
                // to 7.
                case 9 :
                    switch(arr[i]) {
                        case "승" :
                            count1[1] = 6;
                            count2[1] = 4;
                            count3[1] = 4;
                            break;

                        case "무" :
                            count1[1] = 4;
                            count2[1] = 6;
                            count3[1] = 4;
                            break;

                        case "패" :
                            count1[1] = 4;
                            count2[1] = 4;
                            count3[1] = 6;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[1] = 6;
                                count2[1] = 6;
                                count3[1] = 6;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[1] = 6;
                                count2[1] = 6;
                                count3[1] = 4;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[1] = 6;
                                count2[1] = 4;
                                count3[1] = 6;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count1[1] = 4;
                                count2[1] = 6;
                                count3[1] = 6;
                            }
                            break;
                    }
                    break;

                case 10 :
                    switch(arr[i]) {
                        case "승" :
                            count1[1]++;
                            break;

                        case "무" :
                            count2[1]++;
                            break;

                        case "패" :
                            count3[1]++;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[1]++;
                                count2[1]++;
                                count3[1]++;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[1]++;
                                count2[1]++;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[1]++;
                                count3[1]++;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[1]++;
                                count3[1]++;
                            }
                            break;
                    }
                    break;

                // Games 11 to 14 repeat the 8, 4, 2, 1 weighting on count[0], so its range is also
                // 0 to 15.
                case 11 :
                    switch(arr[i]) {
                        case "승" :
                            count1[0] = 8;
                            count2[0] = 0;
                            count3[0] = 0;
                            break;

                        case "무" :
                            count1[0] = 0;
                            count2[0] = 8;
                            count3[0] = 0;
                            break;

                        case "패" :
                            count1[0] = 0;
                            count2[0] = 0;
                            count3[0] = 8;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[0] = 8;
                                count2[0] = 8;
                                count3[0] = 8;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[0] = 8;
                                count2[0] = 8;
                                count3[0] = 0;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[0] = 8;
                                count2[0] = 0;
                                count3[0] = 8;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count1[0] = 0;
                                count2[0] = 8;
                                count3[0] = 8;
                            }
                            break;
                    }
                    break;

                case 12 :
                    switch(arr[i]) {
                        case "승" :
                            count1[0] += 4;
                            break;

                        case "무" :
                            count2[0] += 4;
                            break;

                        case "패" :
                            count3[0] += 4;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[0] += 4;
                                count2[0] += 4;
                                count3[0] += 4;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[0] += 4;
                                count2[0] += 4;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[0] += 4;
                                count3[0] += 4;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[0] += 4;
                                count3[0] += 4;
                            }
                            break;
                    }
                    break;

                case 13 :
                    switch(arr[i]) {
                        case "승" :
                            count1[0] += 2;
                            break;

                        case "무" :
                            count2[0] += 2;
                            break;

                        case "패" :
                            count3[0] += 2;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[0] += 2;
                                count2[0] += 2;
                                count3[0] += 2;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[0] += 2;
                                count2[0] += 2;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[0] += 2;
                                count3[0] += 2;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[0] += 2;
                                count3[0] += 2;
                            }
                            break;
                    }
                    break;

                case 14 :
                    switch(arr[i]) {
                        case "승" :
                            count1[0]++;
                            break;

                        case "무" :
                            count2[0]++;
                            break;

                        case "패" :
                            count3[0]++;
                            break;

                        default :
                            if(arr[i].contains("승") && arr[i].contains("무") && arr[i].contains("패")) {
                                count1[0]++;
                                count2[0]++;
                                count3[0]++;
                            } else if (arr[i].contains("승") && arr[i].contains("무")) {
                                count1[0]++;
                                count2[0]++;
                            } else if (arr[i].contains("승") && arr[i].contains("패")) {
                                count1[0]++;
                                count3[0]++;
                            } else if (arr[i].contains("무") && arr[i].contains("패")) {
                                count2[0]++;
                                count3[0]++;
                            }
                            break;
                    }
                    break;
            }
        }

        // For each outcome, field 0 is the count[1] digit followed by the hex digit of count[0].
        // Field 1 pairs count[3] with the hex of count[2], and field 2 is count[4] in decimal.
        // Example with all 14 games "승": count1 ends {15,7,15,7,43} and yields "7F","7F","43",
        // while count2 stays {0,4,0,4,40} and yields "40","40","40".
        dummy1[0] = String.valueOf(count1[1]) + hexChange(count1[0]);
        dummy2[0] = String.valueOf(count2[1]) + hexChange(count2[0]);
        dummy3[0] = String.valueOf(count3[1]) + hexChange(count3[0]);

        dummy1[1] = String.valueOf(count1[3]) + hexChange(count1[2]);
        dummy2[1] = String.valueOf(count2[3]) + hexChange(count2[2]);
        dummy3[1] = String.valueOf(count3[3]) + hexChange(count3[2]);

        dummy1[2] = String.valueOf(count1[4]);
        dummy2[2] = String.valueOf(count2[4]);
        dummy3[2] = String.valueOf(count3[4]);

        String chk;

        // Any getChk other than 1 selects the second suffix, so only 1 produces the "60" variant.
        if (getChk == 1) {
            chk = "60,40,40,";
        } else {
            chk = "40,40,40,";
        }

            // Outputs the 승 fields, then the 무 fields, then the 패 fields, followed by the three
            // suffix fields: 12 in all, each ending with a comma.
            attri = dummy1[0]+","+dummy1[1]+","+dummy1[2]+","+dummy2[0]+","+dummy2[1]+","+dummy2[2]+","+dummy3[0]+","+dummy3[1]+","+dummy3[2]+","+chk;


        return attri;
    }


    /**
     * Turns 10 to 15 into "A" to "F" and writes any other value in decimal. Since singleData()
     * keeps count[0] and count[2] between 0 and 15, the result is one character, such as 11 giving
     * "B" and 9 giving "9".
     */
    public String hexChange(int count) {
        String hex = "";
        switch(count) {
            case 10:
                hex = "A";
                break;
            case 11:
                hex = "B";
                break;
            case 12:
                hex = "C";
                break;
            case 13:
                hex = "D";
                break;
            case 14:
                hex = "E";
                break;
            case 15:
                hex = "F";
                break;
            default:
                hex = String.valueOf(count);
                break;
        }
        return hex;
    }


    /*****************************************
     * 금액 단위 계산
     ************************************************/
    public String castMoney(String getMoney) {
        // Looks up the buy amount and sets the first three of six fields. The other three are
        // always "40". An amount not in the table, including the default "0", leaves
        // "40,40,40,40,40,40,". getMoney must be non-null, because a switch on a null String
        // throws.
        String[] attri = new String[3];
        attri[0] = "40";
        attri[1] = "40";
        attri[2] = "40";

        switch (getMoney) {
            case "4000" :
                attri[0] = "40";
                attri[1] = "40";
                attri[2] = "41";
                break;
            case "6000" :
                attri[0] = "40";
                attri[1] = "60";
                attri[2] = "40";
                break;
            case "8000" :
                attri[0] = "40";
                attri[1] = "50";
                attri[2] = "40";
                break;
            case "9000" :
                attri[0] = "40";
                attri[1] = "48";
                attri[2] = "40";
                break;
            case "12000" :
                attri[0] = "40";
                attri[1] = "44";
                attri[2] = "40";
                break;
            case "24000" :
                attri[0] = "40";
                attri[1] = "42";
                attri[2] = "40";
                break;
            case "32000" :
                attri[0] = "40";
                attri[1] = "41";
                attri[2] = "40";
                break;
            case "48000" :
                attri[0] = "60";
                attri[1] = "40";
                attri[2] = "40";
                break;
            case "54000" :
                attri[0] = "50";
                attri[1] = "40";
                attri[2] = "40";
                break;
            case "64000" :
                attri[0] = "48";
                attri[1] = "40";
                attri[2] = "40";
                break;
            case "72000" :
                attri[0] = "44";
                attri[1] = "40";
                attri[2] = "40";
                break;
            case "81000" :
                attri[0] = "42";
                attri[1] = "40";
                attri[2] = "40";
                break;
            case "96000" :
                attri[0] = "41";
                attri[1] = "40";
                attri[2] = "40";
                break;

        } // switch

        // "100000" is matched after the switch and gets the same three values as "96000".
        if(getMoney.equals("100000")) {
            attri[0] = "41";
            attri[1] = "40";
            attri[2] = "40";
        }

        return attri[0]+","+attri[1]+","+attri[2]+",40,40,40,";
    }

    /**
     * The system back key is delegated to the close handler, unlike the home views, which use the
     * before handler.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }


    /***********************************
     * 금액 포맷 method
     **********************************/
    public static String moneyComma(String money) {
        // The argument must be an integer string that fits in an int. Null, empty or grouped text
        // such as "1,000" throws NumberFormatException. Output is always grouped with commas,
        // for example "15000" becomes "15,000".
        int conv = Integer.parseInt(money);
        // Korean locale symbols give "," as the grouping separator, so grouping by thousands
        // yields text such as "1,234,567".
        DecimalFormat forma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return forma.format(conv);
    }
}
