/*
 * Wraps the adapter_history_recore_content layout, where the top-level ConstraintLayout is itself
 * exposed as CL along with eight inner views: two containers, four text views, a title and a plain
 * View. Instances come either from the inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an existing tree. The
 * overloads without a component look up DataBindingUtil's default component and pass it on as an
 * Object. All fields are final and set only by the protected constructor that the subclass calls.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterHistoryRecoreContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final TextView checkValue;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView differenceValue;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view6;

  /**
   * The subclass must pass the views in this alphabetical field order; several share a type, so a
   * wrong order would still compile.
   */
  protected AdapterHistoryRecoreContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout CL, TextView checkValue,
      ConstraintLayout constraintLayout4, TextView differenceValue, LinearLayout linearLayout6,
      TextView number, TextView time, TextView txtTitle, View view6) {
    // The superclass receives the component, the root view and the count of observed fields before
    // the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.checkValue = checkValue;
    this.constraintLayout4 = constraintLayout4;
    this.differenceValue = differenceValue;
    this.linearLayout6 = linearLayout6;
    this.number = number;
    this.time = time;
    this.txtTitle = txtTitle;
    this.view6 = view6;
  }

  @NonNull
  public static AdapterHistoryRecoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured with root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterHistoryRecoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHistoryRecoreContentBinding>inflateInternal(inflater, R.layout.adapter_history_recore_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHistoryRecoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterHistoryRecoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree, so the caller adds getRoot() to its
    // own container.
    return ViewDataBinding.<AdapterHistoryRecoreContentBinding>inflateInternal(inflater, R.layout.adapter_history_recore_content, null, false, component);
  }

  public static AdapterHistoryRecoreContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterHistoryRecoreContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view was inflated from adapter_history_recore_content, since
    // that layout id decides which binding class is created.
    return (AdapterHistoryRecoreContentBinding)bind(component, view, R.layout.adapter_history_recore_content);
  }
}
