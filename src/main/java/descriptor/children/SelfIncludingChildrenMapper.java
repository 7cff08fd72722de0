/*
 * Implements Neighbors by picking a descriptor, either the argument or its unwrapped form, and
 * returning that descriptor's own child collection without copying it. It returns
 * EmptyList.INSTANCE instead of null.
 */
package descriptor.children;

import java.util.Collection;

import kotlin.collections.EmptyList;
import matching.Neighbors;

import descriptors.LinkedDescriptor;

/**
 * Returns the children of a descriptor, optionally taken from its unwrapped form.
 */
public class SelfIncludingChildrenMapper implements Neighbors {
    /**
     * When true, children are read from the result of the argument's unwrap() instead of from the
     * argument itself.
     */
    public final boolean includeSelf;

    public SelfIncludingChildrenMapper(boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    @Override
    public final Iterable getNeighbors(Object descriptor) {
        LinkedDescriptor descriptorCast = (LinkedDescriptor) descriptor;
        int code = ChildrenConstants.MARKER;
        
        LinkedDescriptor targetDescriptor;
        // A null argument gives a null target on both branches, and that leads to the empty list
        // below.
        if (this.includeSelf) {
            if (descriptorCast != null) {
                targetDescriptor = descriptorCast.unwrap();
            } else {
                targetDescriptor = null;
            }
        } else {
            targetDescriptor = descriptorCast;
        }
        
        Iterable result;
        if (targetDescriptor != null) {
            Collection children = targetDescriptor.getChildren();
            // Example: with includeSelf false and a descriptor whose getChildren returns null, the
            // result is EmptyList.INSTANCE, so callers can iterate without a null check.
            if (children != null) {
                result = (Iterable) children;
            } else {
                result = EmptyList.INSTANCE;
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        
        return result;
    }
}
