/*
 * Runs a screen where the user picks a closing weekday and fills up to three basketball prediction
 * slots, each filled by launching BasketballMatchChoice and reading its result. Per-slot state
 * lives in parallel arrays indexed 0 to 2 (autoChk, selectPrice, choiceMoney, m_data_arr,
 * autoMode, gameTitle, resultData), while TotalMoney and addCount track the running sum and how
 * many slots are filled. onCreate wires the views through init, and when launched with
 * summary_flag, modify_init restores all of that state from the intent extras. onActivityResult
 * writes one slot for result code 1 (add) or 2 (modify), expectDel clears one, and summaryData
 * packs every array into extras for BasketballMatchResult and closes this screen.
 */
package com.mimevia.ktoto.basketball;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

//------------------------------------------------------------------------------------------------
//농구 경기 선택 클래스
//------------------------------------------------------------------------------------------------
public class BasketballMatch extends AppCompatActivity implements View.OnClickListener {

    private Button bar_back, bar_home ,add_icon;
    private LinearLayout lin_home, lin_add;
    private Button bar_summary;
    /**
     * Rows for the three slots; a GONE row counts as free, so expectAdd takes the first GONE row
     * and summaryData reads titles only from VISIBLE rows.
     */
    private LinearLayout[] lin_expect = new LinearLayout[3];
    /**
     * select_auto shows the mode label ("자동", "부분자동" or "선택") and select_price shows the slot
     * amount with commas. btn_buymoney shows the comma-formatted total, which expectAdd and
     * expectModify parse back by stripping the commas.
     */
    private TextView select_auto[] = new TextView[3], select_price[] = new TextView[3], txt_expect[] = new TextView[3], txt_add, btn_buymoney;
    /**
     * Day buttons in the order btn_week1 to btn_week7, which modify_init maps to the day names 월
     * through 일.
     */
    private Button btn_week[] = new Button[7];
    private Button btn_cancel[] = new Button[3];
    private TextView bar_maintxt;
    /**
     * Number of filled slots, kept between 0 and 3 by the add and delete paths; reaching 3 greys
     * out the add controls and expectDel turns them back on.
     */
    private int addCount = 0;
    private boolean[] autoChk = new boolean[3];
    private View mCustomView;
    private boolean summary_flag = false;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * Sum of all slot amounts as plain digits without commas. It is passed to Integer.parseInt in
     * expectAdd, expectModify and expectDel, so it must stay numeric.
     */
    private String TotalMoney = "0";
    /**
     * Result rows per slot, 24 entries each at start. The add, modify and restore paths replace a
     * whole row with the array they receive, so a row's length afterwards is whatever the sender
     * passed.
     */
    private String[][] resultData = new String[3][24];

    /**
     * Label of the chosen day button; an empty value means no day is chosen and makes summaryData
     * refuse to continue.
     */
    private String c_Date = "";
    /**
     * Per-slot values sent to and returned from the choice screen. init sets selectPrice,
     * gameTitle and autoMode to "" and m_data_arr to "noMoney". choiceMoney stays null until a
     * result arrives.
     */
    private String[] choiceMoney = new String[3];
    private String[] selectPrice = new String[3];
    private String[] m_data_arr = new String[3];
    private String[] autoMode = new String[3];
    private String[] gameTitle = new String[3];



    //------------------------------------------------------------------------------------------------
    //액티비티가 생성되는 시점에 제일 먼저 호출되는 함수
    //------------------------------------------------------------------------------------------------
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_match);

        // Hides the default title and home parts of the action bar and shows a custom bar instead,
        // whose text is set to the match title.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        //인플레이션을 위해 주로 context의 resources 접근 시 사용하는 layoutinflater 생성 후
        //layoutinflater 메소드의 하나인 inflate메소드를 사용하여 actionbar에서 사용할 xml을 등록한다.
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with no parent; the view is attached to the action bar only by setCustomView on
        // the next line.
        mCustomView = mInflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt = ((TextView) mCustomView.findViewById(R.id.bar_maintxt));
        bar_maintxt.setText(R.string.basketballMatch_title);


        // init has to run before modify_init, because modify_init writes into the views and arrays
        // that init looks up and fills.
        init();

        //뒤로가기를 하였을 경우 경기요약에서 온 경우 수정된 값이 바로 보일수 있게
        summary_flag = getIntent().getBooleanExtra("summary_flag", false);

        // Only set when coming back from the summary screen; otherwise the screen starts with
        // empty slots and a total of "0".
        if (summary_flag) {
            modify_init();
        }
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //결과데이터 선택 창에서 수정버튼을 눌렀을 경우(그 전 상태로 돌아가는 함수)
    //------------------------------------------------------------------------------------------------
    public void modify_init() {
        // Each array read here replaces the one init filled with defaults, so the restored state
        // is exactly what the extras carry.
        c_Date = getIntent().getStringExtra("c_Date");
        autoChk =  getIntent().getBooleanArrayExtra("autoChk");
        selectPrice = getIntent().getStringArrayExtra("selectPrice");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        gameTitle = getIntent().getStringArrayExtra("gameTitle");
        // Falls back to -1 when the extra is absent.
        addCount = getIntent().getIntExtra("addCount", -1);
        autoMode = getIntent().getStringArrayExtra("autoMode");
        // TotalMoney must be a numeric string here, because moneyComma parses it as an int.
        btn_buymoney.setText(moneyComma(TotalMoney));

        // Matches the stored day label against the button labels; choiceDay then highlights that
        // button and writes its label back into c_Date. A label that matches none of the seven
        // cases leaves every button as it was.
        switch (c_Date){
            case "월":
                choiceDay(btn_week[0]);
                break;
            case "화":
                choiceDay(btn_week[1]);
                break;
            case "수":
                choiceDay(btn_week[2]);
                break;
            case "목":
                choiceDay(btn_week[3]);
                break;
            case "금":
                choiceDay(btn_week[4]);
                break;
            case "토":
                choiceDay(btn_week[5]);
                break;
            case "일":
                choiceDay(btn_week[6]);
                break;
        }

        // The row made visible is chosen by the stored title, not by the loop index. For example,
        // gameTitle[1] = "예상 C" shows row 2. Any other title, such as the "" left in an unused
        // slot, gives index -1 and shows nothing.
        for (int i = 0; i < gameTitle.length; i++) {
            if (gameTitle[i] != null) {
                int index = -1;
                switch (gameTitle[i]) {
                    case "예상 A":
                        index = 0;
                        break;
                    case "예상 B":
                        index = 1;
                        break;
                    case "예상 C":
                        index = 2;
                        break;
                }

                switch (index) {
                    case 0:
                        lin_expect[0].setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        lin_expect[1].setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        lin_expect[2].setVisibility(View.VISIBLE);
                        break;
                }
            }

            // The label is "자동" when the slot is automatic, replaced by "부분자동" when autoMode says
            // so. Otherwise it is "선택".
            if (autoChk[i]) { //자동일때
                select_auto[i].setText("자동");
                if (autoMode[i].equals("부분자동")) {
                    select_auto[i].setText("부분자동");
                }
            } else {    //자동이 아닐때
                select_auto[i].setText("선택");
            }

            // Only non-empty prices are formatted; moneyComma would throw on the "" that marks an
            // empty slot.
            if (selectPrice[i]!=null && !selectPrice[i].equals("")) {
                select_price[i].setText(moneyComma(selectPrice[i]));
            }
        }


        // Same greyed-out add controls that onActivityResult applies when the third slot is
        // filled.
        if (addCount == 3) {
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            txt_add.setTextColor(Color.parseColor("#afafaf"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
        }


        // The rows come back under the three separate keys that summaryData used to send them.
        String resultData1[] = getIntent().getStringArrayExtra("resultData1");
        String resultData2[] = getIntent().getStringArrayExtra("resultData2");
        String resultData3[] = getIntent().getStringArrayExtra("resultData3");

        resultData[0] = resultData1;
        resultData[1] = resultData2;
        resultData[2] = resultData3;

    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------



    //------------------------------------------------------------------------------------------------
    //레이아웃안에서 사용된 버튼과 요일의 클릭리스너 초기화와 복원해 주는 변수(배열이기에 배열로 처리해줌)
    // + 자기 자신이 클릭리스너를 적용하기 위해 초기화
    //------------------------------------------------------------------------------------------------
    public void init() {
        // Every view lookup has to come before the listener loop below, which dereferences these
        // arrays.
        bar_summary = ((Button) findViewById(R.id.bar_summary));

        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);
        lin_add = (LinearLayout) findViewById(R.id.lin_add);
        txt_add = (TextView) findViewById(R.id.txt_add);
        add_icon = (Button) findViewById(R.id.add_icon);
        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        btn_week[0] = (Button) findViewById(R.id.btn_week1);
        btn_week[1] = (Button) findViewById(R.id.btn_week2);
        btn_week[2] = (Button) findViewById(R.id.btn_week3);
        btn_week[3] = (Button) findViewById(R.id.btn_week4);
        btn_week[4] = (Button) findViewById(R.id.btn_week5);
        btn_week[5] = (Button) findViewById(R.id.btn_week6);
        btn_week[6] = (Button) findViewById(R.id.btn_week7);


        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);

        select_auto[0] = (TextView) findViewById(R.id.select_auto1);
        select_auto[1] = (TextView) findViewById(R.id.select_auto2);
        select_auto[2] = (TextView) findViewById(R.id.select_auto3);


        select_price[0] = (TextView) findViewById(R.id.select_price1);
        select_price[1] = (TextView) findViewById(R.id.select_price2);
        select_price[2] = (TextView) findViewById(R.id.select_price3);

        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);


        // 버튼 리스너 적용
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setOnClickListener(this);

            if (i < lin_expect.length) {// 추가되는 예상리스트
                btn_cancel[i].setOnClickListener(this);
                lin_expect[i].setOnClickListener(this);
                selectPrice[i] = "";
                gameTitle[i] = "";
                autoMode[i] = "";
                // "noMoney" marks a slot with no data; expectDel restores the same value when a
                // slot is cleared.
                m_data_arr[i] = "noMoney";
            }
        }
        //버튼 리스너 적용
        bar_summary.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        txt_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);

        // Both handlers receive this activity; onClick and onBackPressed delegate navigation to
        // them.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //팝업창에서 총 데이터에 대한 정보를 가져오기 위한 함수 이다.
    //------------------------------------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 means a slot was added and code 2 means one was modified. Any other code,
        // including a cancelled result, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {    //경기 추가

            // selectCount is the slot index the choice screen worked on; a missing extra gives -1
            // and the result is ignored.
            int select_lin = data.getIntExtra("selectCount", -1);
            if (select_lin != -1) {
                autoChk[select_lin] = data.getBooleanExtra("autoChk", false);// 자동
                lin_expect[select_lin].setVisibility(LinearLayout.VISIBLE);
                resultData[select_lin] = data.getStringArrayExtra("resultData");
                choiceMoney[select_lin] = data.getStringExtra("choiceMoney");
                m_data_arr[select_lin] = data.getStringExtra("m_data");
                // The int amount is stored as a string, so a missing extra becomes "0" rather than
                // "".
                selectPrice[select_lin] = String.valueOf(data.getIntExtra("selectmoney", 0));
                select_price[select_lin].setText(moneyComma(selectPrice[select_lin]));
                // The new total is taken whole from the result instead of being summed here,
                // because the choice screen was given the current total as its starting point.
                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));
                autoMode[select_lin] = data.getStringExtra("autoMode");
                // Only the add path counts up; the modify path below rewrites a slot without
                // changing addCount.
                addCount++;

                if (autoChk[select_lin]) {
                    select_auto[select_lin].setText("자동");
                    if (autoMode[select_lin].equals("부분자동")) {
                        select_auto[select_lin].setText(autoMode[select_lin]);
                    }
                } else {
                    select_auto[select_lin].setText("선택");
                }

                // The third filled slot greys out the add controls; expectAdd also refuses further
                // adds once addCount is above 2.
                if (addCount == 3) {
                    lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    txt_add.setTextColor(Color.parseColor("#afafaf"));
                    add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                }
            }

        } else if (resultCode == 2) {    //경기 수정

            // Applies the same slot writes as the add path, but leaves addCount and the
            // add-control styling alone, because the slot already counted as filled.
            int select_lin = data.getIntExtra("selectCount", -1);
            if (select_lin != -1) {
                autoChk[select_lin] = data.getBooleanExtra("autoChk", false);// 자동
                lin_expect[select_lin].setVisibility(LinearLayout.VISIBLE);
                resultData[select_lin] = data.getStringArrayExtra("resultData");
                choiceMoney[select_lin] = data.getStringExtra("choiceMoney");
                m_data_arr[select_lin] = data.getStringExtra("m_data");
                selectPrice[select_lin] = String.valueOf(data.getIntExtra("selectmoney", 0));
                select_price[select_lin].setText(moneyComma(selectPrice[select_lin]));
                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));
                autoMode[select_lin] = data.getStringExtra("autoMode");

                if (autoChk[select_lin]) {
                    select_auto[select_lin].setText("자동");
                    if (autoMode[select_lin].equals("부분자동")) {
                        select_auto[select_lin].setText(autoMode[select_lin]);
                    }
                } else {
                    select_auto[select_lin].setText("선택");
                }

            }

        }
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //요일선택 기능 함수 이다.
    //------------------------------------------------------------------------------------------------
    public void choiceDay(Button _btn_week) {
        // Resets all seven buttons to the unselected background before highlighting one, so at
        // most one day is shown as chosen.
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        _btn_week.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        // The label text becomes c_Date, so modify_init's switch only matches when the labels are
        // the single day names it lists.
        c_Date = _btn_week.getText().toString();
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //경기 추가 기능 함수 이다.
    //------------------------------------------------------------------------------------------------
    public void expectAdd() {
        // The guard uses the count of filled slots, and the loop picks the lowest free row. For
        // example, with rows 0 and 2 visible and row 1 GONE, select_lin is 1.
        if (addCount <= 2) {
            int select_lin = -1;
            for (int i = 0; i < lin_expect.length; i++) {
                if (lin_expect[i].getVisibility() == LinearLayout.GONE) {
                    select_lin = i;
                    break;
                }
            }
            // The total is read back from the displayed text with commas removed, for example
            // "12,000" becomes "12000", and then passed on as an int.
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
            Intent intent = new Intent(BasketballMatch.this, BasketballMatchChoice.class);
            intent.putExtra("select_lin", select_lin);
            intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
            // Add and modify share request code 0; onActivityResult tells them apart by the result
            // code the choice screen returns instead.
            startActivityForResult(intent, 0);
        } else {
            Toast.makeText(BasketballMatch.this, "3게임까지 가능합니다.", Toast.LENGTH_SHORT).show();
            // Clamps the count at 3 when an add is refused.
            addCount = 3;
        }
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------

    //------------------------------------------------------------------------------------------------
    //이전 데이터를 불러와 주는 수정 함수 이다.
    //------------------------------------------------------------------------------------------------
    public void expectModify(int modifyId) {
        // The choice screen receives the total minus this slot's current price, so it starts from
        // the other slots' sum. For example, a total of 15,000 with this slot at 5,000 sends
        // 10,000. selectPrice for the slot must be numeric here.
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
        Intent intent = new Intent(BasketballMatch.this, BasketballMatchChoice.class);
        // modifyFlag plus the slot's stored values let the choice screen prefill its earlier
        // selections; the result comes back with code 2.
        intent.putExtra("modifyFlag", true);
        intent.putExtra("select_lin", modifyId);
        intent.putExtra("select_price", selectPrice[modifyId]);
        intent.putExtra("choiceMoney", choiceMoney[modifyId]);
        intent.putExtra("resultData", resultData[modifyId]);
        intent.putExtra("m_data", m_data_arr[modifyId]);
        intent.putExtra("autoChk", autoChk[modifyId]);
        intent.putExtra("autoMode", autoMode[modifyId]);
        intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney) - Integer.parseInt(selectPrice[modifyId]));

        startActivityForResult(intent, 0);
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //해당경기 삭제 기능 함수 이다.
    //------------------------------------------------------------------------------------------------
    public void expectDel(int _btnID) {
        // Hiding the row frees it for expectAdd's search for the first GONE row.
        lin_expect[_btnID].setVisibility(LinearLayout.GONE);
        // Subtracts the slot's price from the total, for example 15,000 - 5,000 = 10,000. Both
        // strings must parse as ints.
        int remainMoney = Integer.parseInt(TotalMoney) - Integer.parseInt(selectPrice[_btnID]);
        btn_buymoney.setText(moneyComma(String.valueOf(remainMoney)));
        choiceMoney[_btnID] = "";
        TotalMoney = String.valueOf(remainMoney);
        // Resets the slot's labels and arrays to the same values init starts with.
        select_price[_btnID].setText("");
        select_auto[_btnID].setText("");
        selectPrice[_btnID] = "";
        autoMode[_btnID] = "";
        m_data_arr[_btnID] = "noMoney";
        autoChk[_btnID] = false;
        gameTitle[_btnID] = "";

        // Clears the row in place, so the row keeps its length rather than being replaced.
        for (int i = 0; i < resultData[_btnID].length; i++) {
            resultData[_btnID][i] = null;
        }

        // Deleting always re-enables the add controls, because at least one slot is now free.
        addCount--;
        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add.setTextColor(Color.parseColor("#FFFFFF"));
        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //경기에 대한 요약 데이터 화면 전환 함수 이다.
    //------------------------------------------------------------------------------------------------
    public void summaryData() {

        // The day is checked before the slot count, so with neither set only the day message
        // appears.
        if (c_Date.equals("")) {
            Toast.makeText(BasketballMatch.this, "마감요일을 선택 해주세요.", Toast.LENGTH_SHORT).show();
        } else if (addCount == 0) {
            Toast.makeText(BasketballMatch.this, "경기를 추가 해주세요.", Toast.LENGTH_SHORT).show();
        } else {

            // Titles come from the visible rows' labels; hidden rows keep the "" set by init or
            // expectDel. modify_init later matches these titles against "예상 A/B/C" to decide which
            // rows to show again.
            for (int i = 0; i < lin_expect.length; i++) {
                if (lin_expect[i].getVisibility() == LinearLayout.VISIBLE) {
                    gameTitle[i] = txt_expect[i].getText().toString();
                }
            }

            // Each row goes out as its own extra; modify_init reads them back under the same three
            // keys.
            String resultData1[] = resultData[0];
            String resultData2[] = resultData[1];
            String resultData3[] = resultData[2];

            Intent intent = new Intent(BasketballMatch.this, BasketballMatchResult.class);
            intent.putExtra("c_Date", c_Date);
            intent.putExtra("autoChk", autoChk);
            intent.putExtra("autoMode", autoMode);
            intent.putExtra("TotalMoney", TotalMoney);
            intent.putExtra("selectPrice", selectPrice);
            intent.putExtra("choiceMoney", choiceMoney);
            intent.putExtra("m_data_arr", m_data_arr);
            intent.putExtra("resultData1", resultData1);
            intent.putExtra("resultData2", resultData2);
            intent.putExtra("resultData3", resultData3);
            intent.putExtra("gameTitle", gameTitle);

            startActivity(intent);
            // This screen closes after handing off. Coming back needs a new launch, and onCreate
            // restores the slots from the extras when summary_flag is set.
            finish();
        }
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //각 버튼들의 모든 클릭 이벤트를 적용하여 기능 동작을 수행한다.
    //------------------------------------------------------------------------------------------------
    public void onClick(View v) {
        // Dispatches by view id. The three add controls all call expectAdd, tapping a row edits
        // it, each cancel button deletes its row, and the day buttons pick the closing day. The
        // home controls pass "no" and the back button passes "basketball" to the same handler.
        int id = v.getId();
        switch (id) {
            case R.id.lin_home:// 홈
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_home:// 홈
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back: // 뒤로가기
                backPressBeforeHandler.onBackPressed("basketball");
                break;
            case R.id.add_icon: // 추가아이콘
                expectAdd();
                break;
            case R.id.txt_add: // 추가
                expectAdd();
                break;
            case R.id.lin_add: // 추가
                expectAdd();
                break;
            case R.id.bar_summary: //경기요약
                summaryData();
                break;
            case R.id.btn_cancel1://예상 1 삭제
                expectDel(0);
                break;
            case R.id.btn_cancel2://예상 2 삭제
                expectDel(1);
                break;
            case R.id.btn_cancel3://예상 3 삭제
                expectDel(2);
                break;
            case R.id.lin_expect1://예상 1 수정
                expectModify(0);
                break;
            case R.id.lin_expect2://예상 2 수정
                expectModify(1);
                break;
            case R.id.lin_expect3://예상 3 수정
                expectModify(2);
                break;
            case R.id.btn_week1://월요일 체크
                choiceDay(btn_week[0]);
                break;
            case R.id.btn_week2://화요일 체크
                choiceDay(btn_week[1]);
                break;
            case R.id.btn_week3://수요일 체크
                choiceDay(btn_week[2]);
                break;
            case R.id.btn_week4://목요일 체크
                choiceDay(btn_week[3]);
                break;
            case R.id.btn_week5://금요일 체크
                choiceDay(btn_week[4]);
                break;
            case R.id.btn_week6://토요일 체크
                choiceDay(btn_week[5]);
                break;
            case R.id.btn_week7://일요일 체크
                choiceDay(btn_week[6]);
                break;
        }
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //뒤로가기 버튼 클릭시 작용되는 함수 이다.
    //------------------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // super is not called, so the system back key does only what BackPressCloseHandler does.
        backPressCloseHandler.onBackPressed();
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------




    //------------------------------------------------------------------------------------------------
    //숫자를 넣었을때 해당 문자의 3자리 콤마를 찍어주는 함수 이다.
    //------------------------------------------------------------------------------------------------
    static public String moneyComma(String m) {
        // Parses the string as an int and groups the digits by thousands, so "1234567" becomes
        // "1,234,567". An empty or non-numeric string, or one beyond int range, throws
        // NumberFormatException. The grouping symbol is always ",".
        String format = null;
        // A negative value keeps its sign, for example -5000 becomes "-5,000".
        int num = Integer.parseInt(m);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        format = df.format(num);
        return format;
    }
    //------------------------------------------------------------------------------------------------
    //------------------------------------------------------------------------------------------------
}
