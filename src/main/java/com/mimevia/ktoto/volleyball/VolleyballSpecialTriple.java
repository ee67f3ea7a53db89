/*
 * Lets the user mark cells on a grid of 36 toggle buttons split into six groups of six, pick one
 * or more stake amounts, and return the marks and totals to the calling activity. choicebtn keeps
 * the parallel arrays tripleChk and tripleChkStr in step with each button's background.
 * resultMultyfly reduces tripleChkStr to per-group counts in tripleCount, and sendData multiplies
 * those counts by the chosen stake, checks the 100000 limit and finishes with result code 2. The
 * stake dialog writes resultMoney, choiceMoney and m_data_arr, which sendData later reads. When
 * opened with modifyFlag, modify_init restores an earlier selection from the launch intent after
 * init has wired the views.
 */
package com.mimevia.ktoto.volleyball;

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
import android.widget.Toast;

import com.mimevia.ktoto.soccer.SoccerSpecial;
import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VolleyballSpecialTriple extends Activity implements View.OnClickListener {
    /**
     * Result code passed to setResult when sendData succeeds; the cancel button finishes without
     * setting any result.
     */
    private static final int RESULT_CODE_OK = 2;
    private Button btn_ok, btn_cancel, btn_auto;
    private Button select_money1, select_money2;
    /**
     * Rows of six: indices 0-5 form group 0, 6-11 group 1, and so on up to 30-35 as group 5, in
     * the order init binds them.
     */
    private Button tripleBtn[] = new Button[36];    //트리플 버튼(6x6)
    /**
     * Holds the button's label while that cell is on and "" while it is off; the empty string is
     * what the counting and restore loops test for.
     */
    private String tripleChkStr[] = new String[36];  //체크된 트리플 데이터
    /**
     * One entry per pair of groups (0 and 1, 2 and 3, 4 and 5), set by sendData in auto mode to
     * "부분자동", "선택" or "".
     */
    private String tripleAutoMode[] = new String[3];
    private CheckBox[] mCheckBoxs;    //금액선택버튼
    private Dialog mMainDialog;       //금액선택 다이얼로그

    /**
     * Chosen stake labels joined with "_", e.g. "1,000_5,000"; modify_init splits it into
     * m_data_arr and sendData joins it back before returning.
     */
    private String m_data;
    private String[] m_data_arr;
    /**
     * resultMoney and choiceMoney hold the summed stake as plain digits, e.g. "6000", once the
     * dialog is confirmed.
     */
    private String choiceMoney, resultMoney, autoMode;
    /**
     * Per-group count of marked cells, rebuilt by resultMultyfly on each sendData call.
     */
    private int tripleCount[] = new int[6];  //트리플 데이터가 몇개 체크되었는지 있는개수를 체크
    private boolean autoFlag = false;          //자동체크 플래그
    private boolean modifyFlag = false;
    private boolean tripleChk[] = new boolean[36]; //트리플 버튼(6x6) 체크여부

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A fresh LayoutParams with FLAG_DIM_BEHIND and dimAmount 0.5 darkens whatever lies behind
        // this window by half.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.activity_volleyball_special_triple);
        // init must run before modify_init, because the restore step calls choicebtn on the
        // buttons init looks up and relies on every cell starting off.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if(modifyFlag){
            modify_init();
        }

    }

    /**
     * Restores a previous selection from the launch intent: the stake labels, the auto-mode array
     * and the marked cells.
     */
    public void modify_init() {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        resultMoney = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        autoMode = getIntent().getStringExtra("autoMode");
        m_data = getIntent().getStringExtra("m_data");
        // Splitting on "_" yields the label list the dialog uses to pre-check its boxes, e.g.
        // "1,000_5,000" gives ["1,000","5,000"].
        m_data_arr = m_data.split("_");
        // moneyComma parses choiceMoney with Integer.parseInt, so this extra has to be plain
        // digits; "6000" shows as "6,000원".
        select_money1.setText(moneyComma(choiceMoney)+"원");

        tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

        // If any pair is marked "부분자동" or "선택", the toast shows the partial-auto message;
        // otherwise it shows the full-auto message.
        if(autoFlag){
            for (int i = 0; i < tripleAutoMode.length; i++) {
                if(tripleAutoMode[i].equals("부분자동") || tripleAutoMode[i].equals("선택"))
                    autoMode = "부분자동";
            }
            if("부분자동".equals(autoMode)){
                Toast.makeText(this,"부분자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();

            }else{
                Toast.makeText(this,"자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }
        }
        // Each non-empty entry toggles its cell once. Because init left all cells off, each toggle
        // turns the cell on and copies the button's own label into tripleChkStr, not the passed
        // string. All six range branches do the same thing.
        String strArr[] = getIntent().getStringArrayExtra("tripleChkStr");
        for (int i = 0; i < strArr.length; i++) {
            if(i < 6){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }else if(i > 5 && i < 12){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }else if(i > 11 && i < 18){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }else if(i > 17 && i < 24){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }else if(i > 23 && i < 30){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }else if(i > 29 && i < 36){
                if(!strArr[i].equals("")){
                    choicebtn(tripleBtn[i], i);
                }
            }
        }
    }

    /**
     * 초기 데이터 화면 구성
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);

        tripleBtn[0] = (Button) findViewById(R.id.f_homeTripleBtn0);
        tripleBtn[1] = (Button) findViewById(R.id.f_homeTripleBtn1);
        tripleBtn[2] = (Button) findViewById(R.id.f_homeTripleBtn2);
        tripleBtn[3] = (Button) findViewById(R.id.f_homeTripleBtn3);
        tripleBtn[4] = (Button) findViewById(R.id.f_homeTripleBtn4);
        tripleBtn[5] = (Button) findViewById(R.id.f_homeTripleBtn5);
        tripleBtn[6] = (Button) findViewById(R.id.f_guestTripleBtn0);
        tripleBtn[7] = (Button) findViewById(R.id.f_guestTripleBtn1);
        tripleBtn[8] = (Button) findViewById(R.id.f_guestTripleBtn2);
        tripleBtn[9] = (Button) findViewById(R.id.f_guestTripleBtn3);
        tripleBtn[10] = (Button) findViewById(R.id.f_guestTripleBtn4);
        tripleBtn[11] = (Button) findViewById(R.id.f_guestTripleBtn5);
        tripleBtn[12] = (Button) findViewById(R.id.s_homeTripleBtn0);
        tripleBtn[13] = (Button) findViewById(R.id.s_homeTripleBtn1);
        tripleBtn[14] = (Button) findViewById(R.id.s_homeTripleBtn2);
        tripleBtn[15] = (Button) findViewById(R.id.s_homeTripleBtn3);
        tripleBtn[16] = (Button) findViewById(R.id.s_homeTripleBtn4);
        tripleBtn[17] = (Button) findViewById(R.id.s_homeTripleBtn5);
        tripleBtn[18] = (Button) findViewById(R.id.s_guestTripleBtn0);
        tripleBtn[19] = (Button) findViewById(R.id.s_guestTripleBtn1);
        tripleBtn[20] = (Button) findViewById(R.id.s_guestTripleBtn2);
        tripleBtn[21] = (Button) findViewById(R.id.s_guestTripleBtn3);
        tripleBtn[22] = (Button) findViewById(R.id.s_guestTripleBtn4);
        tripleBtn[23] = (Button) findViewById(R.id.s_guestTripleBtn5);
        tripleBtn[24] = (Button) findViewById(R.id.t_homeTripleBtn0);
        tripleBtn[25] = (Button) findViewById(R.id.t_homeTripleBtn1);
        tripleBtn[26] = (Button) findViewById(R.id.t_homeTripleBtn2);
        tripleBtn[27] = (Button) findViewById(R.id.t_homeTripleBtn3);
        tripleBtn[28] = (Button) findViewById(R.id.t_homeTripleBtn4);
        tripleBtn[29] = (Button) findViewById(R.id.t_homeTripleBtn5);
        tripleBtn[30] = (Button) findViewById(R.id.t_guestTripleBtn0);
        tripleBtn[31] = (Button) findViewById(R.id.t_guestTripleBtn1);
        tripleBtn[32] = (Button) findViewById(R.id.t_guestTripleBtn2);
        tripleBtn[33] = (Button) findViewById(R.id.t_guestTripleBtn3);
        tripleBtn[34] = (Button) findViewById(R.id.t_guestTripleBtn4);
        tripleBtn[35] = (Button) findViewById(R.id.t_guestTripleBtn5);

        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        // Clears the selection state so every cell starts off and empty, and registers this
        // activity as the click listener for all 36 cells.
        for (int i = 0; i < tripleChkStr.length; i++) {
            tripleChkStr[i] = "";
            tripleBtn[i].setOnClickListener(this);
            if (i < 4)
                tripleCount[i] = 0;

            if(i < 3){
                tripleAutoMode[i] = "";
            }
        }
        // resultMoney starts as "", which the manual path in sendData rejects until a stake is
        // confirmed.
        resultMoney = "";
        autoMode = "";
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
    }

    /**
     * 선택버튼 체크 상태 전환
     */
    public void choicebtn(Button Button, int position) {
        // Toggles one cell. Turning it on sets the on drawable and stores the label; turning it
        // off sets the off drawable and stores "". This keeps tripleChk, tripleChkStr and the
        // background in agreement.
        if (tripleChk[position] == false) {
            Button.setBackground(getResources().getDrawable(R.drawable.chk_on));
            tripleChk[position] = true;
            tripleChkStr[position] = Button.getText().toString();
        } else {
            Button.setBackground(getResources().getDrawable(R.drawable.chk_off));
            tripleChk[position] = false;
            tripleChkStr[position] = "";
        }

    }

    /**
     * 체크된 트리플 버튼 중 몇개 체크되었는지 카운트
     */
    public void resultMultyfly() {
        // Counts are reset first so repeated calls from sendData do not accumulate. Each block of
        // six indices feeds one count, e.g. marks at 2, 4 and 7 give tripleCount [2,1,0,0,0,0].
        tripleCount[0] = 0;
        tripleCount[1] = 0;
        tripleCount[2] = 0;
        tripleCount[3] = 0;
        tripleCount[4] = 0;
        tripleCount[5] = 0;
        for (int i = 0; i < tripleChkStr.length; i++) {
            if(i < 6){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[0] += 1;
                }
            }else if(i > 5 && i < 12){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[1] += 1;
                }
            }else if(i > 11 && i < 18){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[2] += 1;
                }
            }else if(i > 17 && i < 24){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[3] += 1;
                }
            }else if(i > 23 && i < 30){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[4] += 1;
                }
            }else if(i > 29 && i < 36){
                if(!tripleChkStr[i].equals("")){
                    tripleCount[5] += 1;
                }
            }
        }
    }

    /**
     * 데이터 전송 인자가 true인경우 자동, false인경우 수동
     */
    public void sendData(boolean auto) {
        // Stores the mode, counts the marks, validates them, and on success returns everything to
        // the caller through setResult and finish. Any failed check shows a toast and leaves the
        // activity open.
        autoFlag = auto;
        int k;
        String moneyResult = select_money1.getText().toString().replaceAll(",", "");
        k = moneyResult.length() - 1;
        moneyResult = moneyResult.substring(0, k);
        Intent intent = new Intent(this, SoccerSpecial.class);
        intent.putExtra("autoFlag", autoFlag);

        resultMultyfly();
        if (autoFlag) {
            // Auto mode needs a stake on the label and rejects a resultMoney of "0".
            if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            // Group pair (2i, 2i+1) maps to tripleAutoMode[i]. A mark on either side gives "부분자동",
            // marks on both sides overwrite that with "선택", and no marks give "". Counts
            // [1,0,2,3,0,0] give ["부분자동","선택",""].
            for (int i = 0; i < tripleAutoMode.length; i++) {
                if (tripleCount[(i + i)] > 0 || tripleCount[(i + i) + 1] > 0) {
                    tripleAutoMode[i] = "부분자동";
                }
                if (tripleCount[(i + i)] > 0 && tripleCount[(i + i) + 1] > 0) {
                    tripleAutoMode[i] = "선택";
                }
                if (tripleCount[(i + i)] == 0 && tripleCount[(i + i) + 1] == 0) {
                    tripleAutoMode[i] = "";
                }
            }
            if (tripleCount[0] == 0 && tripleCount[1] == 0 && tripleCount[2] == 0 && tripleCount[3] == 0 && tripleCount[4] == 0 && tripleCount[5] == 0) {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
            }
            // When every group already has a mark, nothing is left to fill automatically, so the
            // user is directed to the confirm button instead.
            if (tripleCount[0] > 0 && tripleCount[1] > 0 && tripleCount[2] > 0 && tripleCount[3] > 0 && tripleCount[4] > 0 && tripleCount[5] > 0) {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
                Toast.makeText(this, "마킹을 전부하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Unmarked groups count as one so they do not zero the product; counts [2,0,3,0,0,1]
            // become [2,1,3,1,1,1], a product of 6.
            for (int i = 0; i < tripleCount.length; i++) {
                if (tripleCount[i] == 0) {
                    tripleCount[i] = 1;
                }
            }
            // The total is the product of the counts times the stake. With a product of 6 and
            // resultMoney "5000" that is 30000, which passes, while "20000" gives 120000 and is
            // rejected.
            int totalMoney = tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5];
            totalMoney *= Integer.parseInt(resultMoney);
            if (totalMoney > 100000) {
                Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalMoney), Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("TotalMoney", String.valueOf(totalMoney));
            intent.putExtra("selectPrice", resultMoney);

        } else {
            // Manual mode needs at least one mark in each of the six groups before the stake is
            // checked.
            if (tripleCount[0] == 0 || tripleCount[1] == 0 || tripleCount[2] == 0 || tripleCount[3] == 0 || tripleCount[4] == 0 || tripleCount[5] == 0) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (resultMoney.equals("") || resultMoney.equals("0")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            // The long cast makes the product and stake multiply in 64-bit; counts [2,1,3,1,1,2]
            // with stake "5000" give 12 × 5000 = 60000.
            long totalMoney = (long) tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5];
            totalMoney *= Integer.parseInt(resultMoney);
            if (totalMoney > 100000) {
                Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalMoney), Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("TotalMoney", String.valueOf(totalMoney));
            intent.putExtra("selectPrice", resultMoney);
        }
        // Rejoins m_data_arr with "_" so m_data carries the labels of the last confirmed stake
        // choice back to the caller.
        for (int i = 0; i < m_data_arr.length; i ++){
            if(i == 0){
                m_data = m_data_arr[i];
            }else{
                m_data += "_" + m_data_arr[i];
            }
        }
        // These extra keys match the ones modify_init reads back when the screen is opened with
        // modifyFlag.
        intent.putExtra("tripleChkStr", tripleChkStr);
        intent.putExtra("choiceMoney", choiceMoney);
        intent.putExtra("autoMode", tripleAutoMode);
        intent.putExtra("m_data", m_data);
        setResult(RESULT_CODE_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each cell id maps to its fixed array index. The auto and ok buttons both go through
        // sendData with the mode flag, while cancel finishes without a result code.
        switch (v.getId()) {
            case R.id.f_homeTripleBtn0:
                choicebtn(tripleBtn[0], 0);
                break;
            case R.id.f_homeTripleBtn1:
                choicebtn(tripleBtn[1], 1);
                break;
            case R.id.f_homeTripleBtn2:
                choicebtn(tripleBtn[2], 2);
                break;
            case R.id.f_homeTripleBtn3:
                choicebtn(tripleBtn[3], 3);
                break;
            case R.id.f_homeTripleBtn4:
                choicebtn(tripleBtn[4], 4);
                break;
            case R.id.f_homeTripleBtn5:
                choicebtn(tripleBtn[5], 5);
                break;
            case R.id.f_guestTripleBtn0:
                choicebtn(tripleBtn[6], 6);
                break;
            case R.id.f_guestTripleBtn1:
                choicebtn(tripleBtn[7], 7);
                break;
            case R.id.f_guestTripleBtn2:
                choicebtn(tripleBtn[8], 8);
                break;
            case R.id.f_guestTripleBtn3:
                choicebtn(tripleBtn[9], 9);
                break;
            case R.id.f_guestTripleBtn4:
                choicebtn(tripleBtn[10], 10);
                break;
            case R.id.f_guestTripleBtn5:
                choicebtn(tripleBtn[11], 11);
                break;
            case R.id.s_homeTripleBtn0:
                choicebtn(tripleBtn[12], 12);
                break;
            case R.id.s_homeTripleBtn1:
                choicebtn(tripleBtn[13], 13);
                break;
            case R.id.s_homeTripleBtn2:
                choicebtn(tripleBtn[14], 14);
                break;
            case R.id.s_homeTripleBtn3:
                choicebtn(tripleBtn[15], 15);
                break;
            case R.id.s_homeTripleBtn4:
                choicebtn(tripleBtn[16], 16);
                break;
            case R.id.s_homeTripleBtn5:
                choicebtn(tripleBtn[17], 17);
                break;
            case R.id.s_guestTripleBtn0:
                choicebtn(tripleBtn[18], 18);
                break;
            case R.id.s_guestTripleBtn1:
                choicebtn(tripleBtn[19], 19);
                break;
            case R.id.s_guestTripleBtn2:
                choicebtn(tripleBtn[20], 20);
                break;
            case R.id.s_guestTripleBtn3:
                choicebtn(tripleBtn[21], 21);
                break;
            case R.id.s_guestTripleBtn4:
                choicebtn(tripleBtn[22], 22);
                break;
            case R.id.s_guestTripleBtn5:
                choicebtn(tripleBtn[23], 23);
                break;
            case R.id.t_homeTripleBtn0:
                choicebtn(tripleBtn[24], 24);
                break;
            case R.id.t_homeTripleBtn1:
                choicebtn(tripleBtn[25], 25);
                break;
            case R.id.t_homeTripleBtn2:
                choicebtn(tripleBtn[26], 26);
                break;
            case R.id.t_homeTripleBtn3:
                choicebtn(tripleBtn[27], 27);
                break;
            case R.id.t_homeTripleBtn4:
                choicebtn(tripleBtn[28], 28);
                break;
            case R.id.t_homeTripleBtn5:
                choicebtn(tripleBtn[29], 29);
                break;
            case R.id.t_guestTripleBtn0:
                choicebtn(tripleBtn[30], 30);
                break;
            case R.id.t_guestTripleBtn1:
                choicebtn(tripleBtn[31], 31);
                break;
            case R.id.t_guestTripleBtn2:
                choicebtn(tripleBtn[32], 32);
                break;
            case R.id.t_guestTripleBtn3:
                choicebtn(tripleBtn[33], 33);
                break;
            case R.id.t_guestTripleBtn4:
                choicebtn(tripleBtn[34], 34);
                break;
            case R.id.t_guestTripleBtn5:
                choicebtn(tripleBtn[35], 35);
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            // Both stake buttons build a fresh dialog each time, so its boxes are re-checked from
            // the current m_data_arr.
            case R.id.select_money1:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
        }
    }

    /**
     * 금액선택 dialog
     */
    private AlertDialog createDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_proto, null);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(layout);

        // The 13 boxes are listed in ascending order to match the switch below, which pre-checks
        // each box whose comma-formatted label appears in m_data_arr.
        mCheckBoxs = new CheckBox[]{
                (CheckBox) layout.findViewById(R.id.proto_money1),
                (CheckBox) layout.findViewById(R.id.proto_money2),
                (CheckBox) layout.findViewById(R.id.proto_money3),
                (CheckBox) layout.findViewById(R.id.proto_money4),
                (CheckBox) layout.findViewById(R.id.proto_money5),
                (CheckBox) layout.findViewById(R.id.proto_money6),
                (CheckBox) layout.findViewById(R.id.proto_money7),
                (CheckBox) layout.findViewById(R.id.proto_money8),
                (CheckBox) layout.findViewById(R.id.proto_money9),
                (CheckBox) layout.findViewById(R.id.proto_money10),
                (CheckBox) layout.findViewById(R.id.proto_money11),
                (CheckBox) layout.findViewById(R.id.proto_money12),
                (CheckBox) layout.findViewById(R.id.proto_money13)
        };

        if(m_data_arr != null){
            for (int i = 0; i < m_data_arr.length; i++){
                switch (m_data_arr[i]){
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


        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Builds a "_"-terminated list of checked labels, e.g. "1,000_5,000_".
                // String.split drops the trailing empty piece, then the commas are removed and the
                // values are summed to 6000.
                resultMoney = "";
                for (int j = 0; j < mCheckBoxs.length; j++) {
                    if (mCheckBoxs[j].isChecked()) {
                        resultMoney += mCheckBoxs[j].getText().toString() + "_";
                    }
                }
                if (!resultMoney.equals("")) {
                    String moneyCut[] = resultMoney.split("_");
                    int sum = 0;
                    for (int a = 0; a < moneyCut.length; a++) {
                        moneyCut[a] = moneyCut[a].replace(",", "");
                        sum += Integer.parseInt(moneyCut[a]);
                    }
                    // Over the limit, the toast is shown and the button label and m_data_arr keep
                    // their earlier values. resultMoney goes back to the label's digits ("" while it
                    // reads "금액선택").
                    if(sum > 100000){
                        Toast.makeText(VolleyballSpecialTriple.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = select_money1.getText().toString().replaceAll("[^0-9]", "");
                    }else{
                        // On success m_data_arr keeps the comma labels, the button shows "6,000원",
                        // and both resultMoney and choiceMoney become "6000".
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
                        resultMoney = String.valueOf(sum);
                        choiceMoney = resultMoney;
                    }
                } else {
                    // With nothing checked, the earlier stake stays: the label "6,000원" loses its
                    // commas and last character to give "6000".
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(VolleyballSpecialTriple.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        resultMoney = select_money1.getText().toString().replaceAll(",", "");
                        int k = resultMoney.length() - 1;
                        resultMoney = resultMoney.substring(0, k);
                        choiceMoney = resultMoney;
                    }

                }
                setDismiss(mMainDialog);
            }
        });
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        // Only the dialog is built here; onClick shows it and keeps it in mMainDialog, which both
        // dialog buttons close through setDismiss.
        return builder.create();
    }

    /**
     * Dismisses only a dialog that exists and is still showing.
     */
    private void setDismiss(Dialog dialog) { //다이얼로그 종료
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //금액 천단위 , 붙이기
    public static String moneyComma(String str) {
        // Formats an integer string with thousands separators, e.g. "100000" gives "100,000";
        // Integer.parseInt throws NumberFormatException on input that is not a plain integer.
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        int a = Integer.parseInt(str);
        return df.format(a);
    }
}
