/*
 * Tests the baseball special game (baseball_btn4) and its plus variant (baseball_btn5). Double and
 * triple slots are priced by combination count and carried through result, buy, cart and editing,
 * and the cart copy of the plus slip must reproduce the same buy payload. Two further tests check
 * that the triple picker refuses a total too large for an int and that reopening a double slot
 * keeps its per-combination stake.
 */
package com.mimevia.ktoto.baseball;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class BaseballSpecialTest {

    /** Marks two home and two guest ranges in game 1 and one each in game 2: 4 combinations. */
    private static Activity manualDouble(Activity sp) {
        Activity d = Slips.open(sp, R.id.lin_add1);
        Slips.tap(d, "f_homeDoubleBtn", "0", "1");
        Slips.tap(d, "f_guestDoubleBtn", "2", "3");
        Slips.tap(d, "s_homeDoubleBtn", "4");
        Slips.tap(d, "s_guestDoubleBtn", "5");
        Slips.amount(d, "1,000");
        Slips.finish(sp, d, R.id.btn_ok);
        return sp;
    }

    @Test
    public void doubleGoesToResultCartBuyAndBack() {
        Activity sp = Flow.fromMenu(R.id.baseball_btn4);
        Slips.tap(sp, "btn_week", "2");
        // manualDouble makes 2 x 2 x 1 x 1 = 4 combinations at 1,000, which gives the 4,000
        // asserted next.
        manualDouble(sp);
        assertEquals("더블", Flow.text(sp, R.id.select_mode1));
        assertEquals("4,000", Flow.text(sp, R.id.btn_buymoney));

        Flow.click(sp, R.id.bar_summary);
        Activity r = Flow.next(sp);
        assertEquals("화요일", Flow.text(r, R.id.result_count));
        assertEquals("더블", Flow.text(r, R.id.game_type));
        assertEquals("선택", Flow.text(r, R.id.auto_result2));
        assertEquals("4,000", Flow.text(r, R.id.totalPrice));
        Flow.buy(r);
        Slips.save(r, "야구토토 스페셜");

        Activity back = Slips.modify(r);
        assertEquals("더블", Flow.text(back, R.id.select_mode2));
        assertEquals("4,000", Flow.text(back, R.id.btn_buymoney));

        Activity again = Flow.reopenFromCart();
        assertEquals("야구토토 스페셜", Flow.text(again, R.id.bar_maintxt));
        assertEquals("4,000", Flow.text(again, R.id.totalPrice));
    }

    @Test
    public void plusTripleGoesToResultCartBuyAndBack() {
        Activity sp = Flow.fromMenu(R.id.baseball_btn5);
        assertEquals("야구토토 스페셜+", Flow.text(sp, R.id.bar_maintxt));
        // Summary is refused with a toast until a closing day has been chosen.
        Flow.click(sp, R.id.bar_summary);
        assertEquals("마감요일을 선택해주세요.", Flow.toast());
        Slips.tap(sp, "btn_week", "6");
        Activity t = Slips.open(sp, R.id.lin_add2);
        Slips.tap(t, "s_homeTripleBtn", "1");
        Slips.amount(t, "2,000");
        Slips.finish(sp, t, R.id.btn_auto);
        assertEquals("트리플", Flow.text(sp, R.id.select_mode3));
        assertEquals("2,000", Flow.text(sp, R.id.btn_buymoney));

        Flow.click(sp, R.id.bar_summary);
        Activity r = Flow.next(sp);
        assertEquals("야구토토 스페셜+", Flow.text(r, R.id.bar_maintxt));
        assertEquals("트리플", Flow.text(r, R.id.game_type));
        assertEquals("부분자동", Flow.text(r, R.id.auto_result2));
        // The buy payload is kept so that the payload from the cart copy can be compared with it
        // below.
        String[] plus = Flow.buy(r);
        Slips.save(r, "야구토토 스페셜+");

        Activity back = Slips.modify(r);
        assertEquals("야구토토 스페셜+", Flow.text(back, R.id.bar_maintxt));
        assertEquals("트리플", Flow.text(back, R.id.select_mode1));

        Activity again = Flow.reopenFromCart();
        assertEquals("야구토토 스페셜+", Flow.text(again, R.id.bar_maintxt));
        assertEquals("2,000", Flow.text(again, R.id.totalPrice));
        // Joining with commas compares the two arrays in order, so equal strings mean the slip
        // reopened from the cart buys exactly the same payload.
        assertEquals(String.join(",", plus), String.join(",", Flow.buy(again)));
    }

    /** Every mark in all six groups at 50,000 is 46,656 combinations: far over the cap, never negative. */
    @Test
    public void tripleOverTheIntRangeIsRefused() {
        Activity sp = Flow.fromMenu(R.id.baseball_btn4);
        Activity t = Slips.open(sp, R.id.lin_add2);
        // Six marks in each of six groups make 6^6 = 46,656 combinations.
        for (String group : new String[]{"f_home", "f_guest", "s_home", "s_guest", "t_home", "t_guest"}) {
            Slips.tap(t, group + "TripleBtn", "0", "1", "2", "3", "4", "5");
        }
        Slips.amount(t, "50,000");
        Flow.click(t, R.id.btn_ok);
        // 46,656 x 50,000 = 2,332,800,000 exceeds Integer.MAX_VALUE (2,147,483,647), so the exact
        // figure in the toast shows the total was not wrapped by int arithmetic.
        assertEquals("최대 100000원 까지입니다. 현재금액 : 2332800000", Flow.toast());
        // A refused amount leaves the picker open.
        assertFalse(t.isFinishing());
    }

    @Test
    public void manualDoubleKeepsTheStakePerCombination() {
        Activity sp = Flow.fromMenu(R.id.baseball_btn4);
        manualDouble(sp);
        Activity d = Slips.open(sp, R.id.lin_add1);
        // The reopened picker shows the stake per combination, 1,000, rather than the slot's
        // 4,000, so confirming again has to leave the total unchanged.
        assertEquals("1,000원", Flow.text(d, R.id.select_money1));
        Slips.finish(sp, d, R.id.btn_ok);
        assertEquals("4,000", Flow.text(sp, R.id.btn_buymoney));
    }
}
