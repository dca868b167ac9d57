/*
 * Exposes the 47 views of the fragment_add_new_work form as final fields. These are 3 constraint
 * layouts, 11 linear layouts, 4 image views, 4 edit texts, 19 text views, 2 seek bars, a switch, a
 * button and 2 plain views. Fragment code reads the entered values and toggles sections through
 * these fields. The inflate overloads call ViewDataBinding.inflateInternal with the
 * fragment_add_new_work id, and the bind overloads call ViewDataBinding.bind with it. The abstract
 * class leaves creation to FragmentAddNewWorkBindingImpl, which locates each view in the inflated
 * tree and passes all 47 to the protected constructor.
 */
package com.garlalix.torque.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public abstract class FragmentAddNewWorkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout CLWorkGroup;

  @NonNull
  public final ConstraintLayout CLWorkMode;

  @NonNull
  public final LinearLayout LLCheckCount;

  @NonNull
  public final LinearLayout LLDefault;

  @NonNull
  public final LinearLayout LLErrorValue;

  @NonNull
  public final LinearLayout LLHintTime;

  @NonNull
  public final LinearLayout LLShock;

  @NonNull
  public final LinearLayout LLUnit;

  @NonNull
  public final LinearLayout LLWorkGroup;

  @NonNull
  public final LinearLayout LLWorkMode;

  @NonNull
  public final LinearLayout LLWorkName;

  @NonNull
  public final LinearLayout LLWorkTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText edtCheckCount;

  @NonNull
  public final EditText edtDefault;

  /**
   * Despite the edt prefix, this is a TextView, not an EditText, so EditText-only calls need a
   * cast or a change in the layout.
   */
  @NonNull
  public final TextView edtMode;

  /**
   * Also a TextView rather than an EditText, like edtMode.
   */
  @NonNull
  public final TextView edtUnit;

  @NonNull
  public final EditText edtWorkName;

  @NonNull
  public final EditText edtWorkTime;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgModeDown;

  @NonNull
  public final ImageView imgUnitDown;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarTime;

  /**
   * This is android.widget.Switch, so it takes Switch calls such as setChecked and
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Lowercase v: textview20 is a different name from the textView fields, and sorts after all of
   * them.
   */
  @NonNull
  public final TextView textview20;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtDifferenceValue;

  @NonNull
  public final TextView txtIsOpen;

  @NonNull
  public final TextView txtSync;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeUnit;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * Typed only as View, so only View methods are available on it, such as visibility and
   * background.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the field order, which is ASCII order of the names with uppercase before
   * lowercase. That is why CLWorkGroup comes first, textview20 follows textView9, and view3 is
   * last. FragmentAddNewWorkBindingImpl must pass its array slots in exactly this order.
   */
  protected FragmentAddNewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLWorkGroup, ConstraintLayout CLWorkMode, LinearLayout LLCheckCount,
      LinearLayout LLDefault, LinearLayout LLErrorValue, LinearLayout LLHintTime,
      LinearLayout LLShock, LinearLayout LLUnit, LinearLayout LLWorkGroup,
      LinearLayout LLWorkMode, LinearLayout LLWorkName, LinearLayout LLWorkTime, ImageView back,
      AppCompatButton button, EditText edtCheckCount, EditText edtDefault, TextView edtMode,
      TextView edtUnit, EditText edtWorkName, EditText edtWorkTime, ImageView imageView5,
      ImageView imgModeDown, ImageView imgUnitDown, LinearLayout linearLayout4, SeekBar seekBar,
      SeekBar seekBarTime, Switch switch1, TextView textView, TextView textView10,
      TextView textView12, TextView textView14, TextView textView17, TextView textView18,
      TextView textView19, TextView textView7, TextView textView8, TextView textView9,
      TextView textview20, ConstraintLayout topBar, TextView txtDifferenceValue,
      TextView txtIsOpen, TextView txtSync, TextView txtTime, TextView txtTimeUnit,
      TextView txtWorkTime, View view2, View view3) {
    // localFieldCount tells the superclass how many observable local fields to track; the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.CLWorkGroup = CLWorkGroup;
    this.CLWorkMode = CLWorkMode;
    this.LLCheckCount = LLCheckCount;
    this.LLDefault = LLDefault;
    this.LLErrorValue = LLErrorValue;
    this.LLHintTime = LLHintTime;
    this.LLShock = LLShock;
    this.LLUnit = LLUnit;
    this.LLWorkGroup = LLWorkGroup;
    this.LLWorkMode = LLWorkMode;
    this.LLWorkName = LLWorkName;
    this.LLWorkTime = LLWorkTime;
    this.back = back;
    this.button = button;
    this.edtCheckCount = edtCheckCount;
    this.edtDefault = edtDefault;
    this.edtMode = edtMode;
    this.edtUnit = edtUnit;
    this.edtWorkName = edtWorkName;
    this.edtWorkTime = edtWorkTime;
    this.imageView5 = imageView5;
    this.imgModeDown = imgModeDown;
    this.imgUnitDown = imgUnitDown;
    this.linearLayout4 = linearLayout4;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
    this.switch1 = switch1;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textview20 = textview20;
    this.topBar = topBar;
    this.txtDifferenceValue = txtDifferenceValue;
    this.txtIsOpen = txtIsOpen;
    this.txtSync = txtSync;
    this.txtTime = txtTime;
    this.txtTimeUnit = txtTimeUnit;
    this.txtWorkTime = txtWorkTime;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentAddNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical for a fragment: pass the container with attachToRoot false, since the fragment
    // manager attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The id fragment_add_new_work picks the XML. inflateInternal builds a
    // FragmentAddNewWorkBindingImpl for it and returns it as this type.
    return ViewDataBinding.<FragmentAddNewWorkBinding>inflateInternal(inflater, R.layout.fragment_add_new_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewWorkBinding>inflateInternal(inflater, R.layout.fragment_add_new_work, null, false, component);
  }

  public static FragmentAddNewWorkBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAddNewWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_add_new_work; the cast fails for a
    // binding of any other class.
    return (FragmentAddNewWorkBinding)bind(component, view, R.layout.fragment_add_new_work);
  }
}
