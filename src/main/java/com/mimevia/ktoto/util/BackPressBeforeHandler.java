/*
 * Asks for confirmation before leaving the current screen for SelectGame. onBackPressed stores the
 * given code and shows a dialog that can't be cancelled. Its confirm button calls moveActivity,
 * which reads that stored code.
 */
package com.mimevia.ktoto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.SelectGame;

/*
 * 게임화면 백버튼 핸들러
 */

public class BackPressBeforeHandler {
	private String actStr;
	private Activity activity;

	public BackPressBeforeHandler(Activity context){
		this.activity = context;
	}

	/**
	 * The value "no" picks the home-button message. Any other value picks the back-button message
	 * and is later sent on as the category.
	 */
	public void onBackPressed(String acs){
		this.actStr = acs;
		String ment;
		if(acs.equals("no")){
			ment = activity.getResources().getString(R.string.homeButtonMsg);
		}else{
			ment = activity.getResources().getString(R.string.beforeButtonMsg);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(ment).setCancelable(false).setPositiveButton("확인",
			new DialogInterface.OnClickListener() {
            			public void onClick(DialogInterface dialog, int id) {
					moveActivity();
				}
		}).setNegativeButton("취소",
			new DialogInterface.OnClickListener() {
            			public void onClick(DialogInterface dialog, int id) {
            			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
  /**
   * Needs actStr to be set by onBackPressed first. For a code other than "no", SelectGame gets it
   * as selectCategory with returnFlag true, and the calling activity is then finished.
   */
  public void moveActivity(){
	Intent moveIntent = new Intent(activity.getApplication(), SelectGame.class);
		String acsS = actStr;
		if(!acsS.equals("no")){
			moveIntent.putExtra("selectCategory",acsS);
			moveIntent.putExtra("returnFlag",true);
		}
		activity.startActivity(moveIntent);
		activity.finish();
	}

}
