/*
 * Empty marker interface; it declares no methods and carries no state.
 */
package app.net.http;

public interface CacheMarker {
}
