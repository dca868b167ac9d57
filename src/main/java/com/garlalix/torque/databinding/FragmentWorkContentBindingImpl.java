/*
 * Binds the work-content layout by walking the inflated view tree once and collecting 46
 * identified views plus the root into a 47-slot array. Each slot, cast to its widget type, is
 * passed to the superclass constructor. The layout declares no variables and no observable fields,
 * so the dirty-flag cycle never updates a view: invalidateAll sets a bit and requests a rebind,
 * and executeBindings clears it. Every read and write of mDirtyFlags sits inside
 * synchronized(this), so hasPendingBindings sees a consistent value while a rebind runs elsewhere.
 */
package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public class FragmentWorkContentBindingImpl extends FragmentWorkContentBinding  {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings there are no included layouts to descend into.
        sIncludes = null;
        // Slots run 1 to 46 with no gaps or repeats, and slot 0 is kept for the root view. Reusing
        // a slot would overwrite a view, and skipping one would leave a null that the casts in the
        // private constructor pass on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CL01, 1);
        sViewsWithIds.put(R.id.imgWorkName, 2);
        sViewsWithIds.put(R.id.txtWorkName, 3);
        sViewsWithIds.put(R.id.WorkName, 4);
        sViewsWithIds.put(R.id.CL02, 5);
        sViewsWithIds.put(R.id.imgWorkMode, 6);
        sViewsWithIds.put(R.id.txtWorkMode, 7);
        sViewsWithIds.put(R.id.WorkMode, 8);
        sViewsWithIds.put(R.id.CL03, 9);
        sViewsWithIds.put(R.id.imgCheckCount, 10);
        sViewsWithIds.put(R.id.txtCheckCount, 11);
        sViewsWithIds.put(R.id.CheckCount, 12);
        sViewsWithIds.put(R.id.CL04, 13);
        sViewsWithIds.put(R.id.imgWorkTime, 14);
        sViewsWithIds.put(R.id.txtWorkTime, 15);
        sViewsWithIds.put(R.id.WorkTime, 16);
        sViewsWithIds.put(R.id.CLWorkGroup, 17);
        sViewsWithIds.put(R.id.imageView4, 18);
        sViewsWithIds.put(R.id.textView13, 19);
        sViewsWithIds.put(R.id.textView20, 20);
        sViewsWithIds.put(R.id.imageView6, 21);
        sViewsWithIds.put(R.id.CL05, 22);
        sViewsWithIds.put(R.id.imgUnit, 23);
        sViewsWithIds.put(R.id.txtUnit, 24);
        sViewsWithIds.put(R.id.Unit, 25);
        sViewsWithIds.put(R.id.CL06, 26);
        sViewsWithIds.put(R.id.imgDefault, 27);
        sViewsWithIds.put(R.id.txtDefault, 28);
        sViewsWithIds.put(R.id.Default, 29);
        sViewsWithIds.put(R.id.CL07, 30);
        sViewsWithIds.put(R.id.imgDifference, 31);
        sViewsWithIds.put(R.id.txtDifference, 32);
        sViewsWithIds.put(R.id.Difference, 33);
        sViewsWithIds.put(R.id.CL08, 34);
        sViewsWithIds.put(R.id.imgVibrate, 35);
        sViewsWithIds.put(R.id.txtVibrate, 36);
        sViewsWithIds.put(R.id.Vibrate, 37);
        sViewsWithIds.put(R.id.CL09, 38);
        sViewsWithIds.put(R.id.imgRecordTime, 39);
        sViewsWithIds.put(R.id.txtRecordTime, 40);
        sViewsWithIds.put(R.id.RecordTime, 41);
        // The top bar group uses the last five slots: the container at 42 and its children at 43
        // to 46.
        sViewsWithIds.put(R.id.topBar, 42);
        sViewsWithIds.put(R.id.back, 43);
        sViewsWithIds.put(R.id.textView, 44);
        sViewsWithIds.put(R.id.delete, 45);
        sViewsWithIds.put(R.id.edit, 46);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 47 is the 46 mapped slots plus slot 0 for the root. Adding a view id means
     * adding a put above and raising this count together.
     */
    public FragmentWorkContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array from the public constructor and unpacks it into typed views.
     */
    private FragmentWorkContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange always returning
        // false. Arguments follow the superclass parameter order, not slot order; for example slot
        // 12 comes before slot 29, and slot 1 comes before slot 17. Each cast must match the
        // widget actually at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is always the layout root, held here because it is not passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables. Assigning instead of
                // OR-ing loses nothing, since no other bits are ever set.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so the result is true
            // until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, keeps nothing and reports success, because the layout declares
        // no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to react to, so it never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no binding expressions exist to push values
            // into views.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and before the root is read.
     * invalidateAll at the end of construction then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
