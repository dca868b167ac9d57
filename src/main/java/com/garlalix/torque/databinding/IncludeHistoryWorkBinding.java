/*
 * Exposes a history-work row layout as three final fields: a ConstraintLayout container and two
 * TextViews. Static factories create a binding for R.layout.include_history_work either by
 * inflating it or by binding an existing root. The overloads without a component delegate to the
 * ones that take one, passing DataBindingUtil.getDefaultComponent(). All paths end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class IncludeHistoryWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtValue;

  /**
   * Only stores the views a concrete subclass located; no view is looked up here.
   */
  protected IncludeHistoryWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL, TextView txtTime, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL = CL;
    this.txtTime = txtTime;
    this.txtValue = txtValue;
  }

  /**
   * With a non-null parent the root is measured against its layout parameters, and attachToRoot
   * decides whether the root is also added to it.
   */
  @NonNull
  public static IncludeHistoryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHistoryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and binding happen inside inflateInternal, so the views referenced by the
    // fields already exist on return.
    return ViewDataBinding.<IncludeHistoryWorkBinding>inflateInternal(inflater, R.layout.include_history_work, root, attachToRoot, component);
  }

  /**
   * Builds a detached row; the caller must attach the returned root to a container.
   */
  @NonNull
  public static IncludeHistoryWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeHistoryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHistoryWorkBinding>inflateInternal(inflater, R.layout.include_history_work, null, false, component);
  }

  /**
   * Expects the root of an include_history_work inflation, since the result is cast to this type.
   */
  public static IncludeHistoryWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHistoryWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHistoryWorkBinding)bind(component, view, R.layout.include_history_work);
  }
}
