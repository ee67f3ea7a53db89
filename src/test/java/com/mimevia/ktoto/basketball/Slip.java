package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.database.Cursor;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import static org.junit.Assert.assertEquals;

/** Steps shared by the basketball tests: the action bar title and the saved cart row. */
final class Slip {
    private Slip() {}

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
}
