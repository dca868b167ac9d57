/*
 * Gives typed access to the 46 views of the fragment_work_content layout, set once through the
 * protected constructor and read through public final fields. Nine names (CheckCount, Default,
 * Difference, RecordTime, Unit, Vibrate, WorkMode, WorkName, WorkTime) each appear three times: as
 * a bare TextView, an img-prefixed ImageView and a txt-prefixed TextView. The static inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent(). They
 * forward to the Object-taking versions, which pass this layout's id to ViewDataBinding.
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

public abstract class FragmentWorkContentBinding extends ViewDataBinding {
  /**
   * CL01 to CL09 are nine separate fields, not an array, so code that handles all of them has to
   * name each one.
   */
  @NonNull
  public final ConstraintLayout CL01;

  @NonNull
  public final ConstraintLayout CL02;

  @NonNull
  public final ConstraintLayout CL03;

  @NonNull
  public final ConstraintLayout CL04;

  @NonNull
  public final ConstraintLayout CL05;

  @NonNull
  public final ConstraintLayout CL06;

  @NonNull
  public final ConstraintLayout CL07;

  @NonNull
  public final ConstraintLayout CL08;

  @NonNull
  public final ConstraintLayout CL09;

  @NonNull
  public final ConstraintLayout CLWorkGroup;

  /**
   * The bare names begin with a capital letter, so CheckCount and txtCheckCount are different
   * TextViews that differ only by prefix. Refer to each by its exact name.
   */
  @NonNull
  public final TextView CheckCount;

  @NonNull
  public final TextView Default;

  @NonNull
  public final TextView Difference;

  @NonNull
  public final TextView RecordTime;

  @NonNull
  public final TextView Unit;

  @NonNull
  public final TextView Vibrate;

  @NonNull
  public final TextView WorkMode;

  @NonNull
  public final TextView WorkName;

  @NonNull
  public final TextView WorkTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  /**
   * Grouping by suffix, as with imgUnit, txtUnit and Unit, lives only in the names; no code here
   * links the three views.
   */
  @NonNull
  public final ImageView imgCheckCount;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgDifference;

  @NonNull
  public final ImageView imgRecordTime;

  @NonNull
  public final ImageView imgUnit;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final ImageView imgWorkMode;

  @NonNull
  public final ImageView imgWorkName;

  @NonNull
  public final ImageView imgWorkTime;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView txtCheckCount;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtDifference;

  @NonNull
  public final TextView txtRecordTime;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVibrate;

  @NonNull
  public final TextView txtWorkMode;

  @NonNull
  public final TextView txtWorkName;

  @NonNull
  public final TextView txtWorkTime;

  /**
   * The 46 view parameters follow the ASCII order of their names, capitals first: CL01 to
   * CLWorkGroup, the nine bare TextViews, back to imageView6, the nine img fields, textView to
   * topBar, then the nine txt fields. Long runs share one type, so swapping, say, txtUnit and
   * txtVibrate still compiles but points each field at the other's view.
   */
  protected FragmentWorkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout CL01, ConstraintLayout CL02, ConstraintLayout CL03, ConstraintLayout CL04,
      ConstraintLayout CL05, ConstraintLayout CL06, ConstraintLayout CL07, ConstraintLayout CL08,
      ConstraintLayout CL09, ConstraintLayout CLWorkGroup, TextView CheckCount, TextView Default,
      TextView Difference, TextView RecordTime, TextView Unit, TextView Vibrate,
      TextView WorkMode, TextView WorkName, TextView WorkTime, ImageView back, ImageView delete,
      ImageView edit, ImageView imageView4, ImageView imageView6, ImageView imgCheckCount,
      ImageView imgDefault, ImageView imgDifference, ImageView imgRecordTime, ImageView imgUnit,
      ImageView imgVibrate, ImageView imgWorkMode, ImageView imgWorkName, ImageView imgWorkTime,
      TextView textView, TextView textView13, TextView textView20, ConstraintLayout topBar,
      TextView txtCheckCount, TextView txtDefault, TextView txtDifference, TextView txtRecordTime,
      TextView txtUnit, TextView txtVibrate, TextView txtWorkMode, TextView txtWorkName,
      TextView txtWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CL01 = CL01;
    this.CL02 = CL02;
    this.CL03 = CL03;
    this.CL04 = CL04;
    this.CL05 = CL05;
    this.CL06 = CL06;
    this.CL07 = CL07;
    this.CL08 = CL08;
    this.CL09 = CL09;
    this.CLWorkGroup = CLWorkGroup;
    this.CheckCount = CheckCount;
    this.Default = Default;
    this.Difference = Difference;
    this.RecordTime = RecordTime;
    this.Unit = Unit;
    this.Vibrate = Vibrate;
    this.WorkMode = WorkMode;
    this.WorkName = WorkName;
    this.WorkTime = WorkTime;
    this.back = back;
    this.delete = delete;
    this.edit = edit;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imgCheckCount = imgCheckCount;
    this.imgDefault = imgDefault;
    this.imgDifference = imgDifference;
    this.imgRecordTime = imgRecordTime;
    this.imgUnit = imgUnit;
    this.imgVibrate = imgVibrate;
    this.imgWorkMode = imgWorkMode;
    this.imgWorkName = imgWorkName;
    this.imgWorkTime = imgWorkTime;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView20 = textView20;
    this.topBar = topBar;
    this.txtCheckCount = txtCheckCount;
    this.txtDefault = txtDefault;
    this.txtDifference = txtDifference;
    this.txtRecordTime = txtRecordTime;
    this.txtUnit = txtUnit;
    this.txtVibrate = txtVibrate;
    this.txtWorkMode = txtWorkMode;
    this.txtWorkName = txtWorkName;
    this.txtWorkTime = txtWorkTime;
  }

  @NonNull
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot true adds the new view to root; false leaves
    // root as a source of layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id selects which tree is inflated; the type argument sets the declared
    // return type.
    return ViewDataBinding.<FragmentWorkContentBinding>inflateInternal(inflater, R.layout.fragment_work_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentWorkContentBinding>inflateInternal(inflater, R.layout.fragment_work_content, null, false, component);
  }

  public static FragmentWorkContentBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the fragment_work_content layout id and casts the result to this class.
    return (FragmentWorkContentBinding)bind(component, view, R.layout.fragment_work_content);
  }
}
