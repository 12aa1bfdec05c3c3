/*
 * Callback contract from the game field to its host: menu taps, game end and victory with score
 * and moves, and layout changes.
 */
package ua.fenvevia.a2048.game;

public interface OnActionListeners {

    void onDarkModeClick();

    void onRestartClick();

    void onGameFinished(int score, int moves);

    void onGameVictory(int score, int moves);

    void onShareClick();

    void onFieldInit(float translationY);

    void onMenusVisibilityChanged(boolean topMenuVisibility);

    void onMoveCountChanged(int moves);
}
