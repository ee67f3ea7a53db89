/*
 * Shows the summary of a baseball match game, offers to store it in the local "toto" table, to
 * send it back for editing, or to turn it into a code string for the NFC popup. onCreate calls
 * init, then either data, which reads the picks from the launching Intent, or cartInit, which
 * rebuilds the same fields from a stored row. Both paths fill the per-game arrays, such as
 * gameTitle, selectPrice, choiceMoney, autoChk, autoMode and the three dummyData arrays. They then
 * show each titled game in the next free row, counted by sortNum. cartData and arrSub flatten that
 * state into one dash-separated string for insertDB. cartInit and resultSplit parse that string
 * back, and castingData, homeRunData, finalPontData and castMoney encode it for purchase.
 */
package com.mimevia.ktoto.baseball;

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

public class BaseballMatchResult extends AppCompatActivity implements View.OnClickListener {
    private Button bar_cart,bar_home,bar_modfiy,buy_request;

    private LinearLayout lin_home;
    private String c_Match, game_num, mode_flag, autoChk_str,TotalMoney,gameData, game_title, select_money,c_money;
    /**
     * dummyData1..3 hold the picks of games one to three; castingData reads 16 entries from each,
     * and an array whose first entry is null is treated as an unplayed game. m_data_arr holds one
     * entry per game and is stored joined with ":".
     */
    private String[] dummyData1, dummyData2, dummyData3,m_data_arr ;
    private TextView result_count,game_type,totalPrice;
    /**
     * The three row views are filled in display order, by sortNum and not by game index, so a
     * skipped game leaves no gap on screen.
     */
    private TextView[] result_price = new TextView[3];
    private TextView[] expect_txt = new TextView[3];
    private TextView[] auto_result = new TextView[3];
    private int sortNum = 0;    //이어하기 모드에서 화면 출력 순서를 결정하기 위한 변수
    private String[] gameTitle = new String[3],selectPrice = new String[3],choiceMoney = new String[3]; //장바구니에 넣을 데이터
    private String[] autoMode = new String[3];
    /**
     * cartFlag is true when the screen was opened from the cart or after the game has been saved
     * once; onClick then opens the cart instead of inserting again.
     */
    private boolean cartFlag = false, autoChk[] = new boolean[3];
    /**
     * Shared by cartInit and insertDB; each assigns it, reads it and closes it within the same
     * call.
     */
    private Cursor cartCur;
    private View mCustomView;       //커스텀 타이틀바
    private TextView bar_maintxt;
    private String m_data;  //예상 게임번호1,2,3
    //뒤로가기 클래스
    private BackPressCloseHandler backPressCloseHandler;//한번 더 누르면 종료하는 클래스
    private BackPressBeforeHandler backPressBeforeHandler;//이전화면으로 이동하는 클래스


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_match_result);

        //커스텀 타이틀바 시작---------------------------------------------------------------------------------------------------------------------
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true); //커스터마이징 하기 위해 필요
        actionBar.setDisplayHomeAsUpEnabled(false); //Home 아이콘을 뒤로가기 버튼으로 표시하지 않음
        actionBar.setDisplayShowTitleEnabled(false); //기존 title 지우기
        actionBar.setDisplayShowHomeEnabled(false); //홈 아이콘 숨기기

        LayoutInflater inflater = LayoutInflater.from(this);
        mCustomView = inflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView); //액션바 아이템 바꾸기

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballMatch_title);    //원하는 타이틀명 작성
        //커스텀 타이틀바 끝---------------------------------------------------------------------------------------------------------------------
        init();     //초기화
        //게임데이터 삽입
        if (cartFlag)   //장바구니에서 넘어왔을 때
            cartInit();
        else data();        //게임화면, 이어하기에서 넘어왔을 때
    }

    /**
     * Rebuilds the screen from the toto row whose _id is the "gameSeq" extra (0 when absent),
     * reversing the format written by cartData. If the database cannot be opened or the row is
     * missing, the fields stay unset and nothing is shown.
     */
    public void cartInit() {
        bar_cart.setText("카트이동");
//----------------------------------------이어하기-----------------------------------------------------------------------------------------
        int pos = getIntent().getIntExtra("gameSeq", 0);
        SQLiteDatabase db = null;
        try {

            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // pos is an int, so the concatenated query only ever carries a number.
            cartCur = db.rawQuery("SELECT * From toto where _id =" + pos, null);
        } catch (SQLiteException e) {
            Log.d("cartInit", e.toString());
        }
//----------------------------------------이어하기 복원-----------------------------------------------------------------------------------------
        if (cartCur != null && cartCur.getCount() != 0) {
            cartCur.moveToFirst();
            // The eight dash-separated fields follow cartData's order: titles, match label,
            // prices, choice money, auto flags, picks, auto modes, numbers. A value that itself
            // contained "-" would shift every later index.
            String[] dataArr = cartCur.getString(cartCur.getColumnIndex("type_result")).split("-");
            String[] autoChk = dataArr[4].split(","); //자동수동  String형
            String[] result_data = dataArr[5].split("_"); //선택경기번호 String형
            String[] matchTitle = dataArr[2].split(",");
            String[] choice = dataArr[3].split(",");
            String[] title = dataArr[0].split(",");
            // Joined with ":" by cartData, so it splits back into one entry per game.
            m_data_arr = dataArr[7].split(":");
            //------------------------------이어하기 공용 변수 부분---------------------------------
            c_Match = dataArr[1];   //경기
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));      //총 가격




            //------------------------이어하기 복원에 필요한 변수 부분-------------------------------
            for (int i = 0; i < matchTitle.length; i++) {
                if (!matchTitle[i].equals("")) {
                    selectPrice[i] = matchTitle[i];    // 선택 게임들의 가격     //이어하기
                    gameTitle[i] = title[i];      // 보내줄 게임제목                //이어하기

                    choiceMoney[i] = choice[i];
                } else {
                    selectPrice[i] = "";    // 빈칸으로 초기화                                    //이어하기
                    gameTitle[i] = "";          //                                             //이어하기
                    choiceMoney[i] = "";
                }
            }
            Log.d("gameTitle",Arrays.toString(gameTitle));
            dummyData1 = new String[16];
            dummyData2 = new String[16];
            dummyData3 = new String[16];
            autoMode = new String[3];
            // The picks were written by arrSub, with "_" between games and "," between picks.
            // resultSplit turns "a" back into "" and "Null" back into null, so an unplayed game
            // again has a null first entry.
            dummyData1 = resultSplit(result_data[0]);           //이어하기
            dummyData2 = resultSplit(result_data[1]);           //이어하기
            dummyData3 = resultSplit(result_data[2]);           //이어하기
            String[] md = dataArr[6].split(",");    //이어하기
            // Pads autoMode to three entries and maps both markers "a" and "Null" to "", so the
            // equals("부분자동") checks below never see null.
            for (int i = 0; i < autoMode.length; i++) {                 //이어하기
                if (i < md.length) {
                    if (md[i].equals("a")) autoMode[i] = "";
                    else autoMode[i] = md[i];
                    if (md[i].equals("Null")) {
                        autoMode[i] = "";
                    }
                } else autoMode[i] = "";
            }
            // Any stored value other than "true" restores as false.
            for (int i = 0; i < autoChk.length; i++) {      //이어하기
                if (autoChk[i].equals("true")) this.autoChk[i] = true;
                else this.autoChk[i] = false;
            }
            Log.d("aadwaMode",Arrays.toString(autoMode));

            //-----------------------------이어하기 화면 부분--------------------------------------------
            totalPrice.setText(moneyComma(TotalMoney));      // 총 금액
            result_count.setText(c_Match);      //선택한 경기 개수

            // Each titled game takes the next display row. For example, titles [null, "예상 B", "예상
            // C"] fill rows 0 and 1 and leave sortNum at 2, which modifySet later sends as
            // "addCount".
            for (int i = 0; i < gameTitle.length; i++) {
                if (gameTitle[i] == null || gameTitle[i].equals("")) continue;    //게임제목이 비어있는 곳은 건너 뜀
                // An auto game shows "자동" unless its mode is "부분자동"; a manual game shows "선택". The
                // three cases below differ only in the title they match.
                String t_tmp = "자동";
                switch (gameTitle[i]) {
                    case "예상 A":
                        if (this.autoChk[i]) {
                            if (autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                        } else t_tmp = "선택";
                        // sortNum would index past the three rows if more than three titled games
                        // arrived.
                        expect_txt[sortNum].setVisibility(View.VISIBLE);
                        auto_result[sortNum].setText(t_tmp);
                        result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                        sortNum++;
                        break;
                    case "예상 B":
                        if (this.autoChk[i]) {
                            if (autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                        } else t_tmp = "선택";
                        expect_txt[sortNum].setVisibility(View.VISIBLE);
                        auto_result[sortNum].setText(t_tmp);
                        result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                        sortNum++;
                        break;
                    case "예상 C":
                        if (this.autoChk[i]) {
                            if (autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                        } else t_tmp = "선택";
                        expect_txt[sortNum].setVisibility(View.VISIBLE);
                        auto_result[sortNum].setText(t_tmp);
                        result_price[sortNum].setText(moneyComma(selectPrice[i]) + "원");
                        sortNum++;
                        break;
                }
            }
        }
        //-----------------------------------------------------------------------------------------
        if (cartCur != null) cartCur.close();
        if (db != null) db.close();
    }

    //이어히기에 필요한 로직
    public String[] resultSplit(String item) {
        // Undoes arrSub's markers for one game. For example, "1,a,Null" becomes ["1", "", null].
        String[] returnValue = item.split(",");
        for (int i = 0; i < returnValue.length; i++) {
            if (returnValue[i].equals("a")) returnValue[i] = "";
            if (returnValue[i].equals("Null")) returnValue[i] = null;
        }
        return returnValue;
    }

    //  초기화
    public void init() {
        // Binds every view and listener and reads cartFlag. onCreate depends on cartFlag being
        // read here before it chooses between cartInit and data.
        bar_cart = (Button)findViewById(R.id.bar_cart);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_modfiy = (Button)findViewById(R.id.bar_modfiy);
        buy_request=(Button) findViewById(R.id.buy_request);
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
        result_price[0] = (TextView)findViewById(R.id.result_price1);
        result_price[1] = (TextView)findViewById(R.id.result_price2);
        result_price[2] = (TextView)findViewById(R.id.result_price3);


        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);
        // Defaults to false, so a launch without the extra takes the data() path.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);

        //백버튼 초기화
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    //  화면 데이터
    public void data() {
        // Reads the state passed by the game screen. gameTitle, autoChk, autoMode and selectPrice
        // must be present and aligned by game index, or the loop below fails on a null array or
        // entry.
        c_Match = this.getIntent().getStringExtra("c_Match");
        mode_flag = this.getIntent().getStringExtra("mode_flag");
        TotalMoney = this.getIntent().getStringExtra("TotalMoney");
        dummyData1= this.getIntent().getStringArrayExtra("resultData1");
        dummyData2= this.getIntent().getStringArrayExtra("resultData2");
        dummyData3= this.getIntent().getStringArrayExtra("resultData3");
        autoChk= this.getIntent().getBooleanArrayExtra("autoChk");
        selectPrice= this.getIntent().getStringArrayExtra("selectPrice");
        autoMode= this.getIntent().getStringArrayExtra("autoMode");
        gameTitle= this.getIntent().getStringArrayExtra("gameTitle");
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");
        m_data_arr = this.getIntent().getStringArrayExtra("m_data_arr");

        result_count.setText(c_Match);
        for(int i =0; i<gameTitle.length;i++){
            // Unlike cartInit, only null titles are skipped here; an empty title matches no case
            // and is ignored by the switch.
            if(gameTitle[i]==null) continue;
            String t_tmp = "자동";
            switch (gameTitle[i]){
                case "예상 A":
                    if(autoChk[i]){
                        if(autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                    }else t_tmp ="선택";
                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                    auto_result[sortNum].setText(t_tmp);
                    // moneyComma parses the price as an int, so a titled game needs a numeric
                    // selectPrice.
                    result_price[sortNum].setText(moneyComma(selectPrice[i])+"원");
                    sortNum++;
                    break;
                case "예상 B":
                    if(autoChk[i]){
                        if(autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                    }else t_tmp ="선택";
                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                    auto_result[sortNum].setText(t_tmp);
                    result_price[sortNum].setText(moneyComma(selectPrice[i])+"원");
                    sortNum++;
                    break;
                case "예상 C":
                    if(autoChk[i]){
                        if(autoMode[i].equals("부분자동")) t_tmp = "부분자동";
                    }else t_tmp ="선택";
                    expect_txt[sortNum].setVisibility(View.VISIBLE);
                    auto_result[sortNum].setText(t_tmp);
                    result_price[sortNum].setText(moneyComma(selectPrice[i])+"원");
                    sortNum++;
                    break;
            }
        }
        // 총 금액
        totalPrice.setText(moneyComma(TotalMoney));
    }

    // 현재시간 구하기
    public String currentDate() {
        // Stored in its own column by insertDB, so the dashes in this format do not interfere with
        // the dash-split of the game data.
        SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date time = new Date();
        String now = sdfNow.format(time);
        return now;
    }

    //    장바구니 데이터
    public void cartData() {

        // Builds gameData as eight "-"-joined fields and then calls insertDB. Within a field,
        // per-game values are joined by ","; picks of different games are joined by "_"; numbers
        // are joined by ":".
        String result[] = new String[4];
        for (int i = 0; i < gameTitle.length; i++) {

            // The first game starts each accumulated string and the later games append with a
            // separator, so every field keeps one slot per game even when it is empty. For
            // example, titles [null, "예상 B", null] give ",예상 B,".
            if (i == 0) {
            m_data = (m_data_arr[i]); //예상회차 실제 보낸거!
             //m_data 장바구니저장
                if (gameTitle[i] != null) {
                    if (gameTitle[i].equals("")) game_title = "";       // 빈칸 추출
                    else game_title = gameTitle[i];                       // 게임제목 추출
                } else game_title = "";
                if (selectPrice[i] != null) {
                    if (selectPrice[i].isEmpty()) select_money = "";
                    else select_money = selectPrice[i];                             // 금액 추출
                } else select_money = "";

                // choiceMoney entries are copied as is, so a null entry becomes the text "null" in
                // the stored string.
                c_money=choiceMoney[i];       // 게임당 선택 금액 추출


                // Written as the literal "true" or "false", which is what cartInit tests against.
                if (autoChk[i]) autoChk_str = "true";
                else autoChk_str = "false";                                     // 수동, 자동 구분
            } else {

                m_data += ":" + m_data_arr[i];  //예상회차 나중에 db에 저장
                if (gameTitle[i] != null) {
                    if (gameTitle[i].equals("")) game_title += ",";     // 빈칸 추출
                    else game_title += "," + gameTitle[i];              // 게임제목 추출
                } else {
                    game_title += ","; // 빈칸 추출
                }
                if (selectPrice[i] != null) {
                    if (selectPrice[i].isEmpty()) select_money += ",";
                    else select_money += "," + selectPrice[i];                     // 금액 추출
                } else{select_money += ",";}
                //게임당선택금액
                c_money+=","+choiceMoney[i];                    //게임당 선택 금액 추출
                if (autoChk[i]) autoChk_str += ",true";
                else autoChk_str += ",false";                                   // 수동, 자동 구분
            }
        }

        // arrSub marks null and empty picks so that they survive the split in resultSplit. All
        // three dummyData arrays and autoMode must be non-null here.
        result[0] = arrSub(dummyData1);                                 // 첫 번째 게임의 선택 결과
        result[1] = arrSub(dummyData2);                                 // 두 번째 게임의 선택 결과
        result[2] = arrSub(dummyData3);                                 // 세 번째 게임의 선택 결과
        result[3] = arrSub(autoMode);                                   // 자동구매 모드

        // gameData then becomes titles-match-prices-money-auto flags-game_num-auto modes-numbers,
        // the order that cartInit indexes 0 to 7.
        game_num = result[0] + "_" + result[1] + "_" + result[2];

//--------------------------------------장바구니 추가된 부분 끝----------------------------------------------
        gameData = game_title + "-" + c_Match + "-" + select_money + "-" + c_money + "-" + autoChk_str + "-" + game_num +"-"+ result[3]+ "-" + m_data;
//--------------------------------------------------------------------------------------------------
        insertDB();             //장바구니 DB에 삽입
    }

    //  선택된 게임 데이터 추출
    public String arrSub(String arr[]) {
        // Encodes null as "Null" and "" as "a" so that no field is empty when it is joined. For
        // example, ["1", "", null] gives "1,a,Null". An empty array returns "".
        String returnValue = "";
        for (int i = 0; i < arr.length; i++) {
            if (i == 0) {
                if (arr[i] == null) returnValue = "Null";
                else if (arr[i].equals("")) returnValue = "a";
                else returnValue = arr[i];
            } else {
                if (arr[i] == null) returnValue += ",Null";
                else if (arr[i].equals("")) returnValue += ",a";
                else returnValue += "," + arr[i];
            }

        }
        return returnValue;
    }

    //    장바구니 DB에 삽입
    public void insertDB() {
        // Reset so that a failed open below leaves it null and skips the insert.
        cartCur = null;
        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            // Every row is read only to count how many games are already stored.
            cartCur = db.rawQuery("SELECT * From toto", null);      //장바구니에 담긴 게임 수 확인
        } catch (SQLiteException e) {
            Log.d("insertDB", e.toString());
        }
        if (cartCur != null) {
            // The cart holds at most 22 rows. At 22 or more, only the "no space" toast is shown
            // and nothing is inserted.
            if (cartCur.getCount() < 22) {
                //장바구니에 들어감
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"야구토토 매치", TotalMoney, currentDate(), gameData});
                // The null first value lets the database assign the id; the remaining four are
                // name, total, save time and the encoded game data.
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
        if (cartCur != null) cartCur.close();
        if (db != null) db.close();
    }

    // 수정을 클릭하였을 때 변경하는 부분
    public void modifySet() {
        // Returns every per-game array to BaseballMatch with summary_flag set. finish() removes
        // this screen, so going back from the edit screen does not return here.
        Intent intent = new Intent();
        intent.setClass(this, BaseballMatch.class);              //  화면 변환
        intent.putExtra("c_Match", c_Match);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("resultData1", dummyData1);
        intent.putExtra("resultData2", dummyData2);
        intent.putExtra("resultData3", dummyData3);
        intent.putExtra("autoChk", autoChk);
        intent.putExtra("autoMode", autoMode);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("summary_flag", true);
        intent.putExtra("addCount", sortNum);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("m_data_arr",m_data_arr);
        intent.putExtra("gameTitle",gameTitle);
        startActivity(intent);
        finish();
    }

    //  클릭 이벤트
    @Override
    public void onClick(View v) {
        // The two home targets share one handler; the cart button changes meaning once cartFlag is
        // set.
        switch (v.getId()) {
            case R.id.bar_cart:
                // After the first save, cartFlag flips and the label changes, so a second tap
                // opens ResultCart instead of storing the game twice.
                if(!cartFlag){
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                }
                else {
                    Intent intent = new Intent(this, ResultCart.class);
                    startActivity(intent);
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
                // The encoded purchase string from castingData is the popup's only input; this
                // screen stays open beneath it.
                Intent intent = new Intent(this, PopupNFC.class);
                intent.putExtra("strMessage",castingData());
                startActivity(intent);
                break;
        }
    }

    public void onModifyBackPressed() {
        // Non-cancelable confirmation: "확인" runs modifySet, and "취소" only closes the dialog, so
        // state is left unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                modifySet();
                            }
                        })
                .setNegativeButton("취소",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Builds a comma-separated code list: a header chosen by c_Match, then 7 groups of three codes
     * per game (21 codes each), then a fixed trailer. If c_Match matches none of the three labels,
     * the header is empty and the result starts with ",".
     */
    public String castingData(){
        String[] data = new String[7];
        String match_cnt="";
        switch (c_Match){
            case "1경기":
                match_cnt = "40,60,40";
                break;
            case "2경기":
                match_cnt = "40,48,40";
                break;
            case "3경기":
                match_cnt = "40,42,40";
                break;
        }
        String subRequest = "";
        // Loops once per entry of autoChk, which matches the three dummyData arrays and
        // choiceMoney by index.
        for(int i = 0; i<autoChk.length;i++){
            // The groups are reset on every pass, so an unplayed game (null first pick)
            // contributes seven default groups, with only data[2] reflecting its auto flag.
            data[0] = "40,40,40,";
            data[1] = "40,40,40,";
            data[3] = "40,40,40,";
            data[4] = "40,40,40,";
            data[5] = "40,40,40,";
            data[6] = "40,40,40,";
            // Only data[2] depends on the auto flag, and it is set even for unplayed games.
            if(autoChk[i])  data[2] = "41,40,40,";
            else   data[2] = "40,40,40,";

            switch (i){
                case 0:
                    // Picks 0-1 and 2-3 feed the two homeRunData groups; picks 4-9 and 10-15 feed
                    // the two finalPontData groups, so each played game needs all 16 picks
                    // non-null.
                    if(dummyData1[0]!=null) {
                        data[0] = homeRunData(dummyData1[0], dummyData1[1]);
                        data[1] = homeRunData(dummyData1[2], dummyData1[3]);
                        data[3] = finalPontData(dummyData1[4], dummyData1[5], dummyData1[6], dummyData1[7], dummyData1[8], dummyData1[9]);
                        data[4] = finalPontData(dummyData1[10], dummyData1[11], dummyData1[12], dummyData1[13], dummyData1[14], dummyData1[15]);
                        data[5] = "40,40,40,";
                        data[6] = castMoney(choiceMoney[i]);
                    }
                    break;
                case 1:
                    if(dummyData2[0]!=null) {
                        data[0] = homeRunData(dummyData2[0], dummyData2[1]);
                        data[1] = homeRunData(dummyData2[2], dummyData2[3]);
                        data[3] = finalPontData(dummyData2[4], dummyData2[5], dummyData2[6], dummyData2[7], dummyData2[8], dummyData2[9]);
                        data[4] = finalPontData(dummyData2[10], dummyData2[11], dummyData2[12], dummyData2[13], dummyData2[14], dummyData2[15]);
                        data[5] = "40,40,40,";
                        data[6] = castMoney(choiceMoney[i]);
                    }
                    break;
                case 2:
                    if(dummyData3[0]!=null) {
                        data[0] = homeRunData(dummyData3[0], dummyData3[1]);
                        data[1] = homeRunData(dummyData3[2], dummyData3[3]);
                        data[3] = finalPontData(dummyData3[4], dummyData3[5], dummyData3[6], dummyData3[7], dummyData3[8], dummyData3[9]);
                        data[4] = finalPontData(dummyData3[10], dummyData3[11], dummyData3[12], dummyData3[13], dummyData3[14], dummyData3[15]);
                        data[5] = "40,40,40,";
                        data[6] = castMoney(choiceMoney[i]);
                    }
                    break;
            }
            // Each group already ends with ",", so plain concatenation keeps the list
            // comma-separated.
            subRequest+=data[0]+data[1]+data[2]+data[3]+data[4]+data[5]+data[6];
        }
        return match_cnt+","+subRequest+"4E,64,41";
    }
    /**
     * Adds 20 when item1 is "O" and 10 when item2 is "X" to a base of 40. For example, ("O", "X")
     * gives "40,70,40," and ("X", "O") gives "40,40,40,". A null argument throws.
     */
    public String homeRunData(String item1, String item2){
        int a = 40;
        if(item1.equals("O")) a += 20;
        if(item2.equals("X")) a+= 10;

        return "40,"+String.valueOf(a)+",40,";
    }

    /**
     * The middle code is built from a and b: a starts at 4 and gains 2 for item1 "0" and 1 for
     * item2 "3"; b sums 8, 4, 2, 1 for items three to six.
     */
    public String finalPontData(String item1, String item2, String item3, String item4, String item5, String item6){
        String[] data = new String[3];
        data[0] = "40";
        data[1] = "40";
        data[2] = "40";
        int a = 4,b=0;

        if(item1.equals("0")) a+=2;
        if(item2.equals("3")) a+=1;
        if(item3.equals("5")) b+=8;
        if(item4.equals("7")) b+=4;
        if(item5.equals("9")) b+=2;
        if(item6.equals("11+")) b+=1;
        // b (0 to 15) is written as one hexadecimal digit. For example, item1 "0", item3 "5" and
        // item5 "9" give a=6 and b=10, so the result is "40,6A,40,". With no matches the result is
        // "40,40,40,".
        switch (b){
            case 10:
                data[1]=String.valueOf(a)+"A";
                break;
            case 11:
                data[1]=String.valueOf(a)+"B";
                break;
            case 12:
                data[1]=String.valueOf(a)+"C";
                break;
            case 13:
                data[1]=String.valueOf(a)+"D";
                break;
            case 14:
                data[1]=String.valueOf(a)+"E";
                break;
            case 15:
                data[1]=String.valueOf(a)+"F";
                break;
            default:
                data[1]=String.valueOf(a)+String.valueOf(b);
        }
        return data[0]+","+data[1]+","+data[2]+",";
    }

    // 게임당 선택 금액을 전송용 코드로 변환
    public String castMoney(String _money){
        // Starts from "40,40,40" and adjusts it by the hundreds digit, then the thousands digit,
        // then the first digit of five-digit amounts. Exactly "100000" is a special case, and any
        // other input needs at least three characters for the first substring.
        String[] money_Tmp = {"40","40","40"};
        if(_money.equals("100000")){
            money_Tmp[0] = "41";
            money_Tmp[1] = "40";
            money_Tmp[2] = "40";
        }else {
            // The hundreds digit sets the middle and last codes; "0" matches no case and keeps the
            // defaults. For example, "1500" picks "5", giving 40,48,40.
            switch (_money.substring(_money.length()-3,_money.length()-2)){
                case "1":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "40";
                    money_Tmp[2] = "41";
                    break;
                case "2":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "60";
                    money_Tmp[2] = "40";
                    break;
                case "3":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "50";
                    money_Tmp[2] = "40";
                    break;
                case "4":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "50";
                    money_Tmp[2] = "41";
                    break;
                case "5":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "48";
                    money_Tmp[2] = "40";
                    break;
                case "6":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "48";
                    money_Tmp[2] = "41";
                    break;
                case "7":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "68";
                    money_Tmp[2] = "40";
                    break;
                case "8":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "58";
                    money_Tmp[2] = "40";
                    break;
                case "9":
                    money_Tmp[0] = "40";
                    money_Tmp[1] = "58";
                    money_Tmp[2] = "41";
                    break;
            }
            if(_money.length()>3) {
                // The thousands digit adds to the middle code. Where the second character plus the
                // step reaches 10, 12 or 13, that character is replaced by A, C or D instead of
                // adding. For example, "1500": 8+4 is 12, so 48 becomes 4C and the result is
                // "40,4C,40,". Digits 5 to 9 also set the first code to 60; for example, "5000"
                // gives "60,40,40,".
                switch (_money.substring(_money.length()-4,_money.length()-3)){
                    case"1":
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+4==12) money_Tmp[1] = money_Tmp[1].substring(0,1)+"C";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+4));
                        break;
                    case"2":
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+2==10) money_Tmp[1] = money_Tmp[1].substring(0,1)+"A";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+2));
                        break;
                    case"3":
                        money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+1));
                        break;
                    case"4":
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+5==13) money_Tmp[1] = money_Tmp[1].substring(0,1)+"D";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+5));
                        break;
                    case"5":
                        money_Tmp[0]="60";
                        break;
                    case"6":
                        money_Tmp[0]="60";
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+4==12) money_Tmp[1] = money_Tmp[1].substring(0,1)+"C";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+4));
                        break;
                    case"7":
                        money_Tmp[0]="60";
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+2==10) money_Tmp[1] = money_Tmp[1].substring(0,1)+"A";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+2));
                        break;
                    case"8":
                        money_Tmp[0]="60";
                        money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+1));
                        break;
                    case"9":
                        money_Tmp[0]="60";
                        if((Integer.parseInt(money_Tmp[1].substring(1,2)))+5==13) money_Tmp[1] = money_Tmp[1].substring(0,1)+"D";
                        else money_Tmp[1]=String.valueOf((Integer.parseInt(money_Tmp[1])+5));
                        break;
                }
                if(_money.length()>4){
                    // Only five-digit amounts reach here. The first digit adds to the first code;
                    // for example, "20000" turns 40 into 48, giving "48,40,40,".
                    switch (_money.substring(0,1)){
                        case"1":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+10));
                            break;
                        case"2":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+8));
                            break;
                        case"3":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+4));
                            break;
                        case"4":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+14));
                            break;
                        case"5":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+2));
                            break;
                        case"6":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+12));
                            break;
                        case"7":
                            money_Tmp[0] = money_Tmp[0].substring(0,1)+"A";
                            Log.d("cast22",money_Tmp[0]);
                            break;
                        case"8":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+6));
                            break;
                        case"9":
                            money_Tmp[0]=String.valueOf((Integer.parseInt(money_Tmp[0])+16));
                            break;
                    }
                }
            }
        }
        // Always three codes, each followed by a comma, like the other group builders, so
        // castingData can concatenate them directly.
        return money_Tmp[0]+","+money_Tmp[1]+","+money_Tmp[2]+",";
    }

    //    뒤로가기 실행
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats an integer string with Korean grouping. For example, "12000" becomes "12,000". null,
     * empty or non-numeric input throws NumberFormatException, and so does any value beyond int
     * range.
     */
    public static String moneyComma(String strPrice){
        int int_money = Integer.parseInt(strPrice);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(int_money);
    }
}
