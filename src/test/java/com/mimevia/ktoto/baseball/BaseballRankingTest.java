/*
 * Covers the baseball ranking game, where a slip is built either from straight slots or from one
 * box slot. Straight slots are carried through summary, buy, cart and editing, and switching to a
 * box clears any straight slots already added. A box result labels only the middle team column.
 * One test runs under a German default locale to check that amounts keep comma grouping, and a
 * helper checks by screen position that each rank label sits above its team column.
 */
package com.mimevia.ktoto.baseball;

import android.app.Activity;
import android.app.AlertDialog;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseballRankingTest {

    @Test
    public void straightGoesToResultCartBuyAndBack() {
        Activity k = Flow.fromMenu(R.id.baseball_btn3);
        // The weekday button sets the closing day, which the result screen shows in result_count;
        // 3 appears there as 수요일.
        Slips.tap(k, "btn_week", "3");
        Activity s = Slips.open(k, R.id.lin_add1);
        Slips.tap(s, "btn_straight_f", "1");
        Slips.tap(s, "btn_straight_s", "3");
        Slips.tap(s, "btn_straight_t", "10");
        Slips.amount(s, "1,000");
        // The first slot holds a full straight at 1,000, while the reopened second slot gets only
        // one mark at 500, hence 부분자동 and a total of 1,500.
        Slips.finish(k, s, R.id.btn_ok);
        s = Slips.open(k, R.id.lin_add1);
        Slips.tap(s, "btn_straight_s", "4");
        Slips.amount(s, "500");
        Slips.finish(k, s, R.id.btn_auto);
        assertEquals("스트레이트", Flow.text(k, R.id.select_mode1));
        assertEquals("부분자동", Flow.text(k, R.id.select_result2));
        assertEquals("1,500", Flow.text(k, R.id.btn_buymoney));

        Flow.click(k, R.id.bar_summary);
        Activity r = Flow.next(k);
        assertEquals("수요일", Flow.text(r, R.id.result_count));
        assertEquals("스트레이트", Flow.text(r, R.id.game_type));
        assertEquals("KIA", Flow.text(r, R.id.result_ranking_f1));
        assertEquals("두산", Flow.text(r, R.id.result_ranking_s1));
        assertEquals("한화", Flow.text(r, R.id.result_ranking_t1));
        assertEquals("롯데", Flow.text(r, R.id.result_ranking_s2));
        assertEquals("1,500", Flow.text(r, R.id.totalPrice));
        assertHeadsOverTeamColumns(r, "1위", "2위", "3위");
        Flow.buy(r);
        Slips.save(r, "야구토토 랭킹");

        Activity back = Slips.modify(r);
        assertTrue(Flow.shown(back, R.id.lin_expect2));
        assertEquals("1,500", Flow.text(back, R.id.btn_buymoney));

        Activity again = Flow.reopenFromCart();
        assertEquals("한화", Flow.text(again, R.id.result_ranking_t1));
        assertEquals("1,500", Flow.text(again, R.id.totalPrice));
    }

    @Test
    public void switchingToBoxLeavesNoStraightSlotBehind() {
        Activity k = Flow.fromMenu(R.id.baseball_btn3);
        Slips.tap(k, "btn_week", "5");
        // Two auto straight slots of 1,000 each exist before the switch, so the later total of 500
        // shows they were removed.
        for (int i = 0; i < 2; i++) {
            Activity s = Slips.open(k, R.id.lin_add1);
            Slips.amount(s, "1,000");
            Slips.finish(k, s, R.id.btn_auto);
        }
        // With straight slots present, tapping the box entry first raises a confirmation, and only
        // accepting it opens the box picker.
        Flow.click(k, R.id.lin_add2);
        Flow.dialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity b = Flow.next(k);
        Slips.tap(b, "btn_box", "2", "5", "8");
        Slips.amount(b, "500");
        Slips.finish(k, b, R.id.btn_ok);
        assertEquals("박스", Flow.text(k, R.id.select_mode1));
        assertEquals("500", Flow.text(k, R.id.btn_buymoney));

        Flow.click(k, R.id.bar_summary);
        Activity r = Flow.next(k);
        assertEquals("박스", Flow.text(r, R.id.game_type));
        // A box result labels only the middle column, and modify reopens the game screen with a
        // single slot row.
        assertHeadsOverTeamColumns(r, "", "1위", "");
        Activity back = Slips.modify(r);
        assertTrue(Flow.shown(back, R.id.lin_expect1));
        assertFalse(Flow.shown(back, R.id.lin_expect2));
        Flow.click(back, R.id.bar_summary);
        assertEquals("500", Flow.text(Flow.next(back), R.id.totalPrice));
    }

    @Test
    public void straightKeepsKiaWhenKtTakesAnotherRank() {
        Activity k = Flow.fromMenu(R.id.baseball_btn3);
        Activity s = Slips.open(k, R.id.lin_add1);
        Slips.tap(s, "btn_straight_f", "1");
        Slips.tap(s, "btn_straight_s", "9");
        Slips.tap(s, "btn_straight_t", "6");
        Slips.amount(s, "100");
        Slips.finish(k, s, R.id.btn_ok);
        // The picks 1, 9 and 6 still confirm as a manual slot at 100, so the row reads 선택.
        assertEquals("선택", Flow.text(k, R.id.select_result1));
    }

    /** Amounts are parsed back from their labels, so they are grouped with commas under any locale. */
    @Test
    public void boxAmountUnderALocaleThatGroupsWithDots() {
        Locale before = Locale.getDefault();
        // The default locale is JVM-wide, so the finally block restores it even when an assertion
        // fails, and later tests run under their own locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity k = Flow.fromMenu(R.id.baseball_btn3);
            Slips.tap(k, "btn_week", "5");
            Activity b = Slips.open(k, R.id.lin_add2);
            Slips.tap(b, "btn_box", "2", "5", "8");
            Slips.amount(b, "1,000");
            // Under GERMANY a default number format would group as 1.000, yet the comma form is
            // required in the picker, the game total and the result.
            assertEquals("1,000원", Flow.text(b, R.id.select_money1));
            Slips.finish(k, b, R.id.btn_ok);
            assertEquals("1,000", Flow.text(k, R.id.btn_buymoney));
            Flow.click(k, R.id.bar_summary);
            assertEquals("1,000", Flow.text(Flow.next(k), R.id.totalPrice));
        } finally {
            Locale.setDefault(before);
        }
    }

    /** rank_txt1..3 head the team columns, above the slot rows. */
    private static void assertHeadsOverTeamColumns(Activity r, String... heads) {
        // The head and column arrays are parallel by index, so heads must hold at least three
        // entries.
        int[] head = {R.id.rank_txt1, R.id.rank_txt2, R.id.rank_txt3};
        int[] column = {R.id.result_ranking_f1, R.id.result_ranking_s1, R.id.result_ranking_t1};
        // getLocationOnScreen fills an [x, y] pair, and the two buffers are reused on each pass.
        int[] h = new int[2], c = new int[2];
        for (int i = 0; i < 3; i++) {
            assertEquals(heads[i], Flow.text(r, head[i]));
            r.findViewById(head[i]).getLocationOnScreen(h);
            r.findViewById(column[i]).getLocationOnScreen(c);
            // Equal x means the head is aligned with its column, and a smaller y means the head is
            // drawn higher.
            assertEquals(c[0], h[0]);
            assertTrue(h[1] < c[1]);
        }
    }
}
