/*
 * Gives typed, final references to the views of the adapter_work_combination_detail layout, so
 * callers reach its four image views and six text views without looking them up by id. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The overloads without a component
 * argument only fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * object returned is a subclass whose constructor hands the views in, and the fields never change
 * after that.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterWorkCombinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView txtDefaultValue;

  @NonNull
  public final TextView txtDifferenceValue;

  @NonNull
  public final TextView txtNumber;

  /**
   * Views arrive in the same order as the fields are declared. Swapping two arguments of one type,
   * such as two TextViews, would still compile but point a field at the wrong view.
   */
  protected AdapterWorkCombinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView10, ImageView imageView12, ImageView imgDelete,
      ImageView imgEdit, TextView textView16, TextView textView21, TextView textView22,
      TextView txtDefaultValue, TextView txtDifferenceValue, TextView txtNumber) {
    // The superclass receives the root view and the count of observed local fields first, since
    // Java requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.textView16 = textView16;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.txtDefaultValue = txtDefaultValue;
    this.txtDifferenceValue = txtDifferenceValue;
    this.txtNumber = txtNumber;
  }

  @NonNull
  public static AdapterWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view. When
    // it is true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkCombinationDetailBinding>inflateInternal(inflater, R.layout.adapter_work_combination_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root view has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's root element get no parent to
    // resolve against, so they may not apply until the view is added to a container.
    return ViewDataBinding.<AdapterWorkCombinationDetailBinding>inflateInternal(inflater, R.layout.adapter_work_combination_detail, null, false, component);
  }

  public static AdapterWorkCombinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterWorkCombinationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type. The view passed in should
    // be the root of a view inflated from this same layout.
    return (AdapterWorkCombinationDetailBinding)bind(component, view, R.layout.adapter_work_combination_detail);
  }
}
