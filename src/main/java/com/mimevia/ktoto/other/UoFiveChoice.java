/*
 * Activity that lets the user mark picks on 20 toggle buttons, grouped into ten games of two
 * buttons each. It also lets the user pick one or more stake amounts in a checkbox dialog, then
 * returns the picks and the computed total to the caller. Taps arrive in onClick: pick buttons
 * toggle through choicebtn, the money buttons open the dialog from createDialog, and the OK and
 * auto buttons call sendData. The dialog leaves the summed stake in resultMoney and the checked
 * labels in m_data_arr, and sendData reads both. init must run before modify_init, which replays
 * the picks and stake the caller passes in when editing.
 */
package com.mimevia.ktoto.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

public class UoFiveChoice extends Activity implements View.OnClickListener{

	/**
	 * Toggle state of each pick button, indexed like uoBtn; all start false, so the first
	 * choicebtn call on an index always selects it.
	 */
	private boolean[] uoChk = new boolean[20];
	private Button btn_ok,btn_cancel,btn_auto,select_money1,select_money2;
	private Button[] uoBtn = new Button[20];
	/**
	 * Label text of each selected button, or "" when unselected; this array, not uoChk, is what
	 * resultMultifly counts and what is returned as "fiveChkStr".
	 */
	private String[] uoChkStr = new String[20];
	private LinearLayout lin_cancel;
	//결과 값 저장.
	private String[] fiveAutoMode = new String[5];
	/**
	 * True when the result was produced through the auto button; set again by sendData from its
	 * argument.
	 */
	private boolean autoFlag = false;
	/**
	 * Stake as plain digits once the dialog confirms, e.g. "3000"; it stays "" until a stake is
	 * chosen.
	 */
	private String resultMoney;
	private String autoMode;
	private boolean modifyFlag = false;
	private int[] uoCount = new int[10]; //조합 수 체크
	/**
	 * m_data_arr holds the checked amount labels as shown in the dialog, commas included (e.g.
	 * "1,000"), so createDialog can re-check them.
	 */
	private String m_data, m_data_arr[], choiceMoney;
	// 금액 선택 후 결과 전달 코드
	private static final int RESULT_CODE_CANCEL = 0;
    /**
     * Sent with setResult when sendData succeeds; the cancel paths call finish() without
     * setResult, so the caller gets the platform default RESULT_CANCELED.
     */
    private static final int RESULT_CODE_OK     = 1;
    private static final int RESULT_CODE_MODIFY     = 2;
	
	// 금액 선택 다이얼로그
    private Dialog mMainDialog;
	//금액 선택 체크박스
    private CheckBox mCheckBoxs[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title bar 삭제
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // dim 효과를 위해
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // Darkens the screen behind this activity so it reads as a popup over the caller.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f; // Dim 정도 ( 0.0 ~ 1.0 ), 1.0(전체 어두움)
        getWindow().setAttributes(lpWindow);

        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.activity_uo_five_choice);
        init();
        
        // Assigns and tests modifyFlag in one step; only an edit request restores the earlier
        // picks.
        if((modifyFlag = getIntent().getBooleanExtra("modifyFlag", false))) modify_init();
    }

    /**
     * Rebuilds the screen from extras sent by the caller; the caller must supply "autoMode",
     * "selectPrice", "m_data" and "fiveChkStr" whenever modifyFlag is true.
     */
    public void modify_init(){
		//데이터 셋팅.
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);
		fiveAutoMode = getIntent().getStringArrayExtra("autoMode");
		resultMoney = getIntent().getStringExtra("selectPrice");
		m_data = getIntent().getStringExtra("m_data");
		
		// "_"로 메시지 분할하기
		m_data_arr = m_data.split("_");
		
		// selectPrice is digits only, e.g. "12000", and is shown as "12,000원".
		select_money1.setText(moneyComma(resultMoney)+"원");
		if(autoFlag){
			// autoMode is "" from init and becomes "부분자동" if any of the five auto slots is empty,
			// which picks which toast appears.
			for(int i=0; i<fiveAutoMode.length; i++) if(fiveAutoMode[i].equals("")) autoMode = "부분자동";
			if(autoMode.equals("부분자동")) Toast.makeText(UoFiveChoice.this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			else Toast.makeText(UoFiveChoice.this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
		}
		// Each non-empty entry marks a button that was selected; calling choicebtn on a
		// still-unselected button turns it on and restores its colour and label.
		String[] str = getIntent().getStringArrayExtra("fiveChkStr");
		for(int i=0; i<str.length; i++){
			if(str.equals("") || str[i].equals("")) continue;
			choicebtn(i);
		}
	}
    
    /**
     * Binds every view and resets state to empty; onCreate calls it before modify_init, so any
     * modify data overwrites these defaults.
     */
    public void init(){
		 btn_ok = (Button)findViewById(R.id.btn_ok);
		 btn_cancel = (Button)findViewById(R.id.btn_cancel);
		 lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
		 btn_auto = (Button)findViewById(R.id.btn_auto);
		 uoBtn[0] = (Button)findViewById(R.id.btn_uo1);
		 uoBtn[1] = (Button)findViewById(R.id.btn_uo2);
		 uoBtn[2] = (Button)findViewById(R.id.btn_uo3);
		 uoBtn[3] = (Button)findViewById(R.id.btn_uo4);
		 uoBtn[4] = (Button)findViewById(R.id.btn_uo5);
		 uoBtn[5] = (Button)findViewById(R.id.btn_uo6);
		 uoBtn[6] = (Button)findViewById(R.id.btn_uo7);
		 uoBtn[7] = (Button)findViewById(R.id.btn_uo8);
		 uoBtn[8] = (Button)findViewById(R.id.btn_uo9);
		 uoBtn[9] = (Button)findViewById(R.id.btn_uo10);
		 uoBtn[10] = (Button)findViewById(R.id.btn_uo11);
		 uoBtn[11] = (Button)findViewById(R.id.btn_uo12);
		 uoBtn[12] = (Button)findViewById(R.id.btn_uo13);
		 uoBtn[13] = (Button)findViewById(R.id.btn_uo14);
		 uoBtn[14] = (Button)findViewById(R.id.btn_uo15);
		 uoBtn[15] = (Button)findViewById(R.id.btn_uo16);
		 uoBtn[16] = (Button)findViewById(R.id.btn_uo17);
		 uoBtn[17] = (Button)findViewById(R.id.btn_uo18);
		 uoBtn[18] = (Button)findViewById(R.id.btn_uo19);
		 uoBtn[19] = (Button)findViewById(R.id.btn_uo20);

		 select_money1 = (Button)findViewById(R.id.select_money1);
		 select_money2 = (Button)findViewById(R.id.select_money2);
		 // uoBtn and uoChkStr both have 20 entries, while fiveAutoMode has only 5, hence the i<5
		 // guard.
		 for(int i=0; i<uoBtn.length; i++){
			 uoChkStr[i] = "";
			 uoBtn[i].setOnClickListener(this);
			 if(i<5) fiveAutoMode[i] = "";
		 }
		 // m_data starts as "noMoney" and is rebuilt in sendData from m_data_arr.
		 resultMoney = ""; autoMode = ""; m_data = "noMoney";
		 btn_ok.setOnClickListener(this);
		 btn_cancel.setOnClickListener(this);
		 lin_cancel.setOnClickListener(this);
		 btn_auto.setOnClickListener(this);
		 select_money1.setOnClickListener(this);
		 select_money2.setOnClickListener(this);
	 }

	 /**
	  * Flips button i between selected (proto_btnshape6, white text) and unselected
	  * (proto_btnshape5, dark text), keeping uoChk and uoChkStr in step.
	  */
	 public void choicebtn(int i){ 
		 if(!uoChk[i]){
			 uoBtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
			 uoBtn[i].setTextColor(Color.parseColor("#FFFFFF"));
			 uoChk[i] = true;
			 uoChkStr[i] = uoBtn[i].getText().toString();
		 }
		 else{
			 uoBtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
			 uoBtn[i].setTextColor(Color.parseColor("#024f6d"));
			 uoChk[i] = false;
			 uoChkStr[i] = "";
		 }
	 }
	 
	 // 총 조합 구하기
	 public void resultMultifly(){
		 // Counters are cleared first because resultMultifly runs on every sendData call and would
		 // otherwise add to earlier totals.
		 for(int i=0; i<uoCount.length; i++) uoCount[i] = 0;
		 for(int i=0; i<uoChkStr.length; i++){
			// Games 0-4 take buttons k and k+5, games 5-9 take buttons k+5 and k+10; for example,
			// buttons 10 and 15 both count for game 5, so each count ends at 0, 1 or 2.
			if(i==0 || i==5) { if(!uoChkStr[i].equals("")) uoCount[0]++; }
			else if(i==1 || i==6) { if(!uoChkStr[i].equals("")) uoCount[1]++; }
			else if(i ==2 || i==7) { if(!uoChkStr[i].equals("")) uoCount[2]++; }
			else if(i==3 || i==8) { if(!uoChkStr[i].equals("")) uoCount[3]++; }
			else if(i==4 || i==9) { if(!uoChkStr[i].equals("")) uoCount[4]++; }
			else if(i==10 || i==15) { if(!uoChkStr[i].equals("")) uoCount[5]++; }
			else if(i==11 || i==16) { if(!uoChkStr[i].equals("")) uoCount[6]++; }
			else if(i==12 || i==17) { if(!uoChkStr[i].equals("")) uoCount[7]++; }
			else if(i==13 || i==18) { if(!uoChkStr[i].equals("")) uoCount[8]++; }
			else if(i==14 || i==19) { if(!uoChkStr[i].equals("")) uoCount[9]++; }
		 }
	 }
	 
	 //Result_data
	 public void sendData(boolean bool){
		// Validates the picks and stake, computes the total, and returns everything to the caller;
		// any failed check shows a toast and returns, leaving the activity open.
		autoFlag = bool;
		// Turns the shown label such as "12,000원" into "12000": commas are removed here and the
		// trailing character on the next line.
		String priceText = select_money1.getText().toString().replaceAll(",", ""); // , 삭제
		priceText = priceText.substring(0, priceText.length()-1);	//원 삭제
		
		Intent r_intent = new Intent(UoFiveChoice.this, TotoUO.class);
		r_intent.putExtra("autoFlag", autoFlag);
		
		//조합 수 구하기
		resultMultifly();
		
		// cnt1 walks games 0-4 and cnt2 walks games 5-9, pairing game k with game k+5 for auto
		// slot k.
		int cnt1 = 0, cnt2 = 5;
		if(autoFlag){
			//부분 자동 구하기.
			for(int i=0; i<fiveAutoMode.length; i++){
				// The three tests run in order so the later one wins: one side picked gives
				// "부분자동", both sides give "선택", neither gives "".
				if(uoCount[cnt1] > 0 || uoCount[cnt2] > 0) fiveAutoMode[i] = "부분자동"; // 하나라도 선택이 되면 부분자동
				if(uoCount[cnt1] > 0 && uoCount[cnt2] > 0) fiveAutoMode[i] = "선택"; 		// 두개다 선택 되면 선택
				if(uoCount[cnt1] == 0 && uoCount[cnt2] == 0) fiveAutoMode[i] = ""; 		// 두개다 선택 안 되면 빈 값
				cnt1++; cnt2++;	
			}
			// resultMoney is checked against "0" here and not against "", because an unset stake
			// is caught through the "금액선택" label.
			if(select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")){
				Toast.makeText(UoFiveChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			else if(uoCount[0] > 0 && uoCount[1] > 0 && uoCount[2] > 0 && uoCount[3] > 0 && uoCount[4] > 0 &&
					uoCount[5] > 0 && uoCount[6] > 0 && uoCount[7] > 0 && uoCount[8] > 0 && uoCount[9] > 0)
			{
				//모든 게임 다 선택.
				Toast.makeText(UoFiveChoice.this, "모든게임을 선택하셨습니다 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			// In auto mode an unpicked game counts as one combination, e.g. game 0 with both
			// buttons and nothing else gives 2×1×…×1 = 2.
			for(int i=0; i<uoCount.length; i++) if(uoCount[i] == 0) uoCount[i] = 1;
			// The largest product is 2^10 = 1024, and 1024 × 100000 still fits in an int; for
			// example, a count product of 2 with a stake of 1000 gives 2000.
			int multiSum = uoCount[0]*uoCount[1]*uoCount[2]*uoCount[3]*uoCount[4]*uoCount[5]*uoCount[6]*uoCount[7]*uoCount[8]*uoCount[9]*Integer.parseInt(resultMoney);
			if(multiSum > 100000){
				Toast.makeText(UoFiveChoice.this, "최대 100000원 까지입니다. 현재금액 : "+String.valueOf(multiSum), Toast.LENGTH_SHORT).show();
				return;
			}
			else{
				r_intent.putExtra("TotalMoney",String.valueOf(multiSum));
				r_intent.putExtra("selectPrice", priceText);
			}
		}
		else{
			// Manual mode requires at least one pick in each of the ten games before any total is
			// computed.
			if(uoCount[0] == 0 || uoCount[1] == 0 || uoCount[2] == 0 || uoCount[3] == 0 || uoCount[4] == 0
					|| uoCount[5] == 0 || uoCount[6] == 0 || uoCount[7] == 0 || uoCount[8] == 0 || uoCount[9] == 0){
				Toast.makeText(UoFiveChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			if(resultMoney.equals("") || resultMoney.equals("0")){
				Toast.makeText(UoFiveChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			else{
				//총 금액 구하기
				int multiSum = uoCount[0]*uoCount[1]*uoCount[2]*uoCount[3]*uoCount[4]*uoCount[5]*uoCount[6]*uoCount[7]*uoCount[8]*uoCount[9]*Integer.parseInt(resultMoney);
				// The total is the number of combinations times the stake, e.g. two games with
				// both picks and a 5000 stake give 4 × 5000 = 20000, which passes the 100000 cap.
				if(multiSum > 100000){
					Toast.makeText(UoFiveChoice.this, "최대 100000원 까지입니다. 현재금액 : "+String.valueOf(multiSum), Toast.LENGTH_SHORT).show();
					return;
				}
				else{
					r_intent.putExtra("TotalMoney",String.valueOf(multiSum));
					r_intent.putExtra("selectPrice", priceText);
				}
			}
		}
		// 데이터 다시 구성하기.
		for (int i = 0; i < m_data_arr.length; i++) {
			// Rejoins the checked labels with "_", e.g. ["1,000","2,000"] becomes "1,000_2,000",
			// so a later edit can split it again.
			if(i == 0) m_data  = m_data_arr[i];
			else m_data  = m_data  + "_" + m_data_arr[i];
		}
		r_intent.putExtra("m_data", m_data);
		r_intent.putExtra("fiveChkStr",uoChkStr);
		r_intent.putExtra("autoMode",fiveAutoMode);
		// The result intent carries autoFlag, TotalMoney, selectPrice, m_data, fiveChkStr and
		// autoMode together.
		setResult(RESULT_CODE_OK, r_intent);
		finish();
	 }

	@Override
	public void onClick(View v) {
		
		// Each pick button maps to the choicebtn index one less than its id suffix, e.g. btn_uo1
		// maps to 0.
		switch (v.getId()) {
		case R.id.btn_ok :
			// 결과 값을 intent로 전달
			sendData(false);
			break;
		case R.id.btn_auto :
			sendData(true);
			break;
		case R.id.lin_cancel :
			// The outer cancel area and the cancel button both close without setting a result.
			finish();
			break;
		case R.id.btn_cancel :
			finish();
			break;
		case R.id.btn_uo1 :
			choicebtn(0);
			break;
		case R.id.btn_uo2 :
			choicebtn(1);
			break;
		case R.id.btn_uo3 :
			choicebtn(2);
			break;
		case R.id.btn_uo4 :
			choicebtn(3);
			break;
		case R.id.btn_uo5 :
			choicebtn(4);
			break;
		case R.id.btn_uo6 :
			choicebtn(5);
			break;
		case R.id.btn_uo7 :
			choicebtn(6);
			break;
		case R.id.btn_uo8 :
			choicebtn(7);
			break;
		case R.id.btn_uo9 :
			choicebtn(8);
			break;
		case R.id.btn_uo10 :
			choicebtn(9);
			break;
		case R.id.btn_uo11 :
			choicebtn(10);
			break;
		case R.id.btn_uo12 :
			choicebtn(11);
			break;
		case R.id.btn_uo13 :
			choicebtn(12);
			break;
		case R.id.btn_uo14 :
			choicebtn(13);
			break;
		case R.id.btn_uo15 :
			choicebtn(14);
			break;
		case R.id.btn_uo16 :
			choicebtn(15);
			break;
		case R.id.btn_uo17 :
			choicebtn(16);
			break;
		case R.id.btn_uo18 :
			choicebtn(17);
			break;
		case R.id.btn_uo19 :
			choicebtn(18);
			break;
		case R.id.btn_uo20 :
			choicebtn(19);
			break;
			
		case R.id.select_money1: 
			// A new dialog is built on each tap so the check boxes reflect the current m_data_arr.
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
     * 메인 다이얼로그 생성(금액 선택 화면)
     */
    private AlertDialog createDialog() {    
    	
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent because AlertDialog.Builder.setView attaches the layout.
        View dialogLayout = inflater.inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(dialogLayout);
        
        mCheckBoxs = new CheckBox[] {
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
        
        // 수정한 경우 기존 데이터 셋팅.
        if(m_data_arr != null){
			// Labels are matched with commas, as shown in the dialog; a label not in the list
			// leaves all boxes unchanged.
			for(int i = 0; i<m_data_arr.length; i++){
				switch(m_data_arr[i]){
					case "100":mCheckBoxs[0].setChecked(true); break;
					case "200":mCheckBoxs[1].setChecked(true); break;
					case "300":mCheckBoxs[2].setChecked(true); break;
					case "500":mCheckBoxs[3].setChecked(true); break;
					case "1,000":mCheckBoxs[4].setChecked(true); break;
					case "2,000":mCheckBoxs[5].setChecked(true); break;
					case "3,000":mCheckBoxs[6].setChecked(true); break;
					case "5,000":mCheckBoxs[7].setChecked(true); break;
					case "10,000":mCheckBoxs[8].setChecked(true); break;
					case "20,000":mCheckBoxs[9].setChecked(true); break;
					case "30,000":mCheckBoxs[10].setChecked(true); break;
					case "50,000":mCheckBoxs[11].setChecked(true); break;
					case "100,000":mCheckBoxs[12].setChecked(true); break;
				}
			}
		}
        
        builder.setPositiveButton("확인", 
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    	// The previous stake is kept so it can be restored when the new selection
                    	// exceeds the cap.
                    	String keptMoney = resultMoney;
                    	resultMoney = ""; choiceMoney = "";
                    	// resultMoney temporarily holds the checked labels joined with "_", e.g.
                    	// "1,000_500_".
                    	for (int i = 0; i < mCheckBoxs.length; i++) {
    						if (mCheckBoxs[i].isChecked()) {
    							// money
    							resultMoney += mCheckBoxs[i].getText().toString() + "_";
    						}
    					}
                    	// split drops the trailing empty piece, so "1,000_500_" yields two amounts
                    	// that sum to 1500.
                    	if (!resultMoney.equals("")) {
    						//최종적으로 합계 산출
    						String[] m_data = resultMoney.split("_");
    						int total = 0;
    						for(int i = 0; i<m_data.length; i++){
    							m_data[i] = m_data[i].replace(",", "");
    							total += Integer.parseInt(m_data[i]);
    						}
    						//최대 10만원 넘으면 안됨.
    						if(total > 100000){
    							Toast.makeText(UoFiveChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
    							// The amount in effect stays: the one select_money1 shows, or "" if none yet.
    							resultMoney = keptMoney;
    						}else{
    							//10만원 넘지 않으면 데이터를 셋팅.
    							m_data_arr = resultMoney.split("_");
    							// The button shows the sum, e.g. "1,500원", while resultMoney keeps
    							// the bare "1500".
    							select_money1.setText(moneyComma(String.valueOf(total))+"원");
    							resultMoney = String.valueOf(total);
    						}
    					}else{
    						// With no box checked, the earlier stake is kept if one was shown;
    						// otherwise the user is asked to choose.
    						if(select_money1.getText().toString().equals("금액선택")){
    							Toast.makeText(UoFiveChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
    						}else{
    							resultMoney = select_money1.getText().toString().replaceAll(",", "");
    							// Removes the trailing "원" so resultMoney is digits only again.
    							resultMoney = resultMoney.substring(0, resultMoney.length()-1);
    						}
    					}
                    	
                        setDismiss(mMainDialog);
                    }
                });
        builder.setNegativeButton("취소", 
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        setDismiss(mMainDialog);
                    }
                });    
        return builder.create();
    }
    
 // 다이얼로그 종료
    private void setDismiss(Dialog dialog){
        // The guard makes the call harmless when the dialog was never shown or is already gone.
        if(dialog != null && dialog.isShowing())
        dialog.dismiss();
    }
	
    //3자리 콤마 찍기
    public static String moneyComma(String money){
		// money must be a plain integer string; anything else, including "", makes parseInt throw
		// NumberFormatException.
		int mm = Integer.parseInt(money);
		// Groups digits in threes, e.g. 100000 becomes "100,000".
		DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		return String.valueOf(df.format(mm));
	}
    
}
