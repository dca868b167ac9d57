/*
 * Wraps the dialog_normal layout and exposes its button, its close image and its content text as
 * final fields, so dialog code can set the message and click handling directly. Inflation goes
 * through ViewDataBinding.inflateInternal with the dialog_normal id, and binding an existing view
 * goes through ViewDataBinding.bind with that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass constructor fills the three fields.
 */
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

import com.garlalix.torque.R;

public abstract class DialogNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * btn, close and content must be passed in that order, which is the order of the fields above.
   */
  protected DialogNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, ImageView close, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.close = close;
    this.content = content;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a dialog body, a null root with attachToRoot false is common, since the dialog window
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_normal and returns the binding created for its root, typed
    // here as DialogNormalBinding.
    return ViewDataBinding.<DialogNormalBinding>inflateInternal(inflater, R.layout.dialog_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<DialogNormalBinding>inflateInternal(inflater, R.layout.dialog_normal, null, false, component);
  }

  public static DialogNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_normal; the cast fails for a binding of another class.
    return (DialogNormalBinding)bind(component, view, R.layout.dialog_normal);
  }
}
