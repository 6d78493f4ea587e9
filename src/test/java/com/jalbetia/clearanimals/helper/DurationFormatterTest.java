/*
 * Covers both sides of a minute: under one the minute shows as 0, and seconds always take two
 * digits.
 */
package com.jalbetia.clearanimals.helper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DurationFormatterTest {

    @Test
    public void showsMinutesAndTwoDigitSeconds() {
        DurationFormatter formatter = new DurationFormatter();
        assertEquals("0:03", formatter.formatDuration(3000));
        assertEquals("1:05", formatter.formatDuration(65000));
    }
}
