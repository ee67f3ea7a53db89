package com.mimevia.ktoto.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.testing.Flow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the OX and under/over tests. */
final class Slip {
    private Slip() {}

    /** Taps the buttons named prefix + n, e.g. tap(pick, "btn_ox", 1, 2). */
    static void tap(Activity a, String prefix, int... nums) {
        for (int n : nums) {
            try {
                Flow.click(a, R.id.class.getField(prefix + n).getInt(null));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    static int[] range(int from, int to) {
        int[] r = new int[to - from + 1];
        for (int i = 0; i < r.length; i++) r[i] = from + i;
        return r;
    }

    /** Opens the amount dialog of a picker, ticks the given boxes and confirms. */
    static void amount(Activity pick, int... boxes) {
        Flow.click(pick, R.id.select_money1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int box : boxes) d.findViewById(box).performClick();
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /** Taps 구매요청 and returns the slip sent to PopupNFC, checking that it has n 2-digit hex tokens. */
    static String buy(Activity result, int n) {
        Flow.click(result, R.id.buy_request);
        Intent i = shadowOf(result).getNextStartedActivity();
        assertEquals(PopupNFC.class.getName(), i.getComponent().getClassName());
        String msg = i.getStringExtra("strMessage");
        String[] tokens = msg.split(",", -1);
        assertEquals(msg, n, tokens.length);
        for (String t : tokens) {
            assertEquals(msg, 2, t.length());
            Integer.parseInt(t, 16);
        }
        return msg;
    }

    /** Opens the cart as a user does and taps the detail button of its first row. */
    static Activity reopenFromCart() {
        Activity cart = Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        ListView lv = cart.findViewById(R.id.cart_listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_detailList).performClick();
        return Flow.next(cart);
    }
}
