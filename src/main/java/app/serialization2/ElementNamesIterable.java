/*
 * Each iterator() call returns a new mode-1 DescriptorIterator yielding names, so every pass
 * restarts at element 0 independently.
 */
package app.serialization2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates the element names of a descriptor.
 */
public final class ElementNamesIterable implements Iterable, KMappedMarker {
    public final TypeDescriptor descriptor;

    public ElementNamesIterable(TypeDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator iterator() {
        return new DescriptorIterator(descriptor, 1);
    }
}
