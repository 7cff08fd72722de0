/*
 * Turns a bound NavController into a two-argument callback whose behaviour is picked by an
 * integer. invoke switches on kind, casts the receiver to NavController and each untyped argument
 * to the types that branch expects. It then either calls a navigation extension or navigates to a
 * route object built from the arguments. Several kinds lead to the same call. The caller must pair
 * each kind with arguments of matching type and order, because a mismatch fails only when the
 * callback runs, with a cast exception.
 */
package app.navigation7

import addphotos.AddPhotosRoute
import addtrades.AddTradesRoute
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import appconfig.AppConfigRoute
import chat.ChatRoute
import com.ralravan.consumer.core.model.AppConfig
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.job.JobNotificationParams
import com.ralravan.consumer.core.model.job.ValmeRenParams
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.AddPhotoResult
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import com.ralravan.consumer.core.model.signin.SignInSource
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import jobdescription.navigateToJobDescription
import jobnotification.JobNotificationRoute
import jobrequest.JobRequestFormRoute
import kotlin.jvm.internal.FunctionReferenceImpl
import marketingpreferences.MarketingPreferencesRoute
import navresult.onMarketingOptionsUpdate
import navresult.selectTrade
import navresult.setPreviousEntryResult
import valmeren.navigateToValmeRen
import searchresults.SearchResultsRouteArgs
import signin.SignInRoute
import signinflow.navigateToSignIn
import solmerex.navigateToSolmeRex

// Bound navigation reference; kind selects which navigation call is performed on the bound NavController.
class NavActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function2<Any?, Any?, Unit> {

    /**
     * Arguments arrive as Any?. A nullable cast such as as NavOptions? lets null through, while a
     * non-null cast fails on null. For example, kind 4 invoked with (config, null) navigates to
     * AppConfigRoute(config) with default options.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0, 3, 12 and 13 and every unlisted value all reach navigateToSolmeRex with a
        // String and SolmeRexParams. So a kind outside 0..22, including a negative one, still
        // navigates there instead of failing.
        when (kind) {
        0 -> (receiver as NavController).navigateToSolmeRex(p1 as String, p2 as SolmeRexParams)
        1 -> (receiver as NavController).navigateToJobDescription(p1 as JobDescriptionParams, p2 as NavOptions?)
        // Kind 2 takes NavOptions first and SignInSource second, the reverse of kinds 14 and 18.
        // It also builds SignInRoute directly instead of calling navigateToSignIn.
        2 -> {
            val navOptions = p1 as NavOptions?
            val source = p2 as SignInSource?
            (receiver as NavController).navigate(SignInRoute(source), navOptions)
        }
        3 -> (receiver as NavController).navigateToSolmeRex(p1 as String, p2 as SolmeRexParams)
        4 -> {
            val config = p1 as AppConfig
            val navOptions = p2 as NavOptions?
            (receiver as NavController).navigate(AppConfigRoute(config), navOptions)
        }
        // Makes the same call as kind 1. Kinds 6, 11 and 21 likewise all share navigateToValmeRen.
        5 -> (receiver as NavController).navigateToJobDescription(p1 as JobDescriptionParams, p2 as NavOptions?)
        6 -> (receiver as NavController).navigateToValmeRen(p1 as ValmeRenParams, p2 as NavOptions?)
        // The Address may be null, but the String must not be.
        7 -> (receiver as NavController).selectTrade(p1 as Address?, p2 as String)
        // p2 is cast to non-null NavOptions, so unlike the other route-building kinds this one
        // fails when null options are passed.
        8 -> {
            val params = p1 as AddPhotosParams
            val navOptions = p2 as NavOptions
            (receiver as NavController).navigate(AddPhotosRoute(params), navOptions)
        }
        // Kinds 9 and 16 open no route. They call navresult helpers with a value and a String.
        9 -> (receiver as NavController).onMarketingOptionsUpdate(p1 as Boolean, p2 as String)
        // Both arguments are read as Strings for ChatRoute, and no NavOptions are passed.
        10 -> (receiver as NavController).navigate(ChatRoute(p1 as String, p2 as String))
        11 -> (receiver as NavController).navigateToValmeRen(p1 as ValmeRenParams, p2 as NavOptions?)
        12 -> (receiver as NavController).navigateToSolmeRex(p1 as String, p2 as SolmeRexParams)
        13 -> (receiver as NavController).navigateToSolmeRex(p1 as String, p2 as SolmeRexParams)
        // Makes the same call as kind 18.
        14 -> (receiver as NavController).navigateToSignIn(p1 as SignInSource?, p2 as NavOptions?)
        15 -> {
            val request = p1 as JobRequest
            val navOptions = p2 as NavOptions?
            (receiver as NavController).navigate(JobRequestFormRoute(request), navOptions)
        }
        16 -> (receiver as NavController).setPreviousEntryResult(p1 as AddPhotoResult, p2 as String)
        // No NavOptions are passed here, and the ImageObjects argument may be null.
        17 -> {
            val request = p1 as JobRequest
            val objects = p2 as ImageObjects?
            (receiver as NavController).navigate(SearchResultsRouteArgs(request, objects))
        }
        18 -> (receiver as NavController).navigateToSignIn(p1 as SignInSource?, p2 as NavOptions?)
        19 -> {
            val params = p1 as AddTradesParams
            val navOptions = p2 as NavOptions?
            (receiver as NavController).navigate(AddTradesRoute(params), navOptions)
        }
        20 -> {
            val params = p1 as JobNotificationParams
            val navOptions = p2 as NavOptions?
            (receiver as NavController).navigate(JobNotificationRoute(params), navOptions)
        }
        21 -> (receiver as NavController).navigateToValmeRen(p1 as ValmeRenParams, p2 as NavOptions?)
        22 -> {
            val configuration = p1 as ScreenConfiguration
            val navOptions = p2 as NavOptions?
            (receiver as NavController).navigate(MarketingPreferencesRoute(configuration), navOptions)
        }
        else -> (receiver as NavController).navigateToSolmeRex(p1 as String, p2 as SolmeRexParams)
    }
    }
}
