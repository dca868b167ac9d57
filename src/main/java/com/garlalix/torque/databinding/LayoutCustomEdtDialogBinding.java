/*
 * Binds the layout_custom_edt_dialog layout and exposes six views as final fields. These are two
 * TextViews acting as buttons, an AppCompatEditText for input, a LinearLayout, a title and a hint
 * TextView. Static factories either inflate R.layout.layout_custom_edt_dialog or bind an existing
 * root. The overloads without a component delegate with DataBindingUtil.getDefaultComponent(). All
 * of them end in ViewDataBinding.inflateInternal or bind.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class LayoutCustomEdtDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final AppCompatEditText edtMsg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDeleteHint;

  /**
   * Stores the views a concrete subclass located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected LayoutCustomEdtDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNo, TextView btnYes, AppCompatEditText edtMsg, LinearLayout linearLayout,
      TextView textTitle, TextView txtDeleteHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.edtMsg = edtMsg;
    this.linearLayout = linearLayout;
    this.textTitle = textTitle;
    this.txtDeleteHint = txtDeleteHint;
  }

  /**
   * A non-null parent supplies layout parameters for the root; attachToRoot set to true also adds
   * the root to that parent.
   */
  @NonNull
  public static LayoutCustomEdtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEdtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and bound together, so edtMsg and the other fields are set when this
    // returns.
    return ViewDataBinding.<LayoutCustomEdtDialogBinding>inflateInternal(inflater, R.layout.layout_custom_edt_dialog, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, leaving attachment, for example as a dialog's content view, to the
   * caller.
   */
  @NonNull
  public static LayoutCustomEdtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomEdtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomEdtDialogBinding>inflateInternal(inflater, R.layout.layout_custom_edt_dialog, null, false, component);
  }

  /**
   * Only a root inflated from layout_custom_edt_dialog matches the cast to this type.
   */
  public static LayoutCustomEdtDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomEdtDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomEdtDialogBinding)bind(component, view, R.layout.layout_custom_edt_dialog);
  }
}
