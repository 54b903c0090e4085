/*
 * Checks that PreferenceUtils saves text under a key in the Robolectric application context and
 * reads it back.
 */
package com.prinoto.app.iccid.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    @Test
    public void savedTextIsReadBackAndMissingKeyGivesEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceUtils.saveText(context, "name", "value");
        assertEquals("value", PreferenceUtils.getText(context, "name"));
        // A key that was never saved reads as an empty string, not null.
        assertEquals("", PreferenceUtils.getText(context, "missing"));
    }
}
