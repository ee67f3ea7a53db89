/*
 * Lets the user fill in one prediction line of a soccer score ticket, with four rows of six goal
 * buttons (home and guest first-half, home and guest final) and a stake picked in a multi-select
 * amount dialog, then hands the line back to the caller through setResult. onCreate builds the
 * views in init. When the modify_flag extra is set, modify_init replays the earlier picks by
 * clicking the matching buttons, so every selection, new or restored, passes through onClick into
 * choicebtn, which fills resultData. The amount dialog keeps a running total in TotalMoney and the
 * stake already counted into it in chkMoney, and it refuses any choice that would push the line or
 * the total past 100000. Confirming runs resendData, which checks that all four rows are marked
 * and that no first-half score exceeds its final score, then returns the data and finishes.
 */
package com.mimevia.ktoto.soccer;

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
 * The activity is its own click listener for all 24 score buttons and the five controls, and
 * onClick dispatches by view id.
 */
public class SoccerMatchChoice extends Activity implements View.OnClickListener {


    /**
     * These are the result codes the caller receives: cancel from either cancel control, a
     * confirmed new line, or a confirmed edit when modify_flag was set.
     */
    private static final int RESULT_CODE_CANCEL = 0;
    private static final int RESULT_CODE_OK = 1;
    private static final int RESULT_CODE_MODIFY = 2;


    private Button btn_ok, btn_cancel;
    private LinearLayout lin_cancel;
    private TextView game_title;
    private Button select_money1;
    private Button select_money2;

    /**
     * Index i of each row array holds the button bound to the row's id ending in i, and onClick
     * relies on this order when it passes the tapped button and its five siblings to choicebtn.
     */
    private Button[] home_btn = new Button[6];
    private Button[] guest_btn = new Button[6];
    private Button[] f_home_btn = new Button[6];
    private Button[] f_guest_btn = new Button[6];

    /**
     * Holds the stake as a plain number string, set from the select_price extra when editing and
     * after each accepted dialog choice.
     */
    private String selectMoney = "";

    /**
     * A new dialog is created on every tap of either money button, and setDismiss closes it from
     * the dialog's own buttons.
     */
    private Dialog mMainDialog;
    /**
     * Holds the 13 checkboxes of the most recently built dialog, in the order createDialog uses to
     * match amounts from m_data_arr.
     */
    private CheckBox[] mCheckBoxs;

    /**
     * Scratch value in the dialog's confirm handler, first the checked texts joined with
     * underscores, then the summed stake.
     */
    private String resultMoney;

    /**
     * Slot 0 is home first-half, 1 guest first-half, 2 home final and 3 guest final. A slot stays
     * null until a button in its row is picked, and resendData refuses to finish while any slot is
     * null.
     */
    private String[] resultData = new String[4];

    /**
     * Chosen amounts joined with underscores, each kept in its comma-formatted text, e.g.
     * "1,000_500". resendData rebuilds it from m_data_arr.
     */
    private String m_data;

    /**
     * Read once in onCreate, it selects RESULT_CODE_MODIFY or RESULT_CODE_OK and is echoed back to
     * the caller.
     */
    private boolean modify_flag;
    /**
     * For a new line this is null until the dialog is first confirmed; it pre-checks the boxes
     * when the dialog reopens.
     */
    private String[] m_data_arr;
    /**
     * Stake already counted into TotalMoney, so a new dialog choice replaces it rather than being
     * added a second time.
     */
    private String chkMoney;
    /**
     * Comma-free running total used only for the 100000 cap check in the dialog. The total sent
     * back is computed from the TotalMoney extra instead.
     */
    private String TotalMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //타이틀바 없이 표시
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //뒤쪽 화면을 어둡게 만들기
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // FLAG_DIM_BEHIND with dimAmount 0.5 darkens the caller's screen behind this window by
        // half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        getWindow().setAttributes(layoutParams);
        // setContentView must follow requestWindowFeature, which Android rejects once content is
        // set, and it must precede init, whose findViewById calls need the inflated layout.
        setContentView(R.layout.activity_soccer_match_choice);
        init();
        //수정모드
        modify_flag = getIntent().getBooleanExtra("modify_flag", false);
        // modify_init clicks buttons, so it can only run after init has bound them and registered
        // this activity as their listener.
        if (modify_flag) {
            modify_init();
        }
    }

    /**
     * Restores a line being edited: the stake label from select_price, the amount list from
     * m_data, and the four row picks from resultData, such as "1,0,2,1". All three extras are
     * required; a missing one, or fewer than four comma-separated parts, throws.
     */
    public void modify_init() {
        selectMoney = getIntent().getStringExtra("select_price");
        m_data = getIntent().getStringExtra("m_data");
        // For example, "1,000_500" splits into "1,000" and "500".
        m_data_arr = m_data.split("_");

        select_money1.setText(moneyComma(selectMoney) + "원");
        // This local string hides the resultData field; the field itself is filled only through
        // the clicks below.
        String resultData = getIntent().getStringExtra("resultData");
        String[] resultDataArr = resultData.split(",");

        // Each performClick runs onClick, which calls choicebtn, so a restored row gets the same
        // highlight and resultData entry as a tap would give it.
        modify_casting(resultDataArr[0], home_btn[0], home_btn[1], home_btn[2], home_btn[3], home_btn[4], home_btn[5]);
        modify_casting(resultDataArr[1], guest_btn[0], guest_btn[1], guest_btn[2], guest_btn[3], guest_btn[4], guest_btn[5]);
        modify_casting(resultDataArr[2], f_home_btn[0], f_home_btn[1], f_home_btn[2], f_home_btn[3], f_home_btn[4], f_home_btn[5]);
        modify_casting(resultDataArr[3], f_guest_btn[0], f_guest_btn[1], f_guest_btn[2], f_guest_btn[3], f_guest_btn[4], f_guest_btn[5]);

    }

    /**
     * Maps a saved pick to the button for that goal count: "0" to "4" click id1 to id5 and "5+"
     * clicks id6. Any other value clicks nothing and leaves the row unmarked, so resendData will
     * then ask for it.
     */
    public void modify_casting(String value, Button id1, Button id2, Button id3, Button id4, Button id5, Button id6) {

        switch (value) {
            case "0":
                id1.performClick();
                break;
            case "1":
                id2.performClick();
                break;
            case "2":
                id3.performClick();
                break;
            case "3":
                id4.performClick();
                break;
            case "4":
                id5.performClick();
                break;
            case "5+":
                id6.performClick();
                break;
        }
    }

    /**
     * Binds every view, registers this activity as the click listener for all of them, and sets
     * the title from select_lin. The TotalMoney extra is required, since replaceAll on a missing
     * extra throws.
     */
    public void init() {
        btn_ok = (Button) findViewById(R.id.btn_ok);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        lin_cancel = (LinearLayout) findViewById(R.id.lin_cancel);
        game_title = (TextView) findViewById(R.id.game_title);

        select_money1 = (Button) findViewById(R.id.select_money1);
        select_money2 = (Button) findViewById(R.id.select_money2);

        home_btn[0] = (Button) findViewById(R.id.home_btn0);
        home_btn[1] = (Button) findViewById(R.id.home_btn1);
        home_btn[2] = (Button) findViewById(R.id.home_btn2);
        home_btn[3] = (Button) findViewById(R.id.home_btn3);
        home_btn[4] = (Button) findViewById(R.id.home_btn4);
        home_btn[5] = (Button) findViewById(R.id.home_btn5);
        guest_btn[0] = (Button) findViewById(R.id.guest_btn0);
        guest_btn[1] = (Button) findViewById(R.id.guest_btn1);
        guest_btn[2] = (Button) findViewById(R.id.guest_btn2);
        guest_btn[3] = (Button) findViewById(R.id.guest_btn3);
        guest_btn[4] = (Button) findViewById(R.id.guest_btn4);
        guest_btn[5] = (Button) findViewById(R.id.guest_btn5);
        f_home_btn[0] = (Button) findViewById(R.id.f_home_btn0);
        f_home_btn[1] = (Button) findViewById(R.id.f_home_btn1);
        f_home_btn[2] = (Button) findViewById(R.id.f_home_btn2);
        f_home_btn[3] = (Button) findViewById(R.id.f_home_btn3);
        f_home_btn[4] = (Button) findViewById(R.id.f_home_btn4);
        f_home_btn[5] = (Button) findViewById(R.id.f_home_btn5);
        f_guest_btn[0] = (Button) findViewById(R.id.f_guest_btn0);
        f_guest_btn[1] = (Button) findViewById(R.id.f_guest_btn1);
        f_guest_btn[2] = (Button) findViewById(R.id.f_guest_btn2);
        f_guest_btn[3] = (Button) findViewById(R.id.f_guest_btn3);
        f_guest_btn[4] = (Button) findViewById(R.id.f_guest_btn4);
        f_guest_btn[5] = (Button) findViewById(R.id.f_guest_btn5);
        // All four arrays have six entries, so one loop over home_btn's length covers every row.
        for (int i = 0; i < home_btn.length; i++) {
            home_btn[i].setOnClickListener(this);
            guest_btn[i].setOnClickListener(this);
            f_home_btn[i].setOnClickListener(this);
            f_guest_btn[i].setOnClickListener(this);
        }

        int select_lin = getIntent().getIntExtra("select_lin",-1);
        // Commas are stripped so later Integer.parseInt calls accept the value, e.g. "12,000"
        // becomes "12000".
        TotalMoney = getIntent().getStringExtra("TotalMoney").replaceAll(",","");

        // No earlier stake is in TotalMoney: a new line has none, and when editing the caller
        // sends the total without this line's old stake.
        chkMoney = "0";
        // Values 0, 1 and 2 pick the A, B or C heading. Any other value, including the default -1,
        // leaves the title from the layout.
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


        // resendData and the dialog compare the label against this placeholder text to tell that
        // no stake has been chosen yet.
        select_money1.setText("금액선택");
        select_money1.setOnClickListener(this);
        select_money2.setOnClickListener(this);

        btn_ok.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        lin_cancel.setOnClickListener(this);
    }

    /**
     * Marks one button of a row as chosen: id gets shape6 and white text, and the five others get
     * shape5 and dark blue text, so picking again in a row moves the highlight. The chosen
     * button's text, e.g. "5+", goes into resultData[data_pos].
     */
    public void choicebtn(int data_pos, Button id, Button id1, Button id2, Button id3, Button id4, Button id5) {
        id.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
        id.setTextColor(Color.parseColor("#FFFFFF"));
        id1.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        id1.setTextColor(Color.parseColor("#024f6d"));
        id2.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        id2.setTextColor(Color.parseColor("#024f6d"));
        id3.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        id3.setTextColor(Color.parseColor("#024f6d"));
        id4.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        id4.setTextColor(Color.parseColor("#024f6d"));
        id5.setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
        id5.setTextColor(Color.parseColor("#024f6d"));
        resultData[data_pos] = id.getText().toString();
    }

    /**
     * Validates and returns the line. Each failed check shows a toast and returns without
     * setResult or finish, which leaves the screen open for correction.
     */
    public void resendData() {
        int[] intData = new int[4];
        int select_lin = getIntent().getIntExtra("select_lin", -1);

        //복합구매 체크박스 아무것도 없을경우 체크박스 체크하라
        String selelctMoney = select_money1.getText().toString().replaceAll(",", "");
        String selelctMoney_value = selelctMoney.substring(0, selelctMoney.length() - 1);
        if (select_money1.getText().toString().equals("금액선택") || selelctMoney_value.equals("")) {
            Toast.makeText(SoccerMatchChoice.this, "금액을 선택해주세요", Toast.LENGTH_SHORT).show();
        } else {

            //빈공간이 있는지 체크
            for (int i = 0; i < resultData.length; i++) {
                // A null slot means that row was never tapped. Otherwise the plus sign is dropped,
                // so "5+" counts as 5.
                if (resultData[i] == null) {
                    Toast.makeText(this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    intData[i] = Integer.parseInt(resultData[i].replace("+", ""));
                }
            }

            //홈팀 원정팀 체크
            if ((intData[0] > intData[2]) || (intData[1] > intData[3])) {
                Toast.makeText(this, "홈팀과 원정팀의 전반전 점수가 최종 점수보다 클 수 없습니다.", Toast.LENGTH_SHORT).show();
                return;
            }

            //구매금액 복합처리
            for (int i = 0; i < m_data_arr.length; i++) {
                if(i==0){
                    m_data = m_data_arr[i];
                }else{
                    m_data += "_"+m_data_arr[i];
                }
            }

            Intent intent = new Intent();
            intent.putExtra("selectCount", select_lin);
            // Rows are joined in slot order, e.g. "1,0,2,1", the same layout modify_init splits if
            // the line is edited again.
            intent.putExtra("resultData", resultData[0] + "," + resultData[1] + "," + resultData[2] + "," + resultData[3]);
            intent.putExtra("selectmoney",selelctMoney_value);
            intent.putExtra("modify_flag",modify_flag);
            intent.putExtra("m_data",m_data);

            if (modify_flag) {
                // When editing, the caller's total, which arrives without this line's stake, gets
                // the new stake added, e.g. "40000" plus "15000" gives "55000". The raw extra is
                // parsed here, not the comma-free TotalMoney field.
                int intTotalMoney = Integer.parseInt(getIntent().getStringExtra("TotalMoney")) + Integer.parseInt(selelctMoney_value);
                intent.putExtra("TotalMoney",String.valueOf(intTotalMoney));

                setResult(RESULT_CODE_MODIFY, intent);
            }else{
                // For a new line, the TotalMoney extra goes back exactly as received.
                intent.putExtra("TotalMoney",getIntent().getStringExtra("TotalMoney"));
                setResult(RESULT_CODE_OK, intent);
            }

            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_btn0:
                choicebtn(0, home_btn[0], home_btn[1], home_btn[2], home_btn[3], home_btn[4], home_btn[5]);
                break;
            case R.id.home_btn1:
                choicebtn(0, home_btn[1], home_btn[0], home_btn[2], home_btn[3], home_btn[4], home_btn[5]);
                break;
            case R.id.home_btn2:
                choicebtn(0, home_btn[2], home_btn[0], home_btn[1], home_btn[3], home_btn[4], home_btn[5]);
                break;
            case R.id.home_btn3:
                choicebtn(0, home_btn[3], home_btn[0], home_btn[1], home_btn[2], home_btn[4], home_btn[5]);
                break;
            case R.id.home_btn4:
                choicebtn(0, home_btn[4], home_btn[0], home_btn[1], home_btn[2], home_btn[3], home_btn[5]);
                break;
            case R.id.home_btn5:
                choicebtn(0, home_btn[5], home_btn[0], home_btn[1], home_btn[2], home_btn[3], home_btn[4]);
                break;
            case R.id.guest_btn0:
                choicebtn(1, guest_btn[0], guest_btn[1], guest_btn[2], guest_btn[3], guest_btn[4], guest_btn[5]);
                break;
            case R.id.guest_btn1:
                choicebtn(1, guest_btn[1], guest_btn[0], guest_btn[2], guest_btn[3], guest_btn[4], guest_btn[5]);
                break;
            case R.id.guest_btn2:
                choicebtn(1, guest_btn[2], guest_btn[0], guest_btn[1], guest_btn[3], guest_btn[4], guest_btn[5]);
                break;
            case R.id.guest_btn3:
                choicebtn(1, guest_btn[3], guest_btn[0], guest_btn[1], guest_btn[2], guest_btn[4], guest_btn[5]);
                break;
            case R.id.guest_btn4:
                choicebtn(1, guest_btn[4], guest_btn[0], guest_btn[1], guest_btn[2], guest_btn[3], guest_btn[5]);
                break;
            case R.id.guest_btn5:
                choicebtn(1, guest_btn[5], guest_btn[0], guest_btn[1], guest_btn[2], guest_btn[3], guest_btn[4]);
                break;
            case R.id.f_home_btn0:
                choicebtn(2, f_home_btn[0], f_home_btn[1], f_home_btn[2], f_home_btn[3], f_home_btn[4], f_home_btn[5]);
                break;
            case R.id.f_home_btn1:
                choicebtn(2, f_home_btn[1], f_home_btn[0], f_home_btn[2], f_home_btn[3], f_home_btn[4], f_home_btn[5]);
                break;
            case R.id.f_home_btn2:
                choicebtn(2, f_home_btn[2], f_home_btn[0], f_home_btn[1], f_home_btn[3], f_home_btn[4], f_home_btn[5]);
                break;
            case R.id.f_home_btn3:
                choicebtn(2, f_home_btn[3], f_home_btn[0], f_home_btn[1], f_home_btn[2], f_home_btn[4], f_home_btn[5]);
                break;
            case R.id.f_home_btn4:
                choicebtn(2, f_home_btn[4], f_home_btn[0], f_home_btn[1], f_home_btn[2], f_home_btn[3], f_home_btn[5]);
                break;
            case R.id.f_home_btn5:
                choicebtn(2, f_home_btn[5], f_home_btn[0], f_home_btn[1], f_home_btn[2], f_home_btn[3], f_home_btn[4]);
                break;
            case R.id.f_guest_btn0:
                choicebtn(3, f_guest_btn[0], f_guest_btn[1], f_guest_btn[2], f_guest_btn[3], f_guest_btn[4], f_guest_btn[5]);
                break;
            case R.id.f_guest_btn1:
                choicebtn(3, f_guest_btn[1], f_guest_btn[0], f_guest_btn[2], f_guest_btn[3], f_guest_btn[4], f_guest_btn[5]);
                break;
            case R.id.f_guest_btn2:
                choicebtn(3, f_guest_btn[2], f_guest_btn[0], f_guest_btn[1], f_guest_btn[3], f_guest_btn[4], f_guest_btn[5]);
                break;
            case R.id.f_guest_btn3:
                choicebtn(3, f_guest_btn[3], f_guest_btn[0], f_guest_btn[1], f_guest_btn[2], f_guest_btn[4], f_guest_btn[5]);
                break;
            case R.id.f_guest_btn4:
                choicebtn(3, f_guest_btn[4], f_guest_btn[0], f_guest_btn[1], f_guest_btn[2], f_guest_btn[3], f_guest_btn[5]);
                break;
            case R.id.f_guest_btn5:
                choicebtn(3, f_guest_btn[5], f_guest_btn[0], f_guest_btn[1], f_guest_btn[2], f_guest_btn[3], f_guest_btn[4]);
                break;
            case R.id.btn_cancel:
                int select_lin = getIntent().getIntExtra("select_lin",-1);
                Intent intent = new Intent();
                // On cancel, selectCount is select_lin minus one, while a confirmed line sends
                // select_lin itself.
                intent.putExtra("selectCount", select_lin-1);
                setResult(RESULT_CODE_CANCEL, intent);
                finish();
                break;
            case R.id.btn_ok:
                resendData();
                break;
            case R.id.select_money1:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.select_money2:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
            case R.id.lin_cancel:
                // Gives the same result as btn_cancel.
                int select_lin1 = getIntent().getIntExtra("select_lin",-1);
                Intent intent1 = new Intent();
                intent1.putExtra("selectCount",select_lin1-1);
                setResult(RESULT_CODE_CANCEL, intent1);
                finish();
                break;
        }
    }

    /**
     * Builds a fresh amount dialog with 13 checkboxes, pre-checks the ones matching m_data_arr,
     * and on confirm sums the checked amounts and applies them only if both limits hold.
     */
    private AlertDialog createDialog() {
        View convertView = (View) getLayoutInflater().inflate(R.layout.dialog_proto, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle("금액선택");
        dialog.setView(convertView);

        mCheckBoxs = new CheckBox[]{
                (CheckBox) convertView.findViewById(R.id.proto_money1),
                (CheckBox) convertView.findViewById(R.id.proto_money2),
                (CheckBox) convertView.findViewById(R.id.proto_money3),
                (CheckBox) convertView.findViewById(R.id.proto_money4),
                (CheckBox) convertView.findViewById(R.id.proto_money5),
                (CheckBox) convertView.findViewById(R.id.proto_money6),
                (CheckBox) convertView.findViewById(R.id.proto_money7),
                (CheckBox) convertView.findViewById(R.id.proto_money8),
                (CheckBox) convertView.findViewById(R.id.proto_money9),
                (CheckBox) convertView.findViewById(R.id.proto_money10),
                (CheckBox) convertView.findViewById(R.id.proto_money11),
                (CheckBox) convertView.findViewById(R.id.proto_money12),
                (CheckBox) convertView.findViewById(R.id.proto_money13)
        };


        //금액선택에 마킹 해주는곳
        if (m_data_arr != null) {
            // m_data_arr holds checkbox texts saved at confirm, so matching uses the
            // comma-formatted forms, and a string not listed here checks nothing.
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

                //금액선택 처리 메서드
                resultMoney = "";
                // Each checked text is followed by an underscore, e.g. "1,000_500_"; split then
                // drops the trailing empty piece.
                for (int i = 0; i < mCheckBoxs.length; i++) {
                    if (mCheckBoxs[i].isChecked()) {
                        resultMoney += mCheckBoxs[i].getText().toString() + "_";
                    }
                }

                if (!resultMoney.equals("")) {
                    String[] mdata = resultMoney.split("_");
                    int chkData = 0;
                    for (int i = 0; i < mdata.length; i++) {
                        // Commas are removed so parseInt accepts each amount; "1,000" plus "500"
                        // gives a chkData of 1500.
                        mdata[i] = mdata[i].replace(",", "");
                        chkData += Integer.parseInt(mdata[i]);
                    }

                    // The line's own stake may not exceed 100000.
                    if (chkData > 100000) {
                        Toast.makeText(SoccerMatchChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
                    } else if (Integer.parseInt(TotalMoney) - Integer.parseInt(chkMoney) + chkData > 100000) {
                        Toast.makeText(SoccerMatchChoice.this, "최대 10만원까지입니다. " + "현재총액 : " + TotalMoney + "원", Toast.LENGTH_SHORT).show();
                    } else {

                        // On acceptance the list, label, stake and total are updated together, and
                        // chkMoney becomes the new sum, so the next choice replaces it.
                        m_data_arr = resultMoney.split("_");
                        select_money1.setText(moneyComma(String.valueOf(chkData)) + "원");

                        resultMoney = String.valueOf(chkData);

                        selectMoney = resultMoney;
                        TotalMoney = String.valueOf(Integer.parseInt(TotalMoney) - Integer.parseInt(chkMoney) + chkData);
                        chkMoney = resultMoney;

                    }
                } else {
                    // When nothing is checked and no stake exists yet, this warns and skips
                    // setDismiss. If an earlier stake exists, it is kept unchanged.
                    if (select_money1.getText().toString().equals("금액선택")) {
                        Toast.makeText(SoccerMatchChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                        return;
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
     * Dismisses only when the dialog exists and is still showing, so a null or already closed
     * dialog is ignored.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Formats a whole number with thousands separators, e.g. "15000" gives "15,000". The input
     * must be digits only: a comma, any other character, or a value beyond int range makes
     * parseInt throw.
     */
    public static String moneyComma(String money) {
        int comma = Integer.parseInt(money);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        return df.format(comma);
    }


}
