package ua.fenvevia.a2048;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;

import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.controller.NightModeHelper;
import ua.fenvevia.a2048.model.Cell;
import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.model.State;
import ua.fenvevia.a2048.utils.Preference;

/**
 * Base of the Robolectric tests. The app's singletons outlive one test in Robolectric's class
 * loader, so each test points them at its own fresh application, as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
        Preference.INSTANCE.setCommonPreferences(
                app.getSharedPreferences(Preference.COMMON_PREFERENCE_NAME, Context.MODE_PRIVATE));
        GameController.INSTANCE.setCurrentMode(Preference.INSTANCE.getGameMode());
        NightModeHelper.activities.clear();
        app.onCreate();
    }

    /**
     * Ends the test as its process would end: no stored night mode for the next application's
     * start, and no activity of this test left in AppCompat's list of those to recreate.
     */
    @After
    public void endApp() throws ReflectiveOperationException {
        Preference.INSTANCE.getCommonPreferences().edit().clear().commit();
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static GameMode mode(int size) {
        return GameMode.Companion.getModes().get(size - 3);
    }

    /** A board of the given values, values[x][y], 0 for an empty square. */
    protected static State board(int[][] values) {
        State state = new State();
        Boolean[][] map = new Boolean[values.length][];
        Boolean[][] oldMap = new Boolean[values.length][];
        for (int x = 0; x < values.length; x++) {
            map[x] = new Boolean[values[x].length];
            oldMap[x] = new Boolean[values[x].length];
            for (int y = 0; y < values[x].length; y++) {
                map[x][y] = values[x][y] != 0;
                oldMap[x][y] = false;
                if (values[x][y] != 0) {
                    state.getFilledCell().add(new Cell(values[x][y], x, y));
                }
            }
        }
        state.setFieldMap(map);
        state.setOldFieldMap(oldMap);
        return state;
    }

    /** A swipe as a real touch sequence: down, two moves and up over 100 ms. */
    protected static void swipe(View view, float dx, float dy) {
        float x = view.getWidth() / 2f - dx / 2;
        float y = view.getHeight() / 2f - dy / 2;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle(500);
    }

    /** A single tap in the middle of rect, confirmed once the double-tap time has passed. */
    protected static void tap(View view, RectF rect) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        idle(500);
    }

    /** The page of the mode at position; pages are told apart by their "RxC" text. */
    protected static View page(ViewPager pager, int position) {
        String name = (position + 3) + "x" + (position + 3);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((TextView) child.findViewById(R.id.field)).getText().toString().equals(name)) {
                return child;
            }
        }
        throw new AssertionError("no page " + name);
    }
}
