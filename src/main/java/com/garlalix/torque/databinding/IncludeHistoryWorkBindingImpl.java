/*
 * Finds the value and time text views of an included cell once, at construction, and keeps a
 * one-bit dirty flag. With no variables, a rebind only clears that flag. Meanwhile
 * hasPendingBindings reports whether a rebind is still pending.
 */
package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

/**
 * Concrete binding for include_history_work, one recent-reading cell of the dashboard. The
 * dashboard binding creates it for each include; CL is the included root.
 */
public class IncludeHistoryWorkBindingImpl extends IncludeHistoryWorkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root CL, so txtValue takes slot 1 and txtTime slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtValue, 1);
    sViewsWithIds.put(R.id.txtTime, 2);
  }

  public IncludeHistoryWorkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: CL plus the value and time texts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeHistoryWorkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes CL (slot 0), then txtTime (slot 2) before txtValue (slot 1).
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // CL is the root itself, so its layout tag is cleared before setRootTag stores this binding on
    // it.
    this.CL.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, so hasPendingBindings stays true until executeBindings resets the
        // flag to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
