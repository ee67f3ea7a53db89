/*
 * Runs a golf entry screen where the user picks one of five tournaments and then fills either a
 * five-player or a seven-player set of picks in a child activity. The returned picks, per-row auto
 * markers and total amount are shown in up to seven rows. Child screens are started with
 * startActivityForResult, and their results are told apart by result code 1 (five) or 2 (seven),
 * not by request code. The fields playerMode, fiveFlag/sevenFlag, the pick lists, the auto-mode
 * arrays, m_data, selectMoney and TotalMoney hold the state shared by the launch, result, reset
 * and summary paths. The summary button forwards that state to GolfSpecialResult and closes this
 * screen, and a start intent with summary_flag set makes modifyInit rebuild the same state from
 * its extras.
 */
package com.mimevia.ktoto.golf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

/**
 * Acts as the click listener for every button and layout registered in init, so onClick is the
 * single dispatch point for user taps.
 */
public class GolfSpecial extends AppCompatActivity implements View.OnClickListener {

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    private View mCustomView;
    private TextView bar_maintxt;
    private Button bar_summary, bar_home, bar_back;

    private LinearLayout lin_home;

    private TextView btn_buymoney;     //총구매금액

    private TextView[] txt_add = new TextView[2];// 예상 추가하기 클릭
    private TextView[] txt_expect = new TextView[7];   //예상추가하기
    /**
     * Each visible row shows one of three things: a stored auto value, the text 자동 for an empty
     * auto slot, or 선택 when auto mode is off.
     */
    private TextView[] select_result = new TextView[7]; //자동선택한 숫자

    private Button[] add_icon = new Button[2];         //up다운플러스 버튼
    private Button[] btn_cancel = new Button[7];      //초기화 버튼
    private Button[] btn_event = new Button[5];       //대회선택버튼

    private LinearLayout[] lin_add = new LinearLayout[2];        //경기 추가하기 버튼(넓은 버튼)
    private LinearLayout[] lin_expect = new LinearLayout[7];    //예상경기추가 layout

    /**
     * Tournament name taken from the selected event button's text. It stays empty until one is
     * chosen, summaryData refuses to go on while it is empty, and reset leaves it untouched.
     */
    private String c_Event = "";

    /**
     * Kept as a plain decimal string so moneyComma can parse it. It is set from the child's int
     * extra or from the modify intent.
     */
    private String TotalMoney = "0";
    /**
     * Empty until a mode is chosen, then "five" or "seven". fiveExpect and sevenExpect read it to
     * decide whether switching needs confirmation.
     */
    private String playerMode = "";

    /**
     * Per-row auto values from the child screen. init fills them with empty strings, but reset
     * replaces them with fresh arrays whose entries are null.
     */
    private String[] fiveAutoMode = new String[5];
    private String[] sevenAutoMode = new String[7];
    /**
     * Sized 30, yet init and reset only clear the first five or seven slots. Otherwise the arrays
     * are replaced whole by ones received in result or modify intents.
     */
    private String[] fiveList = new String[30];
    private String[] sevenList = new String[30];

    private boolean modifyFlag;
    private String selectMoney = "";  //경기 종류에 따른 선택 회당 금액
    /**
     * Defaults to noMoney in init and reset, and is passed unchanged to and from each child and
     * the summary screen.
     */
    private String m_data;
    /**
     * Works as a 0/1 marker: it is set to 1 whenever a set of picks is received or restored, and
     * back to 0 by reset. summaryData requires it to be nonzero.
     */
    private int addCount = 0;
    /**
     * Chooses how rows are labelled: true shows auto values, false shows 선택 in every row. reset
     * does not clear it.
     */
    private boolean autoFlag = false;
    private boolean summary_flag = false;

    /**
     * Becomes true once that mode has data, which makes the matching expect method send the
     * existing picks so the child can edit them.
     */
    private boolean fiveFlag = false;
    private boolean sevenFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_special);

        ActionBar ac = getSupportActionBar();
        ac.setDisplayShowCustomEnabled(true);
        ac.setDisplayHomeAsUpEnabled(false);
        ac.setDisplayShowTitleEnabled(false);
        ac.setDisplayShowHomeEnabled(false);

        // The title view is looked up inside the inflated custom bar rather than in the content
        // layout.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        ac.setCustomView(mCustomView);
        this.bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        this.bar_maintxt.setText(R.string.golfSpecial_title);
        // init must run before modifyInit, because the restore path writes into the views and
        // arrays that init fills.
        init();

        // Prior state is restored from the extras only when the starting intent carries
        // summary_flag true; otherwise the screen keeps init's defaults.
        summary_flag = getIntent().getBooleanExtra("summary_flag", false);

        if (summary_flag) {
            modifyInit();
        }
    }

    /**
     * Restores the screen from the starting intent's extras. The c_Event and playerMode extras
     * must be present, since a switch on a null String throws NullPointerException.
     */
    public void modifyInit() {
        c_Event = getIntent().getStringExtra("c_Event");
        playerMode = getIntent().getStringExtra("playerMode");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        btn_buymoney.setText(moneyComma(TotalMoney));
        selectMoney = getIntent().getStringExtra("selectPrice");

        m_data = getIntent().getStringExtra("m_data");
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);

        // Maps the tournament name to its button index. A name not listed leaves -1, so no button
        // is clicked and c_Event keeps the extra's value with no highlight shown.
        int eventNum = -1;

        switch (c_Event) {
            case "KPGA":
                eventNum = 0;
                break;
            case "KLPGA":
                eventNum = 1;
                break;
            case "PGA":
                eventNum = 2;
                break;
            case "LPGA":
                eventNum = 3;
                break;
            case "기타":
                eventNum = 4;
                break;
        }

        // performClick runs onClick and therefore choiceEvent, which highlights the button and
        // overwrites c_Event with the button's own text; for example "PGA" selects index 2.
        switch (eventNum) {
            case 0:
                btn_event[0].performClick();
                break;
            case 1:
                btn_event[1].performClick();
                break;
            case 2:
                btn_event[2].performClick();
                break;
            case 3:
                btn_event[3].performClick();
                break;
            case 4:
                btn_event[4].performClick();
                break;
        }
        // Labels for the visible rows; only the first expectNum entries are shown.
        String[] sExpect = new String[7];

        int expectNum = 0;

        // A playerMode other than five or seven leaves expectNum at 0, so no row is shown,
        // although addCount is still set to 1.
        switch (playerMode) {
            case "five":
                fiveList = getIntent().getStringArrayExtra("resultData");
                fiveFlag = true;
                expectNum = 5;
                // Switches the add bar to its edit look, the same as onActivityResult does after a
                // fresh pick.
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("5명(선택1~5) 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                fiveAutoMode = getIntent().getStringArrayExtra("autoMode");
                // Only the true case is handled here; the false labels are filled after this
                // switch for both modes.
                switch (String.valueOf(autoFlag)) {
                    case "true":
                        // For example, autoMode {"", "3", "", "", ""} gives the rows 자동, 3, 자동,
                        // 자동, 자동.
                        for (int i = 0; i < fiveAutoMode.length; i++) {
                            if (fiveAutoMode[i].equals("")) {
                                sExpect[i] = "자동";
                            } else {
                                sExpect[i] = fiveAutoMode[i];
                            }
                        }
                        break;

                }

                break;
            case "seven":
                sevenList = getIntent().getStringArrayExtra("resultData");
                sevenFlag = true;
                expectNum = 7;
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("7명(선택1~7) 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                sevenAutoMode = getIntent().getStringArrayExtra("autoMode");
                switch (String.valueOf(autoFlag)) {
                    case "true":
                        for (int i = 0; i < sevenAutoMode.length; i++) {
                            if (sevenAutoMode[i].equals("")) {
                                sExpect[i] = "자동";
                            } else {
                                sExpect[i] = sevenAutoMode[i];
                            }
                        }
                        break;

                }
                break;
        }

        // When auto is off, all seven labels become 선택; the true branch did not run, so nothing it
        // set is lost.
        switch (String.valueOf(autoFlag)) {
            case "false":
                for (int i = 0; i < 7; i++) {
                    sExpect[i] = "선택";
                }
                break;
        }
        for (int i = 0; i < expectNum; i++) {
            lin_expect[i].setVisibility(View.VISIBLE);
            select_result[i].setText(sExpect[i]);
        }
        // Marks that a set of picks exists, so summaryData will accept the restored state.
        addCount = 1;

    }

    /**
     * Binds every view by id into the arrays and registers this activity as their listener. It
     * must run after setContentView and before any method that touches the arrays.
     */
    public void init() {
        this.bar_summary = (Button) findViewById(R.id.bar_summary);
        this.bar_home = (Button) findViewById(R.id.bar_home);
        this.bar_back = (Button) findViewById(R.id.bar_back);
        this.lin_home = (LinearLayout) findViewById(R.id.lin_home);
        this.btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        this.txt_add[0] = (TextView) findViewById(R.id.txt_add1);
        this.txt_add[1] = (TextView) findViewById(R.id.txt_add2);

        this.add_icon[0] = (Button) findViewById(R.id.add_icon1);
        this.add_icon[1] = (Button) findViewById(R.id.add_icon2);

        this.lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        this.lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);

        this.select_result[0] = (TextView) findViewById(R.id.select_result1);
        this.select_result[1] = (TextView) findViewById(R.id.select_result2);
        this.select_result[2] = (TextView) findViewById(R.id.select_result3);
        this.select_result[3] = (TextView) findViewById(R.id.select_result4);
        this.select_result[4] = (TextView) findViewById(R.id.select_result5);
        this.select_result[5] = (TextView) findViewById(R.id.select_result6);
        this.select_result[6] = (TextView) findViewById(R.id.select_result7);

        this.btn_event[0] = (Button) findViewById(R.id.btn_event1);
        this.btn_event[1] = (Button) findViewById(R.id.btn_event2);
        this.btn_event[2] = (Button) findViewById(R.id.btn_event3);
        this.btn_event[3] = (Button) findViewById(R.id.btn_event4);
        this.btn_event[4] = (Button) findViewById(R.id.btn_event5);

        this.btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        this.btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        this.btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);
        this.btn_cancel[3] = (Button) findViewById(R.id.btn_cancel4);
        this.btn_cancel[4] = (Button) findViewById(R.id.btn_cancel5);
        this.btn_cancel[5] = (Button) findViewById(R.id.btn_cancel6);
        this.btn_cancel[6] = (Button) findViewById(R.id.btn_cancel7);

        this.txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        this.txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        this.txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);
        this.txt_expect[3] = (TextView) findViewById(R.id.txt_expect4);
        this.txt_expect[4] = (TextView) findViewById(R.id.txt_expect5);
        this.txt_expect[5] = (TextView) findViewById(R.id.txt_expect6);
        this.txt_expect[6] = (TextView) findViewById(R.id.txt_expect7);

        this.lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        this.lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        this.lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);
        this.lin_expect[3] = (LinearLayout) findViewById(R.id.lin_expect4);
        this.lin_expect[4] = (LinearLayout) findViewById(R.id.lin_expect5);
        this.lin_expect[5] = (LinearLayout) findViewById(R.id.lin_expect6);
        this.lin_expect[6] = (LinearLayout) findViewById(R.id.lin_expect7);

        // txt_expect has seven entries, so indexes 0 to 6 are covered, and the i < 5 guard keeps
        // the five-sized arrays in range.
        for (int i = 0; i < this.txt_expect.length; i++) {
            this.sevenList[i] = "";
            this.btn_cancel[i].setOnClickListener(this);
            if (i < 5) {
                this.btn_event[i].setOnClickListener(this);
                this.fiveList[i] = "";
                this.fiveAutoMode[i] = "";
            }
            this.sevenAutoMode[i] = "";
        }
        this.m_data = "noMoney";
        this.bar_summary.setOnClickListener(this);
        this.bar_back.setOnClickListener(this);
        this.lin_home.setOnClickListener(this);
        this.bar_home.setOnClickListener(this);
        this.txt_add[0].setOnClickListener(this);
        this.txt_add[1].setOnClickListener(this);
        this.lin_add[0].setOnClickListener(this);
        this.lin_add[1].setOnClickListener(this);
        this.add_icon[0].setOnClickListener(this);
        this.add_icon[1].setOnClickListener(this);

        // TotalMoney is still "0" here, which prints the same with or without moneyComma.
        this.btn_buymoney.setText(TotalMoney);

        this.backPressCloseHandler = new BackPressCloseHandler(this);
        this.backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 carries five-player data and code 2 seven-player data. Any other code,
        // including a cancelled child, changes nothing, and data is only dereferenced inside those
        // two cases.
        super.onActivityResult(requestCode, resultCode, data);
        // Label buffers sized to the rows each mode shows.
        String[] result = new String[5];
        String[] result2 = new String[7];

        switch (resultCode) {
            case 1:
                autoFlag = data.getBooleanExtra("autoFlag", false);
                fiveAutoMode = data.getStringArrayExtra("autoMode");
                m_data = data.getStringExtra("m_data");

                if (autoFlag == true) {

                    // The loop runs over the returned array's length, which must not exceed five,
                    // the size of result.
                    for (int i = 0; i < fiveAutoMode.length; i++) {
                        if (fiveAutoMode[i].equals("")) {
                            result[i] = "자동";
                        } else {
                            result[i] = fiveAutoMode[i];
                        }
                    }

                } else {
                    for (int i = 0; i < fiveAutoMode.length; i++) {
                        result[i] = "선택";
                    }
                }

                // Shows rows one to five; rows six and seven are not touched here.
                for (int i = 0; i < result.length; i++) {
                    lin_expect[i].setVisibility(View.VISIBLE);
                    select_result[i].setText(result[i]);
                }

                fiveList = data.getStringArrayExtra("fiveData");
                addCount = 1;

                selectMoney = data.getStringExtra("selectMoney");

                // The amount arrives as an int extra with default 0 and is stored as a string; for
                // example 12000 becomes "12000" and is displayed as 12,000.
                TotalMoney = String.valueOf(data.getIntExtra("TotalMoney", 0));

                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("5명(선택1~5) 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                // Setting the mode here is what makes a later seven-player request ask for
                // confirmation first.
                playerMode = "five";
                fiveFlag = true;
                break;
            case 2:
                autoFlag = data.getBooleanExtra("autoFlag", false);
                sevenAutoMode = data.getStringArrayExtra("autoMode");
                m_data = data.getStringExtra("m_data");

                if (autoFlag == true) {

                    for (int i = 0; i < sevenAutoMode.length; i++) {
                        if (sevenAutoMode[i].equals("")) {
                            result2[i] = "자동";
                        } else {
                            result2[i] = sevenAutoMode[i];
                        }
                    }
                } else {
                    for (int i = 0; i < sevenAutoMode.length; i++) {
                        result2[i] = "선택";
                    }
                }

                // All seven rows are shown for this mode.
                for (int i = 0; i < result2.length; i++) {
                    lin_expect[i].setVisibility(View.VISIBLE);
                    select_result[i].setText(result2[i]);
                }
                sevenList = data.getStringArrayExtra("sevenData");
                addCount = 1;


                selectMoney = data.getStringExtra("selectMoney");

                TotalMoney = String.valueOf(data.getIntExtra("TotalMoney", 0));

                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("7명(선택1~7) 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                // Setting the mode here is what makes a later five-player request ask for
                // confirmation first.
                playerMode = "seven";
                sevenFlag = true;

                break;
        }
    }

    /**
     * Resets all five event buttons to the unselected drawable before marking the tapped one, so
     * exactly one stays highlighted.
     */
    public void choiceEvent(Button btnEvent) {

        for (int i = 0; i < btn_event.length; i++) {
            btn_event[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btnEvent.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Event = btnEvent.getText().toString();
    }

    //5인 예상 하러가기
    public void fiveExpect() {
        // Opens the five-player picker, unless seven-player picks are active, in which case the
        // switch dialog runs first.
        Intent fIntent = new Intent(this, GolfFiveChoice.class);

        if (playerMode.equals("seven")) {
            choiceDialog("five");
        } else {
            // A first visit sends a bare intent. Once fiveFlag is set, the stored picks, auto
            // values and amount go along so the child can edit them.
            if (fiveFlag) {
                fIntent.putExtra("selectMoney", selectMoney);
                fIntent.putExtra("autoFlag", autoFlag);
                fIntent.putExtra("m_data", m_data);
                fIntent.putExtra("autoMode", fiveAutoMode);
                fIntent.putExtra("fiveData", fiveList);
                fIntent.putExtra("modifyFlag", fiveFlag);
            }
            // Request code 0 is shared with sevenExpect; onActivityResult tells the two apart by
            // result code only.
            startActivityForResult(fIntent, 0);
        }

    }

    //7인 예상 하러가기
    public void sevenExpect() {
        Intent sIntent = new Intent(this, GolfSevenChoice.class);

        // Opens the seven-player picker, unless five-player picks are active, in which case the
        // switch dialog runs first.
        if (playerMode.equals("five")) {
            choiceDialog("seven");
        } else {
            if (sevenFlag) {
                sIntent.putExtra("selectMoney", selectMoney);
                sIntent.putExtra("autoFlag", autoFlag);
                sIntent.putExtra("m_data", m_data);
                sIntent.putExtra("autoMode", sevenAutoMode);
                sIntent.putExtra("sevenData", sevenList);
                sIntent.putExtra("modifyFlag", sevenFlag);
            }

            startActivityForResult(sIntent, 0);
        }

    }

    /**
     * Returns the picks, amounts and both add bars to their start state, but keeps c_Event,
     * selectMoney and autoFlag.
     */
    public void reset() {
        for (int i = 0; i < lin_expect.length; i++) {
            lin_expect[i].setVisibility(View.GONE);
            select_result[i].setText("");
            // Only the list slots that back rows are cleared: seven for the seven list and five
            // for the five list.
            sevenList[i] = "";
            if (i < 5) fiveList[i] = "";
        }
        TotalMoney = "0";
        btn_buymoney.setText(moneyComma("0"));
        playerMode = "";
        m_data = "noMoney";
        // The fresh arrays hold null entries rather than the empty strings init used.
        fiveAutoMode = new String[5];
        sevenAutoMode = new String[7];
        fiveFlag = false;
        sevenFlag = false;
        addCount = 0;
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add[0].setText("5명(선택1~5)");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        txt_add[1].setText("7명(선택1~7)");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));

    }

    //경기 변경 시 나오는 다이얼로그
    public void choiceDialog(final String str) {
        // The dialog cannot be dismissed by tapping outside it, and the negative button keeps the
        // current picks as they are.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("경기변경").setMessage("확인시 경기가 초기화 됩니다.").setCancelable(false).setPositiveButton("확인",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // reset empties playerMode, so setting it to the requested mode afterwards
                        // lets fiveExpect or sevenExpect pass their mode check and launch a bare
                        // intent, since both flags are now false. If that child is cancelled,
                        // playerMode stays set while addCount is 0, so summaryData still refuses.
                        reset();
                        playerMode = str;
                        if (playerMode.equals("five")) {
                            fiveExpect();
                        } else if (playerMode.equals("seven")) {
                            sevenExpect();
                        }
                    }
                }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // 경기 아이콘 옆 x 클릭 시 초기화
    public void deleteDialog() {
        // Every row's cancel button opens this same dialog, and confirming clears the whole set,
        // not just one row.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("경기초기화").setMessage("확인시 경기가 초기화 됩니다.").setCancelable(false).setPositiveButton("확인",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reset();
                    }
                }).setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    // 요약하기 클릭 시
    public void summaryData() {
        // The checks run in order: the tournament first, then whether any picks were added.
        if (c_Event.equals("")) {
            Toast.makeText(this, "대회를 선택해주세요", Toast.LENGTH_SHORT).show();
        } else if (addCount == 0) {
            Toast.makeText(this, "경기를 추가해주세요", Toast.LENGTH_SHORT).show();
        } else {
            Intent si = new Intent(this, GolfSpecialResult.class);

            si.putExtra("c_Event", c_Event);

            si.putExtra("autoFlag", autoFlag);
            si.putExtra("playerMode", playerMode);
            si.putExtra("m_data", m_data);
            // The mode-specific lists go under the shared keys resultData and autoMode, the same
            // keys modifyInit reads back.
            if (playerMode.equals("five")) {
                si.putExtra("resultData", fiveList);
                si.putExtra("autoMode", fiveAutoMode);
            } else if (playerMode.equals("seven")) {
                si.putExtra("resultData", sevenList);
                si.putExtra("autoMode", sevenAutoMode);
            }
            si.putExtra("TotalMoney", TotalMoney);
            si.putExtra("selectMoney", selectMoney);
            startActivity(si);
            // finish removes this screen from the back stack once the state has been handed over.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Three views per mode (the bar, its icon and its text) all route to the same launcher
        // method.
        switch (v.getId()) {
            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.bar_back:
                // The back bar button passes golf to BackPressBeforeHandler, while both home views
                // pass no.
                backPressBeforeHandler.onBackPressed("golf");
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.lin_add1:
                fiveExpect();
                break;
            case R.id.add_icon1:
                fiveExpect();
                break;
            case R.id.txt_add1:
                fiveExpect();
                break;
            case R.id.lin_add2:
                sevenExpect();
                break;
            case R.id.add_icon2:
                sevenExpect();
                break;
            case R.id.txt_add2:
                sevenExpect();
                break;
            case R.id.btn_event1:
                choiceEvent(btn_event[0]);
                break;
            case R.id.btn_event2:
                choiceEvent(btn_event[1]);
                break;
            case R.id.btn_event3:
                choiceEvent(btn_event[2]);
                break;
            case R.id.btn_event4:
                choiceEvent(btn_event[3]);
                break;
            case R.id.btn_event5:
                choiceEvent(btn_event[4]);
                break;

            case R.id.btn_cancel1:
                deleteDialog();
                break;
            case R.id.btn_cancel2:
                deleteDialog();
                break;
            case R.id.btn_cancel3:
                deleteDialog();
                break;
            case R.id.btn_cancel4:
                deleteDialog();
                break;
            case R.id.btn_cancel5:
                deleteDialog();
                break;
            case R.id.btn_cancel6:
                deleteDialog();
                break;
            case R.id.btn_cancel7:
                deleteDialog();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The hardware back key goes to BackPressCloseHandler rather than to the handler the bar
        // buttons use.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Groups digits by thousands, for example "1234567" becomes "1,234,567" and "0" stays "0".
     * Input must be a decimal integer within int range or parseInt throws NumberFormatException.
     * The grouping symbol is always ",".
     */
    public static String moneyComma(String input_money) {
        // Leading zeros vanish and a sign is kept; for example "007" becomes 7 and "-1500" gives
        // -1,500.
        int input_int = Integer.parseInt(input_money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(input_int);
    }
}
