/*
 * Drives the golf 승무패 screens under Robolectric. A list activity is opened from the menu, a
 * tournament button is chosen, and each 예상 slot is filled in a picker activity started from
 * add_icon and handed back with Flow.giveBack. Summary then starts a result activity, and its buy
 * tokens are compared with a slip string built from the per-slot constants below. Two tests also
 * save the slip to the cart and reopen it through SlipSteps.saveAndReopen, and the reopened slip
 * must match token for token.
 */
package com.mimevia.ktoto.golf;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mimevia.ktoto.testing.Flow.amount;
import static com.mimevia.ktoto.testing.Flow.tap;
import static com.mimevia.ktoto.volleyball.SlipSteps.saveAndReopen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class GolfLongListTest {

    /**
     * One three-token group; each slot constant joins eight such groups, so every slot adds 24
     * tokens to the slip string.
     */
    private static final String EMPTY = "40,40,40,";
    /** 예상 A: 승 1·4, 무 1·2·5, 패 3 at 1,000원 (two combinations). */
    private static final String A = EMPTY + EMPTY + EMPTY + "40,64,40," + "40,72,40," + "40,48,40," + EMPTY + "40,44,40,";
    /** 예상 B: 자동 around 승 2 at 500원. */
    private static final String B = EMPTY + EMPTY + "41,40,40," + "40,50,40," + EMPTY + EMPTY + EMPTY + "40,48,40,";
    /** 예상 C: 패 in all five games at 100원. */
    private static final String C = EMPTY + EMPTY + EMPTY + EMPTY + EMPTY + "40,7E,40," + EMPTY + "40,40,41,";
    /**
     * Fills a slot position in the slip that holds no picks, keeping each slot at 24 tokens so the
     * later slots stay in place.
     */
    private static final String NONE = EMPTY + EMPTY + EMPTY + EMPTY + EMPTY + EMPTY + EMPTY + EMPTY;

    /** Opens the picker for the next free slot, taps the picks and the amount, and hands the slot back. */
    private static void slot(Activity list, int ok, int box, int... picks) {
        // The click must come first, because Flow.next returns the activity that the click
        // started.
        Flow.click(list, R.id.add_icon);
        Activity choice = Flow.next(list);
        tap(choice, picks);
        // The amount is chosen before the ok or auto button, since the third test shows that
        // button checking the chosen amount against the 100,000 cap.
        amount(choice, box);
        Flow.click(choice, ok);
        // Delivers the picker's result to the list, which then updates the totals and slot rows
        // read by the tests.
        Flow.giveBack(list, choice);
    }

    @Test
    public void threeSlotsAreBoughtSavedAndReopened() {
        Activity list = Flow.fromMenu(R.id.golf_btn2);
        Flow.click(list, R.id.btn_event4);
        slot(list, R.id.btn_ok, R.id.proto_money5, R.id.select_btn1, R.id.select_btn7, R.id.select_btn13,
                R.id.select_btn4, R.id.select_btn10, R.id.select_btn6);
        slot(list, R.id.btn_auto, R.id.proto_money4, R.id.select_btn2);
        slot(list, R.id.btn_ok, R.id.proto_money1, R.id.select_btn11, R.id.select_btn12, R.id.select_btn13,
                R.id.select_btn14, R.id.select_btn15);
        // 2,600 is 2 × 1,000 for slot A, plus 500 for B and 100 for C.
        assertEquals("2,600", Flow.text(list, R.id.btn_buymoney));
        // Slot B was finished with btn_auto after a single pick, so its row shows 부분자동.
        assertEquals("부분자동", Flow.text(list, R.id.select_auto2));

        Flow.click(list, R.id.bar_summary);
        Activity result = Flow.next(list);
        assertEquals("LPGA", Flow.text(result, R.id.result_count));
        // result_price1 shows the first slot alone (2,000), while the list total includes all
        // three slots.
        assertEquals("2,000원", Flow.text(result, R.id.result_price1));
        // A three-token header, the three slots of 24 tokens each and a three-token trailer make
        // 78 tokens, compared as a whole.
        String slip = "40,44,40," + A + B + C + "78,64,41";
        assertEquals(slip, String.join(",", Flow.buy(result)));

        // The reopened screen must rebuild both the total and the identical token list from the
        // saved cart row.
        Activity reopened = saveAndReopen(result, "골프토토 승무패");
        assertEquals("2,600", Flow.text(reopened, R.id.totalPrice));
        assertEquals(slip, String.join(",", Flow.buy(reopened)));
    }

    @Test
    public void slipWithADeletedSlotReopensFromTheCartUnchanged() {
        Activity list = Flow.fromMenu(R.id.golf_btn2);
        Flow.click(list, R.id.btn_event1);
        slot(list, R.id.btn_ok, R.id.proto_money5, R.id.select_btn1, R.id.select_btn7, R.id.select_btn13,
                R.id.select_btn4, R.id.select_btn10, R.id.select_btn6);
        slot(list, R.id.btn_auto, R.id.proto_money4, R.id.select_btn2);
        // Cancelling slot A leaves slot B in its own position; the slip below has NONE before and
        // after B rather than moving B up.
        Flow.click(list, R.id.btn_cancel1);
        assertFalse(Flow.shown(list, R.id.lin_expect1));
        assertEquals("500", Flow.text(list, R.id.btn_buymoney));

        Flow.click(list, R.id.bar_summary);
        Activity result = Flow.next(list);
        String slip = "40,60,40," + NONE + B + NONE + "78,64,41";
        assertEquals(slip, String.join(",", Flow.buy(result)));
        // The cart copy must also keep the empty first slot instead of compacting B into it.
        assertEquals(slip, String.join(",", Flow.buy(saveAndReopen(result, "골프토토 승무패"))));
    }

    @Test
    public void totalIsCappedAcrossSlotsAndAnEditedSlotReplacesItsAmount() {
        Activity list = Flow.fromMenu(R.id.golf_btn2);
        Flow.click(list, R.id.bar_summary);
        // Summary is refused while no tournament is chosen.
        assertEquals("대회를 선택해주세요.", Flow.toast());
        Flow.click(list, R.id.btn_event3);
        // Five picks at proto_money13 use the whole 100,000 cap in one slot.
        slot(list, R.id.btn_ok, R.id.proto_money13, R.id.select_btn1, R.id.select_btn2, R.id.select_btn3,
                R.id.select_btn4, R.id.select_btn5);
        assertEquals("100,000", Flow.text(list, R.id.btn_buymoney));

        Flow.click(list, R.id.add_icon);
        Activity over = Flow.next(list);
        // Slot A is taken, so the next picker opens as 예상 B.
        assertEquals("예상 B", Flow.text(over, R.id.game_title));
        tap(over, R.id.select_btn6, R.id.select_btn7, R.id.select_btn8, R.id.select_btn9, R.id.select_btn10);
        amount(over, R.id.proto_money1);
        Flow.click(over, R.id.btn_ok);
        // 100,000 already spent plus 100 chosen is over the cap, so ok shows both sums and leaves
        // the picker open; cancel then closes it without adding a slot.
        assertEquals("최대 10만원까지입니다. 현재총액 : 100000원 선택된 총금액 : 100원", Flow.toast());
        Flow.click(over, R.id.btn_cancel);
        Flow.giveBack(list, over);
        assertFalse(Flow.shown(list, R.id.lin_expect2));

        Flow.click(list, R.id.lin_expect1);
        Activity edit = Flow.next(list);
        assertEquals("100,000원", Flow.text(edit, R.id.select_money1));
        // The edit picker opens with 100,000 already ticked, so tapping proto_money13 clears it
        // and proto_money5 leaves 1,000. Both totals then show that the edited amount replaces the
        // old one rather than adding to it.
        amount(edit, R.id.proto_money13, R.id.proto_money5);
        Flow.click(edit, R.id.btn_ok);
        Flow.giveBack(list, edit);
        assertEquals("1,000", Flow.text(list, R.id.btn_buymoney));
        assertEquals("1,000", Flow.text(list, R.id.select_price1));
    }
}
