/*
 * Callback that receives the SelectableItem passed to onSelected and returns nothing.
 */
package app.chat.ui3;

import app.chat.model.SelectableItem;

public interface ItemSelectionListener {
    void onSelected(SelectableItem channel);
}
