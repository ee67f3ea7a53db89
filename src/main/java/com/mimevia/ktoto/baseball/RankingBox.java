/*
 * Runs a dimmed, dialog-style screen where the user marks up to three of ten team buttons and
 * picks a stake from a checkbox dialog, then returns the choice to the calling screen as a result
 * intent. onCreate calls init to bind views and listeners; when modifyFlag is set, modifyInit then
 * replays the earlier selection by clicking the same buttons, so boxChk, g_count and
 * result_ranking are rebuilt through the normal click path. The amount dialog keeps TotalMoney and
 * dummyMoney in step so the running total cannot pass 100,000. OK and Auto both go through
 * resendData, which validates the picks, joins them into a comma string, computes the new total
 * and finishes with result code 3 or 4; cancel finishes with code 0.
 */
package com.mimevia.ktoto.baseball;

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

public class RankingBox  extends Activity implements View.OnClickListener{
    // UI
    private Button btn_ok;
    private Button btn_cancel;
    private Button btn_auto;
    /**
     * Ten team buttons; index i pairs with boxChk[i] and result_ranking[i], and both
     * modifyChoiceRanking and onClick rely on the same index-to-button order.
     */
    private Button[] btn_box = new Button[10];
    private Button select_money1;
    private Button select_money2;

    /**
     * Running total in won as a decimal string, parsed with Integer.parseInt, so it must stay
     * numeric; an accepted dialog replaces the old stake inside it with the new one.
     */
    private String TotalMoney = "0";
    /**
     * The selected stake; while the dialog's OK handler runs it briefly holds the checked labels
     * joined with underscores, and once accepted it holds their plain numeric sum.
     */
    private String resultMoney;
    private String resultData = "";

    /**
     * The stake currently counted inside TotalMoney; it is subtracted before a new stake is added,
     * so a changed stake is not counted twice.
     */
    private String dummyMoney = "0";

    private String autoMode;
    private LinearLayout lin_cancel;

    private TextView txt_title;

    /**
     * The team label for each button, or an empty string when that button is unselected.
     */
    private String[] result_ranking = new String[10];

    private boolean autoFlag = false;

    /**
     * Recreated on every createDialog call, so it always refers to the most recently built dialog.
     */
    private CheckBox[] mCheckBoxs;
    private String m_data;
    /**
     * Checked checkbox labels from the last accepted dialog; they pre-check the boxes when the
     * dialog reopens and are sent back joined by underscores as m_data. Null until modifyInit or
     * an accepted dialog sets it.
     */
    private String[] m_data_arr;
    private boolean modifyFlag = false;

    private Dialog mMainDialog;

    /**
     * Result codes for the calling screen: 0 for cancel, 3 for a new entry, 4 for an edited entry.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 3;
    private static final int RESULT_CODE_MODIFY = 4;

    private boolean[] boxChk = new boolean[10];

    /**
     * Number of selected teams, kept between 0 and 3 by choiceRanking.
     */
    private int g_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // Dims the calling screen behind this one at half strength.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);

        setContentView(R.layout.activity_ranking_box);

        init();

        // Read after init, because modifyInit clicks buttons whose listeners init installs.
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);

        if (modifyFlag) {
            modifyInit();
        }

    }

    /* [modify] 수정을 눌렀을때 처리 메서드 */
    public void modifyInit() {
        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        // In edit mode the intent total already includes the stake being edited, which dummyMoney
        // then matches, so the dialog's subtract-then-add keeps that stake counted once.
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        resultMoney = getIntent().getStringExtra("selectPrice");

        m_data = getIntent().getStringExtra("m_data");
        m_data_arr = m_data.split("_");
        // selectPrice must be a plain integer string such as 3000, which is shown as 3,000
        // followed by the won suffix.
        select_money1.setText(moneyComma(resultMoney) + "원");
        dummyMoney = resultMoney; // 더미데이터 입력

        autoMode = getIntent().getStringExtra("autoMode");

        if (autoFlag) {
            if (autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        resultData = getIntent().getStringExtra("resultData");
        // String.split drops trailing empty strings, so a saved value holding one team followed by
        // two commas yields a single entry.
        String[] rankingChk = resultData.split(",");

        // 바구니 처리함 -> 개수만큼.
        for (int i = 0; i < rankingChk.length; i++) {
            // performClick goes through onClick and choiceRanking, which restores the highlight,
            // boxChk, result_ranking and g_count; names matching no case are ignored.
            modifyChoiceRanking(rankingChk[i]);
        }
    }

    /* [modify] 게임선택 체크메서드 */
    public void modifyChoiceRanking(String ranking) {

        // Labels map to btn_box indices in the same order as the ids in onClick, and they must
        // match the button texts saved through result_ranking.
        switch (ranking) {
            case "KIA":
                btn_box[0].performClick();
                break;
            case "넥센":
                btn_box[1].performClick();
                break;
            case "두산":
                btn_box[2].performClick();
                break;
            case "롯데":
                btn_box[3].performClick();
                break;
            case "삼성":
                btn_box[4].performClick();
                break;
            case "SK":
                btn_box[5].performClick();
                break;
            case "NC":
                btn_box[6].performClick();
                break;
            case "LG":
                btn_box[7].performClick();
                break;
            case "KT":
                btn_box[8].performClick();
                break;
            case "한화":
                btn_box[9].performClick();
                break;
        }
    }

    /* 초기화 메서드 */
    public void init() {

        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);
        txt_title = (TextView) findViewById(R.id.game_title);

        btn_box[0] = (Button) findViewById(R.id.btn_box1);
        btn_box[1] = (Button) findViewById(R.id.btn_box2);
        btn_box[2] = (Button) findViewById(R.id.btn_box3);
        btn_box[3] = (Button) findViewById(R.id.btn_box4);
        btn_box[4] = (Button) findViewById(R.id.btn_box5);
        btn_box[5] = (Button) findViewById(R.id.btn_box6);
        btn_box[6] = (Button) findViewById(R.id.btn_box7);
        btn_box[7] = (Button) findViewById(R.id.btn_box8);
        btn_box[8] = (Button) findViewById(R.id.btn_box9);
        btn_box[9] = (Button) findViewById(R.id.btn_box10);

        // Empty strings, not nulls, mark unselected slots; the equals("") checks in resendData
        // depend on that.
        for (int i = 0; i < result_ranking.length; i++) {
            result_ranking[i] = "";
            btn_box[i].setOnClickListener(this);
        }

        // modifyInit may overwrite this value later; resultMoney and autoMode start empty.
        TotalMoney = getIntent().getStringExtra("TotalMoney");
        resultMoney = "";
        autoMode = "";

        txt_title.setText(getIntent().getStringExtra("game_title"));
        // resendData and the dialog compare against this placeholder text to detect that no amount
        // has been chosen yet.
        select_money1.setText("금액선택");

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
    }

    /* 랭킹 선택 메서드 */
    public void choiceRanking(int position) {

        // 체크 값은 초기값은 false임
        if (!boxChk[position]) {

            // 3개를 초과하면 선택을 못하도록 한다.
            if (g_count > 2) {
                // g_count above 2 means three teams are already chosen, so a fourth is refused;
                // deselecting is still allowed.
                Toast.makeText(this, "최대 3팀까지 선택 할수있습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            btn_box[position].setBackground(getResources().getDrawable(R.drawable.chk_on));
            boxChk[position] = true;
            // Stores the button's own label, which later becomes part of resultData.
            result_ranking[position] = btn_box[position].getText().toString();
            g_count++;

        } else {
            btn_box[position].setBackground(getResources().getDrawable(R.drawable.chk_off));
            boxChk[position] = false;
            result_ranking[position] = "";
            g_count--;
        }
    }

    /* [resend] 데이터 받아주기 */
    public void resendData(boolean chk) {
        // true for Auto and false for OK; the value is sent to the caller as autoFlag.
        autoFlag = chk;

        Intent rankIntent = new Intent(RankingBox.this, BaseballRanking.class);

        rankIntent.putExtra("autoFlag", autoFlag);

        // 게임 선택한 countPosition 전달
        final int selectCount = getIntent().getIntExtra("select_lin", -1);

        // Turns a label such as 3,000원 into 3000 by removing the commas and the last character;
        // the placeholder case is rejected by the next check before this value is used.
        String countMoneyText = select_money1.getText().toString().replaceAll(",", "");
        String countMoney = countMoneyText.substring(0, countMoneyText.length() - 1);

        String TotalMoney = getIntent().getStringExtra("TotalMoney");

        String[] last_result = {"", "", ""};

        // A resultMoney of 0 is refused as well.
        if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
            Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Auto accepts zero to two teams: one or two picks set autoMode to 부분자동, zero leaves it
        // empty, and three picks must go through OK instead.
        if (autoFlag) {

            int count = 0;
            for (int i = 0; i < result_ranking.length; i++) {

                if (!result_ranking[i].equals("")) {
                    count++;
                }
            }

            autoMode = "";
            if (count < 3 && count != 0) {
                autoMode = "부분자동";
            }

            if (count == 3) {
                Toast.makeText(this, "게임을 모두 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {

            // A manual entry needs exactly three teams; g_count cannot exceed 3.
            if (g_count < 3) {
                Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // 선택된 팀 모으기
        int count = 0;
        // Gathers the picks in button order into at most three slots; for example, picks on
        // buttons 2 and 7 fill the first two slots with those labels and leave the third empty.
        for (int i = 0; i < result_ranking.length; i++) {

            if (!result_ranking[i].equals("")) {
                last_result[count] = result_ranking[i];
                count++;
            }
        }

        // Rebuilds m_data from the current m_data_arr joined with underscores, so labels from an
        // accepted dialog replace those received on entry.
        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }

        for (int i = 0; i < m_data_arr.length; i++) {
            if (i == 0) {
                m_data = m_data_arr[i];
            } else {
                m_data = m_data + "_" + m_data_arr[i];
            }
        }

        // Empty slots are kept, so a single team X gives X,, which modifyInit later splits back
        // into one name.
        resultData = last_result[0] + "," + last_result[1] + "," + last_result[2];

        // 결과 값 전달했다가 다시 수정하기 위해서 보내주기
        rankIntent.putExtra("resultData", resultData);
        rankIntent.putExtra("autoMode", autoMode);
        rankIntent.putExtra("m_data", m_data);
        rankIntent.putExtra("selectPrice", countMoney);

        // 리스트 처리를 위해서 보내줌.
        rankIntent.putExtra("select_lin", selectCount);

        // modify 일때는 작동 안되게 하기
        if (!modifyFlag) {
            // Example: an intent total of 2000 plus a stake of 3000 sends 5000. This uses the
            // local total read from the intent, not the field that the dialog adjusts.
            int tmpTotal = Integer.parseInt(TotalMoney) + Integer.parseInt(countMoney);
            rankIntent.putExtra("TotalMoney", String.valueOf(tmpTotal));
            setResult(RESULT_CODE_OK, rankIntent);
        } else {
            // 게임선택으로 적어놓은 금액은 빼놓고 다시 더해준다
            String modifyMoney = getIntent().getStringExtra("selectPrice");
            // Example: an intent total of 5000 with an old stake of 3000 edited to 2000 gives 5000
            // - 3000 + 2000 = 4000.
            TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(modifyMoney));

            // 더 해주기
            int tmpTotal = Integer.parseInt(TotalMoney) + Integer.parseInt(countMoney);
            rankIntent.putExtra("TotalMoney", String.valueOf(tmpTotal));
            setResult(RESULT_CODE_MODIFY, rankIntent);
        }

        finish();

    }

    /* 각 뷰 클릭 이벤트 */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_box1:         // KIA
                choiceRanking(0);
                break;

            case R.id.btn_box2:         // 넥센
                choiceRanking(1);
                break;

            case R.id.btn_box3:         // 두산
                choiceRanking(2);
                break;

            case R.id.btn_box4:         // 롯데
                choiceRanking(3);
                break;

            case R.id.btn_box5:         // 삼성
                choiceRanking(4);
                break;

            case R.id.btn_box6:         // SK
                choiceRanking(5);
                break;

            case R.id.btn_box7:         // NC
                choiceRanking(6);
                break;

            case R.id.btn_box8:         // LG
                choiceRanking(7);
                break;

            case R.id.btn_box9:         // kt
                choiceRanking(8);
                break;

            case R.id.btn_box10:        // 한화
                choiceRanking(9);
                break;

            case R.id.btn_ok:           // OK
                resendData(false);
                break;

            case R.id.lin_cancel:
            case R.id.btn_cancel:       // Cancel
                // Sends select_lin minus one as selectCount with result code 0; with no extra
                // present that is -2.
                final int selectCount = getIntent().getIntExtra("select_lin", -1);
                Intent intent = new Intent();
                intent.putExtra("selectCount", selectCount - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;

            case R.id.btn_auto:         // Auto
                resendData(true);
                break;

            case R.id.select_money1:    // 금액선택1
            case R.id.select_money2:    // 금액선택2
                // Both amount buttons open a freshly built dialog, which replaces mMainDialog.
                mMainDialog = createDialog();
                mMainDialog.show();
                break;

        }
    }

    /* 다이얼로그 구성 */
    private AlertDialog createDialog() {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(dialogView);

        // Index order must follow the labels from 100 to 100,000 in the switch below, since box i
        // is checked for the matching label.
        mCheckBoxs = new CheckBox[]{
                (CheckBox) dialogView.findViewById(R.id.proto_money1),
                (CheckBox) dialogView.findViewById(R.id.proto_money2),
                (CheckBox) dialogView.findViewById(R.id.proto_money3),
                (CheckBox) dialogView.findViewById(R.id.proto_money4),
                (CheckBox) dialogView.findViewById(R.id.proto_money5),
                (CheckBox) dialogView.findViewById(R.id.proto_money6),
                (CheckBox) dialogView.findViewById(R.id.proto_money7),
                (CheckBox) dialogView.findViewById(R.id.proto_money8),
                (CheckBox) dialogView.findViewById(R.id.proto_money9),
                (CheckBox) dialogView.findViewById(R.id.proto_money10),
                (CheckBox) dialogView.findViewById(R.id.proto_money11),
                (CheckBox) dialogView.findViewById(R.id.proto_money12),
                (CheckBox) dialogView.findViewById(R.id.proto_money13),
        };

        // m_data가 안담겼을때는 체크박스 처리하지 않음.
        if (m_data_arr != null) {
            for (int i = 0; i < m_data_arr.length; i++) {
                // An entry matching no label leaves every box unchecked.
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

        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

                // Kept so that a rejected selection can restore the previous stake.
                String previousMoney = resultMoney;
                resultMoney = "";

                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        // Collects the checked labels, for example 1,000_2,000_; the split below
                        // drops the trailing empty piece.
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }

                // 금액을 하나 이상 선택했을때
                if (!resultMoney.equals("")) {

                    // 최대 10만원까지 넘어가지 않도록 함
                    String[] tmArr = resultMoney.split("_");
                    int resultMax = 0;
                    for (int i = 0; i < tmArr.length; i++) {
                        // Each label must parse once its commas are removed, or parseInt throws.
                        tmArr[i] = tmArr[i].replace(",", "");
                        resultMax += Integer.parseInt(tmArr[i]);
                    }

                    if (resultMax > 100000) {
                        Toast.makeText(RankingBox.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = previousMoney;
                    } else {
                        // 현재 총액 - 이전 선택금액 + 새 선택금액

                        int nowMoney = Integer.parseInt(TotalMoney) - Integer.parseInt(dummyMoney) + resultMax;

                        if (nowMoney > 100000) {
                            Toast.makeText(RankingBox.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원", Toast.LENGTH_SHORT).show();
                            resultMoney = previousMoney;
                        } else {

                            // Only an accepted selection updates m_data_arr, the label, TotalMoney
                            // and dummyMoney. dummyMoney must change last, because the TotalMoney
                            // update subtracts its old value.
                            m_data_arr = resultMoney.split("_");
                            select_money1.setText(moneyComma(String.valueOf(resultMax)) + "원");
                            resultMoney = String.valueOf(resultMax);
                            TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(dummyMoney) + resultMax);


                            // 더미금액 갱신
                            dummyMoney = resultMoney;
                        }
                    }

                } else if (select_money1.getText().toString().equals("금액선택")) {
                    Toast.makeText(RankingBox.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                } else {
                    // Nothing is checked but an amount is already shown, so that amount is kept;
                    // for example, 3,000원 becomes 3000.
                    resultMoney = select_money1.getText().toString().replaceAll(",", "");
                    resultMoney = resultMoney.substring(0, resultMoney.length() - 1);
                    dummyMoney = resultMoney;
                }

                // Runs for every branch, including rejections, so the dialog always closes.
                setDismiss(mMainDialog);
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setDismiss(mMainDialog);
            }
        });

        return builder.create();
    }

    /* [on_click] 다이얼로그를 사라지게 해주는 메서드 */
    private void setDismiss(Dialog dialog) {
        // Guards against a dialog that was never created or is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Turns "1500" into "1,500". Non-numeric input throws NumberFormatException. The grouping sign
     * is always ",", which is what the callers strip.
     */
    public static String moneyComma(String money) {
        int parseMoney = Integer.parseInt(money);
        DecimalFormat comma = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return comma.format(parseMoney);
    }

}
