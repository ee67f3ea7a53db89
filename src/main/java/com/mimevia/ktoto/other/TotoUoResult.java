/*
 * Shows a five- or seven-game U/O selection, saves it to a local cart table, restores it from that
 * table, and builds a comma-separated value list for purchase. onCreate binds the views in init
 * and then fills the same fields from one of two sources: data() reads intent extras, and
 * cartInit() reads one row of toto.db. Both paths run resultDataSet and then fill the rows, using
 * auto texts or the slots that choiceData builds. The cart button passes those fields through
 * cartData, which joins them with dashes, and insertDB stores the result; cartInit later splits
 * that string back in the same order. The buy button encodes the fields through castingData,
 * matchData and castMoney, and the modify button sends the fields back to TotoUO.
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
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the click listener for all five views registered in init. The fields below are filled
 * by data() or cartInit() and read by cartData, castingData and modifySet, so those three methods
 * depend on one of the loaders having run first.
 */
public class TotoUoResult extends AppCompatActivity implements View.OnClickListener {
    private Button bar_cart;
    private Button bar_home;
    private Button bar_modfiy;
    private LinearLayout lin_home;
    private TextView result_count;
    private TextView game_type;
    private TextView totalPrice;
    private TextView bar_maintxt;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * Row label views at indices 0 to 6. In five-game mode, the labels at 5 and 6 are cleared and
     * the result views of those rows are not written.
     */
    private TextView[] expect_txt = new TextView[7];
    private TextView[] home_result = new TextView[7];
    private TextView[] other_result = new TextView[7];
    private Button buy_request;
    /**
     * Flat list of per-cell choices, with 20 entries for five games or 28 for seven, and "" for a
     * cell with no choice. castingData picks its branch from this length, and resultDataSet,
     * choiceData and cartData each walk it, calling equals on every entry, so no entry may be
     * null.
     */
    private String[] dummyData;
    private View mCustomView;
    /**
     * Day name; the header shows it with 요일 appended. castingData matches it against the seven
     * one-syllable day names, and any other text leaves the leading triple of the encoded list
     * empty.
     */
    private String c_Date;
    /**
     * Expected to be five or seven. Any other value skips the row filling in both loaders and
     * leaves modeCc empty in castingData. A switch on a null String throws NullPointerException.
     */
    private String mode_flag;
    private String TotalMoney;
    private boolean autoFlag;
    /**
     * Per-row text for auto mode. An "" entry shows 자동, and any other entry is shown on both sides
     * of its row. The auto branches index up to 4 or 6, so the array needs at least five or seven
     * entries.
     */
    private String[] autoModeArr;
    /**
     * Price digits as text, encoded by castMoney. castMoney reads the third character from the
     * right, so the text must be at least three characters long.
     */
    private String selectPrice;
    private String m_data;
    /**
     * Eight per-group strings built by resultDataSet. Groups 0 to 3 cover five cells each, and
     * groups 4 to 7 cover two cells each plus aaa padding.
     */
    private String[] resultData = new String[8];
    private String modeStr;
    /**
     * Fourteen display strings built by choiceData, each combining two cells of dummyData. A slot
     * stays null when neither of its cells holds U or O.
     */
    private String[] choice_str = new String[14];
    /**
     * Shared by cartInit and insertDB. Each method assigns it, and closes it before returning
     * whenever it is non-null.
     */
    private Cursor cartCur;
    /**
     * Seven dash-joined parts built by cartData. cartInit splits the stored copy on '-' by
     * position, so no part may itself contain a dash.
     */
    private String gameData;
    /**
     * Comma-joined autoModeArr, with the word null for empty entries, written by cartData. init
     * starts it as "", and cartInit reads it back as part 5 of the stored string.
     */
    private String autoMode;
    private String total_money;
    /**
     * Comma-joined dummyData with null in place of empty cells, so that cartInit can rebuild the
     * exact entry count.
     */
    private String game_result;
    private String autochk_str;
    /**
     * True when the screen was opened from the cart or after a successful cart click. In that
     * state the cart button opens ResultCart instead of saving again.
     */
    private boolean cartFlag = false;

    /**
     * init() has to run before the loaders because it binds every view they write and reads
     * cartFlag, which selects the loader below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toto_uo_result);

        // Custom Action Bar 사용
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        // The custom bar layout replaces the default title, home and up affordances, which the
        // three calls above turn off.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        bar.setCustomView(mCustomView);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);

        // 상단바 텍스트 타이틀 바꾸기
        bar_maintxt.setText(R.string.totoUO_title);

        // init
        init();

        // cartFlag from the intent picks the data source: a saved row chosen by gameSeq, or the
        // extras sent by the selection screen.
        if(cartFlag){
            cartInit();
        }
        else {
            data();
        }
    }

    /**
     * Loads one row of the toto table by the gameSeq extra, which defaults to 0. It restores the
     * same fields that data() reads from extras and then fills the rows the same way. If the query
     * fails or matches no row, only the cart button text changes and the rows stay empty.
     */
    public void cartInit(){
        bar_cart.setText("카트이동");
        Intent intent = getIntent();
        int cartGameSeq = intent.getIntExtra("gameSeq", 0);

        // DB데이터 생성
        SQLiteDatabase db = null;

        try {
            // openOrCreateDatabase creates toto.db if it is absent, but the toto table must
            // already exist. A missing table makes rawQuery throw SQLiteException, which is logged
            // here and leaves cartCur null.
            db = openOrCreateDatabase("toto.db",MODE_PRIVATE,null);
            cartCur = db.rawQuery("SELECT * From toto where _id ="+cartGameSeq,null);
        }catch (SQLiteException se){
            Log.d("cartInit",se.toString());
        }

        // Data 설정
        if(cartCur != null && cartCur.getCount() !=0){
            cartCur.moveToFirst(); // 첫칸 커서 이동
            // 데이터 세팅
            String card_result = cartCur.getString(cartCur.getColumnIndex("type_result")); //(c_Date+mode_flag+selectPrice+autochk_str+str+autostr+m_data)
            // Splits the stored string into the seven parts in cartData's order: day, mode, price,
            // auto flag, cells, auto texts and m_data. A dash inside any part would shift every
            // later index.
            String[] splitArr = card_result.split("-");
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money")); // 총액

            c_Date = splitArr[0];
            mode_flag = splitArr[1];
            selectPrice = splitArr[2];
            String str = splitArr[3];
            // Empty cells were stored as the word null because String.split drops trailing empty
            // strings. Without the placeholder, a selection ending in empty cells would come back
            // shorter than 20 or 28 entries.
            String[] strArr = splitArr[4].split(",");
            autoMode = splitArr[5];
            m_data = splitArr[6];
            // dummyData takes the stored length, so castingData's 20-or-28 branch behaves as it
            // did when the row was saved.
            dummyData = new String[strArr.length];

            // Maps each null placeholder back to "" so resultDataSet and choiceData see the same
            // cells that data() would receive.
            for(int i=0; i < strArr.length; i++){
                if(strArr[i].equals("null")){
                    dummyData[i] = "";
                }
                else{
                    dummyData[i] = strArr[i];
                }
            }

            autoModeArr = autoMode.split(",");
            Log.d("autoModeArr1", Arrays.toString(autoModeArr));

            // Same placeholder reversal for the auto texts, done in place. An entry stored as null
            // becomes "" and is later displayed as 자동.
            for(int i=0; i< autoModeArr.length; i++){
                if(autoModeArr[i].equals("null")){
                    autoModeArr[i] = "";
                }
            }
            Log.d("autoModeArr2", Arrays.toString(autoModeArr));

            // Only the exact text true enables auto mode; any other stored value is read as false.
            if(str.equals("true")){
                autoFlag = true;
            }
            else{
                autoFlag = false;
            }

            // resultDataSet depends on dummyData, so it can only run after the cell list has been
            // rebuilt above.
            resultDataSet();

            result_count.setText(c_Date + "요일");
            // Same row filling as in data(), driven by the restored fields.
            switch (mode_flag){
                case "five":
                    modeStr = "5경기";
                    // Five-game mode clears the labels of rows 5 and 6, and the loops below never
                    // write those rows.
                    expect_txt[5].setText("");
                    expect_txt[6].setText("");

                    switch (String.valueOf(autoFlag)){
                        case "true":
                            // Auto
                            for(int i=0; i<5; i++){
                                // Empty auto text shows 자동 on both sides; otherwise the stored
                                // text fills both the home and the other view of the row.
                                if(autoModeArr[i].equals("")){
                                    home_result[i].setText("자동");
                                    other_result[i].setText("자동");
                                }
                                else{
                                    home_result[i].setText(autoModeArr[i]);
                                    other_result[i].setText(autoModeArr[i]);
                                }
                            }
                            break;
                        case "false":
                            // choiceData folds cell pairs into choice_str. Row i shows slot i on
                            // the home side and slot i+5 on the other side. For example, row 0
                            // shows cells 0 and 5 at home, and cells 10 and 15 on the other side.
                            choiceData(dummyData);
                            int c = 0;
                            for(int i=0; i<5; i++){
                                home_result[i].setText(choice_str[0+c]);
                                other_result[i].setText(choice_str[5+c]);
                                c++;
                            }

                            resultDataSet();
                            break;
                    }
                    break;
                case "seven":
                    modeStr = "7경기";
                    int cc = 0;
                    switch (String.valueOf(autoFlag)){
                        case "true":
                            // Auto
                            for(int i=0; i<7; i++){
                                if(autoModeArr[i].equals("")){
                                    home_result[i].setText("자동");
                                    other_result[i].setText("자동");
                                }
                                else{
                                    home_result[i].setText(autoModeArr[i]);
                                    other_result[i].setText(autoModeArr[i]);
                                }
                            }
                            break;
                        case "false":
                            choiceData(dummyData);

                            // Rows 0 to 4 use slots 0–4 and 5–9 as in five mode. Rows 5 and 6 use
                            // slots 10 and 12, then 11 and 13, which choiceData fills from cells
                            // 20 to 27.
                            for(int i=0; i<7; i++){
                                if(i < 5){
                                    home_result[i].setText(choice_str[cc+0]);
                                    other_result[i].setText(choice_str[cc+5]);
                                    cc++;

                                    // Without this reset, cc would be 5 at row 5 and the indices
                                    // would be 15 and 17, past the last slot (13), and would throw
                                    // ArrayIndexOutOfBoundsException.
                                    if(i == 4){
                                        cc=0;
                                    }

                                }
                                else{
                                    home_result[i].setText(choice_str[cc+10]);
                                    other_result[i].setText(choice_str[cc+12]);
                                    cc++;
                                }
                            }

                            resultDataSet();

                            break;
                    }

                    break;
            }

            game_type.setText(modeStr);

            // moneyComma parses TotalMoney as an int, so a stored total that is not numeric throws
            // at this point.
            totalPrice.setText(moneyComma(TotalMoney));
        }

        // Both resources are closed whether or not a row was found. When the query threw, cartCur
        // is null and only the database is closed.
        if(cartCur != null){
            cartCur.close();
        }
        if(db != null){
            db.close();
        }
    }

    /**
     * Binds every view, registers this activity as their click listener and reads cartFlag. Both
     * loaders write into these views, so init must run before either of them.
     */
    public void init() {
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        // 요일 표시
        result_count = (TextView) findViewById(R.id.result_count);
        // 게임 타입 (5경기, 7경기)
        game_type = (TextView) findViewById(R.id.game_type);
        // 총 금액
        totalPrice = (TextView) findViewById(R.id.totalPrice);
        expect_txt[0] = (TextView) findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView) findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView) findViewById(R.id.expect_txt3);
        expect_txt[3] = (TextView) findViewById(R.id.expect_txt4);
        expect_txt[4] = (TextView) findViewById(R.id.expect_txt5);
        expect_txt[5] = (TextView) findViewById(R.id.expect_txt6);
        expect_txt[6] = (TextView) findViewById(R.id.expect_txt7);
        home_result[0] = (TextView) findViewById(R.id.home_result1);
        home_result[1] = (TextView) findViewById(R.id.home_result2);
        home_result[2] = (TextView) findViewById(R.id.home_result3);
        home_result[3] = (TextView) findViewById(R.id.home_result4);
        home_result[4] = (TextView) findViewById(R.id.home_result5);
        home_result[5] = (TextView) findViewById(R.id.home_result6);
        home_result[6] = (TextView) findViewById(R.id.home_result7);

        other_result[0] = (TextView) findViewById(R.id.other_result1);
        other_result[1] = (TextView) findViewById(R.id.other_result2);
        other_result[2] = (TextView) findViewById(R.id.other_result3);
        other_result[3] = (TextView) findViewById(R.id.other_result4);
        other_result[4] = (TextView) findViewById(R.id.other_result5);
        other_result[5] = (TextView) findViewById(R.id.other_result6);
        other_result[6] = (TextView) findViewById(R.id.other_result7);
        // Starts the auto string empty; cartInit and cartData overwrite it before it is used.
        autoMode = "";

        // 클릭 리스너
        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        // 카트 확인용
        cartFlag = getIntent().getBooleanExtra("cartFlag",false);

        // Both handlers receive this activity. The system back key goes to the close handler,
        // while the home button and lin_home call the before handler with "no".
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Folds pairs of cells into the 14 display slots. Cells 0–4 and 5–9 share slots 0–4, cells
     * 10–14 and 15–19 share slots 5–9, and cells 20–27 fill slots 10–13 in the pairs 20/22, 21/23,
     * 24/26 and 25/27. U sets the slot to U. O appends " , O" to a non-null slot, or sets it to O.
     * The lower cell is seen first, so U then O gives "U , O", while O then U leaves "U". Other
     * values are ignored.
     */
    public void choiceData(String[] arrData){
        for(int i=0; i< arrData.length; i++){
            // 1~14경기
            switch (i){
                // Every case reads arrData[i] with equals, so an entry that is null throws
                // NullPointerException rather than being treated as empty.
                case 0: case 5:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[0] = "U";
                                break;
                            case "O":
                                if(choice_str[0] != null){
                                    choice_str[0] = choice_str[0] + " , O";
                                }
                                else{
                                    choice_str[0] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 1: case 6:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[1] = "U";
                                break;
                            case "O":
                                if(choice_str[1] != null){
                                    choice_str[1] = choice_str[1] + " , O";
                                }
                                else{
                                    choice_str[1] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 2: case 7:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[2] = "U";
                                break;
                            case "O":
                                if(choice_str[2] != null){
                                    choice_str[2] = choice_str[2] + " , O";
                                }
                                else{
                                    choice_str[2] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 3: case 8:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[3] = "U";
                                break;
                            case "O":
                                if(choice_str[3] != null){
                                    choice_str[3] = choice_str[3] + " , O";
                                }
                                else{
                                    choice_str[3] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 4: case 9:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[4] = "U";
                                break;
                            case "O":
                                if(choice_str[4] != null){
                                    choice_str[4] = choice_str[4] + " , O";
                                }
                                else{
                                    choice_str[4] = "O";
                                }
                                break;
                        }
                    }
                    break;
                // Cells 10 to 19 land in slots 5 to 9, the other-side values for rows 0 to 4.
                case 10: case 15:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[5] = "U";
                                break;
                            case "O":
                                if(choice_str[5] != null){
                                    choice_str[5] = choice_str[5] + " , O";
                                }
                                else{
                                    choice_str[5] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 11: case 16:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[6] = "U";
                                break;
                            case "O":
                                if(choice_str[6] != null){
                                    choice_str[6] = choice_str[6] + " , O";
                                }
                                else{
                                    choice_str[6] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 12: case 17:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[7] = "U";
                                break;
                            case "O":
                                if(choice_str[7] != null){
                                    choice_str[7] = choice_str[7] + " , O";
                                }
                                else{
                                    choice_str[7] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 13: case 18:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[8] = "U";
                                break;
                            case "O":
                                if(choice_str[8] != null){
                                    choice_str[8] = choice_str[8] + " , O";
                                }
                                else{
                                    choice_str[8] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 14: case 19:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[9] = "U";
                                break;
                            case "O":
                                if(choice_str[9] != null){
                                    choice_str[9] = choice_str[9] + " , O";
                                }
                                else{
                                    choice_str[9] = "O";
                                }
                                break;
                        }
                    }
                    break;
                // Indices 20 to 27 occur only in 28-entry arrays. With 20 entries, slots 10 to 13
                // stay null, and only the seven-game rows read them.
                case 20: case 22:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[10] = "U";
                                break;
                            case "O":
                                if(choice_str[10] != null){
                                    choice_str[10] = choice_str[10] + " , O";
                                }
                                else{
                                    choice_str[10] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 21: case 23:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[11] = "U";
                                break;
                            case "O":
                                if(choice_str[11] != null){
                                    choice_str[11] = choice_str[11] + " , O";
                                }
                                else{
                                    choice_str[11] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 24: case 26:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[12] = "U";
                                break;
                            case "O":
                                if(choice_str[12] != null){
                                    choice_str[12] = choice_str[12] + " , O";
                                }
                                else{
                                    choice_str[12] = "O";
                                }
                                break;
                        }
                    }
                    break;
                case 25: case 27:
                    if(!arrData[i].equals("")){
                        switch (arrData[i]){
                            case "U":
                                choice_str[13] = "U";
                                break;
                            case "O":
                                if(choice_str[13] != null){
                                    choice_str[13] = choice_str[13] + " , O";
                                }
                                else{
                                    choice_str[13] = "O";
                                }
                                break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Reads the selection from intent extras under the same keys that modifySet writes, then fills
     * the header and rows. resultDataSet runs before the mode switch, so castingData has groups in
     * auto mode as well.
     */
    public void data(){
        Intent intent = getIntent();
        c_Date = getIntent().getStringExtra("c_Date");
        mode_flag= getIntent().getStringExtra("mode_flag");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        // The extra named resultData holds the raw cells and becomes dummyData. The resultData
        // field is derived from those cells by resultDataSet.
        dummyData = getIntent().getStringArrayExtra("resultData");
        // Defaults to false when the extra is absent, which selects the choiceData path below.
        autoFlag = intent.getBooleanExtra("autoFlag",false);
        autoModeArr = getIntent().getStringArrayExtra("autoMode");
        selectPrice = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        result_count.setText(c_Date + "요일");

        Log.d("autoModeArr", Arrays.toString(autoModeArr));
        resultDataSet();
        // mode_flag must be non-null, since a switch on a null String throws. Any value other than
        // five or seven leaves the rows unfilled.
        switch (mode_flag){
            case "five":
                modeStr = "5경기";
                expect_txt[5].setText("");
                expect_txt[6].setText("");

                switch (String.valueOf(autoFlag)){
                    case "true":
                        // Auto
                        for(int i=0; i<5; i++){
                            // Auto rows show one text on both sides because autoModeArr holds a
                            // single entry per row, not one per cell.
                            if(autoModeArr[i].equals("")){
                                home_result[i].setText("자동");
                                other_result[i].setText("자동");
                            }
                            else{
                                home_result[i].setText(autoModeArr[i]);
                                other_result[i].setText(autoModeArr[i]);
                            }
                        }
                        break;
                    case "false":
                        choiceData(dummyData);
                        int c = 0;
                        // Five rows only: row i takes slot i at home and slot i+5 on the other
                        // side, the same mapping cartInit uses.
                        for(int i=0; i<5; i++){
                            home_result[i].setText(choice_str[0+c]);
                            other_result[i].setText(choice_str[5+c]);
                            c++;
                        }
                        break;
                }
                break;
            case "seven":
                modeStr = "7경기";
                int cc = 0;
                switch (String.valueOf(autoFlag)){
                    case "true":
                        // Auto
                        for(int i=0; i<7; i++){
                            if(autoModeArr[i].equals("")){
                                home_result[i].setText("자동");
                                other_result[i].setText("자동");
                            }
                            else{
                                home_result[i].setText(autoModeArr[i]);
                                other_result[i].setText(autoModeArr[i]);
                            }
                        }
                        break;
                    case "false":
                        choiceData(dummyData);

                        // Same seven-row mapping as cartInit. The reset at i == 4 keeps rows 5 and
                        // 6 within slots 10 to 13.
                        for(int i=0; i<7; i++){
                            if(i < 5){
                                home_result[i].setText(choice_str[cc+0]);
                                other_result[i].setText(choice_str[cc+5]);
                                cc++;

                                if(i == 4){
                                    cc=0;
                                }

                            }
                            else{
                                home_result[i].setText(choice_str[cc+10]);
                                other_result[i].setText(choice_str[cc+12]);
                                cc++;
                            }
                        }
                        break;
                }

                break;
        }

        game_type.setText(modeStr);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    // 현재시간 출력
    public String currentDate(){
        // Formats the current time with dashes down to seconds, in the Korean locale. insertDB
        // stores it as its own column, outside the dash-joined gameData string.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date currentTime = new Date();
        String dTime = dateFormat.format(currentTime);

        return dTime;
    }

    // cart 보낼 데이터 구성
    public void cartData(){
        // Builds the two comma lists by walking dummyData. Index 0 starts each list, and every
        // later index appends with a leading comma. Empty entries become the word null so trailing
        // empty cells survive the split in cartInit. For example, cells U, "", O produce U,null,O.
        for(int i = 0; i < dummyData.length; i++){
            if(i == 0){
                if(dummyData[i].equals("")){
                    game_result = "null";
                }
                else{
                    game_result = dummyData[i];
                }

                // autoModeArr[0] is read unconditionally, so the array needs at least one entry.
                // Later auto entries are appended only while i is within its length, so the list
                // has as many entries as the shorter of the two arrays.
                if(autoModeArr[i].equals("")){
                    autoMode = "null";
                }
                else{
                    autoMode = autoModeArr[i];
                }
            }
            else{
                if(dummyData[i].equals("")){
                    game_result = game_result + ",null";
                }
                else{
                    game_result = game_result + "," + dummyData[i];
                }

                if(i < autoModeArr.length){
                    if(autoModeArr[i].equals("")){
                        autoMode = autoMode + ",null";
                    }
                    else{
                        autoMode = autoMode + "," + autoModeArr[i];
                    }
                }
            }
        }

        // Stores the flag as the text true or false, which is exactly what cartInit compares
        // against.
        if(autoFlag){
            autochk_str = "true";
        }
        else{
            autochk_str = "false";
        }
        // 값구성
        // 총금액
        total_money = TotalMoney;
        // Part order here must match the indices cartInit reads: 0 day, 1 mode, 2 price, 3 auto
        // flag, 4 cells, 5 auto texts, 6 m_data.
        gameData = c_Date+"-"+mode_flag+"-"+selectPrice+"-"+autochk_str+"-"+game_result+"-"+autoMode+"-"+m_data;

        // Saving happens immediately. cartData returns nothing, and the toast raised in insertDB
        // is the only report of the outcome.
        insertDB();
    }

    /**
     * Counts the existing rows through a cursor over the whole table, then inserts only when there
     * are fewer than 22, so the table holds at most 22 games. If opening or querying throws,
     * nothing is inserted and no toast appears.
     */
    public void insertDB(){
        // DB데이터 생성
        SQLiteDatabase db = null;
        cartCur = null;

        try {
            db = openOrCreateDatabase("toto.db",MODE_PRIVATE,null);
            cartCur = db.rawQuery("SELECT * From toto",null);
        }catch (SQLiteException se){
            Log.d("insertDB",se.toString());
        }

        // db insert
        if(cartCur != null) {
            // At 21 rows one more game is accepted, bringing the count to 22. From then on every
            // attempt shows the no-space toast.
            if (cartCur.getCount() < 22) {
                // Values are bound by position: null for the first column, then a fixed label,
                // total_money, the timestamp from currentDate and gameData.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"토토 언더오버", total_money, currentDate(), gameData});
                // 2초 보여주기
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }

        if(cartCur != null){
            cartCur.close();
        }
        if(db != null){
            db.close();
        }
    }

    /**
     * Sends every field that data() reads, under the same keys, plus summary_flag true, so TotoUO
     * receives the current selection. finish() closes this screen, so returning from TotoUO does
     * not land here again.
     */
    public void modifySet(){
        // 수정 화면으로 이동
        Intent i = new Intent(TotoUoResult.this, TotoUO.class);
        // 데이터 넘기기
        i.putExtra("c_Date", c_Date);
        i.putExtra("mode_flag", mode_flag);
        i.putExtra("TotalMoney", TotalMoney);
        i.putExtra("resultData", dummyData);
        i.putExtra("autoFlag", autoFlag);
        i.putExtra("m_data", m_data);
        i.putExtra("autoMode",autoModeArr);
        i.putExtra("selectPrice",selectPrice);
        i.putExtra("summary_flag",true);
        // 수정 화면 실행, 현재 Activity 종료
        startActivity(i);
        finish();
    }

    // 클릭 이벤트
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every view registered in init arrives here.
        switch (v.getId()){
            case R.id.buy_request:
                // 팝업 실행
                Intent intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage", castingData());
                startActivity(intent);
                break;
            case R.id.bar_cart:
                // The first press saves and relabels the button, after which presses open
                // ResultCart and close this screen. A screen opened from the cart starts with
                // cartFlag true and never reaches cartData.
                if(!cartFlag){
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                else{
                    startActivity(new Intent(this, ResultCart.class));
                    finish();
                }
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_modfiy:
                // The modify button asks for confirmation first; only the dialog's confirm button
                // leaves this screen.
                onModifyBackPressed();
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
        }
    }


    // 수정 알림 Dialog
    public void onModifyBackPressed() {
        // setCancelable(false) stops the back key from dismissing the dialog, so the user must
        // pick a button. Confirm calls modifySet; cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String btnMsg = getResources().getString(R.string.modifyButtonMsg);
        builder.setMessage(btnMsg).setCancelable(false)
                .setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                modifySet();
                            }
                        }).setNegativeButton("취소",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds one string per group. Each chosen cell appends the group's running count, and each
     * empty cell appends a. For example, cells U, "", O, "", "" in group 0 give 1a2aa. Groups 4 to
     * 7 get two characters from their cells and then aaa, reaching the five characters that
     * matchData requires.
     */
    public void resultDataSet(){
        // Resetting first makes each call start from empty; otherwise a second call would append
        // to the previous strings.
        resultData[0] = "";
        resultData[1] = "";
        resultData[2] = "";
        resultData[3] = "";
        resultData[4] = "";
        resultData[5] = "";
        resultData[6] = "";
        resultData[7] = "";


        // 선택된 칸은 번호, 빈 칸은 a 추가
        int[] htCount= {1,1,1,1,1,1,1,1};
        // Walks whatever length dummyData has. With 20 entries, groups 4 to 7 receive nothing here
        // and end up as just aaa.
        for(int i=0; i < dummyData.length; i++){
            if(i >= 0 && i < 5){
                if(!dummyData[i].equals("")){
                    resultData[0] = resultData[0] + htCount[0];
                    htCount[0] = htCount[0] + 1;
                }
                else{
                    resultData[0] = resultData[0] + "a";
                }
            }
            else if(i >= 5 && i <10){
                if(!dummyData[i].equals("")){
                    resultData[1] = resultData[1] + htCount[1];
                    htCount[1] = htCount[1] + 1;
                }
                else{
                    resultData[1] = resultData[1] + "a";
                }
            }
            else if(i >= 10 && i < 15){
                if(!dummyData[i].equals("")){
                    resultData[2] = resultData[2] + htCount[2];
                    htCount[2] = htCount[2] + 1;
                }
                else{
                    resultData[2] = resultData[2] + "a";
                }
            }
            else if(i >= 15 && i < 20){
                if(!dummyData[i].equals("")){
                    resultData[3] = resultData[3] + htCount[3];
                    htCount[3] = htCount[3] + 1;
                }
                else{
                    resultData[3] = resultData[3] + "a";
                }
            }
            else if(i == 20 || i == 21){
                if(!dummyData[i].equals("")){
                    resultData[4] = resultData[4] + htCount[4];
                    htCount[4] = htCount[4] + 1;
                }
                else{
                    resultData[4] = resultData[4] + "a";
                }

            }
            else if(i == 22 || i == 23){
                if(!dummyData[i].equals("")){
                    resultData[5] = resultData[5] + htCount[5];
                    htCount[5] = htCount[5] + 1;
                }
                else{
                    resultData[5] = resultData[5] + "a";
                }
            }
            else if(i == 24 || i == 25){
                if(!dummyData[i].equals("")){
                    resultData[6] = resultData[6] + htCount[6];
                    htCount[6] = htCount[6] + 1;
                }
                else{
                    resultData[6] = resultData[6] + "a";
                }
            }
            else if(i == 26 || i == 27){
                if(!dummyData[i].equals("")){
                    resultData[7] = resultData[7] + htCount[7];
                    htCount[7] = htCount[7] + 1;
                }
                else{
                    resultData[7] = resultData[7] + "a";
                }
            }
        }

        // 2칸짜리 묶음을 5자리로 채움
        resultData[4] = resultData[4] + "aaa";
        resultData[5] = resultData[5] + "aaa";
        resultData[6] = resultData[6] + "aaa";
        resultData[7] = resultData[7] + "aaa";
    }

    // resultData로 전송용 rawData 문자열 구성
    public String castingData(){
        // Produces 13 triples, or 39 values: day, mode, eight groups, price, auto and the fixed
        // closing triple 50,6F,41. The day triple has no trailing comma, so one is inserted after
        // it; every other piece already ends with a comma.
        String[] rawData = new String[8];
        String mode = "";

        // 요일 별 맨 앞자리 번호
        switch (c_Date) {
            case "월":
                mode = "40,50,40";
                break;
            case "화":
                mode = "40,48,40";
                break;
            case "수":
                mode = "40,44,40";
                break;
            case "목":
                mode = "40,42,40";
                break;
            case "금":
                mode = "40,41,40";
                break;
            case "토":
                mode = "60,40,40";
                break;
            case "일":
                mode = "50,40,40";
                break;
        }
        // 경기 수 별 두번째 자리 번호
        // 5경기
        String modeCc = "";
        // An unmatched mode_flag leaves modeCc empty, and the list loses one triple.
        switch (mode_flag){
            case "five":
                modeCc = "40,50,40,";
                break;
            // 7경기
            case "seven":
                modeCc = "40,44,40,";
                break;
        }
        // 자동선택 유/무
        String autoCc = "40,44,40,";
        switch (String.valueOf(autoFlag)){
            case "true":
                break;
            case "false":
                autoCc = "40,40,40,";
                break;
        }
        // 배열 길이로 5경기와 7경기 선택
        switch (dummyData.length) {
            //five
            case 20:
                // Twenty entries means five games. Groups 0 to 3 are encoded, while groups 4 to 7
                // hold only padding and get a fixed triple. data() and cartInit() both run
                // resultDataSet first; the fallback covers resultData still being null. A length
                // other than 20 or 28 leaves rawData null, and the concatenation then writes the
                // text "null".
                if(resultData[0] != null){
                    rawData[0] = matchData(resultData[0]);
                }
                else{
                    rawData[0] = "40,40,40,";
                }

                if(resultData[1] != null){
                    rawData[1] = matchData(resultData[1]);
                }
                else{
                    rawData[1] = "40,40,40,";
                }

                if(resultData[2] != null){
                    rawData[2] = matchData(resultData[2]);
                }
                else{
                    rawData[2] = "40,40,40,";
                }

                if(resultData[3] != null){
                    rawData[3] = matchData(resultData[3]);
                }
                else{
                    rawData[3] = "40,40,40,";
                }

                rawData[4] = "40,40,40,";
                rawData[5] = "40,40,40,";
                rawData[6] = "40,40,40,";
                rawData[7] = "40,40,40,";
                break;
            //seven
            case 28:
                // With 28 entries, all eight groups are five characters long after resultDataSet,
                // so each one goes through matchData.
                if(resultData[0] != null){
                    rawData[0] = matchData(resultData[0]);
                }
                else{
                    rawData[0] = "40,40,40,";
                }

                if(resultData[1] != null){
                    rawData[1] = matchData(resultData[1]);
                }
                else{
                    rawData[1] = "40,40,40,";
                }

                if(resultData[2] != null){
                    rawData[2] = matchData(resultData[2]);
                }
                else{
                    rawData[2] = "40,40,40,";
                }

                if(resultData[3] != null){
                    rawData[3] = matchData(resultData[3]);
                }
                else{
                    rawData[3] = "40,40,40,";
                }

                if(resultData[4] != null){
                    rawData[4] = matchData(resultData[4]);
                }
                else{
                    rawData[4] = "40,40,40,";
                }

                if(resultData[5] != null){
                    rawData[5] = matchData(resultData[5]);
                }
                else{
                    rawData[5] = "40,40,40,";
                }

                if(resultData[6] != null){
                    rawData[6] = matchData(resultData[6]);
                }
                else{
                    rawData[6] = "40,40,40,";
                }

                if(resultData[7] != null){
                    rawData[7] = matchData(resultData[7]);
                }
                else{
                    rawData[7] = "40,40,40,";
                }
                break;
        }

        // 금액 매치
        String moneyCc = "";
        // castMoney expects selectPrice to be non-null and at least three characters long.
        moneyCc = castMoney(selectPrice);

        String resultStr = "";
        resultStr = rawData[0]+rawData[1]+rawData[2]+rawData[3]+rawData[4]+rawData[5]+rawData[6]+rawData[7];
        // For day 월 in five-game mode the text starts 40,50,40,40,50,40, then continues with the
        // eight group triples, price, auto and 50,6F,41.
        String str = mode+","+modeCc+""+resultStr+""+moneyCc+autoCc+"50,6F,41";

        return str;
    }
    // arrAry 3자리씩 casting
    public String matchData( String s) {
        // Reads only the first five characters, so s must have at least five or substring throws.
        // Only whether each character is a matters. Characters 0 and 1 add 8 and 2 to the second
        // value. Character 2 sets the first value's leading digit to 4 or 6. Characters 3 and 4
        // add 8 and 2 to the first value's trailing digit. The third value is always 40.
        String[] aryDouble = new String[3];

        aryDouble[0] = "40";
        aryDouble[1] = "40";
        aryDouble[2] = "40";
        // 5자리
        String substr0 = s.substring(0, 1);
        String substr1 = s.substring(1, 2);
        String substr2 = s.substring(2, 3);
        String substr3 = s.substring(3, 4);
        String substr4 = s.substring(4, 5);

        int subFive = 0;
        int subSeven = 0;
        int subSevenLow = 0;

        switch (substr0){
            case "a":
                subFive = 0;
                break;
            default:
                subFive = 8;
                break;
        }

        switch (substr1){
            case "a":
                subFive = subFive;
                break;
            default:
                subFive = subFive + 2;
                break;
        }

        switch (substr2){
            case "a":
                subSeven = 4;
                break;
            default:
                subSeven = 6;
                break;
        }

        switch (substr3){
            case "a":
                subSevenLow = 0;
                break;
            default:
                subSevenLow = 8;
                break;
        }

        switch (substr4){
            case "a":
                subSevenLow = subSevenLow;
                break;
            default:
                subSevenLow = subSevenLow + 2;
                break;
        }

        String subFiveStr = "";
        String subSevenStr = "";

        // A sum of 10, reached only when both characters are non-a, is written as A. For example,
        // 1a2aa gives 60,48,40, while 12345 gives 6A,4A,40,. An all-empty group aaaaa gives
        // 40,40,40, the same triple castingData uses as its fallback.
        if(subFive != 10){
            subFiveStr = "4" + String.valueOf(subFive);
        }
        else{
            subFiveStr = "4A";
        }

        if(subSevenLow != 10){
            subSevenStr = String.valueOf(subSeven) +  String.valueOf(subSevenLow);
        }
        else{
            subSevenStr = String.valueOf(subSeven) + "A";
        }

        aryDouble[0] = subSevenStr;
        aryDouble[1] = subFiveStr;


        return aryDouble[0]+","+aryDouble[1]+","+aryDouble[2]+",";
    }

    // 투표금액 casting
    public String castMoney( String s){
        // Encodes the price text into three values starting from 40,40,40. The exact text 100000
        // has its own triple. Otherwise the third character from the right sets the second and
        // third values. The fourth from the right adjusts the second value and may set the first
        // to 60. For five or more characters, the leading character adds to the first value.
        String[] aryDouble = new String[3];

        aryDouble[0] = "40";
        aryDouble[1] = "40";
        aryDouble[2] = "40";

        // 10만원
        if(s.equals("100000")){
            aryDouble[0] = "41";
            aryDouble[1] = "40";
            aryDouble[2] = "40";
        }
        else{
            int strLen = s.length();

            // A 0 in this position matches no case and keeps 40,40,40. For example, 5000 reads 0
            // here and only the next step changes it.
            String substr0 = s.substring(strLen-3, strLen-2);

            switch (substr0){
                case "1":
                    aryDouble[0] = "40";
                    aryDouble[1] = "40";
                    aryDouble[2] = "41";
                    break;
                case "2":
                    aryDouble[0] = "40";
                    aryDouble[1] = "60";
                    aryDouble[2] = "40";
                    break;
                case "3":
                    aryDouble[0] = "40";
                    aryDouble[1] = "50";
                    aryDouble[2] = "40";
                    break;
                case "4":
                    aryDouble[0] = "40";
                    aryDouble[1] = "50";
                    aryDouble[2] = "41";
                    break;
                case "5":
                    aryDouble[0] = "40";
                    aryDouble[1] = "48";
                    aryDouble[2] = "40";
                    break;
                case "6":
                    aryDouble[0] = "40";
                    aryDouble[1] = "48";
                    aryDouble[2] = "41";
                    break;
                case "7":
                    aryDouble[0] = "40";
                    aryDouble[1] = "68";
                    aryDouble[2] = "40";
                    break;
                case "8":
                    aryDouble[0] = "40";
                    aryDouble[1] = "58";
                    aryDouble[2] = "40";
                    break;
                case "9":
                    aryDouble[0] = "40";
                    aryDouble[1] = "58";
                    aryDouble[2] = "41";
                    break;
            }

            if(strLen > 3){
                // Example: 2500 reads 5 above, giving 40,48,40. Here 2 adds 2 to the 8, reaching
                // 10, so the second value becomes 4A and the result is 40,4A,40,.
                String substr1 = s.substring(strLen-4, strLen-3);

                switch (substr1){
                    // 4
                    case "1":
                        // When the added digit would reach 12, 10 or 13 (cases 1, 2 and 4), the
                        // second character becomes C, A or D instead of carrying into the first
                        // digit.
                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 4 == 12){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"C";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 4);
                        }

                        break;
                    // 2
                    case "2":
                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 2 == 10){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"A";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 2);
                        }
                        break;
                    // 1
                    case "3":
                        // Case 3 adds 1 directly with no letter substitution. For example, second
                        // value 48 becomes 49.
                        aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 1);
                        break;
                    // 5
                    case "4":
                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 5 == 13){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"D";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 5);
                        }
                        break;
                    // Digits 5 to 9 set the first value to 60, then apply the second-value change
                    // of digits 0 to 4 in turn: 5 none, 6 like 1, 7 like 2, 8 like 3, 9 like 4.
                    // For example, 5000 returns 60,40,40,.
                    case "5":
                        aryDouble[0] = "60";
                        break;
                    case "6":
                        aryDouble[0] = "60";

                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 4 == 12){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"C";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 4);
                        }
                        break;
                    case "7":
                        aryDouble[0] = "60";
                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 2 == 10){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"A";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 2);
                        }
                        break;
                    case "8":
                        aryDouble[0] = "60";
                        aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 1);
                        break;
                    case "9":
                        aryDouble[0] = "60";
                        if(Integer.parseInt(aryDouble[1].substring(1,2)) + 5 == 13){
                            aryDouble[1] = aryDouble[1].substring(0,1) +"D";
                        }
                        else{
                            aryDouble[1] = String.valueOf(Integer.parseInt(aryDouble[1]) + 5);
                        }
                        break;
                }

                // 5자리 이상일때
                if(strLen > 4){
                    // Reads the leading character rather than a fixed position from the right; for
                    // a five-character price, that is the ten-thousands digit. For example, 10000
                    // has 0 in both lower positions, so only this step runs and gives 50,40,40,.
                    String substr2 = s.substring(0, 1);

                    switch (substr2){
                        case "1":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 10);
                            break;
                        case "2":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 8);
                            break;
                        case "3":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 4);
                            break;
                        case "4":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 14);
                            break;
                        case "5":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 2);
                            break;
                        case "6":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 12);
                            break;
                        case "7":
                            // Keeps the first character of the first value and puts A after it, so
                            // 40 becomes 4A and 60 becomes 6A.
                            aryDouble[0] = aryDouble[0].substring(0,1) +"A";
                            Log.d("cast22",aryDouble[0]);
                            break;
                        case "8":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 6);
                            break;
                        case "9":
                            aryDouble[0] = String.valueOf(Integer.parseInt(aryDouble[0]) + 16);
                            break;
                    }
                }
            }
        }

        return aryDouble[0]+","+aryDouble[1]+","+aryDouble[2]+",";
    }

    @Override
    public void onBackPressed() {
        // Delegates the system back key to BackPressCloseHandler, which was built with this
        // activity in init.
        backPressCloseHandler.onBackPressed();
    }

    // 금액을 천단위 comma(,) 찍는 함수
    public static String moneyComma(String money) {
        // Integer.parseInt throws NumberFormatException on null, empty or non-numeric text and on
        // values above Integer.MAX_VALUE. For example, 1234567 is returned as 1,234,567.
        int moneyInt = Integer.parseInt(money);
        DecimalFormat moneyFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return moneyFormat.format(moneyInt);
    }
}
