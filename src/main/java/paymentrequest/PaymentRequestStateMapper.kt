/*
 * Provides two extension functions that turn session data and load or connection results into
 * screen states for two separate view models. mapToProfileUiState works out the viewer's name and
 * whether the profile is their own from the session, then maps each ResultState case to a profile
 * UI state. mapToInboxUi picks an inbox state from the session first and then from the chat
 * client's connection state.
 */
package paymentrequest

import app.chat.state2.ChatViewModel
import app.home.state.ConnectionError
import app.home.state.InboxLoading
import app.home.state.InboxUi
import app.home.state.Loaded
import app.home.state.SignedOut
import app.profile2.ProfileEditViewModel
import app.profile.state.DetailsContent
import app.profile.state.DetailsResult
import app.profile.state.DetailsSource
import app.profile.state.Generic
import app.profile.state.Loading
import app.profile.state.Network
import app.profile.state.ProfileUiState
import app.result.GenericFailureState
import app.result.LoadingState
import app.result.NetworkErrorState
import app.result.ResultState
import app.result.SuccessState
import app.session.SessionActive
import app.session.SessionNone
import app.session2.SessionState
import app.session2.SessionWithUser
import com.ralravan.consumer.core.model.chat.ChatClientState
import app.model2.ConsumerProfile

fun ProfileEditViewModel.mapToProfileUiState(
    session: SessionState,
    details: ResultState<ConsumerProfile>,
    isCurrentUserPro: Boolean
): ProfileUiState {
    val sessionName: String
    val isOwnProfile: Boolean
    // Without a SessionWithUser the name is empty and isOwnProfile is false, so a signed-out
    // viewer never sees the profile as their own.
    if (session is SessionWithUser) {
        val user = session.user
        sessionName = user.name
        isOwnProfile = user.id == userId
    } else {
        sessionName = ""
        isOwnProfile = false
    }

    return when (details) {
        // While reloading, already shown content stays on screen
        LoadingState -> if (state.value.uiState !is DetailsContent) Loading else state.value.uiState

        is SuccessState -> if (isCurrentUserPro) {
            // A pro viewer gets the loaded profile untouched, including its own name.
            DetailsSource(details.data, isOwnProfile)
        } else {
            // For other viewers, a profile flagged as the current user's shows the session's name
            // in place of the stored one.
            val profile = details.data
            DetailsResult(
                profile.copy(name = if (profile.isCurrentUser) sessionName else profile.name),
                isOwnProfile
            )
        }

        NetworkErrorState -> Network
        GenericFailureState -> Generic
    }
}

fun ChatViewModel.mapToInboxUi(
    session: SessionState,
    clientState: ChatClientState,
    hasUnreadMessages: Boolean?
): InboxUi = when (session) {
    is SessionActive -> when (clientState) {
        // A null unread flag counts as no unread messages.
        ChatClientState.CONNECTED -> Loaded(hasUnreadMessages ?: false)
        ChatClientState.CONNECTION_ERROR -> ConnectionError
        else -> InboxLoading
    }

    // A session with no user shows SignedOut whatever the chat client's state is.
    SessionNone -> SignedOut
}
