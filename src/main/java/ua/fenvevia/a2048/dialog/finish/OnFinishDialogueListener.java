/*
 * Callbacks for the finish dialogue's restart, share and cancel actions.
 */
package ua.fenvevia.a2048.dialog.finish;

public interface OnFinishDialogueListener {

    void onRestartActionClick();

    void onShareActionClick();

    void onCancelClick();
}
