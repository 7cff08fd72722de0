package app.visibility

import on0.s1_2
import on0.t1_2

public object PackageVisibility : t1_2("package", false)  {
    override fun b(): String = "public/*package*/"

    override fun c(): t1_2 = s1_2.g_2.c

    /**
     * Compares by identity: 0 for itself, 1 for the two listed visibilities, -1 otherwise.
     */
    override fun a(visibility: t1_2): Int? =
        when {
            this === visibility -> 0
            visibility === s1_2.e_2.c -> 1
            visibility === s1_2.f_2.c -> 1
            else -> -1
        }
}
