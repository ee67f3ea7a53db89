package com.mimevia.ktoto.testing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.mimevia.ktoto.sporttoto.SelectGame;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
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

    /** The cart rows in toto.db, oldest first. */
    public static Cursor cart() {
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("toto.db", 0, null);
        return db.rawQuery("SELECT * FROM toto ORDER BY _id", null);
    }
}
