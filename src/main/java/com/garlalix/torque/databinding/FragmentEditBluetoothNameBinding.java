/*
 * Abstract binding for the Bluetooth-name editing layout, holding final references to its seven
 * id-tagged views. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_edit_bluetooth_name, or from bind, which wraps a view that already holds that
 * layout. The overloads without a component pass DataBindingUtil's default component, and the
 * constructor only stores the views that a concrete subclass looks up and passes in.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class FragmentEditBluetoothNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores each view as given, and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected FragmentEditBluetoothNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, AppCompatButton button, AppCompatEditText edtName,
      TextView textView, ConstraintLayout topBar, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.edtName = edtName;
    this.textView = textView;
    this.topBar = topBar;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentEditBluetoothNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both entry points end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBluetoothNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBluetoothNameBinding>inflateInternal(inflater, R.layout.fragment_edit_bluetooth_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBluetoothNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the returned
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBluetoothNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBluetoothNameBinding>inflateInternal(inflater, R.layout.fragment_edit_bluetooth_name, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_edit_bluetooth_name, because the result of
   * bind is cast to this type without a check.
   */
  public static FragmentEditBluetoothNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBluetoothNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditBluetoothNameBinding)bind(component, view, R.layout.fragment_edit_bluetooth_name);
  }
}
