/*
 * Converts game modes and states between JSON strings and objects with Gson. It builds a new Gson
 * on each call and keeps no state. A null game-mode string yields the default mode instead of
 * being parsed.
 */
package ua.fenvevia.a2048.utils;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.model.State;

public final class Mapper {
    public static final Mapper INSTANCE = new Mapper();

    @NotNull
    public final GameMode gameModeFrom(@Nullable String json) {
        // Preference.getGameMode passes null when no game mode has been saved, so that case gets
        // the default mode.
        if (json == null)
            return GameMode.Companion.getDefault();

        return new Gson().fromJson(json, GameMode.class);
    }

    /**
     * Same mapping as gameModeFrom. Preference.getGameMode reads through this one.
     */
    @NotNull
    public final GameMode from(@Nullable String json) {
        return gameModeFrom(json);
    }

    @NotNull
    public final String stringFrom(@NotNull GameMode gameMode) {
        return new Gson().toJson(gameMode);
    }

    @NotNull
    public final String stringFrom(@NotNull State state) {
        return new Gson().toJson(state);
    }
}
