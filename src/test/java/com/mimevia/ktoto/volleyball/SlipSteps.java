package com.mimevia.ktoto.volleyball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps that the volleyball and golf slip tests share: taps, the amount dialog, 구매요청 and the cart. */
public final class SlipSteps {
    private SlipSteps() {}

    public static void tap(Activity a, int... ids) {
        for (int id : ids) Flow.click(a, id);
    }

    /** Opens the picker's amount dialog, ticks the given proto_money boxes and presses 확인. */
    public static void amount(Activity picker, int... boxes) {
        Flow.click(picker, R.id.select_money1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int box : boxes) d.findViewById(box).performClick();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.idle();
    }

    /** Taps 구매요청 and gives the slip that PopupNFC is started with; every token must be hex. */
    public static String buy(Activity result) {
        Flow.click(result, R.id.buy_request);
        Intent nfc = shadowOf(result).getNextStartedActivity();
        assertEquals(PopupNFC.class.getName(), nfc.getComponent().getClassName());
        String msg = nfc.getStringExtra("strMessage");
        for (String token : msg.split(",", -1)) Integer.parseInt(token, 16);
        return msg;
    }

    /** 장바구니 saves the slip under {@code game}; the slip is then reopened from ResultCart's detail button. */
    public static Activity saveAndReopen(Activity result, String game) {
        Flow.click(result, R.id.bar_cart);
        assertEquals("장바구니에 게임이 담겼습니다.", Flow.toast());
        Cursor row = Flow.cart();
        assertTrue(row.moveToLast());
        assertEquals(game, row.getString(row.getColumnIndex("game_type")));
        row.close();
        Flow.click(result, R.id.bar_cart);
        Activity cart = Flow.next(result);
        ListView lv = cart.findViewById(R.id.cart_listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_detailList).performClick();
        return Flow.next(cart);
    }
}
