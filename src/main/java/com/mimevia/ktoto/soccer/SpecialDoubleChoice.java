/*
 * Lets the user mark picks on 24 toggle buttons in four groups of six, choose a stake from
 * thirteen amount checkboxes in a dialog, and hand both back as this activity's result. choicebtn
 * flips a button and records its label in DoubleChkStr, autoModeChk counts marks per group, and
 * sendData multiplies those counts by the stake, checks the 100000 limit and packs everything into
 * the result intent. The money dialog writes the ticked labels into m_data_arr and the summed
 * amount into resultMoney, which sendData later reads. When started with modifyFlag, earlier
 * picks, stake and mode flags arrive as extras and are replayed through choicebtn after init has
 * wired the views.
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

public class SpecialDoubleChoice extends Activity implements View.OnClickListener{
    /**
     * Indexed 0–23: 0–5 and 6–11 are the f_ home and guest buttons, 12–17 and 18–23 the s_ home
     * and guest buttons; these index ranges define the four groups counted in DoubleCount.
     */
    private Button s_dialog_sinChoiceer[]=new Button[24];
    private Dialog mMainDialog;
    /**
     * Rebuilt on every createDialog call, so it refers to the checkboxes of the most recently
     * built dialog, which the positive-button listener reads.
     */
    private CheckBox[] mCheckBoxs;
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private Button btn_ok,btn_cancel,btn_auto;
    private Button select_money1,select_money2;
    /**
     * resultMoney briefly holds "_"-joined checkbox labels inside the dialog listener, otherwise a
     * plain amount string such as "1500"; sendData strips commas and underscores before parsing
     * it.
     */
    private String resultMoney,choiceMoney;
    private LinearLayout lin_cancel;
    private boolean autoFlag = false;
    private boolean modifyFlag = false;
    private static final int RESULT_CODE_MODIFY = 2;
    /**
     * Parallel to the buttons: true while the button at the same index is marked.
     */
    private boolean DoubleChk[] =new boolean[24];
    /**
     * Label of each marked button, "" when unmarked; non-empty entries are what autoModeChk counts
     * and what is sent back as the DoubleChkStr extra.
     */
    private String DoubleChkStr[]=new String[24];
    private String m_data;
    /**
     * Amount labels from the last accepted dialog selection, commas kept, e.g. {"1,000","500"};
     * used to pre-tick the dialog and re-joined into m_data by sendData.
     */
    private String[] m_data_arr;
    private String autoMode;
    /**
     * One entry per pair of groups: index 0 covers groups 0 and 1, index 1 covers groups 2 and 3;
     * values set here are "", "부분자동" or "선택".
     */
    private String[] doubleAutoMode = new String[2];
    /**
     * Number of marked buttons in each of the four groups, filled by autoModeChk; sendData
     * replaces zeros with 1 before multiplying, so the contents only hold true counts right after
     * autoModeChk.
     */
    private int[] DoubleCount = new int[4];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window gets no title bar and dims what lies behind it at half strength, so the
        // screen shows over a darkened background.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.activity_special_double_choice);
        // init must run before modify_init, which needs the buttons looked up and the arrays reset
        // before it replays earlier picks.
        init();
        // With modifyFlag false the empty state from init is kept, so a fresh selection starts
        // with no marks and no amount.
        modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);

        if(modifyFlag){
            modify_init();
        }
    }
    /**
     * Restores a previous selection from the launching intent: flags, stake, money labels and
     * marked buttons. resultMoney takes selectPrice as given, and moneyComma throws if it is not a
     * plain integer string.
     */
    public void modify_init(){
        Intent intent = getIntent();

        autoFlag = intent.getBooleanExtra("autoFlag",false);
        // Replaces the array init filled with empty strings; the loop below dereferences each of
        // its entries.
        doubleAutoMode = getIntent().getStringArrayExtra("autoMode");

        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");
        // Splitting on "_" gives the labels that createDialog pre-ticks, e.g. "1,000_500" gives
        // {"1,000","500"}.
        m_data_arr = m_data.split("_");
        select_money1.setText(moneyComma(resultMoney)+"원");
        if(autoFlag){
            // Any pair marked "부분자동" or "선택" makes autoMode "부분자동"; otherwise autoMode keeps the
            // "" set by init and the plain auto toast is shown.
            for(int i=0;i<doubleAutoMode.length;i++){
                if(doubleAutoMode[i].equals("부분자동") || doubleAutoMode[i].equals("선택")) autoMode="부분자동";
            }
            if(autoMode.equals("부분자동")){
                Toast.makeText(this,"부분자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this,"자동 선택된 게임입니다.",Toast.LENGTH_SHORT).show();
            }
        }

        // Each non-empty saved entry is replayed through choicebtn, which marks the button because
        // init left DoubleChk all false; the stored label is read again from the button, not taken
        // from modifyData. All four branches do the same thing, one per group, and indexes of 24
        // or more match no branch.
        String[] modifyData = getIntent().getStringArrayExtra("DoubleChkStr");
        for(int i=0;i<modifyData.length;i++){
            if(i<6){
                if(!modifyData[i].equals("")) choicebtn(s_dialog_sinChoiceer[i],i);

            }else if(i>5 && i<12){
                if(!modifyData[i].equals("")) choicebtn(s_dialog_sinChoiceer[i],i);

            }else if(i>11 && i<18){

                if(!modifyData[i].equals("")) choicebtn(s_dialog_sinChoiceer[i],i);
            }else if(i>17 && i<24){

                if(!modifyData[i].equals("")) choicebtn(s_dialog_sinChoiceer[i],i);
            }
        }
    }
    /**
     * Looks up every view, registers this activity as click listener on each, and resets the
     * selection state to empty strings and zero counts.
     */
    public void init(){
        btn_ok = (Button)findViewById(R.id.btn_ok);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
        btn_auto = (Button)findViewById(R.id.btn_auto);
        s_dialog_sinChoiceer[0] = (Button)findViewById(R.id.f_homeDoubleBtn0);
        s_dialog_sinChoiceer[1] = (Button)findViewById(R.id.f_homeDoubleBtn1);
        s_dialog_sinChoiceer[2] = (Button)findViewById(R.id.f_homeDoubleBtn2);
        s_dialog_sinChoiceer[3] = (Button)findViewById(R.id.f_homeDoubleBtn3);
        s_dialog_sinChoiceer[4] = (Button)findViewById(R.id.f_homeDoubleBtn4);
        s_dialog_sinChoiceer[5] = (Button)findViewById(R.id.f_homeDoubleBtn5);
        s_dialog_sinChoiceer[6] = (Button)findViewById(R.id.f_guestDoubleBtn0);
        s_dialog_sinChoiceer[7] = (Button)findViewById(R.id.f_guestDoubleBtn1);
        s_dialog_sinChoiceer[8] = (Button)findViewById(R.id.f_guestDoubleBtn2);
        s_dialog_sinChoiceer[9] = (Button)findViewById(R.id.f_guestDoubleBtn3);
        s_dialog_sinChoiceer[10] = (Button)findViewById(R.id.f_guestDoubleBtn4);
        s_dialog_sinChoiceer[11] = (Button)findViewById(R.id.f_guestDoubleBtn5);
        s_dialog_sinChoiceer[12] = (Button)findViewById(R.id.s_homeDoubleBtn0);
        s_dialog_sinChoiceer[13] = (Button)findViewById(R.id.s_homeDoubleBtn1);
        s_dialog_sinChoiceer[14] = (Button)findViewById(R.id.s_homeDoubleBtn2);
        s_dialog_sinChoiceer[15] = (Button)findViewById(R.id.s_homeDoubleBtn3);
        s_dialog_sinChoiceer[16] = (Button)findViewById(R.id.s_homeDoubleBtn4);
        s_dialog_sinChoiceer[17] = (Button)findViewById(R.id.s_homeDoubleBtn5);
        s_dialog_sinChoiceer[18] = (Button)findViewById(R.id.s_guestDoubleBtn0);
        s_dialog_sinChoiceer[19] = (Button)findViewById(R.id.s_guestDoubleBtn1);
        s_dialog_sinChoiceer[20] = (Button)findViewById(R.id.s_guestDoubleBtn2);
        s_dialog_sinChoiceer[21] = (Button)findViewById(R.id.s_guestDoubleBtn3);
        s_dialog_sinChoiceer[22] = (Button)findViewById(R.id.s_guestDoubleBtn4);
        s_dialog_sinChoiceer[23] = (Button)findViewById(R.id.s_guestDoubleBtn5);
        select_money1 = (Button)findViewById(R.id.select_money1);
        select_money2 = (Button)findViewById(R.id.select_money2);

        for(int i =0;i<DoubleChkStr.length;i++){
            DoubleChkStr[i]="";
            s_dialog_sinChoiceer[i].setOnClickListener(this);
            // The same 24-step loop also clears the four counts and the two mode entries, guarded
            // by i<4 and i<2.
            if(i<4) DoubleCount[i] = 0;
            if(i<2) doubleAutoMode[i]="";
        }
        resultMoney = "";
        autoMode="";
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
    }
    /**
     * Toggles button i: marking stores its visible text in DoubleChkStr[i] and shows the chk_on
     * background, unmarking stores "" and shows chk_off. Calling it twice on the same index
     * restores the original state.
     */
    public void choicebtn(Button btn, int i){
        if(DoubleChk[i]==false){
            btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            DoubleChk[i] = true;
            DoubleChkStr[i]=btn.getText().toString();
        }else{
            btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            DoubleChk[i] = false;
            DoubleChkStr[i]="";
        }
    }
    public void autoModeChk(){
        // Counts are reset first because an earlier, rejected sendData may have replaced zeros
        // with 1. Example: buttons 1, 4 and 7 marked give {2,1,0,0}.
        DoubleCount[0] = DoubleCount[1] = DoubleCount[2] = DoubleCount[3] = 0;
        for(int i = 0;i<DoubleChkStr.length;i++){

            if(i<6){
                if(!DoubleChkStr[i].equals("")) DoubleCount[0]++;
            }else if(i>5 && i<12){
                if(!DoubleChkStr[i].equals("")) DoubleCount[1]++;
            }else if(i>11 && i<18){
                if(!DoubleChkStr[i].equals("")) DoubleCount[2]++;
            }else if(i>17 && i<24){
                if(!DoubleChkStr[i].equals("")) DoubleCount[3]++;
            }
        }
    }
    /**
     * Validates the picks and stake for auto (true, from btn_auto) or manual (false, from btn_ok)
     * and, if every check passes, sets the result and closes. Each failing check shows a toast and
     * returns with the activity still open.
     */
    public void sendData(boolean autoFlag){
        this.autoFlag = autoFlag;
        Intent intent = new Intent(this, SoccerSpecial.class);
        intent.putExtra("autoFlag",this.autoFlag);
        // A dialog-set amount such as "1500" passes through unchanged; parseInt below throws if
        // anything other than digits remains.
        resultMoney=resultMoney.replaceAll(",","");  //콤마 제거
        resultMoney=resultMoney.replaceAll("_","");
        // DoubleChkStr is attached before any check, but the intent is only handed over once every
        // check passes.
        intent.putExtra("DoubleChkStr",DoubleChkStr);
        autoModeChk();
        if(this.autoFlag) { //자동이면 금액 선택 여부와 게임수*회별 구입금액이 100000원을 넘는지 확인
            // The amount counts as unset while select_money1 still reads "금액선택", since accepting
            // an amount replaces that text with the formatted sum.
            if(select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")){
                Toast.makeText(this,"금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }else if(DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0 ){
                Toast.makeText(this,"게임을 전부 선택하셨습니다. 확인을 눌러주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            // Per pair of groups: one side marked gives "부분자동", both sides give "선택", neither
            // gives ""; the later assignment wins, e.g. counts {2,3,0,1} give {"선택","부분자동"}.
            for(int i = 0;i<doubleAutoMode.length;i++){ //자동선택모드수정
                if(DoubleCount[i*2] > 0 || DoubleCount[i*2+1] > 0) {doubleAutoMode[i]="부분자동";}
                if(DoubleCount[i*2] > 0 && DoubleCount[i*2+1] > 0 ) {doubleAutoMode[i]="선택";}
                if(DoubleCount[i*2] == 0 && DoubleCount[i*2+1] == 0 ) {doubleAutoMode[i]="";}
            }
            if(DoubleCount[0] == 0 && DoubleCount[1] == 0 && DoubleCount[2] == 0 && DoubleCount[3] == 0 ){ // 자동선택모드 ""변환
                doubleAutoMode[0] = "";
                doubleAutoMode[1] = "";
            }

            if(DoubleCount[0] > 0 && DoubleCount[1] > 0 && DoubleCount[2] > 0 && DoubleCount[3] > 0) {
                doubleAutoMode[0] = "";
                doubleAutoMode[1] = "";
            }
            // Groups with no marks count as 1 so they do not zero the product; e.g. counts
            // {2,0,1,0} with a stake of 1000 give 2*1*1*1*1000 = 2000.
            for(int i = 0;i<DoubleCount.length;i++){ // count 변수중에 0인 값은 1로 바꿔서 곱해주기.
                if(DoubleCount[i] == 0) DoubleCount[i] = 1;
            }
            int totalMoney = (DoubleCount[0]*DoubleCount[1]*DoubleCount[2]*DoubleCount[3])*Integer.parseInt(resultMoney);
            if(totalMoney>100000){ Toast.makeText(this,"최대 100000원 까지입니다. 현재금액 : "+String.valueOf(totalMoney),Toast.LENGTH_SHORT).show(); return; }
            intent.putExtra("TotalMoney",String.valueOf(totalMoney)); //배수*금액 넘겨주기.
            intent.putExtra("selectPrice",resultMoney);
        }else{ //자동아닐때
            // Manual mode needs at least one mark in every group; the total is the product of
            // counts times stake, e.g. {2,2,1,3} at 1000 gives 12000. With at most six marks per
            // group the product is at most 1296, so any stake up to 100000 stays within int range.
            if(DoubleCount[0] == 0 || DoubleCount[1] == 0 || DoubleCount[2] == 0 || DoubleCount[3] == 0){
                Toast.makeText(this,"구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            if(resultMoney.equals("") || resultMoney.equals("0")){  //금액선택안하고 확인눌렀을때
                Toast.makeText(this,"금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            int totalMoney  = (DoubleCount[0]*DoubleCount[1]*DoubleCount[2]*DoubleCount[3])*Integer.parseInt(resultMoney);
            if(totalMoney>100000){ Toast.makeText(this,"최대 100000원 까지입니다. 현재금액 : "+String.valueOf(totalMoney),Toast.LENGTH_SHORT).show(); return; }
            intent.putExtra("TotalMoney",String.valueOf(totalMoney)); //배수*금액 넘겨주기.
            intent.putExtra("selectPrice",resultMoney);
        }
        // Re-joins the labels with "_", so m_data mirrors m_data_arr after any dialog change, e.g.
        // {"1,000","500"} becomes "1,000_500".
        for(int i=0; i<m_data_arr.length; i++){
            if(i==0){
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }
        intent.putExtra("autoMode",doubleAutoMode);
        intent.putExtra("m_data", m_data);
        // Result code 1 tells the caller the intent carries picks, stake, total and modes; the
        // cancel views close without calling setResult.
        setResult(RESULT_CODE_OK,intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Routes each view id to its action: auto and OK both go through sendData, the two cancel
        // views close, each pick button toggles its own index, and both money buttons open a
        // freshly built amount dialog.
        switch (v.getId()) {
            case R.id.btn_auto:
                sendData(true);
                break;
            case R.id.btn_cancel:  //closse button
                finish();
                break;
            case R.id.btn_ok:
                sendData(false);
                break;
            case R.id.lin_cancel:
                finish();
                break;
            case R.id.f_homeDoubleBtn0:choicebtn(s_dialog_sinChoiceer[0],0);
                break;
            case R.id.f_homeDoubleBtn1:choicebtn(s_dialog_sinChoiceer[1],1);
                break;
            case R.id.f_homeDoubleBtn2:choicebtn(s_dialog_sinChoiceer[2],2);
                break;
            case R.id.f_homeDoubleBtn3:choicebtn(s_dialog_sinChoiceer[3],3);
                break;
            case R.id.f_homeDoubleBtn4:choicebtn(s_dialog_sinChoiceer[4],4);
                break;
            case R.id.f_homeDoubleBtn5:choicebtn(s_dialog_sinChoiceer[5],5);
                break;
            case R.id.f_guestDoubleBtn0:choicebtn(s_dialog_sinChoiceer[6],6);
                break;
            case R.id.f_guestDoubleBtn1:choicebtn(s_dialog_sinChoiceer[7],7);
                break;
            case R.id.f_guestDoubleBtn2:choicebtn(s_dialog_sinChoiceer[8],8);
                break;
            case R.id.f_guestDoubleBtn3:choicebtn(s_dialog_sinChoiceer[9],9);
                break;
            case R.id.f_guestDoubleBtn4:choicebtn(s_dialog_sinChoiceer[10],10);
                break;
            case R.id.f_guestDoubleBtn5:choicebtn(s_dialog_sinChoiceer[11],11);
                break;
            case R.id.s_homeDoubleBtn0:choicebtn(s_dialog_sinChoiceer[12],12);
                break;
            case R.id.s_homeDoubleBtn1:choicebtn(s_dialog_sinChoiceer[13],13);
                break;
            case R.id.s_homeDoubleBtn2:choicebtn(s_dialog_sinChoiceer[14],14);
                break;
            case R.id.s_homeDoubleBtn3:choicebtn(s_dialog_sinChoiceer[15],15);
                break;
            case R.id.s_homeDoubleBtn4:choicebtn(s_dialog_sinChoiceer[16],16);
                break;
            case R.id.s_homeDoubleBtn5:choicebtn(s_dialog_sinChoiceer[17],17);
                break;
            case R.id.s_guestDoubleBtn0:choicebtn(s_dialog_sinChoiceer[18],18);
                break;
            case R.id.s_guestDoubleBtn1:choicebtn(s_dialog_sinChoiceer[19],19);
                break;
            case R.id.s_guestDoubleBtn2:choicebtn(s_dialog_sinChoiceer[20],20);
                break;
            case R.id.s_guestDoubleBtn3:choicebtn(s_dialog_sinChoiceer[21],21);
                break;
            case R.id.s_guestDoubleBtn4:choicebtn(s_dialog_sinChoiceer[22],22);
                break;
            case R.id.s_guestDoubleBtn5:choicebtn(s_dialog_sinChoiceer[23],23);
                break;

            // select_money2 opens the same dialog, but an accepted amount is only written to
            // select_money1's text.
            case R.id.select_money1:mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:mMainDialog = createDialog();
                mMainDialog.show();
                break;
        }
    }

    /**
     * Builds the amount dialog: thirteen checkboxes pre-ticked from m_data_arr, a positive button
     * that sums the ticked amounts into resultMoney, and a negative button that only dismisses.
     */
    private AlertDialog createDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("금액선택");
        mBuilder.setView(layout);
        mCheckBoxs = new CheckBox[]{
                (CheckBox)layout.findViewById(R.id.proto_money1),
                (CheckBox)layout.findViewById(R.id.proto_money2),
                (CheckBox)layout.findViewById(R.id.proto_money3),
                (CheckBox)layout.findViewById(R.id.proto_money4),
                (CheckBox)layout.findViewById(R.id.proto_money5),
                (CheckBox)layout.findViewById(R.id.proto_money6),
                (CheckBox)layout.findViewById(R.id.proto_money7),
                (CheckBox)layout.findViewById(R.id.proto_money8),
                (CheckBox)layout.findViewById(R.id.proto_money9),
                (CheckBox)layout.findViewById(R.id.proto_money10),
                (CheckBox)layout.findViewById(R.id.proto_money11),
                (CheckBox)layout.findViewById(R.id.proto_money12),
                (CheckBox)layout.findViewById(R.id.proto_money13)};
        // Labels are matched with their commas, as stored from the checkbox text; a label matching
        // no case ticks nothing. m_data_arr stays null until modify_init runs or a ticked
        // selection is accepted.
        if(m_data_arr != null) {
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
        mBuilder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Builds e.g. "1,000_500_" from the ticked labels; split drops the trailing empty
                // piece, then commas are removed and the parts summed to 1500.
                int currentMoney = 0;
                String oldMoney = resultMoney;
                resultMoney = "";
                choiceMoney = "";

                for (int j = 0; j < mCheckBoxs.length; j++) {
                    if (mCheckBoxs[j].isChecked()) {
                        resultMoney += mCheckBoxs[j].getText().toString() + "_";
                    }
                }

                if (!resultMoney.equals("")) {
                    String[] moneys = resultMoney.split("_");

                    for(int k = 0; k < moneys.length; k++)
                    {
                        moneys[k] = moneys[k].replace(",", "");

                        currentMoney += Integer.parseInt(moneys[k]);
                    }
                    // The sum of the ticked amounts may not exceed 100000. Returning here puts
                    // back the amount still shown ("" when none was chosen yet).
                    if(currentMoney > 100000)
                    {
                        Toast.makeText(SpecialDoubleChoice.this, "최대 10만원까지입니다.",Toast.LENGTH_SHORT).show();
                        resultMoney = oldMoney;
                        choiceMoney = resultMoney;
                        return;
                    }
                    // The labels are kept for pre-ticking before resultMoney is overwritten with
                    // the plain sum, e.g. "1500" shown as "1,500원".
                    m_data_arr = resultMoney.split("_");
                    select_money1.setText(moneyComma(String.valueOf(currentMoney))+"원");
                    resultMoney = String.valueOf(currentMoney);
                    choiceMoney = resultMoney;
                } else {
                    // With nothing ticked the amount already shown is kept and m_data_arr is left
                    // as it was; without an earlier amount the dialog asks for one and resultMoney
                    // stays "".
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(SpecialDoubleChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Turns the shown text back into a number string: "1,500원" loses its commas,
                    // then its last character, giving "1500".
                    resultMoney = select_money1.getText().toString().replaceAll(",", "");
                    resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    choiceMoney = resultMoney;
                }
                // mMainDialog is the dialog onClick just created and showed, so this closes the
                // one the user is answering.
                setDismiss(mMainDialog);
            }
        });
        mBuilder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setDismiss(mMainDialog);
            }
        });
        AlertDialog dialog = mBuilder.create();

        return dialog;
    }

    /**
     * Dismisses only a dialog that exists and is showing, so it can be called when the dialog is
     * already gone.
     */
    private void setDismiss(Dialog dialog){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
    /**
     * Parses money as an int and formats it with Korean digit grouping, e.g. "1500" becomes
     * "1,500"; an empty or non-numeric string throws NumberFormatException.
     */
    public static String moneyComma(String money){
        int inum=Integer.parseInt(money);
        DecimalFormat dc=new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return dc.format(inum);
    }
}
