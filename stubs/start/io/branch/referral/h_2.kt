// Bridge: io.branch.referral.h_2 stands for io.branch.referral.Branch (the pom serves Branch SDK
// 5.2.0): r = its shared instance, o = GOOGLE_VERSION_TAG, d = deferInitForPluginRuntime,
// k = initBranchSDK, the steps of Branch.getAutoInstance that BranchInitializer runs inline.
package io.branch.referral

import android.content.Context

object h_2 {
    /** Branch.branchReferral_: set by the caller from k(). */
    @JvmStatic
    var r: Branch? = null

    /** Branch.GOOGLE_VERSION_TAG, the line enableLogging writes. */
    @JvmStatic
    val o: String
        get() = Branch::class.java.getDeclaredField("GOOGLE_VERSION_TAG").apply { isAccessible = true }.get(null) as String

    /**
     * Branch.deferInitForPluginRuntime: 5.2.0 has no deferred start for plugin runtimes (u_2.b
     * reads false), so there is nothing to hand on to.
     */
    @JvmStatic
    fun d(deferInitForPluginRuntime: Boolean) {}

    /** Branch.initBranchSDK(context, branchKey) (private in 5.2.0). */
    @JvmStatic
    fun k(context: Context, branchKey: String?): Branch =
        Branch::class.java.getDeclaredMethod("initBranchSDK", Context::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(null, context, branchKey) as Branch
}
