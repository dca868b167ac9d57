/*
 * Holds typed, non-null references to the views of the fragment_choice_work_item layout and offers
 * static ways to get them. A caller either inflates the layout with an inflate overload, which
 * passes the layout id to the data binding runtime, or binds a root view that was already
 * inflated. Both routes end in a concrete subclass whose constructor fills every final field once,
 * so the references cannot change afterwards.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;

public abstract class FragmentChoiceWorkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RCV;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imgAddWork;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. A subclass
   * must pass its views in exactly this order, because each one is assigned straight to the field
   * of the same name.
   */
  protected FragmentChoiceWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RCV, ImageView back, AppCompatButton button, ImageView imgAddWork,
      LinearLayout linearLayout3, TextView textView2, ConstraintLayout topbar, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RCV = RCV;
    this.back = back;
    this.button = button;
    this.imgAddWork = imgAddWork;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.topbar = topbar;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Uses the default component, which is null when none has been set. With attachToRoot true, the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentChoiceWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChoiceWorkItemBinding>inflateInternal(inflater, R.layout.fragment_choice_work_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentChoiceWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChoiceWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChoiceWorkItemBinding>inflateInternal(inflater, R.layout.fragment_choice_work_item, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes view is the root of fragment_choice_work_item as
   * inflated for data binding.
   */
  public static FragmentChoiceWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChoiceWorkItemBinding)bind(component, view, R.layout.fragment_choice_work_item);
  }
}
