/*
 * Concrete binding for activity_main with no bound variables: it finds its views once, exposes
 * them through the inherited fields, and keeps a single dirty flag only so the library's rebind
 * cycle completes. Order in the constructor matters: fields are filled first, then the root is
 * tagged with this binding, then invalidateAll schedules a pass whose executeBindings just clears
 * the flag.
 */
package ua.fenvevia.a2048.databinding;

import android.view.View;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.field, 1);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.info_layout, 2);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.moves, 3);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.chronometer, 4);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.banner_container, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root view, which here is the content frame, and indices 1 to 5
        // follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bannerContainer, first here, comes from slot 5.
        // It and content are both FrameLayouts, so crossing their indices would not fail the cast
        // and would silently swap the two views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Chronometer) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (ua.fenvevia.a2048.game.FieldView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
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
