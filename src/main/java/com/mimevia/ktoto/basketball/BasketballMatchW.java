/*
 * Builds a betting slip of up to three basketball picks, held in slots A to C, plus a closing day,
 * and passes it to BasketballMatchResult. Editing a slot is handed to BasketballMatchWChoice
 * through startActivityForResult. onActivityResult stores what comes back in parallel arrays
 * indexed 0 to 2 (resultData, choiceMoney, selectPrice, autoChk, autoMode, m_data_arr) and keeps
 * TotalMoney and addCount in step with the visible slots. When started with summary_flag,
 * modify_init restores the same state from extras whose keys match those summaryData sends. init
 * must run before modify_init, because modify_init writes into the views that init looks up.
 */
package com.mimevia.ktoto.basketball;

import android.content.Intent;
import android.graphics.Color;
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

/**
 * Handles every click itself: onClick sends each registered view to a day, add, edit, delete,
 * navigation or summary action by view id.
 */
public class BasketballMatchW extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout lin_home;
    private Button bar_back, bar_home, bar_summary;
    private TextView bar_maintxt;
    /**
     * Header text of each slot; summaryData copies it into gameTitle for the slots that are
     * visible.
     */
    private TextView[] txt_expect = new TextView[3];
    private Button[] btn_week = new Button[7];
    private LinearLayout[] lin_expect = new LinearLayout[3];
    private TextView[] select_auto = new TextView[3];
    private TextView[] select_price = new TextView[3];
    private Button[] btn_cancel = new Button[3];
    private TextView btn_buymoney, txt_add;

    /**
     * Number of filled slots, from 0 to 3; it rises on a new slot result and falls in expectDel.
     */
    private int addCount=0;
    /**
     * Per-slot auto flag; together with autoMode it picks the label shown in select_auto.
     */
    private boolean[] autoChk = new boolean[3];
    private LinearLayout lin_add;
    private Button add_icon;
    private boolean summary_flag = false;

    private View mCustomView;

    /**
     * Running total as a plain digit string without commas, so Integer.parseInt can read it.
     */
    private String TotalMoney="0";
    /**
     * Per-slot pick data; rows are replaced by arrays from intents, so the 24-element size only
     * holds until the first replacement.
     */
    private String[][] resultData = new String[3][24];
    private String[] choiceMoney=new String[3];
    private String[] selectPrice = new String[3];
    private String[] gameTitle = new String[3];
    /**
     * Chosen closing day, taken from the week button's text; it stays empty until a day is picked,
     * and summaryData refuses to continue while it is empty.
     */
    private String c_Date ="";
    private String[] autoMode = new String[3];
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    /**
     * Per-slot extra string; an empty slot holds "noMoney", set in init and again in expectDel.
     */
    private String[] m_data_arr = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_match);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);
        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballMatchW_title);

        init();
        // Read only after init, so the views that modify_init fills already exist.
        summary_flag =  getIntent().getBooleanExtra("summary_flag",false);
        if(summary_flag == true){
            modify_init();
        }
    }

    public void modify_init(){
        c_Date = getIntent().getStringExtra("c_Date");
        // These assignments replace the arrays built by the field initializers and init with the
        // ones carried in the intent.
        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        selectPrice = getIntent().getStringArrayExtra("selectPrice");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");
        gameTitle = getIntent().getStringArrayExtra("gameTitle");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        // Falls back to -1 when the extra is absent.
        addCount = getIntent().getIntExtra("addCount",-1);
        autoMode = getIntent().getStringArrayExtra("autoMode");

        //토탈 금액
        btn_buymoney.setText(moneyComma(TotalMoney));
        //날짜
        switch (c_Date){
            case "월" : choiceDay(btn_week[0]); break;
            case "화" : choiceDay(btn_week[1]); break;
            case "수" : choiceDay(btn_week[2]); break;
            case "목" : choiceDay(btn_week[3]); break;
            case "금" : choiceDay(btn_week[4]); break;
            case "토" : choiceDay(btn_week[5]); break;
            case "일" : choiceDay(btn_week[6]); break;

        }
        //선택했던 게임들
        for(int i=0; i<gameTitle.length;i++) {
            if(gameTitle[i] != null){
                int selectLin = -1;
                // Maps a slot title to its index; any other value, such as the empty string stored
                // for unused slots, leaves selectLin at -1, so no slot is shown.
                switch (gameTitle[i]){
                    case "예상 A":
                        selectLin = 0;
                        break;
                    case "예상 B":
                        selectLin = 1;
                        break;
                    case "예상 C":
                        selectLin = 2;
                        break;
                }
                switch (selectLin){
                    case 0 :
                        lin_expect[0].setVisibility(View.VISIBLE);
                        break;
                    case 1 :
                        lin_expect[1].setVisibility(View.VISIBLE);
                        break;
                    case 2 :
                        lin_expect[2].setVisibility(View.VISIBLE);
                        break;
                }
            }
            //자동여부
            if(autoChk[i] == true) {
                select_auto[i].setText("자동");
                if(autoMode[i].equals("부분자동")){
                    select_auto[i].setText("부분자동");
                }
            }
            else
                select_auto[i].setText("선택");
            //선택금액.
            if(selectPrice[i]!=null) {
                if(!selectPrice[i].equals(""))
                    select_price[i].setText(moneyComma(selectPrice[i]));
            }
        }
        // With all three slots filled, the add control is drawn in the disabled style, matching
        // the same step in onActivityResult.
        if(addCount == 3){
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            txt_add.setTextColor(Color.parseColor("#afafaf"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
        }
        //배열값들.
        String[] resultData1 = getIntent().getStringArrayExtra("resultData1");
        String[] resultData2 = getIntent().getStringArrayExtra("resultData2");
        String[] resultData3 = getIntent().getStringArrayExtra("resultData3");
        this.resultData[0] = resultData1;
        this.resultData[1] = resultData2;
        this.resultData[2] = resultData3;

    }

    //객체 매핑
    public void init(){
        // Looks up every view this activity touches; the ids come from activity_basketball_match.
        bar_summary = findViewById(R.id.bar_summary);
        lin_home = findViewById(R.id.lin_home);
        bar_home = findViewById(R.id.bar_home);
        bar_back = findViewById(R.id.bar_back);
        lin_add = findViewById(R.id.lin_add);
        txt_add = findViewById(R.id.txt_add);
        add_icon = findViewById(R.id.add_icon);
        btn_buymoney = findViewById(R.id.btn_buymoney);
        btn_week[0] = findViewById(R.id.btn_week1);
        btn_week[1] = findViewById(R.id.btn_week2);
        btn_week[2] = findViewById(R.id.btn_week3);
        btn_week[3] = findViewById(R.id.btn_week4);
        btn_week[4] = findViewById(R.id.btn_week5);
        btn_week[5] = findViewById(R.id.btn_week6);
        btn_week[6] = findViewById(R.id.btn_week7);
        lin_expect[0] = findViewById(R.id.lin_expect1);
        lin_expect[1] = findViewById(R.id.lin_expect2);
        lin_expect[2] = findViewById(R.id.lin_expect3);
        select_auto[0] = findViewById(R.id.select_auto1);
        select_auto[1] = findViewById(R.id.select_auto2);
        select_auto[2] = findViewById(R.id.select_auto3);
        select_price[0] = findViewById(R.id.select_price1);
        select_price[1] = findViewById(R.id.select_price2);
        select_price[2] = findViewById(R.id.select_price3);
        txt_expect[0] = findViewById(R.id.txt_expect1);
        txt_expect[1] = findViewById(R.id.txt_expect2);
        txt_expect[2] = findViewById(R.id.txt_expect3);
        btn_cancel[0] = findViewById(R.id.btn_cancel1);
        btn_cancel[1] = findViewById(R.id.btn_cancel2);
        btn_cancel[2] = findViewById(R.id.btn_cancel3);

        // One loop covers the seven week buttons, and while i is below 3 it also wires the three
        // slot rows and their cancel buttons.
        for(int i=0;i<btn_week.length;i++) {
            btn_week[i].setOnClickListener(this);
            //예상 A ~ C
            if(i<lin_expect.length) {
                btn_cancel[i].setOnClickListener(this);
                lin_expect[i].setOnClickListener(this);
                // Starts every slot empty, with the same values expectDel restores, so the null
                // checks and empty-string checks elsewhere see a known state.
                selectPrice[i] =""; gameTitle[i] = ""; autoMode[i]=""; m_data_arr[i] = "noMoney";
            }
        }
        bar_summary.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        txt_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);

        // The two handlers get this activity; onClick and onBackPressed delegate back navigation
        // to them.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler= new BackPressBeforeHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            //add ok
            case 1 :
                int selectCount = -1;
                selectCount = data.getIntExtra("selectCount",-1);
                // A missing selectCount gives -1, and then nothing is changed.
                if(selectCount != -1) {
                    autoChk[selectCount]=data.getBooleanExtra("autoChk",false);
                    lin_expect[selectCount].setVisibility(View.VISIBLE);
                    resultData[selectCount] = data.getStringArrayExtra("resultData");
                    choiceMoney[selectCount] = data.getStringExtra("choiceMoney");
                    // The price comes back as an int and is stored as a string, for example 5000
                    // becomes "5000", which is shown as "5,000".
                    selectPrice[selectCount] = String.valueOf(data.getIntExtra("selectmoney",0));
                    select_price[selectCount].setText(moneyComma(selectPrice[selectCount]));
                    m_data_arr[selectCount] = data.getStringExtra("m_data");
                    // The total is taken as returned by the choice screen rather than summed here.
                    TotalMoney=data.getStringExtra("TotalMoney");
                    btn_buymoney.setText(moneyComma(TotalMoney));

                    autoMode[selectCount] = data.getStringExtra("autoMode");
                    addCount++;

                    if(autoChk[selectCount] == true){
                        select_auto[selectCount].setText("자동");
                        if(autoMode[selectCount].equals("부분자동")) select_auto[selectCount].setText(autoMode[selectCount]);
                    }
                    else select_auto[selectCount].setText("선택");

                    if(addCount == 3){
                        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        txt_add.setTextColor(Color.parseColor("#afafaf"));
                        add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                }
                break;
            //state ok
            case 2 :
                // Same updates as case 1 for an existing slot, but without touching addCount or
                // the add control.
                int select1Count = -1;
                select1Count = data.getIntExtra("selectCount",-1);
                autoChk[select1Count]=data.getBooleanExtra("autoChk",false);
                if(select1Count != -1) {
                    lin_expect[select1Count].setVisibility(View.VISIBLE);
                    resultData[select1Count] = data.getStringArrayExtra("resultData");
                    choiceMoney[select1Count] = data.getStringExtra("choiceMoney");
                    selectPrice[select1Count] = String.valueOf(data.getIntExtra("selectmoney",0));
                    select_price[select1Count].setText(moneyComma(selectPrice[select1Count]));
                    m_data_arr[select1Count] = data.getStringExtra("m_data");
                    TotalMoney=data.getStringExtra("TotalMoney");
                    btn_buymoney.setText(moneyComma(TotalMoney));

                    autoMode[select1Count] = data.getStringExtra("autoMode");
                    if(autoChk[select1Count] == true){
                        select_auto[select1Count].setText("자동");
                        if(autoMode[select1Count].equals("부분자동")) select_auto[select1Count].setText(autoMode[select1Count]);
                    }
                    else select_auto[select1Count].setText("선택");
                }

                break;
        }
    }
    //choice day
    public void choiceDay(Button choice_button){
        for(int i=0;i<btn_week.length;i++)
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        choice_button.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Date = choice_button.getText().toString();

    }
    //add button
    public void expectAdd(){
        if(addCount<=2) {
            int select_lin = -1;
            for (int i = 0; i < lin_expect.length; i++) {
                if (lin_expect[i].getVisibility() == View.GONE) {
                    select_lin = i;
                    break;
                }
            }
            // Rebuilds TotalMoney from the displayed text by removing commas, for example "12,000"
            // becomes "12000", which is passed on as the int 12000.
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");

            Intent intent = new Intent(this, BasketballMatchWChoice.class);
            intent.putExtra("select_lin", select_lin);
            intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
            startActivityForResult(intent, 0);
        }
        else {
            Toast.makeText(this,"3게임까지 가능합니다.",Toast.LENGTH_SHORT).show();
            // Clamps addCount to 3 when a fourth add is attempted.
            addCount = 3;
        }
    }
    //modify
    public void expectModify(int select_lin){
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");

        Intent intent = new Intent(this,BasketballMatchWChoice.class);
        intent.putExtra("modifyFlag",true);
        intent.putExtra("select_lin",select_lin);
        intent.putExtra("select_price",selectPrice[select_lin]);
        intent.putExtra("choiceMoney",choiceMoney[select_lin]);
        intent.putExtra("resultData",resultData[select_lin]);
        intent.putExtra("m_data",m_data_arr[select_lin]);
        intent.putExtra("autoChk",autoChk[select_lin]);
        intent.putExtra("autoMode",autoMode[select_lin]);
        // Sends the total without this slot's price, so the choice screen adds the new price to
        // the rest; for a total of 15000 and a slot price of 5000 it sends 10000.
        intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney)-Integer.parseInt(selectPrice[select_lin]));
        startActivityForResult(intent,0);
    }
    //delete button
    public void expectDel(int select_lin){
        lin_expect[select_lin].setVisibility(View.GONE);
        // Subtracts the slot price from TotalMoney, for example 15000 - 5000 = 10000, which is
        // shown as "10,000".
        int nowMoney = Integer.parseInt(TotalMoney)-Integer.parseInt(selectPrice[select_lin]);
        btn_buymoney.setText(moneyComma(String.valueOf(nowMoney)));
        choiceMoney[select_lin]="";
        TotalMoney=String.valueOf(nowMoney);
        select_price [select_lin].setText("");
        select_auto [select_lin].setText("");
        selectPrice[select_lin] = ""; autoChk[select_lin] = false; autoMode[select_lin] =""; gameTitle[select_lin]="";
        m_data_arr[select_lin] = "noMoney";
        // Clears the row in place, element by element, instead of swapping in a new array.
        for(int i=0;i<resultData[select_lin].length;i++)
            resultData[select_lin][i] = null;

        // At most two slots remain after a delete, so the add control is put back in its enabled
        // style.
        addCount--;
        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add.setTextColor(Color.parseColor("#FFFFFF"));
        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));

    }
    //to summary
    public void summaryData(){
        if(c_Date.equals("")){
            Toast.makeText(this,"마감요일을 선택 해주세요.",Toast.LENGTH_SHORT).show();
        }
        else {
            if (addCount == 0) {
                Toast.makeText(this, "경기를 추가 해주세요.", Toast.LENGTH_SHORT).show();
            } else
            {

                // Only visible slots take their header as gameTitle; hidden ones keep the empty
                // string set by init or expectDel.
                for (int i = 0; i < lin_expect.length; i++) {
                    if (lin_expect[i].getVisibility() == LinearLayout.VISIBLE) {
                        gameTitle[i] = txt_expect[i].getText().toString();

                    }
                }

                // The three rows are sent under separate keys, which modify_init reads back.
                String[] resultData1 = resultData[0];
                String[] resultData2 = resultData[1];
                String[] resultData3 = resultData[2];

                Intent intent = new Intent(this, BasketballMatchResult.class);
                intent.putExtra("c_Date", c_Date);
                intent.putExtra("autoChk", autoChk);
                intent.putExtra("autoMode", autoMode);
                intent.putExtra("TotalMoney", TotalMoney);
                intent.putExtra("selectPrice", selectPrice);
                Log.d("selectPrice_summaryData",Arrays.toString(selectPrice));
                intent.putExtra("choiceMoney", choiceMoney);
                intent.putExtra("m_data_arr", m_data_arr);
                intent.putExtra("resultData1", resultData1);
                intent.putExtra("resultData2", resultData2);
                intent.putExtra("resultData3", resultData3);
                intent.putExtra("gameTitle", gameTitle);
                // wFlag is sent as true every time.
                intent.putExtra("wFlag", true);
                startActivity(intent);
                // Finishes this screen after starting the result screen, so it is not left behind
                // it on the back stack.
                finish();

            }
        }
    }


    @Override
    public void onClick(View v) {


        // The three add views all lead to expectAdd, tapping a slot row edits it, and a cancel
        // button deletes its slot.
        switch (v.getId()){
            case R.id.btn_week1 :
                choiceDay(btn_week[0]);
                break;
            case R.id.btn_week2 :
                choiceDay(btn_week[1]);
                break;
            case R.id.btn_week3 :
                choiceDay(btn_week[2]);
                break;
            case R.id.btn_week4 :
                choiceDay(btn_week[3]);
                break;
            case R.id.btn_week5 :
                choiceDay(btn_week[4]);
                break;
            case R.id.btn_week6 :
                choiceDay(btn_week[5]);
                break;
            case R.id.btn_week7 :
                choiceDay(btn_week[6]);
                break;
            case R.id.lin_add :
                expectAdd();
                break;
            case R.id.add_icon :
                expectAdd();
                break;
            case R.id.txt_add :
                expectAdd();
                break;
            case R.id.lin_expect1:
                expectModify(0);
                break;
            case R.id.lin_expect2:
                expectModify(1);
                break;
            case R.id.lin_expect3:
                expectModify(2);
                break;
            case R.id.btn_cancel1 :
                expectDel(0);
                break;
            case R.id.btn_cancel2 :
                expectDel(1);
                break;
            case R.id.btn_cancel3 :
                expectDel(2);
                break;
            case R.id.lin_home :
                // Both home controls pass "no" to the handler, while bar_back passes "basketball".
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_home :
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back :
                backPressBeforeHandler.onBackPressed("basketball");
                break;
            case R.id.bar_summary :
                summaryData();
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // The system back key is handed to BackPressCloseHandler instead of the default finish.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses s as an int and formats it with three-digit grouping using Korean locale symbols, for
     * example "1234567" becomes "1,234,567". s must be a plain integer string, because
     * Integer.parseInt throws NumberFormatException for anything else, including the empty string.
     */
    public static String moneyComma(String s) {
        int money = Integer.parseInt(s);
        String result = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)).format(money);

        return result;
    }
}
