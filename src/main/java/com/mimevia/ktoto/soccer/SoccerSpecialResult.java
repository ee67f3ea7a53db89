/*
 * Shows the summary of a soccer special pick. The pick comes either from intent extras or from a
 * row saved in the local SQLite cart table "toto". onCreate calls init to bind views and read
 * cartFlag, then loads the pick through cartInit (saved row) or data (extras). Both fill the
 * labels, the flat dummyData picks and autoModeArr, then call resultDataSet to group the picks
 * into resultData. The buttons then reuse that shared state. cartData and insertDB write the pick
 * back as a dash-joined row, modifySet sends it to the editor, and castingData encodes it as a
 * comma-separated code list for the NFC popup.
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

/**
 * One onClick method serves every clickable view and branches on the view id, so each listener set
 * in init must have a matching case there.
 */
public class SoccerSpecialResult extends AppCompatActivity implements View.OnClickListener{

    /**
     * Handles the hardware back key in onBackPressed, separate from the home buttons, which use
     * backPressBeforeHandler.
     */
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    private Button bar_cart, bar_home, bar_modfiy, buy_request;
    private LinearLayout lin_home;
    private TextView result_count, game_type, totalPrice, bar_maintxt;
    /**
     * Row labels for up to three games: triple mode fills all three, double mode fills only the
     * first two.
     */
    private TextView[] expect_txt = new TextView[3];
    /**
     * Per-game auto or manual labels, filled in the same slot order as expect_txt.
     */
    private TextView[] auto_result = new TextView[3];
    private View mCustomView;

    /**
     * After loading, mode_flag always holds the Korean mode label, because data translates the
     * English extras; cartData, castingData and cartInit all compare against that label.
     */
    private String c_Date, mode_flag, TotalMoney, autoMode, m_data;
    /**
     * plusFlag selects the plus variant: it changes the title, the game-type label stored in the
     * cart and the final codes of the NFC message.
     */
    private boolean autoFlag, plusFlag = false;
    /**
     * dummyData is the flat pick list, read with 24 entries for double and 36 for triple; an empty
     * string marks an empty slot. autoModeArr has one auto-mode entry per game.
     */
    private String[] dummyData, autoModeArr;

    /**
     * Dash-joined record that cartData builds and insertDB stores; cartInit splits it back by
     * index.
     */
    private String gameData = "";
    private String game_result = "";
    /**
     * Six strings, each made by joining the non-empty picks of one six-entry block of dummyData.
     */
    private String[] resultData = new String[6];

    private String selectPrice;

    /**
     * True once the pick is already in the cart, whether opened from the cart or saved here; the
     * cart button then navigates instead of saving.
     */
    private boolean cartFlag = false;
    /**
     * Shared by cartInit and insertDB; each method assigns it, reads it and closes it before
     * returning.
     */
    private Cursor cartCur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_special_result);

        ActionBar actionBar = getSupportActionBar();
        // Replaces the standard title and home icon with the custom bar layout, whose bar_maintxt
        // shows the screen title.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        mCustomView = mInflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.soccerSpecial_title);

        // Must run first: it binds the views used below and reads cartFlag, which picks the
        // loading branch.
        init();

        // Reads plusFlag from the extras. In cart mode cartInit can still set it to true from the
        // stored game type.
        if ((plusFlag = getIntent().getBooleanExtra("plusFlag", false))) {
            bar_maintxt.setText(R.string.soccerSpecialPlus_title);
        }

        if (cartFlag) {
            cartInit();
        } else {
            data();
        }
    }

    public void cartInit() {

        // The row already exists in the cart, so the button is relabelled at once to navigate to
        // the cart.
        bar_cart.setText("카트이동");

        // The row _id of the cart entry. If the extra is missing it defaults to 0, which no
        // autoincrement row is likely to match, so the screen stays unfilled.
        int _id = getIntent().getIntExtra("gameSeq", 0);
        SQLiteDatabase myDB = null;
        try {
            myDB = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // _id is an int, so the concatenated query contains only digits.
            cartCur = myDB.rawQuery("SELECT * From toto where _id =" + _id, null);
        } catch (SQLiteException se) {
            Log.d("cartInit",se.toString());
        }

        // If the database failed to open, cartCur stays null and the screen keeps its empty
        // labels.
        if (cartCur != null) {
            if (cartCur.getCount() != 0) {
                cartCur.moveToFirst();
                // The stored game-type label carries the plus marker only when insertDB saved it
                // with plusFlag set.
                if (cartCur.getString(cartCur.getColumnIndex("game_type")).contains("축구토토 스페셜+")) {
                    plusFlag = true;
                    bar_maintxt.setText(R.string.soccerSpecialPlus_title);
                }

                // Splits the record cartData wrote: 0 weekday, 1 Korean mode label, 2 auto flag as
                // "true"/"false", 3 selected price, 4 comma-joined picks, 5 comma-joined auto
                // modes, 6 m_data.
                String[] tmpSplit =  cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");

                c_Date = tmpSplit[0];
                mode_flag = tmpSplit[1];
                String tmpAutoMode =tmpSplit[2];
                TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));
                selectPrice = tmpSplit[3];

                result_count.setText(c_Date + "요일");

                autoMode = tmpSplit[5];
                m_data = tmpSplit[6];;

                // Turns the "a" placeholders back into empty strings, giving the same shape data()
                // gets from the extras.
                autoModeArr = resultSplit(autoMode);

                String[] auto = new String[3];

                // Compared as text because cartData stored String.valueOf(autoFlag). Any other
                // value leaves autoFlag false and auto filled with nulls.
                switch (tmpAutoMode) {

                    case "true" :
                        autoFlag = true;

                        // An empty auto-mode entry shows the auto label; a non-empty one shows the
                        // stored value itself.
                        for(int i = 0 ; i < autoModeArr.length ; i++) {
                            if(autoModeArr[i].equals("")) {
                                auto[i] = "자동";
                            } else {
                                auto[i] = autoModeArr[i];
                            }
                        }
                        break;

                    case "false":
                        auto[0] = "선택";
                        auto[1] = "선택";
                        auto[2] = "선택";

                        autoFlag = false;
                        break;
                }

                // The cases are the Korean labels because cartData stores mode_flag after data()
                // has translated it.
                switch (mode_flag) {

                    case "트리플" :
                        mode_flag = "트리플";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");
                        expect_txt[2].setText("경기3");

                        auto_result[0].setText((auto[0]));
                        auto_result[1].setText((auto[1]));
                        auto_result[2].setText((auto[2]));

                        // The new array is replaced right away by the split result, so dummyData's
                        // length comes from the stored string, not from 36.
                        dummyData = new String[36];
                        dummyData = resultSplit(tmpSplit[4]); // 결과 배열
                        resultDataSet();

                        break;

                    case "더블" :
                        mode_flag = "더블";
                        expect_txt[0].setText("경기1");
                        expect_txt[1].setText("경기2");

                        auto_result[0].setText((auto[0]));
                        auto_result[1].setText((auto[1]));

                        dummyData = new String[24];
                        dummyData = resultSplit(tmpSplit[4]); // 결과 배열
                        resultDataSet();

                        break;

                }

                game_type.setText(mode_flag);
                totalPrice.setText(moneyComma(TotalMoney));

            }
        }

        // Closed here because cartCur is a field that insertDB later reassigns.
        if (cartCur != null) cartCur.close();
        if (myDB != null) myDB.close();
    }

    /**
     * Example: "1,a,3" becomes ["1","","3"]. The "a" placeholders keep empty slots as non-empty
     * tokens, so String.split, which drops trailing empty strings, keeps the full slot count.
     */
    public String[] resultSplit(String data) {
        String[] splitArr = data.split(",");

        for(int i = 0 ; i < splitArr.length ; i++) {
            if(splitArr[i].equals("a")) {
                splitArr[i] = "";
            }
        }
        return splitArr;
    }

    public void init() {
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

        // Starts empty; cartInit replaces it with the stored field before splitting it into
        // autoModeArr.
        autoMode = "";

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        // Read here, before onCreate branches, so the loading path is known once the views are
        // bound.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);
    }

    public void data() {
        c_Date = getIntent().getStringExtra("c_Date");
        mode_flag = getIntent().getStringExtra("mode_flag");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        autoFlag =  getIntent().getBooleanExtra("autoFlag", false);
        // Here autoMode arrives as a String array, so no splitting is needed, unlike cartInit.
        autoModeArr = getIntent().getStringArrayExtra("autoMode");
        selectPrice = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");

        result_count.setText(c_Date + "요일");

        String[] auto = new String[3];

        // Switches on the boolean's text form, giving the same cases as the stored flag in
        // cartInit.
        switch (String.valueOf(autoFlag)) {
            case "true" :
                for(int i = 0 ; i < autoModeArr.length ; i++) {
                    if(autoModeArr[i].equals("")) {
                        auto[i] = "자동";
                    } else {
                        auto[i] = autoModeArr[i];
                    }
                }
                break;

            case "false":
                auto[0] = "선택";
                auto[1] = "선택";
                auto[2] = "선택";

                break;
        }

        // The extras carry English mode names; each case turns them into the Korean label used
        // everywhere else. Any other value leaves dummyData null and mode_flag unchanged.
        switch (mode_flag) {

            case "triple" :
                mode_flag = "트리플";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                expect_txt[2].setText("경기3");

                auto_result[0].setText((auto[0]));
                auto_result[1].setText((auto[1]));
                auto_result[2].setText((auto[2]));

                dummyData = new String[36];
                // The extra array replaces the fresh 36-slot array, so its length is whatever the
                // sender put in.
                dummyData = getIntent().getStringArrayExtra("resultData"); // 결과 배열
                resultDataSet();

                break;

            case "double" :
                mode_flag = "더블";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");

                auto_result[0].setText((auto[0]));
                auto_result[1].setText((auto[1]));

                dummyData = new String[24];
                dummyData = getIntent().getStringArrayExtra("resultData"); // 결과 배열
                resultDataSet();

                break;

        }

        game_type.setText(mode_flag);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * Formats the current time as dash-separated year through seconds. insertDB stores it as the
     * row's timestamp.
     */
    public String currentDate() {
        Date now = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        String currentDate = sf.format(now);

        return currentDate;
    }

    /**
     * Rebuilds the two comma lists from dummyData, using "a" for empty entries, then joins all
     * fields with "-" in the order cartInit reads them back. Example: dummyData ["1","","3"] gives
     * game_result "1,a,3".
     */
    public void cartData() {
        String autoModeStr = "";

        for (int i = 0; i < dummyData.length; i++) {
            // The first entry starts each list without a leading comma; later entries add
            // ",value".
            if (i == 0) {
                if (dummyData[i].equals("")) {
                    game_result = "a";
                } else {
                    game_result = dummyData[i];
                }

                // autoModeArr holds one entry per game, so at least one entry must exist here.
                if (autoModeArr[i].equals("")) {
                    autoModeStr = "a";
                } else {
                    autoModeStr = autoModeArr[i];
                }
            } else {
                if (dummyData[i].equals("")) {
                    game_result = game_result + ",a";
                } else {
                    game_result = game_result + "," + dummyData[i];
                }

                // autoModeArr is much shorter than dummyData (at most 3 against 24 or 36), so
                // later auto entries are added only while the index is inside it.
                if(autoModeArr.length > i) {
                    if (autoModeArr[i].equals("")) {
                        autoModeStr = autoModeStr + ",a";
                    } else {
                        autoModeStr = autoModeStr + "," + autoModeArr[i];
                    }
                }
            }
        }

        // Fields are joined in the same order cartInit splits them: 0 weekday, 1 mode, 2 auto
        // flag, 3 price, 4 picks, 5 auto modes, 6 m_data.
        gameData = c_Date + "-" + mode_flag + "-" + String.valueOf(autoFlag) + "-" + selectPrice + "-" + game_result + "-" + autoModeStr + "-" + m_data;

        // gameData must be set before insertDB, which stores it as the row's last value.
        insertDB();
    }

    public void insertDB() {
        cartCur = null;
        SQLiteDatabase myDB = null;

        try {

            /** Open a database. **/
            myDB = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // Selects all rows only to count them, which caps the cart size below.
            cartCur = myDB.rawQuery("SELECT * From toto", null);

        } catch (SQLiteException se) {
            Log.d("insertDB", se.toString());
        }

        String sqlData = "";

        // The trailing space is part of the stored label; cartInit only checks that the label
        // contains the plus marker.
        if(plusFlag) {
            sqlData = "축구토토 스페셜+ ";
        } else {
            sqlData = "축구토토 스페셜 ";
        }

        if (cartCur != null) {
            // Inserts only while the table holds fewer than 22 rows; otherwise it shows a toast
            // and writes nothing. If the database failed to open, neither toast appears.
            if (cartCur.getCount() < 22) {
                // null lets SQLite assign the id; the four bound values are the game label, total
                // money, timestamp and the dash-joined record.
                myDB.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{sqlData, TotalMoney, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }

        if (cartCur != null) cartCur.close();
        if (myDB != null) myDB.close();
    }

    @Override
    public void onClick(View v) {

        // Home and lin_home both go through backPressBeforeHandler with "no"; the hardware back
        // key uses the close handler instead.
        switch (v.getId()) {

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_modfiy:
                 onModifyBackPressed();
                break;

            case R.id.bar_cart:

                // The first tap saves the pick and switches the button to cart navigation; a later
                // tap, or any tap in cart mode, opens the cart and closes this screen.
                if (!cartFlag) {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                } else {
                    Intent intent = new Intent(SoccerSpecialResult.this, ResultCart.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case R.id.buy_request :
                Intent intent = new Intent(SoccerSpecialResult.this, PopupNFC.class);
                // The NFC popup gets the encoded code list built from the current state, so the
                // pick must be loaded before this button works.
                intent.putExtra("strMessage", castingData());
                startActivity(intent);
                break;

        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or by back; only confirm leaves the
     * screen, and cancel just closes the dialog.
     */
    public void onModifyBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
        AlertDialog dialog = builder.create();    // 알림창 객체 생성
        dialog.show();    // 알림창 띄우기
    }

    /**
     * Returns the whole current state to the editor with summary_flag set. mode_flag goes back as
     * the Korean label, and resultData goes back as the flat dummyData array.
     */
    public void modifySet() {

        Intent intent = new Intent(SoccerSpecialResult.this, SoccerSpecial.class);
        intent.putExtra("c_Date", c_Date);
        intent.putExtra("mode_flag", mode_flag);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("m_data", m_data);
        intent.putExtra("resultData", dummyData);
        intent.putExtra("autoFlag", autoFlag);
        intent.putExtra("plusFlag", plusFlag);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("autoMode", autoModeArr);
        intent.putExtra("summary_flag", true);
        startActivity(intent);
        finish();
    }

    /**
     * Clears all six groups first, so groups without entries stay "" instead of keeping old text.
     */
    public void resultDataSet() {

        resultData[0] = "";
        resultData[1] = "";
        resultData[2] = "";
        resultData[3] = "";
        resultData[4] = "";
        resultData[5] = "";

        // Block k covers indices 6k to 6k+5. Example: entries 0..5 = "1","","3","","","" give
        // resultData[0] = "13". With 24 entries, groups 4 and 5 stay empty; entries past 35 are
        // ignored.
        for(int i = 0 ; i < dummyData.length ; i++) {
            if (i < 6) {
                if (!dummyData[i].equals("")) resultData[0] = resultData[0] + dummyData[i];
            } else if (i > 5 && i < 12) {
                if (!dummyData[i].equals("")) resultData[1] = resultData[1] + dummyData[i];
            } else if (i > 11 && i < 18) {
                if (!dummyData[i].equals("")) resultData[2] = resultData[2] + dummyData[i];
            } else if (i > 17 && i < 24){
                if (!dummyData[i].equals("")) resultData[3] = resultData[3] + dummyData[i];
            } else if (i > 23 && i < 30) {
                if (!dummyData[i].equals(""))resultData[4] = resultData[4] + dummyData[i];
            } else if (i > 29 && i < 36) {
                if (!dummyData[i].equals(""))resultData[5] = resultData[5] + dummyData[i];
            }
        }
    }

    /**
     * Builds the message in this order: weekday codes, mode codes, six grouped pick codes with
     * fixed filler, price codes, auto codes, then plus codes. Every piece except the first and
     * last ends with a comma.
     */
    public String castingData() {
        String[] dateCount = new String[6];

        String data = "";
        String dateBase = "";
        int dateInt;

        // 요일 인덱스 (월 0 ~ 일 6)
        switch (c_Date) {

            case "일" :
                dateInt = 6;
                break;

            case "월" :
                dateInt = 0;
                break;

            case "화" :
                dateInt = 1;
                break;

            case "수" :
                dateInt = 2;
                break;

            case "목" :
                dateInt = 3;
                break;

            case "금" :
                dateInt = 4;
                break;

            case "토" :
                dateInt = 5;
                break;

            // A weekday label outside the seven cases gives index -1, which makes dateStr empty
            // below.
            default :
                dateInt = -1;
                break;

        }

        String dateStr;

        switch (dateInt) {
            case 0 :
                dateStr = "40,50,40";
                break;

            case 1 :
                dateStr = "40,48,40";
                break;

            case 2 :
                dateStr = "40,44,40";
                break;

            case 3 :
                dateStr = "40,42,40";
                break;

            case 4 :
                dateStr = "40,41,40";
                break;

            case 5 :
                dateStr = "60,40,40";
                break;

            case 6 :
                dateStr = "50,40,40";
                break;

            default :
                dateStr = "";
                break;
        }

        String version = "";

        // Only the two Korean mode labels set a version; any other mode leaves it empty.
        switch (mode_flag) {
            case "더블" :
                version = "40,50,40,";
                break;

            case "트리플" :
                version = "40,44,40,";
                break;
        }

        String autoStr = "";

        if(autoFlag) {
            autoStr = "40,44,40,";
        } else {
            autoStr = "40,40,40,";
        }

        // Chooses the pick encoding by the flat array length: 24 encodes four groups and fills
        // groups 4 and 5 with the fixed filler group, while 36 encodes all six.
        switch (dummyData.length) {
            case 24 :

                dateCount[0] = matchData(resultData[0]);
                dateCount[1] = matchData(resultData[1]);
                dateCount[2] = matchData(resultData[2]);
                dateCount[3] = matchData(resultData[3]);
                dateCount[4] = "40,40,40,";
                dateCount[5] = "40,40,40,";

                break;

            case 36 :

                dateCount[0] = matchData(resultData[0]);
                dateCount[1] = matchData(resultData[1]);
                dateCount[2] = matchData(resultData[2]);
                dateCount[3] = matchData(resultData[3]);
                dateCount[4] = matchData(resultData[4]);
                dateCount[5] = matchData(resultData[5]);

                break;

        }

        String money = castMoney(selectPrice);

        // Puts fixed filler between the six group codes. Each matchData result ends in a comma, so
        // the string stays an even comma-separated list.
        dateBase = "40,40,40,"+ dateCount[0] + "40,40,40," + dateCount[1] +
                "40,40,40,40,40,40," + dateCount[2] + "40,40,40," + dateCount[3] +
                "40,40,40,40,40,40," + dateCount[4] + "40,40,40," + dateCount[5] +
                "40,40,40,";

        String plusStr = "";

        // The last three codes differ only in the first code, chosen by plusFlag; they close the
        // message with no trailing comma.
        if(plusFlag ) {
            plusStr = "78,68,41";
        } else {
            plusStr = "70,68,41";
        }

        data = dateStr + "," + version + dateBase + money + autoStr + plusStr;

        return data;
    }

    /**
     * Encodes one group of up to six pick digits as three codes. Digits 1–4 add 8, 4, 2 and 1 to a
     * sum, but each later position accepts fewer digits. A "5" anywhere, or a sixth digit, sets
     * the first code to "60", and a leading "0" sets the middle code to "50".
     */
    public String matchData(String result) {
        String[] returnData = {"40", "40", "40"};
        String resultStr = result;
        int dongpoValue = 0;

        // 자리별 선택값에 따라 비트값 합산
        if(resultStr.length() > 0) {
            // Only the first position accepts "0"; later positions ignore it.
            switch (resultStr.substring(0, 1)) {

                case "0" :
                    returnData[1] = "50";
                    break;

                case "1" :
                    dongpoValue = dongpoValue + 8;

                    break;

                case "2" :
                    dongpoValue = dongpoValue + 4;

                    break;

                case "3" :
                    dongpoValue = dongpoValue + 2;

                    break;

                case "4" :
                    dongpoValue = dongpoValue + 1;

                    break;

                case "5" :
                    returnData[0] = "60";

                    break;

            }
        }

        if(resultStr.length() > 1) {
            switch (resultStr.substring(1, 2)) {

                case "1" :
                    dongpoValue = dongpoValue + 8;

                    break;

                case "2" :
                    dongpoValue = dongpoValue + 4;

                    break;

                case "3" :
                    dongpoValue = dongpoValue + 2;

                    break;

                case "4" :
                    dongpoValue = dongpoValue + 1;

                    break;

                case "5" :
                    returnData[0] = "60";

                    break;

            }
        }

        if(resultStr.length() > 2) {
            switch (resultStr.substring(2, 3)) {

                case "2" :
                    dongpoValue = dongpoValue + 4;

                    break;

                case "3" :
                    dongpoValue = dongpoValue + 2;

                    break;

                case "4" :
                    dongpoValue = dongpoValue + 1;

                    break;

                case "5" :
                    returnData[0] = "60";

                    break;

            }
        }

        if(resultStr.length() > 3) {
            switch (resultStr.substring(3, 4)) {

                case "3" :
                    dongpoValue = dongpoValue + 2;

                    break;

                case "4" :
                    dongpoValue = dongpoValue + 1;

                    break;

                case "5" :
                    returnData[0] = "60";

                    break;

            }
        }

        if(resultStr.length() > 4) {
            switch (resultStr.substring(4, 5)) {

                case "4" :
                    dongpoValue = dongpoValue + 1;

                    break;

                case "5" :
                    returnData[0] = "60";

                    break;

            }
        }

        // Six picks in a group always force the first code to "60", whatever the sixth digit is.
        if(resultStr.length() > 5) {
            returnData[0] = "60";
        }

        /* 동포 8,4,2,1 =
         * 15 : F
         * 14 : E
         * 13 : D
         * 12 : C
         * 11 : B
         * 10 : A
         * */

        if(dongpoValue != 0) {
            // A non-zero sum replaces the middle code's second character with the sum as one hex
            // digit. Example: "13" adds 8 and 2 to get 10, so "40" becomes "4A" and the result is
            // "40,4A,40,". "01" gives "5" plus 8, so the result is "40,58,40,".
            returnData[1] =  returnData[1].substring(0,1);

            switch (dongpoValue) {
                case 10 :
                    returnData[1] =  returnData[1] + "A";
                    break;

                case 11 :
                    returnData[1] =  returnData[1] + "B";
                    break;

                case 12 :
                    returnData[1] =  returnData[1] + "C";
                    break;

                case 13 :
                    returnData[1] =  returnData[1] + "D";
                    break;

                case 14 :
                    returnData[1] =  returnData[1] + "E";
                    break;

                case 15 :
                    returnData[1] =  returnData[1] + "F";
                    break;

                default :
                    returnData[1] =  returnData[1] + String.valueOf(dongpoValue);
                    break;

            }
        }

        // Example: "05" sets the middle code to "50" and the first to "60", and the sum stays 0,
        // giving "60,50,40,".
        return returnData[0] + "," + returnData[1] + "," + returnData[2] + ",";
    }

    /**
     * Encodes the price digit by digit: the hundreds digit picks a base triple, the thousands
     * digit shifts the first and middle codes, and for prices of five or more digits the leading
     * digit shifts the first code. The price must have at least three characters, or the substring
     * call throws.
     */
    public String castMoney(String price) {
        String[] returnData = {"40", "40", "40"};
        String value = price;

        // "100000" is matched whole and skips all digit rules.
        if(value.equals("100000")) {
            returnData[0] = "41";
            returnData[1] = "40";
            returnData[2] = "40";
        } else {

            // 백 단위
            switch (value.substring(value.length() - 3, value.length() - 2)) {

                // A hundreds digit of 0 matches no case and leaves the triple at "40,40,40".
                case "1" : //401
                    returnData[0] = "40";
                    returnData[1] = "40";
                    returnData[2] = "41";
                    break;

                case "2" : //600
                    returnData[0] = "40";
                    returnData[1] = "60";
                    returnData[2] = "40";
                    break;

                case "3" : //500
                    returnData[0] = "40";
                    returnData[1] = "50";
                    returnData[2] = "40";
                    break;

                case "4" : //501
                    returnData[0] = "40";
                    returnData[1] = "50";
                    returnData[2] = "41";
                    break;

                case "5" : //480
                    returnData[0] = "40";
                    returnData[1] = "48";
                    returnData[2] = "40";
                    break;

                case "6" : //481
                    returnData[0] = "40";
                    returnData[1] = "48";
                    returnData[2] = "41";
                    break;

                case "7" : //680
                    returnData[0] = "40";
                    returnData[1] = "68";
                    returnData[2] = "40";
                    break;

                case "8" : //580
                    returnData[0] = "40";
                    returnData[1] = "58";
                    returnData[2] = "40";
                    break;

                case "9" : //581
                    returnData[0] = "40";
                    returnData[1] = "58";
                    returnData[2] = "41";
                    break;

                default :

                    break;

            }

            if(value.length() > 3) {

                // 천 단위
                switch (value.substring(value.length() - 4, value.length() - 3)) {

                    case "1" :
                            // When the middle code's second digit plus the step reaches 10, 12 or
                            // 13, it becomes the hex letter A, C or D; otherwise the step is added
                            // to the number. Example: "1500" has hundreds 5, giving "48", and
                            // thousands 1 gives 8+4=12, so the result is "40,4C,40,".
                            if(Integer.parseInt(returnData[1].substring(1,2))+4 == 12) {
                                returnData[1] =  returnData[1].substring(0,1)  + "C";
                            } else {
                                returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  4);
                            }
                        break;

                    case "2" :
                            if(Integer.parseInt(returnData[1].substring(1,2))+2 == 10) {
                                returnData[1] =  returnData[1].substring(0,1)  + "A";
                            } else {
                                // Example: "2000" keeps the default "40", and the thousands digit
                                // 2 gives 0+2=2, which is not 10, so the middle code becomes "42".
                                returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  2);
                            }
                        break;

                    case "3" :
                                returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  1);

                        break;

                    case "4" :
                            if(Integer.parseInt(returnData[1].substring(1,2))+5 == 13) {
                                returnData[1] =  returnData[1].substring(0,1)  + "D";
                            } else {
                                returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  5);
                            }

                        break;

                    case "5" :
                        // Thousands digits 5 to 9 also set the first code to "60", then apply the
                        // same middle shifts as digits 0 to 4.
                        returnData[0] = "60";

                        break;

                    case "6" :
                        returnData[0] = "60";
                        if(Integer.parseInt(returnData[1].substring(1,2))+4 == 12) {
                            returnData[1] =  returnData[1].substring(0,1)  + "C";
                        } else {
                            returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  4);
                        }

                        break;

                    case "7" :
                        returnData[0] = "60";
                        if(Integer.parseInt(returnData[1].substring(1,2))+2 == 10) {
                            returnData[1] =  returnData[1].substring(0,1)  + "A";
                        } else {
                            returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  2);
                        }

                        break;

                    case "8" :
                            returnData[0] = "60";

                            returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  1);

                        break;

                    case "9" :
                        returnData[0] = "60";

                        if(Integer.parseInt(returnData[1].substring(1,2))+5 == 13) {
                            returnData[1] =  returnData[1].substring(0,1)  + "D";
                        } else {
                            returnData[1] = String.valueOf(Integer.parseInt(returnData[1]) +  5);
                        }

                        break;

                }

                if(value.length() > 4) {
                    // 맨 앞자리
                    switch (value.substring(0,1)) {

                        case "1" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  10);
                            break;

                        case "2" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  8);
                            break;

                        case "3" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  4);
                            break;

                        case "4" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  14);
                            break;

                        case "5" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  2);
                            break;

                        case "6" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  12);
                            break;

                        case "7" :
                            // Digit 7 replaces the first code's second character with "A" instead
                            // of adding a number.
                            returnData[0] = returnData[0].substring(0,1) + "A";
                            Log.d("cast22", returnData[0]);
                            break;

                        case "8" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  6);
                            break;

                        case "9" :
                            returnData[0] = String.valueOf(Integer.parseInt(returnData[0]) +  16);
                            break;

                    }
                }
            }
        }

        return returnData[0] + "," + returnData[1] + "," + returnData[2] + ",";
    }

    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Example: "15000" becomes "15,000". The text must parse as an int, or Integer.parseInt throws
     * NumberFormatException.
     */
    public static String moneyComma(String getMonkey) {
        int money = Integer.parseInt(getMonkey);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(money);
    }
}
