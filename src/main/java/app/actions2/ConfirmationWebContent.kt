/*
 * Shows a payment page in a WebView and relays messages between that page and the screen's state.
 * The page's script calls the remembered bridge, which sends BrisaRoInteraction values through
 * onInteraction. Answers come back as the state's navigation and event values, and each is handed
 * to its consumed callback through ConsumeStateEvent. The WebView is held in remembered state that
 * the AndroidView factory fills, so a credentials event can reach the page only after the view has
 * been built. A LoadingError state replaces the page with a retry button, and every other state
 * keeps the page showing.
 */
package app.actions2

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.common2.ConsumeStateEvent
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import org.json.JSONObject
import ui.state.BrisaRoInteraction
import ui.state.BrisaRoState
import ui.state.InjectCredentials
import ui.state.NavigateUp
import ui.state.ScreenState
import webbridge.ScriptBridge

/**
 * The job payment web page (BrisaRo) in the form BrisaRoContent calls it. The page at [uiState]'s
 * link runs in a WebView with webbridge.ScriptBridge as "AndroidBridge": what the page posts goes
 * to [onInteraction]; the user's token (InjectCredentials) is handed to the page's
 * window.dispatchMessage, as StateUpdateLambda does; a NavigateUp leaves with its outcome through
 * [setResultAnNavigateUp], as does the back arrow (without success).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmationContent(
    setResultAnNavigateUp: (Boolean) -> Unit,
    uiState: BrisaRoState,
    onInteraction: (Any?) -> Unit,
    onNavigationConsumed: (Any?) -> Unit,
    onEventConsumed: (Any?) -> Unit,
) {
    // Nothing is injected until the WebView is made.
    val webView = remember { mutableStateOf<WebView?>(null) }
    // The bridge is remembered once and keeps calling interact. Reading it through
    // rememberUpdatedState means a later recomposition's onInteraction is used. Without this, the
    // bridge would keep the first lambda it captured.
    val interact by rememberUpdatedState(onInteraction)
    // Built once; the page's script calls it on the WebView's bridge thread.
    val bridge = remember {
        // The page's token request becomes UpdateTokenRequested, and its close call passes its
        // success flag into CloseRequested unchanged.
        ScriptBridge(
            updateTokenRequested = { interact(BrisaRoInteraction.UpdateTokenRequested) },
            onClose = { success -> interact(BrisaRoInteraction.CloseRequested(success)) },
        )
    }
    // Card checks only secure the booking; every other payment type confirms it.
    val titleRes = when (uiState.confirmationType) {
        // This when has no else branch, so a new ConfirmationPaymentType value stops it from
        // compiling until that value is given a title.
        ConfirmationPaymentType.UPFRONT,
        ConfirmationPaymentType.HOLD_FULL,
        ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT -> R.string.confirm_booking_title
        ConfirmationPaymentType.CARD_CHECK -> R.string.secure_booking_title
    }
    Scaffold(
        modifier = Modifier.fillMaxSize().testTag("BrisaRoScreen"),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(titleRes)) },
                navigationIcon = {
                    IconButton(onClick = { setResultAnNavigateUp(false) }, modifier = Modifier.testTag("BrisaRoBack")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // Only LoadingError removes the WebView. Loading and every other state keep it.
            // Leaving LoadingError puts the AndroidView back, which runs its factory again and
            // reloads the page.
            when (uiState.ui) {
                is ScreenState.LoadingError -> Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp).testTag("BrisaRoError"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.something_went_wrong))
                    // RetrySelected goes straight to onInteraction because no page exists in this
                    // state, so there is no bridge to send it.
                    Button(onClick = { onInteraction(BrisaRoInteraction.RetrySelected) }, modifier = Modifier.padding(top = 8.dp).testTag("BrisaRoRetry")) {
                        Text(stringResource(R.string.common_retry))
                    }
                }
                else -> {
                    // The factory runs only when the view enters composition. There is no update
                    // block, so a later change to urlLink does not reload a page that is already
                    // showing.
                    AndroidView(
                        factory = { context ->
                            WebView(context).apply {
                                settings.javaScriptEnabled = true
                                settings.domStorageEnabled = true
                                webViewClient = WebViewClient()
                                // The bridge is added before loadUrl, so AndroidBridge is already
                                // there when the page first loads.
                                addJavascriptInterface(bridge, "AndroidBridge")
                                loadUrl(uiState.urlLink)
                                // An InjectCredentials event handled before this assignment finds
                                // webView null, and the safe call skips the script.
                                webView.value = this
                            }
                        },
                        modifier = Modifier.fillMaxSize().testTag("BrisaRoWebView"),
                    )
                    // The bar is drawn after the WebView in the same Box, so it sits over the top
                    // of the page while the page goes on loading underneath.
                    if (uiState.ui is ScreenState.Loading) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("BrisaRoLoading"))
                    }
                }
            }
        }
    }
    // Only NavigateUp acts here, and its withSuccess is passed on as the screen's result. Other
    // navigation values are handed to the consumed callback and do nothing else.
    ConsumeStateEvent<Any?>(uiState.navigation, onNavigationConsumed) { event ->
        if (event is NavigateUp) setResultAnNavigateUp(event.withSuccess)
    }
    // JSONObject.quote wraps the token in double quotes and escapes any inner quotes, so ab"c is
    // sent as window.dispatchMessage("ab\"c"). The null callback throws away whatever the script
    // returns.
    ConsumeStateEvent<Any?>(uiState.event, onEventConsumed) { event ->
        // The token goes to the page as a script string literal.
        if (event is InjectCredentials) webView.value?.evaluateJavascript("window.dispatchMessage(${JSONObject.quote(event.credentials)});", null)
    }
}
