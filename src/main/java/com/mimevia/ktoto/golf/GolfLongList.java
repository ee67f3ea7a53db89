/*
 * Runs a golf winner-prediction ticket screen with three game slots, each filled by a separate
 * choice screen. The user picks a tournament button and adds, edits or removes slots; each slot's
 * data sits at the same index across parallel arrays. Data for new or edited slots comes back
 * through onActivityResult, and the running total is kept as a digit string that moneyComma
 * formats for display. summaryData sends everything to a result screen, and summaryInit restores
 * the same state when that screen reopens this one with summary_flag set.
 */
package com.mimevia.ktoto.golf;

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
import com.mimevia.ktoto.sporttoto.SelectGame;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Slot index 0 to 2 is shared by the per-slot views and by selectList, selectMoney, choiceMoney,
 * gameTitle, autoMode, m_data_arr and autoFlag.
 */
public class GolfLongList extends AppCompatActivity implements View.OnClickListener{
    /* 선택한 대회 */
    private String c_Event=""; // KPGA, KLPGA, PGA, LPGA, 기타
    /* 총 구매금액 */
    private String TotalMoney = "0";
    /* 타이틀 헤더바 */
    private View mCustomView;
    /**
     * Title text inside the inflated custom action bar.
     */
    private TextView bar_maintxt;
    private Button bar_summary,bar_back,bar_home;

    private LinearLayout lin_home, lin_add;
    private TextView btn_buymoney, txt_add;
    private Button add_icon;
    /**
     * Five tournament buttons; choiceEvent highlights one and copies its label into c_Event.
     */
    private Button[] btn_event = new Button[5];
    private Button[] btn_cancel = new Button[3];
    private TextView[] select_auto = new TextView[3];
    private TextView[] select_price = new TextView[3];
    private LinearLayout[] lin_expect = new LinearLayout[3];
    private TextView[] txt_expect = new TextView[3];

    /* 선택한 우승자 종목 */
    private String[][] selectList =new String[3][15];
    /* 선택한 우승자 금액 */
    private String[] selectMoney = new String[3];
    /**
     * Per-slot string returned by the choice screen and sent back to it unchanged when a slot is
     * edited.
     */
    private String[] choiceMoney = new String[3];

    /**
     * Filled only in summaryData from the visible slots' labels; an empty entry marks an unused
     * slot when summaryInit restores.
     */
    private String[] gameTitle = new String[3];

    /**
     * Per-slot auto mode text; when it equals "부분자동" the slot label shows it instead of the plain
     * auto label.
     */
    private String[] autoMode = new String[3];
    /**
     * Per-slot m_data from the choice screen, reset to "noMoney" for empty slots.
     */
    private String[] m_data_arr = new String[3];

    /* 추가한 우승자 갯수 */
    private int addCount = 0;

    /**
     * Set from the launching intent; true means the screen is being rebuilt from summary data.
     */
    private boolean summary_flag = false;
    private boolean[] autoFlag = new boolean[3];

    /**
     * Back presses are delegated to this handler rather than closing the screen directly.
     */
    private BackPressCloseHandler backPressCloseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_golf_long_list);

        // Replaces the default action bar title with the custom layout so the back, home and
        // summary buttons live in the bar.
        ActionBar bar = getSupportActionBar(); // 액션바 커스터마이징
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        mCustomView = mInflater.inflate(R.layout.total_custombar, null);
        bar.setCustomView(mCustomView);
        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.golfLongList_title);
        // init must run before summaryInit, because summaryInit writes into the views that init
        // looks up.
        init();

        summary_flag = getIntent().getBooleanExtra("summary_flag", false);
        if(summary_flag){
            summaryInit();
        }
    }

    /**
     * Reads back the same keys that summaryData writes, so key names must stay in step between the
     * two methods and the result screen.
     */
    public void summaryInit(){
        c_Event = getIntent().getStringExtra("c_Event");
        autoFlag = getIntent().getBooleanArrayExtra("autoFlag");
        selectMoney = getIntent().getStringArrayExtra("selectPrice");
        choiceMoney = getIntent().getStringArrayExtra("choiceMoney");
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        selectList[0] = getIntent().getStringArrayExtra("selectList1");
        selectList[1] = getIntent().getStringArrayExtra("selectList2");
        selectList[2] = getIntent().getStringArrayExtra("selectList3");
        // The extra is read here, but summaryData writes no "addCount" extra, so the -1 default is
        // what this method stores unless the launching intent adds one.
        addCount = getIntent().getIntExtra("addCount", -1);
        autoMode = getIntent().getStringArrayExtra("autoMode");
        gameTitle = getIntent().getStringArrayExtra("gameTitle");
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");

        // TotalMoney must be a plain integer string here, or moneyComma throws.
        btn_buymoney.setText(moneyComma(TotalMoney));

        for(int i=0;i<gameTitle.length;i++){
            // The literal "null" is checked as well as the empty string, so a title stored as that
            // text also counts as an empty slot.
            if(!gameTitle[i].equals("") && !gameTitle[i].equals("null")){
                lin_expect[i].setVisibility(View.VISIBLE);
                select_price[i].setText(moneyComma(selectMoney[i])); // Text로 export
                // Switches on the boolean's text form; the slot shows the auto label, the
                // partial-auto mode text, or the select label.
                switch(String.valueOf(autoFlag[i])){
                    case "true":
                        select_auto[i].setText("자동");
                        if(autoMode[i].equals("부분자동")){
                            select_auto[i].setText(autoMode[i]);
                        }
                        break;
                    case "false":
                        select_auto[i].setText("선택");
                        break;
                }
            }
        }

        // Re-clicking the matching button runs choiceEvent, which restores the highlight and sets
        // c_Event again from the button text; an unmatched value leaves no button highlighted.
        switch(c_Event ){
            case "KPGA":
                btn_event[0].performClick();
                break;
            case "KLPGA":
                btn_event[1].performClick();
                break;
            case "PGA":
                btn_event[2].performClick();
                break;
            case "LPGA":
                btn_event[3].performClick();
                break;
            case "기타":
                btn_event[4].performClick();
                break;
        }

        // With all three slots used, the add button gets the greyed drawables; addExpect refuses
        // additions in the same state.
        if(addCount>2){
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            txt_add.setTextColor(Color.parseColor("#afafaf"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
        }
    }


    /**
     * Looks up every view and registers this activity as the single click listener that onClick
     * dispatches on.
     */
    public void init(){
        bar_summary = findViewById(R.id.bar_summary);
        bar_home = findViewById(R.id.bar_home);
        bar_back = findViewById(R.id.bar_back);
        lin_home = findViewById(R.id.lin_home);
        btn_buymoney = findViewById(R.id.btn_buymoney);
        txt_add = findViewById(R.id.txt_add);
        add_icon = findViewById(R.id.add_icon);
        lin_add = findViewById(R.id.lin_add);

        btn_event[0] = findViewById(R.id.btn_event1);
        btn_event[1] = findViewById(R.id.btn_event2);
        btn_event[2] = findViewById(R.id.btn_event3);
        btn_event[3] = findViewById(R.id.btn_event4);
        btn_event[4] = findViewById(R.id.btn_event5);

        btn_cancel[0] = findViewById(R.id.btn_cancel1);
        btn_cancel[1] = findViewById(R.id.btn_cancel2);
        btn_cancel[2] = findViewById(R.id.btn_cancel3);

        select_auto[0] = findViewById(R.id.select_auto1);
        select_auto[1] = findViewById(R.id.select_auto2);
        select_auto[2] = findViewById(R.id.select_auto3);

        select_price[0] = findViewById(R.id.select_price1);
        select_price[1] = findViewById(R.id.select_price2);
        select_price[2] = findViewById(R.id.select_price3);

        lin_expect[0] = findViewById(R.id.lin_expect1);
        lin_expect[1] = findViewById(R.id.lin_expect2);
        lin_expect[2] = findViewById(R.id.lin_expect3);

        txt_expect[0] = findViewById(R.id.txt_expect1);
        txt_expect[1] = findViewById(R.id.txt_expect2);
        txt_expect[2] = findViewById(R.id.txt_expect3);

        // One loop covers the five event buttons; the i < 3 guard limits the slot views and
        // defaults to the three slot indexes.
        for(int i=0;i<btn_event.length;i++){
            btn_event[i].setOnClickListener(this);

            if(i<lin_expect.length){
                lin_expect[i].setOnClickListener(this);
                btn_cancel[i].setOnClickListener(this);
                autoMode[i] = "";
                m_data_arr[i] = "noMoney";
            }
        }
        bar_summary.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        txt_add.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);
        // Sets the raw "0" without moneyComma; addExpect later strips commas from this text before
        // parsing.
        btn_buymoney.setText(TotalMoney);

        backPressCloseHandler = new BackPressCloseHandler(this);
    }

    // 선택 화면에서 돌아온 결과를 반영한다.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Result code 1 means a newly added slot, so only this branch increments addCount.
        if( resultCode == 1 ) // 값 넣을때
        {
            int selectCount = data.getIntExtra("selectCount", -1);
            if(selectCount!=-1){
                // selectCount is the slot index chosen in addExpect or modifyExpect and sent back
                // by the choice screen.
                lin_expect[selectCount].setVisibility(View.VISIBLE);

                // Auto
                autoFlag[selectCount] = data.getBooleanExtra("autoFlag", false);
                selectList[selectCount] = data.getStringArrayExtra("selectList");
                autoMode[selectCount] = data.getStringExtra("autoMode");
                m_data_arr[selectCount] = data.getStringExtra("m_data");
                Log.d("selectList",Arrays.toString(selectList[selectCount]));
                if(!autoFlag[selectCount]){ // Select
                    select_auto[selectCount].setText("선택");
                }else{
                    select_auto[selectCount].setText("자동");
                    if(autoMode[selectCount].equals("부분자동")){
                        select_auto[selectCount].setText(autoMode[selectCount]);
                    }
                }

                // Prices come back as ints and are stored as strings, so moneyComma and
                // Integer.parseInt can read them later.
                selectMoney[selectCount] = String.valueOf(data.getIntExtra("selectPrice", 0));
                choiceMoney[selectCount] = data.getStringExtra("choiceMoney");
                select_price[selectCount].setText(moneyComma(selectMoney[selectCount]));

                // The choice screen returns the new grand total; it was given the total without
                // this slot, so adding the slot's price there gives the right sum.
                TotalMoney = String.valueOf(data.getIntExtra("TotalMoney",0));
                btn_buymoney.setText(moneyComma(TotalMoney));

                addCount++;
                // After the third add, the add button switches to its greyed look.
                if(addCount>2){
                    lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    txt_add.setTextColor(Color.parseColor("#afafaf"));
                    add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                }
            }
        }
        // Result code 2 means an existing slot was edited; it updates the same fields but leaves
        // addCount unchanged, since no slot was added.
        if(resultCode == 2){
            int selectCount = data.getIntExtra("selectCount", -1);

            if(selectCount!=-1){
                lin_expect[selectCount].setVisibility(View.VISIBLE);
                autoFlag[selectCount] = data.getBooleanExtra("autoFlag", false);
                selectList[selectCount] = data.getStringArrayExtra("selectList");
                autoMode[selectCount] = data.getStringExtra("autoMode");
                m_data_arr[selectCount] = data.getStringExtra("m_data");
                Log.d("selectList",Arrays.toString(selectList[selectCount]));
                if(!autoFlag[selectCount]){ // Select
                    select_auto[selectCount].setText("선택");
                }else{
                    select_auto[selectCount].setText("자동");
                    if(autoMode[selectCount].equals("부분자동")){
                        select_auto[selectCount].setText(autoMode[selectCount]);
                    }
                }

                selectMoney[selectCount] = String.valueOf(data.getIntExtra("selectPrice", 0));
                choiceMoney[selectCount] = data.getStringExtra("choiceMoney");
                select_price[selectCount].setText(moneyComma(selectMoney[selectCount]));
                TotalMoney = String.valueOf(data.getIntExtra("TotalMoney",0));
                btn_buymoney.setText(moneyComma(TotalMoney));
            }
        }
    }

    /**
     * Resets all five buttons to the unselected drawable before highlighting the clicked one, so
     * only one appears chosen.
     */
    public void choiceEvent(Button btn){
        for(int i=0;i<btn_event.length;i++){
            btn_event[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
        }
        btn.setBackground(getResources().getDrawable(R.drawable.orangeweek));

        c_Event = btn.getText().toString();
    }

    /**
     * Opens the choice screen for the first empty slot, or blocks with a toast when three games
     * are already added.
     */
    public void addExpect(){
        if(addCount>2){
            Toast.makeText(this , "최대 3게임까지 입니다.",Toast.LENGTH_SHORT).show();
            // Pins the counter at 3 so the greyed state and this check stay consistent.
            addCount=3;
            return;
        }
        int selectCount_a =-1;
        // The first slot whose row is GONE becomes the target; for example, if slot 1 was deleted
        // while 0 and 2 remain, slot 1 is reused.
        for (selectCount_a = 0 ; selectCount_a < lin_expect.length; selectCount_a++ ) {
            // 값이 없다면
            if( lin_expect[selectCount_a].getVisibility() == View.GONE  ) {
                break;
            }
        }
        // If no slot is GONE the loop ends at 3, and -1 is sent instead.
        if (selectCount_a == lin_expect.length) {
            selectCount_a = -1;
        }
        /* TotalMoney */
        TotalMoney = btn_buymoney.getText().toString().replaceAll(",","");
        Intent intent = new Intent(GolfLongList.this, GolfLongListChoice.class);
        intent.putExtra("selectCount", selectCount_a);
        intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
        startActivityForResult(intent, 0);

    }

    /**
     * Sends the slot's saved state to the choice screen with modifyFlag set, so it returns result
     * code 2 for this slot.
     */
    public void modifyExpect(int selcount){
        // Subtracts this slot's price first, e.g. total 30000 with slot price 10000 sends 20000,
        // so the returned total replaces rather than doubles the old amount.
        int TotalMoney_int = Integer.parseInt(TotalMoney)-Integer.parseInt(selectMoney[selcount]);

        /* 액티비티 이동 */
        Intent intent = new Intent(GolfLongList.this, GolfLongListChoice.class);
        intent.putExtra("autoFlag", autoFlag[selcount]);
        intent.putExtra("autoMode", autoMode[selcount]);
        intent.putExtra("TotalMoney", TotalMoney_int);
        intent.putExtra("selectList", selectList[selcount]);
        intent.putExtra("selectCount", selcount);
        Log.d("choiceMoney",choiceMoney[selcount]);
        intent.putExtra("choiceMoney", choiceMoney[selcount]);
        intent.putExtra("selectPrice",selectMoney[selcount] );
        intent.putExtra("m_data",m_data_arr[selcount]);

        /* 수정 여부 */
        intent.putExtra("modifyFlag", true);

        startActivityForResult(intent, 0);
    }

    /**
     * Clears one slot, subtracts its price from the total, and hides its row so addExpect can
     * reuse that index.
     */
    public void delExpect(int cancel_select){
        // Computed before selectMoney is blanked below, since parseInt of the emptied string would
        // throw.
        int TotalMoney_int = Integer.parseInt(TotalMoney)-Integer.parseInt(selectMoney[cancel_select]);

        autoFlag[cancel_select] = false;
        choiceMoney[cancel_select] = "";
        selectMoney[cancel_select] = "";
        m_data_arr[cancel_select] = "noMoney";
        autoMode[cancel_select] = "";

        TotalMoney = String.valueOf(TotalMoney_int);
        btn_buymoney.setText(moneyComma(TotalMoney));
        select_price[cancel_select].setText("");
        // Overwrites the first 15 entries of the stored list row in place; that row is whichever
        // array the choice screen last returned for this slot.
        for(int i= 0;i<15;i++){
            selectList[cancel_select][i] = "";
        }

        // Freeing a slot always brings the count below 3, so the add button is restored to its
        // active look unconditionally.
        addCount--;
        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
        txt_add.setTextColor(Color.parseColor("#FFFFFF"));
        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));

        lin_expect[cancel_select].setVisibility(View.GONE);
    }

/**
 * Requires a tournament and at least one game before opening the result screen with the full slot
 * state.
 */
public void summaryData(){
    if(c_Event.equals("")){
        Toast.makeText(this , "대회를 선택해주세요.",Toast.LENGTH_SHORT).show();
        return;
    }else if(addCount == 0){
        Toast.makeText(this , "게임을 선택해주세요.",Toast.LENGTH_SHORT).show();
        return;
    }else{
        String selectList1[] = selectList[0];
        String selectList2[] = selectList[1];
        String selectList3[] = selectList[2];
        // Slot visibility decides which titles are sent; hidden slots get "" so summaryInit skips
        // them.
        for(int i=0;i<lin_expect.length;i++){
            if(lin_expect[i].getVisibility()==View.VISIBLE){
                gameTitle[i] = txt_expect[i].getText().toString();
            }else{
                gameTitle[i] = "";
            }
        }
        /* 서머리로 넘어가는 Intent */
        Intent intent = new Intent(this, GolfLongListResult.class);
        intent.putExtra("c_Event",c_Event);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("autoMode",autoMode);
        intent.putExtra("TotalMoney",TotalMoney);
        intent.putExtra("selectList1",selectList1);
        intent.putExtra("selectList2",selectList2);
        intent.putExtra("selectList3",selectList3);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("selectPrice",selectMoney);
        intent.putExtra("m_data_arr",m_data_arr);
        intent.putExtra("gameTitle",gameTitle);
        startActivity(intent);
    }

}

    /**
     * Single click handler for every registered view, dispatching on view id to the slot and
     * navigation methods.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.bar_summary:
                summaryData();
                break;
            case R.id.bar_back:
                // Going back opens the selection screen with returnFlag and the golf category,
                // then finishes this one.
                Intent intent = new Intent(GolfLongList.this, SelectGame.class);
                //키 값으로 boolean 값을 넘긴다.
                intent.putExtra("returnFlag", true);
                intent.putExtra("selectCategory","golf");
                startActivity(intent);
                finish();
                break;
            case R.id.bar_home:
            // Home and the home row both open the selection screen without extras and finish this
            // one.
            case R.id.lin_home:
                startActivity(new Intent(GolfLongList.this, SelectGame.class));
                this.finish();
                break;
            // The add text, row and icon all trigger the same add flow.
            case R.id.txt_add:
            case R.id.lin_add:
            case R.id.add_icon:
                addExpect();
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
            // Tapping a slot row edits that slot; rows are only clickable while visible.
            case R.id.lin_expect1:
                modifyExpect(0);
                break;
            case R.id.lin_expect2:
                modifyExpect(1);
                break;
            case R.id.lin_expect3:
                modifyExpect(2);
                break;
            case R.id.btn_cancel1:
                delExpect(0);
                break;
            case R.id.btn_cancel2:
                delExpect(1);
                break;
            case R.id.btn_cancel3:
                delExpect(2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }


    /**
     * Parses a plain integer string and adds Korean-locale thousands grouping, e.g. "1500000"
     * becomes "1,500,000"; an empty or comma-containing string throws NumberFormatException.
     */
    public static String moneyComma(String money){
        int dataInput = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(dataInput);
    }
}
