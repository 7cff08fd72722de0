/*
 * Empty Marker implementation holding no state and adding no behaviour.
 */
package app.markers;

import contracts.Marker;

public final class NoOpMarker implements Marker {}
