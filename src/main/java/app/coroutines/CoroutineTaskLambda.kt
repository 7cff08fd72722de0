package app.coroutines

import app.address4.PhoneVerificationViewModel
import app.account.interaction.ProfileDialogConfirmed
import com.ralravan.foundation.core.model.error.SimpleError
import errormodal.errorModal
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view models' launched blocks, held in one class; kind picks the block: 18 deactivates the
 * account for PhoneVerificationViewModel.
 */
class CoroutineTaskLambda(
    private val receiver: Any,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                // The profile is deleted on the backend first; only then is the user signed out.
                // A failed deletion keeps the user signed in and shows the error modal, whose
                // retry confirms again.
                val viewModel = receiver as PhoneVerificationViewModel
                runCatching { viewModel.deleteUserUseCase() }
                    .onSuccess {
                        viewModel.signOutUserUseCase()
                        viewModel.onSignedOut()
                    }
                    .onFailure { error ->
                        val simpleError = if (error is IOException) SimpleError.NETWORK else SimpleError.GENERIC
                        viewModel.errorModalManager.submit(errorModal(simpleError) { viewModel.dispatch(ProfileDialogConfirmed) })
                    }
            }

            else -> throw IllegalStateException("CoroutineTaskLambda kind $kind is not in the build")
        }
    }
}
