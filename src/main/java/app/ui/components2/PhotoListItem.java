/*
 * Common type for photo list entries; each entry supplies a string key through getKey.
 */
package app.ui.components2;

public interface PhotoListItem {

    String getKey();
}
