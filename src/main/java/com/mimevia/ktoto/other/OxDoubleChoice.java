/*
 * An activity shown as a dimmed dialog that lets the user mark twenty toggle buttons and pick a
 * stake amount, then returns the marks, stake and total cost to the caller. The buttons form two
 * halves of ten, and each row pairs buttons i and i+5 within a half. Stakes are summed from
 * checkboxes in an AlertDialog and kept both as a plain number and as the list of checked labels.
 * In modify mode, intent extras rebuild the earlier state after init has bound the views. On
 * confirm, sendData counts marks per row, multiplies the counts by the stake, enforces a 100000
 * cap and returns RESULT_CODE_OK through setResult.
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
import java.util.Arrays;
import java.util.Locale;

public class OxDoubleChoice extends Activity implements View.OnClickListener{
	private static final int RESULT_CODE_CANCEL = 0;
	private static final int RESULT_CODE_OK = 1;
	private static final int RESULT_CODE_MODIFY = 2;
	private Button select_money1,select_money2, btn_ok, btn_cancel,btn_auto;
	private LinearLayout lin_cancel;
	/**
	 * Index i holds the view btn_ox(i+1); onClick maps each id back to this index.
	 */
	private Button[] oxBtn = new Button[20];
	/**
	 * Holds the button's text while it is selected and "" otherwise; resultMultifly counts the
	 * non-empty entries and the array itself is returned as "DoubleChkStr".
	 */
	private String[] oxChkStr = new String[20];
	private CheckBox[] mCheckBoxs;
	private String resultMoney, choiceMoney,autoMode;
	/**
	 * One entry per half of ten buttons: "" when the half has no marks, "선택" when all five rows
	 * are marked, "부분자동" when some are.
	 */
	private String[] doubleAutoMode = new String[2];
	private Dialog mMainDialog;
	private boolean autoFlag = false, modifyFlag = false;
	/**
	 * Stake labels as the dialog shows them, with commas (for example "1,000"), split from the
	 * "_"-joined m_data; createDialog uses them to re-check boxes.
	 */
	private String m_data, m_data_arr[];

	private boolean[] oxChk = new boolean[20];
	/**
	 * Marks per row, 0 to 2 each: slots 0-4 cover the first half and slots 5-9 the second.
	 */
	private int[] oxCount = new int[10];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.5f;
		getWindow().setAttributes(lp);
		setContentView(R.layout.activity_ox_double_choice);
		// init must run first, because modify_init writes to the buttons and arrays that init
		// binds and fills.
		init();
		//modify_flag : 수정 모드이면 전달받은 값으로 화면을 복원한다.
		modifyFlag = getIntent().getBooleanExtra("modifyFlag",false);
		if (modifyFlag != false){
			modify_init();
		}
	}
	public void modify_init(){
		//자동정보
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);

		//금액 선택
		resultMoney = getIntent().getStringExtra("selectPrice");
		select_money1.setText(moneyComma(resultMoney) + "원");

		//자동버튼 변경
		doubleAutoMode = getIntent().getStringArrayExtra("autoMode");

		//group
		m_data = getIntent().getStringExtra("m_data");
		// Throws if "m_data" is absent, so a caller using modify mode must send it together with
		// "selectPrice", "autoMode" and "DoubleChkStr".
		m_data_arr = m_data.split("_");

		//자동정보에 따라 안내 메시지 표시
		if (autoFlag) {
			// autoMode starts as "" from init and only changes on a "부분자동" entry, so without one
			// the check below shows the plain auto message.
			for(int i =0;i<doubleAutoMode.length;i++){
				if(doubleAutoMode[i].equals("부분자동")){
					autoMode = "부분자동";
					break;
				}
			}
			if(autoMode.equals("부분자동")){
				Toast.makeText(this, "부분자동 선택된 게임입니다.",	Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "자동 선택된 게임입니다.",	Toast.LENGTH_SHORT).show();
			}
		}

		//선택한 값 refresh
		String[] dummyChkStr = getIntent().getStringArrayExtra("DoubleChkStr");
		Log.d("dummyChkStr", Arrays.toString(dummyChkStr));
		// Only sets buttons, never clears them, since after init every button starts unselected.
		for(int i =0;i<dummyChkStr.length;i++){
			if(!dummyChkStr.equals("") && !dummyChkStr[i].equals("")){
				modifyChoicebtn(i);
			}
		}
	}
	/**
	 * Same effect as the selecting branch of choicebtn, but with no toggle, so an entry that is
	 * restored twice stays selected.
	 */
	public void modifyChoicebtn(int i){
		oxBtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
		oxBtn[i].setTextColor(Color.parseColor("#FFFFFF"));
		oxChk[i] = true;
		oxChkStr[i] = oxBtn[i].getText().toString();
	}

	public void init() {
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button)findViewById(R.id.btn_cancel);
		lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
		btn_auto = (Button)findViewById(R.id.btn_auto);
		oxBtn[0] = (Button) findViewById(R.id.btn_ox1);
		oxBtn[1] = (Button) findViewById(R.id.btn_ox2);
		oxBtn[2] = (Button) findViewById(R.id.btn_ox3);
		oxBtn[3] = (Button) findViewById(R.id.btn_ox4);
		oxBtn[4] = (Button) findViewById(R.id.btn_ox5);
		oxBtn[5] = (Button) findViewById(R.id.btn_ox6);
		oxBtn[6] = (Button) findViewById(R.id.btn_ox7);
		oxBtn[7] = (Button) findViewById(R.id.btn_ox8);
		oxBtn[8] = (Button) findViewById(R.id.btn_ox9);
		oxBtn[9] = (Button) findViewById(R.id.btn_ox10);
		oxBtn[10] = (Button) findViewById(R.id.btn_ox11);
		oxBtn[11] = (Button) findViewById(R.id.btn_ox12);
		oxBtn[12] = (Button) findViewById(R.id.btn_ox13);
		oxBtn[13] = (Button) findViewById(R.id.btn_ox14);
		oxBtn[14] = (Button) findViewById(R.id.btn_ox15);
		oxBtn[15] = (Button) findViewById(R.id.btn_ox16);
		oxBtn[16] = (Button) findViewById(R.id.btn_ox17);
		oxBtn[17] = (Button) findViewById(R.id.btn_ox18);
		oxBtn[18] = (Button) findViewById(R.id.btn_ox19);
		oxBtn[19] = (Button) findViewById(R.id.btn_ox20);
		select_money1 = (Button)findViewById(R.id.select_money1);
		select_money2 = (Button)findViewById(R.id.select_money2);
		//배열 초기화
		for (int i = 0; i < oxBtn.length; i++) {
			oxChkStr[i] = "";
			oxBtn[i].setOnClickListener(this);
			if (i<2){
				doubleAutoMode[i] = "";
			}
		}
		resultMoney="";
		autoMode="";
		btn_ok.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		lin_cancel.setOnClickListener(this);
		btn_auto.setOnClickListener(this);
		select_money1.setOnClickListener(this);
		select_money2.setOnClickListener(this);
	}
	/**
	 * Each press flips oxChk[i] and keeps oxChkStr[i] in step with it; pressing twice restores the
	 * button's unselected look and clears its entry.
	 */
	public void choicebtn(int i){
		// 누른 버튼을 선택하고, 그 값을 배열에 저장, 다시한번 눌러서 취소하는 기능

		//선택 시 배경을 바꾸고 글자색을 흰색으로 바꿈.
		if (oxChk[i] == false) {
			oxBtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
			oxBtn[i].setTextColor(Color.parseColor("#FFFFFF"));
			oxChk[i] = true;
			oxChkStr[i] = oxBtn[i].getText().toString();
		} else {
			oxBtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
			oxBtn[i].setTextColor(Color.parseColor("#024f6d"));
			oxChk[i] = false;
			oxChkStr[i] = "";
		}
	}
	/**
	 * Counts are recomputed from scratch on each call. Example: selecting indices 0, 5 and 10
	 * gives oxCount[0]=2 and oxCount[5]=1, and every other slot stays 0.
	 */
	public void resultMultifly(){
		oxCount[0]=0;
		oxCount[1]=0;
		oxCount[2]=0;
		oxCount[3]=0;
		oxCount[4]=0;
		oxCount[5]=0;
		oxCount[6]=0;
		oxCount[7]=0;
		oxCount[8]=0;
		oxCount[9]=0;

		for (int i = 0; i < oxChkStr.length; i++) {
			if (i == 0 || i == 5) {//집계작업
				if (!oxChkStr[i].equals("")) {
					oxCount[0]++;
				}
			} else if (i == 1 || i == 6) {
				if (!oxChkStr[i].equals("")) {
					oxCount[1]++;
				}
			} else if (i == 2 || i == 7) {
				if (!oxChkStr[i].equals("")) {
					oxCount[2]++;
				}
			} else if (i == 3 || i == 8) {
				if (!oxChkStr[i].equals("")) {
					oxCount[3]++;
				}
			} else if (i == 4 || i == 9) {
				if (!oxChkStr[i].equals("")) {
					oxCount[4]++;
				}
			} else if (i == 10 || i == 15) {
				if (!oxChkStr[i].equals("")) {
					oxCount[5]++;
				}
			} else if (i == 11 || i == 16) {
				if (!oxChkStr[i].equals("")) {
					oxCount[6]++;
				}
			} else if (i == 12 || i == 17) {
				if (!oxChkStr[i].equals("")) {
					oxCount[7]++;
				}
			} else if (i == 13 || i == 18) {
				if (!oxChkStr[i].equals("")) {
					oxCount[8]++;
				}
			} else if (i == 14 || i == 19) {
				if (!oxChkStr[i].equals("")) {
					oxCount[9]++;
				}
			}
		}
	}
	/**
	 * Reports its problem by toast and returns without finishing, so the activity stays open for
	 * the user to correct it.
	 */
	public void sendData(boolean auto_flag){
		autoFlag = auto_flag;
		String dummy = select_money1.getText().toString();
		String dummmy1 = dummy.replaceAll(",","");
		int dummy2 = dummmy1.length();
		// Turns a label like "1,500원" into "1500" by removing commas and the last character; this
		// becomes the "selectPrice" extra.
		dummmy1 = dummmy1.substring(0,dummy2-1);

		//intent를 새로 생성해서 set을 해주고 finish를 해줌.
		Intent intent = new Intent(OxDoubleChoice.this, TotoOX.class);
		intent.putExtra("autoFlag", autoFlag);
		resultMultifly();
		if (autoFlag){
			//자동모드에따라 게임 유형 바꿈.
			if(oxCount[0]>0 || oxCount[1]>0 || oxCount[2]>0 || oxCount[3]>0 || oxCount[4] > 0){
				doubleAutoMode[0] = "부분자동";
			}
			if(oxCount[5]>0 || oxCount[6]>0 || oxCount[7]>0 || oxCount[8]>0 || oxCount[9] > 0){
				doubleAutoMode[1] = "부분자동";
			}
			if (oxCount[0]>0 && oxCount[1]>0 && oxCount[2]>0 && oxCount[3]>0 && oxCount[4] > 0){
				doubleAutoMode[0] = "선택";
			}
			if (oxCount[5]>0 && oxCount[6]>0 && oxCount[7]>0 && oxCount[8]>0 && oxCount[9] > 0){
				doubleAutoMode[1] = "선택";
			}
			if (oxCount[0]==0 && oxCount[1]==0 && oxCount[2]==0 && oxCount[3]==0 && oxCount[4] == 0){
				doubleAutoMode[0] = "";
			}
			if (oxCount[5]==0 && oxCount[6]==0 && oxCount[7]==0 && oxCount[8]==0 && oxCount[9] == 0){
				doubleAutoMode[1] = "";
			}
			//금액이 선택되지 않았으면 중단
			if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")){
				Toast.makeText(this,"금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
				return;
			}else{
				if(doubleAutoMode[0].equals("선택") && doubleAutoMode[1].equals("선택")){
					Toast.makeText(this,"게임을 전부 선택하셨습니다. 확인을 눌러주세요.",Toast.LENGTH_SHORT).show();
					return;
				}
				//선택하지 않은 항목은 자동으로 1개로 계산
				for (int i = 0; i < oxCount.length; i++) {
					if(oxCount[i]==0){
						oxCount[i]=1;
					}
				}
				Log.d("doubleAutoMode", Arrays.toString(doubleAutoMode));
				//총 금액 계산
				int autoRsltMoney = oxCount[0] * oxCount[1] * oxCount[2] * oxCount[3] * oxCount[4]* oxCount[5] * oxCount[6] * oxCount[7] * oxCount[8] * oxCount[9]
						* Integer.parseInt(resultMoney);
				if(autoRsltMoney > 100000){
					Toast.makeText(this,"최대 100000원 까지입니다. 현재금액 : "+ String.valueOf(autoRsltMoney),Toast.LENGTH_SHORT).show();
					return;
				}else{
					intent.putExtra("TotalMoney", String.valueOf(autoRsltMoney));
					intent.putExtra("selectPrice",dummmy1);
				}
			}
		}else{

			// Manual confirm needs a mark in every one of the ten rows; there is no fill-in as in
			// auto mode.
			if (oxCount[0] == 0 || oxCount[1] == 0 || oxCount[2] == 0|| oxCount[3] == 0 || oxCount[4] == 0|| oxCount[5] == 0 || oxCount[6] == 0|| oxCount[7] == 0 || oxCount[8] == 0|| oxCount[9] == 0) {
				Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",	Toast.LENGTH_SHORT).show();
				return;
			} else {
				if (resultMoney.equals("") || resultMoney.equals("0")) {
					Toast.makeText(this, "금액을 선택 해주세요.",Toast.LENGTH_SHORT).show();
					return;
				} else {
					int autoRsltMoney = oxCount[0] * oxCount[1] * oxCount[2] * oxCount[3] * oxCount[4]* oxCount[5] * oxCount[6] * oxCount[7] * oxCount[8] * oxCount[9]
							* Integer.parseInt(resultMoney);
					if(autoRsltMoney > 100000){
						Toast.makeText(this,"최대 100000원 까지입니다. 현재금액 : "+ String.valueOf(autoRsltMoney),Toast.LENGTH_SHORT).show();
						return;
					}else{
						intent.putExtra("TotalMoney", String.valueOf(autoRsltMoney));
						intent.putExtra("selectPrice",dummmy1);
					}
				}
			}
		}
		// Rebuilds m_data from the latest stake labels, which may have changed in the dialog since
		// modify_init split it.
		for (int i =0; i<m_data_arr.length ; i++){
			if(i==0){
				m_data = m_data_arr[i];
			}else{
				m_data += "_" + m_data_arr[i];
			}
		}
		Log.d("dummyChkStr", Arrays.toString(oxChkStr));
		intent.putExtra("DoubleChkStr",oxChkStr);
		intent.putExtra("autoMode", doubleAutoMode);
		intent.putExtra("m_data",m_data);
		// The extras carry the state that modify_init reads back when the caller reopens this
		// screen in modify mode.
		setResult(RESULT_CODE_OK, intent);
		finish();

	}
	@Override
	public void onClick(View v) {
		// The two money buttons share one dialog path, as do the two cancel targets; cancelling
		// finishes without setResult.
		switch (v.getId()) {
			case R.id.btn_ok:
				sendData(false);
				break;
			case R.id.btn_ox1:
				choicebtn(0);
				break;
			case R.id.btn_ox2:
				choicebtn(1);
				break;
			case R.id.btn_ox3:
				choicebtn(2);
				break;
			case R.id.btn_ox4:
				choicebtn(3);
				break;
			case R.id.btn_ox5:
				choicebtn(4);
				break;
			case R.id.btn_ox6:
				choicebtn(5);
				break;
			case R.id.btn_ox7:
				choicebtn(6);
				break;
			case R.id.btn_ox8:
				choicebtn(7);
				break;
			case R.id.btn_ox9:
				choicebtn(8);
				break;
			case R.id.btn_ox10:
				choicebtn(9);
				break;
			case R.id.btn_ox11:
				choicebtn(10);
				break;
			case R.id.btn_ox12:
				choicebtn(11);
				break;
			case R.id.btn_ox13:
				choicebtn(12);
				break;
			case R.id.btn_ox14:
				choicebtn(13);
				break;
			case R.id.btn_ox15:
				choicebtn(14);
				break;
			case R.id.btn_ox16:
				choicebtn(15);
				break;
			case R.id.btn_ox17:
				choicebtn(16);
				break;
			case R.id.btn_ox18:
				choicebtn(17);
				break;
			case R.id.btn_ox19:
				choicebtn(18);
				break;
			case R.id.btn_ox20:
				choicebtn(19);
				break;

			case R.id.btn_auto:
				sendData(true);
				break;

			case R.id.select_money1:
				// A fresh dialog is built on each press so that the checkboxes reflect the current
				// m_data_arr.
				mMainDialog = createDialog();
				mMainDialog.show();
				break;

			case R.id.select_money2:
				mMainDialog = createDialog();
				mMainDialog.show();
				break;
			case R.id.btn_cancel:
				finish();
				break;
			case R.id.lin_cancel:
				finish();
				break;

		}
	}
	private AlertDialog createDialog() {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_proto, null);

		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("금액선택");
		dialog.setView(layout);
		// Box order matches the label order in the switch below, from "100" up to "100,000".
		mCheckBoxs = new CheckBox[] {
				(CheckBox) layout.findViewById(R.id.proto_money1),
				(CheckBox) layout.findViewById(R.id.proto_money2),
				(CheckBox) layout.findViewById(R.id.proto_money3),
				(CheckBox) layout.findViewById(R.id.proto_money4),
				(CheckBox) layout.findViewById(R.id.proto_money5),
				(CheckBox) layout.findViewById(R.id.proto_money6),
				(CheckBox) layout.findViewById(R.id.proto_money7),
				(CheckBox) layout.findViewById(R.id.proto_money8),
				(CheckBox) layout.findViewById(R.id.proto_money9),
				(CheckBox) layout.findViewById(R.id.proto_money10),
				(CheckBox) layout.findViewById(R.id.proto_money11),
				(CheckBox) layout.findViewById(R.id.proto_money12),
				(CheckBox) layout.findViewById(R.id.proto_money13)
		};
		// Null until an amount is confirmed or modify mode supplies m_data; labels that match no
		// case are ignored.
		if (m_data_arr != null){
			for(int i = 0 ;i<m_data_arr.length;i++){
				switch (m_data_arr[i]){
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

        dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Rebuilt from the boxes checked at confirm time, so any earlier value is dropped
				// unless the over-limit branch puts it back.
				String keptMoney = resultMoney;
				resultMoney = "";
				choiceMoney = "";
				//체크박스에 체크된것만 텍스트를 보내주자!
				for (int i = 0; i < mCheckBoxs.length; i++) {
					if (mCheckBoxs[i].isChecked()) {
						// Builds a trailing "_"-terminated list of labels, such as "1,000_500_".
						resultMoney += mCheckBoxs[i].getText().toString() + "_";
					}
				}
				if (!resultMoney.equals("")){
					// String.split drops the trailing empty piece, so "1,000_500_" gives two
					// labels that sum to 1500 once their commas are removed.
					String[] arr = resultMoney.split("_");
					int arr1_int = 0;
					for (int i = 0; i<arr.length ; i++){
						arr[i] = arr[i].replace(",","");
						arr1_int += Integer.parseInt(arr[i]);
					}

					if (arr1_int> 100000){
						Toast.makeText(OxDoubleChoice.this, "최대 10만원까지입니다.",Toast.LENGTH_SHORT).show();
						// The amount in effect stays: the one select_money1 shows, or "" if none yet.
						resultMoney = keptMoney;
					}else {
							m_data_arr = resultMoney.split("_");
							// The label is later parsed back by sendData and by the
							// empty-selection branch, so its "원" suffix must stay one character
							// long.
							select_money1.setText(moneyComma(String.valueOf(arr1_int))+ "원");
							resultMoney = String.valueOf(arr1_int);
					}
				}else{
					//체크를 아무것도 안눌렀을 때
					if (select_money1.getText().toString().equals("금액선택")) {
						Toast.makeText(OxDoubleChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
					} else {
						resultMoney = select_money1.getText().toString()
								.replaceAll(",", "");
						resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
					}
				}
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
	 * Shared by both buttons; the check avoids dismissing a dialog that is already closed or was
	 * never created.
	 */
	private void setDismiss(Dialog dialog) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}
	/**
	 * Parses m with Integer.parseInt, so anything other than a plain integer string (for example
	 * "" or "1,000") throws; 1500 formats as "1,500".
	 */
	public static String moneyComma(String m) {
		int num = Integer.parseInt(m);
		DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		return df.format(num);
	}
}
