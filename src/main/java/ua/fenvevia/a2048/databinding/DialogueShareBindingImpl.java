/*
 * Concrete share-dialog binding that keeps a view-model reference but binds no expression to any
 * view. The only mapped view is the root LinearLayout. setVariable routes id 1 to setViewmodel,
 * which just stores the reference, and executeBindings does nothing beyond clearing the dirty mask
 * that invalidateAll sets.
 */
package ua.fenvevia.a2048.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class DialogueShareBindingImpl extends DialogueShareBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped, the bindings array built with size 1 holds only the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public DialogueShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public DialogueShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all flag 0x2, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // variable id 1: viewmodel
        if (1 == variableId) {
            setViewmodel((ua.fenvevia.a2048.dialog.share.ShareViewModel) variable);
        }
        else {
            // Any id other than 1 returns false and leaves the stored view model as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(ua.fenvevia.a2048.dialog.share.ShareViewModel Viewmodel) {
        // Only stores the reference; mDirtyFlags is not changed and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing is reported as
        // changed.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
