package ua.fenvevia.a2048.controller;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.utils.Preference;

/**
 * The game controller. Controls the current {@link GameMode} value.
 */
public final class GameController {
    /**
     * Single shared instance. currentMode is static, so every caller reads and writes the same
     * mode.
     */
    public static final GameController INSTANCE;
    @NotNull
    public static GameMode currentMode;

    /**
     * Change current {@link GameMode} value, and apply it to the {@link Preference}.
     * @param mode The new {@link GameMode} value.
     */
    public final void setGameMode(@NotNull GameMode mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        currentMode = mode;
        // Unlike setCurrentMode, this path also writes the new mode to Preference.
        Preference.INSTANCE.putGameMode(currentMode);
    }

    @NotNull
    public final GameMode getCurrentMode() {
        return currentMode;
    }

    /**
     * Changes the mode in memory only. Nothing is written to Preference, so the next load of this
     * class reads the stored value instead.
     */
    public final void setCurrentMode(@NotNull GameMode value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        currentMode = value;
    }

    static {
        INSTANCE = new GameController();
        // The starting mode is read from Preference when the class first loads, so Preference must
        // be usable before GameController is first touched.
        currentMode = Preference.INSTANCE.getGameMode();
    }
}
