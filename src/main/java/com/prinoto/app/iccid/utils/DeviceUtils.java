/*
 * Reads device identifiers on Android. The first is a SIM card identifier, taken from the active
 * subscriptions with a telecom phone account as the fallback. The second is a byte property of a
 * MediaDrm session, rendered as lowercase hex. The two static methods are independent. getIccid
 * logs each candidate it sees, while getWidevineId catches any failure and returns null.
 */
package com.prinoto.app.iccid.utils;

import android.content.Context;
import android.media.MediaDrm;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * 获取iccid等应用相关的工具类
 */
public class DeviceUtils {

    /**
     * Returns the first active subscription's ICCID, else the second's, else the id of the first
     * call-capable phone account, else null.
     */
    public static String getIccid(Context context){
          String iccid = null;
              SubscriptionManager sManager = SubscriptionManager.from(context);
              List<SubscriptionInfo> subscriptionInfos = sManager.getActiveSubscriptionInfoList();
              // The platform gives null rather than an empty list when no subscription is active.
              if (subscriptionInfos == null) subscriptionInfos = Collections.emptyList();
              // An empty list skips both card lookups, so the phone account below becomes the only
              // source.
              if (subscriptionInfos.size() >= 1) {
                  SubscriptionInfo info = subscriptionInfos.get(0);
                  String cardIccid = info.getIccId();
                  Log.e("iccid1", cardIccid + ":" + info.getNumber());
                  iccid = cardIccid;
              }
              // 第一张卡没有iccid时尝试第二张卡
              if (StringUtils.isBlank(iccid) && subscriptionInfos.size() >= 2) {
                  SubscriptionInfo info = subscriptionInfos.get(1);
                  String cardIccid = info.getIccId();
                  Log.e("iccid2", cardIccid + ":" + info.getNumber());
                  iccid = cardIccid;
              }
              // These counts are only logged and never affect the returned value.
              int activeCount = sManager.getActiveSubscriptionInfoCount();
              int activeCountMax = sManager.getActiveSubscriptionInfoCountMax();
              Log.e("size", subscriptionInfos.size() + "");
              Log.e("total", activeCount + ":" + activeCountMax);

            // The telecom lookup runs even when a card identifier was already found.
            TelecomManager tm = (TelecomManager)context.getSystemService(Context.TELECOM_SERVICE);
            List<PhoneAccountHandle> phoneAccountHandles = tm.getCallCapablePhoneAccounts();
            // With no call-capable account there is no id to fall back to or to log.
            if (phoneAccountHandles.isEmpty()) return iccid;
            // Only the first account is consulted, and its id is logged even when it does not
            // replace a card identifier.
            PhoneAccountHandle phoneAccountHandle = phoneAccountHandles.listIterator().next();
            // 仍未取到时使用通话账户的id
            if (StringUtils.isBlank(iccid)) iccid = phoneAccountHandle.getId();
            Log.e("other iccid", phoneAccountHandle.getId());
        return iccid;
    }

    public static String getWidevineId(){
        String widevineId = null;
        try {
            final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
            // Building the session throws when the scheme is unsupported, and the catch then turns
            // the result into null.
            MediaDrm wvDrm = new MediaDrm(WIDEVINE_UUID);
            byte[] widevineIdBytes = wvDrm.getPropertyByteArray("deviceUniqueId");
            wvDrm.release();
            widevineId = bytesToHex(widevineIdBytes);
        } catch (Exception e) {
            widevineId = null;
            e.printStackTrace();
        }
        return widevineId;
    }

    /**
     * Each byte becomes two lowercase hex digits, including negative bytes: the byte -1 formats as
     * "ff", so 4 bytes give 8 characters.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
