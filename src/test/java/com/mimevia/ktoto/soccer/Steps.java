package com.mimevia.ktoto.soccer;

import android.app.Activity;
import android.database.Cursor;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import static org.junit.Assert.assertEquals;

/** Steps the soccer tests share: taps by id name and the saved cart row. */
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

    /** The game type of the only cart row. */
    static String savedType() {
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        String type = c.getString(c.getColumnIndex("game_type"));
        c.close();
        return type;
    }
}
