/*
 * Stand-in for the device's DRM: Robolectric has no Widevine module, so this shadow of
 * android.media.MediaDrm answers getPropertyByteArray with the bytes its caller set for that
 * property, and has no id of its own. Registered for all Robolectric runs in robolectric.properties.
 */
package com.prinoto.app.iccid.stubs;

import android.media.MediaDrm;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaDrm.class)
public class ShadowMediaDrm {

    private static final Map<String, byte[]> PROPERTIES = new HashMap<>();

    public static void setPropertyByteArray(String propertyName, byte[] value) {
        PROPERTIES.put(propertyName, value);
    }

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return PROPERTIES.get(propertyName);
    }
}
