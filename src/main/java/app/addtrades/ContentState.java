/*
 * A TradesState variant that exposes its listed items, its current page, the selected ids, and its
 * pending and total counts.
 */
package app.addtrades;

import java.util.List;
import java.util.Set;

public interface ContentState extends TradesState {
    int getCurrentPage();

    List getItems();

    int getPendingCount();

    Set getSelectedIds();

    int getTotalCount();
}
