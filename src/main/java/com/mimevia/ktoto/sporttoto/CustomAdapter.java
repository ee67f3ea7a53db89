/*
 * Shows saved cart entries as list rows built from the protolistview layout: date, time, game
 * type, comma-grouped amount, and a sport icon chosen from the game type text. Each row's checkbox
 * flips a per-position flag in bl and the bean's chkResult, and records the checked position in
 * chkCount, which getDelCount copies out and reset clears. The detail button maps the game type to
 * a result screen via choiceActivity, finishes the cart activity held in ResultCart.cart_activity,
 * then starts that screen. remove deletes a row from toto.db by its sequence number, then from the
 * list.
 */
package com.mimevia.ktoto.sporttoto;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mimevia.ktoto.baseball.BaseballMatchResult;
import com.mimevia.ktoto.baseball.BaseballRankingResult;
import com.mimevia.ktoto.baseball.BaseballSpecialResult;
import com.mimevia.ktoto.baseball.BaseballWin1LossResult;
import com.mimevia.ktoto.basketball.BasketballMatchResult;
import com.mimevia.ktoto.basketball.BasketballSpecialNResult;
import com.mimevia.ktoto.basketball.BasketballSpecialResult;
import com.mimevia.ktoto.basketball.BasketballWin5LossResult;
import com.mimevia.ktoto.golf.GolfLongListResult;
import com.mimevia.ktoto.golf.GolfSpecialResult;
import com.mimevia.ktoto.other.TotoOxResult;
import com.mimevia.ktoto.other.TotoUoResult;
import com.mimevia.ktoto.proto.ProtoLongListResult;
import com.mimevia.ktoto.proto.ProtoWinnerListResult;
import com.mimevia.ktoto.soccer.SoccerLongListResult;
import com.mimevia.ktoto.soccer.SoccerMatchResult;
import com.mimevia.ktoto.soccer.SoccerSpecialResult;
import com.mimevia.ktoto.volleyball.VolleyballMatchResult;
import com.mimevia.ktoto.volleyball.VolleyballSpecialResult;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class CustomAdapter extends BaseAdapter {

    /**
     * The constructor swaps in the caller's list itself, not a copy, so remove also shrinks the
     * caller's list.
     */
    private ArrayList<ResultCartBean> m_List = new ArrayList<>();
    private LayoutInflater inflater = null;
    /**
     * Per position, holds the position as a string while that row is checked, and null or ""
     * otherwise.
     */
    private String[] chkCount;

    //체크박스 이벤트 false값으로 초기화 하는 부분
    private boolean[] bl;

    /**
     * Reassigned on every getView call, so outside getView it refers to the holder of the most
     * recently bound row.
     */
    CustomHolder holder = null;
    private Context context;

    public CustomAdapter(Context context, ArrayList<ResultCartBean> data) {
        inflater = LayoutInflater.from(context);
        m_List = data;
        this.context = context;
        // Both arrays are sized once, from the list size at construction, and are never resized.
        chkCount = new String[data.size()];
        bl = new boolean[m_List.size()];
    }


    @Override
    public int getCount() {
        return m_List.size();
    }


    @Override
    public Object getItem(int position) {
        return m_List.get(position);
    }

    /**
     * Returns a copy, so callers can read the checked positions without altering the adapter's
     * array.
     */
    public String[] getDelCount() {
        return chkCount.clone();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes for later rows once remove shifts them.
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup viewGroup) {

        // Only recycled views get their checkbox set from the bean's chkResult; a freshly inflated
        // row keeps the layout's default state.
        if (converView == null) {
            //view 객체생성, 연결
            converView = inflater.inflate(R.layout.protolistview, null);
            //레이아웃과 멤버변수와
            holder = new CustomHolder();
            holder.m_cart_year = converView.findViewById(R.id.cart_year);
            holder.m_cart_month = converView.findViewById(R.id.cart_month);
            holder.m_cart_date = converView.findViewById(R.id.cart_date);
            holder.m_t_type = converView.findViewById(R.id.t_type);
            holder.m_t_hour = converView.findViewById(R.id.t_hour);
            holder.m_t_min = converView.findViewById(R.id.t_min);
            holder.m_cart_txt = converView.findViewById(R.id.cart_txt);
            holder.m_cart_money = converView.findViewById(R.id.cart_money);
            holder.btn_sportType = converView.findViewById(R.id.btn_sportType);
            holder.m_check = converView.findViewById(R.id.check);
            holder.btn_detailList = converView.findViewById(R.id.btn_detailList);

            converView.setTag(holder);

        } else {
            holder = (CustomHolder) converView.getTag();
            holder.m_check.setChecked(m_List.get(position).isChkResult());
        }
        holder.m_cart_year.setText(m_List.get(position).getYear());
        holder.m_cart_month.setText(m_List.get(position).getMonth());
        holder.m_cart_date.setText(m_List.get(position).getDay());
        holder.m_t_type.setText(m_List.get(position).getTimeType());
        holder.m_t_hour.setText(m_List.get(position).getHour());
        holder.m_t_min.setText(m_List.get(position).getMin());
        holder.m_cart_txt.setText(m_List.get(position).getGameType());
        // moneyComma parses the stored amount as an int, so a non-numeric value throws here while
        // binding.
        holder.m_cart_money.setText(moneyComma(m_List.get(position).getSettingMoney()));
        holder.m_count = m_List.get(position).getSeq();
        // The icon comes from the game type text just set on the row, not from a separate field.
        iconChange(holder.m_cart_txt.getText().toString(), holder.btn_sportType);

        //체크박스 이벤트

        holder.m_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the entry first means each loop below settles on its first iteration.
                // Checking row 2: bl[2] becomes true, chkResult true, chkCount[2] becomes "2", and
                // the method returns at i = 0. Clicking it again: bl[2] becomes false, chkResult
                // false, and chkCount[2] stays null.
                chkCount[position] = null;
                // bl starts all false, independent of the bean's stored chkResult, so the first
                // click on a row always counts as checking it.
                if (bl[position] == false) {
                    bl[position] = true;
                    m_List.get(position).setChkResult(true);
                    for (int i = 0; i < m_List.size(); i++) {
                        if (chkCount[position] == null || chkCount[position].equals("")) {
                            chkCount[position] = String.valueOf(position);
                            return;
                        } else {
                            if (position == i) {
                                m_List.get(position).setChkResult(true);
                            }
                        }
                    }
                } else if (bl[position] == true) {
                    bl[position] = false;
                    m_List.get(position).setChkResult(false);
                    for (int i = 0; i < m_List.size(); i++) {
                        if (chkCount[position] != null) {
                            chkCount[position] = null;
                            return;
                        } else {
                            if (position == i) {
                                m_List.get(position).setChkResult(false);
                            }
                        }
                    }
                }
            }
        });

        holder.btn_detailList.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be read inside the listener from position, because holder may by now belong
                // to another row.
                Intent intent = choiceActivity(m_List.get(position).getGameType());
                choiceActivity(holder.m_cart_txt.getText().toString());
                intent.putExtra("gameSeq", m_List.get(position).getSeq()); //장바구니 시퀀스.
                intent.putExtra("cartFlag", true);
                // A game type containing either "+" or "W" sets both plusFlag and wFlag together.
                if(m_List.get(position).getGameType().contains("+")||m_List.get(position).getGameType().contains("W")){
                    intent.putExtra("plusFlag", true);
                    intent.putExtra("wFlag",true);
                }
                // Finishes the cart screen through its static reference before opening the detail
                // screen; the cast assumes that reference is a ResultCart.
                r_cart = (ResultCart) ResultCart.cart_activity;
                r_cart.finish();
                context.startActivity(intent);
            }
        });

        return converView;
    }


    private ResultCart r_cart;

    /**
     * Tests run in order and the first contains match wins, so a longer name must come before any
     * shorter name it contains. That is why "농구토토 스페셜 N" is checked inside the plain 스페셜 branch.
     * With no match, the result is an Intent with no target class.
     */
    public Intent choiceActivity(String gametype) {
        Intent intent = new Intent();
        if (gametype.contains("프로토 승부식")) {
            //!------------프로토승부식----------------------------!
            intent = new Intent(context, ProtoLongListResult.class);
        } else if (gametype.contains("프로토 기록식")) {
            intent = new Intent(context, ProtoWinnerListResult.class);
        } else if (gametype.contains("축구토토 승무패")) {
            //!------------축구토토 승무패----------------------------!
            intent = new Intent(context, SoccerLongListResult.class);
        } else if (gametype.contains("축구토토 매치")) {
            intent = new Intent(context, SoccerMatchResult.class);
        } else if (gametype.contains("축구토토 스페셜")) {
            intent = new Intent(context, SoccerSpecialResult.class);
        } else if (gametype.contains("야구토토 승1패")) {
            //!------------야구토토승1패----------------------------!
            intent = new Intent(context, BaseballWin1LossResult.class);
        } else if (gametype.contains("야구토토 매치")) {
            intent = new Intent(context, BaseballMatchResult.class);
        } else if (gametype.contains("야구토토 랭킹")) {
            intent = new Intent(context, BaseballRankingResult.class);
        } else if (gametype.contains("야구토토 스페셜")) {
            intent = new Intent(context, BaseballSpecialResult.class);
        } else if (gametype.contains("야구토토 스페셜 +")) {
            intent = new Intent(context, BaseballSpecialResult.class);
        } else if (gametype.contains("농구토토 승5패")) {
            intent = new Intent(context, BasketballWin5LossResult.class);
        } else if (gametype.contains("농구토토 매치")) {
            intent = new Intent(context, BasketballMatchResult.class);
        } else if (gametype.contains("농구토토 W매치")) {
            intent = new Intent(context, BasketballMatchResult.class);
        } else if (gametype.contains("농구토토 스페셜")) {
            intent = new Intent(context, BasketballSpecialResult.class);
            if (gametype.contains("농구토토 스페셜 N")) {
                //N 들어오면 여기 실행됨.
                intent = new Intent(context, BasketballSpecialNResult.class);
            }
        } else if (gametype.contains("농구토토 스페셜 +")) {
            intent = new Intent(context, BasketballSpecialResult.class);
        } else if (gametype.contains("배구토토 매치")) {
            intent = new Intent(context, VolleyballMatchResult.class);
        } else if (gametype.contains("배구토토 스페셜")) {
            intent = new Intent(context, VolleyballSpecialResult.class);
        } else if (gametype.contains("골프토토 승무패")) {
            //!------------골프토토 승무패----------------------------!
            intent = new Intent(context, GolfLongListResult.class);
        } else if (gametype.contains("골프토토 스페셜")) {
            intent = new Intent(context, GolfSpecialResult.class);
        } else if (gametype.contains("토토 OX")) {
            intent = new Intent(context, TotoOxResult.class);
        } else if (gametype.contains("토토 언더오버")) {
            intent = new Intent(context, TotoUoResult.class);
        }
        return intent;
    }

    /**
     * Deletes the database row by the bean's sequence number before dropping it from the list. It
     * returns the same list instance, and the caller still has to refresh the view.
     */
    public ArrayList<ResultCartBean> remove(int position) {

        delDB(m_List.get(position).getSeq());
        m_List.remove(position);
        return m_List;
    }

    /**
     * Sets entries to "" rather than null; the check path treats both alike. It does not touch
     * each bean's chkResult.
     */
    public void reset() {
        for (int i = 0; i < bl.length; i++) {
            bl[i] = false;
            chkCount[i] = "";
        }
    }

    //디비삭제용.
    public void delDB(int _id) {
        // A SQLiteException from opening the database or from the delete is only logged, so a
        // failed delete leaves the row in toto.db without the caller knowing.
        try {
            SQLiteDatabase db = context.openOrCreateDatabase(
                    "toto.db",
                    Context.MODE_PRIVATE,
                    null);
            try {
                // The int id is concatenated straight into the SQL; every row whose _id matches is
                // deleted.
                db.execSQL("delete from toto where _id = " + _id);
            } finally {
                db.close();
            }

        } catch (SQLiteException e) {
            Log.d("delDB", e.toString());
        }
    }

    /**
     * Caches each row's view lookups and is stored as the row view's tag, so recycled views skip
     * findViewById.
     */
    private class CustomHolder {
        TextView m_cart_year, m_cart_month, m_cart_date, m_t_type, m_t_hour, m_t_min, m_cart_txt, m_cart_money;
        Button btn_sportType, btn_detailList;
        CheckBox m_check;
        int m_count;

    }

    //스포츠게임 타입에 따라 아이콘 이미지 변경.
    public void iconChange(String gename, Button btn) {

        // Checked in order against the displayed game type; a name such as "토토 OX" matches none of
        // them and gets the icon_other background.
        if (gename.contains("프로토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_proto));
        } else if (gename.contains("축구토토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_soccer));
        } else if (gename.contains("야구토토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_baseball));
        } else if (gename.contains("농구토토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_baseketball));
        } else if (gename.contains("배구토토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_volleyball));
        } else if (gename.contains("골프토토")) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_golf));
        } else {
            btn.setBackground(context.getResources().getDrawable(R.drawable.icon_other));
        }
    }


    /**
     * Formats an integer string with Korean grouping symbols, for example "1500000" becomes
     * "1,500,000". Input that is not an int, or lies outside int range, throws
     * NumberFormatException.
     */
    public static String moneyComma(String str) {
        int mon = Integer.parseInt(str);
        DecimalFormat df = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.KOREA));
        str = df.format(mon);
        return str;
    }
}
