/*
 * Lets the user mark picks for one baseball ticket on 16 toggle buttons split into four groups,
 * choose one or more stake amounts in a checkbox dialog, and hand the ticket back to the calling
 * activity as a result intent. Picks live in resultData and matchChk, both indexed by button
 * position. The stake lives in choiceMoney as plain digits and in m_data_arr as the checked amount
 * labels. The OK and auto buttons both go through resendData, which multiplies per-group pick
 * counts by the stake, rejects amounts over 100000, and packs picks, stake and running total into
 * the result. With modifyFlag set, modify_init first replays an earlier ticket from the launch
 * extras, and the result code then marks an edit instead of a new ticket.
 */
package com.mimevia.ktoto.baseball;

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
import android.widget.TextView;
import android.widget.Toast;

import com.mimevia.ktoto.sporttoto.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class BaseballMatchChoice extends Activity implements View.OnClickListener{

    private Button btn_ok;
    private Button btn_cancel;
    private LinearLayout lin_cancel;
    private Button btn_auto;
    /**
     * Index order is fixed by init and shared by every array here: 0-1 and 2-3 are the first two
     * groups, 4-9 and 10-15 the last two.
     */
    private Button[] match_btn = new Button[16];
    /**
     * True while the button at the same index is marked; choicebtn flips it together with
     * resultData.
     */
    private boolean[] matchChk = new boolean[16];
    /**
     * Holds the text of each marked button, or an empty string when unmarked; init sets every slot
     * to empty so the equals checks in resendData never see null.
     */
    private String[] resultData = new String[16];
    private Dialog mMainDialog;
    private String resultMoney;
    private CheckBox[] mCheckBoxs;
    private String autoMode;
    /**
     * Taken from the launch intent; it selects RESULT_CODE_MODIFY over RESULT_CODE_OK and is
     * echoed back in the result.
     */
    private boolean modifyFlag;
    /**
     * Stake per combination as a digit string without commas, for example "1500"; resendData
     * parses it with Integer.parseInt.
     */
    private String choiceMoney;
    /**
     * Labels of the checked amount boxes, for example {"500", "1,000"}; joined with "_" to rebuild
     * m_data and matched against literals to re-check boxes.
     */
    private String[] m_data_arr;
    private String m_data;
    private boolean autoChk;
    private TextView game_title;
    private Button select_money1;
    private Button select_money2;

    /**
     * Only RESULT_CODE_CANCEL, value 0, coincides with the platform's RESULT_CANCELED; the other
     * two codes are private to this screen and its caller.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is dropped and the window behind is dimmed by half, so the activity shows
        // as a dialog over the caller; requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.5f;
        getWindow().setAttributes(lpWindow);
        setContentView(R.layout.activity_baseball_match_choice);

        // init must run first: modify_init uses the buttons and views that init looks up.
        init();

        modifyFlag=getIntent().getBooleanExtra("modifyFlag",false);

        if(modifyFlag){
            modify_init();
        }

    }

    /**
     * Expects the extras m_data, choiceMoney and resultData; m_data.split and the loop over
     * saveResultData throw if any of them is missing.
     */
    public void modify_init() {

        //게임이 선택된 상태이면 자동선택으로 알려주고, 선택된 결과값,금액을 복원시킨다.
        autoChk = getIntent().getBooleanExtra("autoChk",false);
        resultMoney=getIntent().getStringExtra("resultMoney");
        choiceMoney = getIntent().getStringExtra("choiceMoney");

        autoMode=getIntent().getStringExtra("autoMode");

        m_data=getIntent().getStringExtra("m_data");
        m_data_arr=m_data.split("_");

        // The label gets the same "1,500원" form the dialog writes, which resendData later strips
        // back to digits.
        select_money1.setText(moneyComma(choiceMoney) + "원");

        if(autoChk){

            if(autoMode.equals("부분자동")){
                Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
            }

        }

        // Every matchChk entry is still false here, so each choicebtn call below marks its button
        // rather than unmarking it.
        String[] saveResultData=getIntent().getStringArrayExtra("resultData");

        for(int i=0;i<saveResultData.length;i++){
            if(saveResultData[i]!=null&&!saveResultData[i].equals("")){
                // All four group branches make the same call; any index from 0 to 15 with a stored
                // value gets its button marked.
                if(i>=0&&i<2){
                    choicebtn(i,match_btn[i]);
                }else if(i>=2&&i<4){
                    choicebtn(i,match_btn[i]);
                }else if(i>=4&&i<10){
                    choicebtn(i,match_btn[i]);
                }else if(i>=10&&i<16){
                    choicebtn(i,match_btn[i]);
                }
            }
        }


    }

    /**
     * Looks up every view, sets resultData slots to empty, sets the title from select_lin, and
     * routes all clicks to onClick.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel=(Button) findViewById(R.id.btn_cancel);
        lin_cancel=(LinearLayout) findViewById(R.id.lin_cancel);
        btn_auto=(Button) findViewById(R.id.btn_auto);
        game_title=(TextView) findViewById(R.id.game_title);

        select_money1=(Button) findViewById(R.id.select_money1);
        select_money2=(Button) findViewById(R.id.select_money2);

        match_btn[0] = (Button) findViewById(R.id.home_btn0);
        match_btn[1]=(Button) findViewById(R.id.home_btn1);
        match_btn[2]=(Button) findViewById(R.id.guest_btn0);
        match_btn[3]=(Button) findViewById(R.id.guest_btn1);
        match_btn[4]=(Button) findViewById(R.id.f_home_btn0);
        match_btn[5]=(Button) findViewById(R.id.f_home_btn1);
        match_btn[6]=(Button) findViewById(R.id.f_home_btn2);
        match_btn[7]=(Button) findViewById(R.id.f_home_btn3);
        match_btn[8]=(Button) findViewById(R.id.f_home_btn4);
        match_btn[9]=(Button) findViewById(R.id.f_home_btn5);
        match_btn[10]=(Button) findViewById(R.id.f_guest_btn0);
        match_btn[11]=(Button) findViewById(R.id.f_guest_btn1);
        match_btn[12]=(Button) findViewById(R.id.f_guest_btn2);
        match_btn[13]=(Button) findViewById(R.id.f_guest_btn3);
        match_btn[14]=(Button) findViewById(R.id.f_guest_btn4);
        match_btn[15]=(Button) findViewById(R.id.f_guest_btn5);

        for(int i=0;i<match_btn.length;i++){
            match_btn[i].setOnClickListener(this);
            resultData[i]="";
        }

        // select_lin 0, 1 or 2 picks the title; any other value, including the default -1, leaves
        // the layout's title text.
        int m_mFlag = getIntent().getIntExtra("select_lin",-1);

        switch(m_mFlag){
            case 0 : game_title.setText("예상 A"); break;
            case 1 : game_title.setText("예상 B"); break;
            case 2 : game_title.setText("예상 C"); break;
        }

        //초기선언
        autoMode="";


        // This exact text means no stake yet; resendData and the dialog's OK handler both test for
        // it.
        select_money1.setText("금액선택");
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
        btn_auto.setOnClickListener(this);

    }

    /**
     * Toggles one pick: the first press stores the button's text and shows the selected shape, the
     * second clears the slot and restores the normal shape.
     */
    public void choicebtn(int i,Button match_btn) {
        if(!matchChk[i]){
            match_btn.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.proto_btnshape6));
            resultData[i] = match_btn.getText().toString();
            matchChk[i]=true;
        }else{
            match_btn.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.proto_btnshape5));
            resultData[i] = "";
            matchChk[i]=false;
        }
    }

    /**
     * chk is true for the auto button and false for OK; the result is set and the activity
     * finished only when every check passes, otherwise a toast explains why and the screen stays
     * open.
     */
    public void resendData(boolean chk) {

        autoChk=chk;
        //초기선언
        autoMode="";
        m_data="";

        int m_mFlag = getIntent().getIntExtra("select_lin",-1);
        Intent intent = new Intent();
        int[] choiceCount = {0,0,0,0};

        // Strips commas and then the trailing 원 character, so "1,500원" becomes "1500"; an empty
        // result means no amount was set.
        String select_money_test=select_money1.getText().toString().replaceAll(",","");
        select_money_test = select_money_test.substring(0,select_money_test.length()-1);

        if(select_money1.getText().toString().equals("금액선택")||select_money_test.equals("")){
            Toast.makeText(BaseballMatchChoice.this, "금액을 선택해주세요", Toast.LENGTH_SHORT).show();
        }else{
            // Running total of earlier tickets, supplied by the caller; this ticket's amount is
            // added before the 100000 limit is checked.
            int totalprice = getIntent().getIntExtra("TotalMoney",0);

            int count = 0;

            int selectmoney_result =0;

            if(!autoChk) {

                // Manual mode counts marked buttons per group; every group needs at least one pick
                // or the method stops with a toast.
                for (int i = 0; i < resultData.length; i++) {
                    if (!resultData[i].equals("")) {

                        if (i >= 0 && i < 2) {
                            choiceCount[0]++;
                        } else if (i >= 2 && i < 4) {
                            choiceCount[1]++;
                        } else if (i >= 4 && i < 10) {
                            choiceCount[2]++;
                        } else if (i >= 10 && i < 16) {
                            choiceCount[3]++;
                        }
                    }
                }

                for (int i = 0; i < choiceCount.length; i++) {
                    if (choiceCount[i] == 0) {
                        Toast.makeText(BaseballMatchChoice.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Combination count is the product of the group counts; with 1, 2, 3 and 1 picks
                // that is 6, and at a stake of 1000 the ticket costs 6000.
                int game_result = choiceCount[0] * choiceCount[1] * choiceCount[2] * choiceCount[3];

                selectmoney_result = game_result * Integer.parseInt(choiceMoney);
                totalprice = totalprice + selectmoney_result;

                // The ticket alone may not exceed 100000; when it fits, the running total
                // including it must not exceed 100000 either.
                if(selectmoney_result>100000){
                    Toast.makeText(BaseballMatchChoice.this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + selectmoney_result + "원", Toast.LENGTH_SHORT).show();
                    return;
                }else if(totalprice>100000){
                    Toast.makeText(BaseballMatchChoice.this, "최대 10만원까지 입니다. 현재 총액 : " + totalprice + "원 현재 선택한 금액 : " + selectmoney_result + "원", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("selectmoney", selectmoney_result);
            }else{

                // Auto mode also counts empty slots, so it can tell whether the user marked some
                // buttons but not all.
                for (int i = 0; i < resultData.length; i++) {
                    if (resultData[i].equals("")) {
                        count++;
                    } else {
                        if (i >= 0 && i < 2) {
                            choiceCount[0]++;
                        } else if (i >= 2 && i < 4) {
                            choiceCount[1]++;
                        } else if (i >= 4 && i < 10) {
                            choiceCount[2]++;
                        } else if (i >= 10 && i < 16) {
                            choiceCount[3]++;
                        }
                    }
                }

                // "부분자동" is set when at least one button is marked and at least one is empty; with
                // nothing marked, count is 16 and autoMode stays empty.
                if(count!=0&&count<resultData.length){
                    autoMode="부분자동";
                }

                // If every group already has a pick there is nothing left to fill automatically,
                // so the user is sent to the OK button instead.
                if(choiceCount[0]!=0&&choiceCount[1]!=0&&choiceCount[2]!=0&&choiceCount[3]!=0){
                    autoMode="";
                    Toast.makeText(BaseballMatchChoice.this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Empty groups count as one combination each, so picks 2, 0, 0, 0 give 2 × 1 × 1 ×
                // 1 = 2 combinations.
                for (int i = 0; i < choiceCount.length; i++) {
                    if (choiceCount[i] == 0) {
                        choiceCount[i]=1;
                    }
                }

                int game_result = choiceCount[0] * choiceCount[1] * choiceCount[2] * choiceCount[3];

                selectmoney_result = game_result * Integer.parseInt(choiceMoney);
                totalprice = totalprice + selectmoney_result;

                if(selectmoney_result>100000){
                    Toast.makeText(BaseballMatchChoice.this, "최대 10만원까지 입니다. 현재 선택한 금액 : " + selectmoney_result + "원", Toast.LENGTH_SHORT).show();
                    return;
                }else if(totalprice>100000){
                    Toast.makeText(BaseballMatchChoice.this, "최대 10만원까지 입니다. 현재 총액 : " + totalprice + "원 현재 선택한 금액 : " + selectmoney_result + "원", Toast.LENGTH_SHORT).show();
                    return;
                }

                intent.putExtra("selectmoney", selectmoney_result);
            }

            // Rebuilds m_data from the dialog's checked labels joined with "_", for example
            // "500_1,000", the form modify_init later splits.
            for(int i=0;i<m_data_arr.length;i++){
                if(i==0){
                    m_data=m_data_arr[i];
                }else{
                    m_data=m_data+"_"+m_data_arr[i];
                }
            }

            // OK returns select_lin unchanged as selectCount, while both cancel paths return
            // select_lin minus one.
            intent.putExtra("selectCount",m_mFlag);
            intent.putExtra("resultData",resultData);
            intent.putExtra("modifyFlag",modifyFlag);
            intent.putExtra("autoChk",autoChk);
            intent.putExtra("autoMode",autoMode);
            // The total arrives as an int extra but goes back as a String.
            intent.putExtra("TotalMoney", String.valueOf(totalprice));
            intent.putExtra("m_data",m_data);
            intent.putExtra("choiceMoney",choiceMoney);

            // RESULT_CODE_MODIFY tells the caller to replace an earlier ticket, RESULT_CODE_OK to
            // add a new one.
            if (modifyFlag) {
                setResult(RESULT_CODE_MODIFY, intent);
            } else {
                setResult(RESULT_CODE_OK, intent);
            }

            finish();
        }

    }

    @Override
    public void onClick(View v) {

        Intent intent;
        int m_mFlag;

        switch(v.getId()){
            case R.id.btn_ok : resendData(false); break;
            // Each press builds a fresh dialog, which re-checks boxes from m_data_arr so earlier
            // amounts show as selected.
            case R.id.select_money1 : mMainDialog=createDialog(); mMainDialog.show(); break;
            case R.id.select_money2 : mMainDialog=createDialog(); mMainDialog.show(); break;
            case R.id.home_btn0 : choicebtn(0,match_btn[0]); break;
            case R.id.home_btn1: choicebtn(1,match_btn[1]); break;
            case R.id.guest_btn0: choicebtn(2,match_btn[2]); break;
            case R.id.guest_btn1: choicebtn(3,match_btn[3]); break;
            case R.id.f_home_btn0: choicebtn(4,match_btn[4]); break;
            case R.id.f_home_btn1: choicebtn(5,match_btn[5]); break;
            case R.id.f_home_btn2: choicebtn(6,match_btn[6]); break;
            case R.id.f_home_btn3: choicebtn(7,match_btn[7]); break;
            case R.id.f_home_btn4: choicebtn(8,match_btn[8]); break;
            case R.id.f_home_btn5: choicebtn(9,match_btn[9]); break;
            case R.id.f_guest_btn0: choicebtn(10,match_btn[10]); break;
            case R.id.f_guest_btn1: choicebtn(11,match_btn[11]); break;
            case R.id.f_guest_btn2: choicebtn(12,match_btn[12]); break;
            case R.id.f_guest_btn3: choicebtn(13,match_btn[13]); break;
            case R.id.f_guest_btn4: choicebtn(14,match_btn[14]); break;
            case R.id.f_guest_btn5: choicebtn(15,match_btn[15]); break;
            case R.id.btn_auto : resendData(true); break;
            // Both the cancel button and the cancel area end the screen with RESULT_CODE_CANCEL
            // and no picks.
            case R.id.btn_cancel : m_mFlag = getIntent().getIntExtra("select_lin",-1);
                intent = new Intent();
                intent.putExtra("selectCount",m_mFlag-1);
                setResult(RESULT_CODE_CANCEL,intent);
                finish();
                break;
            case R.id.lin_cancel : m_mFlag = getIntent().getIntExtra("select_lin",-1);
                intent = new Intent();
                intent.putExtra("selectCount",m_mFlag-1);
                setResult(RESULT_CODE_CANCEL,intent);
                finish();
                break;
        }
    }

    /**
     * Builds the stake dialog; its OK handler sums the checked amounts into choiceMoney and the
     * label, and its cancel handler only closes it.
     */
    private AlertDialog createDialog() {

        View layout = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("금액선택");
        builder.setView(layout);

        //checkbox
        mCheckBoxs = new CheckBox[13];
        // The thirteen boxes appear in rising order of the amounts listed in the restore switch
        // below.
        mCheckBoxs[0] = (CheckBox) layout.findViewById(R.id.proto_money1);
        mCheckBoxs[1] = (CheckBox) layout.findViewById(R.id.proto_money2);
        mCheckBoxs[2] = (CheckBox) layout.findViewById(R.id.proto_money3);
        mCheckBoxs[3] = (CheckBox) layout.findViewById(R.id.proto_money4);
        mCheckBoxs[4] = (CheckBox) layout.findViewById(R.id.proto_money5);
        mCheckBoxs[5] = (CheckBox) layout.findViewById(R.id.proto_money6);
        mCheckBoxs[6] = (CheckBox) layout.findViewById(R.id.proto_money7);
        mCheckBoxs[7] = (CheckBox) layout.findViewById(R.id.proto_money8);
        mCheckBoxs[8] = (CheckBox) layout.findViewById(R.id.proto_money9);
        mCheckBoxs[9] = (CheckBox) layout.findViewById(R.id.proto_money10);
        mCheckBoxs[10] = (CheckBox) layout.findViewById(R.id.proto_money11);
        mCheckBoxs[11] = (CheckBox) layout.findViewById(R.id.proto_money12);
        mCheckBoxs[12] = (CheckBox) layout.findViewById(R.id.proto_money13);

        //Dialog창 오픈시 이전 내역이 있으면 복원 시켜준다.
        if(m_data_arr!=null){
            // Re-checking works only when a stored label equals one of these literals exactly,
            // commas included.
            for(int i=0;i<m_data_arr.length;i++){
                switch(m_data_arr[i]){
                    case    "100" :  mCheckBoxs[0].setChecked(true); break;
                    case    "200" :  mCheckBoxs[1].setChecked(true); break;
                    case    "300" :  mCheckBoxs[2].setChecked(true); break;
                    case    "500" :  mCheckBoxs[3].setChecked(true); break;
                    case   "1,000" :  mCheckBoxs[4].setChecked(true); break;
                    case   "2,000" :  mCheckBoxs[5].setChecked(true); break;
                    case   "3,000" :  mCheckBoxs[6].setChecked(true); break;
                    case   "5,000" :  mCheckBoxs[7].setChecked(true); break;
                    case  "10,000" :  mCheckBoxs[8].setChecked(true); break;
                    case  "20,000" :  mCheckBoxs[9].setChecked(true); break;
                    case  "30,000" : mCheckBoxs[10].setChecked(true); break;
                    case  "50,000" : mCheckBoxs[11].setChecked(true); break;
                    case "100,000" : mCheckBoxs[12].setChecked(true); break;
                }
            }
        }


        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                resultMoney="";
                String resultMoney_test;

                // Checked labels are joined in box order, each followed by "_", for example
                // "500_1,000_"; split drops the trailing empty piece.
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney=resultMoney+mCheckBoxs[i].getText().toString()+"_";
                    }
                }

                if(!resultMoney.equals("")){
                    String[] data = resultMoney.split("_");
                    int tot = 0;

                    // Commas are removed before parsing, so "500" and "1,000" add up to 1500.
                    for(int i=0;i<data.length;i++){
                        data[i] = data[i].replace(",","");
                        tot+=Integer.parseInt(data[i]);
                    }

                    // m_data_arr keeps the labels with commas, the form the restore switch
                    // expects.
                    m_data_arr=resultMoney.split("_");
                    select_money1.setText(moneyComma(String.valueOf(tot))+"원");
                    // choiceMoney takes the plain sum, which resendData multiplies by the
                    // combination count.
                    resultMoney = String.valueOf(tot);
                    choiceMoney=resultMoney;

                }else{  //선택한 금액이 없을때

                    if(select_money1.getText().toString().equals("금액선택")){ //금액을 선택하지 않았으면 안내 메시지를 띄운다.
                        Toast.makeText(BaseballMatchChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();

                    }else{ //이미 금액을 선택한 상태일경우 Dialog를 닫고 이전의 값을 복원한다.
                        // Leaves the earlier choiceMoney in place by reading it back from the
                        // label; m_data_arr is not changed on this path.
                        resultMoney_test=select_money1.getText().toString().replaceAll(",","");
                        resultMoney_test = resultMoney_test.substring(0,resultMoney_test.length()-1);
                        resultMoney=resultMoney_test;
                        choiceMoney=resultMoney;
                    }
                }
                // Uses the field, not the handler's dialog argument; setDismiss does nothing when
                // it is null or already closed.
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

    private void setDismiss(Dialog dialog){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    /**
     * Formats an integer digit string with comma grouping, so "1500" becomes "1,500";
     * Integer.parseInt throws NumberFormatException on commas or any other non-digit text.
     */
    public static String moneyComma(String price){
        int convert_price=Integer.parseInt(price);
        // The Korean locale symbols keep the comma as the grouping mark whatever the device
        // locale.
        DecimalFormat  df=new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return  df.format(convert_price);
    }


}
