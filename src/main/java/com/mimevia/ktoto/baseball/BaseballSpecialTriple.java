/*
 * Collects a bet slip for three games, each split into a home row and a guest row of six toggle
 * buttons, plus a per-slip amount chosen in a checkbox dialog, and hands the result back to the
 * launching screen. onCreate runs init to wire every view, then modify_init when the caller passes
 * modifyFlag, which re-marks earlier picks. Each tap goes through onClick to choicebtn, which
 * keeps tripleChk, tripleChkStr and the button background in step. The amount dialog sets
 * resultMoney, m_data_arr and the select_money1 label. sendData then counts marks per row, checks
 * them against the manual or auto rules and the 100000 cap, and returns everything with setResult.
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

public class BaseballSpecialTriple extends Activity implements View.OnClickListener
{
    /**
     * Result code passed to setResult when a slip is accepted; the caller must match this value.
     */
    private static final int RESULT_CODE_OK = 2;
    private LinearLayout lin_cancel;
    /**
     * Index layout shared by tripleBtn, tripleChk and tripleChkStr: 0-5 f_home, 6-11 f_guest,
     * 12-17 s_home, 18-23 s_guest, 24-29 t_home, 30-35 t_guest. Index / 6 gives the row used in
     * tripleCount.
     */
    private Button[] tripleBtn = new Button[36];
    /**
     * Per-button label while marked and "" while unmarked; autoModeChk counts the non-empty
     * entries.
     */
    private String[] tripleChkStr = new String[36];
    private Button btn_auto, btn_ok, btn_cancel, select_money1, select_money2;

    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;
    private String[] m_data_arr;
    /**
     * resultMoney holds the per-slip amount as plain digits ("1500") once the dialog is confirmed.
     * m_data joins m_data_arr with "_" and carries the chosen dialog labels back to the caller.
     */
    private String resultMoney, choiceMoney, autoMode, m_data;
    /**
     * One entry per game, row pair (0,1), (2,3) or (4,5) of tripleCount: "" when neither row is
     * marked, "부분자동" when one is, "선택" when both are.
     */
    private String[] tripleAutoMode = new String[3];

    /**
     * Number of marked buttons in each of the six rows, recomputed by autoModeChk before sendData
     * reads it.
     */
    private int[] tripleCount = new int[6];
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    /**
     * Toggle state per button; choicebtn flips it, so calling choicebtn twice on one index leaves
     * it unmarked.
     */
    private boolean[] tripleChk = new boolean[36];

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects it
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Dims the screen behind this window by half, so the screen reads as a dialog over the
        // caller.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.activity_baseball_special_triple);
        init();

        // modify_init runs after init because it needs the button array and the cleared
        // tripleChkStr to re-mark earlier picks.
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if (modifyFlag)
        {
            modify_init();
        }
    }

    /**
     * Restores a slip the caller is editing: the auto flag, the amount, the dialog choices and the
     * marked buttons all come from intent extras. It reads m_data, autoMode and tripleChkStr
     * without null checks, so a caller that sets modifyFlag must also pass all of them.
     */
    public void modify_init()
    {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        // The saved dialog labels, such as "500_1,000" to ["500", "1,000"], are used later to
        // pre-check the amount dialog.
        m_data_arr = m_data.split("_");
        // resultMoney must be plain digits here, because moneyComma parses it as an int, e.g.
        // "1500" becomes "1,500원".
        select_money1.setText(moneyComma(resultMoney) + "원");

        tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

        if (autoFlag)
        {
            for (int k = 0; k < tripleAutoMode.length; k++)
            {
                // autoMode starts as "" from init, so it becomes "부분자동" only if at least one game
                // was partly or fully picked, and otherwise stays "".
                if (tripleAutoMode[k].equals("부분자동") || tripleAutoMode[k].equals("선택"))
                {
                    autoMode = "부분자동";
                }
            }
            if (autoMode.equals("부분자동"))
            {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }
        // Every non-empty saved entry marks its button again. tripleChk is still all false, so
        // each choicebtn call turns the button on, and the stored text becomes the button's own
        // label, not the saved string. The six range branches below all do the same thing.
        String[] temp = getIntent().getStringArrayExtra("tripleChkStr");
        for (int i = 0; i < temp.length; i++)
        {
            if (i < 6)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
            else if (i > 5 && i < 12)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
            else if (i > 11 && i < 18)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
            else if (i > 17 && i < 24)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
            else if (i > 23 && i < 30)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
            else if (i > 29 && i < 36)
            {
                if (!temp[i].equals(""))
                {
                    choicebtn(tripleBtn[i], i);
                }
            }
        }
    }

    /**
     * Binds every view, clears the per-button labels and the per-game modes, and routes all clicks
     * to onClick. It must run before modify_init or any click, since both index into tripleBtn.
     */
    public void init()
    {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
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

        // One pass over the 36 buttons also clears the smaller arrays, using i < 4 and i < 3 as
        // their bounds. The counts are recounted from scratch by autoModeChk before any use.
        for (int i = 0; i < tripleChkStr.length; i++)
        {
            tripleChkStr[i] = "";
            tripleBtn[i].setOnClickListener(this);
            if (i < 4)
            {
                tripleCount[i] = 0; // 카운트
            }
            if (i < 3)
            {
                tripleAutoMode[i] = "";
            }
        }
        // An empty resultMoney means no amount has been confirmed yet; the manual path in sendData
        // rejects it.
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
     * Flips one button between marked and unmarked, keeping its background, tripleChk[num] and
     * tripleChkStr[num] in step. The caller must pass the button that matches num.
     */
    public void choicebtn(Button btn, int num)
    {
        if (!tripleChk[num])
        {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            tripleChk[num] = true;
            // The stored value is the button's current label, so a non-empty entry in tripleChkStr
            // marks the button as selected.
            tripleChkStr[num] = btn.getText().toString();
        }
        else
        {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            tripleChk[num] = false;
            tripleChkStr[num] = "";
        }
    }

    /**
     * Recounts the marked buttons per row, because choicebtn only updates the per-button arrays.
     * For example, marks at indices 2, 3 and 31 give tripleCount {2,0,0,0,0,1}.
     */
    public void autoModeChk()
    {
        tripleCount[0] = 0;
        tripleCount[1] = 0;
        tripleCount[2] = 0;
        tripleCount[3] = 0;
        tripleCount[4] = 0;
        tripleCount[5] = 0;
        // Each six-index band maps to one counter, the same as i / 6.
        for (int i = 0; i < tripleChkStr.length; i++)
        {
            if (i < 6)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[0] += 1;
                }
            }
            else if (i > 5 && i < 12)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[1] += 1;
                }
            }
            else if (i > 11 && i < 18)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[2] += 1;
                }
            }
            else if (i > 17 && i < 24)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[3] += 1;
                }
            }
            else if (i > 23 && i < 30)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[4] += 1;
                }
            }
            else if (i > 29 && i < 36)
            {
                if (!tripleChkStr[i].equals(""))
                {
                    tripleCount[5] += 1;
                }
            }
        }
    }

    /**
     * Checks the slip and, if it passes, returns it to the caller and closes the screen. autoFlag
     * true comes from btn_auto, false from btn_ok. Every failed check shows a toast and returns
     * before setResult, so the screen stays open.
     */
    public void sendData(boolean autoFlag)
    {
        this.autoFlag = autoFlag;
        String changeMoney1;
        changeMoney1 = select_money1.getText().toString();
        changeMoney1 = changeMoney1.replaceAll(",", "");
        // The label looks like "1,500원". Removing the commas and then the last character gives
        // "1500", which is sent as selectPrice.
        String selectPrice = changeMoney1.substring(0, changeMoney1.length() - 1);
        // The intent is only the result payload for setResult, not a screen to be launched.
        Intent intent = new Intent(BaseballSpecialTriple.this, SoccerSpecial.class);
        intent.putExtra("autoFlag", this.autoFlag);
        // The counts must be fresh before the auto and manual rules below read them.
        autoModeChk();
        // 셀렉트 머니는 게임 전체 선택한 금액표시.
        if (this.autoFlag)
        { // 자동일때
            if ((select_money1.getText().toString().equals("금액선택")) || (resultMoney.equals("0")))
            { // 선택한 금액이 없거나 0원일때 !
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // k walks the three games while j and l walk that game's two rows, (0,1), (2,3),
            // (4,5).
            for (int k = 0, j = 0, l = 1; k < tripleAutoMode.length; k++, j += 2, l += 2)
            {
                if ((tripleCount[j] > 0 || tripleCount[l] > 0))
                {
                    tripleAutoMode[k] = "부분자동";
                }

                // These checks run in order, so a game with both rows marked ends as "선택",
                // overwriting the "부분자동" set just before.
                if (tripleCount[j] > 0 && tripleCount[l] > 0)
                {
                    tripleAutoMode[k] = "선택";
                }

                if (tripleCount[j] == 0 && tripleCount[l] == 0)
                {
                    tripleAutoMode[k] = "";
                }
            }
            if (tripleCount[0] == 0 && tripleCount[1] == 0 && tripleCount[2] == 0 && tripleCount[3] == 0 && tripleCount[4] == 0 && tripleCount[5] == 0)
            {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
            }

            // With every row marked there is nothing left to fill automatically, so the modes are
            // cleared and the user is sent to the manual confirm button.
            if (tripleCount[0] > 0 && tripleCount[1] > 0 && tripleCount[2] > 0 && tripleCount[3] > 0 && tripleCount[4] > 0 && tripleCount[5] > 0)
            {
                tripleAutoMode[0] = "";
                tripleAutoMode[1] = "";
                tripleAutoMode[2] = "";
                Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Unmarked rows count as 1 so they do not zero the product. For example, {2,1,0,0,3,0}
            // becomes {2,1,1,1,3,1}.
            for (int k = 0; k < tripleCount.length; k++)
            {
                if (tripleCount[k] == 0)
                {
                    tripleCount[k] = 1;
                }
            }
            // Combinations are the product of the row counts. With the counts above, 2*1*1*1*3*1 =
            // 6, and at 1000 per slip the total is 6000.
            int tempTotal = tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5];
            int total = tempTotal * Integer.parseInt(resultMoney);
            if (total > 100000)
            {
                Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(total), Toast.LENGTH_SHORT).show();
                return;
            }
            else
            {
                intent.putExtra("TotalMoney", String.valueOf(total));
                intent.putExtra("selectPrice", selectPrice);
            }
        }
        else
        { //수동
            // A manual slip needs at least one mark in each of the six rows.
            if (tripleCount[0] == 0 || tripleCount[1] == 0 || tripleCount[2] == 0 || tripleCount[3] == 0 || tripleCount[4] == 0 || tripleCount[5] == 0)
            {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            if (resultMoney.equals("") || resultMoney.equals("0"))
            {// 금액선택 안함
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Widened to long before multiplying. For example, counts {1,2,1,1,1,3} give 6
            // combinations, and 6 * 500 = 3000, which is under the cap.
            long tMoney = (long) tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5] * Integer.parseInt(resultMoney);
            if (tMoney > 100000)
            {
                Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(tMoney), Toast.LENGTH_SHORT).show();
                return;
            }
            else
            {
                intent.putExtra("TotalMoney", String.valueOf(tMoney));
                intent.putExtra("selectPrice", selectPrice);
            }
        }

        // Rebuilds m_data from m_data_arr joined by "_", so the caller gets the same dialog
        // choices back on the next edit.
        for (int i = 0; i < m_data_arr.length; i++)
        {
            if (i == 0)
            {
                m_data = m_data_arr[i];
            }
            else
            {
                m_data += "_" + m_data_arr[i];
            }
        }
        intent.putExtra("tripleChkStr", tripleChkStr);
        intent.putExtra("autoMode", tripleAutoMode);
        intent.putExtra("m_data",m_data); // 선택한 금액들
        // Both extras and the result code have to be set before finish, or the caller receives
        // nothing.
        setResult(RESULT_CODE_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // Button ids map one to one onto tripleBtn indices in the order init assigned them.
        switch (v.getId())
        {
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
            case R.id.lin_cancel:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            // Both amount buttons open a fresh dialog, which replaces mMainDialog so setDismiss
            // closes the one on screen.
            case R.id.select_money1:
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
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
        }
    }

    /**
     * Builds the amount picker: 13 checkboxes pre-checked from m_data_arr, plus confirm and cancel
     * buttons. Confirm sums the checked amounts into resultMoney; cancel leaves all state
     * unchanged.
     */
    private AlertDialog createDialog()
    {
        View dialog = getLayoutInflater().inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(dialog);

        mCheckBoxs = new CheckBox[13];
        mCheckBoxs[0] = (CheckBox) dialog.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) dialog.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) dialog.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) dialog.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) dialog.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) dialog.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) dialog.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) dialog.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) dialog.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) dialog.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) dialog.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) dialog.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) dialog.findViewById(R.id.proto_money13);

        // m_data_arr holds checkbox labels in their comma form, such as "1,000", so the cases
        // match the labels and not plain numbers. Unknown entries are ignored.
        if (m_data_arr != null)
        { // 데이터는 모든 선택한 금액들이 들어있다.
            for (int i = 0; i < m_data_arr.length; i++)
            {
                switch (m_data_arr[i])
                {
                    case "100" :
                        mCheckBoxs[0].setChecked(true);
                        break;
                    case "200" :
                        mCheckBoxs[1].setChecked(true);
                        break;
                    case "300" :
                        mCheckBoxs[2].setChecked(true);
                        break;
                    case "500" :
                        mCheckBoxs[3].setChecked(true);
                        break;
                    case "1,000" :
                        mCheckBoxs[4].setChecked(true);
                        break;
                    case "2,000" :
                        mCheckBoxs[5].setChecked(true);
                        break;
                    case "3,000" :
                        mCheckBoxs[6].setChecked(true);
                        break;
                    case "5,000" :
                        mCheckBoxs[7].setChecked(true);
                        break;
                    case "10,000" :
                        mCheckBoxs[8].setChecked(true);
                        break;
                    case "20,000" :
                        mCheckBoxs[9].setChecked(true);
                        break;
                    case "30,000" :
                        mCheckBoxs[10].setChecked(true);
                        break;
                    case "50,000" :
                        mCheckBoxs[11].setChecked(true);
                        break;
                    case "100,000" :
                        mCheckBoxs[12].setChecked(true);
                        break;
                }
            }
        }

        // On confirm, the checked labels are joined, summed and checked against the cap. Only a
        // sum within the cap updates m_data_arr, the label and resultMoney.
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                // 금액 초과 시 되돌릴 이전 금액
                String previousMoney = resultMoney;
                // 각 선택된 체크박스내에 텍스트 값을 모아
                resultMoney = "";
                for (int i = 0; i < mCheckBoxs.length; i++)
                {
                    if (mCheckBoxs[i].isChecked())
                    {
                        // Each label gets a trailing "_". String.split drops the trailing empty
                        // piece, so "500_1,000_" splits into ["500", "1,000"].
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if (!resultMoney.equals(""))
                { // 선택한 금액이 있기때문
                    // The commas are removed before parsing, so "1,000" adds 1000. With 500 also
                    // checked the sum is 1500.
                    String[] b = resultMoney.split("_"); // 선택한 총 금액에서 콤마제거후 int형으로 형변환
                    int sum = 0;
                    for (int j = 0; j < b.length; j++)
                    {
                        b[j] = b[j].replace(",", "");
                        sum += Integer.parseInt(b[j]);
                    }
                    // Over the cap, resultMoney reverts to its value before the dialog, and
                    // m_data_arr and the label stay as they were.
                    if (sum > 100000)
                    {
                        Toast.makeText(BaseballSpecialTriple.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = previousMoney;
                    }
                    else
                    {
                        // Within the cap, the three values change together, e.g. m_data_arr
                        // ["500", "1,000"], the label "1,500원" and resultMoney "1500".
                        m_data_arr = resultMoney.split("_"); // 다이얼로그 아래 저장버튼 누를때만 데이터에 선택한 금액 넣어주기
                        select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
                        resultMoney = String.valueOf(sum);
                    }
                }
                else
                { // 버튼 금액 선택
                    // With nothing checked, the amount is read back from the current label, the
                    // same way sendData does. m_data_arr is left unchanged.
                    if (select_money1.getText().toString().equals("금액선택"))
                    {
                        Toast.makeText(BaseballSpecialTriple.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        resultMoney = select_money1.getText().toString();
                        resultMoney = resultMoney.replaceAll(",", "");
                        resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    }
                }
                // Dismisses through the field, which createDialog's caller sets to this dialog
                // before showing it.
                setDismiss(mMainDialog);
            }
        });
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(final DialogInterface dialog, final int which)
            {
                setDismiss(mMainDialog);
            }
        });

        return builder.create();
    }

    /**
     * Closes the dialog only if it exists and is still on screen.
     */
    private void setDismiss(final Dialog dialog)
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    /**
     * Formats a whole number of won with thousands separators, e.g. "100000" becomes "100,000".
     * The input must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    public static String moneyComma(String str)
    {
        int money = Integer.parseInt(str);
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return format.format(money);
    }
}
