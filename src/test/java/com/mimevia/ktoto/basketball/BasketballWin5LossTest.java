/*
 * Tests the basketball win-5-loss game, where single lines come from add_icon1 and one double line
 * from add_icon2. singleAndDouble builds the common start: an auto single plus a double bought by
 * amount alone. The tests carry the slip through result, cart, buy and editing, and check that
 * editing the double is capped against the other lines only. They also check the single picker's
 * gap refusal and the pricing of the double by combinations.
 */
package com.mimevia.ktoto.basketball;

import android.app.Activity;
import android.app.AlertDialog;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BasketballWin5LossTest {

    /**
     * The fourteen victory buttons, tapped together to mark one outcome on every row.
     */
    private static final int[] WIN = {R.id.select_victorybtn1, R.id.select_victorybtn2, R.id.select_victorybtn3,
            R.id.select_victorybtn4, R.id.select_victorybtn5, R.id.select_victorybtn6, R.id.select_victorybtn7,
            R.id.select_victorybtn8, R.id.select_victorybtn9, R.id.select_victorybtn10, R.id.select_victorybtn11,
            R.id.select_victorybtn12, R.id.select_victorybtn13, R.id.select_victorybtn14};

    /** Adds one single line by 자동 with no pick and the double line as a package amount. */
    private static Activity singleAndDouble(int doubleBox) {
        Activity game = Flow.fromMenu(R.id.basketball_btn1);
        Flow.click(game, R.id.add_icon1);
        Activity single = Flow.next(game);
        // 자동 with no picks and no amount still confirms a single line.
        Flow.click(single, R.id.btn_auto);
        Flow.giveBack(game, single);
        Flow.click(game, R.id.add_icon2);
        Activity multi = Flow.next(game);
        // The double line gets only an amount and no marks; with proto_money1 the first test sees
        // it priced at 4,000.
        Flow.amount(multi, doubleBox);
        Flow.click(multi, R.id.btn_ok);
        Flow.giveBack(game, multi);
        return game;
    }

    @Test
    public void singlesAndDoubleGoToResultCartNfcAndBackToEditing() {
        Activity game = singleAndDouble(R.id.proto_money1);
        Flow.click(game, R.id.add_icon1);
        Activity single = Flow.next(game);
        assertEquals("단식B", Flow.text(single, R.id.game_title));
        // Marks every row, and with the auto single and the double this brings the total to 6,000.
        Flow.tap(single, WIN);
        Flow.click(single, R.id.select_drawbtn2);
        Flow.click(single, R.id.btn_ok);
        Flow.giveBack(game, single);
        assertEquals("선택", Flow.text(game, R.id.select_result2));
        assertEquals("6,000", Flow.text(game, R.id.txt_buymoney));

        Flow.click(game, R.id.bar_summary);
        Activity result = Flow.next(game);
        assertEquals("단식 A", Flow.text(result, R.id.txt_expect1));
        assertEquals("자동", Flow.text(result, R.id.select_result1));
        assertEquals("1,000원", Flow.text(result, R.id.select_price1));
        assertEquals("선택", Flow.text(result, R.id.select_result2));
        assertEquals("복식", Flow.text(result, R.id.txt_expect3));
        assertEquals("4,000원", Flow.text(result, R.id.select_price3));
        assertEquals("6,000", Flow.text(result, R.id.totalPrice));

        Slip.saved(result, "농구토토 승5패", "6000");
        // The buy payload for this game has 75 entries.
        assertEquals(75, Flow.buy(result).length);

        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity again = Flow.next(result);
        // Modify reopens with both the second single (lin_expect2) and the double (lin_expect5).
        assertTrue(Flow.shown(again, R.id.lin_expect2));
        assertTrue(Flow.shown(again, R.id.lin_expect5));
        assertEquals("6,000", Flow.text(again, R.id.txt_buymoney));

        Activity fromCart = Flow.reopenFromCart();
        assertEquals("선택", Flow.text(fromCart, R.id.select_result2));
        assertEquals("6,000", Flow.text(fromCart, R.id.totalPrice));
    }

    /** Editing the double line must not count its old price twice against 100,000. */
    @Test
    public void editingTheDoubleTakesAnAmountUpToTheCapLessTheOtherLines() {
        Activity game = singleAndDouble(R.id.proto_money10); // 1,000 + 64,000
        assertEquals("65,000", Flow.text(game, R.id.txt_buymoney));
        // Tapping the double's result label reopens its picker for editing, so the new amount
        // replaces the old one instead of adding a line.
        Flow.click(game, R.id.select_result5);
        Activity multi = Flow.next(game);
        Flow.amount(multi, R.id.proto_money13); // 96,000: 1,000 + 96,000 is within the cap
        assertEquals("96,000원", Flow.text(multi, R.id.select_money1));
        Flow.click(multi, R.id.btn_ok);
        Flow.giveBack(game, multi);
        // 1,000 + 96,000 = 97,000. Counting the old 64,000 as well would give 161,000, which would
        // be refused.
        assertEquals("97,000", Flow.text(game, R.id.txt_buymoney));
    }

    @Test
    public void singlesNeedEveryRowAndTheDoubleIsPricedByCombinations() {
        Activity game = Flow.fromMenu(R.id.basketball_btn1);
        Flow.click(game, R.id.add_icon1);
        Activity single = Flow.next(game);
        Flow.click(single, R.id.select_victorybtn1);
        Flow.click(single, R.id.btn_ok);
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        // The refused single picker stays open, and the next steps act on the game screen.
        assertFalse(single.isFinishing());

        Flow.click(game, R.id.add_icon2);
        Activity multi = Flow.next(game);
        Flow.tap(multi, WIN);
        // Row 1 now has three marks and row 2 has two, so 3 x 2 = 6 combinations.
        Flow.tap(multi, R.id.select_drawbtn1, R.id.select_losebtn1, R.id.select_losebtn2);
        Flow.click(multi, R.id.btn_ok);
        Flow.giveBack(game, multi);
        assertEquals("선택", Flow.text(game, R.id.select_result5));
        assertEquals("6,000", Flow.text(game, R.id.txt_buymoney)); // 3 x 2 combinations x 1,000

        Flow.click(game, R.id.btn_cancel5);
        assertFalse(Flow.shown(game, R.id.lin_expect5));
        assertEquals("0", Flow.text(game, R.id.txt_buymoney));
        Flow.click(game, R.id.add_icon2);
        // After the delete, add_icon2 opens a fresh Win5LossMultiChoice.
        assertEquals(Win5LossMultiChoice.class, Flow.next(game).getClass());
    }
}
