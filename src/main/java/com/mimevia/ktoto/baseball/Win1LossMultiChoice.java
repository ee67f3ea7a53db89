/*
 * An Android activity, shown as a dimmed floating window, where the user marks any mix of the
 * three outcome buttons for each of 14 games, or picks a fixed amount in a checkbox dialog for
 * automatic play, and hands the result back to the caller through setResult. Per-game state lives
 * in three parallel boolean arrays plus selectList, which joins the texts of the pressed buttons;
 * choice_btn keeps these and the button colours in step. onCreate runs init before modifyInit,
 * because modifyInit replays stored picks through choice_btn on the buttons init looks up.
 * sendResult checks the marks, prices the slip as 1000 times the product of each game's choice
 * count, caps it at 100000 together with the caller's other lines, and returns code 3 for a new
 * slip or 4 for an edit.
 */
package com.mimevia.ktoto.baseball;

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
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A single listener handles every click by view id, including the amount checkboxes inside the
 * dialog built by createDialog.
 */
public class Win1LossMultiChoice extends Activity implements View.OnClickListener {
    /**
     * Result codes read by the caller: 0 when the window is cancelled, 3 for a new multi pick and
     * 4 when an earlier pick is being edited.
     */
    private static final int RESULT_CODE_CANCEL = 0 ;
    private static final int RESULT_CODE_MULTI = 3 ;
    private static final int RESULT_CODE_MULTI_MODIFY = 4 ;

    /**
     * Holds the most recently created amount dialog; the dialog's button handlers dismiss this
     * field rather than the dialog passed to them.
     */
    private Dialog mMainDialog;
    /**
     * Rebuilt on each createDialog call; checkboxSet indexes into it, and it is only reached from
     * clicks on checkboxes that createDialog registered.
     */
    private CheckBox[] mCheckBoxs;

    private Button btn_ok, btn_cancel; // 버튼 확인
    private LinearLayout lin_cancel;

    private Button select_money1, select_money2;
    private TextView txt_seq[] = new TextView[14]; // 코드 번호

    private Button select_victorybtn[] = new Button[14]; // 14경기 버튼
    private Button select_drawbtn[] = new Button[14];
    private Button select_losebtn[] = new Button[14];


    /**
     * Per game, the pressed button texts joined in press order, e.g. pressing "승" then "패" gives
     * "승패"; "" means nothing marked, and the string's length is the choice count used for pricing.
     */
    private String selectList[] = new String[14]; // 선택된 토토 나열
    /**
     * Replaced wholesale by the array taken from the intent in modifyInit.
     */
    private String selectList_md[] = new String[14]; // 선택된 토토 나열

    /**
     * Amount as plain digits with no commas, e.g. "12000"; set by the amount dialog, by modifyInit
     * from the previous price, or by sendResult from the computed price.
     */
    private String resultMoney; // 결제할 금액
    /**
     * The checked checkbox labels joined with "_", as built in the dialog's confirm handler,
     * passed back to the caller unchanged.
     */
    private String choiceMoney;
    private boolean modifyFlag = false; // 수정인지 확인
    /**
     * True once an amount has been confirmed in the dialog; in that case sendResult skips the
     * check that every game is marked and the per-game price calculation.
     */
    private boolean autoFlag = false; //자동진행여부
    private String autoMode;

    //각 경기별 프로토 토글 boolean
    private boolean victory[] = new boolean[14];
    /**
     * victory, draw and lose hold whether each game's button is pressed; onClick passes the
     * current flag to choice_btn so that a click toggles it.
     */
    private boolean draw[] = new boolean[14];
    private boolean lose[] = new boolean[14];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams replaces the window's attributes as a whole, dimming whatever is
        // behind this window to half brightness.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.win1loss_multi_choice);
        // Views and listeners must exist before modifyInit replays the stored picks onto the
        // buttons.
        init();

        // The assignment stores the edit flag in the field and tests it in one step, so modifyInit
        // runs only when the caller is editing an earlier pick.
        if (this.modifyFlag = getIntent().getBooleanExtra("multi_modify_flag", false))
            modifyInit();
    }

    /**
     * Restores an earlier pick from the intent extras: the auto amount and label if one was
     * chosen, then each game's marks.
     */
    public void modifyInit() {
        int i;
        getIntent().getIntExtra("select_lin",-1);
        autoFlag = getIntent().getBooleanExtra("autoFlag",false);
        choiceMoney = getIntent().getStringExtra("choiceMoney");
        autoMode = getIntent().getStringExtra("autoMode");
        // Clears every flag and string first, because choice_btn with false always appends;
        // without this, a stale mark would be added twice.
        reset();
        //UI 초기화
        if(autoFlag){
            // Only picks the toast text shown to say which automatic mode the game was saved with.
            if(autoMode.equals("부분자동")){
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }
            // The previous price becomes resultMoney so the amount dialog can pre-check its box
            // and sendResult can return it again unchanged.
            resultMoney = String.valueOf(getIntent().getIntExtra("select_price",0));
            select_money1.setText(moneyComma(resultMoney)+"원");
        }
        // value 초기화
        selectList_md = getIntent().getStringArrayExtra("modify_selectList");
        // Each stored entry is replayed as presses in the fixed order victory, draw, lose, so any
        // ordering of the same letters restores the same buttons; e.g. "패승" comes back as "승패" in
        // selectList, and an entry matching no case, such as "", leaves that game unmarked.
        for(i = 0;i < selectList_md.length;i++){
            switch (selectList_md[i]){
                case "승" :
                    choice_btn(select_victorybtn[i],i,false);break;
                case "1" :
                    choice_btn(select_drawbtn[i],i,false);break;
                case "패" :
                    choice_btn(select_losebtn[i],i,false);break;
                case "승1" :
                case "1승" :
                    choice_btn(select_victorybtn[i],i,false);
                    choice_btn(select_drawbtn[i],i,false);break;
                case "승패" :
                case "패승" :
                    choice_btn(select_victorybtn[i],i,false);
                    choice_btn(select_losebtn[i],i,false);break;
                case "패1" :
                case "1패" :
                    choice_btn(select_drawbtn[i],i,false);
                    choice_btn(select_losebtn[i],i,false);break;
                case "승1패" :
                case "승패1" :
                case "1승패" :
                case "1패승" :
                case "패승1" :
                case "패1승" :
                    choice_btn(select_victorybtn[i],i,false);
                    choice_btn(select_drawbtn[i],i,false);
                    choice_btn(select_losebtn[i],i,false);break;
            }
        }

    }

    /**
     * Binds the 14 rows of views to the arrays and registers this activity as their listener.
     */
    public void init() {
        int i;
        btn_ok = (Button) this.findViewById(R.id.btn_ok);
        btn_cancel = (Button) this.findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) this.findViewById(R.id.lin_cancel);

        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        //버튼 초기화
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

        //각 버튼 초기화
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

        //리스너, value 초기화
        for (i = 0; i < txt_seq.length; i++) {
            txt_seq[i].setOnClickListener(this);
            select_victorybtn[i].setOnClickListener(this);
            select_drawbtn[i].setOnClickListener(this);
            select_losebtn[i].setOnClickListener(this);
            selectList[i] = "";
        }
        autoMode = "";
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);

    }

    /**
     * Toggles one outcome button for game txt, where value is its current pressed state: true
     * restores the unpressed style, removes the button's text from selectList and clears the flag,
     * while false applies the pressed style, appends the text and sets the flag.
     */
    public void choice_btn(Button btn, int txt, boolean value) {
        if (value) { // 버튼 눌려있을때
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            btn.setTextColor(Color.parseColor("#024f6d"));
            // Because each text is in a game's string at most once, replace removes exactly this
            // choice; e.g. "승1패" with "1" unpressed becomes "승패".
            selectList[txt] = selectList[txt].replace(btn.getText().toString(), "");
            switch (btn.getText().toString()) {
                case "승":
                    victory[txt] = false;
                    break;
                case "1":
                    draw[txt] = false;
                    break;
                case "패":
                    lose[txt] = false;
                    break;
                default:
                    break;
            }
        }
        else { // 버튼 안눌려있을때
            btn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            btn.setTextColor(Color.parseColor("#FFFFFF"));
            if (selectList[txt].equals("")) {
                selectList[txt] = btn.getText().toString();
            } else {
                selectList[txt] = selectList[txt] + btn.getText().toString();
            }
            // Only the three button texts set a flag; any other text changes selectList and the
            // colours but no flag.
            switch (btn.getText().toString()) {
                case "승":
                    victory[txt] = true;
                    break;
                case "1":
                    draw[txt] = true;
                    break;
                case "패":
                    lose[txt] = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns all 42 buttons to the unpressed style and clears every selection string and flag.
     */
    public void reset() {
        for (int i = 0; i < select_victorybtn.length; i++) {
            select_victorybtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_victorybtn[i].setTextColor(Color.parseColor("#024f6d"));

            select_drawbtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_drawbtn[i].setTextColor(Color.parseColor("#024f6d"));

            select_losebtn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select_losebtn[i].setTextColor(Color.parseColor("#024f6d"));

            selectList[i] = ""; // 리스트 초기화
            victory[i] = false;
            draw[i] = false;
            lose[i] = false;
        }
    }

    /**
     * Validates the current pick, works out the amount and returns everything to the caller in a
     * result intent before closing.
     */
    public void sendResult() {
        int i;
        int selectCount = 0;
        int select_lin;
        String now_tMoney;
        Intent intent;
        // Re-read from the intent here instead of using the field set in onCreate.
        boolean modifyFlag = getIntent().getBooleanExtra("multi_modify_flag", false);
        autoMode = "";
        // Automatic play needs a chosen amount but no complete marking; games marked by hand only
        // switch the mode to "부분자동".
        if(autoFlag){
            if(select_money1.getText().toString().equals("금액선택")){
                Toast.makeText(Win1LossMultiChoice.this,"금액을 선택해주세요.",Toast.LENGTH_SHORT).show();
                return;
            }
            // Counts games with at least one mark; any non-zero count means a partially automatic
            // pick.
            for(i = 0;i < selectList.length;i++){
                if(!selectList[i].equals(""))
                    selectCount++;
            }
            if(selectCount != 0){
                autoMode = "부분자동";
            }else{autoMode = "";}
            select_lin = getIntent().getIntExtra("select_lin", -1);
            intent = new Intent();
            // The key "selectCount" carries the caller's select_lin value straight back.
            intent.putExtra("selectCount", select_lin);
            intent.putExtra("resultMoney",resultMoney);
            intent.putExtra("choiceMoney",choiceMoney);
            intent.putExtra("multi_selectList", selectList);
            intent.putExtra("autoFlag",autoFlag);
            intent.putExtra("autoMode",autoMode);
            if (!modifyFlag) {
                setResult(RESULT_CODE_MULTI, intent);
            }else{
                //수정에서 왔을경우
                int TotalMoney = getIntent().getIntExtra("TotalMoney",0);
                int prevMoney = getIntent().getIntExtra("select_price",0);
                // New overall total is the old total minus this slip's previous price plus the new
                // amount; e.g. TotalMoney 30000, select_price 8000, resultMoney "12000" gives
                // 34000. resultMoney must be digits for parseInt.
                now_tMoney = String.valueOf((TotalMoney - prevMoney) + Integer.parseInt(resultMoney));
                intent.putExtra("now_tMoney", now_tMoney);

                setResult(RESULT_CODE_MULTI_MODIFY, intent);
            }
            finish();
            return;
        }

        // In manual play every one of the 14 games needs at least one mark before any price is
        // computed.
        for (i = 0; i < selectList.length; i++) {
            if (selectList[i].equals("")) {
                Toast.makeText(Win1LossMultiChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Kept as long because the product can reach 1000 × 3^14 = 4,782,969,000, beyond int
        // range. E.g. two games with two marks and one with three, the rest single: 1000×2×2×3 =
        // 12000.
        long total_Money = 1000; // 금액 체크를 위해서
        for (i = 0; i < selectList.length; i++) {
            total_Money *= selectList[i].length(); // 경기별 선택 수를 모두 곱해서 금액을 연산해줌
        }

        int Money = getIntent().getIntExtra("TotalMoney", 0); // 총 금액 설정
        int prevMoney = getIntent().getIntExtra("select_price", 0); //이전나왔던 금액
        // The cap applies to the whole purchase: this slip's price plus the caller's total without
        // this slip's earlier price.
        long now_Money = total_Money + (Money - prevMoney); //복식금액 + (총 금액 - 이전 금액)
        if (now_Money > 100000) {
            Toast.makeText(Win1LossMultiChoice.this, "최대 10만원까지입니다. 현재총액 : " + (Money - prevMoney) + "원 " + "복식금액 : " + total_Money, Toast.LENGTH_SHORT).show();
            return;
        }//최대금액을 10만원까지로 제한
        // The computed price replaces any earlier amount before it goes into the intent.
        resultMoney = String.valueOf(total_Money); // 금액 설정

        select_lin = getIntent().getIntExtra("select_lin", -1);
        intent = new Intent();
        intent.putExtra("selectCount", select_lin);
        intent.putExtra("multi_selectList", selectList);
        intent.putExtra("autoFlag",autoFlag);
        intent.putExtra("choiceMoney",choiceMoney);
        intent.putExtra("resultMoney",resultMoney);
        // autoMode was reset to "" at the start, so manual picks always report an empty mode.
        intent.putExtra("autoMode",autoMode);
        if (!modifyFlag) {
            setResult(RESULT_CODE_MULTI, intent);
        }
        else{
            // Same total formula as the automatic branch, now using the computed price.
            now_tMoney = String.valueOf((Money - prevMoney) + Integer.parseInt(resultMoney));
            intent.putExtra("now_tMoney", now_tMoney);
            intent.putExtra("resultMoney",resultMoney);
            intent.putExtra("choiceMoney",choiceMoney);
            setResult(RESULT_CODE_MULTI_MODIFY, intent);
        }finish();
    }


    /**
     * Dispatches by view id: confirm, the two cancel areas, the 42 outcome buttons, the two amount
     * buttons and the 14 dialog checkboxes.
     */
    @Override
    public void onClick(View v) {
        int i;
        Intent intent;

        switch (v.getId()) {

            case R.id.btn_ok:
                sendResult();
                break;
            case R.id.btn_cancel:
                // Cancelling returns select_lin minus one as selectCount, whereas confirming
                // returns select_lin unchanged.
                i = getIntent().getIntExtra("select_lin", -1);
                intent = new Intent();
                intent.putExtra("selectCount", i - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;
            case R.id.lin_cancel:
                int select_lin = getIntent().getIntExtra("select_lin", -1);
                intent = new Intent();
                intent.putExtra("selectCount", select_lin - 1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;
            // Each outcome button passes its own game index and current flag, so choice_btn
            // toggles that button alone.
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

            // Both amount buttons build a new dialog each time, which also rebuilds mCheckBoxs
            // before any checkbox can be clicked.
            case R.id.select_money1:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            // Checkbox clicks go through checkboxSet, so at most one amount is checked at once.
            case R.id.proto_money0:
                checkboxSet(0);
                break;
            case R.id.proto_money1:
                checkboxSet(1);
                break;
            case R.id.proto_money2:
                checkboxSet(2);
                break;
            case R.id.proto_money3:
                checkboxSet(3);
                break;
            case R.id.proto_money4:
                checkboxSet(4);
                break;
            case R.id.proto_money5:
                checkboxSet(5);
                break;
            case R.id.proto_money6:
                checkboxSet(6);
                break;
            case R.id.proto_money7:
                checkboxSet(7);
                break;
            case R.id.proto_money8:
                checkboxSet(8);
                break;
            case R.id.proto_money9:
                checkboxSet(9);
                break;
            case R.id.proto_money10:
                checkboxSet(10);
                break;
            case R.id.proto_money11:
                checkboxSet(11);
                break;
            case R.id.proto_money12:
                checkboxSet(12);
                break;
            case R.id.proto_money13:
                checkboxSet(13);
                break;
        }

    }

    /**
     * Makes the checkboxes behave like a radio group: all are unchecked, then only index i is
     * checked.
     */
    public void checkboxSet(int i) {
        int j;
        for (j = 0; j < mCheckBoxs.length; j++) {
            mCheckBoxs[j].setChecked(false);
        }
        mCheckBoxs[i].setChecked(true);
    }

    /**
     * Builds the amount dialog, pre-checks the box matching the current resultMoney and wires
     * confirm and cancel handlers that update resultMoney, choiceMoney, autoFlag and the amount
     * label.
     */
    private AlertDialog createDialog() {
        View layout = getLayoutInflater().inflate(R.layout.dialog_soccer, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(layout);

        mCheckBoxs = new CheckBox[14];
        mCheckBoxs[0] = (CheckBox) layout.findViewById(R.id.proto_money0);
        mCheckBoxs[1] = (CheckBox) layout.findViewById(R.id.proto_money1);
        mCheckBoxs[2] = (CheckBox) layout.findViewById(R.id.proto_money2);
        mCheckBoxs[3] = (CheckBox) layout.findViewById(R.id.proto_money3);
        mCheckBoxs[4] = (CheckBox) layout.findViewById(R.id.proto_money4);
        mCheckBoxs[5] = (CheckBox) layout.findViewById(R.id.proto_money5);
        mCheckBoxs[6] = (CheckBox) layout.findViewById(R.id.proto_money6);
        mCheckBoxs[7] = (CheckBox) layout.findViewById(R.id.proto_money7);
        mCheckBoxs[8] = (CheckBox) layout.findViewById(R.id.proto_money8);
        mCheckBoxs[9] = (CheckBox) layout.findViewById(R.id.proto_money9);
        mCheckBoxs[10] = (CheckBox) layout.findViewById(R.id.proto_money10);
        mCheckBoxs[11] = (CheckBox) layout.findViewById(R.id.proto_money11);
        mCheckBoxs[12] = (CheckBox) layout.findViewById(R.id.proto_money12);
        mCheckBoxs[13] = (CheckBox) layout.findViewById(R.id.proto_money13);

        // Maps the stored amount to its box, e.g. "12000" checks box 5; any other non-null amount
        // checks box 0, and with no amount yet nothing is pre-checked.
        if(resultMoney != null){
            switch (resultMoney){
                case "4000" : mCheckBoxs[1].setChecked(true);break;
                case "6000" : mCheckBoxs[2].setChecked(true);break;
                case "8000" : mCheckBoxs[3].setChecked(true);break;
                case "9000" : mCheckBoxs[4].setChecked(true);break;
                case "12000" : mCheckBoxs[5].setChecked(true);break;
                case "24000" : mCheckBoxs[6].setChecked(true);break;
                case "32000" : mCheckBoxs[7].setChecked(true);break;
                case "48000" : mCheckBoxs[8].setChecked(true);break;
                case "54000" : mCheckBoxs[9].setChecked(true);break;
                case "64000" : mCheckBoxs[10].setChecked(true);break;
                case "72000" : mCheckBoxs[11].setChecked(true);break;
                case "81000" : mCheckBoxs[12].setChecked(true);break;
                case "96000" : mCheckBoxs[13].setChecked(true);break;
                default : mCheckBoxs[0].setChecked(true);break;
            }
        }
        for (int i = 0; i < mCheckBoxs.length; i++) {
            mCheckBoxs[i].setOnClickListener(this);
        }

        // Reads the checked box, turns its label into an amount and either accepts it or restores
        // the previous values.
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String[] resultArr;
                // Kept so that an amount over the cap can be rolled back to what was there before.
                String previousMoney = resultMoney, previousChoice = choiceMoney;
                resultMoney = "";
                choiceMoney = "";
                int Money = 0;

                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        // Box 0 switches automatic play off and resets the label; the return skips
                        // setDismiss, and the builder's buttons close the dialog on their own.
                        if(i == 0){
                            autoFlag = false;
                            select_money1.setText("금액선택");
                            return;
                        }
                        resultMoney += mCheckBoxs[i].getText().toString()+ "_";

                    }
                }
                choiceMoney = resultMoney;
                if(!resultMoney.equals("")){
                    // Splitting drops the trailing empty piece after the last "_", and commas are
                    // removed so parseInt sees digits only; e.g. "4,000_" yields 4000.
                    resultArr = resultMoney.split("_");
                    for(int i = 0;i < resultArr.length;i++){
                        resultArr[i] = resultArr[i].replace(",","");
                        Money += Integer.parseInt(resultArr[i]);
                    }
                    // Amounts above 100000 are refused and the previous amount and label text are
                    // restored.
                    if(Money > 100000){
                        Toast.makeText(Win1LossMultiChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                        resultMoney = previousMoney;
                        choiceMoney = previousChoice;
                    }else{
                        select_money1.setText(moneyComma(String.valueOf(Money))+"원");
                        resultMoney = String.valueOf(Money);
                        autoFlag = true;
                    }
                }else{
                    // With nothing checked, the amount already on the label is kept: commas are
                    // stripped and the last character (the "원" suffix added when the label was
                    // set) is cut, e.g. "12,000원" becomes "12000".
                    if(select_money1.getText().toString().equals("금액선택")){
                        Toast.makeText(Win1LossMultiChoice.this,"금액을 선택해주세요.",Toast.LENGTH_SHORT).show();
                    }else{
                        resultMoney = select_money1.getText().toString().replaceAll(",","");
                        resultMoney = resultMoney.substring(0,resultMoney.length()-1);
                        autoFlag = true;
                    }
                }
                // Closes the dialog through the field, which still refers to this dialog because a
                // new one is only made from a later amount-button click.
                setDismiss(mMainDialog);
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

    /**
     * Guards against a dialog that was never created or is no longer showing.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Parses the digits and groups thousands with the Korean locale's separator, e.g. "12000"
     * becomes "12,000"; input that is not an integer throws NumberFormatException.
     */
    public static String moneyComma(String strMoney) {

        int money = Integer.parseInt(strMoney);

        DecimalFormat changeMoney = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return changeMoney.format(money).toString();

    }
}
