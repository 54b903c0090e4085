/*
 * Tests DeviceUtils under Robolectric. Each test starts with one enabled call-provider phone
 * account. It then sets the shadow SubscriptionManager's active SIMs and reads getIccid, which
 * must take the first SIM with text, then the second, then the account's id. The Widevine test
 * feeds bytes through ShadowMediaDrm and expects hex text or null.
 */
package com.prinoto.app.iccid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.prinoto.app.iccid.stubs.ShadowMediaDrm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    private final PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(context, "Calls"), "account-id");

    @Before
    public void registerPhoneAccount() {
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, "SIM")
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        shadowOf(telecom).enablePhoneAccount(handle, true);
    }

    /**
     * The subscription id is the slot plus one, so the two SIMs get ids 1 and 2 and never share
     * one.
     */
    private static SubscriptionInfo sim(int slot, String iccid) {
        return SubscriptionInfoBuilder.newBuilder().setId(slot + 1).setSimSlotIndex(slot).setIccId(iccid)
                .buildSubscriptionInfo();
    }

    private String iccidWith(SubscriptionInfo... sims) {
        // Replaces the active subscriptions before each lookup, so every call sees only the SIMs
        // passed here.
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sims);
        return DeviceUtils.getIccid(context);
    }

    @Test
    public void iccidFallsBackFromFirstSimToSecondToPhoneAccount() {
        assertEquals("8986001", iccidWith(sim(0, "8986001"), sim(1, "8986002")));
        // A single space counts as no ICCID, so slot 1 supplies the result.
        assertEquals("8986002", iccidWith(sim(0, " "), sim(1, "8986002")));
        // Neither SIM has text, so the registered handle's id is returned.
        assertEquals("account-id", iccidWith(sim(0, ""), sim(1, null)));
    }

    @Test
    public void iccidNeedsNeitherSubscriptionListNorPhoneAccount() {
        // With the account gone, a SIM alone must still yield its ICCID, and with no subscription
        // list at all the result is null.
        telecom.unregisterPhoneAccount(handle);
        assertEquals("8986001", iccidWith(sim(0, "8986001")));
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(null);
        assertNull(DeviceUtils.getIccid(context));
    }

    @Test
    public void widevineIdIsLowercaseHexOrNullWhenDrmFails() {
        ShadowMediaDrm.setPropertyByteArray("deviceUniqueId", new byte[] {0x0a, -1, 0x7f});
        // Each byte becomes two lowercase hex digits with its leading zero kept: 0x0a gives 0a, -1
        // gives ff, 0x7f gives 7f.
        assertEquals("0aff7f", DeviceUtils.getWidevineId());
        ShadowMediaDrm.setPropertyByteArray("deviceUniqueId", null);
        assertNull(DeviceUtils.getWidevineId());
    }
}
