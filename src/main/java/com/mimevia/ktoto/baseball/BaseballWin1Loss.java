/*
 * An Android activity that builds a baseball purchase slip with up to four single-game rows (slots
 * 0–3) and one multi-game row (slot 4), and keeps a running purchase total. The add bars open
 * Win1LossSingleChoice or Win1LossMultiChoice for a result. onActivityResult then fills the slot,
 * using the returned result code to decide how the counters and total change. Cancel buttons
 * remove a row. The summary button packs every visible row into beans and hands them to
 * BaseballWin1LossResult. An incoming intent with resultModify set and the same extras rebuilds
 * the rows through resultModify_init. All per-row state lives in parallel arrays indexed by slot,
 * alongside the TotalMoney string and the addCount/addMultiCount counters.
 */
package com.mimevia.ktoto.baseball;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.soccer.SoccerLongListBean;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Every five-element array below shares one slot numbering, with 0–3 for the single rows and 4 for
 * the multi row, so an index means the same row across views, selections, flags and labels.
 */
public class BaseballWin1Loss extends AppCompatActivity implements View.OnClickListener {
    private Button bar_summary, bar_home, bar_back;
    private LinearLayout lin_home;

    private View mCustomView;
    private TextView bar_maintxt;

    /**
     * Two-element arrays for the two add bars: index 0 adds a single row and index 1 adds the
     * multi row, and both are greyed out when their limit is reached.
     */
    private TextView[] soccer_add = new TextView[2];
    private TextView txt_buymoney;
    private TextView[] txt_expect = new TextView[5];
    private TextView[] select_result = new TextView[5];
    private TextView[] select_price = new TextView[5];
    private Button[] add_icon = new Button[2];
    private Button[] btn_cancel = new Button[5];

    private LinearLayout[] lin_add = new LinearLayout[2];
    private LinearLayout[] lin_expect = new LinearLayout[5];
    private ArrayList<BaseballWin1LossBean> list = null;
    private SoccerLongListBean bean = null;
    private BaseballWin1LossBean summaryBean;

    /**
     * Holds fourteen check values per slot. init fills these with "", and later each slot's array
     * is replaced wholesale by the array a chooser screen returns.
     */
    private String[][] selectList = new String[5][14];
    /**
     * Per-slot label copied into each summary bean: "선택" for a manual pick, otherwise the slot's
     * auto-mode text.
     */
    private String[] chkStr = new String[5];
    /**
     * Per-slot snapshots that summaryData rebuilds and the summary intent carries.
     * resultModify_init reads them back into selectList.
     */
    private String[] resultSelect0 = new String[14];
    private String[] resultSelect1 = new String[14];
    private String[] resultSelect2 = new String[14];
    private String[] resultSelect3 = new String[14];
    private String[] resultSelect4 = new String[14];

    /**
     * Always plain digits with no commas, because every update runs it through Integer.parseInt;
     * commas are added only for display by moneyComma.
     */
    private String TotalMoney = "0"; /* 총금액 변수 : 추가 삭제에 따라 그때 그때 값이 변경될것 */
    /**
     * An empty string means no mode. When a chooser reports auto with an empty mode, the slot
     * falls back to "자동".
     */
    private String[] autoMode = new String[5];
    private boolean resultModify = false;
    private boolean[] autoChk = new boolean[5];
    /**
     * addCount counts filled single rows (0 to 4) and addMultiCount counts the multi row (0 or 1).
     * Both drive the add limits and the greyed-out add bars.
     */
    private int addCount = 0;
    private int addMultiCount = 0;

    private BackPressCloseHandler backPressCloseHandler;
    private BackPressBeforeHandler backPressBeforeHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseball_win1_loss);

        ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        // Inflated with a null parent and then set as the action bar's custom view, so the
        // layout's title TextView can be looked up from mCustomView.
        mCustomView = LayoutInflater.from(this).inflate(R.layout.total_custombar, null);
        bar.setCustomView(mCustomView);

        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.baseballWin1Loss_title);

        // init must run before resultModify_init. init blanks selectList in place, and run later
        // it would wipe the selections that resultModify_init restores. The restore also writes
        // into views that only init has looked up.
        init();

        final Intent intent = getIntent();
        resultModify = intent.getBooleanExtra("resultModify",false);

        if(resultModify == true){ /*다시하기 버튼 클릭이벤트*/
            resultModify_init();
        }
    }

    public void resultModify_init(){ /*다시하기 버튼클릭시 초기화 하는 이벤트*/
        // Reads back the five arrays the summary screen was given. The slots in selectList then
        // point at these intent arrays instead of the blank arrays from init.
        resultSelect0 = getIntent().getStringArrayExtra("resultSelect0"); /*첫번째 선택항목 가져올때*/
        resultSelect1 = getIntent().getStringArrayExtra("resultSelect1");
        resultSelect2 = getIntent().getStringArrayExtra("resultSelect2");
        resultSelect3 = getIntent().getStringArrayExtra("resultSelect3");
        resultSelect4 = getIntent().getStringArrayExtra("resultSelect4");

        selectList[0] = resultSelect0;
        selectList[1] = resultSelect1;
        selectList[2] = resultSelect2;
        selectList[3] = resultSelect3;
        selectList[4] = resultSelect4;
        // A slot whose extra is absent gets null here. summaryData checks for a null selectList
        // entry before copying.
        Log.d("selectList4", Arrays.toString(selectList[4]));

        ArrayList<BaseballWin1LossBean> singleList = new ArrayList<BaseballWin1LossBean>();
        singleList = getIntent().getParcelableArrayListExtra("singleList"); /*다른화면에서 intent 받아오는 변수*/
        // Replaces the autoChk and autoMode arrays whole with the ones sent, so their length and
        // contents come from the sender.
        autoChk = getIntent().getBooleanArrayExtra("autoChk");
        autoMode = getIntent().getStringArrayExtra("autoMode");
        // Routes each bean to a slot by its title text. The titles must match the txt_expect texts
        // that summaryData stored, and a bean with any other title is skipped. The loop also
        // rebuilds the counters: each single title adds one to addCount and the multi title adds
        // one to addMultiCount.
        for (int i = 0; i < singleList.size(); i++) {
            switch(singleList.get(i).getGameTitle()){
                case "단식 A":
                    lin_expect[0].setVisibility(View.VISIBLE);
                    select_result[0].setText(singleList.get(i).getGameResult());
                    select_price[0].setText(moneyComma(singleList.get(i).getBuyMoney()));
                    chkStr[0] = singleList.get(i).getGameChk();
                    addCount++;
                    break;
                case "단식 B":
                    lin_expect[1].setVisibility(View.VISIBLE);
                    select_result[1].setText(singleList.get(i).getGameResult());
                    select_price[1].setText(moneyComma(singleList.get(i).getBuyMoney()));
                    chkStr[1] = singleList.get(i).getGameChk();
                    addCount++;
                    break;
                case "단식 C":
                    lin_expect[2].setVisibility(View.VISIBLE);
                    select_result[2].setText(singleList.get(i).getGameResult());
                    select_price[2].setText(moneyComma(singleList.get(i).getBuyMoney()));
                    chkStr[2] = singleList.get(i).getGameChk();
                    addCount++;
                    break;
                case "단식 D":
                    lin_expect[3].setVisibility(View.VISIBLE);
                    select_result[3].setText(singleList.get(i).getGameResult());
                    select_price[3].setText(moneyComma(singleList.get(i).getBuyMoney()));
                    chkStr[3] = singleList.get(i).getGameChk();
                    addCount++;
                    break;
                case "복식":
                    lin_expect[4].setVisibility(View.VISIBLE);
                    select_result[4].setText(singleList.get(i).getGameResult());
                    select_price[4].setText(moneyComma(singleList.get(i).getBuyMoney()));
                    chkStr[4] = singleList.get(i).getGameChk();
                    addMultiCount++;
                    break;
            }
            // summaryData gives every bean the same total, so the last bean's value stands. An
            // empty list leaves TotalMoney at "0".
            TotalMoney = singleList.get(i).getTotalMoney();
        }
        // Restores the greyed-out look of a full add bar: four singles, or the one multi row.
        if (addCount == 4) { /* 더 이상 추가할 수 없음을 알린다. */
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
        }
        if (addMultiCount == 1) {
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
            soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
        }
        
        // The stored total has no commas, so it is formatted again here for display.
        txt_buymoney.setText(moneyComma(TotalMoney));
    }

    public void init() {/*화면 초기화*/
        bar_summary = (Button) findViewById(R.id.bar_summary);
        bar_home = (Button) findViewById(R.id.bar_home);
        bar_back = (Button) findViewById(R.id.bar_back);
        lin_home = (LinearLayout) findViewById(R.id.lin_home);

        txt_buymoney = (TextView) findViewById(R.id.txt_buymoney);
        lin_expect[0] = (LinearLayout) findViewById(R.id.lin_expect1);
        lin_expect[1] = (LinearLayout) findViewById(R.id.lin_expect2);
        lin_expect[2] = (LinearLayout) findViewById(R.id.lin_expect3);
        lin_expect[3] = (LinearLayout) findViewById(R.id.lin_expect4);
        lin_expect[4] = (LinearLayout) findViewById(R.id.lin_expect5);
        txt_expect[0] = (TextView) findViewById(R.id.txt_expect1);
        txt_expect[1] = (TextView) findViewById(R.id.txt_expect2);
        txt_expect[2] = (TextView) findViewById(R.id.txt_expect3);
        txt_expect[3] = (TextView) findViewById(R.id.txt_expect4);
        txt_expect[4] = (TextView) findViewById(R.id.txt_expect5);
        select_result[0] = (TextView) findViewById(R.id.select_result1);
        select_result[1] = (TextView) findViewById(R.id.select_result2);
        select_result[2] = (TextView) findViewById(R.id.select_result3);
        select_result[3] = (TextView) findViewById(R.id.select_result4);
        select_result[4] = (TextView) findViewById(R.id.select_result5);
        select_price[0] = (TextView) findViewById(R.id.select_price1);
        select_price[1] = (TextView) findViewById(R.id.select_price2);
        select_price[2] = (TextView) findViewById(R.id.select_price3);
        select_price[3] = (TextView) findViewById(R.id.select_price4);
        select_price[4] = (TextView) findViewById(R.id.select_price5);
        btn_cancel[0] = (Button) findViewById(R.id.btn_cancel1);
        btn_cancel[1] = (Button) findViewById(R.id.btn_cancel2);
        btn_cancel[2] = (Button) findViewById(R.id.btn_cancel3);
        btn_cancel[3] = (Button) findViewById(R.id.btn_cancel4);
        btn_cancel[4] = (Button) findViewById(R.id.btn_cancel5);

        lin_add[0] = (LinearLayout) findViewById(R.id.lin_add1);
        lin_add[1] = (LinearLayout) findViewById(R.id.lin_add2);
        soccer_add[0] = (TextView) findViewById(R.id.soccer_add1);
        soccer_add[1] = (TextView) findViewById(R.id.soccer_add2);
        add_icon[0] = (Button) findViewById(R.id.add_icon1);
        add_icon[1] = (Button) findViewById(R.id.add_icon2);

        // Sets each of the fourteen entries in all five slots to "" so that clearing and copying
        // code sees empty strings instead of nulls.
        for (int i = 0; i < selectList[0].length; i++) { /*체크값들 초기화*/
            selectList[0][i] = "";
            selectList[1][i] = "";
            selectList[2][i] = "";
            selectList[3][i] = "";
            selectList[4][i] = "";
        }

        // Runs over the five rows. The i < lin_add.length guard registers the add-bar views only
        // for indices 0 and 1.
        for (int i = 0; i < lin_expect.length; i++) {
            lin_expect[i].setOnClickListener(this);
            txt_expect[i].setOnClickListener(this);
            select_result[i].setOnClickListener(this);
            select_price[i].setOnClickListener(this);
            btn_cancel[i].setOnClickListener(this);
            // autoMode starts empty per slot, the state expectDel also returns a slot to.
            autoMode[i] = "";

            if (i < lin_add.length) {
                lin_add[i].setOnClickListener(this);
                soccer_add[i].setOnClickListener(this);
                add_icon[i].setOnClickListener(this);
            }
        }

        list = new ArrayList<BaseballWin1LossBean>();

        bar_summary.setOnClickListener(this);
        bar_home.setOnClickListener(this);
        bar_back.setOnClickListener(this);
        lin_home.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);
        backPressBeforeHandler = new BackPressBeforeHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        switch (resultCode) {
            case 1: /*단식 선택시 intent값*/
                // A selectCount of -1 (extra missing) skips the update entirely, but the break
                // still leaves the switch.
                int selectCount = intent.getIntExtra("selectCount", -1); /*몇번째 단식을 선택한지 받아옴*/
                bean = new SoccerLongListBean();
                if (selectCount != -1) {
                    lin_expect[selectCount].setVisibility(View.VISIBLE);
                    autoChk[selectCount] = intent.getBooleanExtra("autoChk", true); /*단식 자동선택 체크인지  체크해주는 변수*/
                    selectList[selectCount] = intent.getStringArrayExtra("selectList"); /*체크값들 intent로 받음*/
                    autoMode[selectCount] = intent.getStringExtra("autoMode");

                    if (!autoChk[selectCount]) { /*선택인지 자동인지 값을 표시해주는 textview*/
                        select_result[selectCount].setText("선택");
                        chkStr[selectCount] = "선택";
                    } else {
                        if(autoMode[selectCount].equals("")){
                            autoMode[selectCount] = "자동";
                        }
                        select_result[selectCount].setText(autoMode[selectCount]);
                        chkStr[selectCount] = autoMode[selectCount];
                    }

                    // A single row always costs 1,000. The total adds this label after stripping
                    // commas, for example TotalMoney "3000" plus "1,000" gives 4000, shown as
                    // "4,000".
                    select_price[selectCount].setText("1,000");

                    TotalMoney = String.valueOf(Integer.parseInt(TotalMoney)
                            + Integer.parseInt(select_price[selectCount].getText().toString().replaceAll(",", "")));

                    // Starts from the count the chooser echoes back (the value expectAdd sent) and
                    // adds one for the new row. A missing extra gives -1 + 1 = 0.
                    addCount = intent.getIntExtra("addCount", -1);
                    addCount = addCount + 1; /*한번 클릭해서 단식화면 나가는 카운트 +1 해줌*/

                    /*단식 4개가 모두 선택되면 addCount가 4가 되면서 선택된 항목의 배경 바꿔줌*/
                    if(addCount == 4){
                        lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                        soccer_add[0].setTextColor(Color.parseColor("#afafaf"));
                        add_icon[0].setBackground(getResources().getDrawable(R.drawable.off_add));
                    }

                    txt_buymoney.setText(moneyComma(TotalMoney));
                }

                break;

            // This path refreshes an existing single row: it updates the selections, flags and
            // label and resets the price to "1,000". It leaves TotalMoney and addCount unchanged
            // and only redisplays the total.
            case 2: /*단식 선택시 intent값*/
                ArrayList<BaseballWin1LossBean> singleList = new ArrayList<BaseballWin1LossBean>();
                int select_lin = intent.getIntExtra("selectCount", -1);
                if (select_lin != -1) {
                    lin_expect[select_lin].setVisibility(View.VISIBLE);
                    autoChk[select_lin] = intent.getBooleanExtra("autoChk", true);
                    selectList[select_lin] = intent.getStringArrayExtra("selectList"); /*체크값들 intent로 받음*/
                    autoMode[select_lin] = intent.getStringExtra("autoMode");

                    if (!autoChk[select_lin]) {
                        select_result[select_lin].setText("선택");
                        chkStr[select_lin] = "선택";
                    }else {
                        if(autoMode[select_lin].equals("")){
                            autoMode[select_lin] = "자동";
                        }
                        select_result[select_lin].setText(autoMode[select_lin]);
                        chkStr[select_lin] = autoMode[select_lin];
                    }

                    select_price[select_lin].setText("1,000");
                    txt_buymoney.setText(moneyComma(TotalMoney));
                }
                break;

            // Adds the multi row. Its price comes from the chooser as a plain digit string, for
            // example "5000" shows as "5,000". The commas are stripped again before the amount is
            // added to TotalMoney.
            case 3:
                addMultiCount++;
                lin_expect[4].setVisibility(View.VISIBLE);
                // The multi chooser reports its flag under "autoFlag" and its selections under
                // "multi_selectList", not the keys the single chooser uses.
                autoChk[4] = intent.getBooleanExtra("autoFlag", true);

                select_price[4].setText(moneyComma(intent.getStringExtra("resultMoney")));
                autoMode[4] = intent.getStringExtra("autoMode");
                selectList[4] = intent.getStringArrayExtra("multi_selectList"); /*체크값들 intent로 받음*/

                if (!autoChk[4]) {
                    select_result[4].setText("선택");
                    txt_expect[4].setText("복식");
                    chkStr[4] = "선택";
                } else {
                    if (autoMode[4].equals("")) {
                        autoMode[4] = "자동";
                    }
                    select_result[4].setText(autoMode[4]);
                    txt_expect[4].setText("복식");
                    chkStr[4] = autoMode[4];
                }

                if (addMultiCount == 1) { /* 복식이 하나 이기 때문에 하나이상 선택할수 없음을 알려주기 화면 변화*/
                    lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
                    soccer_add[1].setTextColor(Color.parseColor("#afafaf"));
                    add_icon[1].setBackground(getResources().getDrawable(R.drawable.off_add));
                }

                TotalMoney = String.valueOf(Integer.parseInt(TotalMoney)
                        + Integer.parseInt(select_price[4].getText().toString().replaceAll(",", "")));
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;

            // Refreshes the multi row without changing addMultiCount. The total is replaced
            // outright by the chooser's now_tMoney instead of adjusted here, so that value must
            // already reflect the new price.
            case 4:
                lin_expect[4].setVisibility(View.VISIBLE);
                autoChk[4] = intent.getBooleanExtra("autoFlag", true);

                select_price[4].setText(moneyComma(intent.getStringExtra("resultMoney")));
                autoMode[4] = intent.getStringExtra("autoMode");
                selectList[4] = intent.getStringArrayExtra("multi_selectList"); /*체크값들 intent로 받음*/

                if (!autoChk[4]) {
                    select_result[4].setText("선택");
                    txt_expect[4].setText("복식");
                    chkStr[4] = "선택";
                } else {
                    if (autoMode[4].equals("")) {
                        autoMode[4] = "자동";
                    }
                    select_result[4].setText(autoMode[4]);
                    txt_expect[4].setText("복식");
                    chkStr[4] = autoMode[4];
                }

                TotalMoney = intent.getStringExtra("now_tMoney");
                txt_buymoney.setText(moneyComma(TotalMoney));
                break;
        }
    }

    /**
     * Rebuilds the outgoing data from scratch on each call. Only visible rows become beans, in
     * slot order 0 to 4. A hidden slot's resultSelect stays a fresh array of fourteen nulls.
     */
    public void summaryData() {
        list = null;
        list = new ArrayList<BaseballWin1LossBean>();
        resultSelect0 = new String[14]; /* 단식 선택 값을 받아오는 스트링 변수 */
        resultSelect1 = new String[14]; /* 단식 선택 값을 받아오는 스트링 변수 */
        resultSelect2 = new String[14]; /* 단식 선택 값을 받아오는 스트링 변수 */
        resultSelect3 = new String[14]; /* 단식 선택 값을 받아오는 스트링 변수 */
        resultSelect4 = new String[14]; /* 복식 선택 값을 받아오는 스트링 변수 */

        for (int i = 0; i < lin_expect.length; i++) {
            if (lin_expect[i].getVisibility() == View.VISIBLE) {
                summaryBean = new BaseballWin1LossBean();
                summaryBean.setGameTitle(txt_expect[i].getText().toString()); /*단식A~D 복식 title*/
                summaryBean.setGameResult(select_result[i].getText().toString()); /*선택된 값과 자동선택 이면 자동인지 알려주게끔*/
                summaryBean.setGameChk(chkStr[i]);  /*자동을 했는지 선택을 했는지 단식A의 chkStr변수가 자동이면 추첨한거임 'money' 라면 확률값 받아서 Money 알려야함*/
                // Every bean carries the same current total, which is why resultModify_init can
                // take it from any bean.
                summaryBean.setTotalMoney(TotalMoney); /*처음부터 마지막까지 금액을 직접 더해주고 빼주고 해서 totalMoney 변수에 들어있어야함*/

                // Copies the first fourteen entries element by element, so later edits to
                // selectList do not change the snapshot sent on. A null slot yields fourteen
                // nulls.
                String[] str = new String[14];
                if (selectList[i] != null) {
                    for (int j = 0; j < 14; j++) {
                        str[j] = selectList[i][j];
                    }
                }

                switch (i) {
                    case 0: //resultSelect0의 값에 str을 집어넣는다
                        resultSelect0 = str;
                        break;

                    case 1:
                        resultSelect1 = str;
                        break;

                    case 2:
                        resultSelect2 = str;
                        break;

                    case 3:
                        resultSelect3 = str;
                        break;

                    case 4:
                        resultSelect4 = str;
                        break;
                }
                // Stores the price without commas so that moneyComma can parse it again when the
                // row is restored.
                summaryBean.setBuyMoney(select_price[i].getText().toString().replaceAll(",", "")); /*단식A 선택금액/ 자동이면 자동 변수에 담긴 금액, 선택이면 selectbutton 클릭 선택 되어 받아온 금액*/

                list.add(summaryBean);
            }
        }
    }

    public void expectAdd(boolean isSingle) {
        // Single rows are limited to four, which addCount <= 3 allows for one more.
        if (isSingle) {
            if (addCount <= 3) {

                int index = -1;
                // Stops before the last slot so only single slots 0–3 are searched; the first
                // hidden one wins. For example, with slots 0 and 2 filled the index is 1. If none
                // is hidden, -1 is sent.
                for (int i = 0; i < lin_expect.length - 1; i++) {
                    if (lin_expect[i].getVisibility() == View.GONE) {
                        index = i;    //비어 있는 첫 단식 자리를 찾는다
                        break;
                    }
                }

                Intent intent = new Intent(BaseballWin1Loss.this, Win1LossSingleChoice.class);
                intent.putExtra("select_lin", index);
                // The total is sent as an int, parsed from the comma-free TotalMoney string.
                intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                intent.putExtra("addCount", addCount);
                startActivityForResult(intent, 0);
            } else {
                Toast.makeText(this, "단식은 4게임만 가능합니다.", Toast.LENGTH_SHORT).show();
                // Clamps the counter back to the limit when the message is shown.
                addCount = 4;
            }
        } else {
            // Only one multi row is allowed. Once addMultiCount is above zero the chooser is not
            // opened and the counter is clamped to 1.
            if (addMultiCount > 0) {
                Toast.makeText(this, "복식은 1게임만 가능합니다.", Toast.LENGTH_SHORT).show();
                addMultiCount = 1;
            } else {
                Intent intent = new Intent(BaseballWin1Loss.this, Win1LossMultiChoice.class);
                // The multi chooser always targets slot 4, the only multi row.
                intent.putExtra("select_lin", 4);
                intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Reopens the single chooser with the slot's saved selections, auto flag and mode, plus
     * modify_flag, to edit an existing row. Its answer is handled by the matching branch of
     * onActivityResult.
     */
    public void expectModify(int index) { /*단식 수정*/
        Intent intent = new Intent(BaseballWin1Loss.this, Win1LossSingleChoice.class);
        intent.putExtra("select_lin", index);
        intent.putExtra("addCount", addCount);
        intent.putExtra("autoChk", autoChk[index]);
        intent.putExtra("modify_flag", true);
        intent.putExtra("selectList", selectList[index]); /*기존 체크값들 intent로 넘김*/
        intent.putExtra("autoMode", autoMode[index]);
        startActivityForResult(intent, 0);
    }

    /**
     * Sends the current total and the row's price as ints, both parsed after stripping commas.
     * When the chooser answers with result code 4, its now_tMoney replaces the total.
     */
    public void expectMultiModify(int index) { /*복식 수정*/
        Intent intent = new Intent(BaseballWin1Loss.this, Win1LossMultiChoice.class);
        intent.putExtra("select_lin", index);
        intent.putExtra("TotalMoney", Integer.parseInt(TotalMoney));
        intent.putExtra("select_price", Integer.parseInt(select_price[index].getText().toString().replaceAll(",", "")));
        intent.putExtra("addMultiCount", addMultiCount);
        intent.putExtra("autoMode", autoMode[index]);
        intent.putExtra("modify_selectList", selectList[index]);/*기존 체크값들 intent로 넘김*/
        intent.putExtra("multi_modify_flag", true);
        intent.putExtra("autoFlag", autoChk[index]);
        startActivityForResult(intent, 0);
    }

    public void expectDel(int index) {
        // Subtracts from the displayed total rather than from TotalMoney. The two stay equal
        // because each change to TotalMoney is followed by a redisplay. For example "4,000" minus
        // "1,000" gives "3000", shown as "3,000".
        String str = String.valueOf(Integer.parseInt(txt_buymoney.getText().toString().replaceAll(",", ""))
                - Integer.parseInt(select_price[index].getText().toString().replaceAll(",", "")));
        txt_buymoney.setText(moneyComma(str));
        TotalMoney = str; /*총금액이 삭제로 인해 역순으로 빠질때 사용하는 변수*/
        select_result[index].setText("");
        select_price[index].setText("");
        lin_expect[index].setVisibility(View.GONE);
        autoChk[index] = false; /*삭제 된 부분이 자동인지 아닌지 체크*/
        autoMode[index] = ""; /* 삭제 된 부분의 자동인지 확률인지 체크*/

        // Blanks the slot's array in place. After a restore this array may be the one received
        // from the intent.
        for (int i = 0; i < selectList[index].length; i++) {
            selectList[index][i] = ""; /*기존에 선택되었던 체크값들 초기화, 초기화 시켜주지 않으면 값이 겹침*/
        }

        // Slot 4 frees the multi bar; slots 0–3 free the single bar. Each bar returns to its
        // enabled look, with the single bar using proto_barshape2 and the multi bar
        // proto_barshape4.
        if (index == 4) { /*삭제한 곳이 복식일때*/
            addMultiCount--;
            lin_add[1].setBackground(getResources().getDrawable(R.drawable.proto_barshape4));
            soccer_add[1].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[1].setBackground(getResources().getDrawable(R.drawable.on_add));
        } else {
            addCount--;
            lin_add[0].setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
            soccer_add[0].setTextColor(Color.parseColor("#FFFFFF"));
            add_icon[0].setBackground(getResources().getDrawable(R.drawable.on_add));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The row, title and price views that init registered have no case
        // here, so tapping them does nothing.
        switch (v.getId()) {
            case R.id.lin_home:
            case R.id.bar_home:
                backPressBeforeHandler.onBackPressed("no");
                break;

            case R.id.bar_back: /*뒤로가기 btn 클릭*/
                backPressBeforeHandler.onBackPressed("baseball");
                break;

            // summaryData must run before the extras are added, because it rebuilds list and the
            // resultSelect arrays that are put into the intent. finish() then ends this activity
            // once the summary screen has started.
            case R.id.bar_summary:
                Intent intent = new Intent(BaseballWin1Loss.this, BaseballWin1LossResult.class);
                summaryData();
                intent.putParcelableArrayListExtra("singleList", list); /*정보를 넘겨줄 데이터를 intent 변수에 담긴다*/
                intent.putExtra("resultSelect0", resultSelect0); /*첫번째 선택항목 넘길때*/
                intent.putExtra("resultSelect1", resultSelect1);
                intent.putExtra("resultSelect2", resultSelect2);
                intent.putExtra("resultSelect3", resultSelect3);
                intent.putExtra("resultSelect4", resultSelect4);
                intent.putExtra("autoMode", autoMode);
                intent.putExtra("autoChk", autoChk);
                startActivity(intent);
                finish();
                break;

            case R.id.select_result1:
                expectModify(0);
                break;

            case R.id.select_result2:
                expectModify(1);
                break;

            case R.id.select_result3:
                expectModify(2);
                break;

            case R.id.select_result4:
                expectModify(3);
                break;

            // The fifth row is the multi row, so it opens the multi chooser instead of
            // expectModify.
            case R.id.select_result5:
                expectMultiModify(4);
                break;
            case R.id.btn_cancel1:
                expectDel(0);
                break;

            case R.id.btn_cancel2:
                expectDel(1);
                break;

            case R.id.btn_cancel3:
                expectDel(2);
                break;

            case R.id.btn_cancel4:
                expectDel(3);
                break;

            case R.id.btn_cancel5:
                expectDel(4);
                break;

            case R.id.lin_add1:
            case R.id.soccer_add1:
            case R.id.add_icon1:
                expectAdd(true);
                break;

            case R.id.lin_add2:
            case R.id.soccer_add2:
            case R.id.add_icon2:
                expectAdd(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    /**
     * Groups thousands with Korean format symbols, for example "1000" gives "1,000" and "0" gives
     * "0". The input must be a plain integer string: an already formatted "1,000" or an empty
     * string makes Integer.parseInt throw NumberFormatException.
     */
    public static String moneyComma(String str){
        int num = Integer.parseInt(str);
        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));

        return formatter.format(num);
    }

}
