/*
 * Marker interface that only adds Cloneable to its implementors' type.
 */
package app.net.http;

public interface CloneableCall extends Cloneable {
}
