/*
 * Describes one board configuration: its size, goal tile, picture, and the string resource ids
 * tied to best score and best time. It also lists the five modes the menu offers. Each mode yields
 * a display name and a key string for stored preferences. Equality and hashing cover all six
 * constructor fields.
 */
package ua.fenvevia.a2048.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ua.fenvevia.a2048.R

data class GameMode(
    @Expose
    @SerializedName("row_count") var rowCount: Int,
    @Expose
    @SerializedName("column_count") var columnCount: Int,
    @Expose
    @SerializedName("game_goal") var gameGoal: Int,
    @Expose
    @SerializedName("res_id") var imageId: Int,
    @Expose
    @SerializedName("score_best_id") var scoreBestId: Int,
    @Expose
    @SerializedName("time_best_id") var timeBestId: Int
) {
    /**
     * Gives the size label, for example 4 rows by 4 columns becomes 4x4.
     */
    val name: String
        get() = "$rowCount" + "x" + "$columnCount"

    /**
     * Adds the goal so that modes with the same size but different goals get separate keys, for
     * example 7x7:8192.
     */
    val preferenceId: String
        get() = "$rowCount" + "x" + "$columnCount" + ":" + "$gameGoal"

    companion object {
        /**
         * Matches the 4x4, 2048 entry of modes field for field, so equals finds it in that list.
         */
        val default = GameMode(
            4,
            4,
            2048,
            R.drawable.im_4x4,
            R.string.score_4x4,
            R.string.time_4x4
        )

        /**
         * The list is built anew on each read, so a caller may change it without affecting later
         * reads. Entries run from the smallest board to the largest.
         */
        val modes: ArrayList<GameMode>
            get() {
                val modes = ArrayList<GameMode>()
                modes.add(
                    GameMode(
                        3,
                        3,
                        256,
                        R.drawable.im_3x3,
                        R.string.score_3x3,
                        R.string.time_3x3
                    )
                )
                modes.add(
                    GameMode(
                        4,
                        4,
                        2048,
                        R.drawable.im_4x4,
                        R.string.score_4x4,
                        R.string.time_4x4
                    )
                )
                modes.add(
                    GameMode(
                        5,
                        5,
                        4096,
                        R.drawable.im_5x5,
                        R.string.score_5x5,
                        R.string.time_5x5
                    )
                )
                modes.add(
                    GameMode(
                        6,
                        6,
                        8192,
                        R.drawable.im_6x6,
                        R.string.score_6x6,
                        R.string.time_6x6
                    )
                )
                // The 6x6 and 7x7 modes share the goal 8192, so only the board size separates
                // their preference keys.
                modes.add(
                    GameMode(
                        7,
                        7,
                        8192,
                        R.drawable.im_7x7,
                        R.string.score_7x7,
                        R.string.time_7x7
                    )
                )
                return modes
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is GameMode ||
                rowCount != other.rowCount ||
                columnCount != other.columnCount ||
                gameGoal != other.gameGoal ||
                imageId != other.imageId ||
                scoreBestId != other.scoreBestId ||
                timeBestId != other.timeBestId
            ) return false
        }
        return true
    }

    /**
     * Combines the same six fields that equals compares, so modes that are equal always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = rowCount
        result = 31 * result + columnCount
        result = 31 * result + gameGoal
        result = 31 * result + imageId
        result = 31 * result + scoreBestId
        result = 31 * result + timeBestId
        return result
    }
}
