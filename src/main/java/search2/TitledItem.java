/*
 * List item that also supplies a title string through title().
 */
package search2;

public interface TitledItem extends ListItem {
    String title();
}
