/*
 * Exposes the five views of the adapter_work_combination layout as final fields: a
 * ConstraintLayout, three images and a text view. The inflate overloads all resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component first
 * take DataBindingUtil's default one. bind attaches a binding to a tree that already exists. Only
 * the protected constructor assigns the fields, and a subclass has to call it with the views it
 * has located.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterWorkCombinationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtWorkName;

  /**
   * Views must arrive in this alphabetical field order; three are ImageViews, so a wrong order
   * would compile but swap them.
   */
  protected AdapterWorkCombinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL, ImageView imageView8, ImageView imgDelete,
      ImageView imgEdit, TextView txtWorkName) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.imageView8 = imageView8;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtWorkName = txtWorkName;
  }

  @NonNull
  public static AdapterWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, the
    // usual choice inside a list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkCombinationBinding>inflateInternal(inflater, R.layout.adapter_work_combination, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false the tree is inflated detached, and its top-level layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<AdapterWorkCombinationBinding>inflateInternal(inflater, R.layout.adapter_work_combination, null, false, component);
  }

  public static AdapterWorkCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterWorkCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_work_combination, since that layout id
    // selects the binding class returned.
    return (AdapterWorkCombinationBinding)bind(component, view, R.layout.adapter_work_combination);
  }
}
