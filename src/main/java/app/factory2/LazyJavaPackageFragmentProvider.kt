/*
 * Supplies package fragments for a module, one ScreenModel per package name, created through a
 * cache backed by the components' storage manager. Every query method goes through
 * getOrCreatePackageFragment, so each lookup yields exactly one fragment. All fragments share one
 * DeclarationContext built from the given components.
 */
package app.factory2

import app.declarations.ScreenModel
import app.descriptors.DeclarationOwner
import app.structure.JavaPackage
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.g_2

class LazyJavaPackageFragmentProvider(
    components: Components,
) : DeclarationOwner {
    /**
     * lazyOf(null) makes defaultTypeQualifiers null for every fragment built from this context.
     */
    val context = DeclarationContext(
        components, ScreenFactory, lazyOf(null)
    )

    /**
     * The backing map starts with capacity 3, load factor 1.0 and concurrency level 2.
     */
    val packageFragmentCache: g_2<FqName, ScreenModel> =
        g_2(context.components.storageManager as LockBasedStorageManager, ConcurrentHashMap(3, 1.0f, 2))

    /**
     * Always returns true, whatever the name.
     */
    override fun doesPackageExist(fqName: FqName): Boolean {
        // Looking a package up always yields one, so the answer does not depend on it.
        JavaPackage(fqName)
        return true
    }

    /**
     * When the fragment's subPackages yields null, the caller gets an empty list.
     */
    override fun getSubPackagesOf(fqName: FqName, nameFilter: (FqName) -> Boolean): Collection<FqName> =
        getOrCreatePackageFragment(fqName).subPackages.invoke() ?: emptyList()

    override fun addPackageFragments(fqName: FqName, packageFragments: ArrayList<ScreenModel>) {
        packageFragments.add(getOrCreatePackageFragment(fqName))
    }

    /**
     * The fragment is non-null here, so the list always has exactly one element.
     */
    override fun getPackageFragments(fqName: FqName): List<ScreenModel> =
        listOfNotNull(getOrCreatePackageFragment(fqName))

    /**
     * Builds the JavaPackage before the cache lookup, so it is created on every call. The factory
     * passed to the cache builds a ScreenModel from the shared context and that package.
     */
    fun getOrCreatePackageFragment(fqName: FqName): ScreenModel {
        val javaPackage = JavaPackage(fqName)
        val fragment = packageFragmentCache.invoke(
            LockBasedStorageManager.a_2(fqName) { ScreenModel(context, javaPackage) }
        )
        if (fragment == null) {
            // The cache never holds null; this reports the broken contract.
            g_2.b(3)
            throw NullPointerException()
        }
        return fragment as ScreenModel
    }

    override fun toString() = "LazyJavaPackageFragmentProvider of module ${context.components.module}"
}
