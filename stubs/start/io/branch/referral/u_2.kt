// Bridge: io.branch.referral.u_2 stands for io.branch.referral.BranchUtil (Branch SDK 5.2.0):
// a = checkTestMode, the property a = the test mode (setTestMode), b = the deferInitForPluginRuntime
// setting, c = the enableLogging setting, f/g/h = the API URL, Facebook app id
// and consumer-protection settings of branch.json (keys that 5.2.0's BranchJsonConfig does not
// read, so they leave the SDK's defaults).
package io.branch.referral

import android.content.Context

object u_2 {
    @JvmStatic
    var a: Boolean
        get() = BranchUtil.isTestModeEnabled()
        set(value) = BranchUtil.setTestMode(value)

    @JvmStatic
    fun a(context: Context): Boolean = BranchUtil.checkTestMode(context)

    @JvmStatic
    fun b(context: Context): Boolean = false

    @JvmStatic
    fun c(context: Context): Boolean = BranchJsonConfig.getInstance(context).loggingMode == true

    @JvmStatic
    fun f(context: Context) {}

    @JvmStatic
    fun g(context: Context) {}

    @JvmStatic
    fun h(context: Context) {}
}
