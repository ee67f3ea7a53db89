/*
 * Shows a full-screen splash that copies the bundled database asset over the app's database file,
 * shows the version name, and after a short delay opens SelectGame. onCreate does the copy before
 * it schedules the switch through mHandler. adStart posts a first message, which raises m_count
 * from 0 to 1 and posts itself again 2000 ms later. The second message finds m_count equal to 1
 * and calls changeActivity, so the splash stays up for about two seconds.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SplashScreen extends Activity{
	// 데이터베이스를 SDcard에 만들지 않고 앱 내부에 만들때 사용하는 것
	public static final String PACKAGE_DIR = "/data/data/com.mimevia.ktoto.sporttoto/";
	/**
	 * Name of the database file created under the app's database directory; COPY2DATABASE_NAME is
	 * the asset it is filled from.
	 */
	public static final String DATABASE_NAME = "uskey.db";
	public static final String COPY2DATABASE_NAME = "uskey.db";

    	TextView ver_txt;
	// Handler로 화면 전환 예약
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(m_count==1)	{
				changeActivity();
				return;
			}

			m_count++; // 2초마다 증가
			mHandler.sendEmptyMessageDelayed(0, 2000); // 2초 후 다시 실행
		}
	};
	int m_count;
	private TextView sub_ment;
	
  	@Override
    	protected void onCreate(Bundle savedInstanceState) {
        	super.onCreate(savedInstanceState);
             
        	Window win = getWindow();
        	// requestFeature has to run before setContentView or the platform rejects it; the
        	// flags then hide the status bar.
        	win.requestFeature(Window.FEATURE_NO_TITLE);
        	win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splashscreen);

		// DB복사 메서드
		initialize(this);	

		adStart();

		Log.d("sdwqr",String.valueOf(100));


        	ver_txt = findViewById(R.id.ver_txt);
		ver_txt.setText("ver "+getAppVersion(this));
  	}
   
   	public static String getAppVersion(Context context){
        	String versionName="";
		
        	try {
            		// ---get the package info---
            		PackageManager pm = context.getPackageManager();
            		// Flags 0 asks for the basic package info only. If the package is not found,
            		// versionName stays empty and the label reads "ver ".
            		PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            		versionName = pi.versionName;
        	} catch (PackageManager.NameNotFoundException e) {
            		versionName="";
        	}
        	return versionName;
  	}

  	// Handler방식
  	public void changeActivity() {
		startActivity(new Intent(this, SelectGame.class));
		// Finishing removes the splash from the back stack, so pressing back on SelectGame does
		// not return here.
		finish();
  	}

	// DB복사 메서드
  	public static void initialize(Context context) {
        	File folder = context.getDatabasePath(DATABASE_NAME).getParentFile();
 
        	folder.mkdirs(); // databases 폴더 생성
 
        	File outfile = context.getDatabasePath(DATABASE_NAME);
		// Once the delete succeeds the file length is 0, so the copy below replaces the database
		// on every launch.
		outfile.delete();
 
        	if (outfile.length() <= 0) {
            		AssetManager assetManager = context.getResources().getAssets();
            		InputStream is = null;
            		FileOutputStream fos = null;
            		try {
				// 에셋 파일 열기
                		is = assetManager.open(COPY2DATABASE_NAME,
                        	AssetManager.ACCESS_BUFFER);
                  
                		// The buffer is sized from available(), filled by one read and written in
                		// one call. Any IOException is only logged and the splash carries on.
                		long size = is.available();
                		byte[] buffer = new byte[(int) size];// file size만큼의 바이트어레이 생성
 
                		is.read(buffer);
 
                		outfile.createNewFile();
 
               	 	fos = new FileOutputStream(outfile);
                		fos.write(buffer);
            		} 
			catch (IOException e) {
                    		Log.d("initialize", e.toString());
            		} finally {
                		try { if( is != null ) is.close(); } catch (IOException ex) {}
                		try { if( fos != null ) fos.close(); } catch (IOException ex) {}
            		}
        	}
  	}
	
  	public void adStart(){
   		mHandler.sendEmptyMessage(0);
	}
  
  	@Override
  	public void onBackPressed(){

  	}
}
