/*
 * Lists saved games from the local toto.db database as a cart screen with a custom action bar, a
 * counter and multi-select deletion. onCreate inflates the bar, records itself in the static
 * cart_activity and calls init. init wires the click handlers, loads every row into m_list through
 * openDB, and binds the list through lvRestart. Deleting goes through a confirmation dialog that
 * removes the marked rows and rebuilds the adapter. The home bar and the home layout both start
 * SelectGame and close this screen.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.util.BackPressCloseHandler;

import java.util.ArrayList;

public class ResultCart extends AppCompatActivity implements View.OnClickListener{

    /**
     * Set in onCreate and cleared in onDestroy only if it still points to this instance, so a
     * newer cart screen's reference survives an older one being destroyed.
     */
    public static Activity cart_activity;

    Cursor cartCur;

    private View mCustomView;
    private CustomAdapter m_Adapter;
    private ListView m_ListView;

    private LinearLayout lin_home;
    private TextView bar_home, bar_delete, bar_count, bar_maintxt;
    private BackPressCloseHandler backPressCloseHandler;

    /**
     * Filled once by openDB and replaced during deletion by the list returned from the adapter's
     * remove; its size drives the counter.
     */
    private ArrayList<ResultCartBean> m_list = new ArrayList<ResultCartBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        mCustomView = mInflater.inflate(R.layout.total_custombar, null);
        actionBar.setCustomView(mCustomView);

        bar_maintxt = (TextView)mCustomView.findViewById(R.id.bar_maintxt);
        bar_maintxt.setText(R.string.resultCart_title);

        setContentView(R.layout.activity_result_cart);
        cart_activity = this;

        init();
    }

    /**
     * Reads every row of the toto table and appends one bean per row to m_list. It walks the
     * cursor from the last row back to the first, so the list holds rows in reverse query order.
     * If opening or querying throws, the error is only logged and the list stays unchanged. The
     * cursor and database are closed afterwards whenever they were obtained.
     */
    public void openDB(){
        SQLiteDatabase db = null;
        try{
            db = this.openOrCreateDatabase("toto.db", MODE_PRIVATE, null);
            cartCur = db.rawQuery("SELECT * From toto", null);
        }
        catch (SQLiteException ex){
            Log.d("openDB", ex.toString());
        }

        if(cartCur != null && cartCur.getCount() != 0) {
            cartCur.moveToLast();
            cartCur.getString(cartCur.getColumnIndex("regdate"));
            // regdate: 년-월-일-시(24시간)-분
            String[] asTime = cartCur.getString(cartCur.getColumnIndex("regdate")).split("-");

            ResultCartBean rcb = new ResultCartBean();
            rcb.setYear(asTime[0]);
            rcb.setMonth(asTime[1]);
            rcb.setDay(asTime[2]);
            rcb.setMin(asTime[4]);

            // Converts the 24-hour field to a marker plus a 12-hour value: "09" gives 오전 and "9",
            // "00" gives 오전 and "0", "10" and "11" stay as 오전, "12" becomes 오후 "12", and "15"
            // gives 오후 and "3".
            if(asTime[3].substring(0,1).equals("0")){
                rcb.setTimeType("오전");
                rcb.setHour(asTime[3].substring(asTime[3].length()-1, asTime[3].length()));
            }
            else if(asTime[3].equals("12") || asTime[3].equals("10") || asTime[3].equals("11")){
                rcb.setTimeType(asTime[3].equals("12") ? "오후" : "오전");
                rcb.setHour(asTime[3]);
            }
            else{
                rcb.setTimeType("오후");
                rcb.setHour(String.valueOf(Integer.parseInt(asTime[3])-12));
            }
            rcb.setGameType(cartCur.getString(cartCur.getColumnIndex("game_type")));
            rcb.setSettingMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
            rcb.setSeq(Integer.parseInt(cartCur.getString(cartCur.getColumnIndex("_id"))));

            m_list.add(rcb);

            // Applies the same conversion as for the last row to each earlier row, until
            // moveToPrevious returns false at the first row.
            while(cartCur.moveToPrevious()){
                asTime = cartCur.getString(cartCur.getColumnIndex("regdate")).split("-");

                rcb = new ResultCartBean();
                rcb.setYear(asTime[0]);
                rcb.setMonth(asTime[1]);
                rcb.setDay(asTime[2]);
                rcb.setMin(asTime[4]);

                if(asTime[3].substring(0,1).equals("0")){
                    rcb.setTimeType("오전");
                    rcb.setHour(asTime[3].substring(asTime[3].length()-1, asTime[3].length()));
                }
                else if(asTime[3].equals("12") || asTime[3].equals("10") || asTime[3].equals("11")){
                    rcb.setTimeType(asTime[3].equals("12") ? "오후" : "오전");
                    rcb.setHour(asTime[3]);
                }
                else{
                    rcb.setTimeType("오후");
                    rcb.setHour(String.valueOf(Integer.parseInt(asTime[3])-12));
                }
                rcb.setGameType(cartCur.getString(cartCur.getColumnIndex("game_type")));
                rcb.setSettingMoney(cartCur.getString(cartCur.getColumnIndex("total_money")));
                rcb.setSeq(Integer.parseInt(cartCur.getString(cartCur.getColumnIndex("_id"))));

                m_list.add(rcb);
            }
        }
        if(cartCur != null) {
            cartCur.close();
        }
        if(db != null) {
            db.close();
        }
    }

    public void init()
    {
        bar_home = (TextView)findViewById(R.id.bar_home);
        bar_count = (TextView)findViewById(R.id.bar_count);
        bar_delete = (TextView)findViewById(R.id.bar_delete);
        lin_home = (LinearLayout)findViewById(R.id.lin_home);

        bar_home.setOnClickListener(this);
        lin_home.setOnClickListener(this);
        bar_delete.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);

        openDB();
        lvRestart();
    }

    /**
     * Builds a new adapter over the current m_list on each call instead of refreshing the old one.
     * The counter shows size over 22, for example "3/22" for three rows.
     */
    public void lvRestart()
    {
        m_Adapter = new CustomAdapter(ResultCart.this, m_list);

        m_ListView = (ListView)findViewById(R.id.cart_listview);
        m_ListView.setAdapter(m_Adapter);
        m_ListView.setOnItemClickListener(mItemClickListener);
        bar_count.setText(m_list.size()+"/22");
    }

    public void listDel()
    {
        int iDelCount = 0;

        // With an empty adapter only a toast is shown and no dialog opens.
        if(m_Adapter.getCount() == 0){
            Toast.makeText(this, "삭제할 게임이 없습니다.", Toast.LENGTH_SHORT).show();
        }
        else {
            String[] strDel = m_Adapter.getDelCount();
            // strDel holds one entry per row. A null entry means the row is not marked, so when
            // every entry is null the user is asked to select a game first.
            for (int i = m_Adapter.getCount() - 1; i >= 0; i--) {
                if (strDel[i] == null) {
                    iDelCount++;
                }
            }

            if (iDelCount == strDel.length) {
                Toast.makeText(this, "게임을 선택 후 삭제해주세요.", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
                alertbox.setTitle("목록삭제")
                        .setMessage("선택한 목록을 삭제하시겠습니까?")
                        .setCancelable(false)
                        .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The marks are read again at confirmation time. Rows are removed
                                // from the highest index down, so each removal leaves the indexes
                                // still to be visited unchanged. Only non-null, non-empty marks
                                // are removed, so a mark holding an empty string passes the
                                // selection check yet deletes nothing.
                                String[] strDel = m_Adapter.getDelCount();
                                for (int i = m_Adapter.getCount() - 1; i >= 0; i--) {
                                    if (strDel[i] != null) {
                                        if (!strDel[i].equals("")) {
                                            m_list = m_Adapter.remove(i);
                                            bar_count.setText(m_list.size() + "/22");
                                        }
                                    }
                                }
                                // reset is called on the old adapter, and lvRestart then binds a
                                // fresh adapter over the shortened m_list.
                                m_Adapter.reset();
                                m_Adapter.notifyDataSetChanged();

                                lvRestart();
                            }
                        })
                        .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                alertbox.create().show();
            }
        }
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Toast.makeText(ResultCart.this, "aa", Toast.LENGTH_SHORT).show();

        }
    };

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.lin_home:
                startActivity(new Intent(this,SelectGame.class));
                finish();
                break;

            case R.id.bar_home:
                startActivity(new Intent(this,SelectGame.class));
                finish();
                break;

            case R.id.bar_delete:
                listDel();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to BackPressCloseHandler instead of super.onBackPressed, so this screen
        // does not close itself on back.
        backPressCloseHandler.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if(cart_activity == this) {
            cart_activity = null;
        }
        super.onDestroy();
    }
}
