/*
 * Builds the main activity's composable content in two stages. A mode 0 instance reads the
 * MainState from uiState and passes v0_2.a the MainActivity.isSpeakerActive result and a
 * remembered AddressBarLambda. It then provides seven composition locals, taken from the
 * activity's managers and the theme mode, around a new mode 1 instance that has the same activity,
 * uiState and enabled flag. The mode 1 instance reads MainState again and calls
 * activity.MainScreen with four remembered callbacks. Each remembered slot is read in a fixed
 * order and replaced only when its inputs change.
 */
package app.call.ui

import androidx.compose.runtime.h2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import app.effects.AddressBarLambda
import app.main.LoadedState
import app.main.LoadingState
import app.main.MainState
import com.ralravan.consumer.ui.activities.main.MainActivity
import com.ralravan.consumer.ui.activities.main.onUserInteraction
import com.ralravan.foundation.core.model.preference.ThemeMode
import ui.compose.theme.LocalAnalyticsManager
import ui.compose.theme.LocalChipTokens
import ui.compose.theme.LocalCrashManager
import ui.compose.theme.LocalDialogTokens
import ui.compose.theme.LocalIconTokens
import ui.compose.theme.LocalSliderTokens
import ui.compose.theme.LocalTabTokens
import androidx.compose.runtime.*
import androidx.compose.runtime.T

/**
 * Mode 0 provides the activity's composition locals around a mode 1 instance,
 * mode 1 renders the main screen.
 */
class MainContent private constructor(
    private val mode: Int,
    private val activity: MainActivity,
    private val uiState: State<Any?>,
    private val enabled: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * The two public constructors differ only in parameter order: uiState before enabled selects
     * mode 0, and enabled before uiState selects mode 1. Swapping the arguments therefore changes
     * which branch invoke runs.
     */
    constructor(activity: MainActivity, uiState: State<Any?>, enabled: Boolean) : this(0, activity, uiState, enabled)

    constructor(activity: MainActivity, enabled: Boolean, uiState: State<Any?>) : this(1, activity, uiState, enabled)

    /**
     * p0 must be a Composer and p1 an Int of flags, or the casts below throw ClassCastException;
     * both branches return Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        val i = p1 as Int
        val currentComposer = composer
        when (mode) {
            0 -> {
                // Composer.T gets bit 0 of i and whether the low two bits of i are other than 2:
                // for i = 2 it gets 0 and false, for i = 3 it gets 1 and true. When T returns
                // false, the body is skipped.
                if (currentComposer.T(i and 1, (i and 3) != 2)) {
                    val state = uiState as State<Any?>
                    // If uiState holds null or a value that is not a MainState, the cast fails.
                    val display = state.value as MainState
                    val localActiveElement = MainActivity.isSpeakerActive(display, currentComposer)
                    // The non-short-circuit or makes both change checks run on every pass, so the
                    // composer reads its slots in the same order each time.
                    val changed = currentComposer.changedInstance(activity) or currentComposer.changed(localActiveElement)
                    var myLocalActiveElement = currentComposer.rememberedValue()

                    // The stored AddressBarLambda is reused until activity or localActiveElement
                    // changes or the slot still holds Composer.Empty, so later calls get the same instance.
                    if (changed || myLocalActiveElement === Composer.Empty) {
                        myLocalActiveElement = AddressBarLambda(activity, localActiveElement, 5)
                        currentComposer.updateRememberedValue(myLocalActiveElement)
                    }
                    val myMyLocalActiveElement = myLocalActiveElement as Function1<Any?, Any?>

                    v0_2.a(localActiveElement, myMyLocalActiveElement, currentComposer)

                    val myActivity = activity

                    // Each line pairs one composition local with one activity field; their order
                    // here fixes their order in kProvidedValueArr.
                    val dialogTokens = LocalDialogTokens.local.c(myActivity.configProvider)
                    val analytics = LocalAnalyticsManager.local.provides(myActivity.analyticsManager)
                    val crashes = LocalCrashManager.local.c(myActivity.crashManager)
                    val interactionStyle = LocalChipTokens.local.provides(myActivity.snackbarManager)
                    val separatorColor = LocalTabTokens.local.c(myActivity.errorModalManager)
                    val sharedResources = LocalSliderTokens.local.c(myActivity.deeplinkGenerator)

                    val state2 = (uiState as State<Any?>).value as MainState

                    // LoadingState falls back to ThemeMode.default and LoadedState supplies its
                    // own themeMode; any other ui type throws NoWhenBranchMatchedException.
                    val fontScale = LocalIconTokens.local.provides(
                        when (val ui = state2.ui) {
                            is LoadingState -> ThemeMode.default
                            is LoadedState -> ui.themeMode
                            else -> throw NoWhenBranchMatchedException()
                        }
                    )

                    val kProvidedValueArr = arrayOf(
                        dialogTokens,
                        analytics,
                        crashes,
                        interactionStyle,
                        separatorColor,
                        sharedResources,
                        fontScale
                    )

                    // The content is a new MainContent built with enabled before uiState, so it
                    // runs the MainScreen branch. It is wrapped by o1.c_2.d under key 931999152
                    // and passed to h2_2.b with the seven provided values.
                    h2_2.b(
                        kProvidedValueArr,
                        o1.c_2.d(931999152, MainContent(myActivity, enabled, uiState), currentComposer),
                        currentComposer,
                        56
                    )
                } else {
                    // When T returns false, nothing in this branch is evaluated, including the
                    // uiState reads and the remembered AddressBarLambda.
                    currentComposer.skipToGroupEnd()
                }
            }
            else -> {
                // The same T check on i guards the MainScreen branch.
                if (currentComposer.T(i and 1, (i and 3) != 2)) {
                    val display = (uiState as State<Any?>).value as MainState
                    val activityChanged = currentComposer.changedInstance(activity)
                    // The tryInAppReview reference is replaced only when activity changes or the
                    // slot holds Composer.Empty; otherwise the earlier reference is passed on.
                    var onReview = currentComposer.rememberedValue()
                    if (activityChanged || onReview === Composer.Empty) {
                        onReview = activity::tryInAppReview
                        currentComposer.updateRememberedValue(onReview)
                    }
                    // The remembered slot holds a bound reference to activity.tryInAppReview,
                    // which is used as a no-argument callback.
                    val myOnReview = onReview as Function0<Any?>

                    // activity.viewModel is read once for each of the three callbacks below. Each
                    // callback gets its own remembered slot, keyed on changedInstance of that view
                    // model, so a new view model instance rebinds all three.
                    val interactionViewModel = activity.viewModel
                    val interactionChanged = currentComposer.changedInstance(interactionViewModel)
                    var onUserInteraction = currentComposer.rememberedValue()
                    if (interactionChanged || onUserInteraction === Composer.Empty) {
                        onUserInteraction = interactionViewModel::onUserInteraction
                        currentComposer.updateRememberedValue(onUserInteraction)
                    }
                    val myOnUserInteraction = onUserInteraction as Function1<Any?, Any?>

                    val messageViewModel = activity.viewModel
                    val messageChanged = currentComposer.changedInstance(messageViewModel)
                    var onMessageConsumed = currentComposer.rememberedValue()
                    if (messageChanged || onMessageConsumed === Composer.Empty) {
                        onMessageConsumed = messageViewModel::onMessageConsumed
                        currentComposer.updateRememberedValue(onMessageConsumed)
                    }
                    val myOnMessageConsumed = onMessageConsumed as Function1<Any?, Any?>

                    val navigationViewModel = activity.viewModel
                    val navigationChanged = currentComposer.changedInstance(navigationViewModel)
                    var onNavigationConsumed = currentComposer.rememberedValue()
                    if (navigationChanged || onNavigationConsumed === Composer.Empty) {
                        onNavigationConsumed = navigationViewModel::onNavigationConsumed
                        currentComposer.updateRememberedValue(onNavigationConsumed)
                    }
                    val myOnNavigationConsumed = onNavigationConsumed as Function1<Any?, Any?>

                    // MainScreen receives the state, the enabled flag and the four callbacks in
                    // this order, followed by the composer and 0.
                    activity.MainScreen(
                        display,
                        enabled,
                        myOnReview,
                        myOnUserInteraction,
                        myOnMessageConsumed,
                        myOnNavigationConsumed,
                        currentComposer,
                        0
                    )
                } else {
                    currentComposer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
