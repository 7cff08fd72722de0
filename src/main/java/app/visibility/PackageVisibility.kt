package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

public object PackageVisibility : Visibility("package", false)  {
    override fun getInternalDisplayName(): String = "public/*package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    /**
     * Returns -1 for every other visibility, Internal and Public included.
     */
    override fun compareTo(visibility: Visibility): Int? =
        when {
            this === visibility -> 0
            visibility === Visibilities.Private.INSTANCE -> 1
            visibility === Visibilities.PrivateToThis.INSTANCE -> 1
            else -> -1
        }
}
