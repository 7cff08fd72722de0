package app.marker;

/**
 * Carries no methods. Types implement it only so they can be tagged with it.
 */
public interface Marker {
    // No methods required — marker only
}
