/*
 * Checks StringUtils.areNotEmpty: true when every value given is non-empty, false for no values or
 * for any empty one.
 */
package com.prinoto.app.iccid.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void trueOnlyWhenEveryGivenValueHasText() {
        assertTrue(StringUtils.areNotEmpty("a", "b"));
        // Whitespace counts as text here.
        assertTrue(StringUtils.areNotEmpty(" "));
        assertFalse(StringUtils.areNotEmpty());
        assertFalse(StringUtils.areNotEmpty("a", ""));
    }
}
