/*
 * Walks the volleyball match game as a user would, using Flow to open each screen and SlipSteps to
 * save and reopen the slip. Marks are picked on a picker screen, and its result is handed back to
 * the match screen by hand. The tests then check the amount and labels on the match screen and the
 * slip tokens that 구매요청 passes to PopupNFC. The first test also checks that modifying, saving to
 * toto.db and reopening from the cart all reproduce the same slip.
 */
package com.mimevia.ktoto.volleyball;

import android.app.Activity;
import android.app.AlertDialog;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VolleyballMatchTest {

    /** 1세트 "5", gaps "1"+"2" (two combinations), 2세트 "4", gap "1", 3세트 "5", gap "5"; 1,000원 each. */
    private static final String SLIP = "40,44,40,"
            + "40,40,40,40,50,40," + "40,40,40,40,43,40," + "40,40,40,40,48,40,"
            + "40,40,40,40,41,40," + "40,40,40,40,50,40," + "40,40,40,40,50,40,"
            + "40,44,40," + "40,40,40," + "5C,61,41";

    @Test
    public void matchSlipIsBoughtSavedModifiedAndReopened() {
        // The match screen is the one that volleyball_btn1 starts from the menu.
        Activity match = Flow.fromMenu(R.id.volleyball_btn1);
        Flow.click(match, R.id.bar_summary);
        // Asking for the summary before any closing day is chosen only shows this toast.
        assertEquals("마감요일을 선택해주세요.", Flow.toast());

        // Choosing btn_week3 is why the summary later shows 수요일.
        tap(match, R.id.btn_week3, R.id.add_icon);
        Activity choice = Flow.next(match);
        tap(choice, R.id.volleyball_btn0, R.id.volleyball_btn2, R.id.volleyball_btn3, R.id.volleyball_btn8,
                R.id.volleyball_btn9, R.id.volleyball_btn14, R.id.volleyball_btn20);
        amount(choice, R.id.proto_money5);
        Flow.click(choice, R.id.btn_ok);
        // The result has to be handed back by hand, or the match screen never sees the picks.
        Flow.giveBack(match, choice);
        assertEquals("2,000", Flow.text(match, R.id.btn_buymoney));
        assertEquals("선택", Flow.text(match, R.id.select_auto1));

        Flow.click(match, R.id.bar_summary);
        Activity result = Flow.next(match);
        assertEquals("수요일", Flow.text(result, R.id.result_count));
        assertEquals("2,000", Flow.text(result, R.id.totalPrice));
        assertEquals(SLIP, String.join(",", Flow.buy(result)));

        // Modify asks for confirmation first. The positive button opens the match screen again
        // with the earlier picks already filled in.
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity again = Flow.next(result);
        assertEquals("2,000", Flow.text(again, R.id.btn_buymoney));
        assertTrue(Flow.shown(again, R.id.lin_expect3));
        // The picker reopens with the amount still set, showing that the amount was restored along
        // with the marks.
        Flow.click(again, R.id.add_icon);
        assertEquals("1,000원", Flow.text(Flow.next(again), R.id.select_money1));
        Flow.click(again, R.id.bar_summary);
        Activity result2 = Flow.next(again);
        // With nothing changed, the slip after modifying must be identical to the one bought
        // before.
        assertEquals(SLIP, String.join(",", Flow.buy(result2)));

        Activity reopened = saveAndReopen(result2, "배구토토 매치");
        assertEquals("수요일", Flow.text(reopened, R.id.result_count));
        assertEquals("2,000", Flow.text(reopened, R.id.totalPrice));
        assertEquals(SLIP, String.join(",", Flow.buy(reopened)));
    }

    @Test
    public void pickerAsksForAmountAndMarksCapsTheAmountAndLabelsAutoPairs() {
        Activity match = Flow.fromMenu(R.id.volleyball_btn1);
        tap(match, R.id.btn_week7, R.id.add_icon);
        Activity choice = Flow.next(match);
        tap(choice, R.id.volleyball_btn0, R.id.volleyball_btn1, R.id.volleyball_btn2);
        Flow.click(choice, R.id.btn_ok);
        assertEquals("금액을 선택해주세요", Flow.toast());
        amount(choice, R.id.proto_money13);
        Flow.click(choice, R.id.btn_ok);
        // Three marks with an amount are still not enough for btn_ok.
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        tap(choice, R.id.volleyball_btn8);
        Flow.click(choice, R.id.btn_auto);
        assertEquals("최대 10만원까지 입니다. 현재 선택한 금액 : 200000원", Flow.toast());
        // Being over the cap keeps the picker open, so nothing is returned yet.
        assertFalse(choice.isFinishing());

        // Each box is clicked once, which unticks proto_money13 and ticks proto_money5, giving the
        // 2,000 seen below.
        amount(choice, R.id.proto_money13, R.id.proto_money5);
        Flow.click(choice, R.id.btn_auto);
        Flow.giveBack(match, choice);
        assertEquals("2,000", Flow.text(match, R.id.btn_buymoney));
        assertEquals("선택", Flow.text(match, R.id.select_auto1));
        assertEquals("부분자동", Flow.text(match, R.id.select_auto2));
        assertEquals("자동", Flow.text(match, R.id.select_auto3));
        Flow.click(match, R.id.bar_summary);
        String slip = String.join(",", Flow.buy(Flow.next(match)));
        // Only the head and tail are compared, because the sets that btn_auto fills are not
        // pinned.
        assertTrue(slip, slip.startsWith("50,40,40,40,40,40,40,58,40,40,40,40,40,41,40,"));
        assertTrue(slip, slip.endsWith("40,40,40,40,44,40,40,44,40,5C,61,41"));
    }
}
