/*
 * Concrete binding for the work-editing layout: it finds the layout's views by id, passes them to
 * the superclass constructor and tracks a pending-rebind flag. The constructor asks mapBindings
 * for forty-eight slots, with the root in slot 0 and each id in sViewsWithIds in its listed slot.
 * It then casts those slots into the superclass constructor in that constructor's parameter order.
 * The dirty flag, read and written while synchronized on this, is set by invalidateAll and cleared
 * by executeBindings; with no variables or observed fields, a rebind only clears the flag.
 */
package com.garlalix.torque.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garlalix.torque.R;

public class FragmentEditNewWorkBindingImpl extends FragmentEditNewWorkBinding {

    /**
     * Null, so mapBindings treats no part of the layout as an included layout with its own
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 47 follow the order of these entries; for example R.id.txtSync maps to 9, and
        // the constructor casts bindings[9] to TextView for the txtSync parameter. Adding a view
        // means adding an entry here, raising the slot count in the public constructor and
        // inserting the cast at its parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.LLWorkName, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.edtWorkName, 6);
        sViewsWithIds.put(R.id.LLWorkMode, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.txtSync, 9);
        sViewsWithIds.put(R.id.CLWorkMode, 10);
        sViewsWithIds.put(R.id.edtMode, 11);
        sViewsWithIds.put(R.id.imgModeDown, 12);
        sViewsWithIds.put(R.id.LLCheckCount, 13);
        sViewsWithIds.put(R.id.textview20, 14);
        sViewsWithIds.put(R.id.edtCheckCount, 15);
        sViewsWithIds.put(R.id.LLWorkTime, 16);
        sViewsWithIds.put(R.id.txtWorkTime, 17);
        sViewsWithIds.put(R.id.edtWorkTime, 18);
        sViewsWithIds.put(R.id.LLWorkGroup, 19);
        sViewsWithIds.put(R.id.CLWorkGroup, 20);
        sViewsWithIds.put(R.id.textView18, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.imageView5, 23);
        sViewsWithIds.put(R.id.LLUnit, 24);
        sViewsWithIds.put(R.id.textView9, 25);
        sViewsWithIds.put(R.id.edtUnit, 26);
        sViewsWithIds.put(R.id.imgUnitDown, 27);
        sViewsWithIds.put(R.id.LLDefault, 28);
        sViewsWithIds.put(R.id.textView10, 29);
        sViewsWithIds.put(R.id.edtDefault, 30);
        sViewsWithIds.put(R.id.LLErrorValue, 31);
        sViewsWithIds.put(R.id.textView12, 32);
        sViewsWithIds.put(R.id.txtDifferenceValue, 33);
        sViewsWithIds.put(R.id.seekBar, 34);
        sViewsWithIds.put(R.id.LLShock, 35);
        sViewsWithIds.put(R.id.textView14, 36);
        sViewsWithIds.put(R.id.txtIsOpen, 37);
        sViewsWithIds.put(R.id.switch1, 38);
        sViewsWithIds.put(R.id.LLHintTime, 39);
        sViewsWithIds.put(R.id.textView17, 40);
        sViewsWithIds.put(R.id.txtTimeUnit, 41);
        sViewsWithIds.put(R.id.txtTime, 42);
        sViewsWithIds.put(R.id.seekBarTime, 43);
        sViewsWithIds.put(R.id.linearLayout4, 44);
        sViewsWithIds.put(R.id.view2, 45);
        sViewsWithIds.put(R.id.button, 46);
        sViewsWithIds.put(R.id.view3, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditNewWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 covers slot 0 for the root plus slots 1 to 47 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentEditNewWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, and the casts run in superclass parameter order:
        // CLWorkGroup first from slot 20, then CLWorkMode from slot 10, and so on down to view3
        // from slot 47.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[46]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.SeekBar) bindings[34]
            , (android.widget.SeekBar) bindings[43]
            , (android.widget.Switch) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[47]
            );
        // Slot 0 is the layout root; its tag is cleared, and setRootTag then tags the root so this
        // binding can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending at once, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only bit 0 set, which is the only bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value, which the
            // constructor's invalidateAll replaces with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind because no expressions are bound;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
