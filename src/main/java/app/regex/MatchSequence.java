/*
 * Marker interface declaring no methods, constants or other members.
 */
package app.regex;

public interface MatchSequence {
}
