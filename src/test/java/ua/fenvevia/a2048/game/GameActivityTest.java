/*
 * Drives GameActivity as a player would: play sets the mode in GameController, may store a board
 * under the mode's preference id, and builds the activity, after which swipes and taps on the
 * field's button areas arrive as real touch events. Results are read from field.math's state, the
 * moves text, the latest ShadowDialog and Preference. Tests that play more than once pause, stop
 * and destroy the previous activity first, and the per-mode checks of time and board rely on what
 * that closing stores.
 */
package ua.fenvevia.a2048.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ua.fenvevia.a2048.AppCase;
import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.controller.GameController;
import ua.fenvevia.a2048.model.Cell;
import ua.fenvevia.a2048.model.State;
import ua.fenvevia.a2048.utils.Preference;

public class GameActivityTest extends AppCase {
    /**
     * Key under which the 4x4 mode's best score, best time and game time are read back.
     */
    private static final String ID_4X4 = "4x4:2048";
    /**
     * Controller of the latest play, kept so a test can pause, stop, destroy or resume that
     * activity.
     */
    private ActivityController<GameActivity> controller;

    /** Starts the game of the given size as MenuActivity does, from a stored board if given. */
    private GameActivity play(int size, State stored) {
        // The mode is set and the board stored before the activity is built, so it starts from
        // them; the 500 ms idle runs posted setup work.
        GameController.INSTANCE.setGameMode(mode(size));
        if (stored != null) {
            Preference.INSTANCE.putState(mode(size).getPreferenceId(), stored);
        }
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        idle(500);
        return controller.get();
    }

    private static FieldView field(GameActivity activity) {
        return activity.binding.field;
    }

    /** Draws a frame of the field, as the display would. */
    private static void frame(FieldView field) {
        // draw runs the field's drawing on an off-screen bitmap of its size; the victory test
        // calls this before looking for its dialogue.
        field.draw(new Canvas(Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static List<Cell> cells(GameActivity activity) {
        // A new list, so later changes to the state's list of filled cells leave a captured one
        // alone; the Cell objects themselves are shared.
        return new ArrayList<>(field(activity).math.getState().getFilledCell());
    }

    private static int[][] row(int... values) {
        // values go along row y = 0, values[x] into board[x][0], so row(4, 2, 2, 0) lays 4, 2, 2
        // from left to right.
        int[][] board = new int[4][4];
        for (int x = 0; x < values.length; x++) {
            board[x][0] = values[x];
        }
        return board;
    }

    @Test
    public void boardShowsTheModeGridWithTwoTilesAndTheInfoRow() {
        GameActivity activity = play(5, null);
        State state = field(activity).math.getState();
        assertEquals(5, state.getFieldMap().length);
        assertEquals(5, state.getFieldMap()[4].length);
        assertEquals(2, state.getFilledCell().size());
        assertSame(activity.binding.infoLayout, activity.binding.moves.getParent());
        assertSame(activity.binding.infoLayout, activity.binding.chronometer.getParent());
        assertEquals("0", activity.binding.moves.getText().toString());
    }

    @Test
    public void swipesSlideAndMergeTilesInEachDirection() {
        // Left and right on the top row, up and down on the left column (board[x][y]).
        int[][] horizontal = row(4, 2, 2, 0);
        int[][] vertical = new int[4][4];
        vertical[0] = new int[]{4, 2, 2, 0};
        // Each case is a board, a swipe's dx and dy in pixels, and two tiles the move must leave.
        // Left on 4, 2, 2 merges the 2s into a 4 at x = 1 beside the 4 at x = 0, which does not
        // merge again; right gives 4s at x = 3 and x = 2; the columns mirror this.
        Object[][] cases = {
                {horizontal, -200f, 0f, Arrays.asList(new Cell(4, 0, 0), new Cell(4, 1, 0))},
                {horizontal, 200f, 0f, Arrays.asList(new Cell(4, 3, 0), new Cell(4, 2, 0))},
                {vertical, 0f, -200f, Arrays.asList(new Cell(4, 0, 0), new Cell(4, 0, 1))},
                {vertical, 0f, 200f, Arrays.asList(new Cell(4, 0, 3), new Cell(4, 0, 2))},
        };
        for (Object[] move : cases) {
            GameActivity activity = play(4, board((int[][]) move[0]));
            swipe(field(activity), (float) move[1], (float) move[2]);
            List<Cell> cells = cells(activity);
            // The planned tiles plus one new tile.
            assertEquals(3, cells.size());
            assertTrue(cells.toString(), cells.containsAll((List<?>) move[3]));
            assertEquals(4, field(activity).math.getState().getScore());
            assertEquals(4, field(activity).math.getBestScore());
            assertEquals("1", activity.binding.moves.getText().toString());
            controller.pause().stop().destroy();
        }
        // The beaten best score is kept for the mode; it is written in the background.
        long until = System.currentTimeMillis() + 5000;
        // Waits up to 5 s for the background write, yielding instead of idling the looper.
        while (Preference.INSTANCE.getBestScore(ID_4X4) != 4 && System.currentTimeMillis() < until) {
            Thread.yield();
        }
        assertEquals(4, Preference.INSTANCE.getBestScore(ID_4X4));
        // The 5x5 best score stays 0, so bests are kept per mode.
        assertEquals(0, Preference.INSTANCE.getBestScore("5x5:4096"));
    }

    @Test
    public void swipeThatMovesNothingChangesNothing() {
        // A lone 2 at (3,0) already lies against the right edge, so the swipe leaves the tile and
        // the move count unchanged.
        GameActivity activity = play(4, board(row(0, 0, 0, 2)));
        swipe(field(activity), 200, 0);
        assertEquals(Arrays.asList(new Cell(2, 3, 0)), cells(activity));
        assertEquals(0, field(activity).math.getState().getMovesCount());
        assertEquals("0", activity.binding.moves.getText().toString());
    }

    @Test
    public void undoRestoresTheBoardBeforeTheLastMove() {
        GameActivity fresh = play(4, null);
        List<Cell> start = cells(fresh);
        // On a fresh game there is no move to take back, so the tap on the redo button area keeps
        // both starting tiles.
        tap(field(fresh), field(fresh).utils.getRedoButtonRect());
        assertEquals(start, cells(fresh));
        assertEquals(0, field(fresh).math.getState().getMovesCount());
        controller.pause().stop().destroy();

        GameActivity activity = play(4, board(row(2, 2, 0, 0)));
        swipe(field(activity), 200, 0);
        // After the right swipe the tap puts the two 2s back and removes the merged 4, the spawned
        // tile, the score and the move.
        tap(field(activity), field(activity).utils.getRedoButtonRect());
        assertEquals(Arrays.asList(new Cell(2, 0, 0), new Cell(2, 1, 0)), cells(activity));
        assertEquals(0, field(activity).math.getState().getScore());
        assertEquals("0", activity.binding.moves.getText().toString());

        // A second tap in a row leaves the same board, score and counts.
        tap(field(activity), field(activity).utils.getRedoButtonRect());
        assertEquals(Arrays.asList(new Cell(2, 0, 0), new Cell(2, 1, 0)), cells(activity));
        assertEquals(0, field(activity).math.getState().getScore());
        assertEquals("0", activity.binding.moves.getText().toString());
        assertEquals(0, field(activity).math.getState().getMovesCount());
    }

    @Test
    public void restartDialoguePausesTheTimerAndRestartsTheGame() {
        GameActivity activity = play(4, board(row(2, 2, 0, 0)));
        swipe(field(activity), 200, 0);
        // Opening the restart dialogue sets the chronometer's dialogue flag; cancel, and back
        // below, clear it.
        tap(field(activity), field(activity).utils.getReplayButtonRect());
        Dialog dialog = dialog();
        assertTrue(activity.chronometerController.isDialogueOpened);
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.chronometerController.isDialogueOpened);

        tap(field(activity), field(activity).utils.getReplayButtonRect());
        dialog = dialog();
        dialog.onBackPressed();
        idle(100);
        assertFalse(activity.chronometerController.isDialogueOpened);

        // After 3 s of play, restart is expected to set the game time to 0 and begin a new board
        // of two tiles with no score or moves.
        idle(3000);
        tap(field(activity), field(activity).utils.getReplayButtonRect());
        dialog().findViewById(R.id.restart_button).performClick();
        idle(500);
        assertEquals(0, activity.chronometerController.getGameTime());
        assertEquals(2, cells(activity).size());
        assertEquals(0, field(activity).math.getState().getScore());
        assertEquals("0", activity.binding.moves.getText().toString());
    }

    /** A full board on which no move is left. */
    private static State gameOver(int score) {
        // (x + y) % 2 alternates 2 and 4 like a checkerboard, so no two neighbours are equal and
        // no move is left.
        int[][] values = new int[4][4];
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                values[x][y] = (x + y) % 2 == 0 ? 2 : 4;
            }
        }
        State state = board(values);
        state.setScore(score);
        state.setMovesCount(12);
        return state;
    }

    @Test
    public void gameOverShowsTheFinishDialogue() {
        // With the stored best equal to the final score of 100 the record view shows; with 200
        // stored below, it and the best score view are hidden.
        Preference.INSTANCE.saveBestScore(ID_4X4, 100);
        // The dialogue is up right after play, since the loaded board has no move left.
        GameActivity activity = play(4, gameOver(100));
        Dialog dialog = dialog();
        assertEquals("100", text(dialog, R.id.finish_score));
        assertEquals("12", text(dialog, R.id.finish_moves_count));
        assertTrue(text(dialog, R.id.finish_play_time).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.record).getVisibility());
        dialog.findViewById(R.id.share_button).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        controller.pause().stop().destroy();

        Preference.INSTANCE.saveBestScore(ID_4X4, 200);
        activity = play(4, gameOver(100));
        dialog = dialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.record).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.best_score).getVisibility());
        dialog.findViewById(R.id.restart_button).performClick();
        idle(500);
        assertFalse(dialog.isShowing());
        assertEquals(2, cells(activity).size());
        assertEquals(0, field(activity).math.getState().getMovesCount());
    }

    @Test
    public void reachingTheGoalShowsTheVictoryDialogueOnce() {
        // The two 1024s merge into 2048, scoring 2048; play's 500 ms idle, these 3 s and the
        // swipe's 500 ms make the 00:00:04 expected below.
        GameActivity activity = play(4, board(row(1024, 1024, 0, 0)));
        idle(3000);
        swipe(field(activity), 200, 0);
        frame(field(activity));
        Dialog dialog = dialog();
        assertEquals("2048", text(dialog, R.id.finish_score));
        assertEquals("1", text(dialog, R.id.finish_moves_count));
        assertEquals("00:00:04", text(dialog, R.id.finish_play_time));
        // The first win stores a best time between 4 and 5 s and shows the best time view.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.best_time).getVisibility());
        long best = Preference.INSTANCE.getBestTime(ID_4X4);
        assertTrue(best >= 4000 && best < 5000);
        dialog.findViewById(R.id.share_button).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        controller.pause().stop().destroy();

        // A slower win keeps the stored best time; Continue goes on without a second victory.
        activity = play(4, board(row(1024, 1024, 0, 0)));
        idle(6000);
        swipe(field(activity), 200, 0);
        frame(field(activity));
        dialog = dialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.best_time).getVisibility());
        assertEquals(best, Preference.INSTANCE.getBestTime(ID_4X4));
        // Continue clears the dialogue flag; another frame opens no new dialogue, as the latest
        // one is still the same.
        dialog.findViewById(R.id.continue_button).performClick();
        assertFalse(activity.chronometerController.isDialogueOpened);
        frame(field(activity));
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2048, field(activity).math.getState().getScore());
    }

    @Test
    public void shareSendsTheBestScoreOfTheMode() {
        // The shared text uses the stored best of 16 for 4x4, not the fresh game's score.
        Preference.INSTANCE.saveBestScore(ID_4X4, 16);
        GameActivity activity = play(4, null);
        tap(field(activity), field(activity).utils.getShareButtonRect());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My best score in 2048 4x4 is 16!", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void timerRunsOnlyWhilePlayingAndIsKeptPerMode() {
        GameActivity activity = play(4, null);
        // After 5 s of play the game time is expected at or below -5000, so it falls as play goes
        // on; the checks below allow 100 ms either way.
        idle(5000);
        tap(field(activity), field(activity).utils.getReplayButtonRect());
        long atDialogue = activity.chronometerController.getGameTime();
        assertTrue(atDialogue <= -5000);
        idle(3000);
        dialog().findViewById(R.id.cancel_button).performClick();
        // Pausing the activity is what writes the mode's game time to Preference.
        controller.pause();
        long stored = Preference.INSTANCE.getGameTime(ID_4X4);
        // Only the moments around the dialogue's close count, not the 3 s under it.
        assertEquals(atDialogue, stored, 100);
        // 3 s while paused don't count; 2 s after resume take 2000 more off the stored value.
        idle(3000);
        controller.resume();
        idle(2000);
        controller.pause();
        long resumed = Preference.INSTANCE.getGameTime(ID_4X4);
        assertEquals(stored - 2000, resumed, 100);
        controller.stop().destroy();

        // A new 4x4 game starts from the stored time, while 5x5 starts at 0.
        assertEquals(resumed, play(4, null).chronometerController.getGameTime());
        controller.pause().stop().destroy();
        assertEquals(0, play(5, null).chronometerController.getGameTime());
    }

    @Test
    public void pausedGameIsResumedPerMode() {
        // One move on 4x4, then a 5x5 game in between; back on 4x4, board, score, move count and
        // the step back to the stored board are all restored.
        GameActivity activity = play(4, board(row(2, 2, 0, 0)));
        swipe(field(activity), 200, 0);
        List<Cell> cells = cells(activity);
        controller.pause().stop().destroy();

        GameActivity other = play(5, null);
        List<Cell> otherCells = cells(other);
        controller.pause().stop().destroy();

        activity = play(4, null);
        assertEquals(cells, cells(activity));
        assertEquals(4, field(activity).math.getState().getScore());
        assertEquals(1, field(activity).math.getState().getMovesCount());
        tap(field(activity), field(activity).utils.getRedoButtonRect());
        assertEquals(Arrays.asList(new Cell(2, 0, 0), new Cell(2, 1, 0)), cells(activity));
        controller.pause().stop().destroy();

        assertEquals(otherCells, cells(play(5, null)));
    }
}
