/*
 * Declares a marker interface with no methods, so implementing it only tags a type.
 */
package app.markdown2;

public interface ListMarker {
}
