/*
 * Maps a reflection-backed Java class to its ClassDescriptor by walking up to its outermost
 * declaring class and then back down through scopes. A top-level class is found through the
 * package scope from the fragment provider. A nested class is found through the inner-classes
 * scope of its recursively resolved outer class. A null at any step yields null.
 */
package app.screen.repo

import app.cache.JavaResolverCache
import app.descriptors.ClassDescriptor
import app.descriptors.ClassifierDescriptor
import app.factory2.LazyJavaPackageFragmentProvider
import app.fragments.ScreenModel
import app.reflect.bridge.ReflectJavaClass
import app.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

class JavaClassDescriptorResolver(
    private val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    javaResolverCache: JavaResolverCache
) {
    fun resolveClass(javaClass: JavaClass): ClassDescriptor? {
        // Callers must pass a ReflectJavaClass; any other JavaClass fails here with a
        // ClassCastException.
        val nestedClass = javaClass as ReflectJavaClass
        val fqName = nestedClass.fqName
        if (fqName != null && LightClassOriginKind.SOURCE == null) {
            return null
        }
        // declaringClass is null for a top-level class, which sends it to the package branch
        // below.
        val resolvedClass =
            nestedClass.klass.declaringClass?.let { ReflectJavaClass(it) }

        if (resolvedClass != null) {
            // A nested class is looked up in the scope of its resolved outer class
            val parentClass: ClassDescriptor? = resolvedClass.let {
                // Recursion climbs one level per call, so a class nested two deep triggers three
                // resolveClass calls.
                resolveClass(it)
            }
            val parentScope = parentClass?.innerClassesScope
            val classDescriptor: ClassifierDescriptor? =
                parentScope?.getContributedClassifier(
                    nestedClass.name,
                    NoLookupLocation.FROM_JAVA_LOADER
                )
            // Null when the outer scope has no such name or holds a classifier that is not a
            // class.
            return classDescriptor as? ClassDescriptor
        } else if (fqName != null) {
            // A top-level class is looked up in the first fragment of its package
            val packageFragments = packageFragmentProvider.getPackageFragments(fqName.parent())

            val packageFragment = packageFragments.firstOrNull() as ScreenModel?
            val packageScope = packageFragment?.packageScope
            return packageScope?.javaScope?.findClassByJavaClass(
                nestedClass.name,
                javaClass
            )
        }
        return null
    }
}
