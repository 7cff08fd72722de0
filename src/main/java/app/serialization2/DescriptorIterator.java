/*
 * Walks a descriptor's element positions from first to last by counting a remaining total down to
 * zero; the descriptor's count is read afresh on every call to next.
 */
package app.serialization2;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Walks a descriptor's elements: mode 0 yields element descriptors, any other mode element names.
 */
public final class DescriptorIterator implements Iterator, KMappedMarker {
    public final int mode;
    public final TypeDescriptor descriptor;
    public int index;

    public DescriptorIterator(TypeDescriptor descriptor, int mode) {
        this.mode = mode;
        // Both branches do the same work, so mode only matters in next().
        switch (mode) {
            case 1:
                this.descriptor = descriptor;
                index = descriptor.getElementsCount();
                break;
            default:
                this.descriptor = descriptor;
                index = descriptor.getElementsCount();
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return index > 0;
            default:
                return index > 0;
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                TypeDescriptor descriptor = this.descriptor;
                // index-- yields the old value, so with 3 elements successive calls read positions
                // 3-3=0, 3-2=1 and 3-1=2; calling past the end asks for position 3, so callers
                // must check hasNext first.
                return descriptor.getElementDescriptor(descriptor.getElementsCount() - index--);
            default:
                TypeDescriptor descriptor2 = this.descriptor;
                return descriptor2.getElementName(descriptor2.getElementsCount() - index--);
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                // Removal is refused in every mode because the walk is read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
