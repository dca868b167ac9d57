package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

/**
 * Binding for the fragment_logo splash layout.
 */
public abstract class FragmentLogoBinding extends ViewDataBinding {
  /**
   * Shows the layout's default logo until a customer logo is loaded into it.
   */
  @NonNull
  public final ImageView logoImg;

  protected FragmentLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImg = logoImg;
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is never attached.
    return ViewDataBinding.<FragmentLogoBinding>inflateInternal(inflater, R.layout.fragment_logo, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_logo layout.
   */
  public static FragmentLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds.
    return (FragmentLogoBinding)bind(component, view, R.layout.fragment_logo);
  }
}
