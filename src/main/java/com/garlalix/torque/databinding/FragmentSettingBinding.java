/*
 * Gives typed access to the views of the fragment_setting layout: five ConstraintLayouts (CL01 to
 * CL04 and topBar), eight ImageViews and six TextViews. Callers get an instance from one of the
 * static inflate or bind methods. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-taking twin, which hands this
 * layout's id to ViewDataBinding. The constructor is protected, so instances come only from a
 * subclass that supplies every view; each view is then stored once in a final field.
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

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CL01;

  @NonNull
  public final ConstraintLayout CL02;

  @NonNull
  public final ConstraintLayout CL03;

  @NonNull
  public final ConstraintLayout CL04;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtApp;

  @NonNull
  public final TextView txtDownload;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtVerName;

  /**
   * The view parameters follow the ASCII order of the field names, CL01 first and txtVerName last.
   * Several share a type, so swapping two ImageViews still compiles but points each field at the
   * wrong view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL01, ConstraintLayout CL02, ConstraintLayout CL03, ConstraintLayout CL04,
      ImageView imageView, ImageView imageView17, ImageView img01, ImageView img02, ImageView img03,
      ImageView imgApp, ImageView imgDownload, ImageView imgPassword, TextView textView,
      TextView textView35, ConstraintLayout topBar, TextView txtApp, TextView txtDownload,
      TextView txtPassword, TextView txtVerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL01 = CL01;
    this.CL02 = CL02;
    this.CL03 = CL03;
    this.CL04 = CL04;
    this.imageView = imageView;
    this.imageView17 = imageView17;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgApp = imgApp;
    this.imgDownload = imgDownload;
    this.imgPassword = imgPassword;
    this.textView = textView;
    this.textView35 = textView35;
    this.topBar = topBar;
    this.txtApp = txtApp;
    this.txtDownload = txtDownload;
    this.txtPassword = txtPassword;
    this.txtVerName = txtVerName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil. With attachToRoot true the inflated
    // view is added to root; with false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what is inflated and bound; the type argument only fixes the return
    // type.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated tree detached, so the caller must add it to a parent
    // itself.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the fragment_setting layout id and casts the result to this
    // class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
