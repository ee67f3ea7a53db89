/*
 * Runs a dimmed, title-less screen where the user marks a team for first, second and third place
 * from three rows of ten buttons, picks an amount from thirteen checkboxes, and returns the picks
 * to the calling screen as a result Intent. Button taps go through onClick into choiceRanking,
 * which keeps f_ranking, s_ranking and t_ranking as button texts or the text "null" and stops one
 * team holding two ranks. The amount dialog adds up the checked labels and caps both this game and
 * the running TotalMoney at 100,000, using dummyMoney as this game's share of that total. In edit
 * mode modifyInit replays the earlier picks as simulated clicks. resendData checks the marks, sets
 * the result and finishes, and the cancel controls return select_lin minus one.
 */
package com.mimevia.ktoto.baseball;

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
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Results reach the caller only through setResult followed by finish; the three result codes below
 * tell new, edited and cancelled games apart.
 */
public class RankingStraight extends Activity implements View.OnClickListener {
    private Dialog mMainDialog;
    /**
     * Rebuilt by every createDialog call, so the confirm listener always reads the checkboxes of
     * the most recently built dialog.
     */
    private CheckBox mCheckBoxs[];
    /**
     * Amount labels joined by "_", as received in edit mode and sent back; m_data_arr is the same
     * list split, e.g. "1,000_5,000" gives ["1,000", "5,000"], and is used to pre-check the
     * dialog.
     */
    private String m_data;
    private String m_data_arr[];

    private LinearLayout lin_cancel;
    private Button btn_ok;
    private Button btn_cancel;
    private Button btn_auto;
    private Button select_money1, select_money2;
    private TextView txt_title;
    /**
     * The three rows share slot indexes 0 to 9, so the same index in f, s and t is the same team
     * in first, second and third place.
     */
    private Button[] btn_straight_f = new Button[10];
    private Button[] btn_straight_s = new Button[10];
    private Button[] btn_straight_t = new Button[10];
    /**
     * Running total of all games as a digit string, parsed with Integer.parseInt, so it must never
     * hold commas or a currency suffix.
     */
    private String TotalMoney = "0";
    /**
     * This game's amount already counted inside TotalMoney; it is subtracted before a new amount
     * is added so the game is not counted twice.
     */
    private String dummyMoney = "0";
    /**
     * Picks as "first,second,third", each part a team text or "null".
     */
    private String resultData = "0";
    private String resultMoney = "";        //여러개 선택된 카드 저장
    /**
     * Each holds the chosen button's text, or the text "null" when that rank is unset; init starts
     * all three at "null".
     */
    private String f_ranking = "";
    private String s_ranking = "";
    private String t_ranking = "";
    private String autoMode; //자동복사 모드

    /**
     * Set by resendData from the button used; in edit mode it is read from the extras only to show
     * which auto toast applies.
     */
    private boolean autoFlag = false;

    private boolean modifyFlag = false;

    /**
     * Sent through setResult: CANCEL by both cancel controls, OK for a new game, MODIFY for an
     * edited one.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams replaces the window attributes with one that only dims what lies
        // behind at half strength.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.activity_ranking_straight);
        // init must run first, because modifyInit clicks the rank buttons and writes to
        // select_money1, which init finds and wires.
        init();
        modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);

        if (modifyFlag == true)
            modifyInit();
    }

    /**
     * Restores an earlier game for editing; the m_data and resultData extras must be present,
     * since split is called on them directly, and resultData needs at least three comma-separated
     * parts, e.g. "KIA,null,두산".
     */
    public void modifyInit() {     //수정 시 활성화

        autoFlag = getIntent().getBooleanExtra("autoFlag", false);
        autoMode = getIntent().getStringExtra("autoMode");
        TotalMoney = getIntent().getStringExtra("TotalMoney");

        resultMoney = getIntent().getStringExtra("selectPrice");
        m_data = getIntent().getStringExtra("m_data");

        m_data_arr = m_data.split("_"); //0 = 100, 1 = 200

        // selectPrice arrives as plain digits, which moneyComma needs, e.g. "5000" is shown as
        // "5,000원".
        select_money1.setText(moneyComma(resultMoney) + "원");
        dummyMoney = resultMoney;      //돌아간 후 돈 계산을 위하여 더미돈을 넣어줌

        if (autoFlag == true) {
            if (autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
        }

        resultData = getIntent().getStringExtra("resultData");
        String[] result = resultData.split(",");


        // Each replay goes through performClick, onClick and choiceRanking, so rank fields and
        // drawables are set exactly as for a tap; a part naming no listed team, such as "null",
        // leaves that rank unset.
        modifyChoiceRanking(0, result[0]);
        modifyChoiceRanking(1, result[1]);
        modifyChoiceRanking(2, result[2]);
        //이후 수행(출력 및 전달)하는 부분은 resendData 에 구현
    }

    /**
     * Maps a team name to slot 0 to 9 and ranking 0, 1 or 2 to the first, second or third row; an
     * unknown name or a ranking outside 0 to 2 does nothing. The stored rank is the clicked
     * button's text, not the team argument.
     */
    public void modifyChoiceRanking(int ranking, String team) {
        switch (team) {
            case "KIA":
                switch (ranking) {
                    case 0:
                        btn_straight_f[0].performClick();
                        break;
                    case 1:
                        btn_straight_s[0].performClick();
                        break;
                    case 2:
                        btn_straight_t[0].performClick();
                        break;
                }
                break;
            case "넥센":
                switch (ranking) {
                    case 0:
                        btn_straight_f[1].performClick();
                        break;
                    case 1:
                        btn_straight_s[1].performClick();
                        break;
                    case 2:
                        btn_straight_t[1].performClick();
                        break;
                }
                break;
            case "두산":
                switch (ranking) {
                    case 0:
                        btn_straight_f[2].performClick();
                        break;
                    case 1:
                        btn_straight_s[2].performClick();
                        break;
                    case 2:
                        btn_straight_t[2].performClick();
                        break;
                }
                break;
            case "롯데":
                switch (ranking) {
                    case 0:
                        btn_straight_f[3].performClick();
                        break;
                    case 1:
                        btn_straight_s[3].performClick();
                        break;
                    case 2:
                        btn_straight_t[3].performClick();
                        break;
                }
                break;
            case "삼성":
                switch (ranking) {
                    case 0:
                        btn_straight_f[4].performClick();
                        break;
                    case 1:
                        btn_straight_s[4].performClick();
                        break;
                    case 2:
                        btn_straight_t[4].performClick();
                        break;
                }
                break;
            case "SK":
                switch (ranking) {
                    case 0:
                        btn_straight_f[5].performClick();
                        break;
                    case 1:
                        btn_straight_s[5].performClick();
                        break;
                    case 2:
                        btn_straight_t[5].performClick();
                        break;
                }
                break;
            case "NC":
                switch (ranking) {
                    case 0:
                        btn_straight_f[6].performClick();
                        break;
                    case 1:
                        btn_straight_s[6].performClick();
                        break;
                    case 2:
                        btn_straight_t[6].performClick();
                        break;
                }
                break;
            case "LG":
                switch (ranking) {
                    case 0:
                        btn_straight_f[7].performClick();
                        break;
                    case 1:
                        btn_straight_s[7].performClick();
                        break;
                    case 2:
                        btn_straight_t[7].performClick();
                        break;
                }
                break;
            case "KT":
                switch (ranking) {
                    case 0:
                        btn_straight_f[8].performClick();
                        break;
                    case 1:
                        btn_straight_s[8].performClick();
                        break;
                    case 2:
                        btn_straight_t[8].performClick();
                        break;
                }
                break;
            case "한화":
                switch (ranking) {
                    case 0:
                        btn_straight_f[9].performClick();
                        break;
                    case 1:
                        btn_straight_s[9].performClick();
                        break;
                    case 2:
                        btn_straight_t[9].performClick();
                        break;
                }
                break;
        }
    }

    /**
     * Binds all thirty rank buttons and the control views, registers this activity as their click
     * listener, and sets the fresh-game state.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto = (Button) findViewById(R.id.btn_auto);
        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);
        txt_title = (TextView) findViewById(R.id.game_title);

        btn_straight_f[0] = (Button) findViewById(R.id.btn_straight_f1);
        btn_straight_f[1] = (Button) findViewById(R.id.btn_straight_f2);
        btn_straight_f[2] = (Button) findViewById(R.id.btn_straight_f3);
        btn_straight_f[3] = (Button) findViewById(R.id.btn_straight_f4);
        btn_straight_f[4] = (Button) findViewById(R.id.btn_straight_f5);
        btn_straight_f[5] = (Button) findViewById(R.id.btn_straight_f6);
        btn_straight_f[6] = (Button) findViewById(R.id.btn_straight_f7);
        btn_straight_f[7] = (Button) findViewById(R.id.btn_straight_f8);
        btn_straight_f[8] = (Button) findViewById(R.id.btn_straight_f9);
        btn_straight_f[9] = (Button) findViewById(R.id.btn_straight_f10);

        btn_straight_s[0] = (Button) findViewById(R.id.btn_straight_s1);
        btn_straight_s[1] = (Button) findViewById(R.id.btn_straight_s2);
        btn_straight_s[2] = (Button) findViewById(R.id.btn_straight_s3);
        btn_straight_s[3] = (Button) findViewById(R.id.btn_straight_s4);
        btn_straight_s[4] = (Button) findViewById(R.id.btn_straight_s5);
        btn_straight_s[5] = (Button) findViewById(R.id.btn_straight_s6);
        btn_straight_s[6] = (Button) findViewById(R.id.btn_straight_s7);
        btn_straight_s[7] = (Button) findViewById(R.id.btn_straight_s8);
        btn_straight_s[8] = (Button) findViewById(R.id.btn_straight_s9);
        btn_straight_s[9] = (Button) findViewById(R.id.btn_straight_s10);

        btn_straight_t[0] = (Button) findViewById(R.id.btn_straight_t1);
        btn_straight_t[1] = (Button) findViewById(R.id.btn_straight_t2);
        btn_straight_t[2] = (Button) findViewById(R.id.btn_straight_t3);
        btn_straight_t[3] = (Button) findViewById(R.id.btn_straight_t4);
        btn_straight_t[4] = (Button) findViewById(R.id.btn_straight_t5);
        btn_straight_t[5] = (Button) findViewById(R.id.btn_straight_t6);
        btn_straight_t[6] = (Button) findViewById(R.id.btn_straight_t7);
        btn_straight_t[7] = (Button) findViewById(R.id.btn_straight_t8);
        btn_straight_t[8] = (Button) findViewById(R.id.btn_straight_t9);
        btn_straight_t[9] = (Button) findViewById(R.id.btn_straight_t10);

        // One loop covers all three rows because each array holds exactly ten buttons.
        for (int i = 0; i < btn_straight_f.length; i++) {
            btn_straight_f[i].setOnClickListener(this);
            btn_straight_s[i].setOnClickListener(this);
            btn_straight_t[i].setOnClickListener(this);
        }

        txt_title.setText(getIntent().getStringExtra("game_title"));

        TotalMoney = getIntent().getStringExtra("TotalMoney");
        autoMode = "";

        // "null" is the unset marker that choiceRanking writes and resendData tests for.
        s_ranking = "null";
        t_ranking = "null";
        f_ranking = "null";

        // This placeholder text is how resendData and the dialog tell that no amount has been
        // chosen yet.
        select_money1.setText("금액선택");

        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
    }

    //여기부터 버튼 1~3순위 선언
    public void choiceRanking(int ranking_order, Button clickBtn, Button notClickBtn1, Button notClickBtn2) {
        //순위별로 비활성화 버튼 활성화가 되는 부분 계산
        //겹치는 팀이 나오지 않도록
        notClickBtn1.setBackground(getResources().getDrawable(R.drawable.chk_off));
        // With the line above, the same slot's buttons in the other two rows are drawn off; the
        // matching rank strings are cleared below only if they hold this team.
        notClickBtn2.setBackground(getResources().getDrawable(R.drawable.chk_off));

        String selectTeam = clickBtn.getText().toString();

        switch (ranking_order) {
            case 0:

                // A team can hold only one rank, so any other rank that holds this team is
                // cleared. selectTeam is the whole button text.
                if (s_ranking.equals(selectTeam)) {
                    s_ranking = "null";
                }

                if (t_ranking.equals(selectTeam)) {
                    t_ranking = "null";
                }

                // Every other button in this row is drawn off, so at most one button per row shows
                // chk_on; matching is by text, so the clicked button keeps its state for the
                // toggle below.
                for (int i = 0; i < btn_straight_f.length; i++) {
                    if (!clickBtn.getText().toString().equals(btn_straight_f[i].getText().toString())) {
                        btn_straight_f[i].setBackground(getResources().getDrawable(R.drawable.chk_off));
                    }
                }

                // Tapping the team already held toggles it off: with f_ranking "두산", a second tap
                // on 두산 draws it off and sets f_ranking back to "null".
                if (clickBtn.getText().toString().equals(f_ranking)) {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_off));
                    f_ranking = "null";
                } else {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_on));
                    f_ranking = clickBtn.getText().toString();
                }
                break;
            case 1:

                // Same rule for second place: with f_ranking "KIA", tapping KIA in the second row
                // clears f_ranking to "null" and sets s_ranking to "KIA".
                if (f_ranking.equals(selectTeam)) {
                    f_ranking = "null";
                }

                if (t_ranking.equals(selectTeam)) {
                    t_ranking = "null";
                }

                for (int i = 0; i < btn_straight_s.length; i++) {
                    if (!clickBtn.getText().toString().equals(btn_straight_s[i].getText().toString())) {
                        btn_straight_s[i].setBackground(getResources().getDrawable(R.drawable.chk_off));
                    }
                }

                if (clickBtn.getText().toString().equals(s_ranking)) {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_off));
                    s_ranking = "null";
                } else {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_on));
                    s_ranking = clickBtn.getText().toString();
                }
                break;
            case 2:

                // Same rule for third place, clearing first or second if either holds this team.
                if (s_ranking.equals(selectTeam)) {
                    s_ranking = "null";
                }
                if (f_ranking.equals(selectTeam)) {
                    f_ranking = "null";
                }

                for (int i = 0; i < btn_straight_t.length; i++) {
                    if (!clickBtn.getText().toString().equals(btn_straight_t[i].getText().toString())) {
                        btn_straight_t[i].setBackground(getResources().getDrawable(R.drawable.chk_off));
                    }
                }

                if (clickBtn.getText().toString().equals(t_ranking)) {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_off));
                    t_ranking = "null";
                } else {
                    clickBtn.setBackground(getResources().getDrawable(R.drawable.chk_on));
                    t_ranking = clickBtn.getText().toString();
                }
                break;
        }

    }

    /**
     * Shared by OK (setAuto false) and auto (setAuto true). On success it sets the result and
     * finishes; on a failed check it shows a toast and leaves the screen open. autoFlag and
     * autoMode are reset before any check runs.
     */
    public void resendData(boolean setAuto) {
        String moneyText;
        int select_lin;

        autoFlag = setAuto;
        autoMode = "";

        Intent intent = new Intent(RankingStraight.this, BaseballRanking.class);
        intent.putExtra("autoFlag", autoFlag);

        // Passed back unchanged so the caller can place the game; -1 when the extra is missing.
        select_lin = getIntent().getIntExtra("select_lin", -1);

        // Drops commas and the last character, the "원" suffix, e.g. "12,000원" becomes "12000"; on
        // the placeholder text this gives non-numeric text, but the check below rejects that case
        // before moneyText is used.
        moneyText = select_money1.getText().toString().replaceAll(",", "");
        moneyText = moneyText.substring(0, moneyText.length() - 1);
        // This local shadows the field, so the total sent back starts from the caller's TotalMoney
        // extra, not from the field the dialog adjusts.
        String TotalMoney = getIntent().getStringExtra("TotalMoney");

        if (select_money1.getText().toString().equals("금액선택") || resultMoney.equals("0")) {
            Toast.makeText(this, "금액을 선택 해주세요.", Toast.LENGTH_SHORT).show();
        } else {
            if (autoFlag == false) {
                // Manual entry needs all three ranks; both "" and "null" count as unset.
                if ((f_ranking.equals("") || s_ranking.equals("") || t_ranking.equals("")) || (f_ranking.equals("null") || s_ranking.equals("null") || t_ranking.equals("null"))) {
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {//자동으로 되어 있을경우
                // With auto, the unset ranks are counted: one or two unset gives "부분자동", all three
                // unset leaves autoMode "", and none unset shows a toast and returns without a
                // result.
                if (f_ranking.equals("null") || s_ranking.equals("null") || t_ranking.equals("null")) {
                    int cnt = 0;

                    if (f_ranking.equals("null")) {
                        cnt++;
                        Log.d("autoMode", "1");
                    }
                    if (s_ranking.equals("null")) {
                        cnt++;
                        Log.d("autoMode", "2");
                    }
                    if (t_ranking.equals("null")) {
                        cnt++;
                        Log.d("autoMode", "3");
                    }

                    if (cnt > 0 && cnt != 3) {
                        autoMode = "부분자동"; //함수에 null이 하나라도 들어있다면 부분자동으로 (3개가 아닐경우) 부분자동
                    }
                } else {
                    Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            // Rejoins the amount labels with "_", e.g. ["1,000", "5,000"] becomes "1,000_5,000";
            // m_data_arr is set by the dialog or by modifyInit before this point.
            for (int i = 0; i < m_data_arr.length; i++) {
                if (i == 0)
                    m_data = m_data_arr[0];
                else
                    m_data += "_" + m_data_arr[i];
            }

            // Unset ranks go out as "null", e.g. "KIA,null,null" for a partial auto game.
            intent.putExtra("resultData", f_ranking + "," + s_ranking + "," + t_ranking);
            intent.putExtra("autoMode", autoMode);

            intent.putExtra("m_data", m_data);
            intent.putExtra("selectPrice", moneyText);
            intent.putExtra("select_lin", select_lin);

            // New game: the caller's total plus this amount, e.g. 10000 + 5000 gives "15000",
            // returned with RESULT_CODE_OK.
            if (modifyFlag == false) {
                intent.putExtra("TotalMoney", String.valueOf(Integer.parseInt(TotalMoney) + Integer.parseInt(moneyText)));
                setResult(RESULT_CODE_OK, intent);
            } else {      //modify의 경우
                // Edit: the game's earlier amount is taken out before the new one is added, e.g.
                // 20000 - 3000 + 5000 gives "22000", returned with RESULT_CODE_MODIFY.
                String prevMoney = getIntent().getStringExtra("selectPrice");
                TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(prevMoney));
                intent.putExtra("TotalMoney", String.valueOf(Integer.parseInt(TotalMoney) + Integer.parseInt(moneyText)));
                setResult(RESULT_CODE_MODIFY, intent);
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //여기서부터 1위
            case R.id.btn_straight_f1:
                choiceRanking(0, btn_straight_f[0], btn_straight_s[0], btn_straight_t[0]);
                break;
            case R.id.btn_straight_f2:
                choiceRanking(0, btn_straight_f[1], btn_straight_s[1], btn_straight_t[1]);
                break;
            case R.id.btn_straight_f3:
                choiceRanking(0, btn_straight_f[2], btn_straight_s[2], btn_straight_t[2]);
                break;
            case R.id.btn_straight_f4:
                choiceRanking(0, btn_straight_f[3], btn_straight_s[3], btn_straight_t[3]);
                break;
            case R.id.btn_straight_f5:
                choiceRanking(0, btn_straight_f[4], btn_straight_s[4], btn_straight_t[4]);
                break;
            case R.id.btn_straight_f6:
                choiceRanking(0, btn_straight_f[5], btn_straight_s[5], btn_straight_t[5]);
                break;
            case R.id.btn_straight_f7:
                choiceRanking(0, btn_straight_f[6], btn_straight_s[6], btn_straight_t[6]);
                break;
            case R.id.btn_straight_f8:
                choiceRanking(0, btn_straight_f[7], btn_straight_s[7], btn_straight_t[7]);
                break;
            case R.id.btn_straight_f9:
                choiceRanking(0, btn_straight_f[8], btn_straight_s[8], btn_straight_t[8]);
                break;
            case R.id.btn_straight_f10:
                choiceRanking(0, btn_straight_f[9], btn_straight_s[9], btn_straight_t[9]);
                break;

            //여기서부터 2위
            case R.id.btn_straight_s1:
                choiceRanking(1, btn_straight_s[0], btn_straight_f[0], btn_straight_t[0]);
                break;
            case R.id.btn_straight_s2:
                choiceRanking(1, btn_straight_s[1], btn_straight_f[1], btn_straight_t[1]);
                break;
            case R.id.btn_straight_s3:
                choiceRanking(1, btn_straight_s[2], btn_straight_f[2], btn_straight_t[2]);
                break;
            case R.id.btn_straight_s4:
                choiceRanking(1, btn_straight_s[3], btn_straight_f[3], btn_straight_t[3]);
                break;
            case R.id.btn_straight_s5:
                choiceRanking(1, btn_straight_s[4], btn_straight_f[4], btn_straight_t[4]);
                break;
            case R.id.btn_straight_s6:
                choiceRanking(1, btn_straight_s[5], btn_straight_f[5], btn_straight_t[5]);
                break;
            case R.id.btn_straight_s7:
                choiceRanking(1, btn_straight_s[6], btn_straight_f[6], btn_straight_t[6]);
                break;
            case R.id.btn_straight_s8:
                choiceRanking(1, btn_straight_s[7], btn_straight_f[7], btn_straight_t[7]);
                break;
            case R.id.btn_straight_s9:
                choiceRanking(1, btn_straight_s[8], btn_straight_f[8], btn_straight_t[8]);
                break;
            case R.id.btn_straight_s10:
                choiceRanking(1, btn_straight_s[9], btn_straight_f[9], btn_straight_t[9]);
                break;
            //여기서부터 3위
            case R.id.btn_straight_t1:
                choiceRanking(2, btn_straight_t[0], btn_straight_s[0], btn_straight_f[0]);
                break;
            case R.id.btn_straight_t2:
                choiceRanking(2, btn_straight_t[1], btn_straight_s[1], btn_straight_f[1]);
                break;
            case R.id.btn_straight_t3:
                choiceRanking(2, btn_straight_t[2], btn_straight_s[2], btn_straight_f[2]);
                break;
            case R.id.btn_straight_t4:
                choiceRanking(2, btn_straight_t[3], btn_straight_s[3], btn_straight_f[3]);
                break;
            case R.id.btn_straight_t5:
                choiceRanking(2, btn_straight_t[4], btn_straight_s[4], btn_straight_f[4]);

                break;
            case R.id.btn_straight_t6:
                choiceRanking(2, btn_straight_t[5], btn_straight_s[5], btn_straight_f[5]);

                break;
            case R.id.btn_straight_t7:
                choiceRanking(2, btn_straight_t[6], btn_straight_s[6], btn_straight_f[6]);

                break;
            case R.id.btn_straight_t8:
                choiceRanking(2, btn_straight_t[7], btn_straight_s[7], btn_straight_f[7]);

                break;
            case R.id.btn_straight_t9:
                choiceRanking(2, btn_straight_t[8], btn_straight_s[8], btn_straight_f[8]);
                break;
            case R.id.btn_straight_t10:
                choiceRanking(2, btn_straight_t[9], btn_straight_s[9], btn_straight_f[9]);
                break;

            //ok cancel btn
            case R.id.btn_ok:
                resendData(false);
                break;
            case R.id.btn_auto:
                resendData(true);
                break;
            case R.id.btn_cancel:
                // Cancel returns selectCount as select_lin minus one, e.g. 4 gives 3, or -2 when
                // the extra is missing.
                int select_lin = getIntent().getIntExtra("select_lin", -1);

                Intent intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);
                setResult(RESULT_CODE_CANCEL, intent);        //취소시 -1해줌..
                finish();
                break;
            case R.id.lin_cancel:
                // Tapping this layout returns the same cancel result as the cancel button.
                select_lin = getIntent().getIntExtra("select_lin", -1);

                intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;

            case R.id.select_money1:
                // A new dialog is built on each tap and kept in mMainDialog so the dialog's button
                // listeners can dismiss it.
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
     * Builds the amount dialog from a freshly inflated layout, pre-checks the boxes whose labels
     * are in m_data_arr, and wires the confirm logic that updates the amount fields and
     * TotalMoney.
     */
    private AlertDialog createDialog() {
        AlertDialog.Builder builder;
        AlertDialog dialog;

        View lamLayout = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(lamLayout);

        mCheckBoxs = new CheckBox[13];

        mCheckBoxs[0] = (CheckBox) lamLayout.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) lamLayout.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) lamLayout.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) lamLayout.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) lamLayout.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) lamLayout.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) lamLayout.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) lamLayout.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) lamLayout.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) lamLayout.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) lamLayout.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) lamLayout.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) lamLayout.findViewById(R.id.proto_money13);

        // m_data_arr is null until an amount is first confirmed or edit mode loads it; labels are
        // matched verbatim, commas included, and an unknown label checks nothing.
        if (m_data_arr != null) {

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

        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Kept so the previous selection can be restored when a limit is exceeded.
                String previousMoney = resultMoney;
                resultMoney = "";
                int totalMoney = 0;

                // Joins the checked labels with a trailing "_", e.g. "1,000_5,000_"; split then
                // drops the trailing empty part, giving "1,000" and "5,000".
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }

                if (!resultMoney.equals("")) {     //만약 아무것도 고르지 않고 타이핑만 해놓았을 경우 체크박스를 다 풀었을 경우

                    String[] eachCardMoney = resultMoney.split("_");

                    for (int i = 0; i < eachCardMoney.length; i++) {
                        // Commas are stripped before parsing, so the example sums to 6000.
                        eachCardMoney[i] = eachCardMoney[i].replace(",", "");
                        totalMoney += Integer.parseInt(eachCardMoney[i]);             //(3,000 5,000) = m_data[0]이랑 [1]
                    }

                    // A single game may not exceed 100,000.
                    if (totalMoney > 100000) {
                        Toast.makeText(RankingStraight.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = previousMoney;
                    } else {
                        // The total across games is TotalMoney minus this game's counted share
                        // plus the new amount: with TotalMoney 95000 and dummyMoney 5000, a new
                        // 8000 gives 98000 and passes, while 12000 gives 102000 and is rejected.
                        if ((Integer.parseInt(TotalMoney) - Integer.parseInt(dummyMoney)) + totalMoney > 100000) {
                            Toast.makeText(RankingStraight.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원", Toast.LENGTH_SHORT).show();
                            resultMoney = previousMoney;
                        } else {
                            // The labels are kept so the next dialog pre-checks them and
                            // resendData can rebuild m_data.
                            m_data_arr = resultMoney.split("_");
                            select_money1.setText(moneyComma(String.valueOf(totalMoney)) + "원");

                            // From here resultMoney holds the plain sum, e.g. "8000", rather than
                            // the joined labels.
                            resultMoney = String.valueOf(totalMoney);       //계산을 위하여 resultMoney의 크기를 변화!!

                            // Continuing the example, TotalMoney becomes 95000 - 5000 + 8000 =
                            // 98000, and dummyMoney becomes 8000 so the next change subtracts
                            // 8000.
                            TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(dummyMoney) + totalMoney);
                            dummyMoney = resultMoney;                     //더미머니 추가해주면서.. 같게
                        }
                    }
                } else {
                    // Nothing checked and no amount chosen before: a toast is shown and
                    // resultMoney stays empty.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(RankingStraight.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    } else {       //기존에 금액이 선택되어 있고 그걸 그대로 유지하고 싶을경우 resultMoney를 textView에서 가져옴
                           // Nothing checked but an amount is shown: that amount is recovered from
                           // the text, e.g. "8,000원" gives "8000", and m_data_arr and TotalMoney
                           // are left as they were.
                           resultMoney = select_money1.getText().toString().replaceAll(",", "");
                           resultMoney = resultMoney.substring(0, resultMoney.length() - 1);

                        dummyMoney = resultMoney;
                    }
                }

                // Dismissal goes through the field, which holds this dialog once onClick has shown
                // it.
                setDismiss(mMainDialog);
            }
        });

        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });
        dialog = builder.create();

        return dialog;
    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeated calls do nothing.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Formats a plain digit string with thousands grouping, e.g. "12000" gives "12,000";
     * Integer.parseInt throws on commas, a suffix, empty text or values outside the int range.
     */
    public static String moneyComma(String money) {     //천단위 콤마
        int l_money = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String updateMoney = df.format(l_money);

        return updateMoney;
    }
}
