/*
 * Shows a summary of up to three baseball ranking picks and lets the user save it to the cart, go
 * back to edit it, or send a coded string to PopupNFC. onCreate binds the views through init,
 * which also reads cartFlag, then fills the screen with cartInit (from a saved cart row) or data
 * (from intent extras). Both paths fill the same shared fields (c_Date, mode_flag, dummyData,
 * game_title, autoFlag, selectPrice, autoMode, m_data_arr), which cartData, modifySet and
 * castingData read later. cartData turns those fields into the dash-separated string that cartInit
 * parses, so the two must keep the same field order.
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
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * One onClick handles the cart, home, modify and buy buttons and the home area; init registers
 * this activity on all five views.
 */
public class BaseballRankingResult extends AppCompatActivity implements
        View.OnClickListener {

    private Button bar_cart, bar_home, bar_modfiy, buy_request;
    private LinearLayout lin_home;
    private TextView result_count;
    private TextView game_type;
    private TextView totalPrice;
    /**
     * Each of these arrays has three screen slots. Slot b is filled in the order of the selected
     * games, so a skipped game leaves no gap on screen.
     */
    private TextView[] expect_txt = new TextView[3];
    private TextView[] rank_txt = new TextView[3];
    private TextView[] result_ranking_f = new TextView[3];
    private TextView[] result_ranking_s = new TextView[3];
    private TextView[] result_ranking_t = new TextView[3];
    private TextView[] result_price = new TextView[3];
    private String c_Date;
    private String mode_flag, TotalMoney, autoChk_str;
    /**
     * dummyData holds one comma-separated result string per game. m_data_arr holds one entry per
     * game and is stored joined with colons.
     */
    private String[] dummyData, m_data_arr;
    private String[] selectPrice = new String[3];
    private String[] game_title = new String[3];
    private String[] autoMode = new String[3];
    private String[] result_txt = new String[3];
    private String gameTitle, game_num, select_money, m_data, total_money, gameData;


    //액션바 커스텀을 위해 추가한부분
    private View mCustomView;		//커스텀뷰
    private TextView bar_maintxt;	//타이틀

    /**
     * This is true when the screen is opened from the cart or after one save. It switches the cart
     * button from saving to opening the cart, so a game is inserted at most once per screen.
     */
    private boolean cartFlag = false;
    private boolean[] autoFlag = new boolean[3];

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    //카트 데이터 객체
    Cursor cartCur;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_ranking_result);

        ActionBar actionBar = getSupportActionBar();
        //액션바 커스텀을 위한 옵션 세팅
        actionBar.setDisplayShowCustomEnabled(true);   // 커스터마이징 하기 위해 세팅한다.
        actionBar.setDisplayHomeAsUpEnabled(false);    // 홈 아이콘을 숨김처리합니다.
        actionBar.setDisplayShowTitleEnabled(false);   // 기본 제목을 숨김처리합니다.
        actionBar.setDisplayShowHomeEnabled(false);   // 홈 아이콘을 숨김처리합니다.

        LayoutInflater inflater = LayoutInflater.from(this);
        mCustomView = inflater.inflate(R.layout.total_custombar, null);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballRanking_title);
        actionBar.setCustomView(mCustomView);

        // init must run first because it binds every view and reads cartFlag, which picks the
        // branch below.
        init();

        //카트에서 진입 시
        if (cartFlag) {
            cartInit();
        }
        //그 외 진입 시
        else {
            data();
        }
    }

    //카트 데이터 초기화 시
    public void cartInit() {
        //카트버튼 문구 변경
        bar_cart.setText("카트이동");
        //카트 인덱스 값 받기
        int _Id = getIntent().getIntExtra("gameSeq", 0);
        //카트데이터 객체 얻음.
        SQLiteDatabase db = null;
        try {
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            // This fetches the cart row for the id passed as gameSeq; when that extra is absent
            // the id is 0.
            cartCur = db.rawQuery("SELECT * From toto where _id =" + _Id, null);
        } catch (SQLiteException e) {
            Log.d("cartInit", e.toString());
        }

        // With no cursor or no matching row the screen stays unfilled, but both handles are still
        // closed at the end.
        if (cartCur == null) {
        } else if (cartCur.getCount() == 0) {
        } else {
            cartCur.moveToFirst();
            // type_result holds the string built in cartData (date, titles, results, prices, auto
            // flags, mode, partial auto, m data), read back here by positions 0 to 7.
            String data = cartCur.getString(cartCur.getColumnIndex("type_result"));
            String[] gamedata = data.split("-");
            // An unselected game was saved as the text "null", because concatenating a null title
            // writes that text. So it comes back as "null", not as null.
            game_title = gamedata[1].split(",");
            // Per-game results were joined with underscores, and each one keeps its own commas.
            dummyData = gamedata[2].split("_");
            selectPrice = gamedata[3].split(",");

            String[] autoChk = gamedata[4].split(",");
            mode_flag = gamedata[5];
            autoMode = splitArr(gamedata[6]);
            m_data_arr = gamedata[7].split(":");
            c_Date = gamedata[0];
            Log.d("selectPrice", Arrays.toString(selectPrice));

            //자동 체크 값 초기화
            for (int z = 0; z < autoChk.length; z++) {
                // Any value other than "false" counts as automatic.
                if (autoChk[z].equals("false")) {
                    autoFlag[z] = false;
                } else {
                    autoFlag[z] = true;
                }
                result_txt[z] = "";
            }
            result_count.setText(c_Date + "요일");
            Log.d("dummyData", Arrays.toString(dummyData));

            //선택된 게임만 화면에 순서대로 표시한다.
            int b = 0;
            for (int v = 0; v < game_title.length; v++) {
                if (!game_title[v].equals("null")) {
                    expect_txt[b].setText(game_title[v]);
                    // splitArr replaces result_txt for each game, so it always has three entries
                    // here and "null" parts are already blank.
                    result_txt = splitArr(dummyData[v]);
                    Log.d("dummyData", Arrays.toString(result_txt));
                    //선택한 게임 중 자동이 true시
                    if (autoFlag[v]) {
                        //결과 선택 없을 시
                        if (result_txt[0].equals("")) {
                            result_ranking_f[b].setText("자 동");
                        } else {
                            result_ranking_f[b].setText(result_txt[0]);
                        }
                        if (result_txt[1].equals("")) {
                            result_ranking_s[b].setText("자 동");
                        } else {
                            result_ranking_s[b].setText(result_txt[1]);
                        }
                        if (result_txt[2].equals("")) {
                            result_ranking_t[b].setText("자 동");
                        } else {
                            result_ranking_t[b].setText(result_txt[2]);
                        }
                    }
                    //자동 선택 false시
                    else {
                        result_ranking_f[b].setText(result_txt[0]);
                        result_ranking_s[b].setText(result_txt[1]);
                        result_ranking_t[b].setText(result_txt[2]);
                    }
                    result_price[b].setText(moneyComma(selectPrice[v]) + "원");
                    b++;
                } else {
                    // This restores the null marker for an unselected game, which castingData and
                    // cartData test for.
                    game_title[v] = null;
                }
            }
            TotalMoney = cartCur.getString(cartCur.getColumnIndex("total_money"));
            // Box mode labels only the middle rank row; straight mode labels all three.
            switch (mode_flag) {
                case "box":
                    game_type.setText("박스");
                    rank_txt[1].setText("1위");
                    break;
                case "straight":
                    game_type.setText("스트레이트");
                    rank_txt[0].setText("1위");
                    rank_txt[1].setText("2위");
                    rank_txt[2].setText("3위");
                    break;
            }
            totalPrice.setText(moneyComma(TotalMoney));
        }
        // The cursor and database are closed on every path, including a failed open.
        if (cartCur != null) {
            cartCur.close();
        }
        if (db != null) {
            db.close();
        }
    }

    //문자열 배열 선언, 문자열 쪼개기
    public String[] splitArr(String game) {
        // The result always has exactly three entries; a missing, empty or "null" part becomes an
        // empty string. For example, "SK,,null" and "SK" both give [SK, "", ""].
        String[] s = {"", "", ""};
        String[] re = game.split(",");
        for (int i = 0; i < 3; i++) {
            if (re.length > i) {
                if (!(re[i].equals(""))) {
                    if (re[i].equals("null")) {
                        s[i] = "";
                    } else {
                        s[i] = re[i];
                    }
                }
            }
        }
        return s;
    }

    public void init() {
        bar_cart = (Button) findViewById(R.id.bar_cart);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_modfiy = (Button) findViewById(R.id.bar_modfiy);
        buy_request = (Button) findViewById(R.id.buy_request);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        result_count = (TextView) findViewById(R.id.result_count);
        game_type = (TextView) findViewById(R.id.game_type);
        totalPrice = (TextView) findViewById(R.id.totalPrice);
        expect_txt[0] = (TextView) findViewById(R.id.expect_txt1);
        expect_txt[1] = (TextView) findViewById(R.id.expect_txt2);
        expect_txt[2] = (TextView) findViewById(R.id.expect_txt3);

        result_ranking_f[0] = (TextView) findViewById(R.id.result_ranking_f1);
        result_ranking_f[1] = (TextView) findViewById(R.id.result_ranking_f2);
        result_ranking_f[2] = (TextView) findViewById(R.id.result_ranking_f3);
        result_ranking_s[0] = (TextView) findViewById(R.id.result_ranking_s1);
        result_ranking_s[1] = (TextView) findViewById(R.id.result_ranking_s2);
        result_ranking_s[2] = (TextView) findViewById(R.id.result_ranking_s3);
        result_ranking_t[0] = (TextView) findViewById(R.id.result_ranking_t1);
        result_ranking_t[1] = (TextView) findViewById(R.id.result_ranking_t2);
        result_ranking_t[2] = (TextView) findViewById(R.id.result_ranking_t3);
        result_price[0] = (TextView) findViewById(R.id.result_price1);
        result_price[1] = (TextView) findViewById(R.id.result_price2);
        result_price[2] = (TextView) findViewById(R.id.result_price3);
        rank_txt[0] = (TextView) findViewById(R.id.rank_txt1);
        rank_txt[1] = (TextView) findViewById(R.id.rank_txt2);
        rank_txt[2] = (TextView) findViewById(R.id.rank_txt3);

        bar_cart.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_modfiy.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        buy_request.setOnClickListener(this);

        //종료핸들러 초기화
        backPressCloseHandler = new BackPressCloseHandler(this);
        //백버튼 오류방지 핸들러 초기화
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        // Read here so that onCreate can choose between cartInit and data.
        cartFlag = getIntent().getBooleanExtra("cartFlag", false);
    }

    //화면 데이터 세팅
    public void data() {
        // Every extra read here must come from the caller. The arrays are indexed together by game
        // position, so dummyData, autoFlag and selectPrice must be at least as long as game_title.
        c_Date = getIntent().getStringExtra("c_Date");
        mode_flag = getIntent().getStringExtra("mode_flag");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        dummyData = getIntent().getStringArrayExtra("resultData");
        autoFlag = getIntent().getBooleanArrayExtra("autoFlag");
        selectPrice = getIntent().getStringArrayExtra("selectPrice");
        game_title = getIntent().getStringArrayExtra("game_title");
        autoMode = getIntent().getStringArrayExtra("autoMode");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        result_count.setText(c_Date + "요일");

        String[] result = new String[3];

        //선택된 게임만 화면에 순서대로 표시한다.
        int b = 0;


        for (int v = 0; v < game_title.length; v++) {
            if (game_title[v] != null) {
                expect_txt[b].setText(game_title[v]);
                //게임별 결과값 추출
                switch (mode_flag) {
                    // Straight results are split as they are and may hold the text "null", hence
                    // the extra "null" checks below. Box results go through splitArr, which
                    // already blanks those parts.
                    case "straight":
                        result = dummyData[v].split(",");
                        break;
                    case "box":
                        result = splitArr(dummyData[v]);
                        break;
                }
                Log.d("dummyData0", Arrays.toString(dummyData));
                //선택한 게임 중 자동이 true시
                if (autoFlag[v]) {
                    //결과 선택 없을 시
                    if (result[0].equals("") || result[0].equals("null")) {
                        result_ranking_f[b].setText("자동");
                    } else {
                        result_ranking_f[b].setText(result[0]);
                    }
                    if (result[1].equals("") || result[1].equals("null")) {
                        result_ranking_s[b].setText("자동");
                    } else {
                        result_ranking_s[b].setText(result[1]);
                    }
                    if (result[2].equals("") || result[2].equals("null")) {
                        result_ranking_t[b].setText("자동");
                    } else {
                        result_ranking_t[b].setText(result[2]);
                    }
                }
                //자동 선택 false시
                else {
                    result_ranking_f[b].setText(result[0]);
                    result_ranking_s[b].setText(result[1]);
                    result_ranking_t[b].setText(result[2]);
                }
                // moneyComma parses the price, so each selected game's price must be a plain
                // integer string.
                result_price[b].setText(moneyComma(selectPrice[v]) + "원");
                b++;
            }
        }

        switch (mode_flag) {
            case "straight":
                game_type.setText("스트레이트");
                rank_txt[0].setText("1위");
                rank_txt[1].setText("2위");
                rank_txt[2].setText("3위");
                break;
            case "box":
                game_type.setText("박스");
                rank_txt[1].setText("1위");
                break;
        }
        totalPrice.setText(moneyComma(TotalMoney));
    }

    /**
     * This timestamp is stored as its own column in each cart row, formatted with the pattern
     * below and the Korean locale.
     */
    public String currentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss", Locale.KOREA);
        Date currentTime = new Date();
        return formatter.format(currentTime);
    }

    // 선택 배열값 카트 insert시 String값 변환
    public void cartData() {
        // Each field is built by joining the per-game arrays: titles, prices, auto flags and
        // partial-auto markers with commas, results with underscores, and m data with colons.
        String partAuto = "";
        for (int i = 0; i < autoFlag.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
                gameTitle = game_title[i];
                select_money = selectPrice[i];
                //부분자동 여부 저장
                if (autoMode[i].equals("부분자동")) {
                    partAuto = autoMode[i];
                } else {
                    partAuto = "";
                }
                if (!autoFlag[i]) {
                    autoChk_str = "false";
                } else {
                    autoChk_str = "true";
                }
                game_num = dummyData[i];
            } else {
                m_data = m_data + ":" + m_data_arr[i];
                gameTitle = gameTitle + "," + game_title[i];
                select_money = select_money + "," + selectPrice[i];
                //부분자동 여부 저장
                if (autoMode[i].equals("부분자동")) {
                    partAuto = partAuto + "," + autoMode[i];
                } else {
                    partAuto = partAuto + ",";
                }

                if (!autoFlag[i]) {
                    autoChk_str = autoChk_str + ",false";
                } else {
                    autoChk_str = autoChk_str + ",true";
                }
                game_num = game_num + "_" + dummyData[i];
            }
        }
        total_money = TotalMoney;
        //카트 데이터 포맷
        //날짜-게임-결과-필요금액-자동-게임타입-부분자동-구매방식
        gameData = c_Date + "-" + gameTitle + "-" + game_num + "-" + select_money + "-" + autoChk_str
                + "-" + mode_flag + "-" + partAuto + "-" + m_data;
        // The dash-joined order must match the positions cartInit reads back; a dash inside any
        // field would shift every later position.
        insertDB();
    }

    public void insertDB() {
        cartCur = null;
        SQLiteDatabase db = null;

        try {
            db = openOrCreateDatabase("toto.db", Context.MODE_PRIVATE, null);
            // All rows are read only so that they can be counted.
            cartCur = db.rawQuery("SELECT * From toto", null);
        } catch (SQLiteException e) {
            Log.d("insertDB", e.toString());
        }

        if (cartCur == null) {
        } else {
            // The cart holds at most 22 rows. A new row gets a null id, the fixed type label, the
            // total, the timestamp and the serialised game data.
            if (cartCur.getCount() < 22) {
                db.execSQL("insert into toto values(null, ?, ?, ?, ?);",
                        new Object[]{"야구토토 랭킹", total_money, currentDate(), gameData});
                Toast.makeText(this, "장바구니에 게임이 담겼습니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "장바구니에 공간이 없습니다.", Toast.LENGTH_SHORT).show();
            }

        }
        if (cartCur != null) {
            cartCur.close();
        }
        if (db != null) {
            db.close();
        }
    }

    @Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bar_cart:

                // The first tap saves the game and turns the button into a cart link. Later taps,
                // or any tap when opened from the cart, open ResultCart and close this screen.
                if (!cartFlag) {
                    cartData();
                    bar_cart.setText("카트이동");
                    cartFlag = true;
                } else {
                    startActivity(new Intent(this, ResultCart.class));
                    finish();
                }
			break;
		case R.id.bar_home:
			backPressBeforeHandler.onBackPressed("no");
			break;
		case R.id.bar_modfiy:
			onModifyBackPressed();
			break;
		case R.id.buy_request:
			Intent intent = new Intent(this,PopupNFC.class);
			// The coded string from castingData is the only data handed to PopupNFC.
			intent.putExtra("strMessage", castingData());
			startActivity(intent);
			break;
		case R.id.lin_home:
			backPressBeforeHandler.onBackPressed("no");
			break;
		}

	}

	//수정 버튼 AlertDialog
    public void onModifyBackPressed() {
        //예 아니오로 아랫줄 출력한다
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back or an outside touch cannot dismiss the dialog; only 확인 leaves this screen, through
        // modifySet.
        builder.setMessage(getResources().getString(R.string.modifyButtonMsg))
                .setCancelable(false)
                .setPositiveButton("확인",
                        new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								modifySet();
							}
                        })
                .setNegativeButton("취소",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                    int id) {
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void modifySet() {
        // The current state goes back to BaseballRanking with summary_flag set, and this screen
        // finishes so the edit screen replaces it.
        Intent intent = new Intent(this, BaseballRanking.class);
        intent.putExtra("c_Date", c_Date);
        intent.putExtra("mode_flag", mode_flag);
        intent.putExtra("TotalMoney", TotalMoney);
        intent.putExtra("resultData", dummyData);
        intent.putExtra("autoFlag", autoFlag);
        intent.putExtra("autoMode", autoMode);
        intent.putExtra("selectPrice", selectPrice);
        intent.putExtra("m_data_arr", m_data_arr);
        intent.putExtra("summary_flag", true);
		startActivity(intent);
		finish();
	}

	public String castingData() {
		// Holds the five comma-terminated triplets built for one game; each loop pass overwrites
		// it.
		String[] rankArr = new String[5];	
		String rate = "";
		String modeRate = "";
		String rankData = "";
		
		//게임정보 삽입
		switch (c_Date) {
		case "월":
			rate="40,50,40";
			break;
		case "화":
			rate="40,48,40";
			break;
		case "수":
			rate="40,44,40";
			break;
		case "목":
			rate="40,42,40";
			break;
		case "금":
			rate="40,41,40";
			break;
		case "토":
			rate="60,40,40";
			break;
		case "일":
			rate="50,40,40";
			break;
		}
		
		// modeRate keeps its own trailing comma, unlike rate, which gets one added in the return.
		switch (mode_flag) {
		case "box":
			modeRate="40,41,40,";
			break;
		case "straight":
			modeRate="40,48,40,";
			break;
		}
		
		// Each game adds five triplets (15 fields): three from its picks, a fixed 40,40,40, and
		// one from its price. An unselected game adds five 40,40,40, triplets. The auto and manual
		// branches build the same values; only the logging differs.
		for(int i=0;i<game_title.length;i++){
			if(autoFlag[i]){
				if(game_title[i]!=null){
					switch (mode_flag) {
					case "box":
						rankArr[0]=boxData(dummyData[i],autoFlag[i]);
						rankArr[1]="40,40,40,";
						rankArr[2]="40,40,40,";
						break;
					case "straight":
						String[] dro = dummyData[i].split(",");	
						// Only the first rank receives the automatic flag; the second and third
						// are always coded without it.
						rankArr[0]=straightData(dro[0],autoFlag[i]);
						rankArr[1]=straightData(dro[1],false);
						rankArr[2]=straightData(dro[2],false);
						break;
					}
					
					rankArr[3]="40,40,40,";
					rankArr[4]=castMoney(selectPrice[i]);
				}else{
					rankArr[0]="40,40,40,";
					rankArr[1]="40,40,40,";
					rankArr[2]="40,40,40,";
					rankArr[3]="40,40,40,";
					rankArr[4]="40,40,40,";
				}
			}else{
				if(game_title[i]!=null){
					switch (mode_flag) {
					case "box":
						rankArr[0]=boxData(dummyData[i],autoFlag[i]);
						rankArr[1]="40,40,40,";
						rankArr[2]="40,40,40,";
						break;
					case "straight":
						String[] dro = dummyData[i].split(",");	
						Log.d("dddummy1", dro[0]);
						Log.d("dddummy2", dro[1]);
						Log.d("dddummy3", dro[2]);
						
						rankArr[0]=straightData(dro[0],autoFlag[i]);
						rankArr[1]=straightData(dro[1],false);
						rankArr[2]=straightData(dro[2],false);
						break;
					}
					rankArr[3]="40,40,40,";
					rankArr[4]=castMoney(selectPrice[i]);
				}else{
					rankArr[0]="40,40,40,";
					rankArr[1]="40,40,40,";
					rankArr[2]="40,40,40,";
					rankArr[3]="40,40,40,";
					rankArr[4]="40,40,40,";
				}
			}
			rankData+=rankArr[0]+rankArr[1]+rankArr[2]+rankArr[3]+rankArr[4];
		}				
		
		// The layout is the day triplet, the mode triplet, the per-game triplets, then a fixed
		// three-field tail.
		return rate+","+modeRate+rankData+"5C,75,43";
	}
	
	/**
	 * This starts from 40,40,40, and the team name sets either the first or the second field. An
	 * unknown, empty or "null" name leaves the defaults. For example, KIA with auto sets the
	 * middle field to 50 and raises the first to 41, giving "41,50,40,".
	 */
	public String straightData(String strData, boolean auto){
		String[] dummyArr = {"40", "40", "40"};
		
		switch (strData) {
		case "SK":dummyArr[0]="60";break;		
		case "NC":dummyArr[0]="50";break;	
		case "LG":dummyArr[0]="48";break;
		case "KT":dummyArr[0]="44";break;
		case "한화":dummyArr[0]="42";break;
		case "KIA":dummyArr[1]="50";break;
		case "넥센":dummyArr[1]="48";break;
		case "두산":dummyArr[1]="44";break;
		case "롯데":dummyArr[1]="42";break;
		case "삼성":dummyArr[1]="41";break;
		}	
		
		if(auto){
			dummyArr[0] = String.valueOf(Integer.parseInt(dummyArr[0])+1);
		}
		
		Log.d("dududummy", dummyArr[0] + ","
				+ dummyArr[1] + ","
				+ dummyArr[2] + ",");
		
		return dummyArr[0] + ","
				+ dummyArr[1] + ","
				+ dummyArr[2] + ",";
	}
	
	/**
	 * Per-team values are summed into four counters that start at 0,4,0,4, then paired through
	 * boxHexString. For example, "SK,KIA,롯데" without auto gives the counters 0,6,2,5 and returns
	 * "60,52,40,".
	 */
	public String boxData(String strData, boolean auto){
		int[] dummy = new int[4];
		String[] dummyArr = {"40", "40", "40"};
		
		dummy[1] = 4;
		dummy[2] = 0;
		dummy[3] = 4;
		String[] bo = strData.split(",");	
		
		//팀별 값을 자리별로 합산한다
		for(int i =0;i<bo.length;i++){
			
			switch (bo[i]) {
			case "SK":dummy[1]+=2;break;		
			case "NC":dummy[1]+=1;break;		
			case "KIA":dummy[3]+=1;break;		
			case "LG":dummy[0]+=8;break;		
			case "KT":dummy[0]+=4;break;		
			case "한화":dummy[0]+=2;break;		
			case "롯데":dummy[2]+=2;break;		
			case "두산":dummy[2]+=4;break;		
			case "삼성":dummy[2]+=1;break;	
			case "넥센":dummy[2]+=8;break;	
			}			
		}	
		
		// Auto adds one to the first counter, so in the example above the first field becomes 61.
		if(auto){
			dummy[0] += 1;
		}
		
		dummyArr[0] = boxHexString(dummy[0],dummy[1]);
		dummyArr[1] = boxHexString(dummy[2],dummy[3]);
		
		return dummyArr[0] + ","
				+ dummyArr[1] + ","
				+ dummyArr[2] + ",";
	}
	
	/**
	 * Writes dec followed by one character for hex: 10 to 16 become A to G, and any other value is
	 * printed in decimal. For example, boxHexString(12, 4) returns "4C".
	 */
	public String boxHexString(int hex, int dec){
		String re = "";
		switch(hex){
			case 16:
				re="G";
				break;
			case 15:			
				re="F";
				break;
			case 14:
				re="E";
				break;
			case 13:
				re="D";
				break;
			case 12:
				re="C";
				break;
			case 11:
				re="B";
				break;
			case 10:
				re="A";
				break;
			default:
				re=String.valueOf(hex);
				break;
		}	
		return String.valueOf(dec)+ re;
	}
	
	/**
	 * The price must be a digit string at least three characters long, or the first substring call
	 * throws. Exactly 100000 has its own code. Otherwise the hundreds digit picks a base triplet,
	 * and the thousands digit adjusts the middle field, also setting the first field to 60 for
	 * digits 5 to 9. With five or more digits, the leading digit adds to the first field.
	 */
	public String castMoney(String money){
		String[] dummyArr = {"40", "40", "40"};
		if(money.equals("100000")){
			dummyArr[0]="41";
			dummyArr[1]="40";
			dummyArr[2]="40";
		}else{
			// This reads the hundreds digit; for "1500" it is 5, which gives 40,48,40.
			switch (money.substring(money.length() - 3, money.length() - 2)) {
			case "1":dummyArr[0]="40";dummyArr[1]="40";dummyArr[2]="41";break;
			case "2":dummyArr[0]="40";dummyArr[1]="60";dummyArr[2]="40";break;
			case "3":dummyArr[0]="40";dummyArr[1]="50";dummyArr[2]="40";break;
			case "4":dummyArr[0]="40";dummyArr[1]="50";dummyArr[2]="41";break;
			case "5":dummyArr[0]="40";dummyArr[1]="48";dummyArr[2]="40";break;
			case "6":dummyArr[0]="40";dummyArr[1]="48";dummyArr[2]="41";break;
			case "7":dummyArr[0]="40";dummyArr[1]="68";dummyArr[2]="40";break;
			case "8":dummyArr[0]="40";dummyArr[1]="58";dummyArr[2]="40";break;
			case "9":dummyArr[0]="40";dummyArr[1]="58";dummyArr[2]="41";break;
			}
			
			if (money.length() > 3) {
				switch (money.substring(money.length() - 4, money.length() - 3)) {
				// When the middle field's second digit plus the step would make 10, 12 or 13, a
				// letter is written instead of the sum. For "1500", 8+4 is 12, so 48 becomes 4C
				// and the result is "40,4C,40,".
				case "1":if(Integer.parseInt(dummyArr[1].substring(1,2))+4==12){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"C";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+4);
						 }break;
				case "2":if(Integer.parseInt(dummyArr[1].substring(1,2))+2==10){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"A";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+2);
						 }break;
				case "3":dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+1);break;
				case "4":if(Integer.parseInt(dummyArr[1].substring(1,2))+5==13){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"D";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+5);
						 }break;
				case "5":dummyArr[0]="60";break;
				case "6":dummyArr[0]="60";
						 if(Integer.parseInt(dummyArr[1].substring(1,2))+4==12){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"C";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+4);
						 }break;
				case "7":dummyArr[0]="60";
						 if(Integer.parseInt(dummyArr[1].substring(1,2))+2==10){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"A";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+2);
						 }break;
				case "8":dummyArr[0]="60";dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+1);break;
				case "9":dummyArr[0]="60";
				
						 if(Integer.parseInt(dummyArr[1].substring(1,2))+5==13){
							 dummyArr[1]=dummyArr[1].substring(0, 1)+"D";
						 }else{
							 dummyArr[1]=String.valueOf(Integer.parseInt(dummyArr[1])+5);
						 }		
						 break;
				}
				
				if (money.length() > 4) {
					// substring(0,1) is the leading digit, which is the ten-thousands digit only
					// for five-digit prices. For "20000" the hundreds and thousands digits are 0
					// and the leading 2 adds 8, giving "48,40,40,".
					switch (money.substring(0, 1)) {
					case "1":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+10);break;
					case "2":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+8);break;
					case "3":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+4);break;
					case "4":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+14);break;
					case "5":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+2);break;
					case "6":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+12);break;
					// Digit 7 replaces the second character with A instead of adding to the field.
					case "7":dummyArr[0]=dummyArr[0].substring(0, 1)+"A";Log.d("cast22",dummyArr[0]);break;
					case "8":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+6);break;
					case "9":dummyArr[0]=String.valueOf(Integer.parseInt(dummyArr[0])+16);break;
					}
				}
			}
		}
		
		return dummyArr[0] + ","
				+ dummyArr[1] + ","
				+ dummyArr[2] + ",";
	}

    //금액 단위별 , 추가
    public static String moneyComma(String money) {
        // Integer.parseInt throws NumberFormatException on an empty or non-numeric price; "15000"
        // is formatted as 15,000.
        int mon = Integer.parseInt(money);
        DecimalFormat comma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return comma.format(mon);
	}
	
	@Override
    public void onBackPressed() {
        // The system back key is handed to BackPressCloseHandler, while the home button and home
        // area use BackPressBeforeHandler.
        backPressCloseHandler.onBackPressed();
    }
	
}
