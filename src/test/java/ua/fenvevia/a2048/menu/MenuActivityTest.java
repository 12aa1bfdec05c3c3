/*
 * Robolectric tests of the menu's mode pager. A launch opens on the page of the current game mode,
 * and the arrows move one mode at a time without passing either end. The start button stores the
 * shown mode and sends an intent whose game has that field size. GameController and Preference
 * state carries over between launches, so a mode set in one step shows in the next launch. The
 * page index is the field size minus 3: the default 4x4 is on page 1, mode(5) on page 2 and
 * mode(7) on page 4.
 */
package ua.fenvevia.a2048.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import ua.fenvevia.a2048.AppCase;
import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.game.GameActivity;
import ua.fenvevia.a2048.utils.Preference;

public class MenuActivityTest extends AppCase {

    /**
     * Every test launches through here; setup() takes the activity through create, start and
     * resume before the idle call, so the pager already holds its pages.
     */
    private MenuActivity start() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void launchShowsTheCurrentModeAndItsPage() {
        ViewPager pager = start().binding.modesPager;
        // Nothing stored: the default mode, 4x4, is the second page.
        assertEquals(1, pager.getCurrentItem());
        View page = page(pager, 1);
        assertEquals("4x4", ((TextView) page.findViewById(R.id.field)).getText().toString());
        assertEquals("Goal: 2048", ((TextView) page.findViewById(R.id.goal)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.previous_action).getVisibility());
        assertEquals(View.INVISIBLE, page(pager, 0).findViewById(R.id.previous_action).getVisibility());

        // The stored mode changes between launches, so the second activity has to read it at
        // start-up: mode(7) lands on the last page, 4, where only the back arrow shows.
        GameController.INSTANCE.setGameMode(mode(7));
        pager = start().binding.modesPager;
        assertEquals(4, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, page(pager, 4).findViewById(R.id.next_action).getVisibility());
        assertEquals(View.VISIBLE, page(pager, 4).findViewById(R.id.previous_action).getVisibility());
    }

    @Test
    public void arrowsBrowseOneModeAndStopAtEitherEnd() {
        ViewPager pager = start().binding.modesPager;
        page(pager, 1).findViewById(R.id.next_action).performClick();
        assertEquals(2, pager.getCurrentItem());
        page(pager, 2).findViewById(R.id.previous_action).performClick();
        page(pager, 1).findViewById(R.id.previous_action).performClick();
        assertEquals(0, pager.getCurrentItem());
        MenuActivity activity = (MenuActivity) pager.getContext();
        // Calling the handlers directly at page 0 and then page 4 checks that each one stays in
        // range instead of moving past the end.
        activity.onPreviousClick();
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(4);
        activity.onNextModeClick();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void startStoresTheShownModeAndStartsItsGame() {
        MenuActivity activity = start();
        activity.binding.modesPager.setCurrentItem(2);
        activity.binding.start.performClick();

        assertEquals(mode(5), Preference.INSTANCE.getGameMode());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // Building the game from the captured intent checks that the chosen mode reaches it,
        // giving a 5x5 field.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        assertEquals(5, game.binding.field.math.getState().getFieldMap().length);
        assertEquals(5, game.binding.field.math.getState().getFieldMap()[0].length);
    }

    @Test
    public void initFailureOfTheAdSdkLeavesPlaceholders() {
        MenuActivity activity = start();
        // The ad SDK stub always reports a failed init, so the activity keeps these placeholder
        // values.
        assertEquals("FAILED", activity.userInfo.id);
        assertEquals("FAILED", activity.userInfo.name);
    }
}
