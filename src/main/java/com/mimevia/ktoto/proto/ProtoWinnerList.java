/*
 * Lets the user build up to three game picks for one chosen game, each shown in its own slot row,
 * and keeps a running purchase total across them. A spinner picks the game. Adding a pick or
 * tapping a slot opens WinnerListChoice, and onActivityResult writes the returned number, amount
 * and m_data into that slot's parallel arrays while adjusting TotalMoney. When started with a
 * modify_list extra, it restores the spinner and slots from earlier beans, and modifyFlag keeps
 * the spinner callback from wiping that restore. sendNext packs every visible slot into
 * ProtoWinnerListBean objects for ProtoWinnerListResult.
 */
package com.mimevia.ktoto.proto;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class ProtoWinnerList extends AppCompatActivity implements View.OnClickListener{

    private LinearLayout lin_add,lin_home;
    private TextView proto_add,bar_maintxt,btn_buymoney;
    private Button add_icon,bar_summary,bar_home,bar_back,btn_select;
    /**
     * Index i of txt_expect, select_num, select_price, lin_expect, btn_cancel, selectMoney,
     * choiceMoney and m_data_arr all describe slot i (0 to 2), and every method addresses a slot
     * by that shared index.
     */
    private TextView[] txt_expect = new TextView[3];
    private TextView[] select_num = new TextView[3];
    private TextView[] select_price = new TextView[3];
    private LinearLayout[] lin_expect = new LinearLayout[3];
    private Button[] btn_cancel = new Button[3];

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    private View mCustomView;
    private Spinner spinner;
    /**
     * Set by modifySpinner so that the next spinner selection callback skips clearing the slots.
     * The callback sets it back to false.
     */
    private boolean modifyFlag = false;
    private boolean addBl = false; //게임선택을 해야만 게임추가가 가능하게 하기위한 변수
    /**
     * Number of filled slots. It is compared against 3 to decide whether another pick may be added
     * and when to show the add bar as disabled.
     */
    private int addCount = 0;

    private String selectNum = ""; //선택번호
    /**
     * Holds a string per slot from WinnerListChoice, with "noMoney" marking an empty slot. It is
     * sent to the chooser on edit and on to the result screen.
     */
    private String [] m_data_arr;
    private String [] choiceMoney = new String[3];
    /**
     * Running sum of all slot amounts, kept as a plain decimal digit string and parsed with
     * Integer.parseInt whenever it changes.
     */
    private String TotalMoney = "0";
    /**
     * Amount for each slot as an unformatted digit string. The comma-grouped form exists only in
     * the select_price text views.
     */
    private String [] selectMoney = new String[3];
    private ProtoWinnerListBean bean;

    private ArrayList<ProtoWinnerListBean> list;
    private ArrayList<ProtoWinnerListBean> modifyList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_winner_list);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.protoWinnerList_title);

        init();

        // Edit mode. init must already have run so that the spinner and slot views exist. The
        // spinner is positioned first, then the slots are filled.
        modifyList = getIntent().getParcelableArrayListExtra("modify_list");
        if(modifyList != null) {
            modifySpinner(modifyList.get(0).getGameSeq());
            modifyInit();
        }

    }

     /**
      * Maps gameSeq letters A through X to spinner positions 1 through 24; for example, "C"
      * selects position 3. Any other value leaves the selection as it is, but modifyFlag is still
      * set.
      */
     public void modifySpinner (String gameSeq){
         modifyFlag = true;
        switch (gameSeq){
            case "A":
                spinner.setSelection( 1); break;

            case "B":
                spinner.setSelection( 2); break;

            case "C":
                spinner.setSelection( 3); break;

            case "D":
                spinner.setSelection( 4); break;

            case "E":
                spinner.setSelection( 5); break;

            case "F":
                spinner.setSelection( 6); break;

            case "G":
                spinner.setSelection( 7); break;

            case "H":
                spinner.setSelection( 8); break;

            case "I":
                spinner.setSelection( 9); break;

            case "J":
                spinner.setSelection( 10); break;

            case "K":
                spinner.setSelection( 11); break;

            case "L":
                spinner.setSelection( 12); break;

            case "M":
                spinner.setSelection( 13); break;

            case "N":
                spinner.setSelection( 14); break;

            case "O":
                spinner.setSelection( 15); break;

            case "P":
                spinner.setSelection( 16); break;

            case "Q":
                spinner.setSelection( 17); break;

            case "R":
                spinner.setSelection( 18); break;

            case "S":
                spinner.setSelection( 19); break;

            case "T":
                spinner.setSelection( 20); break;

            case "U":
                spinner.setSelection( 21); break;

            case "V":
                spinner.setSelection( 22); break;

            case "W":
                spinner.setSelection( 23); break;

            case "X":
                spinner.setSelection( 24); break;
        }

    }

    /**
     * Rebuilds the slots from the passed-in beans and replaces m_data_arr with the array sent
     * alongside them, so each slot keeps its stored data for later edits.
     */
    public void modifyInit(){
        list = modifyList;
        m_data_arr = getIntent().getStringArrayExtra("m_data_arr");
        Log.d("modifyInit", Arrays.toString(m_data_arr));

        // With three or more beans every slot is taken, so the add bar is switched to its disabled
        // style inside the loop.
        for(int i = 0; i < modifyList.size(); i++){
            String title = modifyList.get(i).getGameTitle();
                //추가버튼 True false
                if(modifyList.size() >= lin_expect.length){
                    lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    proto_add.setTextColor(Color.parseColor("#afafaf"));
                    add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                }


                // The last character of the title must be a digit from 1 to 3. For example, a
                // title ending in "2" fills slot 1. A non-digit character throws
                // NumberFormatException.
                int text_int = Integer.parseInt(title.substring(title.length()-1, title.length()))-1; //선택된 배열을 얻기위한 포지션

                lin_expect[text_int].setVisibility(View.VISIBLE);
                select_num[text_int].setText(modifyList.get(i).getGameNum()); //선택번호셋팅
                selectMoney[text_int] = modifyList.get(i).getSelectMoney();   //선택금액셋팅
                select_price[text_int].setText(moneyComma(selectMoney[text_int])); //선택금액
                choiceMoney[text_int] = modifyList.get(i).getChoiceMoney();


        }
        // sendNext stores the same total in every bean, so the first bean carries the purchase
        // total for the whole list.
        TotalMoney = modifyList.get(0).getBuyMoney();
        btn_buymoney.setText(moneyComma(modifyList.get(0).getBuyMoney()));
        addCount = modifyList.size();
    }

    /**
     * Binds all views, registers this activity as the click listener, seeds every m_data_arr slot
     * with "noMoney" and wires the game spinner. onCreate calls it before any edit-mode restore.
     */
    public void init(){
        lin_add = (LinearLayout) findViewById(R.id.lin_add);
        proto_add = (TextView) findViewById(R.id.proto_add);
        add_icon = (Button) findViewById(R.id.add_icon);
        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);

        lin_home = (LinearLayout) findViewById(R.id.lin_home);
        btn_buymoney = (TextView) findViewById(R.id.btn_buymoney);

        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);

        select_num[0] = (TextView) findViewById(R.id.select_num1);
        select_num[1] = (TextView) findViewById(R.id.select_num2);
        select_num[2] = (TextView) findViewById(R.id.select_num3);

        select_price[0] = (TextView) findViewById(R.id.select_price1);
        select_price[1] = (TextView) findViewById(R.id.select_price2);
        select_price[2] = (TextView) findViewById(R.id.select_price3);

        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);

        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);

        btn_select = (Button) findViewById(R.id.btn_select);

        //클릭리스너
        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);

        lin_home.setOnClickListener(this);
        lin_add.setOnClickListener(this);
        proto_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);

        btn_cancel[0].setOnClickListener(this);
        btn_cancel[1].setOnClickListener(this);
        btn_cancel[2].setOnClickListener(this);
        btn_select.setOnClickListener(this);

        select_num[0].setOnClickListener(this);
        select_num[1].setOnClickListener(this);
        select_num[2].setOnClickListener(this);
        //클릭리스너

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

        m_data_arr = new String[3];
        for(int i = 0 ; i < m_data_arr.length; i++){
            m_data_arr[i] = "noMoney";
        }

        //게임선택 스피너
        spinner = (Spinner)findViewById(R.id.spinner_select);

        // Items come from the selectGame string array. The closed spinner uses spinnerlayout, and
        // the dropdown uses a stock platform row.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.selectGame, R.layout.spinnerlayout);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only a real game entry enables adding. The placeholder entry makes addExpect
                // show a toast instead.
                if(spinner.getSelectedItem().toString().equals("게임선택")){
                    addBl = false;
                }else{
                    addBl = true;
                }
                for(int i = 0; i < lin_expect.length; i++){
                    // modifyFlag is cleared after this loop, so only the first selection event
                    // after modifySpinner keeps the restored slots. Any later game change empties
                    // all three slots, zeroes the total and sets addCount to 0.
                    if(modifyFlag == false){ //기존의 게임을 수정하는 경우가 아닐때만
                        reset(lin_expect[i],select_num[i],select_price[i], i,false);
                        addCount = 0;
                        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
                        proto_add.setTextColor(Color.parseColor("#FFFFFF"));
                        add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));
                    }

                }
                modifyFlag = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //게임선택 스피너

    }

    /**
     * Empties slot idx and hides its row. With flag true, the slot's displayed price is removed
     * from the total; for example, "15000" minus "5,000" gives 10,000. With flag false the total
     * is simply zeroed, which the spinner callback uses when clearing every slot. Afterwards the
     * add bar is always shown as enabled, since at least one slot is now free.
     */
    public void reset(LinearLayout linearLayout,TextView select1,TextView select2, int idx, boolean flag){

            if(flag == true) {
                // The price is read back from the comma-formatted text view, so the commas are
                // stripped before parsing.
                TotalMoney = String.valueOf((Integer.parseInt(TotalMoney) - (Integer.parseInt(select_price[idx].getText().toString().replaceAll(",", "")))));
                btn_buymoney.setText(moneyComma(TotalMoney));

            }else{
                TotalMoney = "0";
                btn_buymoney.setText("0");
            }

            // Restores the empty-slot markers so that a later edit or send sees no stale data from
            // this slot.
            m_data_arr[idx] = "noMoney";
            selectMoney[idx] = "";
            select1.setText("");
            select2.setText("");

            linearLayout.setVisibility(View.GONE);

            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            proto_add.setTextColor(Color.parseColor("#FFFFFF"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));
    }

    /**
     * Applies an edited pick to slot idx. The total is first taken from the TotalMoney extra. It
     * is then moved by the difference between the new amount and the old amount still shown in
     * select_price. For example, with a total of 15000 and an old amount of "5,000", a new "8000"
     * gives 18000 and a new "3000" gives 12000. An equal amount leaves the total unchanged.
     */
    public void modifyResult(int idx,Intent data){
        selectNum = data.getStringExtra("resultNumber"); //선택번호
        selectMoney[idx] = data.getStringExtra("resultMoney"); //선택금액
        TotalMoney = String.valueOf(data.getIntExtra("TotalMoney",0)); //베팅금액셋팅
        m_data_arr[idx] = data.getStringExtra("m_data");
        // The old amount must be read here, before select_price is overwritten further down.
        String num = select_price[idx].getText().toString().replaceAll(",","");
        select_num[idx].setText(selectNum); //선택번호셋팅
        choiceMoney[idx] = data.getStringExtra("choiceMoney");

        if(Integer.parseInt(selectMoney[idx]) > Integer.parseInt(num)){

            int mind = Integer.parseInt(selectMoney[idx]) - Integer.parseInt(num); //다음액수가 큰액수일때
            String m = String.valueOf(Integer.parseInt(TotalMoney) + mind); //m은 토탈금액 + mind값!
            TotalMoney = m;

        }else if(Integer.parseInt(selectMoney[idx]) < Integer.parseInt(num)){ //다음액수가 이전 액수보다 더 적은 액수일때

            int mind = Integer.parseInt(num) - Integer.parseInt(selectMoney[idx]); //mind는 이전값과 다음값의 차이를 구한다.
            String m = String.valueOf(Integer.parseInt(TotalMoney) - mind); //m은 토탈금액 - mind값!
            TotalMoney = m;

        }

        select_price[idx].setText(moneyComma(selectMoney[idx]));
        btn_buymoney.setText(moneyComma(TotalMoney));

    }


    /**
     * The chooser's answer is told apart by resultCode, not requestCode. Codes 0 to 2 are edits of
     * that slot, 3 is a new pick whose slot arrives as selectCount, and 4 only recounts the
     * visible slots. Other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            switch (resultCode){
                case 0:
                    modifyResult(0,data);
                    break;

                case 1:
                    modifyResult(1,data);
                    break;

                case 2:
                    modifyResult(2,data);
                    break;

                case 3:
                    // Slot index that addExpect sent as select_lin and that comes back with the
                    // result.
                    int selectCount = data.getIntExtra("selectCount",-1);

                    selectNum = data.getStringExtra("resultNumber");
                    selectMoney[selectCount] = data.getStringExtra("resultMoney");
                    lin_expect[selectCount].setVisibility(View.VISIBLE);
                    select_num[selectCount].setText(selectNum);
                    m_data_arr[selectCount] = data.getStringExtra("m_data");
                    Log.d("m_data_onac",Arrays.toString(m_data_arr));

                    select_price[selectCount].setText(moneyComma(selectMoney[selectCount]));

                    // A new pick simply adds its amount; for example, a total of 10000 plus "5000"
                    // becomes 15000.
                    TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) + Integer.parseInt(selectMoney[selectCount]));
                    btn_buymoney.setText(moneyComma(TotalMoney));

                    choiceMoney[selectCount] = data.getStringExtra("choiceMoney");

                    addCount +=1;
                    // The third filled slot switches the add bar to its disabled style.
                    if(addCount == 3){
                        lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        proto_add.setTextColor(Color.parseColor("#afafaf"));
                        add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                    break;

                case 4:
                    // The count is recomputed from row visibility rather than adjusted, so it
                    // matches the slots currently shown.
                    addCount = addCountSet();
                    break;
            }

    }


        /**
         * Counts the slot rows that are currently visible. Hidden rows count as empty.
         */
        public int addCountSet(){
        int addCountReturn = 0;
            for(int i = 0; i < lin_expect.length; i++ ){
                if(lin_expect[i].getVisibility() == View.VISIBLE){
                    addCountReturn += 1;
                }
            }
            return addCountReturn;
        }

        /**
         * Opens the chooser for the first hidden slot and passes the current total as an int. It
         * requires a game chosen in the spinner and fewer than three filled slots; otherwise a
         * toast is shown.
         */
        public void addExpect(){
            if(addBl == false){
                Toast.makeText(this, "게임을 먼저 선택해주세요.", Toast.LENGTH_SHORT).show();

            }else{
                if( addCount < 3){
                    int location = 0;
                    for(int i = 0; i < lin_expect.length; i++){
                        if(lin_expect[i].getVisibility() == View.GONE){
                            location = i;
                            break;
                        }
                    }

                    Intent intent = new Intent(ProtoWinnerList.this, WinnerListChoice.class);
                    intent.putExtra("select_lin", location);
                    // Integer.parseInt requires TotalMoney to remain a plain digit string here.
                    intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney)); //차이가 있는액수만큼 더해줄 기준
                    startActivityForResult(intent, 0);

                }else{
                    Toast.makeText(this, "3게임까지만 가능합니다.",Toast.LENGTH_SHORT).show();
                    addCount = 3;
                }
            }


        }

    /**
     * Sends only the visible slots, in slot order, to the result screen and finishes this
     * activity. With no filled slots it shows a toast instead.
     */
    public void sendNext(){
            if(addCount != 0){
                list = new ArrayList<>();

                Intent intent = new Intent(ProtoWinnerList.this, ProtoWinnerListResult.class);
                for(int i = 0; i < lin_expect.length; i++){
                    if(lin_expect[i].getVisibility() == View.VISIBLE){
                        bean = new ProtoWinnerListBean();
                        // gameSeq is the spinner's displayed item text, and every bean gets the
                        // same TotalMoney as its buyMoney.
                        bean.setGameSeq(spinner.getSelectedItem().toString());
                        bean.setGameTitle(txt_expect[i].getText().toString());
                        bean.setGameNum(select_num[i].getText().toString());
                        bean.setSelectMoney(selectMoney[i]);
                        bean.setBuyMoney(TotalMoney);
                        bean.setChoiceMoney(choiceMoney[i]);
                        list.add(bean);
                    }
                }

                intent.putParcelableArrayListExtra("winner_list",list);
                // This key matches the one modifyInit reads when the screen is opened again with
                // modify_list.
                intent.putExtra("m_data_arr", m_data_arr);
                startActivity(intent);
                finish();

            }else{
                Toast.makeText(this, "게임추가 후 이용해주세요.", Toast.LENGTH_SHORT).show();
            }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bar_summary:
                sendNext();
                break;

            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("proto");
                break;

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.lin_add:
                addExpect();
                break;

            case R.id.proto_add:
                addExpect();
                break;

            case R.id.add_icon:
                addExpect();
                break;

            case R.id.btn_cancel1:
                // Freeing a slot lowers the filled count and subtracts the slot's price from the
                // total.
                addCount -= 1;
                reset(lin_expect[0],select_num[0],select_price[0], 0, true);
                break;

            case R.id.btn_cancel2:
                addCount -= 1;
                reset(lin_expect[1],select_num[1],select_price[1], 1, true);
                break;

            case R.id.btn_cancel3:
                addCount -= 1;
                reset(lin_expect[2],select_num[2],select_price[2], 2, true);
                break;

            case R.id.btn_select:
                spinner.performClick(); //스피너를 강제로 열어줌
                break;

            case R.id.select_num1:
                gameModify(0);
                break;

            case R.id.select_num2:
                gameModify(1);
                break;

            case R.id.select_num3:
                gameModify(2);
                break;
        }
    }
    /**
     * Opens the chooser in edit mode for slot idx with the slot's current number, amount, m_data,
     * choiceMoney and the total. The answer is handled by the case for resultCode idx in
     * onActivityResult.
     */
    public void gameModify(int idx){
        int totalMoney = Integer.parseInt(TotalMoney); //토탈액수값을 gameModify함수로 가져옴

        Intent intent = new Intent(ProtoWinnerList.this, WinnerListChoice.class);
        intent.putExtra("modify_flag",true);
        intent.putExtra("select_lin", idx); //선택된 게임 위치 0,1,2를 넘겨 결과를 돌려받기 위함
        intent.putExtra("m_data", m_data_arr[idx]);
        intent.putExtra("choiceMoney",choiceMoney[idx]);
        intent.putExtra("TotalMoney", totalMoney); //차이가 있는액수만큼 더해줄 기준
        intent.putExtra("selectMoney", selectMoney[idx]); //이전값
        intent.putExtra("selectNumber",select_num[idx].getText().toString()); //이전값 넘기는것
        startActivityForResult(intent, 0);


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish does not run here.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses the digit string and groups thousands with Korean-locale symbols; for example,
     * "1234567" becomes "1,234,567". Non-numeric input throws NumberFormatException from
     * Integer.parseInt.
     */
    public static String moneyComma(String balance){
        int v = Integer.parseInt(balance);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(v);
    }

}
