/*
 * Exposes the views of the layout_custom_time_dialog layout as typed final fields, with static
 * factories that produce an instance by inflating that layout or by binding a view that already
 * holds it. Every factory ends in the data binding library with the layout id
 * R.layout.layout_custom_time_dialog, and the library returns the concrete subclass. The fields
 * are set once in the constructor and never reassigned, so callers read the two EditText time
 * fields, the close image, the title and the button straight from the instance instead of looking
 * each one up.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class LayoutCustomTimeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtEndTime;

  @NonNull
  public final EditText edtStartTime;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only a subclass calls this, after it has located every view; _localFieldCount goes to the base
   * class as the number of observable fields it tracks, and each view argument is stored into the
   * field of the same name, so argument order must match the declaration.
   */
  protected LayoutCustomTimeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, ConstraintLayout constraintLayout, EditText edtEndTime,
      EditText edtStartTime, ImageView imageView16, ImageView imageView18, ImageView imgClose,
      LinearLayout linearLayout, TextView textMsg, TextView textView15, TextView txtTitle,
      View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.constraintLayout = constraintLayout;
    this.edtEndTime = edtEndTime;
    this.edtStartTime = edtStartTime;
    this.imageView16 = imageView16;
    this.imageView18 = imageView18;
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.textMsg = textMsg;
    this.textView15 = textView15;
    this.txtTitle = txtTitle;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Inflates into an optional parent using the default binding component; with attachToRoot false
   * the parent only supplies layout parameters, and the caller must add getRoot() itself.
   */
  @NonNull
  public static LayoutCustomTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to; inflateInternal
   * inflates the layout and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomTimeDialogBinding>inflateInternal(inflater, R.layout.layout_custom_time_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutCustomTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomTimeDialogBinding>inflateInternal(inflater, R.layout.layout_custom_time_dialog, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy, casting the base class result to this
   * type.
   */
  public static LayoutCustomTimeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomTimeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomTimeDialogBinding)bind(component, view, R.layout.layout_custom_time_dialog);
  }
}
