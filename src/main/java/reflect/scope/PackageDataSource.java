/*
 * Package lookups by name: whether a package holds a named class, the descriptor for a ClassId,
 * and the subpackages of a package.
 */
package reflect.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import descriptors.DeclarationDescriptor;

public interface PackageDataSource {
    boolean containsClass(FqName fqName, Name name);

    DeclarationDescriptor getClassFile(ClassId classId);

    Collection getSubpackages(FqName fqName);
}
