/*
 * Tests the baseball win-1-loss game, which takes single slots from lin_add1 and a double slot
 * from lin_add2. It covers picking, pricing, the result screen, buying, the cart and editing. It
 * also checks what an amount dialog confirmed with nothing ticked does, and what deleting a single
 * does to the total.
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
public class BaseballWin1LossTest {

    /**
     * Suffixes for the fourteen game rows, combined with select_victorybtn, select_drawbtn or
     * select_losebtn to form view id names.
     */
    private static final String[] GAMES = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};

    @Test
    public void singlesAndDoubleGoToResultCartBuyAndBack() {
        Activity w = Flow.fromMenu(R.id.baseball_btn1);
        Activity s = Slips.open(w, R.id.lin_add1);
        assertEquals("단식A", Flow.text(s, R.id.game_title));
        Slips.tap(s, "select_victorybtn", GAMES);
        Slips.finish(w, s, R.id.btn_ok);
        s = Slips.open(w, R.id.lin_add1);
        Slips.tap(s, "select_drawbtn", "1");
        // A single slot with only one mark, confirmed with 자동, becomes partial auto.
        Slips.finish(w, s, R.id.btn_auto);
        Activity m = Slips.open(w, R.id.lin_add2);
        Slips.tap(m, "select_losebtn", GAMES);
        // Games 1 and 2 carry two marks each, so the double has 2 x 2 = 4 combinations, the 4,000
        // in select_price5; the two singles bring the total to 6,000.
        Slips.tap(m, "select_victorybtn", "1", "2");
        Slips.finish(w, m, R.id.btn_ok);
        assertEquals("선택", Flow.text(w, R.id.select_result1));
        assertEquals("부분자동", Flow.text(w, R.id.select_result2));
        assertEquals("4,000", Flow.text(w, R.id.select_price5));
        assertEquals("6,000", Flow.text(w, R.id.txt_buymoney));

        Flow.click(w, R.id.bar_summary);
        Activity r = Flow.next(w);
        // The result screen spaces the label as 단식 A, unlike the picker title 단식A.
        assertEquals("단식 A", Flow.text(r, R.id.txt_expect1));
        assertEquals("복식", Flow.text(r, R.id.txt_expect3));
        assertEquals("4,000원", Flow.text(r, R.id.select_price3));
        assertEquals("6,000", Flow.text(r, R.id.totalPrice));
        Flow.buy(r);
        Slips.save(r, "야구토토 승1패");

        Activity back = Slips.modify(r);
        assertTrue(Flow.shown(back, R.id.lin_expect5));
        assertEquals("부분자동", Flow.text(back, R.id.select_result2));
        assertEquals("6,000", Flow.text(back, R.id.txt_buymoney));

        Activity again = Flow.reopenFromCart();
        assertEquals("복식", Flow.text(again, R.id.txt_expect3));
        assertEquals("6,000", Flow.text(again, R.id.totalPrice));
    }

    @Test
    public void amountDialogConfirmedEmptyKeepsManualDouble() {
        Activity w = Flow.fromMenu(R.id.baseball_btn1);
        Activity m = Slips.open(w, R.id.lin_add2);
        Slips.tap(m, "select_victorybtn", GAMES);
        // With no labels the dialog is confirmed with nothing ticked, which only raises a toast,
        // and the picker still confirms at 1,000.
        Slips.amount(m);
        assertEquals("금액을 선택해주세요.", Flow.toast());
        Slips.finish(w, m, R.id.btn_ok);
        assertEquals("선택", Flow.text(w, R.id.select_result5));
        assertEquals("1,000", Flow.text(w, R.id.select_price5));
    }

    @Test
    public void deletingASlotKeepsTheTotalSeparated() {
        Activity w = Flow.fromMenu(R.id.baseball_btn1);
        for (int i = 0; i < 3; i++) {
            Activity s = Slips.open(w, R.id.lin_add1);
            Slips.finish(w, s, R.id.btn_auto);
        }
        Activity m = Slips.open(w, R.id.lin_add2);
        Slips.tap(m, "select_victorybtn", GAMES);
        Slips.tap(m, "select_drawbtn", "1");
        Slips.finish(w, m, R.id.btn_ok);
        // Three auto singles at 1,000 plus a double with two combinations, since game 1 has two
        // marks: 3,000 + 2,000 = 5,000. Deleting the second single leaves 4,000.
        assertEquals("5,000", Flow.text(w, R.id.txt_buymoney));
        Flow.click(w, R.id.btn_cancel2);
        assertEquals("4,000", Flow.text(w, R.id.txt_buymoney));
    }
}
