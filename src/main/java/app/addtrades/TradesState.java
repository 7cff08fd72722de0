package app.addtrades;

/**
 * The add-trades ui states the Java classes implement (Loading, Empty, ContentState).
 */
public interface TradesState extends AddTradesUiState {
}
