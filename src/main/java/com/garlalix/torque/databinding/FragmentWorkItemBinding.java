/*
 * Holds the four identified views of the fragment_work_item layout, a RecyclerView, an ImageView,
 * a TextView and a ConstraintLayout, as final fields. Static factories either inflate that layout
 * or attach to an already inflated root. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_work_item. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView imgAddWork;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topbar;

  /**
   * A concrete subclass passes in views it has already located; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RCV, ImageView imgAddWork, TextView textView2, ConstraintLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.imgAddWork = imgAddWork;
    this.textView2 = textView2;
    this.topbar = topbar;
  }

  /**
   * The parent supplies layout parameters for the root, and attachToRoot set to true also adds the
   * root to it.
   */
  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so the result is already tied to its root view.
    return ViewDataBinding.<FragmentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_work_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent layout parameters at inflation time.
    return ViewDataBinding.<FragmentWorkItemBinding>inflateInternal(inflater, R.layout.fragment_work_item, null, false, component);
  }

  /**
   * The view must be the root of a fragment_work_item inflation, because the cast assumes the
   * binding was made for that layout.
   */
  public static FragmentWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkItemBinding)bind(component, view, R.layout.fragment_work_item);
  }
}
