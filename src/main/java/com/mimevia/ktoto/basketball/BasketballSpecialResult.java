/*
 * Shows a summary screen for a basketball special pick and turns that pick into a cart row or a
 * purchase message. onCreate binds the views in init, then fills the shared state (date, mode,
 * flat per-slot results, auto picks, prices) either from Intent extras in data or from a saved
 * toto.db row in cartInit. resultDataSet must run after dummyData is set, because castingData
 * reads the grouped resultData it produces. The cart button serialises that state with cartData
 * and stores it through insertDB. Modify sends the same state back to BasketballSpecial, and buy
 * request passes the castingData string to PopupNFC.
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
import java.util.Date;
import java.util.Locale;

public class BasketballSpecialResult extends AppCompatActivity implements View.OnClickListener{
    private Button bar_cart;
    private Button bar_home;
    private Button bar_modfiy;
    private LinearLayout lin_home;

    private TextView bar_maintxt;

    private Button buy_request;

    /**
     * Core pick state, filled by data() or cartInit(); modifySet, cartData and castingData all
     * read it back.
     */
    private String c_Date, select_mode, mode_flag, TotalMoney;
    /**
     * Scratch values built by cartData and consumed by insertDB.
     */
    private String game_autoChk, game_result, gameData, total_money, selectPrice, choiceMoney, m_data;//장바구니 용
    private TextView result_count, game_type, totalPrice;
    /**
     * Three label slots per row; a double pick only writes the first two.
     */
    private TextView[] expect_txt = new TextView[3];
    private TextView[] auto_result = new TextView[3];

    /**
     * cartFlag is true when the screen was opened from the cart, or after this pick was saved
     * once; it switches the cart button from save to navigate.
     */
    private boolean autoFlag, cartFlag = false, plusFlag = false;
    /**
     * dummyData holds the flat per-slot results, where an empty string means no pick; autoModeArr
     * holds one entry per game; resultData holds the six concatenated groups made by
     * resultDataSet.
     */
    private String[] dummyData, autoModeArr, resultData = new String[6];
    /**
     * Shared between cartInit and insertDB; each opens and closes its own cursor.
     */
    private Cursor cartCur;
    /**
     * Raw comma-joined auto string read from a cart row; init resets it to empty.
     */
    private String autoMode;

    private View mCustomView;

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_special_result);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballSpecial_title);

        // init must come first: it binds the views that cartInit and data write to, and it reads
        // cartFlag from the Intent, which picks the branch below.
        init();

        if(cartFlag){ //카트에서 접근 했을시
            cartInit();
        }else{
            data();
        }
    }

    /**
     * Rebuilds the pick from one toto.db row whose type_result column is the dash-joined string
     * written by cartData, then fills the same views as data().
     */
    public void cartInit(){
        bar_cart.setText("카트이동");
        // Falls back to 0 when the extra is missing, in which case the query finds no row and
        // nothing is shown.
        int _id = getIntent().getIntExtra("gameSeq", 0);
        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase(
                    "toto.db", MODE_PRIVATE, null);
            // _id is an int, so the concatenated query holds only digits.
            cartCur = db.rawQuery("SELECT * From toto where _id =" + _id, null);
        }catch(SQLiteException se){
            Log.d("cartInit", se.toString());
        }

        // With no cursor (open or query failed) or no matching row, the views keep their layout
        // defaults and only the cleanup below runs.
        if(cartCur!=null && cartCur.getCount()!=0) {
            cartCur.moveToFirst();

            String type_result = cartCur.getString(cartCur.getColumnIndex("type_result"));

            // Field order mirrors gameData in cartData: date, mode, package price, auto flag,
            // comma-joined results, comma-joined auto picks, chosen money, m data; this needs at
            // least eight parts or the indexing below throws.
            String[] type_resultArr = type_result.split("-");

            c_Date=type_resultArr[0]; //요일정보
            mode_flag=type_resultArr[1]; //모드선택
            selectPrice=type_resultArr[2];//패키지선택
            String autoChk=type_resultArr[3]; //자동 수동 선택여부
            autoMode=type_resultArr[5];
            choiceMoney=type_resultArr[6];//금액선택
            m_data=type_resultArr[7];//m체크
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money")); //토탈금액

            // Any stored value other than the exact text "false" counts as auto.
            if(autoChk.equals(("false"))){//자동체크
                autoFlag = false;
            }else{
                autoFlag = true;
            }

            result_count.setText(c_Date+"요일");
            // resultSplit turns the stored "a" placeholders back into empty strings, so the
            // entries look as they did before saving.
            autoModeArr = resultSplit(autoMode);
            String[] ss = new String[3];

            int behavior2 = 0;
            // true maps to 0 and false to 1; String.valueOf of a boolean never yields anything
            // else.
            switch(String.valueOf(autoFlag)){
                case "true":
                    behavior2 = 0;
                    break;

                case "false":
                    behavior2 = 1;
                    break;

                default:
                    behavior2 = -1;
            }

            switch(behavior2){
                case 0:
                    // Auto mode shows each game's pick, or "자동" when that entry is empty; ss has
                    // three slots, so more than three auto entries would overflow it.
                    for(int l=0 ; l<autoModeArr.length ; l++){
                        if(autoModeArr[l].equals("")){
                            ss[l]  = "자동";
                        }else{
                            ss[l]  = autoModeArr[l];
                        }
                    }
                    break;

                case 1:
                    ss[0]  = "선택";
                    ss[1]  = "선택";
                    ss[2]  = "선택";
                    break;
            }

            int behavior = 0;
            // An unknown mode leaves behavior at -1, so no labels are set and select_mode keeps
            // its previous value.
            switch(mode_flag){
                case "double":
                    behavior = 0;
                    break;

                case "triple":
                    behavior = 1;
                    break;

                default:
                    behavior = -1;
            }

            switch(behavior){
                case 0:
                    select_mode = "더블";
                    expect_txt[0].setText("경기1");
                    expect_txt[1].setText("경기2");
                    auto_result[0].setText(ss[0]);
                    auto_result[1].setText(ss[1]);
                    dummyData = new String[24];
                    // The split replaces the array allocated on the line above; its length comes
                    // from the stored string, and castingData only fills results for lengths 24
                    // and 36.
                    dummyData = resultSplit(type_resultArr[4]);//게임 결과값

                    // Regroups the restored results so a later buy request sees the same
                    // resultData as the Intent path.
                    resultDataSet();
                    break;

                case 1:
                    select_mode = "트리플";
                    expect_txt[0].setText("경기1");
                    expect_txt[1].setText("경기2");
                    expect_txt[2].setText("경기3");
                    auto_result[0].setText(ss[0]);
                    auto_result[1].setText(ss[1]);
                    auto_result[2].setText(ss[2]);
                    dummyData = new String[36];

                    dummyData = resultSplit(type_resultArr[4]);//게임 결과값

                    resultDataSet();
                    break;

            }

            game_type.setText(select_mode);
            // moneyComma parses the stored total as an int, so a non-numeric value throws here.
            totalPrice.setText(moneyComma(TotalMoney));
        }
        // Closed on every path, including when no row matched.
        if(cartCur!=null) cartCur.close();
        if(db!=null) db.close();
    }

    /**
     * Splits a comma-joined string and maps each "a" placeholder back to an empty string. The
     * placeholder keeps positions stable, because String.split drops trailing empty fields:
     * "1,a,a" yields three entries ["1","",""], whereas "1,," would yield only one.
     */
    public String[] resultSplit(String type){
        String[] splitData = type.split(",");
        for(int m=0 ; m<splitData.length ; m++){
            if(splitData[m].equals("a")){
                splitData[m] = "";
            }
        }
        return splitData;
    }

    public void init(){
        bar_cart = (Button)findViewById(R.id.bar_cart);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request = (Button)findViewById(R.id.buy_request);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        result_count = (TextView)findViewById(R.id.result_count);
        game_type = (TextView)findViewById(R.id.game_type);

        totalPrice = (TextView)findViewById(R.id.totalPrice);

        expect_txt[0] = (TextView)findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView)findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView)findViewById(R.id.expect_txt3);

        auto_result[0] = (TextView)findViewById(R.id.auto_result1);
        auto_result[1] = (TextView)findViewById(R.id.auto_result2);
        auto_result[2] = (TextView)findViewById(R.id.auto_result3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        // Read here so onCreate can choose between cartInit and data right after init returns.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);

        plusFlag = getIntent().getBooleanExtra("plusFlag", false);

        if(plusFlag){
            bar_maintxt.setText(R.string.basketballSpecialPlus_title);
        }

        // Starts empty so a pick from Intent extras never carries a stale cart string.
        autoMode = "";

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

    }

    /**
     * Loads the pick from the Intent extras sent by the selection screen, the same keys modifySet
     * sends back.
     */
    public void data(){
        c_Date = getIntent().getStringExtra("c_Date");
        mode_flag = getIntent().getStringExtra("mode_flag");
        TotalMoney = getIntent().getStringExtra("TotalMoney");

        // resultDataSet below calls equals on every entry, so this array and its elements must be
        // non-null.
        dummyData = getIntent().getStringArrayExtra("resultData");

        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        autoModeArr = getIntent().getStringArrayExtra("autoMode");
        selectPrice = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");

        result_count.setText(c_Date+"요일");
        String[] ss = new String[3];

        // Called before the labels are set so resultData is ready whatever path leads to a buy
        // request.
        resultDataSet();

        int behavior2 = 0;

        switch(String.valueOf(autoFlag)){
            case "true":
                behavior2 = 0;
                break;

            case "false":
                behavior2 = 1;
                break;

            default:
                behavior2 = -1;
        }

        switch(behavior2){
            case 0:
                // autoModeArr must be non-null when autoFlag is true, and at most three long to
                // fit ss.
                for(int l=0 ; l<autoModeArr.length ; l++){
                    if(autoModeArr[l].equals("")){
                        ss[l]  = "자동";
                    }else{
                        ss[l]  = autoModeArr[l];
                    }
                }
                break;

            case 1:
                ss[0]  = "선택";
                ss[1]  = "선택";
                ss[2]  = "선택";
                break;
        }

        int behavior = 0;
        // A switch on a null String throws, so mode_flag must be present in the Intent.
        switch(mode_flag){
            case "double":
                behavior = 0;
                break;

            case "triple":
                behavior = 1;
                break;

            default:
                behavior = -1;
        }

        // Only two rows are filled for a double pick, so the third label keeps its layout default.
        switch(behavior){
            case 0:
                select_mode = "더블";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                auto_result[0].setText(ss[0]);
                auto_result[1].setText(ss[1]);
                break;

            case 1:
                select_mode = "트리플";
                expect_txt[0].setText("경기1");
                expect_txt[1].setText("경기2");
                expect_txt[2].setText("경기3");
                auto_result[0].setText(ss[0]);
                auto_result[1].setText(ss[1]);
                auto_result[2].setText(ss[2]);
                break;

        }

        game_type.setText(select_mode);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    public void modifySet(){ //수정하기 클릭시 결과값을 들고 수정 화면으로 이동

        Intent modifyIntent = new Intent(this, BasketballSpecial.class);

        modifyIntent.putExtra("c_Date", c_Date);

        modifyIntent.putExtra("mode_flag", mode_flag);

        modifyIntent.putExtra("TotalMoney", TotalMoney);

        // These extras use the same keys data() reads, so the edit screen gets the current pick
        // back unchanged; summary_flag is set only on this route.
        modifyIntent.putExtra("resultData", dummyData);

        modifyIntent.putExtra("autoFlag", autoFlag);

        modifyIntent.putExtra("autoMode", autoModeArr);

        modifyIntent.putExtra("plusFlag", plusFlag);

        modifyIntent.putExtra("selectPrice", selectPrice); //패키지 가격
        modifyIntent.putExtra("choiceMoney", choiceMoney);
        modifyIntent.putExtra("m_data", m_data);
        modifyIntent.putExtra("summary_flag", true);

        startActivity(modifyIntent);

        // Finishing here keeps this summary off the back stack, so the next summary is built fresh
        // from the edited pick.
        finish();
    }

    public String currentDate(){
        String date = "";
        // Six dash-separated fields from year to second in the device's local time; the value goes
        // into the third column of the cart row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date currentTime = new Date ();
        date = sdf.format(currentTime);
        return date;
    }

    public void cartData(){ //장바구니 용
        if(autoFlag){
            game_autoChk = "true";
        }else{
            game_autoChk = "false";
        }

        String autoClickString = "";


        // Joins every result with commas, writing "a" for an empty one, so the string can be split
        // back by resultSplit. Example: ["1","","2"] becomes "1,a,2".
        for(int j=0 ; j<dummyData.length ; j++){
            if(j==0) {
                if(dummyData[j].equals("")){
                    game_result = "a";
                }else{
                    game_result = dummyData[j];
                }

                // autoModeArr[0] is always read, so autoModeArr must have at least one entry
                // whenever dummyData is non-empty.
                if(autoModeArr[j].equals("")){
                    autoClickString = "a";
                }else{
                    autoClickString = autoModeArr[j];
                }
            }else{
                if(dummyData[j].equals("")){
                    game_result = game_result + ",a";
                }else{
                    game_result = game_result + "," + dummyData[j];
                }

                // autoModeArr is usually shorter than dummyData; indices past its end are skipped,
                // so the auto string only has as many fields as there are auto entries.
                if(autoModeArr.length > j) {
                    if (autoModeArr[j].equals("")) {
                        autoClickString = autoClickString + ",a";
                    } else {
                        autoClickString = autoClickString + "," + autoModeArr[j];
                    }
                }
            }

        }

        total_money = TotalMoney;
        // None of these parts may contain "-", since cartInit splits the stored string on that
        // character and reads fixed positions.
        gameData = c_Date+"-"+mode_flag+"-"+selectPrice+"-" + game_autoChk + "-" + game_result
                + "-" + autoClickString + "-" + choiceMoney + "-" + m_data;

        insertDB();
    }
    public void insertDB(){ //장바구니 DB저장 용
        cartCur = null;
        SQLiteDatabase db = null;
        try{
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // Counts every row of the toto table, whatever game screen wrote it, to enforce the
            // cart limit below.
            cartCur = db.rawQuery("SELECT * From toto", null);
        }catch(SQLiteException se){
            Log.d("insertDB", se.toString());
        }

        // If opening or querying failed, nothing is written and no toast is shown.
        if(cartCur!=null) {
            // Rows are accepted only while fewer than 22 exist, so the 22nd insert is the last
            // that succeeds.
            if(cartCur.getCount() < 22){
                // The null first value lets SQLite assign _id; the title comes from the action bar
                // text, so a plus pick is stored under the plus title.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{bar_maintxt.getText().toString(), total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
            cartCur.close();
            db.close();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.bar_cart:
                // First press saves the pick and turns the button into a link to the cart; a
                // screen opened from the cart starts with cartFlag true, so the same pick is not
                // inserted twice.
                if(!cartFlag) {
                    cartData(); //장바구니 용
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }else{
                    startActivity(new Intent(BasketballSpecialResult.this, ResultCart.class));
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
                Intent intent = new Intent(BasketballSpecialResult.this, PopupNFC.class);
                // The whole purchase message is built on each press from the current state; this
                // screen stays open underneath the popup.
                intent.putExtra("strMessage", castingData());
                startActivity(intent);
                break;
        }
    }



    public void onModifyBackPressed(){
        // Not cancelable, so the user must pick one of the two buttons; only the positive one
        // leaves the screen via modifySet.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        modifySet();	// '확인' 버튼이 클릭되면
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener()
                {
                    // Left empty: AlertDialog dismisses itself on a button press, so cancel just
                    // closes the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void resultDataSet(){ //경기별 6칸씩 묶어서 빈 값을 제외하고 이어붙임

        // Reset first, because the groups are built by appending and this method can run more than
        // once.
        resultData[0] = "";
        resultData[1] = "";
        resultData[2] = "";
        resultData[3] = "";
        resultData[4] = "";
        resultData[5] = "";

        // Index g falls into group g / 6, and empties are skipped. Example: entries 0 to 5 of
        // ["1","","2","","",""] give resultData[0] = "12". With 24 entries only groups 0 to 3 get
        // values; entries past index 35 are ignored.
        for(int g=0 ; g<dummyData.length ; g++){
            if(g<6){
                if(!dummyData[g].equals("")){
                    resultData[0] = resultData[0] + dummyData[g];
                }
            }else if(g>5 && g<12){
                if(!dummyData[g].equals("")){
                    resultData[1] = resultData[1] + dummyData[g];
                }
            }else if(g>11 && g<18){
                if(!dummyData[g].equals("")){
                    resultData[2] = resultData[2] + dummyData[g];
                }
            }else if(g>17 && g<24){
                if(!dummyData[g].equals("")){
                    resultData[3] = resultData[3] + dummyData[g];
                }
            }else if(g>23 && g<30){
                if(!dummyData[g].equals("")){
                    resultData[4] = resultData[4] + dummyData[g];
                }
            }else if(g>29 && g<36){
                if(!dummyData[g].equals("")){
                    resultData[5] = resultData[5] + dummyData[g];
                }
            }
        }

    }

    public String castingData(){ //구매 요청용 데이터 문자열 생성
        String game_result;
        String selectM = ",";
        String result;

        String[] resultArr = new String[6];

        // Maps the Korean weekday to 0 to 6; any other day gives -1, which matches no case below,
        // so selectM stays ",".
        int behavior0 = 6;
        switch(c_Date){
            case "월":
                behavior0 = 0;
                break;

            case "화":
                behavior0 = 1;
                break;

            case "수":
                behavior0 = 2;
                break;

            case "목":
                behavior0 = 3;
                break;

            case "금":
                behavior0 = 4;
                break;

            case "토":
                behavior0 = 5;
                break;

            case "일":
                behavior0 = 6;
                break;

            default:
                behavior0 = -1;
        }

        // Each weekday selects a fixed three-token prefix; every token ends with a comma so the
        // pieces can be concatenated directly.
        switch(behavior0){
            case 0:
                selectM = "40,50,40" + ",";
                break;

            case 1:
                selectM = "40,48,40" + ",";
                break;

            case 2:
                selectM = "40,44,40" + ",";
                break;

            case 3:
                selectM = "40,42,40" + ",";
                break;

            case 4:
                selectM = "40,41,40" + ",";
                break;

            case 5:
                selectM = "60,40,40" + ",";
                break;

            case 6:
                selectM = "50,40,40" + ",";
                break;
        }

        String gameCode = "";
        int behavior = -1;
        // select_mode must be set by data() or cartInit(); an unknown mode leaves gameCode empty.
        switch(select_mode){
            case "더블":
                behavior = 0;
                break;

            case "트리플":
                behavior = 1;
                break;
        }

        switch(behavior) {
            case 0:
                gameCode = "40,50,40"+",";
                break;

            case 1:
                gameCode = "40,44,40"+",";
                break;
        }

        // Auto and manual picks get different fixed tokens in the tail of the message.
        if(!autoFlag) { //자동선택 여부
            game_result = "40,40,40,";
        }else{
            game_result = "40,44,40,";
        }

        // A 24-entry pick fills four game groups and pads the last two with fixed tokens; a
        // 36-entry pick converts all six groups. Each matchData call returns three tokens ending
        // in a comma.
        if(dummyData.length==24){
            resultArr[0] = matchData(resultData[0]);
            resultArr[1] = matchData(resultData[1]);
            resultArr[2] = matchData(resultData[2]);
            resultArr[3] = matchData(resultData[3]);
            resultArr[4] = "40,40,40,";
            resultArr[5] = "40,40,40,";
        }else if(dummyData.length==36){
            resultArr[0] = matchData(resultData[0]);
            resultArr[1] = matchData(resultData[1]);
            resultArr[2] = matchData(resultData[2]);
            resultArr[3] = matchData(resultData[3]);
            resultArr[4] = matchData(resultData[4]);
            resultArr[5] = matchData(resultData[5]);
        }

        // selectPrice must be a digit string of at least three characters, or castMoney throws.
        String moneyString = castMoney(selectPrice);

        //플러스 여부에 따라 48,50,42 or 70,62,41
        String plusFlagString = "";
        // Only this last token has no trailing comma, so the whole message ends without one.
        if(plusFlag){
            plusFlagString = "48,50,42";
        }else{
            plusFlagString = "70,62,41";
        }

        // Order is fixed: weekday prefix, mode code, then six result groups separated by padding
        // runs of three or six tokens, money tokens, auto token and plus token.
        result = selectM  + gameCode
                + "40,40,40," + resultArr[0]
                + "40,40,40," + resultArr[1]
                + "40,40,40,40,40,40," + resultArr[2]
                + "40,40,40," + resultArr[3]
                + "40,40,40,40,40,40," + resultArr[4]
                + "40,40,40," + resultArr[5]
                + "40,40,40,"//여기까지 결과값에 대한것
                + moneyString // 금액 값
                + game_result
                + plusFlagString
        ;

        return result;

    }

    /**
     * Turns one concatenated group into three comma-terminated tokens that start as "40". Each
     * "1", "2", "3", "4" adds 8, 4, 2 or 1 to trNum, a "5" sets the first token to "60", and a
     * leading "0" sets the second token to "50". Each position accepts a narrower set: position
     * one 0 to 5, two 1 to 5, three 2 to 5, four 3 to 5, five 4 or 5; other characters are
     * ignored. An empty group returns "40,40,40,".
     */
    public String matchData(String info){
        String[] castResult = {"40","40","40"};
        int trNum = 0, dtNum = -1;

        // The first character alone may be "0". Example: "05" sets the second token to "50" and
        // the "5" sets the first to "60", giving "60,50,40,".
        if(info.length()>0){
            switch(info.substring(0,1)){
                case "0":
                    dtNum = 0;
                    break;

                case "1":
                    dtNum =1;
                    break;

                case "2":
                    dtNum =2;
                    break;

                case "3":
                    dtNum =3;
                    break;

                case "4":
                    dtNum =4;
                    break;

                case "5":
                    dtNum =5;
                    break;
            }
            switch(dtNum){
                case 0:
                    castResult[1] = "50";
                    break;
                case 1:
                    trNum = trNum + 8;
                    break;
                case 2:
                    trNum = trNum + 4;
                    break;
                case 3:
                    trNum = trNum + 2;
                    break;
                case 4:
                    trNum = trNum + 1;
                    break;
                case 5:
                    castResult[0] = "60";
                    break;
            }
        }

        if(info.length()>1) {
            switch (info.substring(1, 2)) {
                case "1":
                    trNum = trNum + 8;
                    break;

                case "2":
                    trNum = trNum + 4;
                    break;

                case "3":
                    trNum = trNum + 2;
                    break;

                case "4":
                    trNum = trNum + 1;
                    break;

                case "5":
                    castResult[0] = "60";
                    break;
            }
        }
        if(info.length()>2) {
            switch (info.substring(2, 3)) {
                case "2":
                    trNum = trNum + 4;
                    break;

                case "3":
                    trNum = trNum + 2;
                    break;

                case "4":
                    trNum = trNum + 1;
                    break;

                case "5":
                    castResult[0] = "60";
                    break;
            }
        }
        if(info.length()>3) {
            switch (info.substring(3, 4)) {
                case "3":
                    trNum = trNum + 2;
                    break;

                case "4":
                    trNum = trNum + 1;
                    break;

                case "5":
                    castResult[0] = "60";
                    break;
            }
        }
        if(info.length()>4) {
            switch (info.substring(4, 5)) {
                case "4":
                    trNum = trNum + 1;
                    break;

                case "5":
                    castResult[0] = "60";
                    break;
            }
        }
        // Any group longer than five characters sets the first token to "60" regardless of its
        // sixth character.
        if(info.length()>5) {
            castResult[0] = "60";
        }

        // The second token keeps its first character and its last one is replaced by trNum, with
        // 10 to 15 written as one hex letter. Example: "124" sums 8 + 4 + 1 = 13, so "40" becomes
        // "4D" and the method returns "40,4D,40,".
        if(trNum != 0){ //10 이상은 16진수 한 자리로 표기
            castResult[1] = castResult[1].substring(0, 1); //뒷자리 초기화 해주고 아래에서 16진수 값일때 처리한다.
            switch(trNum){
                case 10:
                    castResult[1] = castResult[1] + "A";
                    break;
                case 11:
                    castResult[1] = castResult[1] + "B";
                    break;
                case 12:
                    castResult[1] = castResult[1] + "C";
                    break;
                case 13:
                    castResult[1] = castResult[1] + "D";
                    break;
                case 14:
                    castResult[1] = castResult[1] + "E";
                    break;
                case 15:
                    castResult[1] = castResult[1] + "F";
                    break;
                default:
                    castResult[1] = castResult[1] + String.valueOf(trNum);
            }
        }

        return castResult[0]+","+castResult[1]+","+castResult[2]+",";
    }

    /**
     * Builds three money tokens from the digits of a price string. The hundreds digit picks the
     * base tokens, the thousands digit adjusts the second (and first) token, and the first
     * character of a price of five or more digits adds to the first token. Exactly "100000" skips
     * all this and yields "41,40,40,". Example: "1500" takes hundreds "5" for the base 40,48,40;
     * thousands "1" adds 4 to 48, and 8 + 4 = 12 becomes "4C", giving "40,4C,40,".
     */
    public String castMoney(String selectM){
        String cast_h_m = "";
        String[] cast_money = {"40", "40", "40"};

        if(selectM.equals("100000")){
            cast_money[0] = "41";
            cast_money[1] = "40";
            cast_money[2] = "40";
        }else{
            // The third character from the end is the hundreds digit; "0" or an unlisted character
            // keeps 40,40,40. Strings shorter than three characters make this substring throw.
            cast_h_m = selectM.substring(selectM.length() - 3, selectM.length() - 2);
            Log.d("cast_h_money", cast_h_m);
            switch(cast_h_m){
                case "1":
                    cast_money[0] = "40";
                    cast_money[1] = "40";
                    cast_money[2] = "41";
                    break;

                case "2":
                    cast_money[0] = "40";
                    cast_money[1] = "60";
                    cast_money[2] = "40";
                    break;

                case "3":
                    cast_money[0] = "40";
                    cast_money[1] = "50";
                    cast_money[2] = "40";
                    break;

                case "4":
                    cast_money[0] = "40";
                    cast_money[1] = "50";
                    cast_money[2] = "41";
                    break;

                case "5":
                    cast_money[0] = "40";
                    cast_money[1] = "48";
                    cast_money[2] = "40";
                    break;

                case "6":
                    cast_money[0] = "40";
                    cast_money[1] = "48";
                    cast_money[2] = "41";
                    break;

                case "7":
                    cast_money[0] = "40";
                    cast_money[1] = "68";
                    cast_money[2] = "40";
                    break;

                case "8":
                    cast_money[0] = "40";
                    cast_money[1] = "58";
                    cast_money[2] = "40";
                    break;

                case "9":
                    cast_money[0] = "40";
                    cast_money[1] = "58";
                    cast_money[2] = "41";
                    break;
            }

            // Thousands digit: 1 to 4 add 4, 2, 1 or 5 to the second token; 5 to 9 set the first
            // token to "60" and add the same offsets as 0 to 4. Sums whose last digit would reach
            // 10, 12 or 13 are written as A, C or D, e.g. "58" plus 5 becomes "5D".
            if (selectM.length() > 3) {
                cast_h_m = selectM.substring(selectM.length() - 4, selectM.length() - 3); //천의 자리 파악
                switch (cast_h_m) {
                    case "1":
                        // Only the ones digit of the token is tested, so "48" + 4 becomes "4C"
                        // while "40" + 4 simply becomes "44".
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 4 == 12){
                            cast_money[1] = cast_money[1].substring(0, 1) + "C";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 4);
                        }
                        break;

                    case "2":
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 2 == 10){
                            cast_money[1] = cast_money[1].substring(0, 1) + "A";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 2);
                        }
                        break;

                    case "3":
                        cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 1);
                        break;

                    case "4":
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 5 == 13){
                            cast_money[1] = cast_money[1].substring(0, 1) + "D";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 5);
                        }
                        break;
                    // Example: "5000" has hundreds "0" and thousands "5", giving "60,40,40,".
                    case "5":
                        cast_money[0] = "60";
                        break;
                    case "6":
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 4 == 12){
                            cast_money[1] = cast_money[1].substring(0, 1) + "C";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 4);
                        }
                        break;
                    case "7":
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 2 == 10){
                            cast_money[1] = cast_money[1].substring(0, 1) + "A";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 2);
                        }
                        break;
                    case "8":
                        cast_money[0] = "60";
                        cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 1);
                        break;
                    case "9":
                        cast_money[0] = "60";
                        if(Integer.parseInt(cast_money[1].substring(1, 2)) + 5 == 13){
                            cast_money[1] = cast_money[1].substring(0, 1) + "D";
                        }else{
                            cast_money[1] = String.valueOf(Integer.parseInt(cast_money[1]) + 5);
                        }
                        break;
                }

                // For five or more digits, the first character adds to the first token as plain
                // integer arithmetic on whatever the thousands step left. Example: "15000" has
                // hundreds "0", thousands "5" setting "60", then "1" adds 10, giving "70,40,40,".
                if(selectM.length() > 4){
                    cast_h_m = selectM.substring(0, 1); //첫 자리(만 단위) 파악
                    switch(cast_h_m){
                        case "1":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 10);
                            break;

                        case "2":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 8);
                            break;

                        case "3":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 4);
                            break;

                        case "4":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 14);
                            break;

                        case "5":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 2);
                            break;

                        case "6":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 12);
                            break;

                        case "7":
                            // Digit 7 keeps the first character of the token and replaces the rest
                            // with "A" instead of adding a number.
                            cast_money[0] = cast_money[0].substring(0, 1) + "A";
                            Log.d("cast22", cast_money[0]);
                            break;

                        case "8":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 6);
                            break;

                        case "9":
                            cast_money[0] = String.valueOf(Integer.parseInt(cast_money[0]) + 16);
                            break;
                    }
                }
            }
        }


        // Each token ends with a comma so the result slots straight into the castingData message.
        String result = cast_money[0]+","+cast_money[1]+","+cast_money[2]+",";
        return result;
    }

    /**
     * All back presses go to backPressCloseHandler, so the system does not finish the screen here
     * by itself.
     */
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed(); // 뒤로 버튼 클릭
    }

    /**
     * Formats an integer string with Korean grouping, e.g. "15000" becomes "15,000". Non-numeric,
     * null or out-of-int-range input makes Integer.parseInt throw.
     */
    public static String moneyComma(String num){
        int total_num = Integer.parseInt(num);
        DecimalFormat insertComma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String comma = insertComma.format(total_num);
        return comma;
    }
}
