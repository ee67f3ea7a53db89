/*
 * Builds a basketball win-5-loss ticket with up to four single slots (rows 0 to 3) and one
 * combined slot (row 4). Each slot has a row showing its result label and price, and a running
 * total sits under the rows. Adding or editing a slot opens Win5LossSingleChoice or
 * Win5LossMultiChoice for a result. onActivityResult then updates that row, its pick array, its
 * auto flags and TotalMoney. The visibility of the lin_expect rows records which slots are filled:
 * summaryData reads it to build the beans and pick arrays sent to BasketballWin5LossResult, and
 * resultModify_init rebuilds the rows from those same extras. addCount and addMultiCount decide
 * when each add control turns grey.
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

import com.mimevia.ktoto.baseball.BaseballWin1LossBean;
import com.mimevia.ktoto.soccer.SoccerLongListBean;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class BasketballWin5Loss extends AppCompatActivity implements View.OnClickListener{
    /**
     * Inflated in onCreate and set as the action bar's custom view; the title TextView is looked
     * up inside it.
     */
    private View mCustomView;
    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;
    private TextView bar_maintxt,txt_buymoney;
    private Button bar_summary,bar_home,bar_back;
    /**
     * Index 0 of soccer_add, add_icon and lin_add is the single-slot add control and index 1 is
     * the combined one; all three views of a control act the same in onClick.
     */
    private TextView[] soccer_add = new TextView[2];
    /**
     * Five-entry arrays share one index per row: 0 to 3 are single slots and 4 is the combined
     * slot, so lin_expect[i], txt_expect[i], select_result[i], select_price[i] and btn_cancel[i]
     * belong together.
     */
    private TextView[] txt_expect = new TextView[5];
    private TextView[] select_result = new TextView[5];
    private TextView[] select_price = new TextView[5];
    private Button[] add_icon = new Button[2];
    private Button[] btn_cancel = new Button[5];
    private LinearLayout lin_home;
    private LinearLayout[] lin_add = new LinearLayout[2];
    private LinearLayout[] lin_expect = new LinearLayout[5];

    /**
     * Rebuilt from scratch by summaryData each time the summary button is pressed.
     */
    private ArrayList<BaseballWin1LossBean> list = null;
    private BaseballWin1LossBean summaryBean;
    private SoccerLongListBean bean = null;

    /**
     * Kept as plain digits without commas because every update runs Integer.parseInt on it;
     * moneyComma adds the commas only for display.
     */
    private String TotalMoney = "0";
    /**
     * Row i holds the 14-entry pick array returned by the choice screen for slot i; expectDel sets
     * it to null, and summaryData copies it entry by entry.
     */
    private String[][] selectList = new String[5][14];
    /**
     * Label stored as each bean's gameChk: "선택" when auto is off, otherwise the slot's autoMode
     * text.
     */
    private String[] chkStr = new String[5];

    /**
     * Per-slot pick arrays exchanged with the result screen under the keys resultSelect0 to
     * resultSelect4.
     */
    private String[] resultSelect0 = new String[14];
    private String[] resultSelect1 = new String[14];
    private String[] resultSelect2 = new String[14];
    private String[] resultSelect3 = new String[14];
    private String[] resultSelect4 = new String[14];
    private String[] autoMode = new String[5];

    /**
     * True when this screen is reopened to edit an existing ticket, read from the launching intent
     * in onCreate.
     */
    private boolean resultModify = false;
    private boolean[] autoChk = new boolean[5];

    /**
     * Number of filled single slots (at most 4) and of filled combined slots (at most 1); each add
     * control turns grey when its count is full and back to active in expectDel.
     */
    private int addCount = 0;
    private int addMultiCount =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_win5_loss);

        //커스텀바 설정
        final ActionBar actionBar = getSupportActionBar();
        // Hides the default title and home views so that only the custom bar layout shows.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar,null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt= (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.basketballWin5Loss_title);

        // init must run before resultModify_init, because that method writes into the views init
        // looks up.
        init();

        resultModify = getIntent().getBooleanExtra("resultModify",false);
        if(resultModify){
            resultModify_init();
        }

    }

    // 결과 수정시
    public void resultModify_init(){

        // Replaces the pick fields with the arrays sent back by the result screen, and makes the
        // selectList rows point at those same arrays.
        resultSelect0 = getIntent().getStringArrayExtra("resultSelect0");
        resultSelect1 = getIntent().getStringArrayExtra("resultSelect1");
        resultSelect2 = getIntent().getStringArrayExtra("resultSelect2");
        resultSelect3 = getIntent().getStringArrayExtra("resultSelect3");
        resultSelect4 = getIntent().getStringArrayExtra("resultSelect4");
        selectList[0] = resultSelect0;
        selectList[1] = resultSelect1;
        selectList[2] = resultSelect2;
        selectList[3] = resultSelect3;
        selectList[4] = resultSelect4;

        // The new list is thrown away at once for the intent extra; if the singleList extra is
        // missing, tmp is null and the loop below throws.
        ArrayList<BaseballWin1LossBean> tmp = new ArrayList<>();
        tmp = getIntent().getParcelableArrayListExtra("singleList");
        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");

        // Each bean's title picks its row: "단식 A" to "단식 D" go to rows 0 to 3 and "복식" goes to row
        // 4. Any other title leaves sel at -1, so no row is shown, but TotalMoney is still read
        // from that bean.
        for(int i=0;i<tmp.size();i++){
            int sel=-1;
            String tem = tmp.get(i).getGameTitle();
            switch (tem){
                case "단식 A" :
                    sel = 0;
                    break;
                case "단식 B" :
                    sel = 1;
                    break;
                case "단식 C" :
                    sel = 2;
                    break;
                case "단식 D" :
                    sel = 3;
                    break;
                case "복식" :
                    sel =4;
            }
            switch (sel){
                case 0:
                    lin_expect[0].setVisibility(View.VISIBLE);
                    select_result[0].setText(tmp.get(i).getGameResult());
                    // The bean's buy money was stored without commas by summaryData, so moneyComma
                    // can parse it.
                    select_price[0].setText(moneyComma(tmp.get(i).getBuyMoney()));
                    chkStr[0]=tmp.get(i).getGameChk();
                    addCount++;
                    break;
                case 1:
                    lin_expect[1].setVisibility(View.VISIBLE);
                    select_result[1].setText(tmp.get(i).getGameResult());
                    select_price[1].setText(moneyComma(tmp.get(i).getBuyMoney()));
                    chkStr[1]=tmp.get(i).getGameChk();
                    addCount++;
                    break;
                case 2:
                    lin_expect[2].setVisibility(View.VISIBLE);
                    select_result[2].setText(tmp.get(i).getGameResult());
                    select_price[2].setText(moneyComma(tmp.get(i).getBuyMoney()));
                    chkStr[2]=tmp.get(i).getGameChk();
                    addCount++;
                    break;
                case 3:
                    lin_expect[3].setVisibility(View.VISIBLE);
                    select_result[3].setText(tmp.get(i).getGameResult());
                    select_price[3].setText(moneyComma(tmp.get(i).getBuyMoney()));
                    chkStr[3]=tmp.get(i).getGameChk();
                    addCount++;
                    break;
                case 4:
                    lin_expect[4].setVisibility(View.VISIBLE);
                    select_result[4].setText(tmp.get(i).getGameResult());
                    select_price[4].setText(moneyComma(tmp.get(i).getBuyMoney()));
                    chkStr[4]=tmp.get(i).getGameChk();
                    addMultiCount++;
                    break;
            }
            // summaryData gives every bean the same overall total, so taking it from each bean in
            // turn leaves the correct total after the loop.
            TotalMoney = tmp.get(i).getTotalMoney();
        }

        // Four restored single slots grey out the single add control, the same way the add
        // branches of onActivityResult do.
        if(addCount==4){
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
        }

        if(addMultiCount==1){
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
        }
        txt_buymoney.setText(moneyComma(TotalMoney));
    }

    //초기화
    public void init(){

        bar_summary=(Button)findViewById(R.id.bar_summary);
        bar_home=(Button)findViewById(R.id.bar_home);
        bar_back=(Button)findViewById(R.id.bar_back);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        txt_buymoney = (TextView)findViewById(R.id.txt_buymoney);

        lin_expect[0]= (LinearLayout)findViewById(R.id.lin_expect1);
        lin_expect[1]= (LinearLayout)findViewById(R.id.lin_expect2);
        lin_expect[2]= (LinearLayout)findViewById(R.id.lin_expect3);
        lin_expect[3]= (LinearLayout)findViewById(R.id.lin_expect4);
        lin_expect[4]= (LinearLayout)findViewById(R.id.lin_expect5);

        txt_expect[0]=(TextView)findViewById(R.id.txt_expect1);
        txt_expect[1]=(TextView)findViewById(R.id.txt_expect2);
        txt_expect[2]=(TextView)findViewById(R.id.txt_expect3);
        txt_expect[3]=(TextView)findViewById(R.id.txt_expect4);
        txt_expect[4]=(TextView)findViewById(R.id.txt_expect5);

        select_result[0]= (TextView)findViewById(R.id.select_result1);
        select_result[1]= (TextView)findViewById(R.id.select_result2);
        select_result[2]= (TextView)findViewById(R.id.select_result3);
        select_result[3]= (TextView)findViewById(R.id.select_result4);
        select_result[4]= (TextView)findViewById(R.id.select_result5);
        select_price[0] = (TextView)findViewById(R.id.select_price1);
        select_price[1] = (TextView)findViewById(R.id.select_price2);
        select_price[2] = (TextView)findViewById(R.id.select_price3);
        select_price[3] = (TextView)findViewById(R.id.select_price4);
        select_price[4] = (TextView)findViewById(R.id.select_price5);

        btn_cancel[0] = (Button)findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button)findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button)findViewById(R.id.btn_cancel3);
        btn_cancel[3] = (Button)findViewById(R.id.btn_cancel4);
        btn_cancel[4] = (Button)findViewById(R.id.btn_cancel5);

        lin_add[0] = (LinearLayout)findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout)findViewById(R.id.lin_add2);

        soccer_add[0] =(TextView)findViewById(R.id.soccer_add1);
        soccer_add[1] =(TextView)findViewById(R.id.soccer_add2);

        add_icon[0] = (Button)findViewById(R.id.add_icon1);
        add_icon[1] = (Button)findViewById(R.id.add_icon2);

        // Runs over the five rows. lin_add has only two entries, so the inner block runs for i = 0
        // and 1 only, and those are the only autoMode entries it sets to "".
        for(int i=0;i<lin_expect.length;i++){
            lin_expect[i].setOnClickListener(this);
            txt_expect[i].setOnClickListener(this);
            select_result[i].setOnClickListener(this);
            select_price[i].setOnClickListener(this);
            btn_cancel[i].setOnClickListener(this);
            if(i<lin_add.length){
                lin_add[i].setOnClickListener(this);
                soccer_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
                autoMode[i] ="";
            }
        }

        // Starts empty so that summaryData can reset it even if no result has arrived yet.
        list = new ArrayList<BaseballWin1LossBean>();
        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        // The close handler serves the hardware back key; the before handler serves the action-bar
        // back and home buttons.
        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, because every launch here uses request code 0.
        // Code 1 adds a single slot, 2 edits one, 3 adds the combined slot and 4 edits it. Any
        // other code, including a cancelled result (0), changes nothing.
        switch(resultCode){
            case 1: //승5패 단식
                // The child returns the row index it filled, or -1 when there was no free single
                // row, and in that case nothing is updated.
                int select = data.getIntExtra("selectCount",-1);
                bean = new SoccerLongListBean();
                if(select!=-1){
                    lin_expect[select].setVisibility(View.VISIBLE);

                    // If the extra is missing, auto is taken as on.
                    autoChk[select] = data.getBooleanExtra("autoChk",true);
                    selectList[select] = data.getStringArrayExtra("selectList");
                    autoMode[select] = data.getStringExtra("autoMode");
                    // A manual pick shows "선택". An auto pick shows its autoMode text, and an empty
                    // mode is shown as "자동".
                    if(!autoChk[select]){ //autoChk가 꺼있을 때
                        select_result[select].setText("선택");
                        chkStr[select]="선택";
                    } else{ //켜져있을 때
                        if(autoMode[select].equals("")){
                            autoMode[select]="자동";
                        }
                        select_result[select].setText(autoMode[select]);
                        chkStr[select]=autoMode[select];
                    }
                    // Each single slot costs a fixed 1,000. The comma is stripped before parsing,
                    // so a TotalMoney of "2000" becomes "3000".
                    select_price[select].setText("1,000");
                    TotalMoney = String.valueOf(Integer.parseInt(TotalMoney)+Integer.parseInt(select_price[select].getText().toString().replaceAll(",","")));

                    // The child echoes the addCount it was given in expectAdd, and one is added
                    // for the new slot: two filled slots come back as 2 and become 3.
                    addCount = data.getIntExtra("addCount",-1);
                    addCount += 1;
                    if(addCount==4){
                        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
                        add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                    }
                    txt_buymoney.setText(moneyComma(TotalMoney));
                }
                break;
            // Editing a slot that is already counted resets its price to 1,000 but leaves
            // TotalMoney as it was, so the total is only displayed again.
            case 2: //승5패 단식 수정
                ArrayList<SoccerLongListBean> dataList2 = new ArrayList<SoccerLongListBean>();
                int select2 = data.getIntExtra("selectCount", -1);

                if (select2 != -1) {
                    lin_expect[select2].setVisibility(View.VISIBLE);

                    autoChk[select2] = data.getBooleanExtra("autoChk", true);
                    selectList[select2] = data.getStringArrayExtra("selectList");
                    autoMode[select2] = data.getStringExtra("autoMode");
                    if (!autoChk[select2]) { //autoChk가 꺼있을 때
                        select_result[select2].setText("선택");
                        chkStr[select2] = "선택";
                    } else { //켜져있을 때
                        if(autoMode[select2].equals("")){
                            autoMode[select2]="자동";
                        }
                        select_result[select2].setText(autoMode[select2]);
                        chkStr[select2]=autoMode[select2];
                    }

                    select_price[select2].setText("1,000");
                    txt_buymoney.setText(moneyComma(TotalMoney));
                }
                break;

            // The counter goes up before the check below, so the first combined slot greys out the
            // combined add control at once.
            case 3:  //승5패 복식 추가
                addMultiCount++;
                lin_expect[4].setVisibility(View.VISIBLE);

                autoChk[4] = data.getBooleanExtra("autoFlag", true);

                selectList[4] = data.getStringArrayExtra("multi_selectList");

                // The combined price is set by the child through resultMoney rather than fixed,
                // and is shown with commas.
                select_price[4].setText(moneyComma(data.getStringExtra("resultMoney")));

                autoMode[4] = data.getStringExtra("autoMode");
                if (!autoChk[4]) {
                    select_result[4].setText("선택");
                    txt_expect[4].setText("복식");
                    chkStr[4] = "선택";
                } else {
                    if(autoMode[4].equals("")){
                        autoMode[4]="자동";
                    }
                    select_result[4].setText(autoMode[4]);
                    chkStr[4]=autoMode[4];
                    txt_expect[4].setText("복식");
                }

                if(addMultiCount==1){
                    lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
                    add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                }
                // The comma is stripped again before adding: a resultMoney of "4000" shows as
                // "4,000" and adds 4000 to TotalMoney.
                TotalMoney = String.valueOf(Integer.parseInt(TotalMoney)+Integer.parseInt(select_price[4].getText().toString().replaceAll(",","")));
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;

            // For a combined edit the child returns the whole new total as now_tMoney, which
            // replaces TotalMoney instead of adjusting it.
            case 4: //승5패 복식 수정
                lin_expect[4].setVisibility(View.VISIBLE);
                autoChk[4] = data.getBooleanExtra("autoFlag", true);
                select_price[4].setText(moneyComma(data.getStringExtra("resultMoney")));
                selectList[4] = data.getStringArrayExtra("multi_selectList");

                autoMode[4] = data.getStringExtra("autoMode");
                if (!autoChk[4]) {
                    select_result[4].setText("선택");
                    txt_expect[4].setText("복식");
                    chkStr[4] = "선택";
                } else {
                    if(autoMode[4].equals("")){
                        autoMode[4]="자동";
                    }
                    select_result[4].setText(autoMode[4]);
                    chkStr[4]=autoMode[4];
                    txt_expect[4].setText("복식");
                }

                TotalMoney = data.getStringExtra("now_tMoney");
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;
        }

    }

    // result페이지로 넘어갈 시 담을 값
    public void summaryData(){
        // The resultSelect arrays are reset to fresh 14-entry arrays of nulls, so hidden slots are
        // sent as all-null arrays.
        list=null;
        list = new ArrayList<>();
        resultSelect0 = new String[14];
        resultSelect1 = new String[14];
        resultSelect2 = new String[14];
        resultSelect3 = new String[14];
        resultSelect4 = new String[14];

        for(int i=0;i<lin_expect.length;i++){
            // Only visible rows become beans, added in slot order 0 to 4.
            if(lin_expect[i].getVisibility()==View.VISIBLE){
                summaryBean = new BaseballWin1LossBean();
                summaryBean.setGameTitle(txt_expect[i].getText().toString());
                summaryBean.setGameResult(select_result[i].getText().toString());
                summaryBean.setGameChk(chkStr[i]);
                summaryBean.setTotalMoney(TotalMoney);

                // Copies the picks into a new array so that the result screen's arrays are
                // separate from selectList. A null row leaves every entry null, and a row shorter
                // than 14 would throw.
                String[] selectList_new = new String[14];
                if(selectList[i]!=null){
                    for (int k=0;k<14;k++){
                        selectList_new[k] = selectList[i][k];
                    }
                }
                switch(i){
                    case 0:
                        resultSelect0 = selectList_new;
                        break;
                    case 1:
                        resultSelect1 = selectList_new;
                        break;
                    case 2:
                        resultSelect2 = selectList_new;
                        break;
                    case 3:
                        resultSelect3 = selectList_new;
                        break;
                    case 4:
                        resultSelect4 = selectList_new;
                        break;
                }
                // Buy money is stored without commas so that resultModify_init can parse it back.
                summaryBean.setBuyMoney(select_price[i].getText().toString().replaceAll(",",""));
                list.add(summaryBean);
            }
        }
    }

    /**
     * flag true asks for a single slot and false asks for the combined slot.
     */
    public void expectAdd(boolean flag){
        int i;
        boolean index=false;
            if (flag) {
                // With at most three single slots filled, the loop looks for the first hidden row
                // among rows 0 to 3.
                if(addCount<=3) {
                    for (i = 0; i < lin_expect.length - 1; i++) {
                        if (lin_expect[i].getVisibility() == View.GONE) {
                            index=true;
                            break;
                        }
                    }
                    // 비어있는 단식 칸이 없으면 -1
                    if(!index){
                        i = -1;
                    }
                    Intent intent = new Intent(this, Win5LossSingleChoice.class);
                    intent.putExtra("select_lin", i);
                    // The child gets the current total and count; its code 1 result brings back
                    // the slot index and the echoed count.
                    intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                    intent.putExtra("addCount",addCount);
                    startActivityForResult(intent, 0);
                }else{
                    Toast.makeText(this,"단식은 4게임만 가능합니다.",Toast.LENGTH_SHORT).show();
                    // Sets the count back to the maximum of four single slots.
                    addCount=4;
                }
            } else {
                if(addMultiCount>0){
                    Toast.makeText(this,"복식은 1게임만 가능합니다.",Toast.LENGTH_SHORT).show();
                    addMultiCount=1;
                }else {
                    // The combined choice screen always targets row 4, and its code 3 result adds
                    // the price it chooses.
                    Intent intent = new Intent(this, Win5LossMultiChoice.class);
                    intent.putExtra("select_lin", 4);
                    intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                    startActivityForResult(intent, 0);
                }
            }
    }

    /**
     * Reopens the single choice screen with the slot's current picks and auto settings, and
     * modify_flag set. The code 2 branch then updates the row without changing the total.
     */
    public void expectModify(int i){
        Intent intent = new Intent(this,Win5LossSingleChoice.class);
        intent.putExtra("select_lin",i);
        intent.putExtra("addCount",addCount);
        intent.putExtra("autoChk",autoChk[i]);
        intent.putExtra("autoMode",autoMode[i]);
        intent.putExtra("modify_flag",true);
        intent.putExtra("selectList",selectList[i]);
        startActivityForResult(intent,0);

    }

    /**
     * Sends the combined slot's current price and total with its picks. The code 4 branch then
     * replaces TotalMoney with the total the child returns.
     */
    public void expectMultiModify(int i){
        Intent intent = new Intent(this,Win5LossMultiChoice.class);
        intent.putExtra("select_lin",i);
        intent.putExtra("TotalMoney",Integer.parseInt(TotalMoney));
        intent.putExtra("select_price",Integer.parseInt(select_price[4].getText().toString().replaceAll(",","")));
        intent.putExtra("addMultiCount",addMultiCount);
        intent.putExtra("modify_selectList",selectList[4]);
        intent.putExtra("multi_modify_flag",true);
        intent.putExtra("autoFlag",autoChk[4]);
        intent.putExtra("autoMode",autoMode[4]);
        startActivityForResult(intent,0);
    }

    public void expectDel(int i){
        // Subtracts the row price from the displayed total, not from TotalMoney, then reads
        // TotalMoney back from the formatted text: "3,000" minus "1,000" shows "2,000" and stores
        // "2000".
        int price = Integer.parseInt(txt_buymoney.getText().toString().replaceAll(",",""))-Integer.parseInt(select_price[i].getText().toString().replaceAll(",",""));
        txt_buymoney.setText(moneyComma(String.valueOf(price)));
        TotalMoney = txt_buymoney.getText().toString().replaceAll(",","");
        select_result[i].setText("");
        select_price[i].setText("");
        // Hiding the row is what frees the slot for expectAdd and leaves it out of summaryData.
        lin_expect[i].setVisibility(View.GONE);
        autoChk[i]=false;
        autoMode[i]="";
        if(selectList[i]!=null) {
            selectList[i] = null;
        }
        // Row 4 frees the combined slot and sets its add control back to the active drawable and
        // white text; rows 0 to 3 do the same for the single control.
        if(i==4){
            addMultiCount--;
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
            soccer_add[1].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
        }else {
            addCount--;
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            soccer_add[0].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));
        }

    }
    @Override
    public void onClick(View v) {
        // Every add control answers through its background, label and icon alike. select_result5
        // opens the combined editor, while rows 1 to 4 open the single one. The other row views
        // have listeners but no case here, so tapping them does nothing.
        switch(v.getId()){
            case R.id.btn_cancel1:
                expectDel(0);
                break;
            case R.id.btn_cancel2:
                expectDel(1);
                break;
            case R.id.btn_cancel3:
                expectDel(2);
                break;
            case R.id.btn_cancel4:
                expectDel(3);
                break;
            case R.id.btn_cancel5:
                expectDel(4);
                break;
            case R.id.add_icon1:
                expectAdd(true);
                break;
            case R.id.add_icon2:
                expectAdd(false);
                break;
            case R.id.lin_add1:
                expectAdd(true);
                break;
            case R.id.lin_add2:
                expectAdd(false);
                break;
            case R.id.soccer_add1:
                expectAdd(true);
                break;
            case R.id.soccer_add2:
                expectAdd(false);
                break;
            case R.id.select_result1:
                expectModify(0);
                break;
            case R.id.select_result2:
                expectModify(1);
                break;
            case R.id.select_result3:
                expectModify(2);
                break;
            case R.id.select_result4:
                expectModify(3);
                break;
            case R.id.select_result5:
                expectMultiModify(4);
                break;
            // summaryData must run before the extras are put, because it rebuilds list and the
            // resultSelect arrays. finish closes this screen, and the result screen can open it
            // again with resultModify set.
            case R.id.bar_summary: // 결과 페이지로 이동
                Intent intent = new Intent(this,BasketballWin5LossResult.class);
                summaryData();
                intent.putParcelableArrayListExtra("singleList",list);
                intent.putExtra("resultSelect0",resultSelect0);
                intent.putExtra("resultSelect1",resultSelect1);
                intent.putExtra("resultSelect2",resultSelect2);
                intent.putExtra("resultSelect3",resultSelect3);
                intent.putExtra("resultSelect4",resultSelect4);
                intent.putExtra("autoMode",autoMode);
                intent.putExtra("autoChk",autoChk);
                startActivity(intent);
                finish();
                break;
            // Back passes "basketball" and both home controls pass "no" to the same handler.
            case R.id.bar_back:
                backPressBeforeHandler.onBackPressed("basketball");
                break;
            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;
            }

    }

    @Override
    public void onBackPressed(){
        // The hardware back key goes to the close handler and is not passed to the default
        // activity behaviour.
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Parses the digits as an int and formats them with grouping separators under Korean locale
     * symbols: "12000" becomes "12,000". Input with commas, input with other non-digits, and null
     * all throw, so callers strip commas first.
     */
    public static String moneyComma(String num){
        int moneynum = Integer.parseInt(num);
        DecimalFormat df= new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(moneynum);
    }
}
