package app.visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

public object ProtectedAndPackageVisibility : Visibility("protected_and_package", true)  {
    override fun getInternalDisplayName(): String = "protected/*protected and package*/"

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    override fun compareTo(visibility: Visibility): Int? =
        when {
            this == visibility -> 0
            // Returns null against Internal, marking the two as incomparable. Only Private and
            // PrivateToThis rank below this visibility, and all others rank above it.
            visibility === Visibilities.Internal.INSTANCE -> null
            visibility === Visibilities.Private.INSTANCE -> 1
            visibility === Visibilities.PrivateToThis.INSTANCE -> 1
            else -> -1
        }
}
