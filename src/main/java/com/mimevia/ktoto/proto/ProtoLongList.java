/*
 * Runs a multi-pick betting slip screen that holds one to ten prediction rows, each pairing a
 * typed game number with a picked result button, plus a total purchase amount. onCreate binds
 * every view through init, then fills the rows either from a list passed in for editing
 * (modifyInit) or with two empty rows (basicInit). The shared addCount, resultSelect, resultMoney
 * and m_data fields are updated by the add, delete, result-pick and amount-dialog handlers, all
 * routed through onClick. expectReady validates the visible rows and the amount, builds beans, and
 * passes them with m_data to ProtoLongListResult before finishing.
 */
package com.mimevia.ktoto.proto;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Handler;

/**
 * Acts as the click listener for every button it binds, so each handler below is reached through
 * the single onClick switch on view id.
 */
public class ProtoLongList extends AppCompatActivity implements View.OnClickListener {

    /* 상단바 */
    private Button bar_summary;
    /**
     * Home area in the custom action bar; it and bar_home both call backPressBeforeHandler with
     * "no".
     */
    private LinearLayout lin_home;
    private TextView bar_maintxt;
    private Button bar_back, bar_home;
    /**
     * Amount dialog currently shown; it is replaced by a new dialog on each tap of btn_buymoney
     * and closed through setDismiss.
     */
    private Dialog mMainDialog;
    private View mCustomView;

    /**
     * Scroll container that addProto scrolls through scrollToView once more than five rows are
     * visible.
     */
    private ScrollView scroll_view;

    /* Default */
    private TextView buy_money, won_unit;
    /**
     * Shows the chosen total with thousands commas, or the text "금액선택" before any amount is
     * chosen; the dialog and expectReady read their amount back from this text.
     */
    private Button btn_buymoney;

    Handler h;

    /**
     * Row arrays share one index: slot 0 holds the views of row 1 and slot 9 those of row 10, as
     * bound in init.
     */
    private TextView[] txt_expect = new TextView[10];
    private Button[] expect_victyory_btn = new Button[10];
    private Button[] expect_draw_btn = new Button[10];
    private Button[] expect_lose_btn = new Button[10];
    /**
     * Game number inputs; expectReady accepts only values from 1 to 999 after parsing.
     */
    private EditText[] edit_gameseq = new EditText[10];

    /**
     * Visible state of these row layouts is what the add, delete and submit steps read to decide
     * which rows are in use.
     */
    private LinearLayout[] lin_expect = new LinearLayout[10];
    /**
     * Placeholder paired with each row: GONE while its row is shown and INVISIBLE while the row is
     * hidden, so a hidden row still keeps the placeholder's space in the layout.
     */
    private LinearLayout[] lin_dummy = new LinearLayout[10];
    private LinearLayout lin_add, lin_back;

    private Button expect_cancel1, expect_cancel2, expect_cancel3, expect_cancel4, expect_cancel5
            , expect_cancel6, expect_cancel7, expect_cancel8, expect_cancel9, expect_cancel10;
    /**
     * proto_add, add_icon and lin_add all call addProto, and their look is dimmed when ten rows
     * are shown and restored when one is deleted.
     */
    private TextView proto_add;
    private Button add_icon;

    /**
     * Chosen result per row, taken from the label of the pressed button; set to null when the row
     * is deleted.
     */
    private String[] resultSelect = new String[10];
    private String resultSeq[] = new String[10];
    /**
     * Total amount as plain digits, or null until a valid amount is chosen; expectReady refuses to
     * continue while it is null.
     */
    private String resultMoney;

    /**
     * Count of visible rows, kept between 1 and 10: basicInit sets 2, modifyInit sets the list
     * size, addProto adds one and choiceDelete removes one.
     */
    private int addCount = 0;

    private BackPressCloseHandler backPressCloseHandler;            // 홈, 뒤로가기 시, 두번 클릭해야 나갈수 있게끔 하는 핸들러
    private BackPressBeforeHandler backPressBeforeHandler;          // 홈, 뒤로가기 시, 복수응모식 경기선택으로 가도록 하는 핸들러

    /**
     * Thirteen amount checkboxes of the dialog, rebuilt by each createDialog call.
     */
    private CheckBox mCheckBoxs[];
    /**
     * Beans built by expectReady for the rows being sent to the result screen; rebuilt on each
     * call.
     */
    private ArrayList<ProtoLongListBean> list;
    private ArrayList<ProtoLongListBean> modifyList;                  // 수정을 위한 리스트  -> 장바구니가 넘어오면 리스트에 값이 많이 생기니 따로 만들어줌

    /**
     * Holds plain amount strings such as "1000", which createDialog maps back to checked boxes and
     * expectReady passes on to the result screen.
     */
    private String m_data[];                      // 수정을 위한 금액을 저장하는 변수

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The custom bar must be inflated before init, which looks up bar_home, bar_back and
        // lin_home by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proto_long_list);

        ActionBar actionBar = getSupportActionBar();

        /* 액션바 설정 관련 */
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        mCustomView = inflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        /* 액션바 제목 설정 */
        bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.protoLongList_title);

        // init binds all row arrays, which modifyInit and basicInit then index, so it must run
        // first.
        init();

        modifyList = getIntent().getParcelableArrayListExtra("longList_modify");              // 인텐트로 장바구니를 통해 들어온 수정을 위한 리스트를 받아옴

        // A non-null list means the screen opened to edit existing picks; otherwise it starts with
        // a fresh two-row slip.
        if(modifyList != null){                                                               // 장바구니를 통해 넘어온 리스트가 null이 아니면 수정하는 것
            modifyInit();
        }else{
            basicInit();
        }
    }

    /* 복수응모식 수정시 처리 메소드*/
    public void modifyInit(){
        // Hides every row and shows every placeholder first, so only the rows named in modifyList
        // end up visible below.
        for (int s = 0; s < lin_expect.length; s++) {
            lin_expect[s].setVisibility(View.GONE);
        }

        for (int s = 0; s < lin_dummy.length; s++) {
            lin_dummy[s].setVisibility(View.INVISIBLE);
        }

        // The previously checked amounts come in with the edit list and are kept so the amount
        // dialog can show them checked again.
        m_data = getIntent().getStringArrayExtra("m_data");
        Log.d("m_data_cart2", Arrays.toString(m_data));

        // Assumes the list holds at most ten beans and at least one, since the amount is read from
        // the first bean after the loop.
        addCount = modifyList.size();                                                           // 수정을 위한 리스트 사이즈를 저장
        for (int s = 0; s < modifyList.size(); s++) {
            String title = modifyList.get(s).getGameTitle().toString();
            String titleMargin = "";

            // Row number comes from the end of the title: "예상 10" yields "10" from the last two
            // characters, and any other title such as "예상 3" yields its last character "3".
            if(title.equals("예상 10")){
                titleMargin = title.substring(title.length() - 2, title.length());
                 /* 최대 응모 수는 10개이므로 플러스 버튼을 연하게 해줌 */
                lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                proto_add.setTextColor(Color.parseColor("#afafaf"));
                add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
            }else{
                titleMargin = title.substring(title.length() - 1, title.length());
            }

            // Ten rows also means the add controls are dimmed, matching what addProto does when
            // the count reaches ten.
            if(addCount >= lin_expect.length){
                 /* 최대 응모 수는 10개이므로 플러스 버튼을 연하게 해줌 */
                lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                proto_add.setTextColor(Color.parseColor("#afafaf"));
                add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
            }

            /* 예상 번호에 해당하는 줄을 보여주고 값을 채움 */
            int sei = Integer.parseInt(titleMargin) -1;             // 예상 번호의 인덱스
            // For "예상 3" the parsed 3 becomes index 2, so the third row and its placeholder are
            // toggled.
            lin_expect[sei].setVisibility(View.VISIBLE);
            lin_dummy[sei].setVisibility(View.GONE);

            // The stored game number is shown as is, so the user can edit it before submitting
            // again.
            edit_gameseq[sei].setText(modifyList.get(s).getGameNum());

            // Matches the stored result against the three button labels and highlights the
            // matching button; a value that matches none leaves all three unhighlighted.
            switch (modifyList.get(s).getGameResult()){
                case "승" :
                    choiceColor(expect_victyory_btn[sei], expect_draw_btn[sei],expect_lose_btn[sei], sei);
                    break;
                case "무" :
                    choiceColor(expect_draw_btn[sei], expect_victyory_btn[sei], expect_lose_btn[sei],  sei);
                    break;
                case "패" :
                    choiceColor(expect_lose_btn[sei], expect_victyory_btn[sei], expect_draw_btn[sei], sei);
                    break;
            }

            // Set again after choiceColor, so the row keeps the stored value even if it differs
            // from the button label.
            resultSelect[sei] = modifyList.get(s).getGameResult();      // 게임경기 결과값 저장
        }

        // moneyComma parses the stored amount as an int, so the first bean must carry plain digits
        // such as "6000", shown as "6,000".
        btn_buymoney.setText(moneyComma(modifyList.get(0).getBuyMoney()));
        resultMoney = modifyList.get(0).getBuyMoney();

    }

    /* 복수응모식 * 최초 시작 처리 메소드 */
    public void basicInit(){
        // A new slip starts with rows 1 and 2 visible and the others hidden, which is why addCount
        // is set to 2 below.
        lin_expect[0].setVisibility(View.VISIBLE);
        lin_expect[1].setVisibility(View.VISIBLE);
        lin_expect[2].setVisibility(View.GONE);
        lin_expect[3].setVisibility(View.GONE);
        lin_expect[4].setVisibility(View.GONE);
        lin_expect[5].setVisibility(View.GONE);
        lin_expect[6].setVisibility(View.GONE);
        lin_expect[7].setVisibility(View.GONE);
        lin_expect[8].setVisibility(View.GONE);
        lin_expect[9].setVisibility(View.GONE);

        addCount = 2;

        // Placeholders mirror the rows: gone for the two shown rows, invisible for the eight
        // hidden ones.
        lin_dummy[0].setVisibility(View.GONE);
        lin_dummy[1].setVisibility(View.GONE);
        lin_dummy[2].setVisibility(View.INVISIBLE);
        lin_dummy[3].setVisibility(View.INVISIBLE);
        lin_dummy[4].setVisibility(View.INVISIBLE);
        lin_dummy[5].setVisibility(View.INVISIBLE);
        lin_dummy[6].setVisibility(View.INVISIBLE);
        lin_dummy[7].setVisibility(View.INVISIBLE);
        lin_dummy[8].setVisibility(View.INVISIBLE);
        lin_dummy[9].setVisibility(View.INVISIBLE);
    }

    /* 레이아웃 변수 초기화 및 리스너 */
    public void init(){
        // Binding order does not matter here, but every array slot must be filled before
        // modifyInit, basicInit or addProto index it.
        bar_summary = findViewById(R.id.bar_summary);

        bar_home = findViewById(R.id.bar_home);
        bar_back = findViewById(R.id.bar_back);
        lin_home = findViewById(R.id.lin_home);

        buy_money = findViewById(R.id.buy_money);
        won_unit = findViewById(R.id.won_unit);
        btn_buymoney = findViewById(R.id.btn_buymoney);

        txt_expect[0] = findViewById(R.id.txt_expect1);
        txt_expect[1] = findViewById(R.id.txt_expect2);
        txt_expect[2] = findViewById(R.id.txt_expect3);
        txt_expect[3] = findViewById(R.id.txt_expect4);
        txt_expect[4] = findViewById(R.id.txt_expect5);
        txt_expect[5] = findViewById(R.id.txt_expect6);
        txt_expect[6] = findViewById(R.id.txt_expect7);
        txt_expect[7] = findViewById(R.id.txt_expect8);
        txt_expect[8] = findViewById(R.id.txt_expect9);
        txt_expect[9] = findViewById(R.id.txt_expect10);

        expect_victyory_btn[0] = findViewById(R.id.expect_victyory_btn1);
        expect_victyory_btn[1] = findViewById(R.id.expect_victyory_btn2);
        expect_victyory_btn[2] = findViewById(R.id.expect_victyory_btn3);
        expect_victyory_btn[3] = findViewById(R.id.expect_victyory_btn4);
        expect_victyory_btn[4] = findViewById(R.id.expect_victyory_btn5);
        expect_victyory_btn[5] = findViewById(R.id.expect_victyory_btn6);
        expect_victyory_btn[6] = findViewById(R.id.expect_victyory_btn7);
        expect_victyory_btn[7] = findViewById(R.id.expect_victyory_btn8);
        expect_victyory_btn[8] = findViewById(R.id.expect_victyory_btn9);
        expect_victyory_btn[9] = findViewById(R.id.expect_victyory_btn10);

        expect_draw_btn[0] = findViewById(R.id.expect_draw_btn1);
        expect_draw_btn[1] = findViewById(R.id.expect_draw_btn2);
        expect_draw_btn[2] = findViewById(R.id.expect_draw_btn3);
        expect_draw_btn[3] = findViewById(R.id.expect_draw_btn4);
        expect_draw_btn[4] = findViewById(R.id.expect_draw_btn5);
        expect_draw_btn[5] = findViewById(R.id.expect_draw_btn6);
        expect_draw_btn[6] = findViewById(R.id.expect_draw_btn7);
        expect_draw_btn[7] = findViewById(R.id.expect_draw_btn8);
        expect_draw_btn[8] = findViewById(R.id.expect_draw_btn9);
        expect_draw_btn[9] = findViewById(R.id.expect_draw_btn10);

        expect_lose_btn[0] = findViewById(R.id.expect_lose_btn1);
        expect_lose_btn[1] = findViewById(R.id.expect_lose_btn2);
        expect_lose_btn[2] = findViewById(R.id.expect_lose_btn3);
        expect_lose_btn[3] = findViewById(R.id.expect_lose_btn4);
        expect_lose_btn[4] = findViewById(R.id.expect_lose_btn5);
        expect_lose_btn[5] = findViewById(R.id.expect_lose_btn6);
        expect_lose_btn[6] = findViewById(R.id.expect_lose_btn7);
        expect_lose_btn[7] = findViewById(R.id.expect_lose_btn8);
        expect_lose_btn[8] = findViewById(R.id.expect_lose_btn9);
        expect_lose_btn[9] = findViewById(R.id.expect_lose_btn10);

        lin_expect[0] = findViewById(R.id.lin_expect1);
        lin_expect[1] = findViewById(R.id.lin_expect2);
        lin_expect[2] = findViewById(R.id.lin_expect3);
        lin_expect[3] = findViewById(R.id.lin_expect4);
        lin_expect[4] = findViewById(R.id.lin_expect5);
        lin_expect[5] = findViewById(R.id.lin_expect6);
        lin_expect[6] = findViewById(R.id.lin_expect7);
        lin_expect[7] = findViewById(R.id.lin_expect8);
        lin_expect[8] = findViewById(R.id.lin_expect9);
        lin_expect[9] = findViewById(R.id.lin_expect10);

        lin_dummy[0] = findViewById(R.id.lin_dummy1);
        lin_dummy[1] = findViewById(R.id.lin_dummy2);
        lin_dummy[2] = findViewById(R.id.lin_dummy3);
        lin_dummy[3] = findViewById(R.id.lin_dummy4);
        lin_dummy[4] = findViewById(R.id.lin_dummy5);
        lin_dummy[5] = findViewById(R.id.lin_dummy6);
        lin_dummy[6] = findViewById(R.id.lin_dummy7);
        lin_dummy[7] = findViewById(R.id.lin_dummy8);
        lin_dummy[8] = findViewById(R.id.lin_dummy9);
        lin_dummy[9] = findViewById(R.id.lin_dummy10);

        expect_cancel1 = findViewById(R.id.expect_cancel1);
        expect_cancel2 = findViewById(R.id.expect_cancel2);
        expect_cancel3 = findViewById(R.id.expect_cancel3);
        expect_cancel4 = findViewById(R.id.expect_cancel4);
        expect_cancel5 = findViewById(R.id.expect_cancel5);
        expect_cancel6 = findViewById(R.id.expect_cancel6);
        expect_cancel7 = findViewById(R.id.expect_cancel7);
        expect_cancel8 = findViewById(R.id.expect_cancel8);
        expect_cancel9 = findViewById(R.id.expect_cancel9);
        expect_cancel10 = findViewById(R.id.expect_cancel10);

        edit_gameseq[0] = findViewById(R.id.edit_gameseq1);
        edit_gameseq[1] = findViewById(R.id.edit_gameseq2);
        edit_gameseq[2] = findViewById(R.id.edit_gameseq3);
        edit_gameseq[3] = findViewById(R.id.edit_gameseq4);
        edit_gameseq[4] = findViewById(R.id.edit_gameseq5);
        edit_gameseq[5] = findViewById(R.id.edit_gameseq6);
        edit_gameseq[6] = findViewById(R.id.edit_gameseq7);
        edit_gameseq[7] = findViewById(R.id.edit_gameseq8);
        edit_gameseq[8] = findViewById(R.id.edit_gameseq9);
        edit_gameseq[9] = findViewById(R.id.edit_gameseq10);

        proto_add = findViewById(R.id.proto_add);
        add_icon = findViewById(R.id.add_icon);
        lin_add = findViewById(R.id.lin_add);
        scroll_view =findViewById(R.id.scroll_view);            // 스크롤 포커싱을 위한

        bar_summary.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_home.setOnClickListener(this);

        // All three result arrays have ten slots, so one loop over the win buttons also covers
        // draw and lose.
        for(int s=0; s < expect_victyory_btn.length; s++ ){
            expect_victyory_btn[s].setOnClickListener(this);
            expect_draw_btn[s].setOnClickListener(this);
            expect_lose_btn[s].setOnClickListener(this);
        }

        expect_cancel1.setOnClickListener(this);
        expect_cancel2.setOnClickListener(this);
        expect_cancel3.setOnClickListener(this);
        expect_cancel4.setOnClickListener(this);
        expect_cancel5.setOnClickListener(this);
        expect_cancel6.setOnClickListener(this);
        expect_cancel7.setOnClickListener(this);
        expect_cancel8.setOnClickListener(this);
        expect_cancel9.setOnClickListener(this);
        expect_cancel10.setOnClickListener(this);

        proto_add.setOnClickListener(this);
        add_icon.setOnClickListener(this);
        lin_add.setOnClickListener(this);

        btn_buymoney.setOnClickListener(this);

        /* 핸들러 초기화 */
        backPressCloseHandler = new BackPressCloseHandler(this);
        // Both back handlers receive this activity; which one runs depends on whether system back
        // or a toolbar button was used.
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }


    /* 예상 삭제 버튼 클릭 시  */
    public void choiceDelete(LinearLayout lin, Button vBtn, Button dBtn, Button lBtn, String result, EditText editText, LinearLayout lin_drop){
        // Keeps at least one row on the slip; with one row left the tap only shows a toast.
        if(addCount <= 1){
            Toast.makeText(ProtoLongList.this, "최소갯수는 1개부터입니다.", Toast.LENGTH_SHORT).show();
        }else{
            // Resets all three result buttons to the unselected shape so a later re-added row
            // starts blank.
            vBtn.setBackground(getResources().getDrawable(R.drawable.proto_btnshape1));
            dBtn.setBackground(getResources().getDrawable(R.drawable.proto_btnshape1));
            lBtn.setBackground(getResources().getDrawable(R.drawable.proto_btnshape1));

            editText.setText("");
            // Finds the row index from the layout passed in, so the stored pick for that row is
            // cleared alongside its views.
            resultSelect[Arrays.asList(lin_expect).indexOf(lin)] = null;
            lin.setVisibility(View.GONE);
            lin_drop.setVisibility(View.INVISIBLE);

            // Deleting always drops the count below ten, so the add controls are restored to their
            // active look.
            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            proto_add.setTextColor(Color.parseColor("#FFFFFF"));
            add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));

            addCount = addCount - 1;
        }
    }

    /* 예상클릭 버튼 선택 시 */
    public void choiceColor(Button ChoiceBtn, Button Dbtn1, Button Dbtn2, int s){

        // The button label becomes the stored result, which is what modifyInit's switch and
        // expectReady read later.
        resultSelect[s] = ChoiceBtn.getText().toString();

        // The first argument is the picked button and the other two are cleared, so onClick passes
        // them in that order for each row.
        ChoiceBtn.setBackground(getResources().getDrawable(R.drawable.proto_btnshape2));
        Dbtn1.setBackground(getResources().getDrawable(R.drawable.proto_btnshape1));
        Dbtn2.setBackground(getResources().getDrawable(R.drawable.proto_btnshape1));
    }

    /* 예상 더하기 버튼 클릭 시  */
    public void addProto(){
        // Stays true only if every visible row passes; any failing row shows a toast and stops the
        // loop with false.
        boolean focusFlag = true;

        /* 빈값 체크 조건 */
        for(int s = 0; s < lin_expect.length; s++){
            if(lin_expect[s].getVisibility() == View.VISIBLE){
                // Only the game number is required here; a row with a number but no picked result
                // passes, and expectReady checks both later.
                if(TextUtils.isEmpty(resultSelect[s]) && TextUtils.isEmpty(edit_gameseq[s].getText().toString())){
                    Toast.makeText(ProtoLongList.this, "경기입력 후 추가해주세요.", Toast.LENGTH_SHORT).show();
                    focusFlag = false; break;
                }else if(edit_gameseq[s].getText().toString().equals("")){
                    Toast.makeText(ProtoLongList.this, "경기입력 후 추가해주세요.", Toast.LENGTH_SHORT).show();
                    focusFlag = false; break;
                }else if(Integer.parseInt(edit_gameseq[s].getText().toString()) > 999){
                    Toast.makeText(ProtoLongList.this, "999이하의 숫자만 입력가능합니다.", Toast.LENGTH_SHORT).show();
                    focusFlag = false; break;
                }
                else{
                    focusFlag = true;
                }
            }
        }

        /* 뷰 동적 처리 */
        if(focusFlag == true){
            // With ten rows shown no row is added and only a toast is shown.
            if(addCount != 10){
                // Shows the lowest-indexed hidden row, so a gap left by a deletion is refilled
                // before rows further down.
                for(int j=0; j < lin_expect.length; j++){
                    if(lin_expect[j].getVisibility() == View.GONE){
                        // Scrolling starts once more than five rows are shown; for example with
                        // rows 1 to 6 shown, the next hidden index is 6, which is above 5, so the
                        // view scrolls to the add bar instead of the new row.
                        if(addCount > 5){   // 5개 부터 이제 스크롤 처리가 필요하므로
                            if(j > 5){
                                scrollToView(lin_add, scroll_view);
                                Log.d("add_expect1", String.valueOf(j) + "번째");
                            }else{
                                scrollToView(lin_expect[j], scroll_view);
                                Log.d("add_expect2", String.valueOf(j) + "번째");
                            }
                        }

                        // Focus is requested before the row becomes visible; the scroll above is
                        // what brings it into view.
                        lin_expect[j].requestFocus();
                        lin_expect[j].setVisibility(View.VISIBLE);
                        lin_dummy[j].setVisibility(View.GONE);

                        // Counted before the ten-row check so the add controls are dimmed on the
                        // same tap that reaches ten.
                        addCount = addCount + 1;

                        if(addCount == 10){
                            /* 최대 응모 수는 10개이므로 플러스 버튼을 연하게 해줌 */
                            lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                            proto_add.setTextColor(Color.parseColor("#afafaf"));
                            add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
                        }

                        break;
                    }
                }
            }else{
                Toast.makeText(ProtoLongList.this, "최대 10개까지입니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* 오토 스크롤 관련 */
    public static void scrollToView(final View view, final ScrollView scrollView) {
        // Starts the walk with a zero offset; the three-argument form adds up positions on the way
        // up.
        scrollToView(view, scrollView, 0);
    }

    public static void scrollToView(final View view, final ScrollView scrollView, final int offset) {
        // Climbs from the view through its parents, adding each one's top to the offset; for
        // example a row at top 40 inside a container at top 300 gives 340 when the scroll view is
        // reached.
        if (view != null && view != scrollView) {
            scrollToView((View) view.getParent(), scrollView, view.getTop() + offset);
        } else if (scrollView != null) {
            // Scrolls to the summed offset; nothing happens when the scroll view is null.
            scrollView.smoothScrollTo(0, offset);
        }
    }

    /* 장바구니에 넣기 데이터 파싱 */
    public void expectReady(){
        // Set to true only after the amount, every visible row and the duplicate check pass; only
        // then does the result screen open.
        boolean id = false;
        // Hidden rows keep 0 here, which the duplicate check below skips, since accepted game
        // numbers are at least 1.
        int[] gameNum = new int[edit_gameseq.length];

        // Rebuilt on each call so a failed attempt leaves no half-filled list behind.
        list = new ArrayList<>();
        // A null amount means none was chosen or the last choice was refused.
        if(resultMoney != null){
            /* 빈값 체크 조건 */
            for(int s = 0; s < lin_expect.length; s++){
                if(lin_expect[s].getVisibility() == View.VISIBLE){
                    ProtoLongListBean protoLongListBean = new ProtoLongListBean();
                    // A visible row needs both a game number and a picked result; the first row
                    // missing either stops the whole submit.
                    if(TextUtils.isEmpty(edit_gameseq[s].getText().toString()) || TextUtils.isEmpty(resultSelect[s])){
                        Toast.makeText(ProtoLongList.this, "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Toast.LENGTH_SHORT).show();
                        return;
                    }else{
                        try {
                            // Accepts game numbers 1 to 999 only. Text that is not a number, or
                            // is beyond int range, ends in the NumberFormatException branch.
                            if(Integer.parseInt(edit_gameseq[s].getText().toString().trim()) > 999 || Integer.parseInt(edit_gameseq[s].getText().toString().trim()) < 1){
                                // Out-of-range numbers, including 0, stop the submit before any
                                // bean is added for later rows.
                                Toast.makeText(ProtoLongList.this, "경기번호를 확인해주세요", Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                /* 경기번호가 앞자리가 0으로 시작하면 버리는 작업 */
                                if(edit_gameseq[s].getText().toString().substring(0, 1).equals("0")){
                                    // Drops up to two leading zeros: "007" becomes "07" and then
                                    // "7", and "05" becomes "5", so the stored number has no
                                    // leading zeros.
                                    String firstNullDelete = edit_gameseq[s].getText().toString().substring(1, edit_gameseq[s].getText().toString().length());
                                    if(firstNullDelete.substring(0, 1).equals("0")){
                                        firstNullDelete = firstNullDelete.substring(1, firstNullDelete.length());
                                    }
                                    // The trimmed text is stored both on the bean and as an int
                                    // for the duplicate check.
                                    protoLongListBean.setGameNum(firstNullDelete);
                                    gameNum[s] = Integer.parseInt(firstNullDelete);
                                }else{
                                    // A number without a leading zero is stored exactly as typed.
                                    gameNum[s] = Integer.parseInt(edit_gameseq[s].getText().toString());
                                    protoLongListBean.setGameNum(edit_gameseq[s].getText().toString());
                                }
                            }
                        }catch (NumberFormatException e){
                            // Reached when the text does not parse as an int, for example letters
                            // or a value beyond int range.
                            Toast.makeText(ProtoLongList.this, "숫자만 입력해주세요", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The row title is stored with the bean, and modifyInit later reads the row
                    // number from its end.
                    protoLongListBean.setGameTitle(txt_expect[s].getText().toString());
                    protoLongListBean.setGameResult(resultSelect[s]);
                    // The amount is reread from the button on every row and its commas removed, so
                    // "6,000" is stored on each bean as "6000".
                    resultMoney = btn_buymoney.getText().toString();
                    resultMoney = resultMoney.replaceAll(",", "");
                    protoLongListBean.setBuyMoney(resultMoney);
                    list.add(protoLongListBean);
                }
            }

            /* 중복번호 체크 */
            for (int i = 0; i < gameNum.length; i++) {
                for (int j = 0; j < i; j++) {
                    // Compares each row with every earlier one; for example two rows both holding
                    // 12 stop the submit, while rows left at 0 never clash.
                    if (gameNum[i] == gameNum[j] && gameNum[i] != 0  && gameNum[j] != 0) {
                        Toast.makeText(ProtoLongList.this, "중복번호를 확인해주세요", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Reached only when every check above passed without returning.
            id = true;
        }else{
            // No rows are checked when no amount is chosen; only the toast is shown.
            Toast.makeText(ProtoLongList.this, "구입구액을 선택해주세요", Toast.LENGTH_SHORT).show();
        }

        /* 중복 체크 후 다음단계 */
        if(id == true){
            // The built beans and the chosen amounts go to the result screen, and this screen
            // closes.
            Intent intent = new Intent(this, ProtoLongListResult.class);
            intent.putParcelableArrayListExtra("LongListResult", list);
            intent.putExtra("m_data", m_data);

            startActivity(intent);
            // Finishing removes this screen from the back stack, so backing out of the result
            // screen does not return here.
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Every bound view reports here; ids not listed in the switch are ignored.
        int i = view.getId();
        switch (i){
            case R.id.bar_summary:
                expectReady();
                break;

            // Each result button passes its own row index and puts itself first, so choiceColor
            // highlights it and clears the other two in that row.
            case R.id.expect_draw_btn1:
                choiceColor(expect_draw_btn[0], expect_victyory_btn[0], expect_lose_btn[0], 0);
                break;
            case R.id.expect_victyory_btn1:
                choiceColor(expect_victyory_btn[0], expect_draw_btn[0], expect_lose_btn[0],0);
                break;
            case R.id.expect_lose_btn1:
                choiceColor(expect_lose_btn[0], expect_victyory_btn[0], expect_draw_btn[0], 0);
                break;
            case R.id.expect_draw_btn2:
                choiceColor(expect_draw_btn[1], expect_victyory_btn[1], expect_lose_btn[1], 1);
                break;
            case R.id.expect_victyory_btn2:
                choiceColor(expect_victyory_btn[1], expect_draw_btn[1], expect_lose_btn[1],1);
                break;
            case R.id.expect_lose_btn2:
                choiceColor(expect_lose_btn[1], expect_victyory_btn[1], expect_draw_btn[1], 1);
                break;
            case R.id.expect_draw_btn3:
                choiceColor(expect_draw_btn[2], expect_victyory_btn[2], expect_lose_btn[2],2);
                break;
            case R.id.expect_victyory_btn3:
                choiceColor(expect_victyory_btn[2], expect_draw_btn[2], expect_lose_btn[2],2);
                break;
            case R.id.expect_lose_btn3:
                choiceColor(expect_lose_btn[2], expect_victyory_btn[2], expect_draw_btn[2],2);
                break;
            case R.id.expect_draw_btn4:
                choiceColor(expect_draw_btn[3], expect_victyory_btn[3], expect_lose_btn[3],3);
                break;
            case R.id.expect_victyory_btn4:
                choiceColor(expect_victyory_btn[3], expect_draw_btn[3], expect_lose_btn[3],3);
                break;
            case R.id.expect_lose_btn4:
                choiceColor(expect_lose_btn[3], expect_victyory_btn[3], expect_draw_btn[3],3);
                break;
            case R.id.expect_draw_btn5:
                choiceColor(expect_draw_btn[4], expect_victyory_btn[4], expect_lose_btn[4],4);
                break;
            case R.id.expect_victyory_btn5:
                choiceColor(expect_victyory_btn[4], expect_draw_btn[4], expect_lose_btn[4],4);
                break;
            case R.id.expect_lose_btn5:
                choiceColor(expect_lose_btn[4], expect_victyory_btn[4],expect_draw_btn[4],4);
                break;
            case R.id.expect_draw_btn6:
                choiceColor(expect_draw_btn[5], expect_victyory_btn[5], expect_lose_btn[5],5);
                break;
            case R.id.expect_victyory_btn6:
                choiceColor(expect_victyory_btn[5], expect_draw_btn[5], expect_lose_btn[5],5);
                break;
            case R.id.expect_lose_btn6:
                choiceColor(expect_lose_btn[5], expect_victyory_btn[5],expect_draw_btn[5] ,5);
                break;
            case R.id.expect_draw_btn7:
                choiceColor(expect_draw_btn[6], expect_victyory_btn[6], expect_lose_btn[6],6);
                break;
            case R.id.expect_victyory_btn7:
                choiceColor(expect_victyory_btn[6], expect_draw_btn[6], expect_lose_btn[6],6);
                break;
            case R.id.expect_lose_btn7:
                choiceColor(expect_lose_btn[6], expect_victyory_btn[6], expect_draw_btn[6],6);
                break;
            case R.id.expect_draw_btn8:
                choiceColor(expect_draw_btn[7], expect_victyory_btn[7], expect_lose_btn[7],7);
                break;
            case R.id.expect_victyory_btn8:
                choiceColor(expect_victyory_btn[7], expect_draw_btn[7], expect_lose_btn[7],7);
                break;
            case R.id.expect_lose_btn8:
                choiceColor(expect_lose_btn[7], expect_victyory_btn[7], expect_draw_btn[7],7);
                break;
            case R.id.expect_draw_btn9:
                choiceColor(expect_draw_btn[8], expect_victyory_btn[8], expect_lose_btn[8],8);
                break;
            case R.id.expect_victyory_btn9:
                choiceColor(expect_victyory_btn[8], expect_draw_btn[8], expect_lose_btn[8],8);
                break;
            case R.id.expect_lose_btn9:
                choiceColor(expect_lose_btn[8], expect_victyory_btn[8], expect_draw_btn[8],8);
                break;
            case R.id.expect_draw_btn10:
                choiceColor(expect_draw_btn[9], expect_victyory_btn[9], expect_lose_btn[9],9);
                break;
            case R.id.expect_victyory_btn10:
                choiceColor(expect_victyory_btn[9], expect_draw_btn[9], expect_lose_btn[9],9);
                break;
            case R.id.expect_lose_btn10:
                choiceColor(expect_lose_btn[9], expect_victyory_btn[9], expect_draw_btn[9],9);
                break;

            /* 예상 추가 버튼 */
            case R.id.proto_add:
                // The label, icon and bar of the add area all run the same add step.
                addProto();
                break;
            case R.id.add_icon:
                addProto();
                break;
            case R.id.lin_add:
                addProto();
                break;

            /* 예상 삭제 버튼 */
            case R.id.expect_cancel1:
                // Each delete button passes every view of its own row plus that row's placeholder,
                // so choiceDelete can reset and hide them together.
                choiceDelete(lin_expect[0], expect_victyory_btn[0], expect_draw_btn[0], expect_lose_btn[0],
                        resultSelect[0], edit_gameseq[0], lin_dummy[0]);
                break;
            case R.id.expect_cancel2:
                choiceDelete(lin_expect[1], expect_victyory_btn[1], expect_draw_btn[1], expect_lose_btn[1],resultSelect[1], edit_gameseq[1], lin_dummy[1]);
                break;
            case R.id.expect_cancel3:
                choiceDelete(lin_expect[2], expect_victyory_btn[2], expect_draw_btn[2], expect_lose_btn[2],resultSelect[2], edit_gameseq[2], lin_dummy[2]);
                break;
            case R.id.expect_cancel4:
                choiceDelete(lin_expect[3], expect_victyory_btn[3], expect_draw_btn[3], expect_lose_btn[3],resultSelect[3], edit_gameseq[3], lin_dummy[3]);
                break;
            case R.id.expect_cancel5:
                choiceDelete(lin_expect[4], expect_victyory_btn[4], expect_draw_btn[4], expect_lose_btn[4],resultSelect[4], edit_gameseq[4], lin_dummy[4]);
                break;
            case R.id.expect_cancel6:
                choiceDelete(lin_expect[5], expect_victyory_btn[5], expect_draw_btn[5], expect_lose_btn[5],resultSelect[5], edit_gameseq[5], lin_dummy[5]);
                break;
            case R.id.expect_cancel7:
                choiceDelete(lin_expect[6], expect_victyory_btn[6], expect_draw_btn[6], expect_lose_btn[6],resultSelect[6], edit_gameseq[6], lin_dummy[6]);
                break;
            case R.id.expect_cancel8:
                choiceDelete(lin_expect[7], expect_victyory_btn[7], expect_draw_btn[7], expect_lose_btn[7],resultSelect[7], edit_gameseq[7], lin_dummy[7]);
                break;
            case R.id.expect_cancel9:
                choiceDelete(lin_expect[8], expect_victyory_btn[8], expect_draw_btn[8], expect_lose_btn[8],resultSelect[8], edit_gameseq[8], lin_dummy[8]);
                break;
            case R.id.expect_cancel10:
                choiceDelete(lin_expect[9], expect_victyory_btn[9], expect_draw_btn[9], expect_lose_btn[9],resultSelect[9], edit_gameseq[9], lin_dummy[9]);
                break;

            // Toolbar back and home both go through backPressBeforeHandler with a different
            // argument, unlike system back, which uses backPressCloseHandler.
            case R.id.bar_back:                 // 뒤로가기 클릭 시 -> 복수식단으로
                backPressBeforeHandler.onBackPressed("proto");
                break;

            case R.id.bar_home:                 // 홈으로
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.lin_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            // A fresh dialog is built each time, so the checkboxes reflect the current m_data.
            case R.id.btn_buymoney:
                mMainDialog = createDialog();
                mMainDialog.show();
                break;
        }
    }

    /**
     * Builds the amount picker: it pre-checks boxes from m_data, then on confirm adds up the
     * checked amounts and either accepts the total or refuses it.
     */
    private AlertDialog createDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_proto, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("금액선택");
        builder.setView(view);

        // The order here sets the index used by the pre-check switch, from the smallest amount at
        // index 0 to the largest at index 12.
        mCheckBoxs = new CheckBox[]{
                view.findViewById(R.id.proto_money1),
                view.findViewById(R.id.proto_money2),
                view.findViewById(R.id.proto_money3),
                view.findViewById(R.id.proto_money4),
                view.findViewById(R.id.proto_money5),
                view.findViewById(R.id.proto_money6),
                view.findViewById(R.id.proto_money7),
                view.findViewById(R.id.proto_money8),
                view.findViewById(R.id.proto_money9),
                view.findViewById(R.id.proto_money10),
                view.findViewById(R.id.proto_money11),
                view.findViewById(R.id.proto_money12),
                view.findViewById(R.id.proto_money13),
        };

        // Each saved plain amount checks its matching box, for example "1000" checks index 4;
        // values outside the thirteen listed are ignored.
        if(m_data != null){
            for (int i = 0; i < m_data.length; i++) {
                switch (m_data[i]){
                    case "100" :
                        mCheckBoxs[0].setChecked(true); break;
                    case "200" :
                        mCheckBoxs[1].setChecked(true); break;
                    case "300" :
                        mCheckBoxs[2].setChecked(true); break;
                    case "500" :
                        mCheckBoxs[3].setChecked(true); break;
                    case "1000" :
                        mCheckBoxs[4].setChecked(true); break;
                    case "2000" :
                        mCheckBoxs[5].setChecked(true); break;
                    case "3000" :
                        mCheckBoxs[6].setChecked(true); break;
                    case "5000" :
                        mCheckBoxs[7].setChecked(true); break;
                    case "10000" :
                        mCheckBoxs[8].setChecked(true); break;
                    case "20000" :
                        mCheckBoxs[9].setChecked(true); break;
                    case "30000" :
                        mCheckBoxs[10].setChecked(true); break;
                    case "50000" :
                        mCheckBoxs[11].setChecked(true); break;
                    case "100000" :
                        mCheckBoxs[12].setChecked(true); break;
                }
            }
        }

        // Confirm joins the labels of all checked boxes with "_" and counts the unchecked ones to
        // detect an empty choice.
        builder.setPositiveButton("확인", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts empty so only this confirm's checked amounts are joined below.
                resultMoney = "";
                int count = 0;

                for (int s = 0; s < mCheckBoxs.length; s++) {
                    if(mCheckBoxs[s].isChecked() == true){
                        resultMoney += mCheckBoxs[s].getText().toString() +"_";
                    }else{
                        count++;
                    }
                }

                // With nothing checked and no earlier amount the choice is cleared with a toast;
                // with an earlier amount the empty string stays, and expectReady only checks for
                // null and then rereads the amount from the button.
                if(count == mCheckBoxs.length){
                    if(btn_buymoney.getText().toString().equals("금액선택")){
                        resultMoney = null;
                        Toast.makeText(ProtoLongList.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    // The trailing "_" leaves an empty last piece that split drops, so
                    // "1,000_5,000_" gives two amounts.
                    String[] money = resultMoney.split("_");

                    int cost = 0;
                    // Commas, if any, are removed before parsing, so "1,000" and "5,000" add up to
                    // 6000.
                    for (int i = 0; i < money.length; i++) {
                        money[i] = money[i].replace(",","");
                        cost += Integer.parseInt(money[i]);
                    }

                    // The 100,000 limit applies to the sum. For example, 50,000 + 100,000 =
                    // 150,000 is refused with a toast, the button keeps its earlier text, and
                    // resultMoney goes back to that amount (null while it reads "금액선택").
                    if(cost > 100000){
                        Toast.makeText(ProtoLongList.this,
                                "최대 10만원까지입니다. 현재총액 : " + cost + "원" , Toast.LENGTH_SHORT).show();
                        // Restores the previous amount without commas, so a refused choice leaves
                        // the earlier total in effect.
                        resultMoney = btn_buymoney.getText().toString().equals("금액선택") ? null : btn_buymoney.getText().toString().replace(",", "");

                    }else{
                        // Only an accepted choice replaces the amounts in effect. The loop above
                        // took the commas out, and the pre-check switch in createDialog matches
                        // plain values such as "1000".
                        m_data = money;                                     // 수정을 하기위한 금액 저장 변수에 체크된 금액을 삽입
                        // The button shows the accepted total with commas, such as "6,000", and
                        // resultMoney keeps the plain "6000".
                        btn_buymoney.setText(moneyComma(String.valueOf(cost)));
                        resultMoney = String.valueOf(cost);
                    }
                    // Closes the dialog after any choice that is not empty, whether accepted or
                    // refused.
                    setDismiss(mMainDialog);
                }
            }
        });

        // Cancel only closes the dialog, leaving resultMoney, m_data and the button text
        // unchanged.
        builder.setNegativeButton("취소", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setDismiss(mMainDialog);
            }
        });

        return builder.create();
    }

    /**
     * Skips the dismiss when the dialog is null or already closed.
     */
    private void setDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /* 3자리 컴마 추가 메소드 */
    public static String moneyComma(String money) {
        // Takes plain digits only; text with commas or letters makes parseInt throw a
        // NumberFormatException.
        int moneyNum = Integer.parseInt(money);
        // The "#,###" pattern groups by thousands, so "150000" becomes "150,000" and "500" stays
        // "500".
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return df.format(moneyNum);
    }

    @Override
    public void onBackPressed() {
        // System back goes to backPressCloseHandler rather than the default behavior, so this
        // screen does not close directly on one press.
        backPressCloseHandler.onBackPressed();
    }

}
