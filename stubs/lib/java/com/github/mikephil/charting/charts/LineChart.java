// Stand-in for MPAndroidChart's LineChart: small working replacement written for this app; not the
// original library. A plain View that draws, inside the extra offsets, a bottom X axis, a left Y
// axis with its grid and limit lines, and the line, circles and value text of each data set.
// The right axis, description and legend are never drawn. Zoom and drag calls are accepted and
// do nothing: the chart always shows its whole range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    /** Space kept on every side of the plot, in dp, before the extra offsets. */
    private static final float MIN_OFFSET = 15f;
    /** Axis label size, in dp. */
    private static final float AXIS_TEXT_SIZE = 10f;
    /** Gap between an axis and its labels, in dp. */
    private static final float LABEL_GAP = 5f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private LineData data;
    private float extraLeft, extraRight, extraBottom;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** The plot area, in pixels. */
    private final RectF content = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getLineData() {
        return data;
    }

    /** Removes the data; the chart then shows a "no data" text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /** Ranges and labels are worked out again on every draw, so this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Extra space in dp left of the Y labels. */
    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    /** Extra space in dp right of the plot. */
    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    /** Extra space in dp below the X labels. */
    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    // There is no zooming or dragging here, so these calls are accepted and change nothing.

    public void fitScreen() {
    }

    public void resetZoom() {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    // The plot never has a grid background or a border; false is what the app asks for.

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(AXIS_TEXT_SIZE * dp);

        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        float[] yValues = axisLeft.getLabelValues();
        String[] yLabels = new String[yValues.length];
        float yLabelWidth = 0f;
        if (axisLeft.isEnabled()) {
            ValueFormatter formatter = axisLeft.getValueFormatter();
            for (int i = 0; i < yValues.length; i++) {
                yLabels[i] = formatter.getFormattedValue(yValues[i]);
                if (yLabels[i] != null) yLabelWidth = Math.max(yLabelWidth, paint.measureText(yLabels[i]));
            }
            yLabelWidth = Math.max(yLabelWidth + 2 * LABEL_GAP * dp, axisLeft.getMinWidth() * dp);
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float xLabelHeight = xAxis.isEnabled() ? textHeight + LABEL_GAP * dp : 0f;

        content.set((MIN_OFFSET + extraLeft) * dp + yLabelWidth,
                MIN_OFFSET * dp,
                getWidth() - (MIN_OFFSET + extraRight) * dp,
                getHeight() - (MIN_OFFSET + extraBottom) * dp - xLabelHeight);
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStrokeWidth(1f * dp);
        if (axisLeft.isEnabled()) {
            for (int i = 0; i < yValues.length; i++) {
                float y = toPixelY(yValues[i]);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(axisLeft.getGridColor());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                if (yLabels[i] != null && !yLabels[i].isEmpty()) {
                    paint.setColor(axisLeft.getTextColor());
                    paint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(yLabels[i], content.left - LABEL_GAP * dp, y - (fm.ascent + fm.descent) / 2f, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(axisLeft.getAxisLineColor());
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            }
        }

        if (xAxis.isEnabled()) {
            ValueFormatter formatter = xAxis.getValueFormatter();
            float lastRight = -Float.MAX_VALUE;
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value : xAxis.getLabelValues()) {
                float x = toPixelX(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(xAxis.getGridColor());
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                String label = formatter.getFormattedValue(value);
                if (label == null || label.isEmpty()) continue;
                // A label that would overlap the one before it is left out.
                float half = paint.measureText(label) / 2f;
                if (x - half < lastRight + LABEL_GAP * dp) continue;
                lastRight = x + half;
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, x, content.bottom + LABEL_GAP * dp - fm.ascent, paint);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            }
        }

        for (ILineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set, dp);
        }

        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = toPixelY(line.getLimit());
            if (y < content.top || y > content.bottom) continue;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * dp);
            paint.setPathEffect(line.getDashPathEffect(dp));
            path.reset();
            path.moveTo(content.left, y);
            path.lineTo(content.right, y);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), content.right, y - LABEL_GAP * dp, paint);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    /** The line (kept inside the plot), then the circles, then the value text above each point. */
    private void drawDataSet(Canvas canvas, ILineDataSet set, float dp) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) return;

        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.save();
        canvas.clipRect(content);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.FILL);

        float radius = set.getCircleRadius() * dp;
        if (set.isDrawCirclesEnabled()) {
            for (Entry e : entries) {
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                if (!inPlot(x, y)) continue;
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, radius / 2f, paint);
            }
        }

        if (set.isDrawValuesEnabled()) {
            ValueFormatter formatter = set.getValueFormatter();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * dp);
            paint.setTypeface(set.getValueTypeface());
            paint.setColor(set.getValueTextColor());
            float lift = (set.isDrawCirclesEnabled() ? radius : 0f) + 4f * dp;
            for (Entry e : entries) {
                float x = toPixelX(e.getX());
                float y = toPixelY(e.getY());
                if (!inPlot(x, y)) continue;
                String text = formatter.getFormattedValue(e.getY());
                if (text == null || text.isEmpty()) continue;
                canvas.drawText(text, x, y - lift, paint);
            }
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(AXIS_TEXT_SIZE * dp);
        }
    }

    /** Circles and value text are drawn only for points inside the plot (one pixel of slack). */
    private boolean inPlot(float x, float y) {
        return x >= content.left - 1 && x <= content.right + 1 && y >= content.top - 1 && y <= content.bottom + 1;
    }

    private float toPixelX(float x) {
        float min = xAxis.getAxisMinimum();
        float max = xAxis.getAxisMaximum();
        return content.left + (x - min) / (max - min) * content.width();
    }

    private float toPixelY(float y) {
        float min = axisLeft.getAxisMinimum();
        float max = axisLeft.getAxisMaximum();
        return content.bottom - (y - min) / (max - min) * content.height();
    }
}
