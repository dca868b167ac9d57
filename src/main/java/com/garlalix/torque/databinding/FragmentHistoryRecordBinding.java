package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;

/**
 * Binding for the fragment_history_record layout: title, select-all and delete actions, and the
 * record list.
 */
public abstract class FragmentHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final TextView textView;

  /**
   * Its text doubles as state: the code compares it with the deselect-all label.
   */
  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtDelete;

  protected FragmentHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RCV, TextView textView, TextView txtAll, TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.textView = textView;
    this.txtAll = txtAll;
    this.txtDelete = txtDelete;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_history_record layout.
   */
  public static FragmentHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds.
    return (FragmentHistoryRecordBinding)bind(component, view, R.layout.fragment_history_record);
  }
}
