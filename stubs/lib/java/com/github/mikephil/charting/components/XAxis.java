// Stand-in for MPAndroidChart's XAxis: small working replacement written for this app; not the
// original library. The horizontal axis; its labels are drawn below the plot.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Where the labels go. This stand-in draws them at the bottom only. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Labels are always centred on their own position here, which is what false asks for. */
    public void setCenterAxisLabels(boolean enabled) {
    }

    /** The range is the data's x bounds unless a minimum or maximum was set; no extra space. */
    public void calculate(float dataMin, float dataMax) {
        calculate(dataMin, dataMax, 0f, 0f);
    }
}
