package profile

/**
 * What a tab graph hands its screen in the slot after onReselectionHandled: the graphs put a
 * SignInLauncher there (AppNavGraph), the screens only pass it on and call no member of it.
 */
interface RejectReasonState
