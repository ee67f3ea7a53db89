/*
 * Shows a dimmed, untitled screen with 36 toggle buttons in six groups of six and a stake-picker
 * dialog, then hands the resulting marking back to the caller. onCreate runs init to wire every
 * view to this activity as click listener. When the intent carries modifyFlag, modify_init replays
 * a saved marking through choicebtn. Taps toggle entries in tripleChk and tripleChkStr, and the
 * dialog sums the checked amounts into resultMoney and choiceMoney. The confirm and auto buttons
 * both go through sendData, which counts marks per group with autoModeChk, checks coverage and a
 * 100000 cap, and finishes with an Intent under result code 2.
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

import com.mimevia.ktoto.soccer.SoccerSpecial;
import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BasketballSpecialTriple extends Activity implements View.OnClickListener{
	/**
	 * Passed to setResult in sendData instead of RESULT_OK, so the caller has to test for 2.
	 */
	private static final int RESULT_CODE_OK = 2;
	
	private Button btn_ok; // 저장버튼
	private Button btn_cancel; // 닫기버튼
	private LinearLayout lin_cancel;
	private Button select_money1;
	private Button select_money2;
	private Button btn_auto;
	/**
	 * Per-unit stake as plain digits, for example "1500"; init sets it to "" and the dialog sets
	 * it to the sum of the checked amounts.
	 */
	private String resultMoney;
	
	
	private String choiceMoney;
	/**
	 * Underscore-joined dialog labels that still contain their commas, for example "500_1,000";
	 * m_data_arr is its split form and createDialog uses it to pre-check boxes.
	 */
	private String m_data;
	private String[] m_data_arr;
	
	/**
	 * Index layout: 0-5 f_home, 6-11 f_guest, 12-17 s_home, 18-23 s_guest, 24-29 t_home, 30-35
	 * t_guest; group number is index / 6.
	 */
	private Button[] tripleBtn = new Button[36];
	/**
	 * Visible text of each selected button, or "" when unselected; this array is what goes back to
	 * the caller.
	 */
	private String[] tripleChkStr = new String[36];
	/**
	 * One entry per home/guest pair of groups, holding "", "부분자동" or "선택" as set in sendData.
	 */
	private String[] tripleAutoMode = new String[3];
	/**
	 * Number of marks in each of the six groups, recomputed by autoModeChk.
	 */
	private int[] tripleCount = new int[6];
	private boolean[] tripleChk = new boolean[36];
	
	private CheckBox[] mCheckBoxs;
	
	private Dialog mMainDialog; //다이얼로그
	
	private String autoMode;
	private boolean autoFlag = false;
	private boolean modifyFlag = false;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, and init has to run before
		// modify_init because restoring relies on tripleBtn being looked up.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// A fresh LayoutParams replaces the window attributes, with the area behind dimmed to half
		// strength.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.5f;
		getWindow().setAttributes(lpWindow);
		
		setContentView(R.layout.activity_basketball_special_triple);
		
		init();
		
		modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
		if(modifyFlag) {
			modify_init();
		}
	}
	/**
	 * Restores earlier choices from intent extras: stake, dialog labels, per-pair auto modes and
	 * the selected button labels.
	 */
	public void modify_init() {
		
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);
		autoMode = getIntent().getStringExtra("autoMode");
		resultMoney = getIntent().getStringExtra("selectPrice");
		choiceMoney = getIntent().getStringExtra("choiceMoney");
		m_data = getIntent().getStringExtra("m_data");
		
		m_data_arr = m_data.split("_");
		
		// choiceMoney must be plain digits here, because moneyComma parses it as an int; "1500" is
		// shown as "1,500원".
		select_money1.setText(moneyComma(choiceMoney) + "원");
		
		tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
		
		// Any pair recorded as "부분자동" or "선택" makes the toast report a partially automatic game;
		// otherwise it reports a fully automatic one.
		if(autoFlag) {
			for(int j = 0; j < tripleAutoMode.length ; j ++) {
				if(tripleAutoMode[j].equals("부분자동") || tripleAutoMode[j].equals("선택")) {
					autoMode = "부분자동";
				}
			}
			if("부분자동".equals(autoMode)) {
				Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}
		}
		
		// Every non-empty saved label toggles the matching button through choicebtn. Each button
		// starts unselected, so this turns it on. All six index ranges do the same thing.
		String[] btns = getIntent().getStringArrayExtra("tripleChkStr");
		for(int i = 0 ; i < btns.length; i ++) {
			if(i<6) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			} else if(i >5 && i < 12) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			} else if(i >11 && i < 18) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			} else if(i >17 && i < 24) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			} else if(i >23 && i < 30) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			} else if(i >29 && i < 36) {
				if(!btns[i].equals("")) {
					choicebtn(tripleBtn[i], i);
				}
			}
			
		}
	}
	/**
	 * Looks up every button and registers this activity as their click listener; it must run
	 * before anything else touches tripleBtn.
	 */
	public void init() {
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
		btn_auto = (Button)findViewById(R.id.btn_auto);
		
		tripleBtn[0] = (Button)findViewById(R.id.f_homeTripleBtn0);
		tripleBtn[1] = (Button)findViewById(R.id.f_homeTripleBtn1);
		tripleBtn[2] = (Button)findViewById(R.id.f_homeTripleBtn2);
		tripleBtn[3] = (Button)findViewById(R.id.f_homeTripleBtn3);
		tripleBtn[4] = (Button)findViewById(R.id.f_homeTripleBtn4);
		tripleBtn[5] = (Button)findViewById(R.id.f_homeTripleBtn5);
		tripleBtn[6] = (Button)findViewById(R.id.f_guestTripleBtn0);
		tripleBtn[7] = (Button)findViewById(R.id.f_guestTripleBtn1);
		tripleBtn[8] = (Button)findViewById(R.id.f_guestTripleBtn2);
		tripleBtn[9] = (Button)findViewById(R.id.f_guestTripleBtn3);
		tripleBtn[10] = (Button)findViewById(R.id.f_guestTripleBtn4);
		tripleBtn[11] = (Button)findViewById(R.id.f_guestTripleBtn5);
		
		tripleBtn[12] = (Button)findViewById(R.id.s_homeTripleBtn0);
		tripleBtn[13] = (Button)findViewById(R.id.s_homeTripleBtn1);
		tripleBtn[14] = (Button)findViewById(R.id.s_homeTripleBtn2);
		tripleBtn[15] = (Button)findViewById(R.id.s_homeTripleBtn3);
		tripleBtn[16] = (Button)findViewById(R.id.s_homeTripleBtn4);
		tripleBtn[17] = (Button)findViewById(R.id.s_homeTripleBtn5);
		tripleBtn[18] = (Button)findViewById(R.id.s_guestTripleBtn0);
		tripleBtn[19] = (Button)findViewById(R.id.s_guestTripleBtn1);
		tripleBtn[20] = (Button)findViewById(R.id.s_guestTripleBtn2);
		tripleBtn[21] = (Button)findViewById(R.id.s_guestTripleBtn3);
		tripleBtn[22] = (Button)findViewById(R.id.s_guestTripleBtn4);
		tripleBtn[23] = (Button)findViewById(R.id.s_guestTripleBtn5);
		
		tripleBtn[24] = (Button)findViewById(R.id.t_homeTripleBtn0);
		tripleBtn[25] = (Button)findViewById(R.id.t_homeTripleBtn1);
		tripleBtn[26] = (Button)findViewById(R.id.t_homeTripleBtn2);
		tripleBtn[27] = (Button)findViewById(R.id.t_homeTripleBtn3);
		tripleBtn[28] = (Button)findViewById(R.id.t_homeTripleBtn4);
		tripleBtn[29] = (Button)findViewById(R.id.t_homeTripleBtn5);
		tripleBtn[30] = (Button)findViewById(R.id.t_guestTripleBtn0);
		tripleBtn[31] = (Button)findViewById(R.id.t_guestTripleBtn1);
		tripleBtn[32] = (Button)findViewById(R.id.t_guestTripleBtn2);
		tripleBtn[33] = (Button)findViewById(R.id.t_guestTripleBtn3);
		tripleBtn[34] = (Button)findViewById(R.id.t_guestTripleBtn4);
		tripleBtn[35] = (Button)findViewById(R.id.t_guestTripleBtn5);
		
		select_money1=(Button)findViewById(R.id.select_money1);
		select_money2=(Button)findViewById(R.id.select_money2);
		
		// One pass over the 36 slots blanks every label and attaches the listener; the smaller
		// arrays are cleared in the same loop behind index guards.
		for(int i=0; i<tripleChkStr.length; i++) {
			tripleChkStr[i] ="";
			tripleBtn[i].setOnClickListener(this);
			if(i<4) {
				tripleCount[i] = 0;
			}
			if(i < 3) {
				tripleAutoMode[i] = "";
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
	 * Flips one slot. Selecting stores the button's current text, so whatever the layout shows is
	 * what gets returned; a second call on the same slot restores the off state and "".
	 */
	public void choicebtn(Button btn,int num) {
		
		if(!tripleChk[num]) {
			btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
			tripleChk[num] = true;
			tripleChkStr[num] = btn.getText().toString();
		} else {
			btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
			tripleChk[num] = false;
			tripleChkStr[num] = "";
		}
	}
	/**
	 * Rebuilds tripleCount from tripleChkStr by group of six. Marks at indices 0, 3 and 7 give
	 * {2,1,0,0,0,0}.
	 */
	public void autoModeChk() {
		tripleCount[0] = 0;
		tripleCount[1] = 0;
		tripleCount[2] = 0;
		tripleCount[3] = 0;
		tripleCount[4] = 0;
		tripleCount[5] = 0;
		for(int i = 0 ; i < tripleChkStr.length ; i++) {
			if(i<6) {
				if(!tripleChkStr[i].equals(""))		tripleCount[0] ++;
			} else if(i >5 && i < 12) {
				if(!tripleChkStr[i].equals(""))		tripleCount[1] ++;
			} else if(i >11 && i < 18) {
				if(!tripleChkStr[i].equals(""))		tripleCount[2] ++;
			} else if(i >17 && i < 24) {
				if(!tripleChkStr[i].equals(""))		tripleCount[3] ++;
			} else if(i >23 && i < 30) {
				if(!tripleChkStr[i].equals(""))		tripleCount[4] ++;
			} else if(i >29 && i < 36) {
				if(!tripleChkStr[i].equals(""))		tripleCount[5] ++;
			}
		}
		
	}
	/**
	 * bool is true for the auto button and false for the confirm button; either way the method
	 * returns early with a toast when a check fails.
	 */
	public void sendData(boolean bool) {
		autoFlag = bool;
		
		// Removes commas and the trailing "원" from the stake label: "1,500원" becomes "1500".
		String price = select_money1.getText().toString();
		price = price.replaceAll(",", "");
		price = price.substring(0,price.length()-1);
		
		
		
		Intent mIntent = new Intent(this,SoccerSpecial.class);
		mIntent.putExtra("autoFlag", autoFlag);
		
		// Counts must be fresh before any coverage or amount check below reads them.
		autoModeChk();
		
		if(autoFlag) {
			if(select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
				Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// Pair i covers groups j=2i and k=2i+1. One side marked gives "부분자동", both sides give
			// "선택", neither gives "". Counts {2,0,1,1,0,0} give ["부분자동","선택",""].
			for(int i = 0, j=0, k=1; i < tripleAutoMode.length; i++, j+=2, k+=2) {
				if(tripleCount[j] > 0 || tripleCount[k] > 0) {
					tripleAutoMode[i] = "부분자동";
				}
				if(tripleCount[j] > 0 && tripleCount[k] > 0) {
					tripleAutoMode[i] = "선택";
				}
				if(tripleCount[j] == 0 && tripleCount[k] == 0) {
					tripleAutoMode[i] = "";
				}
				
			}
			if(tripleCount[0] == 0 && tripleCount[1] == 0 && tripleCount[2] == 0 &&
					tripleCount[3] == 0 && tripleCount[4] == 0 && tripleCount[5] == 0 ) {
				tripleAutoMode[0] = "";
				tripleAutoMode[1] = "";
				tripleAutoMode[2] = "";
			}
			// Every group marked means nothing is left for automatic filling, so the modes are
			// cleared and the user is sent to the confirm button without finishing.
			if(tripleCount[0] > 0 && tripleCount[1] > 0 && tripleCount[2] > 0 &&
					tripleCount[3] > 0 && tripleCount[4] > 0 && tripleCount[5] > 0)
			{
				tripleAutoMode[0] = "";
				tripleAutoMode[1] = "";
				tripleAutoMode[2] = "";
				
				Toast.makeText(this, "마킹을 전부하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			
			
			// Unmarked groups are counted as 1 so the product below covers only the marked groups.
			// This overwrites tripleCount in place.
			for(int t = 0 ; t < tripleCount.length ; t++) {
				if(tripleCount[t] == 0) {
					tripleCount[t] =	1;
				}
			}
			
			// Total equals the product of the group counts times the stake. Counts {2,3,1,1,1,1}
			// at stake 5000 give 30000 and pass; at 20000 they give 120000 and are rejected.
			Integer param1 = tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5] * Integer.parseInt(resultMoney);
			
			if(param1 > 100000) {
				Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : "+String.valueOf(param1), Toast.LENGTH_SHORT).show();
				return;
			} else {
				// On the auto path the stake sent back is resultMoney itself rather than the value
				// parsed from the label.
				price = resultMoney;
				mIntent.putExtra("TotalMoney", String.valueOf(param1));
				mIntent.putExtra("selectPrice", price);
			}
		} else {
			// The manual path needs at least one mark in each of the six groups before an amount
			// is computed.
			if(tripleCount[0] == 0 || tripleCount[1] == 0 || tripleCount[2] == 0 ||
					tripleCount[3] == 0 || tripleCount[4] == 0 || tripleCount[5] == 0) {
				Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
				return;
				
			}
			if(resultMoney.equals("") || resultMoney.equals("0")) {
				Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}
			 // The count product is widened to long before it is multiplied by the stake.
			 Long param1 = (long)(tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3] * tripleCount[4] * tripleCount[5] )  * Integer.parseInt(resultMoney);
			if(param1 > 100000) {
				Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : "+String.valueOf(param1), Toast.LENGTH_SHORT).show();
				return;
			} else {
				mIntent.putExtra("TotalMoney", String.valueOf(param1));
				mIntent.putExtra("selectPrice", price);
			}
			 
		}
		
		// Rebuilds m_data from m_data_arr with "_" separators, so the string sent back matches the
		// latest dialog selection.
		for(int i = 0; i < m_data_arr.length; i++) {
			if(i == 0) {
				m_data = m_data_arr[i];
			} else {
				m_data = m_data + "_"+m_data_arr[i];
			}
			
		}
		
		// The caller gets the labels, the stake, the per-pair modes and the dialog labels
		// alongside TotalMoney and selectPrice.
		mIntent.putExtra("tripleChkStr", tripleChkStr);
		mIntent.putExtra("choiceMoney", choiceMoney);
		mIntent.putExtra("autoMode", tripleAutoMode);
		mIntent.putExtra("m_data", m_data);
		
		
		setResult(RESULT_CODE_OK, mIntent);
		finish();
	}
	@Override
	public void onClick(View v) {
		// Each of the 36 ids maps to the same index used in init. Confirm and auto lead to
		// sendData. Both cancel views close without setting a result. Both money buttons build a
		// new dialog each time.
		switch(v.getId()) {
		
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
		
			
		case R.id.btn_ok: {
			sendData(false);
			break;
		}
		case R.id.btn_cancel: {
			finish();
			break;
		}
		case R.id.lin_cancel: {
			finish();
			break;
		}
		case R.id.btn_auto: {
			sendData(true);
			break;
		}
		case R.id.select_money1:
		{
			mMainDialog = createDialog();
			mMainDialog.show();
			break;
		}
		case R.id.select_money2:
		{
			mMainDialog = createDialog();
			mMainDialog.show();
			break;
		}
		
		}
	}
	
	//다이얼로그 선언 
	private AlertDialog createDialog() {     
	  // Inflates dialog_proto with 13 amount checkboxes and pre-checks those whose labels appear
	  // in m_data_arr. The case strings must match the checkbox text exactly, commas included.
	  View resourceView = getLayoutInflater().inflate(R.layout.dialog_proto, null);

	   final AlertDialog.Builder orderDialog = new AlertDialog.Builder(this); 
	   orderDialog.setTitle("금액선택");
	   orderDialog.setView(resourceView);
	   mCheckBoxs = new CheckBox[] {
			   (CheckBox)resourceView.findViewById(R.id.proto_money1),
			   (CheckBox)resourceView.findViewById(R.id.proto_money2),
			   (CheckBox)resourceView.findViewById(R.id.proto_money3),
			   (CheckBox)resourceView.findViewById(R.id.proto_money4),
			   (CheckBox)resourceView.findViewById(R.id.proto_money5),
			   (CheckBox)resourceView.findViewById(R.id.proto_money6),
			   (CheckBox)resourceView.findViewById(R.id.proto_money7),
			   (CheckBox)resourceView.findViewById(R.id.proto_money8),
			   (CheckBox)resourceView.findViewById(R.id.proto_money9),
			   (CheckBox)resourceView.findViewById(R.id.proto_money10),
			   (CheckBox)resourceView.findViewById(R.id.proto_money11),
			   (CheckBox)resourceView.findViewById(R.id.proto_money12),
			   (CheckBox)resourceView.findViewById(R.id.proto_money13)
			   };
	   if(m_data_arr != null) {
		   for(int i =0; i < m_data_arr.length; i++) {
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
	   

	   orderDialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
	       public void onClick(DialogInterface dialog, int which) {
	       	// The previous stake is kept so that a selection over the cap can be rolled back.
	       	String lastMoney = resultMoney;
	       	resultMoney = "";
	       	// Checked labels are joined in checkbox order with a trailing "_". Checking 1,000 and
	       	// 500 gives "500_1,000_"; splitting drops the empty tail and the comma-free sum is
	       	// 1500.
	       	for(int i = 0 ; i < mCheckBoxs.length ; i++ ) {
	       		if(mCheckBoxs[i].isChecked()) {
	       			resultMoney += mCheckBoxs[i].getText().toString()+"_";
	       		}
	       	}
	       	if(!resultMoney.equals("")) {
	       		String[] result =	resultMoney.split("_");
	       		int sum = 0;
	       		for(int k = 0 ; k < result.length ; k ++) {
	       			result[k] = result[k].replace(",", "");
	       			
	       			sum+= Integer.parseInt(result[k]);
	       		}
	       		// Over the cap, resultMoney goes back to its earlier value and the label and
	       		// m_data_arr stay unchanged.
	       		if(sum>100000) {
	       			Toast.makeText(BasketballSpecialTriple.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
	       			resultMoney = lastMoney;
	       		} else {
	       			// On success the label reads "1,500원" and both resultMoney and choiceMoney
	       			// become "1500".
	       			m_data_arr = resultMoney.split("_");
		       		select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
		       		resultMoney = String.valueOf(sum);
		       		choiceMoney = resultMoney;
	       		}
	       		
	       	} else {
	       		// With nothing checked, the placeholder label only triggers a toast; otherwise the
	       		// stake is recovered from the current label by stripping commas and "원".
	       		if(select_money1.getText().toString().equals("금액선택")) {
		       		Toast.makeText(BasketballSpecialTriple.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
		       	} else {
		       		resultMoney = select_money1.getText().toString();
		       		resultMoney = resultMoney.replaceAll(",", "");
		       		resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
		       		choiceMoney = resultMoney;
		       	}
	       	}
	       	// mMainDialog is the instance created in onClick, so the dialog dismisses itself here.
	       	setDismiss(mMainDialog);
	       }
	   });
	   
	  orderDialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int which) {
	        	 setDismiss(mMainDialog);
	         }
	  });

	   return orderDialog.create();
	}
	
	private void setDismiss(Dialog dialog){
	       // A null or already hidden dialog is left alone.
	       if(dialog != null && dialog.isShowing())
	              dialog.dismiss();
	}
	//금액에 컴마 붙혀주기
	public static String moneyComma(String money) {
		// Input must be plain digits with no commas or suffix, or parseInt throws; "100000"
		// formats to "100,000".
		int par1 = Integer.parseInt(money);
		DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		return format.format(par1);
	}
}
