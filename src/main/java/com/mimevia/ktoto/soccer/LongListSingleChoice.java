/*
 * Shows a dimmed, untitled dialog-style screen with fourteen rows of win, draw and loss buttons,
 * lets the user mark at most one outcome per row, and hands the marks back to the launching
 * activity as an activity result. onCreate builds the views through init, which clears every mark;
 * only when the caller sets modify_flag does modifyInit then repaint the earlier marks from the
 * intent. Each row tap goes through onClick to choice_btn, which toggles the highlights and keeps
 * selectList in step with them. selectList is the one piece of state shared by all these paths:
 * sendResult checks it and packs it into the result, and it returns code 0 on cancel, 1 for a new
 * entry and 2 for an edit.
 */
package com.mimevia.ktoto.soccer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Each row index i, from 0 to 13, ties together txt_seq[i], the three outcome buttons at index i
 * in their arrays, and selectList[i].
 */
public class LongListSingleChoice extends Activity implements View.OnClickListener{

    private Button btn_ok, btn_auto, btn_cancel;
    private LinearLayout lin_cancel;
    private TextView game_title;
    /**
     * Filled by init from the layout ids ending 1 to 14, so index 0 is the first row; the draw and
     * lose arrays follow the same order.
     */
    private Button[] select_victorybtn = new Button[14];
    private Button[] select_drawbtn = new Button[14];
    private Button[] select_losebtn = new Button[14];
    private TextView[] txt_seq = new TextView[14];
    /**
     * auto_chk is taken from the caller's autoChk extra in modifyInit and picks the toast shown
     * there; modify_flag copies the modify_flag extra in onCreate.
     */
    private boolean auto_chk=false, modify_flag = false;
    /**
     * Holds "" or "부분자동" (partial automatic), or whatever the caller passed in edit mode;
     * sendResult resets it to "" before working out the value to return.
     */
    private String autoMode;

    /* 0인 경우 취소, 1인 경우 선택완료, 2인 경우 수정완료 */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;

    /**
     * Per row, holds the text of the highlighted button, or "" when nothing is marked in that row;
     * choice_btn relies on "" to mean unmarked.
     */
    private String[] selectList = new String[14];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView, or the window throws; the
        // layout params then dim the caller's screen behind this one by half.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        this.getWindow().setAttributes(lpWindow);

        setContentView(R.layout.activity_single_choice);
        // init must run before modifyInit, because modifyInit paints buttons that init looks up
        // and replaces the blank selectList that init sets.
        init();

        boolean modifyConfirm = getIntent().getBooleanExtra("modify_flag", false);
        modify_flag = modifyConfirm;

        if(modify_flag) {//true, 즉 목록에서 항목 수정에 대한 수정인 경우에만 실행되는 함수입니다.(기존값을 보여줌)
            modifyInit();
        }

    }


    /**
     * Used only in edit mode: reads the previous autoChk, autoMode and selectList extras and
     * highlights the stored outcome in each row, so the user starts from the old ticket.
     */
    public void modifyInit(){

        int modify_detailCount = getIntent().getIntExtra("select_lin", -1);
        boolean modify_chk = getIntent().getBooleanExtra("autoChk", false);
        autoMode = getIntent().getStringExtra("autoMode");
        auto_chk = modify_chk;

        // The toast only tells the user how the ticket was made earlier, "부분자동" for partial
        // automatic and anything else for full automatic; it does not stop them changing rows.
        if(auto_chk) {
            if(autoMode.equals("부분자동")) {
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }

        }

        // This swaps in the caller's array in place of the blank one from init, so later taps and
        // sendResult work on the stored marks.
        selectList = getIntent().getStringArrayExtra("selectList");

        for(int i=0; i < selectList.length; i++){
            // "승", "무" and "패" are win, draw and loss; any other value, such as "", matches no
            // case and leaves that row unhighlighted.
            switch(selectList[i]){
                case "승":
                    modifyChoice_btn(select_victorybtn[i], select_drawbtn[i], select_losebtn[i], i);

                    break;
                case "무":
                    modifyChoice_btn(select_drawbtn[i], select_victorybtn[i], select_losebtn[i], i);

                    break;
                case "패":
                    modifyChoice_btn(select_losebtn[i], select_victorybtn[i], select_drawbtn[i], i);

                    break;
            }
        }

    }

    //기존값을 보여주기 위해서 true인 경우에만 실행되는 함수
    public void modifyChoice_btn(Button selectBtn, Button anotherBtn1, Button anotherBtn2, int i){
        // Like the first branch of choice_btn but with no toggle check, so calling it twice for
        // the same row keeps the row marked; the chosen button gets the filled style and white
        // text, and the other two get the outline style.
        selectBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
        selectBtn.setTextColor(Color.parseColor("#FFFFFF"));
        anotherBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        anotherBtn1.setTextColor(Color.parseColor("#024f6d"));
        anotherBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        anotherBtn2.setTextColor(Color.parseColor("#024f6d"));

        // Stores the button's own label rather than the incoming string, so selectList holds
        // exactly what choice_btn later compares against the button text.
        selectList[i] = selectBtn.getText().toString();
    }


    /**
     * Looks up all views, sets the header from select_lin, registers this activity as the click
     * listener on every row view and bottom control, and leaves every row unmarked.
     */
    public void init() {

        btn_ok =(Button)findViewById(R.id.btn_ok);
        btn_auto =(Button)findViewById(R.id.btn_auto);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
        game_title = (TextView)findViewById(R.id.game_title);

        txt_seq[0] = (TextView)findViewById(R.id.txt_seq1);
        txt_seq[1] = (TextView)findViewById(R.id.txt_seq2);
        txt_seq[2] = (TextView)findViewById(R.id.txt_seq3);
        txt_seq[3] = (TextView)findViewById(R.id.txt_seq4);
        txt_seq[4] = (TextView)findViewById(R.id.txt_seq5);
        txt_seq[5] = (TextView)findViewById(R.id.txt_seq6);
        txt_seq[6] = (TextView)findViewById(R.id.txt_seq7);
        txt_seq[7] = (TextView)findViewById(R.id.txt_seq8);
        txt_seq[8] = (TextView)findViewById(R.id.txt_seq9);
        txt_seq[9] = (TextView)findViewById(R.id.txt_seq10);
        txt_seq[10] = (TextView)findViewById(R.id.txt_seq11);
        txt_seq[11] = (TextView)findViewById(R.id.txt_seq12);
        txt_seq[12] = (TextView)findViewById(R.id.txt_seq13);
        txt_seq[13] = (TextView)findViewById(R.id.txt_seq14);
       
        select_victorybtn[0] = (Button)findViewById(R.id.select_victorybtn1);
        select_victorybtn[1] = (Button)findViewById(R.id.select_victorybtn2);
        select_victorybtn[2] = (Button)findViewById(R.id.select_victorybtn3);
        select_victorybtn[3] = (Button)findViewById(R.id.select_victorybtn4);
        select_victorybtn[4] = (Button)findViewById(R.id.select_victorybtn5);
        select_victorybtn[5] = (Button)findViewById(R.id.select_victorybtn6);
        select_victorybtn[6] = (Button)findViewById(R.id.select_victorybtn7);
        select_victorybtn[7] = (Button)findViewById(R.id.select_victorybtn8);
        select_victorybtn[8] = (Button)findViewById(R.id.select_victorybtn9);
        select_victorybtn[9] = (Button)findViewById(R.id.select_victorybtn10);
        select_victorybtn[10] = (Button)findViewById(R.id.select_victorybtn11);
        select_victorybtn[11] = (Button)findViewById(R.id.select_victorybtn12);
        select_victorybtn[12] = (Button)findViewById(R.id.select_victorybtn13);
        select_victorybtn[13] = (Button)findViewById(R.id.select_victorybtn14);

        select_drawbtn[0] = (Button)findViewById(R.id.select_drawbtn1);
        select_drawbtn[1] = (Button)findViewById(R.id.select_drawbtn2);
        select_drawbtn[2] = (Button)findViewById(R.id.select_drawbtn3);
        select_drawbtn[3] = (Button)findViewById(R.id.select_drawbtn4);
        select_drawbtn[4] = (Button)findViewById(R.id.select_drawbtn5);
        select_drawbtn[5] = (Button)findViewById(R.id.select_drawbtn6);
        select_drawbtn[6] = (Button)findViewById(R.id.select_drawbtn7);
        select_drawbtn[7] = (Button)findViewById(R.id.select_drawbtn8);
        select_drawbtn[8] = (Button)findViewById(R.id.select_drawbtn9);
        select_drawbtn[9] = (Button)findViewById(R.id.select_drawbtn10);
        select_drawbtn[10] = (Button)findViewById(R.id.select_drawbtn11);
        select_drawbtn[11] = (Button)findViewById(R.id.select_drawbtn12);
        select_drawbtn[12] = (Button)findViewById(R.id.select_drawbtn13);
        select_drawbtn[13] = (Button)findViewById(R.id.select_drawbtn14);

        select_losebtn[0] = (Button)findViewById(R.id.select_losebtn1);
        select_losebtn[1] = (Button)findViewById(R.id.select_losebtn2);
        select_losebtn[2] = (Button)findViewById(R.id.select_losebtn3);
        select_losebtn[3] = (Button)findViewById(R.id.select_losebtn4);
        select_losebtn[4] = (Button)findViewById(R.id.select_losebtn5);
        select_losebtn[5] = (Button)findViewById(R.id.select_losebtn6);
        select_losebtn[6] = (Button)findViewById(R.id.select_losebtn7);
        select_losebtn[7] = (Button)findViewById(R.id.select_losebtn8);
        select_losebtn[8] = (Button)findViewById(R.id.select_losebtn9);
        select_losebtn[9] = (Button)findViewById(R.id.select_losebtn10);
        select_losebtn[10] = (Button)findViewById(R.id.select_losebtn11);
        select_losebtn[11] = (Button)findViewById(R.id.select_losebtn12);
        select_losebtn[12] = (Button)findViewById(R.id.select_losebtn13);
        select_losebtn[13] = (Button)findViewById(R.id.select_losebtn14);

        // select_lin 0 to 3 picks one of four titles, 단식A to 단식D; any other value, including the
        // -1 default, keeps the title text set in the layout.
        int select_lin = getIntent().getIntExtra("select_lin", -1);
        switch ( select_lin ) {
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

        // The loop is bounded by txt_seq.length, so all four per-row arrays must stay the same
        // length, 14.
        for(int i =0 ; i < txt_seq.length ; i++){
            txt_seq[i].setOnClickListener(this);
            select_victorybtn[i].setOnClickListener(this);
            select_drawbtn[i].setOnClickListener(this);
            select_losebtn[i].setOnClickListener(this);
            // Starting every entry at "" is what sends a row's first tap into the "not yet
            // selected" branch of choice_btn.
            selectList[i] = "";
        }
        autoMode ="";
        btn_ok.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Handled cases: OK, auto, two cancel controls and the 42 row buttons; a click on any
        // other view, the row label views included, matches no case and does nothing.
        switch ( v.getId() ) {

            // OK requires every row to be marked, while auto accepts blank rows; both are checked
            // inside sendResult.
            case R.id.btn_ok:
                sendResult(false);
                break;

            case R.id.btn_auto:
                sendResult(true);
                break;

            // Cancel returns selectCount as select_lin minus one, for example select_lin 2 gives 1
            // and a missing extra gives -2, while sendResult returns select_lin unchanged.
            case R.id.btn_cancel:
                int select_lin2 = getIntent().getIntExtra("select_lin", -1);
                Intent intent2 = new Intent();
                // Cancel sends back no selectList, so the caller gets no marks along with code 0.
                intent2.putExtra("selectCount", select_lin2-1);
                setResult(RESULT_CODE_CANCEL, intent2);
                finish();
                break;

            // Tapping the lin_cancel area behaves exactly like the cancel button: the same code
            // and the same selectCount.
            case R.id.lin_cancel:
                int select_lin3 = getIntent().getIntExtra("select_lin", -1);
                Intent intent3 = new Intent();
                intent3.putExtra("selectCount", select_lin3-1);
                setResult(RESULT_CODE_CANCEL, intent3);
                finish();
                break;

            //victory
            case R.id.select_victorybtn1:
                // For each row, the tapped button goes first and the row's other two buttons
                // follow in either order, because choice_btn restyles both the same way.
                choice_btn(select_victorybtn[0], select_drawbtn[0], select_losebtn[0], 0);
                break;
            case R.id.select_victorybtn2:
                choice_btn(select_victorybtn[1], select_drawbtn[1], select_losebtn[1], 1);
                break;
            case R.id.select_victorybtn3:
                choice_btn(select_victorybtn[2], select_drawbtn[2], select_losebtn[2], 2);
                break;
            case R.id.select_victorybtn4:
                choice_btn(select_victorybtn[3], select_drawbtn[3], select_losebtn[3], 3);
                break;
            case R.id.select_victorybtn5:
                choice_btn(select_victorybtn[4], select_drawbtn[4], select_losebtn[4], 4);
                break;
            case R.id.select_victorybtn6:
                choice_btn(select_victorybtn[5], select_drawbtn[5], select_losebtn[5], 5);
                break;
            case R.id.select_victorybtn7:
                choice_btn(select_victorybtn[6], select_drawbtn[6], select_losebtn[6], 6);
                break;
            case R.id.select_victorybtn8:
                choice_btn(select_victorybtn[7], select_drawbtn[7], select_losebtn[7], 7);
                break;
            case R.id.select_victorybtn9:
                choice_btn(select_victorybtn[8], select_drawbtn[8], select_losebtn[8], 8);
                break;
            case R.id.select_victorybtn10:
                choice_btn(select_victorybtn[9], select_drawbtn[9], select_losebtn[9], 9);
                break;
            case R.id.select_victorybtn11:
                choice_btn(select_victorybtn[10], select_drawbtn[10], select_losebtn[10], 10);
                break;
            case R.id.select_victorybtn12:
                choice_btn(select_victorybtn[11], select_drawbtn[11], select_losebtn[11], 11);
                break;
            case R.id.select_victorybtn13:
                choice_btn(select_victorybtn[12], select_drawbtn[12], select_losebtn[12], 12);
                break;
            case R.id.select_victorybtn14:
                choice_btn(select_victorybtn[13], select_drawbtn[13], select_losebtn[13], 13);
                break;

            //draw
            case R.id.select_drawbtn1:
                // The draw cases put the draw button first, so a tap stores the draw button's
                // label for that row.
                choice_btn(select_drawbtn[0], select_victorybtn[0], select_losebtn[0], 0);
                break;
            case R.id.select_drawbtn2:
                choice_btn(select_drawbtn[1], select_victorybtn[1], select_losebtn[1], 1);
                break;
            case R.id.select_drawbtn3:
                choice_btn(select_drawbtn[2], select_victorybtn[2], select_losebtn[2], 2);
                break;
            case R.id.select_drawbtn4:
                choice_btn(select_drawbtn[3], select_victorybtn[3], select_losebtn[3], 3);
                break;
            case R.id.select_drawbtn5:
                choice_btn(select_drawbtn[4], select_victorybtn[4], select_losebtn[4], 4);
                break;
            case R.id.select_drawbtn6:
                choice_btn(select_drawbtn[5], select_victorybtn[5], select_losebtn[5], 5);
                break;
            case R.id.select_drawbtn7:
                choice_btn(select_drawbtn[6], select_victorybtn[6], select_losebtn[6], 6);
                break;
            case R.id.select_drawbtn8:
                choice_btn(select_drawbtn[7], select_victorybtn[7], select_losebtn[7], 7);
                break;
            case R.id.select_drawbtn9:
                choice_btn(select_drawbtn[8], select_victorybtn[8], select_losebtn[8], 8);
                break;
            case R.id.select_drawbtn10:
                choice_btn(select_drawbtn[9], select_victorybtn[9], select_losebtn[9], 9);
                break;
            case R.id.select_drawbtn11:
                choice_btn(select_drawbtn[10], select_victorybtn[10], select_losebtn[10], 10);
                break;
            case R.id.select_drawbtn12:
                choice_btn(select_drawbtn[11], select_victorybtn[11], select_losebtn[11], 11);
                break;
            case R.id.select_drawbtn13:
                choice_btn(select_drawbtn[12], select_victorybtn[12], select_losebtn[12], 12);
                break;
            case R.id.select_drawbtn14:
                choice_btn(select_drawbtn[13], select_victorybtn[13], select_losebtn[13], 13);
                break;

            //lose
            case R.id.select_losebtn1:
                // The lose cases pass draw before victory; the order of the last two buttons has
                // no effect.
                choice_btn(select_losebtn[0], select_drawbtn[0], select_victorybtn[0], 0);
                break;

            case R.id.select_losebtn2:
                choice_btn(select_losebtn[1], select_drawbtn[1], select_victorybtn[1], 1);
                break;

            case R.id.select_losebtn3:
                choice_btn(select_losebtn[2], select_drawbtn[2], select_victorybtn[2], 2);
                break;

            case R.id.select_losebtn4:
                choice_btn(select_losebtn[3], select_drawbtn[3], select_victorybtn[3], 3);
                break;

            case R.id.select_losebtn5:
                choice_btn(select_losebtn[4], select_drawbtn[4], select_victorybtn[4], 4);
                break;

            case R.id.select_losebtn6:
                choice_btn(select_losebtn[5], select_drawbtn[5], select_victorybtn[5], 5);
                break;

            case R.id.select_losebtn7:
                choice_btn(select_losebtn[6], select_drawbtn[6], select_victorybtn[6], 6);
                break;

            case R.id.select_losebtn8:
                choice_btn(select_losebtn[7], select_drawbtn[7], select_victorybtn[7], 7);
                break;

            case R.id.select_losebtn9:
                choice_btn(select_losebtn[8], select_drawbtn[8], select_victorybtn[8], 8);
                break;

            case R.id.select_losebtn10:
                choice_btn(select_losebtn[9], select_drawbtn[9], select_victorybtn[9], 9);
                break;

            case R.id.select_losebtn11:
                choice_btn(select_losebtn[10], select_drawbtn[10], select_victorybtn[10], 10);
                break;

            case R.id.select_losebtn12:
                choice_btn(select_losebtn[11], select_drawbtn[11], select_victorybtn[11], 11);
                break;

            case R.id.select_losebtn13:
                choice_btn(select_losebtn[12], select_drawbtn[12], select_victorybtn[12], 12);
                break;

            case R.id.select_losebtn14:
                choice_btn(select_losebtn[13], select_drawbtn[13], select_victorybtn[13], 13);
                break;
        }
    }

    /**
     * Acts as a three-state toggle for row i: it marks the tapped outcome, unmarks it when tapped
     * again, or moves the mark to the tapped button. For example, with row 3 empty, tapping win
     * stores the win label; tapping draw then stores the draw label and dims win; tapping draw
     * again stores "".
     */
    public void choice_btn(Button selectBtn, Button anotherBtn1, Button anotherBtn2, int i){
        // equals is called on the stored value, so selectList[i] must not be null; init and the
        // edit path fill it with strings.
        if(selectList[i].equals("")){ // 선택안된 상태
            selectBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            selectBtn.setTextColor(Color.parseColor("#FFFFFF"));
            anotherBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            anotherBtn1.setTextColor(Color.parseColor("#024f6d"));
            anotherBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            anotherBtn2.setTextColor(Color.parseColor("#024f6d"));

            selectList[i] = selectBtn.getText().toString();

        } else {  // 이미선택된 상태
            // A second tap on the already-marked button clears the mark; because only one button
            // per row is ever highlighted, the other two are already in the outline style and are
            // left alone.
            if(selectList[i].equals(selectBtn.getText().toString())) { //동일하게 선택한 경우
                selectBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                selectBtn.setTextColor(Color.parseColor("#024f6d"));

                selectList[i] = "";

            } else { //이미 선택되었지만, 다른 것을 선택한 경우
                // The mark moves here, so both other buttons are reset, which also clears the one
                // marked before.
                selectBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
                selectBtn.setTextColor(Color.parseColor("#FFFFFF"));
                anotherBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                anotherBtn1.setTextColor(Color.parseColor("#024f6d"));
                anotherBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                anotherBtn2.setTextColor(Color.parseColor("#024f6d"));

                selectList[i] = selectBtn.getText().toString();
            }
        }
    }

    /**
     * auto_flag true comes from the auto button and lets blank rows through; false comes from OK
     * and requires a mark in every row. Both paths close the activity only on success, and on
     * failure they show a toast and keep the screen open.
     */
    public void sendResult(boolean auto_flag){
        // Clearing autoMode first means the OK path always returns "", and the auto path returns
        // either "" or the partial value, whatever modifyInit loaded.
        autoMode = "";
        boolean modifyConfirm = getIntent().getBooleanExtra("modify_flag", false);
        Intent intent = new Intent();
        SoccerLongListBean soccerLongListBean = new SoccerLongListBean();

        if(auto_flag){ //auto_flag가 true인 경우, 자동선택된 상황
            int select_lin = getIntent().getIntExtra("select_lin", -1);

            // count gives the blank rows and blankCheck the marked ones, so the two always add up
            // to selectList.length.
            int count = 0;
            int blankCheck = 0;
            for(int i = 0; i<selectList.length; i++){
                if(selectList[i].equals("")) { //선택 안된 경우
                    count++;
                } else { //각 선택된 경우.
                    blankCheck++;
                }

            }

            // The ticket counts as partial automatic only when some rows, but not all, are blank;
            // for example 5 marked rows leaves count at 9. With all 14 blank, autoMode stays "",
            // which stands for full automatic.
            if(count !=0 && count < selectList.length ) { //부분자동 선택된 게임

                autoMode = "부분자동";

            }

            // With every row marked there is nothing left to fill automatically, so the user is
            // told to press OK and the activity stays open with no result set.
            if(blankCheck == selectList.length) {  // 전부 선택된 상태, 자동(x)
                autoMode = "";
                Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                return;
            }

            // In edit mode the result goes back as RESULT_CODE_MODIFY with modifyConfirm, so the
            // caller can update the existing entry instead of adding a new one.
            if(modifyConfirm) { //수정이면서 동시에 자동화 된 상황일 경우 --> 즉, 수정 + 자동선택 한 경우

                // Here selectCount is select_lin as received, unlike the cancel path, which
                // subtracts one.
                intent.putExtra("selectCount", select_lin);
                intent.putExtra("modifyConfirm", modifyConfirm);
                intent.putExtra("autoChk", true);

                intent.putExtra("selectList", selectList);
                intent.putExtra("autoMode", autoMode);

                setResult(RESULT_CODE_MODIFY, intent);
                finish();

            } else { //일반 추가이면서 동시에 자동화 된 상황일 경우 --> 즉, 추가 + 자동 선택

                // addCount is not used here; it is passed straight back from the incoming intent
                // and is -1 when the caller did not send it.
                int addCount = getIntent().getIntExtra("addCount", -1);

                intent.putExtra("selectCount", select_lin);
                intent.putExtra("selectList", selectList);
                intent.putExtra("autoChk", true);
                intent.putExtra("addCount", addCount);
                intent.putExtra("autoMode", autoMode);
                //항목 생성시 데이터 보내줌
                setResult(RESULT_CODE_OK, intent);
                finish();
            }

        } else { //auto_flag가 false인 경우, 즉 OK 확인 버튼을 누른 상태(자동을 누르지 않은 자동화 x)
            // Every row must hold a non-empty value; the first blank or null row shows the toast
            // and returns, before any result is set.
            for(int i = 0; i<selectList.length; i++){
                  //아직 선택되지 않은 Value가 하나라도있는 경우
                if(selectList[i] == null) {
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else if(selectList[i].equals("")){
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            int select_lin = getIntent().getIntExtra("select_lin", -1);


            // The edit branch and the add branch differ only in the result code and in sending
            // either modifyConfirm or addCount; autoChk is false in both and autoMode is always
            // "".
            if(modifyConfirm) {  //수정이며, 자동이 아닌 확인(ok) 버튼을 누른 상태.

                intent.putExtra("selectCount", select_lin);
                intent.putExtra("modifyConfirm", modifyConfirm);
                intent.putExtra("selectList", selectList);
                intent.putExtra("autoChk", false);
                intent.putExtra("autoMode", autoMode);
                setResult(RESULT_CODE_MODIFY, intent);
                finish();

            } else { // 추가이면서 자동이 아닌 ok 버튼을 누른 상태.(즉, 추가 +OK버튼)

                // As in the auto path, the caller's addCount is sent back unchanged, with -1 when
                // it is missing.
                int addCount = getIntent().getIntExtra("addCount", -1);


                intent.putExtra("selectCount", select_lin);
                intent.putExtra("selectList", selectList);

                intent.putExtra("addCount", addCount);
                intent.putExtra("autoChk", false);
                intent.putExtra("autoMode", autoMode);

                //항목 생성시 데이터 보내줌
                setResult(RESULT_CODE_OK, intent);
                finish();
            }
        }
    }

    /**
     * Formats a whole-number string with grouping commas, using Korean locale symbols; for example
     * "1234567" becomes "1,234,567".
     */
    public static String moneyComma(String price) {
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        String commaMoney = null;

        // Integer.parseInt throws NumberFormatException for text that is not a number, for an
        // empty string and for values outside the int range, such as "3000000000"; a leading minus
        // sign is accepted and formats as "-1,234".
        int megaPrice = Integer.parseInt(price);

        commaMoney = df.format(megaPrice);

        return commaMoney;
    }

}
