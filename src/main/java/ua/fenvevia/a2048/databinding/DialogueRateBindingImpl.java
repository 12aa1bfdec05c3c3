/*
 * Concrete binding for the rate dialog with no bound expressions. It only finds the root layout
 * and the two buttons, so its rebind pass does nothing but clear the dirty mask. invalidateAll
 * sets the single flag and requests a rebind, executeBindings resets it, and hasPendingBindings
 * reports whether that reset has happened yet.
 */
package ua.fenvevia.a2048.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import ua.fenvevia.a2048.R;

public class DialogueRateBindingImpl extends DialogueRateBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons take slots 1 and 2 of the bindings array, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.restart_button, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogueRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size that covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogueRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so the binding reports pending work until the first executeBindings.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered that could call this.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the mask is all that makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
