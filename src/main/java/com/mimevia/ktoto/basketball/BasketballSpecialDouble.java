/*
 * Runs a dimmed, untitled picker with 24 toggle buttons in four groups of six, plus a stake
 * picker, and returns the picks to its caller as result extras. init wires every view to onClick,
 * which toggles picks through choicebtn or opens the amount dialog built by createDialog; when
 * launched with modifyFlag, modify_init then replays an earlier result from the intent. sendData
 * recounts picks per group with autoModeChk, checks the stake and the 100000 cap, and hands the
 * intent back through setResult before finishing. The pick arrays, group counts, amount strings
 * and m_data_arr are fields that these methods share, read and overwrite.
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
import android.widget.Toast;

import com.mimevia.ktoto.soccer.SoccerSpecial;
import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BasketballSpecialDouble extends Activity implements View.OnClickListener {
    /**
     * Result code passed to setResult on a successful send; the cancel paths finish without
     * calling setResult, so the caller then receives the platform default RESULT_CANCELED.
     */
    private static final int RESULT_CODE_OK = 1;
    private Button btn_ok, btn_cancel, btn_auto;
    /**
     * Index layout is 0-5 f_home, 6-11 f_guest, 12-17 s_home, 18-23 s_guest; autoModeChk,
     * modify_init and onClick all rely on this order.
     */
    private Button[] doubleBtn = new Button[24];
    private LinearLayout lin_cancel;
    /**
     * Set by sendData from the button that was pressed, and restored from the intent in modify
     * mode.
     */
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    /**
     * Toggle state per button, flipped only by choicebtn; it starts all false, so the first
     * choicebtn call on an index always selects it.
     */
    private boolean[] DoubleChk = new boolean[24];
    private int[] DoubleCount = new int[4]; //홈, 원정, 홈, 원정
    /**
     * Text of each selected button, or an empty string when unselected; a non-empty entry is what
     * counts as a pick in autoModeChk and modify_init.
     */
    private String[] DoubleChkStr = new String[24];
    private String autoMode;
    /**
     * Stake as plain digits after a confirmed amount, e.g. "6000"; it is empty after init and is
     * cleared while the dialog collects checked labels.
     */
    private String resultMoney;
    /**
     * Copy of the confirmed stake, passed back to the caller; modify_init formats it through
     * moneyComma, so it must parse as an int there.
     */
    private String choiceMoney;
    // 0-1 / 2-3 카운트 쌍별 자동 모드
    private String[] doubleAutoMode = new String[2];
    private Button select_money1, select_money2;
    /**
     * Checked amount labels joined with underscores, e.g. "1,000_5,000"; m_data_arr holds the
     * split form and decides which dialog boxes start checked.
     */
    private String m_data;
    private String[] m_data_arr;
    /**
     * Replaced each time an amount button is pressed; mCheckBoxs is rebuilt along with it and read
     * by the confirm handler.
     */
    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and dims whatever is behind this window by half, before the layout
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.activity_basketball_special_double);

        // init must run before modify_init, because modify_init writes into the buttons and arrays
        // that init looks up and resets.
        init();

        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if (modifyFlag) {
            modify_init();
        }
    }

    /**
     * Restores an earlier result passed back in by the caller: flags, pair modes, amounts, amount
     * labels and the selected buttons.
     */
    public void modify_init() {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
        resultMoney = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");
        // In modify mode the intent is expected to carry m_data and DoubleChkStr, since both are
        // dereferenced here without a null check.
        m_data_arr = m_data.split("_");
        select_money1.setText(moneyComma(choiceMoney) + "원");

        // autoMode ends as "부분자동" when either pair entry is "부분자동" or "선택"; if both entries are
        // empty it stays "" from init, and the second toast is shown.
        if (autoFlag) {
            for (int i = 0; i < doubleAutoMode.length; i++) {
                if (doubleAutoMode[i].equals("부분자동")) {
                    autoMode = "부분자동";
                } else if (doubleAutoMode[i].equals("선택")) {
                    autoMode = "부분자동";
                }
            }
            if (autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }
        // Each non-empty stored entry replays a tap through choicebtn; DoubleChk is all false at
        // this point, so every replay selects its button, and the text is re-read from the button
        // rather than copied from the array. The four range branches cover 0-23 and behave the
        // same.
        String[] resultTemp = getIntent().getStringArrayExtra("DoubleChkStr");
        for (int i = 0; i < resultTemp.length; i++) {
            if (i < 6) {
                if (!resultTemp[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if (i > 5 && i < 12) {
                if (!resultTemp[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if ((i > 11 && i < 18)) {
                if (!resultTemp[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            } else if ((i > 17 && i < 24)) {
                if (!resultTemp[i].equals("")) {
                    choicebtn(doubleBtn[i], i);
                }
            }
        }
    }

    /**
     * Looks up every view, registers this activity as the click listener for all of them, and
     * resets pick text, group counts and pair modes.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);

        doubleBtn[0] = (Button) findViewById(R.id.f_homeDoubleBtn0);
        doubleBtn[1] = (Button) findViewById(R.id.f_homeDoubleBtn1);
        doubleBtn[2] = (Button) findViewById(R.id.f_homeDoubleBtn2);
        doubleBtn[3] = (Button) findViewById(R.id.f_homeDoubleBtn3);
        doubleBtn[4] = (Button) findViewById(R.id.f_homeDoubleBtn4);
        doubleBtn[5] = (Button) findViewById(R.id.f_homeDoubleBtn5);
        doubleBtn[6] = (Button) findViewById(R.id.f_guestDoubleBtn0);
        doubleBtn[7] = (Button) findViewById(R.id.f_guestDoubleBtn1);
        doubleBtn[8] = (Button) findViewById(R.id.f_guestDoubleBtn2);
        doubleBtn[9] = (Button) findViewById(R.id.f_guestDoubleBtn3);
        doubleBtn[10] = (Button) findViewById(R.id.f_guestDoubleBtn4);
        doubleBtn[11] = (Button) findViewById(R.id.f_guestDoubleBtn5);

        doubleBtn[12] = (Button) findViewById(R.id.s_homeDoubleBtn0);
        doubleBtn[13] = (Button) findViewById(R.id.s_homeDoubleBtn1);
        doubleBtn[14] = (Button) findViewById(R.id.s_homeDoubleBtn2);
        doubleBtn[15] = (Button) findViewById(R.id.s_homeDoubleBtn3);
        doubleBtn[16] = (Button) findViewById(R.id.s_homeDoubleBtn4);
        doubleBtn[17] = (Button) findViewById(R.id.s_homeDoubleBtn5);
        doubleBtn[18] = (Button) findViewById(R.id.s_guestDoubleBtn0);
        doubleBtn[19] = (Button) findViewById(R.id.s_guestDoubleBtn1);
        doubleBtn[20] = (Button) findViewById(R.id.s_guestDoubleBtn2);
        doubleBtn[21] = (Button) findViewById(R.id.s_guestDoubleBtn3);
        doubleBtn[22] = (Button) findViewById(R.id.s_guestDoubleBtn4);
        doubleBtn[23] = (Button) findViewById(R.id.s_guestDoubleBtn5);

        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        // A single pass over the 24 slots also resets the 4 counts and the 2 pair modes through
        // its index guards.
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
        // Empty strings here are what sendData and the dialog treat as "no amount yet".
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
     * Flips one button between selected and unselected, keeping DoubleChk, DoubleChkStr and the
     * background drawable in step; tapping twice returns the slot to "".
     */
    public void choicebtn(Button btn, int btnCode) {
        if (!DoubleChk[btnCode]) {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            DoubleChk[btnCode] = true;
            DoubleChkStr[btnCode] = btn.getText().toString();
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            DoubleChk[btnCode] = false;
            DoubleChkStr[btnCode] = "";
        }
    }

    /**
     * Recounts picks from DoubleChkStr: slots 0-5 feed count 0, 6-11 count 1, 12-17 count 2 and
     * 18-23 count 3. Zeroing first matters because sendData calls this on every attempt and may
     * already have turned zero counts into ones.
     */
    public void autoModeChk() {
        DoubleCount[0] = 0;
        DoubleCount[1] = 0;
        DoubleCount[2] = 0;
        DoubleCount[3] = 0;
        for (int i = 0; i < DoubleChkStr.length; i++) {
            if (i < 6) {
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[0]++;
                }
            } else if (i > 5 && i < 12) {
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[1]++;
                }
            } else if ((i > 11 && i < 18)) {
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[2]++;
                }
            } else if ((i > 17 && i < 24)) {
                if (!DoubleChkStr[i].equals("")) {
                    DoubleCount[3]++;
                }
            }
        }
    }

    /**
     * Validates the picks and the stake, then returns them to the caller; each failed check shows
     * a toast and returns without setResult, so the screen stays open.
     */
    public void sendData(boolean flag) {
        autoFlag = flag;
        // Turns the label into digits by dropping commas and its last character, e.g. "6,000원"
        // becomes "6000"; only the manual path sends this value as selectPrice.
        String resultMoney1 = select_money1.getText().toString();
        resultMoney1 = resultMoney1.replaceAll(",", "");
        resultMoney1 = resultMoney1.substring(0, resultMoney1.length() - 1);
        Intent mainPage = new Intent(BasketballSpecialDouble.this, SoccerSpecial.class);
        mainPage.putExtra("autoFlag", autoFlag);
        // The counts are refreshed before any check, so they match the current toggles.
        autoModeChk();

        // An auto send needs a chosen amount and at least one group left without picks; if every
        // group is marked, the user is pointed to the normal confirm button.
        if (autoFlag) {
            if (select_money1.getText().toString().equals("금액선택") ||
                    resultMoney.equals("0")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else if (DoubleCount[0] > 0 && DoubleCount[1] > 0 &&
                    DoubleCount[2] > 0 && DoubleCount[3] > 0) {
                Toast.makeText(this, "모든 게임을 체크하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // j and k walk the pairs (0,1) and then (2,3). Example: counts 2,0,1,1 give pair 0
                // "부분자동" (one side marked) and pair 1 "선택" (both sides marked); a pair with no
                // marks gets "".
                for (int i = 0, j = 0, k = 1; i < doubleAutoMode.length; i++) {
                    if (DoubleCount[j] > 0 || DoubleCount[k] > 0) {
                        doubleAutoMode[i] = "부분자동";
                    }
                    if (DoubleCount[j] > 0 && DoubleCount[k] > 0) {
                        doubleAutoMode[i] = "선택";
                    }
                    if (DoubleCount[j] == 0 && DoubleCount[k] == 0) {
                        doubleAutoMode[i] = "";
                    }
                    j++;
                    j++;
                    k++;
                    k++;
                }
                if (DoubleCount[0] == 0 && DoubleCount[1] == 0 &&
                        DoubleCount[2] == 0 && DoubleCount[3] == 0) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }
                if (DoubleCount[0] > 0 && DoubleCount[1] > 0 &&
                        DoubleCount[2] > 0 && DoubleCount[3] > 0) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }
                // Empty groups count as one choice in the stake product, so counts 2,0,1,0 with a
                // stake of 5000 give 2*1*1*1*5000 = 10000.
                for (int i = 0; i < DoubleCount.length; i++) {
                    if (DoubleCount[i] == 0) {
                        DoubleCount[i] = 1;
                    }
                }
                // At most 6^4 = 1296 combinations times a stake of up to 100000 from the dialog is
                // 129,600,000, which still fits in an int.
                int TotalMoney = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);
                if (TotalMoney > 100000) {
                    Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(TotalMoney), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mainPage.putExtra("TotalMoney", String.valueOf(TotalMoney));
                    // The auto path sends resultMoney, the digits from the last dialog confirm,
                    // rather than the value taken from the label.
                    mainPage.putExtra("selectPrice", resultMoney);
                }
            }
        } else {
            // A manual send needs at least one pick in every group, so the product never has a
            // zero factor; e.g. counts 2,1,3,1 with a stake of 1000 give 6000.
            if (DoubleCount[0] == 0 || DoubleCount[1] == 0 ||
                    DoubleCount[2] == 0 || DoubleCount[3] == 0) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else if (resultMoney.equals("") || resultMoney.equals("0")) {
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                int TotalMoney = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);
                if (TotalMoney > 100000) {
                    Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(TotalMoney), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mainPage.putExtra("TotalMoney", String.valueOf(TotalMoney));
                    mainPage.putExtra("selectPrice", resultMoney1);
                }
            }
        }
        // Rebuilds m_data by joining the amount labels with underscores, e.g. ["1,000", "5,000"]
        // becomes "1,000_5,000", so it reflects any dialog change made since modify_init.
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }
        mainPage.putExtra("m_data", m_data);
        mainPage.putExtra("DoubleChkStr", DoubleChkStr);
        mainPage.putExtra("choiceMoney", choiceMoney);
        mainPage.putExtra("autoMode", doubleAutoMode);
        // The intent carries the picks, amounts and pair modes back as result data; it is never
        // started as an activity.
        setResult(RESULT_CODE_OK, mainPage);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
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
            case R.id.select_money1:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.lin_cancel:
                finish();
                break;
        }
    }

    /**
     * Builds a new amount picker on each call, with 13 checkboxes taken from dialog_proto, and
     * pre-checks the boxes whose label matches an entry of m_data_arr so that earlier choices show
     * again. Labels carry commas, so matching compares strings such as "1,000".
     */
    private AlertDialog createDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(view);

        mCheckBoxs = new CheckBox[]{
                (CheckBox) view.findViewById(R.id.proto_money1),
                (CheckBox) view.findViewById(R.id.proto_money2),
                (CheckBox) view.findViewById(R.id.proto_money3),
                (CheckBox) view.findViewById(R.id.proto_money4),
                (CheckBox) view.findViewById(R.id.proto_money5),
                (CheckBox) view.findViewById(R.id.proto_money6),
                (CheckBox) view.findViewById(R.id.proto_money7),
                (CheckBox) view.findViewById(R.id.proto_money8),
                (CheckBox) view.findViewById(R.id.proto_money9),
                (CheckBox) view.findViewById(R.id.proto_money10),
                (CheckBox) view.findViewById(R.id.proto_money11),
                (CheckBox) view.findViewById(R.id.proto_money12),
                (CheckBox) view.findViewById(R.id.proto_money13)
        };

        // m_data_arr stays null until an amount is confirmed or modify mode restores it, so a
        // fresh screen opens with nothing checked.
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
            public void onClick(DialogInterface dialog, int whichButton) {
                int resultSum = 0;
                // The earlier amounts are saved first, because both fields are cleared to build
                // the new label list and must be put back if the sum goes over the cap.
                String lastMoney = resultMoney, lastChoice = choiceMoney;
                resultMoney = "";
                choiceMoney = "";
                // Checked labels are joined with a trailing underscore, e.g. "1,000_5,000_"; split
                // drops the trailing empty piece, and the commas are removed before parsing, so
                // the sum here is 6000.
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked() == true) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if (!resultMoney.equals("")) {
                    String[] temp = resultMoney.split("_");
                    for (int i = 0; i < temp.length; i++) {
                        temp[i] = temp[i].replace(",", "");
                        resultSum += Integer.parseInt(temp[i]);
                    }
                    // Over 10만원, the label, m_data_arr, resultMoney and choiceMoney keep their earlier values.
                    if (resultSum > 100000) {
                        Toast.makeText(BasketballSpecialDouble.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = lastMoney;
                        choiceMoney = lastChoice;
                    } else {
                        // On success, the label list, the shown label and both amount strings all
                        // move to the new sum together.
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(resultSum)) + "원");
                        resultMoney = String.valueOf(resultSum);
                        choiceMoney = resultMoney;
                    }
                } else if (select_money1.getText().toString().equals("금액선택")) {
                    Toast.makeText(BasketballSpecialDouble.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // No box is checked but an amount is already shown: that amount is kept by
                    // re-reading it from the label without commas or the last character, and
                    // m_data_arr keeps its earlier labels.
                    resultMoney = select_money1.getText().toString();
                    resultMoney = resultMoney.replaceAll(",", "");
                    resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    choiceMoney = resultMoney;
                }
                setDismiss(mMainDialog);
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                setDismiss(mMainDialog);
            }
        });
        return builder.create();
    }

    /**
     * Dismisses a dialog only if it exists and is still showing, so a repeat call after it has
     * closed does nothing.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Formats a digit string with Korean grouping, e.g. "15000" becomes "15,000"; input that is
     * not a plain int makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String msg) {
        int value = Integer.parseInt(msg);
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return format.format(value);
    }
}
