/*
 * ExtendedMap subtype adding no members, so it is a Map marked with KMappedMarker.
 */
package util.extmap;

public interface ExtendedMapView extends ExtendedMap {
}
