package app.account.interaction

/**
 * What the user does on the account settings screen, handed to its view models' dispatch.
 */
sealed interface ProfileInteraction

/** The account's own actions (its dialog and sheets), as opposed to the address form's. */
sealed interface ProfileAction : ProfileInteraction

/** The deactivate-account dialog confirmed: the account is deleted and the user signed out. */
data object ProfileDialogConfirmed : ProfileAction

/** The account address row's edit: the stored address is loaded into the address section. */
data object AddressEditSelected : ProfileInteraction

/** The phone row's verify action: a code is sent to the user's number. */
data object VerifyPhoneClicked : ProfileAction

/** The code typed in the verification section, checked against the one sent. */
data class VerificationCodeSubmitted(val code: String) : ProfileAction

/** The verification section's resend action: a new code is sent once the countdown has run out. */
data object ResendCodeClicked : ProfileAction

/** The resend countdown ran out: the resend action is offered again. */
data object ResendCountdownFinished : ProfileAction
