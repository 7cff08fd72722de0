/*
 * Annotation without members; with default retention it is not visible through reflection at run
 * time.
 */
package app.room.result;

public @interface Marker {
}
