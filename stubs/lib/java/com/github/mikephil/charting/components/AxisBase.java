// Stand-in for MPAndroidChart's AxisBase: small working replacement written for this app; not the
// original library. Holds an axis's look, its range and where its labels go.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawAxisLine = true;
    /** Smallest step between labels; 0 means any step. */
    private float granularity;
    private int labelCount = 6;
    private boolean forceLabels;
    private ValueFormatter valueFormatter;
    private boolean customMin, customMax;
    private float customMinValue, customMaxValue;

    /** The range worked out by the last {@link #calculate}. */
    protected float axisMin, axisMax;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** With force, exactly count labels spread evenly from the bottom to the top of the range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or the default one that prints the plain float. */
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() {
        };
        return valueFormatter;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        customMaxValue = max;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        customMinValue = min;
    }

    /** Drops a maximum set before, so the range follows the data again. */
    public void resetAxisMaximum() {
        customMax = false;
    }

    public void resetAxisMinimum() {
        customMin = false;
    }

    /**
     * Sets the range from the data's bounds: an explicit minimum or maximum wins, and the spaces
     * (fractions of the data range) widen an end that was not set.
     */
    protected void calculate(float dataMin, float dataMax, float spaceBottom, float spaceTop) {
        float min = customMin ? customMinValue : dataMin;
        float max = customMax ? customMaxValue : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        if (!customMin) min -= range * spaceBottom;
        if (!customMax) max += range * spaceTop;
        axisMin = min;
        axisMax = max;
    }

    public float getAxisMinimum() {
        return axisMin;
    }

    public float getAxisMaximum() {
        return axisMax;
    }

    /** Axis values that get a label, for the range of the last {@link #calculate}. */
    public float[] getLabelValues() {
        float range = axisMax - axisMin;
        if (forceLabels) {
            float[] values = new float[Math.max(labelCount, 1)];
            float step = labelCount > 1 ? range / (labelCount - 1) : 0f;
            for (int i = 0; i < values.length; i++) {
                values[i] = axisMin + i * step;
            }
            return values;
        }
        // Labels sit on whole multiples of the step, which is a multiple of the granularity.
        float step = range / Math.max(labelCount, 1);
        if (granularity > 0f) step = Math.max(1, (float) Math.ceil(step / granularity)) * granularity;
        if (step <= 0f) return new float[]{axisMin};
        float first = (float) Math.ceil(axisMin / step) * step;
        int count = Math.max(0, (int) Math.floor((axisMax - first) / step) + 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = first + i * step;
        }
        return values;
    }
}
