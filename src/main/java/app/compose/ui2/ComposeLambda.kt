/*
 * Holds three arguments, a flags int and a case number, and when invoked with a Composer it casts
 * the arguments back to their types and calls the composable that the case number picks. The
 * constructors fix the case number for some callers and decide which slot each argument lands in,
 * so the casts in invoke rely on that slot layout. Most cases pass the stored flags, with the
 * lowest bit set, through updateChangedFlags. Cases 8, 11 and 27 use the stored int in other ways.
 */
package app.compose.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.cards.CardModel
import app.compose.block.ComposableBlock
import app.compose.cards.CardLayouts
import app.compose.cards.CardLists
import app.compose.common.CommonContent
import app.compose.common.CommonForms
import app.compose.common.CommonLists
import app.compose.common.CommonRows
import app.compose.common.CommonSections
import app.compose.keyed.KeyedStateHost
import app.compose.list.ListSections
import app.compose.panel.Panels
import app.compose.panel.colors.PanelColors
import app.compose.panel.style.PanelStyle
import app.compose.scope.ItemScope
import app.compose.section.SectionState
import app.compose.state.StateProvider
import app.detail.DetailModel
import app.detail.ui.DetailScreens
import app.detail.value.DetailValue
import app.form.FieldState
import app.form.FormDefinition
import app.form.ui.FormSections
import app.image.ImageModel
import app.item.ItemModel
import app.item.ui.ItemScreens
import app.lifecycle.LifecycleEffectScope
import app.lifecycle.LifecycleEffects
import app.list.ListConfig
import app.navigation.RouteHost
import app.preferences.PreferencesState
import app.preferences.ui.PreferencesScreens
import app.quote.QuoteState
import app.quote.ui.QuoteScreens
import app.screen.ScreenContent
import app.screen.ScreenHost
import app.search.SearchModel
import app.search.filter.SearchFilter
import app.search.ui.SearchScreens
import app.selection.SelectionState
import app.status.StatusModel
import app.summary.SummaryModel
import app.summary.ui.SummaryScreens
import app.withdraw.WithdrawRequestState
import app.withdraw.ui.WithdrawRequestScreens
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.profile.state.ScreenModel

/**
 * Recomposition callback that calls a composable again with its captured arguments;
 * [caseIndex] selects which composable is called.
 */
internal class ComposeLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changedFlags: Int,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the route host first, the navigation callback second and the content block third, and
     * fixes the case at 27. The leading Int becomes the stored flags, which case 27 hands to
     * ScreenHost.host as its first argument.
     */
    constructor(
        changedFlags: Int,
        routeHost: RouteHost,
        onNavigate: Function1<*, *>,
        content: ComposableBlock,
        unused: Int,
    ) : this(routeHost, onNavigate, content, changedFlags, 27)

    // The modifier is kept as the second argument, the other value as the third.
    constructor(
        first: Any?,
        third: Any?,
        modifier: Modifier,
        changedFlags: Int,
        caseIndex: Int,
    ) : this(first, modifier, third, changedFlags, caseIndex)

    /**
     * Routes to case 8 with the list first, the modifier second and the item content third. The
     * final Int becomes the stored flags, which case 8 passes as the callee's last argument.
     */
    constructor(
        list: List<*>,
        modifier: Modifier,
        itemContent: Function4<*, *, *, *, *>,
        unused: Int,
        changedFlags: Int,
    ) : this(list, modifier, itemContent, changedFlags, 8)

    /**
     * Stores the state first and the modifier second, the reverse of the callee's order, so case
     * 13 swaps them back when it calls PreferencesScreens.content.
     */
    constructor(
        modifier: Modifier,
        state: PreferencesState,
        onEvent: Function1<*, *>,
        changedFlags: Int,
    ) : this(state, modifier, onEvent, changedFlags, 13)

    /**
     * Keeps model, back callback and event callback in call order and routes to case 23.
     */
    constructor(
        model: ScreenModel,
        onBack: Function0<*>,
        onEvent: Function1<*, *>,
        changedFlags: Int,
    ) : this(model, onBack, onEvent, changedFlags, 23)

    /**
     * p1 must be the Composer and p2 is not read. The casts are unchecked, so if a case number is
     * paired with arguments of other types, the call fails with a ClassCastException only when it
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch ORs 1 into the stored mask, which sets its lowest bit, before
        // updateChangedFlags adjusts the mask for the repeated call.
        when (caseIndex) {
            // Image model, modifier and content scale are passed in stored order.
            0 -> {
                ImageContent.render(
                    first as ImageModel,
                    second as Modifier,
                    third as ContentScale,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Calls the scoped lifecycle effect with the owner, the effect scope and the effect
            // callback.
            1 -> {
                LifecycleEffects.scopedEffect(
                    first as LifecycleOwner,
                    second as LifecycleEffectScope,
                    third as Function1<Any?, Any?>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Here the lifecycle event comes first and the owner second, the reverse of case 1.
            2 -> {
                LifecycleEffects.eventEffect(
                    first as Lifecycle.Event,
                    second as LifecycleOwner,
                    third as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // A label string, the selection state and a change callback, in stored order.
            3 -> {
                CommonContent.selectionField(
                    first as String,
                    second as SelectionState,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The callback and the modifier trade places. The modifier constructor put the
            // modifier in the second slot, while statusSection takes it last.
            4 -> {
                CommonSections.statusSection(
                    first as StatusModel,
                    third as Function0<Unit>,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The second and third slots both hold DetailValue, so swapping them at construction
            // would compile and run but would render the values reversed.
            5 -> {
                DetailScreens.header(
                    first as DetailModel,
                    second as DetailValue,
                    third as DetailValue,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The first argument must be an ArrayList and not just any List, or the cast fails.
            6 -> {
                CommonLists.itemList(
                    first as ArrayList<*>,
                    second as ListConfig,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The host is the receiver here, and the second slot must hold an Array<Any?>.
            7 -> {
                (first as KeyedStateHost).provide(
                    second as Array<Any?>,
                    third as Function1<Any?, Any?>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Unlike the other cases, the changed mask is just updateChangedFlags(1), so the
            // stored int is not merged into it.
            8 -> {
                // Here the stored flags are the defaults mask of the call.
                ListSections.itemsSection(
                    first as List<*>,
                    second as Modifier,
                    third as Function4<Any?, Any?, Any?, Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(1),
                    changedFlags,
                )
            }

            // Model, a String and a click callback, in stored order.
            9 -> {
                SummaryScreens.summaryRow(
                    first as SummaryModel,
                    second as String,
                    third as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The first and third slots are both Message, so their order is set only by the
            // caller.
            10 -> {
                CommonContent.messageRow(
                    first as Message,
                    second as User,
                    third as Message,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Calls the stored block with the second and third values uncast, as its own two
            // arguments. The lowest bit is ORed in after updateChangedFlags, not before as in the
            // other cases.
            11 -> {
                (first as ComposableBlock).invoke(
                    second,
                    third,
                    p1 as Composer,
                    updateChangedFlags(changedFlags) or 1,
                )
            }

            // Quote state, a String and an event callback, in stored order.
            12 -> {
                QuoteScreens.content(
                    first as QuoteState,
                    second as String,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Swaps the first two slots back into the order the callee takes, modifier before
            // state, undoing the constructor's layout.
            13 -> {
                PreferencesScreens.content(
                    second as Modifier,
                    first as PreferencesState,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Withdraw request details and their state, followed by an event callback.
            14 -> {
                WithdrawRequestScreens.content(
                    first as WithdrawRequestDetails,
                    second as WithdrawRequestState,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The provider is the receiver. Its value is passed uncast, so any object, including
            // null, reaches provide.
            15 -> {
                (first as StateProvider).provide(
                    second,
                    third as ComposableBlock,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Both callbacks are Function0, so their order depends only on the caller.
            16 -> {
                CommonForms.stateSection(
                    first as SectionState,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // All three slots are Function0<Unit> callbacks and nothing checks their order.
            17 -> {
                CommonSections.actionSection(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Panel style, colors and a callback, in stored order.
            18 -> {
                Panels.panel(
                    first as PanelStyle,
                    second as PanelColors,
                    third as Function0<Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // A String, the field state and a change callback.
            19 -> {
                CommonForms.textField(
                    first as String,
                    second as FieldState,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The second slot may be any Map, and its key and value types are not checked.
            20 -> {
                FormSections.answersSection(
                    first as FormDefinition,
                    second as Map<*, *>,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Like case 19, but with a list of options in place of the String.
            21 -> {
                CommonForms.optionsField(
                    first as List<*>,
                    second as FieldState,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The item scope comes first. The command and the modifier are reordered so the
            // modifier goes last.
            22 -> {
                CommonRows.commandRow(
                    first as ItemScope,
                    third as Command,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Matches the layout of the ScreenModel constructor: model, back callback, event
            // callback.
            23 -> {
                ScreenContent.content(
                    first as ScreenModel,
                    second as Function0<Unit>,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // Item model, a String and an event callback.
            24 -> {
                ItemScreens.content(
                    first as ItemModel,
                    second as String,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The search model with a SearchFilter, in contrast to case 26, which takes a query
            // String.
            25 -> {
                SearchScreens.filterContent(
                    first as SearchModel,
                    second as SearchFilter,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The same model type as case 25, with a String in the second slot.
            26 -> {
                SearchScreens.queryContent(
                    first as SearchModel,
                    second as String,
                    third as Function1<Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            // The stored int is passed as a plain argument, and the changed mask comes from a
            // fixed constant instead of the stored flags.
            27 -> {
                ScreenHost.host(
                    changedFlags,
                    first as RouteHost,
                    second as Function1<Any?, Unit>,
                    third as ComposableBlock,
                    p1 as Composer,
                    updateChangedFlags(3457),
                )
            }

            // Like case 22, the modifier moves from the second slot to the last argument.
            28 -> {
                CardLists.list(
                    first as List<*>,
                    third as Function1<Any?, Unit>,
                    second as Modifier,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }

            else -> {
                // Any case number outside 0 to 28, including a negative one, lands here and
                // renders a card.
                CardLayouts.card(
                    first as CardModel,
                    second as Modifier,
                    third as Function2<Any?, Any?, Unit>,
                    p1 as Composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
        // Returns Unit whichever composable ran.
        return Unit
    }
}
