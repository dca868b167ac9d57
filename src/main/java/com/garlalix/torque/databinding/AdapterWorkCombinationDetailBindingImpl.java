package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

/**
 * Concrete binding for adapter_work_combination_detail, one entry of a work group. It has no
 * variables, so binding only clears the dirty flag.
 */
public class AdapterWorkCombinationDetailBindingImpl extends AdapterWorkCombinationDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Document order: the icon, the three label/value pairs, then the edit, separator and
    // delete images.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView12, 1);
    sViewsWithIds.put(R.id.textView16, 2);
    sViewsWithIds.put(R.id.txtNumber, 3);
    sViewsWithIds.put(R.id.textView21, 4);
    sViewsWithIds.put(R.id.txtDefaultValue, 5);
    sViewsWithIds.put(R.id.textView22, 6);
    sViewsWithIds.put(R.id.txtDifferenceValue, 7);
    sViewsWithIds.put(R.id.imgEdit, 8);
    sViewsWithIds.put(R.id.imageView10, 9);
    sViewsWithIds.put(R.id.imgDelete, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public AdapterWorkCombinationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root plus ten ids. A new id needs this count raised with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterWorkCombinationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the images first and then the text views, each group sorted by
    // name, so the slot numbers below are not in order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root ConstraintLayout only carried the layout tag, which is dropped for the binding
    // tag.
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
