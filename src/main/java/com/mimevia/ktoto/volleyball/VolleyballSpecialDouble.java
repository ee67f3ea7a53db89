/*
 * Lets the user mark picks for two games on a dimmed, title-less screen of 24 toggle buttons in
 * four groups of six. The user also chooses a stake from a dialog of thirteen amounts, and the
 * result goes back to VolleyballSpecial. Taps flip entries in the parallel DoubleChk and
 * DoubleChkStr arrays through choicebtn, and the money dialog writes resultMoney, choiceMoney and
 * m_data_arr. sendData counts picks per group with resultMultifly, prices the ticket as the
 * product of the group counts times the stake, and returns everything as intent extras. init must
 * run before modify_init, which restores an earlier ticket by replaying taps on the buttons that
 * init looked up.
 */
package com.mimevia.ktoto.volleyball;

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

public class VolleyballSpecialDouble extends Activity implements View.OnClickListener{

    private Button btn_ok ;
    private Button btn_cancel ;
    private LinearLayout lin_cancel;
    private Button btn_auto;
    /**
     * Ordered as four groups of six: 0-5 f_home, 6-11 f_guest, 12-17 s_home and 18-23 s_guest;
     * init, onClick and resultMultifly all rely on this order.
     */
    private Button[] doubleBtn = new Button[24];

    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;
    /**
     * Parallel to doubleBtn: DoubleChk holds each button's on/off state, and DoubleChkStr holds
     * the button's label while it is on or "" while it is off, so a non-empty string means
     * selected.
     */
    private boolean[] DoubleChk = new boolean[24];
    private String[] DoubleChkStr = new String[24];
    /**
     * One entry per game, where game 0 is groups 0 and 1 and game 1 is groups 2 and 3; each entry
     * holds "부분자동", "선택" or "".
     */
    private String[] doubleAutoMode = new String[2];
    /**
     * The checked amount labels exactly as the dialog shows them, e.g. "500_1,000"; m_data_arr is
     * the split form used to pre-check boxes when the dialog reopens.
     */
    private String m_data;
    private String [] m_data_arr;
    /**
     * Stake as plain digits such as "1500", set to "" by init and by the dialog before a choice is
     * made.
     */
    private String resultMoney;
    private String autoMode;
    private boolean autoFlag = false;
    /**
     * Number of selected buttons in each of the four groups, filled by resultMultifly.
     */
    private int[] DoubleCount = new int[4];
    /**
     * select_money1's label also serves as state: it reads "금액선택" until a stake is confirmed, then
     * shows the comma-formatted total with "원", and both sendData and the dialog read it back.
     */
    private Button select_money1, select_money2;
    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;
    private String choiceMoney;
    private boolean modifyFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView or the framework throws; the
        // layout params then dim whatever lies behind this window at half strength.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.activity_volleyball_special_double);
        // The modify flag is checked only after init because modify_init writes to select_money1
        // and taps buttons that init looks up.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);
        if(modifyFlag) modify_init();


    }

    /**
     * Rebuilds a saved ticket from the same extra keys that sendData writes, so the caller is
     * expected to pass those values back unchanged.
     */
    public void modify_init(){
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        resultMoney = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");
        // moneyComma parses choiceMoney as an int, so it must hold digits only; for example,
        // "1500" is shown as "1,500원".
        select_money1.setText(moneyComma(choiceMoney)+"원");

        doubleAutoMode = getIntent().getStringArrayExtra("autoMode");

        // autoMode stays at the "" set by init unless some game saved "부분자동" or "선택", so a fully
        // automatic game gets the second toast.
        if(autoFlag){
            for(int i=0; i<doubleAutoMode.length;i++){
                if(doubleAutoMode[i].equals("부분자동") || doubleAutoMode[i].equals("선택"))
                    autoMode = "부분자동";
            }
            if(autoMode.equals("부분자동")) Toast.makeText(VolleyballSpecialDouble.this, "부분자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            else Toast.makeText(VolleyballSpecialDouble.this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
        }

        // Each saved non-empty label replays a tap. Because DoubleChk starts all false, every
        // replay turns that button on and copies its current label back into DoubleChkStr. The
        // four branches cover indices 0-23 and skip any index beyond that.
        String [] array = getIntent().getStringArrayExtra("DoubleChkStr");

        for(int i = 0 ; i < array.length; i++){
            if(i < 6){
                if(!array[i].equals(""))
                    choicebtn(doubleBtn[i],i);
            }else if(i > 5 && i< 12){
                if(!array[i].equals(""))
                    choicebtn(doubleBtn[i],i);
            }else if(i > 11 && i< 18){
                if(!array[i].equals(""))
                    choicebtn(doubleBtn[i],i);
            }else if(i > 17 && i< 24){
                if(!array[i].equals(""))
                    choicebtn(doubleBtn[i],i);
            }
        }
    }


    /**
     * Looks up every view, makes this activity the click listener for all of them, and seeds the
     * string state with "" so that later equals checks start from a known value.
     */
    public void init(){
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

        // DoubleChkStr and doubleBtn both have length 24, and the smaller DoubleCount and
        // doubleAutoMode arrays are cleared in the same pass through the index guards.
        for(int j =0; j < DoubleChkStr.length; j++){
            DoubleChkStr[j] = "";
            doubleBtn[j].setOnClickListener(this);
            if(j < 4)DoubleCount[j] = 0;
            if(j < 2)doubleAutoMode[j] = "";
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
     * Toggles one button. Turning it on swaps the background and stores its label text; turning it
     * off clears the entry to "", which is what resultMultifly counts.
     */
    public void choicebtn(Button choice, int i){
        if(!DoubleChk[i]){
            choice.setBackground(getResources().getDrawable(R.drawable.chk_on));
            DoubleChk[i] = true;
            DoubleChkStr[i] = choice.getText().toString();
        }else{
            choice.setBackground(getResources().getDrawable(R.drawable.chk_off));
            DoubleChk[i] = false;
            DoubleChkStr[i] = "";
        }
    }

    /**
     * Recomputes DoubleCount from scratch on every call; for example, picks at indices 1, 4, 7 and
     * 20 give counts 2, 1, 0, 1.
     */
    public void resultMultifly(){
        DoubleCount[0] = 0;
        DoubleCount[1] = 0;
        DoubleCount[2] = 0;
        DoubleCount[3] = 0;
        for(int i = 0 ; i < DoubleChkStr.length; i++){
            if(i < 6){
                if(!DoubleChkStr[i].equals(""))
                    DoubleCount[0] += 1;
            }else if(i > 5 && i< 12){
                if(!DoubleChkStr[i].equals(""))
                    DoubleCount[1] += 1;
            }else if(i > 11 && i< 18){
                if(!DoubleChkStr[i].equals(""))
                    DoubleCount[2] += 1;
            }else if(i > 17 && i< 24){
                if(!DoubleChkStr[i].equals(""))
                    DoubleCount[3] += 1;
            }
        }
    }

    /**
     * Called with true from btn_auto and with false from btn_ok. When a check fails it shows a
     * toast and returns, leaving the screen open; when all checks pass it sets the result with the
     * ticket in the intent and finishes.
     */
    public void sendData(boolean autoMode1){
        int TotalPrice =0;
        autoFlag = autoMode1;
        String money = select_money1.getText().toString().replaceAll(",","");
        money = money.substring(0,money.length()-1);

        Intent intent1 = new Intent(VolleyballSpecialDouble.this, VolleyballSpecial.class);
        intent1.putExtra("autoFlag",autoFlag);
        resultMultifly();
        // Auto mode needs a chosen stake, and it refuses when all four groups already have picks,
        // sending the user to the OK button instead.
        if(autoFlag){
            if(select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")){
                Toast.makeText(VolleyballSpecialDouble.this, "금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }

            if(DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0){
                Toast.makeText(VolleyballSpecialDouble.this,"모든 게임을 체크하셨습니다. 확인을 눌러주세요.",Toast.LENGTH_SHORT).show();
                return;
            }

            // each game uses a pair of count groups: (0,1) and (2,3)
            for(int i= 0; i<doubleAutoMode.length;i++){
                // A game with picks in only one of its groups is marked "부분자동"; the next check
                // replaces that with "선택" when both groups have picks, and a game with no picks is
                // cleared.
                if(DoubleCount[i*2] > 0 || DoubleCount[i*2+1] > 0)
                    doubleAutoMode[i] = "부분자동";
                if(DoubleCount[i*2] > 0 && DoubleCount[i*2+1] > 0)
                    doubleAutoMode[i] = "선택";
                if(DoubleCount[i*2] == 0 && DoubleCount[i*2+1] == 0)
                    doubleAutoMode[i] = "";
            }
            if(DoubleCount[0] == 0 && DoubleCount[1] == 0&& DoubleCount[2] == 0&& DoubleCount[3] == 0){
                doubleAutoMode[0] = "";
                doubleAutoMode[1] = "";
            }
            if(DoubleCount[0] > 0 && DoubleCount[1] > 0&& DoubleCount[2] > 0&& DoubleCount[3] > 0){
                doubleAutoMode[0] = "";
                doubleAutoMode[1] = "";
            }
            // Empty groups count as 1 so they leave the product unchanged; counts 2, 0, 1, 0 with
            // a stake of 1000 give 2*1*1*1*1000 = 2000. This overwrites DoubleCount itself, which
            // resultMultifly resets on its next call.
            for(int i = 0; i < DoubleCount.length;i++){
                if(DoubleCount[i] == 0) DoubleCount[i] = 1;
            }
            TotalPrice = DoubleCount[0]*DoubleCount[1]*DoubleCount[2]*DoubleCount[3]*Integer.parseInt(resultMoney);
            // A total above 100000 is rejected with the computed amount in the toast, and nothing
            // is returned to the caller.
            if(TotalPrice > 100000){
                Toast.makeText(VolleyballSpecialDouble.this,"최대 100000원 까지입니다. 현재금액 : " + String.valueOf(TotalPrice),Toast.LENGTH_SHORT).show();
                return;
            }
            intent1.putExtra("TotalMoney", String.valueOf(TotalPrice));
            intent1.putExtra("selectPrice", resultMoney);
        }else {
            // Manual mode needs at least one pick in every group before the stake is checked;
            // counts 2, 1, 3, 1 with a stake of 1000 price at 6000.
            if(DoubleCount[0] == 0 || DoubleCount[1] == 0 || DoubleCount[2] == 0|| DoubleCount[3] == 0){
                Toast.makeText(VolleyballSpecialDouble.this,"구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            if(resultMoney.equals("") || resultMoney.equals("0")){
                Toast.makeText(VolleyballSpecialDouble.this,"금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            TotalPrice = DoubleCount[0]*DoubleCount[1]*DoubleCount[2]*DoubleCount[3]*Integer.parseInt(resultMoney);
            if(TotalPrice > 100000){
                Toast.makeText(VolleyballSpecialDouble.this,"최대 100000원 까지입니다. 현재금액 : " + String.valueOf(TotalPrice),Toast.LENGTH_SHORT).show();
                return;
            }
            intent1.putExtra("TotalMoney", String.valueOf(TotalPrice));
            intent1.putExtra("selectPrice", resultMoney);
        }
        // Rejoins the saved amount labels with "_" so the caller can pass them back on a later
        // modify.
        for(int m = 0; m <m_data_arr.length;m++){
            if(m == 0){
                m_data = m_data_arr[m];
            }else{
                m_data += "_" + m_data_arr[m];
            }
        }
        intent1.putExtra("DoubleChkStr", DoubleChkStr);
        intent1.putExtra("choiceMoney", choiceMoney);
        intent1.putExtra("m_data", m_data);
        intent1.putExtra("autoMode", doubleAutoMode);
        // RESULT_CODE_OK is 1, which is not the platform's RESULT_OK value of -1.
        setResult(RESULT_CODE_OK, intent1);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each button id maps to the index it received in init, so adding or moving a button means
        // changing both places.
        switch (v.getId()){
            case (R.id.f_homeDoubleBtn0):
                choicebtn(doubleBtn[0],0);
                break;
            case (R.id.f_homeDoubleBtn1):
                choicebtn(doubleBtn[1],1);
                break;
            case (R.id.f_homeDoubleBtn2):
                choicebtn(doubleBtn[2],2);
                break;
            case (R.id.f_homeDoubleBtn3):
                choicebtn(doubleBtn[3],3);
                break;
            case (R.id.f_homeDoubleBtn4):
                choicebtn(doubleBtn[4],4);
                break;
            case (R.id.f_homeDoubleBtn5):
                choicebtn(doubleBtn[5],5);
                break;
            case (R.id.f_guestDoubleBtn0):
                choicebtn(doubleBtn[6],6);
                break;
            case (R.id.f_guestDoubleBtn1):
                choicebtn(doubleBtn[7],7);
                break;
            case (R.id.f_guestDoubleBtn2):
                choicebtn(doubleBtn[8],8);
                break;
            case (R.id.f_guestDoubleBtn3):
                choicebtn(doubleBtn[9],9);
                break;
            case (R.id.f_guestDoubleBtn4):
                choicebtn(doubleBtn[10],10);
                break;
            case (R.id.f_guestDoubleBtn5):
                choicebtn(doubleBtn[11],11);
                break;
            case (R.id.s_homeDoubleBtn0):
                choicebtn(doubleBtn[12],12);
                break;
            case (R.id.s_homeDoubleBtn1):
                choicebtn(doubleBtn[13],13);
                break;
            case (R.id.s_homeDoubleBtn2):
                choicebtn(doubleBtn[14],14);
                break;
            case (R.id.s_homeDoubleBtn3):
                choicebtn(doubleBtn[15],15);
                break;
            case (R.id.s_homeDoubleBtn4):
                choicebtn(doubleBtn[16],16);
                break;
            case (R.id.s_homeDoubleBtn5):
                choicebtn(doubleBtn[17],17);
                break;
            case (R.id.s_guestDoubleBtn0):
                choicebtn(doubleBtn[18],18);
                break;
            case (R.id.s_guestDoubleBtn1):
                choicebtn(doubleBtn[19],19);
                break;
            case (R.id.s_guestDoubleBtn2):
                choicebtn(doubleBtn[20],20);
                break;
            case (R.id.s_guestDoubleBtn3):
                choicebtn(doubleBtn[21],21);
                break;
            case (R.id.s_guestDoubleBtn4):
                choicebtn(doubleBtn[22],22);
                break;
            case (R.id.s_guestDoubleBtn5):
                choicebtn(doubleBtn[23],23);
                break;
            case (R.id.btn_auto):
                sendData(true);
                break;
            case (R.id.btn_ok):
                sendData(false);
                break;
            // Both cancel targets finish without calling setResult, so a caller that started this
            // screen for a result gets the default RESULT_CANCELED, the same 0 as
            // RESULT_CODE_CANCEL.
            case (R.id.btn_cancel):
                finish();
                break;
            case (R.id.lin_cancel):
                finish();
                break;
            // Each money button builds a fresh dialog every time and keeps it in mMainDialog,
            // which the dialog's own buttons later dismiss.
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
     * Builds the stake dialog: thirteen checkboxes whose labels are amounts, pre-checked from
     * m_data_arr, plus a confirm button that sums the checked labels.
     */
    private AlertDialog createDialog() {
        View layout1 = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(layout1);

        mCheckBoxs = new CheckBox[]{(CheckBox)layout1.findViewById(R.id.proto_money1),(CheckBox)layout1.findViewById(R.id.proto_money2)
                ,(CheckBox)layout1.findViewById(R.id.proto_money3)
                ,(CheckBox)layout1.findViewById(R.id.proto_money4)
                ,(CheckBox)layout1.findViewById(R.id.proto_money5)
                ,(CheckBox)layout1.findViewById(R.id.proto_money6)
                ,(CheckBox)layout1.findViewById(R.id.proto_money7)
                ,(CheckBox)layout1.findViewById(R.id.proto_money8)
                ,(CheckBox)layout1.findViewById(R.id.proto_money9)
                ,(CheckBox)layout1.findViewById(R.id.proto_money10)
                ,(CheckBox)layout1.findViewById(R.id.proto_money11)
                ,(CheckBox)layout1.findViewById(R.id.proto_money12)
                ,(CheckBox)layout1.findViewById(R.id.proto_money13)};

        // The case strings must match the checkbox labels exactly, commas included, because
        // m_data_arr stores labels as shown. m_data_arr is null until a stake is confirmed or a
        // ticket is restored, and then every box starts clear.
        if(m_data_arr != null){
            for(int k = 0; k < m_data_arr.length; k++){
                switch (m_data_arr[k]){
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
                // Collects checked labels in box order, each followed by "_"; with 500 and 1,000
                // checked this gives "500_1,000_". split drops the trailing empty piece, the
                // commas are removed, and the parts sum to 1500.
                resultMoney = "";
                choiceMoney = "";
                for(int i = 0; i < mCheckBoxs.length; i++) {
                    if(mCheckBoxs[i].isChecked()) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                int total =0;
                if(!resultMoney.equals("")) {
                    String[] temp = resultMoney.split("_");
                    for (int j = 0; j < temp.length; j++) {
                        temp[j] = temp[j].replace(",", "");
                        total += Integer.parseInt(temp[j]);
                    }
                    // Over the cap, the button label and m_data_arr are left as they were, and the
                    // amount goes back to the label's digits ("" while it reads "금액선택").
                    if(total > 100000){
                        Toast.makeText(VolleyballSpecialDouble.this, "최대 10만원까지입니다.",Toast.LENGTH_SHORT).show();
                        resultMoney = select_money1.getText().toString().replaceAll("[^0-9]","");
                        choiceMoney = resultMoney;
                    }else{
                        // Within the cap, m_data_arr keeps the labels with commas so the switch
                        // above can match them next time, while resultMoney and choiceMoney become
                        // the digit total "1500" and the button shows "1,500원".
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(total)) + "원");
                        resultMoney = String.valueOf(total);
                        choiceMoney = resultMoney;
                    }
                }else{
                    // When nothing is checked, the earlier stake is recovered from the button
                    // label by removing the commas and the final "원", so "1,500원" becomes "1500".
                    // While the label is still the prompt, resultMoney stays "".
                    if(select_money1.getText().toString().equals("금액선택")){
                        Toast.makeText(VolleyballSpecialDouble.this,"금액을 선택해주세요.",Toast.LENGTH_SHORT).show();
                    }else{
                        resultMoney = select_money1.getText().toString().replaceAll(",","");
                        resultMoney = resultMoney.substring(0,resultMoney.length()-1);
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
        return builder.create();
    }
    /**
     * Dismisses only a dialog that is non-null and still showing, so it can be called after the
     * dialog has already closed itself.
     */
    private void setDismiss(Dialog dialog) {
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Formats an integer string with thousands grouping using Korean locale symbols, e.g. "100000"
     * becomes "100,000". It throws NumberFormatException for anything that is not a plain int,
     * such as a value that already has commas.
     */
    public static String moneyComma(String data){
        int data1 = Integer.parseInt(data);
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return format.format(data1);
    }

}
