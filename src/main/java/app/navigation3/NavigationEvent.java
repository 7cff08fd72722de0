/*
 * Empty marker interface with no members.
 */
package app.navigation3;

public interface NavigationEvent {
}
