/*
 * Covers the 축구토토 매치 screen. A closing day must be chosen first, then each slot is added through a
 * score-and-amount picker whose stake adds to the match total. The picker enforces two rules: the
 * running total stays within 100,000, and a half-time score may not exceed the final one. The
 * result screen, cart row and cart reopen are all checked against the same two-slot slip.
 */
package com.mimevia.ktoto.soccer;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mimevia.ktoto.soccer.Steps.*;
import static com.mimevia.ktoto.testing.Flow.amount;
import static com.mimevia.ktoto.testing.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SoccerMatchTest {

    /** Job 2: a closing day and slots A and B → result with scores and total, NFC, cart, reopen. */
    @Test
    public void slotsGoToResultCartAndBuy() {
        Activity match = Flow.fromMenu(R.id.football_btn2);
        // Asking for the summary before a closing day is chosen only toasts.
        Flow.click(match, R.id.bar_summary);
        assertEquals("마감요일을 선택해주세요.", Flow.toast());

        Flow.click(match, R.id.btn_week5);
        // Slot A has half-time 1:0 and final 2:1, with boxes 5 and 8 for 1,000 + 5,000 = 6,000.
        // Slot B has 0:0 and 5:3 at 1,000, so the match shows 7,000. btn_week5 appears on the
        // result as 금요일, and score button 5 is printed as 5+.
        addSlot(match, new String[] {"home_btn1", "guest_btn0", "f_home_btn2", "f_guest_btn1"}, R.id.proto_money5, R.id.proto_money8);
        addSlot(match, new String[] {"home_btn0", "guest_btn0", "f_home_btn5", "f_guest_btn3"}, R.id.proto_money5);
        assertEquals("7,000", text(match, R.id.btn_buymoney));

        Flow.click(match, R.id.bar_summary);
        Activity result = Flow.next(match);
        assertSlip(result);
        Flow.buy(result);
        Flow.click(result, R.id.bar_cart);
        assertEquals("축구토토 매치", savedType());
        assertSlip(Flow.reopenFromCart());
    }

    /** Gap: editing a slot took its old stake off the total twice, so 50,000 + 100,000 passed. */
    @Test
    public void editingSlotKeepsTheTotalWithin100000() {
        Activity match = Flow.fromMenu(R.id.football_btn2);
        String[] scores = {"home_btn0", "guest_btn0", "f_home_btn1", "f_guest_btn1"};
        // Two slots at 50,000 each (box 12) fill the 100,000 limit.
        addSlot(match, scores, R.id.proto_money12);
        addSlot(match, scores, R.id.proto_money12);

        Flow.click(match, R.id.lin_expect1);
        Activity edit = Flow.next(match);
        // While slot 1 is edited, the other slot's 50,000 still counts, so adding 100,000 is
        // refused with 50000 in the toast. The slot keeps 50,000, and the total after 확인 stays
        // 100,000.
        amount(edit, R.id.proto_money12, R.id.proto_money13);
        assertEquals("최대 10만원까지입니다. 현재총액 : 50000원", Flow.toast());
        assertEquals("50,000원", text(edit, R.id.select_money1));
        Flow.click(edit, R.id.btn_ok);
        Flow.giveBack(match, edit);
        assertEquals("100,000", text(match, R.id.btn_buymoney));
    }

    /** A half-time score above the final one is refused. */
    @Test
    public void halfTimeAboveFinalIsRefused() {
        Activity match = Flow.fromMenu(R.id.football_btn2);
        Flow.click(match, R.id.add_icon);
        Activity pick = Flow.next(match);
        // A half-time score of 2:0 against a final of 1:0 is refused on 확인, and the picker stays
        // open.
        tap(pick, "home_btn2", "guest_btn0", "f_home_btn1", "f_guest_btn0");
        amount(pick, R.id.proto_money5);
        Flow.click(pick, R.id.btn_ok);
        assertEquals("홈팀과 원정팀의 전반전 점수가 최종 점수보다 클 수 없습니다.", Flow.toast());
        assertFalse(pick.isFinishing());
    }

    /**
     * Adds one slot: opens a picker, taps the score buttons by id name, ticks the amount boxes,
     * confirms and hands the picker back.
     */
    private static void addSlot(Activity match, String[] scores, int... boxes) {
        Flow.click(match, R.id.add_icon);
        Activity pick = Flow.next(match);
        tap(pick, scores);
        amount(pick, boxes);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(match, pick);
    }

    private static void assertSlip(Activity r) {
        assertEquals("금요일", text(r, R.id.result_count));
        assertEquals("예상 A 6,000원 1 VS 0 2 VS 1", row(r, 1));
        assertEquals("예상 B 1,000원 0 VS 0 5+ VS 3", row(r, 2));
        // Only two slots were added, so the third result block stays hidden.
        assertFalse(Flow.shown(r, R.id.lin_b3));
        assertEquals("7,000", text(r, R.id.totalPrice));
    }

    private static String row(Activity r, int i) {
        return text(r, id("result_title" + i)) + " " + text(r, id("result_price" + i)) + " "
                + text(r, id("b_socore" + i)) + " " + text(r, id("f_socore" + i));
    }
}
