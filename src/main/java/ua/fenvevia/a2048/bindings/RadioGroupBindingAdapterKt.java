/*
 * Static helpers for a RadioGroup: one attaches a checked-change listener, the other selects the
 * button whose view id a NightMode reports.
 */
package ua.fenvevia.a2048.bindings;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ua.fenvevia.a2048.dialog.nightmode.NightMode;

public final class RadioGroupBindingAdapterKt {

    public static final void setListener(@NotNull RadioGroup view, @NotNull RadioGroup.OnCheckedChangeListener listener) {
        // Both parameters are required, and the Intrinsics calls throw on null.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // A RadioGroup keeps only one such listener, so a later call replaces this one.
        view.setOnCheckedChangeListener(listener);
    }

    public static final void setMode(@NotNull RadioGroup view, @NotNull NightMode nightMode) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(nightMode, "nightMode");
        // check notifies the group's listener when the selection changes, so a listener set
        // through setListener also sees this change.
        view.check(nightMode.getId());
    }
}
