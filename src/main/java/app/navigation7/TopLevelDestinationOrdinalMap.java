/*
 * Builds, at class load, an int table sized to TopLevelDestination's constant count and indexed by
 * ordinal, numbering SearchHome through Profile as cases 1 to 5. A NoSuchFieldError on any
 * constant leaves that slot at 0.
 */
package app.navigation7;

import com.ralravan.consumer.main.view.route.TopLevelDestination;

/**
 * Ordinal lookup table for switches over TopLevelDestination.
 */
public abstract class TopLevelDestinationOrdinalMap {
  public static final int[] $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelDestination;

  static {
    int[] ordinalMap = new int[TopLevelDestination.values().length];
    try {
      ordinalMap[TopLevelDestination.SearchHome.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinalMap[TopLevelDestination.MyJobs.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinalMap[TopLevelDestination.Inbox.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      ordinalMap[TopLevelDestination.Assistant.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    // Here Profile is 5 and Assistant is 4, the reverse of TopLevelDestinationSwitchMap, so the
    // two tables are not interchangeable.
    try {
      ordinalMap[TopLevelDestination.Profile.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelDestination = ordinalMap;
  }
}
