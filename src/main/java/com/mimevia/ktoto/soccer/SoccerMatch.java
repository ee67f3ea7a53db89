/*
 * Runs a screen where the user picks a closing weekday and up to three prediction slots, each with
 * a price, and keeps a running total of those prices. Slots are filled or edited on
 * SoccerMatchChoice, and the results come back through onActivityResult into parallel per-slot
 * arrays indexed 0 to 2; expectDel empties a slot and subtracts its price. summaryData checks the
 * inputs, packs the arrays into extras for SoccerMatchResult and closes this screen. When the
 * screen is started with summary_flag set, summary_init rebuilds the slots from extras. addCount
 * tracks how many slots are shown and decides whether the add button looks enabled.
 */
package com.mimevia.ktoto.soccer;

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

public class SoccerMatch extends AppCompatActivity implements View.OnClickListener{
    private Button bar_summary, add_icon, bar_back, bar_home;
    private LinearLayout lin_home, lin_add;
    private TextView btn_buymoney;
    private TextView bar_maintxt;
    private View mCustomView;

    /**
     * Seven day buttons; index 0 to 6 follows btn_week1 to btn_week7 and the order of day labels
     * in summary_init.
     */
    private Button[] btn_week = new Button[7];
    /**
     * Three prediction slots; the same index is used across btn_cancel, lin_expect, txt_expect,
     * select_price, resultData, selectMoney and m_data_arr.
     */
    private Button[] btn_cancel = new Button[3];
    private LinearLayout[] lin_expect = new LinearLayout[3];
    private TextView[] txt_expect = new TextView[3];
    private TextView[] select_price = new TextView[3];

    /**
     * Number of visible slots, kept between 0 and 3; at 3 the add button is shown greyed out and
     * expectAdd refuses to open another choice.
     */
    private int addCount = 0;
    /**
     * Sum of the slot prices as a plain digit string without commas, because moneyComma and
     * Integer.parseInt both read it.
     */
    private String TotalMoney = "0";

    private TextView soccer_add;


    /**
     * Per-slot result string from the choice screen; it is sent back on modify, passed on to the
     * result screen and set to null on delete.
     */
    private String[] resultData = new String[3];

    /**
     * Raw price per slot as received, used to subtract that slot from TotalMoney on delete or
     * modify.
     */
    private String[] selectMoney = new String[3];

    /**
     * Label of the chosen weekday button; an empty value means no day is picked, which summaryData
     * rejects.
     */
    private String c_Date = "";

    /**
     * The value "noMoney" marks an empty slot; init and expectDel set it.
     */
    private String[] m_data_arr = new String[3]; //구매데이터 담는 곳

    private BackPressCloseHandler backPressCloseHandler;

    private BackPressBeforeHandler backPressBeforeHandler;

    /**
     * True when the screen is started with restore extras; in that case summary_init runs after
     * init.
     */
    private boolean summary_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soccer_match);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        // The custom bar is inflated without a parent and set as the action bar's view, so
        // bar_maintxt is looked up in it rather than in the content layout.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);


        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.soccerMatch_title);
        // init must run before summary_init, because it looks up every view and resets m_data_arr,
        // which summary_init then overwrites.
        init();
        summary_flag = getIntent().getBooleanExtra("summary_flag",false);

        if(summary_flag)summary_init();

    }

    public void summary_init(){


        // Each restored array is read by index 0 to 2, so these extras are expected to hold three
        // entries.
        String txt_expect[] = getIntent().getStringArrayExtra("expect_title");
        String selectPrice[] = getIntent().getStringArrayExtra("select_price");

        // The total arrives as plain digits and is shown with grouping commas.
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        btn_buymoney.setText(moneyComma(TotalMoney));


        c_Date = getIntent().getStringExtra("c_Date");
        resultData = getIntent().getStringArrayExtra("resultData");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");


        // Maps the saved day label to its button. choiceDay highlights that button and sets c_Date
        // again from the button text. A label that matches no case leaves every button
        // unhighlighted and keeps c_Date as restored.
        switch (c_Date){

            case "월" :
                choiceDay(btn_week[0]);
                break;
            case "화" :
                choiceDay(btn_week[1]);
                break;

            case "수" :
                choiceDay(btn_week[2]);
                break;
            case "목" :
                choiceDay(btn_week[3]);
                break;
            case "금" :
                choiceDay(btn_week[4]);
                break;
            case "토" :
                choiceDay(btn_week[5]);
                break;
            case "일" :
                choiceDay(btn_week[6]);
                break;


        }

        // Entries are placed by their title, not their position: an entry titled as the second
        // slot fills slot 1 whatever its index i. A title that matches none of the three, such as
        // an empty string, leaves m at -1, so that entry is skipped and not counted.
        for(int i =0 ;  i<lin_expect.length; i++){

            int m=-1;
            switch (txt_expect[i]){
                case "예상 A" :
                    m=0;
                    break;
                case "예상 B" :
                    m=1;
                    break;
                case "예상 C" :
                    m=2;
                    break;
            }

            switch(m){
                case 0 :
                    lin_expect[0].setVisibility(View.VISIBLE);
                    select_price[0].setText(moneyComma(selectPrice[i]));

                    // Keeps the raw price so that a later delete or modify can subtract it from
                    // TotalMoney.
                    selectMoney[0] = selectPrice[i];
                    addCount++;
                    break;
                case 1 :
                    lin_expect[1].setVisibility(View.VISIBLE);
                    select_price[1].setText(moneyComma(selectPrice[i]));

                    selectMoney[1] = selectPrice[i];
                    addCount++;
                    break;
                case 2 :
                    lin_expect[2].setVisibility(View.VISIBLE);
                    select_price[2].setText(moneyComma(selectPrice[i]));

                    selectMoney[2] = selectPrice[i];
                    addCount++;
                    break;
            }

        }


        // Follows the same add-button styling rule as onActivityResult and expectDel: a grey look
        // at three slots, and white text with the active icon otherwise.
        if(addCount==3){
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add.setTextColor(Color.parseColor("#afafaf"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
        }else{
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            soccer_add.setTextColor(Color.parseColor("#FFFFFF"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));
        }



    }

    /**
     * Looks up all views, routes every click to onClick, and fills m_data_arr with the empty-slot
     * marker.
     */
    public void init(){
        bar_summary = (Button)findViewById(R.id.bar_summary);

        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        bar_home = (Button)findViewById(R.id.bar_home);
        bar_back = (Button)findViewById(R.id.bar_back);




        lin_add = (LinearLayout)findViewById(R.id.lin_add);
            soccer_add = (TextView)findViewById(R.id.soccer_add);
        add_icon = (Button)findViewById(R.id.add_icon);

        btn_buymoney = (TextView)findViewById(R.id.btn_buymoney);



        btn_week[0] = (Button)findViewById(R.id.btn_week1);
        btn_week[1] = (Button)findViewById(R.id.btn_week2);
        btn_week[2] = (Button)findViewById(R.id.btn_week3);
        btn_week[3] = (Button)findViewById(R.id.btn_week4);
        btn_week[4] = (Button)findViewById(R.id.btn_week5);
        btn_week[5] = (Button)findViewById(R.id.btn_week6);
        btn_week[6] = (Button)findViewById(R.id.btn_week7);

        lin_expect[0] = (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout)findViewById(R.id.lin_expect3);

        select_price[0] = (TextView)findViewById(R.id.select_price1);
        select_price[1] = (TextView)findViewById(R.id.select_price2);
        select_price[2] = (TextView)findViewById(R.id.select_price3);

        txt_expect[0] = (TextView)findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView)findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView)findViewById(R.id.txt_expect3);



        btn_cancel[0] = (Button)findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button)findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button)findViewById(R.id.btn_cancel3);


        // btn_week has seven entries and the slot arrays have three, so i<3 limits slot listeners
        // to valid indexes.
        for(int i=0; i<btn_week.length; i++){
            btn_week[i].setOnClickListener(this);
            if(i<3){
                btn_cancel[i].setOnClickListener(this);
                lin_expect[i].setOnClickListener(this);
            }
        }
        bar_summary.setOnClickListener(this);
                lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_add.setOnClickListener(this);
            soccer_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);



        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        // Every slot starts marked empty; summary_init may replace the whole array afterwards.
        for(int i=0; i<m_data_arr.length; i++){
            m_data_arr[i] = "noMoney";
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result code 1 means a new slot was filled and code 2 means an existing slot was edited.
        // Both launches use request code 0, so only the result code tells them apart. Any other
        // code changes nothing.
        switch(resultCode){
            case 1:
                // The choice screen returns the index of the slot it filled; without that extra,
                // the default of -1 skips the update.
                int selectCount = data.getIntExtra("selectCount", -1);
                if(selectCount!=-1){
                    lin_expect[selectCount].setVisibility(View.VISIBLE);
                    resultData[selectCount]=data.getStringExtra("resultData");
                    selectMoney[selectCount]=data.getStringExtra("selectmoney");
                    select_price[selectCount].setText(moneyComma(selectMoney[selectCount]));
                    m_data_arr[selectCount]=data.getStringExtra("m_data");
                    // For a new slot, its price is added to the current total, so total "3000"
                    // plus price "2000" gives "5000", and the slot counts toward addCount.
                    TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) + Integer.parseInt(selectMoney[selectCount]));
                    btn_buymoney.setText(moneyComma(TotalMoney));
                    addCount++;
                    if(addCount==3){
                        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        soccer_add.setTextColor(Color.parseColor("#afafaf"));
                        add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                }
                break;
            case 2:

                // For an edited slot, the returned total is taken as is instead of being added to
                // TotalMoney, and addCount is left unchanged because the slot was already counted.
                int selectCount2 = data.getIntExtra("selectCount", -1);
                if(selectCount2!=-1){
                    lin_expect[selectCount2].setVisibility(View.VISIBLE);
                    resultData[selectCount2]=data.getStringExtra("resultData");
                    selectMoney[selectCount2]=data.getStringExtra("selectmoney");
                    select_price[selectCount2].setText(moneyComma(selectMoney[selectCount2]));
                    m_data_arr[selectCount2]=data.getStringExtra("m_data");
                    TotalMoney = data.getStringExtra("TotalMoney");
                    btn_buymoney.setText(moneyComma(TotalMoney));
                }

                break;
        }

    }

    /**
     * Parses a plain integer string and formats it with grouping, so "1500000" becomes
     * "1,500,000". Input that is null, non-numeric or outside int range makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static String moneyComma(String money){
        int price = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String result = df.format(price);
        return result;
    }


    /**
     * Resets all seven buttons to the normal background before highlighting one, so only one day
     * looks selected; the button's label becomes c_Date.
     */
    public void choiceDay(Button btn){
        for(int i=0; i<btn_week.length; i++){
            btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }


        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));
        c_Date = btn.getText().toString();
    }

    /**
     * Opens the choice screen for the first hidden slot while fewer than three slots are shown.
     */
    public void expectAdd(){

        /* 리스트 3개 */
        if(addCount<=2){

            // If no slot is hidden, select_lin stays -1 and is still sent.
            int select_lin=-1;
            for(int i=0; i<lin_expect.length; i++){
                if(lin_expect[i].getVisibility()==View.GONE)
                {
                    select_lin = i;
                    break;
                }
            }


            // Reads the total back from the displayed text with commas removed, so "12,000"
            // becomes "12000" and TotalMoney matches what the user sees.
            TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
            Intent intent = new Intent(this,SoccerMatchChoice.class);

            intent.putExtra("select_lin",select_lin);
            intent.putExtra("TotalMoney", TotalMoney);

            startActivityForResult(intent,0);

        }else{
            Toast toast = Toast.makeText(this,"3게임까지 가능합니다.",Toast.LENGTH_SHORT);
            toast.show();
            // Sets the counter back to the three-slot maximum.
            addCount=3;

        }
    }

    /**
     * Empties slot i: it hides the slot, subtracts its price from the total (5000 minus 2000
     * leaves 3000), clears its text and result, and restores the empty-slot marker.
     */
    public void expectDel(int i){
        lin_expect[i].setVisibility(View.GONE);

        TotalMoney = String.valueOf((Integer.parseInt(TotalMoney) - Integer.parseInt(selectMoney[i])));
        btn_buymoney.setText(moneyComma(TotalMoney));
        // The text must be emptied because summaryData reads each price from this TextView, so a
        // hidden slot then reports an empty price.
        select_price[i].setText("");
        resultData[i]=null;

        m_data_arr[i]="noMoney";


        // After a removal fewer than three slots remain, so the add button is always set back to
        // its active look.
        addCount--;

        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        soccer_add.setTextColor(Color.parseColor("#FFFFFF"));
        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));

    }

    /**
     * Opens the choice screen for slot i with its current data. The total sent excludes this
     * slot's price, so a shown total of "5,000" with a slot price of "2000" sends "3000". The edit
     * returns through result code 2 in onActivityResult.
     */
    public void expectModify(int i){
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
        Intent intent = new Intent(this,SoccerMatchChoice.class);
        intent.putExtra("modify_flag", true);
        intent.putExtra("select_lin", i);
        intent.putExtra("select_price",selectMoney[i]);
        intent.putExtra("resultData",resultData[i]);
        intent.putExtra("m_data",m_data_arr[i]);
        intent.putExtra("TotalMoney",String.valueOf(Integer.parseInt(TotalMoney)-Integer.parseInt(selectMoney[i])));
        startActivityForResult(intent,0);

    }

    /**
     * Checks that a day and at least one slot are chosen, then passes everything to
     * SoccerMatchResult.
     */
    public void summaryData(){
        String txt_expect[] = new String[3];
        String selectPrice[] = new String[3];

        if(c_Date.equals("")){
            Toast.makeText(this,"마감요일을 선택해주세요.",Toast.LENGTH_SHORT).show();
            return;
        }else if(addCount==0){
            Toast.makeText(this,"최소 1게임 이상 선택해주세요.",Toast.LENGTH_SHORT).show();
            return;
        }

        for(int i=0 ; i<lin_expect.length; i++){

            // The price is read from the shown text for every slot, so hidden slots give whatever
            // text they hold. Titles are sent only for visible slots, and hidden ones get "".
            selectPrice[i] = select_price[i].getText().toString().replaceAll(",","");
            if(lin_expect[i].getVisibility()==View.VISIBLE){
                txt_expect[i] = this.txt_expect[i].getText().toString();
            }else{
                txt_expect[i] = "";
            }

        }

        Intent intent = new Intent(this,SoccerMatchResult.class);

        intent.putExtra("txt_expect",txt_expect);
        intent.putExtra("select_price",selectPrice);
        intent.putExtra("resultData",resultData);
        intent.putExtra("m_data_arr",m_data_arr);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("c_Date",c_Date);
        startActivity(intent);
        // finish() removes this screen from the back stack once the result screen starts.
        finish();

    }

    @Override
    public void onClick(View v) {
        // Several views share one action: the home row and the home button run the same call, and
        // the add row, its label and its icon all call expectAdd.
        switch (v.getId()){
            case R.id.bar_summary :
                summaryData();
                break;

            case R.id.lin_home :
            case R.id.bar_home :
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back :
                backPressBeforeHandler.onBackPressed("soccer");
                break;
            case R.id.lin_add :
            case R.id.soccer_add :
            case R.id.add_icon :
                expectAdd();
                break;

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


            case R.id.btn_cancel1 :
                expectDel(0);
                break;
            case R.id.btn_cancel2 :
                expectDel(1);
                break;
            case R.id.btn_cancel3 :
                expectDel(2);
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

        }
    }
    @Override
    public void onBackPressed(){
        backPressCloseHandler.onBackPressed();
    }
}
