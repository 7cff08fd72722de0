package app.lanvoza;

/**
 * A navigation the LanvoZa screen hands to its host (NavigateToHome); a marker type with no
 * methods. Kotlin callers name it LanvoZaNavigation.
 */
public interface LanvoZaEvent {
}
