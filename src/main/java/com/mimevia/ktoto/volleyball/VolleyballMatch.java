/*
 * Builds a volleyball ticket. The user picks a closing weekday, opens VolleyballMatchChoice to
 * fill in predictions for sets 1 to 3, and the summary button hands the collected state to
 * VolleyballMatchResult. The selection (resultData, autoModeArr, TotalMoney, selectPrice, m_data,
 * autoFlag) arrives in one of two ways: through onActivityResult with result code 1, or through
 * the launching intent when summary_flag is set. addCount and modifyFlag switch the add area
 * between a first entry and editing, and expectDel puts everything back to its start state. The
 * home and back bar buttons go through BackPressBeforeHandler, and the system back key goes
 * through BackPressCloseHandler.
 */
package com.mimevia.ktoto.volleyball;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.util.BackPressBeforeHandler;
import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VolleyballMatch extends AppCompatActivity implements View.OnClickListener{
	private BackPressCloseHandler backPressCloseHandler;
	private BackPressBeforeHandler backPressBeforeHandler;

	private Button bar_summary;
	private LinearLayout lin_home;
	private Button bar_home;
	private Button bar_back;

  	private TextView bar_maintxt;
	private View mCustomView;

	private LinearLayout lin_add;
	private TextView txt_add;
	private Button add_icon;

	private TextView btn_buymoney;
	/**
	 * Index 0 to 6 matches the labels 월 to 일, which summaryInit maps back to a button.
	 */
	private Button[] btn_week = new Button[7];
	/**
	 * True once a selection exists; clicks on the add area then open expectModify instead of
	 * expectAdd.
	 */
	private boolean modifyFlag;
	private TextView[] select_auto = new TextView[3];
	private TextView[] txt_expect = new TextView[3];
	private Button[] btn_cancel = new Button[3];
	private LinearLayout[] lin_expect = new LinearLayout[3];
	
	/**
	 * 0 while there is no selection and 1 once one is set; summaryData refuses to go on at 0.
	 */
	private int addCount=0;
	private int selectMoney=0;
	/**
	 * Amount held as a digit string without commas, so that Integer.parseInt and moneyComma can
	 * read it.
	 */
	private String TotalMoney="0";
	private String selectPrice="0";
	/**
	 * Label of the chosen day button. Empty means no day has been picked yet, and summaryData then
	 * stops with a toast.
	 */
	private String c_Date="";
	/**
	 * Replaced as a whole by arrays from intents, so after that its length follows the sender.
	 */
	private String[] resultData = new String[21];
	private String autoMode;
	/**
	 * One entry per set; when autoFlag is true, an empty entry is shown as "자동".
	 */
	private String[] autoModeArr = new String[3];
	private boolean autoFlag;
	private boolean summary_flag=false;
	/**
	 * Holds "noMoney" at start and after expectDel; otherwise it holds whatever the choice screen
	 * returned.
	 */
	private String m_data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_volleyball_match);

		ActionBar bar = getSupportActionBar();
		bar.setDisplayShowCustomEnabled(true);
		bar.setDisplayHomeAsUpEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		bar.setDisplayShowHomeEnabled(false);
		LayoutInflater inflater = LayoutInflater.from(this);
		// The custom bar takes the place of the default title, which the calls above switch off.
		mCustomView = inflater.inflate(R.layout.total_custombar, null);
		bar.setCustomView(mCustomView);
		bar_maintxt = mCustomView.findViewById(R.id.bar_maintxt);
		bar_maintxt.setText(R.string.volleyballMatch_title);

		// init has to run first, because summaryInit writes into the views that init looks up.
		init();

		// When the launching intent carries summary_flag true, the selection is restored from its
		// extras; otherwise the screen starts empty.
		summary_flag = getIntent().getBooleanExtra("summary_flag",false);
		if(summary_flag) {
			summaryInit();
		}
	}
	
	public void summaryInit() {
		c_Date=getIntent().getStringExtra("c_Date");
		TotalMoney=getIntent().getStringExtra("TotalMoney");
		resultData=getIntent().getStringArrayExtra("resultData");
		selectPrice=getIntent().getStringExtra("selectPrice");
		m_data=getIntent().getStringExtra("m_data");
		autoFlag=getIntent().getBooleanExtra("autoFlag",false);
		// Each extra read here must be present. TotalMoney goes through Integer.parseInt,
		// autoModeArr is looped over when autoFlag is true, and c_Date is switched on, which
		// throws on null.
		autoModeArr=getIntent().getStringArrayExtra("autoMode");

		if(autoFlag) {
			for(int i=0;i<autoModeArr.length;i++) {
				if(autoModeArr[i].equals("")) {
					select_auto[i].setText("자동");
				} else {
					select_auto[i].setText(autoModeArr[i]);
				}
			}
		} else {
			select_auto[0].setText("선택");
			select_auto[1].setText("선택");
			select_auto[2].setText("선택");
		}
		
		lin_expect[0].setVisibility(View.VISIBLE);
		lin_expect[1].setVisibility(View.VISIBLE);
		lin_expect[2].setVisibility(View.VISIBLE);

		btn_buymoney.setText(moneyComma(TotalMoney));
		// Marks a selection as present and gives the add area its modify look, the same as
		// onActivityResult does.
		addCount=1;
		modifyFlag=true;
		lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
		txt_add.setText("1~3세트 승리팀과 점수차 예상 수정");
		add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
		
		// performClick runs onClick and so choiceDay, which highlights the day and sets c_Date
		// again from the button label. A value that matches no case leaves the buttons as they are
		// but keeps c_Date.
		switch(c_Date) {
			case "월" :
				btn_week[0].performClick();
				break;
			case "화" :
				btn_week[1].performClick();
				break;
			case "수" :
				btn_week[2].performClick();
				break;
			case "목" :
				btn_week[3].performClick();
				break;
			case "금" :
				btn_week[4].performClick();
				break;
			case "토" :
				btn_week[5].performClick();
				break;
			case "일" :
				btn_week[6].performClick();
				break;
		}
	}

	public void init() {
		bar_summary = findViewById(R.id.bar_summary);
		lin_home = findViewById(R.id.lin_home);
		bar_home = findViewById(R.id.bar_home);
		bar_back = findViewById(R.id.bar_back);

		lin_add = findViewById(R.id.lin_add);
		txt_add = findViewById(R.id.txt_add);
		add_icon = findViewById(R.id.add_icon);
		btn_buymoney = findViewById(R.id.btn_buymoney);
		btn_week[0] = findViewById(R.id.btn_week1);
		btn_week[1] = findViewById(R.id.btn_week2);
		btn_week[2] = findViewById(R.id.btn_week3);
		btn_week[3] = findViewById(R.id.btn_week4);
		btn_week[4] = findViewById(R.id.btn_week5);
		btn_week[5] = findViewById(R.id.btn_week6);
		btn_week[6] = findViewById(R.id.btn_week7);
		lin_expect[0] = findViewById(R.id.lin_expect1);
		lin_expect[1] = findViewById(R.id.lin_expect2);
		lin_expect[2] = findViewById(R.id.lin_expect3);
		select_auto[0] = findViewById(R.id.select_auto1);
		select_auto[1] = findViewById(R.id.select_auto2);
		select_auto[2] = findViewById(R.id.select_auto3);
		txt_expect[0] = findViewById(R.id.txt_expect1);
		txt_expect[1] = findViewById(R.id.txt_expect2);
		txt_expect[2] = findViewById(R.id.txt_expect3);
		btn_cancel[0] = findViewById(R.id.btn_cancel1);
		btn_cancel[1] = findViewById(R.id.btn_cancel2);
		btn_cancel[2] = findViewById(R.id.btn_cancel3);

		// One loop covers both array sizes: all seven day buttons, and, for i below 3, the
		// three-element cancel, prediction and auto-mode arrays.
		for(int i=0; i<btn_week.length; i++) {
			btn_week[i].setOnClickListener(this);
			if(i<3) {
				btn_cancel[i].setOnClickListener(this);
				lin_expect[i].setOnClickListener(this);
				// Empty entries keep the equals checks in the auto-label loops from meeting null.
				autoModeArr[i]="";
			}
		}
		
		autoMode="";
		m_data="noMoney";

		bar_summary.setOnClickListener(this);
		lin_home.setOnClickListener(this);
		bar_home.setOnClickListener(this);
		bar_back.setOnClickListener(this);
		lin_add.setOnClickListener(this);
		txt_add.setOnClickListener(this);
		add_icon.setOnClickListener(this);
		
		backPressCloseHandler = new BackPressCloseHandler(this);
		backPressBeforeHandler = new BackPressBeforeHandler(this);
	}
	
	/**
	 * The parameter hides the array field, hence this.btn_week in the loop. Every button is reset
	 * to blue before the tapped one turns orange, so exactly one day is highlighted.
	 */
	public void choiceDay(Button btn_week) {
		for(int i=0;i<this.btn_week.length;i++) {
			this.btn_week[i].setBackground(getResources().getDrawable(R.drawable.blueweek));
		}
		
		c_Date=btn_week.getText().toString();
		btn_week.setBackground(getResources().getDrawable(R.drawable.orangeweek));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
    
		// Only result code 1 is applied; any other code, a cancelled choice included, leaves the
		// current selection as it is. requestCode is not checked.
		if(resultCode==1){
			autoFlag=data.getBooleanExtra("autoChk",false);	
			
			lin_expect[0].setVisibility(View.VISIBLE);
			lin_expect[1].setVisibility(View.VISIBLE);
			lin_expect[2].setVisibility(View.VISIBLE);

			resultData=data.getStringArrayExtra("resultData");
			autoModeArr=data.getStringArrayExtra("autoMode");
			m_data=data.getStringExtra("m_data");
		
			if(autoFlag) {	
				for(int i=0;i<autoModeArr.length;i++) {
					if(autoModeArr[i].equals("")) {
						select_auto[i].setText("자동");
					} else {
						select_auto[i].setText(autoModeArr[i]);
					}
				}
			} else {
				select_auto[0].setText("선택");
				select_auto[1].setText("선택");
				select_auto[2].setText("선택");
			}
				
			// Here TotalMoney arrives as an int extra with default 0 and is stored back as a digit
			// string. For example, 3000 becomes "3000" and is displayed as "3,000".
			TotalMoney=String.valueOf(data.getIntExtra("TotalMoney",0));
			selectPrice=data.getStringExtra("choiceMoney");

			btn_buymoney.setText(moneyComma(TotalMoney));
			
			addCount=1;
			modifyFlag=true;
			lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape3));
			txt_add.setText("1~3세트 승리팀과 점수차 예상 수정");
			add_icon.setBackground(getResources().getDrawable(R.drawable.off_add));
		}
	}
	
	public void expectAdd(){
		// Only one selection is allowed per ticket. When one already exists, a toast explains the
		// limit and nothing is launched.
		if(addCount>0){
			Toast.makeText(this, "구매표 하나당 3게임입니다.", Toast.LENGTH_SHORT).show();		
			addCount=1;
		} else{
			// Commas are stripped before parsing, so "12,000" becomes 12000, which is sent as an
			// int extra.
			TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");	
			Intent intent = new Intent(this, VolleyballMatchChoice.class);
			intent.putExtra("TotalMoney",Integer.parseInt(TotalMoney));
			startActivityForResult(intent,0);
		}
	}

	public void expectModify(){
		// Sends the current selection along so the choice screen can start from it.
		TotalMoney = btn_buymoney.getText().toString().replaceAll(",", "");
		
		Intent intent = new Intent(this, VolleyballMatchChoice.class);
		intent.putExtra("modify_flag",modifyFlag);
		intent.putExtra("selectMoney",selectMoney);
		intent.putExtra("choiceMoney",selectPrice);
		intent.putExtra("m_data",m_data);
		intent.putExtra("resultData",resultData);
		intent.putExtra("autoChk",autoFlag);
		intent.putExtra("autoMode",autoModeArr);
		// Unlike expectAdd, this sends TotalMoney as a String: the displayed amount minus
		// selectMoney. With "5,000" on screen and selectMoney 0, it sends "5000".
		intent.putExtra("TotalMoney",String.valueOf(Integer.parseInt(TotalMoney)-selectMoney));
		startActivityForResult(intent,0);
	}
	
	public void expectDel(){
		lin_expect[0].setVisibility(View.GONE);
		lin_expect[1].setVisibility(View.GONE);
		lin_expect[2].setVisibility(View.GONE);

		TotalMoney="0";
		btn_buymoney.setText(moneyComma("0"));
		selectPrice="";
		autoMode="";
		m_data="noMoney";
		
		select_auto[0].setText("");
		select_auto[1].setText("");
		select_auto[2].setText("");
			
		// resultData entries are blanked in place, while autoModeArr gets a new array of nulls;
		// c_Date and the highlighted day are kept.
		for(int i=0;i<resultData.length;i++) {
			resultData[i]="";
		}
		
		autoModeArr=new String[3];
		autoFlag=false;
		modifyFlag=false;
		// With addCount at 0 and modifyFlag false, the next click on the add area goes back to
		// expectAdd.
		addCount=0;	
		
		lin_add.setBackground(getResources().getDrawable(R.drawable.proto_barshape2));
		txt_add.setText("1~3세트 승리팀과 점수차 예상");
		add_icon.setBackground(getResources().getDrawable(R.drawable.on_add));
	}

	public void choiceDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
     		builder.setTitle("경기변경").setMessage("확인시 경기가 초기화 됩니다.").setCancelable(false).setPositiveButton("확인",
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Confirming clears the whole selection; cancelling leaves it alone.
					expectDel();
				}
			}).setNegativeButton("취소",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {

					}
			});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	
	public void summaryData() {
		// The day is checked before the selection, so when neither is set only the day message
		// shows.
		if(c_Date.equals("")) {
			Toast.makeText(this, "마감요일을 선택해주세요.",Toast.LENGTH_SHORT).show();
		} else if(addCount==0) {
			Toast.makeText(this, "게임을 선택해주세요.", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent=new Intent(this,VolleyballMatchResult.class);
			intent.putExtra("selectPrice",selectPrice);
			intent.putExtra("resultData",resultData);
			intent.putExtra("m_data",m_data);
			// TotalMoney is sent as a String, the type summaryInit reads back. Finishing takes
			// this screen off the stack, so the result screen replaces it.
			intent.putExtra("TotalMoney",TotalMoney);
			intent.putExtra("autoFlag",autoFlag);
			intent.putExtra("autoMode",autoModeArr);
			intent.putExtra("c_Date",c_Date);
			startActivity(intent);
			finish();
		}
	}

	public void onClick(View v){
		switch(v.getId()){
			case R.id.bar_summary:
				summaryData();
				break;
			case R.id.lin_home:
			case R.id.bar_home:
				// "no" makes the handler return to SelectGame with no category; "volleyball" is
				// passed on as selectCategory with returnFlag.
				backPressBeforeHandler.onBackPressed("no");
				break;
			case R.id.bar_back:
				backPressBeforeHandler.onBackPressed("volleyball");
				break;
			case R.id.lin_add:
			case R.id.txt_add:
			case R.id.add_icon:
				// The three views of the add area act as a single button.
				if(modifyFlag) {
					expectModify();
				} else {
					expectAdd();
				}
				break;
			case R.id.btn_week1:
				choiceDay(btn_week[0]);
				break;
			case R.id.btn_week2:
				choiceDay(btn_week[1]);
				break;
			case R.id.btn_week3:
				choiceDay(btn_week[2]);
				break;
			case R.id.btn_week4:
				choiceDay(btn_week[3]);
				break;
			case R.id.btn_week5:
				choiceDay(btn_week[4]);
				break;
			case R.id.btn_week6:
				choiceDay(btn_week[5]);
				break;
			case R.id.btn_week7:
				choiceDay(btn_week[6]);
				break;
			case R.id.btn_cancel1:
			case R.id.btn_cancel2:
			case R.id.btn_cancel3:
				// Any of the three cancel buttons clears all three predictions once the user
				// confirms.
				choiceDialog();
				break;
		}
	}

	public void onBackPressed(){
		// The system back key asks to quit the app rather than going back one screen.
		backPressCloseHandler.onBackPressed();
  	}

  	public static String moneyComma(String number){
		// The input must be a plain integer string; commas or an empty string make
		// Integer.parseInt throw. With Locale.KOREA the grouping separator is a comma, so
		// "1234567" gives "1,234,567" and "0" gives "0".
		int money = Integer.parseInt(number);
		DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		String fMoney = df.format(money);
		return fMoney;
	}
}
