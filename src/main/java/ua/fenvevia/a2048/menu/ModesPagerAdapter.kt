/*
 * Turns a list of game modes into swipeable pages. Each page is inflated when the pager asks for
 * it and shows the mode's board size, formatted goal and image. Its next and previous buttons send
 * clicks to the supplied listener. The next button is hidden on the last page and the previous
 * button on the first, so with a single mode both are hidden. The inflated view itself serves as
 * the page key, which is why the identity check and removal on destroy go together.
 */
package ua.fenvevia.a2048.menu

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import androidx.viewpager.widget.PagerAdapter

import java.util.Formatter
import java.util.Locale

import ua.fenvevia.a2048.R
import ua.fenvevia.a2048.model.GameMode

class ModesPagerAdapter(
    private val context: Context,
    private val modes: ArrayList<GameMode>,
    private val actionListener: OnMenuActionListener
) : PagerAdapter() {

    /**
     * The object returned by instantiateItem is the view itself, so reference identity is the only
     * match needed.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = modes.size

    @SuppressLint("SetTextI18n")
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val mode = modes[position]

        val inflater = LayoutInflater.from(context)
        val modeView: ViewGroup = inflater.inflate(
            R.layout.view_game_mode,
            collection,
            false
        ) as ViewGroup

        val goalStringBuilder = StringBuilder()
        val formatter = Formatter(goalStringBuilder, Locale.US)
        // Formatting with Locale.US keeps the goal number's digits and separators the same on
        // every device. The formatter writes into goalStringBuilder, and its toString later
        // returns that text for the goal label.
        formatter.format(collection.resources.getString(R.string.mode_game_goal), mode.gameGoal)

        (modeView.findViewById<TextView>(R.id.field)).text =
            "${mode.rowCount}x${mode.columnCount}"
        (modeView.findViewById<TextView>(R.id.goal)).text = "$formatter"
        (modeView.findViewById<View>(R.id.next_action)).visibility =
            if (position == modes.size - 1) View.INVISIBLE else View.VISIBLE
        (modeView.findViewById<View>(R.id.previous_action)).visibility =
            if (position == 0) View.INVISIBLE else View.VISIBLE
        (modeView.findViewById<View>(R.id.next_action))
            .setOnClickListener { actionListener.onNextModeClick() }
        (modeView.findViewById<View>(R.id.previous_action))
            .setOnClickListener { actionListener.onPreviousClick() }
        (modeView.findViewById<AppCompatImageView>(R.id.image)).setImageResource(mode.imageId)

        // Attaching the view before returning it is required by PagerAdapter, and destroyItem
        // later removes this same view from the container.
        collection.addView(modeView)
        return modeView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
