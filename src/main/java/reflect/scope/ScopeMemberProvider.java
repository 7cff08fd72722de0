/*
 * Member lookups for a descriptor: classifiers, functions, properties, and synthetic extensions
 * for a given Name, each returned as a raw Collection.
 */
package reflect.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import descriptors.DeclarationDescriptor;

public interface ScopeMemberProvider {
    Collection getClassifiers(DeclarationDescriptor descriptor);

    Collection getFunctions(DeclarationDescriptor descriptor);

    Collection getProperties(DeclarationDescriptor descriptor);

    Collection getSyntheticExtensions(Name name, DeclarationDescriptor descriptor);
}
