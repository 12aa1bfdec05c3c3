/*
 * Keeps the night-mode dialog's radio group and two of its radio buttons in step with a
 * NightModeViewModel, using a bit mask of dirty flags. setViewmodel and the two observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the mask under the object lock, reads the view model's nightMode and isAndroid10
 * observables, and writes only to the views whose bits were set. The radio group gets the current
 * mode and a listener through RadioGroupBindingAdapterKt, and isAndroid10 decides which of the
 * battery and system-default options is visible.
 */
package ua.fenvevia.a2048.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import ua.fenvevia.a2048.R;

public class DialogueNightModeBindingImpl extends DialogueNightModeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views without bound expressions get fixed slots here, 4 to 7. Slots 0 to 3
        // (root, radio group and the two radio buttons whose visibility is bound) are not listed,
        // and the constructor clears the tags of exactly those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.light_mode, 4);
        sViewsWithIds.put(R.id.dark_mode, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.apply_button, 7);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioGroup mboundView1;

    public DialogueNightModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers slots 0 to 7, which matches the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogueNightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields: slot 0 for nightMode and slot 1 for
        // isAndroid10, matching onFieldChange. The views go in the superclass's parameter order,
        // so bindings[7] becomes applyButton and bindings[2] becomes systemDefaultMode.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.setByBatteryMode.setTag(null);
        this.systemDefaultMode.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the initial state even
        // before any view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, and it is part of each of the masks 0xd, 0xe and 0xc
                // tested in executeBindings, so a full invalidate runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 1 returns false and changes nothing, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // variable id 1: viewmodel
        if (1 == variableId) {
            setViewmodel((ua.fenvevia.a2048.dialog.nightmode.NightModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(ua.fenvevia.a2048.dialog.nightmode.NightModeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in the masks 0xd, 0xe and 0xc, so a new view model causes both
            // observables to be read again, their listeners to be registered again and the
            // radio-group listener to be reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings: 0 for
        // nightMode and 1 for isAndroid10. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNightMode((androidx.databinding.ObservableField<ua.fenvevia.a2048.dialog.nightmode.NightMode>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsAndroid10((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNightMode(androidx.databinding.ObservableField<ua.fenvevia.a2048.dialog.nightmode.NightMode> ViewmodelNightMode, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            // Bit 0x1 is in mask 0xd only, not in 0xe or 0xc, so a nightMode change reapplies just
            // the radio group's checked mode.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAndroid10(androidx.databinding.ObservableBoolean ViewmodelIsAndroid10, int fieldId) {
        // Bit 0x2 is in mask 0xe only, so an isAndroid10 change recomputes the two visibilities
        // and leaves the mode and the listener alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<ua.fenvevia.a2048.dialog.nightmode.NightMode> viewmodelNightMode = null;
        androidx.databinding.ObservableBoolean viewmodelIsAndroid10 = null;
        boolean viewmodelIsAndroid10Get = false;
        ua.fenvevia.a2048.dialog.nightmode.NightModeViewModel viewmodel = mViewmodel;
        ua.fenvevia.a2048.dialog.nightmode.NightMode viewmodelNightModeGet = null;
        int androidViewViewVISIBLEViewmodelIsAndroid10GetAndroidViewViewGONE = 0;
        int viewmodelIsAndroid10GetAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a nightMode change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.nightMode
                    viewmodelNightMode = viewmodel.getNightMode();
                }
                // Moves the slot-0 listener to the nightMode observable of the current view model.
                updateRegistration(0, viewmodelNightMode);


                // With a null view model or a null field, viewmodelNightModeGet stays null, and
                // that null is what setMode receives.
                if (viewmodelNightMode != null) {
                    // read current value of viewmodel.nightMode
                    viewmodelNightModeGet = viewmodelNightMode.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8: an isAndroid10 change, a new view model or a full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isAndroid10
                    viewmodelIsAndroid10 = viewmodel.isAndroid10();
                }
                updateRegistration(1, viewmodelIsAndroid10);


                if (viewmodelIsAndroid10 != null) {
                    // read current value of viewmodel.isAndroid10
                    viewmodelIsAndroid10Get = viewmodelIsAndroid10.get();
                }
            // Bits 0x10 to 0x80 only record the chosen branch in the local copy. They are never
            // written back to mDirtyFlags, and no later test in this method checks them.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelIsAndroid10Get) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.isAndroid10.get() ? View.GONE : View.VISIBLE
                viewmodelIsAndroid10GetAndroidViewViewGONEAndroidViewViewVISIBLE = ((viewmodelIsAndroid10Get) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.isAndroid10.get() ? View.VISIBLE : View.GONE
                androidViewViewVISIBLEViewmodelIsAndroid10GetAndroidViewViewGONE = ((viewmodelIsAndroid10Get) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ua.fenvevia.a2048.bindings.RadioGroupBindingAdapterKt.setMode(this.mboundView1, viewmodelNightModeGet);
        }
        // 0xc is 0x4 | 0x8, so the listener is attached again only for a new view model or a full
        // rebind, not when one of its fields changes.
        if ((dirtyFlags & 0xcL) != 0) {

            ua.fenvevia.a2048.bindings.RadioGroupBindingAdapterKt.setListener(this.mboundView1, viewmodel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.setByBatteryMode.setVisibility(viewmodelIsAndroid10GetAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.systemDefaultMode.setVisibility(androidViewViewVISIBLEViewmodelIsAndroid10GetAndroidViewViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.nightMode
        flag 1 (0x2L): viewmodel.isAndroid10
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): viewmodel.isAndroid10.get() is false
        flag 5 (0x20L), flag 7 (0x80L): viewmodel.isAndroid10.get() is true
    flag mapping end*/
}
