package deeplink

import android.net.Uri
import androidx.lifecycle.ViewModel
import config.ConfigProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The ViewModel of OpenIdDeepLinkReceiverActivity. The activity receives the sign-in page's redirect
 * (`ConfigProvider.getRedirectBaseUrl()/callback?code=..&state=..`) and hands its code on as the link
 * MainNavGraph registers the sign-in screen under (`baseUrl()/callback?code=..`), so MainActivity's
 * sign-in screen exchanges it (SignInViewModel, AuthUserRepositories, ExchangeAuthCode). Another
 * link, or a redirect without a code (the page's error), hands nothing on; either way the activity
 * ends.
 */
@HiltViewModel
class OpenIdDeepLinkViewModel @Inject constructor(
    private val configProvider: ConfigProvider,
) : ViewModel() {

    sealed interface State {
        data object Receiving : State
        data class HandOn(val link: Uri) : State
        data object Dead : State
    }

    private val _state = MutableStateFlow<State>(State.Receiving)
    val state: StateFlow<State> = _state.asStateFlow()

    fun onRedirect(uri: Uri?) {
        if (_state.value != State.Receiving) return
        val redirect = configProvider.getRedirectBaseUrl() + "/callback"
        val code = uri?.takeIf { it.toString().substringBefore('?') == redirect }?.getQueryParameter("code")
        _state.value = if (code.isNullOrEmpty()) State.Dead
        else State.HandOn(Uri.parse(configProvider.baseUrl() + "/callback?code=" + Uri.encode(code)))
    }

    fun onHandedOn() {
        _state.value = State.Dead
    }
}
