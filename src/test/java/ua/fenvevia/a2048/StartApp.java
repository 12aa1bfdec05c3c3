/*
 * Lists the launcher's activity first and then appends each other MAIN activity once. Each one is
 * set up, the main looper is idled so posted layout work runs, and collect walks its view tree
 * depth first from the decor view, keeping non-empty texts in view order.
 */
package ua.fenvevia.a2048;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric: each activity that the manifest gives a MAIN intent
 * filter, the launcher first, and prints the texts its screen shows. Run by the README's start
 * command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Null when the manifest names no launcher activity, which would make the next line throw
        // a NullPointerException.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        List<String> names = new ArrayList<>();
        names.add(launcher.getComponent().getClassName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_MAIN).setPackage(packageName), 0)) {
            // The launcher also answers ACTION_MAIN, so this check keeps it from being built and
            // printed twice.
            if (!names.contains(info.activityInfo.name)) {
                names.add(info.activityInfo.name);
            }
        }
        for (String name : names) {
            // asSubclass throws ClassCastException if a listed name is not an Activity.
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println(name + " shows: " + String.join(" | ", texts));
        }
    }

    private static void collect(View view, List<String> texts) {
        // Skips views hidden themselves or through an ancestor, and views with no area on screen,
        // along with their whole subtree.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
