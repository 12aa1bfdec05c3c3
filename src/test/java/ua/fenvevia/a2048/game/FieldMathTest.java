/*
 * Stores a board for a mode, builds FieldMath for that mode and plans single moves, then reads
 * each tile's planned animation, next position and value, the score, the won flag and the
 * game-ended check. Boards come from AppCase.board, written values[x][y].
 */
package ua.fenvevia.a2048.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ua.fenvevia.a2048.AppCase;
import ua.fenvevia.a2048.model.Animation;
import ua.fenvevia.a2048.model.Cell;
import ua.fenvevia.a2048.model.GameMode;
import ua.fenvevia.a2048.model.State;
import ua.fenvevia.a2048.utils.Preference;

/** The move rules FieldMath plans, on boards stored for the mode as a saved game would be. */
public class FieldMathTest extends AppCase {

    private static FieldMath math(int size, int[][] values) {
        return math(size, board(values));
    }

    private static FieldMath math(int size, State state) {
        GameMode mode = mode(size);
        Preference.INSTANCE.putState(mode.getPreferenceId(), state);
        FieldMath math = new FieldMath(mode);
        math.isGameEnded();
        return math;
    }

    /**
     * x and y are positions before the move; planned ones are read from nextX, nextY and
     * nextValue.
     */
    private static Cell at(FieldMath math, int x, int y) {
        for (Cell cell : math.getState().getFilledCell()) {
            if (cell.getX() == x && cell.getY() == y) {
                return cell;
            }
        }
        throw new AssertionError("no cell at " + x + "," + y);
    }

    @Test
    public void eachTileMergesOncePerMoveAndScoresTheMergedValue() {
        FieldMath math = math(4, new int[][]{{2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}});
        // Along row y = 0, x = 3 and x = 2 merge into a 4 at x = 3, while x = 1 and x = 0 meet at
        // x = 2 as the second 4; score 4 + 4 = 8, and isWon stays null.
        assertTrue(math.handleRight());
        // Four 2s become two 4s, not one 8.
        assertEquals(Animation.STAY_AND_UPGRADE, at(math, 3, 0).getAnimation());
        assertEquals(4, at(math, 3, 0).getNextValue());
        assertEquals(Animation.MOVE_AND_DISAPPEAR, at(math, 2, 0).getAnimation());
        assertEquals(Animation.MOVE_AND_UPGRADE, at(math, 1, 0).getAnimation());
        assertEquals(2, at(math, 1, 0).getNextX());
        assertEquals(4, at(math, 1, 0).getNextValue());
        assertEquals(Animation.MOVE_AND_DISAPPEAR, at(math, 0, 0).getAnimation());
        assertEquals(2, at(math, 0, 0).getNextX());
        assertEquals(8, math.getState().getScore());
        assertNull(math.isWon());
    }

    @Test
    public void moveThatChangesNothingIsRefused() {
        FieldMath math = math(4, new int[][]{{0, 0, 0, 0}, {0, 0, 0, 0}, {2, 0, 0, 0}, {4, 0, 0, 0}});
        // The 2 at x = 2 and the 4 at x = 3 lie against the right edge and differ, and both lie at
        // y = 0, so right and top move nothing; a refused move leaves oldFilledCell empty, and
        // bottom moves the 2 to y = 3.
        assertFalse(math.handleRight());
        assertFalse(math.handleTop());
        assertTrue(math.getState().getOldFilledCell().isEmpty());
        assertTrue(math.handleBottom());
        assertEquals(3, at(math, 2, 0).getNextY());
        assertEquals(0, math.getState().getScore());
    }

    @Test
    public void mergeReachingTheGoalWinsOnce() {
        FieldMath math = math(3, new int[][]{{128, 0, 0}, {128, 0, 0}, {64, 0, 64}});
        // Left merges the 128s at (0,0) and (1,0) into 256, which wins here; after setWon(false)
        // and cancelAction the same merge reports FALSE, not a second win.
        assertTrue(math.handleLeft());
        assertEquals(Boolean.TRUE, math.isWon());
        math.setWon(false);
        math.cancelAction();
        assertTrue(math.handleLeft());
        assertEquals(Boolean.FALSE, math.isWon());
    }

    @Test
    public void tileJustSpawnedIsSlidToAndMergedWith() {
        // values[x][y]; the tile at (0,0) has just appeared, as after a spawn or at a new game, and
        // the tile at x = 3 slides up to it, or the one at x = 1 merges with it.
        Object[][] cases = {
                {new int[][]{{2, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {4, 0, 0, 0}}, Animation.MOVE},
                {new int[][]{{2, 0, 0, 0}, {2, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}, Animation.MOVE_AND_DISAPPEAR},
        };
        for (Object[] move : cases) {
            State state = board((int[][]) move[0]);
            // board adds cells x first, so get(0) is the tile at (0,0) and get(1) the one moving
            // onto it.
            state.getFilledCell().get(0).setAnimation(Animation.APPEAR);
            FieldMath math = math(4, state);
            assertTrue(math.handleLeft());
            assertEquals(move[1], math.getState().getFilledCell().get(1).getAnimation());
        }
    }

    @Test
    public void gameEndsOnlyWhenNoDirectionIsLeft() {
        // A 2-and-4 checkerboard with no equal neighbours ends the game; an empty square, or the
        // two 4s at (2,1) and (2,2), leaves a move.
        assertTrue(math(3, new int[][]{{2, 4, 2}, {4, 2, 4}, {2, 4, 2}}).isGameEnded());
        assertFalse(math(3, new int[][]{{2, 4, 2}, {4, 2, 4}, {2, 4, 0}}).isGameEnded());
        assertFalse(math(3, new int[][]{{2, 4, 2}, {4, 2, 4}, {2, 4, 4}}).isGameEnded());
    }
}
