/*
 * Holds a saved game snapshot and converts it to and from JSON with Gson. The snapshot keeps the
 * score, the move count, the filled cells and the occupancy map. A second set of cells and map
 * sits alongside the first under the old names.
 */
package ua.fenvevia.a2048.model

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class State {

    fun toJson(): String {
        val gson = Gson()
        val json = gson.toJson(this)
        return json
    }

    companion object {
        /**
         * A null string gives a fresh empty state with zero counts and empty lists. Otherwise Gson
         * fills a new instance from the JSON.
         */
        fun from(json: String?): State {
            if (json == null)
                return State()
            val state = Gson().fromJson(json, State::class.java)
            return state
        }
    }

    @Expose
    @SerializedName("last_score")
    var lastScore: Int = 0

    @Expose
    @SerializedName("moves_count")
    var movesCount: Int = 0

    @Expose
    @SerializedName("score")
    var score: Int = 0

    @Expose
    @SerializedName("filled_cells")
    var filledCell: ArrayList<Cell> = ArrayList()

    @Expose
    @SerializedName("map")
    var fieldMap = emptyArray<Array<Boolean>>()

    @Expose
    @SerializedName("old_filled_cells")
    var oldFilledCell: ArrayList<Cell> = ArrayList()

    @Expose
    @SerializedName("old_map")
    var oldFieldMap = emptyArray<Array<Boolean>>()
}
