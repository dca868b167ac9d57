// Stand-in for MPAndroidChart's LimitLine: small working replacement written for this app; not
// the original library. A horizontal line at a fixed value of the left axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    private final float limit;
    private final String label;
    /** In dp. */
    private float lineWidth = 2f;
    private final int lineColor = Color.rgb(237, 91, 91);
    /** Dash and gap lengths in dp, or null for a solid line. */
    private float[] dash;
    private float dashPhase;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new float[]{lineLength, spaceLength};
        dashPhase = phase;
    }

    /** The dash scaled by the screen density, or null for a solid line. */
    public DashPathEffect getDashPathEffect(float density) {
        if (dash == null) return null;
        return new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dashPhase * density);
    }
}
