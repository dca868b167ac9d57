/*
 * Holds typed, final references to the views of the adapter_work_item layout: a card, a checkbox,
 * one image view and eight text views. Callers set text, check state and listeners through these
 * fields instead of searching by id. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() and, where no parent is given, a null
 * root with attachToRoot false. A subclass supplies the views through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtDefaultUnit;

  @NonNull
  public final TextView txtDefaultValue;

  @NonNull
  public final TextView txtDifference;

  @NonNull
  public final TextView txtDifferenceUnit;

  @NonNull
  public final TextView txtDifferenceValue;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtName;

  /**
   * Argument order matches field declaration order. Several arguments share the TextView type, so
   * a swap would compile and silently bind the wrong label.
   */
  protected AdapterWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatCheckBox checkbox, ImageView imageView3, TextView txtDefault,
      TextView txtDefaultUnit, TextView txtDefaultValue, TextView txtDifference,
      TextView txtDifferenceUnit, TextView txtDifferenceValue, TextView txtMode, TextView txtName) {
    // Must run first. Assignments to these final fields are only allowed after the superclass is
    // built.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.checkbox = checkbox;
    this.imageView3 = imageView3;
    this.txtDefault = txtDefault;
    this.txtDefaultUnit = txtDefaultUnit;
    this.txtDefaultValue = txtDefaultValue;
    this.txtDifference = txtDifference;
    this.txtDifferenceUnit = txtDifferenceUnit;
    this.txtDifferenceValue = txtDifferenceValue;
    this.txtMode = txtMode;
    this.txtName = txtName;
  }

  @NonNull
  public static AdapterWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, callers normally pass the parent with attachToRoot false so the row gets the
    // parent's layout parameters but is attached by the list itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The generic type argument only tells
    // inflateInternal what to return, so it must match that layout's binding class.
    return ViewDataBinding.<AdapterWorkItemBinding>inflateInternal(inflater, R.layout.adapter_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view. Nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkItemBinding>inflateInternal(inflater, R.layout.adapter_work_item, null, false, component);
  }

  public static AdapterWorkItemBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever was last set through
    // DataBindingUtil.setDefaultComponent, possibly null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_work_item. A view from another
    // layout yields a binding of a different class or none.
    return (AdapterWorkItemBinding)bind(component, view, R.layout.adapter_work_item);
  }
}
