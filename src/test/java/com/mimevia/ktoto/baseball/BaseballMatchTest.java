/*
 * Drives the baseball match game end to end under Robolectric. Two slots are added through the
 * picker, and the summary is refused until a match is chosen. The test then checks the result
 * screen, buys, saves to the cart, reopens the slip for editing and reopens it from the cart.
 */
package com.mimevia.ktoto.baseball;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseballMatchTest {

    @Test
    public void slotsGoToResultCartBuyAndBack() {
        Activity m = Flow.fromMenu(R.id.baseball_btn2);
        Activity c = Slips.open(m, R.id.lin_add);
        assertEquals("예상 A", Flow.text(c, R.id.game_title));
        // Two home marks and one mark in each other group make two combinations, which is why the
        // 1,000 stake shows as 2,000 in select_price1.
        Slips.tap(c, "home_btn", "0", "1");
        Slips.tap(c, "guest_btn", "1");
        Slips.tap(c, "f_home_btn", "2");
        Slips.tap(c, "f_guest_btn", "5");
        Slips.amount(c, "1,000");
        Slips.finish(m, c, R.id.btn_ok);
        c = Slips.open(m, R.id.lin_add);
        Slips.amount(c, "500");
        Slips.finish(m, c, R.id.btn_auto);
        assertEquals("2,000", Flow.text(m, R.id.select_price1));
        assertEquals("자동", Flow.text(m, R.id.select_auto2));
        assertEquals("2,500", Flow.text(m, R.id.btn_buymoney));

        // Summary with no match selected only shows a toast, so btn_match2 has to be clicked
        // before the result screen opens.
        Flow.click(m, R.id.bar_summary);
        assertEquals("경기선택을 해주세요.", Flow.toast());
        Flow.click(m, R.id.btn_match2);
        Flow.click(m, R.id.bar_summary);
        Activity r = Flow.next(m);
        assertEquals("2경기", Flow.text(r, R.id.result_count));
        assertEquals("2,000원", Flow.text(r, R.id.result_price1));
        assertEquals("2,500", Flow.text(r, R.id.totalPrice));
        Flow.buy(r);
        Slips.save(r, "야구토토 매치");

        Activity back = Slips.modify(r);
        assertTrue(Flow.shown(back, R.id.lin_expect2));
        assertEquals("2,500", Flow.text(back, R.id.btn_buymoney));

        // The slip reopened from the cart has to bring back both slots, including the 500 auto
        // slot in result_price2.
        Activity again = Flow.reopenFromCart();
        assertEquals("2경기", Flow.text(again, R.id.result_count));
        assertEquals("500원", Flow.text(again, R.id.result_price2));
    }
}
