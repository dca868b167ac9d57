/*
 * Gives typed access to the five views of the fragment_work_combination_detail layout: RCV, the
 * ImageViews back and imgAdd, topBar and txtTitle. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the Object-taking versions. Those versions
 * inflate or bind against this layout's id through ViewDataBinding. The protected constructor
 * assigns every view once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;

public abstract class FragmentWorkCombinationDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are in ASCII name order, RCV first and txtTitle last. A subclass must keep this
   * order, since back and imgAdd are both ImageView and a swap would still compile.
   */
  protected FragmentWorkCombinationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RCV, ImageView back, ImageView imgAdd,
      ConstraintLayout topBar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.back = back;
    this.imgAdd = imgAdd;
    this.topBar = topBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id chooses what gets inflated; the cast is by type argument.
    return ViewDataBinding.<FragmentWorkCombinationDetailBinding>inflateInternal(inflater, R.layout.fragment_work_combination_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentWorkCombinationDetailBinding>inflateInternal(inflater, R.layout.fragment_work_combination_detail, null, false, component);
  }

  public static FragmentWorkCombinationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkCombinationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this class.
    return (FragmentWorkCombinationDetailBinding)bind(component, view, R.layout.fragment_work_combination_detail);
  }
}
