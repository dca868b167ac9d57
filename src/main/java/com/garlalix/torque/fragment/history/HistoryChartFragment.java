/*
 * Plots torque history records as a line chart and lets the user narrow the plot to a time window.
 * The constructor's list is kept as the full set, and a second field holds whatever subset is
 * currently plotted; both refer to the same list until a filter replaces the subset. initViews
 * sets up the chart style, plots the current subset and fills the time and date labels from its
 * first and last records. Picking a window in the time dialog filters the full set by timestamp
 * and calls setLineChartData again. For work modes 0, 1 and 2, dashed tolerance lines are drawn
 * from the first full-set record's target and error percentage.
 */
package com.garlalix.torque.fragment.history;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.garlalix.torque.R;
import com.garlalix.torque.customView.CustomTimeDialogView;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.databinding.FragmentHistoryChartBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.listener.OnTimeClickListener;
import com.garlalix.torque.tools.TypeTools;
import com.garlalix.torque.tools.UiTool;
import com.garlalix.torque.tools.UnitConversion;
import com.garlalix.torque.tools.ValueFormatTools;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class HistoryChartFragment extends BaseFragment {
    FragmentHistoryChartBinding binding;
    /**
     * The empty list here is replaced in the constructor, so this field is never left pointing at
     * it.
     */
    ArrayList<HistoryData> originalHistoryDataArrayList = new ArrayList<>();
    ArrayList<HistoryData> historyDataArrayList;

    /**
     * Both fields refer to the same list object. Filtering builds a new list for
     * historyDataArrayList and never modifies this one, so the full set stays available for every
     * later filter and for the dialog.
     */
    public HistoryChartFragment(ArrayList<HistoryData> historyDataArrayList) {
        this.originalHistoryDataArrayList = historyDataArrayList;
        this.historyDataArrayList = historyDataArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created once and reused, so when the view is requested again the same
        // root view is returned.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_chart, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.back.setOnClickListener(this);
        binding.CL01.setOnClickListener(this);


        // Runs on every initViews and plots historyDataArrayList, which after a filter is the
        // filtered subset rather than the full set.
        setLineChart(binding.chart);
        setLineChartData(historyDataArrayList);

        // Text sizes are scaled only on first creation and not again each time initViews runs
        // against the reused binding.
        if (isFirstCreate) {
            setView();
        }

        // The first record supplies the start time and the last supplies both the end time and the
        // shown date, so the list is taken to be in time order. Timestamps go through
        // LocalDateTime.parse in ISO local date-time form. Any parse failure is caught and leaves
        // the labels unchanged.
        if (historyDataArrayList.size() > 0) {
            try {
                String startTime = LocalDateTime.parse(historyDataArrayList.get(0).getTimeStamp()).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                LocalDateTime time = LocalDateTime.parse(historyDataArrayList.get(historyDataArrayList.size() - 1).getTimeStamp());
                final String endTime = time.format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                binding.txtTime.setText(startTime + "~" + endTime);

                String dateTime = time.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                binding.txtDate.setText(dateTime);
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }

    /**
     * fitScreen and resetZoom clear any zoom left from an earlier view. Y scaling is switched off
     * further down, so pinch and double tap zoom only along the time axis.
     */
    private void setLineChart(LineChart chart) {
        chart.fitScreen();
        chart.resetZoom();
        // 是否可以拖曳
        chart.setDragEnabled(true);
        //雙擊放大
         chart.setDoubleTapToZoomEnabled(true);
        //設定可縮放
        chart.setScaleEnabled(true);
        //關灰底色
        chart.setDrawGridBackground(false);
        //不繪制圖表邊框
        chart.setDrawBorders(false);
        //設置說明 Description Label
        chart.getDescription().setEnabled(false);
        //是否顯示線表的名稱
        chart.getLegend().setEnabled(false);

        //底部距離
        chart.setExtraBottomOffset(20);
        //右移距離
        chart.setExtraRightOffset(30);
        //左移距離
        chart.setExtraLeftOffset(10);

        //設置雙指同時縮放 X、Y 方向。
        chart.setPinchZoom(true);
        //設置是否支持縮放。
        chart.setScaleEnabled(true);
        //禁用或啟用X,Y軸的縮放
        chart.setScaleXEnabled(true);
        //禁用或啟用X,Y軸的縮放
        chart.setScaleYEnabled(false);

        // A granularity of 1 keeps X labels on whole numbers, which match the entry x values (list
        // indices) that the X formatter maps back to records.
        XAxis xAxis = chart.getXAxis();
        //設置 X 軸的位置。
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //設置是否在圍繞 X 軸繪制網格行。
        xAxis.setDrawGridLines(false);
        //設置 X 軸的自己的網格顏色。
        xAxis.setGridColor(ContextCompat.getColor(activity, R.color.white));
        //設置包含 X 軸的線條的顏色。
        xAxis.setAxisLineColor(ContextCompat.getColor(activity, R.color.white));
        //設置是否繪制 X 軸行。
        xAxis.setDrawAxisLine(true);
        //設置 X 軸的標籤之間的最小間隔。
        xAxis.setGranularity(1f);
        //設置為 true ，標籤被繪制在軸刻度的中心。
        xAxis.setCenterAxisLabels(false);
        //設置 X 軸標籤字體的顏色
        xAxis.setTextColor(ContextCompat.getColor(activity, R.color.white));

        YAxis axisLeft = chart.getAxisLeft();
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);
        chart.getAxisLeft().setEnabled(true);
        // Forcing exactly 5 labels spaces them evenly between the axis minimum and maximum, so
        // label values are often not round numbers. The left-axis formatter below cuts them to two
        // decimals.
        axisLeft.setMinWidth(20f);
        //強制設定為5個標籤
        axisLeft.setLabelCount(5, true);

        //繪製 Y 軸網格並設置其顏色。
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(ContextCompat.getColor(activity, R.color.white));
        //設置顯示包含 Y 軸的線條的顏色。
        axisLeft.setAxisLineColor(ContextCompat.getColor(activity, R.color.white));
        axisLeft.setDrawAxisLine(true);
        axisLeft.setSpaceTop(20f);
        axisLeft.setGranularity(1f);
        axisLeft.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * An empty list clears the chart and returns before the limit-line logic is reached. That
     * early return is why the later get(0) calls on both lists cannot fail here.
     */
    private void setLineChartData(ArrayList<HistoryData> listData) {
        if (listData.isEmpty()) {
            binding.chart.clear();
            return;
        }
        ArrayList<Entry> yValue = new ArrayList<>();
        float value;
        float maxValue = 0;
        // Starting from the int extremes means the first plotted value replaces both bounds.
        // maxValue starts at 0 and tracks the largest absolute value, which the work-mode 4 label
        // formatter uses.
        float highestValue = Integer.MIN_VALUE;
        float lowestValue = Integer.MAX_VALUE;

        // Every record is converted with the first record's unit type, so all points share one
        // unit even if later records name another.
        TorqueWrenchUnitType firstRecordUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(binding.getRoot().getContext()
                , listData.get(0).getUnit());
        for (int i = 0; i < listData.size(); i++) {
            // Commas become dots so values stored with a comma decimal separator still parse, e.g.
            // "12,5" becomes 12.5.
            float N_M_float = Float.parseFloat(listData.get(i).getDetectValue().replace(",", "."));
            // 轉單位
            value = UnitConversion.targetValueN_MToOtherUnit(N_M_float, firstRecordUnitType);


            TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, listData.get(i).getUnit());
            BleProductCataData.SysResponseDataBean torqueTypeModel = TypeTools.
                    StringToTorqueCategoryType(activity, listData.get(i).getTorqueCategoryType());
            // The converted value is formatted with the record's own unit and category, then
            // parsed back. The plotted point therefore matches the text that formatting produces
            // instead of the raw float.
            value = Float.parseFloat(ValueFormatTools.torqueToString(value,
                    torqueWrenchUnitType,
                    torqueTypeModel,
                    activity).replace(",", "."));

            // x is the list index, not a time, so points are evenly spaced whatever the gaps
            // between timestamps. The record is attached as the entry's data so the X formatter
            // can show its time.
            yValue.add(new Entry(i, value, listData.get(i)));


            if (Math.abs(value) > maxValue) {
                maxValue = Math.abs(value);
            }
            if (value > highestValue) {
                highestValue = value;
            }
            if (value < lowestValue) {
                lowestValue = value;
            }
        }

        // 軸 -> Label格式
        binding.chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Looks up the entry at this x position in the first data set and shows its
                // record's HH:mm:ss. Positions with no entry, such as the half-step padding at
                // each end, get an empty label.
                List<ILineDataSet> iLineDataSets = binding.chart.getLineData().getDataSets();
                if (iLineDataSets != null && iLineDataSets.size() > 0){
                    List<Entry> entries = iLineDataSets.get(0).getEntriesForXValue(value);
                    if (entries != null && entries.size() > 0){
                        Entry entry = entries.get(0);
                        if (entry.getData() instanceof HistoryData){
                            return LocalDateTime.parse(((HistoryData) entry.getData()).getTimeStamp()).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
                        }
                    }
                }

                return "";
            }
        });

        // 左軸 -> Label格式
        binding.chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 保留兩位小數
                DecimalFormat df = new DecimalFormat("#.##");
                // 無條件捨去
                df.setRoundingMode(RoundingMode.DOWN);

                return df.format(value);
            }
        });


        LineDataSet lineDataSet = new LineDataSet(yValue, "data 1");
        //setAxisDependency()：設置折線是依賴左邊軸還是右邊軸
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(false);
        //不显示坐标点的十字交叉线
        lineDataSet.setDrawHighlightIndicators(false);
        //设置点击交点后显示高亮线的颜色
        lineDataSet.setHighLightColor(ContextCompat.getColor(activity, R.color.white));
        //设置点击交点后显示交高亮线的宽度
        lineDataSet.setHighlightLineWidth(0.5f);
        //是否繪製圓點上的文字，也就是折線圖上是否顯示數字
        lineDataSet.setDrawValues(true);

        lineDataSet.setDrawCircles(true);
        lineDataSet.setCircleRadius(3);
        lineDataSet.setCircleHoleColor(ContextCompat.getColor(activity, R.color.red_ff6e79));
        lineDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.red_ff6e79));
        // 線上文字 大小
        lineDataSet.setValueTextSize(12);
        // 線上文字 型態
        lineDataSet.setValueTypeface(Typeface.DEFAULT_BOLD);


        lineDataSet.setColor(ContextCompat.getColor(activity, R.color.red_ff6e79));
        lineDataSet.setLineWidth(3f);
        lineDataSet.calcMinMax();
        lineDataSet.setValueTextColor(ContextCompat.getColor(activity, R.color.white));
        // 工作模式 4 時只顯示最大值
        float finalMaxValue = maxValue;
        // The work mode is read from the first plotted record only. In mode 4, every point whose
        // absolute value equals the maximum is labelled, so for values -8, 5 and 8 both -8 and 8
        // show a label.
        if (listData.get(0).getWorkMode().equals("4")) {
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (Math.abs(value) == finalMaxValue) {
                        return super.getFormattedValue(value);
                    } else {
                        return "";
                    }
                }
            });
        } else {
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // String.valueOf shows the float as Java prints it, e.g. 3 shows as "3.0".
                    return String.valueOf(value);
                }
            });
        }

        LineData data = new LineData(lineDataSet);
        binding.chart.setData(data);
        // 設定X軸範圍
        if (binding.chart.getLineData() != null) {

            // Padding half a step on each side keeps the first and last points off the chart
            // edges. With 3 entries the axis runs from -0.5 to 2.5.
            binding.chart.getXAxis().setAxisMaximum(binding.chart.getLineData().getXMax() + 0.5f);
            binding.chart.getXAxis().setAxisMinimum(binding.chart.getLineData().getXMin() - 0.5f);
            binding.chart.getAxisLeft().setSpaceTop(20);
        }
        if (originalHistoryDataArrayList.size()>0) {
            // The mode, target, error and unit come from the first record of the full set, so the
            // limit lines stay the same after filtering.
            if (originalHistoryDataArrayList.get(0).getWorkMode().equals("0") || originalHistoryDataArrayList.get(0).getWorkMode().equals("1") || originalHistoryDataArrayList.get(0).getWorkMode().equals("2")) {
                String errorValueStr = originalHistoryDataArrayList.get(0).getErrorValue().replace(",", ".");
                float defaultValueOrigin = Float.parseFloat(originalHistoryDataArrayList.get(0).getDefaultValue().replace(",", "."));

                TorqueWrenchUnitType torqueWrenchUnitType = TypeTools.torqueUnitStringToTorqueWrenchUnitType(activity, originalHistoryDataArrayList.get(0).getUnit());
                BleProductCataData.SysResponseDataBean torqueTypeModel = TypeTools.
                        StringToTorqueCategoryType(activity, originalHistoryDataArrayList.get(0).getTorqueCategoryType());
                // The target value is formatted in the record's unit without the unit conversion
                // applied to detect values.
                float defaultValue = Float.parseFloat(ValueFormatTools.torqueToString(defaultValueOrigin,
                        torqueWrenchUnitType,
                        torqueTypeModel,
                        activity).replace(",", "."));

                // 上誤差
                float upError = defaultValue + ((Float.parseFloat(errorValueStr) * defaultValue) / 100);
                // 下誤差
                float underErr = defaultValue - ((Float.parseFloat(errorValueStr) * defaultValue) / 100);

                // 負值量測時上下限取負並互換
                if (Float.parseFloat(historyDataArrayList.get(0).getDetectValue().replace(",", ".")) < 0) {
                    // The sign test uses the first record of the currently plotted subset.
                    upError = upError * -1;
                    underErr = underErr * -1;

                    // After negation the old upper bound is the more negative one, so the two are
                    // swapped. 105 and 95 become an upper bound of -95 and a lower bound of -105.
                    float temp = underErr;
                    underErr = upError;
                    upError = temp;

                }
                LimitLine upLimit = new LimitLine(upError, "");
                LimitLine underLimit = new LimitLine(underErr, "");

                upLimit.setLineWidth(4f);
                underLimit.setLineWidth(4f);


                upLimit.enableDashedLine(10f, 10f, 0f);
                underLimit.enableDashedLine(10f, 10f, 0f);

                // Lines and axis bounds from an earlier call are removed first, so filtering again
                // neither stacks duplicate limit lines nor clips values to an old range.
                binding.chart.getAxisLeft().removeAllLimitLines();
                // Axis bounds fixed by an earlier call are cleared so the range is set again only
                // where the conditions below call for it.
                binding.chart.getAxisLeft().resetAxisMaximum();
                binding.chart.getAxisLeft().resetAxisMinimum();
                binding.chart.getAxisLeft().addLimitLine(upLimit);
                binding.chart.getAxisLeft().addLimitLine(underLimit);

                // 以誤差上限為Max
                if (upError > highestValue) {
                    // The axis is widened only when the limit line would otherwise sit above every
                    // point, with one unit of margin. A highest point of 103 and an upper bound of
                    // 105 give a maximum of 106.
                    binding.chart.getAxisLeft().setAxisMaximum(upError + 1f);
                }

                // 以誤差下限為Min
                if (underErr < lowestValue) {
                    binding.chart.getAxisLeft().setAxisMinimum(underErr - 1f);
                }

                // Recomputes the chart's ranges after limit lines and axis bounds change. The
                // invalidate below redraws whether or not this branch ran.
                binding.chart.notifyDataSetChanged();
            }
        }

        binding.chart.invalidate();
    }

    /**
     * Scales the title, time and date text sizes through UiTool.getZoom. On tablets it also
     * removes the padding from the back button and the two images.
     */
    private void setView() {
        binding.textView.setTextSize(UiTool.getZoom(activity,binding.textView.getTextSize()));
        binding.txtTime.setTextSize(UiTool.getZoom(activity,binding.txtTime.getTextSize()));
        binding.txtDate.setTextSize(UiTool.getZoom(activity,binding.txtDate.getTextSize()));
        if (UiTool.isPad(activity)){
            binding.back.setPadding(0,0,0,0);
            binding.imageView9.setPadding(0,0,0,0);
            binding.imageView15.setPadding(0,0,0,0);
        }
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.CL01:        //選擇時間

                // The dialog gets the full set, so any window can be chosen, not just one inside
                // the current filter.
                CustomTimeDialogView customTimeDialogView = new CustomTimeDialogView(activity, originalHistoryDataArrayList, new OnTimeClickListener() {
                    @Override
                    public void onTimeClick(int mode, String startTime, String endTime) {
                        switch (mode) {
                            // Only mode 100 is handled. It closes the dialog page, then filters
                            // and replots.
                            case 100:
                                activity.changeViewManager.closePage();
                                // Both strings must be ISO local date-times. A parse failure here
                                // is not caught.
                                LocalDateTime start = LocalDateTime.parse(startTime);
                                LocalDateTime end = LocalDateTime.parse(endTime);

                                binding.txtTime.setText(start.format(DateTimeFormatter.ofPattern("HH:mm:ss")) + "~" + end.format(DateTimeFormatter.ofPattern("HH:mm:ss")));

                                ArrayList<HistoryData> dataArrayList = new ArrayList<>();

                                for (HistoryData data : originalHistoryDataArrayList) {
                                    LocalDateTime itemTime = LocalDateTime.parse(data.getTimeStamp());
                                    // The bounds are inclusive, so a record stamped exactly at the
                                    // start or end time is kept.
                                    if (!itemTime.isBefore(start) && !itemTime.isAfter(end)) {
                                        dataArrayList.add(data);
                                    }
                                }

                                // Storing the subset makes a later initViews replot this window
                                // instead of the full set. The full set itself is left unchanged.
                                historyDataArrayList = dataArrayList;
                                setLineChartData(historyDataArrayList);


                                break;
                        }
                    }
                });
                // The dialog opens as a page through changeViewManager, and the mode 100 callback
                // above closes it.
                activity.changeViewManager.changePage(customTimeDialogView);
                break;
        }
    }
}
