/*
 * Declares the callbacks for the victory dialogue's continue and share buttons.
 */
package ua.fenvevia.a2048.dialog.victory;

public interface OnVictoryDialogueListener {

    void onContinueClick();

    void onShareActionClick();

}
