/*
 * Shows the game selection screen: seven category tabs, each revealing its own panel of game
 * buttons, plus a cart button and a notice line at the top that rotates between two messages.
 * onCreate sets up a custom action bar, then init binds the views, selects tab 1, registers this
 * activity as the click listener for the tabs and buttons, starts the notice rotation and copies
 * the bundled SQLite database into place if needed. When the launching intent carries returnFlag,
 * the tab named by the selectCategory extra is clicked in code. Clicking a game button launches
 * that game's activity and finishes this one. The notice loop runs through mHandler; it is stopped
 * in onPause and restarted in onResume.
 */
package com.mimevia.ktoto.sporttoto;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.baseball.BaseballMatch;
import com.mimevia.ktoto.baseball.BaseballRanking;
import com.mimevia.ktoto.baseball.BaseballSpecial;
import com.mimevia.ktoto.baseball.BaseballWin1Loss;
import com.mimevia.ktoto.basketball.BasketballMatch;
import com.mimevia.ktoto.basketball.BasketballMatchW;
import com.mimevia.ktoto.basketball.BasketballSpecial;
import com.mimevia.ktoto.basketball.BasketballSpecialN;
import com.mimevia.ktoto.basketball.BasketballWin5Loss;
import com.mimevia.ktoto.golf.GolfLongList;
import com.mimevia.ktoto.golf.GolfSpecial;
import com.mimevia.ktoto.other.TotoOX;
import com.mimevia.ktoto.other.TotoUO;
import com.mimevia.ktoto.proto.ProtoLongList;
import com.mimevia.ktoto.proto.ProtoWinnerList;
import com.mimevia.ktoto.soccer.SoccerLongList;
import com.mimevia.ktoto.soccer.SoccerMatch;
import com.mimevia.ktoto.soccer.SoccerSpecial;
import com.mimevia.ktoto.util.BackPressCloseHandler;
import com.mimevia.ktoto.volleyball.VolleyballMatch;
import com.mimevia.ktoto.volleyball.VolleyballSpecial;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The tabs, game buttons and cart button all send their clicks to the single onClick below, which
 * tells them apart by view id.
 */
public class SelectGame extends AppCompatActivity implements View.OnClickListener{
    /**
     * File name passed to getDatabasePath, so the database lives in the app's databases folder;
     * initialize checks and fills that file.
     */
    public static final String DATABASE_NAME = "toto.db"; // Toto DB 생성명
    public static final String PACKAGE_DIR = "/data/data/com.mimevia.ktoto.sporttoto/";
    /**
     * Asset name that initialize opens as the source of the first copy.
     */
    public static final String COPY2DATABASE_NAME = "toto.db"; // Asset에 있는 toto.db정보
    /**
     * Seven category tabs; index i is tab i+1 in change_menu and selectCategory.
     */
    private Button[] select_menu = new Button[7];
    private Button[] proto_btn = new Button[3];
    private Button[] football_btn = new Button[4];
    private Button[] baseball_btn = new Button[5];
    private Button[]  basketball_btn = new Button[6];
    private Button[] volleyball_btn = new Button[2];
    private Button[] golf_btn = new Button[2];
    /**
     * Six separators between the seven tabs: change_menu hides menu_line[k-2] and menu_line[k-1]
     * around tab k, so separator j borders tabs j+1 and j+2.
     */
    private LinearLayout[] menu_line = new LinearLayout[6];
    /**
     * One button panel per tab; only the selected tab's panel is VISIBLE, and the rest are GONE so
     * they take no space.
     */
    private LinearLayout[] menu_lin = new LinearLayout[7];
    private View mCustomView;
    private BackPressCloseHandler backPressCloseHandler;
    /**
     * Index into arAd of the next notice to show; it wraps to 0 after the last entry.
     */
    private int mAIdx = 0;
    private TextSwitcher mSwitcher;
    /**
     * Read from the launching intent in init; when true, onCreate reopens the tab named by the
     * selectCategory extra.
     */
    private boolean returnFlag = false;
    private Button btn_cart,totoOX_btn,totoUnderover_btn;
    private TextView other_txt,bar_maintxt;
    /**
     * Notices cycled by mHandler; an entry can be added with no other change because the wrap uses
     * arAd.length.
     */
    private String[] arAd = {"토토는 청소년(만19세 미만)에게 판매하실 수 없습니다.","토토는 회차당 1인 10만원까지 판매하실 수 있습니다."};

    /**
     * Each message shows the current notice, advances the index and posts the next message 3000 ms
     * later, so one queued message keeps the loop alive and removing it ends the loop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mSwitcher.setText(arAd[mAIdx]);
            // With two entries, index 0 becomes 1 and index 1 becomes 0 (length - 1 is 1), so the
            // two notices alternate.
            mAIdx = mAIdx == (arAd.length - 1) ? 0 : mAIdx + 1;
            mHandler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    /**
     * Called by the TextSwitcher to build the child views it swaps between when its text changes;
     * each view gets the same size, the ygd140.ttf asset font, top-centred gravity and a grey-blue
     * colour.
     */
    ViewSwitcher.ViewFactory mFactory = new ViewSwitcher.ViewFactory() {
        public View makeView() {
            TextView tv = new TextView(SelectGame.this);
            tv.setTextSize(14);
            tv.setTypeface(Typeface.createFromAsset(getAssets(), "ygd140.ttf"));
            tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            tv.setTextColor(Color.argb(255,146,155,173));
            return tv;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_main);

        // The default title and home views are turned off so that only the inflated main_custombar
        // layout shows in the bar.
        final ActionBar bar = getSupportActionBar();
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(false);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayShowHomeEnabled(false);
        mCustomView = LayoutInflater.from(this).inflate(R.layout.main_custombar, null);
        bar.setCustomView(mCustomView);
        // bar_maintxt is looked up in the inflated custom view, not the content view, because it
        // lives in the action bar layout.
        bar_maintxt = (TextView) mCustomView.findViewById(R.id.bar_maintxt);
        // init must run before the returnFlag check, because init is where returnFlag is read from
        // the intent.
        init();

        if(returnFlag){
            selectCategory();
        }

    }

    public void selectCategory(){
        // The extra names a category, and each name maps to a tab index (proto 0 through other 6).
        // performClick runs onClick as a tap would, so the panel switches through change_menu. An
        // unknown name leaves tab 1 selected, as init set it.
        String _selectCategory = getIntent().getStringExtra("selectCategory");
        switch (_selectCategory){
            case "proto":
                select_menu[0].performClick();
                break;
            case "soccer":
                select_menu[1].performClick();
                break;
            case "baseball":
                select_menu[2].performClick();
                break;
            case "basketball":
                select_menu[3].performClick();
                break;
            case "volleyball":
                select_menu[4].performClick();
                break;
            case "golf":
                select_menu[5].performClick();
                break;
            case "other":
                select_menu[6].performClick();
                break;
            default:
                break;
        }
    }

    /**
     * The binding order matters: select_menu, menu_line and menu_lin are filled before
     * change_menu(1) because it touches all three arrays. The switcher's factory is set before
     * adStart so the first notice has views to show in.
     */
    public void init(){
        btn_cart = (Button)findViewById(R.id.btn_cart);
        select_menu[0] = (Button)findViewById(R.id.select_menu1);
        select_menu[1] = (Button)findViewById(R.id.select_menu2);
        select_menu[2] = (Button)findViewById(R.id.select_menu3);
        select_menu[3] = (Button)findViewById(R.id.select_menu4);
        select_menu[4] = (Button)findViewById(R.id.select_menu5);
        select_menu[5] = (Button)findViewById(R.id.select_menu6);
        select_menu[6] = (Button)findViewById(R.id.select_menu7);

        menu_line[0] = (LinearLayout)findViewById(R.id.menu_line1);
        menu_line[1] = (LinearLayout)findViewById(R.id.menu_line2);
        menu_line[2] = (LinearLayout)findViewById(R.id.menu_line3);
        menu_line[3] = (LinearLayout)findViewById(R.id.menu_line4);
        menu_line[4] = (LinearLayout)findViewById(R.id.menu_line5);
        menu_line[5] = (LinearLayout)findViewById(R.id.menu_line6);

        menu_lin[0] = (LinearLayout)findViewById(R.id.menu_lin1);
        menu_lin[1] = (LinearLayout)findViewById(R.id.menu_lin2);
        menu_lin[2] = (LinearLayout)findViewById(R.id.menu_lin3);
        menu_lin[3] = (LinearLayout)findViewById(R.id.menu_lin4);
        menu_lin[4] = (LinearLayout)findViewById(R.id.menu_lin5);
        menu_lin[5] = (LinearLayout)findViewById(R.id.menu_lin6);
        menu_lin[6] = (LinearLayout)findViewById(R.id.menu_lin7);

        // Starts with tab 1 (proto) selected.
        change_menu(1);

        proto_btn[0] = (Button)findViewById(R.id.proto_btn1);
        proto_btn[1] = (Button)findViewById(R.id.proto_btn2);
        proto_btn[2] = (Button)findViewById(R.id.proto_btn3);

        football_btn[0] = (Button)findViewById(R.id.football_btn1);
        football_btn[1] = (Button)findViewById(R.id.football_btn2);
        football_btn[2] = (Button)findViewById(R.id.football_btn3);
        football_btn[3] = (Button)findViewById(R.id.football_btn4);

        baseball_btn[0] = (Button)findViewById(R.id.baseball_btn1);
        baseball_btn[1] = (Button)findViewById(R.id.baseball_btn2);
        baseball_btn[2] = (Button)findViewById(R.id.baseball_btn3);
        baseball_btn[3] = (Button)findViewById(R.id.baseball_btn4);
        baseball_btn[4] = (Button)findViewById(R.id.baseball_btn5);

        basketball_btn[0] = (Button)findViewById(R.id.basketball_btn1);
        basketball_btn[1] = (Button)findViewById(R.id.basketball_btn2);
        basketball_btn[2] = (Button)findViewById(R.id.basketball_btn3);
        basketball_btn[3] = (Button)findViewById(R.id.basketball_btn4);
        basketball_btn[4] = (Button)findViewById(R.id.basketball_btn5);
        basketball_btn[5] = (Button)findViewById(R.id.basketball_btn6);

        volleyball_btn[0] = (Button)findViewById(R.id.volleyball_btn1);
        volleyball_btn[1] = (Button)findViewById(R.id.volleyball_btn2);

        golf_btn[0] = (Button)findViewById(R.id.golf_btn1);
        golf_btn[1] = (Button)findViewById(R.id.golf_btn2);

        totoUnderover_btn = (Button)findViewById(R.id.totoUnderover_btn);
        totoOX_btn = (Button)findViewById(R.id.totoOX_btn);
        //광고 textSwitcher
        mSwitcher = (TextSwitcher) findViewById(R.id.switcher);
        mSwitcher.setFactory(mFactory);

        btn_cart.setOnClickListener(this);
        // Each tab button gets this activity as its listener; onClick picks the action from the
        // view id.
        for(int i=0; i<select_menu.length; i++){
            select_menu[i].setOnClickListener(this);
        }
        proto_btn[0].setOnClickListener(this);
        proto_btn[1].setOnClickListener(this);
        proto_btn[2].setOnClickListener(this);
        football_btn[0].setOnClickListener(this);
        football_btn[1].setOnClickListener(this);
        football_btn[2].setOnClickListener(this);
        football_btn[3].setOnClickListener(this);
        baseball_btn[0].setOnClickListener(this);
        baseball_btn[1].setOnClickListener(this);
        baseball_btn[2].setOnClickListener(this);
        baseball_btn[3].setOnClickListener(this);
        baseball_btn[4].setOnClickListener(this);
        basketball_btn[0].setOnClickListener(this);
        basketball_btn[1].setOnClickListener(this);
        basketball_btn[2].setOnClickListener(this);
        basketball_btn[3].setOnClickListener(this);
        basketball_btn[4].setOnClickListener(this);
        basketball_btn[5].setOnClickListener(this);
        volleyball_btn[0].setOnClickListener(this);
        volleyball_btn[1].setOnClickListener(this);
        golf_btn[0].setOnClickListener(this);
        golf_btn[1].setOnClickListener(this);
        totoOX_btn.setOnClickListener(this);
        totoUnderover_btn.setOnClickListener(this);

        backPressCloseHandler = new BackPressCloseHandler(this);

        // The first message is posted now but handled later from the main thread's queue, not
        // inside this call.
        adStart();
        returnFlag = getIntent().getBooleanExtra("returnFlag",false);

        backPressCloseHandler = new BackPressCloseHandler(this);

        // Passes the application context for the database copy.
        initialize(getApplication());

    }

    /**
     * Posts message 0 with no delay, which begins the self-repeating loop in mHandler.
     */
    public void adStart() {
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Removes any queued message 0, which breaks the loop because each message schedules the next
     * one only when it is handled.
     */
    public void adStop() {
        mHandler.removeMessages(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the notice rotation while the screen is not in the foreground.
        adStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rotation is restarted here, after any pause. Any pending message is removed first so
        // only one loop runs.
        adStop();
        adStart();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    /**
     * Selects tab num (1 to 7). The selected tab gets the main_tiles background, its panel is
     * shown and the separators on both sides are hidden; every other tab gets the flat #02506d
     * colour and its panel is GONE. Example: num 3 hides menu_line[1] and menu_line[2] and shows
     * menu_lin[2]. Edge tabs hide one separator: 1 hides menu_line[0] and 7 hides menu_line[5]. A
     * num outside 1..7 leaves no tab selected and every panel GONE.
     */
    public void change_menu(int num){
        // All separators are shown first so that those hidden by the previous selection come back.
        menu_line[0].setVisibility(View.VISIBLE);
        menu_line[1].setVisibility(View.VISIBLE);
        menu_line[2].setVisibility(View.VISIBLE);
        menu_line[3].setVisibility(View.VISIBLE);
        menu_line[4].setVisibility(View.VISIBLE);
        menu_line[5].setVisibility(View.VISIBLE);
        // The loop index is 1-based to match num, and the arrays are indexed at i-1.
        for(int i=1; i<8; i++){

            if( i == num ){
                switch(i){
                    case 1:
                        select_menu[0].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[0].setVisibility(View.INVISIBLE);
                        menu_lin[0].setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        select_menu[1].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[0].setVisibility(View.INVISIBLE);
                        menu_line[1].setVisibility(View.INVISIBLE);
                        menu_lin[1].setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        select_menu[2].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[1].setVisibility(View.INVISIBLE);
                        menu_line[2].setVisibility(View.INVISIBLE);
                        menu_lin[2].setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        select_menu[3].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[2].setVisibility(View.INVISIBLE);
                        menu_line[3].setVisibility(View.INVISIBLE);
                        menu_lin[3].setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        select_menu[4].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[3].setVisibility(View.INVISIBLE);
                        menu_line[4].setVisibility(View.INVISIBLE);
                        menu_lin[4].setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        select_menu[5].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[4].setVisibility(View.INVISIBLE);
                        menu_line[5].setVisibility(View.INVISIBLE);
                        menu_lin[5].setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        select_menu[6].setBackgroundResource(R.drawable.main_tiles);
                        menu_line[5].setVisibility(View.INVISIBLE);
                        menu_lin[6].setVisibility(View.VISIBLE);
                        break;
                }
            }else{
                switch(i){
                    case 1:
                        select_menu[0].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[0].setVisibility(View.GONE);
                        break;
                    case 2:
                        select_menu[1].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[1].setVisibility(View.GONE);
                        break;
                    case 3:
                        select_menu[2].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[2].setVisibility(View.GONE);
                        break;
                    case 4:
                        select_menu[3].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[3].setVisibility(View.GONE);
                        break;
                    case 5:
                        select_menu[4].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[4].setVisibility(View.GONE);
                        break;
                    case 6:
                        select_menu[5].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[5].setVisibility(View.GONE);
                        break;
                    case 7:
                        select_menu[6].setBackgroundColor(Color.parseColor("#02506d"));
                        menu_lin[6].setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_cart:
                Intent intent = new Intent(SelectGame.this,ResultCart.class);

                startActivity(intent);
                finish();
                break;
            case R.id.proto_btn1:
                startActivity(new Intent(SelectGame.this, ProtoLongList.class));
                // adStop drops the pending notice message now, before onPause would also remove
                // it.
                adStop();
                finish();
                break;
            case R.id.proto_btn2:
                startActivity(new Intent(SelectGame.this,ProtoWinnerList.class));
                adStop();
                finish();
                break;
            case R.id.football_btn1:
                startActivity(new Intent(SelectGame.this,SoccerLongList.class));
                adStop();
                finish();
                break;
            case R.id.football_btn2:
                startActivity(new Intent(SelectGame.this,SoccerMatch.class));
                adStop();
                finish();
                break;
            case R.id.football_btn3:
                startActivity(new Intent(SelectGame.this,SoccerSpecial.class));
                adStop();
                finish();
                break;
            case R.id.football_btn4:
                // Opens the same activity as football_btn3 but with plusFlag set to true, while
                // that button sends no extra; baseball_btn5 and basketball_btn5 follow the same
                // pattern.
                startActivity(new Intent(SelectGame.this,SoccerSpecial.class).putExtra("plusFlag",true));
                adStop();
                finish();
                break;
            case R.id.baseball_btn1:
                startActivity(new Intent(SelectGame.this,BaseballWin1Loss.class));
                adStop();
                finish();
                break;
            case R.id.baseball_btn2:
                startActivity(new Intent(SelectGame.this,BaseballMatch.class));
                adStop();
                finish();
                break;
            case R.id.baseball_btn3:
                startActivity(new Intent(SelectGame.this,BaseballRanking.class));
                adStop();
                finish();
                break;
            case R.id.baseball_btn4:
                startActivity(new Intent(SelectGame.this,BaseballSpecial.class));
                adStop();
                finish();
                break;
            case R.id.baseball_btn5:
                startActivity(new Intent(SelectGame.this,BaseballSpecial.class).putExtra("plusFlag",true));
                adStop();
                finish();
                break;
            case R.id.basketball_btn1:
                startActivity(new Intent(SelectGame.this,BasketballWin5Loss.class));
                adStop();
                finish();
                break;
            case R.id.basketball_btn2:
                startActivity(new Intent(SelectGame.this,BasketballMatch.class));
                adStop();
                finish();
                break;
            case R.id.basketball_btn3:
                startActivity(new Intent(SelectGame.this,BasketballMatchW.class));
                adStop();
                finish();
                break;
            case R.id.basketball_btn4:
                startActivity(new Intent(SelectGame.this,BasketballSpecial.class));
                adStop();
                finish();
                break;
            case R.id.basketball_btn5:
                startActivity(new Intent(SelectGame.this,BasketballSpecial.class).putExtra("plusFlag",true));
                adStop();
                finish();
                break;
            case R.id.basketball_btn6:
                startActivity(new Intent(SelectGame.this,BasketballSpecialN.class));
                adStop();
                finish();
                break;
            case R.id.volleyball_btn1:
                startActivity(new Intent(SelectGame.this,VolleyballMatch.class));
                adStop();
                finish();
                break;
            case R.id.volleyball_btn2:
                startActivity(new Intent(SelectGame.this,VolleyballSpecial.class));
                adStop();
                finish();
                break;
            case R.id.golf_btn1:
                startActivity(new Intent(SelectGame.this,GolfSpecial.class));
                adStop();
                finish();
                break;
            case R.id.golf_btn2:
                startActivity(new Intent(SelectGame.this,GolfLongList.class));
                adStop();
                finish();
                break;
            case R.id.select_menu1:
                // change_menu then sets every panel again, so its result decides the final
                // visibility.
                menu_lin[0].setVisibility(View.VISIBLE);
                menu_lin[1].setVisibility(View.GONE);
                change_menu(1);
                break;
            case R.id.select_menu2:
                menu_lin[0].setVisibility(View.GONE);
                menu_lin[1].setVisibility(View.VISIBLE);
                change_menu(2);
                break;
            case R.id.select_menu3:
                change_menu(3);
                break;
            case R.id.select_menu4:
                change_menu(4);
                break;
            case R.id.select_menu5:
                change_menu(5);
                break;
            case R.id.select_menu6:
                change_menu(6);
                break;
            case R.id.select_menu7:
                change_menu(7);
                break;
            case R.id.totoOX_btn:
                startActivity(new Intent(SelectGame.this,TotoOX.class));
                adStop();
                finish();
                break;
            case R.id.totoUnderover_btn:
                startActivity(new Intent(SelectGame.this,TotoUO.class));
                adStop();
                finish();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back presses are delegated to the BackPressCloseHandler created in init with this
        // activity.
        backPressCloseHandler.onBackPressed();
    }

    // SQLite 데이터 베이스 초기화
    public static void initialize(Context context) {
        // Copies the bundled toto.db asset to the app's database path only when that file is
        // missing or empty (File.length returns 0 for a missing file), so an existing database is
        // kept. The parent databases folder is created first because FileOutputStream cannot
        // create missing directories.
        File file = context.getDatabasePath(DATABASE_NAME).getParentFile();
        file.mkdirs(); // 해당 경로에 databases 폴더 생성

        File files = context.getDatabasePath(DATABASE_NAME);
        // Example: on first launch there is no file, so the length is 0 and the copy runs; later
        // launches see a non-zero length and skip it.
        if(files.length() <= 0) {
            AssetManager assetManager = context.getResources().getAssets();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // 위에서 선언한 db명으로된 파일을 asset로 부터 읽어옴
                is = assetManager.open(COPY2DATABASE_NAME, AssetManager.ACCESS_BUFFER);
                // The buffer is sized from available() and filled by repeated read() calls, so the
                // copy depends on the asset stream reporting its full length.
                long filesize = is.available();

                // db파일 사이즈만큼 byte형 배열 생성
                byte[] tempdata = new byte[(int) filesize];
                int off = 0;
                int n;
                // Loops because one read may return fewer bytes than asked; it stops when the
                // buffer is full or read returns -1 or 0. Example: 10 bytes arriving as 6 then 4
                // give off 6, then off 10, and the loop ends.
                while (off < tempdata.length && (n = is.read(tempdata, off, tempdata.length - off)) > 0) {
                    off += n;
                }

                // createNewFile returns false if the file already exists as an empty file; the
                // stream below opens and truncates it either way.
                files.createNewFile(); // 바이트 배열로 읽어온 db파일을 생성된 경로에 다시 복사
                fos = new FileOutputStream(files);
                // Any IOException above is only logged; if the file is left empty, the length
                // check runs the copy again on the next call.
                fos.write(tempdata); // 파일 쓰기
            } catch (IOException e) {
                // dbName명의 db파일이 없음
                Log.d("initialize", e.toString());
            } finally {
                // Each stream is closed separately and close errors are ignored, so a failure
                // closing one still lets the other close.
                if (is != null) try { is.close(); } catch (IOException e) { }
                if (fos != null) try { fos.close(); } catch (IOException e) { }
            }

        }

    }
}
