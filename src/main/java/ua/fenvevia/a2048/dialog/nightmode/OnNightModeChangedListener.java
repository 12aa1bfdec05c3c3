/*
 * Callbacks for a night mode being applied, or the dialogue cancelled.
 */
package ua.fenvevia.a2048.dialog.nightmode;

import org.jetbrains.annotations.Nullable;

public interface OnNightModeChangedListener {
    void onNightModeChanged(@Nullable NightMode mode);
    void onNightModeCancelClicked();
}
