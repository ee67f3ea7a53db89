/*
 * Lets the user mark buttons in fifteen pairs of two (thirty buttons in three groups of five
 * pairs) and pick a stake from a dialog of amount check boxes. It then hands the marks, stake and
 * computed total back to the calling screen. onCreate wires the views through init and, when the
 * caller sets modifyFlag, replays an earlier selection through modify_init. Button taps reach
 * choicebtn through onClick, which keeps oxChk, oxChkStr and the button look in step, while the
 * money buttons open createDialog, which sets resultMoney and m_data_arr. sendData counts marks
 * per pair with resultMultifly, multiplies the counts by the stake, enforces a 100000 cap and
 * finishes with result code 2 and the data as Intent extras.
 */
package com.mimevia.ktoto.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

public class OxTripleChoice extends Activity implements View.OnClickListener {
	private Button btn_ok, btn_cancel, btn_auto, select_money1, select_money2;
	private LinearLayout lin_cancel;
	/**
	 * Index i is the button with layout id btn_ox(i+1); oxChk and oxChkStr are parallel to it, and
	 * choicebtn is the only place that changes all three together.
	 */
	private Button[] oxBtn = new Button[30];
	private String[] oxChkStr = new String[30]; // 체크된 승무패 저장할 스트링 배열
	private String resultMoney, choiceMoney, m_data, autoMode;
	private String[] m_data_arr;
	/**
	 * One entry per group of five pairs: "" when no pair in the group is marked, "부분자동" when some
	 * are, "선택" when all five are; written by sendData and read back by modify_init.
	 */
	private String[] tripleAutoMode = new String[3]; // 트리플 자동구매 여부 판단 저장할 스트링 배열
	private boolean autoFlag = false;
	private boolean modifyFlag = false; // 수정구매여부 판단하는 변수 (수정구매일경우 true)
	private boolean[] oxChk = new boolean[30];
	private CheckBox[] mCheckBoxs;

	private static final int RESULT_CODE_OK = 2; // 구매하러 가기 결과 코드
	private static final int RESULT_CODE_CANCEL = 0; // 취소 결과 코드

	private Dialog mMainDialog;
	/**
	 * Marked buttons in each of the 15 pairs, 0 to 2 each; rebuilt from oxChkStr by resultMultifly
	 * before every use.
	 */
	private int[] oxCount = new int[15];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since the platform refuses window features once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// A fresh LayoutParams replaces the window attributes, so only the dim-behind flag and its
		// half-strength amount apply, making the screen look like an overlay.
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
		layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		layoutParams.dimAmount = 0.5f;
		getWindow().setAttributes(layoutParams);

		setContentView(R.layout.activity_ox_triple_choice);
		// init has to run before modify_init, because it finds the buttons and fills oxChkStr with
		// "" that choicebtn relies on.
		init();

		modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
		// 수정구매페이지 돌아왔을경우 기존 선택데이터 표시
		if (modifyFlag == true) {
			modify_init();
		}
	}

	/**
	 * Restores a previous selection from the extras sendData wrote (autoFlag, autoMode,
	 * selectPrice, m_data, tripleChkStr). selectPrice must be a plain integer string, or
	 * moneyComma throws NumberFormatException.
	 */
	public void modify_init() {
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);
		tripleAutoMode = getIntent().getStringArrayExtra("autoMode");
		resultMoney = getIntent().getStringExtra("selectPrice");
		m_data = getIntent().getStringExtra("m_data");
		// Amount labels such as "1,000" and "500", which createDialog matches to pre-check its
		// boxes.
		m_data_arr = m_data.split("_");
		select_money1.setText(moneyComma(resultMoney) + "원");

		if (autoFlag == true) {
			// autoMode becomes "부분자동" if any group had marks; otherwise it stays "" from init and
			// the second toast is shown.
			for (int i = 0; i < tripleAutoMode.length; i++) {
				if (tripleAutoMode[i].equals("부분자동") || tripleAutoMode[i].equals("선택")) {
					autoMode = "부분자동";
				}
			}
			if (autoMode.equals("부분자동")) {
				Toast.makeText(OxTripleChoice.this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(OxTripleChoice.this, "선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}
		}

		String[] tripleOxChkStr = getIntent().getStringArrayExtra("tripleChkStr");

		// oxChk is still all false here, so each nonempty saved entry passed to choicebtn turns
		// its button on and copies the button text back into oxChkStr.
		for (int i = 0; i < tripleOxChkStr.length; i++) {
			if (tripleOxChkStr.equals("") || tripleOxChkStr[i].equals(""))
				;
			else {
				choicebtn(i);
			}
		}
	}

	public void init() {
		btn_ok = (Button) findViewById(R.id.btn_ok);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
		btn_auto = (Button) findViewById(R.id.btn_auto);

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

		oxBtn[20] = (Button) findViewById(R.id.btn_ox21);
		oxBtn[21] = (Button) findViewById(R.id.btn_ox22);
		oxBtn[22] = (Button) findViewById(R.id.btn_ox23);
		oxBtn[23] = (Button) findViewById(R.id.btn_ox24);
		oxBtn[24] = (Button) findViewById(R.id.btn_ox25);
		oxBtn[25] = (Button) findViewById(R.id.btn_ox26);
		oxBtn[26] = (Button) findViewById(R.id.btn_ox27);
		oxBtn[27] = (Button) findViewById(R.id.btn_ox28);
		oxBtn[28] = (Button) findViewById(R.id.btn_ox29);
		oxBtn[29] = (Button) findViewById(R.id.btn_ox30);

		select_money1 = (Button) findViewById(R.id.select_money1);
		select_money2 = (Button) findViewById(R.id.select_money2);

		// The first three passes also blank tripleAutoMode, so the equals calls in modify_init and
		// sendData see "" rather than null.
		for (int i = 0; i < oxBtn.length; i++) {
			oxChkStr[i] = "";
			oxBtn[i].setOnClickListener(this);
			if (i < 3) {
				tripleAutoMode[i] = "";
			}
		}
		// "" means no stake chosen yet; the manual branch of sendData refuses it with a toast.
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
	 * Toggles one button: off to on sets the filled drawable, white text, oxChk true and stores
	 * the button label; on to off restores the outline look and clears the entry to "".
	 */
	public void choicebtn(int arg) {
		if (oxChk[arg] == false) {
			oxBtn[arg].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
			oxBtn[arg].setTextColor(Color.parseColor("#FFFFFF"));
			// boolean 값을 바꿔줌
			oxChk[arg] = true;
			oxChkStr[arg] = oxBtn[arg].getText().toString();
		} else {
			oxBtn[arg].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
			oxBtn[arg].setTextColor(Color.parseColor("#024f6d"));
			oxChk[arg] = false;
			oxChkStr[arg] = "";
		}
	}

	/**
	 * Counts marked buttons per pair, where a pair is button i and button i+5 inside each block of
	 * ten, giving counts 0 to 4 from buttons 0-9, 5 to 9 from 10-19 and 10 to 14 from 20-29.
	 */
	public void resultMultifly() {
		oxCount[0] = 0;
		oxCount[1] = 0;
		oxCount[2] = 0;
		oxCount[3] = 0;
		oxCount[4] = 0;
		oxCount[5] = 0;
		oxCount[6] = 0;
		oxCount[7] = 0;
		oxCount[8] = 0;
		oxCount[9] = 0;
		oxCount[10] = 0;
		oxCount[11] = 0;
		oxCount[12] = 0;
		oxCount[13] = 0;
		oxCount[14] = 0;

		// Each index falls through the nested tests until the one naming it. For example, i=7
		// fails `i != 2 && i != 7` and adds to oxCount[2], and i=28 adds to oxCount[13]; a button
		// counts only when its oxChkStr entry is nonempty.
		for (int i = 0; i < oxChkStr.length; i++) {
			if (i != 0 && i != 5) {
				if (i != 1 && i != 6) {
					if (i != 2 && i != 7) {
						if (i != 3 && i != 8) {
							if (i != 4 && i != 9) {
								if (i != 10 && i != 15) {
									if (i != 11 && i != 16) {
										if (i != 12 && i != 17) {
											if (i != 13 && i != 18) {
												if (i != 14 && i != 19) {
													if (i != 20 && i != 25) {
														if (i != 21 && i != 26) {
															if (i != 22 && i != 27) {
																if ((i != 23 && i != 28)) {
																	if ((i == 24 || i == 29)) {
																		if (!oxChkStr[i].equals("")) {
																			oxCount[14] = oxCount[14] + 1;
																		}
																	}
																} else {
																	if (!oxChkStr[i].equals("")) {
																		oxCount[13] = oxCount[13] + 1;
																	}
																}
															} else {
																if (!oxChkStr[i].equals("")) {
																	oxCount[12] = oxCount[12] + 1;
																}
															}
														} else {
															if (!oxChkStr[i].equals("")) {
																oxCount[11] = oxCount[11] + 1;
															}
														}
													} else {
														if (!oxChkStr[i].equals("")) {
															oxCount[10] = oxCount[10] + 1;
														}
													}
												} else {
													if (!oxChkStr[i].equals("")) {
														oxCount[9] = oxCount[9] + 1;
													}
												}
											} else {
												if (!oxChkStr[i].equals("")) {
													oxCount[8] = oxCount[8] + 1;
												}
											}
										} else {
											if (!oxChkStr[i].equals("")) {
												oxCount[7] = oxCount[7] + 1;
											}
										}
									} else {
										if (!oxChkStr[i].equals("")) {
											oxCount[6] = oxCount[6] + 1;
										}
									}
								} else {
									if (!oxChkStr[i].equals("")) {
										oxCount[5] = oxCount[5] + 1;
									}
								}
							} else {
								if (!oxChkStr[i].equals("")) {
									oxCount[4] = oxCount[4] + 1;
								}
							}
						} else {
							if (!oxChkStr[i].equals("")) {
								oxCount[3] = oxCount[3] + 1;
							}
						}
					} else {
						if (!oxChkStr[i].equals("")) {
							oxCount[2] = oxCount[2] + 1;
						}
					}
				} else {
					if (!oxChkStr[i].equals("")) {
						oxCount[1] = oxCount[1] + 1;
					}
				}
			} else {
				if (!oxChkStr[i].equals("")) {
					oxCount[0] = oxCount[0] + 1;
				}
			}
		}
	}

	/**
	 * Validates the marks and stake, computes the total and returns everything to the caller. auto
	 * true comes from the auto button and lets pairs stay unmarked; false comes from OK and
	 * requires every pair.
	 */
	public void sendData(boolean auto) {
		long totalMoney = 0;
		autoFlag = auto;

		// 콤마 제거하고 문자열형태로 전달
		String tempMoneyText = select_money1.getText().toString().replaceAll(",", "");
		String tempMoneyResult = tempMoneyText.substring(0, tempMoneyText.length() - 1);

		Intent intent = new Intent(this, SoccerSpecial.class);
		intent.putExtra("autoFlag", autoFlag);
		// Counts are rebuilt here so both branches work from the current oxChkStr.
		resultMultifly();

		if (autoFlag == true) {
			if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
				Toast.makeText(OxTripleChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
				return;
			}

			// Order matters: a group is first set to "부분자동" if any pair has marks, then
			// overwritten with "선택" if all five do, then cleared to "" if none do.
			if (oxCount[0] > 0 || oxCount[1] > 0 || oxCount[2] > 0 || oxCount[3] > 0
					|| oxCount[4] > 0) {
				tripleAutoMode[0] = "부분자동";
			}

			if (oxCount[5] > 0 || oxCount[6] > 0 || oxCount[7] > 0 || oxCount[8] > 0
					|| oxCount[9] > 0) {
				tripleAutoMode[1] = "부분자동";
			}

			if (oxCount[10] > 0 || oxCount[11] > 0 || oxCount[12] > 0 || oxCount[13] > 0
					|| oxCount[14] > 0) {
				tripleAutoMode[2] = "부분자동";
			}

			if (oxCount[0] > 0 && oxCount[1] > 0 && oxCount[2] > 0 && oxCount[3] > 0
					&& oxCount[4] > 0) {
				tripleAutoMode[0] = "선택";
			}

			if (oxCount[5] > 0 && oxCount[6] > 0 && oxCount[7] > 0 && oxCount[8] > 0
					&& oxCount[9] > 0) {
				tripleAutoMode[1] = "선택";
			}

			if (oxCount[10] > 0 && oxCount[11] > 0 && oxCount[12] > 0 && oxCount[13] > 0
					&& oxCount[14] > 0) {
				tripleAutoMode[2] = "선택";
			}

			if (oxCount[0] == 0 && oxCount[1] == 0 && oxCount[2] == 0 && oxCount[3] == 0
					&& oxCount[4] == 0) {
				tripleAutoMode[0] = "";
			}

			if (oxCount[5] == 0 && oxCount[6] == 0 && oxCount[7] == 0 && oxCount[8] == 0
					&& oxCount[9] == 0) {
				tripleAutoMode[1] = "";
			}

			if (oxCount[10] == 0 && oxCount[11] == 0 && oxCount[12] == 0 && oxCount[13] == 0
					&& oxCount[14] == 0) {
				tripleAutoMode[2] = "";
			}

			// In auto mode an unmarked pair counts as 1, so it does not zero the product; e.g.
			// only pair 0 double-marked with stake 1000 gives 2*1*...*1*1000 = 2000.
			for (int i = 0; i < oxCount.length; i++) {
				if (oxCount[i] == 0) {
					oxCount[i] = 1;
				}
			}

			totalMoney = (oxCount[0] * oxCount[1] * oxCount[2] * oxCount[3] * oxCount[4]
					* oxCount[5] * oxCount[6] * oxCount[7] * oxCount[8] * oxCount[9]
					* oxCount[10] * oxCount[11] * oxCount[12] * oxCount[13] * oxCount[14])
					* Long.parseLong(resultMoney);

			// The same 100000 cap is checked in both branches; on refusal the activity stays open
			// with all marks kept.
			if (totalMoney > 100000) {
				Toast.makeText(OxTripleChoice.this,
						"최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalMoney), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			intent.putExtra("TotalMoney", String.valueOf(totalMoney));
			intent.putExtra("selectPrice", tempMoneyResult);
		} else {
			// Manual purchase needs at least one mark in each of the fifteen pairs.
			if (oxCount[0] == 0 || oxCount[1] == 0 || oxCount[2] == 0 || oxCount[3] == 0
					|| oxCount[4] == 0 || oxCount[5] == 0 || oxCount[6] == 0 || oxCount[7] == 0
					|| oxCount[8] == 0 || oxCount[9] == 0 || oxCount[10] == 0
					|| oxCount[11] == 0 || oxCount[12] == 0 || oxCount[13] == 0
					|| oxCount[14] == 0) {
				Toast.makeText(OxTripleChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT)
						.show();
				return;
			} else {
				if (resultMoney.equals("") || resultMoney.equals("0")) {
					Toast.makeText(OxTripleChoice.this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
					return;
				}

				// Each double-marked pair doubles the total: three doubled pairs at stake 5000
				// give 8*5000 = 40000 and pass, but at stake 20000 give 160000 and are refused.
				totalMoney = (oxCount[0] * oxCount[1] * oxCount[2] * oxCount[3] * oxCount[4]
						* oxCount[5] * oxCount[6] * oxCount[7] * oxCount[8] * oxCount[9]
						* oxCount[10] * oxCount[11] * oxCount[12] * oxCount[13] * oxCount[14])
						* Long.parseLong(resultMoney);

				if (totalMoney > 100000) {
					Toast.makeText(OxTripleChoice.this,
							"최대 100000원 까지입니다. 현재금액 : " + String.valueOf(totalMoney),
							Toast.LENGTH_SHORT).show();
					return;
				}

				intent.putExtra("TotalMoney", String.valueOf(totalMoney));
				intent.putExtra("selectPrice", tempMoneyResult);
			}
		}

		// Rejoins the amount labels with "_" into m_data, so the caller gets them in the same form
		// modify_init later splits.
		for (int i = 0; i < m_data_arr.length; i++) {
			if (i == 0) {
				m_data = m_data_arr[i];
			} else {
				m_data += "_" + m_data_arr[i];
			}
		}

		intent.putExtra("tripleChkStr", oxChkStr);
		intent.putExtra("autoMode", tripleAutoMode);
		intent.putExtra("m_data", m_data);
		// Code 2 tells the caller the extras are present; cancel paths finish without setting a
		// result.
		setResult(RESULT_CODE_OK, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		// Maps each button id to its pair index for choicebtn, and routes the auto, OK, cancel and
		// money buttons.
		switch (v.getId()) {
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
			case R.id.btn_ox21:
				choicebtn(20);
				break;
			case R.id.btn_ox22:
				choicebtn(21);
				break;
			case R.id.btn_ox23:
				choicebtn(22);
				break;
			case R.id.btn_ox24:
				choicebtn(23);
				break;
			case R.id.btn_ox25:
				choicebtn(24);
				break;
			case R.id.btn_ox26:
				choicebtn(25);
				break;
			case R.id.btn_ox27:
				choicebtn(26);
				break;
			case R.id.btn_ox28:
				choicebtn(27);
				break;
			case R.id.btn_ox29:
				choicebtn(28);
				break;
			case R.id.btn_ox30:
				choicebtn(29);
				break;
			case R.id.btn_auto:
				sendData(true);
				break;
			case R.id.btn_ok:
				sendData(false);
				break;
			case R.id.btn_cancel:
				// Finishing without setResult gives the caller the platform default
				// RESULT_CANCELED.
				finish();
				break;
			case R.id.lin_cancel:
				finish();
				break;
			case R.id.select_money1:
				// A new dialog is built on every tap, so its boxes are re-checked from the current
				// m_data_arr each time.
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
	 * Builds the stake picker: thirteen amount check boxes whose labels are summed into
	 * resultMoney when the user confirms.
	 */
	private AlertDialog createDialog() {
		View dialogView = getLayoutInflater().inflate(R.layout.dialog_proto, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("금액선택");
		builder.setView(dialogView);

		mCheckBoxs = new CheckBox[13];
		mCheckBoxs[0] = (CheckBox) dialogView.findViewById(R.id.proto_money1);
		mCheckBoxs[1] = (CheckBox) dialogView.findViewById(R.id.proto_money2);
		mCheckBoxs[2] = (CheckBox) dialogView.findViewById(R.id.proto_money3);
		mCheckBoxs[3] = (CheckBox) dialogView.findViewById(R.id.proto_money4);
		mCheckBoxs[4] = (CheckBox) dialogView.findViewById(R.id.proto_money5);
		mCheckBoxs[5] = (CheckBox) dialogView.findViewById(R.id.proto_money6);
		mCheckBoxs[6] = (CheckBox) dialogView.findViewById(R.id.proto_money7);
		mCheckBoxs[7] = (CheckBox) dialogView.findViewById(R.id.proto_money8);
		mCheckBoxs[8] = (CheckBox) dialogView.findViewById(R.id.proto_money9);
		mCheckBoxs[9] = (CheckBox) dialogView.findViewById(R.id.proto_money10);
		mCheckBoxs[10] = (CheckBox) dialogView.findViewById(R.id.proto_money11);
		mCheckBoxs[11] = (CheckBox) dialogView.findViewById(R.id.proto_money12);
		mCheckBoxs[12] = (CheckBox) dialogView.findViewById(R.id.proto_money13);

		// Matching is on the exact label text, commas included, so only entries saved from these
		// same labels re-check a box.
		if (m_data_arr != null) {
			for (int m_data_i = 0; m_data_i < m_data_arr.length; m_data_i++) {
				switch (m_data_arr[m_data_i]) {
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
			public void onClick(DialogInterface dialog, int which) {
				int totalSum = 0;
				// The old value is kept so a refused total can put it back.
				String keptMoney = resultMoney;
				resultMoney = "";
				choiceMoney = "";

				// Labels are joined in box order with a trailing "_"; split drops the resulting
				// empty last piece.
				for (int i = 0; i < mCheckBoxs.length; i++) {
					if (mCheckBoxs[i].isChecked()) {
						resultMoney += mCheckBoxs[i].getText().toString() + "_";
					}
				}

				// Example: ticking 500 and 1,000 gives "500_1,000_", which is parsed as 500 + 1000
				// = 1500, shown as "1,500원" and stored as "1500".
				if (!resultMoney.equals("")) {
					String[] split_v = resultMoney.split("_");
					for (int i = 0; i < split_v.length; i++) {
						split_v[i] = split_v[i].replace(",", "");
						totalSum += Integer.parseInt(split_v[i]);
					}

					// Sums above 100000 are refused with a toast, and m_data_arr, the displayed
					// amount and resultMoney keep their previous values ("" if none yet).
					if (totalSum > 100000) {
						Toast.makeText(OxTripleChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
						resultMoney = keptMoney;
					} else {
						m_data_arr = resultMoney.split("_");
						select_money1.setText(moneyComma(String.valueOf(totalSum)) + "원");
						resultMoney = String.valueOf(totalSum);
					}
				} else {
					// No box ticked: if nothing was ever chosen the user is prompted. Otherwise
					// the stake is read back from the displayed amount and m_data_arr is left as
					// it was.
					if ((select_money1.getText().toString()).equals("금액선택")) {
						Toast.makeText(OxTripleChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
					} else {
						resultMoney = select_money1.getText().toString().replaceAll(",", "");
						// Drops the trailing "원" after the commas are removed, the same way
						// sendData does.
						resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
					}
				}

				// Dismisses through the field, not the dialog argument, using the null and showing
				// check in setDismiss.
				setDismiss(mMainDialog);
			}
		});

		builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				setDismiss(mMainDialog);
			}
		});

		return builder.create();
	}

	private void setDismiss(Dialog dialog) {
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	/**
	 * Parses the amount as an int and formats it with Korean-locale grouping, e.g. "1500" becomes
	 * "1,500"; input that is not an integer throws NumberFormatException.
	 */
	public static String moneyComma(String args) {
		int tempInt = Integer.parseInt(args);
		DecimalFormat fmt = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		return fmt.format(tempInt);
	}
}
