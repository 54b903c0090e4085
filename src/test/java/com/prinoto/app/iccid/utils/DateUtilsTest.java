/*
 * Checks DateUtils.formatDate: with no pattern it yields the date only, and with several patterns
 * the first one given decides the output.
 */
package com.prinoto.app.iccid.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * Calendar months count from zero, so month 1 is February.
     */
    private final Date date = new GregorianCalendar(2024, 1, 29, 13, 5, 9).getTime();

    @Test
    public void formatsWithDefaultPatternUnlessOneIsGiven() {
        assertEquals("2024-02-29", DateUtils.formatDate(date));
        assertEquals("29/02/2024 13:05", DateUtils.formatDate(date, "dd/MM/yyyy HH:mm", "yyyy"));
    }
}
