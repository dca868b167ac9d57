/*
 * Gives final-field access to the two views of the adapter_select layout: a plain View named line
 * and a TextView named name. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and bind wraps a tree that was already inflated. Overloads without a component
 * fetch DataBindingUtil's default one first.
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

import com.garlalix.torque.R;

public abstract class AdapterSelectBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  /**
   * The concrete subclass passes the located views here; line must precede name, matching the
   * field order.
   */
  protected AdapterSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.name = name;
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the row stays detached
    // until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach inflate a standalone tree, so the caller must add getRoot() to
    // a container.
    return ViewDataBinding.<AdapterSelectBinding>inflateInternal(inflater, R.layout.adapter_select, null, false, component);
  }

  public static AdapterSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from adapter_select, because that layout id picks
    // the binding class.
    return (AdapterSelectBinding)bind(component, view, R.layout.adapter_select);
  }
}
