package com.garlalix.torque.fragment.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.WorkItemTable;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** J19 a run's chart: one point per record, the tolerance band, and the time filter. */
@RunWith(RobolectricTestRunner.class)
public class HistoryChartFragmentTest {

    @Test
    public void plotsEveryRecordBetweenTheToleranceLinesAndFiltersByTime() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        // Three pulls make three records with peaks of 50, 52 and 48.
        TestSupport.recordPulls(activity, wrench, 50, 52, 48);
        HistoryChartFragment chart = openChart(activity);
        List<String> t = times(activity);

        // The x value is the record's index, not its time, and the y value is the detected torque.
        assertEquals(List.of("0.0 50.0", "1.0 52.0", "2.0 48.0"), points(chart.binding.chart));
        // The x formatter turns each index back into the time of that record.
        assertEquals(t, List.of(xLabel(chart.binding.chart, 0), xLabel(chart.binding.chart, 1), xLabel(chart.binding.chart, 2)));
        // An x that falls on no record gets an empty label.
        assertEquals("", xLabel(chart.binding.chart, -0.5f));
        assertEquals("52.0", set(chart.binding.chart).getValueFormatter().getFormattedValue(52f));
        // The tolerance lines are derived from the preset: 50.0 + 5 % = 52.5 and 50.0 − 5 % =
        // 47.5.
        assertEquals(List.of(52.5f, 47.5f), limits(chart.binding.chart));
        for (LimitLine line : chart.binding.chart.getAxisLeft().getLimitLines()) {
            // A non-null dash effect means that the line is drawn dashed.
            assertNotNull("dashed", line.getDashPathEffect(1f));
        }
        // The header shows the first and last record times, joined by "~".
        assertEquals(t.get(0) + "~" + t.get(2), chart.binding.txtTime.getText().toString());

        // CL01 opens the time range dialog, which changeViewManager then holds as its current
        // view.
        chart.binding.CL01.performClick();
        View range = activity.changeViewManager.getNowView();
        // Choosing start time index 2 and end time index 1 puts the start after the end, and tap
        // returns the error shown.
        TestSupport.pickTime(activity, range.findViewById(R.id.edtStartTime), 2);
        TestSupport.pickTime(activity, range.findViewById(R.id.edtEndTime), 1);
        assertEquals(activity.getString(R.string.error13), TestSupport.tap(range.findViewById(R.id.btn)));
        // Moving the start to index 1, with the end at 1, leaves only the second record.
        TestSupport.pickTime(activity, range.findViewById(R.id.edtStartTime), 1);
        TestSupport.tap(range.findViewById(R.id.btn));
        // The remaining record is re-indexed to x 0.
        assertEquals(List.of("0.0 52.0"), points(chart.binding.chart));
        assertEquals(t.get(1), xLabel(chart.binding.chart, 0));
        // Filtering keeps the tolerance lines at the preset's band.
        assertEquals(List.of(52.5f, 47.5f), limits(chart.binding.chart));
        assertEquals(t.get(1) + "~" + t.get(1), chart.binding.txtTime.getText().toString());
    }

    @Test
    public void aWiderRangeAfterANarrowOneShowsValuesBeyondTheToleranceLines() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        TestSupport.recordPulls(activity, wrench, 50, 60);
        HistoryChartFragment chart = openChart(activity);

        // The loop sets the end to index 0, giving the first record alone, and then to index 1,
        // giving both.
        for (int end = 0; end < 2; end++) { // the first record alone, then both
            chart.binding.CL01.performClick();
            View range = activity.changeViewManager.getNowView();
            TestSupport.pickTime(activity, range.findViewById(R.id.edtEndTime), end);
            TestSupport.tap(range.findViewById(R.id.btn));
        }
        assertEquals(List.of("0.0 50.0", "1.0 60.0"), points(chart.binding.chart));
        YAxis axis = chart.binding.chart.getAxisLeft();
        // Calling calculate recomputes the axis range from the data, as a draw would, so the
        // maximum can be checked without drawing.
        axis.calculate(chart.binding.chart.getLineData().getYMin(), chart.binding.chart.getLineData().getYMax()); // as a draw does
        // The axis maximum reaches 60, so after the narrow range the value above 52.5 is not cut
        // off.
        assertTrue(axis.getAxisMaximum() >= 60f);
    }

    @Test
    public void aTrackChartHasNoToleranceLinesAndLabelsOnlyItsPeak() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // Work mode "4" with a work time of 3 makes a track item, and recordTrack feeds it a
        // stream of values.
        WorkItemTable track = TestSupport.workItem(activity, "1", "4", "50.0", "5");
        track.setWorkTime("3");
        activity.appDatabase.workItemDao().insert(track);
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        TestSupport.recordTrack(activity, wrench, 20, 45, 60, 30);
        HistoryChartFragment chart = openChart(activity);

        // Each of the four samples is one point.
        assertEquals(List.of("0.0 20.0", "1.0 45.0", "2.0 60.0", "3.0 30.0"), points(chart.binding.chart));
        assertTrue(chart.binding.chart.getAxisLeft().getLimitLines().isEmpty());
        // Only the highest value, 60, gets a label, and the others format as empty.
        assertEquals("60.0", set(chart.binding.chart).getValueFormatter().getFormattedValue(60f));
        assertEquals("", set(chart.binding.chart).getValueFormatter().getFormattedValue(45f));
    }

    /** History tab, the run's row, then the chart icon of its records page. */
    private static HistoryChartFragment openChart(MainActivity activity) {
        // The run is opened in the same way as in the records page test.
        HistoryRecordContentFragmentTest.openRun(activity).binding.chart.performClick();
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof HistoryChartFragment);
        return (HistoryChartFragment) activity.changeFragmentManager.getNowFragment();
    }

    private static ILineDataSet set(LineChart chart) {
        // Only the first data set is read, which is the one holding the records.
        return chart.getLineData().getDataSets().get(0);
    }

    /** The plotted points as "x y". */
    private static List<String> points(LineChart chart) {
        List<String> points = new ArrayList<>();
        // Float formatting gives strings such as "0.0 50.0".
        for (Entry entry : set(chart).getValues()) points.add(entry.getX() + " " + entry.getY());
        return points;
    }

    private static String xLabel(LineChart chart, float x) {
        // The x-axis formatter is the one that gives the time labels.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x);
    }

    private static List<Float> limits(LineChart chart) {
        List<Float> limits = new ArrayList<>();
        for (LimitLine line : chart.getAxisLeft().getLimitLines()) limits.add(line.getLimit());
        return limits;
    }

    /** The records' times of day, oldest first. */
    private static List<String> times(MainActivity activity) {
        List<String> times = new ArrayList<>();
        for (HistoryTable record : activity.appDatabase.historyDao().getAll()) {
            // Each stored time stamp is parsed as an ISO local date-time and formatted as a time
            // of day.
            times.add(LocalDateTime.parse(record.getTimeStamp()).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
        }
        return times;
    }
}
