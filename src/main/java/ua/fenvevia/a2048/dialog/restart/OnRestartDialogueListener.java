/*
 * Declares the callbacks for the restart dialogue's cancel and restart buttons.
 */
package ua.fenvevia.a2048.dialog.restart;

public interface OnRestartDialogueListener {

    void onCancelClick();

    void onRestartActionClick();

}
