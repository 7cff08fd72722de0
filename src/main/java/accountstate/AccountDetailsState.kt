package accountstate

import app.model2.User2
import com.ralravan.consumer.core.ui.component.account.ProfileField
import com.ralravan.consumer.core.ui.validation.ValidationError

/**
 * The account-details (edit profile) screen state held by AccountDetailsViewModel: Initial until
 * a save, then the refused fields, the saved user, or the failure of the update call.
 */
data class AccountDetailsState(val screen: AccountDetailsScreen)

sealed interface AccountDetailsScreen

data object Initial : AccountDetailsScreen

/** The edit was refused before sending: the failing fields and their errors. */
data class InvalidFields(val errors: Map<ProfileField, ValidationError>) : AccountDetailsScreen

/** The profile update endpoint answered with the stored user. */
data class Saved(val user: User2) : AccountDetailsScreen

/** The profile update call failed. */
data class SaveFailed(val error: Throwable) : AccountDetailsScreen
