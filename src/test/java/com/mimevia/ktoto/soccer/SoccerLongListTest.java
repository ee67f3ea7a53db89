/*
 * Covers the 축구토토 승무패 list. Single and double slips are filled in their pickers and handed back to
 * the list, whose running total feeds the result screen, the cart row, the modify path and the
 * cart reopen. assertSlip holds what both the fresh and the reopened result must show. row joins
 * one result line's three labels with single spaces.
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
import static com.mimevia.ktoto.testing.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SoccerLongListTest {

    /** Job 1: singles (one outcome each, 부분자동) and the double → result, NFC, cart, 수정, reopen. */
    @Test
    public void singlesAndDoubleGoToResultCartBuyAndBack() {
        Activity list = Flow.fromMenu(R.id.football_btn1);
        // The first single has a win on all 14 rows, at 1,000. The second marks only row 1 and
        // lets 자동 fill the rest, which the result labels 부분자동.
        Flow.click(list, R.id.add_icon1);
        Activity single = Flow.next(list);
        for (int i = 1; i <= 14; i++) tap(single, "select_victorybtn" + i);
        Flow.click(single, R.id.btn_ok);
        Flow.giveBack(list, single);

        Flow.click(list, R.id.add_icon1);
        single = Flow.next(list);
        tap(single, "select_drawbtn1");
        Flow.click(single, R.id.btn_auto);
        Flow.giveBack(list, single);

        // The double marks row 1 twice (draw and then win) and every other row once. That gives 2
        // combinations × 1,000 = 2,000, and with both singles the total is 1,000 + 1,000 + 2,000 =
        // 4,000.
        Flow.click(list, R.id.add_icon2);
        Activity multi = Flow.next(list);
        tap(multi, "select_drawbtn1");
        for (int i = 1; i <= 14; i++) tap(multi, "select_victorybtn" + i);
        Flow.click(multi, R.id.btn_ok);
        Flow.giveBack(list, multi);
        assertEquals("4,000", text(list, R.id.txt_buymoney));

        Flow.click(list, R.id.bar_summary);
        Activity result = Flow.next(list);
        assertSlip(result);
        Flow.buy(result);
        Flow.click(result, R.id.bar_cart);
        assertEquals("축구토토 승무패", savedType());

        // Confirming the modify dialog opens the editable list with the same total. There the
        // double sits in row 5, while the result screen listed it third.
        Flow.click(result, R.id.bar_modfiy);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity edit = Flow.next(result);
        assertEquals("4,000", text(edit, R.id.txt_buymoney));
        assertEquals("선택", text(edit, R.id.select_result1));
        assertEquals("부분자동", text(edit, R.id.select_result2));
        assertEquals("2,000", text(edit, R.id.select_price5));

        assertSlip(Flow.reopenFromCart());
    }

    /** Single picker: 확인 needs every row, 자동 refuses a full slip, 자동 with no picks is labelled 자동. */
    @Test
    public void singlePickerRules() {
        Activity list = Flow.fromMenu(R.id.football_btn1);
        Flow.click(list, R.id.add_icon1);
        Activity single = Flow.next(list);
        tap(single, "select_victorybtn1");
        Flow.click(single, R.id.btn_ok);
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        // Rows 2 to 14 complete the slip, so 자동 has nothing left to fill. It only toasts and keeps
        // the picker open.
        for (int i = 2; i <= 14; i++) tap(single, "select_victorybtn" + i);
        Flow.click(single, R.id.btn_auto);
        assertEquals("게임을 전부 선택하셨습니다. 확인을 눌러주세요.", Flow.toast());
        assertFalse(single.isFinishing());

        // Tapping all 14 again clears the marks. 자동 on the empty picker is then labelled 자동 rather
        // than 부분자동, at 1,000.
        for (int i = 1; i <= 14; i++) tap(single, "select_victorybtn" + i);
        Flow.click(single, R.id.btn_auto);
        Flow.giveBack(list, single);
        assertEquals("자동", text(list, R.id.select_result1));
        assertEquals("1,000", text(list, R.id.txt_buymoney));
    }

    private static void assertSlip(Activity r) {
        assertEquals("단식 A 선택 1,000원", row(r, 1));
        assertEquals("단식 B 부분자동 1,000원", row(r, 2));
        assertEquals("복식 선택 2,000원", row(r, 3));
        // Row 4 is unused, so its three empty labels joined by single spaces give exactly two
        // spaces.
        assertEquals("  ", row(r, 4));
        assertEquals("4,000", text(r, R.id.totalPrice));
    }

    private static String row(Activity r, int i) {
        return text(r, id("txt_expect" + i)) + " " + text(r, id("select_result" + i)) + " " + text(r, id("select_price" + i));
    }
}
