package app.search8;

/**
 * Marker type of the search results' one-off navigation (ValroRix, SolmeRex, a call, the review of
 * the job details, LanvoZa, bookable services); it declares no methods.
 */
public interface NavigationAction {
}
