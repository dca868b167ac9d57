/*
 * Abstract binding for the history chart layout, holding final references to nine views, among
 * them a LineChart from the com.github.mikephil.charting library. Instances come from the inflate
 * overloads, which inflate R.layout.fragment_history_chart, or from bind on a view that already
 * holds that layout. The overloads without a component use DataBindingUtil's default component,
 * and the constructor only stores the views it is given.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.garlalix.torque.R;

public abstract class FragmentHistoryChartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL01;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the library's LineChart, so chart setup code can call its API directly without a
   * cast.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores each passed view without checking it; the concrete subclass must supply the views in
   * this parameter order, where txtDate and txtTime are both TextViews and would silently swap if
   * passed in reverse.
   */
  protected FragmentHistoryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL01, ImageView back, LineChart chart, ImageView imageView15,
      ImageView imageView9, TextView textView, ConstraintLayout topBar, TextView txtDate,
      TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL01 = CL01;
    this.back = back;
    this.chart = chart;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.textView = textView;
    this.topBar = topBar;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and ends in inflateInternal through the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryChartBinding>inflateInternal(inflater, R.layout.fragment_history_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryChartBinding>inflateInternal(inflater, R.layout.fragment_history_chart, null, false, component);
  }

  public static FragmentHistoryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns, so the view must be the root of fragment_history_chart.
    return (FragmentHistoryChartBinding)bind(component, view, R.layout.fragment_history_chart);
  }
}
