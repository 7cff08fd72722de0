/*
 * Empty interface that declares no members.
 */
package json.internal;

public interface JsonMarker {
}
