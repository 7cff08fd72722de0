package app.address4

import accountstate.PhoneVerificationState
import app.model2.User2

/**
 * combine's transform for PhoneVerificationViewModel.state: keeps the action and takes the user's
 * phone number and the verification flag from the other two sources.
 */
val PhoneVerificationCombiner: suspend (PhoneVerificationState, User2, Boolean) -> PhoneVerificationState =
    { state, user, isVerificationEnabled ->
        state.copy(phoneNumber = user.phone, isVerificationEnabled = isVerificationEnabled, user = user)
    }
