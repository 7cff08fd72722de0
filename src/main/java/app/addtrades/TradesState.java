package app.addtrades;

/**
 * The add-trades ui states written in Java (Loading, Empty, ContentState).
 */
public interface TradesState extends AddTradesUiState {
}
