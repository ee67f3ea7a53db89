package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.testing.Flow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the basketball tests: amount dialog, cart, buy request. */
final class Slip {
    private Slip() {}

    /** Ticks the given amount boxes on the amount dialog shown last and confirms it. */
    static void amount(int... boxIds) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int id : boxIds) {
            d.findViewById(id).performClick();
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.idle();
    }

    /** Taps the given views of a picker in order. */
    static void tap(Activity a, int... ids) {
        for (int id : ids) {
            Flow.click(a, id);
        }
    }

    static String title(Activity a) {
        return ((TextView) ((AppCompatActivity) a).getSupportActionBar().getCustomView()
                .findViewById(R.id.bar_maintxt)).getText().toString();
    }

    /** Saves with 장바구니 and checks the row's game type and total. */
    static void saved(Activity result, String gameType, String total) {
        Flow.click(result, R.id.bar_cart);
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(gameType, c.getString(1));
        assertEquals(total, c.getString(2));
        c.close();
    }

    /** Opens the cart and the first row's detail, as a user does. */
    static Activity reopen() {
        Activity cart = Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        ListView lv = cart.findViewById(R.id.cart_listview);
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_detailList).performClick();
        return Flow.next(cart);
    }

    /** Taps 구매요청: PopupNFC is asked for with a slip of hex tokens, which is returned. */
    static String[] buy(Activity result) {
        Flow.click(result, R.id.buy_request);
        Intent i = shadowOf(result).getNextStartedActivity();
        assertEquals(PopupNFC.class.getName(), i.getComponent().getClassName());
        String[] tokens = i.getStringExtra("strMessage").split(",");
        for (String t : tokens) {
            assertTrue(t, t.length() == 2);
            Integer.parseInt(t, 16);
        }
        return tokens;
    }
}
