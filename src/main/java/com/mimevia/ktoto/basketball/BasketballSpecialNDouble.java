/*
 * Runs a dimmed-background Android screen where the user toggles marks on 24 buttons in four
 * groups of six, picks a stake from thirteen preset amounts, and returns the marks and a computed
 * total to the calling activity. Each mark toggle updates two parallel arrays (an on/off flag and
 * the button's text). The stake dialog keeps the chosen labels and their sum in shared fields. On
 * confirm, sendData counts marks per group, multiplies the counts by the stake, enforces a 100000
 * cap and hands everything back through setResult. When started with modifyFlag, the earlier
 * marks, stake and mode are read from the intent and replayed after init, so the screen reopens in
 * its old state.
 */
package com.mimevia.ktoto.basketball;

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
 * Implements OnClickListener itself, so one onClick switch handles every button, the 24 marks
 * included.
 */
public class BasketballSpecialNDouble extends Activity implements View.OnClickListener{
    private Button btn_ok, btn_cancel, btn_auto;
    private LinearLayout lin_cancel;

    /**
     * Index i belongs to group i/6: 0-5 first home row, 6-11 first guest row, 12-17 second home
     * row, 18-23 second guest row, matching the order in which init resolves the buttons.
     */
    private boolean[] DoubleChk = new boolean[24]; //복식 선택한 것표시
    private Button[] doubleBtn = new Button[24]; //복식버튼
    /**
     * Parallel to DoubleChk: the button text when marked, "" when not; counting and restoring only
     * test whether an entry is empty.
     */
    private String[] DoubleChkStr = new String[24];

    /**
     * Slot 0 covers groups 0 and 1, slot 1 covers groups 2 and 3; each holds "", "부분자동" or "선택" as
     * set in sendData.
     */
    private String[] doubleAutoMode = new String[2]; //복식 자동 선택시 선택한 모드( 선택, 부분자동)
    private boolean autoFlag = false;
    private String autoMode;
    private boolean modifyFlag = false;
    private Button select_money1, select_money2; //금액선택 버튼
    /**
     * Labels of the checked amounts exactly as the checkboxes show them, commas included, e.g.
     * {"1,000","500"}; createDialog matches against these to pre-check boxes.
     */
    private String[] m_data_arr; //선택했던금액을 다이얼로그에서 나타내기위해서.
    private String m_data; //선택했던금액을 다이얼로그에서 나타내기위해서.
    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;
    /**
     * Plain digits of the summed stake, e.g. "1500"; starts as "" from init and is the multiplier
     * in sendData.
     */
    private String resultMoney; //선택한 금액
    private String choiceMoney; //선택자체한 금액(수정일시)

    /**
     * One count per group of six marks, rebuilt by autoModeChk; sendData may overwrite zeros with
     * 1 before multiplying.
     */
    private int[] DoubleCount = new int[4]; //경기별 선택 개수 체크용(복식)
    /**
     * Result code passed to setResult on a successful confirm; the cancel paths finish without
     * calling setResult.
     */
    private static final  int RESULT_CODE_OK = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, which is why this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Dims whatever lies behind this activity to half brightness.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;

        getWindow().setAttributes(lp);

        setContentView(R.layout.activity_basketball_special_n_double);
        // init must run before modify_init, because it resolves the buttons and resets the arrays
        // that the restore writes into.
        init();

        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if(modifyFlag) {
            modify_init();
        }
    }

    /**
     * Reads the earlier state from the intent extras and replays it; m_data is expected as labels
     * joined by "_", the form sendData writes.
     */
    public void modify_init() {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        doubleAutoMode = getIntent().getStringArrayExtra("autoMode");
        resultMoney = getIntent().getStringExtra("selectPrice");
        choiceMoney = getIntent().getStringExtra("choiceMoney");

        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");

        // choiceMoney is expected as plain digits; e.g. "3000" is shown as "3,000원".
        select_money1.setText(moneyComma(choiceMoney) + "원");

        // autoMode stays "" from init unless some slot is "부분자동" or "선택", so an auto game with
        // both slots empty gets the plain auto toast.
        if(autoFlag) { //자동모드이면 부분자동 또는 선택이다.
            for(int i = 0; i < doubleAutoMode.length; i++){
                if(doubleAutoMode[i].equals("부분자동") || doubleAutoMode[i].equals("선택")){
                    autoMode = "부분자동";
                }
            }
            if(autoMode.equals("부분자동")){
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        // A local array that shares the field's name: it is only read here, while choicebtn fills
        // the field.
        String[] DoubleChkStr = getIntent().getStringArrayExtra("DoubleChkStr");

        // Each non-empty entry is toggled through choicebtn; since init left every flag false,
        // each call turns the mark on and stores the button's own text, not the restored string.
        // All four index ranges do the same thing.
        for(int i = 0; i < DoubleChkStr.length; i++){  //이전에 선택한 버튼 복원
            if(i < 6) {
                if(!DoubleChkStr[i].equals("")) { //선택된게 ""값이 아닐때 스트링
                    choicebtn(doubleBtn[i], i);
                }
            }
            else if(i > 5 && i < 12){
                if(!DoubleChkStr[i].equals("")) { //선택된게 ""값이 아닐때 스트링
                    choicebtn(doubleBtn[i], i);
                }
            }
            else if(i > 11 && i < 18) {
                if (!DoubleChkStr[i].equals("")) { //선택된게 ""값이 아닐때 스트링
                    choicebtn(doubleBtn[i], i);
                }
            }
            else if(i > 17 && i < 24 ){
                if(!DoubleChkStr[i].equals("")) { //선택된게 ""값이 아닐때 스트링
                    choicebtn(doubleBtn[i], i);
                }
            }
        }
    }

    /**
     * Resolves the 24 mark buttons in index order and registers this activity as the click
     * listener on every button.
     */
    public void init()
    {
        btn_ok = (Button)findViewById(R.id.btn_ok); //버튼
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
        btn_auto = (Button)findViewById(R.id.btn_auto);

        doubleBtn[0] = (Button)findViewById(R.id.f_homeDoubleBtn0); //1경기버튼 초기화
        doubleBtn[1] = (Button)findViewById(R.id.f_homeDoubleBtn1);
        doubleBtn[2] = (Button)findViewById(R.id.f_homeDoubleBtn2);
        doubleBtn[3] = (Button)findViewById(R.id.f_homeDoubleBtn3);
        doubleBtn[4] = (Button)findViewById(R.id.f_homeDoubleBtn4);
        doubleBtn[5] = (Button)findViewById(R.id.f_homeDoubleBtn5);

        doubleBtn[6] = (Button)findViewById(R.id.f_guestDoubleBtn0); //1경기버튼 초기화
        doubleBtn[7] = (Button)findViewById(R.id.f_guestDoubleBtn1);
        doubleBtn[8] = (Button)findViewById(R.id.f_guestDoubleBtn2);
        doubleBtn[9] = (Button)findViewById(R.id.f_guestDoubleBtn3);
        doubleBtn[10] = (Button)findViewById(R.id.f_guestDoubleBtn4);
        doubleBtn[11] = (Button)findViewById(R.id.f_guestDoubleBtn5);

        doubleBtn[12] = (Button)findViewById(R.id.s_homeDoubleBtn0); //2경기버튼 초기화
        doubleBtn[13] = (Button)findViewById(R.id.s_homeDoubleBtn1);
        doubleBtn[14] = (Button)findViewById(R.id.s_homeDoubleBtn2);
        doubleBtn[15] = (Button)findViewById(R.id.s_homeDoubleBtn3);
        doubleBtn[16] = (Button)findViewById(R.id.s_homeDoubleBtn4);
        doubleBtn[17] = (Button)findViewById(R.id.s_homeDoubleBtn5);

        doubleBtn[18] = (Button)findViewById(R.id.s_guestDoubleBtn0); //2경기버튼 초기화
        doubleBtn[19] = (Button)findViewById(R.id.s_guestDoubleBtn1);
        doubleBtn[20] = (Button)findViewById(R.id.s_guestDoubleBtn2);
        doubleBtn[21] = (Button)findViewById(R.id.s_guestDoubleBtn3);
        doubleBtn[22] = (Button)findViewById(R.id.s_guestDoubleBtn4);
        doubleBtn[23] = (Button)findViewById(R.id.s_guestDoubleBtn5);


        select_money1 = (Button)findViewById(R.id.select_money1);
        select_money2 = (Button)findViewById(R.id.select_money2);
        // One loop over the 24 indices also clears the 4 counts and the 2 mode slots through its
        // index guards.
        for(int i = 0; i < DoubleChkStr.length; i++){ //리스너와 초기화
            DoubleChkStr[i] = "";
            doubleBtn[i].setOnClickListener(this);
            if(i < 4)
                DoubleCount[i] = 0;
            if(i < 2) //자동모드 부분자동 or 선택 초기화
                doubleAutoMode[i] = "";
        }

        resultMoney = ""; //결과값 금액 초기화
        autoMode = "";

        btn_ok.setOnClickListener(this);//리스너 달기.
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
    }

    /**
     * Toggles mark arrayValue: it swaps the background drawable, flips the flag and stores or
     * clears the text, so a second press undoes the first.
     */
    public void choicebtn(Button btn, int arrayValue) { //arrayValue 공용으로
        if (!DoubleChk[arrayValue]) {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            DoubleChk[arrayValue] = true;
            DoubleChkStr[arrayValue] = btn.getText().toString();
        } else {
            btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            DoubleChk[arrayValue] = false;
            DoubleChkStr[arrayValue] = "";
        }
    }

    /**
     * Recounts the non-empty marks per group of six from scratch; e.g. marks at 0, 3 and 20 give
     * {2,0,0,1}.
     */
    public void autoModeChk(){
        DoubleCount[0] = 0; //카운트 초기화
        DoubleCount[1] = 0;
        DoubleCount[2] = 0;
        DoubleCount[3] = 0;

        for(int i = 0; i < DoubleChkStr.length; i++){
            if(i < 6){
                if(!DoubleChkStr[i].equals("")) {
                    DoubleCount[0]++;
                }
            }
            else if(i > 5 && i < 12){
                if(!DoubleChkStr[i].equals("")) {
                    DoubleCount[1]++;
                }
            }
            else if(i > 11 && i < 18){
                if(!DoubleChkStr[i].equals("")) {
                    DoubleCount[2]++;
                }
            }
            else if(i > 17 && i < 24){
                if(!DoubleChkStr[i].equals("")) {
                    DoubleCount[3]++;
                }
            }
        }
    }

    /**
     * flag is true for the auto button and false for OK; it becomes autoFlag and picks which
     * checks and which selectPrice apply.
     */
    public void sendData(boolean flag){
        Intent intent1 = new Intent(this, BasketballSpecialN.class);
        autoFlag = flag;
        int sendMoney; //복식에서 선택한 금액값.

        String money = select_money1.getText().toString();
        money = money.replaceAll(",", "");
        // After the commas are removed, drops the trailing one-character suffix, so "1,000원"
        // becomes "1000".
        money = money.substring(0, money.length()-1);

        String moneyData = money;
        intent1.putExtra("autoFlag", autoFlag);

        int i;
        // Counts must be fresh before either branch tests them.
        autoModeChk(); //먼저 부분자동인지 선택인지 체크
        if(autoFlag) { //만약 자동선택이면
            Toast toast;
            if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
                toast = Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT);
                toast.show();
                return;
            } else if ((DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0)) { //이부분은 선택이 모든 게임 다 되어있을때.
                toast = Toast.makeText(this, "모든 게임을 체크하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT);
                toast.show();
                return;
            } else {
                // x walks the two slots while y and z step through the group pairs (0,1) and then
                // (2,3): one marked group gives "부분자동", both give "선택", neither gives "". E.g.
                // counts {2,0,1,3} give {"부분자동","선택"}.
                for(int x = 0, y = 0, z = 1; x < doubleAutoMode.length; x++, y += 2, z+=2) {
                    if(DoubleCount[y] > 0 || DoubleCount[z] > 0) {
                        doubleAutoMode[x] = "부분자동";
                    }

                    if (DoubleCount[y] > 0 && DoubleCount[z] > 0) {
                        doubleAutoMode[x] = "선택";
                    }
                    if (DoubleCount[y] == 0 && DoubleCount[z] == 0) {
                        doubleAutoMode[x] = "";
                    }
                }

                if ((DoubleCount[0] == 0 && DoubleCount[1] == 0 && DoubleCount[2] == 0 && DoubleCount[3] == 0)) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }

                if ((DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0)) {
                    doubleAutoMode[0] = "";
                    doubleAutoMode[1] = "";
                }

                // Unmarked groups count as 1 so they don't zero the product; counts {2,0,1,3}
                // become {2,1,1,3}.
                for (i = 0; i < DoubleCount.length; i++) {
                    if (DoubleCount[i] == 0) {
                        DoubleCount[i] = 1;
                    }
                }

                // The total is the product of the counts times the stake: 2*1*1*3 at 1000 gives
                // 6000. With at most 6 marks per group and the dialog capping the stake at 100000,
                // the largest product, 1296*100000, still fits in an int.
                sendMoney = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);

                if(sendMoney > 100000){
                    Toast.makeText(BasketballSpecialNDouble.this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(sendMoney), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent1.putExtra("TotalMoney", String.valueOf(sendMoney));
                intent1.putExtra("selectPrice", resultMoney);
            }
        }
        else{ //수동선택이면
            Toast toast;
            // Manual mode requires a mark in each of the four groups.
            if(DoubleCount[0] == 0 || DoubleCount[1] == 0 || DoubleCount[2] == 0 || DoubleCount[3] == 0){
                toast = Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if(resultMoney.equals("") || resultMoney.equals("0")) {
                toast = Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            else{ //수동 선택 금액 계산
                // E.g. counts {3,3,2,2} at a 1000 stake give 36000, while {3,3,3,3} at 2000 gives
                // 162000 and is rejected below.
                sendMoney = DoubleCount[0] * DoubleCount[1] * DoubleCount[2] * DoubleCount[3] * Integer.parseInt(resultMoney);

                if(sendMoney > 100000){
                    Toast.makeText(BasketballSpecialNDouble.this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(sendMoney), Toast.LENGTH_SHORT).show();
                    return;
                }
                intent1.putExtra("TotalMoney", String.valueOf(sendMoney));
                // Here selectPrice comes from the button text parsed at the top, whereas the auto
                // branch sends resultMoney.
                intent1.putExtra("selectPrice", moneyData);
            }
        }
        // Rejoins the chosen labels with "_" into the form modify_init splits on.
        for(i = 0; i < m_data_arr.length; i++){
            if(i == 0){
                m_data = m_data_arr[i];
            }
            else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }

        intent1.putExtra("DoubleChkStr", DoubleChkStr);
        intent1.putExtra("choiceMoney", choiceMoney);
        intent1.putExtra("m_data", m_data);
        intent1.putExtra("autoMode", doubleAutoMode);
        // Returns to the caller with RESULT_CODE_OK; each early return above leaves the screen
        // open with no result set.
        setResult(RESULT_CODE_OK,intent1);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId())
        {
            // Both cancel targets finish without setResult.
            case R.id.btn_cancel://취소버튼
                finish();
                break;
            case R.id.lin_cancel: //취소
                finish();
                break;
            case R.id.btn_ok: //선택버튼
                sendData(false);
                break;
            case R.id.btn_auto:
                sendData(true);
                break;
            // Both amount buttons open a freshly built dialog, and mMainDialog keeps it so the
            // dialog's buttons can dismiss it.
            case R.id.select_money1: {
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            }
            case R.id.select_money2: {
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            }
            case R.id.f_homeDoubleBtn0: //1경기버튼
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
            case R.id.f_guestDoubleBtn0: //1경기버튼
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
            case R.id.s_homeDoubleBtn0: //2경기버튼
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
            case R.id.s_guestDoubleBtn0: //2경기버튼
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
        }
    }

    /**
     * Builds a new stake picker on each call; its thirteen checkboxes are pre-checked from
     * m_data_arr, and confirming sums the checked labels.
     */
    private AlertDialog createDialog() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle("금액선택");
        ad.setView(dialogLayout);
        //셋팅 다이얼로그 찾는 부분
        mCheckBoxs = new CheckBox[]{
                (CheckBox) dialogLayout.findViewById(R.id.proto_money1),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money2),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money3),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money4),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money5),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money6),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money7),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money8),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money9),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money10),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money11),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money12),
                (CheckBox) dialogLayout.findViewById(R.id.proto_money13)
        };

        // m_data_arr is null until a stake has been confirmed or restored; its entries match the
        // checkbox labels with commas, and any label not listed is ignored.
        if(m_data_arr != null) { //이전에 선택했었던 금액들 체크해주는 부분.
            for (int i = 0; i < m_data_arr.length; i++) {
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

        ad.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The earlier values are saved so an over-cap selection can be rolled back.
                String lastMoney = resultMoney, lastChoice = choiceMoney;
                resultMoney = ""; //결과값 초기화하고 체크된것들 더해서 보여준다.
                choiceMoney = "";
                int sum = 0;
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        // Labels are joined with a trailing "_"; e.g. "1,000_500_" splits into
                        // {"1,000","500"} because split drops trailing empty strings, giving a sum
                        // of 1500.
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }
                if(!resultMoney.equals("")) {
                    String[] s1 = resultMoney.split("_");
                    for (int i = 0; i < s1.length; i++) {
                        s1[i] = s1[i].replace(",", "");
                        sum += Integer.parseInt(s1[i]);
                    }
                    // Above the cap, the button text, m_data_arr, resultMoney and choiceMoney keep their previous values.
                    if(sum > 100000 ){
                        Toast.makeText(BasketballSpecialNDouble.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = lastMoney;
                        choiceMoney = lastChoice;
                    }
                    else {
                        // On success the labels, the button text ("1,500원") and both money fields
                        // all move together.
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
                        resultMoney = String.valueOf(sum);
                        choiceMoney = resultMoney;
                    }
                }
                else{
                    // With nothing checked, an amount confirmed earlier is kept by reading it back
                    // from the button text; m_data_arr stays as it was.
                    if(select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(BasketballSpecialNDouble.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        resultMoney = select_money1.getText().toString();
                        resultMoney = resultMoney.replaceAll(",", "");
                        resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                        choiceMoney = resultMoney;
                    }
                }
                // The same mMainDialog reference serves both buttons.
                setDismiss(mMainDialog);
            }
        });

        ad.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });
        return ad.create();
    }

    /**
     * Dismisses only when the dialog exists and is still showing, so a call after the dialog has
     * closed does nothing.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Parses plain digits and groups thousands with commas, e.g. "100000" gives "100,000"; input
     * that is not digits makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String money) { //숫자형식을 금액형식의 스트링으로 변형
        int m = Integer.parseInt(money);

        // 원하는 형태로 바꾸기 위해 DecimalFormat 객체 생성
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return df.format(m);
    }

}
