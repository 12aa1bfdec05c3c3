/*
 * Concrete binding for dialogue_finish: mapBindings fills an eight-slot array using the id table,
 * and the constructor casts the slots into the seven inherited fields and the LinearLayout root,
 * tags the root and schedules a rebind. With no variables or observable fields, the rebind pass
 * only clears the dirty flag.
 */
package ua.fenvevia.a2048.databinding;

import android.view.View;

public class DialogueFinishBindingImpl extends DialogueFinishBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout ids, not field names: best_score is 1, record 2, finish_score 3,
        // moves count 4, play time 5, share 6, restart 7.
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.best_score, 1);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.record, 2);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.finish_score, 3);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.finish_moves_count, 4);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.finish_play_time, 5);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.share_button, 6);
        sViewsWithIds.put(ua.fenvevia.a2048.R.id.restart_button, 7);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public DialogueFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogueFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers cross here: restartButton, the sixth view argument, reads slot 7 while
        // shareButton reads slot 6. Both are AppCompatButton and four fields are TextView, so a
        // wrong index would cast without error and silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and leaves mDirtyFlags at 1 until
        // executeBindings clears it.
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
