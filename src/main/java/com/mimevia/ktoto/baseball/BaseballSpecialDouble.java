/*
 * Lets the user mark up to six picks in each of four groups of buttons (two home and two away),
 * pick stake amounts from a checkbox dialog, and return the result to the calling screen as intent
 * extras. The toggles in choicebtn fill parallel per-button arrays. autoModeChk turns those arrays
 * into per-group counts. sendData checks the counts against the manual or automatic rules and
 * works out the total as the product of the counts times the stake. init must run before
 * modify_init, which replays a previous ticket's picks and amount through the same toggle path.
 */
package com.mimevia.ktoto.baseball;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mimevia.ktoto.soccer.SoccerSpecial;
import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BaseballSpecialDouble extends Activity implements View.OnClickListener {

    /**
     * Result code passed to setResult when a valid ticket is returned; cancelling finishes without
     * calling setResult.
     */
    private static final int RESULT_CODE_OK = 1;

    private Button[] doubleBtn = new Button[24]; // 더블 선택 버튼
    private Button btn_ok, btn_cancel, btn_auto;

    private LinearLayout lin_cancel;

    /**
     * Parallel to doubleBtn and DoubleChkStr: index i is on when button i is selected. Indices
     * 0-5, 6-11, 12-17 and 18-23 form the four groups.
     */
    private boolean[] DoubleChk = new boolean[24];
    private boolean autoFlag = false;
    private boolean modifyFlag = false;

    /**
     * Number of selected buttons in each of the four groups, rebuilt from DoubleChkStr by
     * autoModeChk before each use.
     */
    private int[] DoubleCount = new int[4];

    /**
     * Label of each selected button, or "" when unselected; this array is returned to the caller
     * as-is.
     */
    private String[] DoubleChkStr = new String[24];
    /**
     * One slot per pair of groups: slot 0 covers groups 0 and 1, slot 1 covers groups 2 and 3.
     * Each holds "부분자동", "선택" or "".
     */
    private String[] doubleAutoMode = new String[2];

    private Button select_money1, select_money2; //금액선택

    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;
    /**
     * Comma-formatted amount labels checked in the dialog, such as "1,000". They re-check the
     * dialog's boxes and are joined with "_" into m_data when sending.
     */
    private String[] m_data_arr;
    /**
     * Sum of the chosen amounts as a plain number string. Inside the dialog handler it briefly
     * holds the "_"-joined labels.
     */
    private String resultMoney;
    private String autoMode;
    private String choiceMoney;
    private String m_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState); //슈퍼클래스의 onCreate함수 호출해줌

        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // A fresh LayoutParams replaces the window attributes and dims whatever is behind this
        // window to half.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);

        setContentView(R.layout.activity_baseball_special_double);//이 액티비티에 대한 화면으로 activity_baseball_special_double.xml 화면을 설정해줌
        // Listeners and default values are set here first, because modify_init writes over the
        // defaults and toggles the buttons found here.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);

        if (modifyFlag) {
            modify_init();
        }

    }

    /**
     * Rebuilds a previously sent ticket from the intent extras that sendData produced. m_data is
     * split back into amount labels so the dialog can re-check them. The button shows the
     * comma-formatted total, e.g. "3000" becomes "3,000원".
     */
    public void modify_init() {

        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");

        select_money1.setText(moneyComma(resultMoney) + "원");

        // autoMode starts as "" from init. It becomes "부분자동" if either pair slot was partial or
        // selected; otherwise the game is reported as fully automatic.
        if (autoFlag) {
            for (int i = 0; i < doubleAutoMode.length; i++) {
                if (doubleAutoMode[i].equals("부분자동") || doubleAutoMode[i].equals("선택")) {
                    autoMode = "부분자동";
                }
            }


            if (autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        // Every button starts unselected, so calling choicebtn once for each non-empty saved entry
        // switches it on. DoubleChkStr then takes the button's current label, not the saved
        // string. The four group branches all act the same way.
        String[] DoubleData = getIntent().getStringArrayExtra("DoubleChkStr");

        //홈팀, 원정팀 1,2 선택 복원
        for (int i = 0; i < DoubleData.length; i++) {
            if (i < 6) { //홈팀 1
                if (!DoubleData[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if (i > 5 && i < 12) {   //원정팀 1
                if (!DoubleData[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if (i > 11 && i < 18) {  //홈팀 2
                if (!DoubleData[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if (i > 17 && i < 24) {   //원정팀 2
                if (!DoubleData[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            }
        }
    }

    /**
     * Binds the views in group order so that array index matches the group ranges used everywhere
     * else. It also resets the selection, counts and auto-mode slots, and registers this activity
     * as the click handler.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);

        //홈팀 1
        doubleBtn[0] = (Button) findViewById(R.id.f_homeDoubleBtn0);
        doubleBtn[1] = (Button) findViewById(R.id.f_homeDoubleBtn1);
        doubleBtn[2] = (Button) findViewById(R.id.f_homeDoubleBtn2);
        doubleBtn[3] = (Button) findViewById(R.id.f_homeDoubleBtn3);
        doubleBtn[4] = (Button) findViewById(R.id.f_homeDoubleBtn4);
        doubleBtn[5] = (Button) findViewById(R.id.f_homeDoubleBtn5);
        //원정팀 1
        doubleBtn[6] = (Button) findViewById(R.id.f_guestDoubleBtn0);
        doubleBtn[7] = (Button) findViewById(R.id.f_guestDoubleBtn1);
        doubleBtn[8] = (Button) findViewById(R.id.f_guestDoubleBtn2);
        doubleBtn[9] = (Button) findViewById(R.id.f_guestDoubleBtn3);
        doubleBtn[10] = (Button) findViewById(R.id.f_guestDoubleBtn4);
        doubleBtn[11] = (Button) findViewById(R.id.f_guestDoubleBtn5);

        //홈팀 2
        doubleBtn[12] = (Button) findViewById(R.id.s_homeDoubleBtn0);
        doubleBtn[13] = (Button) findViewById(R.id.s_homeDoubleBtn1);
        doubleBtn[14] = (Button) findViewById(R.id.s_homeDoubleBtn2);
        doubleBtn[15] = (Button) findViewById(R.id.s_homeDoubleBtn3);
        doubleBtn[16] = (Button) findViewById(R.id.s_homeDoubleBtn4);
        doubleBtn[17] = (Button) findViewById(R.id.s_homeDoubleBtn5);
        //원정팀 2
        doubleBtn[18] = (Button) findViewById(R.id.s_guestDoubleBtn0);
        doubleBtn[19] = (Button) findViewById(R.id.s_guestDoubleBtn1);
        doubleBtn[20] = (Button) findViewById(R.id.s_guestDoubleBtn2);
        doubleBtn[21] = (Button) findViewById(R.id.s_guestDoubleBtn3);
        doubleBtn[22] = (Button) findViewById(R.id.s_guestDoubleBtn4);
        doubleBtn[23] = (Button) findViewById(R.id.s_guestDoubleBtn5);

        //금액선택 버튼
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        // One 24-step loop resets all three arrays: DoubleCount only for i < 4 and doubleAutoMode
        // only for i < 2.
        for (int i = 0; i < DoubleChkStr.length; i++) {
            DoubleChkStr[i] = "";
            doubleBtn[i].setOnClickListener(this);
            if (i < 4) {
                DoubleCount[i] = 0;
            }
            if (i < 2) {
                doubleAutoMode[i] = "";
            }
        }
        // Empty strings let the later equals checks on these fields run without a null.
        resultMoney = "";
        autoMode = "";

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
    }

    /**
     * Toggles button i. Selecting stores the button's label and switches to the chk_on background.
     * Deselecting clears the label to "", which is what autoModeChk counts as unselected.
     */
    public void choicebtn(Button btn, int i) {
        if (!DoubleChk[i]) {

            btn.setBackground(this.getResources().getDrawable(R.drawable.chk_on));
            DoubleChk[i] = true;
            DoubleChkStr[i] = btn.getText().toString();

        } else {
            btn.setBackground(this.getResources().getDrawable(R.drawable.chk_off));
            DoubleChk[i] = false;
            DoubleChkStr[i] = "";
        }
    }

    /**
     * Recounts from scratch each time, so toggles made since the last call are reflected. Example:
     * labels at 0, 3 and 20 give counts {2, 0, 0, 1}.
     */
    public void autoModeChk() {
        DoubleCount[0] = 0;
        DoubleCount[1] = 0;
        DoubleCount[2] = 0;
        DoubleCount[3] = 0;
        //홈팀, 원정팀 1,2 선택 카운트
        for (int i = 0; i < DoubleChkStr.length; i++) {
            if (i < 6) { //홈팀 1
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[0] += 1;
                }
            } else if (i > 5 && i < 12) {   //원정팀 1
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[1] += 1;
                }
            } else if (i > 11 && i < 18) {  //홈팀 2
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[2] += 1;
                }
            } else if (i > 17 && i < 24) {   //원정팀 2
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[3] += 1;
                }
            }
        }
    }

    /**
     * Validates the selection and stake, computes the total, and returns everything to the caller.
     * It calls finish only on success; each failure shows a toast and returns, leaving the screen
     * open.
     */
    public void sendData() {
        String selectPrice;

        // Removes commas and the trailing "원" from the button text, so "3,000원" becomes "3000".
        selectPrice = select_money1.getText().toString().replaceAll(",", "");
        int len = selectPrice.length() - 1;
        selectPrice = selectPrice.substring(0, len);
        // This intent is only handed back through setResult; it is never started.
        Intent sIntent = new Intent(BaseballSpecialDouble.this, SoccerSpecial.class);
        autoModeChk();


        if (autoFlag) { // 자동 선택일때
            // Automatic mode needs a stake and at least one group left empty. When all four groups
            // are filled, the user is sent to the manual confirm button instead.
            if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else if (DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0) {
                Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                //자동모드 체크
                for (int i = 0, j = 0, k = 1; i < doubleAutoMode.length; i++, j++, j++, k++, k++) {
                    // j and k step through the pairs (0,1) then (2,3). One side picked gives
                    // "부분자동", both sides give "선택", and neither gives "". The later checks
                    // overwrite the earlier ones.
                    if (DoubleCount[j] > 0 || DoubleCount[k] > 0) {
                        doubleAutoMode[i] = "부분자동";
                    }
                    if (DoubleCount[j] > 0 && DoubleCount[k] > 0) {
                        doubleAutoMode[i] = "선택";
                    }
                    if (DoubleCount[j] == 0 && DoubleCount[k] == 0) {
                        doubleAutoMode[i] = "";
                    }
                }
                if (DoubleCount[0] == 0 && DoubleCount[1] == 0 && DoubleCount[2] == 0 && DoubleCount[3] == 0) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }
                if (DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }
                // Empty groups count as 1 so they don't zero the product. Counts {2, 0, 1, 0} with
                // a stake of 1000 become {2, 1, 1, 1} and give 2000.
                for (int i = 0; i < DoubleCount.length; i++) {
                    if (DoubleCount[i] == 0) {
                        DoubleCount[i] = 1;
                    }
                }

                //금액 책정
                int totalm = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);
                // Totals above 100000 are rejected and no extras are set.
                if (totalm > 100000) {
                    Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalm), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    sIntent.putExtra("TotalMoney", String.valueOf(totalm));
                    sIntent.putExtra("selectPrice", selectPrice);
                }
            }
        } else if (!autoFlag) { //수동 선택일때
            // Manual mode needs at least one pick in every group before the stake is checked.
            if (DoubleCount[0] == 0 || DoubleCount[1] == 0 || DoubleCount[2] == 0 || DoubleCount[3] == 0) { //경기 선택안된 경우가 있을때
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else if (select_money1.getText().toString().equals("") || resultMoney.equals("0") || resultMoney.equals("")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            //금액 책정
            int totalm = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);
            // Example: counts {2, 1, 3, 1} at a stake of 1000 give 6000, under the cap.
            if (totalm > 100000) {
                Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalm), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // selectPrice keeps the unit amount taken from the button text, as in auto mode.
                sIntent.putExtra("TotalMoney", String.valueOf(totalm));
                sIntent.putExtra("selectPrice", selectPrice);
                sIntent.putExtra("choiceMoney", choiceMoney);
            }
        }
        // Joins the amount labels back with "_", e.g. ["1,000", "2,000"] becomes "1,000_2,000".
        // This is the same form modify_init splits on.
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }
        sIntent.putExtra("DoubleChkStr", DoubleChkStr);
        sIntent.putExtra("autoFlag", autoFlag);
        sIntent.putExtra("m_data", m_data);
        sIntent.putExtra("autoMode", doubleAutoMode);

        // The result code and extras reach the activity that started this one for a result.
        setResult(RESULT_CODE_OK, sIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok://확인
                // Both confirm buttons share sendData. The flag set just before the call decides
                // which set of rules applies.
                autoFlag = false; //수동을 의미
                sendData();
                break;
            case R.id.btn_auto://자동
                autoFlag = true; //자동을 의미
                sendData();
                break;
            // Finishing without setResult gives the caller Android's default cancelled result, and
            // no extras.
            case R.id.btn_cancel: //취소
            case R.id.lin_cancel: //취소
                finish();
                break;
            // Each selection button maps to its fixed index in doubleBtn, matching the order bound
            // in init.
            case R.id.f_homeDoubleBtn0:
                choicebtn(doubleBtn[0], 0);
                break;
            case R.id.f_homeDoubleBtn1:
                choicebtn(doubleBtn[1], 1);
                break;
            case R.id.f_homeDoubleBtn2:
                choicebtn(doubleBtn[2], 2);
                break;
            case R.id.f_homeDoubleBtn3:
                choicebtn(doubleBtn[3], 3);
                break;
            case R.id.f_homeDoubleBtn4:
                choicebtn(doubleBtn[4], 4);
                break;
            case R.id.f_homeDoubleBtn5:
                choicebtn(doubleBtn[5], 5);
                break;
            case R.id.f_guestDoubleBtn0:
                choicebtn(doubleBtn[6], 6);
                break;
            case R.id.f_guestDoubleBtn1:
                choicebtn(doubleBtn[7], 7);
                break;
            case R.id.f_guestDoubleBtn2:
                choicebtn(doubleBtn[8], 8);
                break;
            case R.id.f_guestDoubleBtn3:
                choicebtn(doubleBtn[9], 9);
                break;
            case R.id.f_guestDoubleBtn4:
                choicebtn(doubleBtn[10], 10);
                break;
            case R.id.f_guestDoubleBtn5:
                choicebtn(doubleBtn[11], 11);
                break;
            case R.id.s_homeDoubleBtn0:
                choicebtn(doubleBtn[12], 12);
                break;
            case R.id.s_homeDoubleBtn1:
                choicebtn(doubleBtn[13], 13);
                break;
            case R.id.s_homeDoubleBtn2:
                choicebtn(doubleBtn[14], 14);
                break;
            case R.id.s_homeDoubleBtn3:
                choicebtn(doubleBtn[15], 15);
                break;
            case R.id.s_homeDoubleBtn4:
                choicebtn(doubleBtn[16], 16);
                break;
            case R.id.s_homeDoubleBtn5:
                choicebtn(doubleBtn[17], 17);
                break;
            case R.id.s_guestDoubleBtn0:
                choicebtn(doubleBtn[18], 18);
                break;
            case R.id.s_guestDoubleBtn1:
                choicebtn(doubleBtn[19], 19);
                break;
            case R.id.s_guestDoubleBtn2:
                choicebtn(doubleBtn[20], 20);
                break;
            case R.id.s_guestDoubleBtn3:
                choicebtn(doubleBtn[21], 21);
                break;
            case R.id.s_guestDoubleBtn4:
                choicebtn(doubleBtn[22], 22);
                break;
            case R.id.s_guestDoubleBtn5:
                choicebtn(doubleBtn[23], 23);
                break;
            // Each tap builds a new dialog, so the checkboxes are re-read from m_data_arr every
            // time.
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
     * Builds the amount picker. Thirteen checkboxes are pre-checked from m_data_arr, and
     * confirming sums the checked labels into resultMoney, capped at 100000 in total.
     */
    private AlertDialog createDialog() {
        View checkbox = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(checkbox);

        mCheckBoxs = new CheckBox[13];
        mCheckBoxs[0] = (CheckBox) checkbox.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) checkbox.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) checkbox.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) checkbox.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) checkbox.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) checkbox.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) checkbox.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) checkbox.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) checkbox.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) checkbox.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) checkbox.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) checkbox.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) checkbox.findViewById(R.id.proto_money13);

        // m_data_arr stays null until a ticket is restored or an amount is confirmed. The case
        // strings match the checkbox labels, commas included.
        if (m_data_arr != null) {
            for (int i = 0; i < m_data_arr.length; i++) {
                switch (m_data_arr[i]) {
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
                // Saved so the previous amount can be put back when the new sum is over the cap.
                String previousMoney = resultMoney;
                resultMoney = "";
                choiceMoney = "";
                // Each checked label is followed by "_". split then drops the trailing empty
                // piece: "1,000_2,000_" becomes ["1,000", "2,000"].
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if (!resultMoney.equals("")) {
                    String[] resultMoney_arr = resultMoney.split("_");
                    int result2 = 0;
                    for (int i = 0; i < resultMoney_arr.length; i++) {
                        // Commas are removed only in this copy. m_data_arr, taken from resultMoney
                        // below, keeps the labels with commas for the pre-check switch.
                        resultMoney_arr[i] = resultMoney_arr[i].replace(",", "");
                        result2 += Integer.parseInt(resultMoney_arr[i]);
                    }
                    // Over the limit, the button text and m_data_arr stay as they were, and the
                    // amounts go back to the one the button shows.
                    if (result2 > 100000) {
                        Toast.makeText(BaseballSpecialDouble.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = previousMoney;
                        choiceMoney = resultMoney;
                    } else {
                        // Example: 1,000 and 2,000 checked give a sum of 3000, so the button shows
                        // "3,000원" and resultMoney becomes "3000".
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(result2)) + "원");
                        resultMoney = String.valueOf(result2);
                        choiceMoney = resultMoney;
                    }
                } else {
                    // With nothing checked, an amount already on the button is parsed back into
                    // resultMoney, while m_data_arr is left unchanged.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(BaseballSpecialDouble.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Removes commas and the final "원" character, so "5,000원" becomes "5000".
                        resultMoney = select_money1.getText().toString();
                        resultMoney = resultMoney.replaceAll(",", "");
                        int len = resultMoney.length() - 1;
                        resultMoney = resultMoney.substring(0, len);//원자르기
                        choiceMoney = resultMoney;
                    }
                }
                // Closes the dialog through the field, which holds this dialog while it is
                // showing.
                setDismiss(mMainDialog);
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });
        return builder.create();
    }


    /**
     * Dismisses only a dialog that exists and is showing, so a null or already closed dialog is
     * ignored.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Formats a plain integer string with Korean grouping symbols, so "100000" becomes "100,000".
     * Integer.parseInt throws NumberFormatException on "" or on text with commas.
     */
    public static String moneyComma(String money) {
        DecimalFormat moneyform = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        int nmoney = Integer.parseInt(money);
        return moneyform.format(nmoney);
    }


}
