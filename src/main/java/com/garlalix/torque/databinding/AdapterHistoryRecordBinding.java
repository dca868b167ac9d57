/*
 * Exposes the sixteen views of the adapter_history_record layout as final fields: an inner
 * ConstraintLayout, a check box, four images and ten text views. Callers get an instance from an
 * inflate overload, which passes the layout id to ViewDataBinding.inflateInternal, or from bind
 * when the tree already exists. The two-argument and three-argument overloads add
 * DataBindingUtil's default component before delegating to the four-argument and two-argument
 * forms that take it as an Object. The protected constructor is the only place the fields are
 * assigned, and the subclass calls it after finding every view.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtBlueToothAddress;

  @NonNull
  public final TextView txtCheckValue;

  @NonNull
  public final TextView txtDifferenceValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtWorkMode;

  /**
   * The view parameters are listed alphabetically by field name, and the caller must pass them in
   * exactly that order because many of them share a type. Swapping two TextViews would compile but
   * bind the wrong views.
   */
  protected AdapterHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL, AppCompatCheckBox checkbox, ImageView imageView11,
      ImageView imageView13, ImageView imageView14, ImageView imageView7, TextView textView26,
      TextView textView27, TextView textView31, TextView txtBlueToothAddress, TextView txtCheckValue,
      TextView txtDifferenceValue, TextView txtName, TextView txtTime, TextView txtUnit,
      TextView txtWorkMode) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.checkbox = checkbox;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView7 = imageView7;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView31 = textView31;
    this.txtBlueToothAddress = txtBlueToothAddress;
    this.txtCheckValue = txtCheckValue;
    this.txtDifferenceValue = txtDifferenceValue;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtUnit = txtUnit;
    this.txtWorkMode = txtWorkMode;
  }

  @NonNull
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and can be null when none was set; the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is inflated using root's layout parameters but not added,
    // which is the usual case for list adapters.
    return ViewDataBinding.<AdapterHistoryRecordBinding>inflateInternal(inflater, R.layout.adapter_history_record, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree whose top-level layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<AdapterHistoryRecordBinding>inflateInternal(inflater, R.layout.adapter_history_record, null, false, component);
  }

  public static AdapterHistoryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from adapter_history_record; the
    // cast relies on that layout id matching this class.
    return (AdapterHistoryRecordBinding)bind(component, view, R.layout.adapter_history_record);
  }
}
