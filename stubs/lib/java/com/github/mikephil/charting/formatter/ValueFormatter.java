// Stand-in for MPAndroidChart's ValueFormatter: small working replacement written for this app;
// not the original library. Turns axis positions and entry values into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /** The default text is the plain float, e.g. "12.5". An empty or null result draws nothing. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
