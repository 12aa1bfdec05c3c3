/*
 * Builds score labels from app string resources and formats scores for display, shortening values
 * from 10000 up to one decimal plus a unit letter.
 */
package ua.fenvevia.a2048.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import ua.fenvevia.a2048.R
import kotlin.math.ln
import kotlin.math.pow

class Strings(val resources: Resources) {
    /**
     * The trailing space lets a score be appended directly.
     */
    val score = resources.getString(R.string.score) + " "
    val bestScore = resources.getString(R.string.best_score) + " "

    companion object {
        // Scores of five digits or more are shortened with a unit suffix, e.g. 12345 -> "12.3K"
        @SuppressLint("DefaultLocale")
        fun formatScore(score: Int) = if (score < 10000) score.toString() else {
            val unit = 1000
            // Whole powers of 1000, e.g. 2500000 gives 2, so the result is "2.5M".
            val exp = (ln(score.toDouble()) / ln(unit.toDouble())).toInt()
            // A score of at least 10000 always gives exp at least 1.
            val pre = "KMBTPE"[exp - 1]
            "%.1f%c".format(
                score.toDouble() / unit.toDouble().pow(exp.toDouble()),
                pre
            )
        }
    }
}
