/*
 * Stores game settings and progress in Android SharedPreferences. Night mode and game mode go in
 * one common file, opened once when the class loads. Best score, best time, game time and saved
 * state go in a separate private file named by the caller's id, so each id keeps its own values.
 * Game modes go through Mapper as JSON, and states go through State's own toJson and from. Every
 * write uses commit.
 */
package ua.fenvevia.a2048.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ua.fenvevia.a2048.GameApplication;
import ua.fenvevia.a2048.dialog.nightmode.NightMode;
import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.model.State;

public final class Preference {

    /**
     * Name of the shared file that holds the settings not tied to an id.
     */
    public static final String COMMON_PREFERENCE_NAME = "COMMON_PREFERENCE_NAME";

    public static final String GAME_MODE = "GAME_MODE";
    public static final String NIGHT_MODE = "NIGHT_MODE";

    /**
     * These keys, with GAME_TIME, STATE and BEST_TIME, live in the per-id files, not in the common
     * file.
     */
    public static final String BEST_SCORE = "BEST_SCORE";
    public static final String GAME_TIME = "GAME_TIME";

    public static final String STATE = "STATE";

    public static final String BEST_TIME = "BEST_TIME";

    public static final Preference INSTANCE = new Preference();

    /**
     * Every common-file read and write goes through whatever this holds, so setCommonPreferences
     * redirects all of them.
     */
    @NotNull
    public static SharedPreferences commonPreferences;

    /**
     * Opens the private file named by id on every call. Reads default to 0 or null when that file
     * or key has nothing yet.
     */
    private final SharedPreferences getSharedPreference(String id) {
        return GameApplication.Companion.getContext().getSharedPreferences(
                id,
                Context.MODE_PRIVATE
        );
    }

    static {
        // Runs when Preference is first used, INSTANCE included, so GameApplication's context must
        // already be available by then.
        commonPreferences = GameApplication.Companion.getContext().getSharedPreferences(
                COMMON_PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );
    }

    @NotNull
    public final SharedPreferences getCommonPreferences() {
        return commonPreferences;
    }

    public final void setCommonPreferences(@NotNull SharedPreferences commonPreferences) {
        Preference.commonPreferences = commonPreferences;
    }

    public final int getBestScore(@NotNull String id) {
        return getSharedPreference(id).getInt(BEST_SCORE, 0);
    }

    public final long getBestTime(@NotNull String id) {
        return getSharedPreference(id).getLong(BEST_TIME, 0);
    }

    @NotNull
    public final NightMode getNightMode() {
        String name = commonPreferences.getString(NIGHT_MODE, null);

        if (name != null) {
            // valueOf throws IllegalArgumentException if the stored name matches no NightMode
            // constant.
            return NightMode.valueOf(name);
        }

        // With nothing stored, Android 10 (API 29) and later default to following the system
        // setting. Older versions default to the battery-saver mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return NightMode.SYSTEM_DEFAULT;
        } else {
            return NightMode.BY_BATTERY_SAVER;
        }
    }

    @NotNull
    public final GameMode getGameMode() {
        String json = commonPreferences.getString(GAME_MODE, null);
        // json is null until putGameMode has run, and in that case Mapper returns the default game
        // mode.
        return Mapper.INSTANCE.from(json);
    }

    public final long getGameTime(@NotNull String id) {
        return getSharedPreference(id).getLong(GAME_TIME, 0);
    }

    @NotNull
    public final State getState(@NotNull String id) {
        // Null when nothing is saved for this id; that null is passed on to State.Companion.from.
        String json = getSharedPreference(id).getString(STATE, null);
        return State.Companion.from(json);
    }

    public final void saveBestScore(@NotNull String id, int score) {
        SharedPreferences pref = getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(BEST_SCORE, score);
        // commit writes synchronously before returning, so a read straight after sees the new
        // score.
        editor.commit();
    }

    public final void putBestGameTime(@NotNull String id, long time) {
        SharedPreferences pref = getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        // Stored under BEST_TIME, the key that getBestTime reads.
        editor.putLong(BEST_TIME, time);
        editor.commit();
    }

    public final void setNightMode(@Nullable NightMode nightMode) {
        // A null argument leaves the previously stored night mode unchanged.
        if (nightMode == null)
            return;

        SharedPreferences.Editor editor = commonPreferences.edit();
        // Saved by constant name, so renaming a NightMode constant makes getNightMode's valueOf
        // fail on values saved earlier.
        editor.putString(NIGHT_MODE, nightMode.name());
        editor.commit();
    }

    public final void putGameMode(@NotNull GameMode gameMode) {
        SharedPreferences.Editor editor = commonPreferences.edit();
        editor.putString(GAME_MODE, Mapper.INSTANCE.stringFrom(gameMode));
        editor.commit();
    }

    public final void putGameTime(@NotNull String id, long time) {
        SharedPreferences pref = this.getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(GAME_TIME, time);
        editor.commit();
    }

    public final void putState(@NotNull String id, @NotNull State state) {
        SharedPreferences pref = getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        // Serialized with State's own toJson, which getState later reads back through
        // State.Companion.from.
        editor.putString(STATE, state.toJson());
        editor.commit();
    }

    public final boolean isStateExist(@NotNull String id) {
        // True once putState has run for this id, whatever the saved content.
        return getSharedPreference(id).contains(STATE);
    }
}
