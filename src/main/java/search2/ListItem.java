/*
 * Base contract for list entries, each identified by the String key from getKey().
 */
package search2;

public interface ListItem {
    String getKey();
}
