/*
 * Routes one four-argument function object to one of twenty-one composable bodies, chosen by the
 * kind number fixed at construction. Each body casts the three captured values and the four call
 * arguments to the types it expects. It then draws a navigation destination, a content switch
 * driven by UI state, a bottom sheet body, a lazy list item or a message input row. Most bodies
 * keep their callbacks in the composer's remembered slots and rebuild one only when a key it
 * depends on changes or the slot holds Composer.Empty. These slots are read by position, so every
 * body must make its changed and rememberedValue calls in the same order on every recomposition.
 */
package categories

import actions.NavigationAction
import addtrades.AddTradesRoute
import androidx.compose.foundation.lazy.LazyItemScope
import app.addtrades.view.AddTradesScreen
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.text.selection.w1_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.v3_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v0_2
import androidx.compose.ui.node.j_2
import animation.AnimatedContentScope
import assistant.ui.ComposeLambda
import assistant.FeedbackSheetContent
import backstack.NavBackStackEntry
import booking.BookingResultCallback
import booking.BookingScreen
import app.chat.persistence.SwitchingLambda
import chat.ChatController
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.AddTradesParams
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.trade.TradeItem
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction
import com.ralravan.foundation.core.model.error.SimpleError
import composeutil.LoadingContent
import composeutil.MessageInput
import composeutil.materializeModifier
import composerui.ComposerSingletons
import composerui.ComposerStateCallback
import contentui.FailedContent
import contentui.LoadedContent
import designsystem.ActionButton
import designsystem.EmptyStateView
import designsystem.ErrorSheetContent
import designsystem.LoadingIndicator
import designsystem.toRoute
import dimens.screenHorizontalPadding
import app.soldelin.EventDispatchAction
import dispute.DisputePromptContent
import dispute.DisputePromptErrorContent
import app.mirotra.DisputePromptLoaded
import app.mirotra.DisputePromptLoading
import dispute.DisputePromptLoadingContent
import app.mirotra.DisputePromptLoadingError
import app.mirotra.DisputePromptState
import help.HelpActions
import helpcentre.HelpCentreScreen
import input.InputCallback
import jobdetails.JobRoute
import jobdetails.JobScreen
import jobgroups.SupportedJobGroupsScreen
import jobs.JobsEmpty
import app.auth.JobsResult
import jobs.JobsUiState
import jobslist.LazyItemsContent
import jobslist.RetryCallback
import kotlin.jvm.internal.Ref
import layout.Arrangement
import layout.ColumnScope
import layout.RowScope
import layout.columnMeasurePolicy
import lazylist.LazyListState
import listing.ContentState
import lists.LazyColumn
import messagecomposer.MessageComposerState
import messaging.MessagingLambda
import myjobs.JobsErrorContent
import myjobs.JobsList
import outlines.updateCompositeKeyHash
import providers.DraftProvider
import providers.ProviderContent
import providers.ProviderUiState
import providerui.ProviderScreenContent
import quotes.QuotesArgs
import quotes.QuotesFailed
import quotes.QuotesLoaded
import quotes.QuotesLoading
import quotes.QuotesUiState
import quoteui.QuotesContent
import quoteui.QuotesErrorContent
import app.common.EmptyState
import app.common.ErrorState
import app.common.LoadedState
import app.common.LoadingState
import app.common.UiState
import routing.Navigator
import routing.PopNavigator
import routing.ResultNavigator
import routing.RootNavigator
import routing.ScreenNavigator
import app.attachments3.ComposeScreens
import search.SearchSheet
import search.SearchSheetState
import searchsheet.SearchSheetDefaults
import searchsheet.SearchSheetEffect
import shared.CapturingCallback
import sheetactions.SheetEventCallback
import supportedtrades.SupportedTradesScreen
import tradecards.TradeCard
import tradecards.TradeCardPlaceholder
import tradegroups.CompletedTradesScreen
import tradegroups.TradeGroupsRoute
import tradelist.TradeCallback
import solmerex.TradeInfoSheet
import app.profile.state.Alignments
import app.profile.state.Modifier
import videos.VideoArgs
import videos.VideoUi
import videos.VideosLoaded
import videos.VideosLoading
import videos.VideosUiState
import videoui.VideoErrorContent
import videoui.VideosContent
import videoui.VideosLoadingContent
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r
import androidx.compose.material3.a

/**
 * Holds several composable lambda bodies in one class; [kind] selects the one that runs.
 */
class SwitchLambda(
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Any kind outside 0 to 19, negative values included, goes to invoke20. The kind, the captures
     * and the arguments must agree, because each body casts them with as; a mismatch ends in a
     * ClassCastException at the first failing cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            0 -> invoke0(p1, p2, p3, p4)
            1 -> invoke1(p1, p2, p3, p4)
            2 -> invoke2(p1, p2, p3, p4)
            3 -> invoke3(p1, p2, p3, p4)
            4 -> invoke4(p1, p2, p3, p4)
            5 -> invoke5(p1, p2, p3, p4)
            6 -> invoke6(p1, p2, p3, p4)
            7 -> invoke7(p1, p2, p3, p4)
            8 -> invoke8(p1, p2, p3, p4)
            9 -> invoke9(p1, p2, p3, p4)
            10 -> invoke10(p1, p2, p3, p4)
            11 -> invoke11(p1, p2, p3, p4)
            12 -> invoke12(p1, p2, p3, p4)
            13 -> invoke13(p1, p2, p3, p4)
            14 -> invoke14(p1, p2, p3, p4)
            15 -> invoke15(p1, p2, p3, p4)
            16 -> invoke16(p1, p2, p3, p4)
            17 -> invoke17(p1, p2, p3, p4)
            18 -> invoke18(p1, p2, p3, p4)
            19 -> invoke19(p1, p2, p3, p4)
            else -> invoke20(p1, p2, p3, p4)
        }
    }

    /**
     * Category destination: p1 and p4 are unused, p2 supplies the CategoryRoute, and the two
     * navigation actions go to CategorySelectionScreen unchanged.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke0(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val navigator = capture1 as Navigator
        val navigateToQuoteValidation = capture2 as NavigationAction
        val navigateToSupportedTrades = capture3 as NavigationAction
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // Each of the three fields comes from its own toRoute call on the same entry. Only jobId
        // becomes a remember key; selectedCategory and isEditing are passed straight to the
        // screen.
        val jobId = (toRoute(backStackEntry, CategoryRoute::class) as CategoryRoute).jobId
        val selectedCategory = (toRoute(backStackEntry, CategoryRoute::class) as CategoryRoute).selectedCategory
        val isEditing = (toRoute(backStackEntry, CategoryRoute::class) as CategoryRoute).isEditing
        val composerImpl = composer
        // Kotlin's or on Booleans does not short-circuit, so both changed calls run on every pass
        // and the slot positions stay fixed. A change to selectedCategory or isEditing alone
        // reuses the old callback.
        val invalid = composerImpl.changed(navigator) or composerImpl.changed(jobId)
        val cached = composerImpl.rememberedValue()
        // A new callback is built when a key changed or when O() returns the Composer.Empty marker.
        // Otherwise the cached object is reused.
        if (invalid || cached === Composer.Empty) {
            // The new callback captures navigator and jobId and is stored before the screen call,
            // so the next recomposition reads it back from the same slot.
            val onCategorySelected = CapturingCallback(6, navigator, jobId)
            composerImpl.updateRememberedValue(onCategorySelected)
            CategorySelectionScreen(null, selectedCategory, isEditing, onCategorySelected as Function1<SelectedCategory, Unit>, navigateToQuoteValidation, navigateToSupportedTrades, composerImpl, 0)
        } else {
            CategorySelectionScreen(null, selectedCategory, isEditing, cached as Function1<SelectedCategory, Unit>, navigateToQuoteValidation, navigateToSupportedTrades, composerImpl, 0)
        }
    }

    /**
     * Supported trades destination: passes its captures straight through with flags 0 and keeps no
     * remembered values.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke1(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val rootNavigator = capture1 as RootNavigator
        val scrollState = capture2 as androidx.compose.foundation.r0_2
        val navigator = capture3 as Navigator
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        SupportedTradesScreen(null, rootNavigator, scrollState, navigator, composer, 0)
    }

    /**
     * Supported job groups destination: passes its captures straight through, like invoke1, with
     * no remembered values.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke5(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val rootNavigator = capture1 as RootNavigator
        val helpActions = capture2 as HelpActions
        val navigator = capture3 as Navigator
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        SupportedJobGroupsScreen(null, rootNavigator, helpActions, navigator, composer, 0)
    }

    /**
     * Job details destination: scrollState and jobId are the keys of the remembered callback, and
     * the two content lambdas reach JobScreen as given.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke7(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val scrollState = capture1 as androidx.compose.foundation.r0_2
        val headerContent = capture2 as Function2<Any?, Any?, Unit>
        val subheaderContent = capture3 as Function1<Any?, Unit>
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // jobId is read from the entry's JobRoute on every call. Opening a different job therefore
        // changes a key and rebuilds the callback.
        val jobId = (toRoute(backStackEntry, JobRoute::class) as JobRoute).jobId
        val composerImpl = composer
        val invalid = composerImpl.changed(scrollState) or composerImpl.changed(jobId)
        val cached = composerImpl.rememberedValue()
        if (invalid || cached === Composer.Empty) {
            val onClose = SwitchingLambda(1, scrollState, jobId)
            composerImpl.updateRememberedValue(onClose)
            JobScreen(null, onClose as Function1<String, Unit>, headerContent, subheaderContent, composerImpl, 0)
        } else {
            JobScreen(null, cached as Function1<String, Unit>, headerContent, subheaderContent, composerImpl, 0)
        }
    }

    /**
     * Booking destination: the remembered continue callback depends only on resultNavigator, while
     * rootNavigator and onAppointmentsClick are passed straight through.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke13(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val rootNavigator = capture1 as RootNavigator
        val onAppointmentsClick = capture2 as Function1<Any?, Unit>
        val resultNavigator = capture3 as ResultNavigator
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        val composerImpl = composer
        val invalid = composerImpl.changed(resultNavigator)
        val cached = composerImpl.rememberedValue()
        // The test is inverted compared with the other bodies: the cached callback is reused only
        // when resultNavigator is unchanged and O() is not Composer.Empty. Any other case builds and stores
        // a new BookingResultCallback.
        if (!invalid && cached !== Composer.Empty) {
            // changedFlags and 0x70 keeps only the bits of p2, the back stack entry, which is also
            // BookingScreen's second argument. For example, 0x35 becomes 0x30.
            BookingScreen(null, backStackEntry, rootNavigator, onAppointmentsClick, cached as Function3<Any?, Any?, Any?, Unit>, composerImpl, changedFlags and 0x70)
        } else {
            // The callback is built from resultNavigator and stored so the next pass can reuse it
            // in the branch above.
            val onContinuePressed = BookingResultCallback(resultNavigator, 0)
            composerImpl.updateRememberedValue(onContinuePressed)
            BookingScreen(null, backStackEntry, rootNavigator, onAppointmentsClick, onContinuePressed as Function3<Any?, Any?, Any?, Unit>, composerImpl, changedFlags and 0x70)
        }
    }

    /**
     * Add trades destination: the screen gets navigator and navigateToOuterBack unchanged, plus a
     * remembered inner back callback.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke17(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val navigator = capture1 as Navigator
        val innerNavigator = capture2 as Navigator
        val navigateToOuterBack = capture3 as Function1<Int, Unit>
        val scope = p1 as AnimatedContentScope
        val backStackEntry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // Only params is read from the route, and jobRequest is taken from it for the screen.
        // params is compared with changedInstance, which tests identity, so an equal but new
        // params object still rebuilds the callback.
        val params: AddTradesParams = (toRoute(backStackEntry, AddTradesRoute::class) as AddTradesRoute).params
        val jobRequest: JobRequest = params.jobRequest
        val composerImpl = composer
        val invalid = composerImpl.changed(innerNavigator) or composerImpl.changedInstance(params)
        val cached = composerImpl.rememberedValue()
        if (invalid || cached === Composer.Empty) {
            // The new callback captures innerNavigator and params. navigateToOuterBack is not
            // remembered here because it arrives already built.
            val navigateToInnerBack = ComposeLambda(18, innerNavigator, params)
            composerImpl.updateRememberedValue(navigateToInnerBack)
            AddTradesScreen(null, jobRequest, navigator, navigateToInnerBack as Function2<JobRequest, Int, Unit>, navigateToOuterBack, composerImpl, 0)
        } else {
            AddTradesScreen(null, jobRequest, navigator, cached as Function2<JobRequest, Int, Unit>, navigateToOuterBack, composerImpl, 0)
        }
    }

    /**
     * Videos content switch: p2 is the videos UI state, not a back stack entry. The title comes
     * from the captured videoArgs in both the loading and the loaded view.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke18(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val videoArgs = capture1 as VideoArgs
        val onVideoClick = capture2 as Function1<Any?, Unit>
        val rootNavigator = capture3 as RootNavigator
        val scope = p1 as AnimatedContentScope
        val ui = p2 as VideosUiState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when {
            // VideosLoading is matched by equality and the other states by type. Each branch opens
            // a replace group with its own key, so moving between states drops the previous
            // branch's slots instead of reusing them.
            ui == VideosLoading -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2113903582)
                VideosLoadingContent(videoArgs.title, composerImpl, 0)
                composerImpl.r(false)
            }
            ui is VideosLoaded -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2113901345)
                VideosContent(videoArgs.title, ui.videos, onVideoClick, rootNavigator, composerImpl, 0)
                composerImpl.r(false)
            }
            ui is VideoUi -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2113892172)
                // (changedFlags shr 3) and 0xe moves the bits of p2, the ui state, into the slot
                // of VideoErrorContent's first parameter. For example, 0x30 becomes 6.
                VideoErrorContent(ui, onVideoClick, composerImpl, (changedFlags shr 3) and 0xe)
                composerImpl.r(false)
            }
            else -> {
                // A state that matches no branch opens and closes a group of its own and then
                // throws NoWhenBranchMatchedException. A new VideosUiState subtype must therefore
                // get a branch here.
                val composerImpl = composer
                composerImpl.startReplaceGroup(-2113904430)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Paged jobs refresh switch: p2 is the refresh UI state of the captured paging items, and
     * onEvent and listState feed the empty and loaded views.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke3(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val listState = capture2 as LazyListState
        val items = capture3 as androidx.paging.compose.LazyPagingItems<*>
        val scope = p1 as AnimatedContentScope
        val refreshState = p2 as UiState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when {
            // LoadingState, EmptyState and LoadedState are compared by equality, and ErrorState by
            // type.
            refreshState == LoadingState -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-282069764)
                LoadingIndicator(null, null, null, false, null, composerImpl, 3072, 23)
                composerImpl.r(false)
            }
            refreshState is ErrorState -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-281919848)
                // The error branch lays out a full-width column inline. It builds the measure
                // policy, reads the composition locals and materializes the modifier before
                // opening the node, then writes those values onto it.
                val modifier = o_2.d(Modifier.Companion, 1.0f)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignments.columnAlignment, composerImpl, 6)
                val compositeKeyHash = java.lang.Long.hashCode(composerImpl.U)
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = materializeModifier(composerImpl, modifier)
                val nodeFactory = j_2.b_6
                // When the composer has no applier, h2_2.m() is called and a NullPointerException
                // follows. The node steps below therefore run only when an applier is present.
                if (composerImpl.applier == null) {
                    h2_2.m()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is used again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                h2_2.x(composerImpl, j_2.f, measurePolicy)
                h2_2.x(composerImpl, j_2.e_4, localMap)
                val setCompositeKeyHash = j_2.g
                // The composite key hash is written when inserting or when the remembered value
                // differs from the current hash. On an unchanged recomposition this step is
                // skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                h2_2.x(composerImpl, j_2.d_4, materialized)
                val error = refreshState.error
                // The retry callback is keyed on the identity of items. A new LazyPagingItems
                // object therefore gets a retry callback bound to it.
                val invalid = composerImpl.changedInstance(items)
                var onRetry = composerImpl.rememberedValue()
                if (invalid || onRetry === Composer.Empty) {
                    onRetry = RetryCallback(items, 0)
                    composerImpl.updateRememberedValue(onRetry)
                }
                JobsErrorContent(null, error, true, onRetry as Function0<Unit>, composerImpl, 384, 1)
                // r(true) and then r(false) follow the node and the group opened above, in reverse
                // order of opening.
                composerImpl.r(true)
                composerImpl.r(false)
            }
            refreshState == EmptyState -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-281375612)
                val horizontalPadding = screenHorizontalPadding(composerImpl)
                val modifier = c_2.q(c_2.p(Modifier.Companion, horizontalPadding, 16f), 8f, 0.0f, 2)
                // The button callback is rebuilt only when onEvent changes by equality, while
                // items elsewhere in this body is compared by identity.
                val invalid = composerImpl.changed(onEvent)
                var onClick = composerImpl.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = v3_2(7, onEvent)
                    composerImpl.updateRememberedValue(onClick)
                }
                ActionButton(0, composerImpl, onClick as Function0<Unit>, modifier)
                composerImpl.r(false)
            }
            refreshState == LoadedState -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-280676376)
                val modifier = o_2.e(Modifier.Companion, 1.0f)
                val contentPadding = c_2.b(screenHorizontalPadding(composerImpl), 16f)
                val arrangement = Arrangement.spacedBy(12f)
                // The lazy content is rebuilt when the items object is replaced or onEvent
                // changes. Both checks always run because or does not short-circuit.
                val invalid = composerImpl.changedInstance(items) or composerImpl.changed(onEvent)
                var content = composerImpl.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    content = LazyItemsContent(items, onEvent, 0)
                    composerImpl.updateRememberedValue(content)
                }
                // listState comes from the captures, not from a remembered slot in this branch.
                // Its scroll position is held by the same object each time the Loaded branch is
                // entered again.
                LazyColumn(modifier, listState, contentPadding, false, arrangement, null, null, false, null, content as Function1<Any?, Unit>, composerImpl, 24582, 488)
                composerImpl.r(false)
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1394570828)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Feedback sheet body: p1, the sheet's ColumnScope, and p2, a dismiss callback, are unused.
     * The three captures go straight to FeedbackSheetContent.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke14(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val messageId = capture1 as String
        val sentiment = capture2 as AssistantInteraction.Analytics.Feedback.Sentiment
        val onSubmit = capture3 as Function2<Any?, Any?, Unit>
        val sheetScope = p1 as ColumnScope
        val onDismiss = p2 as Function0<Unit>
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // shouldExecute is false only when bit 0x80 is set and bit 1 is clear. For example, flags
        // 0x80 give false, while 0x81 or 0 give true. When T returns false, skipToGroupEnd is
        // called instead of drawing.
        val shouldExecute = (changedFlags and 0x81) != 128
        val composerImpl = composer
        if (composerImpl.T(changedFlags and 1, shouldExecute)) {
            FeedbackSheetContent(messageId, sentiment, onSubmit, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Help centre destination: passes two nulls and its captures straight through, with no
     * remembered values.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke19(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val helpActions = capture2 as HelpActions
        val rootNavigator = capture3 as RootNavigator
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        HelpCentreScreen(null, null, onEvent, helpActions, rootNavigator, composer, 0)
    }

    /**
     * Jobs list switch: this body writes to jobsListState, setting it to null for the empty state
     * and to the collected paging items for a result, each time that branch composes.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke4(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val listState = capture2 as LazyListState
        val jobsListState = capture3 as MutableState
        val scope = p1 as AnimatedContentScope
        val ui = p2 as JobsUiState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        if (ui == JobsEmpty) {
            val composerImpl = composer
            composerImpl.startReplaceGroup(90956116)
            jobsListState.setValue(null)
            val fillModifier = o_2.e(Modifier.Companion, 1.0f)
            val horizontalPadding = screenHorizontalPadding(composerImpl)
            val modifier = y1_2.b(c_2.p(fillModifier, horizontalPadding, 16f), y1_2.a(composerImpl), true)
            // Both callbacks are keyed on onEvent but live in separate slots read in this order.
            // Swapping the two blocks would give each button the other's cached callback until
            // onEvent changes.
            val firstInvalid = composerImpl.changed(onEvent)
            var onClick = composerImpl.rememberedValue()
            if (firstInvalid || onClick === Composer.Empty) {
                onClick = v3_2(12, onEvent)
                composerImpl.updateRememberedValue(onClick)
            }
            val secondInvalid = composerImpl.changed(onEvent)
            var onSecondaryClick = composerImpl.rememberedValue()
            if (secondInvalid || onSecondaryClick === Composer.Empty) {
                onSecondaryClick = v3_2(6, onEvent)
                composerImpl.updateRememberedValue(onSecondaryClick)
            }
            EmptyStateView(R.drawable.ic_my_jobs_none, onClick as Function0<Unit>, onSecondaryClick as Function0<Unit>, modifier, composerImpl, 0)
            composerImpl.r(false)
        } else {
            // A value that is neither JobsEmpty nor a JobsResult opens and closes a group and then
            // throws NoWhenBranchMatchedException.
            if (ui !is JobsResult) {
                val composerImpl = composer
                composerImpl.startReplaceGroup(1942595826)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
            val composerImpl = composer
            composerImpl.startReplaceGroup(91731302)
            val result = ui
            // The paging flow result.jobs is turned into lazy items by
            // androidx.paging.compose.e_2.a with this composer. The items are published through
            // jobsListState before JobsList draws them, so both use the same object.
            val lazyJobItems = androidx.paging.compose.e_2.a(result.jobs, composerImpl)
            jobsListState.setValue(lazyJobItems)
            JobsList(lazyJobItems, result.legalText, listState, onEvent, composerImpl, 8)
            composerImpl.r(false)
        }
    }

    /**
     * Trade info sheet body: it uses the same gate as invoke14, and the captured trade and two
     * actions go straight to TradeInfoSheet.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke12(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val trade = capture1 as Trade
        val toggleExpand = capture2 as Function0<Unit>
        val goToWebsite = capture3 as Function0<Unit>
        val sheetScope = p1 as ColumnScope
        val onDismiss = p2 as Function0<Unit>
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // The gate is false only for flags whose 0x81 bits equal 0x80. For example, 0x80 may skip,
        // while 0x81 always draws.
        val shouldExecute = (changedFlags and 0x81) != 128
        val composerImpl = composer
        if (composerImpl.T(changedFlags and 1, shouldExecute)) {
            TradeInfoSheet(trade, toggleExpand, goToWebsite, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Lazy list item body: p1 is the item scope and p2 the item index, which is used to read the
     * captured paging items.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke9(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val items = capture1 as androidx.paging.compose.LazyPagingItems<*>
        val tradeProviderId = capture2 as String
        val goToQuoteFlow = capture3 as Function1<Any?, Unit>
        val itemScope = p1 as LazyItemScope
        val index = p2 as Int
        val composer = p3 as Composer
        var changedFlags = p4 as Int
        // When the caller left the index bits (0x30) unset, the body fills them in: 32 when
        // composer.changed(index) reports a change, 16 otherwise.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or (if (composer.changed(index)) 32 else 16)
        }
        // A skip needs exactly 0x90: bit 0x80 set, the index marked unchanged (0x10) and bit 1
        // clear. For example, p4 0x80 with an unchanged index becomes 0x90 and the gate is false.
        // With a changed index it becomes 0xA0, and the body runs.
        val shouldExecute = (changedFlags and 0x91) != 144
        val composerImpl = composer
        if (composerImpl.T(changedFlags and 1, shouldExecute)) {
            // A null result from items.a(index) shows a placeholder. The card and the placeholder
            // use different group keys, so switching between them replaces the slots instead of
            // sharing them.
            val trade = items.a(index) as TradeItem?
            if (trade != null) {
                composerImpl.startReplaceGroup(1701285071)
                // The click callback is keyed on the trade's identity and on goToQuoteFlow.
                // tradeProviderId reaches the card on every pass and is not a key.
                val invalid = composerImpl.changedInstance(trade) or composerImpl.changed(goToQuoteFlow)
                val cached = composerImpl.rememberedValue()
                if (invalid || cached === Composer.Empty) {
                    val onClick = TradeCallback(16, trade, goToQuoteFlow)
                    composerImpl.updateRememberedValue(onClick)
                    TradeCard(tradeProviderId, trade, onClick as Function0<Unit>, composerImpl, 0)
                } else {
                    TradeCard(tradeProviderId, trade, cached as Function0<Unit>, composerImpl, 0)
                }
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(1701762657)
                TradeCardPlaceholder(tradeProviderId, composerImpl, 0)
                composerImpl.r(false)
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Provider content switch: DraftProvider shows LoadingContent, ProviderContent shows the full
     * screen with both navigators, and any other state throws after an empty group.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke11(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val firstNavigator = capture2 as ScreenNavigator
        val secondNavigator = capture3 as ScreenNavigator
        val scope = p1 as AnimatedContentScope
        val ui = p2 as ProviderUiState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when (ui) {
            is DraftProvider -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-308967499)
                LoadingContent(null, composerImpl, 0)
                composerImpl.r(false)
            }
            is ProviderContent -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-308965890)
                // (changedFlags shr 3) and 0xe moves p2's bits into the slot of the screen's first
                // parameter. For example, 0x10 becomes 2.
                ProviderScreenContent(ui, onEvent, firstNavigator, secondNavigator, composerImpl, (changedFlags shr 3) and 0xe)
                composerImpl.r(false)
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-308968453)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Dispute prompt switch: DisputePromptLoading is matched by equality, and the loaded and error
     * states by type.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke2(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onReviewQuotesClick = capture1 as Function1<Any?, Unit>
        val onCostsInTravelClick = capture2 as Function1<Any?, Unit>
        val navigateToGetHelp = capture3 as Function0<Unit>
        val scope = p1 as AnimatedContentScope
        val prompt = p2 as DisputePromptState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when {
            prompt == DisputePromptLoading -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-996837715)
                DisputePromptLoadingContent(composerImpl, 0)
                composerImpl.r(false)
            }
            prompt is DisputePromptLoaded -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-996835832)
                DisputePromptContent(prompt.disputePrompt, onReviewQuotesClick, onCostsInTravelClick, composerImpl, 0)
                composerImpl.r(false)
            }
            prompt is DisputePromptLoadingError -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-996828967)
                // Only canRetry is taken from the error state, and navigateToGetHelp is its single
                // action. onReviewQuotesClick and onCostsInTravelClick reach only the loaded view.
                DisputePromptErrorContent(prompt.canRetry, navigateToGetHelp, composerImpl, 0)
                composerImpl.r(false)
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-996838935)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Completed trades destination: the route is decoded twice, once per field, and nothing is
     * remembered, so this body has no slot order to keep.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke10(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val screenNavigator = capture1 as ScreenNavigator
        val popNavigator = capture2 as PopNavigator
        val navigator = capture3 as Navigator
        val scope = p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        CompletedTradesScreen(
            null,
            (toRoute(entry, TradeGroupsRoute::class) as TradeGroupsRoute).completedTradeProviders,
            (toRoute(entry, TradeGroupsRoute::class) as TradeGroupsRoute).completedTradeGroups,
            screenNavigator,
            popNavigator,
            navigator,
            composer,
            0,
        )
    }

    /**
     * Error sheet body and the target of every kind outside 0 to 19: p2 is the dismiss callback
     * and the three captures describe the error.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke20(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val error = capture1 as SimpleError
        val message = capture2 as String
        val ctaAction = capture3 as Function0<Unit>
        val sheetScope = p1 as ColumnScope
        val onDismissRequest = p2 as Function0<Unit>
        val composer = p3 as Composer
        var changedFlags = p4 as Int
        // When the caller left bits 0x30 unset, onDismissRequest is compared by identity, adding
        // 32 if it is a new instance and 16 otherwise.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or (if (composer.changedInstance(onDismissRequest)) 32 else 16)
        }
        // A skip needs exactly 0x90. For example, p4 0x80 with the same dismiss instance becomes
        // 0x90, and the gate is false.
        val shouldExecute = (changedFlags and 0x91) != 144
        val composerImpl = composer
        if (composerImpl.T(changedFlags and 1, shouldExecute)) {
            // (changedFlags shl 6) and 0x1c00 moves p2's bits from 0x70 to 0x1c00, the slot of the
            // fourth argument, where onDismissRequest is passed. For example, 0x20 becomes 0x800.
            ErrorSheetContent(error, message, ctaAction, onDismissRequest, composerImpl, (changedFlags shl 6) and 0x1c00)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Message input row: p1 is the enclosing RowScope and p2 the composer state. stateHolder is a
     * Ref whose element is set to that state each time the body draws, so anything holding the
     * same Ref reads the latest state.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke6(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val stateHolder = capture1 as Ref.ObjectRef<Any?>
        val onClear = capture2 as Function0<Unit>
        val chatController = capture3 as ChatController
        val rowScope = p1 as RowScope
        val composerState = p2 as MessageComposerState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        // Bits 6 cover rowScope. When the caller left them unset, 4 marks it changed and 2
        // unchanged; otherwise the incoming flags are kept.
        var flags = if ((changedFlags and 6) == 0) {
            (if (composer.changed(rowScope)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x30) == 0) {
            // For the composerState bits 0x30, bit 0x40 of the incoming flags selects identity
            // comparison with changedInstance over equality with changed. The result then adds 32
            // or 16.
            val stateChanged = if ((changedFlags and 0x40) == 0) composer.changed(composerState) else composer.changedInstance(composerState)
            flags = flags or (if (stateChanged) 32 else 16)
        }
        // A skip needs flags and 0x93 to equal 0x92: bit 0x80 set, composerState unchanged (0x10),
        // rowScope unchanged (2) and bit 1 clear. For example, 0x92 may skip, while 0x94, with
        // rowScope marked changed, draws.
        val shouldExecute = (flags and 0x93) != 146
        val composerImpl = composer
        if (composerImpl.T(flags and 1, shouldExecute)) {
            stateHolder.element = composerState
            // onSend is keyed on onClear and chatController, and onChange only on chatController.
            // The two slots are read in this order, so the blocks must not be swapped.
            val sendInvalid = composerImpl.changed(onClear) or composerImpl.changedInstance(chatController)
            var onSend = composerImpl.rememberedValue()
            if (sendInvalid || onSend === Composer.Empty) {
                onSend = MessagingLambda(25, onClear, chatController)
                composerImpl.updateRememberedValue(onSend)
            }
            val changeInvalid = composerImpl.changedInstance(chatController)
            var onChange = composerImpl.rememberedValue()
            if (changeInvalid || onChange === Composer.Empty) {
                onChange = ComposerStateCallback(chatController, 0)
                composerImpl.updateRememberedValue(onChange)
            }
            val modifier = rowScope.align(Modifier.Companion, Alignments.rowAlignment)
            // (flags shr 3) and 0xe forwards composerState's bits to MessageInput's first
            // parameter, where composerState is passed.
            MessageInput(
                composerState,
                onSend as Function1<Any?, Unit>,
                onChange as Function1<Any?, Unit>,
                modifier,
                0,
                null,
                ComposerSingletons.trailingIcon,
                null,
                null,
                composerImpl,
                0x180008 or ((flags shr 3) and 0xe),
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }

    /**
     * Paged content switch: the captured onEvent reaches the loaded view, and the two message
     * callbacks reach only the optional banner.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke8(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val onMessageAction = capture2 as Function0<Unit>
        val onMessageDismiss = capture3 as Function0<Unit>
        val scope = p1 as AnimatedContentScope
        val state = p2 as ContentState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when {
            state == ContentState.Loading -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1565932340)
                LoadingIndicator(null, null, null, false, null, composerImpl, 0, 31)
                composerImpl.r(false)
            }
            state is ContentState.Loaded -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1299171142)
                val items = state.items
                val hasMore = state.hasMore
                LoadedContent(state.summary, items, hasMore, onEvent, composerImpl, 0)
                // The banner is optional. The null and non-null cases open groups with different
                // keys, so showing or hiding it replaces only that inner group after
                // LoadedContent.
                val message = state.banner?.text
                if (message == null) {
                    composerImpl.startReplaceGroup(-1298802801)
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(-1298802800)
                    ComposeScreens.messageBanner(message, onMessageAction, onMessageDismiss, composerImpl, 0)
                    composerImpl.r(false)
                }
                composerImpl.r(false)
            }
            state is ContentState.Failed -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1565905491)
                // Only the failure's error reaches FailedContent. No captured callback is passed
                // in this branch.
                FailedContent(state.error, composerImpl, 0)
                composerImpl.r(false)
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(-1565933125)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Quotes switch: QuotesLoading is matched by equality, and the loaded and failed states by
     * type.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke15(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val quotesArgs = capture1 as QuotesArgs
        val onEvent = capture2 as Function1<Any?, Unit>
        val onRetry = capture3 as Function1<Any?, Unit>
        val scope = p1 as AnimatedContentScope
        val ui = p2 as QuotesUiState
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        when {
            ui == QuotesLoading -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(757797242)
                LoadingIndicator(null, null, null, false, null, composerImpl, 3072, 23)
                composerImpl.r(false)
            }
            ui is QuotesLoaded -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(2016971179)
                // Title and subtitle come from the captured quotesArgs. onRetry reaches both the
                // loaded and the failed view, and onEvent only the loaded one.
                QuotesContent(ui, quotesArgs.title, quotesArgs.subtitle, onEvent, onRetry, composerImpl, (changedFlags shr 3) and 0xe)
                composerImpl.r(false)
            }
            ui is QuotesFailed -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(757812086)
                // (changedFlags shr 3) and 0xe moves p2's bits into the slot of
                // QuotesErrorContent's first parameter, where ui is passed.
                QuotesErrorContent(ui, onRetry, composerImpl, (changedFlags shr 3) and 0xe)
                composerImpl.r(false)
            }
            else -> {
                val composerImpl = composer
                composerImpl.startReplaceGroup(757796480)
                composerImpl.r(false)
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Search sheet body: it uses the same 0x81 gate as invoke14. It then builds one effect and
     * seven callbacks from the captures before drawing SearchSheet.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    private fun invoke16(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val onEvent = capture1 as Function1<Any?, Unit>
        val sheetState = capture2 as SearchSheetState
        val onClose = capture3 as Function0<Unit>
        val sheetScope = p1 as ColumnScope
        val onDismiss = p2 as Function0<Unit>
        val composer = p3 as Composer
        val changedFlags = p4 as Int
        val shouldExecute = (changedFlags and 0x81) != 128
        val composerImpl = composer
        if (composerImpl.T(changedFlags and 1, shouldExecute)) {
            // The effect object is rebuilt only when onEvent changes. It is passed to v0_2.d with
            // Unit as the key, which stays the same on every pass.
            val effectKey = Unit
            val effectInvalid = composerImpl.changed(onEvent)
            var effect = composerImpl.rememberedValue()
            if (effectInvalid || effect === Composer.Empty) {
                effect = SearchSheetEffect(onEvent, null, 0)
                composerImpl.updateRememberedValue(effect)
            }
            v0_2.d(composerImpl, effect as Function2<Any?, Any?, Any?>, effectKey)
            val icon = SearchSheetDefaults.icon
            // The seven callbacks below each take a slot in this fixed order. All are keyed on
            // onEvent except closeCallback, which depends on onClose. A conditional or reordered
            // block would shift later slots, so a cached value of another kind could reach a cast
            // below.
            val firstInvalid = composerImpl.changed(onEvent)
            var firstCallback = composerImpl.rememberedValue()
            if (firstInvalid || firstCallback === Composer.Empty) {
                firstCallback = SheetEventCallback(7, onEvent)
                composerImpl.updateRememberedValue(firstCallback)
            }
            val secondInvalid = composerImpl.changed(onEvent)
            var secondCallback = composerImpl.rememberedValue()
            if (secondInvalid || secondCallback === Composer.Empty) {
                secondCallback = SheetEventCallback(8, onEvent)
                composerImpl.updateRememberedValue(secondCallback)
            }
            val firstActionInvalid = composerImpl.changed(onEvent)
            var firstAction = composerImpl.rememberedValue()
            if (firstActionInvalid || firstAction === Composer.Empty) {
                firstAction = EventDispatchAction(12, onEvent)
                composerImpl.updateRememberedValue(firstAction)
            }
            val inputInvalid = composerImpl.changed(onEvent)
            var inputCallback = composerImpl.rememberedValue()
            if (inputInvalid || inputCallback === Composer.Empty) {
                inputCallback = InputCallback(17, onEvent)
                composerImpl.updateRememberedValue(inputCallback)
            }
            val closeInvalid = composerImpl.changed(onClose)
            var closeCallback = composerImpl.rememberedValue()
            if (closeInvalid || closeCallback === Composer.Empty) {
                closeCallback = w1_2(13, onClose)
                composerImpl.updateRememberedValue(closeCallback)
            }
            val thirdInvalid = composerImpl.changed(onEvent)
            var thirdCallback = composerImpl.rememberedValue()
            if (thirdInvalid || thirdCallback === Composer.Empty) {
                thirdCallback = SheetEventCallback(9, onEvent)
                composerImpl.updateRememberedValue(thirdCallback)
            }
            val secondActionInvalid = composerImpl.changed(onEvent)
            var secondAction = composerImpl.rememberedValue()
            if (secondActionInvalid || secondAction === Composer.Empty) {
                secondAction = EventDispatchAction(13, onEvent)
                composerImpl.updateRememberedValue(secondAction)
            }
            // SearchSheet gets the callbacks in the same order in which they were remembered, with
            // sheetState first and the literal true after them.
            SearchSheet(
                sheetState,
                null,
                icon,
                firstCallback as Function1<Any?, Unit>,
                secondCallback as Function1<Any?, Unit>,
                firstAction as Function0<Unit>,
                inputCallback as Function3<Any?, Any?, Any?, Unit>,
                closeCallback as Function1<Any?, Unit>,
                thirdCallback as Function1<Any?, Unit>,
                secondAction as Function0<Unit>,
                true,
                composerImpl,
                384,
                6,
                2,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
