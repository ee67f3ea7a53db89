/*
 * Runs a dimmed, title-less popup where the user marks picks on 24 toggle buttons split into four
 * groups of six, chooses a stake through a checkbox dialog, and returns the choice to the caller
 * via setResult. Each button toggle writes its label into resultData and flips matchChk at the
 * same index. The dialog sums the checked amounts into resultMoney and keeps the checked labels in
 * m_data_arr. On OK or auto, resendData counts picks per group and multiplies the counts by the
 * stake. It enforces a 100,000 cap on both that amount and the caller's running total, then packs
 * the state into the result Intent. In modify mode the caller's earlier amount and picks are
 * restored before the user edits them.
 */
package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BasketballMatchWChoice extends Activity implements View.OnClickListener{
    /**
     * Index layout: 0-5 home_btn, 6-11 guest_btn, 12-17 f_home_btn, 18-23 f_guest_btn; multiChk
     * groups picks by these same ranges.
     */
    private Button[] match_btn = new Button[24];
    private Button select_money1, select_money2,btn_ok, btn_cancel,btn_auto; // 금액 선택 버튼
    private LinearLayout lin_cancel;
    private TextView game_title;
    /**
     * Per button, the label text of the picked button, or "" when it is not picked.
     */
    private String[] resultData = new String[24];
    /**
     * Labels of the checked amount boxes as shown on them, with commas such as "1,000"; used to
     * pre-check the dialog and joined with "_" into the m_data result extra.
     */
    private String[] m_data_arr;
    /**
     * True while the button at the same index is picked; choicebtn reads it to decide whether a
     * click selects or clears.
     */
    private boolean[] matchChk = new boolean[24];
    private CheckBox[] mCheckBoxs;
    /**
     * resultMoney is the stake as a plain digit string without commas, such as "1500", parsed in
     * resendData; m_data is the "_"-joined form of m_data_arr.
     */
    private String resultMoney,m_data;
    private boolean autoChk,modifyFlag;
    /**
     * "부분자동" when an auto request keeps some of the user's picks, otherwise "".
     */
    private String autoMode;
    /**
     * mCount counts unpicked buttons and num holds picks per group; both are reset in resendData
     * before multiChk adds to them, and num is null until then.
     */
    private int mCount,num[];
    private Dialog mMainDialog;

    /**
     * Result codes sent back through setResult: cancel, new entry, or edit of an existing entry.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //농구 매치 선택창
        //팝업 창
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND; // 여기서 현재 화면에 대한 여러가지 변수들을 셋할수 있습니다.
        layoutParams.dimAmount = 0.5f; // 어둡게 될때의 농도를 저장해 놓습니다.
        getWindow().setAttributes(layoutParams); // 여기서 배경 어둡게 처리가 수행됩니다.

        setContentView(R.layout.activity_basketball_match_w_choice);
        // init must run before modify_init, which writes into the buttons init looks up.
        init();

        modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);

        if(modifyFlag == true){
            modify_init();
        }

    }


    public void modify_init(){
        Intent intent = getIntent();
        autoChk = intent.getBooleanExtra("autoChk",false);

        autoMode = getIntent().getStringExtra("autoMode");

        resultMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");
        // m_data must be present when modifyFlag is set; splitting it restores m_data_arr so the
        // dialog can re-check the same amounts and resendData can send them back.
        m_data_arr = m_data.split("_");

        // choiceMoney is expected as a digit string because moneyComma parses it, so "1500" shows
        // as "1,500원".
        select_money1.setText(moneyComma(resultMoney)+"원");
        if(autoChk){
            if(autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }
        }

        String[] result = getIntent().getStringArrayExtra("resultData");
        // Each non-empty slot is re-selected through choicebtn, which stores the button's own
        // label rather than the passed string; matchChk is all false after init, so each call
        // selects. The array must not be longer than 24, or match_btn lookups go out of range.
        for(int i=0; i<result.length; i++){
            if(!(result[i].equals(""))){
                if(i >= 0 && i < 6){
                    choicebtn(i,match_btn[i]);
                }else if(i >= 6 && i < 12){
                    choicebtn(i,match_btn[i]);
                }else if(i >= 12 && i < 18){
                    choicebtn(i,match_btn[i]);
                }else if(i >= 18 && i < 24){
                    choicebtn(i,match_btn[i]);
                }
            }
        }
    }

    /**
     * Binds the views, registers this activity as click listener for every button and sets the
     * title from select_lin; values other than 0 to 2 leave the layout's own title text.
     */
    public void init(){
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        game_title = (TextView) findViewById(R.id.game_title);

         select_money1 = (Button) findViewById(R.id.select_money1);
         select_money2 = (Button) findViewById(R.id.select_money2);

        match_btn[0] = (Button) findViewById(R.id.home_btn0);
        match_btn[1] = (Button) findViewById(R.id.home_btn1);
        match_btn[2] = (Button) findViewById(R.id.home_btn2);
        match_btn[3] = (Button) findViewById(R.id.home_btn3);
        match_btn[4] = (Button) findViewById(R.id.home_btn4);
        match_btn[5] = (Button) findViewById(R.id.home_btn5);

        match_btn[6] = (Button) findViewById(R.id.guest_btn0);
        match_btn[7] = (Button) findViewById(R.id.guest_btn1);
        match_btn[8] = (Button) findViewById(R.id.guest_btn2);
        match_btn[9] = (Button) findViewById(R.id.guest_btn3);
        match_btn[10] = (Button) findViewById(R.id.guest_btn4);
        match_btn[11] = (Button) findViewById(R.id.guest_btn5);

                                                    //12
        match_btn[12] = (Button) findViewById(R.id.f_home_btn0);
        match_btn[13] = (Button) findViewById(R.id.f_home_btn1);
        match_btn[14] = (Button) findViewById(R.id.f_home_btn2);
        match_btn[15] = (Button) findViewById(R.id.f_home_btn3);
        match_btn[16] = (Button) findViewById(R.id.f_home_btn4);
        match_btn[17] = (Button) findViewById(R.id.f_home_btn5);
                                                    //18
        match_btn[18] = (Button) findViewById(R.id.f_guest_btn0);
        match_btn[19] = (Button) findViewById(R.id.f_guest_btn1);
        match_btn[20] = (Button) findViewById(R.id.f_guest_btn2);
        match_btn[21] = (Button) findViewById(R.id.f_guest_btn3);
        match_btn[22] = (Button) findViewById(R.id.f_guest_btn4);
        match_btn[23] = (Button) findViewById(R.id.f_guest_btn5);


        // Every resultData slot starts as "", so the equals checks in multiChk and resendData
        // never see null.
        for(int i=0; i<match_btn.length; i++){
            match_btn[i].setOnClickListener(this);
            resultData[i] = "";
        }

        int select_lin = getIntent().getIntExtra("select_lin",-1);
        switch (select_lin){
            case 0:
                game_title.setText("예상 A");
                break;
            case 1:
                game_title.setText("예상 B");
                break;
            case 2:
                game_title.setText("예상 C");
                break;
            default:
                break;
        }
        // Starts with no auto mode and the placeholder "금액선택", which resendData and the dialog
        // compare against to detect that no amount is set.
        autoMode="";
        select_money1.setText("금액선택");
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);


    }

    /**
     * Toggles one pick: the first press shows proto_btnshape6 and records the label, and a second
     * press restores proto_btnshape5 and clears the slot, keeping resultData and matchChk in step.
     */
    public void choicebtn(int index,Button btn){
        if(matchChk[index] == false){
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            resultData[index] = btn.getText().toString();                        // choice btn press
            matchChk[index] = true;
        }else {
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            resultData[index] = "";
            matchChk[index] = false;
        }
    }

    /**
     * Adds one to num for the group of each picked index and one to mCount for each empty slot. It
     * accumulates, so callers reset num and mCount first. Example: picks at 1, 3, 7, 14 and 20
     * give num {2,1,1,1} and mCount 19.
     */
    public void multiChk(){
        for(int i=0; i<resultData.length; i++){
            if(!(resultData[i].equals(""))){
                if(i >= 0 && i < 6){
                    num[0] += 1;
                }else if(i >= 6 && i < 12){
                    num[1] += 1;
                }else if(i >= 12 && i < 18){
                    num[2] += 1;
                }else if(i >= 18 && i < 24){
                    num[3] += 1;
                }
            }else{
                // 누락 시 처리할 로직
                mCount += 1;
            }
        }
    }
    /**
     * bln is true for the auto button and false for OK. On any failed check a toast is shown and
     * the activity stays open; otherwise the result Intent is set and the activity finishes.
     */
    public void resendData(boolean bln){
        mCount = 0;
        autoChk = bln;
        autoMode ="";
        int select_lin = getIntent().getIntExtra("select_lin",-1);
        Intent intent = new Intent();
        num = new int[4];
        num[0] = 0;
        num[1] = 0;
        num[2] = 0;
        num[3] = 0;

        // Strips commas and the trailing unit character from the button text, so "1,500원" becomes
        // "1500"; the placeholder text would only be shortened, so it is checked separately below.
        String moneyData = select_money1.getText().toString().replaceAll(",","");
        String moneyData2 = moneyData.substring(0,moneyData.length()-1);

        if(select_money1.getText().toString().equals("금액선택") || moneyData2.equals("")){
            Toast.makeText(this, "금액을 선택해주세요",Toast.LENGTH_SHORT).show();
        }else{
            // TotalMoney is the caller's running total, read as an int; the updated total goes
            // back as a String under the same key.
            int TotalMoney = getIntent().getIntExtra("TotalMoney",0);
            multiChk();
            String t_m;
            int selectmoney;
            if(autoChk == true){
                // mCount below 24 means at least one pick exists, so the auto request keeps those
                // picks and becomes a partial auto; with no picks at all, autoMode stays "".
                if(mCount != 0 && mCount < resultData.length){
                    autoMode = "부분자동";
                }
                // Auto is refused once every group already has a pick, and the toast asks for OK
                // instead.
                if(num[0] != 0 && num[1] != 0 && num[2] != 0 && num[3] != 0){
                    autoMode = "";
                    Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Empty groups count as one so the product below is not zero: num {2,0,1,0}
                // becomes {2,1,1,1}.
                for(int i=0; i<num.length; i++){
                    if(num[i] == 0){
                        num[i] = 1;
                    }
                }
                // The stake is multiplied by the number of combinations. Example: num {2,1,1,3}
                // with resultMoney "1000" gives 6000; with TotalMoney 90000 the new total of 96000
                // passes, but with 95000 it is 101000 and is rejected.
                selectmoney = num[0] * num[1] * num[2] * num[3] * Integer.parseInt(resultMoney);
                int tempInt = TotalMoney + selectmoney;
                // Both the single amount and the new running total must stay at or below 100,000.
                if(selectmoney <= 100000){
                    if(tempInt <= 100000){
                        //정상 처리
                        t_m = String.valueOf(tempInt);
                        intent.putExtra("selectmoney",selectmoney);
                    }else{
                        //날라가니 막아야함
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : "+tempInt+"원 현재 선택한 금액 : "+selectmoney+"원",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : "+selectmoney+"원",Toast.LENGTH_SHORT).show();
                    return;
                }
            }else{
                // Without auto, every group needs at least one pick, since an empty group would
                // make the product zero.
                if(num[0] == 0 || num[1] == 0 || num[2] == 0 || num[3] == 0){
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same combination count times stake as the auto branch, with the same two 100,000
                // checks.
                selectmoney = num[0]*num[1]* num[2] * num[3] * Integer.parseInt(resultMoney);
                int tempInt = TotalMoney + selectmoney;
                if(selectmoney <= 100000){
                    if(tempInt <= 100000){
                        //정상 처리
                        t_m = String.valueOf(tempInt);
                        intent.putExtra("selectmoney",selectmoney);
                    }else{
                        //날라가니 막아야함
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : "+tempInt+"원 현재 선택한 금액 : "+selectmoney+"원",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : "+selectmoney+"원",Toast.LENGTH_SHORT).show();

                    return;
                }
            }
            //intent setting
            //선택한 경기 라인 번호
            //최초 초기화 는 -1

            //선택한 경기 데이터 string  resultData[24];
            for(int i=0; i<m_data_arr.length; i++){
                // The loop rebuilds m_data by joining m_data_arr with "_"; m_data_arr must already
                // be set, either by the dialog or by modify_init.
                if(i==0){
                    m_data = m_data_arr[i];
                }else{
                    m_data = m_data + "_" + m_data_arr[i];
                }
            }
            intent.putExtra("m_data", m_data);
            // On success selectCount carries select_lin unchanged, whereas the cancel paths send
            // select_lin minus one.
            intent.putExtra("selectCount",select_lin);
            intent.putExtra("resultData",resultData);
            intent.putExtra("modifyFlag",modifyFlag);
            intent.putExtra("autoChk",autoChk);
            intent.putExtra("autoMode",autoMode);
            intent.putExtra("TotalMoney",t_m);
            // choiceMoney is the stake in plain digits, the same form modify_init parses from
            // choiceMoney.
            intent.putExtra("choiceMoney",moneyData2);
            // The caller tells an edit from a new entry by the result code.
            if(modifyFlag){
                setResult(RESULT_CODE_MODIFY,intent);
            }else{
                setResult(RESULT_CODE_OK,intent);
            }
            finish();

        }
    }




    @Override
    public void onClick(View view) {
        // Dispatches by view id: both money buttons open the amount dialog, OK and auto go through
        // resendData, the two cancel views return RESULT_CODE_CANCEL, and each match button
        // toggles its own fixed index.
        switch(view.getId()){
            case R.id.select_money1:
                // Each open builds a new dialog and keeps it in mMainDialog, which the dialog's
                // own buttons dismiss.
                mMainDialog = createDialog();
                mMainDialog.show();
                //최대 10만원

                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                //최대 10만원

                break;
            case R.id.btn_ok:
                resendData(false);
                break;
            case R.id.btn_auto:
                resendData(true);

                break;
            case R.id.lin_cancel:
                // Cancel returns select_lin minus one, so the default of -1 becomes -2 when the
                // extra is missing.
                int select_lin1 = getIntent().getIntExtra("select_lin",-1);
                Intent in1 = new Intent();
                //선택한 경기 라인 번호
                //최초 초기화 는 -1
                in1.putExtra("selectCount",select_lin1-1);
                setResult(RESULT_CODE_CANCEL,in1);
                finish();
                break;
            case R.id.btn_cancel:
                int select_lin2 = getIntent().getIntExtra("select_lin",-1);
                Intent in2 = new Intent();
                //선택한 경기 라인 번호
                //최초 초기화 는 -1
                in2.putExtra("selectCount",select_lin2-1);
                setResult(RESULT_CODE_CANCEL,in2);
                finish();
                break;
            // Ids map to indices in the same order that init fills match_btn.
            case R.id.home_btn0:
                choicebtn(0,match_btn[0]);
                break;
            case R.id.home_btn1:
                choicebtn(1,match_btn[1]);
                break;
            case R.id.home_btn2:
                choicebtn(2,match_btn[2]);
                break;
            case R.id.home_btn3:
                choicebtn(3,match_btn[3]);
                break;
            case R.id.home_btn4:
                choicebtn(4,match_btn[4]);
                break;
            case R.id.home_btn5:
                choicebtn(5,match_btn[5]);
                break;
            case R.id.guest_btn0:
                choicebtn(6,match_btn[6]);
                break;
            case R.id.guest_btn1:
                choicebtn(7,match_btn[7]);
                break;
            case R.id.guest_btn2:
                choicebtn(8,match_btn[8]);
                break;
            case R.id.guest_btn3:
                choicebtn(9,match_btn[9]);
                break;
            case R.id.guest_btn4:
                choicebtn(10,match_btn[10]);
                break;
            case R.id.guest_btn5:
                choicebtn(11,match_btn[11]);
                break;
            case R.id.f_home_btn0:
                choicebtn(12,match_btn[12]);
                break;
            case R.id.f_home_btn1:
                choicebtn(13,match_btn[13]);
                break;
            case R.id.f_home_btn2:
                choicebtn(14,match_btn[14]);
                break;
            case R.id.f_home_btn3:
                choicebtn(15,match_btn[15]);
                break;
            case R.id.f_home_btn4:
                choicebtn(16,match_btn[16]);
                break;
            case R.id.f_home_btn5:
                choicebtn(17,match_btn[17]);
                break;
            case R.id.f_guest_btn0:
                choicebtn(18,match_btn[18]);
                break;
            case R.id.f_guest_btn1:
                choicebtn(19,match_btn[19]);
                break;
            case R.id.f_guest_btn2:
                choicebtn(20,match_btn[20]);
                break;
            case R.id.f_guest_btn3:
                choicebtn(21,match_btn[21]);
                break;
            case R.id.f_guest_btn4:
                choicebtn(22,match_btn[22]);
                break;
            case R.id.f_guest_btn5:
                choicebtn(23,match_btn[23]);
                break;

        }
    }
    /**
     * Builds the amount dialog from dialog_proto with 13 checkboxes; the positive button sums the
     * checked labels into resultMoney and updates select_money1, and the negative button just
     * closes.
     */
    private AlertDialog createDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("금액선택");
        dialogBuilder.setView(dialogView);

        mCheckBoxs = new CheckBox[13];
        mCheckBoxs[0] = (CheckBox) dialogView.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) dialogView.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) dialogView.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) dialogView.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) dialogView.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) dialogView.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) dialogView.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) dialogView.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) dialogView.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) dialogView.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) dialogView.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) dialogView.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) dialogView.findViewById(R.id.proto_money13);


        // Restores earlier checks by matching each stored label against the fixed comma-formatted
        // amounts; labels that match none are skipped.
        if(m_data_arr!=null) {
            for(int i=0; i<m_data_arr.length; i++) {
                switch(m_data_arr[i]) {
                    case "100":
                        mCheckBoxs[0].setChecked(true);
                        break;

                    case "200":
                        mCheckBoxs[1].setChecked(true);
                        break;

                    case "300":
                        mCheckBoxs[2].setChecked(true);
                        break;

                    case "500":
                        mCheckBoxs[3].setChecked(true);
                        break;

                    case "1,000":
                        mCheckBoxs[4].setChecked(true);
                        break;

                    case "2,000":
                        mCheckBoxs[5].setChecked(true);
                        break;

                    case "3,000":
                        mCheckBoxs[6].setChecked(true);
                        break;

                    case "5,000":
                        mCheckBoxs[7].setChecked(true);
                        break;

                    case "10,000":
                        mCheckBoxs[8].setChecked(true);
                        break;

                    case "20,000":
                        mCheckBoxs[9].setChecked(true);
                        break;

                    case "30,000":
                        mCheckBoxs[10].setChecked(true);
                        break;

                    case "50,000":
                        mCheckBoxs[11].setChecked(true);
                        break;

                    case "100,000":
                        mCheckBoxs[12].setChecked(true);
                        break;

                }
            }
        }

        dialogBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Collects the checked labels joined by "_", such as "1,000_500_"; split drops the
                // trailing empty piece, giving ["1,000","500"].
                resultMoney = "";

                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if (!(resultMoney.equals(""))) {
                    String[] result = resultMoney.split("_");
                    int m_count = 0;

                    // Commas are removed only for summing, so 1000 + 500 gives an m_count of 1500,
                    // while m_data_arr keeps the labels with commas.
                    for (int i = 0; i < result.length; i++) {
                        result[i] = result[i].replace(",", "");
                        m_count += Integer.parseInt(result[i]);
                    }

                    m_data_arr = resultMoney.split("_");

                    // select_money1 shows "1,500원" and resultMoney keeps "1500", the digit form
                    // that resendData parses.
                    select_money1.setText(moneyComma(String.valueOf(m_count))+"원");
                    resultMoney = String.valueOf(m_count);


                } else {
                    // With nothing checked, the earlier amount is kept: resultMoney is rebuilt
                    // from the button text and m_data_arr is left as it was.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(BasketballMatchWChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        resultMoney = select_money1.getText().toString().replaceAll(",", "");
                        resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    }
                }
                setDismiss(mMainDialog);
            }
        });

        dialogBuilder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        return dialogBuilder.create();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so both dialog buttons can call it
     * without checking.
     */
    private void setDismiss(Dialog dialog) {
        if(dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

    }

    /**
     * Formats a digit string with comma grouping using Korean symbols, turning "100000" into
     * "100,000"; Integer.parseInt throws NumberFormatException for input that is empty or not an
     * integer.
     */
    public static String moneyComma(String str) {
        int inputString; //문자열을 숫자로 변환할 변수
        inputString = Integer.parseInt(str);

        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)); //DecimalFormat 객체    생성,"#,###" 로 포맷팅
        String inputStringresult = df.format(inputString); // format 메소드로 변환


        return inputStringresult;
    }


}
