// Stand-in for MPAndroidChart's ILineDataSet: small working replacement written for this app; not
// the original library. What the chart reads from a line data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface ILineDataSet {
    /** The entries whose x equals xValue exactly; empty when there is none. */
    List<Entry> getEntriesForXValue(float xValue);

    /** All entries, in ascending x order as the caller added them. */
    List<Entry> getValues();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    /** In dp. */
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    /** In dp. */
    float getCircleRadius();

    int getCircleColor();

    int getCircleHoleColor();

    boolean isDrawValuesEnabled();

    /** In dp. */
    float getValueTextSize();

    int getValueTextColor();

    Typeface getValueTypeface();

    ValueFormatter getValueFormatter();
}
