/*
 * Packs the callbacks and state a screen needs into one four-argument function object. When
 * invoked, it renders one of three composables chosen by kind. The constructor stores the
 * delegates untyped, and invoke casts each one back to the type its branch expects. A delegate
 * passed in the wrong slot therefore fails with ClassCastException only when that branch runs. p3
 * is always the Composer, p2 holds the back stack entry or the dismiss callback, and p1 is never
 * read.
 */
package app.marketing.ui

import android.content.Context
import androidx.compose.runtime.Composer
import app.http.plugins.ActionCallback
import app.ui.compose.EffectFlow
import app.compat3.ScreenCallback
import assistant.ui.ContextEffectHandler
import app.compose.util.toRoute
import app.common2.ObserveEffects
import un.BottomSheetUiState
import un.ContentUiState
import un.FailureUiState
import un.LoadingUiState
import un.ResultUiState
import un.SuccessUiState
import app.soldelin.EventCallbackLambda
import profile.account.edit.LoadingContent
import profile.account.edit.OptionsContent
import profile.account.edit.ResultContent
import app.viewmodel.dispatch.AddressRoute
import app.viewmodel.dispatch.AddressScreen
import app.solmerex.navigation.ScreenEventCallback
import app.solmerex.navigation.ScreenResultCallback
import evmedex.view.ScreenActionCallback
import app.navigation7.NavigationCallback
import app.navigation7.NavigationEventCallback
import z7.NavBackStackEntry
import androidx.compose.runtime.shouldExecute

/**
 * Composable content lambdas selected by [kind]: 0 is the marketing preferences destination,
 * 1 is the bottom sheet content, any other value is the address destination.
 */
class RouteContentLambda(
    val firstDelegate: Any,
    val secondDelegate: Any,
    thirdDelegate: Any,
    fourthDelegate: Any,
    fifthDelegate: Function<*>,
    sixthDelegate: Function<*>,
    kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * The third argument is cast to Function at construction, so any other value throws here
     * rather than later in invoke.
     */
    val thirdDelegate: Function<*> = thirdDelegate as Function<*>
    val fourthDelegate: Any = fourthDelegate
    val fifthDelegate: Function<*> = fifthDelegate
    val sixthDelegate: Function<*> = sixthDelegate
    val kind: Int = kind

    /**
     * Fills the slots in the order branch 1 reads them back: uiState, effects, onEffect, context,
     * onNavigate, then onEvent, with kind fixed at 1.
     */
    constructor(
        uiState: BottomSheetUiState,
        onEvent: Function1<*, *>,
        effects: EffectFlow,
        onEffect: Function1<*, *>,
        context: Context,
        onNavigate: Function1<*, *>
    ) : this(uiState, effects, onEffect, context, onNavigate, onEvent, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        when (this.kind) {
            0 -> {
                // Kind 0 decodes MarketingPreferencesScreenRoute from the entry's arguments to get
                // its screen configuration. It ignores p4 and passes 0 as the changed flags.
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                MarketingPreferencesScreen(
                    null,
                    backStackEntry.toRoute(MarketingPreferencesScreenRoute::class).screenConfiguration,
                    firstDelegate as NavigationCallback,
                    secondDelegate as NavigationCallback,
                    thirdDelegate as NavigationEventCallback,
                    fourthDelegate as ScreenEventCallback,
                    fifthDelegate as NavigationEventCallback,
                    sixthDelegate as (Any?) -> Unit,
                    composer,
                    0
                )
            }
            1 -> {
                val uiState = firstDelegate as BottomSheetUiState
                val onEvent = sixthDelegate as (Any?) -> Unit
                val effects = secondDelegate as EffectFlow
                val onEffect = thirdDelegate as (Any?) -> Unit
                val context = fourthDelegate as Context
                val onNavigate = fifthDelegate as (Any?) -> Unit
                val onDismissRequest = p2 as () -> Unit
                val composer = p3 as Composer
                val changed = p4 as Int

                // Bits 0x30 of the changed flags describe onDismissRequest
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
                } else {
                    changed
                }
                // With dirty 32, dirty and 0x91 is 0, which is not 144, so the first argument is
                // true. When shouldExecute returns false, the whole group is skipped in the else
                // below.
                if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
                    // LoadingUiState is compared by equality, while the other states are matched
                    // by type.
                    if (uiState == LoadingUiState) {
                        composer.startReplaceGroup(-76989132)
                        LoadingContent(composer, 0)
                        composer.endReplaceGroup()
                    } else if (uiState is ContentUiState) {
                        composer.startReplaceGroup(-76987465)
                        // The event wrapper is remembered and rebuilt only when onEvent changes or
                        // nothing is stored yet, so OptionsContent gets a stable instance across
                        // recompositions.
                        val onEventChanged = composer.changed(onEvent)
                        var eventCallback = composer.rememberedValue()
                        if (onEventChanged || eventCallback === Composer.Empty) {
                            eventCallback = EventCallbackLambda(9, onEvent)
                            composer.updateRememberedValue(eventCallback)
                        }
                        OptionsContent(
                            uiState.options,
                            uiState.selectedOptions,
                            uiState.selection,
                            uiState.isLoading,
                            onEvent,
                            eventCallback as () -> Unit,
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else if (uiState is SuccessUiState) {
                        composer.startReplaceGroup(-76974568)
                        ResultContent(uiState as ResultUiState, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        // A state outside the four handled kinds still opens and closes an empty
                        // group before throwing, so its start and end calls stay paired.
                        if (uiState !is FailureUiState) {
                            composer.startReplaceGroup(-76989499)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-76969576)
                        ResultContent(uiState as ResultUiState, onEvent, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // The effect handler is rebuilt when the context instance, onNavigate or
                    // onDismissRequest changes. A change to onDismissRequest shows as dirty and
                    // 0x70 equal to 32, as in the example above.
                    val handlerInvalid = composer.changedInstance(context) or
                        composer.changed(onNavigate) or
                        ((dirty and 0x70) == 32)
                    var effectHandler = composer.rememberedValue()
                    if (handlerInvalid || effectHandler === Composer.Empty) {
                        effectHandler = ContextEffectHandler(context, onNavigate, onDismissRequest, 2)
                        composer.updateRememberedValue(effectHandler)
                    }
                    // Effects are observed after the content in every rendered state, handled by
                    // the remembered handler.
                    ObserveEffects(effects, onEffect, effectHandler as (Any?) -> Unit, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 and 1 builds the address screen. The route is decoded
                // twice, once for address and once for imageObjects, and only bits 0x70 of changed
                // are forwarded.
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                val changed = p4 as Int
                AddressScreen(
                    null,
                    backStackEntry,
                    backStackEntry.toRoute(AddressRoute::class).address,
                    backStackEntry.toRoute(AddressRoute::class).imageObjects,
                    firstDelegate as NavigationCallback,
                    secondDelegate as NavigationCallback,
                    thirdDelegate as ActionCallback,
                    fourthDelegate as ScreenCallback,
                    fifthDelegate as ScreenActionCallback,
                    sixthDelegate as ScreenResultCallback,
                    composer,
                    changed and 0x70
                )
            }
        }
    }
}
