/*
 * Walks the volleyball special game through Flow, in both double and triple mode, as a user would.
 * Picks made on a picker screen are handed back to the special screen. The tests then check the
 * amount, the mode labels and the slip tokens that 구매요청 sends. The double test also saves the slip
 * to toto.db and reopens it from the cart. The triple test checks that choosing triple only
 * replaces the double after a confirm dialog.
 */
package com.mimevia.ktoto.volleyball;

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
public class VolleyballSpecialTest {

    /**
     * A three-token group repeated to build the expected slips.
     */
    private static final String EMPTY = "40,40,40,";

    @Test
    public void doubleIsBoughtSavedAndReopened() {
        // The special screen is the one that volleyball_btn2 starts from the menu.
        Activity special = Flow.fromMenu(R.id.volleyball_btn2);
        // btn_week1 leads to 월요일 on the summary, and add_icon1 opens the double picker.
        tap(special, R.id.btn_week1, R.id.add_icon1);
        Activity pick = Flow.next(special);
        tap(pick, R.id.f_homeDoubleBtn2, R.id.f_guestDoubleBtn1, R.id.s_homeDoubleBtn0, R.id.s_homeDoubleBtn3,
                R.id.s_guestDoubleBtn5);
        amount(pick, R.id.proto_money4);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertEquals("1,000", Flow.text(special, R.id.btn_buymoney));
        assertEquals("더블", Flow.text(special, R.id.select_mode2));

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertEquals("월요일", Flow.text(result, R.id.result_count));
        assertEquals("더블", Flow.text(result, R.id.game_type));
        // The expected slip is built from three-token groups, with EMPTY filling the groups left
        // unmarked.
        String slip = "40,50,40," + "40,50,40," + EMPTY + "40,44,40," + EMPTY + "40,48,40," + EMPTY + "40,52,40,"
                + EMPTY + "60,40,40," + EMPTY + EMPTY + EMPTY + EMPTY + "40,48,40," + EMPTY + "78,61,41";
        assertEquals(slip, String.join(",", Flow.buy(result)));

        // The cart row must carry this game_type, and the reopened slip must keep its total and
        // tokens.
        Activity reopened = saveAndReopen(result, "배구토토 스페셜");
        assertEquals("1,000", Flow.text(reopened, R.id.totalPrice));
        assertEquals(slip, String.join(",", Flow.buy(reopened)));
    }

    @Test
    public void tripleReplacesTheDoubleOnlyAfterConfirmAndFillsInAuto() {
        Activity special = Flow.fromMenu(R.id.volleyball_btn2);
        // The checks come in order: first a closing day is asked for, then a game.
        Flow.click(special, R.id.bar_summary);
        assertEquals("마감요일을 선택해주세요.", Flow.toast());
        tap(special, R.id.btn_week6, R.id.bar_summary);
        assertEquals("경기를 추가해주세요.", Flow.toast());

        Flow.click(special, R.id.add_icon1);
        Activity pick = Flow.next(special);
        tap(pick, R.id.f_homeDoubleBtn0, R.id.f_guestDoubleBtn0, R.id.s_homeDoubleBtn0, R.id.s_guestDoubleBtn0);
        // Ticking proto_money1 gives the 100 shown on btn_buymoney.
        amount(pick, R.id.proto_money1);
        Flow.click(pick, R.id.btn_ok);
        Flow.giveBack(special, pick);
        assertEquals("100", Flow.text(special, R.id.btn_buymoney));

        Flow.click(special, R.id.add_icon2);
        // Opening triple asks for confirmation. Confirming drops the double, so the amount reads 0
        // before the triple picker opens.
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0", Flow.text(special, R.id.btn_buymoney));
        Activity triple = Flow.next(special);
        tap(triple, R.id.f_homeTripleBtn1, R.id.t_guestTripleBtn4);
        amount(triple, R.id.proto_money6);
        Flow.click(triple, R.id.btn_ok);
        assertEquals("구매표에 마킹이 빠진곳이 있습니다. 확인해주세요.", Flow.toast());
        // btn_auto fills in the missing marks and finishes the picker. The labels below show that
        // set one is partly automatic and set two fully automatic.
        Flow.click(triple, R.id.btn_auto);
        Flow.giveBack(special, triple);
        assertEquals("2,000", Flow.text(special, R.id.btn_buymoney));
        assertEquals("트리플", Flow.text(special, R.id.select_mode3));
        assertEquals("부분자동", Flow.text(special, R.id.select_result1));
        assertEquals("자동", Flow.text(special, R.id.select_result2));

        Flow.click(special, R.id.bar_summary);
        String slip = String.join(",", Flow.buy(Flow.next(special)));
        // Only the head and tail are fixed, because btn_auto fills the rest.
        assertTrue(slip, slip.startsWith("60,40,40,40,44,40," + EMPTY + "40,48,40," + EMPTY + EMPTY));
        assertTrue(slip, slip.endsWith("40,44,40,78,61,41"));
    }
}
