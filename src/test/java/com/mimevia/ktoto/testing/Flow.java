package com.mimevia.ktoto.testing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.mimevia.ktoto.sporttoto.PopupNFC;
import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.sporttoto.SelectGame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app's screens in Robolectric as a user moves through them. */
public final class Flow {
    private Flow() {}

    /** Opens the game menu as the splash does (which also copies toto.db into place). */
    public static SelectGame menu() {
        return Robolectric.buildActivity(SelectGame.class).setup().get();
    }

    /** Taps a game button on the menu and opens the screen that it starts. */
    public static Activity fromMenu(int buttonId) {
        SelectGame menu = menu();
        menu.findViewById(buttonId).performClick();
        return next(menu);
    }

    /** Opens the activity that {@code from} started last (startActivity or startActivityForResult). */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing was started", intent);
        shadowOf(from).getNextStartedActivity();
        return open(intent);
    }

    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished picker's result back to the screen that started it for a result. */
    public static void giveBack(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps the given views in order. */
    public static void tap(Activity a, int... ids) {
        for (int id : ids) click(a, id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses a button of the dialog shown last (AlertDialog.BUTTON_POSITIVE / _NEGATIVE). */
    public static void dialogButton(int which) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no dialog is showing", d);
        d.getButton(which).performClick();
        idle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper(0, TimeUnit.MILLISECONDS);
    }

    /** Opens the amount dialog with select_money1, taps the given CheckBoxes (ticking or unticking) and presses 확인. */
    public static void amount(Activity picker, int... boxIds) {
        amountFrom(picker, R.id.select_money1, boxIds);
    }

    /** As {@link #amount} with another button opening the amount dialog (e.g. btn_buymoney). */
    public static void amountFrom(Activity a, int opener, int... boxIds) {
        click(a, opener);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no amount dialog is showing", d);
        for (int id : boxIds) ((CheckBox) d.findViewById(id)).performClick();
        dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Taps 구매요청: PopupNFC must be started with a strMessage whose comma-separated tokens are each
     * two hex digits. Gives the tokens ({@code String.join(",", tokens)} is the message).
     */
    public static String[] buy(Activity result) {
        click(result, R.id.buy_request);
        Intent nfc = shadowOf(result).getNextStartedActivity();
        assertNotNull("구매요청 started nothing", nfc);
        assertEquals(PopupNFC.class.getName(), nfc.getComponent().getClassName());
        String msg = nfc.getStringExtra("strMessage");
        assertNotNull("no strMessage", msg);
        String[] tokens = msg.split(",", -1);
        for (String t : tokens) {
            assertTrue(t + " in " + msg, t.matches("[0-9A-Fa-f]{2}"));
        }
        return tokens;
    }

    /** Opens the cart as a user does and taps the first row's detail button: the slip it reopens. */
    public static Activity reopenFromCart() {
        return reopenFromCart(open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class)));
    }

    /** Taps the detail button of the first row of an open cart: the slip it reopens. */
    public static Activity reopenFromCart(Activity cart) {
        return reopenFromCart(cart, 0);
    }

    /** Taps the detail button of the given row of an open cart: the slip it reopens. */
    public static Activity reopenFromCart(Activity cart, int row) {
        ListView lv = cart.findViewById(R.id.cart_listview);
        lv.getAdapter().getView(row, null, lv).findViewById(R.id.btn_detailList).performClick();
        idle();
        return next(cart);
    }

    /** The cart rows in toto.db, oldest first (a copy: the database is closed again). */
    public static Cursor cart() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("toto.db", 0, null);
        try (Cursor c = db.rawQuery("SELECT * FROM toto ORDER BY _id", null)) {
            MatrixCursor rows = new MatrixCursor(c.getColumnNames(), c.getCount());
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    switch (c.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: row[i] = c.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: row[i] = c.getDouble(i); break;
                        case Cursor.FIELD_TYPE_BLOB: row[i] = c.getBlob(i); break;
                        case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                        default: row[i] = c.getString(i);
                    }
                }
                rows.addRow(row);
            }
            return rows;
        } finally {
            db.close();
        }
    }
}
