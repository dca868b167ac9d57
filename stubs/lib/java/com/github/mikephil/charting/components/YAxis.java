// Stand-in for MPAndroidChart's YAxis: small working replacement written for this app; not the
// original library. The vertical axis, with its labels left of the plot and its limit lines.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {
    /** Which axis a data set is plotted against. This stand-in plots every set on the left one. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** In dp. */
    private float minWidth = 10f;
    /** Percent of the data range added above the highest value. */
    private float spaceTop = 10f;
    /** Percent of the data range added below the lowest value. */
    private final float spaceBottom = 10f;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public float getMinWidth() {
        return minWidth;
    }

    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /** The range is the data's y bounds widened by the spaces, unless a minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        calculate(dataMin, dataMax, spaceBottom / 100f, spaceTop / 100f);
    }
}
