/*
 * Builds, at class load, an int table indexed by TopLevelDestination ordinal that numbers
 * SearchHome, MyJobs, Inbox, Profile and Assistant as cases 1 to 5. A constant absent at run time
 * is skipped through the caught NoSuchFieldError, and its slot stays 0.
 */
package app.navigation7;

import com.ralravan.consumer.main.view.route.TopLevelDestination;

/**
 * Ordinal lookup table for switches over TopLevelDestination.
 */
public abstract class TopLevelDestinationSwitchMap {
  public static final int[] $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelDestination;

  static {
    int[] destinationMap = new int[TopLevelDestination.values().length];
    try {
      destinationMap[TopLevelDestination.SearchHome.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      destinationMap[TopLevelDestination.MyJobs.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      destinationMap[TopLevelDestination.Inbox.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    // Profile gets 4 here but 5 in TopLevelDestinationOrdinalMap, so a switch must read the table
    // whose numbering it was written against.
    try {
      destinationMap[TopLevelDestination.Profile.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      destinationMap[TopLevelDestination.Assistant.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$ralravan$consumer$main$view$route$TopLevelDestination = destinationMap;
  }
}
