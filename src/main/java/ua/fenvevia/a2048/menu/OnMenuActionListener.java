/*
 * Callbacks for stepping the mode pager one page forward or back.
 */
package ua.fenvevia.a2048.menu;

public interface OnMenuActionListener {
    void onNextModeClick();

    void onPreviousClick();
}
