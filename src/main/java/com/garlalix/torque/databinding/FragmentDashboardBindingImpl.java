/*
 * Concrete dashboard binding that maps 41 view slots, wires five included history bindings into
 * itself and keeps one dirty bit per include plus one for itself. The constructor maps the tree,
 * assigns the slots, links the includes as contained bindings and calls invalidateAll.
 * Invalidation, pending checks, lifecycle owner changes and binding runs are all forwarded to
 * work01 through work05. When an include reports a whole-object change, onFieldChange sets that
 * include's bit in mDirtyFlags, and executeBindings clears every bit and then runs each include's
 * pending bindings.
 */
package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.BR;
import com.garlalix.torque.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is LLHSV, which contains the includes, 2 to 6 are the five
        // include_history_work bindings, and 7 to 40 are the views with ids listed below. That
        // makes 41 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Registers the five includes under slot 1, so mapBindings creates an
        // IncludeHistoryWorkBinding for each include and stores it at indexes 2 through 6, in the
        // same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"include_history_work", "include_history_work", "include_history_work", "include_history_work", "include_history_work"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.include_history_work,
                R.layout.include_history_work,
                R.layout.include_history_work,
                R.layout.include_history_work,
                R.layout.include_history_work});
        // Each id maps to a fixed slot that the constructor's casts depend on. Changing a number
        // here without changing the matching bindings index would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.textBatteryBg, 8);
        sViewsWithIds.put(R.id.textBattery, 9);
        sViewsWithIds.put(R.id.imgBattery, 10);
        sViewsWithIds.put(R.id.imgBluetooth, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.LLWorkMode, 13);
        sViewsWithIds.put(R.id.imgMode, 14);
        sViewsWithIds.put(R.id.txtWorkMode, 15);
        sViewsWithIds.put(R.id.customCircleView, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.textView5, 20);
        sViewsWithIds.put(R.id.guideline3, 21);
        sViewsWithIds.put(R.id.txtUnit, 22);
        sViewsWithIds.put(R.id.txtValue, 23);
        sViewsWithIds.put(R.id.txtDefault, 24);
        sViewsWithIds.put(R.id.txtDefaultUnit, 25);
        sViewsWithIds.put(R.id.guideline6, 26);
        sViewsWithIds.put(R.id.textView10, 27);
        sViewsWithIds.put(R.id.guideline7, 28);
        sViewsWithIds.put(R.id.txtWorkTitle, 29);
        sViewsWithIds.put(R.id.imgSettingWork, 30);
        sViewsWithIds.put(R.id.txtWork, 31);
        sViewsWithIds.put(R.id.txtWorkValue, 32);
        sViewsWithIds.put(R.id.view, 33);
        sViewsWithIds.put(R.id.imageView2, 34);
        sViewsWithIds.put(R.id.txtHistoryTitle, 35);
        sViewsWithIds.put(R.id.txtHistoryDate, 36);
        sViewsWithIds.put(R.id.txtHistoryUnit, 37);
        sViewsWithIds.put(R.id.HSV, 38);
        sViewsWithIds.put(R.id.imgTab, 39);
        sViewsWithIds.put(R.id.textDifferenceValue, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one tracked slot per include, matching cases 0 to 4 of
        // onFieldChange. For example, work03 is bindings[4], the third include under LLHSV, and
        // LLHSV itself is bindings[1].
        super(bindingComponent, root, 5
            , (android.widget.HorizontalScrollView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.garlalix.torque.customView.CustomCircleView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (com.garlalix.torque.databinding.IncludeHistoryWorkBinding) bindings[2]
            , (com.garlalix.torque.databinding.IncludeHistoryWorkBinding) bindings[3]
            , (com.garlalix.torque.databinding.IncludeHistoryWorkBinding) bindings[4]
            , (com.garlalix.torque.databinding.IncludeHistoryWorkBinding) bindings[5]
            , (com.garlalix.torque.databinding.IncludeHistoryWorkBinding) bindings[6]
            );
        // LLHSV and the root carried tags that only mapBindings needed. Both are cleared once the
        // views are in the array.
        this.LLHSV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding, so a rebind the include requests is
        // routed to this parent instead of being scheduled on its own.
        setContainedBinding(this.work01);
        setContainedBinding(this.work02);
        setContainedBinding(this.work03);
        setContainedBinding(this.work04);
        setContainedBinding(this.work05);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the binding's own bit. The include bits 0x1 to 0x10 stay clear here
                // because each include is invalidated directly below, before the single
                // requestRebind.
                mDirtyFlags = 0x20L;
        }
        work01.invalidateAll();
        work02.invalidateAll();
        work03.invalidateAll();
        work04.invalidateAll();
        work05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked first, then work01 to work05 in turn, returning true at the
        // first one with pending work. It returns false only when all six are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (work01.hasPendingBindings()) {
            return true;
        }
        if (work02.hasPendingBindings()) {
            return true;
        }
        if (work03.hasPendingBindings()) {
            return true;
        }
        if (work04.hasPendingBindings()) {
            return true;
        }
        if (work05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include so that all five bindings observe with the
        // lifecycle this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        work01.setLifecycleOwner(lifecycleOwner);
        work02.setLifecycleOwner(lifecycleOwner);
        work03.setLifecycleOwner(lifecycleOwner);
        work04.setLifecycleOwner(lifecycleOwner);
        work05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers do not follow the work numbering: 0 is work02, 1 is work04, 2 is
        // work01, 3 is work03 and 4 is work05, as the flag mapping below shows. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWork02((com.garlalix.torque.databinding.IncludeHistoryWorkBinding) object, fieldId);
            case 1 :
                return onChangeWork04((com.garlalix.torque.databinding.IncludeHistoryWorkBinding) object, fieldId);
            case 2 :
                return onChangeWork01((com.garlalix.torque.databinding.IncludeHistoryWorkBinding) object, fieldId);
            case 3 :
                return onChangeWork03((com.garlalix.torque.databinding.IncludeHistoryWorkBinding) object, fieldId);
            case 4 :
                return onChangeWork05((com.garlalix.torque.databinding.IncludeHistoryWorkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWork02(com.garlalix.torque.databinding.IncludeHistoryWorkBinding Work02, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets a bit and returns true. Any other
        // field id returns false and leaves the flags alone. For example, a whole change of work02
        // gives mDirtyFlags |= 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWork04(com.garlalix.torque.databinding.IncludeHistoryWorkBinding Work04, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWork01(com.garlalix.torque.databinding.IncludeHistoryWorkBinding Work01, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWork03(com.garlalix.torque.databinding.IncludeHistoryWorkBinding Work03, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWork05(com.garlalix.torque.databinding.IncludeHistoryWorkBinding Work05, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run. executeBindingsOn then runs each
            // include's pending bindings in order, from work01 to work05.
            mDirtyFlags = 0;
        }
        executeBindingsOn(work01);
        executeBindingsOn(work02);
        executeBindingsOn(work03);
        executeBindingsOn(work04);
        executeBindingsOn(work05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): work02
        flag 1 (0x2L): work04
        flag 2 (0x4L): work01
        flag 3 (0x8L): work03
        flag 4 (0x10L): work05
        flag 5 (0x20L): null
        flag mapping end*/
}
