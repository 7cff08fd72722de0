/*
 * Static, public and mutable holder for one ImageVector; the field starts null.
 */
package app.icons;

public abstract class IconCacheSlot {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;
}
