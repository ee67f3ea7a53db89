/*
 * Runs a screen where the user picks a closing weekday and fills in either a five-game or a
 * seven-game selection, then sends that selection on to a result screen. The add rows launch
 * UoFiveChoice or UoSevenChoice for a result, and onActivityResult copies their extras (check
 * strings, auto-mode entries, price, total) into fields and redraws the game rows, total and
 * add-row styling. mode_flag records which size is active. Together with fiveModify and
 * sevenModify it decides whether an add tap edits the existing selection, starts a new one, or
 * first asks to discard the other size. When launched with summary_flag, modify_init rebuilds the
 * same state from the incoming intent, and summaryData checks day and mode before handing
 * everything to TotoUoResult.
 */
package com.mimevia.ktoto.other;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class TotoUO extends AppCompatActivity implements View.OnClickListener {
    /**
     * View arrays are indexed by position: index 0 of txt_add, add_icon and lin_add is the
     * five-game add row and index 1 the seven-game row, while the seven-element arrays hold one
     * entry per weekday button or per game row.
     */
    private TextView[] txt_add = new TextView[2];
    private TextView[] select_mode = new TextView[7];
    private TextView[] select_result = new TextView[7];
    private TextView btn_buymoney;
    private Button[] add_icon = new Button[2];
    private Button bar_summary, bar_home, bar_back;
    private Button[] btn_week = new Button[7];
    private Button[] btn_cancel = new Button[7];
    private LinearLayout[] lin_add = new LinearLayout[2];
    private LinearLayout lin_home;
    private LinearLayout[] lin_expect = new LinearLayout[7];

    private BackPressBeforeHandler backPressBeforeHandler;
    private BackPressCloseHandler backPressCloseHandler;

    /**
     * Set to 1 when a selection is first added or restored, and back to 0 by reset.
     */
    private int addCount = 0;
    /**
     * Active selection size: "" when nothing is added, otherwise "five" or "seven". fiveAdd and
     * sevenAdd compare it to decide whether switching size needs confirmation, and summaryData
     * refuses to continue while it is empty.
     */
    private String mode_flag = "";
    private String selectPrice = "";
    /**
     * Purchase total as plain digits, e.g. "12000". moneyComma parses it, so it has to stay an
     * integer string without separators. It stays null until a choice screen, the incoming intent,
     * an add tap or reset sets it.
     */
    private String TotalMoney;

    /**
     * Label text of the highlighted weekday button, copied by choiceDay; the empty string means no
     * day has been picked and blocks summaryData.
     */
    private String c_Date = "";
    /**
     * Passed between the choice screens, this screen and the result screen without being read
     * here; init and reset set it to "noMoney".
     */
    private String m_data;

    /**
     * Check strings for the five- and seven-game selections. The initial arrays are replaced by
     * whatever array a choice screen or the incoming intent supplies, and reset sets both to null.
     */
    private String[] fiveChkStr = new String[20];
    private String[] sevenChkStr = new String[28];
    /**
     * Per-game auto-mode entries. When autoFlag is set, an empty entry labels its row 자동 and any
     * other entry is shown as its own text.
     */
    private String[] fiveAutoMode = new String[5];
    private String[] sevenAutoMode = new String[7];

    private String autoMode;
    /**
     * True when the returned selection was made in auto mode; it decides how select_result rows
     * are labelled and is forwarded to the choice and result screens.
     */
    private boolean autoFlag = false;
    /**
     * Set once a selection of that size exists, so a later tap on the same add row reopens the
     * choice screen with the stored data instead of starting fresh.
     */
    private boolean fiveModify = false, sevenModify = false;

    /**
     * Read from the launching intent; true means this screen was opened to edit an existing
     * selection.
     */
    private boolean summary_flag = false;

    //커스텀 액션바
    private View mCustomView;
    private TextView bar_maintxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init looks up its views.
        setContentView(R.layout.activity_toto_uo);

        //액션바 설정
        ActionBar supportActionBar = getSupportActionBar();
        // Replaces the standard title with the total_custombar layout, whose bar_maintxt shows
        // this screen's title.
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayShowHomeEnabled(false);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        mCustomView = layoutInflater.inflate(R.layout.total_custombar, null);
        supportActionBar.setCustomView(mCustomView);
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.totoUO_title);

        // init wires every view and listener first, because modify_init writes to those views.
        init();

        Intent summary_intent = getIntent();
        // Without the extra the flag defaults to false and the screen opens empty.
        summary_flag = summary_intent.getBooleanExtra("summary_flag", false);
        if (summary_flag) {
            modify_init();
        }
    }

    /**
     * Looks up the views into their arrays, registers this activity as their click listener and
     * sets the default state; it has to run after setContentView and before anything touches the
     * arrays.
     */
    public void init() {

        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);

        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        txt_add[0] = (TextView) findViewById(R.id.txt_add1);
        txt_add[1] = (TextView) findViewById(R.id.txt_add2);

        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);

        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);
        btn_cancel[3] = (Button) findViewById(R.id.btn_cancel4);
        btn_cancel[4] = (Button) findViewById(R.id.btn_cancel5);
        btn_cancel[5] = (Button) findViewById(R.id.btn_cancel6);
        btn_cancel[6] = (Button) findViewById(R.id.btn_cancel7);

        btn_week[0] = (Button) findViewById(R.id.btn_week1);
        btn_week[1] = (Button) findViewById(R.id.btn_week2);
        btn_week[2] = (Button) findViewById(R.id.btn_week3);
        btn_week[3] = (Button) findViewById(R.id.btn_week4);
        btn_week[4] = (Button) findViewById(R.id.btn_week5);
        btn_week[5] = (Button) findViewById(R.id.btn_week6);
        btn_week[6] = (Button) findViewById(R.id.btn_week7);

        select_mode[0] = (TextView) findViewById(R.id.select_mode1);
        select_mode[1] = (TextView) findViewById(R.id.select_mode2);
        select_mode[2] = (TextView) findViewById(R.id.select_mode3);
        select_mode[3] = (TextView) findViewById(R.id.select_mode4);
        select_mode[4] = (TextView) findViewById(R.id.select_mode5);
        select_mode[5] = (TextView) findViewById(R.id.select_mode6);
        select_mode[6] = (TextView) findViewById(R.id.select_mode7);

        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);
        select_result[3] = (TextView) findViewById(R.id.select_result4);
        select_result[4] = (TextView) findViewById(R.id.select_result5);
        select_result[5] = (TextView) findViewById(R.id.select_result6);
        select_result[6] = (TextView) findViewById(R.id.select_result7);

        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);
        lin_expect[3] = (LinearLayout) findViewById(R.id.lin_expect4);
        lin_expect[4] = (LinearLayout) findViewById(R.id.lin_expect5);
        lin_expect[5] = (LinearLayout) findViewById(R.id.lin_expect6);
        lin_expect[6] = (LinearLayout) findViewById(R.id.lin_expect7);
        // One loop over the seven weekday indices also covers the two add rows (i of 0 and 1 only)
        // and the five-game auto-mode slots (i from 0 to 4). As a result, every auto-mode entry
        // starts as an empty string.
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setOnClickListener(this);

            if (i < lin_add.length) {
                lin_add[i].setOnClickListener(this);
                txt_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
            }
            if (i < fiveAutoMode.length) {
                fiveAutoMode[i] = "";
            }
            sevenAutoMode[i] = "";
            btn_cancel[i].setOnClickListener(this);
        }
        autoMode = "";
        m_data = "noMoney";

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);

        lin_home.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Restores an earlier selection from the launching intent using the keys summaryData sends to
     * TotoUoResult, then redraws the screen the same way onActivityResult does for a returned
     * selection.
     */
    public void modify_init() {
        Intent intent = getIntent();
        c_Date = intent.getStringExtra("c_Date");
        Intent intent2 = getIntent();
        autoFlag = intent2.getBooleanExtra("autoFlag", false);
        Intent intent3 = getIntent();
        mode_flag = intent3.getStringExtra("mode_flag");
        Intent intent4 = getIntent();
        selectPrice = intent4.getStringExtra("selectPrice");
        Intent intent5 = getIntent();
        TotalMoney = intent5.getStringExtra("TotalMoney");
        Intent intent6 = getIntent();
        m_data = intent6.getStringExtra("m_data");
        addCount = 1;

        // Maps the stored weekday character to its button so choiceDay highlights it. c_Date and
        // mode_flag have to be present, since a switch on a null String throws
        // NullPointerException. A value outside the seven cases highlights no day and keeps the
        // incoming c_Date.
        switch (c_Date) {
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

        switch (mode_flag) {
            case "five":
                // Five-game mode shows only the first five game rows; rows 5 and 6 keep whatever
                // visibility they already had.
                lin_expect[0].setVisibility(LinearLayout.VISIBLE);
                lin_expect[1].setVisibility(LinearLayout.VISIBLE);
                lin_expect[2].setVisibility(LinearLayout.VISIBLE);
                lin_expect[3].setVisibility(LinearLayout.VISIBLE);
                lin_expect[4].setVisibility(LinearLayout.VISIBLE);
                select_mode[0].setText("5경기");
                select_mode[1].setText("5경기");
                select_mode[2].setText("5경기");
                select_mode[3].setText("5경기");
                select_mode[4].setText("5경기");
                // TotalMoney has to arrive as a plain integer string here, or moneyComma throws.
                btn_buymoney.setText(moneyComma(TotalMoney));
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("5경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                // Marking this size as filled makes the next tap on its add row open it for
                // editing.
                fiveModify = true;
                Intent intent7 = getIntent();
                // The extra resultData holds the check strings for either size; mode_flag decides
                // which field receives them.
                fiveChkStr = intent7.getStringArrayExtra("resultData");
                mode_flag = "five";
                Intent intent8 = getIntent();
                fiveAutoMode = intent8.getStringArrayExtra("autoMode");
                // Rows are labelled from the restored auto-mode array in auto mode, or all set to
                // 선택 in manual mode.
                if (autoFlag) { //자동일때
                    for (int i = 0; i < fiveAutoMode.length; i++) {
                        if (fiveAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(fiveAutoMode[i]);
                        }
                    }
                } else { //수동일때
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                    select_result[3].setText("선택");
                    select_result[4].setText("선택");
                }
                break;
            case "seven":
                lin_expect[0].setVisibility(LinearLayout.VISIBLE);
                lin_expect[1].setVisibility(LinearLayout.VISIBLE);
                lin_expect[2].setVisibility(LinearLayout.VISIBLE);
                lin_expect[3].setVisibility(LinearLayout.VISIBLE);
                lin_expect[4].setVisibility(LinearLayout.VISIBLE);
                lin_expect[5].setVisibility(LinearLayout.VISIBLE);
                lin_expect[6].setVisibility(LinearLayout.VISIBLE);
                select_mode[0].setText("7경기");
                select_mode[1].setText("7경기");
                select_mode[2].setText("7경기");
                select_mode[3].setText("7경기");
                select_mode[4].setText("7경기");
                select_mode[5].setText("7경기");
                select_mode[6].setText("7경기");
                btn_buymoney.setText(moneyComma(TotalMoney));
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("7경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                sevenModify = true;
                Intent intent10 = getIntent();
                sevenChkStr = intent10.getStringArrayExtra("resultData");
                mode_flag = "seven";
                Intent intent11 = getIntent();
                sevenAutoMode = intent11.getStringArrayExtra("autoMode");
                Log.d("sevenAutoMode", Arrays.toString(sevenAutoMode));
                if (autoFlag) { //자동일때
                    for (int i = 0; i < sevenAutoMode.length; i++) {
                        if (sevenAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(sevenAutoMode[i]);
                        }
                    }
                } else { //수동일때
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                    select_result[3].setText("선택");
                    select_result[4].setText("선택");
                    select_result[5].setText("선택");
                    select_result[6].setText("선택");
                }
                break;
        }
    }


    //////////////////////////// 다이얼로그에서 돌아올때 //////////////////////////////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the result code rather than the request code, because both choice screens
        // are started with request code 0: code 1 carries a five-game selection and code 2 a
        // seven-game one. Any other code, including RESULT_CANCELED (0) from a backed-out choice
        // screen, matches no case and leaves the state as it was, so data is read only when a
        // selection came back.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                autoFlag = data.getBooleanExtra("autoFlag", false);
                lin_expect[0].setVisibility(LinearLayout.VISIBLE);
                lin_expect[1].setVisibility(LinearLayout.VISIBLE);
                lin_expect[2].setVisibility(LinearLayout.VISIBLE);
                lin_expect[3].setVisibility(LinearLayout.VISIBLE);
                lin_expect[4].setVisibility(LinearLayout.VISIBLE);
                select_mode[0].setText("5경기");
                select_mode[1].setText("5경기");
                select_mode[2].setText("5경기");
                select_mode[3].setText("5경기");
                select_mode[4].setText("5경기");

                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");
                fiveChkStr = data.getStringArrayExtra("fiveChkStr");
                fiveAutoMode = data.getStringArrayExtra("autoMode");
                if (autoFlag) { //자동일때
                    for (int i = 0; i < fiveAutoMode.length; i++) {
                        if (fiveAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(fiveAutoMode[i]);
                        }
                    }
                } else { //수동일때
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                    select_result[3].setText("선택");
                    select_result[4].setText("선택");
                }
                // Only the first return for this size sets addCount; a return from editing leaves
                // it alone.
                if (!fiveModify) {
                    addCount = 1;
                }
                // The child's total replaces ours and is shown with separators, e.g. "24000"
                // becomes "24,000".
                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));
                // Restyles the five-game row as an edit control, matching what modify_init does
                // for a restored selection.
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[0].setText("5경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                fiveModify = true;
                // Recording the mode means a later tap on the seven-game row goes through
                // choiceDialog.
                mode_flag = "five";
                break;
            case 2:
                autoFlag = data.getBooleanExtra("autoFlag", false);
                lin_expect[0].setVisibility(LinearLayout.VISIBLE);
                lin_expect[1].setVisibility(LinearLayout.VISIBLE);
                lin_expect[2].setVisibility(LinearLayout.VISIBLE);
                lin_expect[3].setVisibility(LinearLayout.VISIBLE);
                lin_expect[4].setVisibility(LinearLayout.VISIBLE);
                lin_expect[5].setVisibility(LinearLayout.VISIBLE);
                lin_expect[6].setVisibility(LinearLayout.VISIBLE);
                select_mode[0].setText("7경기");
                select_mode[1].setText("7경기");
                select_mode[2].setText("7경기");
                select_mode[3].setText("7경기");
                select_mode[4].setText("7경기");
                select_mode[5].setText("7경기");
                select_mode[6].setText("7경기");

                selectPrice = data.getStringExtra("selectPrice");
                m_data = data.getStringExtra("m_data");
                sevenChkStr = data.getStringArrayExtra("sevenChkStr");
                sevenAutoMode = data.getStringArrayExtra("autoMode");

                if (autoFlag) { //자동일때
                    for (int i = 0; i < sevenAutoMode.length; i++) {
                        if (sevenAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(sevenAutoMode[i]);
                        }
                    }
                } else { //수동일때
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                    select_result[3].setText("선택");
                    select_result[4].setText("선택");
                    select_result[5].setText("선택");
                    select_result[6].setText("선택");
                    Log.d("tripleChkStr", Arrays.toString(sevenChkStr));
                }
                // Only the first return for this size sets addCount; a return from editing leaves
                // it alone.
                if (!sevenModify) {
                    addCount = 1;
                }
                TotalMoney = data.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                txt_add[1].setText("7경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                sevenModify = true;
                // Recording the mode means a later tap on the five-game row goes through
                // choiceDialog.
                mode_flag = "seven";
                break;
        }
    }


    /**
     * Returns the screen to its empty state: it hides every game row, drops both selections and
     * their flags, sets the total to "0" and restores both add rows to their add styling. c_Date
     * with its highlight, autoFlag and selectPrice keep their values.
     */
    public void reset() {
        lin_expect[0].setVisibility(LinearLayout.GONE);
        lin_expect[1].setVisibility(LinearLayout.GONE);
        lin_expect[2].setVisibility(LinearLayout.GONE);
        lin_expect[3].setVisibility(LinearLayout.GONE);
        lin_expect[4].setVisibility(LinearLayout.GONE);
        lin_expect[5].setVisibility(LinearLayout.GONE);
        lin_expect[6].setVisibility(LinearLayout.GONE);

        fiveChkStr = null;
        sevenChkStr = null;
        fiveModify = false;
        sevenModify = false;
        fiveAutoMode = new String[5];
        sevenAutoMode = new String[7];

        mode_flag = "";
        autoMode = "";
        m_data = "noMoney";
        addCount = 0;
        TotalMoney = "0";
        btn_buymoney.setText(moneyComma(TotalMoney));
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add[0].setText("5경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        txt_add[1].setText("7경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Handles a tap on the five-game row. If a seven-game selection is active it asks first via
     * choiceDialog. Otherwise it opens UoFiveChoice, passing the stored selection when one exists
     * so it can be edited, or only the current total for a new one.
     */
    public void fiveAdd() {
        if (mode_flag.equals("seven")) {
            choiceDialog("five");
        } else {
            Intent FiveChoice = new Intent(TotoUO.this, UoFiveChoice.class);
            if (fiveModify) {
                FiveChoice.putExtra("modifyFlag", true);
                FiveChoice.putExtra("autoFlag", autoFlag);
                FiveChoice.putExtra("m_data", m_data);
                FiveChoice.putExtra("autoMode", fiveAutoMode);
                FiveChoice.putExtra("fiveChkStr", fiveChkStr);
                FiveChoice.putExtra("TotalMoney", TotalMoney);
                FiveChoice.putExtra("selectPrice", selectPrice);
            } else {
                // A new selection starts from the displayed total with grouping commas stripped,
                // e.g. "12,000" becomes "12000", so the child receives plain digits.
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                FiveChoice.putExtra("TotalMoney", TotalMoney);
            }
            // Request code 0 is shared with sevenAdd; onActivityResult tells the two apart by
            // result code.
            startActivityForResult(FiveChoice, 0);
        }
    }

    /**
     * Same flow as fiveAdd for the seven-game row, with an active five-game selection triggering
     * the confirmation and UoSevenChoice as the choice screen.
     */
    public void sevenAdd() {
        if (mode_flag.equals("five")) {
            choiceDialog("seven");
        } else {
            Intent SevenChoice = new Intent(TotoUO.this, UoSevenChoice.class);
            if (sevenModify) {
                SevenChoice.putExtra("modifyFlag", true);
                SevenChoice.putExtra("autoFlag", autoFlag);
                SevenChoice.putExtra("m_data", m_data);
                SevenChoice.putExtra("autoMode", sevenAutoMode);
                SevenChoice.putExtra("sevenChkStr", sevenChkStr);
                SevenChoice.putExtra("TotalMoney", TotalMoney);
                SevenChoice.putExtra("selectPrice", selectPrice);
            } else {
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                SevenChoice.putExtra("TotalMoney", TotalMoney);
            }
            startActivityForResult(SevenChoice, 0);
        }
    }

    /**
     * Highlights one weekday: all seven buttons get the blue background first so only the given
     * one ends orange, then its label becomes c_Date.
     */
    public void choiceDay(Button btn) {
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Date = btn.getText().toString();
    }

    /**
     * Asks before switching selection size. The dialog cannot be dismissed with Back, so the user
     * has to choose, and cancel leaves the current selection untouched.
     */
    public void choiceDialog(final String mode) { // 다이얼 로그 함수
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)        // 뒤로 버튼 클릭시 취소 가능 설정
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    // 이벤트 처리
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mode_flag is set to the requested size before calling fiveAdd or
                        // sevenAdd, so their check for the other size no longer matches and they
                        // open the choice screen instead of showing this dialog again.
                        mode_flag = mode;
                        if (mode_flag.equals("five")) {
                            fiveAdd();
                        } else if (mode_flag.equals("seven")) {
                            sevenAdd();
                        }
                        // reset runs after the choice screen has been launched, so the extras
                        // already put into its intent keep the values read before the reset, while
                        // this screen is cleared to await the new result.
                        reset();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 취소 버튼 클릭시 설정
                    }
                });

        AlertDialog dialog = builder.create();    // 알림창 객체 생성
        dialog.show();    // 알림창 띄우기
    }

    /**
     * Without a weekday, or without an added selection, this shows a toast and stays on the
     * screen. Otherwise it sends the day, mode, flags and totals to TotoUoResult, along with the
     * active size's check and auto-mode arrays under the fixed keys resultData and autoMode. It
     * then closes this screen.
     */
    public void summaryData() {
        if (c_Date.equals("")) {
            Toast.makeText(this, "마감요일을 선택해주세요.", Toast.LENGTH_SHORT).show();
        } else if (mode_flag.equals("")) {
            Toast.makeText(this, "경기를 추가해주세요.", Toast.LENGTH_SHORT).show();
        } else {
            //resultPage로 값 넘기고
            Intent tuoResult = new Intent(TotoUO.this, TotoUoResult.class);
            tuoResult.putExtra("c_Date", c_Date);
            tuoResult.putExtra("mode_flag", mode_flag);
            tuoResult.putExtra("autoFlag", autoFlag);
            tuoResult.putExtra("TotalMoney", TotalMoney);
            tuoResult.putExtra("selectPrice", selectPrice);
            tuoResult.putExtra("m_data", m_data);
            if (mode_flag.equals("five")) {
                tuoResult.putExtra("resultData", fiveChkStr);
                tuoResult.putExtra("autoMode", fiveAutoMode);
                Log.d("autoModeArr", Arrays.toString(fiveAutoMode));
            } else if (mode_flag.equals("seven")) {
                tuoResult.putExtra("resultData", sevenChkStr);
                tuoResult.putExtra("autoMode", sevenAutoMode);
                Log.d("autoModeArr", Arrays.toString(sevenAutoMode));
            }

            startActivity(tuoResult);
            // finish removes this activity, so it is not left on the back stack beneath
            // TotoUoResult.
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id; an add row's background, label and icon all lead to the same
        // add method, so the whole row is tappable.
        switch (v.getId()) {

            case R.id.bar_home:
                // The home button and the lin_home area both pass "no" to the handler and the back
                // button passes "other"; what each string does is decided inside
                // BackPressBeforeHandler.
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("other");
                break;

            case R.id.bar_summary:
                summaryData();
                break;

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.btn_week1:
                choiceDay(btn_week[0]);
                break;

            case R.id.btn_week2:
                choiceDay(btn_week[1]);
                break;

            case R.id.btn_week3:
                choiceDay(btn_week[2]);
                break;

            case R.id.btn_week4:
                choiceDay(btn_week[3]);
                break;

            case R.id.btn_week5:
                choiceDay(btn_week[4]);
                break;

            case R.id.btn_week6:
                choiceDay(btn_week[5]);
                break;

            case R.id.btn_week7:
                choiceDay(btn_week[6]);
                break;

            case R.id.add_icon1:
            case R.id.txt_add1:
            case R.id.lin_add1:
                fiveAdd();
                break;

            case R.id.add_icon2:
            case R.id.txt_add2:
            case R.id.lin_add2:
                sevenAdd();
                break;

            // The cancel buttons clear the whole selection, not a single row.
            case R.id.btn_cancel1:
            case R.id.btn_cancel2:
            case R.id.btn_cancel3:
            case R.id.btn_cancel4:
            case R.id.btn_cancel5:
            case R.id.btn_cancel6:
            case R.id.btn_cancel7:
                reset();
                break;
        }
    }

    /**
     * The system Back key goes to BackPressCloseHandler, while the on-screen bar buttons use
     * BackPressBeforeHandler.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats a digit string with Korean-locale grouping, e.g. "1500000" becomes "1,500,000".
     * Integer.parseInt throws NumberFormatException for null, empty, comma-containing or
     * non-numeric input and for values above 2147483647, so callers have to pass plain digits.
     */
    public static String moneyComma(String money) {
        int value = Integer.parseInt(money); // 천단위로 끊어서 표기

        // 데시멀 포맷사용
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return formatter.format(value);
    }
}
