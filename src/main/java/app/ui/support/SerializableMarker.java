/*
 * Adds no members of its own; implementing it makes a type Serializable.
 */
package app.ui.support;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {}
