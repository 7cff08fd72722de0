package app.icons;

/**
 * Static slot for one icon; it stays null until a caller assigns it.
 */
public abstract class IconCacheSlotAlt {
    public static e2.d_2 cachedIcon;
}
