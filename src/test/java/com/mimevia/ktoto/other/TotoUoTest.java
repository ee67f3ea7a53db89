/*
 * Drives the 토토 언더오버 screens like the OX tests: U/O buttons tapped by id name, five- or seven-game
 * pickers, and a result screen whose buy request has 39 tokens. Switching from five to seven games
 * asks for confirmation and resets the total. Each saved slip must send the same tokens after
 * reopening from the cart, including auto slips located by their row in ResultCart.
 */
package com.mimevia.ktoto.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.sporttoto.ResultCart;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.mimevia.ktoto.other.Slip.tap;
import static com.mimevia.ktoto.testing.Flow.amount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TotoUoTest {

    /** Job 2: a five-game U/O slip from the menu to the summary, cart, buy request, 수정 and reopening. */
    @Test
    public void fiveGameSlipIsSummedSavedBoughtAndBroughtBack() {
        Activity uo = Flow.fromMenu(R.id.totoUnderover_btn);
        Flow.click(uo, R.id.btn_week6);
        Flow.click(uo, R.id.lin_add1);
        Activity pick = Flow.next(uo);
        tap(pick, "btn_uo", 1, 2, 3, 4, 5, 6, 11, 12, 13, 14, 15); // game 1 home both U and O
        amount(pick, R.id.proto_money5); // 1,000
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(uo, pick);
        // Game 1's home marked both U and O doubles the stake: 2 × 1,000.
        assertEquals("2,000", Flow.text(uo, R.id.btn_buymoney));
        // The fifth slot's row is shown on the list screen.
        assertTrue(Flow.shown(uo, R.id.lin_expect5));

        Flow.click(uo, R.id.bar_summary);
        Activity result = Flow.next(uo);
        assertEquals("토요일", Flow.text(result, R.id.result_count));
        assertEquals("5경기", Flow.text(result, R.id.game_type));
        // home_result1 joins both marks with " , ".
        assertEquals("U , O", Flow.text(result, R.id.home_result1));
        assertEquals("U", Flow.text(result, R.id.other_result1));
        // A five-game slip leaves the sixth row's label blank.
        assertEquals("", Flow.text(result, R.id.expect_txt6));
        String[] tokens = Flow.buy(result);
        // A five-game slip sends 39 tokens, the same count as a seven-game slip.
        assertEquals(39, tokens.length);
        String msg = String.join(",", tokens);

        Flow.click(result, R.id.bar_cart);
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("토토 언더오버", c.getString(c.getColumnIndex("game_type")));
        c.close();

        // After the positive button the list reopens with the total and the label 5경기 수정.
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity back = Flow.next(result);
        assertEquals("2,000", Flow.text(back, R.id.btn_buymoney));
        assertEquals("5경기 수정", Flow.text(back, R.id.txt_add1));

        Activity fromCart = Flow.reopenFromCart();
        // The reopened slip keeps both home marks and sends the same tokens.
        assertEquals("U , O", Flow.text(fromCart, R.id.home_result1));
        assertEquals(msg, String.join(",", Flow.buy(fromCart)));
    }

    /** Switching from five to seven games asks first; rows 6 and 7 of the seven picker reach result rows 6 and 7. */
    @Test
    public void switchToSevenGamesAsksThenFillsRowsSixAndSeven() {
        Activity uo = Flow.fromMenu(R.id.totoUnderover_btn);
        Flow.click(uo, R.id.btn_week7);
        Flow.click(uo, R.id.lin_add1);
        Activity five = Flow.next(uo);
        tap(five, "btn_uo", 1);
        amount(five, R.id.proto_money5);
        // One mark and 자동 make a five-game slip for the switch below to replace.
        Flow.click(five, R.id.btn_auto);
        Flow.giveBack(uo, five);

        Flow.click(uo, R.id.txt_add2);
        // Confirming the switch drops the five-game slip, so the total returns to 0 before the
        // seven-game picker opens.
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", Flow.text(uo, R.id.btn_buymoney));
        Activity seven = Flow.next(uo);
        tap(seven, "btn_uo", 1, 2, 3, 4, 5, 16, 17, 18, 19, 20, 21, 22, 27, 28); // homes U, others O
        amount(seven, R.id.proto_money1);
        Flow.click(seven, R.id.btn_ok);
        Flow.giveBack(uo, seven);
        // One result per home and per other gives a single combination at 100.
        assertEquals("100", Flow.text(uo, R.id.btn_buymoney));
        assertEquals("7경기", Flow.text(uo, R.id.select_mode7));

        Flow.click(uo, R.id.bar_summary);
        Activity result = Flow.next(uo);
        assertEquals("7경기", Flow.text(result, R.id.game_type));
        // Rows 6 and 7 of the seven-game picker reach result rows 6 and 7, with expect_txt7
        // labelled 경기7.
        assertEquals("U", Flow.text(result, R.id.home_result6));
        assertEquals("O", Flow.text(result, R.id.other_result7));
        assertEquals("경기7", Flow.text(result, R.id.expect_txt7));
        assertEquals(39, Flow.buy(result).length);
    }

    /**
     * An auto slip, five or seven games, sends 39 tokens like a manual one. The message from the
     * result screen carries the marks, as the one sent after reopening from the cart.
     */
    @Test
    public void autoSlipsSendTheirMarksAsFromTheCart() {
        // marks[k] and add[k] pair the five-game picker with one mark and the seven-game picker
        // with two.
        int[][] marks = {{1}, {1, 21}};
        int[] add = {R.id.lin_add1, R.id.lin_add2};
        String[] sent = new String[2];
        for (int k = 0; k < 2; k++) {
            Activity uo = Flow.fromMenu(R.id.totoUnderover_btn);
            Flow.click(uo, R.id.btn_week2);
            Flow.click(uo, add[k]);
            Activity pick = Flow.next(uo);
            tap(pick, "btn_uo", marks[k]);
            amount(pick, R.id.proto_money5);
            Flow.click(pick, R.id.btn_auto);
            Flow.giveBack(uo, pick);
            assertEquals("부분자동", Flow.text(uo, R.id.select_result1));
            Flow.click(uo, R.id.bar_summary);
            Activity result = Flow.next(uo);
            String[] tokens = Flow.buy(result);
            assertEquals(39, tokens.length);
            sent[k] = String.join(",", tokens);
            // Each round saves its slip, so the cart ends with two rows.
            Flow.click(result, R.id.bar_cart);
        }
        // ResultCart is opened directly to list both saved slips.
        Activity cart = Flow.open(new Intent(RuntimeEnvironment.getApplication(), ResultCart.class));
        for (int k = 0; k < 2; k++) { // the cart lists the newest first
            // With the newest first, k = 0 reads row 1 and k = 1 reads row 0.
            assertEquals(sent[k], String.join(",", Flow.buy(Flow.reopenFromCart(cart, 1 - k))));
        }
    }
}
