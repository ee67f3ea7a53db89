/*
 * Drives the 토토 OX screens: a day button, an add button that starts the picker for a double or
 * triple slip, O/X buttons tapped by id name through Slip.tap, and a result screen with cart, buy
 * and 수정. The picker reports how it finished through its result code, 1 after ok and 2 after 자동.
 * The tests cover the summed total, the cart row, reopening from the cart with unchanged buy
 * tokens, refusal of incomplete input, and a total too large for an int.
 */
package com.mimevia.ktoto.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mimevia.ktoto.other.Slip.range;
import static com.mimevia.ktoto.other.Slip.tap;
import static com.mimevia.ktoto.testing.Flow.amount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TotoOxTest {

    /** Job 1: a double slip from the menu to the summary, cart, buy request, 수정 and cart reopening. */
    @Test
    public void doubleSlipIsSummedSavedBoughtAndBroughtBack() {
        Activity ox = Flow.fromMenu(R.id.totoOX_btn);
        Flow.click(ox, R.id.btn_week3);
        Flow.click(ox, R.id.lin_add1);
        Activity pick = Flow.next(ox);
        tap(pick, "btn_ox", 1, 2, 3, 4, 5, 6, 11, 12, 13, 14, 15); // question 1 of game 1 both O and X
        amount(pick, R.id.proto_money5); // 1,000
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(ox, pick);
        // Marking one question both O and X doubles the combinations: 2 × 1,000 = 2,000.
        assertEquals("2,000", Flow.text(ox, R.id.btn_buymoney));
        assertEquals("선택", Flow.text(ox, R.id.select_result2));
        // Adding a game shows the next slot's row but not the one after it.
        assertTrue(Flow.shown(ox, R.id.lin_expect2));
        assertFalse(Flow.shown(ox, R.id.lin_expect3));

        Flow.click(ox, R.id.bar_summary);
        Activity result = Flow.next(ox);
        // btn_week3 appears on the result screen as 수요일.
        assertEquals("수요일", Flow.text(result, R.id.result_count));
        assertEquals("더블", Flow.text(result, R.id.game_type));
        assertEquals("2,000", Flow.text(result, R.id.totalPrice));
        assertEquals("선택", Flow.text(result, R.id.auto_result1));
        String[] tokens = Flow.buy(result);
        // The buy request has 36 tokens; the auto triple test gives the same count.
        assertEquals(36, tokens.length);
        String msg = String.join(",", tokens);

        Flow.click(result, R.id.bar_cart);
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("토토 OX", c.getString(c.getColumnIndex("game_type")));
        // The cart stores the total without the thousands separator.
        assertEquals("2000", c.getString(c.getColumnIndex("total_money")));
        c.close();

        // 수정 asks for confirmation first; after the positive button the list reopens with the
        // slip's total and its add label changed to 수정.
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity back = Flow.next(result);
        assertEquals("2,000", Flow.text(back, R.id.btn_buymoney));
        assertEquals("더블 경기 수정", Flow.text(back, R.id.txt_add1));
        Flow.click(back, R.id.lin_add1);
        Activity again = Flow.next(back);
        assertEquals("1,000원", Flow.text(again, R.id.select_money1));
        Flow.click(again, R.id.btn_ok);
        // ok finishes the picker with result code 1, unlike 자동, which gives 2 in the next test.
        assertEquals(1, shadowOf(again).getResultCode());

        Activity fromCart = Flow.reopenFromCart();
        assertEquals("더블", Flow.text(fromCart, R.id.game_type));
        assertEquals("2,000", Flow.text(fromCart, R.id.totalPrice));
        // A slip reopened from the cart must send the same tokens that the result screen sent
        // before it was saved.
        assertEquals(msg, String.join(",", Flow.buy(fromCart)));
    }

    /** 자동 on a partly marked triple: unmarked questions count once, games show their auto state. */
    @Test
    public void autoTripleCountsUnmarkedQuestionsOnce() {
        Activity ox = Flow.fromMenu(R.id.totoOX_btn);
        Flow.click(ox, R.id.btn_week1);
        Flow.click(ox, R.id.txt_add2);
        Activity pick = Flow.next(ox);
        tap(pick, "btn_ox", 1, 6, 11, 12, 13, 14, 15); // game 1 partly, game 2 fully, game 3 blank
        amount(pick, R.id.proto_money4); // 500
        Flow.click(pick, R.id.btn_auto);
        // 자동 finishes the picker with result code 2.
        assertEquals(2, shadowOf(pick).getResultCode());
        Flow.giveBack(ox, pick);
        // As the test name states, auto fills unmarked questions with one result each, so the 500
        // stake comes to 1,000.
        assertEquals("1,000", Flow.text(ox, R.id.btn_buymoney));
        // The labels follow each game's marks: partly marked gives 부분자동, fully marked 선택, and
        // blank 자동.
        assertEquals("부분자동", Flow.text(ox, R.id.select_result1));
        assertEquals("선택", Flow.text(ox, R.id.select_result2));
        assertEquals("자동", Flow.text(ox, R.id.select_result3));

        Flow.click(ox, R.id.bar_summary);
        Activity result = Flow.next(ox);
        assertEquals("트리플", Flow.text(result, R.id.game_type));
        assertEquals("자동", Flow.text(result, R.id.auto_result3));
        assertEquals(36, Flow.buy(result).length);
    }

    /** The picker and the summary refuse incomplete input; 삭제 clears the slip but keeps the day. */
    @Test
    public void incompleteInputIsRefusedAndDeleteClearsTheSlip() {
        Activity ox = Flow.fromMenu(R.id.totoOX_btn);
        Flow.click(ox, R.id.bar_summary);
        // Summary checks the day first and then the game.
        assertEquals("마감요일을 선택해주세요.", Flow.toast());
        Flow.click(ox, R.id.btn_week7);
        Flow.click(ox, R.id.bar_summary);
        assertEquals("경기를 추가해주세요.", Flow.toast());

        Flow.click(ox, R.id.add_icon1);
        Activity pick = Flow.next(ox);
        Flow.click(pick, R.id.btn_auto);
        // 자동 with no amount chosen is refused.
        assertEquals("금액을 선택 해주세요.", Flow.toast());
        tap(pick, "btn_ox", 1, 2, 3, 4, 5, 11, 12, 13, 14); // game 2 question 5 left blank
        amount(pick, R.id.proto_money1);
        Flow.click(pick, R.id.btn_ok);
        // ok needs every question marked and shows this toast while one is blank.
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        tap(pick, "btn_ox", 15);
        Flow.click(pick, R.id.btn_auto);
        // Once every question is marked, 자동 refuses and keeps the picker open, pointing to ok.
        assertEquals("게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Flow.toast());
        assertFalse(pick.isFinishing());
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(ox, pick);
        assertEquals("100", Flow.text(ox, R.id.btn_buymoney));

        // Cancelling clears the slip, the total and the add label but keeps the chosen day, so
        // summary now fails only for the missing game.
        Flow.click(ox, R.id.btn_cancel2);
        assertFalse(Flow.shown(ox, R.id.lin_expect1));
        assertEquals("0", Flow.text(ox, R.id.btn_buymoney));
        assertEquals("더블 경기 추가", Flow.text(ox, R.id.txt_add1));
        Flow.click(ox, R.id.bar_summary);
        assertEquals("경기를 추가해주세요.", Flow.toast());
    }

    /** A full triple (32,768 combinations) at 70,000 is over the limit, not a wrapped negative total. */
    @Test
    public void fullTripleAtLargeStakeIsRefusedNotWrapped() {
        Activity ox = Flow.fromMenu(R.id.totoOX_btn);
        // No day is chosen here; the picker's cap check runs without one.
        Flow.click(ox, R.id.lin_add2);
        Activity pick = Flow.next(ox);
        // All 30 buttons mark each of the 15 questions both ways: 2^15 = 32,768 combinations.
        tap(pick, "btn_ox", range(1, 30));
        amount(pick, R.id.proto_money12, R.id.proto_money10); // 50,000 + 20,000
        Flow.click(pick, R.id.btn_ok);
        assertFalse(pick.isFinishing());
        // 32,768 × 70,000 = 2,293,760,000, which is above the int range; the toast shows the full
        // sum and the picker stays open.
        assertEquals("최대 100000원 까지입니다. 현재금액 : 2293760000", Flow.toast());
    }
}
