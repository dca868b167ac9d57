/*
 * Exposes the views of the layout_custom_work_combination_dialog layout as typed final fields,
 * among them a checkbox, a seek bar, an EditText, an error TextView, a close image and a button.
 * Static factories produce an instance either by inflating that layout or by binding a view that
 * already contains it. Every path ends in the data binding library with
 * R.layout.layout_custom_work_combination_dialog, which yields the concrete subclass. The
 * non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * accept an explicit component.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class LayoutCustomWorkCombinationDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextTextPersonName2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtErrorValue;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only a subclass calls this, after locating the views; each argument goes into the final field
   * of the same name, so a subclass must pass the views in exactly this order, and
   * _localFieldCount goes to the base class unchanged.
   */
  protected LayoutCustomWorkCombinationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btn, AppCompatCheckBox checkBox,
      ConstraintLayout constraintLayout, EditText editTextTextPersonName2, ImageView imgClose,
      LinearLayout linearLayout, SeekBar seekBar2, TextView textMsg, TextView textView15,
      TextView txtErrorValue, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.imgClose = imgClose;
    this.linearLayout = linearLayout;
    this.seekBar2 = seekBar2;
    this.textMsg = textMsg;
    this.textView15 = textView15;
    this.txtErrorValue = txtErrorValue;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only provides layout parameters
   * and the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static LayoutCustomWorkCombinationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomWorkCombinationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, which this line types
    // as this class.
    return ViewDataBinding.<LayoutCustomWorkCombinationDialogBinding>inflateInternal(inflater, R.layout.layout_custom_work_combination_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent and no attaching, the root receives no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutCustomWorkCombinationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomWorkCombinationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomWorkCombinationDialogBinding>inflateInternal(inflater, R.layout.layout_custom_work_combination_dialog, null, false, component);
  }

  /**
   * Binds a view that already holds this layout's hierarchy, using the default component.
   */
  public static LayoutCustomWorkCombinationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomWorkCombinationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind returns the general binding type, so the result is cast back to this
    // class.
    return (LayoutCustomWorkCombinationDialogBinding)bind(component, view, R.layout.layout_custom_work_combination_dialog);
  }
}
