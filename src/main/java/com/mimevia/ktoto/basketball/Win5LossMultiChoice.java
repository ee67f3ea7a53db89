/*
 * Shows a dimmed, untitled picker with 14 rows of three toggle buttons, and returns either a
 * manual multi-pick ticket line or an auto line with a chosen amount to the calling activity.
 * Per-row picks are kept in three boolean arrays and in selectList, which holds the picked button
 * texts joined in click order. A money dialog built by createDialog sets resultMoney and autoFlag.
 * sendResult reads those fields plus the TotalMoney and select_price extras, applies the 100,000
 * cap and returns result code 3 for a new line or 4 for an edit. In edit mode, onCreate calls init
 * and then modifyInit, which replays the stored picks through choice_btn.
 */
package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Registered as the click listener for every row button, both money buttons, OK and cancel, and
 * each checkbox in the money dialog, so onClick dispatches all of them by view id.
 */
public class Win5LossMultiChoice extends Activity implements View.OnClickListener {
    private Button select_money1;
    private Button select_money2;
    /**
     * Index i in the three button arrays, the three flag arrays, txt_seq and selectList all refer
     * to the same row i, for rows 0 to 13.
     */
    private Button[] select_victorybtn = new Button[14];
    private Button[] select_drawbtn = new Button[14];
    private Button[] select_losebtn = new Button[14];
    private TextView[] txt_seq = new TextView[14];
    /**
     * Price of the line being edited, kept as a string; it stays "0" for a new line and is
     * subtracted from TotalMoney in the dialog's cap check.
     */
    private String chkMoney = "0";
    /**
     * Each entry is the concatenation of the picked button texts for that row; its length is the
     * number of picks, from 0 to 3, and sendResult multiplies these lengths together.
     */
    private String[] selectList = new String[14];
    /**
     * Picks for the edited line as passed in by the caller; modifyInit only reads this array to
     * replay the selections.
     */
    private String[] selectList_md = new String[14];
    /**
     * autoFlag is true once an amount has been taken from the money dialog, and it switches
     * sendResult to the amount-based branch.
     */
    private boolean autoFlag = false, modifyFlag = false;
    /**
     * These flags tell choice_btn whether a click should select or deselect; onClick passes the
     * current flag as boolFlag.
     */
    private boolean[] victory = new boolean[14]; // 선택 flag
    private boolean[] draw = new boolean[14]; // 선택 flag
    private boolean[] lose = new boolean[14]; // 선택 flag
    /**
     * Ticket total passed in by the caller, used only by the dialog's cap check; sendResult reads
     * the extra again instead.
     */
    private int TotalMoney = 0;
    /**
     * resultMoney holds the amount as plain digits without commas, for example "12000";
     * choiceMoney keeps the checkbox label as shown, commas included.
     */
    private String choiceMoney, autoMode, resultMoney;
    private Button btn_ok, btn_cancel;
    /**
     * Replaced with a new dialog each time a money button is pressed.
     */
    private Dialog mMainDialog;
    /**
     * Rebuilt by every createDialog call, so checkboxSet always works on the boxes of the dialog
     * that was created last.
     */
    private CheckBox[] mCheckBoxs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams with FLAG_DIM_BEHIND and dimAmount 0.5 makes the activity behind
        // show at half brightness.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.win5loss_multi_choice);

        // init has to run first, because modifyInit, reset and choice_btn all use the buttons it
        // looks up.
        init();

        modifyFlag = getIntent().getBooleanExtra("multi_modify_flag", false);
        if (modifyFlag) {
            modifyInit();
        }
    }

    /**
     * Restores an existing line for editing: it clears the grid, shows the stored amount when the
     * line is auto, then presses the buttons again from modify_selectList. It needs the
     * modify_selectList extra to be present, and autoMode must be non-null when autoFlag is true.
     */
    public void modifyInit() {
        int select_lin = getIntent().getIntExtra("select_lin", -1);
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        autoMode = getIntent().getStringExtra("autoMode");
        // TotalMoney already holds this line's old price, so the cap check starts from it.
        chkMoney = String.valueOf(getIntent().getIntExtra("select_price", 0));

        // Clears any styling and selectList content so that the replay below starts from an empty
        // grid.
        reset();
        if (autoFlag) {
            if (autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
            // For an auto line the stored price doubles as the chosen amount, so sendResult can
            // parse resultMoney even if the dialog is never opened.
            int money = getIntent().getIntExtra("select_price", 0);
            resultMoney = String.valueOf(money);
            select_money1.setText(moneyComma(resultMoney) + "원");
        }
        selectList_md = getIntent().getStringArrayExtra("modify_selectList");
        // Every permutation of a row's letters is matched, and choice_btn appends in call order,
        // so stored "패승" is rebuilt as "승패". Any other string, including "", leaves the row empty.
        for (int i = 0; i < selectList_md.length; i++) {
            // Each choice_btn call passes false, so it always selects; calling it twice for the
            // same button would append that text twice.
            switch (selectList_md[i]) {
                case "승":
                    choice_btn(select_victorybtn[i], i, false);
                    break;
                case "5":
                    choice_btn(select_drawbtn[i], i, false);
                    break;
                case "패":
                    choice_btn(select_losebtn[i], i, false);
                    break;
                case "승5":
                case "5승":
                    choice_btn(select_victorybtn[i], i, false);
                    choice_btn(select_drawbtn[i], i, false);
                    break;
                case "5패":
                case "패5":
                    choice_btn(select_drawbtn[i], i, false);
                    choice_btn(select_losebtn[i], i, false);
                    break;
                case "승패":
                case "패승":
                    choice_btn(select_victorybtn[i], i, false);
                    choice_btn(select_losebtn[i], i, false);
                    break;
                case "승5패":
                case "승패5":
                case "5승패":
                case "5패승":
                case "패승5":
                case "패5승":
                    choice_btn(select_victorybtn[i], i, false);
                    choice_btn(select_drawbtn[i], i, false);
                    choice_btn(select_losebtn[i], i, false);
                    break;
            }
        }
    }

    /**
     * Looks up all row and control views by id, registers this activity as their listener and
     * starts every selectList entry as "", which sendResult treats as an unmarked row.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        txt_seq[0] = (TextView) findViewById(R.id.txt_seq1);
        txt_seq[1] = (TextView) findViewById(R.id.txt_seq2);
        txt_seq[2] = (TextView) findViewById(R.id.txt_seq3);
        txt_seq[3] = (TextView) findViewById(R.id.txt_seq4);
        txt_seq[4] = (TextView) findViewById(R.id.txt_seq5);
        txt_seq[5] = (TextView) findViewById(R.id.txt_seq6);
        txt_seq[6] = (TextView) findViewById(R.id.txt_seq7);
        txt_seq[7] = (TextView) findViewById(R.id.txt_seq8);
        txt_seq[8] = (TextView) findViewById(R.id.txt_seq9);
        txt_seq[9] = (TextView) findViewById(R.id.txt_seq10);
        txt_seq[10] = (TextView) findViewById(R.id.txt_seq11);
        txt_seq[11] = (TextView) findViewById(R.id.txt_seq12);
        txt_seq[12] = (TextView) findViewById(R.id.txt_seq13);
        txt_seq[13] = (TextView) findViewById(R.id.txt_seq14);

        select_victorybtn[0] = (Button) findViewById(R.id.select_victorybtn1);
        select_victorybtn[1] = (Button) findViewById(R.id.select_victorybtn2);
        select_victorybtn[2] = (Button) findViewById(R.id.select_victorybtn3);
        select_victorybtn[3] = (Button) findViewById(R.id.select_victorybtn4);
        select_victorybtn[4] = (Button) findViewById(R.id.select_victorybtn5);
        select_victorybtn[5] = (Button) findViewById(R.id.select_victorybtn6);
        select_victorybtn[6] = (Button) findViewById(R.id.select_victorybtn7);
        select_victorybtn[7] = (Button) findViewById(R.id.select_victorybtn8);
        select_victorybtn[8] = (Button) findViewById(R.id.select_victorybtn9);
        select_victorybtn[9] = (Button) findViewById(R.id.select_victorybtn10);
        select_victorybtn[10] = (Button) findViewById(R.id.select_victorybtn11);
        select_victorybtn[11] = (Button) findViewById(R.id.select_victorybtn12);
        select_victorybtn[12] = (Button) findViewById(R.id.select_victorybtn13);
        select_victorybtn[13] = (Button) findViewById(R.id.select_victorybtn14);


        select_drawbtn[0] = (Button) findViewById(R.id.select_drawbtn1);
        select_drawbtn[1] = (Button) findViewById(R.id.select_drawbtn2);
        select_drawbtn[2] = (Button) findViewById(R.id.select_drawbtn3);
        select_drawbtn[3] = (Button) findViewById(R.id.select_drawbtn4);
        select_drawbtn[4] = (Button) findViewById(R.id.select_drawbtn5);
        select_drawbtn[5] = (Button) findViewById(R.id.select_drawbtn6);
        select_drawbtn[6] = (Button) findViewById(R.id.select_drawbtn7);
        select_drawbtn[7] = (Button) findViewById(R.id.select_drawbtn8);
        select_drawbtn[8] = (Button) findViewById(R.id.select_drawbtn9);
        select_drawbtn[9] = (Button) findViewById(R.id.select_drawbtn10);
        select_drawbtn[10] = (Button) findViewById(R.id.select_drawbtn11);
        select_drawbtn[11] = (Button) findViewById(R.id.select_drawbtn12);
        select_drawbtn[12] = (Button) findViewById(R.id.select_drawbtn13);
        select_drawbtn[13] = (Button) findViewById(R.id.select_drawbtn14);

        select_losebtn[0] = (Button) findViewById(R.id.select_losebtn1);
        select_losebtn[1] = (Button) findViewById(R.id.select_losebtn2);
        select_losebtn[2] = (Button) findViewById(R.id.select_losebtn3);
        select_losebtn[3] = (Button) findViewById(R.id.select_losebtn4);
        select_losebtn[4] = (Button) findViewById(R.id.select_losebtn5);
        select_losebtn[5] = (Button) findViewById(R.id.select_losebtn6);
        select_losebtn[6] = (Button) findViewById(R.id.select_losebtn7);
        select_losebtn[7] = (Button) findViewById(R.id.select_losebtn8);
        select_losebtn[8] = (Button) findViewById(R.id.select_losebtn9);
        select_losebtn[9] = (Button) findViewById(R.id.select_losebtn10);
        select_losebtn[10] = (Button) findViewById(R.id.select_losebtn11);
        select_losebtn[11] = (Button) findViewById(R.id.select_losebtn12);
        select_losebtn[12] = (Button) findViewById(R.id.select_losebtn13);
        select_losebtn[13] = (Button) findViewById(R.id.select_losebtn14);

        // Uses txt_seq.length as the row count for all four arrays; all of them have 14 entries.
        for (int i = 0; i < txt_seq.length; i++) {
            txt_seq[i].setOnClickListener(this);
            select_victorybtn[i].setOnClickListener(this);
            select_drawbtn[i].setOnClickListener(this);
            select_losebtn[i].setOnClickListener(this);
            selectList[i] = "";
        }

        // A missing TotalMoney extra gives 0, so the cap check then counts only the new amount.
        TotalMoney = getIntent().getIntExtra("TotalMoney", 0);

        // Starts empty so that a new line returns "" as autoMode unless sendResult sets
        // partial-auto.
        autoMode = ""; //초기화

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    /**
     * Result codes read by the caller: 0 for cancel, 3 for a new multi line, 4 for an edited one.
     */
    private static final int RESULT_CODE_CANCEL = 0;  //취소
    private static final int RESULT_CODE_MULTI = 3;
    private static final int RESULT_CODE_MULTI_MODIFY = 4;

    /**
     * Toggles one button of row select_lin. boolFlag is that button's current selected state, so
     * true deselects and false selects; selectList and the matching flag are updated from the
     * button's text.
     */
    public void choice_btn(Button btn, int select_lin, boolean boolFlag) {
        if (boolFlag == true) {
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            btn.setTextColor(Color.parseColor("#024f6d"));

            // Removes every occurrence of the button text, so a row with "승5" becomes "5" once the
            // win button is deselected.
            selectList[select_lin] = selectList[select_lin].replace(btn.getText().toString(), "");
            switch (btn.getText().toString()) {
                case "승":
                    victory[select_lin] = false;
                    break;
                case "5":
                    draw[select_lin] = false;
                    break;
                case "패":
                    lose[select_lin] = false;
                    break;
            }
        } else {
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            btn.setTextColor(Color.parseColor("#ffffff"));

            // Appends in click order, so clicking "패" and then "승" stores "패승"; only the length
            // matters when the price is worked out.
            if (selectList[select_lin].equals("")) {
                selectList[select_lin] = btn.getText().toString();
            } else {
                selectList[select_lin] = selectList[select_lin] + btn.getText().toString();
            }
            switch (btn.getText().toString()) {
                case "승":
                    victory[select_lin] = true;
                    break;
                case "5":
                    draw[select_lin] = true;
                    break;
                case "패":
                    lose[select_lin] = true;
                    break;
            }
        }
    }

    /**
     * Puts every row button back to the unselected style and clears all picks and flags; it does
     * not touch the money fields.
     */
    public void reset() {
        for (int i = 0; i < select_victorybtn.length; i++) {
            select_victorybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_victorybtn[i].setTextColor(Color.parseColor("#024f6d"));

            select_drawbtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_drawbtn[i].setTextColor(Color.parseColor("#024f6d"));

            select_losebtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_losebtn[i].setTextColor(Color.parseColor("#024f6d"));

            selectList[i] = "";
            victory[i] = false;
            draw[i] = false;
            lose[i] = false;
        }
    }

    /**
     * Validates the current state and returns it to the caller. In auto mode it sends the dialog
     * amount; otherwise every row must be marked and the price is 1000 times the number of
     * combinations. Either way it finishes the activity only when it succeeds.
     */
    public void sendResult() {
        // Taken from the intent again and not from the modifyFlag field; both come from the same
        // extra.
        Boolean modifyFlag2 = getIntent().getBooleanExtra("multi_modify_flag", false);
        if (autoFlag == true) {
            // The money button still shows its placeholder text, so no amount was confirmed in the
            // dialog.
            if (select_money1.getText().toString().equals("금액선택")) {
                Toast.makeText(this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Counts the rows that have any pick; one or more makes the line partial-auto, and
                // none makes it fully auto with an empty autoMode.
                int count = 0;
                for (int i = 0; i < selectList.length; i++) {

                    if (!selectList[i].equals("")) {
                        count++;
                    }
                }
                if (count != 0) {
                    autoMode = "부분자동";
                } else {
                    autoMode = "";
                }

                // The incoming select_lin is sent back unchanged as selectCount, and it is -1 if
                // the extra is missing.
                int select_lin = getIntent().getIntExtra("select_lin", -1);
                Intent intent = new Intent();
                intent.putExtra("selectCount", select_lin);
                intent.putExtra("resultMoney", resultMoney);
                intent.putExtra("choiceMoney", choiceMoney);
                intent.putExtra("multi_selectList", selectList);
                intent.putExtra("autoFlag", autoFlag);
                intent.putExtra("autoMode", autoMode);

                // The caller tells new and edited lines apart by result code.
                if (modifyFlag2 == false) {
                    setResult(RESULT_CODE_MULTI, intent);
                } else {
                    // The new ticket total drops the old price of this line and adds the new one:
                    // with TotalMoney 20000, select_price 8000 and resultMoney 12000 it returns
                    // "24000". resultMoney must hold plain digits here.
                    int now_tMoney = getIntent().getIntExtra("TotalMoney", 0);
                    int before_price = getIntent().getIntExtra("select_price", 0);
                    now_tMoney = now_tMoney - before_price;
                    String now_total = String.valueOf(Integer.parseInt(resultMoney) + now_tMoney);
                    intent.putExtra("now_tMoney", now_total);
                    Log.d("now_tMoney", now_total);
                    setResult(RESULT_CODE_MULTI_MODIFY, intent);
                }
                finish();
                return;
            }
        }
        // Manual mode needs at least one pick in every one of the 14 rows before any price is
        // computed.
        for (int i = 0; i < selectList.length; i++) {
            if (selectList[i].equals("")) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Multiplies the pick counts of the rows: two rows with 2 picks and one with 3 give 2·2·3
        // = 12 combinations, and the other rows count as 1.
        int resultCount = 1;
        for (int i = 0; i < selectList.length; i++) {
            int count = selectList[i].length();
            Log.d("resultCountNUM", String.valueOf(selectList[i]));
            // The largest possible product is 3^14 = 4,782,969, which still fits in an int.
            resultCount *= count;
        }
        // Subtracts this line's old price, which is 0 when the extra is missing for a new line, so
        // an edited line is not counted twice.
        int TotalM = getIntent().getIntExtra("TotalMoney", 0) - getIntent().getIntExtra("select_price", 0);
        Log.d("resultCount", String.valueOf(resultCount));
        // Computed as a long because 1000 × 4,782,969 would overflow an int.
        long paySelectNum = 1000L * resultCount;
        // With 12 combinations the price is 12,000, so it is refused when the rest of the ticket
        // is already above 88,000.
        if (TotalM + paySelectNum > 100000) {
            Toast.makeText(this, "최대 10만원까지입니다. 현재총액 : " + TotalM + "원 복식금액 : " + paySelectNum, Toast.LENGTH_SHORT).show();
        } else {
            // Since this branch only runs when the price is at most 100,000, resultMoney fits the
            // Integer.parseInt call below.
            resultMoney = String.valueOf(paySelectNum);
            int select_lin = getIntent().getIntExtra("select_lin", -1);
            Intent intent = new Intent();
            intent.putExtra("selectCount", select_lin);
            intent.putExtra("multi_selectList", selectList);
            intent.putExtra("autoFlag", autoFlag);
            intent.putExtra("choiceMoney", choiceMoney);
            intent.putExtra("resultMoney", resultMoney);
            intent.putExtra("autoMode", autoMode);

            if (modifyFlag2 == false) {
                setResult(RESULT_CODE_MULTI, intent);
            } else {
                // The same total calculation as in the auto branch, here using the combination
                // price.
                int now_tMoney = getIntent().getIntExtra("TotalMoney", 0);
                int before_price = getIntent().getIntExtra("select_price", 0);
                now_tMoney = now_tMoney - before_price;
                String now_total = String.valueOf(Integer.parseInt(resultMoney) + now_tMoney);

                intent.putExtra("now_tMoney", now_total);
                intent.putExtra("resultMoney", resultMoney);
                intent.putExtra("choiceMoney", choiceMoney);
                setResult(RESULT_CODE_MULTI_MODIFY, intent);
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                sendResult();
                break;
            // Cancel sends selectCount one lower than the incoming select_lin, unlike OK, which
            // sends it unchanged.
            case R.id.btn_cancel:
                int select_lin = getIntent().getIntExtra("select_lin", -1);
                Intent intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);

                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;
            // Each row button passes its own array slot, row index and current flag, so one click
            // flips that button between selected and unselected.
            case R.id.select_victorybtn1:
                choice_btn(select_victorybtn[0], 0, victory[0]);
                break;
            case R.id.select_victorybtn2:
                choice_btn(select_victorybtn[1], 1, victory[1]);
                break;
            case R.id.select_victorybtn3:
                choice_btn(select_victorybtn[2], 2, victory[2]);
                break;
            case R.id.select_victorybtn4:
                choice_btn(select_victorybtn[3], 3, victory[3]);
                break;
            case R.id.select_victorybtn5:
                choice_btn(select_victorybtn[4], 4, victory[4]);
                break;
            case R.id.select_victorybtn6:
                choice_btn(select_victorybtn[5], 5, victory[5]);
                break;
            case R.id.select_victorybtn7:
                choice_btn(select_victorybtn[6], 6, victory[6]);
                break;
            case R.id.select_victorybtn8:
                choice_btn(select_victorybtn[7], 7, victory[7]);
                break;
            case R.id.select_victorybtn9:
                choice_btn(select_victorybtn[8], 8, victory[8]);
                break;
            case R.id.select_victorybtn10:
                choice_btn(select_victorybtn[9], 9, victory[9]);
                break;
            case R.id.select_victorybtn11:
                choice_btn(select_victorybtn[10], 10, victory[10]);
                break;
            case R.id.select_victorybtn12:
                choice_btn(select_victorybtn[11], 11, victory[11]);
                break;
            case R.id.select_victorybtn13:
                choice_btn(select_victorybtn[12], 12, victory[12]);
                break;
            case R.id.select_victorybtn14:
                choice_btn(select_victorybtn[13], 13, victory[13]);
                break;

            case R.id.select_drawbtn1:
                choice_btn(select_drawbtn[0], 0, draw[0]);
                break;
            case R.id.select_drawbtn2:
                choice_btn(select_drawbtn[1], 1, draw[1]);
                break;
            case R.id.select_drawbtn3:
                choice_btn(select_drawbtn[2], 2, draw[2]);
                break;
            case R.id.select_drawbtn4:
                choice_btn(select_drawbtn[3], 3, draw[3]);
                break;
            case R.id.select_drawbtn5:
                choice_btn(select_drawbtn[4], 4, draw[4]);
                break;
            case R.id.select_drawbtn6:
                choice_btn(select_drawbtn[5], 5, draw[5]);
                break;
            case R.id.select_drawbtn7:
                choice_btn(select_drawbtn[6], 6, draw[6]);
                break;

            case R.id.select_drawbtn8:
                choice_btn(select_drawbtn[7], 7, draw[7]);
                break;

            case R.id.select_drawbtn9:
                choice_btn(select_drawbtn[8], 8, draw[8]);
                break;

            case R.id.select_drawbtn10:
                choice_btn(select_drawbtn[9], 9, draw[9]);
                break;

            case R.id.select_drawbtn11:
                choice_btn(select_drawbtn[10], 10, draw[10]);
                break;

            case R.id.select_drawbtn12:
                choice_btn(select_drawbtn[11], 11, draw[11]);
                break;

            case R.id.select_drawbtn13:
                choice_btn(select_drawbtn[12], 12, draw[12]);
                break;

            case R.id.select_drawbtn14:
                choice_btn(select_drawbtn[13], 13, draw[13]);
                break;
            case R.id.select_losebtn1:
                choice_btn(select_losebtn[0], 0, lose[0]);
                break;
            case R.id.select_losebtn2:
                choice_btn(select_losebtn[1], 1, lose[1]);
                break;
            case R.id.select_losebtn3:
                choice_btn(select_losebtn[2], 2, lose[2]);
                break;
            case R.id.select_losebtn4:
                choice_btn(select_losebtn[3], 3, lose[3]);
                break;
            case R.id.select_losebtn5:
                choice_btn(select_losebtn[4], 4, lose[4]);
                break;
            case R.id.select_losebtn6:
                choice_btn(select_losebtn[5], 5, lose[5]);
                break;
            case R.id.select_losebtn7:
                choice_btn(select_losebtn[6], 6, lose[6]);
                break;


            case R.id.select_losebtn8:
                choice_btn(select_losebtn[7], 7, lose[7]);
                break;

            case R.id.select_losebtn9:
                choice_btn(select_losebtn[8], 8, lose[8]);
                break;

            case R.id.select_losebtn10:
                choice_btn(select_losebtn[9], 9, lose[9]);
                break;

            case R.id.select_losebtn11:
                choice_btn(select_losebtn[10], 10, lose[10]);
                break;
            case R.id.select_losebtn12:
                choice_btn(select_losebtn[11], 11, lose[11]);
                break;
            case R.id.select_losebtn13:
                choice_btn(select_losebtn[12], 12, lose[12]);
                break;
            case R.id.select_losebtn14:
                choice_btn(select_losebtn[13], 13, lose[13]);
                break;


            // Both money buttons open a newly built dialog, and any earlier checkbox state is
            // replaced by the prefill in createDialog.
            case R.id.select_money1:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            // These ids belong to the checkboxes inside the money dialog; routing them through
            // checkboxSet makes them behave as a single choice.
            case R.id.proto_money0:
                checkboxSet(0);
                break;
            case R.id.proto_money1:
                checkboxSet(1);
                break;
            case R.id.proto_money2:
                checkboxSet(2);
                break;
            case R.id.proto_money3:
                checkboxSet(3);
                break;
            case R.id.proto_money4:
                checkboxSet(4);
                break;
            case R.id.proto_money5:
                checkboxSet(5);
                break;
            case R.id.proto_money6:
                checkboxSet(6);
                break;
            case R.id.proto_money7:
                checkboxSet(7);
                break;
            case R.id.proto_money8:
                checkboxSet(8);
                break;
            case R.id.proto_money9:
                checkboxSet(9);
                break;
            case R.id.proto_money10:
                checkboxSet(10);
                break;

            case R.id.proto_money11:
                checkboxSet(11);
                break;
            case R.id.proto_money12:
                checkboxSet(12);
                break;
            case R.id.proto_money13:
                checkboxSet(13);
                break;
        }
    }

    /**
     * Unchecks all boxes and then checks box num, so only one amount is checked at a time;
     * mCheckBoxs must already have been built by createDialog.
     */
    public void checkboxSet(int num) {
        for (int i = 0; i < mCheckBoxs.length; i++) {
            mCheckBoxs[i].setChecked(false);
        }
        mCheckBoxs[num].setChecked(true);
    }

    /**
     * Builds the amount picker. Box 0 clears the amount and boxes 1 to 13 carry amounts in their
     * labels. The positive button parses the checked label, checks the 100,000 cap against
     * TotalMoney minus chkMoney, and on success shows the amount and sets resultMoney.
     */
    private AlertDialog createDialog() {
        final View view = getLayoutInflater().inflate(R.layout.dialog_soccer, null);
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setTitle("금액선택");
        ab.setView(view);

        // The box count must match the proto_money0 to proto_money13 ids handled in onClick.
        mCheckBoxs = new CheckBox[14];
        mCheckBoxs[0] = (CheckBox) view.findViewById(R.id.proto_money0);
        mCheckBoxs[1] = (CheckBox) view.findViewById(R.id.proto_money1);
        mCheckBoxs[2] = (CheckBox) view.findViewById(R.id.proto_money2);
        mCheckBoxs[3] = (CheckBox) view.findViewById(R.id.proto_money3);
        mCheckBoxs[4] = (CheckBox) view.findViewById(R.id.proto_money4);
        mCheckBoxs[5] = (CheckBox) view.findViewById(R.id.proto_money5);
        mCheckBoxs[6] = (CheckBox) view.findViewById(R.id.proto_money6);
        mCheckBoxs[7] = (CheckBox) view.findViewById(R.id.proto_money7);
        mCheckBoxs[8] = (CheckBox) view.findViewById(R.id.proto_money8);
        mCheckBoxs[9] = (CheckBox) view.findViewById(R.id.proto_money9);
        mCheckBoxs[10] = (CheckBox) view.findViewById(R.id.proto_money10);
        mCheckBoxs[11] = (CheckBox) view.findViewById(R.id.proto_money11);
        mCheckBoxs[12] = (CheckBox) view.findViewById(R.id.proto_money12);
        mCheckBoxs[13] = (CheckBox) view.findViewById(R.id.proto_money13);

        for (int i = 0; i < mCheckBoxs.length; i++) {
            mCheckBoxs[i].setOnClickListener(this);
        }
        // Pre-checks the box for the current amount: "24000" checks box 6, and any other non-null
        // value, such as "" after a clear, checks box 0. When resultMoney is null nothing is
        // checked.
        if (resultMoney != null) {
            switch (resultMoney) {
                case "4000":
                    mCheckBoxs[1].setChecked(true);
                    break;
                case "6000":
                    mCheckBoxs[2].setChecked(true);
                    break;
                case "8000":
                    mCheckBoxs[3].setChecked(true);
                    break;
                case "9000":
                    mCheckBoxs[4].setChecked(true);
                    break;
                case "12000":
                    mCheckBoxs[5].setChecked(true);
                    break;
                case "24000":
                    mCheckBoxs[6].setChecked(true);
                    break;
                case "32000":
                    mCheckBoxs[7].setChecked(true);
                    break;
                case "48000":
                    mCheckBoxs[8].setChecked(true);
                    break;
                case "54000":
                    mCheckBoxs[9].setChecked(true);
                    break;
                case "64000":
                    mCheckBoxs[10].setChecked(true);
                    break;
                case "72000":
                    mCheckBoxs[11].setChecked(true);
                    break;
                case "81000":
                    mCheckBoxs[12].setChecked(true);
                    break;
                case "96000":
                    mCheckBoxs[13].setChecked(true);
                    break;
                default:
                    mCheckBoxs[0].setChecked(true);
                    break;
            }
        }
        ab.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The old values are kept so that a rejected amount can be put back.
                String prevResult = resultMoney;
                String prevChoice = choiceMoney;
                resultMoney = "";
                choiceMoney = "";
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked() == true) {
                        // Box 0 clears auto mode and the button text; resultMoney and choiceMoney
                        // are left as "" by the assignments above.
                        if (i == 0) {
                            autoFlag = false;
                            select_money1.setText("금액선택");
                            return;
                        }
                        // Labels may contain commas, so the raw text goes to choiceMoney and the
                        // commas are removed below before parsing.
                        resultMoney = mCheckBoxs[i].getText().toString();
                    }
                }
                choiceMoney = resultMoney;
                if (!resultMoney.equals("")) {
                    resultMoney = resultMoney.replace(",", "");

                    int res = Integer.parseInt(resultMoney);
                    // First rejects any single amount above 100,000, then rejects it when the
                    // other lines plus this one would pass the cap: TotalMoney 90000, chkMoney
                    // 8000 and res 24000 give 106,000, so the previous values are restored.
                    if (res > 100000) {
                        Toast.makeText(Win5LossMultiChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = prevResult;
                        choiceMoney = prevChoice;
                    } else if (TotalMoney - Integer.parseInt(chkMoney) + res > 100000) {
                        Toast.makeText(Win5LossMultiChoice.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원", Toast.LENGTH_SHORT).show();
                        resultMoney = prevResult;
                        choiceMoney = prevChoice;
                    } else {
                        select_money1.setText(moneyComma(String.valueOf(res)) + "원");
                        resultMoney = String.valueOf(res);
                    }
                    // Set after every parsed amount, including the two rejected branches above.
                    autoFlag = true;
                    setDismiss(mMainDialog);
                } else {
                    // Nothing was checked, so the previous amount is kept only if the button
                    // already shows one.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(Win5LossMultiChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Rebuilds plain digits from the button text by removing commas and then
                        // the last character, the "원" suffix: "12,000원" becomes "12000".
                        resultMoney = select_money1.getText().toString().replaceAll(",", "");
                        resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                        return;
                    }
                }
            }
        });
        ab.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });
        return ab.create();
    }

    /**
     * Dismisses only a dialog that exists and is showing, so null or already closed dialogs are
     * ignored.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Formats an integer string with thousands grouping: "12000" becomes "12,000". A string that
     * is not an int, such as "" or "12,000", makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String strStr) {
        int inMoney = Integer.parseInt(strStr);
        // The Korean locale symbols set the grouping separator to a comma; the pattern has no
        // decimals, so only whole numbers appear.
        DecimalFormat m = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return m.format(inMoney);
    }
}
