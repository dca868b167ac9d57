package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;

/**
 * Binding for the fragment_sensor_list layout: a top bar with back, title, rename and scan, the
 * list of scanned devices and the connect button.
 */
public abstract class FragmentSensorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton connect;

  @NonNull
  public final ImageView edit;

  /**
   * The scan icon. It spins while a scan runs.
   */
  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView;

  protected FragmentSensorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RCV, ImageView back, AppCompatButton connect, ImageView edit, ImageView refresh,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.back = back;
    this.connect = connect;
    this.edit = edit;
    this.refresh = refresh;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSensorListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSensorListBinding>inflateInternal(inflater, R.layout.fragment_sensor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<FragmentSensorListBinding>inflateInternal(inflater, R.layout.fragment_sensor_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_sensor_list layout.
   */
  public static FragmentSensorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSensorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds.
    return (FragmentSensorListBinding)bind(component, view, R.layout.fragment_sensor_list);
  }
}
