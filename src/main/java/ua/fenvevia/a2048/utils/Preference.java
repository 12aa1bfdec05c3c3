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

/**
 * Game mode and night mode live in one shared file. Best score, times and saved state are kept in
 * a separate private file per id, so each id has its own records.
 */
public final class Preference {

    public static final String COMMON_PREFERENCE_NAME = "COMMON_PREFERENCE_NAME";

    public static final String GAME_MODE = "GAME_MODE";
    public static final String NIGHT_MODE = "NIGHT_MODE";

    public static final String BEST_SCORE = "BEST_SCORE";
    public static final String GAME_TIME = "GAME_TIME";

    public static final String STATE = "STATE";

    public static final String BEST_TIME = "BEST_TIME";

    public static final Preference INSTANCE = new Preference();

    @NotNull
    public static SharedPreferences commonPreferences;

    /**
     * Opens, or creates on first write, the private preferences file named by id.
     */
    private final SharedPreferences getSharedPreference(String id) {
        Context context = GameApplication.Companion.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                id,
                Context.MODE_PRIVATE
        );
        return sharedPreferences;
    }

    static {
        Context context = GameApplication.Companion.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                COMMON_PREFERENCE_NAME,
                Context.MODE_PRIVATE
        );
        commonPreferences = sharedPreferences;
    }

    @NotNull
    public final SharedPreferences getCommonPreferences() {
        return commonPreferences;
    }

    public final void setCommonPreferences(@NotNull SharedPreferences commonPreferences) {
        Preference.commonPreferences = commonPreferences;
    }

    /**
     * Returns 0 when this id has no best score saved yet.
     */
    public final int getBestScore(@NotNull String id) {
        SharedPreferences pref = getSharedPreference(id);
        int score = pref.getInt(BEST_SCORE, 0);
        return score;
    }

    /**
     * Returns 0 when this id has no best time saved yet.
     */
    public final long getBestTime(@NotNull String id) {
        SharedPreferences pref = getSharedPreference(id);
        long score = pref.getLong(BEST_TIME, 0);
        return score;
    }

    @NotNull
    public final NightMode getNightMode() {
        String name = commonPreferences.getString(NIGHT_MODE, null);

        // The stored name must match a NightMode constant exactly, or valueOf throws.
        if (name != null) {
            NightMode nm = NightMode.valueOf(name);
            return nm;
        }

        // With no saved choice, API 29 and above follow the system theme. Older versions fall back
        // to battery saver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NightMode nm = NightMode.SYSTEM_DEFAULT;
            return nm;
        } else {
            NightMode nm = NightMode.BY_BATTERY_SAVER;
            return nm;
        }
    }

    @NotNull
    public final GameMode getGameMode() {
        String json = commonPreferences.getString(GAME_MODE, null);
        GameMode gameMode = Mapper.INSTANCE.from(json);
        return gameMode;
    }

    /**
     * Returns 0 when this id has no game time saved yet.
     */
    public final long getGameTime(@NotNull String id) {
        SharedPreferences pref = getSharedPreference(id);
        long score = pref.getLong(GAME_TIME, 0);
        return score;
    }

    @NotNull
    public final State getState(@NotNull String id) {
        SharedPreferences pref = getSharedPreference(id);
        String json = pref.getString(STATE, null);
        State state = State.Companion.from(json);
        return state;
    }

    public final void saveBestScore(@NotNull String id, int score) {
        SharedPreferences pref = getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(BEST_SCORE, score);
        // commit writes synchronously, so the value is on disk when this returns.
        editor.commit();
    }

    public final void putBestGameTime(@NotNull String id, long time) {
        SharedPreferences pref = getSharedPreference(id);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(BEST_TIME, time);
        editor.commit();
    }

    /**
     * A null choice is ignored and the previous value stays stored.
     */
    public final void setNightMode(@Nullable NightMode nightMode) {
        if (nightMode == null)
            return;

        SharedPreferences.Editor editor = commonPreferences.edit();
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
        editor.putString(STATE, state.toJson());
        editor.commit();
    }

    /**
     * Checks key presence only. The stored JSON is not parsed here.
     */
    public final boolean isStateExist(@NotNull String id) {
        SharedPreferences pref = getSharedPreference(id);
        return pref.contains(STATE);
    }
}
