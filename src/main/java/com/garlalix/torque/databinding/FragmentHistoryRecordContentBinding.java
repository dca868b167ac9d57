package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;

/**
 * Binding for the fragment_history_record_content layout: the records of one run with their work
 * name, time span, date and column headers.
 */
public abstract class FragmentHistoryRecordContentBinding extends ViewDataBinding {
  /**
   * Clickable row holding imgTime and txtTime; it opens the time filter.
   */
  @NonNull
  public final LinearLayout LLtime;

  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView back;

  /**
   * An icon that opens the chart page; not the chart itself.
   */
  @NonNull
  public final ImageView chart;

  /**
   * Column header. The ids checkvalue and errorvalue are all lower case.
   */
  @NonNull
  public final TextView checkvalue;

  @NonNull
  public final TextView errorvalue;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  protected FragmentHistoryRecordContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLtime, RecyclerView RCV, ImageView back, ImageView chart,
      TextView checkvalue, TextView errorvalue, ImageView imgIcon, ImageView imgTime,
      TextView number, ImageView share, TextView textView, TextView time, TextView txtDate,
      TextView txtName, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLtime = LLtime;
    this.RCV = RCV;
    this.back = back;
    this.chart = chart;
    this.checkvalue = checkvalue;
    this.errorvalue = errorvalue;
    this.imgIcon = imgIcon;
    this.imgTime = imgTime;
    this.number = number;
    this.share = share;
    this.textView = textView;
    this.time = time;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @NonNull
  public static FragmentHistoryRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryRecordContentBinding>inflateInternal(inflater, R.layout.fragment_history_record_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<FragmentHistoryRecordContentBinding>inflateInternal(inflater, R.layout.fragment_history_record_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_history_record_content layout.
   */
  public static FragmentHistoryRecordContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoryRecordContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds.
    return (FragmentHistoryRecordContentBinding)bind(component, view, R.layout.fragment_history_record_content);
  }
}
