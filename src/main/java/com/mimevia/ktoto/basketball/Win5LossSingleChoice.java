/*
 * Presents a dimmed, title-less dialog of 14 rows, each with three mutually exclusive buttons, and
 * returns the chosen strings to the caller. onCreate allocates selectList, init binds the views
 * and clears every row, and modifyInit then restores an earlier selection when the launching
 * intent sets modify_flag. Each row tap goes through onClick to choice_btn, which toggles the
 * highlight and writes the tapped button's text into selectList at that row's index. The OK and
 * auto buttons call sendResult, which validates selectList and returns it with result code 1 or 2.
 * Cancel returns code 0.
 */
package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.baseball.BaseballWin1LossBean;
import com.mimevia.ktoto.sporttoto.R;

public class Win5LossSingleChoice extends Activity implements View.OnClickListener {
	/**
	 * The three button arrays, txt_seq and selectList are parallel: index i in each refers to the
	 * same row, 0 to 13.
	 */
	private Button[] select_victorybtn = new Button[14];
	private Button[] select_drawbtn = new Button[14];
	private Button[] select_losebtn = new Button[14];

	private TextView[] txt_seq = new TextView[14];

	private Button btn_ok, btn_auto, btn_cancel;

	private TextView game_title;

	/**
	 * Holds one entry per row: the text of the highlighted button, or "" when nothing is chosen.
	 * It is also the array sent back to the caller.
	 */
	private String[] selectList;
	/**
	 * Starts as "" from init and is overwritten by the intent in modify mode. sendResult may set
	 * it to the partial marker before returning it.
	 */
	private String autoMode;

	private boolean auto_chk = false;
	private boolean modify_flag = false;

	private int count = 0;
	private int modifyCount = 0;
	/**
	 * Result codes passed to setResult: cancel gives 0, a new selection gives 1, and an edited
	 * selection gives 2.
	 */
	private static final int RESULT_CODE_CANCEL = 0;
	private static final int RESULT_CODE_OK = 1;
	private static final int RESULT_CODE_MODIFY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android rejects window feature requests after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// A fresh LayoutParams replaces the window attributes, and FLAG_DIM_BEHIND with 0.5
		// darkens the screen behind this activity to half strength.
		LayoutParams lp = new LayoutParams();
		lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.dimAmount = 0.5f;
		getWindow().setAttributes(lp);

		setContentView(R.layout.win5loss_single_choice);

		// Allocated before init because init writes "" into every slot. modifyInit may later
		// replace it with the caller's array.
		selectList = new String[14];

		// init must precede modifyInit, since modifyInit styles buttons that init looks up.
		init();

		modify_flag = getIntent().getBooleanExtra("modify_flag", false);

		if (modify_flag) {
			modifyInit();
		}
	}

	/**
	 * Rebuilds the screen from a previous result: it shows a toast when that entry was
	 * auto-picked, then highlights the stored choice in each row.
	 */
	public void modifyInit() {
		auto_chk = getIntent().getBooleanExtra("autoChk", false);
		autoMode = getIntent().getStringExtra("autoMode");

		if (auto_chk) {
			if (autoMode.equals("부분자동")) {
				Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}
		}
		// Replaces the empty array from init. The loop below follows the length of this received
		// array, and position i maps to row i.
		selectList = getIntent().getStringArrayExtra("selectList");

		for (int i = 0; i < selectList.length; i++) {
			// Only the three strings below are recognised. Any other value, including "", leaves
			// that row unhighlighted but keeps the value in selectList.
			switch (selectList[i]) {
			case "승":
				modifyChoice_btn(select_victorybtn[i], select_drawbtn[i],
						select_losebtn[i], i);
				break;
			case "5":
				modifyChoice_btn(select_drawbtn[i], select_victorybtn[i],
						select_losebtn[i], i);
				break;
			case "패":
				modifyChoice_btn(select_losebtn[i], select_victorybtn[i],
						select_drawbtn[i], i);
				break;
			}
		}
	}

	/**
	 * Unconditionally marks activebtn as selected (shape6, white text) and the other two as
	 * unselected (shape5, dark text), then stores activebtn's text. Unlike choice_btn, it never
	 * toggles, so restoring a row cannot clear it.
	 */
	public void modifyChoice_btn(Button activebtn, Button btn1, Button btn2,
			int index) {
		activebtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.proto_btnshape6));
		activebtn.setTextColor(Color.parseColor("#FFFFFF"));

		btn1.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.proto_btnshape5));
		btn1.setTextColor(Color.parseColor("#024f6d"));

		btn2.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.proto_btnshape5));
		btn2.setTextColor(Color.parseColor("#024f6d"));

		// Stores the button label, so the label must equal the string that modifyInit matches on
		// for a round trip to restore it.
		selectList[index] = activebtn.getText().toString();
	}

	/**
	 * Looks up every view, sets the title from the intent, registers this activity as the click
	 * listener for all buttons and sequence labels, and resets every row to "".
	 */
	public void init() {
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_auto = (Button) findViewById(R.id.btn_auto);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);

		game_title = (TextView) findViewById(R.id.game_title);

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

		// select_lin 0 to 3 picks one of four titles. Any other value, including the default -1,
		// keeps the layout's title text.
		switch (getIntent().getIntExtra("select_lin", -1)) {
		case 0:
			game_title.setText("단식A");
			break;
		case 1:
			game_title.setText("단식B");
			break;
		case 2:
			game_title.setText("단식C");
			break;
		case 3:
			game_title.setText("단식D");
			break;
		}

		// The loop is bounded by txt_seq.length, which relies on all four row arrays having the
		// same length of 14.
		for (int i = 0; i < txt_seq.length; i++) {
			// The sequence labels are registered here, but onClick has no case for their ids, so
			// tapping them does nothing.
			txt_seq[i].setOnClickListener(this);
			select_victorybtn[i].setOnClickListener(this);
			select_drawbtn[i].setOnClickListener(this);
			select_losebtn[i].setOnClickListener(this);

			// An empty string means the row has no choice. Both sendResult and choice_btn test for
			// it with equals("").
			selectList[i] = "";
		}
		autoMode = "";
		btn_ok.setOnClickListener(this);
		btn_auto.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
	}

	/**
	 * Toggles a row in three cases. If the row is empty, activebtn becomes selected. If activebtn
	 * is already the stored choice, it is deselected and the row goes back to "". Otherwise the
	 * selection moves to activebtn. For example, after tapping the victory button in row 0,
	 * selectList[0] holds its label; tapping it again resets it to "", while tapping the lose
	 * button instead highlights lose and dims the other two.
	 */
	public void choice_btn(Button activebtn, Button btn1, Button btn2, int index) {
		if (selectList[index].equals("")) {
			activebtn.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.proto_btnshape6));
			activebtn.setTextColor(Color.parseColor("#FFFFFF"));

			btn1.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.proto_btnshape5));
			btn1.setTextColor(Color.parseColor("#024f6d"));

			btn2.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.proto_btnshape5));
			btn2.setTextColor(Color.parseColor("#024f6d"));

			selectList[index] = activebtn.getText().toString();
		} else {
			// Only activebtn is restyled on deselect, because btn1 and btn2 were already
			// unselected when activebtn held the choice.
			if (selectList[index].equals(activebtn.getText().toString())) {
				activebtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.proto_btnshape5));
				activebtn.setTextColor(Color.parseColor("#024f6d"));

				selectList[index] = "";
			} else {
				activebtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.proto_btnshape6));
				activebtn.setTextColor(Color.parseColor("#FFFFFF"));

				btn1.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.proto_btnshape5));
				btn1.setTextColor(Color.parseColor("#024f6d"));

				btn2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.proto_btnshape5));
				btn2.setTextColor(Color.parseColor("#024f6d"));

				selectList[index] = activebtn.getText().toString();
			}
		}
	}

	/**
	 * With true (auto button) it accepts rows left empty, but refuses when every row is filled.
	 * With false (OK button) it requires every row to be filled. When it accepts, it returns
	 * selectList, select_lin under the key selectCount, and autoChk and autoMode, with code 2 when
	 * the intent had modify_flag and code 1 otherwise.
	 */
	public void sendResult(boolean win_lose_chk) {
		boolean modify_chk = getIntent().getBooleanExtra("modify_flag", false);

		Intent intent = new Intent();

		BaseballWin1LossBean baseballBean = new BaseballWin1LossBean();

		if (win_lose_chk) {
			int select_line = getIntent().getIntExtra("select_lin", -1);
			int noSelectCount = 0;
			int selectCount = 0;

			// Counts empty and filled rows; together they always sum to selectList.length.
			for (int i = 0; i < selectList.length; i++) {
				if (selectList[i].equals("")) {
					noSelectCount++;
				} else {
					selectCount++;
				}
			}

			// Example: with 3 of 14 rows chosen, noSelectCount is 11, which is neither 0 nor 14,
			// so the mode becomes partial. With no row chosen, noSelectCount is 14 and autoMode
			// keeps its earlier value: "" from init, or the value passed in when editing.
			if (noSelectCount != 0 && noSelectCount < selectList.length) {
				autoMode = "부분자동";
			}

			// When every row is already chosen, the toast tells the user to press OK instead, and
			// the method returns without setting a result or finishing, so the dialog stays open.
			if (selectCount == selectList.length) {
				autoMode = "";

				Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// Editing path: adds modifyConfirm and omits addCount, which only the new-selection
			// branch forwards.
			if (modify_chk) {
				intent.putExtra("selectCount", select_line);
				intent.putExtra("modifyConfirm", modify_chk);
				intent.putExtra("autoChk", true);
				intent.putExtra("selectList", selectList);
				intent.putExtra("autoMode", autoMode);
				setResult(RESULT_CODE_MODIFY, intent);
				finish();
			} else {
				// addCount from the launching intent is passed back unchanged, defaulting to -1
				// when absent.
				int addCount = getIntent().getIntExtra("addCount", -1);
				intent.putExtra("selectCount", select_line);
				intent.putExtra("selectList", selectList);
				intent.putExtra("autoChk", true);
				intent.putExtra("addCount", addCount);
				intent.putExtra("autoMode", autoMode);
				setResult(RESULT_CODE_OK, intent);
				finish();
			}
		} else {
			// 선택매치 에러
			for (int i = 0; i < selectList.length; i++) {
				if (selectList[i].equals("")) {
					Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",
							Toast.LENGTH_SHORT).show();
					return;
				}
			}

			int select_line = getIntent().getIntExtra("select_lin", -1);

			// Mirrors the auto branch, except autoChk is false and autoMode is passed through
			// without being recomputed.
			if (modify_chk) {
				intent.putExtra("selectCount", select_line);
				intent.putExtra("modifyConfirm", modify_chk);
				intent.putExtra("selectList", selectList);
				intent.putExtra("autoChk", false);
				intent.putExtra("autoMode", autoMode);
				setResult(RESULT_CODE_MODIFY, intent);
				finish();
			} else {
				int addCount = getIntent().getIntExtra("addCount", -1);
				intent.putExtra("selectCount", select_line);
				intent.putExtra("selectList", selectList);
				intent.putExtra("addCount", addCount);
				intent.putExtra("autoChk", false);
				intent.putExtra("autoMode", autoMode);
				setResult(RESULT_CODE_OK, intent);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id. The three action buttons end the dialog, and each row button
		// calls choice_btn with that row's index.
		switch (v.getId()) {
		case R.id.btn_ok:
			sendResult(false);
			break;
		case R.id.btn_auto:
			sendResult(true);
			break;
		case R.id.btn_cancel:
			int select_line = getIntent().getIntExtra("select_lin", -1);
			Intent intent = new Intent();

			// Cancel returns select_lin minus one. For example, select_lin 2 returns 1, and a
			// missing extra (-1) returns -2.
			intent.putExtra("selectCount", select_line - 1);
			setResult(RESULT_CODE_CANCEL, intent);
			finish();
			break;
		case R.id.select_victorybtn1:
			choice_btn(select_victorybtn[0], select_drawbtn[0],
					select_losebtn[0], 0);
			break;
		case R.id.select_drawbtn1:
			choice_btn(select_drawbtn[0], select_victorybtn[0],
					select_losebtn[0], 0);
			break;
		// Here the draw button is passed before the victory button, unlike the other cases.
		// choice_btn styles btn1 and btn2 the same way, so the order of the two non-tapped buttons
		// has no effect.
		case R.id.select_losebtn1:
			choice_btn(select_losebtn[0], select_drawbtn[0],
					select_victorybtn[0], 0);
			break;
		case R.id.select_victorybtn2:
			choice_btn(select_victorybtn[1], select_drawbtn[1],
					select_losebtn[1], 1);
			break;
		case R.id.select_drawbtn2:
			choice_btn(select_drawbtn[1], select_victorybtn[1],
					select_losebtn[1], 1);
			break;
		case R.id.select_losebtn2:
			choice_btn(select_losebtn[1], select_drawbtn[1],
					select_victorybtn[1], 1);
			break;
		case R.id.select_victorybtn3:
			choice_btn(select_victorybtn[2], select_drawbtn[2],
					select_losebtn[2], 2);
			break;
		case R.id.select_drawbtn3:
			choice_btn(select_drawbtn[2], select_victorybtn[2],
					select_losebtn[2], 2);
			break;
		case R.id.select_losebtn3:
			choice_btn(select_losebtn[2], select_drawbtn[2],
					select_victorybtn[2], 2);
			break;
		case R.id.select_victorybtn4:
			choice_btn(select_victorybtn[3], select_drawbtn[3],
					select_losebtn[3], 3);
			break;
		case R.id.select_drawbtn4:
			choice_btn(select_drawbtn[3], select_victorybtn[3],
					select_losebtn[3], 3);
			break;
		case R.id.select_losebtn4:
			choice_btn(select_losebtn[3], select_drawbtn[3],
					select_victorybtn[3], 3);
			break;
		case R.id.select_victorybtn5:
			choice_btn(select_victorybtn[4], select_drawbtn[4],
					select_losebtn[4], 4);
			break;
		case R.id.select_drawbtn5:
			choice_btn(select_drawbtn[4], select_victorybtn[4],
					select_losebtn[4], 4);
			break;
		case R.id.select_losebtn5:
			choice_btn(select_losebtn[4], select_drawbtn[4],
					select_victorybtn[4], 4);
			break;
		case R.id.select_victorybtn6:
			choice_btn(select_victorybtn[5], select_drawbtn[5],
					select_losebtn[5], 5);
			break;
		case R.id.select_drawbtn6:
			choice_btn(select_drawbtn[5], select_victorybtn[5],
					select_losebtn[5], 5);
			break;
		case R.id.select_losebtn6:
			choice_btn(select_losebtn[5], select_drawbtn[5],
					select_victorybtn[5], 5);
			break;
		case R.id.select_victorybtn7:
			choice_btn(select_victorybtn[6], select_drawbtn[6],
					select_losebtn[6], 6);
			break;
		case R.id.select_drawbtn7:
			choice_btn(select_drawbtn[6], select_victorybtn[6],
					select_losebtn[6], 6);
			break;
		case R.id.select_losebtn7:
			choice_btn(select_losebtn[6], select_drawbtn[6],
					select_victorybtn[6], 6);
			break;
		case R.id.select_victorybtn8:
			choice_btn(select_victorybtn[7], select_drawbtn[7],
					select_losebtn[7], 7);
			break;
		case R.id.select_drawbtn8:
			choice_btn(select_drawbtn[7], select_victorybtn[7],
					select_losebtn[7], 7);
			break;
		case R.id.select_losebtn8:
			choice_btn(select_losebtn[7], select_drawbtn[7],
					select_victorybtn[7], 7);
			break;
		case R.id.select_victorybtn9:
			choice_btn(select_victorybtn[8], select_drawbtn[8],
					select_losebtn[8], 8);
			break;
		case R.id.select_drawbtn9:
			choice_btn(select_drawbtn[8], select_victorybtn[8],
					select_losebtn[8], 8);
			break;
		case R.id.select_losebtn9:
			choice_btn(select_losebtn[8], select_drawbtn[8],
					select_victorybtn[8], 8);
			break;
		case R.id.select_victorybtn10:
			choice_btn(select_victorybtn[9], select_drawbtn[9],
					select_losebtn[9], 9);
			break;
		case R.id.select_drawbtn10:
			choice_btn(select_drawbtn[9], select_victorybtn[9],
					select_losebtn[9], 9);
			break;
		case R.id.select_losebtn10:
			choice_btn(select_losebtn[9], select_drawbtn[9],
					select_victorybtn[9], 9);
			break;
		case R.id.select_victorybtn11:
			choice_btn(select_victorybtn[10], select_drawbtn[10],
					select_losebtn[10], 10);
			break;
		case R.id.select_drawbtn11:
			choice_btn(select_drawbtn[10], select_victorybtn[10],
					select_losebtn[10], 10);
			break;
		case R.id.select_losebtn11:
			choice_btn(select_losebtn[10], select_drawbtn[10],
					select_victorybtn[10], 10);
			break;
		case R.id.select_victorybtn12:
			choice_btn(select_victorybtn[11], select_drawbtn[11],
					select_losebtn[11], 11);
			break;
		case R.id.select_drawbtn12:
			choice_btn(select_drawbtn[11], select_victorybtn[11],
					select_losebtn[11], 11);
			break;
		case R.id.select_losebtn12:
			choice_btn(select_losebtn[11], select_drawbtn[11],
					select_victorybtn[11], 11);
			break;
		case R.id.select_victorybtn13:
			choice_btn(select_victorybtn[12], select_drawbtn[12],
					select_losebtn[12], 12);
			break;
		case R.id.select_drawbtn13:
			choice_btn(select_drawbtn[12], select_victorybtn[12],
					select_losebtn[12], 12);
			break;
		case R.id.select_losebtn13:
			choice_btn(select_losebtn[12], select_drawbtn[12],
					select_victorybtn[12], 12);
			break;
		// Last row, index 13. It matches the fixed array size of 14, so adding rows needs new
		// array sizes, new lookups in init and new cases here.
		case R.id.select_victorybtn14:
			choice_btn(select_victorybtn[13], select_drawbtn[13],
					select_losebtn[13], 13);
			break;
		case R.id.select_drawbtn14:
			choice_btn(select_drawbtn[13], select_victorybtn[13],
					select_losebtn[13], 13);
			break;
		case R.id.select_losebtn14:
			choice_btn(select_losebtn[13], select_drawbtn[13],
					select_victorybtn[13], 13);
			break;
		}
	}
}
