/*
 * Binds the layout_custom_dialog_02 layout, exposing two TextViews used as buttons, a LinearLayout
 * and a message TextView as final fields. Static inflate factories create the views, and the bind
 * factories wrap a root that is already inflated. The overloads without a component argument
 * forward to DataBindingUtil.getDefaultComponent(). The binding carries no title field, unlike the
 * layout_custom_dialog binding.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class LayoutCustomDialog02Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textMsg;

  /**
   * Copies the located views into the final fields; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected LayoutCustomDialog02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, LinearLayout linearLayout, TextView textMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.linearLayout = linearLayout;
    this.textMsg = textMsg;
  }

  /**
   * A non-null parent gives the root its layout parameters; attachToRoot controls whether it is
   * also added to that parent.
   */
  @NonNull
  public static LayoutCustomDialog02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomDialog02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one call, so every field is set before
    // the binding is returned.
    return ViewDataBinding.<LayoutCustomDialog02Binding>inflateInternal(inflater, R.layout.layout_custom_dialog_02, root, attachToRoot, component);
  }

  /**
   * Produces a root with no parent, which a dialog can take as its content view directly.
   */
  @NonNull
  public static LayoutCustomDialog02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomDialog02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomDialog02Binding>inflateInternal(inflater, R.layout.layout_custom_dialog_02, null, false, component);
  }

  /**
   * The view must be the root inflated from layout_custom_dialog_02, or the cast will not match.
   */
  public static LayoutCustomDialog02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomDialog02Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomDialog02Binding)bind(component, view, R.layout.layout_custom_dialog_02);
  }
}
