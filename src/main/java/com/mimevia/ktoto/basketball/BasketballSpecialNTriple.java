/*
 * Runs a dimmed, title-less screen where the user toggles 36 buttons, grouped as six groups of six
 * that pair up home and guest for three rows, and picks a stake from a dialog of 13 amount
 * checkboxes. choicebtn keeps tripleChk and tripleChkStr in step, and autoModeChk turns
 * tripleChkStr into per-group counts in tripleCount. sendData multiplies those counts by the
 * chosen stake, rejects totals over 100000, and returns the selection with result code 2 before
 * finishing. The amount dialog writes resultMoney, choiceMoney, m_data_arr and the select_money1
 * label, which sendData later reads. When started with modifyFlag, modify_init reloads extras
 * under the same keys sendData writes, so init must run first to bind the views it touches.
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

public class BasketballSpecialNTriple extends Activity implements View.OnClickListener {
  private final static int RESULT_CODE_CANCEL = 0;
  /**
   * Passed to setResult only on a successful sendData; the cancel buttons just finish, leaving
   * Android's default RESULT_CANCELED, which is also 0.
   */
  private final static int RESULT_CODE_OK = 2;

  // 자동 체크
  private boolean autoFlag = false;
  // 재수정하기
  private boolean modifyFlag = false;

  private Button select_money1, select_money2, btn_ok, btn_cancel, btn_auto;
  private LinearLayout lin_cancel;

  /**
   * Index layout: 0-5 f_home, 6-11 f_guest, 12-17 s_home, 18-23 s_guest, 24-29 t_home, 30-35
   * t_guest; onClick, modify_init and autoModeChk all rely on this order.
   */
  private Button[] tripleBtn = new Button[36];
  /**
   * Holds a selected button's label, or "" when it is off; this is what gets counted, returned and
   * restored.
   */
  private String[] tripleChkStr = new String[36];
  /**
   * One entry per row pair (groups 0-1, 2-3, 4-5), set by the auto path of sendData to "부분자동",
   * "선택" or "".
   */
  private String[] tripleAutoMode = new String[3];
  /**
   * m_data is the underscore-joined list of checked amount labels, such as "1,000_5,000";
   * resultMoney is the summed stake as plain digits, and choiceMoney mirrors it.
   */
  private String m_data, resultMoney, choiceMoney, autoMode;
  private String[] m_data_arr;

  private boolean[] tripleChk = new boolean[36];
  /**
   * Marks per group of six, recomputed by autoModeChk before sendData reads it.
   */
  private int[] tripleCount = new int[6];

  private Dialog mMainDialog;
  /**
   * Rebuilt by each createDialog call; the positive-button handler reads the latest set.
   */
  private CheckBox[] mCheckBoxs;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, since Android rejects window features requested after
    // content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // A fresh LayoutParams replaces the window's attributes, so only the dim flag and its 0.5
    // amount are applied.
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    layoutParams.dimAmount = 0.5f;

    getWindow().setAttributes(layoutParams);

    setContentView(R.layout.activity_basketball_special_n_triple);
    // init binds every view and clears the arrays; modify_init relies on both, so this order must
    // stay.
    init();

    // 재수정시 초기화
    modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);

    if(modifyFlag) {
      modify_init();
    }
  }

  /**
   * Restores a previous selection from the launching intent: stake label, amount list, auto-mode
   * state and the marked buttons.
   */
  public void modify_init() {
    autoFlag = getIntent().getBooleanExtra("autoFlag", false);
    resultMoney = getIntent().getStringExtra("selectPrice");
    choiceMoney = getIntent().getStringExtra("choiceMoney");

    select_money1.setText(moneyComma(choiceMoney) + "원");

    m_data = getIntent().getStringExtra("m_data");

    // Splitting here lets createDialog pre-check the same amount boxes and lets sendData rejoin
    // them into m_data.
    m_data_arr = m_data.split("_");

    tripleAutoMode = getIntent().getStringArrayExtra("autoMode");

    // autoMode was set to "" by init, so the equals call below is made on a non-null value; any
    // row left as "부분자동" or "선택" yields the partial-auto toast, otherwise the plain auto toast.
    if(autoFlag) {
      for(int i = 0; i < tripleAutoMode.length; i++) {
        if(tripleAutoMode[i].equals("부분자동") || tripleAutoMode[i].equals("선택")) {
          autoMode = "부분자동";
        }
      }

      if(autoMode.equals("부분자동")) {
        Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
      }
    }


    // Each non-empty entry is toggled through choicebtn; since tripleChk starts all false, this
    // turns that button on, and tripleChkStr takes the button's current label rather than the
    // passed string. Entries past index 35 match no branch and are ignored.
    String[] tempTripleJoin = getIntent().getStringArrayExtra("tripleChkStr");

    for(int i = 0; i < tempTripleJoin.length; i++) {
      if(i < 6) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      } else if(i > 5 && i < 12) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      }  else if(i > 11 && i < 18) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      }  else if(i > 17 && i < 24) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      }  else if(i > 23 && i < 30) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      }  else if(i > 29 && i < 36) {
        if(!tempTripleJoin[i].equals("")) {
          choicebtn(tripleBtn[i], i);
        }
      }
    }
  }

  public void init() {
    btn_ok = findViewById(R.id.btn_ok);
    btn_cancel = findViewById(R.id.btn_cancel);
    lin_cancel = findViewById(R.id.lin_cancel);
    btn_auto = findViewById(R.id.btn_auto);

    tripleBtn[0] = findViewById(R.id.f_homeTripleBtn0);
    tripleBtn[1] = findViewById(R.id.f_homeTripleBtn1);
    tripleBtn[2] = findViewById(R.id.f_homeTripleBtn2);
    tripleBtn[3] = findViewById(R.id.f_homeTripleBtn3);
    tripleBtn[4] = findViewById(R.id.f_homeTripleBtn4);
    tripleBtn[5] = findViewById(R.id.f_homeTripleBtn5);
    tripleBtn[6] = findViewById(R.id.f_guestTripleBtn0);
    tripleBtn[7] = findViewById(R.id.f_guestTripleBtn1);
    tripleBtn[8] = findViewById(R.id.f_guestTripleBtn2);
    tripleBtn[9] = findViewById(R.id.f_guestTripleBtn3);
    tripleBtn[10] = findViewById(R.id.f_guestTripleBtn4);
    tripleBtn[11] = findViewById(R.id.f_guestTripleBtn5);

    tripleBtn[12] = findViewById(R.id.s_homeTripleBtn0);
    tripleBtn[13] = findViewById(R.id.s_homeTripleBtn1);
    tripleBtn[14] = findViewById(R.id.s_homeTripleBtn2);
    tripleBtn[15] = findViewById(R.id.s_homeTripleBtn3);
    tripleBtn[16] = findViewById(R.id.s_homeTripleBtn4);
    tripleBtn[17] = findViewById(R.id.s_homeTripleBtn5);
    tripleBtn[18] = findViewById(R.id.s_guestTripleBtn0);
    tripleBtn[19] = findViewById(R.id.s_guestTripleBtn1);
    tripleBtn[20] = findViewById(R.id.s_guestTripleBtn2);
    tripleBtn[21] = findViewById(R.id.s_guestTripleBtn3);
    tripleBtn[22] = findViewById(R.id.s_guestTripleBtn4);
    tripleBtn[23] = findViewById(R.id.s_guestTripleBtn5);

    tripleBtn[24] = findViewById(R.id.t_homeTripleBtn0);
    tripleBtn[25] = findViewById(R.id.t_homeTripleBtn1);
    tripleBtn[26] = findViewById(R.id.t_homeTripleBtn2);
    tripleBtn[27] = findViewById(R.id.t_homeTripleBtn3);
    tripleBtn[28] = findViewById(R.id.t_homeTripleBtn4);
    tripleBtn[29] = findViewById(R.id.t_homeTripleBtn5);
    tripleBtn[30] = findViewById(R.id.t_guestTripleBtn0);
    tripleBtn[31] = findViewById(R.id.t_guestTripleBtn1);
    tripleBtn[32] = findViewById(R.id.t_guestTripleBtn2);
    tripleBtn[33] = findViewById(R.id.t_guestTripleBtn3);
    tripleBtn[34] = findViewById(R.id.t_guestTripleBtn4);
    tripleBtn[35] = findViewById(R.id.t_guestTripleBtn5);

    select_money1 = findViewById(R.id.select_money1);
    select_money2 = findViewById(R.id.select_money2);

    // The loop runs once per button; the inner guards bound the resets to the smaller arrays.
    for(int i = 0; i < tripleChkStr.length; i++) {
      tripleChkStr[i] = "";
      tripleBtn[i].setOnClickListener(this);

      if(i < 4) {
        tripleCount[i] = 0;
      }

      if(i < 3) {
        tripleAutoMode[i] = "";
      }
    }

    // An empty resultMoney is what the manual path of sendData treats as no amount chosen.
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
   * Toggles one button: it swaps the chk_on or chk_off background and updates tripleChk and
   * tripleChkStr together, so the flag and the stored label never disagree.
   */
  public void choicebtn(Button thisBtn, int btnFlag) {
    if(!tripleChk[btnFlag]) { // not selected
      thisBtn.setBackground(getResources().getDrawable(R.drawable.chk_on));
      tripleChk[btnFlag] = true;
      tripleChkStr[btnFlag] = thisBtn.getText().toString();
    } else { // selected
      thisBtn.setBackground(getResources().getDrawable(R.drawable.chk_off));
      tripleChk[btnFlag] = false;
      tripleChkStr[btnFlag] = "";
    }
  }

  /**
   * Counts marked buttons per group of six; with indices 0, 3 and 7 marked the counts become [2,
   * 1, 0, 0, 0, 0].
   */
  public void autoModeChk() { // 자동 체크
    tripleCount[0] = 0;
    tripleCount[1] = 0;
    tripleCount[2] = 0;
    tripleCount[3] = 0;
    tripleCount[4] = 0;
    tripleCount[5] = 0;

    for(int i = 0; i < tripleChkStr.length; i++) {
      if(i < 6) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[0]++;
        }
      } else if(i > 5 && i < 12) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[1]++;
        }
      }  else if(i > 11 && i < 18) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[2]++;
        }
      }  else if(i > 17 && i < 24) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[3]++;
        }
      }  else if(i > 23 && i < 30) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[4]++;
        }
      }  else if(i > 29 && i < 36) {
        if(!tripleChkStr[i].equals("")) {
          tripleCount[5]++;
        }
      }
    }
  }

  /**
   * ch true means the auto button, false the confirm button; either path validates, prices the
   * ticket and, on success, returns every extra and finishes, while any failed check only shows a
   * toast and keeps the screen open.
   */
  public void sendData(boolean ch) {
    autoFlag = ch;

    String selectMoney = select_money1.getText().toString();

    selectMoney = selectMoney.replaceAll(",", "");
    selectMoney = selectMoney.substring(0, selectMoney.length() - 1);

    Intent intent = new Intent(BasketballSpecialNTriple.this, BasketballSpecialN.class);
    intent.putExtra("autoFlag", autoFlag);

    // Counts must be fresh here, since both branches below read them.
    autoModeChk();

    if(autoFlag) { // 어토모드
      // The stake must be chosen, judged by the label still reading "금액선택" or a zero stake.
      if(select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
        Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
        return;
      } else {
        // Row i uses groups j = 2i and k = 2i + 1; one side marked gives "부분자동", both sides marked
        // overrides it with "선택", neither gives "". With counts [2, 0, ...] row 0 becomes "부분자동".
        for(int i = 0, j = 0, k = 1; i < tripleAutoMode.length; i++, j+=2, k+=2) {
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

        if(tripleCount[0] == 0 && tripleCount[1] == 0 && tripleCount[2] == 0
                && tripleCount[3] == 0 && tripleCount[4] == 0&& tripleCount[5] == 0) {
          tripleAutoMode[0] = "";
          tripleAutoMode[1] = "";
          tripleAutoMode[2] = "";
        }

        // With all six groups marked there is nothing left to fill automatically, so the modes are
        // cleared and the user is sent to the confirm button instead.
        if(tripleCount[0] > 0 && tripleCount[1] > 0 && tripleCount[2] > 0
                && tripleCount[3] > 0 && tripleCount[4] > 0&& tripleCount[5] > 0) {

          tripleAutoMode[0] = "";
          tripleAutoMode[1] = "";
          tripleAutoMode[2] = "";

          Toast.makeText(this, "마킹을 전부하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
          return;
        }

        // Unmarked groups count as 1 so they do not zero the product; counts [2, 1, 0, 0, 3, 0]
        // become [2, 1, 1, 1, 3, 1].
        for(int i = 0; i < tripleCount.length; i++) {
          if(tripleCount[i] == 0) {
            tripleCount[i] = 1;
          }
        }

        int resultP = 0;

        // Product of the counts times the stake: the example above gives 6, and with a stake of
        // 1000 the total is 6000, under the cap.
        resultP = tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3]
                * tripleCount[4] * tripleCount[5];

        resultP = resultP * Integer.parseInt(resultMoney);

        if(resultP > 100000) {
          Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(resultP), Toast.LENGTH_SHORT).show();
          return;
        } else {
          intent.putExtra("TotalMoney", String.valueOf(resultP));
          intent.putExtra("selectPrice", resultMoney);
        }
      }
    } else { // msp모드
      // Manual mode needs at least one mark in every group before a price is computed.
      if(tripleCount[0] == 0 || tripleCount[1] == 0 || tripleCount[2] == 0
              || tripleCount[3] == 0 || tripleCount[4] == 0 || tripleCount[5] == 0) {
        Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.",
                Toast.LENGTH_SHORT).show();
        return;
      } else {
        if(resultMoney.equals("") || resultMoney.equals("0")) {
          Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
          return;
        } else {
          // The first count is cast to long so the whole product is computed in long; one group
          // with 2 marks and the rest with 1 at a stake of 1000 gives 2000.
          long resultP = (long) tripleCount[0] * tripleCount[1] * tripleCount[2] * tripleCount[3]
                  * tripleCount[4] * tripleCount[5];

          resultP = resultP * Integer.parseInt(resultMoney);

          if(resultP > 100000) {
            Toast.makeText(this, "최대 100000원 까지입니다. 현재금액 : " + String.valueOf(resultP), Toast.LENGTH_SHORT).show();
            return;
          } else {
            intent.putExtra("TotalMoney", String.valueOf(resultP));
            intent.putExtra("selectPrice", resultMoney);
          }
        }
      }
    }

    // Rejoins the amount labels with "_" so m_data matches the boxes last confirmed in the dialog.
    for(int i = 0; i < m_data_arr.length; i++){
      if(i == 0) {
        m_data = m_data_arr[i];
      } else {
        m_data = m_data + "_" + m_data_arr[i];
      }
    }

    // These keys match those modify_init reads, so passing them back restores this screen.
    intent.putExtra("tripleChkStr", tripleChkStr);
    intent.putExtra("choiceMoney", choiceMoney);
    intent.putExtra("m_data", m_data);
    intent.putExtra("autoMode", tripleAutoMode);

    setResult(RESULT_CODE_OK, intent);
    finish();
  }

  @Override
  public void onClick(View v) {
    // The confirm button prices in manual mode and the auto button in auto mode; both cancel views
    // finish with no result.
    switch (v.getId()) {
      case R.id.btn_ok :
        sendData(false);
        break;
      case R.id.btn_auto :
        sendData(true);
        break;
      case R.id.btn_cancel :
        finish();
        break;
      case R.id.lin_cancel :
        finish();
        break;
      case R.id.select_money1 :
        // Each tap builds a new dialog, so the checkboxes always reflect the current m_data_arr.
        mMainDialog = createDialog();
        mMainDialog.show();
        break;
      case R.id.select_money2 :
        mMainDialog = createDialog();
        mMainDialog.show();
        break;
      case R.id.f_homeTripleBtn0 :
        choicebtn(tripleBtn[0], 0);
        break;
      case R.id.f_homeTripleBtn1 :
        choicebtn(tripleBtn[1], 1);
        break;
      case R.id.f_homeTripleBtn2 :
        choicebtn(tripleBtn[2], 2);
        break;
      case R.id.f_homeTripleBtn3 :
        choicebtn(tripleBtn[3], 3);
        break;
      case R.id.f_homeTripleBtn4 :
        choicebtn(tripleBtn[4], 4);
        break;
      case R.id.f_homeTripleBtn5 :
        choicebtn(tripleBtn[5], 5);
        break;

      case R.id.f_guestTripleBtn0 :
        choicebtn(tripleBtn[6], 6);
        break;
      case R.id.f_guestTripleBtn1 :
        choicebtn(tripleBtn[7], 7);
        break;
      case R.id.f_guestTripleBtn2 :
        choicebtn(tripleBtn[8], 8);
        break;
      case R.id.f_guestTripleBtn3 :
        choicebtn(tripleBtn[9], 9);
        break;
      case R.id.f_guestTripleBtn4 :
        choicebtn(tripleBtn[10], 10);
        break;
      case R.id.f_guestTripleBtn5 :
        choicebtn(tripleBtn[11], 11);
        break;
      case R.id.s_homeTripleBtn0 :
        choicebtn(tripleBtn[12], 12);
        break;
      case R.id.s_homeTripleBtn1 :
        choicebtn(tripleBtn[13], 13);
        break;
      case R.id.s_homeTripleBtn2 :
        choicebtn(tripleBtn[14], 14);
        break;
      case R.id.s_homeTripleBtn3 :
        choicebtn(tripleBtn[15], 15);
        break;
      case R.id.s_homeTripleBtn4 :
        choicebtn(tripleBtn[16], 16);
        break;
      case R.id.s_homeTripleBtn5 :
        choicebtn(tripleBtn[17], 17);
        break;

      case R.id.s_guestTripleBtn0 :
        choicebtn(tripleBtn[18], 18);
        break;
      case R.id.s_guestTripleBtn1 :
        choicebtn(tripleBtn[19], 19);
        break;
      case R.id.s_guestTripleBtn2 :
        choicebtn(tripleBtn[20], 20);
        break;
      case R.id.s_guestTripleBtn3 :
        choicebtn(tripleBtn[21], 21);
        break;
      case R.id.s_guestTripleBtn4 :
        choicebtn(tripleBtn[22], 22);
        break;
      case R.id.s_guestTripleBtn5 :
        choicebtn(tripleBtn[23], 23);
        break;


      case R.id.t_homeTripleBtn0 :
        choicebtn(tripleBtn[24], 24);
        break;
      case R.id.t_homeTripleBtn1 :
        choicebtn(tripleBtn[25], 25);
        break;
      case R.id.t_homeTripleBtn2 :
        choicebtn(tripleBtn[26], 26);
        break;
      case R.id.t_homeTripleBtn3 :
        choicebtn(tripleBtn[27], 27);
        break;
      case R.id.t_homeTripleBtn4 :
        choicebtn(tripleBtn[28], 28);
        break;
      case R.id.t_homeTripleBtn5 :
        choicebtn(tripleBtn[29], 29);
        break;

      case R.id.t_guestTripleBtn0 :
        choicebtn(tripleBtn[30], 30);
        break;
      case R.id.t_guestTripleBtn1 :
        choicebtn(tripleBtn[31], 31);
        break;
      case R.id.t_guestTripleBtn2 :
        choicebtn(tripleBtn[32], 32);
        break;
      case R.id.t_guestTripleBtn3 :
        choicebtn(tripleBtn[33], 33);
        break;
      case R.id.t_guestTripleBtn4 :
        choicebtn(tripleBtn[34], 34);
        break;
      case R.id.t_guestTripleBtn5 :
        choicebtn(tripleBtn[35], 35);
        break;
    }
  }

  /**
   * Builds the stake dialog: the boxes are pre-checked from m_data_arr, and the confirm button
   * sums the checked amounts into resultMoney, while the cancel button changes nothing.
   */
  private AlertDialog createDialog() {

    // 다이알로그 view 설정
    View dialog_view = getLayoutInflater().inflate(R.layout.dialog_proto, null);

    // 다이얼 로그 빌더
    AlertDialog.Builder dialog = new AlertDialog.Builder(this);

    // 타이틀 설정
    dialog.setTitle("금액선택");

    // 다이얼로그 설정
    dialog.setView(dialog_view);

    mCheckBoxs = new CheckBox[13];
    mCheckBoxs[0] = dialog_view.findViewById(R.id.proto_money1);
    mCheckBoxs[1] = dialog_view.findViewById(R.id.proto_money2);
    mCheckBoxs[2] = dialog_view.findViewById(R.id.proto_money3);
    mCheckBoxs[3] = dialog_view.findViewById(R.id.proto_money4);
    mCheckBoxs[4] = dialog_view.findViewById(R.id.proto_money5);
    mCheckBoxs[5] = dialog_view.findViewById(R.id.proto_money6);
    mCheckBoxs[6] = dialog_view.findViewById(R.id.proto_money7);
    mCheckBoxs[7] = dialog_view.findViewById(R.id.proto_money8);
    mCheckBoxs[8] = dialog_view.findViewById(R.id.proto_money9);
    mCheckBoxs[9] = dialog_view.findViewById(R.id.proto_money10);
    mCheckBoxs[10] = dialog_view.findViewById(R.id.proto_money11);
    mCheckBoxs[11] = dialog_view.findViewById(R.id.proto_money12);
    mCheckBoxs[12] = dialog_view.findViewById(R.id.proto_money13);


    // m_data_arr entries come from the checkbox labels, so each case string must match a label in
    // dialog_proto for its box to be re-checked.
    if(m_data_arr != null) {
      for(int i = 0; i < m_data_arr.length; i++) {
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

    // 확인 버튼
    dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The previous stake is kept so it can be restored when the new sum exceeds the cap.
        String lastMoney = resultMoney;
        resultMoney = "";

        for(int i = 0; i < mCheckBoxs.length; i++) {
          if(mCheckBoxs[i].isChecked()) {
            // Builds a string with a trailing "_"; String.split drops the trailing empty part, so
            // the joined labels split back cleanly.
            resultMoney = resultMoney + mCheckBoxs[i].getText().toString() + "_";
          }
        }

        // Example: with 1,000 and 5,000 checked the commas are stripped, the sum is 6000, the
        // label becomes "6,000원", and resultMoney and choiceMoney become "6000".
        if(!resultMoney.equals("")) {
          String[] temp = resultMoney.split("_");

          int sum = 0;

          for(int i = 0; i < temp.length; i++) {
            temp[i] = temp[i].replace(",", "");

            sum += Integer.parseInt(temp[i]);
          }

          // Over the cap nothing is committed: the label, m_data_arr, resultMoney and choiceMoney
          // keep their previous values.
          if(sum > 100000) {
            Toast.makeText(BasketballSpecialNTriple.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
            resultMoney = lastMoney;
          } else {
            m_data_arr = resultMoney.split("_");
            select_money1.setText(moneyComma(String.valueOf(sum)) + "원");

            resultMoney = String.valueOf(sum);
            choiceMoney = resultMoney;
          }
        } else {
          // With no box checked, an already chosen stake is kept by reading it back from the
          // label, dropping the commas and the trailing "원"; m_data_arr is left as it was.
          if(select_money1.getText().toString().equals("금액선택")) {
            Toast.makeText(BasketballSpecialNTriple.this,
                    "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
          } else {
            resultMoney = select_money1.getText().toString();

            resultMoney = resultMoney.replaceAll(",", "");
            resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
            choiceMoney = resultMoney;
          }
        }

        setDismiss(mMainDialog);
      }
    });

    // 취소버튼
    dialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        setDismiss(mMainDialog);
      }
    });

    return dialog.create();
  }

  /**
   * Dismisses only when the dialog exists and is still showing, so it does nothing when called
   * with null or after the dialog has closed.
   */
  private void setDismiss(Dialog dialog) {
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
  }

  /**
   * Formats a whole-number string with Korean grouping separators, so "6000" becomes "6,000";
   * Integer.parseInt throws NumberFormatException for text that is not an int.
   */
  public static String moneyComma(String str) {
    int number = Integer.parseInt(str);

    DecimalFormat comma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
    return comma.format(number);
  }
}
