/*
 * Builds a volleyball special selection slip: the user picks a closing weekday and either a double
 * or a triple match set, then the slip is forwarded to a result screen. Adding or editing a set
 * launches VolleyballSpecialDouble or VolleyballSpecialTriple for a result. onActivityResult
 * copies the returned picks, amounts and auto-pick labels into shared fields and restyles the add
 * bars. The fields hold only one mode at a time, and switching modes goes through a confirmation
 * dialog that calls reset first. When started with summary_flag, modify_init rebuilds the same
 * state from intent extras, and summaryData hands it on and finishes this activity.
 */
package com.mimevia.ktoto.volleyball;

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
 * Implements View.OnClickListener so that the single onClick method handles every view that init
 * registers.
 */
public class VolleyballSpecial extends AppCompatActivity implements View.OnClickListener{
    /**
     * Handles the system back key through onBackPressed. The toolbar back and home buttons go
     * through backPressBeforeHandler instead.
     */
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    //라인
    private LinearLayout lin_home;

    //텍스트
    private TextView btn_buymoney;
    /**
     * Index 0 is the double add bar and index 1 is the triple add bar. The same indexing applies
     * to add_icon and lin_add.
     */
    private TextView[] baseball_add = new TextView[2];
    /**
     * Per-match rows: double mode uses slots 0 and 1, and triple mode uses all three.
     * select_result and lin_expect share this indexing.
     */
    private TextView[] select_mode = new TextView[3];
    private TextView[] select_result = new TextView[3];
    private TextView bar_maintxt;

    //버튼
    private Button bar_summary,bar_home,bar_back;
    private Button[] add_icon = new Button[2];
    /**
     * Weekday buttons in display order. modify_init maps each day name to its index 0 through 6.
     */
    private Button[] btn_week = new Button[7];
    /**
     * Every cancel button calls reset, so cancelling any one row clears the whole slip.
     */
    private Button[] btn_cancel = new Button[3];

    //기타
    private LinearLayout[] lin_add = new LinearLayout[2], lin_expect = new LinearLayout[3];
    /**
     * Preallocated here, but replaced wholesale by the arrays returned from the child screens or
     * the intent. reset sets both to null.
     */
    private String[] DoubleChkStr, tripleChkStr;
    private int addCount = 0;
    /**
     * doubleModify and tripleModify turn true once a set of that kind is held, which makes the
     * next add send the stored data for editing. summary_flag comes from the launching intent.
     */
    private boolean autoFlag = false, doubleModify = false, tripleModify = false, summary_flag = false;
    /**
     * mode_flag is "", "double" or "triple"; summaryData refuses to proceed while it is "". m_data
     * starts as "noMoney", which is the same value reset restores.
     */
    private String mode_flag = "",selectPrice="",choiceMoney, m_data, c_Date = "",
            TotalMoney, autoMode;
    /**
     * Holds one auto-pick label per match slot. An empty entry is displayed with the auto label,
     * and any other entry is displayed as-is.
     */
    private String[] doubleAutoMode, tripleAutoMode;

    //커스텀바
    private View mCustomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, because init's findViewById calls look up views in this layout.
        setContentView(R.layout.activity_volleyball_special);

        DoubleChkStr = new String[24];
        tripleChkStr = new String[36];
        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];
        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        // Inflated with no parent and installed as the action bar's custom view. The standard
        // title and home icon are switched off above so that only this bar shows.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        bar.setCustomView(mCustomView);
        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.volleyballSpecial_title);
        // init has to come before modify_init, which writes into the views and arrays that init
        // fills.
        init();
        summary_flag = getIntent().getBooleanExtra("summary_flag", false);
        if(summary_flag == true) {
            modify_init();
        }
    }

    /**
     * Binds every view, registers this activity as the listener of each clickable view, and seeds
     * the default state that reset later restores.
     */
    public void init(){
        bar_summary = (Button)findViewById(R.id.bar_summary);
        bar_home = (Button)findViewById(R.id.bar_home);
        bar_back = (Button)findViewById(R.id.bar_back);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);
        btn_buymoney = (TextView)findViewById(R.id.btn_buymoney);
        baseball_add[0] = (TextView)findViewById(R.id.baseball_add1);
        baseball_add[1] = (TextView)findViewById(R.id.baseball_add2);
        add_icon[0] = (Button)findViewById(R.id.add_icon1);
        add_icon[1] = (Button)findViewById(R.id.add_icon2);
        lin_add[0] = (LinearLayout)findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout)findViewById(R.id.lin_add2);
        btn_cancel[0] = (Button)findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button)findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button)findViewById(R.id.btn_cancel3);
        btn_week[0] = (Button)findViewById(R.id.btn_week1);
        btn_week[1] = (Button)findViewById(R.id.btn_week2);
        btn_week[2] = (Button)findViewById(R.id.btn_week3);
        btn_week[3] = (Button)findViewById(R.id.btn_week4);
        btn_week[4] = (Button)findViewById(R.id.btn_week5);
        btn_week[5] = (Button)findViewById(R.id.btn_week6);
        btn_week[6] = (Button)findViewById(R.id.btn_week7);

        select_mode[0] = (TextView)findViewById(R.id.select_mode1);
        select_mode[1] = (TextView)findViewById(R.id.select_mode2);
        select_mode[2] = (TextView)findViewById(R.id.select_mode3);
        select_result[0] = (TextView)findViewById(R.id.select_result1);
        select_result[1] = (TextView)findViewById(R.id.select_result2);
        select_result[2] = (TextView)findViewById(R.id.select_result3);

        lin_expect[0] = (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout)findViewById(R.id.lin_expect3);

        // One loop over the seven week buttons also fills the two- and three-slot arrays through
        // the i<2 and i<3 guards. For example, at i=1 all three blocks run, and at i=4 only the
        // week button is registered.
        for(int i = 0; i<btn_week.length; i++){
            btn_week[i].setOnClickListener(this);
            if(i<2){
                lin_add[i].setOnClickListener(this);
                baseball_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
                doubleAutoMode[i] = "";
            }
            if(i<3){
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
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    /**
     * Restores an existing slip from the extras that summaryData writes, using the same keys.
     * addCount, the day highlight, the bar styling and the modify flag are set as if the child
     * screen had just returned.
     */
    public void modify_init(){
        c_Date = getIntent().getStringExtra("c_Date");
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        mode_flag = getIntent().getStringExtra("mode_flag");
        selectPrice = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        // moneyComma parses TotalMoney as an int, so the extra must be a plain digit string such
        // as "12000".
        btn_buymoney.setText(moneyComma(TotalMoney));
        addCount = 1;

        // Highlights the stored day, and choiceDay then re-reads c_Date from the button text. A
        // day string that matches no case leaves every button unhighlighted, while c_Date keeps
        // the extra's value.
        switch(c_Date){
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

        // Any value other than "double" or "triple" leaves the rows hidden and both modify flags
        // false.
        switch(mode_flag){
            case "double":
                lin_expect[0].setVisibility(View.VISIBLE);
                lin_expect[1].setVisibility(View.VISIBLE);
                select_mode[0].setText("더블");
                select_mode[1].setText("더블");
                lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[0].setText("더블 경기 수정");
                add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                doubleModify = true;
                // Both the picks array and the auto labels arrive under mode-neutral keys,
                // matching what summaryData puts in.
                DoubleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "double";
                doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag == true){
                    // The loop runs over the length of the returned array, so it must have at most
                    // two entries here because only two rows are shown. An empty entry shows the
                    // auto label.
                    for (int i = 0; i<doubleAutoMode.length; i++){
                        if(doubleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }
                        else{
                            select_result[i].setText(doubleAutoMode[i]);
                        }
                    }
                }
                else{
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
                lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                baseball_add[1].setText("트리플 경기 수정");
                add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                tripleModify = true;
                tripleChkStr = getIntent().getStringArrayExtra("resultData");
                mode_flag = "triple";
                tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
                if(autoFlag == true){
                    for (int i = 0; i<tripleAutoMode.length; i++){
                        if(tripleAutoMode[i].equals("")){
                            select_result[i].setText("자동");
                        }
                        else{
                            select_result[i].setText(tripleAutoMode[i]);
                        }
                    }
                }
                else{
                    select_result[0].setText("선택");
                    select_result[1].setText("선택");
                    select_result[2].setText("선택");
                }
                break;
        }

    }

    /**
     * Both child screens are started with request code 0, so only resultCode tells them apart. 1
     * means a double set came back and 2 means a triple set. Any other code, including a cancelled
     * return, leaves the slip unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == 1){

            // Every field is overwritten from the returned intent, including TotalMoney. The child
            // screen therefore owns the total once it returns.
            autoFlag = data.getBooleanExtra("autoFlag", false);
            lin_expect[0].setVisibility(View.VISIBLE);
            lin_expect[1].setVisibility(View.VISIBLE);
            select_mode[0].setText("더블");
            select_mode[1].setText("더블");
            selectPrice = data.getStringExtra("selectPrice");
            choiceMoney = data.getStringExtra("choiceMoney");
            m_data = data.getStringExtra("m_data");
            DoubleChkStr = data.getStringArrayExtra("DoubleChkStr");
            doubleAutoMode = data.getStringArrayExtra("autoMode");
            if(autoFlag == true){
                for (int i = 0; i<doubleAutoMode.length; i++){
                    if(doubleAutoMode[i].equals("")){
                        select_result[i].setText("자동");
                    }
                    else{
                        select_result[i].setText(doubleAutoMode[i]);
                    }
                }
            }
            else{
                select_result[0].setText("선택");
                select_result[1].setText("선택");
            }
            // addCount is only raised on the first add of this mode. An edit of an existing set
            // leaves it as is.
            if(doubleModify == false)
            addCount = 1;
            TotalMoney = data.getStringExtra("TotalMoney");
            btn_buymoney.setText(moneyComma(TotalMoney));
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            baseball_add[0].setText("더블 경기 수정");
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
            doubleModify = true;
            mode_flag = "double";
        }
        else if(resultCode == 2){

            autoFlag = data.getBooleanExtra("autoFlag", false);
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
            if(autoFlag == true){
                for (int i = 0; i<tripleAutoMode.length; i++){
                    if(tripleAutoMode[i].equals("")){
                        select_result[i].setText("자동");
                    }
                    else{
                        select_result[i].setText(tripleAutoMode[i]);
                    }
                }
            }
            else{
                select_result[0].setText("선택");
                select_result[1].setText("선택");
                select_result[2].setText("선택");
            }
            if(tripleModify == false)
            addCount = 1;
            TotalMoney = data.getStringExtra("TotalMoney");
            btn_buymoney.setText(moneyComma(TotalMoney));
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            baseball_add[1].setText("트리플 경기 수정");
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
            tripleModify = true;
            mode_flag = "triple";
        }
    }

    /**
     * Returns the screen to its post-init state: rows hidden, picks dropped, no mode, total zero
     * and both bars styled for adding. c_Date and selectPrice are not touched, so the chosen day
     * stays selected.
     */
    public void reset(){
        lin_expect[0].setVisibility(View.GONE);
        lin_expect[1].setVisibility(View.GONE);
        lin_expect[2].setVisibility(View.GONE);
        DoubleChkStr = null;
        tripleChkStr = null;
        doubleModify = false;
        tripleModify = false;
        doubleAutoMode = new String[2];
        tripleAutoMode = new String[3];
        mode_flag = "";
        addCount = 0;
        autoMode = "";
        TotalMoney = "0";
        choiceMoney = "";
        m_data = "noMoney";
        // Shows "0" through the same formatter used for real totals, so the label always holds a
        // digit string that doubleAdd and tripleAdd can strip and pass on.
        btn_buymoney.setText(moneyComma("0"));
        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        baseball_add[0].setText("더블 경기 추가");
        add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
        baseball_add[1].setText("트리플 경기 추가");
        add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Opens the double picker. If a triple set is held, it asks for confirmation instead. An
     * existing double set is sent for editing, and otherwise only the current total is sent.
     */
    public void doubleAdd(){

        // Switching from triple to double must clear the slip first. The dialog calls reset and
        // then this method again, and at that point mode_flag is "" so the picker opens.
        if(mode_flag.equals("triple")){ //기존에 트리플이 선택된 경우
            choiceDialog("double");
            return;
        }
        Intent in = new Intent(VolleyballSpecial.this, VolleyballSpecialDouble.class);
        if(doubleModify){
            in.putExtra("modifyFlag", true);
            in.putExtra("autoFlag", autoFlag);
            in.putExtra("autoMode", doubleAutoMode);
            in.putExtra("DoubleChkStr", DoubleChkStr);
            in.putExtra("TotalMoney", TotalMoney);
            in.putExtra("m_data", m_data);
            in.putExtra("selectPrice", selectPrice);
            in.putExtra("choiceMoney", choiceMoney);

        }
        else {
            // Takes the total from the displayed label with its commas stripped. For example,
            // "12,000" becomes "12000", and after reset the label gives "0".
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            in.putExtra("TotalMoney",TotalMoney);
        }

        // Request code 0 is shared with tripleAdd. The child signals which kind it is through
        // resultCode 1 or 2.
        startActivityForResult(in, 0);
    }

    /**
     * Triple counterpart of doubleAdd. It guards against a held double set and uses the
     * tripleChkStr key.
     */
    public void tripleAdd(){

        if(mode_flag.equals("double")){  //기존에 더블이 선택된 경우
            choiceDialog("triple");
            return;
        }
        Intent in = new Intent(VolleyballSpecial.this, VolleyballSpecialTriple.class);
        if(tripleModify){
            in.putExtra("modifyFlag", true);
            in.putExtra("autoFlag", autoFlag);
            in.putExtra("autoMode", tripleAutoMode);
            in.putExtra("tripleChkStr", tripleChkStr);
            in.putExtra("TotalMoney", TotalMoney);
            in.putExtra("m_data", m_data);
            in.putExtra("selectPrice", selectPrice);
            in.putExtra("choiceMoney", choiceMoney);
        }
        else {
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            in.putExtra("TotalMoney",TotalMoney);
        }

        startActivityForResult(in, 0);
    }

    /**
     * Repaints all seven buttons blue and then the chosen one orange, so exactly one day is
     * highlighted. The button's own text becomes c_Date, which is the value modify_init later
     * matches against.
     */
    public void choiceDay(Button btn){

        for(int i = 0; i<btn_week.length; i++){
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Date = btn.getText().toString();
    }

    /**
     * Asks before replacing the current set with one of the other mode. Only the confirm button
     * changes anything.
     */
    public void choiceDialog(final String mode){

        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("경기변경")
                .setMessage("확인시 경기가 초기화 됩니다.")
                .setCancelable(false)
                .setPositiveButton("확인",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // reset() empties the slip and clears mode_flag; the pick that comes back
                        // in onActivityResult sets the new mode.
                        reset();
                        // mode names the set being switched to, so confirming a change to "double"
                        // resets and then opens the double picker.
                        if(mode.equals("double")){
                            doubleAdd();
                        }
                        else if(mode.equals("triple")){
                            tripleAdd();
                        }

                    }
                })
                .setNegativeButton("취소",new DialogInterface.OnClickListener() {
                    // Dismissing with the cancel button keeps the current set and mode untouched.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog ad = ab.create();
        ad.show();
    }

    //결과 전송
    public void summaryData(){
        // A day must be chosen before a mode is checked. Each failed check shows a toast and
        // returns without leaving the screen.
        if(c_Date.equals("")){

            Toast.makeText(VolleyballSpecial.this, "마감요일을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        if(mode_flag.equals("")){
            Toast.makeText(VolleyballSpecial.this,"경기를 추가해주세요.",Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the full state under the keys that modify_init reads back, with the mode's picks
        // and auto labels under the shared keys "resultData" and "autoMode".
        Intent in = new Intent(VolleyballSpecial.this, VolleyballSpecialResult.class);
        in.putExtra("c_Date",c_Date);
        in.putExtra("mode_flag", mode_flag);
        in.putExtra("autoFlag", autoFlag);
        in.putExtra("TotalMoney",TotalMoney);
        in.putExtra("selectPrice",selectPrice);
        in.putExtra("m_data",m_data);
        in.putExtra("choiceMoney",choiceMoney);

        if(mode_flag.equals("double")) {
            in.putExtra("resultData", DoubleChkStr);
            in.putExtra("autoMode", doubleAutoMode);
        }
        else if(mode_flag.equals("triple")){
            in.putExtra("resultData", tripleChkStr);
            in.putExtra("autoMode", tripleAutoMode);
        }
        startActivity(in);
        // This screen closes after handing off, so the slip lives on only in the extras passed to
        // the result screen.
        finish();
    }

    //onClick
    @Override
    public void onClick(View v) {
        // The bar, its label and its icon all map to the same add action, so a tap anywhere on a
        // double or triple bar behaves identically.
        switch(v.getId()){
            case R.id.add_icon1:
                doubleAdd();
                break;
            case R.id.add_icon2:
                tripleAdd();
                break;
            case R.id.bar_back:
                // The toolbar back passes "volleyball" and the home controls pass "no", while the
                // system back key goes to backPressCloseHandler.
                backPressBeforeHandler.onBackPressed("volleyball");
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.baseball_add1:
                doubleAdd();
                break;
            case R.id.baseball_add2:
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
            case R.id.lin_add1:
                doubleAdd();
                break;
            case R.id.lin_add2:
                tripleAdd();
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
        }
    }

    /**
     * Delegates the system back key to backPressCloseHandler instead of closing the activity
     * directly.
     */
    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Formats a whole-number string with comma grouping. For example, "1234567" gives "1,234,567"
     * and "0" gives "0".
     */
    public static String moneyComma(String str) {
        // The input must be a digit string that fits in an int, optionally signed. A
        // comma-formatted string such as "1,000", an empty string or null makes parseInt throw
        // NumberFormatException.
        int number = Integer.parseInt(str);
        // Korean locale symbols fix the grouping separator as a comma, which is the character
        // doubleAdd and tripleAdd strip when they read the label back.
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return format.format(number);
    }
}
