package com.mimevia.ktoto.golf;

import android.app.Activity;

import com.mimevia.ktoto.sporttoto.R;
import com.mimevia.ktoto.testing.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.mimevia.ktoto.volleyball.SlipSteps.amount;
import static com.mimevia.ktoto.volleyball.SlipSteps.buy;
import static com.mimevia.ktoto.volleyball.SlipSteps.saveAndReopen;
import static com.mimevia.ktoto.volleyball.SlipSteps.tap;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GolfSpecialTest {

    @Test
    public void fivePlayersAreBoughtSavedAndReopened() {
        Activity special = Flow.fromMenu(R.id.golf_btn1);
        tap(special, R.id.btn_event2, R.id.add_icon1);
        Activity five = Flow.next(special);
        // 선택1 "0", 선택2 "1"+"2", 선택3 "5", 선택4 "3", 선택5 "4": two combinations.
        tap(five, R.id.btn_five1, R.id.btn_five8, R.id.btn_five9, R.id.btn_five18, R.id.btn_five22, R.id.btn_five29);
        amount(five, R.id.proto_money5);
        Flow.click(five, R.id.btn_ok);
        Flow.giveBack(special, five);
        assertEquals("2,000", Flow.text(special, R.id.btn_buymoney));

        Flow.click(special, R.id.bar_summary);
        Activity result = Flow.next(special);
        assertEquals("KLPGA", Flow.text(result, R.id.result_count));
        assertEquals("5명", Flow.text(result, R.id.game_type));
        String slip = "40,48,40," + "40,50,40," + "40,50,40," + "40,4C,40," + "60,40,40," + "40,42,40," + "40,41,40,"
                + "40,40,40," + "40,40,40," + "40,44,40," + "40,40,40," + "70,63,43";
        assertEquals(slip, buy(result));

        Activity reopened = saveAndReopen(result, "골프토토 스페셜");
        assertEquals("2,000", Flow.text(reopened, R.id.totalPrice));
        assertEquals(slip, buy(reopened));
    }
}
