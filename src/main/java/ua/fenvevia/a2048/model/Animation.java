/*
 * Lists the animation kinds as an enum whose constants Gson reads and writes under the lowercase
 * names in their annotations, not under the constant names.
 */
package ua.fenvevia.a2048.model;

import com.google.gson.annotations.SerializedName;

public enum Animation {
    @SerializedName("none") NONE,
    @SerializedName("move") MOVE,
    @SerializedName("move_and_upgrade") MOVE_AND_UPGRADE,
    @SerializedName("move_and_disappear") MOVE_AND_DISAPPEAR,
    @SerializedName("stay_and_disappear") STAY_AND_DISAPPEAR,
    @SerializedName("stay_and_upgrade") STAY_AND_UPGRADE,
    @SerializedName("disappear") DISAPPEAR,
    @SerializedName("upgrade") UPGRADE,
    @SerializedName("appear") APPEAR
}
