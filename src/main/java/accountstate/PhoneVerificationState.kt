package accountstate

import app.common2.emptyStateEvent
import app.model2.User2
import app.navigation.state2.PhoneVerificationLoaded
import app.ui.compose.Navigation

/**
 * The phone verification state held by PhoneVerificationViewModel: the pending action, the signed-in
 * user's phone number and whether the phone-number verification feature is on; while a code is sent
 * and not yet verified, [verification] holds the number it went to and the last error.
 */
data class PhoneVerificationState(
    val action: PhoneVerificationAction,
    val phoneNumber: String? = null,
    val isVerificationEnabled: Boolean = false,
    val user: User2? = null,
    val navigation: Navigation = emptyStateEvent(),
    val verification: PhoneVerificationLoaded? = null,
)

sealed interface PhoneVerificationAction

/** Nothing pending. */
data object Idle : PhoneVerificationAction

/** The number was verified; consumeSuccess hands this on to the screen. */
data class SuccessEffect(val phoneNumber: String) : PhoneVerificationAction
