/*
 * Keeps a process-wide list of subscribed activities and calls recreate on each one that is still
 * alive when restart runs. subscribe appends an entry, unsubscribe removes the first entry that
 * holds the given activity, and restart walks the whole list.
 */
package ua.fenvevia.a2048.controller;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class NightModeHelper {
    public static final NightModeHelper INSTANCE;
    // Weak references so subscribed activities can still be garbage collected.
    public static final ArrayList<WeakReference<Activity>> activities;

    public final void subscribe(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Duplicates are not checked: subscribing the same activity twice stores two entries, and
        // restart then recreates it twice.
        activities.add(new WeakReference<>(activity));
    }

    public final void unsubscribe(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        for (WeakReference<Activity> reference : activities) {
            // areEqual is null-safe, so an entry whose activity was already collected returns null
            // and simply does not match.
            if (Intrinsics.areEqual(reference.get(), activity)) {
                activities.remove(reference);
                // Leaving the loop right after remove is required; continuing a for-each over an
                // ArrayList after removing from it throws ConcurrentModificationException.
                break;
            }
        }
    }

    public final void restart() {
        for (WeakReference<Activity> reference : activities) {
            Activity subscribed = reference.get();
            if (subscribed != null) {
                subscribed.recreate();
            }
        }

    }

    static {
        INSTANCE = new NightModeHelper();
        activities = new ArrayList<>();
    }
}
