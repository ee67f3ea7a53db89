/*
 * Drives the golf special screen: choose a tournament, add a five- or seven-player game with
 * add_icon1 or add_icon2, pick players and an amount, and check the summary's game type and buy
 * tokens. The screen holds one game size at a time; opening the other size asks for confirmation
 * and resets the total to 0. The first test also saves the slip under 골프토토 스페셜 and reopens it from
 * the cart.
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
import static org.junit.Assert.assertTrue;
import android.app.AlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GolfSpecialTest {

    @Test
    public void fivePlayersAreBoughtSavedAndReopened() {
        Activity special = Flow.fromMenu(R.id.golf_btn1);
        // btn_event2 chooses the tournament that the result screen later shows as KLPGA.
        tap(special, R.id.btn_event2, R.id.add_icon1);
        Activity five = Flow.next(special);
        // 선택1 "0", 선택2 "1"+"2", 선택3 "5", 선택4 "3", 선택5 "4": two combinations.
        tap(five, R.id.btn_five1, R.id.btn_five8, R.id.btn_five9, R.id.btn_five18, R.id.btn_five22, R.id.btn_five29);
        amount(five, R.id.proto_money5);
        Flow.click(five, R.id.btn_ok);
        Flow.giveBack(special, five);
        // Two combinations at 1,000 each give 2,000.
        assertEquals("2,000", Flow.text(special, R.id.btn_buymoney));

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertEquals("KLPGA", Flow.text(result, R.id.result_count));
        assertEquals("5명", Flow.text(result, R.id.game_type));
        // Twelve three-token groups, 36 tokens, compared as a whole.
        String slip = "40,48,40," + "40,50,40," + "40,50,40," + "40,4C,40," + "60,40,40," + "40,42,40," + "40,41,40,"
                + "40,40,40," + "40,40,40," + "40,44,40," + "40,40,40," + "70,63,43";
        assertEquals(slip, String.join(",", Flow.buy(result)));

        Activity reopened = saveAndReopen(result, "골프토토 스페셜");
        assertEquals("2,000", Flow.text(reopened, R.id.totalPrice));
        assertEquals(slip, String.join(",", Flow.buy(reopened)));
    }

    @Test
    public void sevenPlayersReplaceFiveAfterConfirmAndFillInAuto() {
        Activity special = Flow.fromMenu(R.id.golf_btn1);
        Flow.click(special, R.id.bar_summary);
        // Summary is refused first for the missing tournament and then for the missing game; these
        // messages have no full stop, unlike the 승무패 screen's, so they are matched exactly.
        assertEquals("대회를 선택해주세요", Flow.toast());
        tap(special, R.id.btn_event5, R.id.bar_summary);
        assertEquals("경기를 추가해주세요", Flow.toast());

        Flow.click(special, R.id.add_icon1);
        Activity five = Flow.next(special);
        tap(five, R.id.btn_five1, R.id.btn_five7, R.id.btn_five13, R.id.btn_five19, R.id.btn_five25);
        amount(five, R.id.proto_money1);
        Flow.click(five, R.id.btn_ok);
        Flow.giveBack(special, five);
        assertEquals("100", Flow.text(special, R.id.btn_buymoney));

        Flow.click(special, R.id.add_icon2);
        // The positive button drops the five-player game, so the total falls to 0 before the
        // seven-player picker starts.
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", Flow.text(special, R.id.btn_buymoney));
        Activity seven = Flow.next(special);
        tap(seven, R.id.btn_seven1, R.id.btn_seven14);
        amount(seven, R.id.proto_money4);
        Flow.click(seven, R.id.btn_auto);
        Flow.giveBack(special, seven);
        // The total equals the 500 stake, so the rows filled by auto still make a single
        // combination.
        assertEquals("500", Flow.text(special, R.id.btn_buymoney));
        // Each row is labelled by how it was filled: select_result3 shows 선택 and select_result7
        // shows 자동.
        assertEquals("선택", Flow.text(special, R.id.select_result3));
        assertEquals("자동", Flow.text(special, R.id.select_result7));

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertEquals("7명", Flow.text(result, R.id.game_type));
        String slip = String.join(",", Flow.buy(result));
        // Auto picks can vary, so only the fixed start and end of the slip are checked; the slip
        // is passed as the message so a failure shows it in full.
        assertTrue(slip, slip.startsWith("40,41,40,40,44,40,40,50,40,40,40,40,40,48,40,"));
        assertTrue(slip, slip.endsWith("40,44,40,70,63,43"));
    }
}
