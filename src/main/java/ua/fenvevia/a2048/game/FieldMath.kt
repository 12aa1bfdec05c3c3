/*
 * Holds the board of a sliding-tile game and computes moves on it. Tiles live both in a boolean
 * occupancy grid fieldMap[x][y] and in the list filledCell, and lookups return null where the two
 * disagree. A move first checks a cached validity flag, then takes a snapshot for undo, then scans
 * the board to plan each visited tile's next position, next value and animation without moving
 * anything. isGameEnded refreshes the four cached flags and must run after the board changes, or
 * the handle methods act on stale flags. New tiles come from iteration, score comes from merges,
 * and the state and best score are stored through Preference.
 */
package ua.fenvevia.a2048.game

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ua.fenvevia.a2048.model.Animation
import ua.fenvevia.a2048.model.Cell
import ua.fenvevia.a2048.model.GameMode
import ua.fenvevia.a2048.model.State
import ua.fenvevia.a2048.utils.Preference
import kotlin.random.Random

/**
 * gameMode supplies the grid size (rowCount bounds the first index x, columnCount the second index
 * y), the goal value and the key under which state and best score are stored.
 */
class FieldMath(private val gameMode: GameMode) {
    /**
     * Stays null until a merge produces the goal value. It is then set to true once, and later
     * merges leave it alone until restart puts it back to null.
     */
    var isWon: Boolean? = null
    /**
     * The new-tile value is drawn uniformly from this list, so a new tile is 2 with chance 4/5 and
     * 4 with chance 1/5.
     */
    private var randomValues: ArrayList<Int> = arrayListOf(2, 2, 2, 2, 4)

    /**
     * Cached results of the matching is...Valid() methods, which the handle methods read as a
     * gate. They start as true and only isGameEnded recomputes them, so after a state is loaded in
     * init every direction counts as allowed until isGameEnded is called. Each property shares its
     * name with a function, and the form without parentheses reads the field.
     */
    private var isMoveRightValid: Boolean = true
    private var isMoveLeftValid: Boolean = true
    private var isMoveTopValid: Boolean = true
    private var isMoveBottomValid: Boolean = true

    /**
     * Declared before the init block, so it is loaded from Preference before the state is. Only
     * checkBestScore changes it.
     */
    var bestScore: Int = Preference.INSTANCE.getBestScore(gameMode.preferenceId)
    var state: State

    /**
     * A stored state for this mode is reused as it is. Otherwise a fresh State gets its grids
     * built and two starting tiles, and firstIteration refreshes the flags.
     */
    init {
        if (Preference.INSTANCE.isStateExist(gameMode.preferenceId)) {
            state = Preference.INSTANCE.getState(gameMode.preferenceId)
        } else {
            state = State()
            initArray()
            firstIteration()
        }
    }

    /**
     * Takes the undo snapshot: the score, a copy() of every tile, and the occupancy grid cell by
     * cell. Each handle method calls it only after its validity check passes and before it writes
     * any plan, so a refused move keeps the previous snapshot and undo brings back the tiles as
     * they were before planning.
     */
    private fun deepCopy() {
        state.lastScore = state.score
        state.oldFilledCell.clear()
        for (f in state.filledCell) {
            state.oldFilledCell.add(f.copy())
        }
        for (i in 0 until gameMode.rowCount) {
            for (j in 0 until gameMode.columnCount) {
                state.oldFieldMap[i][j] = state.fieldMap[i][j]
            }
        }
    }

    /**
     * Places two random tiles, then calls isGameEnded only to refresh the cached move flags; its
     * result is ignored.
     */
    private fun firstIteration() {
        for (i in 0..1) {
            iteration()
        }
        isGameEnded()
    }

    /**
     * Returns null when the grid marks the spot empty, and also when the grid marks it full but no
     * tile in filledCell has these coordinates.
     */
    private fun getCellFor(x: Int, y: Int): Cell? {
        // null if not
        if (!state.fieldMap[x][y]) return null

        return state.filledCell.find { f -> f.x == x && f.y == y }
    }

    /**
     * Above means a smaller y, and y = 0 is the top edge. The scan walks toward y = 0 and returns
     * the first occupied spot, skipping gaps. Example: with tiles at y = 0 and y = 3, a call from
     * y = 3 returns the tile at y = 0.
     */
    private fun getNextFilledCellAbove(x: Int, y: Int): Cell? {
        // null if not
        if (y == 0) return null

        // go up until MIN index
        for (ny in y - 1 downTo 0) {
            if (state.fieldMap[x][ny]) {
                return getCellFor(x, ny)
            }
        }

        // null if not
        return null
    }

    /**
     * Below means a larger y, up to columnCount - 1. The scan mirrors getNextFilledCellAbove and
     * likewise skips gaps.
     */
    private fun getNextFilledCellBelow(x: Int, y: Int): Cell? {
        // null if not
        if (y == gameMode.columnCount - 1) return null

        // go below until MAX index
        for (ny in y + 1 until gameMode.columnCount) {
            if (state.fieldMap[x][ny]) {
                return getCellFor(x, ny)
            }
        }

        // null if not
        return null
    }

    /**
     * Left means a smaller x, down to 0. Returns the nearest occupied spot and skips gaps.
     */
    private fun getNextFilledCellLeftOf(x: Int, y: Int): Cell? {
        // null if not
        if (x == 0) return null

        // go to left until MIN index
        for (nx in x - 1 downTo 0) {
            if (state.fieldMap[nx][y]) {
                return getCellFor(nx, y)
            }
        }

        // null if not
        return null
    }

    /**
     * Right means a larger x, up to rowCount - 1, because rowCount bounds the first grid index.
     */
    private fun getNextFilledCellRightOf(x: Int, y: Int): Cell? {
        // null if not
        if (x == gameMode.rowCount - 1) return null

        // go to right until MAX index
        for (nx in x + 1 until gameMode.rowCount) {
            if (state.fieldMap[nx][y]) {
                return getCellFor(nx, y)
            }
        }

        // null if not
        return null
    }

    /**
     * amount is the value of each of the two merging tiles, so the score grows by the merged
     * tile's value. Example with a goal of 2048: merging two 1024 tiles passes 1024 and adds 2048
     * to the score. Because 1024 equals 2048 / 2, it also sets isWon if that is still null.
     * Integer division rounds an odd goal down.
     */
    private fun increaseScore(amount: Int) {
        // increase score by twice the amount
        state.score += amount * 2

        // if amount is gameGoal/2 then player win the game
        if (amount == gameMode.gameGoal / 2 && isWon == null) {
            isWon = true
        }
    }

    /**
     * Appends rowCount columns of columnCount false values to each grid, so it expects a freshly
     * created State whose grids are empty.
     */
    private fun initArray() {
        for (i in 0 until gameMode.rowCount) {
            state.fieldMap += Array(gameMode.columnCount) { false }
        }

        for (i in 0 until gameMode.rowCount) {
            state.oldFieldMap += Array(gameMode.columnCount) { false }
        }
    }

    /**
     * Checks the board for a possible downward move. It is true if any cell has empty space below
     * it, or its nearest lower neighbour can merge or is itself moving. A tile that has just
     * appeared rests where it is, like NONE.
     */
    private fun isMoveBottomValid(): Boolean {
        for (i in 0 until gameMode.rowCount) {
            // Walks each column from the bottom edge upward and returns true at the first tile
            // that could move down.
            for (j in gameMode.columnCount - 1 downTo 0) {
                val cell = getCellFor(i, j) ?: continue
                // With nothing below, the tile can move unless it already sits on the bottom edge.
                // Inside run, return leaves the whole method and continue goes to the next tile.
                val busyNext = getNextFilledCellBelow(i, j) ?: run {
                    if (cell.y != gameMode.columnCount - 1) return true
                    else continue
                }

                // An equal neighbour that is resting, has just appeared or is moving allows a
                // merge. One already marked to upgrade or disappear does not.
                if (busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE, Animation.APPEAR -> {
                            return true
                        }
                        Animation.MOVE -> return true
                        else -> {}
                    }
                }

                // Otherwise any moving animation on the neighbour leaves room behind it. A resting
                // neighbour allows a move only if at least one empty spot lies between them.
                // Example: tile at y = 1 and neighbour at y = 3; 3 > 2, so the result is true.
                when (busyNext.animation) {
                    Animation.MOVE -> return true
                    Animation.MOVE_AND_UPGRADE -> return true
                    Animation.MOVE_AND_DISAPPEAR -> return true
                    Animation.NONE, Animation.APPEAR -> {
                        // 2 cells away
                        if (busyNext.y > cell.y + 1) return true
                    }
                    else -> continue
                }
            }
        }
        return false
    }

    /**
     * Applies the isMoveBottomValid test toward x = 0. The outer loop walks y, the inner loop
     * walks x from the left edge, and a tile can move when the space to its left is empty, when an
     * equal neighbour can merge, or when the neighbour is moving.
     */
    private fun isMoveLeftValid(): Boolean {
        for (i in 0 until gameMode.columnCount) {
            for (j in 0 until gameMode.rowCount) {
                val cell = getCellFor(j, i) ?: continue
                val busyNext = getNextFilledCellLeftOf(j, i) ?: run {
                    if (cell.x != 0) return true
                    else continue
                }

                if (busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE, Animation.APPEAR -> {
                            return true
                        }
                        Animation.MOVE -> return true
                        else -> {}
                    }
                }

                when (busyNext.animation) {
                    Animation.MOVE -> return true
                    Animation.MOVE_AND_UPGRADE -> return true
                    Animation.MOVE_AND_DISAPPEAR -> return true
                    Animation.NONE, Animation.APPEAR -> {
                        // 2 cells away
                        if (busyNext.x < cell.x - 1) return true
                    }
                    else -> continue
                }
            }
        }
        return false
    }

    /**
     * Mirrors isMoveLeftValid toward x = rowCount - 1 and scans each row from the right edge.
     */
    private fun isMoveRightValid(): Boolean {
        for (i in 0 until gameMode.columnCount) {
            for (j in gameMode.rowCount - 1 downTo 0) {
                val cell = getCellFor(j, i) ?: continue
                val busyNext = getNextFilledCellRightOf(j, i) ?: run {
                    if (cell.x != gameMode.rowCount - 1) return true

                    else continue
                }

                if (busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE, Animation.APPEAR -> {
                            return true
                        }
                        Animation.MOVE -> return true
                        else -> {}
                    }
                }

                when (busyNext.animation) {
                    Animation.MOVE -> return true
                    Animation.MOVE_AND_UPGRADE -> return true
                    Animation.MOVE_AND_DISAPPEAR -> return true
                    Animation.NONE, Animation.APPEAR -> {
                        // 2 cells away
                        if (busyNext.x > cell.x + 1) return true
                    }
                    else -> continue
                }
            }
        }
        return false
    }

    /**
     * Mirrors isMoveBottomValid toward y = 0 and scans each column from the top edge. Here a gap
     * exists when busyNext.y < cell.y - 1.
     */
    private fun isMoveTopValid(): Boolean {
        for (i in 0 until gameMode.rowCount) {
            for (j in 0 until gameMode.columnCount) {
                val cell = getCellFor(i, j) ?: continue

                val busyNext = getNextFilledCellAbove(i, j) ?: run {
                    if (cell.y != 0) return true
                    else continue
                }


                if (busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE, Animation.APPEAR -> {
                            return true
                        }
                        Animation.MOVE -> return true
                        else -> {}
                    }
                }

                when (busyNext.animation) {
                    Animation.MOVE -> return true
                    Animation.MOVE_AND_UPGRADE -> return true
                    Animation.MOVE_AND_DISAPPEAR -> return true
                    Animation.NONE, Animation.APPEAR -> {
                        // 2 cells away
                        if (busyNext.y < cell.y - 1) return true
                    }
                    else -> continue
                }
            }
        }

        return false
    }

    /**
     * Restores the snapshot from the last accepted move and uses it up, so a second undo finds
     * nothing to undo until the next accepted move takes a new snapshot.
     */
    fun cancelAction() {
        // Restores the occupancy grid from the snapshot, then replaces the live tiles with a
        // copy() of each saved tile before the snapshot list is cleared.
        for (i in 0 until gameMode.rowCount)
            for (j in 0 until gameMode.columnCount)
                state.fieldMap[i][j] = state.oldFieldMap[i][j]

        state.filledCell.clear()
        for (f in state.oldFilledCell) {
            state.filledCell.add(f.copy())
        }
        state.oldFilledCell.clear()

        // Runs after the tiles are restored, so the cached move flags describe the restored board.
        isGameEnded()

        // The score returns to the value deepCopy saved, and the move counter drops by one. This
        // method never increases movesCount itself.
        state.score = state.lastScore
        state.movesCount--
    }

    /**
     * Only a strictly higher score updates the best. The in-memory value changes at once, but the
     * save runs in a coroutine on GlobalScope, so this method returns before the value is written.
     */
    fun checkBestScore() {
        if (state.score > bestScore) {
            bestScore = state.score

            GlobalScope.launch {
                Preference.INSTANCE.saveBestScore(gameMode.preferenceId, bestScore)
            }
        }
    }

    /**
     * Plans a move toward the bottom edge (largest y) and returns true. It returns false and
     * touches nothing when the cached flag says no downward move exists. Only planned positions,
     * next values, animations and the score change here; x, y, value, fieldMap and filledCell stay
     * as they were.
     */
    fun handleBottom(): Boolean {
        // do not do if move is invalid
        if (!isMoveBottomValid) return false

        deepCopy()

        for (i in 0 until gameMode.rowCount) {
            // Each column is walked from the bottom edge upward, so the tile below already has its
            // plan when the tile above reads it. Example on a 4-high board with 2, 2, 2 at y = 1,
            // 2, 3: the tile at y = 3 stays (NONE). The tile at y = 2 merges into it, making it
            // STAY_AND_UPGRADE with next value 4. The tile at y = 1 sees a MOVE_AND_DISAPPEAR
            // neighbour, does not merge, and lands at that neighbour's nextY - 1 = 2.
            for (j in gameMode.columnCount - 1 downTo 0) {
                val cell = getCellFor(i, j) ?: continue

                // These defaults give every visited tile a plan, even if it ends up staying.
                cell.nextX = cell.x
                cell.nextY = cell.y
                cell.nextValue = cell.value

                val busyNext = getNextFilledCellBelow(i, j)

                var wasReplaced = false
                // alloy moving
                if (busyNext != null && busyNext.value == cell.value) {
                    // Only a resting or plain moving neighbour can take a merge. Once a tile
                    // becomes STAY_AND_UPGRADE, MOVE_AND_UPGRADE or MOVE_AND_DISAPPEAR, no equal
                    // tile behind it is merged into it again. A neighbour with APPEAR is never
                    // merged into here.
                    when (busyNext.animation) {
                        Animation.NONE -> {
                            busyNext.animation = Animation.STAY_AND_UPGRADE
                            busyNext.nextX = busyNext.x
                            busyNext.nextY = busyNext.y

                            wasReplaced = true
                        }
                        Animation.MOVE -> {
                            busyNext.animation = Animation.MOVE_AND_UPGRADE
                            wasReplaced = true
                        }
                        else -> {}
                    }
                }

                // if two cell was merged then moves this + 2 value on PLACE OF THIS
                if (wasReplaced && busyNext != null) {
                    // The merging tile goes to wherever the surviving neighbour will end up. That
                    // target was set either by the STAY_AND_UPGRADE branch just above or when the
                    // neighbour was planned earlier in this scan.
                    busyNext.nextValue = busyNext.value * 2

                    increaseScore(busyNext.value)

                    cell.animation = Animation.MOVE_AND_DISAPPEAR

                    cell.nextX = busyNext.nextX
                    cell.nextY = busyNext.nextY
                }

                // if there are no cell then just move to bottom
                else if (busyNext == null) {
                    // A tile with nothing below slides to the edge, and is marked NONE if it
                    // already sits there.
                    cell.animation = if (cell.y == gameMode.columnCount - 1) Animation.NONE else Animation.MOVE

                    cell.nextX = cell.x
                    cell.nextY = gameMode.columnCount - 1
                }

                // if next cell is moving, move right behind it
                else if (busyNext.animation == Animation.MOVE
                    || busyNext.animation == Animation.MOVE_AND_UPGRADE
                    || busyNext.animation == Animation.MOVE_AND_DISAPPEAR
                ) {
                    cell.nextX = cell.x
                    // Uses the neighbour's planned spot, not its current one, so the tile packs
                    // right behind it. For a disappearing neighbour that spot is the merge target,
                    // so the tile lands next to the merged tile.
                    cell.nextY = busyNext.nextY - 1
                    cell.animation = Animation.MOVE
                }

                // if cell free more then 1 under, simple move
                else if (busyNext.animation == Animation.NONE && busyNext.y > cell.y + 1) {
                    cell.animation = Animation.MOVE
                    // A resting, non-matching neighbour with a gap makes the tile stop just above
                    // it. Example: neighbour at y = 3 and tile at y = 0 give a next y of 2.
                    cell.nextY = busyNext.y - 1
                    cell.nextX = cell.x
                } else {
                    // When an adjacent resting or appearing neighbour cannot merge, the tile stays
                    // where it is and its animation is left as it was.
                    continue
                }

                cell.nextValue = cell.value
            }
        }

        return true
    }

    /**
     * Makes the same plan as handleBottom, toward x = 0; the merge and follow rules there apply
     * here too.
     */
    fun handleLeft(): Boolean {
        if (!isMoveLeftValid) return false

        deepCopy()

        for (i in 0 until gameMode.columnCount) {
            // Each row is walked from the left edge, so the neighbour on the left is planned
            // first. getCellFor takes (x, y) = (j, i).
            for (j in 0 until gameMode.rowCount) {
                val cell = getCellFor(j, i) ?: continue

                cell.nextX = cell.x
                cell.nextY = cell.y
                cell.nextValue = cell.value

                val busyNext = getNextFilledCellLeftOf(j, i)

                var wasReplaced = false
                // alloy moving
                if (busyNext != null && busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE -> {
                            busyNext.animation = Animation.STAY_AND_UPGRADE
                            busyNext.nextX = busyNext.x
                            busyNext.nextY = busyNext.y

                            wasReplaced = true
                        }
                        Animation.MOVE -> {
                            busyNext.animation = Animation.MOVE_AND_UPGRADE
                            wasReplaced = true
                        }
                        else -> {}
                    }
                }

                // if two cell was merged then moves this + 2 value on PLACE OF THIS
                if (wasReplaced && busyNext != null) {
                    busyNext.nextValue = busyNext.value * 2

                    increaseScore(busyNext.value)

                    cell.animation = Animation.MOVE_AND_DISAPPEAR

                    cell.nextX = busyNext.nextX
                    cell.nextY = busyNext.nextY
                }

                // if there are no cell then just move to left
                else if (busyNext == null) {
                    cell.animation = if (cell.x == 0) Animation.NONE else Animation.MOVE
                    cell.nextX = 0
                    cell.nextY = cell.y
                }

                // if next cell is moving, move right behind it
                else if (busyNext.animation == Animation.MOVE
                    || busyNext.animation == Animation.MOVE_AND_UPGRADE
                    || busyNext.animation == Animation.MOVE_AND_DISAPPEAR
                ) {
                    // The tile packs right after the neighbour's planned x. Example: a neighbour
                    // at x = 2 planned to x = 0 puts this tile at x = 1.
                    cell.nextX = busyNext.nextX + 1
                    cell.nextY = cell.y

                    cell.animation = Animation.MOVE
                }

                // if cell free more then 1 to the left, simple move
                else if (busyNext.animation == Animation.NONE && busyNext.x < cell.x - 1) {
                    cell.animation = Animation.MOVE

                    cell.nextY = cell.y
                    cell.nextX = busyNext.x + 1
                } else {
                    continue
                }

                cell.nextValue = cell.value
            }
        }

        return true
    }

    /**
     * Mirrors handleLeft toward x = rowCount - 1 and walks each row from the right edge.
     */
    fun handleRight(): Boolean {
        if (!isMoveRightValid) return false

        deepCopy()

        for (i in 0 until gameMode.columnCount) {
            for (j in gameMode.rowCount - 1 downTo 0) {
                val cell = getCellFor(j, i) ?: continue

                cell.nextX = cell.x
                cell.nextY = cell.y
                cell.nextValue = cell.value

                val busyNext = getNextFilledCellRightOf(j, i)

                var wasReplaced = false
                // alloy moving
                if (busyNext != null && busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE -> {
                            busyNext.animation = Animation.STAY_AND_UPGRADE
                            busyNext.nextX = busyNext.x
                            busyNext.nextY = busyNext.y

                            wasReplaced = true
                        }
                        Animation.MOVE -> {
                            busyNext.animation = Animation.MOVE_AND_UPGRADE
                            wasReplaced = true
                        }
                        else -> {}
                    }
                }

                // if two cell was merged then moves this + 2 value on PLACE OF THIS
                if (wasReplaced && busyNext != null) {
                    busyNext.nextValue = busyNext.value * 2

                    increaseScore(busyNext.value)

                    cell.animation = Animation.MOVE_AND_DISAPPEAR

                    cell.nextX = busyNext.nextX
                    cell.nextY = busyNext.nextY
                }

                // if there are no cell then just move to right
                else if (busyNext == null) {
                    cell.animation = if (cell.x == gameMode.rowCount - 1) Animation.NONE else Animation.MOVE
                    cell.nextX = gameMode.rowCount - 1
                    cell.nextY = cell.y
                }

                // if next cell is moving, move right behind it
                else if (busyNext.animation == Animation.MOVE
                    || busyNext.animation == Animation.MOVE_AND_UPGRADE
                    || busyNext.animation == Animation.MOVE_AND_DISAPPEAR
                ) {
                    // Example: a neighbour planned to x = 3 on a 4-wide row sends this tile to x =
                    // 2.
                    cell.nextX = busyNext.nextX - 1
                    cell.nextY = cell.y

                    cell.animation = Animation.MOVE
                }

                // if cell free more then 1 to the right, simple move
                else if (busyNext.animation == Animation.NONE && busyNext.x > cell.x + 1) {
                    cell.animation = Animation.MOVE

                    cell.nextY = cell.y
                    cell.nextX = busyNext.x - 1
                } else {
                    continue
                }

                cell.nextValue = cell.value
            }
        }

        return true
    }

    /**
     * Mirrors handleBottom toward y = 0 and walks each column from the top edge.
     */
    fun handleTop(): Boolean {
        if (!isMoveTopValid) return false

        deepCopy()

        for (i in 0 until gameMode.rowCount) {
            for (j in 0 until gameMode.columnCount) {
                val cell = getCellFor(i, j) ?: continue

                cell.nextX = cell.x
                cell.nextY = cell.y
                cell.nextValue = cell.value

                val busyNext = getNextFilledCellAbove(i, j)

                var wasReplaced = false
                // alloy moving
                if (busyNext != null && busyNext.value == cell.value) {
                    when (busyNext.animation) {
                        Animation.NONE -> {
                            busyNext.animation = Animation.STAY_AND_UPGRADE
                            busyNext.nextX = busyNext.x
                            busyNext.nextY = busyNext.y

                            wasReplaced = true
                        }
                        Animation.MOVE -> {
                            busyNext.animation = Animation.MOVE_AND_UPGRADE
                            wasReplaced = true
                        }
                        else -> {}
                    }
                }

                // if two cell was merged then moves this + 2 value on PLACE OF THIS
                if (wasReplaced && busyNext != null) {
                    busyNext.nextValue = busyNext.value * 2

                    increaseScore(busyNext.value)

                    cell.animation = Animation.MOVE_AND_DISAPPEAR

                    cell.nextX = busyNext.nextX
                    cell.nextY = busyNext.nextY
                } else if (busyNext == null) {
                    cell.animation = if (cell.y == 0) Animation.NONE else Animation.MOVE
                    cell.nextX = cell.x
                    cell.nextY = 0
                }

                // if next cell is moving, move right behind it
                else if (busyNext.animation == Animation.MOVE
                    || busyNext.animation == Animation.MOVE_AND_UPGRADE
                    || busyNext.animation == Animation.MOVE_AND_DISAPPEAR
                ) {
                    cell.nextX = cell.x
                    // Example: a neighbour planned to y = 0 sends this tile to y = 1.
                    cell.nextY = busyNext.nextY + 1

                    cell.animation = Animation.MOVE
                }

                // if cell free more then 1 above, simple move
                else if (busyNext.animation == Animation.NONE && busyNext.y < cell.y - 1) {
                    cell.animation = Animation.MOVE

                    cell.nextY = busyNext.y + 1
                    cell.nextX = cell.x
                } else {
                    continue
                }

                cell.nextValue = cell.value
            }
        }

        return true
    }

    /**
     * Recomputes all four cached flags that the handle methods read, and returns true only when no
     * direction allows a move. The checks read tile animations, so the result depends on the
     * animations the tiles hold when it is called.
     */
    fun isGameEnded(): Boolean {
        isMoveRightValid = isMoveRightValid()
        isMoveLeftValid = isMoveLeftValid()
        isMoveTopValid = isMoveTopValid()
        val isBottomValid: Boolean = isMoveBottomValid()
        isMoveBottomValid = isBottomValid

        return !isMoveRightValid
                && !isMoveLeftValid
                && !isMoveTopValid
                && !isBottomValid
    }

    /**
     * Adds one tile with the APPEAR animation at a random empty spot and marks it in the grid. A
     * full grid is left unchanged, with no error. It does not refresh the move flags.
     */
    fun iteration() {
        val empty = ArrayList<Pair<Int, Int>>()

        for (i in 0 until gameMode.rowCount) {
            for (j in 0 until gameMode.columnCount) {
                if (!state.fieldMap[i][j]) {
                    empty.add(Pair(i, j))
                }
            }
        }

        // if all cell filled
        if (empty.size == 0) return

        val size = randomValues.size

        // Random.nextInt(n) returns a value from 0 to n - 1, so each empty spot and each list
        // entry is equally likely. Removing the pick from the local list has no effect outside
        // this call.
        val coordinate = empty.removeAt(Random.nextInt(empty.size))
        val value = randomValues[Random.nextInt(size)]

        val cell = Cell(value, coordinate.first, coordinate.second)
        cell.animation = Animation.APPEAR
        state.filledCell.add(cell)
        state.fieldMap[cell.x][cell.y] = true
    }

    /**
     * Builds a new board the same way the constructor does when no state is stored, and clears
     * isWon. bestScore keeps its value, and the old state is dropped without being saved.
     */
    fun restart() {
        state = State()
        initArray()
        firstIteration()

        isWon = null
    }

    /**
     * Writes the current state under this mode's key, which init reads back. The call is made
     * directly, not launched in a coroutine as in checkBestScore.
     */
    fun saveState() {
        Preference.INSTANCE.putState(gameMode.preferenceId, state)
    }
}
