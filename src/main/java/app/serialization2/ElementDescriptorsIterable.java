/*
 * Each iterator() call returns a new mode-0 DescriptorIterator, so every pass restarts at element
 * 0 and passes do not share a position.
 */
package app.serialization2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates the element descriptors of a descriptor.
 */
public final class ElementDescriptorsIterable implements Iterable, KMappedMarker {
    public final TypeDescriptor descriptor;

    public ElementDescriptorsIterable(TypeDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Iterator iterator() {
        return new DescriptorIterator(descriptor, 0);
    }
}
