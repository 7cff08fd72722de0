/*
 * One function class covers two jobs, chosen by an integer kind. Kind 0 registers the my-jobs
 * destination on a NavGraphBuilder and then runs a nested graph builder. Kind 1 builds and
 * configures a WebView from a Context. The two public constructors store their arguments in the
 * same nine private slots, and invoke casts the slots back to the types its kind expects. Passing
 * the wrong argument type to invoke fails with a ClassCastException.
 */
package myjobs

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.http.plugins.JobDetailsNavigator
import profile.RejectReasonState
import app.search7.SearchSource as DeepLinkProvider
import app.solmerex.navigation.SolmeRexNavGraphBuilder
import app.ui.components2.JavaScriptBridge
import app.ui.components2.WebProgressClient
import app.ui.components2.WebViewErrorClient

// One lambda class for two uses: kind 0 fills the my-jobs navigation graph,
// kind 1 creates the WebView of a web view pane.
class MyJobsNavigationOrWebViewLambda private constructor(
    private val kind: Int,
    private val deepLinksOrUrl: Any?,
    private val nestedGraphOrUserAgent: Any?,
    private val reselectedOrDomStorage: Boolean,
    private val reselectionHandlerOrBridge: Any?,
    private val searchOrCreatedCallback: Any?,
    private val rejectStateOrClientCallback: Any?,
    private val detailsNavigatorOrPageCallback: Any?,
    private val reviewNavigatorOrPageExtraCallback: Any?,
) : (Any?) -> Any {

    /**
     * Kind 1 mapping: the bridge goes into the reselection slot, onWebViewCreated into the search
     * slot, and clientCallback, pageCallback and pageExtraCallback into the last three slots.
     */
    constructor(
        url: String,
        userAgent: String,
        domStorageEnabled: Boolean,
        javaScriptBridge: JavaScriptBridge?,
        onWebViewCreated: ((WebView) -> Unit)?,
        clientCallback: Function1<*, *>,
        pageCallback: Function1<*, *>,
        pageExtraCallback: Function1<*, *>,
    ) : this(
        1,
        url,
        userAgent,
        domStorageEnabled,
        javaScriptBridge,
        onWebViewCreated,
        clientCallback,
        pageCallback,
        pageExtraCallback,
    )

    /**
     * Kind 0 mapping: navigateToSearch is stored before rejectReasonState, the reverse of the
     * parameter order. invoke reads each from its own slot, so both orders must stay in step.
     */
    constructor(
        deepLinkProvider: DeepLinkProvider,
        solmeRexNavGraphBuilder: SolmeRexNavGraphBuilder,
        isReselected: Boolean,
        onReselectionHandled: () -> Unit,
        rejectReasonState: RejectReasonState?,
        navigateToSearch: (Nothing) -> Unit,
        jobDetailsNavigator: JobDetailsNavigator?,
        navigateToReviewTrade: (String, String?, Boolean) -> Unit,
    ) : this(
        0,
        deepLinkProvider,
        solmeRexNavGraphBuilder,
        isReselected,
        onReselectionHandled,
        navigateToSearch,
        rejectReasonState,
        jobDetailsNavigator,
        navigateToReviewTrade,
    )

    /**
     * The suppression covers the casts to generic function and list types, which cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val deepLinkProvider = deepLinksOrUrl as DeepLinkProvider
                val solmeRexNavGraphBuilder = nestedGraphOrUserAgent as SolmeRexNavGraphBuilder
                val onReselectionHandled = reselectionHandlerOrBridge as () -> Unit
                val rejectReasonState = rejectStateOrClientCallback as RejectReasonState?
                val jobDetailsNavigator = detailsNavigatorOrPageCallback as JobDetailsNavigator?
                val navigateToReviewTrade = reviewNavigatorOrPageExtraCallback as (String, String?, Boolean) -> Unit
                val navigateToSearch = searchOrCreatedCallback as (Nothing) -> Unit
                val isReselected = reselectedOrDomStorage
                val builder = p1 as NavGraphBuilder
                // The list's element type is not checked by this cast. A wrong element would only
                // fail where the navigation library reads it.
                val deepLinks = deepLinkProvider.search("jobs") as List<androidx.navigation.NavDeepLink>
                // The screen destination is registered first, and the nested builder then adds its
                // destinations to the same builder.
                builder.composable<MyJobsScreenRoute>(
                    typeMap = emptyMap(),
                    deepLinks = deepLinks,
                ) {
                    MyJobsRoute(
                        isReselected = isReselected,
                        onReselectionHandled = onReselectionHandled,
                        rejectReasonState = rejectReasonState,
                        navigateToSearch = navigateToSearch,
                        jobDetailsNavigator = jobDetailsNavigator,
                        navigateToReviewTrade = navigateToReviewTrade,
                    )
                }
                // The result is always Unit for this kind.
                solmeRexNavGraphBuilder.invoke(builder)
                return Unit
            }
            else -> {
                val url = deepLinksOrUrl as String
                val userAgent = nestedGraphOrUserAgent as String
                val javaScriptBridge = reselectionHandlerOrBridge as JavaScriptBridge?
                val clientCallback = rejectStateOrClientCallback as Function1<*, *>
                val pageExtraCallback = reviewNavigatorOrPageExtraCallback as Function1<*, *>
                val context = p1 as Context
                gs0.a_2.a.c("Creating WebViewPane with url: $url and userAgent: $userAgent")
                val view = WebView(context)
                // MATCH_PARENT in both directions makes the view fill its parent.
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // clientCallback is given to both the chrome client and the view client.
                view.webChromeClient = WebProgressClient(clientCallback)
                view.webViewClient = WebViewErrorClient(
                    clientCallback,
                    detailsNavigatorOrPageCallback as Function1<*, *>,
                    pageExtraCallback,
                )
                // JavaScript is always on and file and content access always off. Only DOM storage
                // follows the constructor flag.
                view.settings.userAgentString = userAgent
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = reselectedOrDomStorage
                view.settings.allowFileAccess = false
                view.settings.allowContentAccess = false
                view.settings.cacheMode = WebSettings.LOAD_DEFAULT
                // Page scripts can reach the bridge as AndroidBridge only when one was supplied.
                // Otherwise no interface is added.
                if (javaScriptBridge != null) {
                    view.addJavascriptInterface(javaScriptBridge, "AndroidBridge")
                }
                // The creation callback runs after all settings and clients are applied, so it
                // receives a fully configured view just before it is returned.
                val onWebViewCreated = searchOrCreatedCallback as ((WebView) -> Unit)?
                if (onWebViewCreated != null) {
                    onWebViewCreated.invoke(view)
                }
                return view
            }
        }
    }
}
