/*
 * Declares the callbacks for the share dialogue's cancel and share buttons.
 */
package ua.fenvevia.a2048.dialog.share;

public interface OnShareDialogListener {

    void onCancelClick();

    void onShareActionClick();

}
