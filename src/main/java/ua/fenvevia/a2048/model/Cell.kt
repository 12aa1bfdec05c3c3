/*
 * Holds one tile of the board: its value and position, plus serializable next-value,
 * next-position, removal and animation fields used between moves. Equality and hashing use only
 * value, x and y, so two cells with the same value at the same spot match even when their pending
 * fields differ.
 */
package ua.fenvevia.a2048.model

import com.google.gson.annotations.SerializedName

data class Cell(
    @SerializedName("value")
    var value: Int,
    @SerializedName("x")
    var x: Int,
    @SerializedName("y")
    var y: Int
) {
    @SerializedName("nextValue")
    var nextValue: Int = 0

    @SerializedName("nextX")
    var nextX: Int = 0

    @SerializedName("nextY")
    var nextY: Int = 0

    @SerializedName("toRemove")
    var toRemove: Boolean = false

    @SerializedName("animation")
    var animation: Animation = Animation.NONE

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is Cell ||
                value != other.value ||
                x != other.x ||
                y != other.y
            ) return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = value
        result = 31 * result + x
        result = 31 * result + y
        return result
    }
}
