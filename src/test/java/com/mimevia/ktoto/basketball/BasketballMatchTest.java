/*
 * Tests the basketball match and W match games. addSlot opens the picker from add_icon, marks
 * picks, ticks one amount box and hands the picker's result back to the game screen. The tests
 * follow slots through the closing-day check, the result screen, the cart and buying. They also
 * check that the running total is capped at 100,000 and is freed again when a slot is deleted.
 */
package com.mimevia.ktoto.basketball;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BasketballMatchTest {

    /** Opens the picker with 추가, taps the picks, chooses an amount and confirms (확인 or 자동). */
    private static void addSlot(Activity game, int okOrAuto, int box, int... picks) {
        Flow.click(game, R.id.add_icon);
        Activity choice = Flow.next(game);
        Flow.tap(choice, picks);
        Flow.amount(choice, box);
        Flow.click(choice, okOrAuto);
        Flow.giveBack(game, choice);
    }

    @Test
    public void matchDaySlotsResultCartReopenAndBuy() {
        Activity game = Flow.fromMenu(R.id.basketball_btn2);
        // Two home marks with one mark elsewhere make two combinations, so proto_money5 yields the
        // 2,000 in select_price1; the auto slot with proto_money4 adds 500, for 2,500.
        addSlot(game, R.id.btn_ok, R.id.proto_money5,
                R.id.home_btn1, R.id.home_btn2, R.id.guest_btn2, R.id.f_home_btn3, R.id.f_guest_btn0);
        addSlot(game, R.id.btn_auto, R.id.proto_money4);
        assertEquals("선택", Flow.text(game, R.id.select_auto1));
        assertEquals("2,000", Flow.text(game, R.id.select_price1));
        assertEquals("자동", Flow.text(game, R.id.select_auto2));
        assertEquals("2,500", Flow.text(game, R.id.btn_buymoney));

        Flow.click(game, R.id.bar_summary);
        // The summary needs a closing day, and btn_week3 is then shown on the result screen as
        // 수요일.
        assertEquals("마감요일을 선택 해주세요.", Flow.toast());
        Flow.click(game, R.id.btn_week3);
        Flow.click(game, R.id.bar_summary);
        Activity result = Flow.next(game);
        assertEquals("수요일", Flow.text(result, R.id.result_count));
        assertEquals("선택", Flow.text(result, R.id.auto_result1));
        assertEquals("2,000원", Flow.text(result, R.id.result_price1));
        assertEquals("500원", Flow.text(result, R.id.result_price2));
        assertTrue(Flow.shown(result, R.id.expect_txt2));
        assertEquals("2,500", Flow.text(result, R.id.totalPrice));

        Slip.saved(result, "농구토토 매치", "2500");
        Activity fromCart = Flow.reopenFromCart();
        assertEquals("농구토토 매치", Slip.title(fromCart));
        assertEquals("2,000원", Flow.text(fromCart, R.id.result_price1));
        // The buy payload of the cart copy has 69 entries, the same count the W match produces.
        assertEquals(69, Flow.buy(fromCart).length);
    }

    /** The W picker asks for its window feature before its content, so it opens. */
    @Test
    public void wMatchThroughItsPickerIsSavedAndReopenedAsW() {
        Activity game = Flow.fromMenu(R.id.basketball_btn3);
        Flow.click(game, R.id.btn_week7);
        addSlot(game, R.id.btn_auto, R.id.proto_money6, R.id.home_btn4);
        assertEquals("부분자동", Flow.text(game, R.id.select_auto1));
        Flow.click(game, R.id.bar_summary);
        Activity result = Flow.next(game);
        assertEquals("농구토토 W매치", Slip.title(result));
        assertEquals("2,000", Flow.text(result, R.id.totalPrice));

        Slip.saved(result, "농구토토 W매치", "2000");
        Activity fromCart = Flow.reopenFromCart();
        assertEquals("농구토토 W매치", Slip.title(fromCart));
        assertEquals("부분자동", Flow.text(fromCart, R.id.auto_result1));
        assertEquals(69, Flow.buy(fromCart).length);
    }

    @Test
    public void runningTotalIsCappedAndDeletingASlotFreesIt() {
        Activity game = Flow.fromMenu(R.id.basketball_btn2);
        addSlot(game, R.id.btn_auto, R.id.proto_money13);
        assertEquals("100,000", Flow.text(game, R.id.btn_buymoney));

        Flow.click(game, R.id.add_icon);
        Activity choice = Flow.next(game);
        Flow.amount(choice, R.id.proto_money1);
        Flow.click(choice, R.id.btn_auto);
        // The first slot already holds 100,000, so the 100 box brings the total to 100,100; the
        // picker refuses it and stays open.
        assertEquals("최대 10만원까지 입니다. 현재 총액 : 100100원 현재 선택한 금액 : 100원", Flow.toast());
        assertFalse(choice.isFinishing());

        // Deleting the only slot hides its row and resets the total to 0. Summary then asks for a
        // slot even though a day is chosen.
        Flow.click(game, R.id.btn_cancel1);
        assertFalse(Flow.shown(game, R.id.lin_expect1));
        assertEquals("0", Flow.text(game, R.id.btn_buymoney));
        Flow.click(game, R.id.btn_week1);
        Flow.click(game, R.id.bar_summary);
        assertEquals("경기를 추가 해주세요.", Flow.toast());
    }
}
