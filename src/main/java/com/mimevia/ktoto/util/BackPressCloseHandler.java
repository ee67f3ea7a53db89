/*
 * Shows a quit dialog for an activity that can't be cancelled. Confirming finishes the activity
 * and ends the whole process with System.exit(0); cancel only closes the dialog.
 */
package com.mimevia.ktoto.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mimevia.ktoto.sporttoto.R;

/*
 * 엑티비티 백버튼 핸들러
 */

public class BackPressCloseHandler {

  	private Activity activity;
    
  	public BackPressCloseHandler(Activity context) {
     		this.activity = context;
  	}

  	public void onBackPressed() {
     		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
     		// setCancelable(false) means only the two buttons close the dialog, not the back key
     		// or a tap outside it.
     		builder.setMessage(activity.getResources().getString(R.string.backButtonMsg)).setCancelable(false).setPositiveButton("확인",
        			new DialogInterface.OnClickListener() {
			    		public void onClick(DialogInterface dialog, int id) {
              		        			activity.finish();
						System.exit(0);
           		 		}
       		 	}).setNegativeButton("취소",
       				new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog, int id) {
                 
        				}
        	});
     		AlertDialog dialog = builder.create();
		dialog.show();
  	}
}
