/*
 * Runs a dialog-styled screen where the user marks 21 match buttons split into six groups, picks
 * one or more stake amounts from a checkbox dialog, and hands the selection back to the calling
 * activity as a result. onCreate binds the views through init and, when the intent carries
 * modify_flag, replays an earlier selection through modify_init. Button taps go through onClick to
 * choicebtn, which keeps resultData, matchChk and the drawables in step, while the amount dialog
 * fills resultMoney and m_data_arr. The OK and auto buttons both call resendData, which counts
 * marks per group, multiplies them by the stake, checks the 100,000 limits and returns everything
 * with setResult.
 */
package com.mimevia.ktoto.volleyball;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class VolleyballMatchChoice extends Activity implements View.OnClickListener {
    /**
     * Result codes passed to setResult; the OK path uses 1 and both cancel paths use 0.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;
    private Dialog mMainDialog;
    /**
     * Rebuilt by createDialog each time the amount dialog opens, 13 boxes in the dialog's layout
     * order; the positive-button handler reads them back.
     */
    private CheckBox[] mCheckBoxs;
    private LinearLayout lin_cancel;
    private Button btn_ok;
    private Button btn_cancel;
    private Button btn_auto;
    /**
     * Index-aligned with resultData and matchChk: slot k holds the button for mark k, and onClick
     * routes each button id to choicebtn with the same k.
     */
    private Button[] match_btn = new Button[21];
    private Button select_money1;
    private Button select_money2;
    /**
     * Mark counts for the six groups (indices 0-1, 2-6, 7-8, 9-13, 14-15, 16-20); allocated fresh
     * in resendData just before resultMultifly fills it.
     */
    private int[] num;
    private String resultMoney;//선택한 금액의 합계 (문자열)
    /**
     * True where a button is currently marked; choicebtn reads it to decide whether a tap marks or
     * unmarks.
     */
    private boolean[] matchChk;
    private boolean autoChk;//자동체크
    private String m_data;//돈관리를 위한 변수
    /**
     * Amount labels as shown on the checkboxes, commas included (such as 1,000), set by the
     * dialog's OK handler or split from m_data in modify_init; createDialog matches these strings
     * to re-check boxes, and resendData joins them back into m_data.
     */
    private String[] m_data_arr;//돈관리를 위한 변수
    /**
     * In auto mode slot j describes the pair of groups 2j and 2j+1; init sets all three to empty
     * strings.
     */
    private String[] autoModeArr = new String[3];//구간별 부분자동, 선택 여부를 한번에 처리하기위한 배열
    private String autoMode;//부분자동(선택)인지 아닌지에 대한 변수
    /**
     * Holds the text of each marked button, or an empty string when unmarked; an empty entry is
     * how resultMultifly and modify_init recognise an unmarked slot.
     */
    private String[] resultData = new String[21];
    private boolean modifyFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, since Android refuses window features once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // Dims whatever lies behind this window to half strength, so the screen appears as a
        // dialog over the caller.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.activity_volleyball_match_choice);
        // init has to run before modify_init, because replaying a selection needs the buttons
        // bound, matchChk allocated and every resultData slot set to an empty string.
        init();
        //여기서부터 수정하기 데이터 불러오기
        modifyFlag = getIntent().getBooleanExtra("modify_flag", false);
        if (modifyFlag) modify_init();
    }

    /**
     * Restores an earlier selection from the intent extras: auto flag, stake sum, amount list and
     * auto-mode slots, then re-marks buttons from the saved resultData.
     */
    public void modify_init() {
        autoChk = getIntent().getBooleanExtra("autoChk", false); //자동 선택 체크 여부
        resultMoney = getIntent().getStringExtra("choiceMoney");//금액값

        m_data = getIntent().getStringExtra("m_data");
        // For example 1,000_500 becomes [1,000, 500]; these strings are what createDialog uses to
        // pre-check the dialog.
        m_data_arr = m_data.split("_");

        autoModeArr = getIntent().getStringArrayExtra("autoMode");

        // resultMoney is the plain sum such as 1500, so the label reads 1,500원, the same form that
        // resendData and the dialog strip back down to digits.
        select_money1.setText(moneyComma(resultMoney) + "원");

        if (autoChk) { //자동인 경우
            // Any slot containing either word sets autoMode to 부분자동; empty slots leave it at the
            // empty string set in init.
            for (int i = 0; i < autoModeArr.length; i++) {
                if (autoModeArr[i].contains("부분") || autoModeArr[i].contains("선택")) {
                    autoMode = "부분자동";
                }
            }

            // A fully automatic entry stops here, so no buttons are re-marked; a partial one falls
            // through to restoring its marks.
            if (!autoMode.equals("부분자동")) {
                Toast.makeText(VolleyballMatchChoice.this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(VolleyballMatchChoice.this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        //여기서 resultData 뿌려주기
        String[] dummyArray = getIntent().getStringArrayExtra("resultData");
        Log.d("dummyArray", Arrays.toString(dummyArray));
        // The saved array is indexed against match_btn, so it can hold at most 21 entries. Every
        // index from 0 to 20 lands in one of the six branches and each calls choicebtn the same
        // way; because matchChk is all false after init, each call turns its button on and copies
        // the label back into resultData.
        for (int i = 0; i < dummyArray.length; i++) {
            if (dummyArray[i].equals("")) {
                continue;
            } else {
                if (0 <= i && i < 2) {//마킹처리
                    choicebtn(i, match_btn[i]);
                } else if (2 <= i && i < 7) {//마킹처리
                    choicebtn(i, match_btn[i]);
                } else if (7 <= i && i < 9) {//마킹처리
                    choicebtn(i, match_btn[i]);
                } else if (9 <= i && i < 14) {//마킹처리
                    choicebtn(i, match_btn[i]);
                } else if (14 <= i && i < 16) {//마킹처리
                    choicebtn(i, match_btn[i]);
                } else if (16 <= i && i < 21) {//마킹처리
                    choicebtn(i, match_btn[i]);
                }
            }
        }
    }

    /**
     * Binds every view, registers this activity as the click listener for all of them, and resets
     * the selection to nothing marked and no amount chosen.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);//확인버튼
        btn_cancel = (Button) findViewById(R.id.btn_cancel);//취소버튼
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);//전체배경
        btn_auto = (Button) findViewById(R.id.btn_auto);//자동버튼
        select_money1 = (Button) findViewById(R.id.select_money1);//선택금액
        select_money2 = (Button) findViewById(R.id.select_money2);//선택금액
        match_btn[0] = (Button) findViewById(R.id.volleyball_btn0);
        match_btn[1] = (Button) findViewById(R.id.volleyball_btn1);
        match_btn[2] = (Button) findViewById(R.id.volleyball_btn2);
        match_btn[3] = (Button) findViewById(R.id.volleyball_btn3);
        match_btn[4] = (Button) findViewById(R.id.volleyball_btn4);
        match_btn[5] = (Button) findViewById(R.id.volleyball_btn5);
        match_btn[6] = (Button) findViewById(R.id.volleyball_btn6);
        match_btn[6] = (Button) findViewById(R.id.volleyball_btn6);
        match_btn[7] = (Button) findViewById(R.id.volleyball_btn7);
        match_btn[8] = (Button) findViewById(R.id.volleyball_btn8);
        match_btn[9] = (Button) findViewById(R.id.volleyball_btn9);
        match_btn[10] = (Button) findViewById(R.id.volleyball_btn10);
        match_btn[11] = (Button) findViewById(R.id.volleyball_btn11);
        match_btn[12] = (Button) findViewById(R.id.volleyball_btn12);
        match_btn[13] = (Button) findViewById(R.id.volleyball_btn13);
        match_btn[14] = (Button) findViewById(R.id.volleyball_btn14);
        match_btn[15] = (Button) findViewById(R.id.volleyball_btn15);
        match_btn[16] = (Button) findViewById(R.id.volleyball_btn16);
        match_btn[17] = (Button) findViewById(R.id.volleyball_btn17);
        match_btn[18] = (Button) findViewById(R.id.volleyball_btn18);
        match_btn[19] = (Button) findViewById(R.id.volleyball_btn19);
        match_btn[20] = (Button) findViewById(R.id.volleyball_btn20);

        // Also sets every resultData slot to an empty string, which later code compares with
        // equals, so no slot may stay null.
        for (int i = 0; i < match_btn.length; i++) {
            match_btn[i].setOnClickListener(this);
            resultData[i] = ""; //데이터 계산을 위한 변수초기화
            if (i < 3) { //배열이 3개로 되어있기 떄문에 0~2까지만 입력
                autoModeArr[i] = ""; // 빈칸으로 초기화 예) [,,]
            }
        }

        autoMode = ""; //부분선택 여부에 대한 변수 초기화
        // This placeholder text is what resendData and the dialog test for to detect that no
        // amount has been chosen yet.
        select_money1.setText("금액선택");

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        // Starts all false, so the first tap on any button marks it.
        matchChk = new boolean[21];
    }

    /**
     * Toggles one mark: the first tap paints chk_on and stores the button text in resultData[num],
     * the next paints chk_off and stores an empty string, so matchChk, resultData and the drawable
     * always agree.
     */
    public void choicebtn(int num, Button choice_btn) {
        if (!matchChk[num]) {
            choice_btn.setBackground(getResources().getDrawable(R.drawable.chk_on));
            resultData[num] = choice_btn.getText().toString();
            matchChk[num] = true;
        } else {
            choice_btn.setBackground(getResources().getDrawable(R.drawable.chk_off));
            resultData[num] = "";
            matchChk[num] = false;
        }
    }

    /**
     * Adds one to num[g] for each non-empty resultData slot in group g; marks at 0, 3 and 4 leave
     * num as [1,2,0,0,0,0]. It relies on resendData having just allocated num.
     */
    public void resultMultifly() { //마킹된 카운트를 계산하는 곳
        for (int i = 0; i < resultData.length; i++) {
            if (resultData[i].equals("")) {
                continue;
            } else {
                if (0 <= i && i < 2) {//마킹처리
                    num[0]++;
                } else if (2 <= i && i < 7) {//마킹처리
                    num[1]++;
                } else if (7 <= i && i < 9) {//마킹처리
                    num[2]++;
                } else if (9 <= i && i < 14) {//마킹처리
                    num[3]++;
                } else if (14 <= i && i < 16) {//마킹처리
                    num[4]++;
                } else if (16 <= i && i < 21) {//마킹처리
                    num[5]++;
                }
            }
        }
    }

    /**
     * Validates the current selection and returns it; AutoFlag is false from the OK button and
     * true from the auto button.
     */
    public void resendData(boolean AutoFlag) {
        autoChk = AutoFlag;
        Intent data = new Intent();
        // Allocated on every call so counts from an earlier rejected attempt do not pile up, since
        // resultMultifly only increments.
        num = new int[6]; //6개 구간별 마킹 카운트

        String result = select_money1.getText().toString().replaceAll(",", "");//콤마제거
        // The label 1,500원 becomes 1500; the placeholder 금액선택 becomes 금액선, which the check below
        // catches by comparing the full label text.
        String result2 = result.substring(0, result.length() - 1);//맨 뒤 문자'원'지우기

        if (select_money1.getText().toString().equals("금액선택") || result2.equals("")) {
            Toast.makeText(this, "금액을 선택해주세요", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Amount the caller has already bought, 0 when the extra is absent; the new stake is
            // added to it for the overall cap.
            int getIntentMoney = getIntent().getIntExtra("TotalMoney", 0);
            resultMultifly();//마킹카운트 계산하는 곳
            if (autoChk) {//자동인 경우
                // i and h step by two while j steps by one, so the slots cover group pairs (0,1),
                // (2,3) and (4,5). With num = [2,0,0,0,1,1] the slots become [부분자동, empty, 선택].
                for (int i = 0, h = 1, j = 0; j < autoModeArr.length; i++, i++, h++, h++, j++) {
                    if (num[i] > 0 || num[h] > 0) { //부분자동조건
                        autoModeArr[j] = "부분자동";
                    }
                    if (num[i] > 0 && num[h] > 0) { //선택조건
                        autoModeArr[j] = "선택";
                    }
                    if (num[i] == 0 && num[h] == 0) { //모두 선택되지 않았을 경우에는 분류되지 않게 지움
                        autoModeArr[j] = "";
                    }
                }

                // With no marks at all every slot is cleared, so the entry counts as fully
                // automatic.
                if (num[0] == 0 && num[1] == 0 && num[2] == 0 && num[3] == 0 && num[4] == 0 && num[5] == 0) {
                    //모두 선택되지 않았을경우
                    autoModeArr[0] = "";
                    autoModeArr[1] = "";
                    autoModeArr[2] = "";
                }

                // When all six groups are marked the slots are cleared and the next check rejects
                // the auto button, asking the user to press OK instead.
                if (num[0] > 0 && num[1] > 0 && num[2] > 0 && num[3] > 0 && num[4] > 0 && num[5] > 0) {
                    //모두 선택되어있을경우
                    autoModeArr[0] = "";
                    autoModeArr[1] = "";
                    autoModeArr[2] = "";
                }

                if (num[0] > 0 && num[1] > 0 && num[2] > 0 && num[3] > 0 && num[4] > 0 && num[5] > 0) {
                    //모두 선택되어있을경우
                    Toast.makeText(this, "모든 게임을 체크하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //마킹이 없는 구간은 1로 바꾸는 곳
                    for (int i = 0; i < num.length; i++) {
                        // Unmarked groups count as 1 so they do not zero the product; in auto mode
                        // they are left for automatic picking.
                        if (num[i] == 0) num[i] = 1;
                    }
                    // Stake times the number of combinations: num [2,1,1,1,1,1] with resultMoney
                    // 1000 gives 2000. Integer.parseInt needs resultMoney to be the plain digit
                    // sum set by the dialog or by modify_init.
                    int selectmoney = num[0] * num[1] * num[2] * num[3] * num[4] * num[5] * Integer.parseInt(resultMoney);
                    int result_number = getIntentMoney + selectmoney; //총구매금액

                    if (selectmoney > 100000) {//선택금액 최대 10만원
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + selectmoney + "원", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Both limits are checked before anything goes into the result, so a rejected
                    // attempt leaves the screen open with its marks intact.
                    if (result_number > 100000) {//총 10만원까지만 구매가능
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : " + result_number
                                + "원 " + "현재 선택한 금액 : " + selectmoney
                                + "원", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String t_money = String.valueOf(result_number);
                        Log.d("t_money", String.valueOf(t_money));
                        data.putExtra("selectmoney", selectmoney);//선택금액

                        // Rebuilds m_data from m_data_arr so the caller gets the current amount
                        // list, which modify_init later splits again.
                        for (int i = 0; i < m_data_arr.length; i++) {//선택 금액 목록을 '_'로 이어 붙임
                            if (i == 0) {
                                m_data = m_data_arr[i];
                            } else {
                                m_data = m_data + "_" + m_data_arr[i];
                            }
                        }

                        data.putExtra("resultData", resultData); //선택된 게임의 배열 자료
                        data.putExtra("autoChk", autoChk); // 자동체크여부 true or false
                        data.putExtra("m_data", m_data); //선택된 금액 목록
                        data.putExtra("autoMode", autoModeArr); //자동에서 부분자동, 부분선택 여부
                        // t_money is just result_number as text, so this passes the new running
                        // total including this selection.
                        data.putExtra("TotalMoney", Integer.parseInt(t_money)); //총구매금액
                        data.putExtra("choiceMoney", result2); //선택한금액
                        // The extra keys here match the ones modify_init reads back when the
                        // caller reopens this screen for editing.
                        setResult(RESULT_CODE_OK, data);
                        finish();
                    }
                }
            }//자동 끝
            else {//자동이 아닌 경우
                // Without auto, each of the six groups needs at least one mark before a price is
                // computed.
                if (num[0] == 0 || num[1] == 0 || num[2] == 0 || num[3] == 0 || num[4] == 0 || num[5] == 0) {
                    //모두 선택되어있지 않은 경우
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Same combination count as the auto path, but no factor can be zero here:
                    // counts [1,2,1,1,1,3] with a 500 stake give 3000.
                    int selectmoney = num[0] * num[1] * num[2] * num[3] * num[4] * num[5] * Integer.parseInt(resultMoney);
                    int result_number = getIntentMoney + selectmoney; //총구매금액

                    if (selectmoney > 100000) {//선택금액 최대 10만원
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + selectmoney + "원", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (result_number > 100000) {//총 10만원까지만 구매가능
                        Toast.makeText(this, "최대 10만원까지 입니다. 현재 총액 : " + result_number
                                + "원 " + "현재 선택한 금액 : " + selectmoney
                                + "원", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        String t_money = String.valueOf(result_number);
                        Log.d("t_money", String.valueOf(t_money));
                        data.putExtra("selectmoney", selectmoney);//선택금액

                        for (int i = 0; i < m_data_arr.length; i++) {//선택 금액 목록을 '_'로 이어 붙임
                            if (i == 0) {
                                m_data = m_data_arr[i];
                            } else {
                                m_data = m_data + "_" + m_data_arr[i];
                            }
                        }

                        data.putExtra("resultData", resultData); //선택된 게임의 배열 자료
                        data.putExtra("autoChk", autoChk); // 자동체크여부 true or false
                        data.putExtra("m_data", m_data); //선택된 금액 목록
                        data.putExtra("autoMode", autoModeArr); //자동에서 부분자동, 부분선택 여부
                        data.putExtra("TotalMoney", Integer.parseInt(t_money)); //총구매금액
                        data.putExtra("choiceMoney", result2); //선택한금액
                        setResult(RESULT_CODE_OK, data);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the 21 match ids each map to choicebtn with their own index.
        switch (v.getId()) {
            case R.id.btn_ok:
                resendData(false);//강제로 autoChk를 false로 돌려놓음
                break;
            // Tapping the dimmed background acts like the cancel button: result code 0 with an
            // empty intent.
            case R.id.lin_cancel:
                setResult(RESULT_CODE_CANCEL, new Intent());
                finish();
                break;
            case R.id.btn_cancel:
                setResult(RESULT_CODE_CANCEL, new Intent());
                finish();
                break;
            case R.id.btn_auto://자동버튼
                resendData(true);//true를 보냄으로써 autoChk를 true로 하기 위해
                break;

            case R.id.volleyball_btn0:
                choicebtn(0, match_btn[0]);
                break;
            case R.id.volleyball_btn1:
                choicebtn(1, match_btn[1]);
                break;
            case R.id.volleyball_btn2:
                choicebtn(2, match_btn[2]);
                break;
            case R.id.volleyball_btn3:
                choicebtn(3, match_btn[3]);
                break;
            case R.id.volleyball_btn4:
                choicebtn(4, match_btn[4]);
                break;
            case R.id.volleyball_btn5:
                choicebtn(5, match_btn[5]);
                break;
            case R.id.volleyball_btn6:
                choicebtn(6, match_btn[6]);
                break;
            case R.id.volleyball_btn7:
                choicebtn(7, match_btn[7]);
                break;
            case R.id.volleyball_btn8:
                choicebtn(8, match_btn[8]);
                break;
            case R.id.volleyball_btn9:
                choicebtn(9, match_btn[9]);
                break;
            case R.id.volleyball_btn10:
                choicebtn(10, match_btn[10]);
                break;
            case R.id.volleyball_btn11:
                choicebtn(11, match_btn[11]);
                break;
            case R.id.volleyball_btn12:
                choicebtn(12, match_btn[12]);
                break;
            case R.id.volleyball_btn13:
                choicebtn(13, match_btn[13]);
                break;
            case R.id.volleyball_btn14:
                choicebtn(14, match_btn[14]);
                break;
            case R.id.volleyball_btn15:
                choicebtn(15, match_btn[15]);
                break;
            case R.id.volleyball_btn16:
                choicebtn(16, match_btn[16]);
                break;
            case R.id.volleyball_btn17:
                choicebtn(17, match_btn[17]);
                break;
            case R.id.volleyball_btn18:
                choicebtn(18, match_btn[18]);
                break;
            case R.id.volleyball_btn19:
                choicebtn(19, match_btn[19]);
                break;
            case R.id.volleyball_btn20:
                choicebtn(20, match_btn[20]);
                break;
            // Each tap builds a new dialog, so the checkboxes are re-checked from m_data_arr
            // rather than carried over from the previous dialog.
            case R.id.select_money1://다이얼로그 호출
                mMainDialog = createDialog();
                mMainDialog.show();
                break;

            case R.id.select_money2://다이얼로그 호출
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
        }
    }

    /**
     * Builds the amount picker from dialog_proto: 13 checkboxes pre-checked from the current
     * amount list, with OK summing the checked amounts into resultMoney and the label.
     */
    private AlertDialog createDialog() {
        View innerView = getLayoutInflater().inflate(R.layout.dialog_proto, null);//dialog item 활성화
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(innerView);

        //다이얼로그에서 들어오는 금액에 대해 처리
        //checkBoxs 를 통해 해당 위치의 체크박스를 가져올 수 있습니다.
        mCheckBoxs = new CheckBox[13];
        mCheckBoxs[0] = (CheckBox) innerView.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) innerView.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) innerView.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) innerView.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) innerView.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) innerView.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) innerView.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) innerView.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) innerView.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) innerView.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) innerView.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) innerView.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) innerView.findViewById(R.id.proto_money13);

        // Labels are matched with their commas, exactly as they were stored from the checkbox
        // text; a label outside this list checks nothing.
        if (m_data_arr != null) { //만약 금액이 여러개 선택되었을 경우 갯수에 맞춰 for문을 적용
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
        //확인 버튼을 눌렀을때의 시나리오
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each checked label is appended with a trailing underscore, giving for example
                // 1,000_500_.
                resultMoney = "";

                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney = resultMoney + mCheckBoxs[i].getText().toString() + "_";
                    }
                }

                if (!resultMoney.equals("")) {//여기서부터 총합계산
                    // split drops the trailing empty piece, so 1,000_500_ yields two entries that
                    // sum to 1500 once commas are removed.
                    String[] str2 = resultMoney.split("_");
                    int result = 0;
                    for (int i = 0; i < str2.length; i++) {
                        str2[i] = str2[i].replace(",", "");
                        result += Integer.parseInt(str2[i]);
                    }
                    // Stores the comma forms rather than the digits, so createDialog can match
                    // them when the dialog is opened again.
                    m_data_arr = resultMoney.split("_");

                    select_money1.setText(moneyComma(String.valueOf(result)) + "원");
                    resultMoney = String.valueOf(result);
                    //resultMoney = 총합의 금액 전체가 나왔다.

                } else if (select_money1.getText().toString().equals("금액선택")) {
                    // Nothing checked and no amount chosen before: only a toast, and resultMoney
                    // stays empty.
                    Toast.makeText(VolleyballMatchChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing checked but an earlier amount is shown: resultMoney is taken back
                    // from the label, 1,500원 giving 1500, and m_data_arr keeps its earlier
                    // contents.
                    resultMoney = select_money1.getText().toString().replaceAll(",", "");//콤마제거
                    resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                }
                // Closes through the stored field, which onClick set to this dialog just before
                // showing it.
                setDismiss(mMainDialog);
            }
        });

        //취소 버튼을 눌렀을때 시나리오
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });
        return builder.create();
    }

    //다이얼로그 종료
    private void setDismiss(Dialog dialog) {
        // A null or already hidden dialog is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Parses the digits as an int and groups them in threes with the Korean locale's separator, so
     * 100000 becomes 100,000; text that is not a whole number throws NumberFormatException.
     */
    public static String moneyComma(String str) { //금액에 콤마를 찍기 위해 필요한 것
        int nbr = Integer.parseInt(str);
        String resultStr;
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        resultStr = df.format(nbr);
        return resultStr;
    }
}
