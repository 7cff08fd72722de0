/*
 * Builds two int tables at class load, each sized to its enum's constant count and indexed by
 * ordinal. The listed constants get case numbers 1 to 3 and 1 to 4, and the slots of unlisted
 * constants stay 0. For example, a switch on BottomNavItem.INBOX reads the second table at INBOX's
 * ordinal and gets 2. Each write catches NoSuchFieldError, so a constant missing from the enum at
 * run time leaves its slot at 0 instead of failing class initialization.
 */
package app.navigation7;

import com.ralravan.consumer.core.ui.navigation.BottomNavItem;
import com.ralravan.consumer.main.view.route.TopLevelNavigationStatus;

/**
 * Ordinal lookup tables for switches over TopLevelNavigationStatus and BottomNavItem.
 */
public abstract class NavItemSwitchMap {
  public static final int[] $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelNavigationStatus;
  public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$navigation$BottomNavItem;

  static {
    int[] statusMap = new int[TopLevelNavigationStatus.values().length];
    try {
      statusMap[TopLevelNavigationStatus.SWITCHING_TOP_LEVEL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      statusMap[TopLevelNavigationStatus.SAME_TOP_LEVEL_NAVIGATING_FORWARD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      statusMap[TopLevelNavigationStatus.SAME_TOP_LEVEL_NAVIGATING_BACKWARD.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelNavigationStatus = statusMap;
    int[] navItemMap = new int[BottomNavItem.values().length];
    try {
      navItemMap[BottomNavItem.MY_JOBS.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      navItemMap[BottomNavItem.INBOX.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      navItemMap[BottomNavItem.PROFILE.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      navItemMap[BottomNavItem.ASSISTANT.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$ralravan$consumer$core$ui$navigation$BottomNavItem = navItemMap;
  }
}
