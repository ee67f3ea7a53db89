/*
 * Checks the shell around the games: the splash screen, the menu with its tabs, buttons, rotating
 * notice and back dialog, and the cart list. Cart tests open the menu first so toto.db exists
 * before save inserts rows straight into its toto table. They then open ResultCart and read its
 * rows through the list adapter. Every menu button is tried on a fresh menu, since a click
 * finishes the menu it came from.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.mimevia.ktoto.baseball.BaseballSpecialResult;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's shell: splash, game menu and cart. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void splashShowsVersionCopiesKeyAndOpensMenu() {
        // Setup shows the version and copies a non-empty uskey.db into the database folder. The
        // menu starts only after two seconds of main-looper time, and the splash finishes at that
        // point.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("ver 1.0.19", Flow.text(splash, R.id.ver_txt));
        assertTrue(splash.getDatabasePath("uskey.db").length() > 0);
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(SelectGame.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void menuTabsShowTheirOwnSubMenuAndReturnToACategory() {
        SelectGame menu = Flow.menu();
        assertTrue(menu.getDatabasePath("toto.db").length() > 0);
        // The first sub-menu shows on open. Tapping the fourth tab leaves only index 3 of the
        // seven shown.
        assertTrue(Flow.shown(menu, R.id.menu_lin1));
        Flow.click(menu, R.id.select_menu4);
        int[] subMenus = {R.id.menu_lin1, R.id.menu_lin2, R.id.menu_lin3, R.id.menu_lin4, R.id.menu_lin5, R.id.menu_lin6, R.id.menu_lin7};
        for (int i = 0; i < subMenus.length; i++) assertEquals(i == 3, Flow.shown(menu, subMenus[i]));

        // Returning with the golf category and returnFlag set opens directly on the sixth
        // sub-menu, index 5.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), SelectGame.class)
                .putExtra("selectCategory", "golf").putExtra("returnFlag", true);
        SelectGame returned = Robolectric.buildActivity(SelectGame.class, back).setup().get();
        for (int i = 0; i < subMenus.length; i++) assertEquals(i == 5, Flow.shown(returned, subMenus[i]));
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        Object[][] buttons = {
                {R.id.proto_btn1, "proto.ProtoLongList", false}, {R.id.proto_btn2, "proto.ProtoWinnerList", false},
                {R.id.football_btn1, "soccer.SoccerLongList", false}, {R.id.football_btn2, "soccer.SoccerMatch", false},
                {R.id.football_btn3, "soccer.SoccerSpecial", false}, {R.id.football_btn4, "soccer.SoccerSpecial", true},
                {R.id.baseball_btn1, "baseball.BaseballWin1Loss", false}, {R.id.baseball_btn2, "baseball.BaseballMatch", false},
                {R.id.baseball_btn3, "baseball.BaseballRanking", false}, {R.id.baseball_btn4, "baseball.BaseballSpecial", false},
                {R.id.baseball_btn5, "baseball.BaseballSpecial", true},
                {R.id.basketball_btn1, "basketball.BasketballWin5Loss", false}, {R.id.basketball_btn2, "basketball.BasketballMatch", false},
                {R.id.basketball_btn3, "basketball.BasketballMatchW", false}, {R.id.basketball_btn4, "basketball.BasketballSpecial", false},
                {R.id.basketball_btn5, "basketball.BasketballSpecial", true}, {R.id.basketball_btn6, "basketball.BasketballSpecialN", false},
                {R.id.volleyball_btn1, "volleyball.VolleyballMatch", false}, {R.id.volleyball_btn2, "volleyball.VolleyballSpecial", false},
                {R.id.golf_btn1, "golf.GolfSpecial", false}, {R.id.golf_btn2, "golf.GolfLongList", false},
                {R.id.totoOX_btn, "other.TotoOX", false}, {R.id.totoUnderover_btn, "other.TotoUO", false},
                {R.id.btn_cart, "sporttoto.ResultCart", false}};
        // Each row gives a button, the expected activity name under the package prefix, and the
        // plusFlag expected on its intent. football_btn4, baseball_btn5 and basketball_btn5 open
        // the same class as the row before them, but with plusFlag true.
        for (Object[] b : buttons) {
            SelectGame menu = Flow.menu();
            menu.findViewById((Integer) b[0]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals("com.mimevia.ktoto." + b[1], started.getComponent().getClassName());
            // The activity name is the assertion message, so a failing row names itself.
            assertEquals(b[1].toString(), b[2], started.getBooleanExtra("plusFlag", false));
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void noticeRotatesAndBackAsksBeforeClosing() {
        SelectGame menu = Flow.menu();
        // The first notice shows once the looper idles. Three seconds later the limit notice may
        // sit on either of the switcher's two children, so both are read.
        Flow.idle();
        TextSwitcher switcher = menu.findViewById(R.id.switcher);
        assertEquals("토토는 청소년(만19세 미만)에게 판매하실 수 없습니다.", ((TextView) switcher.getCurrentView()).getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        String shown = ((TextView) switcher.getChildAt(0)).getText() + "|" + ((TextView) switcher.getChildAt(1)).getText();
        assertTrue(shown, shown.contains("토토는 회차당 1인 10만원까지 판매하실 수 있습니다."));

        // Back asks through a dialog with backButtonMsg, and the negative button leaves the menu
        // open.
        menu.onBackPressed();
        assertEquals(menu.getString(R.string.backButtonMsg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Flow.dialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
    }

    /**
     * Writes a cart row directly with an empty type_result. regdate ends in dash-separated hour
     * and minute fields, which the cart shows as 오전 or 오후 with an hour.
     */
    private static void save(String game, String money, String regdate) {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("toto.db", 0, null);
        ContentValues row = new ContentValues();
        row.put("game_type", game);
        row.put("total_money", money);
        row.put("regdate", regdate);
        row.put("type_result", "");
        db.insert("toto", null, row);
    }

    /**
     * Each call asks the adapter for a new row view without a view to reuse, so clicks go to that
     * view's own listeners.
     */
    private static View row(ResultCart cart, int position) {
        ListView lv = cart.findViewById(R.id.cart_listview);
        return lv.getAdapter().getView(position, null, lv);
    }

    @Test
    public void cartListsRowsNewestFirstAndDeletesCheckedOnes() {
        Flow.menu();
        save("프로토 승부식", "5000", "2026-12-17-09-05");
        save("야구토토 스페셜+", "12000", "2026-12-17-12-30");
        ResultCart cart = (ResultCart) Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        // bar_count shows the number of saved rows before the slash.
        assertEquals("2/22", Flow.text(cart, R.id.bar_count));

        // The row with the later regdate comes first. Hour 12 reads 오후 12 and hour 09 reads 오전 9,
        // the money gains a comma, and the icon follows the game type.
        View newest = row(cart, 0);
        assertEquals("야구토토 스페셜+", ((TextView) newest.findViewById(R.id.cart_txt)).getText().toString());
        assertEquals("오후", ((TextView) newest.findViewById(R.id.t_type)).getText().toString());
        assertEquals("12", ((TextView) newest.findViewById(R.id.t_hour)).getText().toString());
        assertEquals("12,000", ((TextView) newest.findViewById(R.id.cart_money)).getText().toString());
        assertEquals(R.drawable.icon_baseball, shadowOf(newest.findViewById(R.id.btn_sportType).getBackground()).getCreatedFromResId());
        View older = row(cart, 1);
        assertEquals("오전", ((TextView) older.findViewById(R.id.t_type)).getText().toString());
        assertEquals("9", ((TextView) older.findViewById(R.id.t_hour)).getText().toString());
        assertEquals(R.drawable.icon_proto, shadowOf(older.findViewById(R.id.btn_sportType).getBackground()).getCreatedFromResId());

        // Delete with nothing checked only toasts. After the older row is checked and the dialog
        // confirmed, one row is left both on screen and in the table.
        Flow.click(cart, R.id.bar_delete);
        assertEquals("게임을 선택 후 삭제해주세요.", Flow.toast());
        older.findViewById(R.id.check).performClick();
        Flow.click(cart, R.id.bar_delete);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("1/22", Flow.text(cart, R.id.bar_count));
        Cursor rows = Flow.cart();
        assertEquals(1, rows.getCount());
        rows.close();

        // Once the last row is deleted, delete reports that no game is left to delete.
        row(cart, 0).findViewById(R.id.check).performClick();
        Flow.click(cart, R.id.bar_delete);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Flow.click(cart, R.id.bar_delete);
        assertEquals("삭제할 게임이 없습니다.", Flow.toast());
    }

    @Test
    public void cartDetailReopensTheSavingScreen() {
        Flow.menu();
        save("야구토토 스페셜+", "12000", "2026-12-17-14-30");
        ResultCart cart = (ResultCart) Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        // The detail button starts the result screen for this game type and closes the cart. It
        // passes sequence 1 for the only saved row, cartFlag, and plusFlag true for this 스페셜+ row.
        row(cart, 0).findViewById(R.id.btn_detailList).performClick();
        Intent detail = shadowOf(cart).getNextStartedActivity();
        assertEquals(BaseballSpecialResult.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("gameSeq", 0));
        assertTrue(detail.getBooleanExtra("cartFlag", false));
        assertTrue(detail.getBooleanExtra("plusFlag", false));
        assertTrue(cart.isFinishing());
    }
}
