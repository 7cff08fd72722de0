/*
 * Captures the arguments of one screen call so that invoking the object with a Composer runs that
 * screen again, with kind choosing which one. Each typed constructor takes one screen's arguments
 * in that screen's own order, spreads them over eight shared untyped slots and fixes kind; invoke
 * casts each slot back to what that screen expects. A slot's meaning therefore depends on kind:
 * title is a String for kind 0, a User for kind 6 and a three-argument callback for kind 8. The
 * changed flags captured at construction are what get passed on, not the value given to invoke.
 */
package app.address2

import accountsettings.AccountSettingsAction
import accountsettings.AccountSettingsState
import androidx.compose.foundation.r0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.ui.focus.d_2
import app.account.settings.AccountSettingsScreen
import app.bookable.navigation.BookableServiceDetailsState
import app.chat.compose3.ChatComposeUtils
import app.closejob.CloseJobComposables
import app.config.price.RequestQuoteReviewContent
import app.obvorix.AddPhotosScreen
import app.jobcompletion.CompleteJobScreen
import app.navigation.AnalyticsContext
import app.navigation7.NavControllerFunctionRef
import app.navigation7.ReceiverActionFunction
import app.payment.ui.PaymentRoute
import app.servicedetail.ServiceDetailsScreen
import app.state2.CompleteJobState
import app.ui.compose.Navigation
import chat.MessageAction
import checkout.payment.PaymentRequestState
import com.ralravan.consumer.core.model.SelectedCategory
import config.defaults.RequestAQuoteScreen
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import jobdescription.state.JobDescriptionState
import zendenex.ui.AddPhotosState
import evmedex.view.CallbackRouter
import requestquote.RequestQuoteReviewState
import app.profile.state.ButtonState

// Re-runs the screen selected by kind with the captured arguments and updated changed flags.
class ScreenContent private constructor(
    val changedFlags: Int,
    val payload: Any?,
    val title: Any?,
    val onClick: Function1<Any?, Unit>,
    val onValue: Function1<Any?, Unit>,
    val extra: Any?,
    val content: Any?,
    val modifier: Function<*>,
    val onDone: Function<*>,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0: search state goes into content, and modifier and onDone are no-argument callbacks.
     */
    constructor(payload: ButtonState, title: String, extra: d_2, content: AddressSearchState.Search, modifier: Function0<Unit>, onClick: Function1<Any?, Unit>, onValue: Function1<Any?, Unit>, onDone: Function0<Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 0)
    /**
     * Kind 3: the Function1 values for extra and content go into slots that invoke casts back to
     * Function1.
     */
    constructor(payload: AnalyticsContext, title: Navigation, onClick: Function1<Any?, Unit>, onValue: Function1<Any?, Unit>, extra: Function1<Any?, Unit>, modifier: Function0<Unit>, onDone: Function0<Unit>, content: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 3)
    /**
     * Kind 6: onDone takes two arguments, so invoke casts it to Function2.
     */
    constructor(payload: Message, title: User, onClick: Function1<Any?, Unit>, extra: MessageAction, onValue: Function1<Any?, Unit>, content: Function1<Any?, Unit>, modifier: Function1<Any?, Unit>, onDone: Function2<Any?, Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 6)
    /**
     * The only constructor that takes kind as an argument, so it is the only way to build kinds 1
     * and 5. Each slot must hold what invoke casts it to for that kind, e.g. content must be an
     * r0_2 for kind 5. Otherwise invoke throws ClassCastException.
     */
    constructor(payload: Any?, title: kotlin.jvm.internal.a_2, onClick: Function1<Any?, Unit>, onValue: Function1<Any?, Unit>, extra: Function1<Any?, Unit>, content: Function<*>, modifier: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int, kind: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, kind)
    /**
     * Kind 2: title comes first, matching AddPhotosScreen's order.
     */
    constructor(title: String, payload: AddPhotosState, onClick: Function1<Any?, Unit>, onValue: Function1<Any?, Unit>, extra: Function1<Any?, Unit>, content: Function1<Any?, Unit>, modifier: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 2)
    /**
     * Kind 4: title and extra both hold ReceiverActionFunction values.
     */
    constructor(payload: RequestQuoteReviewState, title: ReceiverActionFunction, extra: ReceiverActionFunction, onClick: Function1<Any?, Unit>, onValue: Function1<Any?, Unit>, content: Function1<Any?, Unit>, modifier: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 4)
    /**
     * Kind 7: content and modifier carry two- and three-argument callbacks.
     */
    constructor(payload: JobDescriptionState, title: SelectedCategory, extra: NavControllerFunctionRef, onClick: Function1<Any?, Unit>, content: Function2<Any?, Any?, Unit>, modifier: Function3<Any?, Any?, Any?, Unit>, onValue: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 7)
    /**
     * Kind 8: onClick comes before title, which holds a three-argument callback rather than a
     * label.
     */
    constructor(payload: CompleteJobState, onClick: Function1<Any?, Unit>, title: Function3<Any?, Any?, Any?, Unit>, extra: Function2<Any?, Any?, Unit>, onValue: Function1<Any?, Unit>, content: Function1<Any?, Unit>, modifier: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 8)
    /**
     * Kind 9: content holds a CallbackRouter.
     */
    constructor(payload: AccountSettingsState, title: AccountSettingsAction, onClick: Function1<Any?, Unit>, extra: NavControllerFunctionRef, content: CallbackRouter, onValue: Function1<Any?, Unit>, modifier: Function1<Any?, Unit>, onDone: Function1<Any?, Unit>, changedFlags: Int) : this(changedFlags, payload, title, onClick, onValue, extra, content, modifier, onDone, 9)

    /**
     * The incoming changed value is unused. Each branch passes changedFlags with bit 0 set through
     * h2_2.B, e.g. 4 becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 to 8 each map to one screen, and any other value, not only 9, renders
        // AccountSettingsScreen.
        when (kind) {
            0 -> ManualEntrySection(payload as ButtonState, title as String, extra as d_2, content as AddressSearchState.Search, modifier as Function0<Unit>, onClick, onValue, onDone as Function0<Unit>, composer, h2_2.B(changedFlags or 1))
            // Kind 1 arrives only through the general constructor, so its slot types are checked
            // only by these casts.
            1 -> PaymentRoute(payload as PaymentRequestState, title as NavControllerFunctionRef, onClick, onValue, extra as Function1<Any?, Unit>, content as Function1<Any?, Unit>, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            2 -> AddPhotosScreen(title as String, payload as AddPhotosState, onClick, onValue, extra as Function1<Any?, Unit>, content as Function1<Any?, Unit>, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            3 -> CloseJobComposables.CloseJobScreenContent(payload as AnalyticsContext, title as Navigation, onClick, onValue, extra as Function1<Any?, Unit>, modifier as Function0<Unit>, onDone as Function0<Unit>, content as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            4 -> RequestQuoteReviewContent.RequestQuoteReviewScreen(payload as RequestQuoteReviewState, title as ReceiverActionFunction, extra as ReceiverActionFunction, onClick, onValue, content as Function1<Any?, Unit>, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            // Here content is cast to r0_2, not to a function type as in the other branches.
            5 -> ServiceDetailsScreen(payload as BookableServiceDetailsState, title as NavControllerFunctionRef, onClick, onValue, extra as Function1<Any?, Unit>, content as r0_2, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            // onClick comes before extra, in the order MessageContent takes them.
            6 -> ChatComposeUtils.MessageContent(payload as Message, title as User, onClick, extra as MessageAction, onValue, content as Function1<Any?, Unit>, modifier as Function1<Any?, Unit>, onDone as Function2<Any?, Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            7 -> RequestAQuoteScreen(payload as JobDescriptionState, title as SelectedCategory, extra as NavControllerFunctionRef, onClick, content as Function2<Any?, Any?, Unit>, modifier as Function3<Any?, Any?, Any?, Unit>, onValue, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            8 -> CompleteJobScreen(payload as CompleteJobState, onClick, title as Function3<Any?, Any?, Any?, Unit>, extra as Function2<Any?, Any?, Unit>, onValue, content as Function1<Any?, Unit>, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
            else -> AccountSettingsScreen(payload as AccountSettingsState, title as AccountSettingsAction, onClick, extra as NavControllerFunctionRef, content as CallbackRouter, onValue, modifier as Function1<Any?, Unit>, onDone as Function1<Any?, Unit>, composer, h2_2.B(changedFlags or 1))
        }
    }
}
