/*
 * Opens the night mode dialogue from the menu's button or the game field's night mode area. The
 * tests check the preselected radio button, what apply stores and sets in AppCompatDelegate, that
 * cancel and back change nothing, the game chronometer's dialogue flag, and that a stored mode is
 * set when the application starts.
 */
package ua.fenvevia.a2048.dialog.nightmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ua.fenvevia.a2048.AppCase;
import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.NightModeHelper;
import ua.fenvevia.a2048.game.FieldView;
import ua.fenvevia.a2048.game.GameActivity;
import ua.fenvevia.a2048.menu.MenuActivity;
import ua.fenvevia.a2048.utils.Preference;

public class NightModeDialogueTest extends AppCase {

    /**
     * Idles 100 ms after the click so the dialogue is up before it is read.
     */
    private static Dialog openFromMenu(MenuActivity menu) {
        menu.binding.darkMode.performClick();
        idle(100);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog openFromGame(GameActivity game) {
        FieldView field = game.binding.field;
        tap(field, field.utils.getDarkModeButtonRect());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The light mode button's parent is cast to RadioGroup; its checked id is compared with the
     * NightMode ids.
     */
    private static int checked(Dialog dialog) {
        return ((RadioGroup) dialog.findViewById(R.id.light_mode).getParent()).getCheckedRadioButtonId();
    }

    private static MenuActivity menu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    @Test
    public void dialoguePreselectsTheStoredMode() {
        MenuActivity menu = menu();
        Dialog dialog = openFromMenu(menu);
        assertTrue(dialog.isShowing());
        // Nothing stored, Android 10 and above: the system default.
        assertEquals(R.id.system_default_mode, checked(dialog));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.system_default_mode).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.set_by_battery_mode).getVisibility());
        dialog.dismiss();

        // A later opening shows the newly stored mode, so LIGHT is checked.
        Preference.INSTANCE.setNightMode(NightMode.LIGHT);
        assertEquals(R.id.light_mode, checked(openFromMenu(menu)));
    }

    @Test
    public void applyStoresAndSetsTheCheckedMode() {
        Dialog dialog = openFromMenu(menu());
        dialog.findViewById(R.id.dark_mode).performClick();
        dialog.findViewById(R.id.apply_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(NightMode.DARK, Preference.INSTANCE.getNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void applyFromTheGameRecreatesTheMenuAndKeepsTheTimerPaused() {
        // The menu is built first, so it is the activity NightModeHelper recreates; the
        // controller's get() then returns the replacement.
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity before = menu.get();
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(500);
        Dialog dialog = openFromGame(game);
        // Opening from the game sets the chronometer's dialogue flag, and apply leaves it set.
        assertTrue(game.chronometerController.isDialogueOpened);
        // The mode already in force, so only NightModeHelper recreates the subscribed menu.
        dialog.findViewById(R.id.system_default_mode).performClick();
        dialog.findViewById(R.id.apply_button).performClick();
        idle(100);
        assertEquals(NightMode.SYSTEM_DEFAULT, Preference.INSTANCE.getNightMode());
        // The key is written even for the mode already in force.
        assertTrue(Preference.INSTANCE.getCommonPreferences().contains(Preference.NIGHT_MODE));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertTrue(game.chronometerController.isDialogueOpened);
        // The old menu is destroyed and replaced, and the replacement is the only activity left in
        // NightModeHelper's list.
        assertTrue(before.isDestroyed());
        assertNotSame(before, menu.get());
        assertEquals(1, NightModeHelper.activities.size());
        assertSame(menu.get(), NightModeHelper.activities.get(0).get());
    }

    @Test
    public void cancelOrBackChangesNothingAndResumesTheTimer() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(500);
        Dialog dialog = openFromGame(game);
        // A radio choice made before cancel or back must be neither stored nor set.
        dialog.findViewById(R.id.dark_mode).performClick();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.chronometerController.isDialogueOpened);

        dialog = openFromGame(game);
        dialog.findViewById(R.id.dark_mode).performClick();
        // The idle lets the back press finish before the flag and preferences are checked.
        dialog.onBackPressed();
        idle(100);
        assertFalse(game.chronometerController.isDialogueOpened);
        assertFalse(Preference.INSTANCE.getCommonPreferences().contains(Preference.NIGHT_MODE));
        // Follow-system is what the application set at start with nothing stored.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void storedModeIsSetWhenTheAppStarts() {
        // app.onCreate runs again, as a new process start would, now reading DARK.
        Preference.INSTANCE.setNightMode(NightMode.DARK);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MenuActivity menu = menu();
        // A menu built afterwards has night set in its configuration's uiMode, and its dialogue
        // checks the dark button.
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                menu.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(R.id.dark_mode, checked(openFromMenu(menu)));
    }
}
