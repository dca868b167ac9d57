/*
 * Gives typed access to the five views of the fragment_setting_work_combination layout: RCV, the
 * ImageViews back and imgAdd, textView and topBar. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * Object-taking twin, which passes this layout's id to ViewDataBinding. The protected constructor
 * stores each view once in a final field.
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

public abstract class FragmentSettingWorkCombinationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Views come in ASCII name order, RCV to topBar. back and imgAdd share a type, so swapping them
   * compiles but crosses the two fields.
   */
  protected FragmentSettingWorkCombinationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RCV, ImageView back, ImageView imgAdd, TextView textView,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.back = back;
    this.imgAdd = imgAdd;
    this.textView = textView;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentSettingWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the tree; the type argument only types the result.
    return ViewDataBinding.<FragmentSettingWorkCombinationBinding>inflateInternal(inflater, R.layout.fragment_setting_work_combination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingWorkCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingWorkCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<FragmentSettingWorkCombinationBinding>inflateInternal(inflater, R.layout.fragment_setting_work_combination, null, false, component);
  }

  public static FragmentSettingWorkCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingWorkCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists to this layout id and casts the result to this class.
    return (FragmentSettingWorkCombinationBinding)bind(component, view, R.layout.fragment_setting_work_combination);
  }
}
