/*
 * Fills the fields of FragmentSettingBinding from an inflated fragment_setting tree and tracks
 * whether a rebind is pending. A static table gives each view id a slot number. mapBindings
 * collects the views into a 20-slot array, and the private constructor casts each slot into the
 * parent's field, keeping slot 0, the root ConstraintLayout, for itself. The pending state lives
 * in mDirtyFlags, read and written under synchronized(this): invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to an array slot, e.g. R.id.CL01 to 3, which the constructor reads back as
    // bindings[3]. Slot 0 is absent because it holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.CL01, 3);
    sViewsWithIds.put(R.id.imgPassword, 4);
    sViewsWithIds.put(R.id.txtPassword, 5);
    sViewsWithIds.put(R.id.img01, 6);
    sViewsWithIds.put(R.id.CL02, 7);
    sViewsWithIds.put(R.id.imgDownload, 8);
    sViewsWithIds.put(R.id.txtDownload, 9);
    sViewsWithIds.put(R.id.img02, 10);
    sViewsWithIds.put(R.id.CL03, 11);
    sViewsWithIds.put(R.id.imgApp, 12);
    sViewsWithIds.put(R.id.txtApp, 13);
    sViewsWithIds.put(R.id.imageView17, 14);
    sViewsWithIds.put(R.id.txtVerName, 15);
    sViewsWithIds.put(R.id.CL04, 16);
    sViewsWithIds.put(R.id.imageView, 17);
    sViewsWithIds.put(R.id.textView35, 18);
    sViewsWithIds.put(R.id.img03, 19);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 slots: the root plus the 19 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 tells the parent there are no local observed fields. Each index must match sViewsWithIds,
    // e.g. topBar is slot 1 and goes in the fifteenth view position of the parent constructor.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag; setRootTag then ties this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports pending until the first executeBindings: the field starts as all ones, the
        // constructor's invalidateAll sets 0x1, and executeBindings sets 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and answers true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
