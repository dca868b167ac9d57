/*
 * Binds the layout_custom_one_btn_dialog layout, exposing one AppCompatButton, a LinearLayout and
 * a message TextView as final fields. Static inflate factories create the views for
 * R.layout.layout_custom_one_btn_dialog, and the bind factories wrap an already inflated root.
 * Overloads lacking a component argument forward DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class LayoutCustomOneBtnDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textMsg;

  /**
   * A concrete subclass supplies the located views; they are only stored, and the count is
   * forwarded to ViewDataBinding.
   */
  protected LayoutCustomOneBtnDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn, LinearLayout linearLayout, TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.linearLayout = linearLayout;
    this.textMsg = textMsg;
  }

  /**
   * With a parent the root gets its layout parameters, and attachToRoot decides whether the root
   * is added to that parent.
   */
  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs inflation and binding together, so all three fields refer to live
    // views on return.
    return ViewDataBinding.<LayoutCustomOneBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_one_btn_dialog, root, attachToRoot, component);
  }

  /**
   * Creates the views without a parent; the caller must place the returned root itself.
   */
  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomOneBtnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomOneBtnDialogBinding>inflateInternal(inflater, R.layout.layout_custom_one_btn_dialog, null, false, component);
  }

  /**
   * The view must be the root of a layout_custom_one_btn_dialog inflation, since the result is
   * cast to this type.
   */
  public static LayoutCustomOneBtnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomOneBtnDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCustomOneBtnDialogBinding)bind(component, view, R.layout.layout_custom_one_btn_dialog);
  }
}
