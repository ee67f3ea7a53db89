/*
 * Tests the basketball special, special+ and special N games, which take a double slot from
 * add_icon1 or a triple slot from add_icon2. fill marks picks on an opened picker, ticks any
 * number of amount boxes and hands the result back, and summary opens the result screen. Each flow
 * checks the mode label, the total, the saved cart row and the screen reopened from the cart. One
 * test checks the refusals of the double picker.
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
public class BasketballSpecialTest {

    /**
     * One mark in each of the six groups makes a single combination, so a triple marked this way
     * costs exactly its stake.
     */
    private static final int[] FULL_TRIPLE = {R.id.f_homeTripleBtn0, R.id.f_guestTripleBtn1, R.id.s_homeTripleBtn2,
            R.id.s_guestTripleBtn3, R.id.t_homeTripleBtn4, R.id.t_guestTripleBtn5};

    /** Taps the picks on an open picker, chooses the amounts and confirms with 확인 or 자동. */
    private static void fill(Activity game, Activity picker, int okOrAuto, int[] boxes, int... picks) {
        Flow.tap(picker, picks);
        // Every box in boxes is ticked and their amounts add up, as the 1,500 stake in the first
        // test shows.
        Flow.amount(picker, boxes);
        Flow.click(picker, okOrAuto);
        Flow.giveBack(game, picker);
    }

    private static Activity summary(Activity game) {
        Flow.click(game, R.id.bar_summary);
        return Flow.next(game);
    }

    @Test
    public void specialDoubleResultCartNfcEditAndReopen() {
        Activity game = Flow.fromMenu(R.id.basketball_btn4);
        Flow.click(game, R.id.btn_week5);
        Flow.click(game, R.id.add_icon1);
        // f_home has two marks and every other group one, giving 2 combinations, and ticking both
        // proto_money5 and proto_money4 makes a 1,500 stake.
        fill(game, Flow.next(game), R.id.btn_ok, new int[]{R.id.proto_money5, R.id.proto_money4},
                R.id.f_homeDoubleBtn1, R.id.f_homeDoubleBtn2, R.id.f_guestDoubleBtn0,
                R.id.s_homeDoubleBtn3, R.id.s_guestDoubleBtn1);
        assertEquals("더블", Flow.text(game, R.id.select_mode1));
        assertEquals("3,000", Flow.text(game, R.id.btn_buymoney)); // 2 combinations x 1,500

        Activity result = summary(game);
        assertEquals("농구토토 스페셜", Slip.title(result));
        assertEquals("금요일", Flow.text(result, R.id.result_count));
        assertEquals("더블", Flow.text(result, R.id.game_type));
        assertEquals("경기1", Flow.text(result, R.id.expect_txt1));
        assertEquals("선택", Flow.text(result, R.id.auto_result1));
        assertEquals("3,000", Flow.text(result, R.id.totalPrice));
        Slip.saved(result, "농구토토 스페셜", "3000");
        Flow.buy(result);

        // Confirming modify reopens the game screen with the slot row at lin_expect2 and the same
        // 3,000 total.
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity again = Flow.next(result);
        assertTrue(Flow.shown(again, R.id.lin_expect2));
        assertEquals("3,000", Flow.text(again, R.id.btn_buymoney));

        Activity fromCart = Flow.reopenFromCart();
        assertEquals("농구토토 스페셜", Slip.title(fromCart));
        assertEquals("3,000", Flow.text(fromCart, R.id.totalPrice));
    }

    @Test
    public void specialPlusTripleIsSavedAndReopenedAsPlus() {
        Activity game = Flow.fromMenu(R.id.basketball_btn5);
        assertEquals("농구토토 스페셜+", Slip.title(game));
        Flow.click(game, R.id.btn_week1);
        Flow.click(game, R.id.add_icon2);
        // A single triple mark confirmed with 자동 at proto_money6 gives a 2,000 slip labelled in
        // select_mode3.
        fill(game, Flow.next(game), R.id.btn_auto, new int[]{R.id.proto_money6}, R.id.s_homeTripleBtn2);
        assertEquals("트리플", Flow.text(game, R.id.select_mode3));

        Activity result = summary(game);
        assertEquals("농구토토 스페셜+", Slip.title(result));
        assertEquals("트리플", Flow.text(result, R.id.game_type));
        assertEquals("2,000", Flow.text(result, R.id.totalPrice));
        Slip.saved(result, "농구토토 스페셜+", "2000");

        Activity fromCart = Flow.reopenFromCart();
        assertEquals("농구토토 스페셜+", Slip.title(fromCart));
        assertEquals("경기3", Flow.text(fromCart, R.id.expect_txt3));
        Flow.buy(fromCart);
    }

    @Test
    public void specialNDoubleThenTripleIsSavedAndReopenedAsN() {
        Activity game = Flow.fromMenu(R.id.basketball_btn6);
        Flow.click(game, R.id.btn_week2);
        Flow.click(game, R.id.add_icon1);
        // No picks at all, only an amount and 자동, still give a 1,000 double.
        fill(game, Flow.next(game), R.id.btn_auto, new int[]{R.id.proto_money5});
        assertEquals("1,000", Flow.text(game, R.id.btn_buymoney));

        Flow.click(game, R.id.add_icon2); // switching to a triple asks first and clears the double
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        fill(game, Flow.next(game), R.id.btn_ok, new int[]{R.id.proto_money3}, FULL_TRIPLE);
        // FULL_TRIPLE is one combination, so the total equals the proto_money3 stake of 300, and
        // the earlier 1,000 double is gone.
        assertEquals("300", Flow.text(game, R.id.btn_buymoney));

        Activity result = summary(game);
        assertEquals("농구토토 스페셜 N", Slip.title(result));
        assertEquals("트리플", Flow.text(result, R.id.game_type));
        Slip.saved(result, "농구토토 스페셜 N", "300");

        Activity fromCart = Flow.reopenFromCart();
        assertEquals("농구토토 스페셜 N", Slip.title(fromCart));
        assertEquals("300", Flow.text(fromCart, R.id.totalPrice));
        Flow.buy(fromCart);
    }

    @Test
    public void doublePickerRefusesGapsNoAmountAndCombinationsOverTheCap() {
        Activity game = Flow.fromMenu(R.id.basketball_btn4);
        Flow.click(game, R.id.btn_week4);
        // With a day chosen but no slot added, summary is refused.
        Flow.click(game, R.id.bar_summary);
        assertEquals("경기를 추가해주세요.", Flow.toast());

        Flow.click(game, R.id.add_icon1);
        Activity picker = Flow.next(game);
        Flow.tap(picker, R.id.f_homeDoubleBtn0, R.id.f_homeDoubleBtn1, R.id.f_homeDoubleBtn2,
                R.id.f_guestDoubleBtn0, R.id.s_homeDoubleBtn0);
        // The refusals come in order: first the missing amount, then the gap in the marking, then
        // the cap.
        Flow.click(picker, R.id.btn_auto);
        assertEquals("금액을 선택 해주세요.", Flow.toast());
        Flow.amount(picker, R.id.proto_money12); // 50,000
        Flow.click(picker, R.id.btn_ok);
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        Flow.click(picker, R.id.s_guestDoubleBtn0);
        // s_guest was the empty group. Once it is filled, the picks give 3 x 1 x 1 x 1 = 3
        // combinations at 50,000, which is 150,000 and over the 100,000 cap.
        Flow.click(picker, R.id.btn_ok);
        assertEquals("최대 100000원 까지입니다. 현재금액 : 150000", Flow.toast());
        assertFalse(picker.isFinishing());
    }
}
