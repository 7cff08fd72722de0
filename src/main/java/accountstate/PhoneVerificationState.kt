package accountstate

/**
 * The phone verification state held by PhoneVerificationViewModel: the pending action, the signed-in
 * user's phone number and whether the phone-number verification feature is on.
 */
data class PhoneVerificationState(
    val action: PhoneVerificationAction,
    val phoneNumber: String? = null,
    val isVerificationEnabled: Boolean = false,
)

sealed interface PhoneVerificationAction

/** Nothing pending. */
data object Idle : PhoneVerificationAction

/** The number was verified; consumeSuccess hands this on to the screen. */
data class SuccessEffect(val phoneNumber: String) : PhoneVerificationAction
