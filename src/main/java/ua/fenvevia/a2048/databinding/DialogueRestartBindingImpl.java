/*
 * Concrete restart-dialog binding whose layout binds no expressions. It maps the root LinearLayout
 * and the two buttons by id, and its rebind pass only resets the dirty mask. invalidateAll sets
 * flag 0x1 and requests a rebind, hasPendingBindings stays true until executeBindings clears that
 * flag, and the data-related callbacks do nothing.
 */
package ua.fenvevia.a2048.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import ua.fenvevia.a2048.R;

public class DialogueRestartBindingImpl extends DialogueRestartBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the cancel and restart buttons, and slot 0 is left for the root
        // layout.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.restart_button, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogueRestartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 3 leaves room for the root plus the two id-mapped buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogueRestartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The single catch-all flag 0x1 keeps hasPendingBindings true until the first
        // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is answered with true, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (local field count 0), so the method just reports no
        // change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched; zeroing the mask is the entire effect of a rebind for this
            // layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
