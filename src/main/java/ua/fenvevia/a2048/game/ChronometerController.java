/*
 * Wraps a Chronometer so that elapsed game time survives pauses, dialogues and restarts. Elapsed
 * time is kept in gameTime as a negative offset. stop() captures it from the chronometer's base,
 * and start() rebuilds the base from it. While isDialogueOpened is set, start() and stop() do
 * nothing. This freezes the time captured when the dialogue opened until onDialogueClosed() clears
 * the flag.
 */
package ua.fenvevia.a2048.game;

import android.os.SystemClock;
import android.widget.Chronometer;

import org.jetbrains.annotations.NotNull;

public final class ChronometerController {

    public final Chronometer chronometer;

    public long gameTime;

    /**
     * When true, start() and stop() return at once, so lifecycle calls cannot move the clock
     * behind an open dialogue.
     */
    public boolean isDialogueOpened;


    public ChronometerController(@NotNull Chronometer chronometer) {this.chronometer = chronometer;}


    public final long getGameTime() {
        return gameTime;
    }


    public final void onDialogueClosed() {
        isDialogueOpened = false;
        start();
    }


    public final void onDialogueOpened() {
        // Stopping before setting the flag is needed; in the reverse order stop() would return
        // early and the elapsed time would be lost.
        stop();
        isDialogueOpened = true;
    }


    public final void restart() {
        // The flag is cleared first so that stop() and start() below actually run.
        isDialogueOpened = false;
        stop();
        gameTime = 0;
        start();
    }


    public final void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }


    public final void start() {

        System.out.println("start isDialogueOpened = " + isDialogueOpened);

        if (isDialogueOpened) {
            return;
        }

        // Example: gameTime -5000 at elapsedRealtime 100000 gives base 95000, so the chronometer
        // resumes showing 5 seconds.
        chronometer.setBase(SystemClock.elapsedRealtime() + gameTime);
        chronometer.start();
    }


    public final void stop() {

        System.out.println("stop isDialogueOpened = " + isDialogueOpened);

        if (isDialogueOpened) {
            return;
        }

        chronometer.stop();
        // Elapsed time is kept as a negative offset from the current time
        gameTime = chronometer.getBase() - SystemClock.elapsedRealtime();
    }
}
