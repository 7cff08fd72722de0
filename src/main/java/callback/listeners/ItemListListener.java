/*
 * Callback contract that delivers an ItemList together with a raw, untyped list of items.
 */
package callback.listeners;

import java.util.ArrayList;

import callback.model.ItemList;

public interface ItemListListener {
    void onItemList(ItemList itemList, ArrayList items);
}
