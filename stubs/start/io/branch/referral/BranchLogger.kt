// Stand-in: io.branch.referral.BranchLogger of later Branch SDKs, which 5.2.0 (the served
// version) lacks: b = the logging level, c = logging on or off, handed on to Branch's
// enableLogging/disableLogging.
package io.branch.referral

object BranchLogger {
    enum class BranchLogLevel { ERROR, WARN, INFO, DEBUG, VERBOSE }

    @JvmStatic
    var b: BranchLogLevel = BranchLogLevel.DEBUG

    @JvmStatic
    var c: Boolean = false
        set(value) {
            field = value
            if (value) Branch.enableLogging() else Branch.disableLogging()
        }
}
