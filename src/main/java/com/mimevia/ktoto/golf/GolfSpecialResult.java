/*
 * Shows a summary of one golf special game, loaded either from a row of the local SQLite "toto.db"
 * table or from Intent extras, and lets the user save it to the cart, go back and edit it, or
 * request a purchase. onCreate calls init, which binds the views and reads cartFlag, and then runs
 * either cartInit or data. Both fill the shared fields (c_Event, playerMode, dummyData,
 * autoModeArr, TotalMoney) and call resultDataSet before drawing. cartData joins those fields into
 * a dash-separated string that insertDB stores and cartInit parses back. castingData turns the
 * same state into a comma-separated token string for PopupNFC, using matchData for each player and
 * castMoney for the amount.
 */
package com.mimevia.ktoto.golf;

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
import java.util.Date;
import java.util.Locale;

//골프 스페셜 결과창 Activity
public class GolfSpecialResult extends AppCompatActivity implements View.OnClickListener {

    /**
     * result_count shows the event string, game_type shows the player-count label, and totalPrice
     * shows TotalMoney after moneyComma has formatted it.
     */
    private TextView  result_count, game_type, totalPrice;
    /**
     * One label per player slot, seven in all. Five-player mode writes only the first five of
     * them.
     */
    private TextView[] auto_result = new TextView[7];
    /**
     * init binds only indexes 5 and 6, and the other entries stay null. Only those two are ever
     * touched, to blank the sixth and seventh rows in five-player mode.
     */
    private TextView[] expect_txt = new TextView[7];
    private LinearLayout lin_home;

    /**
     * Game state shared by the loaders (cartInit, data), the saver (cartData), modifySet and
     * castingData. TotalMoney and selectPrice are digit strings that moneyComma and castMoney
     * parse.
     */
    private String c_Event, playerMode, modeStr, TotalMoney,autoMode,selectPrice,autochk_str,gameData;
    /**
     * dummyData has one entry per selection cell, six cells per player, so 30 entries for five
     * players and 42 for seven. resultData holds the seven per-player concatenations built by
     * resultDataSet. In autoModeArr, "" marks a slot with no value.
     */
    private String[] autoModeArr, splitStr, resultData = new String[7], dummyData;
    /**
     * Chooses between auto and manual display, and is stored as the text "true" or "false" in the
     * cart row.
     */
    private boolean autoFlag;

    private Button buy_request, bar_cart, bar_modfiy, bar_home;
    private TextView bar_maintxt;
    private View mCustomView;

    /**
     * Shared by cartInit and insertDB, and each of them closes it before returning.
     */
    private Cursor cartCur;
    /**
     * True when the screen was opened from the cart or has already saved this game. bar_cart then
     * opens the cart instead of saving the game again.
     */
    private boolean cartFlag =false;

    /**
     * game_result and total_money are filled by cartData just before insertDB reads them. m_data
     * is a tag carried unchanged through save, edit and reload.
     */
    private String game_result, total_money,m_data;

    private BackPressBeforeHandler backPressBeforeHandler;
    private BackPressCloseHandler backPressCloseHandler;

    /**
     * The theme must supply an action bar, because getSupportActionBar is used without a null
     * check before the custom title bar is installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_special_result);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        // 커스텀 뷰 설정
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        //바 타이틀 설정
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.golfSpecial_title);

        // Must run before the branch below, because it binds every view that cartInit and data
        // write to and it sets cartFlag.
        init();

        // 판매확인(플래그) 장바구니에서 들어오면(true)
        // 장바구니에 저장된 데이터 (대회 - 사람수 - 금액 - 자동여부 - 선택값 - 자동값 - 태그)
        if(cartFlag) {
            cartInit();
        } else {
            data();
        }
    }

    //장바구니에 있는 게임내용 셋팅
    public void cartInit() {
        // Rebuilds the screen from a saved cart row. The button becomes a "go to cart" button at
        // once, because this game is already stored.
        bar_cart.setText("카트이동");
        Intent in = getIntent();

        // The row id comes from the caller. Without the extra it defaults to 0, which matches no
        // row, so nothing is drawn.
        int gameSeq = in.getIntExtra("gameSeq",0);

        SQLiteDatabase db = null;
        try {
            db  = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto where _id ="+gameSeq,null);

        } catch(SQLiteException e){
            Log.d("cartInit",e.toString());
        }

        // If the open or query failed, or no row matches, the views keep their layout defaults and
        // only the cleanup at the end runs.
        if(cartCur != null && cartCur.getCount() != 0) {

            cartCur.moveToFirst();
            String typeResult = cartCur.getString(cartCur.getColumnIndex("type_result"));

            // The fields are read by the same positions cartData used to build gameData, so no
            // field may itself contain a dash or the later indexes would shift.
            String[] cart_splitStr = typeResult.split("-");

            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));

            c_Event = cart_splitStr[0];
            playerMode = cart_splitStr[1];
            selectPrice = cart_splitStr[2];
            autochk_str = cart_splitStr[3];
            String game_result = cart_splitStr[4];
            // Empty cells were saved as the literal "null" so that their position survives the
            // split. For example, "1,null,3" becomes {"1","","3"} below.
            String[] splitArr =  game_result.split(",");
            autoMode = cart_splitStr[5];
            m_data = cart_splitStr[6];

            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));

            dummyData = new String[splitArr.length];
            for(int i=0; i<splitArr.length; i++)
            {
                if(splitArr[i].equals("null"))
                    dummyData[i]="";
                else
                    dummyData[i] = splitArr[i];
            }

            // Applies the same "null" to "" mapping to the auto values, in place.
            autoModeArr = autoMode.split(",");
            for(int i =0; i<autoModeArr.length; i++)
            {
                if(autoModeArr[i].equals("null"))
                    autoModeArr[i] = "";
            }

            if(autochk_str.equals("true"))
                autoFlag = true;
            else
                autoFlag = false;

            result_count.setText(c_Event);
            // Must follow the dummyData fill above, because resultDataSet reads it.
            resultDataSet();
            String[] autoString = new String[7];
            // In auto mode, a slot without its own value shows "자동" and a slot with a value shows
            // that value. In manual mode, every slot shows "선택". autoString holds seven slots, so
            // autoModeArr may hold at most seven entries.
            switch (String.valueOf(autoFlag)) {
                case "true":
                    for (int i = 0; i < autoModeArr.length; i++) {
                        if (autoModeArr[i].equals("")) {
                            autoString[i] = "자동";
                        } else {
                            autoString[i] = autoModeArr[i];
                        }
                    }
                    break;
                case "false":
                    for (int i = 0; i < autoModeArr.length; i++) {
                        autoString[i] = "선택";
                    }
                    break;
            }

            // The loop length comes from autoModeArr, so in five-player mode the number of labels
            // filled depends on how many auto values were saved.
            switch (playerMode) {
                case "five":
                    modeStr = "5명";
                    expect_txt[5].setText("");
                    expect_txt[6].setText("");
                    for (int i = 0; i < autoModeArr.length; i++)
                        auto_result[i].setText(autoString[i]);
                    break;
                case "seven":
                    modeStr = "7명";
                    for (int i = 0; i < autoModeArr.length; i++)
                        auto_result[i].setText(autoString[i]);
                    break;
            }
            game_type.setText(modeStr);
            // Integer.parseInt inside moneyComma requires TotalMoney to be a plain digit string.
            totalPrice.setText(moneyComma(TotalMoney));
        }
        // The cursor and database are closed on every path, including when nothing matched.
        if (cartCur != null) cartCur.close();
        if (db != null) db.close();
    }



    /**
     * Binds the views and click listeners, reads cartFlag and creates the back-press helpers.
     * onCreate depends on all of this before it fills any data.
     */
    public void init(){
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home =(Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        result_count = (TextView) findViewById(R.id.result_count);
        game_type = (TextView) findViewById(R.id.game_type);
        totalPrice =(TextView) findViewById(R.id.totalPrice);

        expect_txt[5] = (TextView) findViewById(R.id.expect_txt6);
        expect_txt[6] = (TextView) findViewById(R.id.expect_txt7);

        auto_result[0] = (TextView) findViewById(R.id.auto_result1);
        auto_result[1] = (TextView) findViewById(R.id.auto_result2);
        auto_result[2] = (TextView) findViewById(R.id.auto_result3);
        auto_result[3] = (TextView) findViewById(R.id.auto_result4);
        auto_result[4] = (TextView) findViewById(R.id.auto_result5);
        auto_result[5] = (TextView) findViewById(R.id.auto_result6);
        auto_result[6] = (TextView) findViewById(R.id.auto_result7);

        // Starts autoMode empty. cartData later replaces it with the joined auto values.
        autoMode ="";

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        Intent intent = getIntent();
        // Read here so that onCreate can choose between cartInit and data, and so that onClick
        // knows whether bar_cart should save or navigate.
        cartFlag = intent.getBooleanExtra("cartFlag",false);

        //뒤로가기 버튼 두번 눌러 종료 클래스 생성
        backPressCloseHandler = new BackPressCloseHandler(this);
        //뒤로가기 버튼 두번 눌러 이전화면으로가기 클래스 생성
        backPressBeforeHandler = new BackPressBeforeHandler(this);

    }

    //데이터 처리
    public void data(){
        // Fills the screen from the extras sent by the selection screen. It mirrors cartInit,
        // except that the cell and auto values arrive as arrays instead of a saved string.
        Intent in = getIntent();
        c_Event = in.getStringExtra("c_Event");
        playerMode = in.getStringExtra("playerMode");
        TotalMoney =in.getStringExtra("TotalMoney");
        dummyData = in.getStringArrayExtra("resultData");
        autoFlag = in.getBooleanExtra("autoFlag",false);
        autoModeArr = in.getStringArrayExtra("autoMode");
        selectPrice = in.getStringExtra("selectMoney");
        m_data = in.getStringExtra("m_data");

        result_count.setText(c_Event);

        // resultDataSet runs before the labels are drawn so that castingData can later use
        // resultData.
        String[] autoString = new String[7];
        resultDataSet();
        switch (String.valueOf(autoFlag)) {
            case "true":
                for (int i = 0; i < autoModeArr.length; i++) {
                    if (autoModeArr[i].equals("")) {
                        autoString[i] = "자동";
                    } else {
                        autoString[i] = autoModeArr[i];
                    }
                }
                break;
            case "false":
                // In manual mode all seven slots get "선택" no matter how many auto values arrived.
                for (int i = 0; i < 7; i++) {
                    autoString[i] = "선택";
                }
                break;
        }

        // In five-player mode only the first five labels are set and the sixth and seventh row
        // captions are blanked. An unknown playerMode leaves modeStr unset, and game_type then
        // shows null.
        switch (playerMode) {
            case "five":
                modeStr = "5명";
                expect_txt[5].setText("");
                expect_txt[6].setText("");
                auto_result[0].setText(autoString[0]);
                auto_result[1].setText(autoString[1]);
                auto_result[2].setText(autoString[2]);
                auto_result[3].setText(autoString[3]);
                auto_result[4].setText(autoString[4]);
                break;
            case "seven":
                modeStr = "7명";
                auto_result[0].setText(autoString[0]);
                auto_result[1].setText(autoString[1]);
                auto_result[2].setText(autoString[2]);
                auto_result[3].setText(autoString[3]);
                auto_result[4].setText(autoString[4]);
                auto_result[5].setText(autoString[5]);
                auto_result[6].setText(autoString[6]);
                break;
        }

        game_type.setText(modeStr);
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * Produces a timestamp with dash-separated fields from year to second on a 24-hour clock.
     * insertDB stores it as the third value of the cart row.
     */
    public String currentDate(){
        SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        String strCurDate = sdf.format(new Date());
        return strCurDate;
    }

    /**
     * Joins the current game into gameData and saves it through insertDB. onClick calls it only
     * while cartFlag is false, which is why the cells are re-read from the resultData extra.
     */
    public void cartData(){
        dummyData = getIntent().getStringArrayExtra("resultData");

        //resultData 문자열로 붙여서 가지고 놀기
        if(dummyData != null) {
            for(int i = 0; i < dummyData.length; i++){
                if(i==0)
                {
                    if(dummyData[i].equals("")){
                        game_result = "null";
                    }
                    else
                        game_result = dummyData[i];
                    // Auto values are appended only while i is within autoModeArr. With 30 cells
                    // and five auto values, autoMode gets five tokens.
                    if(autoModeArr.length > i){
                        if(autoModeArr[i].equals("")){
                            autoMode ="null";
                        }
                        else
                            autoMode = autoModeArr[i];
                    }
                }
                else
                {
                    if(dummyData[i].equals("")){
                        game_result+=",null";
                    }
                    else
                        game_result+=(","+dummyData[i]);
                    if(autoModeArr.length > i){
                        if(autoModeArr[i].equals("")){
                            autoMode+=",null";
                        }
                        else
                            autoMode+=(","+autoModeArr[i]);
                    }
                }
            }
        }
        else
        {
            for(int i = 0; i < dummyData.length; i++){
                if(i==0)
                {
                    game_result ="null";
                    if(autoModeArr[i].equals("")){
                        autoMode ="null";
                    }
                    else
                        autoMode = autoModeArr[i];
                }
                else
                {
                    game_result+=",null";
                    if(autoModeArr[i].equals("")){
                        autoMode+=",null";
                    }
                    else
                        autoMode+=(","+autoModeArr[i]);
                }
            }
        }

        // 배열을 문자열로 합체 (장바구니에 저장하기 위해)
        if(autoFlag)
            autochk_str = "true";
        else
            autochk_str = "false";

        // Copied into the field that insertDB binds as the amount column.
        total_money =  TotalMoney;

        /*
            0:c_Event (대회)
            1:playerMode (사람수)
            2:selectPrice (금액)
            3:autochk_str (자동여부)
            4:game_result (선택한값)
            5:autoMode (자동이면 들어가는값)
            6:m_data (태그)
         */
        gameData = c_Event +"-"+playerMode+"-"+selectPrice+"-"+autochk_str+"-"+game_result+"-"+autoMode+"-"+m_data;

        // insertDB reads gameData and total_money, so both must be set before this call.
        insertDB();
    }

    public void insertDB(){
        SQLiteDatabase db = null;
        // Reset so that a failed open leaves it null, and the null check below then skips the
        // insert.
        cartCur =null;
        try {
            db  = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto",null);
        } catch(SQLiteException e){
            Log.d("insertDB",e.toString());
        }

        if (cartCur != null) {
            // The count covers every row in the table, not only golf games. With 21 rows the
            // insert is made and the table reaches 22. At 22 the save is refused with a "no space"
            // toast.
            if(cartCur.getCount() < 22){
                // The id is passed as null so that SQLite assigns it. The other values are bound
                // as arguments: the game label, the amount, the timestamp and the serialized game
                // string.
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"골프토토 스페셜", total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        // Both handles are closed whether or not the insert happened.
        if (cartCur != null) cartCur.close();
        if (db != null) db.close();
    }


    /**
     * Sends the current selections back to GolfSpecial so the user can edit them. summary_flag
     * marks the return trip, and finish removes this summary so that Back does not come back to an
     * outdated copy.
     */
    public void modifySet (){
        // 직전 게임선택 데이터 보내면서 수정화면으로 이동
        Intent intent = new Intent(this, GolfSpecial.class);

        intent.putExtra("c_Event",c_Event);
        intent.putExtra("playerMode",playerMode);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("resultData",dummyData);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("autoMode",autoModeArr);
        intent.putExtra("m_data",m_data);
        intent.putExtra("selectPrice",selectPrice);
        intent.putExtra("summary_flag",true);
        startActivity(intent);
        finish();
    }


    //버튼 클릭시 인터페이스
    @Override
    public void onClick(View v) {
        // Routes clicks from the purchase button, both home views, the edit button and the cart
        // button.
        Intent intent = null;

        switch (v.getId()) {
            //구매 신청버튼 클릭
            case R.id.buy_request:

                // Purchase request: the encoded game is passed to PopupNFC as the "strMessage"
                // extra.
                intent = new Intent(this, PopupNFC.class);

                String messageData = castingData();
                intent.putExtra("strMessage",messageData);

                startActivity(intent);

                break;
            //Home버튼 클릭
            case R.id.lin_home:
            // The home layout and the home button share one handler. It passes "no" as the
            // argument the comment above describes.
            case R.id.bar_home:
                //인자 타입 : > 지금까지한 게임일경우 no
                //          > 더받기로 넘어 가는경우 yes
                backPressBeforeHandler.onBackPressed("no");
                break;
            //수정버튼 클릭
            case R.id.bar_modfiy:
                onModifyBackPressed();
                break;
            // The first tap saves the game, then relabels the button and sets cartFlag, so the
            // same screen cannot save the game twice. After that, or when the screen was opened
            // from the cart, a tap opens ResultCart and closes this screen.
            case R.id.bar_cart:

                if(cartFlag) {
                    startActivity(new Intent(this,ResultCart.class));
                    finish();
                } else {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                break;
        }
    }


    //수정버튼 팝업창
    public void onModifyBackPressed(){
        // Edits go through a confirmation dialog that Back or an outside tap cannot dismiss. Only
        // the positive button runs modifySet, and the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg)).setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        modifySet();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }


    //선택값을 선수별(6칸씩)로 묶어 resultData에 저장
    public void resultDataSet(){
        // All seven slots are cleared first because the loop below uses +=, and a second call
        // would otherwise append the cells twice.
        resultData[0] ="";
        resultData[1] ="";
        resultData[2] ="";
        resultData[3] ="";
        resultData[4] ="";
        resultData[5] ="";
        resultData[6] ="";

        // Cell i goes to player i / 6, and empty cells are skipped. For example, cells 0–5 of
        // {"1","","3","","",""} give resultData[0] = "13". Cells past index 41 are ignored.
        for(int i = 0; i <dummyData.length;i++) {
            if(i>=0&&i<6)
            {
                if(!dummyData[i].equals(""))
                    resultData[0]+=dummyData[i];
            }
            else if(i>=6&&i<12)
            {
                if(!dummyData[i].equals(""))
                    resultData[1]+=dummyData[i];
            }
            else if(i>=12&&i<18)
            {
                if(!dummyData[i].equals(""))
                    resultData[2]+=dummyData[i];
            }
            else if(i>=18&&i<24)
            {
                if(!dummyData[i].equals(""))
                    resultData[3]+=dummyData[i];
            }
            else if(i>=24&&i<30)
            {
                if(!dummyData[i].equals(""))
                    resultData[4]+=dummyData[i];
            }
            else if(i>=30&&i<36)
            {
                if(!dummyData[i].equals(""))
                    resultData[5]+=dummyData[i];
            }
            else if(i>=36&&i<42)
            {
                if(!dummyData[i].equals(""))
                    resultData[6]+=dummyData[i];
            }
        }
    }


    /**
     * Builds the purchase token string from fixed three-token blocks: event, player mode, seven
     * player blocks, amount, auto flag and a fixed trailer. Every block except the event block
     * ends with a comma, which is why a comma is inserted after cast1_2 when they are joined.
     */
    public String castingData(){

        String cast1_2;
        String[] players;
        players = new String[7];

        // 대회 데이터
        switch (c_Event) {
            case "KPGA":
                cast1_2 = "40,50,40";
                break;
            case "KLPGA":
                cast1_2 = "40,48,40";
                break;
            case "PGA":
                cast1_2 = "40,44,40";
                break;
            case "LPGA":
                cast1_2 = "40,42,40";
                break;
            case "기타":
                cast1_2 = "40,41,40";
                break;
            default:
                cast1_2 = "";
                break;
        }

        String castType;
        String castAuto;

        // A five-player game and a seven-player game each get their own fixed block. Any other
        // mode adds nothing.
        switch (playerMode) {
            case "five":
                castType = "40,50,40,";
                break;
            case "seven":
                castType = "40,44,40,";
                break;
            default:
                castType = "";
                break;
        }

        // Auto and manual mode each get one fixed block. The default branch cannot be reached,
        // because String.valueOf of a boolean is always "true" or "false".
        switch (String.valueOf(autoFlag)) {
            case "true":
                castAuto = "40,44,40,";
                break;
            case "false":
                castAuto = "40,40,40,";
                break;
            default:
                castAuto = "";
                break;
        }

        //선수별 선택 데이터

        switch (dummyData.length) {
            case 30:
                players[0] = matchData(resultData[0]);
                players[1] = matchData(resultData[1]);
                players[2] = matchData(resultData[2]);
                players[3] = matchData(resultData[3]);
                players[4] = matchData(resultData[4]);
                players[5] = "40,40,40,";
                players[6] = "40,40,40,";
                break;
            case 42:
                players[0] = matchData(resultData[0]);
                players[1] = matchData(resultData[1]);
                players[2] =  matchData(resultData[2]);
                players[3] =  matchData(resultData[3]);
                players[4] =  matchData(resultData[4]);
                players[5] =  matchData(resultData[5]);
                players[6] =  matchData(resultData[6]);
                break;
        }

        //금액 데이터
        String castMoney;
        castMoney = castMoney(selectPrice);

        // 대회,사람수,선택데이터(array),금액,자동여부 순으로 연결
        return cast1_2+","+castType+players[0]+players[1]+players[2]+players[3]+
                players[4]+players[5]+players[6]+castMoney+castAuto+"70,63,43";
    }

    //매칭 적중 갯수
    public String matchData(String data){
        // Encodes one player's concatenated selection digits as three tokens, each of which starts
        // as "40".
        String[] cast3_15;
        cast3_15 = new String[3];
        cast3_15[0] = "40";
        cast3_15[1] = "40";
        cast3_15[2] = "40";

        // Each digit from 1 to 4 adds a weight of 8, 4, 2 or 1. Each position checks only the
        // digits that can appear there, so for example "13" adds 8 + 2 = 10.
        int point =0 ;

        if(data.length() > 0) {
            // 1
        switch (data.substring(0, 1)) {
            // A "0" in the first position changes the second token to "50" and adds no weight. A
            // "5" in any of the first five positions sets the first token to "60".
            case "0":
                cast3_15[1] = "50";
                point += 0;
                break;
            case "1":
                point += 8;
                break;
            case "2":
                point += 4;
                break;
            case "3":
                point += 2;
                break;
            case "4":
                point += 1;
                break;
            case "5":
                cast3_15[0] = "60";
                point += 0;
                break;
        }
        }
        if(data.length() > 1) {
            // 2
        switch (data.substring(1, 2)) {
            case "1":
                point += 8;
                break;
            case "2":
                point += 4;
                break;
            case "3":
                point += 2;
                break;
            case "4":
                point += 1;
                break;
            case "5":
                cast3_15[0] = "60";
                break;
        }
        }
        if(data.length() > 2) {
            // 3
        switch (data.substring(2, 3)) {
            case "2":
                point += 4;
                break;
            case "3":
                point += 2;
                break;
            case "4":
                point += 1;
                break;
            case "5":
                cast3_15[0] = "60";
                break;
        }
        }
        if(data.length() > 3) {
            // 4
        switch (data.substring(3, 4)) {
            case "3":
                point += 2;
                break;
            case "4":
                point += 1;
                break;
            case "5":
                cast3_15[0] = "60";
                break;
        }
        }
        if(data.length() > 4) {
            // 5
        switch (data.substring(4, 5)) {
            case "4":
                point += 1;
                break;
            case "5":
                cast3_15[0] = "60";
                break;
        }
        }
        // Six or more selected digits also set the first token to "60".
        if(data.length() > 5) {
            // 6 6개이상 60
            cast3_15[0] = "60";
        }

        //여기서 데이터 캐스팅
        if(point != 0){
            // The first character of the second token is kept and the weight is appended, with
            // 10–15 written as A–F so the token stays two characters long. For example, "13" gives
            // "40,4A,40,", "24" gives "40,45,40,", and "01" gives "40,58,40,". An empty selection
            // stays "40,40,40,".
            cast3_15[1] = cast3_15[1].substring(0,1);
            switch (point){
                case 10 :
                    cast3_15[1] += "A";
                    break;
                case 11 :
                    cast3_15[1] += "B";
                    break;
                case 12 :
                    cast3_15[1] += "C";
                    break;
                case 13 :
                    cast3_15[1] += "D";
                    break;
                case 14 :
                    cast3_15[1] += "E";
                    break;
                case 15 :
                    cast3_15[1] += "F";
                    break;
                default:
                    cast3_15[1] += String.valueOf(point);
                    break;
            }
        }

        String cast15;
        cast15 = cast3_15[0] + "," + cast3_15[1] + ","  + cast3_15[2] + ",";

        return cast15;
    }

    /**
     * Encodes the selected amount as three tokens from its hundreds digit, its thousands digit
     * and, for five or more digits, its leading digit. The only exception is "100000", which maps
     * straight to "41,40,40,".
     */
    public String castMoney(String data){

        String[] cast16_18;
        cast16_18 = new String[3];

        cast16_18[0] = "40";
        cast16_18[1] = "40";
        cast16_18[2] = "40";


        if (data.equals("100000")){
            cast16_18[0] = "41";
            cast16_18[1] = "40";
            cast16_18[2] = "40";
        }else {

            //뒤에서 세번째 자리 데이터
            switch (data.substring(data.length() - 3, data.length() - 2)) {
                case "5":
                    cast16_18[0] = "40";
                    cast16_18[1] = "48";
                    cast16_18[2] = "40";
                    break;
                case "6":
                    cast16_18[0] = "40";
                    cast16_18[1] = "48";
                    cast16_18[2] = "41";
                    break;
                case "7":
                    cast16_18[0] = "40";
                    cast16_18[1] = "68";
                    cast16_18[2] = "40";
                    break;
                case "8":
                    cast16_18[0] = "40";
                    cast16_18[1] = "58";
                    cast16_18[2] = "40";
                    break;
                case "9":
                    cast16_18[0] = "40";
                    cast16_18[1] = "58";
                    cast16_18[2] = "41";
                    break;
                case "1":
                    cast16_18[0] = "40";
                    cast16_18[1] = "40";
                    cast16_18[2] = "41";
                    break;
                case "2":
                    cast16_18[0] = "40";
                    cast16_18[1] = "60";
                    cast16_18[2] = "40";
                    break;
                case "3":
                    cast16_18[0] = "40";
                    cast16_18[1] = "50";
                    cast16_18[2] = "40";
                    break;
                case "4":
                    cast16_18[0] = "40";
                    cast16_18[1] = "50";
                    cast16_18[2] = "41";
                    break;
            }
            //뒤에서 네번째 자리 데이터 (두번째 값의 끝자리가 10 이상이면 16진수 문자로 표기)
            if(data.length() > 3) {
                String tDigit = data.substring(data.length() - 4, data.length() - 3);
                Log.d("cast_t_money:", tDigit);
                switch (tDigit) {
                    case "5":
                        cast16_18[0] = "60";
                        break;
                    case "6":
                        cast16_18[0] = "60";
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 4 == 12) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "C";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 4);
                        break;
                    case "7":
                        cast16_18[0] = "60";
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 2 == 10) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "A";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 2);
                        break;
                    case "8":
                        cast16_18[0] = "60";
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 1);
                        break;
                    case "9":
                        cast16_18[0] = "60";
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 5 == 13) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "D";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 5);
                        break;
                    case "1":
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 4 == 12) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "C";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 4);
                        break;
                    case "2":
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 2 == 10) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "A";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 2);
                        break;
                    case "3":
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 1);
                        break;
                    case "4":
                        if (Integer.parseInt(cast16_18[1].substring(1, 2)) + 5 == 13) {
                            cast16_18[1] = cast16_18[1].substring(0, 1) + "D";
                            break;
                        }
                        cast16_18[1] = String.valueOf(Integer.parseInt(cast16_18[1]) + 5);
                        break;
                }

            }



            //다섯자리 이상일 때 첫째 자리 데이터
            if (data.length() > 4) {
                String mDigit = data.substring(0, 1);
                Log.d("cast_m_money", mDigit);
                switch (mDigit) {
                    case "5":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 2);
                        break;
                    case "6":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 12);
                        break;
                    case "7":
                        cast16_18[0] = cast16_18[0].substring(0,1);
                        cast16_18[0] += "A";
                        Log.d("cast22", cast16_18[0]);
                        break;
                    case "8":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 6);
                        break;
                    case "9":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 16);
                        break;
                    case "1":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 10);
                        break;
                    case "2":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 8);
                        break;
                    case "3":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 4);
                        break;
                    case "4":
                        cast16_18[0] = String.valueOf(Integer.parseInt(cast16_18[0]) + 14);
                        break;
                }
            }
        }

        String cast18;
        cast18 = cast16_18[0] + "," + cast16_18[1] + "," + cast16_18[2] + ",";
        return cast18;
    }

    //금액 마다 콤마 붙이는 메소드
    public static String moneyComma(String num){
        // Formats an amount with thousands separators, so "15000" becomes "15,000". num must be a
        // digit string within int range, or Integer.parseInt throws.
        int tempNum = Integer.parseInt(num);
        DecimalFormat myFormatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String formattedStringPrice = myFormatter.format(tempNum);
        return formattedStringPrice;
    }

    /**
     * System Back goes to the close handler created in init instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }
}
