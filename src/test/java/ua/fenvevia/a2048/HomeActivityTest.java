/*
 * Builds HomeActivity, reads the fragment its navigation host shows, and reaches a game by
 * choosing a pager page and pressing start. Each test then checks mode browsing, starting,
 * swiping, the game's buttons or back on the menu, against the preferences AppCase resets for each
 * test.
 */
package ua.fenvevia.a2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.game.FieldView;
import ua.fenvevia.a2048.game.GameFragment;
import ua.fenvevia.a2048.menu.MenuFragment;
import ua.fenvevia.a2048.model.State;
import ua.fenvevia.a2048.utils.Preference;

/** The menu and the game as fragments, joined by navigation in HomeActivity. */
public class HomeActivityTest extends AppCase {
    private HomeActivity activity;

    /**
     * The navigation component makes the current destination the host's primary navigation
     * fragment, so this is whichever of the menu or game is on screen.
     */
    private Fragment shown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private MenuFragment menu() {
        // setup() runs create through resume; the idle lets posted main-looper work finish before
        // the cast, which expects the menu as the start destination.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle(100);
        return (MenuFragment) shown();
    }

    private GameFragment game(int position) {
        MenuFragment menu = menu();
        // Position p is mode (p + 3)x(p + 3); the 500 ms idle lets the navigation to the game
        // finish before it is read.
        menu.binding.modesPager.setCurrentItem(position);
        menu.binding.start.performClick();
        idle(500);
        return (GameFragment) shown();
    }

    @Test
    public void menuShowsTheCurrentModeAndItsArrowsBrowse() {
        // mode(6) is modes entry 6 - 3 = 3, so the pager opens on 3; next on page 4 leaves it at
        // 4, the last page.
        GameController.INSTANCE.setGameMode(mode(6));
        ViewPager pager = menu().binding.modesPager;
        assertEquals(3, pager.getCurrentItem());
        page(pager, 3).findViewById(R.id.next_action).performClick();
        assertEquals(4, pager.getCurrentItem());
        page(pager, 4).findViewById(R.id.next_action).performClick();
        assertEquals(4, pager.getCurrentItem());
        page(pager, 4).findViewById(R.id.previous_action).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void startStoresTheModeAndNavigatesToItsGame() {
        GameFragment game = game(0);
        assertEquals(mode(3), Preference.INSTANCE.getGameMode());
        State state = game.getBinding().field.math.getState();
        assertEquals(3, state.getFieldMap().length);
        assertEquals(2, state.getFilledCell().size());
    }

    @Test
    public void swipeInTheGameMovesTilesAndCountsTheMove() {
        // values[x][y] puts 2s at (0,0) and (1,0), stored before the 4x4 game loads it; the right
        // swipe merges them into a 4, scoring 4 in one move.
        Preference.INSTANCE.putState(mode(4).getPreferenceId(), board(new int[][]{{2, 0, 0, 0}, {2, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}));
        GameFragment game = game(1);
        swipe(game.getBinding().field, 200, 0);
        assertEquals(4, game.getBinding().field.math.getState().getScore());
        assertEquals("1", game.getBinding().moves.getText().toString());
    }

    @Test
    public void gameButtonsOpenTheirDialoguesAndShare() {
        FieldView field = game(1).getBinding().field;
        // AppCase.tap idles 500 ms, so each dialogue or chooser is already up when it is checked.
        tap(field, field.utils.getReplayButtonRect());
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing() && restart.findViewById(R.id.restart_button) != null);
        restart.findViewById(R.id.cancel_button).performClick();

        tap(field, field.utils.getDarkModeButtonRect());
        Dialog nightMode = ShadowDialog.getLatestDialog();
        assertTrue(nightMode.isShowing() && nightMode.findViewById(R.id.apply_button) != null);
        nightMode.findViewById(R.id.cancel_button).performClick();

        tap(field, field.utils.getShareButtonRect());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void backOnTheMenuGoesToTheAdSdkWhichHasNoExit() {
        MenuFragment menu = menu();
        // Back is expected to be consumed: the activity keeps running and the same menu fragment
        // stays shown.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
        assertFalse(activity.isFinishing());
        assertEquals(menu, shown());
    }
}
