/*
 * Abstract binding for the work-editing layout, exposing forty-seven final view references that a
 * concrete subclass looks up and passes to the constructor. Callers get an instance through the
 * inflate overloads, which inflate R.layout.fragment_edit_new_work, or through bind on a view that
 * already holds that layout. Overloads without a component fall back to DataBindingUtil's default
 * component. The fields are assigned once in the constructor and never change afterwards.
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

public abstract class FragmentEditNewWorkBinding extends ViewDataBinding {
  /**
   * Filled from slot 20 of FragmentEditNewWorkBindingImpl's bindings array, while CLWorkMode below
   * comes from slot 10; both are ConstraintLayouts, unlike the LL fields that follow.
   */
  @NonNull
  public final ConstraintLayout CLWorkGroup;

  @NonNull
  public final ConstraintLayout CLWorkMode;

  /**
   * The ten LL fields are LinearLayouts whose slots in the concrete subclass do not follow field
   * order; for example LLCheckCount is slot 13 and LLDefault is slot 28.
   */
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

  /**
   * The six edt fields are plain EditText, while button is an AppCompatButton; edtWorkName comes
   * from slot 6 and edtWorkTime from slot 18.
   */
  @NonNull
  public final EditText edtCheckCount;

  @NonNull
  public final EditText edtDefault;

  @NonNull
  public final EditText edtMode;

  @NonNull
  public final EditText edtUnit;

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

  /**
   * Two SeekBars are held: seekBar from slot 34 and seekBarTime from slot 43.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarTime;

  /**
   * An android.widget Switch rather than an AppCompat one, read from slot 38.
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
   * Spelled with a lowercase v to match R.id.textview20; it is a different view from textView and
   * comes from slot 14.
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

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Each argument is assigned to the field of the same name with no null check, so the subclass
   * must pass views in exactly this parameter order; swapping two views of the same type, such as
   * two TextViews, would still compile and bind the wrong view.
   */
  protected FragmentEditNewWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CLWorkGroup, ConstraintLayout CLWorkMode, LinearLayout LLCheckCount,
      LinearLayout LLDefault, LinearLayout LLErrorValue, LinearLayout LLHintTime,
      LinearLayout LLShock, LinearLayout LLUnit, LinearLayout LLWorkGroup,
      LinearLayout LLWorkMode, LinearLayout LLWorkName, LinearLayout LLWorkTime, ImageView back,
      AppCompatButton button, EditText edtCheckCount, EditText edtDefault, EditText edtMode,
      EditText edtUnit, EditText edtWorkName, EditText edtWorkTime, ImageView imageView5,
      ImageView imgModeDown, ImageView imgUnitDown, LinearLayout linearLayout4, SeekBar seekBar,
      SeekBar seekBarTime, Switch switch1, TextView textView, TextView textView10,
      TextView textView12, TextView textView14, TextView textView17, TextView textView18,
      TextView textView19, TextView textView7, TextView textView8, TextView textView9,
      TextView textview20, ConstraintLayout topBar, TextView txtDifferenceValue,
      TextView txtIsOpen, TextView txtSync, TextView txtTime, TextView txtTimeUnit,
      TextView txtWorkTime, View view2, View view3) {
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
  public static FragmentEditNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and ends in the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under the given parent and returns its binding as
    // this type.
    return ViewDataBinding.<FragmentEditNewWorkBinding>inflateInternal(inflater, R.layout.fragment_edit_new_work, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attachToRoot, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNewWorkBinding>inflateInternal(inflater, R.layout.fragment_edit_new_work, null, false, component);
  }

  public static FragmentEditNewWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNewWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_edit_new_work, because the result of bind is cast to
    // this type.
    return (FragmentEditNewWorkBinding)bind(component, view, R.layout.fragment_edit_new_work);
  }
}
