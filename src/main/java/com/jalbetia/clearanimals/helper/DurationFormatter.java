/*
 * Integer division drops leftover milliseconds, so 65999 also gives "1:05"; Locale.US keeps the
 * digits ASCII everywhere.
 */
package com.jalbetia.clearanimals.helper;

import java.util.Locale;

public class DurationFormatter {

    /** Turns a length in milliseconds into minutes and two-digit seconds, 65000 as "1:05". */
    public String formatDuration(int milliseconds) {
        int seconds = milliseconds / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
