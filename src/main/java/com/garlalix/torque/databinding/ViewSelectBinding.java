/*
 * Binds the view_select layout, exposing a cancel TextView and a RecyclerView named list as final
 * fields. The inflate and bind factories work as in the other bindings: each resolves through the
 * data binding library with R.layout.view_select, and the overloads without a component fill in
 * the default one.
 */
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

public abstract class ViewSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount passes straight to the base class; cancel and list must be the views from
   * this layout, since the fields are final and assigned only here.
   */
  protected ViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.list = list;
  }

  /**
   * Uses the default component; with attachToRoot false, root only contributes layout parameters.
   */
  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectBinding>inflateInternal(inflater, R.layout.view_select, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectBinding>inflateInternal(inflater, R.layout.view_select, null, false, component);
  }

  /**
   * Wraps a view that already holds the view_select hierarchy, using the default component.
   */
  public static ViewSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns the general type, so the result is cast to ViewSelectBinding.
    return (ViewSelectBinding)bind(component, view, R.layout.view_select);
  }
}
