/*
 * Gives typed access to the check box, two text views and image inside the adapter_bluetooth_item
 * layout, one final field per view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view tree that was already inflated. The short overloads
 * first fetch DataBindingUtil's default component and hand it to the long ones. The subclass fills
 * the fields once, through the protected constructor.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class AdapterBluetoothItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView connect;

  @NonNull
  public final ImageView imgRssi;

  @NonNull
  public final TextView name;

  /**
   * The subclass calls this with views it has already located in the inflated tree; the first
   * three values go straight to ViewDataBinding.
   */
  protected AdapterBluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView connect, ImageView imgRssi, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.connect = connect;
    this.imgRssi = imgRssi;
    this.name = name;
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller adds getRoot() later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBluetoothItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static AdapterBluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree, so the caller must place
    // binding.getRoot() into a container itself.
    return ViewDataBinding.<AdapterBluetoothItemBinding>inflateInternal(inflater, R.layout.adapter_bluetooth_item, null, false, component);
  }

  public static AdapterBluetoothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AdapterBluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from adapter_bluetooth_item, because the
    // layout id picks which binding class is built.
    return (AdapterBluetoothItemBinding)bind(component, view, R.layout.adapter_bluetooth_item);
  }
}
