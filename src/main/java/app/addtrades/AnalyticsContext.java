package app.addtrades;

/**
 * A navigation event of the add-trades screen (NavigateUp, NavigateToSolmeRex), consumed once handled.
 */
public interface AnalyticsContext {
}
