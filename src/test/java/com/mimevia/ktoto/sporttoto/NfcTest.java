/*
 * Tests the NFC hand-off of a slip. PopupNFC stores the slip and a waiting flag in OddsStorage,
 * and BetSlipService answers the terminal's commands from that storage. Each test turns on the NFC
 * feature, calls SplashScreen.initialize and builds the service before opening the popup. The
 * terminal side then sends SELECT before READ, and the answers change with the stored flag.
 */
package com.mimevia.ktoto.sporttoto;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.nfc.cardemulation.HostApduService;

import com.mimevia.ktoto.testing.Flow;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hands a slip to the terminal: PopupNFC waits, the test plays the terminal's reader against BetSlipService. */
@RunWith(RobolectricTestRunner.class)
public class NfcTest {
    // A slip message in the form castingData() gives: comma-separated two-digit hex tokens.
    private static final String SLIP = "12,40,41,42,44,48,50,60,40,40,7F,40,40,40,40,43,45,4C,01,6E,43,";
    private static final byte[] SELECT = BetSlipService.BuildSelectApdu("4B544F544F2E6D2E626574736C6970");
    private static final byte[] READ = BetSlipService.HexStringToByteArray("00B0800100");

    private Application app;
    private BetSlipService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The NFC feature is switched on in the shadow package manager before the service or popup
        // is created.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        SplashScreen.initialize(app);
        service = Robolectric.buildService(BetSlipService.class).create().get();
    }

    private PopupNFC popup() {
        return (PopupNFC) Flow.open(new Intent(app, PopupNFC.class).putExtra("strMessage", SLIP));
    }

    @Test
    public void serviceIsRegisteredForTheTerminal() {
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(HostApduService.SERVICE_INTERFACE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        // get(0) expects at least one match. The service must be declared with the bind permission
        // that Android reserves for the system NFC stack.
        assertEquals(BetSlipService.class.getName(), found.get(0).serviceInfo.name);
        assertEquals("android.permission.BIND_NFC_SERVICE", found.get(0).serviceInfo.permission);
    }

    @Test
    public void terminalReadsTheEncryptedSlip() {
        PopupNFC popup = popup();
        // Opening the popup stores the slip exactly as given and sets the flag to 01, which the
        // service then reads.
        assertEquals("01", OddsStorage.GetIsData(app));
        assertEquals(SLIP, OddsStorage.GetOdds(app));

        assertEquals("019000", BetSlipService.ByteArrayToHexString(service.processCommandApdu(SELECT, null)));

        // The READ answer is a zero byte, the token count, the ciphertext and a 9000 status in the
        // last two bytes. SLIP splits into 21 tokens, because split drops the empty text after the
        // final comma. Those 21 bytes are zero-padded to 32, which is two 16-byte blocks.
        byte[] answer = service.processCommandApdu(READ, null);
        String[] tokens = SLIP.split(",");
        assertEquals(0, answer[0]);
        assertEquals(tokens.length, answer[1]);
        assertEquals("9000", BetSlipService.ByteArrayToHexString(Arrays.copyOfRange(answer, answer.length - 2, answer.length)));
        byte[] cipher = Arrays.copyOfRange(answer, 2, answer.length - 2);
        assertEquals(32, cipher.length);
        // The test decrypts each 16-byte block with SEED under the service's own key. It expects
        // the parsed tokens followed by zero padding.
        SEEDEngine seed = new SEEDEngine();
        seed.init(false, new KeyParameter(service.keyDB()));
        byte[] plain = new byte[cipher.length];
        for (int i = 0; i < cipher.length; i += 16) seed.processBlock(cipher, i, plain, i);
        byte[] expected = new byte[32];
        for (int i = 0; i < tokens.length; i++) expected[i] = (byte) Integer.parseInt(tokens[i], 16);
        assertArrayEquals(expected, plain);

        // After the READ, the popup toasts success, closes, and resets the flag to 00.
        Flow.idle();
        assertEquals("투표권이 정상 발권되었습니다.", Flow.toast());
        assertTrue(popup.isFinishing());
        assertEquals("00", OddsStorage.GetIsData(app));

        byte[] write = service.processCommandApdu(BetSlipService.HexStringToByteArray("00D0800104AABBCCDD"), null);
        assertEquals("4F4B9000", BetSlipService.ByteArrayToHexString(write));
    }

    @Test
    public void noSlipWaitingGetsNoAnswerAndCancelClosesThePopup() {
        PopupNFC popup = popup();
        // With the flag at 00, SELECT gets no answer and READ returns only a zero count and a 9000
        // status. The popup stays open because no slip was read.
        OddsStorage.SetIsData(app, "00");
        assertNull(service.processCommandApdu(SELECT, null));
        assertEquals("009000", BetSlipService.ByteArrayToHexString(service.processCommandApdu(READ, null)));
        Flow.idle();
        assertFalse(popup.isFinishing());

        // Cancel closes the popup and clears the flag even while a slip is waiting.
        OddsStorage.SetIsData(app, "01");
        Flow.click(popup, R.id.cancel_btn);
        assertTrue(popup.isFinishing());
        assertEquals("00", OddsStorage.GetIsData(app));
    }
}
