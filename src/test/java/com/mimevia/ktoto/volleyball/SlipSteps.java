package com.mimevia.ktoto.volleyball;

import android.app.Activity;
import android.database.Cursor;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The step that the volleyball and golf slip tests share: saving to the cart and reopening from it. */
public final class SlipSteps {
    private SlipSteps() {}

    /** 장바구니 saves the slip under {@code game}; the slip is then reopened from ResultCart's detail button. */
    public static Activity saveAndReopen(Activity result, String game) {
        Flow.click(result, R.id.bar_cart);
        assertEquals("장바구니에 게임이 담겼습니다.", Flow.toast());
        Cursor row = Flow.cart();
        assertTrue(row.moveToLast());
        assertEquals(game, row.getString(row.getColumnIndex("game_type")));
        row.close();
        Flow.click(result, R.id.bar_cart);
        return Flow.reopenFromCart(Flow.next(result));
    }
}
