package com.mimevia.ktoto.baseball;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.CheckBox;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Steps shared by the baseball tests: taps by id name, the amount dialog by label, saving and 수정. */
final class Slips {
    private Slips() {}

    static int id(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    /** Taps the views named prefix+suffix, e.g. tap(a, "btn_week", "3"). */
    static void tap(Activity a, String prefix, String... suffixes) {
        for (String s : suffixes) Flow.click(a, id(prefix + s));
    }

    /** Opens the picker that a tap on {@code id} starts. */
    static Activity open(Activity parent, int id) {
        Flow.click(parent, id);
        return Flow.next(parent);
    }

    /** Presses the picker's button and hands its result back. */
    static void finish(Activity parent, Activity picker, int button) {
        Flow.click(picker, button);
        assertTrue("picker stayed open: " + Flow.toast(), picker.isFinishing());
        Flow.giveBack(parent, picker);
    }

    /** Opens the amount dialog with select_money1, ticks the boxes with these labels, confirms. */
    static void amount(Activity picker, String... labels) {
        Flow.click(picker, R.id.select_money1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(d);
        for (String label : labels) {
            boolean found = false;
            for (int i = 0; i <= 13 && !found; i++) {
                CheckBox c = d.findViewById(id("proto_money" + i));
                if (c != null && c.getText().toString().equals(label)) {
                    c.performClick();
                    found = true;
                }
            }
            assertTrue("no box " + label, found);
        }
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /** 장바구니: saves the slip and checks the saved row's game type. */
    static void save(Activity result, String gameType) {
        Flow.click(result, R.id.bar_cart);
        Cursor c = Flow.cart();
        assertTrue(c.moveToLast());
        assertEquals(gameType, c.getString(c.getColumnIndex("game_type")));
        c.close();
    }

    /** 수정 on a result screen, confirmed: the game screen it reopens. */
    static Activity modify(Activity result) {
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        return Flow.next(result);
    }
}
