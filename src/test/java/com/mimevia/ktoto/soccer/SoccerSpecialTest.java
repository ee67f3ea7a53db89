/*
 * Covers the 축구토토 스페셜 and 스페셜+ screens, which open the same screen from different menu buttons. A
 * double or triple picker is opened from add_icon1 or add_icon2, and marks are tapped by id name.
 * The stake is the number of mark combinations times the chosen amount, kept at or under 100,000.
 * The plus title must carry into the cart label, the reopened result and its edit screen, and
 * switching from a double to a triple starts the slip over.
 */
package com.mimevia.ktoto.soccer;

import android.app.Activity;
import android.app.AlertDialog;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoccerSpecialTest {
    /**
     * DOUBLE marks one button in each of the four button groups of a double. TRIPLE does the same
     * for the six groups of a triple.
     */
    private static final String[] DOUBLE = {"f_homeDoubleBtn1", "f_guestDoubleBtn0", "s_homeDoubleBtn2", "s_guestDoubleBtn1"};
    private static final String[] TRIPLE = {"f_homeTripleBtn1", "f_guestTripleBtn0", "s_homeTripleBtn2",
            "s_guestTripleBtn1", "t_homeTripleBtn0", "t_guestTripleBtn5"};

    /** Job 3: a day and a double with an amount → result, NFC, cart under 스페셜, reopen. */
    @Test
    public void doubleGoesToResultCartAndBuy() {
        Activity special = Flow.fromMenu(R.id.football_btn3);
        Flow.click(special, R.id.btn_week5);
        // One extra mark in the last group doubles the combinations, so the 1,000 amount costs 2 ×
        // 1,000 = 2,000.
        Activity pick = picker(special, R.id.add_icon1, DOUBLE);
        tap(pick, "s_guestDoubleBtn0");
        amount(pick, R.id.proto_money5);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertEquals("2,000", text(special, R.id.btn_buymoney));

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertDouble(result);
        Flow.buy(result);
        Flow.click(result, R.id.bar_cart);
        // The saved label is trimmed before comparing, so any surrounding spaces do not matter.
        assertEquals("축구토토 스페셜", savedType().trim());
        assertDouble(Flow.reopenFromCart());
    }

    /** Job 4: 스페셜+ with a partly automatic triple saves under the plus label and reopens as 스페셜+. */
    @Test
    public void plusTripleSavesAndReopensAsPlus() {
        // The fourth football button opens the same screen, showing the plus title.
        Activity special = Flow.fromMenu(R.id.football_btn4);
        String plus = special.getString(R.string.soccerSpecialPlus_title);
        assertEquals(plus, text(special, R.id.bar_maintxt));
        Flow.click(special, R.id.btn_week7);
        // Only the first group of game 1 is marked, and 자동 completes the rest. Game 1 therefore
        // reads 부분자동 and games 2 and 3 read 자동.
        Activity pick = picker(special, R.id.add_icon2, "f_homeTripleBtn1");
        amount(pick, R.id.proto_money5);
        Flow.click(pick, R.id.btn_auto);
        Flow.giveBack(special, pick);

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertEquals("트리플", text(result, R.id.game_type));
        assertEquals("부분자동 자동 자동", text(result, R.id.auto_result1) + " " + text(result, R.id.auto_result2)
                + " " + text(result, R.id.auto_result3));
        Flow.click(result, R.id.bar_cart);
        assertEquals("축구토토 스페셜+", savedType().trim());

        // Reopening from the cart and then modifying both keep the plus title. The reopened result
        // shows btn_week7 as 일요일, and the edit screen keeps the triple mode.
        Activity again = Flow.reopenFromCart();
        assertEquals(plus, text(again, R.id.bar_maintxt));
        assertEquals("일요일", text(again, R.id.result_count));
        assertEquals("1,000", text(again, R.id.totalPrice));
        Flow.click(again, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity edit = Flow.next(again);
        assertEquals(plus, text(edit, R.id.bar_maintxt));
        assertEquals("트리플", text(edit, R.id.select_mode1));
    }

    /** Gap: with a stake shown, unticking every box and pressing 확인 threw; it now keeps the stake. */
    @Test
    public void untickingEveryAmountKeepsTheOneShown() {
        Activity special = Flow.fromMenu(R.id.football_btn3);
        Activity pick = picker(special, R.id.add_icon1, DOUBLE);
        // The second click on the same box unticks it. With nothing ticked, the picker keeps the
        // 1,000 already shown, and 확인 passes that amount to the screen.
        amount(pick, R.id.proto_money5);
        amount(pick, R.id.proto_money5);
        assertEquals("1,000원", text(pick, R.id.select_money1));
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertEquals("1,000", text(special, R.id.btn_buymoney));
    }

    /** Over 100,000 is refused; 확인 then asks for an amount or goes on with the earlier one. */
    @Test
    public void amountOver100000KeepsTheAmountInEffect() {
        // The limit is checked on both pickers, each on a newly opened screen.
        overLimitThenOk(R.id.add_icon1, DOUBLE);
        overLimitThenOk(R.id.add_icon2, TRIPLE);
    }

    /** Double picker: 확인 needs a mark in every group, and marks times the amount may not pass 100,000. */
    @Test
    public void doublePickerRefusesMissingMarkAndOverLimitProduct() {
        Activity special = Flow.fromMenu(R.id.football_btn3);
        // The last group of the double is left unmarked, so 확인 toasts about a missing mark.
        Activity pick = picker(special, R.id.add_icon1, "f_homeDoubleBtn1", "f_guestDoubleBtn0", "s_homeDoubleBtn2");
        amount(pick, R.id.proto_money12);
        Flow.click(pick, R.id.btn_ok);
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        // Three marks in the last group give 1 × 1 × 1 × 3 = 3 combinations. At 50,000 that is
        // 150,000, over the limit, so the picker stays open.
        tap(pick, "s_guestDoubleBtn0", "s_guestDoubleBtn1", "s_guestDoubleBtn2");
        Flow.click(pick, R.id.btn_ok);
        assertEquals("최대 100000원 까지입니다. 현재금액 : 150000", Flow.toast());
        assertFalse(pick.isFinishing());
    }

    /**
     * Adding a triple over a double asks first, then starts the slip over with the triple picker.
     * Leaving that picker without a pick leaves no mode, so 요약 asks for a game.
     */
    @Test
    public void switchingToTripleAsksAndStartsOver() {
        Activity special = Flow.fromMenu(R.id.football_btn3);
        Flow.click(special, R.id.btn_week5);
        Activity pick = picker(special, R.id.add_icon1, DOUBLE);
        amount(pick, R.id.proto_money5);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertTrue(Flow.shown(special, R.id.lin_expect1));

        // With a double on the slip, the triple button asks first. Confirming clears the total and
        // the rows before the triple picker opens.
        Flow.click(special, R.id.add_icon2);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", text(special, R.id.btn_buymoney));
        assertFalse(Flow.shown(special, R.id.lin_expect1));
        Activity left = Flow.next(special);
        assertTrue(left instanceof SpecialTripleChoice);
        // Finishing the picker hands nothing back and leaves no mode set. The summary then only
        // toasts and starts no screen.
        left.finish();
        Flow.giveBack(special, left);
        Flow.click(special, R.id.bar_summary);
        assertEquals("경기를 추가해주세요.", Flow.toast());
        assertNull(shadowOf(special).peekNextStartedActivity());

        // A complete triple entered afterwards is accepted, and the result reports 트리플.
        pick = picker(special, R.id.add_icon2, TRIPLE);
        amount(pick, R.id.proto_money5);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        Flow.click(special, R.id.bar_summary);
        assertEquals("트리플", text(Flow.next(special), R.id.game_type));
    }

    /**
     * Boxes 12 and 13 with no amount yet are refused, and 확인 then asks for an amount without
     * closing. After 1,000 is taken, the same pair is refused again, 1,000 stays shown, and the
     * screen total becomes 1,000.
     */
    private static void overLimitThenOk(int addIcon, String[] marks) {
        Activity special = Flow.fromMenu(R.id.football_btn3);
        Activity pick = picker(special, addIcon, marks);
        amount(pick, R.id.proto_money12, R.id.proto_money13);
        assertEquals("최대 10만원까지입니다.", Flow.toast());
        Flow.click(pick, R.id.btn_ok);
        assertTrue(Flow.toast(), Flow.toast().startsWith("금액을 선택"));
        assertFalse(pick.isFinishing());

        amount(pick, R.id.proto_money5);
        amount(pick, R.id.proto_money12, R.id.proto_money13);
        assertEquals("최대 10만원까지입니다.", Flow.toast());
        assertEquals("1,000원", text(pick, R.id.select_money1));
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertEquals("1,000", text(special, R.id.btn_buymoney));
    }

    /**
     * Opens a picker from the given add button and taps the marks. Amounts and 확인 are left to the
     * caller.
     */
    private static Activity picker(Activity special, int addIcon, String... marks) {
        Flow.click(special, addIcon);
        Activity pick = Flow.next(special);
        tap(pick, marks);
        return pick;
    }

    /**
     * The third game of a double is empty, so its two labels leave trailing spaces in the joined
     * line.
     */
    private static void assertDouble(Activity r) {
        assertEquals("금요일", text(r, R.id.result_count));
        assertEquals("더블", text(r, R.id.game_type));
        assertEquals("경기1 선택 경기2 선택  ", text(r, R.id.expect_txt1) + " " + text(r, R.id.auto_result1) + " "
                + text(r, R.id.expect_txt2) + " " + text(r, R.id.auto_result2) + " " + text(r, R.id.expect_txt3)
                + " " + text(r, R.id.auto_result3));
        assertEquals("2,000", text(r, R.id.totalPrice));
    }
}
