/*
 * Starts the app's entry screen as the launcher would and prints what appears, following at most
 * one screen change after the splash delay. The launch intent is resolved through the package
 * manager and the activity is built with setup. The main looper is then advanced so delayed work
 * fires, and show walks the window's view tree to print its visible texts.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Host for the app: starts the manifest's MAIN/LAUNCHER activity as the home screen does, lets the
 * splash delay pass, and prints the activity that is showing with the texts of its visible views.
 * Run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when nothing in this package matches MAIN/LAUNCHER, which
        // fails the assert with that message.
        ResolveInfo info = app.getPackageManager().resolveActivity(home, 0);
        assertNotNull("no MAIN/LAUNCHER activity", info);
        // Setting the resolved class on the intent gives the started activity an explicit
        // component, as the home screen's intent has.
        home.setClassName(app, info.activityInfo.name);
        Activity showing = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), home).setup().get();
        show(showing);
        // Five seconds of main-looper time let a delayed start from the splash run. The started
        // intent is then taken once, so only that one next screen is built and printed.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(showing).getNextStartedActivity();
        if (next != null) {
            showing = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show(showing);
        }
    }

    private static void show(Activity activity) {
        StringBuilder out = new StringBuilder("== showing: " + activity.getClass().getName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.print(out);
    }

    private static void texts(View v, StringBuilder out) {
        // Views that are not VISIBLE are skipped together with their whole subtree, because the
        // recursion stops here.
        if (v.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews, so their labels print too, while empty texts are left out. The
        // walk is depth-first in child order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
