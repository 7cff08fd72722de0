/*
 * Callback interface whose single onDismiss method takes no arguments and returns nothing.
 */
package app.chat.ui3;

public interface CloseListener {
    void onDismiss();
}
