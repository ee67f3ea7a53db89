package com.mimevia.ktoto.other;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

/** Steps shared by the OX and under/over tests: taps by id name and number ranges. */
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
}
