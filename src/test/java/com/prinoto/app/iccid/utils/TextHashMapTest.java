/*
 * Checks that TextHashMap keeps values as text, with numbers in plain notation and dates with
 * their time. It ignores pairs where the key or the value has no text.
 */
package com.prinoto.app.iccid.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import org.junit.Test;

public class TextHashMapTest {

    private final TextHashMap map = new TextHashMap();

    @Test
    public void storesValuesAsText() {
        map.put("n", 7);
        map.put("big", new BigDecimal("1E+3"));
        map.put("date", new GregorianCalendar(2024, 1, 29, 13, 5, 9).getTime());
        assertEquals("7", map.get("n"));
        assertEquals("1000", map.get("big"));
        // Month 1 is February, since Calendar months count from zero.
        assertEquals("2024-02-29 13:05:09", map.get("date"));
    }

    @Test
    public void dropsPairWithoutTextAndKeepsOldEntry() {
        map.put("k", "old");
        // Each rejected put returns null and leaves the earlier entry "old" in place.
        assertNull(map.put("k", ""));
        assertNull(map.put("k", (Object) null));
        assertNull(map.put("", "v"));
        assertEquals("old", map.get("k"));
        assertEquals(1, map.size());
    }
}
