/*
 * Runs every utility once under Robolectric and prints the results, with no assertions. The host
 * part fakes what an Android device would give: two SIMs, an enabled phone account and Widevine
 * bytes through ShadowMediaDrm. The rest calls DateUtils, StringUtils, TextHashMap,
 * PreferenceUtils and DeviceUtils in turn.
 */
package com.prinoto.app.iccid.utils;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;

import com.prinoto.app.iccid.stubs.ShadowMediaDrm;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/**
 * The library's example, run by Robolectric as the Android host: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // The host's part: a context, two SIMs (the first blank), a phone account and Widevine bytes.
        Context context = RuntimeEnvironment.getApplication();
        // Slot 0 has an empty ICCID, so getIccid is expected to fall through to slot 1's value
        // rather than to the account id.
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setIccId("").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setIccId("89860012345678901234").buildSubscriptionInfo());
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(context, "Calls"), "account-1");
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, "SIM")
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        shadowOf(telecom).enablePhoneAccount(handle, true);
        // By the hex rule the tests check, these bytes print as 1ffe007a.
        ShadowMediaDrm.setPropertyByteArray("deviceUniqueId", new byte[] {0x1f, -2, 0x00, 0x7a});

        Date now = new Date();
        System.out.println("formatDate: " + DateUtils.formatDate(now) + " | " + DateUtils.formatDate(now, "HH:mm:ss"));
        // Prints false, since the second value is empty.
        System.out.println("areNotEmpty(\"a\", \"\"): " + StringUtils.areNotEmpty("a", ""));
        TextHashMap map = new TextHashMap();
        map.put("count", 3);
        // TextHashMap stores numbers as plain text; as 1E+3 becomes 1000 in its test, this should
        // print 150.
        map.put("price", new BigDecimal("1.5E+2"));
        map.put("when", now);
        // An empty value is dropped, so the printed map has three entries.
        map.put("empty", "");
        System.out.println("TextHashMap: " + map);
        // The read on the next line depends on this save happening first.
        PreferenceUtils.saveText(context, "user", "alice");
        System.out.println("getText(user): " + PreferenceUtils.getText(context, "user"));
        System.out.println("getIccid: " + DeviceUtils.getIccid(context));
        System.out.println("getWidevineId: " + DeviceUtils.getWidevineId());
    }
}
