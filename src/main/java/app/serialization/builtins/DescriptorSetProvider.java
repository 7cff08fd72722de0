/*
 * Supplies a set of descriptors; the element type is unchecked.
 */
package app.serialization.builtins;

import java.util.Set;

public interface DescriptorSetProvider {
    Set getDescriptors();
}
