/*
 * Keeps the night mode picked in a dialogue. It starts from the stored preference, follows radio
 * button changes through onCheckedChanged, and on applyMode saves the choice and then tells the
 * listener.
 */
package ua.fenvevia.a2048.dialog.nightmode;

import android.os.Build;
import android.widget.RadioGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.utils.Preference;

public final class NightModeViewModel implements RadioGroup.OnCheckedChangeListener {

    @NotNull
    public final ObservableField<NightMode> nightMode;
    @NotNull
    public final ObservableBoolean isAndroid10;
    /**
     * Receives applied modes; it is set once in the constructor.
     */
    public final OnNightModeChangedListener listener;

    public NightModeViewModel(
            @NotNull OnNightModeChangedListener listener
    ) {
        this.listener = listener;
        this.isAndroid10 = new ObservableBoolean();
        this.nightMode = new ObservableField<>();

        // Q is Android 10, API level 29.
        boolean android10IsInstalled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        isAndroid10.set(android10IsInstalled);
        nightMode.set(Preference.INSTANCE.getNightMode());
    }

    public final void applyMode() {
        // Saved before notifying, so a listener reading Preference sees the new mode.
        Preference.INSTANCE.setNightMode(nightMode.get());

        listener.onNightModeChanged(nightMode.get());
    }

    @NotNull
    public final ObservableField<NightMode> getNightMode() {
        return nightMode;
    }

    @NotNull
    public final ObservableBoolean isAndroid10() {
        return isAndroid10;
    }

    @Override
    public void onCheckedChanged(@Nullable RadioGroup radioGroup, int checkedId) {
        // Maps the checked button id to a mode; if it equals the current one the field is left
        // untouched.
        NightMode current = NightMode.Companion.getById(checkedId);
        if (current == nightMode.get())
            return;

        nightMode.set(current);
    }
}
