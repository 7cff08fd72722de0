/*
 * Marker subtype of HomeSourceState, implemented here by Generic and Network.
 */
package app.nav.events;

public interface ErrorState
extends HomeSourceState
{

}
