// Bridge: io.branch.referral.q_2 stands for io.branch.referral.BranchPreinstall (Branch SDK 5.2.0).
package io.branch.referral

import android.content.Context

object q_2 {
    /** BranchPreinstall.getPreinstallSystemData(branch, context). */
    @JvmStatic
    fun b(branch: Branch?, context: Context) = BranchPreinstall.getPreinstallSystemData(branch, context)
}
