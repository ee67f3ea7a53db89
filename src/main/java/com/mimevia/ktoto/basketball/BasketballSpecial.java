/*
 * Builds a basketball special entry: the user picks a closing weekday, then adds either a double
 * or a triple game set. The picks are made in BasketballSpecialDouble or BasketballSpecialTriple
 * and come back through onActivityResult, which stores the returned arrays, auto-mode labels and
 * money strings in fields. It shows them in up to three expect rows, with the total formatted by
 * moneyComma. mode_flag allows only one set at a time; asking for the other set opens
 * choiceDialog, which calls reset first. When launched with summary_flag, modify_init refills the
 * same fields from the launching intent so a saved entry can be edited, and summaryData validates
 * and hands everything to BasketballSpecialResult.
 */
package com.mimevia.ktoto.basketball;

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

public class BasketballSpecial extends AppCompatActivity implements View.OnClickListener {

    private View mCustomView;
    private TextView bar_maintxt;
    private Button bar_summary, bar_home, bar_back;
    private LinearLayout lin_home;

    /**
     * Index 0 of the add arrays belongs to the double set and index 1 to the triple set, while the
     * three mode, result and expect rows show one game each: two rows for double, three for
     * triple.
     */
    private TextView[] baseball_add = new TextView[2];
    private TextView[] select_mode = new TextView[3];
    private TextView[] select_result = new TextView[3];
    private Button[] add_icon = new Button[2];
    /**
     * Seven day buttons; choiceDay copies the tapped button's text into c_Date.
     */
    private Button[] btn_week = new Button[7];
    private Button[] btn_cancel = new Button[3];
    private LinearLayout[] lin_add = new LinearLayout[2];
    private LinearLayout[] lin_expect = new LinearLayout[3];

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    /**
     * choiceMoney and m_data are received from a child screen or the launching intent and passed
     * back out unchanged; m_data starts as "noMoney", the same value reset restores.
     */
    private String autoMode, choiceMoney, m_data;

    private TextView btn_buymoney;

    /**
     * Set to 0 by reset and to 1 when a set is first added or a saved entry is loaded.
     */
    private int addCount = 0;

    /**
     * "" means no set added yet; otherwise it is "double" or "triple", which doubleAdd, tripleAdd
     * and summaryData branch on.
     */
    private String mode_flag = "";
    /**
     * Holds the label of the highlighted day button; while it is "" summaryData refuses to
     * continue.
     */
    private String c_Date = "";
    private String selectPrice = "";
    /**
     * Digits-only total, because moneyComma parses it with Integer.parseInt before display.
     */
    private String TotalMoney;

    /**
     * Both pick arrays are replaced wholesale by arrays from a child result or the launching
     * intent, and set to null by reset.
     */
    private String[] DoubleChkStr = new String[24];
    private String[] tripleChkStr = new String[36];
    /**
     * One auto-mode label per game row; an empty label is shown as auto. init seeds the entries
     * with "", while reset swaps in fresh arrays whose entries are null until a child result fills
     * them.
     */
    private String[] doubleAutoMode = new String[2];
    private String[] tripleAutoMode = new String[3];

    private boolean autoFlag = false;
    /**
     * True once that set has been added, so the next tap on its add row reopens the child screen
     * with the stored picks instead of a blank one.
     */
    private boolean doubleModify = false;
    private boolean tripleModify = false;

    /**
     * Both come from the launching intent; plusFlag only switches the title and is forwarded to
     * the result screen.
     */
    private boolean summary_flag = false;
    private boolean plusFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_special);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // The inflated custom bar replaces the default title, so the screen title is written into
        // bar_maintxt here and replaced below when plusFlag is set.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballSpecial_title);

        // init must run first, because the plusFlag branch and modify_init write to views that
        // init looks up.
        init();

        if (getIntent().getBooleanExtra("plusFlag", false)) {
            plusFlag = true;
            bar_maintxt.setText(R.string.basketballSpecialPlus_title);
        }

        // summary_flag means a saved entry is being reopened for editing, so the fields are
        // restored from the intent.
        if (getIntent().getBooleanExtra("summary_flag", false)) {
            summary_flag = true;
            modify_init();
        }
    }

    public void init() {

        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);
        baseball_add[0] = (TextView) findViewById(R.id.baseball_add1);
        baseball_add[1] = (TextView) findViewById(R.id.baseball_add2);
        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);
        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);
        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);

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

        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);

        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);


        // A single loop over the seven day buttons also wires the two add rows and the three
        // expect rows, using the i < 2 and i < 3 guards to stay inside those shorter arrays.
        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setOnClickListener(this);
            if (i < 2) {
                lin_add[i].setOnClickListener(this);
                baseball_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
                // Seeding with "" lets the auto-mode display call equals on every entry and treat
                // it as auto instead of meeting a null.
                doubleAutoMode[i] = "";
            }
            if (i < 3) {
                lin_expect[i].setOnClickListener(this);
                btn_cancel[i].setOnClickListener(this);
                tripleAutoMode[i] = "";
            }
        }

        autoMode = "";
        m_data = "noMoney";

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // Both handlers receive this activity; the bar buttons use the "before" handler and the
        // system back key uses the close handler.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    public void modify_init() {

        // Precondition: the intent must carry c_Date and mode_flag, because a switch on a null
        // String throws NullPointerException, and TotalMoney must be integer text for moneyComma.
        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        m_data = getIntent().getStringExtra("m_data");

        addCount = 1;

        // Maps the saved day label to its button in the same order as btn_week; choiceDay then
        // highlights it and rewrites c_Date from the button text. A label matching no case
        // highlights nothing, but c_Date keeps the intent value.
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

        // A mode other than the two handled leaves every expect row hidden while mode_flag keeps
        // that value.
        switch (mode_flag) {
            case "double":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                select_mode[0].setText("더블");
                select_mode[1].setText("더블");
                btn_buymoney.setText(moneyComma(TotalMoney));

                // Marks the double add row as already used: edit label, alternate bar shape and
                // off icon, which reset later swaps back.
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                // Set so the next doubleAdd reopens the child screen with the stored picks rather
                // than a blank one.
                doubleModify = true;

                // Saved entries use the single key "resultData" for either mode, unlike child
                // results, which use a mode-specific key.
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "double";
                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");

                // With autoFlag, each row shows its stored label, or the auto text when the label
                // is empty; without it, every row shows the select placeholder. The loop follows
                // the array length, so the array must have non-null entries and no more than three
                // of them.
                if (autoFlag) {
                    for (int i = 0; i < doubleAutoMode.length; i++) {

                        if (doubleAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(doubleAutoMode[i]);
                        }

                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }
                break;

            case "triple":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);
                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");
                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;

                tripleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "triple";
                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

                if (autoFlag) {
                    for (int i = 0; i < tripleAutoMode.length; i++) {

                        if (tripleAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(tripleAutoMode[i]);
                        }

                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only resultCode is checked, since both child launches use request code 0. Code 1 carries
        // a double set and code 2 a triple set; any other code, including RESULT_CANCELED (0),
        // leaves all state unchanged.
        switch (resultCode) {

            case 1:
                autoFlag = intent.getBooleanExtra("autoFlag", false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");
                m_data = intent.getStringExtra("m_data");
                selectPrice = intent.getStringExtra("selectPrice");
                choiceMoney = intent.getStringExtra("choiceMoney");
                // The double child returns its picks under "DoubleChkStr" and the triple child
                // under "tripleChkStr", while "autoMode" is shared by both.
                DoubleChkStr = intent.getStringArrayExtra("DoubleChkStr");
                doubleAutoMode = intent.getStringArrayExtra("autoMode");

                if (autoFlag) {
                    for (int i = 0; i < doubleAutoMode.length; i++) {

                        if (doubleAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(doubleAutoMode[i]);
                        }

                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                }

                // addCount is set to 1 only on the first add; returning from an edit leaves it as
                // it was.
                if (!doubleModify) {
                    addCount = 1;
                }

                // The child's total replaces the stored one and is redisplayed, e.g. "15000" shows
                // as "15,000".
                TotalMoney = intent.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                doubleModify = true;
                mode_flag = "double";

                break;

            case 2:
                autoFlag = intent.getBooleanExtra("autoFlag", false);
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                lin_expect[2].setVisibility(View.VISIBLE);

                select_mode[0].setText("트리플");
                select_mode[1].setText("트리플");
                select_mode[2].setText("트리플");
                selectPrice = intent.getStringExtra("selectPrice");
                choiceMoney = intent.getStringExtra("choiceMoney");
                m_data = intent.getStringExtra("m_data");
                tripleChkStr = intent.getStringArrayExtra("tripleChkStr");
                tripleAutoMode = intent.getStringArrayExtra("autoMode");

                if (autoFlag) {
                    for (int i = 0; i < tripleAutoMode.length; i++) {

                        if (tripleAutoMode[i].equals("")) {
                            select_result[i].setText("자동");
                        } else {
                            select_result[i].setText(tripleAutoMode[i]);
                        }

                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }

                if (!tripleModify) {
                    addCount = 1;
                }

                TotalMoney = intent.getStringExtra("TotalMoney");
                btn_buymoney.setText(moneyComma(TotalMoney));

                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");

                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                tripleModify = true;
                mode_flag = "triple";

                break;

        }
    }

    /**
     * Clears the picks, mode, money and edit flags and restores both add rows, while c_Date,
     * autoFlag, selectPrice and plusFlag keep their values. Afterwards summaryData stops at the
     * add-game toast because mode_flag is "".
     */
    public void reset() {

        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);

        DoubleChkStr = null;
        tripleChkStr = null;

        doubleModify = false;
        tripleModify = false;
        mode_flag = "";
        addCount = 0;
        autoMode = "";
        choiceMoney = "";
        m_data = "noMoney";
        TotalMoney = "0";

        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];


        // TotalMoney was just set to "0", which moneyComma formats as "0".
        btn_buymoney.setText(moneyComma("0"));

        // The two add rows return to different bar shapes (barshape2 for double, barshape4 for
        // triple), matching their unused look.
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));

    }

    /**
     * While a triple set exists, switching to double must go through the confirm dialog; otherwise
     * the double child is started with request code 0.
     */
    public void doubleAdd() {
        if (mode_flag.equals("triple")) {
            choiceDialog("double");
        } else {

            Intent intent = new Intent(this, BasketballSpecialDouble.class);

            // When editing, every stored value is sent so the child screen can start from the
            // current picks and totals.
            if (doubleModify) {

                intent.putExtra("modifyFlag", true);
                intent.putExtra("autoFlag", autoFlag);
                intent.putExtra("autoMode", doubleAutoMode);
                intent.putExtra("DoubleChkStr", DoubleChkStr);
                intent.putExtra("TotalMoney", TotalMoney);
                intent.putExtra("selectPrice", selectPrice);
                intent.putExtra("choiceMoney", choiceMoney);
                intent.putExtra("m_data", m_data);

            } else {

                // For a fresh add, the total is read back from the displayed text with commas
                // stripped, e.g. "12,000" becomes "12000", or "0" after reset.
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                intent.putExtra("TotalMoney", TotalMoney);
            }

            startActivityForResult(intent, 0);
        }
    }

    /**
     * Mirrors doubleAdd: a stored double set forces the confirm dialog, and otherwise the triple
     * child opens, blank or with the stored triple picks.
     */
    public void tripleAdd() {

        if (mode_flag.equals("double")) {
            choiceDialog("triple");
        } else {

            Intent intent = new Intent(this, BasketballSpecialTriple.class);

            if (tripleModify) {
                intent.putExtra("modifyFlag", true);
                intent.putExtra("autoFlag", autoFlag);
                intent.putExtra("autoMode", tripleAutoMode);
                intent.putExtra("tripleChkStr", tripleChkStr);
                intent.putExtra("TotalMoney", TotalMoney);
                intent.putExtra("selectPrice", selectPrice);
                intent.putExtra("choiceMoney", choiceMoney);
                intent.putExtra("m_data", m_data);
            } else {

                TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
                intent.putExtra("TotalMoney", TotalMoney);
            }

            startActivityForResult(intent, 0);

        }
    }

    /**
     * Every button is repainted blue before the chosen one turns orange, so exactly one day stays
     * highlighted.
     */
    public void choiceDay(Button mbtn) {

        for (int i = 0; i < btn_week.length; i++) {
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }

        mbtn.setBackground(getResources().getDrawable(R.drawable.orangeweek));

        c_Date = mbtn.getText().toString();
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must confirm or cancel.
     * Cancel leaves the current set untouched.
     */
    public void choiceDialog(final String mode) {

        AlertDialog.Builder alert_ex = new AlertDialog.Builder(this);
        alert_ex.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // reset() empties the slip and clears mode_flag; the pick that comes back
                        // in onActivityResult sets the new mode.
                        reset();

                        // Because reset has just cleared mode_flag and both edit flags, this call
                        // goes straight to a blank child screen instead of reopening the dialog.
                        if (mode.equals("double")) {
                            doubleAdd();
                        } else if(mode.equals("triple")) {
                            tripleAdd();
                        }
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        AlertDialog alert = alert_ex.create();
        alert.show();

    }

    /**
     * The day is checked before the mode, so with neither chosen only the day toast appears.
     */
    public void summaryData() {

        if (c_Date.equals("")) {
            Toast.makeText(this, "마감요일을 선택해주세요.", Toast.LENGTH_SHORT).show();
        } else if (mode_flag.equals("")) {
            Toast.makeText(this, "경기를 추가해주세요.", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(BasketballSpecial.this, BasketballSpecialResult.class);
            intent.putExtra("c_Date", c_Date);
            intent.putExtra("mode_flag", mode_flag);
            intent.putExtra("autoFlag", autoFlag);
            // Intent extras keep the last value per key, so for a double or triple entry the
            // auto-mode array put below replaces this autoMode string.
            intent.putExtra("autoMode", autoMode);
            intent.putExtra("TotalMoney", TotalMoney);
            intent.putExtra("selectPrice", selectPrice);
            intent.putExtra("choiceMoney", choiceMoney);
            intent.putExtra("m_data", m_data);
            intent.putExtra("plusFlag", plusFlag);
            if (mode_flag.equals("double")) {
                intent.putExtra("resultData", DoubleChkStr);
                intent.putExtra("autoMode", doubleAutoMode);
            } else if (mode_flag.equals("triple")) {
                intent.putExtra("resultData", tripleChkStr);
                intent.putExtra("autoMode", tripleAutoMode);
            }

            // The form finishes right after launching the result screen, so backing out of the
            // result does not return here.
            startActivity(intent);
            finish();

        }
    }

    @Override
    public void onClick(View view) {
        // The label, icon and surrounding row of each add entry all call the same method, so the
        // whole row acts as one button.
        switch (view.getId()) {
            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.bar_home:
                // The home bar button and lin_home both pass "no", while the back bar button
                // passes "basketball"; what each value does is decided inside
                // BackPressBeforeHandler.
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("basketball");
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.lin_add1:
                doubleAdd();
                break;
            case R.id.lin_add2:
                tripleAdd();
                break;
            case R.id.baseball_add1:
                doubleAdd();
                break;
            case R.id.baseball_add2:
                tripleAdd();
                break;
            case R.id.add_icon1:
                doubleAdd();
                break;
            case R.id.add_icon2:
                tripleAdd();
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
            // Any of the three cancel buttons clears the whole entry, not just its own row.
            case R.id.btn_cancel1:
                reset();
                break;
            case R.id.btn_cancel2:
                reset();
                break;
            case R.id.btn_cancel3:
                reset();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes to the close handler, not the before handler used by the bar
        // buttons.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses the text as an int and groups thousands with Korean locale symbols, e.g. "1234567"
     * becomes "1,234,567". Null, non-integer text or a value outside int range throws
     * NumberFormatException.
     */
    public static String moneyComma(String m_data) {
        int money_int = Integer.parseInt(m_data);
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String money = formatter.format(money_int);
        return money;
    }

}
