/*
 * Implements Neighbors by building a new list each call, in the order of the child collection.
 * INSTANCE can be shared because the class holds no state.
 */
package descriptor.children;

import java.util.ArrayList;
import java.util.Collection;

import app.collections2.CollectionUtils2;

import matching.Neighbors;

import descriptors.NodeDescriptor;

import descriptorimpl.NodeDescriptorImpl;

/**
 * Maps a descriptor to the unwrapped forms of its child descriptors.
 */
public class DescriptorChildrenMapper implements Neighbors {
    public static final DescriptorChildrenMapper INSTANCE = new DescriptorChildrenMapper();

    @Override
    public final Iterable getNeighbors(Object descriptor) {
        NodeDescriptor descriptorCast = (NodeDescriptor) descriptor;
        int code = ChildrenConstants.MARKER;
        // The argument and every child must be NodeDescriptorImpl, or the casts throw
        // ClassCastException. A null argument fails here when getChildren is called.
        Collection<NodeDescriptor> children = ((NodeDescriptorImpl) descriptorCast).getChildren();
        // The initial capacity comes from CollectionUtils2.sizeOrDefault, with 10 as its second
        // argument.
        ArrayList result = new ArrayList<>(CollectionUtils2.sizeOrDefault(children, 10));
        
        for (NodeDescriptor child : children) {
            result.add(((NodeDescriptorImpl) child).unwrap());
        }
        
        return result;
    }
}
