/*
 * Marker subtype of startup.StartupState, implemented here by Generic and Network.
 */
package app.startup2;

public interface FailureState extends startup.StartupState
{
}
