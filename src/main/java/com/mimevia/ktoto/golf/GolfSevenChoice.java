/*
 * An Android screen where the user marks picks on a 42-button grid, in seven groups of six, and
 * chooses a stake from a dialog, then returns the picks and a computed total to the calling
 * activity. onCreate wires every view through init, and when the "modifyFlag" extra is set it
 * restores an earlier ticket with modifyInit. Grid taps go through onClick to choiceBtn, which
 * keeps sevenChk, sevenChkStr and the button backgrounds in step. The stake buttons open
 * createDialog, whose confirm handler sets resultMoney and m_data_arr. The ok and auto buttons
 * call sendData, which counts picks per group, checks them, multiplies them by the stake and
 * finishes with setResult.
 */
package com.mimevia.ktoto.golf;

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

/**
 * Single activity that is both the click listener for every view it owns and the holder of all
 * ticket state; no state is saved across configuration changes here, so everything is rebuilt from
 * intent extras.
 */
public class GolfSevenChoice extends Activity implements View.OnClickListener {
    private Button btn_ok;
    private Button btn_cancel;
    private LinearLayout lin_cancel;
    private Button btn_auto;
    /**
     * Both arrays are indexed 0..41 in grid order, so button k sits in group k/6; sevenChk is the
     * toggle state, and sevenChkStr holds the button's label while selected or "" otherwise.
     */
    private Button[] sevenBtn = new Button[42];
    private boolean[] sevenChk = new boolean[42];
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    private String[] sevenChkStr = new String[42];
    /**
     * One slot per group: "선택" marks a group that had picks when the auto button was used, and ""
     * marks one that did not; init resets it and modifyInit may replace it.
     */
    private String[] sevenAutoMode = new String[7];
    /**
     * Holds the stake as a digits-only string such as "1500", because sendData and moneyComma
     * parse it with Integer.parseInt; inside the dialog handler it briefly holds the joined labels
     * instead.
     */
    private String resultMoney;
    private String autoMode;
    private String choiceMoney;
    private Button select_money1,select_money2;
    /**
     * Per-group pick counts, reallocated on each sendData call and filled by resultMultifly.
     */
    private int []num;
    private String m_data;
    /**
     * m_data is the "_"-joined list of stake labels chosen in the dialog, and m_data_arr is its
     * split form, used to pre-check the dialog and rebuilt into m_data on return.
     */
    private String []m_data_arr;
    private static final int RESULT_CODE_OK = 2;
    private static final int RESULT_CODE_CANCEL = 0;
    private CheckBox []mCheckBoxs;
    private Dialog mMainDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, and the dim flag with 0.5 makes the
        // activity draw as a half-dimmed overlay above the previous screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.5f;
        getWindow().setAttributes(p);
        setContentView(R.layout.activity_seven_choice);
        // init must come first, since modifyInit calls setText and choiceBtn on views that init
        // looks up, and it overwrites defaults that init sets.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);
        if(modifyFlag) {
            modifyInit();
        }
    }


    /**
     * Restores a ticket from the extras autoFlag, autoMode, sevenData, selectMoney and m_data;
     * choiceBtn toggles, so each non-empty sevenData entry ends up selected only because sevenChk
     * starts all false.
     */
    public void modifyInit() {
        int i;
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        sevenAutoMode = getIntent().getStringArrayExtra("autoMode");
        String[] sevenChoiceTemp = getIntent().getStringArrayExtra("sevenData");
        resultMoney = getIntent().getStringExtra("selectMoney");
        // moneyComma needs a digits-only string, e.g. "3000" becomes "3,000" and the button then
        // shows that with the unit appended.
        select_money1.setText(moneyComma(resultMoney)+"원");
        m_data =  getIntent().getStringExtra("m_data");
        // The split undoes the join done in sendData, e.g. "1,000_2,000" becomes ["1,000",
        // "2,000"].
        m_data_arr = m_data.split("_");
        // autoMode turns to "부분자동" if any group is marked "선택"; otherwise it keeps the "" set by
        // init, so the else toast is shown.
        if(autoFlag) {
            for(i=0;i<sevenAutoMode.length;i++) {
                if(sevenAutoMode[i].equals("선택")) {
                    autoMode = "부분자동";
                }
            }
            if(autoMode.equals("부분자동")) {
                Toast.makeText(GolfSevenChoice.this,"부분자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(GolfSevenChoice.this,"자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }
        }
        // Indexes line up with sevenBtn, so sevenData is expected to hold no more than 42 entries.
        for(i=0;i<sevenChoiceTemp.length;i++) {
            if(!sevenChoiceTemp[i].equals("")) {
                choiceBtn(i);
            }
        }
    }


    /**
     * Looks up every view and registers this activity as the listener for all of them, so onClick
     * alone dispatches every tap.
     */
    public void init() {
        btn_ok = (Button)findViewById(R.id.btn_ok);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
        btn_auto = (Button)findViewById(R.id.btn_auto);
        select_money1 = (Button)findViewById(R.id.select_money1);
        select_money2 = (Button)findViewById(R.id.select_money2);
        sevenBtn[0] = (Button)findViewById(R.id.btn_seven1);
        sevenBtn[1] = (Button)findViewById(R.id.btn_seven2);
        sevenBtn[2] = (Button)findViewById(R.id.btn_seven3);
        sevenBtn[3] = (Button)findViewById(R.id.btn_seven4);
        sevenBtn[4] = (Button)findViewById(R.id.btn_seven5);
        sevenBtn[5] = (Button)findViewById(R.id.btn_seven6);
        sevenBtn[6] = (Button)findViewById(R.id.btn_seven7);
        sevenBtn[7] = (Button)findViewById(R.id.btn_seven8);
        sevenBtn[8] = (Button)findViewById(R.id.btn_seven9);
        sevenBtn[9] = (Button)findViewById(R.id.btn_seven10);
        sevenBtn[10] = (Button)findViewById(R.id.btn_seven11);
        sevenBtn[11] = (Button)findViewById(R.id.btn_seven12);
        sevenBtn[12] = (Button)findViewById(R.id.btn_seven13);
        sevenBtn[13] = (Button)findViewById(R.id.btn_seven14);
        sevenBtn[14] = (Button)findViewById(R.id.btn_seven15);
        sevenBtn[15] = (Button)findViewById(R.id.btn_seven16);
        sevenBtn[16] = (Button)findViewById(R.id.btn_seven17);
        sevenBtn[17] = (Button)findViewById(R.id.btn_seven18);
        sevenBtn[18] = (Button)findViewById(R.id.btn_seven19);
        sevenBtn[19] = (Button)findViewById(R.id.btn_seven20);
        sevenBtn[20] = (Button)findViewById(R.id.btn_seven21);
        sevenBtn[21] = (Button)findViewById(R.id.btn_seven22);
        sevenBtn[22] = (Button)findViewById(R.id.btn_seven23);
        sevenBtn[23] = (Button)findViewById(R.id.btn_seven24);
        sevenBtn[24] = (Button)findViewById(R.id.btn_seven25);
        sevenBtn[25] = (Button)findViewById(R.id.btn_seven26);
        sevenBtn[26] = (Button)findViewById(R.id.btn_seven27);
        sevenBtn[27] = (Button)findViewById(R.id.btn_seven28);
        sevenBtn[28] = (Button)findViewById(R.id.btn_seven29);
        sevenBtn[29] = (Button)findViewById(R.id.btn_seven30);
        sevenBtn[30] = (Button)findViewById(R.id.btn_seven31);
        sevenBtn[31] = (Button)findViewById(R.id.btn_seven32);
        sevenBtn[32] = (Button)findViewById(R.id.btn_seven33);
        sevenBtn[33] = (Button)findViewById(R.id.btn_seven34);
        sevenBtn[34] = (Button)findViewById(R.id.btn_seven35);
        sevenBtn[35] = (Button)findViewById(R.id.btn_seven36);
        sevenBtn[36] = (Button)findViewById(R.id.btn_seven37);
        sevenBtn[37] = (Button)findViewById(R.id.btn_seven38);
        sevenBtn[38] = (Button)findViewById(R.id.btn_seven39);
        sevenBtn[39] = (Button)findViewById(R.id.btn_seven40);
        sevenBtn[40] = (Button)findViewById(R.id.btn_seven41);
        sevenBtn[41] = (Button)findViewById(R.id.btn_seven42);
        // One pass handles all 42 grid slots; the i<7 guard is there because sevenAutoMode has
        // only seven entries.
        for(int i=0;i<sevenBtn.length;i++) {
            sevenBtn[i].setOnClickListener(this);
            sevenChkStr[i] = "";
            if(i<7) {
                sevenAutoMode[i] = "";
            }
        }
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
     * Flips one slot's state: selecting copies the button's text into sevenChkStr and sets the
     * chk_on background, deselecting clears the text and sets chk_off.
     */
    public void choiceBtn(int Num) {
        if(!sevenChk[Num]) {	//선택이 안되어 있다면
            sevenBtn[Num].setBackground(getResources().getDrawable(R.drawable.chk_on));
            sevenChkStr[Num] = sevenBtn[Num].getText().toString();
            sevenChk[Num] = true;
        } else {
            sevenBtn[Num].setBackground(getResources().getDrawable(R.drawable.chk_off));
            sevenChkStr[Num] = "";
            sevenChk[Num] = false;
        }
    }

    /**
     * Counts selected slots per block of six consecutive indexes, so index 13 adds to num[2]; it
     * only adds and never resets, so the caller must supply a zeroed array.
     */
    public void resultMultifly() {
        for(int i=0;i<sevenChkStr.length;i++) {
            if(!sevenChkStr[i].equals("")) {
                if(i>=0&&i<6) {
                    num[0] = num[0] + 1;
                } else if(i>=6&&i<12) {
                    num[1] = num[1] + 1;
                } else if(i>=12&&i<18) {
                    num[2] = num[2] + 1;
                } else if(i>=18&&i<24) {
                    num[3] = num[3] + 1;
                } else if(i>=24&&i<30) {
                    num[4] = num[4] + 1;
                }else if(i>=30&&i<36) {
                    num[5] = num[5] + 1;
                }else if(i>=36&&i<42) {
                    num[6] = num[6] + 1;
                }
            }
        }
    }

    public void sendData(boolean Flag) {
        // A fresh zeroed array on every call, so a second press after a rejected attempt does not
        // double the counts.
        num = new int[7];
        autoFlag = Flag;
        Intent rtn = new Intent();
        // The stake button keeps its starting "금액선택" label until a stake is confirmed, so that
        // text means no stake is set yet.
        if(select_money1.getText().toString().contains("금액선택")) {
            Toast.makeText(GolfSevenChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Extras are put before validation; any early return below drops this intent and
            // leaves the activity open.
            rtn.putExtra("sevenData", sevenChkStr);
            rtn.putExtra("selectMoney",resultMoney);
            rtn.putExtra("autoFlag",autoFlag);
            resultMultifly();
            // Auto path: groups with picks are marked "선택", and empty groups are left blank and
            // counted as 1 in the product.
            if(autoFlag) {
                for(int i=0;i<sevenAutoMode.length;i++) {
                    if(num[i] > 0) {
                        sevenAutoMode[i] = "선택";
                    }
                    if(num[i] == 0) {
                        sevenAutoMode[i] = "";
                    }
                }
                // With every group already picked, the auto button does nothing beyond this toast.
                if(num[0] > 0 && num[1] > 0 && num[2] > 0 && num[3] > 0 && num[4] > 0 && num[5] > 0 && num[6] > 0) {
                    Toast.makeText(GolfSevenChoice.this, "모든게임을 선택하셨습니다 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < num.length; i++) {
                    if (num[i] == 0) {
                        num[i] = 1;
                    }
                }
                // Casting the first factor to long makes the whole product long, which keeps large
                // counts from overflowing int; e.g. counts 2,1,1,3,1,1,1 at stake 1000 give 6000.
                long sendMoney = (long) num[0]*num[1]*num[2]*num[3]*num[4]*num[5]*num[6]*Integer.parseInt(resultMoney);
                // Totals above 100000 are refused with a toast showing the computed amount, and
                // nothing is returned.
                if(sendMoney > 100000) {
                    Toast.makeText(this,"최대 10만원까지 입니다. 현재금액 : "+sendMoney,Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The int cast cannot lose value here because the total is at most 100000.
                    rtn.putExtra("TotalMoney", (int) sendMoney);
                }
            } else {
                // Manual path: every one of the seven groups needs at least one pick before a
                // total is computed.
                if(num[0] == 0 || num[1] == 0 || num[2] == 0 || num[3] == 0 || num[4] == 0 || num[5] == 0 || num[6] == 0) {
                    Toast.makeText(this,"구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    long sendMoney = (long) num[0] * num[1] * num[2] * num[3] * num[4] * num[5]* num[6] * Integer.parseInt(resultMoney);
                    if(sendMoney > 100000) {
                        Toast.makeText(this,"최대 10만원까지 입니다. 현재금액 : "+sendMoney,Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        rtn.putExtra("TotalMoney", (int) sendMoney);
                    }
                }
            }

            // Joins m_data_arr back with "_", the reverse of the split in modifyInit and
            // createDialog.
            for(int i=0;i<m_data_arr.length;i++) {
                if(i==0) {
                    m_data = m_data_arr[i];
                } else {
                    m_data = m_data + "_" + m_data_arr[i];
                }
            }
            rtn.putExtra("m_data", m_data);
            rtn.putExtra("autoMode", sevenAutoMode);
            // The caller receives code 2 with the intent; the cancel paths below call finish
            // without setResult, so the caller gets the framework's canceled result instead.
            setResult(RESULT_CODE_OK, rtn);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // Each grid id btn_sevenN maps to index N-1; the ok button submits in manual mode, the
        // auto button in auto mode, and both cancel views close without a result.
        switch(v.getId()) {
            case R.id.btn_seven1:
                choiceBtn(0);
                break;
            case R.id.btn_seven2:
                choiceBtn(1);
                break;
            case R.id.btn_seven3:
                choiceBtn(2);
                break;
            case R.id.btn_seven4:
                choiceBtn(3);
                break;
            case R.id.btn_seven5:
                choiceBtn(4);
                break;
            case R.id.btn_seven6:
                choiceBtn(5);
                break;
            case R.id.btn_seven7:
                choiceBtn(6);
                break;
            case R.id.btn_seven8:
                choiceBtn(7);
                break;
            case R.id.btn_seven9:
                choiceBtn(8);
                break;
            case R.id.btn_seven10:
                choiceBtn(9);
                break;
            case R.id.btn_seven11:
                choiceBtn(10);
                break;
            case R.id.btn_seven12:
                choiceBtn(11);
                break;
            case R.id.btn_seven13:
                choiceBtn(12);
                break;
            case R.id.btn_seven14:
                choiceBtn(13);
                break;
            case R.id.btn_seven15:
                choiceBtn(14);
                break;
            case R.id.btn_seven16:
                choiceBtn(15);
                break;
            case R.id.btn_seven17:
                choiceBtn(16);
                break;
            case R.id.btn_seven18:
                choiceBtn(17);
                break;
            case R.id.btn_seven19:
                choiceBtn(18);
                break;
            case R.id.btn_seven20:
                choiceBtn(19);
                break;
            case R.id.btn_seven21:
                choiceBtn(20);
                break;
            case R.id.btn_seven22:
                choiceBtn(21);
                break;
            case R.id.btn_seven23:
                choiceBtn(22);
                break;
            case R.id.btn_seven24:
                choiceBtn(23);
                break;
            case R.id.btn_seven25:
                choiceBtn(24);
                break;
            case R.id.btn_seven26:
                choiceBtn(25);
                break;
            case R.id.btn_seven27:
                choiceBtn(26);
                break;
            case R.id.btn_seven28:
                choiceBtn(27);
                break;
            case R.id.btn_seven29:
                choiceBtn(28);
                break;
            case R.id.btn_seven30:
                choiceBtn(29);
                break;
            case R.id.btn_seven31:
                choiceBtn(30);
                break;
            case R.id.btn_seven32:
                choiceBtn(31);
                break;
            case R.id.btn_seven33:
                choiceBtn(32);
                break;
            case R.id.btn_seven34:
                choiceBtn(33);
                break;
            case R.id.btn_seven35:
                choiceBtn(34);
                break;
            case R.id.btn_seven36:
                choiceBtn(35);
                break;
            case R.id.btn_seven37:
                choiceBtn(36);
                break;
            case R.id.btn_seven38:
                choiceBtn(37);
                break;
            case R.id.btn_seven39:
                choiceBtn(38);
                break;
            case R.id.btn_seven40:
                choiceBtn(39);
                break;
            case R.id.btn_seven41:
                choiceBtn(40);
                break;
            case R.id.btn_seven42:
                choiceBtn(41);
                break;
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.lin_cancel:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
            case R.id.select_money1:
                // A new dialog is built on each tap and kept in mMainDialog so the button handlers
                // can dismiss that same instance.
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
     * Builds the stake dialog with 13 check boxes, pre-checks those whose labels appear in
     * m_data_arr, and on confirm turns the checked labels into a summed stake.
     */
    private AlertDialog createDialog() {
        View dialview = getLayoutInflater().inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("금액선택");
        dialog.setView(dialview);

        // Reassigned for each dialog, so the confirm handler reads the boxes of the dialog
        // currently shown.
        mCheckBoxs = new CheckBox[13];
        mCheckBoxs[0] = (CheckBox) dialview.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) dialview.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) dialview.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) dialview.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) dialview.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) dialview.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) dialview.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) dialview.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) dialview.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) dialview.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) dialview.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) dialview.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) dialview.findViewById(R.id.proto_money13);
        if(m_data_arr != null) {
            for(int i = 0;i<m_data_arr.length;i++) {
                // Matches on the labels with their commas, the same form the confirm handler joins
                // into m_data_arr; a string that matches no case checks nothing.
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

        dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // num counts unchecked boxes; when all 13 are unchecked the dialog is dismissed at
                // once, but the rest of the handler still runs.
                int num = 0;
                resultMoney = "";
                choiceMoney = "";
                for(int i=0;i<mCheckBoxs.length;i++) {
                    if(mCheckBoxs[i].isChecked()) {
                        // Each checked label is followed by "_", e.g. "1,000_500_"; split later
                        // drops the trailing empty piece.
                        resultMoney = resultMoney+mCheckBoxs[i].getText().toString()+"_";
                    } else {
                        num++;
                    }
                }
                if(num == mCheckBoxs.length) {
                    setDismiss(mMainDialog);
                }

                if(!resultMoney.equals("")) {
                    String[] tempMoney = resultMoney.split("_");
                    int totMoney = 0;
                    for (int i = 0; i < tempMoney.length; i++) {
                        // Commas must go before parseInt, e.g. ["1,000", "500"] sums to 1500.
                        tempMoney[i] = tempMoney[i].replace(",", "");
                        totMoney += Integer.parseInt(tempMoney[i]);
                    }
                    // Over the cap, m_data_arr and the button text stay as they were, and
                    // resultMoney falls back to the digits of the stake the button shows.
                    if (totMoney > 100000) {
                        Toast.makeText(GolfSevenChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        // The stake still in effect is the one the button shows.
                        resultMoney = select_money1.getText().toString().replaceAll("[^0-9]", "");
                        choiceMoney = resultMoney;
                    } else {
                        // Within the cap, the checked labels become the new m_data_arr and the
                        // summed stake, as digits, becomes resultMoney, e.g. 1500 is shown as
                        // "1,500" followed by the unit.
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(totMoney)) + "원");
                        resultMoney = String.valueOf(totMoney);
                        choiceMoney = resultMoney;
                    }
                } else {
                    // Nothing checked: fall back to the amount shown on the button, without the trailing unit
                    resultMoney = select_money1.getText().toString().replaceAll(",","");
                    resultMoney = resultMoney.substring(0,resultMoney.length()-1);
                    choiceMoney = resultMoney;
                }

                // Reached on every confirm path; setDismiss's isShowing check makes the earlier
                // dismissal above harmless.
                setDismiss(mMainDialog);
            }
        });

        dialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        return dialog.create();
    }


    /**
     * Dismisses only a dialog that exists and is showing, so callers may invoke it more than once.
     */
    private void setDismiss(Dialog dialog){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Parses the digits to int and formats them with Korean grouping symbols, e.g. "100000"
     * becomes "100,000"; an empty or non-numeric string makes parseInt throw
     * NumberFormatException.
     */
    public static String moneyComma(String money) {
        int money2 = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(money2);
    }
}
