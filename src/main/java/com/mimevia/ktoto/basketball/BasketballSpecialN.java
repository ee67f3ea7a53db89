/*
 * Builds a basketball special slip on one screen: the user picks a closing weekday and adds either
 * a double group (two pick rows) or a triple group (three pick rows), each filled in a separate
 * picker screen started for a result. onActivityResult copies the returned picks, auto labels,
 * prices and total into fields and shows them in the rows, mode labels and the comma-formatted
 * total. mode_flag records which group is active, and the two are exclusive: asking for the other
 * group first shows a confirmation dialog that calls reset(). When started with summary_flag,
 * modify_init() restores the same fields from the launching intent so the slip can be edited.
 * summaryData() needs both a day and a group before it forwards everything to the result screen
 * and closes this one.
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

public class BasketballSpecialN extends AppCompatActivity implements View.OnClickListener {
    /**
     * bar_maintxt lives in the custom action bar view; btn_buymoney shows the total with commas,
     * and doubleAdd()/tripleAdd() read it back with the commas removed.
     */
    private TextView bar_maintxt, btn_buymoney;
    private Button bar_home, bar_back, bar_summary;
    private LinearLayout lin_home;

    /**
     * Index 0 of baseball_add, add_icon and lin_add is the double bar and index 1 is the triple
     * bar. The three pick rows (select_mode, select_result, lin_expect) are shared: a double group
     * uses rows 0 and 1, a triple group uses all three.
     */
    private TextView[] baseball_add = new TextView[2], select_mode = new TextView[3], select_result = new TextView[3];
    /**
     * btn_week holds seven day buttons in the same order as the day labels matched in
     * modify_init().
     */
    private Button[] add_icon = new Button[2], btn_week = new Button[7], btn_cancel = new Button[3];
    private LinearLayout[] lin_add = new LinearLayout[2], lin_expect = new LinearLayout[3];

    private View mCustomView;

    /**
     * Set to 1 when a group is first loaded and back to 0 by reset().
     */
    private int addCount=0;
    /**
     * mode_flag is "", "double" or "triple". An empty value means no group, and summaryData()
     * refuses to continue then.
     */
    private String mode_flag="",selectPrice="";

    /**
     * Holds the label text of the highlighted week button. It stays empty until a day is picked,
     * and summaryData() checks for that.
     */
    private String c_Date="";

    /**
     * These starting arrays are replaced whole by arrays from a picker result or from the intent,
     * and reset() sets them to null.
     */
    private String[] DoubleChkStr = new String[24], tripleChkStr = new String[36];

    /**
     * m_data starts as "noMoney", and reset() sets it back to that value.
     */
    private String autoMode, m_data;
    /**
     * One auto label per pick row. An empty entry makes that row show "자동" when autoFlag is set.
     */
    private String[] doubleAutoMode = new String[2], tripleAutoMode = new String[3];
    /**
     * doubleModify and tripleModify become true once their group holds data. The next tap on that
     * bar then reopens the picker in edit mode with the saved extras.
     */
    private boolean autoFlag=false, doubleModify=false, tripleModify = false, summary_flag = false;

    /**
     * TotalMoney is kept as plain digits without commas because moneyComma() parses it as an int.
     */
    private String TotalMoney,choiceMoney;

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    /**
     * Installs the custom action bar and then runs init(). modify_init() runs only after init(),
     * because it writes to the views that init() looks up, and only when the summary_flag extra is
     * true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_special);

        final ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayHomeAsUpEnabled(false);
        abar.setDisplayShowTitleEnabled(false);
        abar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar,null);
        abar.setCustomView(mCustomView);

        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballSpecialN_title);

        init();

        summary_flag = getIntent().getBooleanExtra("summary_flag",false);
        if(summary_flag) {
            modify_init();
        }
    }

    /**
     * Looks up every view, registers this activity as their click listener and sets the empty-slip
     * defaults.
     */
    public void init() {
        bar_summary = findViewById(R.id.bar_summary);
        bar_home = findViewById(R.id.bar_home);
        bar_back = findViewById(R.id.bar_back);
        lin_home = findViewById(R.id.lin_home);

        btn_buymoney = findViewById(R.id.btn_buymoney);

        baseball_add[0] = findViewById(R.id.baseball_add1);
        baseball_add[1] = findViewById(R.id.baseball_add2);
        add_icon[0] = findViewById(R.id.add_icon1);
        add_icon[1] = findViewById(R.id.add_icon2);
        lin_add[0] = findViewById(R.id.lin_add1);
        lin_add[1] = findViewById(R.id.lin_add2);

        btn_cancel[0] = findViewById(R.id.btn_cancel1);
        btn_cancel[1] = findViewById(R.id.btn_cancel2);
        btn_cancel[2] = findViewById(R.id.btn_cancel3);

        btn_week[0] = findViewById(R.id.btn_week1);
        btn_week[1] = findViewById(R.id.btn_week2);
        btn_week[2] = findViewById(R.id.btn_week3);
        btn_week[3] = findViewById(R.id.btn_week4);
        btn_week[4] = findViewById(R.id.btn_week5);
        btn_week[5] = findViewById(R.id.btn_week6);
        btn_week[6] = findViewById(R.id.btn_week7);

        select_mode[0] = findViewById(R.id.select_mode1);
        select_mode[1] = findViewById(R.id.select_mode2);
        select_mode[2] = findViewById(R.id.select_mode3);

        select_result[0] = findViewById(R.id.select_result1);
        select_result[1] = findViewById(R.id.select_result2);
        select_result[2] = findViewById(R.id.select_result3);

        lin_expect[0] = findViewById(R.id.lin_expect1);
        lin_expect[1] = findViewById(R.id.lin_expect2);
        lin_expect[2] = findViewById(R.id.lin_expect3);

        // One pass over the seven week buttons also wires the two-element and three-element
        // arrays; the i<2 and i<3 guards keep the index inside their bounds. Filling the auto
        // modes with "" lets the later equals("") checks run without hitting null.
        for(int i=0; i<btn_week.length; i++) {
            btn_week[i].setOnClickListener(this);
            if(i<2) {
                lin_add[i].setOnClickListener(this);
                baseball_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
                doubleAutoMode[i] = "";
            }
            if(i<3) {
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

        // The close handler takes the system back key and the before handler takes the toolbar
        // home and back buttons.
        this.backPressCloseHandler = new BackPressCloseHandler(this);
        this.backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Rebuilds the slip from the extras of the launching intent. c_Date, mode_flag and TotalMoney
     * must be present, and the picks and auto labels come under the keys "resultData" and
     * "autoMode" rather than the keys the picker screens return.
     */
    public void modify_init() {
        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        m_data = getIntent().getStringExtra("m_data");
        // The c_Date switch below needs a non-null value; a switch on a null String throws
        // NullPointerException.
        addCount=1;

        // Maps the stored day label back to the button at the same index, and choiceDay()
        // highlights it and stores the same text again. A label that matches no case leaves every
        // button unhighlighted but keeps c_Date.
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

        // A mode other than these two shows no rows and leaves both bars in their add state.
        switch (mode_flag) {
            case "double":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);

                select_mode[0].setText("더블");
                select_mode[1].setText("더블");

                // TotalMoney must be a plain integer string here, or moneyComma() throws.
                btn_buymoney.setText(moneyComma(TotalMoney));

                //경기 add 변경 및 수정부분 레이아웃 변경
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

                doubleModify = true;
                // The saved picks and auto labels are taken as the intent's arrays. doubleModify
                // is set just before so the next tap on the double bar sends them back to the
                // picker.
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "double";

                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag) {
                    for(int i=0; i< doubleAutoMode.length; i++) {
                        // Entry i labels row i. For example, {"", "X"} shows "자동" in row 0 and "X"
                        // in row 1.
                        if(doubleAutoMode[i].equals("")) select_result[i].setText("자동");
                        else select_result[i].setText(doubleAutoMode[i]);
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

                //경기 add 변경 및 수정부분 레이아웃 변경
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

                tripleModify = true;
                tripleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "triple";

                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag) {
                    for(int i=0; i<tripleAutoMode.length; i++) {
                        if(tripleAutoMode[i].equals("")) select_result[i].setText("자동");
                        else select_result[i].setText(tripleAutoMode[i]);
                    }
                } else {
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }
                break;
        }
    }

    /**
     * Result code 1 carries a double group and 2 carries a triple group. Any other code, including
     * the platform's cancel value 0, changes nothing. The request code is ignored because both
     * pickers are started with 0. For codes 1 and 2, data must be non-null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String choiceMode;
            autoFlag = data.getBooleanExtra("autoFlag",false);

            lin_expect[0].setVisibility(View.VISIBLE);
            lin_expect[1].setVisibility(View.VISIBLE);

            select_mode[0].setText("더블");
            select_mode[1].setText("더블");

            selectPrice = data.getStringExtra("selectPrice");
            choiceMoney = data.getStringExtra("choiceMoney");
            m_data = data.getStringExtra("m_data");

            // The double picker returns its picks under "DoubleChkStr". The triple branch below
            // reads "tripleChkStr".
            DoubleChkStr = data.getStringArrayExtra("DoubleChkStr");
            doubleAutoMode = data.getStringArrayExtra("autoMode");

            if(autoFlag) {
                for(int i=0; i<doubleAutoMode.length; i++) {
                    if(doubleAutoMode[i].equals("")) select_result[i].setText("자동");
                    else select_result[i].setText(doubleAutoMode[i]);
                }
            } else {
                select_result[0].setText("선택");
                select_result[1].setText("선택");
            }

            // addCount is set only on the first add; an edit of an existing double group leaves it
            // unchanged.
            if(!doubleModify) addCount=1;
            // The picker's total replaces the stored one and must be plain digits for
            // moneyComma().
            TotalMoney = data.getStringExtra("TotalMoney");
            btn_buymoney.setText(moneyComma(TotalMoney));

            //경기 add 변경 및 수정부분 레이아웃 변경
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            baseball_add[0].setText("더블 경기 수정");
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));

            // From here on, doubleAdd() opens the picker in edit mode, and mode_flag makes
            // tripleAdd() ask before discarding this group.
            doubleModify = true;
            choiceMode = "double";

            mode_flag = choiceMode;

        } else if (resultCode == 2) {
            String choiceMode;

            autoFlag = data.getBooleanExtra("autoFlag",false);

            lin_expect[0].setVisibility(View.VISIBLE);
            lin_expect[1].setVisibility(View.VISIBLE);
            lin_expect[2].setVisibility(View.VISIBLE);

            select_mode[0].setText("트리플");
            select_mode[1].setText("트리플");
            select_mode[2].setText("트리플");

            selectPrice = data.getStringExtra("selectPrice");
            choiceMoney = data.getStringExtra("choiceMoney");
            m_data = data.getStringExtra("m_data");

            tripleChkStr = data.getStringArrayExtra("tripleChkStr");
            tripleAutoMode = data.getStringArrayExtra("autoMode");

            if(autoFlag) {
                for(int i=0; i<tripleAutoMode.length; i++) {
                    if(tripleAutoMode[i].equals("")) select_result[i].setText("자동");
                    else select_result[i].setText(tripleAutoMode[i]);
                }
            } else {
                select_result[0].setText("선택");
                select_result[1].setText("선택");
                select_result[2].setText("선택");
            }

            // Same rule as in the double branch: only the first triple add sets addCount.
            if(!tripleModify) addCount=1;

            TotalMoney = data.getStringExtra("TotalMoney");
            btn_buymoney.setText(moneyComma(TotalMoney));

            //경기 add 변경 및 수정부분 레이아웃 변경
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            baseball_add[1].setText("트리플 경기 수정");
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));

            tripleModify = true;
            choiceMode = "triple";

            mode_flag = choiceMode;
        }
    }

    /**
     * Returns the slip to its empty state but keeps the chosen day in c_Date. The old texts in
     * select_result stay in place, but their rows are hidden.
     */
    public void reset() {
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);

        DoubleChkStr = null;
        tripleChkStr = null;

        doubleModify=false;
        tripleModify=false;
        mode_flag="";
        addCount=0;

        autoMode = "";
        // A total of "0" makes the button show the zero total, and the next first-time add sends
        // "0" to the picker.
        TotalMoney = "0";
        choiceMoney="";
        m_data="noMoney";
        // The new auto-mode arrays hold nulls, not "". They are read only when a modify flag is
        // true, and that happens only after a picker result has replaced them.
        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];

        btn_buymoney.setText(moneyComma("0"));

        // In the empty state the double and triple bars use different drawables.
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * When a triple group is active, the user must confirm a reset before a double group can be
     * added. Otherwise the double picker starts, and its answer arrives in onActivityResult with
     * result code 1.
     */
    public void doubleAdd() {
        if(mode_flag.equals("triple")) {
            choiceDialog("double");
        } else {
            Intent intent= new Intent(this,BasketballSpecialNDouble.class);
            if(doubleModify) {
                intent.putExtra("modifyFlag", true);
                intent.putExtra("autoFlag", autoFlag);
                intent.putExtra("autoMode", doubleAutoMode);
                intent.putExtra("DoubleChkStr", DoubleChkStr);
                intent.putExtra("TotalMoney", TotalMoney);
                intent.putExtra("m_data", m_data);
                intent.putExtra("selectPrice", selectPrice);
                intent.putExtra("choiceMoney", choiceMoney);
            } else {
                // On a first add only the current total is sent, read from the button with commas
                // stripped; for example "12,000" becomes "12000".
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
                intent.putExtra("TotalMoney", TotalMoney);
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Mirror of doubleAdd(): it asks first when a double group is active, otherwise starts the
     * triple picker, whose answer uses result code 2.
     */
    public void tripleAdd() {
        if(mode_flag.equals("double")) {
            choiceDialog("triple");
        } else {
            Intent intent= new Intent(this,BasketballSpecialNTriple.class);
            if(tripleModify) {
                intent.putExtra("modifyFlag", true);
                intent.putExtra("autoFlag", autoFlag);
                intent.putExtra("autoMode", tripleAutoMode);
                intent.putExtra("tripleChkStr", tripleChkStr);
                intent.putExtra("TotalMoney", TotalMoney);
                intent.putExtra("selectPrice", selectPrice);
                intent.putExtra("choiceMoney", choiceMoney);
                intent.putExtra("m_data", m_data);
            } else {
                TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
                intent.putExtra("TotalMoney", TotalMoney);
            }
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Clears the highlight on all seven buttons, then highlights the chosen one. Its label becomes
     * c_Date, which modify_init() later matches back to a button.
     */
    public void choiceDay(Button select_day) {
        for(int i=0; i<btn_week.length; i++) {
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        select_day.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Date = select_day.getText().toString();
    }

    /**
     * The dialog cannot be dismissed with the back key. The negative button does nothing, so the
     * current group stays as it was.
     */
    public void choiceDialog(final String mode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)        // 뒤로 버튼 클릭시 취소 가능 설정
                .setPositiveButton("확인", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        // reset() empties the slip and clears mode_flag; the pick that comes back
                        // in onActivityResult sets the new mode.
                        reset();
                        // mode_flag is empty at this point, so the add method skips its dialog
                        // branch and starts the picker without modify extras.
                        if(mode.equals("double")) doubleAdd();
                        else if(mode.equals("triple")) tripleAdd();
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which){

                    }
                });

        AlertDialog dialog = builder.create();    // 알림창 객체 생성
        dialog.show();
    }

    /**
     * The day is checked first, then the group. With no day chosen, only the day message shows,
     * even if no group was added either.
     */
    public void summaryData() {
        if(c_Date.equals("")) {
            Toast.makeText(this,"마감요일을 선택해주세요.",Toast.LENGTH_SHORT).show();
        } else if(mode_flag.equals("")) {
            Toast.makeText(this,"경기를 추가해주세요.",Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, BasketballSpecialNResult.class);
            intent.putExtra("c_Date", c_Date);
            intent.putExtra("mode_flag",mode_flag);
            intent.putExtra("autoFlag",autoFlag);
            // For a double or triple group, a later putExtra under "autoMode" replaces this string
            // with that group's array.
            intent.putExtra("autoMode",autoMode);
            intent.putExtra("TotalMoney",TotalMoney);

            intent.putExtra("selectPrice",selectPrice);
            intent.putExtra("choiceMoney",choiceMoney);
            intent.putExtra("m_data",m_data);

            if(mode_flag.equals("double")) {
                intent.putExtra("resultData",DoubleChkStr);
                intent.putExtra("autoMode",doubleAutoMode);
            }
            else if(mode_flag.equals("triple")) {
                intent.putExtra("resultData",tripleChkStr);
                intent.putExtra("autoMode",tripleAutoMode);
            }

            // finish() removes this screen from the back stack, so the result screen does not come
            // back here on back.
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // All three views of an add bar call the same method, so a tap anywhere on the bar works.
        // Every cancel button resets the whole slip, not just one row.
        switch (v.getId()) {
            case R.id.lin_add1:
                doubleAdd();
                break;
            case R.id.baseball_add1:
                doubleAdd();
                break;
            case R.id.add_icon1:
                doubleAdd();
                break;
            case R.id.lin_add2:
                tripleAdd();
                break;
            case R.id.baseball_add2:
                tripleAdd();
                break;
            case R.id.add_icon2:
                tripleAdd();
                break;

            case R.id.btn_cancel1:
                reset();
                break;
            case R.id.btn_cancel2:
                reset();
                break;
            case R.id.btn_cancel3:
                reset();
                break;
            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.bar_home:
                // Home and the home row pass "no" to the before handler, while the toolbar back
                // button passes "basketball".
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("basketball");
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
            default:
                break;
        }
    }

    /**
     * The system back key goes to the close handler instead of simply finishing the activity.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats an integer string with commas every three digits, using Korean locale symbols; for
     * example "1234567" becomes "1,234,567". The input must be a plain integer within int range.
     * Commas, blanks or null make Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String money) {
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return formatter.format(Integer.parseInt(money));
    }
}
