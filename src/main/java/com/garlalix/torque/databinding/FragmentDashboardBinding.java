/*
 * Exposes typed references to the dashboard layout's views and to the bindings of its five
 * include_history_work blocks, plus static inflate and bind entry points. The inflate overloads
 * hand R.layout.fragment_dashboard to the data binding runtime, and bind wraps a root view that
 * was already inflated. Both produce a concrete subclass that passes every view and include
 * binding to the protected constructor, which sets the final fields exactly once. The included
 * blocks appear as IncludeHistoryWorkBinding objects rather than views, so the widgets inside them
 * are reached through those objects.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;
import com.garlalix.torque.customView.CustomCircleView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView HSV;

  @NonNull
  public final LinearLayout LLHSV;

  @NonNull
  public final LinearLayout LLWorkMode;

  /**
   * Typed as the app's own CustomCircleView. The view in that slot must be of this class, or the
   * subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CustomCircleView customCircleView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgBluetooth;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final ImageView imgSettingWork;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textBattery;

  @NonNull
  public final TextView textBatteryBg;

  @NonNull
  public final TextView textDifferenceValue;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtDefaultUnit;

  @NonNull
  public final TextView txtHistoryDate;

  @NonNull
  public final TextView txtHistoryTitle;

  @NonNull
  public final TextView txtHistoryUnit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtWork;

  @NonNull
  public final TextView txtWorkMode;

  @NonNull
  public final TextView txtWorkTitle;

  @NonNull
  public final TextView txtWorkValue;

  @NonNull
  public final View view;

  /**
   * The work01 to work05 fields are separate bindings for the same include layout, one per include
   * in the scrolling row. Each one keeps its own pending state, which the subclass checks and runs
   * along with the parent's.
   */
  @NonNull
  public final IncludeHistoryWorkBinding work01;

  @NonNull
  public final IncludeHistoryWorkBinding work02;

  @NonNull
  public final IncludeHistoryWorkBinding work03;

  @NonNull
  public final IncludeHistoryWorkBinding work04;

  @NonNull
  public final IncludeHistoryWorkBinding work05;

  /**
   * Arguments are matched to fields by position in this alphabetical list, so reordering the
   * parameters would silently put a view of the same type into the wrong field, for example
   * swapping two TextViews. The subclass passes 5 as _localFieldCount, one slot for each included
   * binding.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView HSV, LinearLayout LLHSV, LinearLayout LLWorkMode,
      CustomCircleView customCircleView, Guideline guideline, Guideline guideline2,
      Guideline guideline3, Guideline guideline6, Guideline guideline7, ImageView imageView2,
      ImageView imgBattery, ImageView imgBluetooth, ImageView imgMode, ImageView imgSettingWork,
      ImageView imgTab, LinearLayout linearLayout2, TextView textBattery, TextView textBatteryBg,
      TextView textDifferenceValue, TextView textView10, TextView textView4, TextView textView5,
      TextView txtDefault, TextView txtDefaultUnit, TextView txtHistoryDate,
      TextView txtHistoryTitle, TextView txtHistoryUnit, TextView txtTitle, TextView txtUnit,
      TextView txtValue, TextView txtWork, TextView txtWorkMode, TextView txtWorkTitle,
      TextView txtWorkValue, View view, IncludeHistoryWorkBinding work01,
      IncludeHistoryWorkBinding work02, IncludeHistoryWorkBinding work03,
      IncludeHistoryWorkBinding work04, IncludeHistoryWorkBinding work05) {
    // The superclass records the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.HSV = HSV;
    this.LLHSV = LLHSV;
    this.LLWorkMode = LLWorkMode;
    this.customCircleView = customCircleView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.imgBattery = imgBattery;
    this.imgBluetooth = imgBluetooth;
    this.imgMode = imgMode;
    this.imgSettingWork = imgSettingWork;
    this.imgTab = imgTab;
    this.linearLayout2 = linearLayout2;
    this.textBattery = textBattery;
    this.textBatteryBg = textBatteryBg;
    this.textDifferenceValue = textDifferenceValue;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtDefault = txtDefault;
    this.txtDefaultUnit = txtDefaultUnit;
    this.txtHistoryDate = txtHistoryDate;
    this.txtHistoryTitle = txtHistoryTitle;
    this.txtHistoryUnit = txtHistoryUnit;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.txtValue = txtValue;
    this.txtWork = txtWork;
    this.txtWorkMode = txtWorkMode;
    this.txtWorkTitle = txtWorkTitle;
    this.txtWorkValue = txtWorkValue;
    this.view = view;
    this.work01 = work01;
    this.work02 = work02;
    this.work03 = work03;
    this.work04 = work04;
    this.work05 = work05;
  }

  /**
   * Relies on the default component, which may be null. When attachToRoot is false, root is only
   * used for layout parameters.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Without a parent, the returned root view is not attached anywhere, and the caller must add it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * The cast assumes view is the root of fragment_dashboard inflated for data binding.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
