/*
 * Shows a 14-row pick sheet where each row takes one of three outcomes (victory, draw and lose
 * buttons), and returns the picks to the calling activity as an Intent result. onCreate dims the
 * window, inflates the layout and wires every view in init. When the launching Intent carries
 * modify_flag, it then replays an earlier sheet through modifyInit. Each row tap goes through
 * onClick to choice_btn, which keeps the button colours and the shared selectList array in step,
 * with an empty string meaning no pick. The OK and auto buttons both end in sendResult, which
 * checks selectList, packs it with the row number and auto state into an Intent and finishes; the
 * two cancel views finish with RESULT_CODE_CANCEL.
 */
package com.mimevia.ktoto.baseball;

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

/**
 * The activity is the click listener for all of its own views, so every tap is routed through the
 * single onClick switch below.
 */
public class Win1LossSingleChoice extends Activity implements View.OnClickListener {


    /**
     * Index i in these three arrays, in txt_seq and in selectList all refers to the same row, and
     * init fills all 14 slots before any other method reads them.
     */
    private Button[] select_victorybtn = new Button[14];
    private Button[] select_drawbtn = new Button[14];
    private Button[] select_losebtn = new Button[14];
    private Button btn_ok;
    private Button btn_auto;
    private Button btn_cancel;
    private LinearLayout lin_cancel;
    private TextView game_title;
    private TextView[] txt_seq = new TextView[14];

    /**
     * Result codes handed to setResult: CANCEL carries only selectCount, OK is a new pick, and
     * MODIFY is used when the sheet was opened with modify_flag true.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;

    /**
     * Set only by modifyInit from the autoChk extra, where it picks which toast to show.
     */
    private boolean auto_chk = false;
    /**
     * Empty for a manual pick or a full auto pick, or the partial-auto label set by sendResult
     * when only some rows were chosen before auto; init and sendResult both reset it to empty
     * first.
     */
    private String autoMode;
    private boolean modify_flag =false;
    /**
     * One entry per row holding the text of the chosen button, or an empty string when the row has
     * no pick; this array, not the button colours, is what sendResult checks and returns.
     */
    private String[] selectList = new String[14];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, which is why the window is set up
        // first; the fresh LayoutParams dims whatever is behind this activity by half.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.win1loss_single_choice);

        // init must run before modifyInit, because modifyInit colours the buttons that init looks
        // up and relies on the listeners being in place.
        init();

        modify_flag = getIntent().getBooleanExtra("modify_flag",false);
        if (modify_flag){
            modifyInit();
        }
    }

    /**
     * Replays a sheet sent back for editing: shows a toast when it was auto-picked, then takes the
     * caller's selectList and highlights the matching button in each row.
     */
    public void modifyInit(){

        int select_lin=getIntent().getIntExtra("select_lin",-1);

        auto_chk = getIntent().getBooleanExtra("autoChk", false);
        autoMode = getIntent().getStringExtra("autoMode");
        if(auto_chk){
            // autoMode must be present whenever autoChk is true, otherwise equals is called on
            // null; the label compared here is the one sendResult writes for a partial auto pick.
            if(autoMode.equals("부분자동")){
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }

        }



        //수정시 초기화 작업
        selectList=getIntent().getStringArrayExtra("selectList");

        // The received array replaces the one init cleared and is indexed against the 14 button
        // rows. It must therefore have at most 14 entries and no null entry, since a switch on a
        // null String throws. Entries matching no case, such as an empty string, keep their value
        // and leave the row plain.
        for (int i=0; i<selectList.length; i++){
            // The case labels must equal the button texts, because choice_btn and modifyChoice_btn
            // store getText() of the tapped button in selectList.
            switch (selectList[i]){
                case "승" :
                    modifyChoice_btn(select_victorybtn[i] , select_drawbtn[i],select_losebtn[i],i);
                    break;

                case "1" : // 무
                    modifyChoice_btn(select_drawbtn[i] , select_victorybtn[i],select_losebtn[i],i);
                    break;

                case "패" :
                    modifyChoice_btn(select_losebtn[i] , select_victorybtn[i],select_drawbtn[i],i);
                    break;

            }

        }


    }

    /**
     * Unconditionally marks select1 as the row's pick and the other two as unchosen, unlike
     * choice_btn, which toggles; calling it twice for the same button never clears the row.
     */
    public void modifyChoice_btn(Button select1, Button select2 , Button select3, int index){
        select1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
        select1.setTextColor(Color.parseColor("#FFFFFF"));

        select2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        select2.setTextColor(Color.parseColor("#024f6d"));

        select3.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        select3.setTextColor(Color.parseColor("#024f6d"));

        selectList[index] = select1.getText().toString();
    }
    /**
     * Looks up every view and sets the title from select_lin. It then registers this activity as
     * click listener on the row views and the bottom buttons, and clears each selectList entry to
     * the empty no-pick value.
     */
    public void init(){
        btn_ok = (Button)findViewById(R.id.btn_ok);
        btn_auto = (Button)findViewById(R.id.btn_auto);
        btn_cancel = (Button)findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);

        game_title = (TextView)findViewById(R.id.game_title);

        txt_seq[0]=(TextView)findViewById(R.id.txt_seq1);
        txt_seq[1]=(TextView)findViewById(R.id.txt_seq2);
        txt_seq[2]=(TextView)findViewById(R.id.txt_seq3);
        txt_seq[3]=(TextView)findViewById(R.id.txt_seq4);
        txt_seq[4]=(TextView)findViewById(R.id.txt_seq5);
        txt_seq[5]=(TextView)findViewById(R.id.txt_seq6);
        txt_seq[6]=(TextView)findViewById(R.id.txt_seq7);
        txt_seq[7]=(TextView)findViewById(R.id.txt_seq8);
        txt_seq[8]=(TextView)findViewById(R.id.txt_seq9);
        txt_seq[9]=(TextView)findViewById(R.id.txt_seq10);
        txt_seq[10]=(TextView)findViewById(R.id.txt_seq11);
        txt_seq[11]=(TextView)findViewById(R.id.txt_seq12);
        txt_seq[12]=(TextView)findViewById(R.id.txt_seq13);
        txt_seq[13]=(TextView)findViewById(R.id.txt_seq14);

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

        int select_lin=getIntent().getIntExtra("select_lin",-1);

        // select_lin 0 to 3 picks one of four titles; any other value, including the -1 default
        // when the extra is missing, leaves the layout's own title text.
        switch (select_lin){
            case 0 :
                game_title.setText("단식A");
                break;
            case 1 :
                game_title.setText("단식B");
                break;
            case 2 :
                game_title.setText("단식C");
                break;
            case 3 :
                game_title.setText("단식D");
                break;
        }

        // txt_seq.length (14) bounds the loop for all four arrays, which are declared with the
        // same size.
        for (int i=0; i<txt_seq.length; i++){
            txt_seq[i].setOnClickListener(this);
            select_victorybtn[i].setOnClickListener(this);
            select_drawbtn[i].setOnClickListener(this);
            select_losebtn[i].setOnClickListener(this);
            selectList[i] = "";
        }
        // Starts as empty rather than null, so sendResult can put it into the result even when no
        // auto logic ran.
        autoMode="";
        btn_ok.setOnClickListener(this);
        btn_auto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);

    }

    /**
     * Toggles one row: select1 is the tapped button, and select2 and select3 are the other two in
     * that row, in either order. For row 3, a victory tap on an empty entry highlights victory and
     * stores its text. A second victory tap clears entry 3, while a draw tap instead highlights
     * draw and resets victory and lose.
     */
    public void choice_btn(Button select1, Button select2 , Button select3, int index){
        //미선택시
        if (selectList[index].equals("")){
            select1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
            select1.setTextColor(Color.parseColor("#FFFFFF"));

            select2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select2.setTextColor(Color.parseColor("#024f6d"));

            select3.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
            select3.setTextColor(Color.parseColor("#024f6d"));

            selectList[index] = select1.getText().toString();

        }else{
            //같은 버튼 누를때
            if (selectList[index].equals(select1.getText().toString())){
                select1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                select1.setTextColor(Color.parseColor("#024f6d"));

                selectList[index] = "";
            }else{ //다른 버튼누를 경우
                select1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
                select1.setTextColor(Color.parseColor("#FFFFFF"));

                select2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                select2.setTextColor(Color.parseColor("#024f6d"));

                select3.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
                select3.setTextColor(Color.parseColor("#024f6d"));


                selectList[index] = select1.getText().toString();
            }
        }
    }

    /**
     * flag is true for the auto button and false for the OK button. Either path returns early with
     * a toast and no result when its check fails. Otherwise it copies select_lin into selectCount,
     * adds selectList, autoChk and autoMode, and finishes with MODIFY if started with modify_flag,
     * or OK plus the caller's addCount otherwise.
     */
    public void sendResult(boolean flag){
        autoMode="";
        // Read again from the Intent rather than from modify_flag; both come from the same extra
        // with the same default.
        boolean modifyConfirm = getIntent().getBooleanExtra("modify_flag",false);
        Intent intent = new Intent();
        BaseballWin1LossBean mWin1LossBean = new BaseballWin1LossBean();


        //자동, 부분자동 일때 처리
        if(flag){
            int selectCount=getIntent().getIntExtra("select_lin",-1);
            int blankCnt=0;
            int choicecnt=0;

            //자동 부분자동 판단
            for (int i=0; i<selectList.length; i++){
                if (selectList[i].equals("")){
                    blankCnt++;
                }else{
                    choicecnt++;
                }
            }

            //부분자동
            if(blankCnt==0 || blankCnt==selectList.length){

            }else{
                autoMode = "부분자동";
            }

            // With every row already picked, auto has nothing left to fill, so the user is told to
            // press OK and no result is sent; autoMode is reset so a later OK sends it empty.
            if(choicecnt==selectList.length){
                autoMode="";
                Toast.makeText(this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요." , Toast.LENGTH_SHORT).show();
                return;

            }

            if(modifyConfirm){
                intent.putExtra("selectCount",selectCount);
                intent.putExtra("modifyConfirm",modifyConfirm);
                intent.putExtra("autoChk",flag);
                intent.putExtra("selectList",selectList);
                intent.putExtra("autoMode",autoMode);

                setResult(RESULT_CODE_MODIFY, intent);
                finish();

            }else{

                // addCount is passed through unchanged, or -1 if the caller did not supply it.
                int addCount=getIntent().getIntExtra("addCount",-1);

                intent.putExtra("selectCount",selectCount);
                intent.putExtra("selectList",selectList);
                intent.putExtra("autoChk",flag);
                intent.putExtra("addCount",addCount);
                setResult(RESULT_CODE_OK, intent);
                intent.putExtra("autoMode",autoMode);
                finish();
            }

        }else{ // 일반선택 완료일 경우
            // A manual pick needs every row chosen; the first blank row stops the send with a
            // toast and the sheet stays open for more taps.
            for (int i=0; i<selectList.length; i++){
                if (selectList[i].equals("")){
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요." , Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            int selectCount=getIntent().getIntExtra("select_lin",-1);

            if(modifyConfirm){
                intent.putExtra("selectCount",selectCount);
                intent.putExtra("modifyConfirm",modifyConfirm);
                intent.putExtra("selectList",selectList);
                intent.putExtra("autoChk",flag);
                // autoMode is always empty on this path, since this method reset it on entry.
                intent.putExtra("autoMode",autoMode);
                setResult(RESULT_CODE_MODIFY, intent);
                finish();

            }else{
                int addCount=getIntent().getIntExtra("addCount",-1);
                intent.putExtra("selectCount",selectCount);

                intent.putExtra("selectList",selectList);
                intent.putExtra("addCount",addCount);
                intent.putExtra("autoChk",flag);
                intent.putExtra("autoMode",autoMode);

                setResult(RESULT_CODE_OK, intent);
                finish();
            }

        }

    }

    /**
     * Maps each of the 42 row buttons to choice_btn with its row index, tapped button first; the
     * other two come in either order because choice_btn treats them alike.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.select_victorybtn1:
                choice_btn(select_victorybtn[0] ,select_drawbtn[0], select_losebtn[0],0);
                break;
            case R.id.select_victorybtn2:
                choice_btn(select_victorybtn[1] ,select_drawbtn[1], select_losebtn[1],1);
                break;
            case R.id.select_victorybtn3:
                choice_btn(select_victorybtn[2] ,select_drawbtn[2], select_losebtn[2],2);
                break;
            case R.id.select_victorybtn4:
                choice_btn(select_victorybtn[3] ,select_drawbtn[3], select_losebtn[3],3);
                break;
            case R.id.select_victorybtn5:
                choice_btn(select_victorybtn[4] ,select_drawbtn[4], select_losebtn[4],4);
                break;
            case R.id.select_victorybtn6:
                choice_btn(select_victorybtn[5] ,select_drawbtn[5], select_losebtn[5],5);
                break;
            case R.id.select_victorybtn7:
                choice_btn(select_victorybtn[6] ,select_drawbtn[6], select_losebtn[6],6);
                break;
            case R.id.select_victorybtn8:
                choice_btn(select_victorybtn[7] ,select_drawbtn[7], select_losebtn[7],7);
                break;
            case R.id.select_victorybtn9:
                choice_btn(select_victorybtn[8] ,select_drawbtn[8], select_losebtn[8],8);
                break;
            case R.id.select_victorybtn10:
                choice_btn(select_victorybtn[9] ,select_drawbtn[9], select_losebtn[9],9);
                break;
            case R.id.select_victorybtn11:
                choice_btn(select_victorybtn[10] ,select_drawbtn[10], select_losebtn[10],10);
                break;
            case R.id.select_victorybtn12:
                choice_btn(select_victorybtn[11] ,select_drawbtn[11], select_losebtn[11],11);
                break;
            case R.id.select_victorybtn13:
                choice_btn(select_victorybtn[12] ,select_drawbtn[12], select_losebtn[12],12);
                break;
            case R.id.select_victorybtn14:
                choice_btn(select_victorybtn[13] ,select_drawbtn[13], select_losebtn[13],13);
                break;
            case R.id.select_drawbtn1:
                choice_btn(select_drawbtn[0], select_victorybtn[0], select_losebtn[0],0);
                break;
            case R.id.select_drawbtn2:
                choice_btn(select_drawbtn[1], select_victorybtn[1], select_losebtn[1],1);
                break;
            case R.id.select_drawbtn3:
                choice_btn(select_drawbtn[2], select_victorybtn[2], select_losebtn[2],2);
                break;
            case R.id.select_drawbtn4:
                choice_btn(select_drawbtn[3], select_victorybtn[3], select_losebtn[3],3);
                break;
            case R.id.select_drawbtn5:
                choice_btn(select_drawbtn[4], select_victorybtn[4], select_losebtn[4],4);
                break;
            case R.id.select_drawbtn6:
                choice_btn(select_drawbtn[5], select_victorybtn[5], select_losebtn[5],5);
                break;
            case R.id.select_drawbtn7:
                choice_btn(select_drawbtn[6], select_victorybtn[6], select_losebtn[6],6);
                break;
            case R.id.select_drawbtn8:
                choice_btn(select_drawbtn[7], select_victorybtn[7], select_losebtn[7],7);
                break;
            case R.id.select_drawbtn9:
                choice_btn(select_drawbtn[8], select_victorybtn[8], select_losebtn[8],8);
                break;
            case R.id.select_drawbtn10:
                choice_btn(select_drawbtn[9], select_victorybtn[9], select_losebtn[9],9);
                break;
            case R.id.select_drawbtn11:
                choice_btn(select_drawbtn[10], select_victorybtn[10], select_losebtn[10],10);
                break;
            case R.id.select_drawbtn12:
                choice_btn(select_drawbtn[11], select_victorybtn[11], select_losebtn[11],11);
                break;
            case R.id.select_drawbtn13:
                choice_btn(select_drawbtn[12], select_victorybtn[12], select_losebtn[12],12);
                break;
            case R.id.select_drawbtn14:
                choice_btn(select_drawbtn[13], select_victorybtn[13], select_losebtn[13],13);
                break;
            case R.id.select_losebtn1:
                choice_btn(select_losebtn[0], select_drawbtn[0], select_victorybtn[0],0);
                break;
            case R.id.select_losebtn2:
                choice_btn(select_losebtn[1], select_drawbtn[1], select_victorybtn[1],1);
                break;
            case R.id.select_losebtn3:
                choice_btn(select_losebtn[2], select_drawbtn[2], select_victorybtn[2],2);
                break;
            case R.id.select_losebtn4:
                choice_btn(select_losebtn[3], select_drawbtn[3], select_victorybtn[3],3);
                break;
            case R.id.select_losebtn5:
                choice_btn(select_losebtn[4], select_drawbtn[4], select_victorybtn[4],4);
                break;
            case R.id.select_losebtn6:
                choice_btn(select_losebtn[5], select_drawbtn[5], select_victorybtn[5],5);
                break;
            case R.id.select_losebtn7:
                choice_btn(select_losebtn[6], select_drawbtn[6], select_victorybtn[6],6);
                break;
            case R.id.select_losebtn8:
                choice_btn(select_losebtn[7], select_drawbtn[7], select_victorybtn[7],7);
                break;
            case R.id.select_losebtn9:
                choice_btn(select_losebtn[8], select_drawbtn[8], select_victorybtn[8],8);
                break;
            case R.id.select_losebtn10:
                choice_btn(select_losebtn[9], select_drawbtn[9], select_victorybtn[9],9);
                break;
            case R.id.select_losebtn11:
                choice_btn(select_losebtn[10], select_drawbtn[10], select_victorybtn[10],10);
                break;
            case R.id.select_losebtn12:
                choice_btn(select_losebtn[11], select_drawbtn[11], select_victorybtn[11],11);
                break;
            case R.id.select_losebtn13:
                choice_btn(select_losebtn[12], select_drawbtn[12], select_victorybtn[12],12);
                break;
            case R.id.select_losebtn14:
                choice_btn(select_losebtn[13], select_drawbtn[13], select_victorybtn[13],13);
                break;

            // ok버튼 누를시
            case R.id.btn_ok:
                sendResult(false);
                break;
            // 자동 버튼 누를시
            case R.id.btn_auto:
                sendResult(true);
                break;
            // Both cancel views send selectCount as select_lin minus one, so row 2 returns 1 and a
            // missing extra (-1) returns -2, with RESULT_CODE_CANCEL and no picks.
            case R.id.lin_cancel:
                int selectCount=getIntent().getIntExtra("select_lin",-1);
                Intent intent = new Intent();
                intent.putExtra("selectCount",selectCount-1);
                setResult(RESULT_CODE_CANCEL , intent);
                finish();
                break;
            case R.id.btn_cancel:
                // Reuses the selectCount and intent locals declared in the lin_cancel case,
                // because all cases of a switch share one scope.
                selectCount=getIntent().getIntExtra("select_lin",-1);
                intent = new Intent();
                intent.putExtra("selectCount",selectCount-1);
                setResult(RESULT_CODE_CANCEL , intent);
                finish();
                break;

        }
    }


}
