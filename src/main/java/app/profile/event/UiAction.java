/*
 * Marker interface shared by the user action events in this package.
 */
package app.profile.event;

public interface UiAction
{

}
