/*
 * Shows a dimmed, untitled popup that stages an odds message for NFC card emulation and waits for
 * confirmation. On creation it checks the NFC adapter, then sets the OddsStorage status flag to
 * "01" and stores the strMessage intent extra as the odds. The flag goes back to "00" on cancel,
 * back press or destruction, and on an "OK" reply sent under the "register" action, which the
 * receiver accepts only while the activity is resumed.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class PopupNFC extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fresh LayoutParams replaces the window's attributes, dimming whatever is behind the
        // popup to half strength.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        setContentView(R.layout.activity_popup_nfc);
        cancel_btn = (Button)findViewById(R.id.cancel_btn);

        cancel_btn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                OddsStorage.SetIsData(getApplication(), "00");
                finish();
            }
        });

        chkNFC();
        init();
    }

    /** HCE */
    final BroadcastReceiver hceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Only a "register" broadcast whose RECEIVE extra equals "OK" reports success; any
            // other value leaves the popup open with the flag still "01".
            if(intent.getAction().compareTo("register") == 0){
                String extra = intent.getExtras().getString("RECEIVE");
                if (extra.compareTo("OK") == 0) {
                    Toast.makeText(c, "투표권이 정상 발권되었습니다.", Toast.LENGTH_LONG).show();
                    OddsStorage.SetIsData(getApplication(), "00");
                    finish();
                }
            }
        }
    };

    private Button cancel_btn;
    public void chkNFC()
    {
        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);

        // Nothing is done when the device has no NFC adapter or NFC is already on; only a present
        // but disabled adapter triggers the dialog.
        if(mAdapter == null || mAdapter.isEnabled()){

        }

        else{

            // 설정에서 NFC OFF 일시
            AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
            alertbox.setTitle("NFC Connection Error")
                    .setMessage("설정에서 NFC 읽기/쓰기를 ON 해주세요.")
                    .setCancelable(false)
                    .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog cannot be dismissed without pressing the button. SDK
                            // levels above 16 open the NFC settings screen, older ones open the
                            // wireless settings, and the popup closes either way.
                            if (Build.VERSION.SDK_INT > 16) {
                                //NFC 설정창으로 이동
                                startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
                                finish();
                            } else {
                                //무선 네트워크 설정창으로 이동
                                startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
                                finish();
                            }
                        }
                    });
            alertbox.create().show();
        }
    }

    public void init()
    {
        // Runs even while the NFC dialog is showing, so the flag and odds are stored before NFC is
        // turned on. The value logged through GetOdds comes from the cache just set.
        OddsStorage.SetIsData(getApplication(), "01");

        String strMessage = getIntent().getStringExtra("strMessage");
        Log.i("WriteOdds", strMessage);

        OddsStorage.SetOdds(getApplication(), strMessage);
        Log.i("WriteOdds2", OddsStorage.GetOdds(getApplication()));

    }

    /** HCE */
    @Override
    public void onResume(){

        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("register"); // action to listen for
        // Registered in onResume and removed in onPause, so broadcasts are handled only while the
        // popup is in the foreground, and only from senders that hold the app's signature permission.
        registerReceiver(hceReceiver, filter, "com.mimevia.ktoto.sporttoto.permission.REGISTER", null);

    }

    @Override
    public void onPause(){

        super.onPause();

        unregisterReceiver(hceReceiver);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OddsStorage.SetIsData(getApplication(), "00");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        OddsStorage.SetIsData(getApplication(), "00");
        finish();
    }
}
