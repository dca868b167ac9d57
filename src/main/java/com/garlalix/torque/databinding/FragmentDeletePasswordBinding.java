/*
 * Gives typed, non-null access to the views of the fragment_delete_password layout, including its
 * three password edit fields, the button and the top bar. A caller gets an instance by inflating
 * the layout through an inflate overload, which passes R.layout.fragment_delete_password to the
 * data binding runtime, or by binding an existing root view. In both cases a concrete subclass
 * calls the protected constructor, which stores each view once in a final field.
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

public abstract class FragmentDeletePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatEditText edtCheckPassword;

  @NonNull
  public final AppCompatEditText edtOldPassword;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Views are matched to fields by their position in this alphabetical list. The three
   * AppCompatEditText parameters share a type, so passing them out of order would compile but put
   * the wrong field in each slot.
   */
  protected FragmentDeletePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, AppCompatButton button,
      AppCompatEditText edtCheckPassword, AppCompatEditText edtOldPassword,
      AppCompatEditText edtPassword, TextView textView3, ConstraintLayout topBar, View view2,
      View view3) {
    // The superclass stores the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.button = button;
    this.edtCheckPassword = edtCheckPassword;
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.textView3 = textView3;
    this.topBar = topBar;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Takes the default component, which may be null. With attachToRoot true, the new tree becomes a
   * child of root.
   */
  @NonNull
  public static FragmentDeletePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeletePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletePasswordBinding>inflateInternal(inflater, R.layout.fragment_delete_password, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller is responsible for placing the returned root
   * view.
   */
  @NonNull
  public static FragmentDeletePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeletePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletePasswordBinding>inflateInternal(inflater, R.layout.fragment_delete_password, null, false, component);
  }

  /**
   * The cast relies on view being the root of fragment_delete_password inflated for data binding.
   */
  public static FragmentDeletePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeletePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeletePasswordBinding)bind(component, view, R.layout.fragment_delete_password);
  }
}
