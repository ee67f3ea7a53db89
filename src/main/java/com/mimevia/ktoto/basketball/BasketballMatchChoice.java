/*
 * Lets the user mark picks on a 24-button ticket in four groups of six (A home, A guest, B home, B
 * guest), choose a stake from thirteen amount checkboxes in a dialog, and hand the picks back to
 * the calling screen through setResult. The sum of the checked amounts becomes resultMoney, and
 * the button selection state lives in the parallel arrays resultData and matchChk. resendData
 * turns that into a total cost, where the cost is the stake times the product of the picks in each
 * group, and rejects it above 100,000. In edit mode, onCreate refills all this state from the
 * launching Intent before the user can touch anything.
 */
package com.mimevia.ktoto.basketball;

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
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Runs as a dimmed, untitled dialog-style screen, and every button it owns uses this one click
 * listener.
 */
public class BasketballMatchChoice extends Activity implements View.OnClickListener {

    private Button btn_ok;
    private Button btn_cancel;
    private LinearLayout lin_cancel;
    private Button btn_auto;
    private TextView game_title;
    /**
     * select_money1 also holds the current stake as text such as "1,500원", and resendData and the
     * dialog read the amount back from it.
     */
    private Button select_money1, select_money2;      // 금액선택 다이얼로그 뜨는 버튼,

    /**
     * Indices 0-5, 6-11, 12-17 and 18-23 form the four groups, and multiChk and resendData depend
     * on these ranges.
     */
    private Button[] match_btn = new Button[24];           // 구매표

    /**
     * An entry is a button's label while that button is selected and "" otherwise, so a non-empty
     * entry is what counts as a pick.
     */
    private String[] resultData = new String[24];          // 리스트
    private String resultMoney;                             // 금액선택 결과
    /**
     * Kept in step with resultData by choicebtn, and it decides which way the next toggle goes.
     */
    private boolean[] matchChk = new boolean[24];         // true = 선택된 구매표, flase = 선택 취소
    private boolean autoChk, modifyFlag;    // 결과 재전송이 자동인지 수정인지 판단하는 변수
    private CheckBox[] mCheckBoxs;
    private Dialog mMainDialog;
    /**
     * m_data and m_data_arr hold the checked amount labels, joined or split on "_", for example
     * "1,000_500".
     */
    private String m_data, autoMode;
    private String[] m_data_arr;

    /**
     * Results go back to the caller: 0 when cancelled, 1 for a new pick, 2 when an existing game
     * was edited.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Dims the activity behind this window to half brightness so the screen reads as a popup.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.activity_basketball_match_choice);
        // init must come first, because modify_init writes into the buttons and views that init
        // looks up.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
        if (modifyFlag)
            modify_init();
    }

    /**
     * Rebuilds the state of a game being edited from the Intent's autoChk, autoMode, choiceMoney,
     * m_data and resultData extras.
     */
    public void modify_init() {       // 구매게임 수정했을 경우
        autoChk = getIntent().getBooleanExtra("autoChk", false);            // 수정시 자동. 수동 구분
        autoMode = getIntent().getStringExtra("autoMode");                  // 수정시 자동. 수동, 부분자동 구분
        resultMoney = getIntent().getStringExtra("choiceMoney");            // 선택된 금액
        m_data = getIntent().getStringExtra("m_data");
        // The dialog uses this array to pre-check the amounts chosen earlier, and resendData joins
        // it back into m_data.
        m_data_arr = m_data.split("_");
        // choiceMoney is a plain number string, so "1500" is shown as "1,500원".
        select_money1.setText(moneyComma(resultMoney) + "원");                  // 선택한 금액 text세팅

        if (autoChk) {           // 자동인지 중복 확인(자동인경우 메시지 표시)
            if (autoMode.equals("부분자동"))
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
        }
        String[] tempData = getIntent().getStringArrayExtra("resultData");
        // Every matchChk starts false, so one choicebtn call per non-empty entry turns that button
        // on. The button's own label is stored, not the incoming string, and the four range
        // branches all do the same thing for indices 0-23.
        for (int i = 0; i < tempData.length; i++) { // 선택되어 있던 구매표를 다시 선택 상태로 표시
            if (!tempData[i].equals("")) {
                // A(home)
                if (i >= 0 && i < 6) {
                    choicebtn(i, match_btn[i]);
                } else if (i >= 6 && i < 12) { // A(guest)
                    choicebtn(i, match_btn[i]);
                } else if (i >= 12 && i < 18) { // B(home)
                    choicebtn(i, match_btn[i]);
                } else if (i >= 18 && i < 24) { // B(guest)
                    choicebtn(i, match_btn[i]);
                }
            }
        }
    }

    /**
     * Looks up every view, registers this activity as the listener, and sets resultData to all
     * empty strings, which the selection logic needs before any toggle happens.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        game_title = (TextView) findViewById(R.id.game_title);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        // 버튼 객체 배열에 담기
        match_btn[0] = (Button) findViewById(R.id.home_btn0);// A(home)
        match_btn[1] = (Button) findViewById(R.id.home_btn1);
        match_btn[2] = (Button) findViewById(R.id.home_btn2);
        match_btn[3] = (Button) findViewById(R.id.home_btn3);
        match_btn[4] = (Button) findViewById(R.id.home_btn4);
        match_btn[5] = (Button) findViewById(R.id.home_btn5);

        match_btn[6] = (Button) findViewById(R.id.guest_btn0);// A(guest)
        match_btn[7] = (Button) findViewById(R.id.guest_btn1);
        match_btn[8] = (Button) findViewById(R.id.guest_btn2);
        match_btn[9] = (Button) findViewById(R.id.guest_btn3);
        match_btn[10] = (Button) findViewById(R.id.guest_btn4);
        match_btn[11] = (Button) findViewById(R.id.guest_btn5);

        match_btn[12] = (Button) findViewById(R.id.f_home_btn0);// B(home)
        match_btn[13] = (Button) findViewById(R.id.f_home_btn1);
        match_btn[14] = (Button) findViewById(R.id.f_home_btn2);
        match_btn[15] = (Button) findViewById(R.id.f_home_btn3);
        match_btn[16] = (Button) findViewById(R.id.f_home_btn4);
        match_btn[17] = (Button) findViewById(R.id.f_home_btn5);

        match_btn[18] = (Button) findViewById(R.id.f_guest_btn0);// B(guest)
        match_btn[19] = (Button) findViewById(R.id.f_guest_btn1);
        match_btn[20] = (Button) findViewById(R.id.f_guest_btn2);
        match_btn[21] = (Button) findViewById(R.id.f_guest_btn3);
        match_btn[22] = (Button) findViewById(R.id.f_guest_btn4);
        match_btn[23] = (Button) findViewById(R.id.f_guest_btn5);

        // Starts each entry as "" rather than null, so the equals("") checks in multiChk and
        // modify_init work even for buttons never touched.
        for (int i = 0; i < match_btn.length; i++) {
            match_btn[i].setOnClickListener(this);
            resultData[i] = "";
        }

        // 인트에 담겨있는 선택된 탭 정보를 이용하여 탭을 설명하는 텍스트 값을 바꿔 준다.
        int select_lin = getIntent().getIntExtra("select_lin", -1);
        // select_lin 0, 1 and 2 set the title to the A, B and C labels; any other value, including
        // the default -1, leaves the layout's text as it is.
        switch (select_lin) {
            case 0:
                game_title.setText("예상 A");
                break;
            case 1:
                game_title.setText("예상 B");
                break;
            case 2:
                game_title.setText("예상 C");
                break;

        }

        // Starts empty so a new game returns "" unless resendData marks it as partly automatic.
        autoMode = "";

        select_money1.setText("금액선택");

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
    }

    /**
     * Toggles one ticket button. Selecting swaps in the selected drawable and stores the label,
     * and deselecting restores the normal drawable and stores "".
     */
    public void choicebtn(int index, Button btn) {

        if (matchChk[index] == false) { // 선택되지 않은경우 -> 선택된 경우
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            resultData[index] = btn.getText().toString();
            matchChk[index] = true;
        } else { // 선택된 경우 -> 선택되지 않은 경우
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            resultData[index] = "";
            matchChk[index] = false;
        }
    }

    /**
     * num holds the pick count for each of the four groups, and mCount counts unselected buttons;
     * resendData resets both before every multiChk call.
     */
    private int[] num;
    private int mCount;

    /**
     * Adds to num and mCount without clearing them, so each call needs fresh values or the counts
     * pile up.
     */
    public void multiChk() { // 구역별 선택된 구매표 수와 선택되지 않은 구매표 수를 센다
        for (int i = 0; i < resultData.length; i++) {

            if (!resultData[i].equals("")) {
                if (i >= 0 && i < 6) {
                    ++num[0];
                } else if (i >= 6 && i < 12) {
                    ++num[1];
                } else if (i >= 12 && i < 18) {
                    ++num[2];
                } else if (i >= 18 && i < 24) {
                    ++num[3];
                }
            } else { // 선택 되지 않은 구매표는 mCount 증가
                ++mCount;
            }
        }
    }

    /**
     * Checks the selection and the stake, works out the cost, and on success returns everything to
     * the caller and finishes. Every failed check shows a toast and returns, leaving the screen
     * open.
     */
    public void resendData(boolean autoChk) { // autoChk == true -> 자동, false -> 수동 // modifyFlag == true는 게임 수정
        this.autoChk = autoChk;
        autoMode = "";

        int select_lin = getIntent().getIntExtra("select_lin", -1);

        Intent intent = new Intent();
        // Reset here because multiChk only adds to these fields.
        num = new int[4];
        mCount = 0;

        // Removes the commas and then the last character, the trailing 원, so "1,500원" becomes
        // "1500".
        String tempMoney = select_money1.getText().toString().replaceAll(",", "");
        tempMoney = tempMoney.substring(0, tempMoney.length() - 1);

        // The button still shows the placeholder until the dialog confirms at least one amount,
        // and then there is no stake yet.
        if (select_money1.getText().toString().equals("금액선택") || tempMoney.equals("")) {
            Toast.makeText(this, "금액을 선택해주세요", Toast.LENGTH_SHORT).show();
            return;
        }

        multiChk();

        // 기본 넘어온 값들 세팅
        int getTotalMoney = getIntent().getIntExtra("TotalMoney", 0);
        int multiple = 0;
        int result_Money = 0;
        int all_money = 0;

        // Auto mode allows empty groups, which are presumably filled in automatically elsewhere;
        // manual mode requires a pick in every group.
        if (this.autoChk) { // 자동일경우
            // Some but not all buttons unselected means the user picked part of the ticket, so it
            // is marked as partly automatic.
            if (mCount != 0 && mCount < resultData.length) {
                autoMode = "부분자동";
            }
            // With every group already picked there is nothing left to fill automatically, so the
            // user is sent to the OK button instead.
            if (num[0] != 0 && num[1] != 0 && num[2] != 0 && num[3] != 0) {
                autoMode = "";
                Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            // An empty group counts as 1 so it does not make the product zero.
            for (int i = 0; i < num.length; i++) {
                if (num[i] == 0) {
                    num[i] = 1;
                }
            }
            // For example, picks of 2,0,1,3 become 2,1,1,3, so multiple is 6, and a stake of 1000
            // gives result_Money 6000.
            multiple = num[0] * num[1] * num[2] * num[3];
            result_Money = Integer.parseInt(resultMoney) * multiple;
            all_money = getTotalMoney + result_Money;

            // The 100,000 cap applies first to this game alone and then to it plus the TotalMoney
            // already passed in.
            if (result_Money > 100000) {
                Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + result_Money + "원", Toast.LENGTH_SHORT).show();
                return;
            }

            if (all_money > 100000) {
                Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : " + all_money + "원 현재 선택한 금액 : " + result_Money + "원", Toast.LENGTH_SHORT).show();
                return;
            }

            intent.putExtra("selectmoney", result_Money);

        } else { // 수동일경우
            // Any group with no pick stops the manual submit, so multiple is always at least 1
            // below.
            if (num[0] == 0 || num[1] == 0 || num[2] == 0 || num[3] == 0) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }


            multiple = num[0] * num[1] * num[2] * num[3];
            result_Money = Integer.parseInt(resultMoney) * multiple;
            all_money = getTotalMoney + result_Money;

            if (result_Money > 100000) {
                Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + result_Money + "원", Toast.LENGTH_SHORT).show();
                return;
            }

            if (all_money > 100000) {
                Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : " + all_money + "원 현재 선택한 금액 : " + result_Money + "원", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("selectmoney", result_Money);
        }

        // 결과 재전송
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data += "_" + m_data_arr[i];
            }
        }
        intent.putExtra("m_data", m_data);
        intent.putExtra("selectCount", select_lin);
        intent.putExtra("resultData", resultData);
        intent.putExtra("modifyFlag", modifyFlag);
        intent.putExtra("autoChk", this.autoChk);
        intent.putExtra("autoMode", autoMode);
        // TotalMoney comes in as an int extra but goes out as a String holding the new running
        // total.
        intent.putExtra("TotalMoney", String.valueOf(all_money));
        intent.putExtra("choiceMoney", tempMoney);

        // The caller can use the result code to tell an edited game from a new one.
        if (modifyFlag)
            setResult(RESULT_CODE_MODIFY, intent);
        else
            setResult(RESULT_CODE_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {

        // Each ticket button maps to its fixed index in match_btn; both money buttons open the
        // same dialog.
        switch (view.getId()) {
            case R.id.home_btn0:// A(home)
                choicebtn(0, match_btn[0]);
                break;
            case R.id.home_btn1:
                choicebtn(1, match_btn[1]);
                break;
            case R.id.home_btn2:
                choicebtn(2, match_btn[2]);
                break;
            case R.id.home_btn3:
                choicebtn(3, match_btn[3]);
                break;
            case R.id.home_btn4:
                choicebtn(4, match_btn[4]);
                break;
            case R.id.home_btn5:
                choicebtn(5, match_btn[5]);
                break;
            case R.id.guest_btn0: // A(guest)
                choicebtn(6, match_btn[6]);
                break;
            case R.id.guest_btn1:
                choicebtn(7, match_btn[7]);
                break;
            case R.id.guest_btn2:
                choicebtn(8, match_btn[8]);
                break;
            case R.id.guest_btn3:
                choicebtn(9, match_btn[9]);
                break;
            case R.id.guest_btn4:
                choicebtn(10, match_btn[10]);
                break;
            case R.id.guest_btn5:
                choicebtn(11, match_btn[11]);
                break;
            case R.id.f_home_btn0: // B(home)
                choicebtn(12, match_btn[12]);
                break;
            case R.id.f_home_btn1:
                choicebtn(13, match_btn[13]);
                break;
            case R.id.f_home_btn2:
                choicebtn(14, match_btn[14]);
                break;
            case R.id.f_home_btn3:
                choicebtn(15, match_btn[15]);
                break;
            case R.id.f_home_btn4:
                choicebtn(16, match_btn[16]);
                break;
            case R.id.f_home_btn5:
                choicebtn(17, match_btn[17]);
                break;
            case R.id.f_guest_btn0: // B(guest)
                choicebtn(18, match_btn[18]);
                break;
            case R.id.f_guest_btn1:
                choicebtn(19, match_btn[19]);
                break;
            case R.id.f_guest_btn2:
                choicebtn(20, match_btn[20]);
                break;
            case R.id.f_guest_btn3:
                choicebtn(21, match_btn[21]);
                break;
            case R.id.f_guest_btn4:
                choicebtn(22, match_btn[22]);
                break;
            case R.id.f_guest_btn5:
                choicebtn(23, match_btn[23]);
                break;

            case R.id.select_money1:     // 금액 선택하는 다이알로그 뜨는부분
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:     // 금액 선택하는 다이알로그 뜨는부분2
                mMainDialog = createDialog();
                mMainDialog.show();

                break;
            case R.id.btn_ok:
                resendData(false);
                break;

            case R.id.btn_cancel:

                // Both cancel views return selectCount as select_lin minus one, while a successful
                // submit returns select_lin unchanged.
                int select_lin = getIntent().getIntExtra("select_lin", -1);

                Intent intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;

            case R.id.lin_cancel:

                select_lin = getIntent().getIntExtra("select_lin", -1);

                intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;

            case R.id.btn_auto:

                resendData(true);
                break;
        }

    }

    /**
     * Builds a fresh amount dialog on each open. It recreates the checkbox array, ticks the
     * amounts already in m_data_arr, and on confirm turns the ticked amounts into a stake.
     */
    private AlertDialog createDialog() {
        LayoutInflater li = getLayoutInflater();
        View view = li.inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("금액선택");
        dialog.setView(view);

        // Thirteen amounts; the labels match the switch strings below, commas included.
        mCheckBoxs = new CheckBox[13];

        mCheckBoxs[0] = (CheckBox) view.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) view.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) view.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) view.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) view.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) view.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) view.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) view.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) view.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) view.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) view.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) view.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) view.findViewById(R.id.proto_money13); // 100,000원

        // m_data_arr is null until an amount is confirmed or edit data arrives, and in that case
        // every box starts unticked.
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

        dialog.setPositiveButton("확인", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                int sum = 0;
                resultMoney = "";
                // Builds a "_"-terminated list of the ticked labels, such as "1,000_500_".
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked())
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                }

                if (!resultMoney.equals("")) {
                    // split drops the trailing empty piece, so "1,000_500_" gives two items, and
                    // with commas removed they add up to 1500, shown as "1,500원".
                    String[] tempMoney = resultMoney.split("_");
                    for (int i = 0; i < tempMoney.length; i++) {
                        tempMoney[i] = tempMoney[i].replace(",", "");
                        sum += Integer.parseInt(tempMoney[i]);
                    }
                    m_data_arr = resultMoney.split("_");
                    select_money1.setText(moneyComma(String.valueOf(sum)) + "원");
                    resultMoney = String.valueOf(sum);
                } else {

                    // With nothing ticked, the stake shown on the button stays, and resultMoney is
                    // read back from that text.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(BasketballMatchChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same strip as in resendData, with commas removed and the last character
                        // dropped, giving a plain number string.
                        resultMoney = select_money1.getText().toString().replaceAll(",", "");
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
     * Closes the dialog only when one exists and is on screen.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * "," 붙인 돈 반환
     */
    public static String moneyComma(String money) {
        // Parses the input as an int, so "1500" becomes "1,500" with Korean-locale grouping, and
        // input that is not a number throws NumberFormatException.
        int moneyInt = Integer.parseInt(money);
        DecimalFormat commaFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return commaFormat.format(moneyInt);
    }
}
