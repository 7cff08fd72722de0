/*
 * Read-only contract for items that expose an int id and a title.
 */
package app.search8;

public interface TitledItem
{
    int getId();
    
    String getTitle();
}
