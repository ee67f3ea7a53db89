/*
 * Drives 프로토 승부식: a form where each row takes a game number and a win, draw or lose pick, an
 * amount dialog opened from btn_buymoney, and a result screen with cart, buy and 수정. The helpers
 * resolve view ids by name through reflection on R.id, so rows and amount boxes can be addressed
 * by number. A refused summary is checked by its toast and by assertNothingStarted, which asserts
 * that the form started no activity.
 */
package com.mimevia.ktoto.proto;

import android.app.Activity;
import android.app.AlertDialog;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 프로토 승부식: ProtoLongList → ProtoLongListResult, driven from the game menu. */
@RunWith(RobolectricTestRunner.class)
public class ProtoLongListTest {

    /**
     * The toast shown when a row lacks its number or its pick.
     */
    static final String MARKING = "구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.";

    static int id(String name) {
        try {
            // An unknown name throws here and becomes an AssertionError, so a wrong id name fails
            // the test.
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types a game number in row n and taps its pick ("victyory", "draw", "lose"). */
    static void row(Activity a, int n, String num, String pick) {
        ((EditText) a.findViewById(id("edit_gameseq" + n))).setText(num);
        // A null pick types only the number, leaving any earlier pick as it is.
        if (pick != null) Flow.click(a, id("expect_" + pick + "_btn" + n));
    }

    /** Opens the amount dialog with {@code opener}, taps the given boxes (proto_moneyN by N) and confirms. */
    static void amount(Activity a, int opener, int... boxes) {
        int[] ids = new int[boxes.length];
        // Box numbers become proto_moneyN ids, e.g. 5 gives proto_money5.
        for (int i = 0; i < boxes.length; i++) ids[i] = id("proto_money" + boxes[i]);
        Flow.amountFrom(a, opener, ids);
    }

    static void assertNothingStarted(Activity a) {
        // Null here means the form started nothing, so a refused summary did not open the result
        // screen.
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void tenRowsGoToResultCartNfcAndBackToEdit() {
        Activity form = Flow.fromMenu(R.id.proto_btn1);
        row(form, 1, "12", "victyory");
        row(form, 2, "345", "lose");
        // lin_add adds a third row that is left blank.
        Flow.click(form, R.id.lin_add);
        amount(form, R.id.btn_buymoney, 5, 8);               // 1,000 + 5,000
        assertEquals("6,000", Flow.text(form, R.id.btn_buymoney));

        Flow.click(form, R.id.bar_summary);                  // row 3 has no number and no mark
        assertEquals(MARKING, Flow.toast());
        assertNothingStarted(form);

        // Row 3 already exists, while rows 4 to 10 are each added with add_icon first; row n gets
        // number n × 10 and a draw, so row 10 holds 100.
        for (int n = 3; n <= 10; n++) {
            if (n > 3) Flow.click(form, R.id.add_icon);
            row(form, n, String.valueOf(n * 10), "draw");
        }
        Flow.click(form, R.id.proto_add);
        // An eleventh row is refused.
        assertEquals("최대 10개까지입니다.", Flow.toast());

        Flow.click(form, R.id.bar_summary);
        Activity result = Flow.next(form);
        assertEquals("12", Flow.text(result, R.id.result_gameseq1));
        assertEquals("승", Flow.text(result, R.id.result_gameresult1));
        assertEquals("345", Flow.text(result, R.id.result_gameseq2));
        assertEquals("패", Flow.text(result, R.id.result_gameresult2));
        assertEquals("무", Flow.text(result, R.id.result_gameresult10));
        // result_count counts the rows: 10.
        assertEquals("10", Flow.text(result, R.id.result_count));
        assertEquals("6,000", Flow.text(result, R.id.result_money));

        Flow.click(result, R.id.bar_cart);
        // After saving, the cart button's label changes to 카트이동.
        assertEquals("카트이동", Flow.text(result, R.id.bar_cart));
        Cursor c = Flow.cart();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("프로토 승부식", c.getString(c.getColumnIndex("game_type")));
        assertEquals("6000", c.getString(c.getColumnIndex("total_money")));
        c.close();

        // Ten rows send 99 tokens; a single row later also sends 99, so the size does not depend
        // on the row count.
        assertEquals(99, Flow.buy(result).length);

        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity edit = Flow.next(result);
        assertEquals("12", Flow.text(edit, R.id.edit_gameseq1));
        // Row 10's number is 10 × 10 = 100.
        assertEquals("100", Flow.text(edit, R.id.edit_gameseq10));
        assertEquals("6,000", Flow.text(edit, R.id.btn_buymoney));

        Activity reopened = Flow.reopenFromCart();
        assertEquals("345", Flow.text(reopened, R.id.result_gameseq2));
        assertEquals("패", Flow.text(reopened, R.id.result_gameresult2));
        assertEquals("10", Flow.text(reopened, R.id.result_count));
        assertEquals("6,000", Flow.text(reopened, R.id.result_money));
        assertEquals(99, Flow.buy(reopened).length);
    }

    /** A deleted row's pick must not come back with the row. */
    @Test
    public void deletedRowForgetsItsPick() {
        Activity form = Flow.fromMenu(R.id.proto_btn1);
        row(form, 1, "1", "victyory");
        row(form, 2, "2", "draw");
        Flow.click(form, R.id.expect_cancel2);
        Flow.click(form, R.id.lin_add);                      // row 2 comes back, with no mark made
        // Only a number is typed. If the old draw came back with the row, the summary would pass;
        // the MARKING toast shows that it did not.
        row(form, 2, "3", null);
        amount(form, R.id.btn_buymoney, 5);

        Flow.click(form, R.id.bar_summary);
        assertEquals(MARKING, Flow.toast());
        assertNothingStarted(form);
    }

    /** Game numbers go to 999; 1000 cannot be encoded for the ticket. */
    @Test
    public void gameNumberAbove999IsRefused() {
        Activity form = Flow.fromMenu(R.id.proto_btn1);
        row(form, 1, "1000", "victyory");
        // Removes the blank second row so only row 1 is checked.
        Flow.click(form, R.id.expect_cancel2);
        amount(form, R.id.btn_buymoney, 5);

        Flow.click(form, R.id.bar_summary);
        assertEquals("경기번호를 확인해주세요", Flow.toast());
        assertNothingStarted(form);

        // 999 is accepted; row 1 keeps its earlier pick, so a null pick is enough.
        row(form, 1, "999", null);
        Flow.click(form, R.id.bar_summary);
        assertEquals(99, Flow.buy(Flow.next(form)).length);
    }

    /**
     * Over 100,000 on a first pick leaves no amount; a later valid one is taken.
     * A refused choice leaves the amounts in effect ticked, and the cart row holds them.
     */
    @Test
    public void amountOver100000LeavesTheAmountInEffect() {
        Activity form = Flow.fromMenu(R.id.proto_btn1);
        row(form, 1, "5", "lose");
        row(form, 2, "6", "victyory");

        amount(form, R.id.btn_buymoney, 12, 13);             // 50,000 + 100,000
        assertEquals("최대 10만원까지입니다. 현재총액 : 150000원", Flow.toast());
        // The refused choice leaves no amount, so the button keeps its 금액선택 label and summary is
        // refused.
        assertEquals("금액선택", Flow.text(form, R.id.btn_buymoney));
        Flow.click(form, R.id.bar_summary);
        assertEquals("구입구액을 선택해주세요", Flow.toast());
        assertNothingStarted(form);

        amount(form, R.id.btn_buymoney, 12);                 // nothing stays ticked: 50,000 alone
        assertEquals("50,000", Flow.text(form, R.id.btn_buymoney));
        amount(form, R.id.btn_buymoney, 13);                 // 50,000 + 100,000 again: 50,000 stays in effect
        assertEquals("50,000", Flow.text(form, R.id.btn_buymoney));
        // Reopening the dialog shows only proto_money12 ticked; the refused 100,000 tick was not
        // kept.
        Flow.click(form, R.id.btn_buymoney);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((CheckBox) d.findViewById(id("proto_money12"))).isChecked());
        assertFalse(((CheckBox) d.findViewById(id("proto_money13"))).isChecked());
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("50,000", Flow.text(form, R.id.btn_buymoney));

        Flow.click(form, R.id.bar_summary);
        Activity result = Flow.next(form);
        assertEquals("50,000", Flow.text(result, R.id.result_money));
        Flow.click(result, R.id.bar_cart);
        Cursor c = Flow.cart();
        c.moveToFirst();
        // The cart row's type_result ends with the stake written without separators.
        assertTrue(c.getString(c.getColumnIndex("type_result")).endsWith("-50000"));
        c.close();
    }

    /** What 요약 and the row buttons refuse: no amount, a duplicate number, deleting the last row. */
    @Test
    public void refusals() {
        Activity form = Flow.fromMenu(R.id.proto_btn1);
        // 007 and 7 name the same game once leading zeros are dropped.
        row(form, 1, "007", "victyory");
        row(form, 2, "7", "draw");
        Flow.click(form, R.id.bar_summary);
        // The amount is checked before duplicates, so the first refusal is for the missing amount.
        assertEquals("구입구액을 선택해주세요", Flow.toast());
        amount(form, R.id.btn_buymoney, 1);
        Flow.click(form, R.id.bar_summary);
        assertEquals("중복번호를 확인해주세요", Flow.toast());
        assertNothingStarted(form);

        Flow.click(form, R.id.expect_cancel2);
        Flow.click(form, R.id.expect_cancel1);
        // With row 2 deleted, deleting the only remaining row is refused.
        assertEquals("최소갯수는 1개부터입니다.", Flow.toast());
        Flow.click(form, R.id.bar_summary);
        Activity result = Flow.next(form);
        // The result shows the game number 007 as 7, and the stake is the single 100 box.
        assertEquals("7", Flow.text(result, R.id.result_gameseq1));
        assertEquals("100", Flow.text(result, R.id.result_money));
    }
}
