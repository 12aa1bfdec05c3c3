/*
 * Draws a 2048-style board on a custom View and runs each accepted swipe through a two-phase
 * animation. A swipe asks FieldMath to move the tiles. If the board changed, the move phase slides
 * tiles from x,y toward nextX,nextY. Its end commits positions, calls math.iteration, and starts
 * the visibility phase, which pulses, fades and recolours tiles. The visibility phase then drops
 * disappeared cells and reports to actionListener. Both animators write animationProgress, and
 * drawValues reads it. isDrawing blocks input from swipe acceptance until finishIteration.
 * Geometry comes from utils, first assigned in onSizeChanged, and actionListener must be set
 * before that call and before the first animation ends.
 */
package ua.fenvevia.a2048.game

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import ua.fenvevia.a2048.R
import ua.fenvevia.a2048.controller.GameController
import ua.fenvevia.a2048.model.Animation
import ua.fenvevia.a2048.utils.Strings
import ua.fenvevia.a2048.utils.Utils

class FieldView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, set, defStyleAttr) {

    // region fields
    lateinit var math: FieldMath
    /**
     * Bounds are reassigned from utils on every drawControls call; before Lollipop, init swaps
     * each for its DrawableCompat-wrapped, tinted copy.
     */
    var redoDrawable: Drawable? = null
    var replayDrawable: Drawable? = null
    var darkModeDrawable: Drawable? = null
    var shareDrawable: Drawable? = null
    /**
     * textSize is set from utils.valueSize in onSizeChanged, and alpha is overwritten for every
     * tile in drawValues.
     */
    var numberPaint = Paint()
    var scorePaint = Paint()
    /**
     * Shared by the field and every tile. Assigning color also replaces alpha with the color's own
     * alpha channel, so drawField's color writes undo the per-tile alpha left by drawValues.
     */
    var backgroundPaint = Paint()
    var framePaint = Paint()
    var buttonPaint = Paint()
    var splashPaint = Paint()
    var winPaint = Paint()
    var winActionPaint = Paint()
    var restartPaint = Paint()
    var borderColor = ResourcesCompat.getColor(resources, R.color.field_border, null)
    var cellColor = ResourcesCompat.getColor(resources, R.color.field_cell, null)
    lateinit var actionListener: OnActionListeners
    /**
     * Maps a tile value to its fill color, filled in init. drawValues dereferences lookups with
     * !!, so every value and upgrade nextValue on the board must be a key here.
     */
    var colorsMap: HashMap<Int, Int> = HashMap()

    lateinit var utils: Utils
    lateinit var strings: Strings

    /**
     * Runs from 0 to 1 during whichever phase is active; it means slide distance in the move phase
     * and pulse, fade or blend amount in the visibility phase.
     */
    var animationProgress = 0f
    /**
     * True from the moment a swipe is accepted until finishIteration; while true, swipes and taps
     * are ignored.
     */
    var isDrawing = false

    companion object {
        /**
         * Milliseconds per phase; the two phases run back to back, so one accepted swipe animates
         * for 140 ms.
         */
        const val MOVE_ANIMATION_DURATION = 70L
        const val VISIBILITY_ANIMATION_DURATION = 70L
    }
    // endregion fields

    private fun drawControls(canvas: Canvas?) {
        // Reassigned on each draw because onSizeChanged can replace utils with new rects.
        redoDrawable?.bounds = utils.redoIconRect
        replayDrawable?.bounds = utils.replayIconRect
        darkModeDrawable?.bounds = utils.darkModeIconRect
        shareDrawable?.bounds = utils.shareIconRect

        if (canvas != null) {
            canvas.drawRoundRect(utils.darkModeButtonRect, utils.cornerRadius, utils.cornerRadius, buttonPaint)
            canvas.drawRoundRect(utils.redoButtonRect, utils.cornerRadius, utils.cornerRadius, buttonPaint)
            canvas.drawRoundRect(utils.replayButtonRect, utils.cornerRadius, utils.cornerRadius, buttonPaint)
            canvas.drawRoundRect(utils.shareButtonRect, utils.cornerRadius, utils.cornerRadius, buttonPaint)

            // The !! here requires every getDrawable call in init to have returned a drawable; the
            // ?. above does not cover this.
            redoDrawable!!.draw(canvas)
            replayDrawable!!.draw(canvas)
            darkModeDrawable!!.draw(canvas)
            shareDrawable!!.draw(canvas)
        }
    }

    /**
     * Cell k starts at k * cellSize + (k + 1) * borderWidth from the field edge, so a border
     * precedes every cell. With cellSize 100, borderWidth 10 and left 0, cell 0 spans 10..110 and
     * cell 1 spans 120..220.
     */
    private fun drawField(canvas: Canvas?) {
        val mode = GameController.currentMode
        val border = utils.fieldRect
        backgroundPaint.color = borderColor
        // draw border
        canvas?.drawRoundRect(border, utils.cornerRadius, utils.cornerRadius, backgroundPaint)

        val cell = RectF()
        backgroundPaint.color = cellColor

        // draw cells
        for (i in 0 until mode.rowCount) for (j in 0 until mode.columnCount) {
            cell.set((i * utils.cellSize + (i + 1) * utils.borderWidth + border.left),
                (j * utils.cellSize + (j + 1) * utils.borderWidth + border.top),
                ((i + 1) * utils.cellSize + (i + 1) * utils.borderWidth + border.left),
                ((j + 1) * utils.cellSize + (j + 1) * utils.borderWidth + border.top))
            canvas?.drawRoundRect(cell, utils.cornerRadius, utils.cornerRadius, backgroundPaint)
        }
    }

    /**
     * Text is measured first so utils can place each rect. drawText treats y as the baseline, so
     * the rect's bottom is passed as y.
     */
    private fun drawScore(canvas: Canvas?) {
        val textRect = Rect()
        val text = strings.score + math.state.score.toString()
        scorePaint.getTextBounds(text, 0, text.length, textRect)
        val scoreRect = utils.getScoreRect(textRect.width().toFloat(), textRect.height().toFloat())
        canvas?.drawText(
            text,
            scoreRect.left.toFloat(),
            scoreRect.bottom.toFloat(),
            scorePaint
        )

        // textRect is reused; getTextBounds overwrites it with the best-score measurement.
        val bestText = strings.bestScore + math.bestScore.toString()
        scorePaint.getTextBounds(bestText, 0, bestText.length, textRect)
        val bestRect = utils.getBestScoreRect(textRect.width().toFloat(), textRect.height().toFloat())
        canvas?.drawText(
            bestText,
            bestRect.left.toFloat(),
            bestRect.bottom.toFloat(),
            scorePaint
        )
    }

    /**
     * Tile positions are fractional during movement. A tile with x 0 and nextX 3 at progress 0.5
     * is drawn at column 1.5, using the same cell formula as drawField.
     */
    private fun drawValues(canvas: Canvas?) {
        val strBound = Rect()
        val border = utils.fieldRect
        val cell = RectF()

        for (value in math.state.filledCell) {

            var x = value.x.toFloat()
            var y = value.y.toFloat()
            if (value.animation == Animation.MOVE_AND_UPGRADE ||
                value.animation == Animation.MOVE ||
                value.animation == Animation.MOVE_AND_DISAPPEAR
            ) {
                x = value.x + animationProgress * (value.nextX - value.x)
                y = value.y + animationProgress * (value.nextY - value.y)
            }

            // padding is a fraction of cellSize added to left and top and subtracted from right
            // and bottom, so negative values enlarge the tile.
            var padding = 0f
            when (value.animation) {
                // Pulse: padding goes from 0 down to -1/16 at progress 0.5 (the else branch gives
                // (0.5 - 1) / 8) and back to 0 at 1.
                Animation.DISAPPEAR -> {
                    padding = if (animationProgress < .5f) {
                        -animationProgress / 8
                    } else {
                        (animationProgress - 1) / 8
                    }
                }
                Animation.UPGRADE -> {
                    padding = if (animationProgress < .5f) {
                        -animationProgress / 8
                    } else {
                        (animationProgress - 1) / 8
                    }
                }
                // Grow-in: padding is 1/6 at progress 0, so the tile starts at 2/3 of the cell's
                // width and reaches full size at 1.
                Animation.APPEAR -> {
                    padding = (1 - animationProgress) / 6
                }
                else -> {
                }
            }

            cell.set(
                x * utils.cellSize + ((x + 1) * utils.borderWidth + border.left) + padding * utils.cellSize,
                y * utils.cellSize + ((y + 1) * utils.borderWidth + border.top) + padding * utils.cellSize,
                (x + 1) * utils.cellSize + (x + 1) * utils.borderWidth + border.left - padding * utils.cellSize,
                (y + 1) * utils.cellSize + (y + 1) * utils.borderWidth + border.top - padding * utils.cellSize
            )

            // calc colors
            val color: Int
            // An upgrading tile fades from its old value's color to its new one across the phase,
            // for example halfway between the two colors at progress 0.5.
            when (value.animation) {
                Animation.UPGRADE -> {
                    color = ColorUtils.blendARGB(
                        colorsMap[value.value]!!,
                        colorsMap[value.nextValue]!!,
                        animationProgress
                    )
                }
                else -> color = colorsMap[value.value]!!
            }
            backgroundPaint.color = color

            // calc alpha
            var alpha: Int = 255
            // Overrides the alpha that the color assignment just set. Disappearing tiles become
            // fully transparent, so only the tile they merge into stays visible.
            alpha = when (value.animation) {
                Animation.APPEAR -> (255 * (animationProgress)).toInt()
                Animation.DISAPPEAR -> 0
                else -> 255
            }
            backgroundPaint.alpha = alpha

            canvas?.drawRoundRect(cell, utils.cornerRadius, utils.cornerRadius, backgroundPaint)

            // show old value at the first part of animation
            var valueToShow = value.value
            // The number switches at progress 0.5, the same moment the pulse is at its largest.
            if (value.animation == Animation.UPGRADE && animationProgress >= .5f) {
                valueToShow = value.nextValue
            }

            val str: String = Strings.formatScore(valueToShow)
            // Disappearing tiles draw no text, so the numberPaint alpha set below applies only to
            // appearing and ordinary tiles.
            if (value.animation != Animation.DISAPPEAR) {
                numberPaint.getTextBounds(
                    str,
                    0,
                    str.length,
                    strBound
                )
                numberPaint.alpha = when (value.animation) {
                    Animation.APPEAR -> (255 * animationProgress).toInt()
                    Animation.DISAPPEAR -> ((1.0f - animationProgress) * 255).toInt()
                    else -> 255
                }

                // Centres the text: x is the cell centre minus half the text width, and the
                // baseline y is the cell centre plus half the text height (integer halves of the
                // measured bounds).
                canvas?.drawText(
                    str,
                    (x * utils.cellSize + 0.5f * utils.cellSize + utils.borderWidth * (x + 1) - strBound.width() / 2 + border.left).toFloat(),
                    (y * utils.cellSize + 0.5f * utils.cellSize + utils.borderWidth * (y + 1) + strBound.height() / 2 + border.top).toFloat(),
                    numberPaint
                )
            }
        }
    }

    /**
     * Move phase. When it ends, positions are committed and fieldMap rebuilt before math.iteration
     * is called, and only then does the visibility phase start.
     */
    private fun movementAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = MOVE_ANIMATION_DURATION
        animator.addUpdateListener {
            animationProgress = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                prepareForVisibilityAnimation()
                math.iteration()
                visibilityAnimation()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animator.start()
    }

    /**
     * Visibility phase, also started directly by init and restartGame. Its end always reaches
     * finishIteration, which clears isDrawing and calls actionListener.
     */
    private fun visibilityAnimation() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = VISIBILITY_ANIMATION_DURATION
        animator.addUpdateListener {
            animationProgress = it.animatedValue as Float
            invalidate()
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                finishVisibilityAnimation()
                finishIteration()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationStart(animator: Animator) {}
        })
        animator.start()
    }

    /**
     * Resets every remaining cell to NONE, including the APPEAR states kept by
     * finishVisibilityAnimation. Both branches report the move count and clear isDrawing; only the
     * ended-game branch also calls onGameFinished.
     */
    private fun finishIteration() {
        for (item in math.state.filledCell) {
            item.animation = Animation.NONE
        }
        if (math.isGameEnded()) {
            actionListener.onMoveCountChanged(
                math.state.movesCount
            )
            actionListener.onGameFinished(math.state.score, math.state.movesCount)
            isDrawing = false
            return
        }
        isDrawing = false
        actionListener.onMoveCountChanged(math.state.movesCount)
    }

    /**
     * Disappearing cells are only flagged inside the loop and removed afterwards with removeAll,
     * so the list is never modified while the iterator walks it.
     */
    private fun finishVisibilityAnimation() {
        val retainIter = math.state.filledCell.iterator()
        while (retainIter.hasNext()) {
            val value = retainIter.next()
            if (value.animation == Animation.DISAPPEAR) {
                value.toRemove = true
                continue
            }

            // A nextValue of 0 means no upgrade is pending. A cell with value 4 and nextValue 8
            // becomes 8, and nextValue is cleared to 0.
            value.value = if (value.nextValue != 0) value.nextValue else value.value
            value.nextValue = 0
            value.animation = when (value.animation) {
                Animation.APPEAR -> Animation.APPEAR
                else -> Animation.NONE
            }

        }
        math.state.filledCell.removeAll {
            it.toRemove
        }
    }

    /**
     * Commits the move: each cell's target becomes its position, and its animation is remapped to
     * the state the visibility phase draws.
     */
    private fun prepareForVisibilityAnimation() {
        val mode = GameController.currentMode
        // rebuild the occupancy map from the cells' target positions
        var fieldMap = arrayOf<Array<Boolean>>()
        // Builds a rowCount by columnCount grid of false values, indexed [x][y] when filled below.
        for (i in 0 until mode.rowCount) {
            var row = arrayOf<Boolean>()
            for (j in 0 until mode.columnCount) {
                row += false
            }
            fieldMap += row
        }
        for (value in math.state.filledCell) {
            // Merged cells share a target square, so that square is marked once for both.
            fieldMap[value.nextX][value.nextY] = true
            value.x = value.nextX
            value.y = value.nextY
            value.nextX = 0
            value.nextY = 0
            // This when is an expression without an else branch, so adding an Animation constant
            // stops compilation until it is mapped here. Both MOVE_ and STAY_ variants collapse to
            // their stationary forms, and MOVE becomes NONE because the slide is finished.
            value.animation = when (value.animation) {
                Animation.MOVE_AND_DISAPPEAR -> Animation.DISAPPEAR
                Animation.MOVE_AND_UPGRADE -> Animation.UPGRADE
                Animation.UPGRADE -> Animation.UPGRADE
                Animation.DISAPPEAR -> Animation.DISAPPEAR
                Animation.MOVE -> Animation.NONE
                Animation.NONE -> Animation.NONE
                Animation.APPEAR -> Animation.APPEAR
                Animation.STAY_AND_DISAPPEAR -> Animation.DISAPPEAR
                Animation.STAY_AND_UPGRADE -> Animation.UPGRADE
            }
        }
        math.state.fieldMap = fieldMap
    }

    private fun askForRestart() {
        actionListener.onRestartClick()
    }

    /**
     * Returns early when there is no undo history. Otherwise it restores the previous state
     * without animation, reports the restored move count and redraws.
     */
    private fun cancelAction() {
        if (math.state.oldFilledCell.isEmpty()) return

        math.cancelAction()

        actionListener.onMoveCountChanged(
            math.state.movesCount
        )
        invalidate()
    }

    /**
     * Clearing isWon stops onDraw from raising the victory callback again on later frames.
     */
    fun continueGame() {
        math.isWon = false
        invalidate()
    }

    /**
     * Builds new game state for the current mode and plays the visibility phase. utils is not
     * rebuilt here; that happens only in onSizeChanged.
     */
    fun restartGame() {
        math = FieldMath(GameController.currentMode)
        math.restart()
        visibilityAnimation()
    }

    // region overrides
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawField(canvas)
        drawValues(canvas)
        drawControls(canvas)
        drawScore(canvas)

        // Victory is reported from inside onDraw and isWon is cleared immediately, so
        // onGameVictory fires once per win.
        if (math.isWon == true) {
            actionListener.onGameVictory(math.state.score, math.state.movesCount)
            math.isWon = false
        }
    }

    /**
     * Recomputes all layout geometry and text sizes for the new dimensions, then passes
     * timerYOffset to the listener; actionListener must already be assigned.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        utils = Utils(width, height, resources, GameController.currentMode)
        numberPaint.textSize = utils.valueSize
        scorePaint.textSize = utils.scoreSize
        actionListener.onFieldInit(
            utils.timerYOffset
        )
    }
    // endregion overrides

    init {
        // init drawables
        redoDrawable = ContextCompat.getDrawable(context, R.drawable.ic_undo)
        replayDrawable = ContextCompat.getDrawable(context, R.drawable.ic_replay)
        darkModeDrawable = ContextCompat.getDrawable(context, R.drawable.ic_light_dark)
        shareDrawable = ContextCompat.getDrawable(context, R.drawable.ic_share)
        // Game state exists from construction, so the first draw and any early swipe have a
        // FieldMath to read.
        math = FieldMath(GameController.currentMode)
        // Enables the View's own state saving; game state itself is saved through saveState.
        isSaveEnabled = true

        strings = Strings(resources)

        // From Lollipop on, setTint is used directly. Older versions tint a DrawableCompat wrapper
        // and store it, so drawControls draws the tinted copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            redoDrawable?.setTint(ContextCompat.getColor(context, R.color.icon))
            replayDrawable?.setTint(ContextCompat.getColor(context, R.color.icon))
            darkModeDrawable?.setTint(ContextCompat.getColor(context, R.color.icon))
            shareDrawable?.setTint(ContextCompat.getColor(context, R.color.icon))
        } else {
            redoDrawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.icon))
                redoDrawable = wrapped
            }
            replayDrawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.icon))
                replayDrawable = wrapped
            }
            darkModeDrawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.icon))
                darkModeDrawable = wrapped
            }
            shareDrawable?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, R.color.icon))
                shareDrawable = wrapped
            }
        }

        // Text paints use FILL_AND_STROKE with a small stroke width, which draws slightly heavier
        // glyphs; letterSpacing is set only on Lollipop and later.
        restartPaint.color = ResourcesCompat.getColor(resources, R.color.score_text, null)
        restartPaint.strokeWidth = 2f
        restartPaint.textSize = resources.getDimension(R.dimen.win_title)
        restartPaint.isAntiAlias = true
        restartPaint.style = Paint.Style.FILL_AND_STROKE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            restartPaint.letterSpacing = 0.05f

        winPaint.color = ResourcesCompat.getColor(resources, R.color.win_text, null)
        winPaint.strokeWidth = 2f
        winPaint.textSize = resources.getDimension(R.dimen.win_title)
        winPaint.isAntiAlias = true
        winPaint.style = Paint.Style.FILL_AND_STROKE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            winPaint.letterSpacing = 0.05f

        winActionPaint.color = ResourcesCompat.getColor(resources, R.color.win_text, null)
        winActionPaint.strokeWidth = 2f
        winActionPaint.textSize = resources.getDimension(R.dimen.win_action)
        winActionPaint.isAntiAlias = true
        winActionPaint.style = Paint.Style.FILL_AND_STROKE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            winActionPaint.letterSpacing = 0.05f

        // numberPaint gets no textSize here; onSizeChanged sets it from utils.
        numberPaint.color = ResourcesCompat.getColor(resources, R.color.number, null)
        numberPaint.strokeWidth = 1f
        numberPaint.isAntiAlias = true
        numberPaint.style = Paint.Style.FILL_AND_STROKE

        scorePaint.color = ResourcesCompat.getColor(resources, R.color.score_text, null)
        scorePaint.strokeWidth = 1f
        scorePaint.isAntiAlias = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            scorePaint.letterSpacing = -.01f
        scorePaint.style = Paint.Style.FILL_AND_STROKE

        backgroundPaint.color = ResourcesCompat.getColor(resources, R.color.gray, null)
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL

        buttonPaint.color = ResourcesCompat.getColor(resources, R.color.field_cell, null)
        buttonPaint.isAntiAlias = true
        buttonPaint.style = Paint.Style.FILL

        framePaint.color = ResourcesCompat.getColor(resources, R.color.frame, null)
        framePaint.isAntiAlias = true
        framePaint.style = Paint.Style.FILL

        splashPaint.isAntiAlias = true

        // All four swipe handlers share one pattern. isDrawing is claimed before the handle call,
        // so a second swipe cannot start during the move. If nothing moved, the flag is released
        // at once; otherwise the best score is checked, the move is counted, and the move phase
        // starts.
        setOnTouchListener(object : OnSwipeTouchListener(context) {
            override fun onSwipeLeft() {
                if (isDrawing) return
                isDrawing = true
                if (math.handleLeft()) {
                    math.checkBestScore()
                    math.state.movesCount++
                    movementAnimation()
                } else isDrawing = false
            }

            override fun onSwipeRight() {
                if (isDrawing) return
                isDrawing = true
                if (math.handleRight()) {
                    math.checkBestScore()
                    math.state.movesCount++
                    movementAnimation()
                } else isDrawing = false
            }

            override fun onSwipeTop() {
                if (isDrawing) return
                isDrawing = true
                if (math.handleTop()) {
                    math.checkBestScore()
                    math.state.movesCount++
                    movementAnimation()
                } else isDrawing = false
            }

            override fun onSwipeBottom() {
                if (isDrawing) return
                isDrawing = true
                if (math.handleBottom()) {
                    math.checkBestScore()
                    math.state.movesCount++
                    movementAnimation()
                } else isDrawing = false
            }

            // Ignored mid-animation. The tap is hit-tested against the button rects in order and
            // the first match wins; taps elsewhere do nothing.
            override fun onSingleTap(event: MotionEvent?) {
                if (isDrawing) return
                event?.let {
                    when {
                        utils.redoButtonRect.contains(it.x, it.y) -> {
                            cancelAction()
                        }
                        utils.replayButtonRect.contains(it.x, it.y) -> {
                            askForRestart()
                        }
                        utils.darkModeButtonRect.contains(it.x, it.y) -> {
                            actionListener.onDarkModeClick()
                        }
                        utils.shareButtonRect.contains(it.x, it.y) -> {
                            actionListener.onShareClick()
                        }
                    }
                }
            }
        })

        // init game color values
        val startGradientA = ResourcesCompat.getColor(resources, R.color.color1, null)
        // The gradients are chained, each starting where the previous one ends, so colors stay
        // continuous across bands. For example, 32 sits at 0.8 along gradient A and 64 starts
        // gradient B at color2.
        val endGradientA = ResourcesCompat.getColor(resources, R.color.color2, null)
        val startGradientB = endGradientA
        val endGradientB = ResourcesCompat.getColor(resources, R.color.color3, null)
        val startGradientC = endGradientB
        val endGradientC = ResourcesCompat.getColor(resources, R.color.color4, null)
        val startGradientD = endGradientC
        val endGradientD = ResourcesCompat.getColor(resources, R.color.color5, null)

        // Keys 0 and 2 share a color. Each further doubling advances 0.2 along a gradient.
        colorsMap[0] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.0f)
        colorsMap[2] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.0f)
        colorsMap[4] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.2f)
        colorsMap[8] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.4f)
        colorsMap[16] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.6f)
        colorsMap[32] = ColorUtils.blendARGB(startGradientA, endGradientA, 0.8f)
        colorsMap[64] = ColorUtils.blendARGB(startGradientB, endGradientB, 0.0f)
        colorsMap[128] = ColorUtils.blendARGB(startGradientB, endGradientB, 0.2f)
        colorsMap[256] = ColorUtils.blendARGB(startGradientB, endGradientB, 0.4f)
        colorsMap[512] = ColorUtils.blendARGB(startGradientB, endGradientB, 0.6f)
        colorsMap[1024] = ColorUtils.blendARGB(startGradientB, endGradientB, 0.8f)
        colorsMap[2048] = ColorUtils.blendARGB(startGradientC, endGradientC, 0.0f)
        colorsMap[4096] = ColorUtils.blendARGB(startGradientC, endGradientC, 0.2f)
        colorsMap[8192] = ColorUtils.blendARGB(startGradientC, endGradientC, 0.4f)
        colorsMap[16384] = ColorUtils.blendARGB(startGradientC, endGradientC, 0.6f)
        colorsMap[32768] = ColorUtils.blendARGB(startGradientC, endGradientC, 0.8f)
        // 65536 reaches the end of gradient C, which equals color4, the start of gradient D;
        // 131072 therefore begins at 0.2 along D.
        colorsMap[65536] = ColorUtils.blendARGB(startGradientC, endGradientC, 1.0f)
        colorsMap[131072] = ColorUtils.blendARGB(startGradientD, endGradientD, 0.2f)
        colorsMap[262144] = ColorUtils.blendARGB(startGradientD, endGradientD, 0.4f)
        colorsMap[524288] = ColorUtils.blendARGB(startGradientD, endGradientD, 0.6f)
        colorsMap[1048576] = ColorUtils.blendARGB(startGradientD, endGradientD, 0.8f)
        colorsMap[2097152] = ColorUtils.blendARGB(startGradientD, endGradientD, 1.0f)

        // Plays the first visibility phase, which ends in finishIteration and calls
        // actionListener, so the listener must be assigned before this animation finishes.
        visibilityAnimation()
    }

    // region public methods
    fun saveState() = math.saveState()
    // endregion public methods
}
