/*
 * Lets the user pick entries from a grid of fifteen buttons and a stake amount, then returns them
 * with a computed price to the activity that started it. The buttons form five groups of three
 * (index modulo 5). The price is the product of the per-group pick counts times the stake, and it
 * is refused if the caller's running total would go past 100,000. onCreate calls init to wire the
 * views, and when the launching intent sets modifyFlag, modifyInit replays an earlier selection.
 * The amount dialog writes resultMoney, choiceMoney and m_data_arr, which sendResult reads before
 * setting the result and finishing.
 */
package com.mimevia.ktoto.golf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

public class GolfLongListChoice extends Activity implements View.OnClickListener{

	
	private Dialog mMainDialog;
    private TextView game_title;
	
    private CheckBox[] mCheckBoxs;
    private Button btn_ok, btn_auto, btn_cancel;
    private Button select_money1,select_money2;
    private LinearLayout lin_cancel;

    /**
     * Index i maps to button select_btn(i+1) and belongs to group i % 5; resultMultifly relies on
     * this layout.
     */
    private Button[] select_btn = new Button[15];
    
	/**
	 * resultMoney holds the stake as plain digits, or "" while no amount is chosen; choiceMoney
	 * mirrors it for the result intent; autoMode is either "" or "부분자동".
	 */
	private String resultMoney = "", autoMode, choiceMoney, m_data;
	/**
	 * selectList[i] holds the text of button i while it is selected and "" otherwise, and is sent
	 * back unchanged.
	 */
	private String[] selectList = new String[15];
	/**
	 * num is recreated on every sendResult call and holds one pick count per group.
	 */
	private int TotalMoney = 0, num[];
	private String[] m_data_arr;
	
	private boolean autoFlag = false, modifyFlag = false, selectFlag[] = new boolean[15];
	/**
	 * The cancel code 0 equals Activity.RESULT_CANCELED, so a back press gives the caller the same
	 * code, but with no selectCount extra.
	 */
	private static final int RESULT_CODE_CANCEL = 0, RESULT_CODE_OK = 1, RESULT_CODE_MODIFY = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView or the platform rejects it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
	    // Dims whatever lies behind this window to half strength, so the screen appears as an
	    // overlay.
	    lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    lp.dimAmount = 0.5f;
	    getWindow().setAttributes(lp);
		setContentView(R.layout.activity_golf_long_list_choice);
		
		// init must come first, because modifyInit uses the views and overwrites the selectList
		// that init has just cleared.
		init();
		modifyFlag = getIntent().getBooleanExtra("modifyFlag", false);
		if(modifyFlag) {
			modifyInit();
		}
	}
	
	
	
	public void modifyInit(){
		autoFlag = getIntent().getBooleanExtra("autoFlag", false);
		selectList = getIntent().getStringArrayExtra("selectList");
		resultMoney = getIntent().getStringExtra("choiceMoney");
		choiceMoney = getIntent().getStringExtra("choiceMoney");
		m_data = getIntent().getStringExtra("m_data");
		// Keeps the chosen amount labels, such as "1,000", so createDialog can pre-check them and
		// sendResult can rejoin them.
		m_data_arr = m_data.split("_");
		autoMode = getIntent().getStringExtra("autoMode");
		
		select_money1.setText(moneyComma(choiceMoney) + "원");
		
		if(autoFlag){
			if(autoMode.equals("부분자동")){
				Toast.makeText(this, "부분자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "자동 선택된 게임입니다.", Toast.LENGTH_SHORT).show();
			}
		}
		
		// selectList is expected to hold 15 non-null entries in button order. Each non-empty entry
		// replays choiceBtn, and since every flag starts false, the button turns on and its entry
		// is rewritten with the button's own text.
		for(int i=0; i<selectList.length; i++){
			if(!selectList[i].equals("")){
				choiceBtn(i);
			}
		}
	}
	
	public void init(){

		btn_ok = (Button)findViewById(R.id.btn_ok);
		btn_auto = (Button)findViewById(R.id.btn_auto);
		btn_cancel = (Button)findViewById(R.id.btn_cancel);
		lin_cancel = (LinearLayout)findViewById(R.id.lin_cancel);
		game_title = (TextView) findViewById(R.id.game_title);
		
		select_money1 = (Button)findViewById(R.id.select_money1);
		select_money2 = (Button)findViewById(R.id.select_money2);

		
		select_btn[0] = (Button)findViewById(R.id.select_btn1);
		select_btn[1] = (Button)findViewById(R.id.select_btn2);
		select_btn[2] = (Button)findViewById(R.id.select_btn3);
		select_btn[3] = (Button)findViewById(R.id.select_btn4);
		select_btn[4] = (Button)findViewById(R.id.select_btn5);
		select_btn[5] = (Button)findViewById(R.id.select_btn6);
		select_btn[6] = (Button)findViewById(R.id.select_btn7);
		select_btn[7] = (Button)findViewById(R.id.select_btn8);
		select_btn[8] = (Button)findViewById(R.id.select_btn9);
		select_btn[9] = (Button)findViewById(R.id.select_btn10);
		
		select_btn[10] = (Button)findViewById(R.id.select_btn11);
		select_btn[11] = (Button)findViewById(R.id.select_btn12);
		select_btn[12] = (Button)findViewById(R.id.select_btn13);
		select_btn[13] = (Button)findViewById(R.id.select_btn14);
		select_btn[14] = (Button)findViewById(R.id.select_btn15);
		
		for(int i=0; i<select_btn.length; i++){
			select_btn[i].setOnClickListener(this);
			selectList[i] = "";
		}
		
		// Values 0 to 2 select the titles A to C; any other value, including the default -1,
		// leaves the layout's title.
		int selectCount = getIntent().getIntExtra("selectCount", -1);
		switch(selectCount){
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
		
		autoMode = "";
		
		btn_ok.setOnClickListener(this);
		btn_auto.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		lin_cancel.setOnClickListener(this);
		
		select_money1.setOnClickListener(this);
		select_money2.setOnClickListener(this);
	}
	
	/**
	 * Toggles button i: the selected state gets the filled style and white text and stores the
	 * label, and deselecting restores the outline style and clears the entry to "".
	 */
	public void choiceBtn(int i){
		if(!selectFlag[i]){
			select_btn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape6));
			select_btn[i].setTextColor(Color.parseColor("#FFFFFF"));
			selectFlag[i] = true;
			selectList[i] = select_btn[i].getText().toString();
		}else{
			select_btn[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.proto_btnshape5));
			select_btn[i].setTextColor(Color.parseColor("#024f6d"));
			selectFlag[i] = false;
			selectList[i] = "";
		}
	}
	
	/**
	 * Counts picks per group. For example, selecting indices 0, 5, 1, 7 and 14 gives num = [2, 1,
	 * 1, 0, 1].
	 */
	public void resultMultifly(){
		num[0] = 0;
		num[1] = 0;
		num[2] = 0;
		num[3] = 0;
		num[4] = 0;
		
		for(int i=0; i<selectList.length; i++)  {
			if(!selectList[i].equals("")) {
				if(i == 0 || i == 5 || i == 10){
					num[0]++;
				}else if(i == 1 || i == 6 || i == 11){
					num[1]++;
				}else if(i == 2 || i == 7 || i == 12){
					num[2]++;
				}else if(i == 3 || i == 8 || i == 13){
					num[3]++;
				}else if(i == 4 || i == 9 || i == 14){
					num[4]++;
				}
			}
		}
	}
	
	public void sendResult(boolean auto){
		// autoFlag is overwritten even when a check below returns early, and the partly filled
		// intent is then dropped.
		autoFlag = auto;
		
		Intent intent = new Intent();
		
		int selectCount = getIntent().getIntExtra("selectCount", -1);
		num = new int[5];
		intent.putExtra("selectCount", selectCount);
		
		TotalMoney = getIntent().getIntExtra("TotalMoney", 0);
    	intent.putExtra("selectList", selectList);
    	intent.putExtra("autoFlag", autoFlag);
    	intent.putExtra("choiceMoney", choiceMoney);
    	
    	resultMultifly();
    	
    	// Needs a stake from the dialog or from modifyInit; without one, nothing else is checked.
    	if(resultMoney.equals("")){
    		
    		Toast.makeText(GolfLongListChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
    		return;
    	}
    	
    	if(autoFlag){
    		// Refuses up front when even a single stake would push the caller's total past
    		// 100,000.
    		if(TotalMoney+Integer.parseInt(resultMoney)>100000){
        		Toast.makeText(GolfLongListChoice.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원 선택금액 : " + resultMoney + "원", Toast.LENGTH_SHORT).show();
        		return;
        	}
    		
    		// The two checks are complementary: any pick at all makes the game partly automatic,
    		// and no pick clears autoMode.
    		if(num[0] > 0 || num[1] > 0 || num[2] > 0 || num[3] > 0 || num[4] > 0){
    			autoMode = "부분자동";
    		}
    		if(num[0]==0 && num[1]==0 && num[2]==0 && num[3]==0 && num[4]==0){
    			autoMode = "";
    		}
    		
    		// Auto fill is refused when every group already has a pick; the user is told to press
    		// confirm instead.
    		if(num[0] > 0 && num[1] > 0 && num[2] > 0 && num[3] > 0 && num[4] > 0){
    			Toast.makeText(GolfLongListChoice.this, "게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Toast.LENGTH_SHORT).show();
        		return;
    		}else{
    			// Empty groups count as 1, so they add no multiplier. For example, num = [2, 0, 1,
    			// 0, 0] with stake 1000 becomes [2, 1, 1, 1, 1], giving a price of 2000.
    			for(int i=0; i<num.length; i++){
    				if(num[i] == 0){
    					num[i] = 1;
    				}
    			}
    			// Each count is at most 3, so with the dialog's 100,000 cap the product stays at
    			// or below 243 × 100,000 = 24,300,000, which fits in an int.
    			int result = num[0]*num[1]*num[2]*num[3]*num[4]*Integer.parseInt(resultMoney);
    			if(TotalMoney + result > 100000) {
    				Toast.makeText(GolfLongListChoice.this, "최대 10만원까지입니다. 현재총액 : " + TotalMoney + "원 선택된 총금액 : " + result + "원", Toast.LENGTH_SHORT).show();
    				return;
    			}
    			intent.putExtra("TotalMoney", TotalMoney + result);
    			intent.putExtra("selectPrice", result);
    		}
    	}else{
    		// Confirming by hand needs at least one pick in every group. For example, counts [1,
    		// 2, 1, 1, 3] with stake 500 give 6 × 500 = 3000.
    		if(num[0] == 0 || num[1] == 0 || num[2] == 0 || num[3] == 0 || num[4] == 0){
    			Toast.makeText(GolfLongListChoice.this, "게임을 선택해주세요.", Toast.LENGTH_SHORT).show();
	    		return;
    		}else{	
    			int result = num[0]*num[1]*num[2]*num[3]*num[4]*Integer.parseInt(resultMoney);
    			
    			if(TotalMoney + result > 100000){
    				Toast.makeText(GolfLongListChoice.this, "최대 10만원까지입니다. " + "현재총액 : " + TotalMoney + "원 선택된 총금액 : " + result + "원", Toast.LENGTH_SHORT).show();
    				return;
    			}
    			intent.putExtra("TotalMoney", TotalMoney + result);
    			intent.putExtra("selectPrice", result);
    		}
    	}
    	
    	// Rejoins the amount labels with "_"; a single label comes back unchanged, for example
    	// ["1,000", "5,000"] becomes "1,000_5,000".
    	for(int i=0; i<m_data_arr.length; i++){
    		if(i==0){
    			m_data = m_data_arr[i];
    		}else{
    			m_data = m_data + "_" + m_data_arr[i];
    		}
    	}
    	
    	intent.putExtra("m_data", m_data);
    	intent.putExtra("autoMode", autoMode);
    	
    	// An edit reports code 2 rather than 1, so the caller can tell an edited game from a new
    	// one.
    	if(modifyFlag) {
    		setResult(RESULT_CODE_MODIFY, intent);
    	}else{
    		setResult(RESULT_CODE_OK, intent);
    	}
		finish();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.select_btn1:
			choiceBtn(0);
			break;
		case R.id.select_btn2:
			choiceBtn(1);
			break;
		case R.id.select_btn3:
			choiceBtn(2);
			break;
		case R.id.select_btn4:
			choiceBtn(3);
			break;
		case R.id.select_btn5:
			choiceBtn(4);
			break;
		case R.id.select_btn6:
			choiceBtn(5);
			break;
		case R.id.select_btn7:
			choiceBtn(6);
			break;
		case R.id.select_btn8:
			choiceBtn(7);
			break;
		case R.id.select_btn9:
			choiceBtn(8);
			break;
		case R.id.select_btn10:
			choiceBtn(9);
			break;
		case R.id.select_btn11:
			choiceBtn(10);
			break;
		case R.id.select_btn12:
			choiceBtn(11);
			break;
		case R.id.select_btn13:
			choiceBtn(12);
			break;
		case R.id.select_btn14:
			choiceBtn(13);
			break;
		case R.id.select_btn15:
			choiceBtn(14);
			break;
		case R.id.select_money1:
			mMainDialog = createDialog();
	        mMainDialog.show();
			break;
		case R.id.select_money2:
			mMainDialog = createDialog();
	        mMainDialog.show();
	        break;
		case R.id.btn_ok:
			sendResult(false);
			break;
		case R.id.btn_cancel:
			// Reports select_lin minus one as selectCount; when the extra is missing this becomes
			// -2.
			int pre_lin = getIntent().getIntExtra("select_lin", -1);
			Intent intent = new Intent();
			intent.putExtra("selectCount", pre_lin-1);
			setResult(RESULT_CODE_CANCEL, intent);
			finish();
			break;
		case R.id.lin_cancel:
			int pre_lin2 = getIntent().getIntExtra("select_lin", -1);
			Intent intent2 = new Intent();
			intent2.putExtra("selectCount", pre_lin2-1);
			setResult(RESULT_CODE_CANCEL, intent2);
			finish();
			break;
		case R.id.btn_auto:
			sendResult(true);
			break;
		}
	}
	

	
	/**
	 * Builds a new amount dialog on each tap. The checkbox array is replaced on every build, and
	 * the boxes matching the last accepted labels start checked.
	 */
	private AlertDialog createDialog() {
        LayoutInflater li = getLayoutInflater();
        View v = li.inflate(R.layout.dialog_proto, null);
        final AlertDialog.Builder oDialog = new AlertDialog.Builder(this);
        oDialog.setTitle("금액선택");
        
        oDialog.setView(v);
        mCheckBoxs = new CheckBox[]{
                (CheckBox) v.findViewById(R.id.proto_money1),
                (CheckBox) v.findViewById(R.id.proto_money2),
                (CheckBox) v.findViewById(R.id.proto_money3),
                (CheckBox) v.findViewById(R.id.proto_money4),
                (CheckBox) v.findViewById(R.id.proto_money5),
                (CheckBox) v.findViewById(R.id.proto_money6),
                (CheckBox) v.findViewById(R.id.proto_money7),
                (CheckBox) v.findViewById(R.id.proto_money8),
                (CheckBox) v.findViewById(R.id.proto_money9),
                (CheckBox) v.findViewById(R.id.proto_money10),
                (CheckBox) v.findViewById(R.id.proto_money11),
                (CheckBox) v.findViewById(R.id.proto_money12),
                (CheckBox) v.findViewById(R.id.proto_money13),
                
        };
        
        
 	   // m_data_arr stays null until modifyInit runs or an amount is accepted, so a first-time
 	   // dialog opens with nothing checked.
 	   if(m_data_arr != null) {
 		    
 		    for(int j=0; j<m_data_arr.length; j++) {
 		    	
 		    	switch(m_data_arr[j]) {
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
 	   
        
        oDialog.setPositiveButton("확인", 
                new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            	
            	// Both values are cleared first, so every path below must set them again or leave
            	// the stake empty.
            	resultMoney = "";
            	choiceMoney = "";
            	for(int i=0; i<mCheckBoxs.length; i++){
            		if(mCheckBoxs[i].isChecked()){
            			resultMoney += mCheckBoxs[i].getText().toString() + "_";
            		}
            	}
            	
            	if(!resultMoney.equals("")){
            		// Each checked label adds a trailing "_", and split drops the empty last
            		// piece. For example, "1,000_5,000_" gives two labels, which sum to 6000.
            		String[] str_arr = resultMoney.split("_");
            		int result = 0;
            		 for(int i=0; i<str_arr.length; i++){
            			 str_arr[i] = str_arr[i].replace(",", "");
            			 result += Integer.parseInt(str_arr[i]);
            		 }

            		 // Over the cap, m_data_arr and the label are kept, and the stake falls back
            		 // to the digits on the label. For example, "6,000원" gives "6000".
            		 if(result>100000){
     					Toast.makeText(GolfLongListChoice.this, "최대 10만원까지입니다.", Toast.LENGTH_SHORT).show();
     					// The label still shows the amount in effect; "금액선택" has no digits and gives "".
     					resultMoney = select_money1.getText().toString().replaceAll("[^0-9]", "");
     					choiceMoney = resultMoney;
     				 }else{
     					 // The checked labels become the new pre-check set. The button label shows
     					 // the formatted sum, for example "6,000원", and the stake keeps the plain
     					 // digits.
     					 m_data_arr = resultMoney.split("_");
     					select_money1.setText(moneyComma(String.valueOf(result)) + "원");
                    	 resultMoney = "" + result; 
                    	 
                    	 choiceMoney = resultMoney;
     				 }
            	}else{
            		// With nothing checked, the previous amount survives: the button label loses
            		// its commas and its last character ("원"), so "6,000원" gives "6000".
            		if(select_money1.getText().toString().equals("금액선택")){
                		Toast.makeText(GolfLongListChoice.this, "금액을 선택해주세요.", Toast.LENGTH_SHORT).show();
                	}else{
                		resultMoney = select_money1.getText().toString().replaceAll(",", "");
                		resultMoney = resultMoney.substring(0, resultMoney.length()-1);
                		
                		choiceMoney = resultMoney;
                	}
            	}

            	// mMainDialog is the dialog most recently created in onClick, and the isShowing
            	// guard makes this a no-op once it is already closed.
            	setDismiss(mMainDialog);
            }
        });

        oDialog.setNegativeButton("취소", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setDismiss(mMainDialog);
			}
		});

        return oDialog.create();
    }
	
	private void setDismiss(Dialog dialog){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
	
	/**
	 * Parses the digits and groups them by thousands, so "12000" becomes "12,000". Text that is
	 * not an integer throws NumberFormatException.
	 */
	public static String moneyComma(String value){
	    	int money = Integer.parseInt(value);
	    	DecimalFormat priceFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
		    String format = priceFormat.format(money);
	    	return format;
	    }

}
