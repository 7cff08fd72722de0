package app.navigation7;

import com.ralravan.consumer.core.ui.navigation.BottomNavItem;

/**
 * Holds a reference to the current bottom navigation item.
 */
public final class NavItemHolder {
  /**
   * Static and non-final, so it starts null and holds whatever value was assigned last.
   */
  public static BottomNavItem currentNavItem;
  public static final NavItemHolder INSTANCE = new NavItemHolder();

  private NavItemHolder() {}
}
