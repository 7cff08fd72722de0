/*
 * Callback interface whose onRefresh method takes no arguments and returns nothing.
 */
package app.chat.ui3;

public interface RefreshListener {
    void onRefresh();
}
