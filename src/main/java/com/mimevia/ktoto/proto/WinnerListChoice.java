/*
 * Runs a dimmed, title-less popup where the user picks one of 36 numbered buttons and one or more
 * purchase amounts, then hands the choice back to the calling activity through setResult. onCreate
 * calls init to bind the views, read the running TotalMoney and clear the selection. In modify
 * mode it then calls modifyInit to restore an earlier number, amount and checkbox list. The money
 * dialog from createDialog sums the checked amounts, holds the combined total to 100,000 and
 * writes the sum onto select_money1. sendResult validates that text and the chosen number, then
 * returns them with code 3 for a new entry or the caller-supplied code for a modification; cancel
 * returns code 4, and back returns RESULT_OK.
 */
package com.mimevia.ktoto.proto;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Also acts as the click listener for every button in its own layout, dispatching on view id in
 * onClick.
 */
public class WinnerListChoice extends Activity implements View.OnClickListener {

    private LinearLayout lin_cancel;
    /**
     * Index i holds the view select_btnN where N = i + 1, so the number "7" lives at index 6.
     */
    private Button select_btn[] = new Button[36];
    /**
     * Holds either the underscore-joined checked labels, such as "1,000_5,000_", or the plain
     * numeric sum, such as "6000", depending on which step wrote it last.
     */
    private String resultMoney;
    /**
     * Label text of the highlighted number button, or "" while none is highlighted; sendResult
     * refuses to finish on "".
     */
    private String resultNumber;
    private Dialog mMainDialog;
    private Button btn_ok, btn_cancel, select_money1, select_money2;
    private CheckBox[] mCheckBoxs;
    private boolean modifyFlag = false;
    /**
     * Parallel to select_btn; choice_btn sets true for a button matching the clicked label and
     * false for every other one.
     */
    private boolean[] colorFlag = new boolean[36];
    /**
     * In modify mode this is the "select_lin" extra, and sendResult uses it as the result code.
     */
    private int modifyCount = 0;
    /**
     * Amount this entry already contributes to TotalMoney, subtracted before a new sum is added so
     * that re-choosing replaces rather than stacks.
     */
    private int moneyCount = 0;
    /**
     * Running total across all entries, seeded from the "TotalMoney" extra and updated only when
     * the dialog accepts an amount.
     */
    private int TotalMoney;
    private int count = 0;


    private static final int RESULT_CODE_OK = 3;
    private static final int RESULT_CODE_CANCEL = 4;
    /**
     * Underscore-joined amount labels with their commas, e.g. "1,000_5,000", used to restore the
     * dialog's checkboxes.
     */
    private String m_data;
    private String[] m_data_arr;

    private String choiceMoney;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, so this block has to stay
        // ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Dims whatever is behind this window to half brightness so the activity reads as a popup.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.activity_popup_choice);
        // init must run first, because modifyInit highlights a button and writes to select_money1,
        // and both are bound here.
        init();
        modifyFlag = getIntent().getBooleanExtra("modify_flag", false);

        if (modifyFlag) {
            modifyInit();
        }
    }


    public void modifyInit() {
        //데이터 가져오기
        String num = getIntent().getStringExtra("selectNumber");
        // selectNumber is 1-based, so "7" highlights select_btn[6]; a non-numeric value or one
        // outside 1..36 throws.
        choice_btn(select_btn[Integer.parseInt(num) - 1]);

        m_data = getIntent().getStringExtra("m_data");
        Log.d("m_data", m_data);
        // Splitting "1,000_5,000" gives ["1,000", "5,000"], which match the checkbox labels
        // createDialog looks for.
        m_data_arr = m_data.split("_");
        Log.d("m_data", Arrays.toString(m_data_arr));

        resultMoney = getIntent().getStringExtra("selectMoney");
        // Seeds moneyCount with the amount already counted in TotalMoney, so the dialog's cap
        // check swaps it out instead of adding to it.
        moneyCount = Integer.parseInt(resultMoney);
        // Shows the restored amount formatted, e.g. "6000" becomes "6,000원", the form sendResult
        // later parses back.
        select_money1.setText(moneyComma(resultMoney) + "원");
        modifyCount = getIntent().getIntExtra("select_lin", -1);
        choiceMoney = getIntent().getStringExtra("choiceMoney");

    }

    public void init() {

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);

        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        select_btn[0] = (Button) findViewById(R.id.select_btn1);
        select_btn[1] = (Button) findViewById(R.id.select_btn2);
        select_btn[2] = (Button) findViewById(R.id.select_btn3);
        select_btn[3] = (Button) findViewById(R.id.select_btn4);
        select_btn[4] = (Button) findViewById(R.id.select_btn5);
        select_btn[5] = (Button) findViewById(R.id.select_btn6);
        select_btn[6] = (Button) findViewById(R.id.select_btn7);
        select_btn[7] = (Button) findViewById(R.id.select_btn8);
        select_btn[8] = (Button) findViewById(R.id.select_btn9);
        select_btn[9] = (Button) findViewById(R.id.select_btn10);
        select_btn[10] = (Button) findViewById(R.id.select_btn11);
        select_btn[11] = (Button) findViewById(R.id.select_btn12);
        select_btn[12] = (Button) findViewById(R.id.select_btn13);
        select_btn[13] = (Button) findViewById(R.id.select_btn14);
        select_btn[14] = (Button) findViewById(R.id.select_btn15);
        select_btn[15] = (Button) findViewById(R.id.select_btn16);
        select_btn[16] = (Button) findViewById(R.id.select_btn17);
        select_btn[17] = (Button) findViewById(R.id.select_btn18);
        select_btn[18] = (Button) findViewById(R.id.select_btn19);
        select_btn[19] = (Button) findViewById(R.id.select_btn20);
        select_btn[20] = (Button) findViewById(R.id.select_btn21);
        select_btn[21] = (Button) findViewById(R.id.select_btn22);
        select_btn[22] = (Button) findViewById(R.id.select_btn23);
        select_btn[23] = (Button) findViewById(R.id.select_btn24);
        select_btn[24] = (Button) findViewById(R.id.select_btn25);
        select_btn[25] = (Button) findViewById(R.id.select_btn26);
        select_btn[26] = (Button) findViewById(R.id.select_btn27);
        select_btn[27] = (Button) findViewById(R.id.select_btn28);
        select_btn[28] = (Button) findViewById(R.id.select_btn29);
        select_btn[29] = (Button) findViewById(R.id.select_btn30);
        select_btn[30] = (Button) findViewById(R.id.select_btn31);
        select_btn[31] = (Button) findViewById(R.id.select_btn32);
        select_btn[32] = (Button) findViewById(R.id.select_btn33);
        select_btn[33] = (Button) findViewById(R.id.select_btn34);
        select_btn[34] = (Button) findViewById(R.id.select_btn35);
        select_btn[35] = (Button) findViewById(R.id.select_btn36);

        // Every one of the 36 lookups must find a view, or setting the listener here throws.
        for (int i = 0; i < select_btn.length; i++) {
            select_btn[i].setOnClickListener(this);
        }

        // Defaults to 0 when the caller sends no running total.
        TotalMoney = getIntent().getIntExtra("TotalMoney", 0);

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);

        // Empty strings mark that nothing is chosen yet; sendResult checks resultNumber against
        // "".
        resultNumber = "";
        resultMoney = "";
    }


    public void choice_btn(Button button) {

        // Cleared first so it stays "" if no button label matches.
        resultNumber = "";

        for (int i = 0; i < select_btn.length; i++) {
            // Matching is by label text, not by identity: the clicked button gets the selected
            // style and the others are reset, so one highlight remains as long as labels differ.
            if (button.getText().equals(select_btn[i].getText().toString())) {
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
                button.setTextColor(Color.parseColor("#FFFFFF"));
                colorFlag[i] = true;
                resultNumber = button.getText().toString();
            } else {
                select_btn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                select_btn[i].setTextColor(Color.parseColor("#024f6d"));
                colorFlag[i] = false;
            }
        }

    }
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        // RESULT_OK (-1) with an empty intent is distinct from codes 3 and 4, so the caller can tell
        // a back press apart.
        setResult(RESULT_OK, intent);
        finish();
    }

    public void sendResult() {

        // The number check comes before the amount check, so only one message shows at a time.
        if (resultNumber.equals("")) {
            Toast.makeText(WinnerListChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The placeholder label means no amount has been confirmed in the dialog yet.
        if (select_money1.getText().toString().equals("금액선택")) {
            Toast.makeText(WinnerListChoice.this, "구입금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Strips the commas and the trailing "원", so "6,000원" becomes "6000".
        resultMoney = select_money1.getText().toString().replaceAll(",", "");
        resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
        choiceMoney = resultMoney;

        // Rebuilds m_data from the current labels, e.g. ["1,000", "5,000"] gives "1,000_5,000".
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }
        Log.d("m_data_result", m_data);

        // New-entry path: returns result code 3 and echoes the caller's "select_lin" position back
        // unchanged as selectCount.
        if (!modifyFlag) {

            // This local shadows the count field.
            int count = getIntent().getIntExtra("select_lin", -1);

            Intent intent = new Intent();

            intent.putExtra("selectCount", count);
            intent.putExtra("resultNumber", resultNumber);
            intent.putExtra("choiceMoney", choiceMoney);
            intent.putExtra("resultMoney", resultMoney);

            intent.putExtra("m_data",m_data);
            setResult(RESULT_CODE_OK, intent);
            finish();
        } else {
            // Sends back the TotalMoney extra as it was received, not the TotalMoney field the
            // dialog may have updated.
            int totalPrice = getIntent().getIntExtra("TotalMoney", 0);

            Intent intent = new Intent();
            intent.putExtra("resultNumber", resultNumber);
            intent.putExtra("resultMoney", resultMoney);
            intent.putExtra("choiceMoney", choiceMoney);
            intent.putExtra("m_data", m_data);
            intent.putExtra("TotalMoney", totalPrice);
            // The result code is the caller-supplied position (-1 if absent), so the caller tells
            // which entry was modified from the code itself.
            setResult(modifyCount, intent);
            finish();
        }

    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_ok:
                sendResult();
                break;

            // Both cancel targets below return code 4 with the position reduced by one, e.g.
            // select_lin 3 returns 2; without the extra the value is -2.
            case R.id.btn_cancel:

                int count = getIntent().getIntExtra("select_lin", -1);

                Intent intent1 = new Intent();

                intent1.putExtra("selectCount", count - 1);
                setResult(RESULT_CODE_CANCEL, intent1);
                finish();
                break;

            case R.id.lin_cancel:

                int count2 = getIntent().getIntExtra("select_lin", -1);

                Intent intent2 = new Intent();

                intent2.putExtra("selectCount", count2 - 1);
                setResult(RESULT_CODE_CANCEL, intent2);
                finish();
                break;

            // Each select_btnN case forwards select_btn[N-1]; this mapping must match init.
            case R.id.select_btn1:

                choice_btn(select_btn[0]);

                break;
            case R.id.select_btn2:

                choice_btn(select_btn[1]);

                break;
            case R.id.select_btn3:

                choice_btn(select_btn[2]);

                break;
            case R.id.select_btn4:
                choice_btn(select_btn[3]);


                break;
            case R.id.select_btn5:
                choice_btn(select_btn[4]);

                break;
            case R.id.select_btn6:
                choice_btn(select_btn[5]);

                break;
            case R.id.select_btn7:
                choice_btn(select_btn[6]);

                break;
            case R.id.select_btn8:
                choice_btn(select_btn[7]);

                break;
            case R.id.select_btn9:
                choice_btn(select_btn[8]);

                break;
            case R.id.select_btn10:

                choice_btn(select_btn[9]);

                break;
            case R.id.select_btn11:

                choice_btn(select_btn[10]);

                break;
            case R.id.select_btn12:

                choice_btn(select_btn[11]);

                break;
            case R.id.select_btn13:

                choice_btn(select_btn[12]);


                break;
            case R.id.select_btn14:

                choice_btn(select_btn[13]);

                break;
            case R.id.select_btn15:

                choice_btn(select_btn[14]);

                break;
            case R.id.select_btn16:
                choice_btn(select_btn[15]);

                break;
            case R.id.select_btn17:
                choice_btn(select_btn[16]);

                break;
            case R.id.select_btn18:
                choice_btn(select_btn[17]);

                break;
            case R.id.select_btn19:

                choice_btn(select_btn[18]);

                break;
            case R.id.select_btn20:

                choice_btn(select_btn[19]);

                break;
            case R.id.select_btn21:

                choice_btn(select_btn[20]);

                break;
            case R.id.select_btn22:

                choice_btn(select_btn[21]);

                break;
            case R.id.select_btn23:

                choice_btn(select_btn[22]);

                break;
            case R.id.select_btn24:

                choice_btn(select_btn[23]);

                break;

            case R.id.select_btn25:

                choice_btn(select_btn[24]);

                break;
            case R.id.select_btn26:

                choice_btn(select_btn[25]);

                break;
            case R.id.select_btn27:

                choice_btn(select_btn[26]);

                break;
            case R.id.select_btn28:

                choice_btn(select_btn[27]);

                break;
            case R.id.select_btn29:

                choice_btn(select_btn[28]);

                break;
            case R.id.select_btn30:

                choice_btn(select_btn[29]);

                break;
            case R.id.select_btn31:

                choice_btn(select_btn[30]);

                break;
            case R.id.select_btn32:

                choice_btn(select_btn[31]);

                break;
            case R.id.select_btn33:

                choice_btn(select_btn[32]);

                break;
            case R.id.select_btn34:

                choice_btn(select_btn[33]);

                break;
            case R.id.select_btn35:

                choice_btn(select_btn[34]);

                break;
            case R.id.select_btn36:

                choice_btn(select_btn[35]);

                break;
            // Both money buttons build a fresh dialog every time, so the checkboxes are re-derived
            // from m_data_arr on each open.
            case R.id.select_money1:

                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            default:
                break;
        }
    }


    private AlertDialog createDialog() {
        View alertLayout = getLayoutInflater().inflate(R.layout.dialog_proto, null);
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, 1);

        builder.setTitle("금액선택");
        builder.setView(alertLayout);

        // Array order must match the switch below: index 0 is "100" and so on up to index 12 for
        // "100,000".
        mCheckBoxs = new CheckBox[]{
                (CheckBox) alertLayout.findViewById(R.id.proto_money1),
                (CheckBox) alertLayout.findViewById(R.id.proto_money2),
                (CheckBox) alertLayout.findViewById(R.id.proto_money3),
                (CheckBox) alertLayout.findViewById(R.id.proto_money4),
                (CheckBox) alertLayout.findViewById(R.id.proto_money5),
                (CheckBox) alertLayout.findViewById(R.id.proto_money6),
                (CheckBox) alertLayout.findViewById(R.id.proto_money7),
                (CheckBox) alertLayout.findViewById(R.id.proto_money8),
                (CheckBox) alertLayout.findViewById(R.id.proto_money9),
                (CheckBox) alertLayout.findViewById(R.id.proto_money10),
                (CheckBox) alertLayout.findViewById(R.id.proto_money11),
                (CheckBox) alertLayout.findViewById(R.id.proto_money12),
                (CheckBox) alertLayout.findViewById(R.id.proto_money13)
        };
        Log.d("data_arr_choice", Arrays.toString(m_data_arr));
        // In new-entry mode m_data_arr is null until an amount has been accepted once, so the
        // dialog first opens with nothing checked.
        if (m_data_arr != null) {
            for (int i = 0; i < m_data_arr.length; i++) {
                // Labels are compared exactly, commas included, so "1000" would match nothing and
                // fall to default.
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

                    default:
                        break;
                }
            }
        }

        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Rebuilt from scratch on every confirm, so earlier picks never accumulate.
                resultMoney = "";
                choiceMoney = "";

                for (int i = 0; i < mCheckBoxs.length; i++) {

                    if (mCheckBoxs[i].isChecked()) {
                        // Checking "1,000" and "5,000" gives "1,000_5,000_", with a trailing
                        // separator.
                        resultMoney = resultMoney + mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                choiceMoney = resultMoney;

                if (!resultMoney.equals("")) {
                    // String.split drops the trailing empty piece, so "1,000_5,000_" yields just
                    // two parts.
                    String[] result = resultMoney.split("_");

                    int moneyResult = 0;
                    for (int i = 0; i < result.length; i++) {
                        result[i] = result[i].replace(",","");
                        // After the commas are removed, "1,000" and "5,000" add up to 6000.
                        moneyResult += Integer.parseInt(result[i]);
                    }

                    // A single entry may not exceed 100,000 on its own.
                    if (moneyResult > 100000) {
                        Toast.makeText(WinnerListChoice.this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + moneyResult + "원", Toast.LENGTH_SHORT).show();
                    } else if (TotalMoney - moneyCount + moneyResult > 100000) {
                        Toast.makeText(WinnerListChoice.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원 현재 선택한 금액 : " + moneyResult + "원", Toast.LENGTH_SHORT).show();
                    } else {
                        // State changes only on acceptance, so a rejected pick keeps the previous
                        // checkboxes, label and totals.
                        m_data_arr = resultMoney.split("_");

                        // The button text becomes the source of truth that sendResult parses, e.g.
                        // "6,000원".
                        select_money1.setText(moneyComma(String.valueOf(moneyResult)) + "원");
                        resultMoney = String.valueOf(moneyResult);
                        // Must run before moneyCount is overwritten, since it still needs the old
                        // amount.
                        TotalMoney = TotalMoney - moneyCount + moneyResult;
                        moneyCount = Integer.parseInt(resultMoney);
                    }
                } else {
                    // Confirming with nothing checked warns only when no amount exists yet;
                    // otherwise the earlier amount stays in place silently.
                    if(moneyCount == 0){
                        Toast.makeText(WinnerListChoice.this, "금액을 체크해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }
                // Dismisses through the field onClick assigned just before show().
                setDismiss(mMainDialog);
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        // Create the AlertDialog
        android.app.AlertDialog dialog = builder.create();

        return dialog;

    }

    /**
     * Skips dismissal when the dialog is null or already closed.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


    /**
     * Parses the input as an int, so it must be plain digits; "100000" becomes "100,000" with
     * Korean grouping symbols.
     */
    public static String moneyComma(String money){
        int mFinalMoney = Integer.parseInt(money);
        String result;
        DecimalFormat decFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        result = decFormat.format(mFinalMoney);

        return result;
    }
}
