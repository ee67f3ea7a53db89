/*
 * Shows a dimmed, title-less screen with 14 numbered rows, each holding three toggle buttons
 * labelled "승", "무" and "패". A side dialog picks an amount from checkboxes. Each toggle goes
 * through choice_btn, which keeps the button style, the row's label string in selectList and the
 * matching victory/draw/lose flag in step. On confirm, sendResult either checks the chosen amount
 * (amount mode, autoFlag true) or multiplies the per-row choice counts into a price capped at
 * 100000. It then returns the rows and money through setResult and finishes. When opened with
 * "multi_modify_flag", modifyInit replays a previous selection onto freshly reset rows.
 */
package com.mimevia.ktoto.soccer;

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
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LongListMultiChoice extends Activity implements View.OnClickListener {
	/**
	 * Result codes passed to setResult: 0 for both cancel paths, 3 for a new multi selection, 4
	 * when an existing one was edited.
	 */
	private static final int RESULT_CODE_CANCEL = 0;
	private static final int RESULT_CODE_MULTI = 3;
	private static final int RESULT_CODE_MULTI_MODIFY = 4;
	
	/**
	 * Checkboxes of the most recently built amount dialog; createDialog replaces this array each
	 * time, and checkboxSet and the dialog's confirm handler read it.
	 */
	private CheckBox[] mCheckBoxs;
	private Dialog mMainDialog;
	
	
	private Button btn_ok, btn_cancel;
	private LinearLayout lin_cancel;

	/**
	 * Index i of each 14-slot array is row i; the same index is used in selectList, victory, draw
	 * and lose.
	 */
	private Button select_money1, select_money2,select_victorybtn[] = new Button[14], select_drawbtn[] = new Button[14],select_losebtn[]  =new Button[14], select_btn[] = new Button[36];
	private TextView txt_seq[] = new TextView[14];
	/**
	 * selectList[i] holds the labels picked for row i, joined in click order, such as "무승"; an
	 * empty string means the row has no pick.
	 */
	private String selectList[] = new String[14], resultMoney, autoMode,choiceMoney,selectList_md[]=new String[14];
	/**
	 * victory/draw/lose[i] record whether that button in row i is currently highlighted; onClick
	 * passes them to choice_btn so each click flips the state.
	 */
	private boolean modifyFlag = false, autoFlag = false,victory[]= new boolean[14],draw[]= new boolean[14],lose[]= new boolean[14];
	private int moneyCount = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 백그라운드 어둡게하기
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Dims whatever is behind this window by half, so it reads as a popup over the previous
		// screen.
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.5f;
		getWindow().setAttributes(lpWindow);
		// 레이아웃 xml 연결하기
		setContentView(R.layout.activity_multi_choice);
		// init must run before modifyInit, because modifyInit restyles the buttons that init looks
		// up.
		init();
		
		// 수정 모드로 열렸을 경우 수정플래그 넘어온다.
		modifyFlag = getIntent().getBooleanExtra("multi_modify_flag", false);

		if (modifyFlag) {
			modifyInit();
		}
	}

	/*
	 * 수정 모드로 열렸을 경우 데이터 받아오고 처리해주는 메소드
	 */
	public void modifyInit() {
		// The extras describe the game being edited; autoFlag true means the game was bought by
		// amount rather than by a complete marking.
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);
		choiceMoney = getIntent().getStringExtra("choiceMoney");
		moneyCount = getIntent().getIntExtra("select_price", 0);
		autoMode = getIntent().getStringExtra("autoMode");
		// Clears all rows first, so the forced selections below start from an unselected state and
		// choice_btn appends to empty strings.
		reset();
		if (autoFlag == true) {

			if (autoMode.equals("부분자동") == true) {
				Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}
			// Restores resultMoney from the stored price, so the amount dialog and sendResult see
			// the old amount, e.g. 12000 shows as "12,000원".
			resultMoney = String.valueOf(getIntent().getIntExtra(
					"select_price", 0));
			select_money1.setText(moneyComma(resultMoney) + "원");
		}

		selectList_md = getIntent().getStringArrayExtra("modify_selectList");

		// Each entry is a row's saved label string; the cases list every ordering because
		// selectList keeps labels in click order.
		for (int i = 0; i < selectList_md.length; i++) {
		Log.d("selectList_md["+i+"]", selectList_md[i]);
			switch (selectList_md[i]) {
			case "승":
				// Passing false forces choice_btn down its "select" path, which highlights the
				// button and appends its label.
				choice_btn(select_victorybtn[i], i, false);
				break;
			case "무":
				choice_btn(select_drawbtn[i], i, false);
				break;
			case "패":
				choice_btn(select_losebtn[i], i, false);
				break;
			case "승무":
			case "무승":
				choice_btn(select_victorybtn[i], i, false);
				choice_btn(select_drawbtn[i], i, false);
				break;
			case "승패":
			case "패승":
				choice_btn(select_victorybtn[i], i, false);
				choice_btn(select_losebtn[i], i, false);
				break;
			case "무패":
			case "패무":
				choice_btn(select_drawbtn[i], i, false);
				choice_btn(select_losebtn[i], i, false);
				break;
			case "승무패":
			case "승패무":
			case "무승패":
			case "무패승":
			case "패무승":
			case "패승무":
				choice_btn(select_victorybtn[i], i, false);
				choice_btn(select_drawbtn[i], i, false);
				choice_btn(select_losebtn[i], i, false);
				break;
			// Any other value, including an empty string, leaves the row unselected.
			default:
				break;
			}
		}

	}

	/*
	 * 버튼 객체 초기화 하는 메소드
	 */
	public void init() {
		
		// Looks up every view and registers this activity as the click listener; clicks on the row
		// number TextViews reach onClick but match no case.
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);

		select_money1 = (Button) findViewById(R.id.select_money1);
		select_money2 = (Button) findViewById(R.id.select_money2);

		// txt_seq
		txt_seq[0] = (TextView) findViewById(R.id.txt_seq1);
		txt_seq[1] = (TextView) findViewById(R.id.txt_seq2);
		txt_seq[2] = (TextView) findViewById(R.id.txt_seq3);
		txt_seq[3] = (TextView) findViewById(R.id.txt_seq4);
		txt_seq[4] = (TextView) findViewById(R.id.txt_seq5);
		txt_seq[5] = (TextView) findViewById(R.id.txt_seq6);
		txt_seq[6] = (TextView) findViewById(R.id.txt_seq7);
		txt_seq[7] = (TextView) findViewById(R.id.txt_seq8);
		txt_seq[8] = (TextView) findViewById(R.id.txt_seq9);
		txt_seq[9] = (TextView) findViewById(R.id.txt_seq10);
		txt_seq[10] = (TextView) findViewById(R.id.txt_seq11);
		txt_seq[11] = (TextView) findViewById(R.id.txt_seq12);
		txt_seq[12] = (TextView) findViewById(R.id.txt_seq13);
		txt_seq[13] = (TextView) findViewById(R.id.txt_seq14);

		// select_victorybtn
		select_victorybtn[0] = (Button) findViewById(R.id.select_victorybtn1);
		select_victorybtn[1] = (Button) findViewById(R.id.select_victorybtn2);
		select_victorybtn[2] = (Button) findViewById(R.id.select_victorybtn3);
		select_victorybtn[3] = (Button) findViewById(R.id.select_victorybtn4);
		select_victorybtn[4] = (Button) findViewById(R.id.select_victorybtn5);
		select_victorybtn[5] = (Button) findViewById(R.id.select_victorybtn6);
		select_victorybtn[6] = (Button) findViewById(R.id.select_victorybtn7);
		select_victorybtn[7] = (Button) findViewById(R.id.select_victorybtn8);
		select_victorybtn[8] = (Button) findViewById(R.id.select_victorybtn9);
		select_victorybtn[9] = (Button) findViewById(R.id.select_victorybtn10);
		select_victorybtn[10] = (Button) findViewById(R.id.select_victorybtn11);
		select_victorybtn[11] = (Button) findViewById(R.id.select_victorybtn12);
		select_victorybtn[12] = (Button) findViewById(R.id.select_victorybtn13);
		select_victorybtn[13] = (Button) findViewById(R.id.select_victorybtn14);

		// select_drawbtn
		select_drawbtn[0] = (Button) findViewById(R.id.select_drawbtn1);
		select_drawbtn[1] = (Button) findViewById(R.id.select_drawbtn2);
		select_drawbtn[2] = (Button) findViewById(R.id.select_drawbtn3);
		select_drawbtn[3] = (Button) findViewById(R.id.select_drawbtn4);
		select_drawbtn[4] = (Button) findViewById(R.id.select_drawbtn5);
		select_drawbtn[5] = (Button) findViewById(R.id.select_drawbtn6);
		select_drawbtn[6] = (Button) findViewById(R.id.select_drawbtn7);
		select_drawbtn[7] = (Button) findViewById(R.id.select_drawbtn8);
		select_drawbtn[8] = (Button) findViewById(R.id.select_drawbtn9);
		select_drawbtn[9] = (Button) findViewById(R.id.select_drawbtn10);
		select_drawbtn[10] = (Button) findViewById(R.id.select_drawbtn11);
		select_drawbtn[11] = (Button) findViewById(R.id.select_drawbtn12);
		select_drawbtn[12] = (Button) findViewById(R.id.select_drawbtn13);
		select_drawbtn[13] = (Button) findViewById(R.id.select_drawbtn14);

		// select_losebtn
		select_losebtn[0] = (Button) findViewById(R.id.select_losebtn1);
		select_losebtn[1] = (Button) findViewById(R.id.select_losebtn2);
		select_losebtn[2] = (Button) findViewById(R.id.select_losebtn3);
		select_losebtn[3] = (Button) findViewById(R.id.select_losebtn4);
		select_losebtn[4] = (Button) findViewById(R.id.select_losebtn5);
		select_losebtn[5] = (Button) findViewById(R.id.select_losebtn6);
		select_losebtn[6] = (Button) findViewById(R.id.select_losebtn7);
		select_losebtn[7] = (Button) findViewById(R.id.select_losebtn8);
		select_losebtn[8] = (Button) findViewById(R.id.select_losebtn9);
		select_losebtn[9] = (Button) findViewById(R.id.select_losebtn10);
		select_losebtn[10] = (Button) findViewById(R.id.select_losebtn11);
		select_losebtn[11] = (Button) findViewById(R.id.select_losebtn12);
		select_losebtn[12] = (Button) findViewById(R.id.select_losebtn13);
		select_losebtn[13] = (Button) findViewById(R.id.select_losebtn14);

		// listener
		for (int i = 0; i < txt_seq.length; i++) {
				txt_seq[i].setOnClickListener(this);
				select_victorybtn[i].setOnClickListener(this);
				select_drawbtn[i].setOnClickListener(this);
				select_losebtn[i].setOnClickListener(this);
				// Rows must start as "" rather than null, since choice_btn and sendResult call
				// equals and replace on them.
				selectList[i]="";
			
		}

		autoMode = "";

		select_money1.setOnClickListener(this);
		select_money2.setOnClickListener(this);
		btn_ok.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		lin_cancel.setOnClickListener(this);
	}

	/*
	 * 선택하는 버튼 누를때 백그라운드 색깔이 변경되고, 선택이 해지 되었을 경우 다시 원래 색깔로 돌리는 메소드
	 */
	public void choice_btn(Button btn, int checkNum, boolean check) {
		// check is the button's current state: true removes its label and clears its flag, false
		// adds them. E.g. row 3 holding "승무" and a click on "승" leaves "무".
		if (check) {
			btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.proto_btnshape5));
			btn.setTextColor(Color.parseColor("#024f6d"));
			// Removing by label text works because each label occurs at most once per row while
			// the flags gate every toggle.
			selectList[checkNum] = selectList[checkNum].replace(
					btn.getText().toString(), "");
			
			switch(btn.getText().toString()){
			case "승":
				victory[checkNum] = false;
				break;
			case "무":
				draw[checkNum] = false;
				break;
			case "패":
				lose[checkNum] = false;
				break;
			}


		} else {
			btn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.proto_btnshape6));
			btn.setTextColor(Color.parseColor("#FFFFFF"));
			// The first pick replaces the empty string; later picks append, so order follows
			// clicks.
			if (selectList[checkNum].equals("")) {
				selectList[checkNum] = btn.getText().toString();
			} else {
				selectList[checkNum] += btn.getText().toString();
			}
			switch(btn.getText().toString()){
			case "승":
				victory[checkNum] = true;
				break;
			case "무":
				draw[checkNum] = true ;
				break;
			case "패":
				lose[checkNum] = true;
				break;
			}
		}
	}
	/*
	 * 초기화 메소드
	 * */
		public void reset(){
			// Returns all 42 buttons to the unselected style and clears every row string and flag.
			for(int i=0;i<select_victorybtn.length;i++){
				//백그라운드 드로어블 & 글자색상 초기화
				select_victorybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
				select_victorybtn[i].setTextColor(Color.parseColor("#024f6d"));
				select_drawbtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
				select_drawbtn[i].setTextColor(Color.parseColor("#024f6d"));
				select_losebtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
				select_losebtn[i].setTextColor(Color.parseColor("#024f6d"));
				// 배열 초기화
				selectList[i] = "";
				// 배열 초기화
				victory[i] = false;
				// 배열 초기화
				draw[i] = false;
				// 배열 초기화
				lose[i] = false;
			}
		}
	/* 
	 * 현재 선택한 것들 정제해서 결과로 돌려주는 메소드
	*/
	public void sendResult() {

		boolean modify_flag;
		// Re-reads the extra rather than using modifyFlag; both come from the same intent value.
		modify_flag = getIntent().getBooleanExtra("multi_modify_flag", false);
		

		// resultCount is the product of picks per row; autoMode_cnt counts empty rows and
		// autoMode_count counts filled rows.
		int resultCount = 1, autoMode_cnt = 0, autoMode_count = 0;
		// auto = 경기번호보고 빈것이 없으면 전체자동임.

		autoMode = "";

		// Amount mode: the price comes from the dialog, so rows may be left empty.
		if (autoFlag == true) {
			// The button still showing its placeholder means no amount was confirmed.
			if (select_money1.getText().toString().equals("금액선택")) {
				Toast.makeText(this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
				return;
			} else {

				for (int i = 0; i < selectList.length; i++) {

					if (selectList[i].equals("")) {
						autoMode_cnt++;
					} else {
						autoMode_count++;
					}

				}

				// Some but not all rows empty gives "부분자동"; all rows empty or all rows filled
				// leave autoMode as "".
				if (autoMode_cnt != 0 && autoMode_cnt < selectList.length) {
					autoMode = "부분자동";
				}
				if (autoMode_count == selectList.length) {
					autoMode = "";
				}
				// "select_lin" is echoed back unchanged as "selectCount" so the caller can match
				// the result to its row.
				int numNum = getIntent().getIntExtra("select_lin", -1);
				Intent resultIntent = new Intent();
					resultIntent.putExtra("selectCount", numNum);
				resultIntent.putExtra("resultMoney", resultMoney);
				resultIntent.putExtra("choiceMoney", choiceMoney);
				resultIntent.putExtra("multi_selectList", selectList);
				resultIntent.putExtra("autoFlag", autoFlag);
				resultIntent.putExtra("autoMode", autoMode);
				if(modify_flag == false){
					setResult(RESULT_CODE_MULTI, resultIntent);
				}else{
					int total = getIntent().getIntExtra("TotalMoney", 0);
					int select_price = getIntent().getIntExtra("select_price", 0);
					int now_tMoney=0;
					int now_money = Integer.parseInt(resultMoney);
					
					// New grand total is the old total without this game's old price plus the new
					// price, e.g. total 50000, select_price 8000, resultMoney "12000" gives 54000.
					now_tMoney = (total -select_price)+now_money;
					resultIntent.putExtra("now_tMoney", String.valueOf(now_tMoney));
					setResult(RESULT_CODE_MULTI_MODIFY, resultIntent);
				}
				finish();
			}

		} else {

			// Manual mode needs at least one pick in every row; the first empty row aborts with a
			// toast.
			for (int i = 0; i < selectList.length; i++) {
				if (selectList[i].equals("")) {
					Toast.makeText(this,
							"구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}

			// E.g. one row with three picks, one with two and twelve with one give 3*2*1... = 6,
			// i.e. 6000.
			for (int i = 0; i < selectList.length; i++) {
				int textCount = selectList[i].length();
				Log.d("resultCountNUM", String.valueOf(selectList[i]));
				resultCount *= textCount;

			}
			int total = getIntent().getIntExtra("TotalMoney", 0);
			int select_price = getIntent().getIntExtra("select_price", 0);
			// The cap is applied to the grand total: total 90000, select_price 0 and resultCount
			// 12 give 102000, so the result is refused.
			int now_total = total-select_price;
			// Multiplying by 1000L keeps the price in long arithmetic; the largest product, 3 to
			// the 14th, times 1000 would not fit in an int.
			long resultMoneyNum = resultCount*1000L;
			long now_money = now_total+resultMoneyNum;
			
			if (now_money>100000) {
				Toast.makeText(this, "최대 10만원까지입니다. 현재총액 : "+now_total+"원 복식금액 : "+resultMoneyNum, Toast.LENGTH_SHORT).show();
				return;
			} else {
				

				// Reached only under the cap, so resultCount * 1000 fits in an int here.
				resultMoney = String.valueOf(resultCount * 1000);

				int numNum = getIntent().getIntExtra("select_lin", -1);

				Intent resultIntent = new Intent();

				resultIntent.putExtra("selectCount", numNum);

				resultIntent.putExtra("multi_selectList", selectList);
				resultIntent.putExtra("autoFlag", autoFlag);

				resultIntent.putExtra("choiceMoney", choiceMoney);
				resultIntent.putExtra("resultMoney", resultMoney);
				resultIntent.putExtra("autoMode", autoMode);
				
				// A new selection returns code 3; an edit also sends now_tMoney with the
				// recomputed grand total and returns code 4.
				if(modify_flag == false){
					setResult(RESULT_CODE_MULTI, resultIntent);
				}else{
					total = getIntent().getIntExtra("TotalMoney", 0);
					select_price = getIntent().getIntExtra("select_price", 0);
					long now_tMoney=0;
					now_money = Integer.parseInt(resultMoney);
					
					now_tMoney = (total -select_price)+now_money;
					resultIntent.putExtra("resultMoney", resultMoney);
					resultIntent.putExtra("choiceMoney", choiceMoney);
					resultIntent.putExtra("now_tMoney", String.valueOf(now_tMoney));
					setResult(RESULT_CODE_MULTI_MODIFY, resultIntent);
				}
				finish();

			}
		}

	}

	@Override
	public void onClick(View v) {
		// The 42 row cases toggle one button each, passing its current flag; the remaining cases
		// drive the amount dialog, confirm and cancel.
		switch (v.getId()) {
		case R.id.select_victorybtn1:
			choice_btn(select_victorybtn[0], 0, victory[0]);
			break;
		case R.id.select_victorybtn2:
			choice_btn(select_victorybtn[1], 1, victory[1]);
			break;
		case R.id.select_victorybtn3:
			choice_btn(select_victorybtn[2], 2, victory[2]);
			break;
		case R.id.select_victorybtn4:
			choice_btn(select_victorybtn[3], 3, victory[3]);
			break;
		case R.id.select_victorybtn5:
			choice_btn(select_victorybtn[4], 4, victory[4]);
			break;
		case R.id.select_victorybtn6:
			choice_btn(select_victorybtn[5], 5, victory[5]);
			break;
		case R.id.select_victorybtn7:
			choice_btn(select_victorybtn[6], 6, victory[6]);
			break;
		case R.id.select_victorybtn8:
			choice_btn(select_victorybtn[7], 7, victory[7]);
			break;
		case R.id.select_victorybtn9:
			choice_btn(select_victorybtn[8], 8, victory[8]);
			break;
		case R.id.select_victorybtn10:
			choice_btn(select_victorybtn[9], 9, victory[9]);
			break;
		case R.id.select_victorybtn11:
			choice_btn(select_victorybtn[10], 10, victory[10]);
			break;
		case R.id.select_victorybtn12:
			choice_btn(select_victorybtn[11], 11, victory[11]);
			break;
		case R.id.select_victorybtn13:
			choice_btn(select_victorybtn[12], 12, victory[12]);
			break;
		case R.id.select_victorybtn14:
			choice_btn(select_victorybtn[13], 13, victory[13]);
			break;
		case R.id.select_drawbtn1:
			choice_btn(select_drawbtn[0], 0, draw[0]);
			break;
		case R.id.select_drawbtn2:
			choice_btn(select_drawbtn[1], 1, draw[1]);
			break;
		case R.id.select_drawbtn3:
			choice_btn(select_drawbtn[2], 2, draw[2]);
			break;
		case R.id.select_drawbtn4:
			choice_btn(select_drawbtn[3], 3, draw[3]);
			break;
		case R.id.select_drawbtn5:
			choice_btn(select_drawbtn[4], 4, draw[4]);
			break;
		case R.id.select_drawbtn6:
			choice_btn(select_drawbtn[5], 5, draw[5]);
			break;
		case R.id.select_drawbtn7:
			choice_btn(select_drawbtn[6], 6, draw[6]);
			break;
		case R.id.select_drawbtn8:
			choice_btn(select_drawbtn[7], 7, draw[7]);
			break;
		case R.id.select_drawbtn9:
			choice_btn(select_drawbtn[8], 8, draw[8]);
			break;
		case R.id.select_drawbtn10:
			choice_btn(select_drawbtn[9], 9, draw[9]);
			break;
		case R.id.select_drawbtn11:
			choice_btn(select_drawbtn[10], 10, draw[10]);
			break;
		case R.id.select_drawbtn12:
			choice_btn(select_drawbtn[11], 11, draw[11]);
			break;
		case R.id.select_drawbtn13:
			choice_btn(select_drawbtn[12], 12, draw[12]);
			break;
		case R.id.select_drawbtn14:
			choice_btn(select_drawbtn[13], 13, draw[13]);
			break;
		case R.id.select_losebtn1:
			choice_btn(select_losebtn[0], 0, lose[0]);
			break;
		case R.id.select_losebtn2:
			choice_btn(select_losebtn[1], 1, lose[1]);
			break;
		case R.id.select_losebtn3:
			choice_btn(select_losebtn[2], 2, lose[2]);
			break;
		case R.id.select_losebtn4:
			choice_btn(select_losebtn[3], 3, lose[3]);
			break;
		case R.id.select_losebtn5:
			choice_btn(select_losebtn[4], 4, lose[4]);
			break;
		case R.id.select_losebtn6:
			choice_btn(select_losebtn[5], 5, lose[5]);
			break;
		case R.id.select_losebtn7:
			choice_btn(select_losebtn[6], 6, lose[6]);
			break;
		case R.id.select_losebtn8:
			choice_btn(select_losebtn[7], 7, lose[7]);
			break;
		case R.id.select_losebtn9:
			choice_btn(select_losebtn[8], 8, lose[8]);
			break;
		case R.id.select_losebtn10:
			choice_btn(select_losebtn[9], 9, lose[9]);
			break;
		case R.id.select_losebtn11:
			choice_btn(select_losebtn[10], 10, lose[10]);
			break;
		case R.id.select_losebtn12:
			choice_btn(select_losebtn[11], 11, lose[11]);
			break;
		case R.id.select_losebtn13:
			choice_btn(select_losebtn[12], 12, lose[12]);
			break;
		case R.id.select_losebtn14:
			choice_btn(select_losebtn[13], 13, lose[13]);
			break;
		// Both amount buttons build a fresh dialog, so its checkboxes reflect the current
		// resultMoney.
		case R.id.select_money1:
			mMainDialog = createDialog();
			mMainDialog.show();
			break;
		case R.id.select_money2:
			mMainDialog = createDialog();
			mMainDialog.show();
			break;
		case R.id.btn_ok:

			sendResult();
			break;
		case R.id.btn_cancel:
			// Both cancel paths send back "select_lin" minus one, or -2 when the extra is missing.
			int numNum = getIntent().getIntExtra("select_lin", -1);

			Intent resultIntent = new Intent();

			resultIntent.putExtra("selectCount", numNum - 1);
			setResult(RESULT_CODE_CANCEL, resultIntent);
			finish();
			break;
		case R.id.lin_cancel:
			int numNum4 = getIntent().getIntExtra("select_lin", -1);

			Intent resultIntent4 = new Intent();

			resultIntent4.putExtra("selectCount", numNum4 - 1);
			setResult(RESULT_CODE_CANCEL, resultIntent4);
			finish();
			break;
		// The checkbox clicks arrive here because createDialog sets this activity as their
		// listener.
		case R.id.proto_money0 :
			checkboxSet(0);
			break;
		case R.id.proto_money1 :
			checkboxSet(1);
			break;
		case R.id.proto_money2 :
			checkboxSet(2);
			break;
		case R.id.proto_money3 :
			checkboxSet(3);
			break;
		case R.id.proto_money4 :
			checkboxSet(4);
			break;
		case R.id.proto_money5 :
			checkboxSet(5);
			break;
		case R.id.proto_money6 :
			checkboxSet(6);
			break;
		case R.id.proto_money7 :
			checkboxSet(7);
			break;
		case R.id.proto_money8 :
			checkboxSet(8);
			break;
		case R.id.proto_money9 :
			checkboxSet(9);
			break;
		case R.id.proto_money10 :
			checkboxSet(10);
			break;
		case R.id.proto_money11 :
			checkboxSet(11);
			break;
		case R.id.proto_money12 :
			checkboxSet(12);
			break;
		case R.id.proto_money13 :
			checkboxSet(13);
			break;
	

		default:
			break;
		}
	}

	/**
	 * Makes the dialog's checkboxes act as a single choice: after any click exactly box no is
	 * checked, even when the user clicked an already-checked box. Requires createDialog to have
	 * filled mCheckBoxs.
	 */
	public void checkboxSet(int no) {
		for (int i = 0; i < mCheckBoxs.length; i++) {
			mCheckBoxs[i].setChecked(false);
		}
		mCheckBoxs[no].setChecked(true);
	}

	private AlertDialog createDialog() {
		LayoutInflater mInflater = getLayoutInflater();
		// The layout is inflated anew on each call, so checkbox state never carries over between
		// dialogs.
		View multiChoiceView = mInflater.inflate(R.layout.dialog_soccer, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("금액선택");
		builder.setView(multiChoiceView);
		CheckBox[] checkBoxs = new CheckBox[14];
		checkBoxs[0] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money0);
		checkBoxs[1] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money1);
		checkBoxs[2] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money2);
		checkBoxs[3] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money3);
		checkBoxs[4] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money4);
		checkBoxs[5] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money5);
		checkBoxs[6] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money6);
		checkBoxs[7] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money7);
		checkBoxs[8] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money8);
		checkBoxs[9] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money9);
		checkBoxs[10] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money10);
		checkBoxs[11] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money11);
		checkBoxs[12] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money12);
		checkBoxs[13] = (CheckBox) multiChoiceView
				.findViewById(R.id.proto_money13);
		
		mCheckBoxs = checkBoxs;
		// 만약 resultMoney = null이 아니면 금액들을 체크해주어야 한다.
		if (resultMoney != null) {
			switch (resultMoney) {
			case "4000":
				mCheckBoxs[1].setChecked(true);
				break;
			case "6000":
				mCheckBoxs[2].setChecked(true);
				break;
			case "8000":
				mCheckBoxs[3].setChecked(true);
				break;
			case "9000":
				mCheckBoxs[4].setChecked(true);
				break;
			case "12000":
				mCheckBoxs[5].setChecked(true);
				break;
			case "24000":
				mCheckBoxs[6].setChecked(true);
				break;
			case "32000":
				mCheckBoxs[7].setChecked(true);
				break;
			case "48000":
				mCheckBoxs[8].setChecked(true);
				break;
			case "54000":
				mCheckBoxs[9].setChecked(true);
				break;
			case "64000":
				mCheckBoxs[10].setChecked(true);
				break;
			case "72000":
				mCheckBoxs[11].setChecked(true);
				break;
			case "81000":
				mCheckBoxs[12].setChecked(true);
				break;
			case "96000":
				mCheckBoxs[13].setChecked(true);
				break;
			// Any other amount, including "" after confirming box 0, or a manual price such as
			// "2000", checks box 0.
			default:
				mCheckBoxs[0].setChecked(true);
				break;
			}
		}
		for (int i = 0; i < mCheckBoxs.length; i++) {
			mCheckBoxs[i].setOnClickListener(this);
		}
		builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both fields are cleared before the scan, so a confirm with box 0 leaves them as
				// "".
				resultMoney = "";
				choiceMoney = "";
				for (int i = 0; i < mCheckBoxs.length; i++) {
					if (mCheckBoxs[i].isChecked()) {
						// Box 0 switches back to manual mode: autoFlag false and the placeholder
						// label, ending the handler early.
						if (i == 0) {
							autoFlag = false;
							select_money1.setText("금액선택");
							return;
						} else {
							// Joins checked labels with "_" separators; each label must be a
							// number, with or without commas, for the parse below.
							resultMoney += mCheckBoxs[i].getText().toString()
									+ "_";
						}
					}

				}
				// choiceMoney keeps the raw joined labels, e.g. "12,000_", while resultMoney is
				// turned into a plain number.
				choiceMoney = resultMoney;
				if (resultMoney.equals("") == false) {
					// split drops the trailing empty piece, so "12,000_" gives ["12,000"], then
					// 12000 after removing commas.
					String[] text = resultMoney.split("_");
					int sum = 0;

					for (int i = 0; i < text.length; i++) {
						text[i] = text[i].replace(",", "");
						sum = sum + Integer.parseInt(text[i]);
					}
					// Amounts over 100000 are refused with a toast; otherwise the button shows
					// e.g. "12,000원", resultMoney becomes "12000" and amount mode turns on.
					if (sum > 100000) {
						Toast.makeText(LongListMultiChoice.this,
								"최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
					} else {
						select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
						resultMoney = String.valueOf(sum);
						autoFlag = true;
						setDismiss(mMainDialog);
					}
				} else if (select_money1.getText().toString().equals("금액선택")) {
					Toast.makeText(LongListMultiChoice.this, "금액을 선택 해주세요.",
							Toast.LENGTH_SHORT).show();
				} else {
					// Nothing checked but an earlier amount is on the button: it is rebuilt from
					// the label by removing commas and the last character, e.g. "12,000원" gives
					// "12000".
					resultMoney = select_money1.getText().toString()
							.replaceAll(",", "");
					resultMoney = resultMoney.substring(0,
							resultMoney.length() - 1).trim();

				}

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

	private void setDismiss(Dialog dialog) {

		// The null check covers cancel before mMainDialog is set; isShowing avoids dismissing a
		// dialog that is already closed.
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}

	}
	
	// 1,000 단위콤마 찍는부분
		public static String moneyComma(String edt) {
			// edt must hold a whole number in int range, or Integer.parseInt throws
			// NumberFormatException; "12000" becomes "12,000".
			int inputMoney = Integer.parseInt(edt);
			return (new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA))).format(inputMoney);
	}

}
