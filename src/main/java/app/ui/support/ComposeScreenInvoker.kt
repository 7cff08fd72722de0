/*
 * Holds up to seven arguments plus changed flags so that a composable call can be replayed later
 * with a composer. invoke casts the fields back according to kind and calls one of ten targets,
 * with bit 0x1 ORed into changed around h2_2.B. The second argument of invoke is never read. Each
 * secondary constructor lists its parameters in the exact order its kind passes them to the
 * callee. Kinds 0, 1 and 7 and the fallback use the primary constructor's order. So an invoker
 * built with arguments in the callee's order puts each one in the field its branch reads.
 */
package app.ui.support

import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import app.addtrades.AddTradesState
import app.search.ui.AddTradesScreens
import app.booking.BookTradeViewModel
import app.booking.state.PrileNoState
import prileno.PrileNoRoute
import app.booking.ui.JobBookedContent
import app.belberio.BelbeRioSummaryState
import app.belberio.ui.BelbeRioContent
import app.chat.items.MessageItems
import app.chat.message.MessageItemParams
import app.chat.state.ChatListItem
import app.solmeria.SolmeRiaState
import app.jobs.trades.TradesScreen
import navigation.BookableCategoryServicesState
import app.service.BelbeRioScreen
import app.profile.state.DetailsResult
import app.profile.ui.ConsumerProfileContent
import evmedex.view.CallbackRouter
import app.navigation7.NavControllerFunctionRef
import com.ralravan.consumer.core.model.Trade
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import o1.b_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.*

/**
 * Restarts one of several composables with the stored arguments; [kind] selects which one
 * and [changed] carries the changed flags of the original call.
 */
class ComposeScreenInvoker(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val fifth: Any?,

    val sixth: Any?,

    val seventh: Any?,

    val fourth: Any?,

    val changed: Int,

    val kind: Int

) : (Any?, Any?) -> Any? {

    // Fixes kind 3. The primary constructor takes fourth after seventh, so arguments are forwarded
    // by name, not by position. Branch 3 reads fourth as the Function3 and fifth to seventh as
    // Function1.
    constructor(
        first: BookableCategoryServicesState,
        second: NavControllerFunctionRef,
        third: CallbackRouter,
        fourth: Function3<*, *, *, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        seventh: Function1<*, *>,
        changed: Int,
    ) : this(first, second, third, fifth, sixth, seventh, fourth, changed, 3)

    // The caller chooses the kind. This shape, with a Function3 in second and Function1 in third
    // and fourth, matches how kinds 2 and 4 cast those fields. first is untyped here, so its type
    // is only checked by the branch's cast.
    constructor(
        first: Any?,
        fifth: Function1<*, *>,
        second: Function3<*, *, *, *>,
        sixth: Function1<*, *>,
        seventh: Function1<*, *>,
        third: Function1<*, *>,
        fourth: Function1<*, *>,
        changed: Int,
        kind: Int,
    ) : this(first, second, third, fifth, sixth, seventh, fourth, changed, kind)

    // Fixes kind 5: second and third hold the two Strings in the order branch 5 passes them, sixth
    // holds the Trade, and seventh and fourth hold the Function0 callbacks.
    constructor(
        first: BookTradeViewModel,
        fifth: Function1<*, *>,
        second: String,
        third: String,
        sixth: Trade,
        seventh: Function0<*>,
        fourth: Function0<*>,
        changed: Int,
    ) : this(first, second, third, fifth, sixth, seventh, fourth, changed, 5)

    // Fixes kind 8: second holds the Function0 that ConsumerProfileContent takes right after the
    // state, and fourth holds the Function2 passed ahead of the Function1 fields.
    constructor(
        first: DetailsResult,
        second: Function0<*>,
        fourth: Function2<*, *, *>,
        fifth: Function1<*, *>,
        sixth: Function1<*, *>,
        seventh: Function1<*, *>,
        third: Function1<*, *>,
        changed: Int,
    ) : this(first, second, third, fifth, sixth, seventh, fourth, changed, 8)

    /**
     * Casts the stored fields back to their concrete types and invokes the composable
     * selected by [kind] with the composer [p1].
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is cast as Composer? in every branch, so a null composer is passed through to the
        // callee rather than rejected.
        val composer = p1
        // Every branch returns, so control falls out of this when only for a kind outside 0 to 8.
        when (kind) {
            0 -> {
                val message = first as Message
                val sourceA = second as User
                val sourceB = third as MessageItemParams
                val callback0 = fifth as Function1<Any?, Unit>
                val callback1 = sixth as Function1<Any?, Unit>
                val callback2 = seventh as Function1<Any?, Unit>
                val callback3 = fourth as Function2<Any?, Any?, Unit>
                // Kinds 0, 1 and 7 pass fields in primary constructor order, so fourth always
                // comes last, just before the composer.
                NavActions.MessageRow(
                    message,
                    sourceA,
                    sourceB,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            1 -> {
                val channel = first as ChatListItem.MessageEntry
                val state = second as User
                val playlist = third as Modifier
                val initializeCallbacks = fifth as Function1<Any?, Unit>
                val callback0 = sixth as Function4<Any?, Any?, Any?, Any?, Unit>
                val callback1 = seventh as Function4<Any?, Any?, Any?, Any?, Unit>
                val callback2 = fourth as Function4<Any?, Any?, Any?, Any?, Unit>
                MessageItems.MessageItem(
                    channel,
                    state,
                    playlist,
                    initializeCallbacks,
                    callback0,
                    callback1,
                    callback2,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            2 -> {
                val initialState = first as AddTradesState
                val initialize = fifth as Function1<Any?, Unit>
                // Kinds 2 and 4 pass first, fifth, second, sixth, seventh, third, fourth, the same
                // order as the kind-taking secondary constructor's parameters.
                val callback0 = second as Function3<Any?, Any?, Int, Unit>
                val callback1 = sixth as Function1<Any?, Unit>
                val callback2 = seventh as Function1<Any?, Unit>
                val callback3 = third as Function1<Any?, Unit>
                val callback4 = fourth as Function1<Any?, Unit>
                AddTradesScreens.AddTradesContent(
                    initialState,
                    initialize,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            3 -> {
                val servicesState = first as BookableCategoryServicesState
                val navController = second as NavControllerFunctionRef
                val callbackRouter = third as CallbackRouter
                // Kind 3 passes the fields in their natural numeric order, with fourth as the
                // Function3 in fourth position.
                val callback0 = fourth as Function3<Any?, Any?, Int, Unit>
                val callback1 = fifth as Function1<Any?, Unit>
                val callback2 = sixth as Function1<Any?, Unit>
                val callback3 = seventh as Function1<Any?, Unit>
                BelbeRioScreen.ServicesContent(
                    servicesState,
                    navController,
                    callbackRouter,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            4 -> {
                val reviewState = first as PrileNoState
                val initialize = fifth as Function1<Any?, Unit>
                val callback0 = second as Function3<Any?, Any?, Int, Unit>
                val callback1 = sixth as Function1<Any?, Unit>
                val callback2 = seventh as Function1<Any?, Unit>
                val callback3 = third as Function1<Any?, Unit>
                val callback4 = fourth as Function1<Any?, Unit>
                JobBookedContent(
                    reviewState,
                    initialize,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            5 -> {
                val bookTradeViewModel = first as BookTradeViewModel
                val initialize = fifth as Function1<Any?, Unit>
                // second and third become the two String arguments in that order. sixth is cast to
                // Trade, and seventh and fourth are cast to Function0.
                val orderId = second as String
                val serviceId = third as String
                val telroTro = sixth as Trade
                val callback0 = seventh as Function0<Unit>
                val callback1 = fourth as Function0<Unit>
                PrileNoRoute(
                    bookTradeViewModel,
                    initialize,
                    orderId,
                    serviceId,
                    telroTro,
                    callback0,
                    callback1,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            6 -> {
                val composableLambda = first as b_2
                val id = fifth as Int?
                val objectId = sixth as Boolean?
                val ownerId = h2_2.B(changed)
                val totalServices = ownerId or 0x1
                composableLambda.e(
                    second,
                    third,
                    id,
                    objectId,
                    seventh,
                    fourth,
                    composer as Composer?,
                    totalServices,
                )
                return Unit
            }
            7 -> {
                val belbeRioState = first as BelbeRioSummaryState
                val navController = second as NavControllerFunctionRef
                val callbackRouter = third as CallbackRouter
                val callback0 = fifth as Function1<Any?, Unit>
                val callback1 = sixth as Function1<Any?, Unit>
                val callback2 = seventh as Function1<Any?, Unit>
                val callback3 = fourth as Function1<Any?, Unit>
                BelbeRioContent(
                    belbeRioState,
                    navController,
                    callbackRouter,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
            8 -> {
                val profileState = first as DetailsResult
                val callback0 = second as Function0<Unit>
                // Kind 8 passes fourth third and third last, matching the order of its secondary
                // constructor.
                val callback1 = fourth as Function2<Any?, Any?, Unit>
                val callback2 = fifth as Function1<Any?, Unit>
                val callback3 = sixth as Function1<Any?, Unit>
                val callback4 = seventh as Function1<Any?, Unit>
                val callback5 = third as Function1<Any?, Unit>
                ConsumerProfileContent(
                    profileState,
                    callback0,
                    callback1,
                    callback2,
                    callback3,
                    callback4,
                    callback5,
                    composer as Composer?,
                    h2_2.B(changed or 0x1),
                )
                return Unit
            }
        }
        // Fallback for any other kind. Its types, a Function0 in second and a Function3 in third,
        // fit none of the typed secondary constructors, so this path can only be reached through
        // the primary constructor.
        val solmeRiaState = first as SolmeRiaState
        val onBackClick = second as Function0<Unit>
        val callback0 = third as Function3<Any?, Any?, Int, Unit>
        val callback1 = fifth as Function1<Any?, Unit>
        val callback2 = sixth as Function1<Any?, Unit>
        val callback3 = seventh as Function1<Any?, Unit>
        val callback4 = fourth as Function1<Any?, Unit>
        TradesScreen(
            solmeRiaState,
            onBackClick,
            callback0,
            callback1,
            callback2,
            callback3,
            callback4,
            composer as Composer?,
            h2_2.B(changed or 0x1),
        )
        return Unit
    }
}
