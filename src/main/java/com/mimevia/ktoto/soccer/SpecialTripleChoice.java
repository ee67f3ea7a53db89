/*
 * Shows a marking sheet of 36 toggle buttons and an amount picker, then packs the marks and the
 * stake into an Intent addressed to SoccerSpecial and hands it to setResult. The 36 buttons form
 * six blocks of six, covering the home and guest sides of three games. init binds the views and
 * resets state; when the launching intent carries modifyFlag, modify_init then restores a previous
 * amount, auto modes and marks by replaying button toggles. Toggles update tripleChk and
 * tripleChkStr, while the amount dialog sets resultMoney and m_data_arr. sendData counts marks per
 * block through autoModeChk, multiplies the counts by the amount and refuses any total above
 * 100000.
 */
package com.mimevia.ktoto.soccer;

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

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SpecialTripleChoice extends Activity implements View.OnClickListener {
    /**
     * Success returns RESULT_CODE_OK (2). The cancel paths in onClick call finish() without
     * setResult, so the caller gets Activity's default result, RESULT_CANCELED, whose value is
     * also 0.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 2;

    private Button btn_ok;
    private Button btn_cancel;
    private LinearLayout lin_cancel;
    private Button btn_auto;

    /**
     * Index 6b+i is button i of block b. Blocks 0 and 1 are home and guest of the first game, 2
     * and 3 of the second, and 4 and 5 of the third, in the order init binds them.
     */
    private Button[] tripleBtn = new Button[36];
    /**
     * Holds the button's label while it is marked and "" otherwise; autoModeChk counts the
     * non-empty entries and modify_init replays them.
     */
    private String[] tripleChkStr = new String[36];
    /**
     * One entry per game: "선택" when both sides are marked, "부분자동" when one side is, and "" when
     * none is. Only sendData(true) recomputes it.
     */
    private String[] tripleAutoMode = new String[3];

    /**
     * True when the result came from the auto button; modify_init reads the previous value back
     * from the intent.
     */
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    private String autoMode;
    /**
     * Toggle state per button; choicebtn flips it, so two calls on one index leave that button
     * unmarked.
     */
    private boolean[] tripleChk = new boolean[36];
    /**
     * Marked-button count per six-button block, rebuilt from tripleChkStr by autoModeChk.
     */
    private int[] tripleCount = new int[6];
    private String strReuslt = "";
    /**
     * Both select_money buttons open the amount dialog, but only select_money1's text shows the
     * chosen amount, as a comma-grouped number plus "원". While nothing has been chosen, that text
     * reads "금액선택", which the dialog and sendData test for.
     */
    private Button select_money1;
    private Button select_money2;
    /**
     * Underscore-joined amount labels; sendData rebuilds it from m_data_arr before sending it
     * back.
     */
    private String m_data;
    /**
     * Labels confirmed in the dialog, such as {"500","1,000"}; they pre-check the boxes the next
     * time the dialog opens.
     */
    private String[] m_data_arr;
    /**
     * Per-mark amount as a digit string, e.g. "1500" after picking 500 and 1,000; it stays ""
     * until an amount is chosen.
     */
    private String resultMoney;

    /**
     * Kept so the dialog's button listeners can close it through setDismiss.
     */
    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams carrying only FLAG_DIM_BEHIND dims whatever lies behind this window
        // to half brightness.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        setContentView(R.layout.activity_special_triple_choice);
        // init must run before modify_init, because modify_init writes to the views and arrays
        // that init binds and resets.
        init();

        // Without modifyFlag the sheet starts blank with no amount.
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if (modifyFlag) {
            modify_init();
        }

    }

    /**
     * Restores a previous result from the launching intent: the amount, the amount labels, the
     * auto modes and the marks. It reads the extras that sendData writes; m_data and tripleChkStr
     * must be present, because split and the loop dereference them.
     */
    public void modify_init() {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");
        // selectPrice is a plain digit string, so moneyComma turns e.g. "1500" into "1,500" before
        // "원" is appended.
        select_money1.setText(SpecialTripleChoice.moneyComma(resultMoney) + "원");

        tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

        // autoMode is "" after init and becomes "부분자동" if any game is partly or fully marked. For
        // example, {"", "선택", ""} gives "부분자동"; otherwise the plain auto toast is shown.
        if (autoFlag) {
            for (int i = 0; i < tripleAutoMode.length; i++) {
                if (tripleAutoMode[i].equals("부분자동") || tripleAutoMode[i].equals("선택")) {
                    autoMode = "부분자동";
                }
            }

            if (autoMode.equals("부분자동")) {
                Toast.makeText(SpecialTripleChoice.this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SpecialTripleChoice.this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        // After init every button is unmarked, so choicebtn marks each button with a non-empty
        // entry exactly once. tripleChkStr then takes the button's own label, not the stored
        // string. Every index range does the same thing, and entries at index 36 or above are
        // ignored.
        String[] json_choice = getIntent().getStringArrayExtra("tripleChkStr");
        for (int j = 0; j < json_choice.length; j++) {
            if (j < 6) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            } else if (j > 5 && j < 12) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            } else if (j > 11 && j < 18) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            } else if (j > 17 && j < 24) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            } else if (j > 23 && j < 30) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            } else if (j > 29 && j < 36) {
                if (!json_choice[j].equals("")) {
                    choicebtn(tripleBtn[j], j);
                }
            }
        }
    }

    /**
     * Binds the views, routes every button to onClick, and resets the selection arrays and
     * strings. autoModeChk zeroes all six counts itself before counting.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);

        // This binding order fixes the index layout that onClick and autoModeChk rely on: the f
        // blocks at 0–11, the s blocks at 12–23 and the t blocks at 24–35.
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

        // The single loop over all 36 buttons also clears the three tripleAutoMode entries.
        for (int i = 0; i < tripleChkStr.length; i++) {
            tripleChkStr[i] = "";
            tripleBtn[i].setOnClickListener(this);
            if (i < 4) {
                tripleCount[i] = 0;
            }
            if (i < 3) {
                tripleAutoMode[i] = "";
            }
        }
        // An empty resultMoney means no amount yet; the manual path of sendData rejects it.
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
     * Toggles one mark: it swaps the chk_on and chk_off backgrounds, flips tripleChk[num], and
     * stores the button's label or "" in tripleChkStr[num]. num must equal btn's index in
     * tripleBtn, because counting reads tripleChkStr by position.
     */
    public void choicebtn(Button btn, int num) {
        if (tripleChk[num] == false) {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            tripleChk[num] = true;
            tripleChkStr[num] = btn.getText().toString();
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            tripleChk[num] = false;
            tripleChkStr[num] = "";
        }
    }

    /**
     * Counts the non-empty tripleChkStr entries per block of six, where block b covers indices 6b
     * to 6b+5. For example, marks at 0, 2 and 7 give counts {2,1,0,0,0,0}.
     */
    public void autoModeChk() {
        tripleCount[0] = 0;
        tripleCount[1] = 0;
        tripleCount[2] = 0;
        tripleCount[3] = 0;
        tripleCount[4] = 0;
        tripleCount[5] = 0;
        for (int j = 0; j < tripleChkStr.length; j++) {
            if (j < 6) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[0]++;
                }
            } else if (j > 5 && j < 12) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[1]++;
                }
            } else if (j > 11 && j < 18) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[2]++;
                }
            } else if (j > 17 && j < 24) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[3]++;
                }
            } else if (j > 23 && j < 30) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[4]++;
                }
            } else if (j > 29 && j < 36) {
                if (!tripleChkStr[j].equals("")) {
                    tripleCount[5]++;
                }
            }
        }
    }

    /**
     * Validates the sheet and, on success, returns it with result code 2 and finishes; every
     * failure shows a toast and returns without a result. btnflag true is the auto path, which
     * fills unmarked blocks, and false is the manual path, which needs a mark in every block. On
     * both paths TotalMoney is the product of the six counts times resultMoney.
     */
    public void sendData(boolean btnflag) {
        autoFlag = btnflag;
        Intent mIntent = new Intent(SpecialTripleChoice.this, SoccerSpecial.class);
        int result = 0;

        mIntent.putExtra("autoFlag", autoFlag);
        // Strips group commas and "_" separators so parseInt gets bare digits.
        resultMoney = resultMoney.replaceAll(",", "");
        resultMoney = resultMoney.replaceAll("_", "");

        mIntent.putExtra("tripleChkStr", tripleChkStr);
        // Counts are rebuilt on every call because the auto path below overwrites zero counts with
        // 1.
        this.autoModeChk();
        if (autoFlag) {
            // The label still reads "금액선택" when no amount was ever picked.
            if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
                Toast.makeText(SpecialTripleChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            // each game i covers the home/guest count pair (2i, 2i + 1)
            for (int i = 0, j = 0, k = 1; i < tripleAutoMode.length; i++, j = j + 2, k = k + 2) {
                // Later checks override earlier ones: one marked side gives "부분자동", both give
                // "선택", and none gives "". Counts {2,0,1,1,0,0} yield modes {"부분자동","선택",""}.
                if (tripleCount[j] > 0 || tripleCount[k] > 0) {
                    tripleAutoMode[i] = "부분자동";
                }
                if (tripleCount[j] > 0 && tripleCount[k] > 0) {
                    tripleAutoMode[i] = "선택";
                }
                if (tripleCount[j] == 0 && tripleCount[k] == 0) {
                    tripleAutoMode[i] = "";
                }
            }

            if (tripleCount[0] == 0 && tripleCount[1] == 0 && tripleCount[2] == 0 && tripleCount[3] == 0 && tripleCount[4] == 0 && tripleCount[5] == 0) {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
            }

            // A fully marked sheet leaves nothing to fill automatically, so the user is told to
            // press OK and no result is sent.
            if ((tripleCount[0] > 0 && tripleCount[1] > 0 && tripleCount[2] > 0 && tripleCount[3] > 0 && tripleCount[4] > 0 && tripleCount[5] > 0)) {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
                Toast.makeText(SpecialTripleChoice.this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // An unmarked block counts as one pick so it does not zero the product; counts
            // {2,0,0,0,0,0} at 1000 give 2 × 1000 = 2000.
            for (int i = 0; i < tripleCount.length; i++) {
                if (tripleCount[i] == 0) {
                    tripleCount[i] = 1;
                }
            }
            result = tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5] * Integer.parseInt(resultMoney);
            // Totals above 100000 are refused, and the toast shows the computed total so the user
            // can unmark buttons or lower the amount.
            if (result > 100000) {
                Toast.makeText(SpecialTripleChoice.this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(result), Toast.LENGTH_SHORT).show();
                return;
            } else {
                mIntent.putExtra("TotalMoney", String.valueOf(result));
                mIntent.putExtra("selectPrice", resultMoney);
            }
        } else {
            // The manual path needs at least one mark in each of the six blocks.
            if (tripleCount[0] == 0 || tripleCount[1] == 0 || tripleCount[2] == 0 || tripleCount[3] == 0 || tripleCount[4] == 0 || tripleCount[5] == 0) {
                Toast.makeText(SpecialTripleChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (resultMoney.equals("") || resultMoney.equals("0")) {
                Toast.makeText(SpecialTripleChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // The product is taken as a long so the 100000 check sees the true total; counts
                // {1,2,1,1,3,1} at 500 give 6 × 500 = 3000.
                long total = (long) tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5] * Integer.parseInt(resultMoney);
                // The int value is sent only after the check below has held the total to 100000 or
                // less.
                result = (int) total;
                if (total > 100000) {
                    Toast.makeText(SpecialTripleChoice.this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(total), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mIntent.putExtra("TotalMoney", String.valueOf(result));
                    mIntent.putExtra("selectPrice", resultMoney);
                }
            }
        }

        // Rejoins m_data_arr with "_", so {"500","1,000"} becomes "500_1,000" and m_data reflects
        // the latest dialog choice.
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }

        // On the manual path tripleAutoMode keeps its current contents: blank after init, or the
        // array restored by modify_init.
        mIntent.putExtra("autoMode", tripleAutoMode);
        mIntent.putExtra("m_data", m_data);
        // setResult delivers the intent to whichever activity started this one; the class set on
        // the intent plays no part in that.
        setResult(RESULT_CODE_OK, mIntent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // btn_ok sends a manual result and btn_auto an auto one; btn_cancel and the lin_cancel
        // area close without a result. Each triple-button id maps to the index init bound it to.
        switch (v.getId()) {
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.lin_cancel:
                finish();
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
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

            case R.id.select_money1:
                // A new dialog is built on every tap, so its boxes are re-checked from m_data_arr
                // each time it opens.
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
     * Builds the amount picker from dialog_proto with 13 checkboxes, pre-checked from m_data_arr.
     * Confirming sums the checked labels and, when the sum is at most 100000, stores it in
     * resultMoney, records the labels in m_data_arr and shows the sum on select_money1.
     */
    private AlertDialog createDialog() {
        View v = getLayoutInflater()
                .inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("금액선택");

        alertDialogBuilder.setView(v);
        mCheckBoxs = new CheckBox[]{
                (CheckBox) v.findViewById(R.id.proto_money1),
                (CheckBox) v.findViewById(R.id.proto_money2),
                (CheckBox) v.findViewById(R.id.proto_money3),
                (CheckBox) v.findViewById(R.id.proto_money4),
                (CheckBox) v.findViewById(R.id.proto_money5),
                (CheckBox) v.findViewById(R.id.proto_money6),
                (CheckBox) v.findViewById(R.id.proto_money7),
                (CheckBox) v.findViewById(R.id.proto_money8),
                (CheckBox) v.findViewById(R.id.proto_money9),
                (CheckBox) v.findViewById(R.id.proto_money10),
                (CheckBox) v.findViewById(R.id.proto_money11),
                (CheckBox) v.findViewById(R.id.proto_money12),
                (CheckBox) v.findViewById(R.id.proto_money13)
        };

        // m_data_arr stays null on a fresh sheet until an amount is confirmed. Entries are
        // compared with comma-formatted labels such as "1,000", and an entry that matches no case
        // checks nothing.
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

        alertDialogBuilder.setPositiveButton("확인",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // oldMoney is put back if the new sum goes over the limit.
                        String oldMoney = resultMoney;
                        resultMoney = "";
                        for (int i = 0; i < mCheckBoxs.length; i++) {
                            if (mCheckBoxs[i].isChecked()) {
                                // Checked labels are joined in box order with a trailing "_", so
                                // 500 and 1,000 give "500_1,000_"; split later drops the trailing
                                // empty piece.
                                resultMoney = resultMoney + mCheckBoxs[i].getText().toString() + "_";
                            }
                        }

                        strReuslt = resultMoney;
                        int money = 0;
                        if (!resultMoney.equals("")) {
                            String[] result = resultMoney.split("_");
                            for (int i = 0; i < result.length; i++) {
                                result[i] = result[i].replace(",", "");
                                // Commas are removed before parseInt, so "500_1,000_" sums to
                                // 1500.
                                money = money + Integer.parseInt(result[i]);
                            }

                            // On this early return the AlertDialog still closes after its button
                            // listener runs. The shown amount, resultMoney and m_data_arr keep
                            // their previous values.
                            if (money > 100000) {
                                Toast.makeText(SpecialTripleChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                                resultMoney = oldMoney;
                                return;
                            } else {
                                // m_data_arr keeps the comma-formatted labels so the cases above
                                // can re-check them next time. resultMoney becomes the plain sum,
                                // e.g. "1500", shown as "1,500원".
                                m_data_arr = resultMoney.split("_");
                                select_money1.setText(SpecialTripleChoice.moneyComma(String.valueOf(money)) + "원");
                                resultMoney = String.valueOf(money);
                            }
                        } else {
                            // With no box checked, a previously shown amount is kept; if none was
                            // shown, the user is prompted to pick one.
                            if (select_money1.getText().toString().equals("금액선택")) {
                                Toast.makeText(SpecialTripleChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // keep the amount already shown, without commas and the trailing unit
                                resultMoney = select_money1.getText().toString();
                                resultMoney = resultMoney.replaceAll(",", "");
                                // For example, "1,500원" gives "1500"; m_data_arr is left
                                // unchanged.
                                resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                            }
                        }

                        // setDismiss does nothing if the dialog has already closed.
                        setDismiss(mMainDialog);
                    }
                });

        alertDialogBuilder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        return alertDialogBuilder.create();
    }

    /**
     * Dismisses only a non-null dialog that is still showing, so either dialog button can call it
     * without checking state first.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Groups digits by thousands using Korean locale symbols, so "100000" gives "100,000". The
     * input must be an int written in plain digits; parseInt throws NumberFormatException on
     * commas, on "" or on a trailing "원".
     */
    public static String moneyComma(String money) {
        int m = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(m);
    }
}
