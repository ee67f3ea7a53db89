package com.mimevia.ktoto.soccer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.testing.Flow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps the soccer tests share: taps by id name, the amount dialog, the buy request and the cart. */
final class Steps {
    private Steps() {}

    static int id(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    static void tap(Activity a, String... names) {
        for (String n : names) Flow.click(a, id(n));
    }

    /** Opens the amount dialog from select_money1, taps the given boxes (ticking or unticking) and presses 확인. */
    static void amount(Activity picker, int... boxes) {
        Flow.click(picker, R.id.select_money1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        for (int b : boxes) d.findViewById(b).performClick();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.idle();
    }

    /** 구매요청 starts PopupNFC with a message of 2-digit hex tokens. */
    static void buyRequest(Activity result) {
        Flow.click(result, R.id.buy_request);
        Intent i = shadowOf(result).getNextStartedActivity();
        assertEquals(PopupNFC.class.getName(), i.getComponent().getClassName());
        for (String t : i.getStringExtra("strMessage").split(",")) {
            assertEquals(t, 2, t.length());
            Integer.parseInt(t, 16);
        }
    }

    /** The game type of the only cart row. */
    static String savedType() {
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        String type = c.getString(c.getColumnIndex("game_type"));
        c.close();
        return type;
    }

    /** Opens the cart as a user does and taps the first row's detail button. */
    static Activity reopenFromCart() {
        Activity cart = Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        ListView lv = cart.findViewById(R.id.cart_listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_detailList).performClick();
        return Flow.next(cart);
    }
}
