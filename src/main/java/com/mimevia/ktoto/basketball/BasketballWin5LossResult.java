/*
 * Shows a five-row summary of the picks made on the previous screen. From there the user can save
 * the selection as one row in a local SQLite table, or send a comma-separated code string to the
 * PopupNFC activity. onCreate binds the views through init, which also reads the cartFlag extra.
 * When that flag is set, cartInit rebuilds state from a stored row by splitting its type_result
 * column; otherwise data reads arrays and a bean list from the Intent extras. The five
 * resultSelect arrays, autoMode, autoChk, list and multiMoney are shared by the display, cart-save
 * (cartData, arrSub, insertDB), purchase (castingData, singleData, hexChange, castMoney) and
 * modify paths. cartData writes exactly the dash-, underscore- and comma-delimited layout that
 * cartInit splits, so the two must change together.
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

import com.mimevia.ktoto.baseball.BaseballWin1LossBean;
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

public class BasketballWin5LossResult extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in init; onBackPressed delegates the system back key to it.
     */
    private BackPressCloseHandler backPressCloseHandler;
    /**
     * Created in init; the home button and the home layout both call it with the argument "no".
     */
    private BackPressBeforeHandler backPressBeforeHandler;
    private View mCustomView;

    private TextView totalPrice;
    private Button buy_request;
    private Button bar_home;
    private Button bar_modfiy;
    private Button bar_cart;
    private TextView bar_maintxt;
    private LinearLayout lin_home;

    /**
     * One view per summary row; row i shows list element i's title, check text and price. data and
     * cartInit index these arrays with list positions, so the list is expected to hold at most
     * five entries.
     */
    private TextView[] txt_expect = new TextView[5];
    private TextView[] select_result = new TextView[5];
    private TextView[] select_price = new TextView[5];

    private Cursor cartCur;

    /**
     * Per-row picks, one string per position 0..13, which singleData reads as games 1..14. In cart
     * mode every slot starts as "" and arrSplit overwrites it with each non-empty stored value.
     * From the Intent they are whatever the previous screen sent, and castingData treats a null
     * slot 0 as "no picks" and emits its fixed default block for that row.
     */
    private String[] resultSelect0 = new String[14];
    private String[] resultSelect1 = new String[14];
    private String[] resultSelect2 = new String[14];
    private String[] resultSelect3 = new String[14];
    private String[] resultSelect4 = new String[14];
    /**
     * Five per-row strings stored as the sixth dash-separated part of the cart row; arrSplit skips
     * entries equal to "Null" when reading them back.
     */
    private String[] autoMode = new String[5];

    /**
     * Buy amount of the list entry titled "복식", used by castMoney when autoChk[4] is true; stays
     * "0" when no entry has that title.
     */
    private String multiMoney = "0";

    /**
     * One bean per displayed row; element 0's total money fills the total price view and is stored
     * with the cart row.
     */
    private ArrayList<BaseballWin1LossBean> list;

    private boolean aChk;
    /**
     * True when the screen was opened from the cart (Intent extra) or after this selection has
     * been saved once; while true, bar_cart opens ResultCart instead of saving again.
     */
    private boolean cartFlag = false;

    /**
     * Per-row flag. True changes that row's block in castingData (mode 1 and a different default),
     * and autoChk[4] also switches the money block to castMoney's output.
     */
    private boolean[] autoChk = new boolean[5];

    /**
     * These six strings are filled by cartData and read by insertDB; gameData is the full
     * serialized row that cartInit later splits.
     */
    private String total_money;
    private String select_money;
    private String s_autoFlag;
    private String game_num;
    private String game_title;
    private String chk_boolean;
    private String gameData;


    /**
     * Sets up a custom action bar, binds the views, then picks the data source. init must run
     * before either loader, because it reads cartFlag and fills the view arrays both loaders write
     * into.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basketballwin5loss_result);

        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated without a parent because the action bar takes the view through setCustomView.
        mCustomView = mInflater.inflate(R.layout.total_custombar, null);
        bar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballWin5Loss_title);

        init();

        // cartInit reads a saved row by id; data reads the arrays the previous screen put in the
        // Intent.
        if (cartFlag == true) {
            cartInit();
        } else {
            data();
        }

    }

    /**
     * Rebuilds the screen from one stored cart row, picked by the gameSeq extra (0 when absent).
     * type_result holds six '-'-separated parts: titles, check texts and buy money (each
     * ','-separated, one per row), the five pick arrays joined by '_', the five autoChk words, and
     * autoMode. Example: "A,B-x,y-1000,2000-..." yields two beans titled A and B with prices 1000
     * and 2000.
     */
    public void cartInit() {
        // The row is already in the table, so the button is relabeled, and cartFlag (already true
        // from init) makes its next click open ResultCart.
        bar_cart.setText("카트이동");
        Intent gameIntent = getIntent();
        int seq = gameIntent.getIntExtra("gameSeq", 0);

        String[] gameInfo = null;

        SQLiteDatabase myDB = null;
        try {

            myDB = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // seq is an int, so concatenating it forms a plain numeric comparison; only the first
            // matching row is read below.
            cartCur = myDB.rawQuery("SELECT * From toto where _id =" + seq, null);
        } catch (SQLiteException s) {
            Log.d("cartInit", s.toString());
        }
        if (cartCur != null) {
            cartCur.moveToFirst();
            // Splitting on '-' gives the six parts listed above; indexes 0 to 5 are all read, so
            // the stored value must contain all six.
            gameInfo = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");

            String[] gameTitle = gameInfo[0].split(",");
            String[] gameChk = gameInfo[1].split(",");
            String[] buyMoney = gameInfo[2].split(",");
            String[] gameNum = gameInfo[3].split("_");
            String[] autoFlag = gameInfo[4].split(",");

            // Fresh arrays filled with "" so slots the stored string does not cover read as empty
            // rather than null. castingData tests slot 0 for null, so in cart mode it always calls
            // singleData, where "" matches no outcome.
            resultSelect0 = new String[14];
            resultSelect1 = new String[14];
            resultSelect2 = new String[14];
            resultSelect3 = new String[14];
            resultSelect4 = new String[14];
            autoMode = new String[5];

            for (int m = 0; m < 14; m++) {
                resultSelect0[m] = "";
                resultSelect1[m] = "";
                resultSelect2[m] = "";
                resultSelect3[m] = "";
                resultSelect4[m] = "";

                if (m < 5) {
                    autoMode[m] = "";
                }
            }

            Log.d("data_arr", gameInfo[5]);

            // Index 5 routes the sixth part into autoMode.
            arrSplit(5, gameInfo[5]);

            // gameNum holds one '_'-separated part per row. Part i goes to resultSelect i through
            // arrSplit, and the matching autoFlag entry sets autoChk[i].
            for (int i = 0; i < gameNum.length; i++) {

                arrSplit(i, gameNum[i]);

                // Any text other than exactly "true" is read as false.
                if (autoFlag[i].equals("true")) {
                    autoChk[i] = true;
                } else {
                    autoChk[i] = false;
                }

            }

            // One bean per stored title. Both the check text and the result get the same stored
            // check text, and every bean gets the row's total_money.
            list = new ArrayList<BaseballWin1LossBean>();
            for (int i = 0; i < gameTitle.length; i++) {

                BaseballWin1LossBean bean = new BaseballWin1LossBean();

                bean.setGameTitle(gameTitle[i]);
                bean.setGameChk(gameChk[i]);
                bean.setGameResult(gameChk[i]);
                bean.setBuyMoney(buyMoney[i]);
                bean.setTotalMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));

                list.add(bean);
            }
            // Clears all five rows first so rows past the list size show nothing.
            for (int i = 0; i < txt_expect.length; i++) {
                txt_expect[i].setText("");
                select_result[i].setText("");
                select_price[i].setText("");
            }
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i) != null) {
                        resultSetting(i, list, txt_expect[i], select_result[i], select_price[i]);
                        // Set on every iteration, but always from element 0, so the total shown is
                        // the first bean's total money.
                        totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));
                        // The entry titled "복식" supplies multiMoney; if several match, the last
                        // one wins.
                        if (list.get(i).getGameTitle().equals("복식")) {
                            multiMoney = list.get(i).getBuyMoney();
                        }
                    }
                }
            }
            // Cursor and database are closed here so a later insertDB starts from a clean state.
            cartCur.close();
        }
        if (myDB != null) {
            myDB.close();
        }

    }

    /**
     * Copies comma-separated values into the array picked by i: 0..4 go to resultSelect0..4, 5
     * goes to autoMode, and any other i does nothing. Empty entries leave the slot unchanged, so
     * the "" fill from cartInit shows through. Example: i=2 and "승,,패" set resultSelect2[0]="승"
     * and [2]="패" while [1] stays "". String.split drops trailing empty strings, so "승,," gives a
     * single element.
     */
    public void arrSplit(int i, String gameData) {
        switch (i) {
            case 0:
                String[] splitDummy0 = gameData.split(",");

                Log.d("splitDummy0", Arrays.toString(splitDummy0));
                // Positions past the stored string's element count are skipped by the length check
                // and keep their earlier value.
                for (int j = 0; j < resultSelect0.length; j++) {

                    if (splitDummy0.length > j) {
                        if (!splitDummy0[j].equals("")) {
                            resultSelect0[j] = splitDummy0[j];
                        }
                    }
                }
                break;
            case 1:
                String[] splitDummy1 = gameData.split(",");

                for (int j = 0; j < splitDummy1.length; j++) {
                    if (splitDummy1.length > j) {
                        if (!splitDummy1[j].equals("")) {
                            resultSelect1[j] = splitDummy1[j];
                        }
                    }
                }
                break;
            case 2:
                String[] splitDummy2 = gameData.split(",");

                for (int j = 0; j < resultSelect2.length; j++) {
                    if (splitDummy2.length > j) {
                        if (!splitDummy2[j].equals("")) {
                            resultSelect2[j] = splitDummy2[j];
                        }
                    }
                }
                break;
            case 3:
                String[] splitDummy3 = gameData.split(",");

                for (int j = 0; j < resultSelect3.length; j++) {
                    if (splitDummy3.length > j) {
                        if (!splitDummy3[j].equals("")) {
                            resultSelect3[j] = splitDummy3[j];
                        }
                    }
                }
                break;
            case 4:
                String[] splitDummy4 = gameData.split(",");

                for (int j = 0; j < resultSelect4.length; j++) {
                    if (splitDummy4.length > j) {
                        if (!splitDummy4[j].equals("")) {
                            resultSelect4[j] = splitDummy4[j];
                        }
                    }
                }
                break;
            case 5:
                String[] splitDummy5 = gameData.split(",");

                for (int j = 0; j < autoMode.length; j++) {
                    if (splitDummy5.length > j) {
                        // For autoMode the skip marker is "Null" instead of the empty string; any
                        // other value, including "", is copied.
                        if (!splitDummy5[j].equals("Null")) {
                            autoMode[j] = splitDummy5[j];
                        }
                    }
                }
                break;
        }
    }

    /**
     * Binds buttons and row views, and registers this activity as click listener for the five
     * clickable views handled in onClick. It then reads cartFlag and creates both back handlers.
     * It must run before cartInit or data, which write into the view arrays and the total view.
     */
    public void init() {
        buy_request = (Button) findViewById(R.id.buy_request);
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);

        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        buy_request.setOnClickListener(this);
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);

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

        Intent intent = getIntent();

        // Defaults to false, so a plain launch loads from Intent extras and the first bar_cart
        // click saves.
        cartFlag = intent.getBooleanExtra("cartFlag", false);
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Loads the selection passed by the previous screen: five pick arrays, autoChk, autoMode and
     * the bean list under "singleList". A missing extra makes the getter return null, replacing
     * the field's initial array with null. After loading, it fills the rows the same way cartInit
     * does.
     */
    public void data() {

        resultSelect0 = getIntent().getStringArrayExtra("resultSelect0");
        resultSelect1 = getIntent().getStringArrayExtra("resultSelect1");
        resultSelect2 = getIntent().getStringArrayExtra("resultSelect2");
        resultSelect3 = getIntent().getStringArrayExtra("resultSelect3");
        resultSelect4 = getIntent().getStringArrayExtra("resultSelect4");

        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");

        Intent gameIntent = getIntent();
        list = gameIntent.getParcelableArrayListExtra("singleList");

        for (int i = 0; i < txt_expect.length; i++) {
            txt_expect[i].setText("");
            select_result[i].setText("");
            select_price[i].setText("");
        }

        // A null list leaves every row blank and the total price unchanged.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) != null) {
                    resultSetting(i, list, txt_expect[i], select_result[i], select_price[i]);
                    totalPrice.setText(moneyComma(list.get(0).getTotalMoney()));
                    if (list.get(i).getGameTitle().equals("복식")) {
                        multiMoney = list.get(i).getBuyMoney();
                    }
                }
            }
        }


    }

    /**
     * Fills one row's three views from list element i. The price gets thousands separators and the
     * "원" suffix, so "12000" becomes "12,000원". Buy money must be an integer string, because
     * moneyComma parses it.
     */
    public void resultSetting(int i, ArrayList<BaseballWin1LossBean> list, TextView txt_expect, TextView select_result, TextView select_price) {

        txt_expect.setText(list.get(i).getGameTitle());
        select_result.setText(list.get(i).getGameChk());
        select_price.setText(moneyComma(list.get(i).getBuyMoney()) + "원");

    }

    /**
     * Formats the current local time as year-month-day-hour-minute-second joined by dashes, with
     * 24-hour hours; insertDB stores this with the row.
     */
    public String currentDate() {

        long now = System.currentTimeMillis();

        Date date = new Date(now);

        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);

        String formatDate = sdfNow.format(date);

        return formatDate;
    }

    /**
     * Serializes the selection into the fields insertDB writes, using the layout cartInit parses.
     * Titles, check texts and buy money are each ','-joined across list entries; the pick arrays
     * become comma strings joined by '_'; autoChk becomes five true/false words; autoMode goes
     * last. The six parts are joined by '-', so no value may contain '-' or cartInit would split
     * at the wrong place. With a null list the fields keep earlier values and insertDB still runs.
     */
    public void cartData() {

        String[] game_result = new String[6];
        String[] str_bool = new String[5];

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The first entry starts each string; later entries are appended after a comma,
                // giving one comma-separated value per row.
                if (i == 0) {
                    game_title = list.get(i).getGameTitle();
                    s_autoFlag = list.get(i).getGameChk();
                    select_money = list.get(i).getBuyMoney();
                } else {
                    game_title = game_title + "," + list.get(i).getGameTitle();
                    s_autoFlag = s_autoFlag + "," + list.get(i).getGameChk();
                    select_money = select_money + "," + list.get(i).getBuyMoney();
                }
            }

            // Mode 0: any null slot after index 0 makes that row's whole part "Null". Mode 1 turns
            // null slots into empty strings instead.
            game_result[0] = arrSub(resultSelect0, 0);
            game_result[1] = arrSub(resultSelect1, 0);
            game_result[2] = arrSub(resultSelect2, 0);
            game_result[3] = arrSub(resultSelect3, 0);
            game_result[4] = arrSub(resultSelect4, 0);
            game_result[5] = arrSub(autoMode, 1);

            // Each flag becomes the word "true" or "false"; cartInit compares against "true" when
            // reading them back.
            for (int i = 0; i < autoChk.length; i++) {
                if (autoChk[i]) {
                    str_bool[i] = "true";

                } else {
                    str_bool[i] = "false";
                }
            }

            chk_boolean = str_bool[0] + "," + str_bool[1] + "," + str_bool[2] + "," + str_bool[3] + "," + str_bool[4];

            // Underscore separates rows here because commas already separate the slots within a
            // row.
            game_num = game_result[0] + "_" + game_result[1] + "_" + game_result[2] + "_" + game_result[3] + "_" + game_result[4];

            total_money = list.get(0).getTotalMoney();

            // Example with two list entries: "A,B-x,y-1000,2000-<five rows joined by
            // _>-true,false,false,false,false-<autoMode>".
            gameData = game_title + "-" + s_autoFlag + "-" + select_money + "-" + game_num + "-" + chk_boolean + "-" + game_result[5];

        }
        insertDB();
    }

    /**
     * Joins an array with ',' starting from slot 0, which is taken without a null check. With
     * modego 0, a null at index 1 or later returns just "Null". With modego 1, such nulls are
     * replaced by "" and joined as empty, so {"승", null, "패"} gives "승,,패".
     */
    public String arrSub(String[] subResult, int modego) {

        String returnData = subResult[0];

        for (int i = 1; i < subResult.length; i++) {
            if (subResult[i] == null) {
                if (modego == 0) {
                    returnData = "Null";
                    return returnData;
                } else {
                    // Writes back into the caller's array, so after a cart save autoMode itself
                    // holds "" where it had nulls.
                    subResult[i] = "";
                }
            }
            if (i == 0) {
                returnData = subResult[i];
            } else {
                returnData += "," + subResult[i];
            }
        }
        return returnData;
    }

    /**
     * Appends one row to the toto table when it holds fewer than 22 rows; otherwise it only shows
     * a full-cart toast. For example, 21 existing rows lead to an insert, making 22, and the next
     * save is refused. The row is a null id, a fixed game-type label, total_money, currentDate and
     * gameData, in the table's column order.
     */
    public void insertDB() {

        // Cleared first so a failed open leaves it null, which skips the count check and the
        // insert.
        cartCur = null;

        SQLiteDatabase myDB = null;

        try {
            myDB = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // This query is used only for its row count.
            cartCur = myDB.rawQuery("SELECT * From toto", null);
        } catch (SQLiteException s) {
            Log.d("insertDB", s.toString());
        }

        if (cartCur != null) {
            if (cartCur.getCount() < 22) {

                // Bound arguments carry the values, so commas, dashes or quotes inside gameData do
                // not change the SQL text.
                myDB.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"농구토토 승5패", total_money, currentDate(), gameData});
                Toast.makeText(BasketballWin5LossResult.this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(BasketballWin5LossResult.this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
        }
        if (myDB != null) {
            myDB.close();
        }

    }


    /**
     * bar_cart saves once and then becomes a link. The first click, while cartFlag is false, runs
     * cartData and sets the flag; the next click opens ResultCart and finishes this screen.
     * buy_request builds the code string and passes it as "strMessage" to PopupNFC without
     * finishing. bar_modfiy asks for confirmation; bar_home and lin_home both call
     * backPressBeforeHandler with "no".
     */
    @Override
    public void onClick(View v) {

        Intent intent = null;

        switch (v.getId()) {
            case R.id.bar_cart:
                if (!cartFlag) {
                    cartData();
                    // Relabeled and flagged after the save, so a second click cannot insert the
                    // same selection twice.
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                } else {
                    intent = new Intent(BasketballWin5LossResult.this, ResultCart.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.buy_request:

                intent = new Intent(BasketballWin5LossResult.this, PopupNFC.class);

                String message = castingData();

                intent.putExtra("strMessage", message);

                startActivity(intent);

                break;

            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
        }
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside taps. Confirm sends all state
     * back to BasketballWin5Loss with resultModify=true, under the same extra keys data reads, and
     * then finishes this screen. Cancel only closes the dialog.
     */
    public void onModifyBackPressed() {
        AlertDialog.Builder alert_confirm = new AlertDialog.Builder(this);
        alert_confirm.setMessage(getResources().getString(R.string.modifyButtonMsg)).setCancelable(false).setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(BasketballWin5LossResult.this, BasketballWin5Loss.class);
                intent.putExtra("resultModify", true);
                intent.putParcelableArrayListExtra("singleList", list);
                intent.putExtra("resultSelect0", resultSelect0);
                intent.putExtra("resultSelect1", resultSelect1);
                intent.putExtra("resultSelect2", resultSelect2);
                intent.putExtra("resultSelect3", resultSelect3);
                intent.putExtra("resultSelect4", resultSelect4);
                intent.putExtra("autoChk", autoChk);
                intent.putExtra("autoMode", autoMode);
                startActivity(intent);

                finish();
            }
        }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = alert_confirm.create();
        alert.show();
    }

    /**
     * Builds the string passed to PopupNFC: a fixed six-value header, one 12-value block per row,
     * a six-value money block, and the fixed tail "70,52,41". A row block is singleData's nine
     * values plus its three-value term, or a fixed 12-value default when that row's slot 0 is
     * null. The total is 6 + 5×12 + 6 + 3 = 75 comma-separated values.
     */
    public String castingData() {
        // This starting value is replaced by one of the two branches after the row loop.
        String strResultPos = "40,40,40,40,40,40,";
        String[] strComp = new String[6];
        String strPos = "";

        for (int i = 0; i < txt_expect.length; i++) {
            // Switching on the flag's text picks the branch for each of the five rows; every row
            // index 0..4 is covered in both branches, so all five strComp entries are set.
            switch (String.valueOf(autoChk[i])) {
                case "true":
                    // In the true branch rows 0..3 call singleData with mode 1, and their default
                    // has 60 as the tenth value. Row 4 uses mode 0 and the all-40 default, the
                    // same as in the false branch.
                    switch (i) {
                        case 0:
                            if (resultSelect0[0] == null) {
                                strComp[0] = strPos + "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                strComp[0] = strPos + singleData(resultSelect0, 1);
                            }
                            break;
                        case 1:
                            if (resultSelect1[0] == null) {
                                strComp[1] = strPos + "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                strComp[1] = strPos + singleData(resultSelect1, 1);
                            }
                            break;
                        case 2:
                            if (resultSelect2[0] == null) {
                                strComp[2] = strPos + "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                strComp[2] = strPos + singleData(resultSelect2, 1);
                            }
                            break;
                        case 3:
                            if (resultSelect3[0] == null) {
                                strComp[3] = strPos + "40,40,40,40,40,40,40,40,40,60,40,40,";
                            } else {
                                strComp[3] = strPos + singleData(resultSelect3, 1);
                            }
                            break;
                        case 4:
                            if (resultSelect4[0] == null) {
                                strComp[4] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[4] = strPos + singleData(resultSelect4, 0);
                            }
                            break;
                    }
                    break;
                case "false":
                    switch (i) {
                        case 0:
                            if (resultSelect0[0] == null) {
                                strComp[0] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[0] = strPos + singleData(resultSelect0, 0);
                            }
                            break;
                        case 1:
                            if (resultSelect1[0] == null) {
                                strComp[1] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[1] = strPos + singleData(resultSelect1, 0);
                            }
                            break;
                        case 2:
                            if (resultSelect2[0] == null) {
                                strComp[2] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[2] = strPos + singleData(resultSelect2, 0);
                            }
                            break;
                        case 3:
                            if (resultSelect3[0] == null) {
                                strComp[3] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[3] = strPos + singleData(resultSelect3, 0);
                            }
                            break;
                        case 4:
                            if (resultSelect4[0] == null) {
                                strComp[4] = strPos + "40,40,40,40,40,40,40,40,40,40,40,40,";
                            } else {
                                strComp[4] = strPos + singleData(resultSelect4, 0);
                            }
                            break;

                    }
                    break;
            }
        }
        // Only row 4's flag decides the money block: castMoney(multiMoney) when true, six 40s
        // otherwise.
        if (autoChk[4]) {
            strResultPos = castMoney(multiMoney);

        } else {
            strResultPos = "40,40,40,40,40,40,";
        }

        String result = strComp[0] + strComp[1] + strComp[2] + strComp[3] + strComp[4] + strResultPos;

        // Every block ends with a comma, so plain concatenation keeps one comma between values and
        // the tail adds the last three without a trailing comma.
        return "40,40,40,40,40,40," + result + "70,52,41";

    }

    /**
     * Turns up to 14 picks into nine values, three per outcome. Games 1–2 set slot 4 (40 or 42,
     * then +1). Games 3–4 set slot 3 (4 or 6, then +1). Games 5–8 add 8, 4, 2, 1 into slot 2.
     * Games 9–10 set slot 1 like slot 3. Games 11–14 add into slot 0 like slot 2. A pick applies
     * to an outcome when it equals it exactly, or contains it together with at least one other
     * outcome.
     */
    public String singleData(String[] result, int modeType) {

        String returnData;

        // Nine output values: indexes 0–2 come from slots 1 and 0, 3–5 from slots 3 and 2, and 6–8
        // from slot 4, each group in the order 승, 5, 패.
        String[] split_data = new String[9];

        // per outcome (승 / 5 / 패): five encoded digits, slots 0..4
        int[] split_data1 = {0, 4, 0, 4, 40};
        // The three outcome arrays are local and start from the same values, so each call starts
        // fresh and results never carry over between rows.
        int[] split_data2 = {0, 4, 0, 4, 40};
        int[] split_data3 = {0, 4, 0, 4, 40};

        String betTerm = "";

        // Positions past 13 match no case and are ignored. Switching on a null element would throw
        // NullPointerException, so every slot read here must be set.
        for (int i = 0; i < result.length; i++) {

            switch (i + 1) {
                case 1: // 첫번째 경기
                    switch (result[i]) {
                        case "승":
                            // An exact single pick marks one outcome with 42 and resets the other
                            // two to 40.
                            split_data1[4] = 42;
                            split_data2[4] = 40;
                            split_data3[4] = 40;
                            break;
                        case "5":
                            split_data1[4] = 40;
                            split_data2[4] = 42;
                            split_data3[4] = 40;
                            break;
                        case "패":
                            split_data1[4] = 40;
                            split_data2[4] = 40;
                            split_data3[4] = 42;
                            break;
                        default:
                            // Combined picks are matched by containment, checked from all three
                            // outcomes down to pairs; for example, "승5" sets 승 and 5 to 42 and 패
                            // to 40. A string holding only one outcome among other text, or none,
                            // leaves the slot values unchanged.
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[4] = 42;
                                split_data2[4] = 42;
                                split_data3[4] = 42;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[4] = 42;
                                split_data2[4] = 42;
                                split_data3[4] = 40;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[4] = 42;
                                split_data2[4] = 40;
                                split_data3[4] = 42;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data1[4] = 40;
                                split_data2[4] = 42;
                                split_data3[4] = 42;
                            }
                            break;
                    }
                    break;

                case 2:
                    switch (result[i]) {
                        case "승":
                            // Game 2 adds 1 to whatever game 1 left, so 승 in both games gives 43
                            // for 승 and 40 for the others.
                            split_data1[4]++;
                            break;
                        case "5":
                            split_data2[4]++;
                            break;
                        case "패":
                            split_data3[4]++;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[4]++;
                                split_data2[4]++;
                                split_data3[4]++;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[4]++;
                                split_data2[4]++;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[4]++;
                                split_data3[4]++;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[4]++;
                                split_data3[4]++;
                            }
                            break;
                    }
                    break;

                case 3:
                    switch (result[i]) {
                        case "승":
                            // Game 3 uses 6 or 4 in slot 3, and game 4 adds 1, so slot 3 ends in
                            // the range 4..7.
                            split_data1[3] = 6;
                            split_data2[3] = 4;
                            split_data3[3] = 4;
                            break;
                        case "5":
                            split_data1[3] = 4;
                            split_data2[3] = 6;
                            split_data3[3] = 4;
                            break;
                        case "패":
                            split_data1[3] = 4;
                            split_data2[3] = 4;
                            split_data3[3] = 6;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[3] = 6;
                                split_data2[3] = 6;
                                split_data3[3] = 6;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[3] = 6;
                                split_data2[3] = 6;
                                split_data3[3] = 4;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[3] = 6;
                                split_data2[3] = 4;
                                split_data3[3] = 6;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data1[3] = 4;
                                split_data2[3] = 6;
                                split_data3[3] = 6;
                            }
                            break;
                    }
                    break;

                case 4:
                    switch (result[i]) {
                        case "승":
                            split_data1[3]++;
                            break;
                        case "5":
                            split_data2[3]++;
                            break;
                        case "패":
                            split_data3[3]++;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[3]++;
                                split_data2[3]++;
                                split_data3[3]++;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[3]++;
                                split_data2[3]++;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[3]++;
                                split_data3[3]++;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[3]++;
                                split_data3[3]++;
                            }
                            break;
                    }
                    break;

                case 5:
                    switch (result[i]) {
                        case "승":
                            // Games 5 to 8 add 8, 4, 2 and 1 into slot 2, giving 0..15 per
                            // outcome; 승 in games 5 and 7 only gives 8 + 2 = 10 for 승.
                            split_data1[2] = 8;
                            split_data2[2] = 0;
                            split_data3[2] = 0;
                            break;
                        case "5":
                            split_data1[2] = 0;
                            split_data2[2] = 8;
                            split_data3[2] = 0;
                            break;
                        case "패":
                            split_data1[2] = 0;
                            split_data2[2] = 0;
                            split_data3[2] = 8;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[2] = 8;
                                split_data2[2] = 8;
                                split_data3[2] = 8;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[2] = 8;
                                split_data2[2] = 8;
                                split_data3[2] = 0;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[2] = 8;
                                split_data2[2] = 0;
                                split_data3[2] = 8;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data1[2] = 0;
                                split_data2[2] = 8;
                                split_data3[2] = 8;
                            }
                            break;
                    }
                    break;

                case 6:
                    switch (result[i]) {
                        case "승":
                            split_data1[2] += 4;
                            break;
                        case "5":
                            split_data2[2] += 4;
                            break;
                        case "패":
                            split_data3[2] += 4;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[2] += 4;
                                split_data2[2] += 4;
                                split_data3[2] += 4;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[2] += 4;
                                split_data2[2] += 4;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[2] += 4;
                                split_data3[2] += 4;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[2] += 4;
                                split_data3[2] += 4;
                            }
                            break;
                    }
                    break;

                case 7:
                    switch (result[i]) {
                        case "승":
                            split_data1[2] += 2;
                            break;
                        case "5":
                            split_data2[2] += 2;
                            break;
                        case "패":
                            split_data3[2] += 2;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[2] += 2;
                                split_data2[2] += 2;
                                split_data3[2] += 2;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[2] += 2;
                                split_data2[2] += 2;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[2] += 2;
                                split_data3[2] += 2;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[2] += 2;
                                split_data3[2] += 2;
                            }
                            break;
                    }
                    break;

                case 8:
                    switch (result[i]) {
                        case "승":
                            split_data1[2]++;
                            break;
                        case "5":
                            split_data2[2]++;
                            break;
                        case "패":
                            split_data3[2]++;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[2]++;
                                split_data2[2]++;
                                split_data3[2]++;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[2]++;
                                split_data2[2]++;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[2]++;
                                split_data3[2]++;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[2]++;
                                split_data3[2]++;
                            }
                            break;
                    }
                    break;

                case 9:
                    switch (result[i]) {
                        case "승":
                            // Games 9 and 10 fill slot 1 the same way games 3 and 4 fill slot 3,
                            // giving 4..7.
                            split_data1[1] = 6;
                            split_data2[1] = 4;
                            split_data3[1] = 4;
                            break;
                        case "5":
                            split_data1[1] = 4;
                            split_data2[1] = 6;
                            split_data3[1] = 4;
                            break;
                        case "패":
                            split_data1[1] = 4;
                            split_data2[1] = 4;
                            split_data3[1] = 6;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[1] = 6;
                                split_data2[1] = 6;
                                split_data3[1] = 6;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[1] = 6;
                                split_data2[1] = 6;
                                split_data3[1] = 4;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[1] = 6;
                                split_data2[1] = 4;
                                split_data3[1] = 6;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data1[1] = 4;
                                split_data2[1] = 6;
                                split_data3[1] = 6;
                            }
                            break;
                    }
                    break;

                case 10:
                    switch (result[i]) {
                        case "승":
                            split_data1[1]++;
                            break;
                        case "5":
                            split_data2[1]++;
                            break;
                        case "패":
                            split_data3[1]++;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[1]++;
                                split_data2[1]++;
                                split_data3[1]++;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[1]++;
                                split_data2[1]++;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[1]++;
                                split_data3[1]++;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[1]++;
                                split_data3[1]++;
                            }
                            break;
                    }
                    break;

                case 11:
                    switch (result[i]) {
                        case "승":
                            // Games 11 to 14 fill slot 0 the same way games 5 to 8 fill slot 2,
                            // giving 0..15.
                            split_data1[0] = 8;
                            split_data2[0] = 0;
                            split_data3[0] = 0;
                            break;
                        case "5":
                            split_data1[0] = 0;
                            split_data2[0] = 8;
                            split_data3[0] = 0;
                            break;
                        case "패":
                            split_data1[0] = 0;
                            split_data2[0] = 0;
                            split_data3[0] = 8;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[0] = 8;
                                split_data2[0] = 8;
                                split_data3[0] = 8;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[0] = 8;
                                split_data2[0] = 8;
                                split_data3[0] = 0;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[0] = 8;
                                split_data2[0] = 0;
                                split_data3[0] = 8;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data1[0] = 0;
                                split_data2[0] = 8;
                                split_data3[0] = 8;
                            }
                            break;
                    }
                    break;

                case 12:
                    switch (result[i]) {
                        case "승":
                            split_data1[0] += 4;
                            break;
                        case "5":
                            split_data2[0] += 4;
                            break;
                        case "패":
                            split_data3[0] += 4;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[0] += 4;
                                split_data2[0] += 4;
                                split_data3[0] += 4;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[0] += 4;
                                split_data2[0] += 4;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[0] += 4;
                                split_data3[0] += 4;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[0] += 4;
                                split_data3[0] += 4;
                            }
                            break;
                    }
                    break;

                case 13:
                    switch (result[i]) {
                        case "승":
                            split_data1[0] += 2;
                            break;
                        case "5":
                            split_data2[0] += 2;
                            break;
                        case "패":
                            split_data3[0] += 2;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[0] += 2;
                                split_data2[0] += 2;
                                split_data3[0] += 2;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[0] += 2;
                                split_data2[0] += 2;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[0] += 2;
                                split_data3[0] += 2;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[0] += 2;
                                split_data3[0] += 2;
                            }
                            break;
                    }
                    break;

                case 14:
                    switch (result[i]) {
                        case "승":
                            split_data1[0]++;
                            break;
                        case "5":
                            split_data2[0]++;
                            break;
                        case "패":
                            split_data3[0]++;
                            break;
                        default:
                            if (result[i].contains("승") && result[i].contains("5") && result[i].contains("패")) {
                                split_data1[0]++;
                                split_data2[0]++;
                                split_data3[0]++;
                            } else if (result[i].contains("승") && result[i].contains("5")) {
                                split_data1[0]++;
                                split_data2[0]++;
                            } else if (result[i].contains("승") && result[i].contains("패")) {
                                split_data1[0]++;
                                split_data3[0]++;
                            } else if (result[i].contains("5") && result[i].contains("패")) {
                                split_data2[0]++;
                                split_data3[0]++;
                            }
                            break;
                    }
                    break;
            }
        }

        // Each value is slot 1 as a decimal digit followed by slot 0 through hexChange; slot 1 = 7
        // and slot 0 = 10 give "7A".
        split_data[0] = String.valueOf(split_data1[1]) + hexChange(split_data1[0]);
        split_data[1] = String.valueOf(split_data2[1]) + hexChange(split_data2[0]);
        split_data[2] = String.valueOf(split_data3[1]) + hexChange(split_data3[0]);

        // Same pairing for slots 3 and 2; slot 3 = 6 and slot 2 = 15 give "6F".
        split_data[3] = String.valueOf(split_data1[3]) + hexChange(split_data1[2]);
        split_data[4] = String.valueOf(split_data2[3]) + hexChange(split_data2[2]);
        split_data[5] = String.valueOf(split_data3[3]) + hexChange(split_data3[2]);

        // Slot 4 stays a plain decimal number in 40..43.
        split_data[6] = String.valueOf(split_data1[4]);
        split_data[7] = String.valueOf(split_data2[4]);
        split_data[8] = String.valueOf(split_data3[4]);

        // The three-value term closing the block: mode 1 gives 60,40,40 and mode 0 gives 40,40,40.
        if (modeType == 1) {
            betTerm = "60,40,40,";
        } else {
            betTerm = "40,40,40,";
        }

        // Values are grouped by outcome: 승's three, then 5's, then 패's, then the term. Example: 승
        // for all 14 games in mode 0 gives "7F,7F,43,40,40,40,40,40,40,40,40,40,".
        returnData = split_data[0] + "," + split_data[3] + "," + split_data[6] + "," + split_data[1] + "," + split_data[4] + "," + split_data[7] + "," + split_data[2] + "," + split_data[5] + "," + split_data[8] + "," + betTerm;

        return returnData;
    }

    /**
     * Returns 0..9 as decimal digits and 10..15 as the letters A..F. Any other value, including
     * negatives or 16 and above, comes back in decimal. singleData's additions keep slots 0 and 2
     * within 0..15, so they always map to one character.
     */
    public String hexChange(int s) {
        String returnHex;
        switch (s) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                returnHex = String.valueOf(s);
                break;

            case 8:
                returnHex = String.valueOf(s);
                break;

            case 9:
                returnHex = String.valueOf(s);
                break;

            case 10:
                returnHex = "A";
                break;

            case 11:
                returnHex = "B";
                break;

            case 12:
                returnHex = "C";
                break;

            case 13:
                returnHex = "D";
                break;

            case 14:
                returnHex = "E";
                break;

            case 15:
                returnHex = "F";
                break;
            default:
                returnHex = String.valueOf(s);
                break;
        }
        return returnHex;
    }

    /**
     * Maps a money string to three values by exact text match, then appends a fixed "40,40,40," so
     * the block is always six values. Unlisted text, such as "0" or an amount with commas, keeps
     * all three at 40. Example: "24000" gives "40,42,40,40,40,40,". "100000" is checked after the
     * switch and gets the same first three values as "96000".
     */
    public String castMoney(String multiMoney) {
        String[] castData = new String[3];
        String strReturn;

        castData[0] = "40";
        castData[1] = "40";
        castData[2] = "40";


        Log.d("cast11", multiMoney);

        // Switching on a null string throws NullPointerException; multiMoney starts as "0" and is
        // replaced only by a bean's buy money.
        switch (multiMoney) {
            case "4000":
                castData[0] = "40";
                castData[1] = "40";
                castData[2] = "41";
                break;

            case "6000":
                castData[0] = "40";
                castData[1] = "60";
                castData[2] = "40";
                break;

            case "8000":
                castData[0] = "40";
                castData[1] = "50";
                castData[2] = "40";
                break;

            case "9000":
                castData[0] = "40";
                castData[1] = "48";
                castData[2] = "40";
                break;

            case "12000":
                castData[0] = "40";
                castData[1] = "44";
                castData[2] = "40";
                break;

            case "24000":
                castData[0] = "40";
                castData[1] = "42";
                castData[2] = "40";
                break;


            case "32000":
                castData[0] = "40";
                castData[1] = "41";
                castData[2] = "40";
                break;


            case "48000":
                castData[0] = "60";
                castData[1] = "40";
                castData[2] = "40";
                break;

            case "54000":
                castData[0] = "50";
                castData[1] = "40";
                castData[2] = "40";
                break;

            case "64000":
                castData[0] = "48";
                castData[1] = "40";
                castData[2] = "40";
                break;

            case "72000":
                castData[0] = "44";
                castData[1] = "40";
                castData[2] = "40";
                break;

            case "81000":
                castData[0] = "42";
                castData[1] = "40";
                castData[2] = "40";
                break;


            case "96000":
                castData[0] = "41";
                castData[1] = "40";
                castData[2] = "40";
                break;

        }
        if(multiMoney.equals("100000")){
            castData[0] = "41";
            castData[1] = "40";
            castData[2] = "40";
        }


        // The first three values are followed by three fixed 40s to make six, matching the all-40
        // block castingData uses when autoChk[4] is false.
        strReturn = castData[0] + "," + castData[1] + "," + castData[2] + "," + "40,40,40," ;

        return strReturn;
    }

    /**
     * The system back key goes to backPressCloseHandler, while the on-screen home controls use
     * backPressBeforeHandler.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses an integer string and adds thousands grouping, so "1234567" becomes "1,234,567".
     * Null, non-numeric text, text that already has commas, or values beyond int range throw
     * NumberFormatException.
     */
    public static String moneyComma(String xx) {
        int getMoneyInt = Integer.parseInt(xx);
        DecimalFormat comma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String money = comma.format(getMoneyInt);

        return money;
    }
}
