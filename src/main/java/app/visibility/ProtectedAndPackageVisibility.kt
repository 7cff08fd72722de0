package app.visibility

import on0.s1_2
import on0.t1_2

public object ProtectedAndPackageVisibility : t1_2("protected_and_package", true)  {
    override fun b(): String = "protected/*protected and package*/"

    override fun c(): t1_2 = s1_2.g_2.c

    override fun a(visibility: t1_2): Int? =
        when {
            this == visibility -> 0
            // This visibility gives null rather than -1; any unlisted visibility gives -1.
            visibility === s1_2.b_2.c -> null
            visibility === s1_2.e_2.c -> 1
            visibility === s1_2.f_2.c -> 1
            else -> -1
        }
}
