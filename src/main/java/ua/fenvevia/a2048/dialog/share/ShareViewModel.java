/*
 * A final class with no fields or methods, so it holds no state.
 */
package ua.fenvevia.a2048.dialog.share;

public final class ShareViewModel {

}
