package app.items;

import java.util.List;

/**
 * Supplies an untyped list of items.
 */
public interface ItemsSource {
    List items();
}
