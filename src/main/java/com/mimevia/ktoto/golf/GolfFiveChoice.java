/*
 * Shows a dimmed, dialog-like screen with 30 toggle buttons in five groups of six and a stake
 * picker, then hands the marks and the stake back to the calling activity. onCreate wires every
 * view through init and, when the caller asks for an edit, replays the earlier marks and stake
 * through modifyInit. Button taps reach choiceBtn, which keeps fiveChk and fiveChkStr in step. The
 * stake dialog from createDialog fills resultMoney, the label and m_data_arr. The OK and auto
 * buttons run sendData, which counts marks per group with resultMultifly, multiplies the counts by
 * the stake, caps the total at 100000 and returns the result with RESULT_CODE_OK.
 */
package com.mimevia.ktoto.golf;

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

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GolfFiveChoice extends Activity implements View.OnClickListener {

    private Button btn_ok, btn_cancel, btn_auto;
    private Button select_money1, select_money2;
    private LinearLayout lin_cancel;
    /**
     * Button i belongs to group i/6. fiveChk[i] is its on/off state and fiveChkStr[i] holds its
     * text while on, or "" while off; choiceBtn changes the two together.
     */
    private boolean []fiveChk = new boolean[30];
    private Button []fiveBtn = new Button[30];
    private String[] fiveChkStr = new String[30];
    /**
     * One entry per group of six. In an auto send a group gets "선택" if it has a mark and "" if
     * not; in edit mode the array is replaced by the caller's extra.
     */
    private String[] fiveAutoMode = new String[5];
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    /**
     * After the dialog is confirmed, resultMoney holds the stake as plain digits (e.g. "1500"),
     * because sendData passes it to Integer.parseInt.
     */
    private String resultMoney, autoMode, choiceMoney;

    private String m_data;
    /**
     * m_data_arr holds the checkbox labels last accepted, commas included (e.g. "1,000"), and
     * createDialog uses it to pre-check boxes; m_data is the same list joined with "_".
     */
    private String [] m_data_arr;

    private Dialog mMainDialog;
    private CheckBox[] mCheckBoxs;

    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;
    /**
     * Per-group mark counts. sendData allocates a fresh array before resultMultifly adds to it.
     */
    int [] num;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which Android enforces by throwing
        // otherwise.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);  // 타이틀 바 없애기

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();		// Layout을 띄우기위한 옵션
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;													// 다이얼로그 투명도
        getWindow().setAttributes(params);											// 옵션 적용

        setContentView(R.layout.activity_five_choice);

        // init has to run first, because modifyInit calls choiceBtn and sets select_money1, and
        // both need the views init looks up.
        init();

        modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);
        if(modifyFlag){
            modifyInit();
        }
    }

    /**
     * Restores an earlier selection from the launching intent. All fiveChk entries are still false
     * at this point, so each choiceBtn call switches its button on. autoMode becomes "부분자동" if any
     * group entry is "부分자동" or "선택"; otherwise it keeps the "" set in init and the plain auto
     * toast is shown.
     */
    public void modifyInit(){
        int i,j;
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        String [] getFiveData = getIntent().getStringArrayExtra("fiveData");
        fiveAutoMode = getIntent().getStringArrayExtra("autoMode");
        resultMoney = getIntent().getStringExtra("selectMoney");
        m_data = getIntent().getStringExtra("m_data");
        // Splits the saved checkbox labels, e.g. "1,000_500" gives {"1,000","500"}, so the stake
        // dialog can re-check them.
        m_data_arr = m_data.split("_");

        // resultMoney arrives as plain digits, so "1500" is shown as "1,500원".
        select_money1.setText(moneyComma(resultMoney) +"원");

        if(autoFlag){
            for(j=0;j<fiveAutoMode.length;j++){
                if( fiveAutoMode[j].equals("부분자동") || fiveAutoMode[j].equals("선택") ){
                    autoMode = "부분자동";
                    break;
                }
            }
            if(autoMode.equals("부분자동")){
                Toast.makeText(GolfFiveChoice.this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(GolfFiveChoice.this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        // Only non-empty entries toggle a button, and index i of the extra maps straight to button
        // i.
        for(i=0;i<getFiveData.length;i++){
            if(!getFiveData[i].equals("")){
                choiceBtn(i);
            }
        }
    }

    public void init(){
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        fiveBtn[0] = (Button) findViewById(R.id.btn_five1);
        fiveBtn[1] = (Button) findViewById(R.id.btn_five2);
        fiveBtn[2] = (Button) findViewById(R.id.btn_five3);
        fiveBtn[3] = (Button) findViewById(R.id.btn_five4);
        fiveBtn[4] = (Button) findViewById(R.id.btn_five5);
        fiveBtn[5] = (Button) findViewById(R.id.btn_five6);
        fiveBtn[6] = (Button) findViewById(R.id.btn_five7);
        fiveBtn[7] = (Button) findViewById(R.id.btn_five8);
        fiveBtn[8] = (Button) findViewById(R.id.btn_five9);
        fiveBtn[9] = (Button) findViewById(R.id.btn_five10);
        fiveBtn[10] = (Button) findViewById(R.id.btn_five11);
        fiveBtn[11] = (Button) findViewById(R.id.btn_five12);
        fiveBtn[12] = (Button) findViewById(R.id.btn_five13);
        fiveBtn[13] = (Button) findViewById(R.id.btn_five14);
        fiveBtn[14] = (Button) findViewById(R.id.btn_five15);
        fiveBtn[15] = (Button) findViewById(R.id.btn_five16);
        fiveBtn[16] = (Button) findViewById(R.id.btn_five17);
        fiveBtn[17] = (Button) findViewById(R.id.btn_five18);
        fiveBtn[18] = (Button) findViewById(R.id.btn_five19);
        fiveBtn[19] = (Button) findViewById(R.id.btn_five20);
        fiveBtn[20] = (Button) findViewById(R.id.btn_five21);
        fiveBtn[21] = (Button) findViewById(R.id.btn_five22);
        fiveBtn[22] = (Button) findViewById(R.id.btn_five23);
        fiveBtn[23] = (Button) findViewById(R.id.btn_five24);
        fiveBtn[24] = (Button) findViewById(R.id.btn_five25);
        fiveBtn[25] = (Button) findViewById(R.id.btn_five26);
        fiveBtn[26] = (Button) findViewById(R.id.btn_five27);
        fiveBtn[27] = (Button) findViewById(R.id.btn_five28);
        fiveBtn[28] = (Button) findViewById(R.id.btn_five29);
        fiveBtn[29] = (Button) findViewById(R.id.btn_five30);

        // Sets every text slot to "" so the equals checks in resultMultifly and modifyInit never
        // meet null.
        for(int i = 0 ; i<fiveBtn.length;i++) {
            fiveBtn[i].setOnClickListener(this);
            fiveChkStr[i] = "";
            if(i<5){
                fiveAutoMode[i] = "";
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
     * Toggles one button. Turning it on records the button's own text, so the fiveData extra
     * carries the visible labels rather than booleans.
     */
    public void choiceBtn(int btnNum){
        if(!fiveChk[btnNum]) {
            fiveBtn[btnNum].setBackground(getResources().getDrawable(R.drawable.chk_on));
            fiveChkStr[btnNum] = fiveBtn[btnNum].getText().toString();
            fiveChk[btnNum] = true;
        }else{
            fiveBtn[btnNum].setBackground(getResources().getDrawable(R.drawable.chk_off));
            fiveChkStr[btnNum] = "";
            fiveChk[btnNum] = false;
        }
    }

    /**
     * Adds one to num[i/6] for each marked index. For example, marks at 2, 7, 8 and 29 give
     * {1,2,0,0,1}. It adds to num rather than resetting it, so the caller must supply a zeroed
     * array.
     */
    public void resultMultifly(){
        int i;
        for(i=0;i<fiveChkStr.length;i++){
            if(!fiveChkStr[i].equals("")){
                if(i>=0 && i<6){
                    num[0] ++;
                }else if(i>=6 && i<12){
                    num[1] ++;
                }else if(i>=12 && i<18){
                    num[2] ++;
                }else if(i>=18 && i<24){
                    num[3] ++;
                }else if(i>=24 &&i<30){
                    num[4] ++;
                }
            }
        }
    }

    /**
     * flag is true from btn_auto and false from btn_ok. Every early return leaves the screen open
     * with a toast and sets no result.
     */
    public void sendData(boolean flag){
        int i,totalNum, totalMoney;
        autoFlag = flag;
        num = new int[5];
        Intent resultIntent = new Intent();

        // A label still reading the placeholder means no stake has been accepted yet.
        if(select_money1.getText().toString().contains("금액선택")){
            Toast.makeText(GolfFiveChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // These extras are attached before validation, but they reach the caller only if setResult
        // below is reached.
        resultIntent.putExtra("fiveData", fiveChkStr);
        resultIntent.putExtra("selectMoney", resultMoney);
        resultIntent.putExtra("autoFlag",autoFlag);
        resultMultifly();// 배열에 데이터값
        // Auto mode: groups without marks count as one in the product, but if all five groups are
        // already marked the user is told to press OK instead.
        if(autoFlag){
            for(i=0;i<fiveAutoMode.length;i++){
                if(num[i]>0){
                    fiveAutoMode[i] = "선택";
                }
                if(num[i]==0){
                    fiveAutoMode[i] = "";
                }
            }
            if(num[0]>0 && num[1]>0 && num[2]>0 && num[3]>0 && num[4]>0) {
                Toast.makeText(GolfFiveChoice.this, "모든게임을 선택하셨습니다 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Unmarked groups become 1 so only the marked groups change the product. For example,
            // {2,0,3,0,0} becomes {2,1,3,1,1}, giving 6 combinations; at a stake of 1000 that is
            // 6000.
            for(i=0;i<num.length;i++){
                if (num[i] == 0){
                    num[i] = 1;
                }
            }

            totalNum = num[0]*num[1]*num[2]*num[3]*num[4];
            totalMoney = totalNum*Integer.parseInt(resultMoney);

            // The total is combinations times stake. For example, 3×2×2×2×2 = 48 at 3000 is
            // 144000, which is rejected.
            if(totalMoney > 100000){
                Toast.makeText(GolfFiveChoice.this, "최대 10만원까지 입니다. 현재금액 : "+totalMoney, Toast.LENGTH_SHORT).show();
                return;
            }

            resultIntent.putExtra("TotalMoney", totalMoney);

        }else{
            // Manual mode: every group needs at least one mark. For example, {1,1,1,2,2} gives 4
            // combinations, and 4 × 500 = 2000.
            if(num[0]==0 || num[1]==0 || num[2]==0 || num[3]==0 || num[4]==0){
                Toast.makeText(GolfFiveChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            totalNum = num[0]*num[1]*num[2]*num[3]*num[4];
            totalMoney = totalNum*Integer.parseInt(resultMoney);

            if(totalMoney > 100000){
                Toast.makeText(GolfFiveChoice.this, "최대 10만원까지 입니다. 현재금액 : "+totalMoney, Toast.LENGTH_SHORT).show();
                return;
            }

            resultIntent.putExtra("TotalMoney", totalMoney);
        }

        // Rebuilds m_data from m_data_arr joined by "_", e.g. {"1,000","500"} gives "1,000_500",
        // so the caller can later pass it back for editing.
        for(i=0;i<m_data_arr.length;i++) {
            if(i==0) {
                m_data = m_data_arr[i];
            }else {
                m_data = m_data+"_"+m_data_arr[i];
            }
        }

        resultIntent.putExtra("m_data", m_data);
        resultIntent.putExtra("autoMode", fiveAutoMode); // 자동모드 설정

        // Sets the result before finish so the caller receives the extras.
        setResult(RESULT_CODE_OK, resultIntent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Buttons btn_five1 to btn_five30 map to indices 0 to 29, matching the order in init.
        switch( v.getId() ) {
            case R.id.btn_five1:
                choiceBtn(0);
                break;
            case R.id.btn_five2:
                choiceBtn(1);
                break;
            case R.id.btn_five3:
                choiceBtn(2);
                break;
            case R.id.btn_five4:
                choiceBtn(3);
                break;
            case R.id.btn_five5:
                choiceBtn(4);
                break;
            case R.id.btn_five6:
                choiceBtn(5);
                break;
            case R.id.btn_five7:
                choiceBtn(6);
                break;
            case R.id.btn_five8:
                choiceBtn(7);
                break;
            case R.id.btn_five9:
                choiceBtn(8);
                break;
            case R.id.btn_five10:
                choiceBtn(9);
                break;
            case R.id.btn_five11:
                choiceBtn(10);
                break;
            case R.id.btn_five12:
                choiceBtn(11);
                break;
            case R.id.btn_five13:
                choiceBtn(12);
                break;
            case R.id.btn_five14:
                choiceBtn(13);
                break;
            case R.id.btn_five15:
                choiceBtn(14);
                break;
            case R.id.btn_five16:
                choiceBtn(15);
                break;
            case R.id.btn_five17:
                choiceBtn(16);
                break;
            case R.id.btn_five18:
                choiceBtn(17);
                break;
            case R.id.btn_five19:
                choiceBtn(18);
                break;
            case R.id.btn_five20:
                choiceBtn(19);
                break;
            case R.id.btn_five21:
                choiceBtn(20);
                break;
            case R.id.btn_five22:
                choiceBtn(21);
                break;
            case R.id.btn_five23:
                choiceBtn(22);
                break;
            case R.id.btn_five24:
                choiceBtn(23);
                break;
            case R.id.btn_five25:
                choiceBtn(24);
                break;
            case R.id.btn_five26:
                choiceBtn(25);
                break;
            case R.id.btn_five27:
                choiceBtn(26);
                break;
            case R.id.btn_five28:
                choiceBtn(27);
                break;
            case R.id.btn_five29:
                choiceBtn(28);
                break;
            case R.id.btn_five30:
                choiceBtn(29);
                break;

            // Each tap builds a new dialog and replaces mMainDialog, so the checkboxes always
            // start from the current m_data_arr.
            case R.id.select_money1:
                mMainDialog = createDialog();

                // 다이얼로그 띄우기
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();

                // 다이얼로그 띄우기
                mMainDialog.show();
                break;

            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.btn_cancel:
                finish();
                break;
            // Tapping the outer area closes the screen like cancel; with no setResult call,
            // Android reports RESULT_CANCELED.
            case R.id.lin_cancel:
                finish();
                break;
            case R.id.btn_auto:
                sendData(true);
                break;

        }

    }


    /**
     * Builds, but does not show, the stake picker with 13 amount checkboxes. The labels in the
     * switch below must match m_data_arr entries exactly, commas included, or no box is
     * re-checked.
     */
    private AlertDialog createDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(GolfFiveChoice.this);
        builder.setTitle("금액선택");
        builder.setView(dialoglayout);

        // --- 체크박스의 "변경사항 체크선택"
        mCheckBoxs = new CheckBox[] {
                (CheckBox) dialoglayout.findViewById(R.id.proto_money1),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money2),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money3),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money4),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money5),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money6),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money7),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money8),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money9),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money10),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money11),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money12),
                (CheckBox) dialoglayout.findViewById(R.id.proto_money13),
        };

        // m_data_arr is null until a stake has been accepted or restored in edit mode.
        if(m_data_arr!=null){
            for(int i =0; i<m_data_arr.length; i++) {
                switch(m_data_arr[i]) {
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

        // "확인"버튼 리스너 등록
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Collects the checked labels into one string, e.g. "1,000_500_"; the trailing "_"
                // is dropped by split below.
                resultMoney = "";
                choiceMoney = "";
                getIntent().getStringExtra("TotalMoney");
                for(int j=0; j<mCheckBoxs.length; j++) {
                    if(mCheckBoxs[j].isChecked()) {
                        resultMoney += mCheckBoxs[j].getText().toString() + "_";
                    }
                }

                if(!resultMoney.equals("")){
                    // Strips the commas and sums, so "1,000" and "500" total 1500.
                    String [] moneyArr = resultMoney.split("_");
                    int totalMoney = 0;
                    for(int j=0; j<moneyArr.length; j++) {

                        moneyArr[j] = moneyArr[j].replace(",","");
                        totalMoney += Integer.parseInt(moneyArr[j]);
                    }

                    // When over the cap, m_data_arr and the label keep the last accepted stake, and
                    // resultMoney takes it back from the label's digits.
                    if(totalMoney > 100000){
                        Toast.makeText(GolfFiveChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = select_money1.getText().toString().replaceAll("[^0-9]","");
                        choiceMoney = resultMoney;
                    }else{
                        // On acceptance m_data_arr keeps the comma labels for re-checking, the
                        // label shows "1,500원" and resultMoney becomes "1500".
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(totalMoney)) +"원");
                        resultMoney = String.valueOf(totalMoney);
                        choiceMoney = resultMoney;
                    }

                }else if(select_money1.getText().toString().equals("금액선택")){
                    // Nothing is checked and no stake was accepted before, so only a prompt is
                    // shown.
                    Toast.makeText(GolfFiveChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                }else{  // resultMoneu가 없을경우.
                    // Nothing is checked but a stake already exists. The commas and then the last
                    // character, "원", are removed, so "1,500원" becomes "1500" and m_data_arr stays
                    // as before.
                    resultMoney = select_money1.getText().toString().replaceAll(",","");
                    resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    choiceMoney = resultMoney;
                }
                // --- 다이얼로그 종료(취소)
                setDismiss(mMainDialog);
            }
        });

        // "취소"버튼 리스너 등록
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // --- 다이얼로그 종료(취소)
                setDismiss(mMainDialog);
            }
        });

        // The caller calls show on the returned dialog.
        return builder.create();
    }


    // *****************************************
    //  다이얼로그 종료설정에 따른 핸들러
    // *****************************************
    private void setDismiss(Dialog dialog){

        // The guard makes a null or already-closed dialog a no-op.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Formats a plain digit string with comma grouping, e.g. "100000" becomes "100,000". The input
     * must parse as an int, so it cannot already contain commas or "원".
     */
    public static String moneyComma(String money){
        int temp = Integer.parseInt(money);
        return new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA)).format(temp);
    }
}
