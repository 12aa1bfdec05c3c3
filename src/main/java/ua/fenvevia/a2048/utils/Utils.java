/*
 * Computes the screen layout of the game once, from the view's pixel width and height, the
 * dimension resources and the game mode's grid size. The constructor derives the margins and sizes
 * in a fixed order, then builds the rectangles for the square field and for five buttons with
 * their icons. The buttons sit in one row between the score text and the field: three on the left,
 * two on the right. The getters return those precomputed rectangles, and the score and best-score
 * rectangles are built on demand from measured text size.
 */
package ua.fenvevia.a2048.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;

import ua.fenvevia.a2048.R;
import ua.fenvevia.a2048.model.GameMode;

public final class Utils {
    /**
     * Larger of the row and column counts, so a non-square mode is sized by its longer side and
     * every cell stays square within a square field.
     */
    public final int cellCount;
    public final int width;
    public final int height;
    @NotNull
    public final Resources resources;
    public final float fieldMargin;
    public final float cornerRadius;
    /**
     * sideMargin, buttonSize, topMargin, iconSize and innerYPadding are not final, but every
     * rectangle is built once in the constructor, so changing them later moves nothing.
     */
    public float sideMargin;
    public final float scoreSize;
    public float buttonSize;
    public final float fieldSize;
    public final float borderWidth;
    public final float cellSize;
    public final float valueSize;
    public final float timerYOffset;
    public float topMargin;
    public float iconSize;
    public float innerYPadding;
    @NotNull
    public final RectF fieldRect;
    @NotNull
    public final Rect redoIconRect;
    @NotNull
    public final Rect replayIconRect;
    @NotNull
    public final Rect darkModeIconRect;
    @NotNull
    public final Rect shareIconRect;
    @NotNull
    public final Rect starIconRect;
    @NotNull
    public final RectF redoButtonRect;
    @NotNull
    public final RectF replayButtonRect;
    @NotNull
    public final RectF darkModeButtonRect;
    @NotNull
    public final RectF shareButtonRect;
    @NotNull
    public final RectF starButtonRect;

    public Utils(int width, int height, @NotNull Resources resources, @NotNull GameMode gameMode) {
        this.width = width;
        this.height = height;
        this.resources = resources;
        this.fieldMargin = resources.getDimension(R.dimen.field_margin);
        this.cornerRadius = resources.getDimension(R.dimen.corner_radius);
        this.cellCount = Math.max(gameMode.getRowCount(), gameMode.getColumnCount());
        // Reads the same dimension as fieldMargin. createFieldRect offsets by sideMargin while
        // fieldSize subtracts fieldMargin, so the field stays centred only while both come from
        // one value.
        this.sideMargin = resources.getDimension(R.dimen.field_margin);
        this.buttonSize = resources.getDimension(R.dimen.button_size);
        this.fieldSize = this.width - this.fieldMargin * 2;
        // Splits the field into 16 parts per cell plus one, e.g. width 1080 and margin 40 give
        // fieldSize 1000, and 4 cells give 1000 / 65 ≈ 15.4.
        this.borderWidth = this.fieldSize / (this.cellCount * 16 + 1);
        // Since fieldSize = (16n + 1) border widths, this always works out to exactly 15 border
        // widths per cell, about 231 in the example above.
        this.cellSize = (this.fieldSize - (this.cellCount + 1) * this.borderWidth) / this.cellCount;
        this.valueSize = this.cellSize / 3.5f;
        // Equals sideMargin + (height - width) / 2, so the field is centred vertically, e.g.
        // height 1920 gives 40 + 420 = 460 with equal space below the field.
        this.topMargin = (this.sideMargin * 2 + (this.height - this.width)) / 2;
        this.scoreSize = resources.getDimension(R.dimen.score_value_size);
        this.iconSize = this.buttonSize * 2 / 3;
        // Splits the space above the field into three equal gaps: above the score text, between
        // score and buttons, and below the buttons. With buttonSize 120 and scoreSize 100, (460 -
        // 120 - 100) / 3 = 80, so score sits at 80–180, buttons at 260–380, and the field starts
        // at 460.
        this.innerYPadding = (this.topMargin - this.buttonSize - this.scoreSize) / 3;
        // One side margin below the bottom edge of the field.
        this.timerYOffset = this.topMargin + this.fieldSize + this.sideMargin;
        // These builders read sideMargin, topMargin, innerYPadding, iconSize and buttonSize, so
        // they must run after all of those are assigned, or they would see zeros.
        this.fieldRect = this.createFieldRect();
        this.redoIconRect = this.createRedoIconRect();
        this.replayIconRect = this.createReplayIconRect();
        this.darkModeIconRect = this.createDarkModeIconRect();
        this.shareIconRect = this.createShareIconRect();
        this.starIconRect = this.createStarIconRect();
        this.redoButtonRect = this.createRedoButtonRect();
        this.replayButtonRect = this.createReplayButtonRect();
        this.darkModeButtonRect = this.createDarkModeButtonRect();
        this.shareButtonRect = this.createShareButtonRect();
        this.starButtonRect = this.createStarButtonRect();
    }

    public final float getScoreSize() {
        return this.scoreSize;
    }

    @NotNull
    public final Resources getResources() {
        return this.resources;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final float getCellSize() {
        return this.cellSize;
    }

    public final float getValueSize() {
        return this.valueSize;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    public final float getTimerYOffset() {
        return this.timerYOffset;
    }

    @NotNull
    public final RectF getFieldRect() {
        return this.fieldRect;
    }

    @NotNull
    public final Rect getRedoIconRect() {
        return this.redoIconRect;
    }

    @NotNull
    public final Rect getReplayIconRect() {
        return this.replayIconRect;
    }

    @NotNull
    public final Rect getDarkModeIconRect() {
        return this.darkModeIconRect;
    }

    @NotNull
    public final Rect getShareIconRect() {
        return this.shareIconRect;
    }

    @NotNull
    public final Rect getStarIconRect() {
        return this.starIconRect;
    }

    @NotNull
    public final RectF getRedoButtonRect() {
        return this.redoButtonRect;
    }

    @NotNull
    public final RectF getReplayButtonRect() {
        return this.replayButtonRect;
    }

    @NotNull
    public final RectF getDarkModeButtonRect() {
        return this.darkModeButtonRect;
    }

    @NotNull
    public final RectF getShareButtonRect() {
        return this.shareButtonRect;
    }

    @NotNull
    public final RectF getStarButtonRect() {
        return this.starButtonRect;
    }

    @NotNull
    private final RectF createFieldRect() {
        RectF rect = new RectF();
        rect.left = this.sideMargin;
        rect.right = this.sideMargin + this.fieldSize;
        rect.top = this.topMargin;
        rect.bottom = this.topMargin + this.fieldSize;
        return rect;
    }

    @NotNull
    public final Rect getBestScoreRect(float textWidth, float textHeight) {
        Rect rect = new Rect();
        rect.left = (int)(this.width - this.sideMargin - textWidth);
        rect.right = (int)(this.width - this.sideMargin);
        rect.top = (int)this.innerYPadding;
        rect.bottom = (int)(this.innerYPadding + textHeight);
        return rect;
    }

    @NotNull
    public final Rect getScoreRect(float textWidth, float textHeight) {
        Rect rect = new Rect();
        rect.left = (int)this.sideMargin;
        rect.right = (int)(this.sideMargin + textWidth);
        rect.top = (int)this.innerYPadding;
        rect.bottom = (int)(this.innerYPadding + textHeight);
        return rect;
    }

    @NotNull
    private final Rect createRedoIconRect() {
        Rect rect = new Rect();
        rect.left = (int)(this.width - this.sideMargin * 3 - this.iconSize - this.buttonSize - (this.buttonSize - this.iconSize) / 2);
        rect.right = (int)(this.width - this.sideMargin * 3 - this.buttonSize - (this.buttonSize - this.iconSize) / 2);
        rect.top = (int)(this.topMargin - this.innerYPadding - this.buttonSize + (this.buttonSize - this.iconSize) / 2);
        rect.bottom = (int)(this.topMargin - this.innerYPadding - (this.buttonSize - this.iconSize) / 2);
        return rect;
    }

    @NotNull
    private final Rect createReplayIconRect() {
        Rect rect = new Rect();
        rect.left = (int)(this.width - this.sideMargin - this.iconSize - (this.buttonSize - this.iconSize) / 2);
        rect.right = (int)(this.width - this.sideMargin - (this.buttonSize - this.iconSize) / 2);
        rect.top = (int)(this.topMargin - this.innerYPadding - this.buttonSize + (this.buttonSize - this.iconSize) / 2);
        rect.bottom = (int)(this.topMargin - this.innerYPadding - (this.buttonSize - this.iconSize) / 2);
        return rect;
    }

    @NotNull
    private final Rect createDarkModeIconRect() {
        Rect rect = new Rect();
        rect.left = (int)((this.buttonSize - this.iconSize) / 2 + this.sideMargin);
        rect.right = (int)((this.buttonSize - this.iconSize) / 2 + this.sideMargin + this.iconSize);
        rect.top = (int)((this.buttonSize - this.iconSize) / 2 + (this.topMargin - this.innerYPadding - this.buttonSize));
        rect.bottom = (int)(this.topMargin - this.innerYPadding - (this.buttonSize - this.iconSize) / 2);
        return rect;
    }

    @NotNull
    private final Rect createShareIconRect() {
        Rect rect = new Rect();
        rect.left = (int)((this.buttonSize - this.iconSize) / 2 + (this.sideMargin * 3 + this.buttonSize));
        rect.right = (int)((this.buttonSize - this.iconSize) / 2 + (this.sideMargin * 3 + this.buttonSize) + this.iconSize);
        rect.top = (int)((this.buttonSize - this.iconSize) / 2 + (this.topMargin - this.innerYPadding - this.buttonSize));
        rect.bottom = (int)(this.topMargin - this.innerYPadding - (this.buttonSize - this.iconSize) / 2);
        return rect;
    }

    @NotNull
    private final Rect createStarIconRect() {
        Rect rect = new Rect();
        rect.left = (int)((this.buttonSize - this.iconSize) / 2 + (2 * this.buttonSize + this.sideMargin * 5));
        rect.right = (int)((this.buttonSize - this.iconSize) / 2 + (2 * this.buttonSize + this.sideMargin * 5) + this.iconSize);
        rect.top = (int)((this.buttonSize - this.iconSize) / 2 + (this.topMargin - this.innerYPadding - this.buttonSize));
        rect.bottom = (int)(this.topMargin - this.innerYPadding - (this.buttonSize - this.iconSize) / 2);
        return rect;
    }

    @NotNull
    private final RectF createRedoButtonRect() {
        RectF rect = new RectF();
        rect.left = this.width - this.sideMargin * 3 - this.buttonSize * 2;
        rect.right = this.width - this.sideMargin * 3 - this.buttonSize;
        rect.top = this.topMargin - this.innerYPadding - this.buttonSize;
        rect.bottom = this.topMargin - this.innerYPadding;
        return rect;
    }

    @NotNull
    private final RectF createReplayButtonRect() {
        RectF rect = new RectF();
        rect.left = this.width - this.sideMargin - this.buttonSize;
        rect.right = this.width - this.sideMargin;
        rect.top = this.topMargin - this.innerYPadding - this.buttonSize;
        rect.bottom = this.topMargin - this.innerYPadding;
        return rect;
    }

    @NotNull
    private final RectF createDarkModeButtonRect() {
        RectF rect = new RectF();
        rect.left = this.sideMargin;
        rect.right = rect.left + this.buttonSize;
        rect.top = this.topMargin - this.innerYPadding - this.buttonSize;
        rect.bottom = this.topMargin - this.innerYPadding;
        return rect;
    }

    @NotNull
    private final RectF createShareButtonRect() {
        RectF rect = new RectF();
        rect.left = this.sideMargin * 3 + this.buttonSize;
        rect.right = 2 * this.buttonSize + this.sideMargin * 3;
        rect.top = this.topMargin - this.innerYPadding - this.buttonSize;
        rect.bottom = this.topMargin - this.innerYPadding;
        return rect;
    }

    @NotNull
    private final RectF createStarButtonRect() {
        RectF rect = new RectF();
        rect.left = 2 * this.buttonSize + this.sideMargin * 5;
        rect.right = 3 * this.buttonSize + this.sideMargin * 5;
        rect.top = this.topMargin - this.innerYPadding - this.buttonSize;
        rect.bottom = this.topMargin - this.innerYPadding;
        return rect;
    }
}
