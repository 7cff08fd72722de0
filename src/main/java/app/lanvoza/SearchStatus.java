package app.lanvoza;

/**
 * What the LanvoZa screen shows (Initial, InProgress, StartNewSearch); a marker type with no
 * methods. Kotlin callers name it LanvoZaUiState.
 */
public interface SearchStatus {
}
