package app.ui2;

/**
 * An empty interface. It declares no methods, so implementing it requires nothing.
 */
public interface ViewMarker {
}
