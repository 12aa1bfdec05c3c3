/*
 * Concrete binding for activity_home that looks up its views once at construction and has no
 * variables to bind. The static id table tells mapBindings which slot each id fills; the
 * constructor then casts the slots into fields, tags the root with this binding and marks
 * everything dirty, and executeBindings later only clears the dirty flag.
 */
package ua.fenvevia.a2048.databinding;

import android.view.View;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 gets the view with id banner_container; slot 0 holds the layout's outer view,
        // which is why mapBindings below asks for 2 slots.
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.banner_container, 1);
    }
    /**
     * All bits are set until invalidateAll runs in the constructor; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
