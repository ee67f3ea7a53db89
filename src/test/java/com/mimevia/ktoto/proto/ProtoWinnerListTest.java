/*
 * Drives the 프로토 기록식 form under Robolectric. A game is chosen in the spinner, then picks are added
 * one at a time through the number-and-amount popup. The form's rows and total are checked before
 * the slip moves on to the result screen, the cart and the NFC purchase. withGame and pick are the
 * steps each test repeats, and pick needs a game already selected. By the inline notes, boxes 5,
 * 8, 9, 10, 12 and 13 stand for 1,000, 5,000, 10,000, 20,000, 50,000 and 100,000.
 */
package com.mimevia.ktoto.proto;

import android.app.Activity;
import android.database.Cursor;
import android.widget.Spinner;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mimevia.ktoto.proto.ProtoLongListTest.amount;
import static com.mimevia.ktoto.proto.ProtoLongListTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 프로토 기록식: ProtoWinnerList with its WinnerListChoice popup → ProtoWinnerListResult. */
@RunWith(RobolectricTestRunner.class)
public class ProtoWinnerListTest {

    /**
     * Opens the form from the menu and selects the spinner position. Flow.idle follows at once, as
     * after every setSelection here, so the selection takes effect before anything reads the form.
     */
    static Activity withGame(int position) {
        Activity form = Flow.fromMenu(R.id.proto_btn2);
        ((Spinner) form.findViewById(R.id.spinner_select)).setSelection(position);
        Flow.idle();
        return form;
    }

    /** Adds a pick through the popup: number, amount boxes (proto_moneyN), 확인. */
    static void pick(Activity form, int number, int... boxes) {
        // Each pick opens a fresh popup and taps the number button looked up by its id name. It
        // then ticks the amount boxes in order, confirms, and hands the popup back to the form,
        // which fills its next row.
        Flow.click(form, R.id.lin_add);
        Activity choice = Flow.next(form);
        Flow.click(choice, id("select_btn" + number));
        amount(choice, R.id.select_money1, boxes);
        Flow.click(choice, R.id.btn_ok);
        Flow.giveBack(form, choice);
    }

    @Test
    public void threePicksGoToResultCartAndNfc() {
        // Position 1 is game A, and the three stakes add up to 1,000 + 5,000 + 10,000 = 16,000,
        // shown with a thousands comma.
        Activity form = withGame(1);                          // A
        pick(form, 7, 5);                                     // 1,000
        pick(form, 15, 8);                                    // 5,000
        pick(form, 36, 9);                                    // 10,000
        assertEquals("7", Flow.text(form, R.id.select_num1));
        assertEquals("5,000", Flow.text(form, R.id.select_price2));
        assertEquals("16,000", Flow.text(form, R.id.btn_buymoney));
        // With three rows filled, a fourth pick is refused with a toast that only three games are
        // allowed.
        Flow.click(form, R.id.add_icon);
        assertEquals("3게임까지만 가능합니다.", Flow.toast());

        // The result screen prints each price with a trailing 원, while the total keeps the bare
        // comma form.
        Flow.click(form, R.id.bar_summary);
        Activity result = Flow.next(form);
        assertEquals("A", Flow.text(result, R.id.result_count));
        assertEquals("7", Flow.text(result, R.id.result_num1));
        assertEquals("36", Flow.text(result, R.id.result_num3));
        assertEquals("10,000원", Flow.text(result, R.id.result_price3));
        assertEquals("16,000", Flow.text(result, R.id.totalPrice));

        // Saving relabels the button and writes a row whose total_money is the plain 16000, with
        // no comma.
        Flow.click(result, R.id.bar_cart);
        assertEquals("카트이동", Flow.text(result, R.id.bar_cart));
        Cursor c = Flow.cart();
        c.moveToFirst();
        assertEquals("프로토 기록식", c.getString(c.getColumnIndex("game_type")));
        assertEquals("16000", c.getString(c.getColumnIndex("total_money")));
        c.close();
        // Buying from the fresh result and from the reopened cart row both give arrays of length
        // 63, so the reopened slip buys the same way.
        assertEquals(63, Flow.buy(result).length);

        Activity reopened = Flow.reopenFromCart();
        assertEquals("A", Flow.text(reopened, R.id.result_count));
        assertEquals("15", Flow.text(reopened, R.id.result_num2));
        assertEquals("5,000원", Flow.text(reopened, R.id.result_price2));
        assertEquals("16,000", Flow.text(reopened, R.id.totalPrice));
        assertEquals(63, Flow.buy(reopened).length);
    }

    /** Picks need a game first; a cancelled pick leaves the total. */
    @Test
    public void gameFirstAndCancelTakesThePickOffTheTotal() {
        // Spinner position 0 selects no game, so the add button only toasts a request to choose
        // one first.
        Activity form = withGame(0);
        Flow.click(form, R.id.lin_add);
        assertEquals("게임을 먼저 선택해주세요.", Flow.toast());

        ((Spinner) form.findViewById(R.id.spinner_select)).setSelection(24);   // X
        Flow.idle();
        pick(form, 1, 9);                                     // 10,000
        pick(form, 2, 10);                                    // 20,000
        // Cancelling row 1 drops its 10,000, which leaves 20,000. The remaining pick (number 2)
        // becomes the first row on the result screen.
        Flow.click(form, R.id.btn_cancel1);
        assertEquals("20,000", Flow.text(form, R.id.btn_buymoney));
        Flow.click(form, R.id.bar_summary);
        Activity result = Flow.next(form);
        assertEquals("X", Flow.text(result, R.id.result_count));
        assertEquals("2", Flow.text(result, R.id.result_num1));
        assertEquals("20,000", Flow.text(result, R.id.totalPrice));
    }

    /** Another game in the spinner starts the form over, so no pick goes out under the wrong game. */
    @Test
    public void choosingAnotherGameClearsThePicks() {
        Activity form = withGame(1);                          // A
        pick(form, 7, 5);                                     // 1,000
        ((Spinner) form.findViewById(R.id.spinner_select)).setSelection(2);   // B
        Flow.idle();
        assertFalse(Flow.shown(form, R.id.lin_expect1));
        assertEquals("0", Flow.text(form, R.id.btn_buymoney));
    }

    /** On this popup an amount over 100,000 keeps the amount in effect and never throws. */
    @Test
    public void popupAmountOver100000KeepsTheAmountInEffect() {
        Activity form = withGame(2);
        pick(form, 3, 12);                                    // 50,000
        Flow.click(form, R.id.lin_add);
        Activity choice = Flow.next(form);
        Flow.click(choice, R.id.select_btn4);
        // Box 13 alone would bring the form to 50,000 + 100,000 = 150,000, so it is not taken and
        // the label keeps its 금액선택 prompt. 확인 then asks for an amount instead of closing.
        amount(choice, R.id.select_money1, 13);               // 100,000: 150,000 in all
        assertEquals("금액선택", Flow.text(choice, R.id.select_money1));
        Flow.click(choice, R.id.btn_ok);
        assertEquals("구입금액을 선택해주세요.", Flow.toast());

        amount(choice, R.id.select_money1, 12);               // 50,000 is taken
        amount(choice, R.id.select_money1, 13);               // 50,000 + 100,000 on this pick is refused
        // The refused box leaves this pick at 50,000. After 확인, row 2 shows 50,000 and the total
        // is 50,000 + 50,000 = 100,000, exactly the limit.
        assertEquals("최대 10만원까지 입니다. 현재 선택한 금액 : 150000원", Flow.toast());
        Flow.click(choice, R.id.btn_ok);
        Flow.giveBack(form, choice);
        assertEquals("50,000", Flow.text(form, R.id.select_price2));
        assertEquals("100,000", Flow.text(form, R.id.btn_buymoney));
    }
}
