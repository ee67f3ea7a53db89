/*
 * Shows a dimmed, title-less picker with 28 toggle buttons and an amount dialog, and returns the
 * marks and a total price to the caller. Button taps go through onClick to choicebtn, which keeps
 * uoChk and uoChkStr in step. The amount dialog built by createDialog fills resultMoney and
 * m_data_arr and updates select_money1. On OK or auto, sendData folds the 28 marks into 14 counts
 * with resultMultifly, checks them and computes count product × amount (capped at 100000). It then
 * sets the result Intent and finishes. When the launching Intent has modifyFlag, modify_init
 * restores a previous selection after init.
 */
package com.mimevia.ktoto.other;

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
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Handles every click in this screen itself: the 28 mark buttons, the three action buttons and
 * both amount buttons all route into the single onClick switch.
 */
public class UoSevenChoice extends Activity implements View.OnClickListener {
    private Button btn_ok, btn_cancel, btn_auto;
    /**
     * The index order matters: resultMultifly pairs indexes such as 0 and 5 into one game, so the
     * order buttons are stored in init decides the grouping.
     */
    private Button[] uoBtn = new Button[28];        //구매수를 구하기 위해

    private boolean autoFlag = false;               //자동선택을 구분하기 위해
    private boolean modifyFlag = false;

    /**
     * Kept in step with uoChkStr by choicebtn: true here always goes with the button's text there,
     * and false with "".
     */
    private boolean[] uoChk = new boolean[28];      //선택한 버튼 저장
    private String[] uoChkStr = new String[28];     //선택한 버튼 값 저장

    private String m_data;                          //선택한 금액을 저장하기 위해
    private String[] m_data_arr;                    //선택한 금액을 저장하기 위해

    /**
     * One entry per group of two games: "" when neither game is marked, "부분자동" when one is, "선택"
     * when both are; filled in by sendData only in auto mode.
     */
    private String[] sevenAutoMode = new String[7];
    /**
     * One marked-option count per game, each 0 to 2 because every game has two buttons; rebuilt
     * from uoChkStr on each resultMultifly call.
     */
    private int[] uoCount = new int[14];            //총구매수 판별
    /**
     * Holds the chosen amount as plain digits without commas once the dialog's OK runs (e.g.
     * "6000"); "" until an amount is chosen.
     */
    private String resultMoney;                     //선택한 금액의 합계
    private String choiceMoney;
    private String autoMode;

    private Button select_money1;                   //금액선택 버튼1
    private Button select_money2;                   //금액선택 버튼2

    private Dialog mMainDialog;                     //다이얼로그
    private CheckBox[] mCheckBoxs;                  //체크박스

    private static final int RESULT_CODE_CANCEL = 0;
    /**
     * Sent with the result Intent by sendData; the cancel button sets no result at all.
     */
    private static final int RESULT_CODE_OK = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        setContentView(R.layout.activity_uo_seven_choice);
        // init has to come first: modify_init writes to select_money1 and the mark buttons and
        // compares against the "" that init puts into autoMode.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);

        if(modifyFlag){
            modify_init();
        }
    }

    /**
     * Restores an earlier selection from the launching Intent: flags, per-group modes, amount text
     * and the marked buttons. m_data must be present here because it is split right away, and
     * resultMoney must be digits for moneyComma.
     */
    public void modify_init(){
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        sevenAutoMode = getIntent().getStringArrayExtra("autoMode");
        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");
        select_money1.setText(moneyComma(resultMoney) + "원");

        if(autoFlag){
            // Any group left as "부분자동" or "선택" by a previous auto send makes the whole game count
            // as partial auto; otherwise autoMode stays "" and the plain auto toast is shown.
            for(int i = 0; i < sevenAutoMode.length; i++){
                if(sevenAutoMode[i].equals("부분자동") || sevenAutoMode[i].equals("선택")){
                    autoMode = "부분자동";
                }
            }
            if(autoMode.equals("부분자동")){
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        String[] choiceBtnStr = getIntent().getStringArrayExtra("sevenChkStr");
        // Every mark button is still off after init, so calling the toggle once for each non-empty
        // saved entry turns exactly those buttons back on and reloads their text into uoChkStr.
        for(int i = 0; i < choiceBtnStr.length; i++){
            if (!choiceBtnStr.equals("") && !choiceBtnStr[i].equals("")) {
                choicebtn(i);
            }
        }

    }

    /**
     * Binds the views and resets the selection state to empty strings so that later equals("")
     * checks and the autoMode comparison never see null.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        uoBtn[0] = (Button) findViewById(R.id.btn_uo1);
        uoBtn[1] = (Button) findViewById(R.id.btn_uo2);
        uoBtn[2] = (Button) findViewById(R.id.btn_uo3);
        uoBtn[3] = (Button) findViewById(R.id.btn_uo4);
        uoBtn[4] = (Button) findViewById(R.id.btn_uo5);
        uoBtn[5] = (Button) findViewById(R.id.btn_uo6);
        uoBtn[6] = (Button) findViewById(R.id.btn_uo7);
        uoBtn[7] = (Button) findViewById(R.id.btn_uo8);
        uoBtn[8] = (Button) findViewById(R.id.btn_uo9);
        uoBtn[9] = (Button) findViewById(R.id.btn_uo10);
        uoBtn[10] = (Button) findViewById(R.id.btn_uo11);
        uoBtn[11] = (Button) findViewById(R.id.btn_uo12);
        uoBtn[12] = (Button) findViewById(R.id.btn_uo13);
        uoBtn[13] = (Button) findViewById(R.id.btn_uo14);
        uoBtn[14] = (Button) findViewById(R.id.btn_uo15);
        uoBtn[15] = (Button) findViewById(R.id.btn_uo16);
        uoBtn[16] = (Button) findViewById(R.id.btn_uo17);
        uoBtn[17] = (Button) findViewById(R.id.btn_uo18);
        uoBtn[18] = (Button) findViewById(R.id.btn_uo19);
        uoBtn[19] = (Button) findViewById(R.id.btn_uo20);
        uoBtn[20] = (Button) findViewById(R.id.btn_uo21);
        uoBtn[21] = (Button) findViewById(R.id.btn_uo22);
        uoBtn[22] = (Button) findViewById(R.id.btn_uo23);
        uoBtn[23] = (Button) findViewById(R.id.btn_uo24);
        uoBtn[24] = (Button) findViewById(R.id.btn_uo25);
        uoBtn[25] = (Button) findViewById(R.id.btn_uo26);
        uoBtn[26] = (Button) findViewById(R.id.btn_uo27);
        uoBtn[27] = (Button) findViewById(R.id.btn_uo28);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        for (int i = 0; i < uoBtn.length; i++) {
            uoChkStr[i] = "";
            uoBtn[i].setOnClickListener(this);
            // sevenAutoMode has only 7 slots, so it is cleared inside the same loop only for the
            // first 7 indexes.
            if (i < 7) {
                sevenAutoMode[i] = "";
            }
        }
        resultMoney = "";
        autoMode = "";

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
    }

    /**
     * Flips one mark button: on sets the highlighted drawable, white text and stores the button's
     * label; off restores the plain look and stores "". Calling it twice on the same index returns
     * to the start state.
     */
    public void choicebtn(int chkNum) {
        if (uoChk[chkNum] == false) {
            uoBtn[chkNum].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            uoBtn[chkNum].setTextColor(Color.parseColor("#FFFFFF"));
            uoChk[chkNum] = true;
            uoChkStr[chkNum] = uoBtn[chkNum].getText().toString();
        } else {
            uoBtn[chkNum].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            uoBtn[chkNum].setTextColor(Color.parseColor("#024f6d"));
            uoChk[chkNum] = false;
            uoChkStr[chkNum] = "";
        }
    }

    /**
     * Counts how many of each game's two buttons are marked, judging by non-empty uoChkStr
     * entries. The counts are zeroed first because sendData may call this repeatedly after failed
     * checks.
     */
    public void resultMultifly() {
        uoCount[0] = 0;
        uoCount[1] = 0;
        uoCount[2] = 0;
        uoCount[3] = 0;
        uoCount[4] = 0;
        uoCount[5] = 0;
        uoCount[6] = 0;
        uoCount[7] = 0;
        uoCount[8] = 0;
        uoCount[9] = 0;
        uoCount[10] = 0;
        uoCount[11] = 0;
        uoCount[12] = 0;
        uoCount[13] = 0;

        // Pairs button indexes into games: 0/5 through 4/9 give games 0–4, 10/15 through 14/19
        // give games 5–9, 20/22 and 21/23 give games 10–11, and 24/26 and 25/27 give games 12–13.
        // For example, marking buttons 0 and 5 makes uoCount[0] equal 2.
        for (int i = 0; i < uoChkStr.length; i++) {
            if ((i == 0 || i == 5) && !uoChkStr[i].equals("")) {
                uoCount[0]++;
            } else if ((i == 1 || i == 6) && !uoChkStr[i].equals("")) {
                uoCount[1]++;
            } else if ((i == 2 || i == 7) && !uoChkStr[i].equals("")) {
                uoCount[2]++;
            } else if ((i == 3 || i == 8) && !uoChkStr[i].equals("")) {
                uoCount[3]++;
            } else if ((i == 4 || i == 9) && !uoChkStr[i].equals("")) {
                uoCount[4]++;
            } else if ((i == 10 || i == 15) && !uoChkStr[i].equals("")) {
                uoCount[5]++;
            } else if ((i == 11 || i == 16) && !uoChkStr[i].equals("")) {
                uoCount[6]++;
            } else if ((i == 12 || i == 17) && !uoChkStr[i].equals("")) {
                uoCount[7]++;
            } else if ((i == 13 || i == 18) && !uoChkStr[i].equals("")) {
                uoCount[8]++;
            } else if ((i == 14 || i == 19) && !uoChkStr[i].equals("")) {
                uoCount[9]++;
            } else if ((i == 20 || i == 22) && !uoChkStr[i].equals("")) {
                uoCount[10]++;
            } else if ((i == 21 || i == 23) && !uoChkStr[i].equals("")) {
                uoCount[11]++;
            } else if ((i == 24 || i == 26) && !uoChkStr[i].equals("")) {
                uoCount[12]++;
            } else if ((i == 25 || i == 27) && !uoChkStr[i].equals("")) {
                uoCount[13]++;
            }
        }
    }

    /**
     * Validates the marks and amount for either the manual (false) or auto (true) path. Every
     * failed check shows a toast and returns with the screen still open; only a full pass sets the
     * result and finishes.
     */
    public void sendData(boolean autoFlag) {
        this.autoFlag = autoFlag;
        String tempStr = select_money1.getText().toString();
        // Turns the shown amount into digits by dropping commas and then the last character, the
        // "원" suffix: "6,000원" becomes "6000원" and then "6000".
        tempStr = tempStr.replaceAll(",", "");
        int txtLen = tempStr.length();
        String selectPrice = tempStr.substring(0, txtLen - 1);
        Intent intent = new Intent(this, TotoUO.class);
        intent.putExtra("autoFlag", this.autoFlag);
        resultMultifly();

        if (this.autoFlag) {
            // Maps the seven slots to pairs of games: slots 0–4 use games i and i+5, then j and k
            // jump so that slot 5 uses games 10 and 12 and slot 6 uses games 11 and 13
            // (incremented to 11 and 13 on the next pass).
            for (int i = 0, j = 0, k = 5; i < sevenAutoMode.length; i++,j++,k++){
                if(i == 5){
                    j = 10;
                    k = 12;
                }
                if(uoCount[j] > 0 || uoCount[k] > 0){
                    sevenAutoMode[i] = "부분자동";
                }
                // The checks run in order, so when both games are marked this overrides the "부분자동"
                // just set and leaves "선택".
                if(uoCount[j] > 0 && uoCount[k] > 0){
                    sevenAutoMode[i] = "선택";
                }
                if(uoCount[j] == 0 && uoCount[k] == 0){
                    sevenAutoMode[i] = "";
                }
            }
            Log.d("sevenAutoMode", Arrays.toString(sevenAutoMode));
            Log.d("sevenAutoMode", String.valueOf(sevenAutoMode.length));

            if(select_money1.getText().toString().equals("") || resultMoney.equals("0") || resultMoney.equals("")){
                Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }else {

                // In auto mode at least one game must be left unmarked for the system to fill in;
                // if all 14 are marked, the user is told to press OK instead.
                if (uoCount[0] > 0 && uoCount[1] > 0 && uoCount[2] > 0 && uoCount[3] > 0
                        && uoCount[4] > 0 && uoCount[5] > 0 && uoCount[6] > 0 && uoCount[7] > 0
                        && uoCount[8] > 0 && uoCount[9] > 0 && uoCount[10] > 0 && uoCount[11] > 0
                        && uoCount[12] > 0 && uoCount[13] > 0
                        ) {
                    Toast.makeText(this, "모든게임을 선택하셨습니다 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Unmarked games count as 1 so they do not zero the product. For example, two
                    // games with both options marked, the rest unmarked, and an amount of 1000
                    // give 2 × 2 × 1000 = 4000.
                    for (int i = 0; i < uoCount.length; i++) {
                        if (uoCount[i] == 0) {
                            uoCount[i] = 1;
                        }
                    }

                    // With each count at most 2 and a dialog-chosen amount at most 100000, the
                    // product peaks at 16384 × 100000 = 1,638,400,000, which still fits in an int
                    // before the cap check.
                    int value = (uoCount[0] * uoCount[1] * uoCount[2] * uoCount[3] * uoCount[4] * uoCount[5] * uoCount[6]
                            * uoCount[7] * uoCount[8] * uoCount[9] * uoCount[10] * uoCount[11] * uoCount[12] * uoCount[13]
                            * Integer.parseInt(resultMoney));
                    if (value > 100000) {
                        Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(value),
                                Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        intent.putExtra("TotalMoney", String.valueOf(value));
                        intent.putExtra("selectPrice", selectPrice);
                    }
                }
            }
        } else {
            // The manual path needs at least one mark in every one of the 14 games; a single empty
            // game blocks the send.
            if (uoCount[0] == 0 || uoCount[1] == 0 || uoCount[2] == 0 || uoCount[3] == 0 || uoCount[4] == 0
                    || uoCount[5] == 0 || uoCount[6] == 0 || uoCount[7] == 0 || uoCount[8] == 0 || uoCount[9] == 0
                    || uoCount[10] == 0 || uoCount[11] == 0 || uoCount[12] == 0 || uoCount[13] == 0
                    ) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                //resultMoney가 비었거나 0인경우 예외처리
                if(resultMoney.equals("") || resultMoney.equals("0")){
                    Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    int value = (uoCount[0] * uoCount[1] * uoCount[2] * uoCount[3] * uoCount[4] * uoCount[5] * uoCount[6]
                            * uoCount[7] * uoCount[8] * uoCount[9] * uoCount[10] * uoCount[11] * uoCount[12] * uoCount[13]
                            * Integer.parseInt(resultMoney));
                    if (value > 100000) {
                        Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(value),
                                Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        intent.putExtra("TotalMoney", String.valueOf(value));
                        intent.putExtra("selectPrice", selectPrice);
                    }
                }
            }
        }

        // Joins m_data_arr back with "_" so that the caller gets the amount labels in the same
        // form that modify_init later splits, e.g. ["1,000","5,000"] becomes "1,000_5,000".
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data += "_" + m_data_arr[i];
            }
        }

        intent.putExtra("m_data", m_data);
        // The whole 28-entry mark array and the 7 slot modes go back, which is what modify_init
        // reads as sevenChkStr and autoMode.
        intent.putExtra("sevenChkStr", uoChkStr);
        intent.putExtra("autoMode", sevenAutoMode);
        setResult(RESULT_CODE_OK, intent);
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_cancel:
                // Finishing without setResult makes the caller receive Activity.RESULT_CANCELED,
                // the same value 0 as RESULT_CODE_CANCEL.
                finish();
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
            case R.id.btn_uo1:
                choicebtn(0);
                break;
            case R.id.btn_uo2:
                choicebtn(1);
                break;
            case R.id.btn_uo3:
                choicebtn(2);
                break;
            case R.id.btn_uo4:
                choicebtn(3);
                break;
            case R.id.btn_uo5:
                choicebtn(4);
                break;
            case R.id.btn_uo6:
                choicebtn(5);
                break;
            case R.id.btn_uo7:
                choicebtn(6);
                break;
            case R.id.btn_uo8:
                choicebtn(7);
                break;
            case R.id.btn_uo9:
                choicebtn(8);
                break;
            case R.id.btn_uo10:
                choicebtn(9);
                break;
            case R.id.btn_uo11:
                choicebtn(10);
                break;
            case R.id.btn_uo12:
                choicebtn(11);
                break;
            case R.id.btn_uo13:
                choicebtn(12);
                break;
            case R.id.btn_uo14:
                choicebtn(13);
                break;
            case R.id.btn_uo15:
                choicebtn(14);
                break;
            case R.id.btn_uo16:
                choicebtn(15);
                break;
            case R.id.btn_uo17:
                choicebtn(16);
                break;
            case R.id.btn_uo18:
                choicebtn(17);
                break;
            case R.id.btn_uo19:
                choicebtn(18);
                break;
            case R.id.btn_uo20:
                choicebtn(19);
                break;
            case R.id.btn_uo21:
                choicebtn(20);
                break;
            case R.id.btn_uo22:
                choicebtn(21);
                break;
            case R.id.btn_uo23:
                choicebtn(22);
                break;
            case R.id.btn_uo24:
                choicebtn(23);
                break;
            case R.id.btn_uo25:
                choicebtn(24);
                break;
            case R.id.btn_uo26:
                choicebtn(25);
                break;
            case R.id.btn_uo27:
                choicebtn(26);
                break;
            case R.id.btn_uo28:
                choicebtn(27);
                break;
            case R.id.select_money1:
                // Each tap builds a new dialog and keeps it in mMainDialog so that the dialog's
                // buttons can dismiss it through setDismiss.
                mMainDialog = createDialog();
                mMainDialog.show();
                break;

            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
        }
    }

    /********************************금액선택 다이얼로그********************************/
    private AlertDialog createDialog() {
        // Builds the amount dialog with 13 checkboxes. Any that match a previously saved label are
        // pre-checked, and on OK the checked amounts are added together to give the new amount.
        View layout = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(layout);

        //체크박스
        mCheckBoxs = new CheckBox[]{
                (CheckBox) layout.findViewById(R.id.proto_money1)
                , (CheckBox) layout.findViewById(R.id.proto_money2)
                , (CheckBox) layout.findViewById(R.id.proto_money3)
                , (CheckBox) layout.findViewById(R.id.proto_money4)
                , (CheckBox) layout.findViewById(R.id.proto_money5)
                , (CheckBox) layout.findViewById(R.id.proto_money6)
                , (CheckBox) layout.findViewById(R.id.proto_money7)
                , (CheckBox) layout.findViewById(R.id.proto_money8)
                , (CheckBox) layout.findViewById(R.id.proto_money9)
                , (CheckBox) layout.findViewById(R.id.proto_money10)
                , (CheckBox) layout.findViewById(R.id.proto_money11)
                , (CheckBox) layout.findViewById(R.id.proto_money12)
                , (CheckBox) layout.findViewById(R.id.proto_money13)
        };

        if(m_data_arr != null){
            for(int i = 0; i < m_data_arr.length; i++){
                // m_data_arr holds checkbox labels as written by the OK handler, so a box is
                // pre-checked only when its saved label equals one of these strings exactly,
                // commas included.
                switch (m_data_arr[i]){
                    case "100" : mCheckBoxs[0].setChecked(true);
                        break;
                    case "200" : mCheckBoxs[1].setChecked(true);
                        break;
                    case "300" : mCheckBoxs[2].setChecked(true);
                        break;
                    case "500" : mCheckBoxs[3].setChecked(true);
                        break;
                    case "1,000" : mCheckBoxs[4].setChecked(true);
                        break;
                    case "2,000" : mCheckBoxs[5].setChecked(true);
                        break;
                    case "3,000" : mCheckBoxs[6].setChecked(true);
                        break;
                    case "5,000" : mCheckBoxs[7].setChecked(true);
                        break;
                    case "10,000" : mCheckBoxs[8].setChecked(true);
                        break;
                    case "20,000" : mCheckBoxs[9].setChecked(true);
                        break;
                    case "30,000" : mCheckBoxs[10].setChecked(true);
                        break;
                    case "50,000" : mCheckBoxs[11].setChecked(true);
                        break;
                    case "100,000" : mCheckBoxs[12].setChecked(true);
                        break;
                }
            }
        }

        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Saves the current amount so that it can be put back if the new total is
                // rejected.
                String keptMoney = resultMoney;
                choiceMoney = "";
                resultMoney = "";

                /**                     체크박스 체크 유무                     **/
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked() == true) {

                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if (!resultMoney.equals("")) {
                    // String.split drops trailing empty strings, so the final "_" adds no empty
                    // entry that would break Integer.parseInt.
                    String[] m_data = resultMoney.split("_");
                    int m_value = 0;
                    for (int i = 0; i < m_data.length; i++) {
                        m_data[i] = m_data[i].replace(",", "");
                        m_value += Integer.parseInt(m_data[i]);
                    }

                    // Over 100000 the new choice is discarded: m_data_arr and the button text keep
                    // their old values.
                    if (m_value > 100000) {
                        Toast.makeText(UoSevenChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        // The amount in effect stays: the one select_money1 shows, or "" if none yet.
                        resultMoney = keptMoney;
                    } else {
                        // Stores the labels with their commas for the pre-check switch, while
                        // resultMoney gets the bare sum: "1,000" plus "5,000" shows "6,000원" and
                        // stores "6000".
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(m_value)) + "원");
                        resultMoney = String.valueOf(m_value);
                    }
                } else if (select_money1.getText().toString().equals("금액선택")) {
                    Toast.makeText(UoSevenChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // No box is checked but an amount is already shown, so resultMoney is taken
                    // back from the button text by removing commas and the trailing "원".
                    resultMoney = select_money1.getText().toString();
                    resultMoney = resultMoney.replaceAll(",", "");
                    int txtLen = resultMoney.length();
                    resultMoney = resultMoney.substring(0, txtLen - 1);
                }

                // The positive and negative buttons both end here, so the dialog closes whether or
                // not the amount was accepted.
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
     * Dismisses only a dialog that exists and is still showing, so it is harmless on null or on
     * one already closed.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /********************************금액선택 다이얼로그********************************/

    public static String moneyComma(String str) {
        // Integer.parseInt throws NumberFormatException on any input that is not a plain integer,
        // including "" and text that already has commas. Grouping with "#,###" then turns 6000
        // into "6,000".
        int str_money = Integer.parseInt(str);
        DecimalFormat money = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        str = money.format(str_money);
        return str;
    }
}
