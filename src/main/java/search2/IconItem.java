/*
 * List item that also exposes an IconType through icon().
 */
package search2;

import com.ralravan.consumer.core.model.search.IconType;

public interface IconItem extends ListItem {
    IconType icon();
}
