/*
 * Builds the add-trades screen from Compose runtime calls that pass change bits explicitly.
 * AddTradesContent lays out the page. It then routes state.navigationEvent and state.messageEvent
 * through EventEffects.ConsumeEvent, using remembered handlers: a NavigationEventHandler over the
 * two navigation callbacks, and a kind 0 SnackbarMessageMapper. SubmitSection builds a layout node
 * with a list and a bottom bar drawn by SubmitBarLambda kind 0, and shows an alert while state is
 * a SubmittingError. ErrorContent shows a SimpleError with a retry callback. Each function keeps
 * one bit group per parameter in dirty and hands its restart scope a lambda that calls it again.
 */
package app.search.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.qb
import androidx.compose.material3.r5_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.addtrades.AddTradesState
import app.addtrades.ContentState
import app.addtrades.Loading
import app.addtrades.Submitting
import app.addtrades.SubmittingError
import app.analytics.AnalyticsTracker
import app.callbacks.ContentLambda
import app.callbacks.TopBarLambda
import app.common.PageTracking
import app.common.ScreenInsets
import app.derived.DerivedValueLambda
import app.dialogs.DismissLambda
import app.effects.EventEffects
import app.errors.ErrorViews
import app.navigation.NavigationEventHandler
import app.theme.Spacing
import app.trades.TradeItem
import app.trades.TradeSelection
import app.ui.CommonUi
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.frontendanalytics.CreateJobPageId
import f0.t_2
import app.collections2.f0_2
import coroutine.context.k_2
import app.review.ui2.c0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

// Sample trades built when this file's class is loaded; the first one is selected.
private val previewTrades = run {
    // The labels use index + 1, so they run from Trade 1 to Trade 5, and each item gets its own
    // copy of TradeSelection.sample.
    val list = ArrayList<Any?>(5)
    for (index in 0 until 5) {
        list.add(
            TradeItem.sample.copy(
                name = "Trade ${index + 1}",
                selection = TradeSelection.sample.copy(isSelected = index == 0),
            )
        )
    }
    // The set holds a single element: whatever f0_2.J returns for the whole list, not the five
    // items.
    setOf<Any?>(f0_2.J(list))
}

/**
 * Entry point for the add-trades page. changed carries the caller's bits in three-bit groups
 * starting at bit 1: state in 0xe, navigateUp in 0x70, and so on up to onMessageConsumed in
 * 0x380000.
 */
fun AddTradesContent(
    state: AddTradesState,
    navigateUp: (Any?) -> Any?,
    navigateToSolmeRex: (Any?, Any?, Any?) -> Any?,
    showMainSnackBar: (Any?) -> Any?,
    onUserInteraction: (Any?) -> Any?,
    onNavigationConsumed: (Any?) -> Any?,
    onMessageConsumed: (Any?) -> Any?,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1848462990)
    var dirty = changed
    // If the caller left state's group empty, state is compared here: with changed() unless bit 8
    // of changed asks for an instance check. A change gives 4 in the group and no change gives 2.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    }
    // Each callback follows the same pattern. If its group is empty, an instance comparison sets
    // the higher bit on change (32 for navigateUp) or the lower one when it matches (16).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateUp)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToSolmeRex)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showMainSnackBar)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigationConsumed)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onMessageConsumed)) 1048576 else 524288)
    }
    // The mask 0x92493 keeps bit 0 plus the lower "same" bit of all seven groups, and 0x92492 is
    // those bits without bit 0. So the second argument is false only when bit 0 is clear and every
    // group reports unchanged, as for dirty = 2|16|128|1024|8192|65536|524288.
    if (composerImpl.T(dirty and 1, (dirty and 0x92493) != 599186)) {
        PageTracking.TrackPageView(CreateJobPageId.JobAddSolmeRia, composerImpl, 6)
        // The call receives three things: the top bar lambda built over navigateUp, the content
        // lambda built over state and onUserInteraction, and the insets from
        // ScreenInsets.contentInsets.
        qb.a(
            o_2.d(Modifier, 1.0f),
            o1.c_2.d(-1651552458, TopBarLambda(12, navigateUp), composerImpl),
            null,
            null,
            null,
            0,
            0L,
            0L,
            ScreenInsets.contentInsets(composerImpl),
            o1.c_2.d(1436680897, ContentLambda(13, state, onUserInteraction), composerImpl),
            composerImpl,
            805306422,
            252,
        )
        val navigationEvent = state.navigationEvent
        // The handler is rebuilt when navigateToSolmeRex's group equals 256 or navigateUp's
        // equals 32. Changes to the other parameters keep it.
        val navigationChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        // Composer.Empty means no value has been stored yet. The handler is therefore created on
        // the first pass and on any key change, and the stored instance is reused otherwise.
        var onNavigation = composerImpl.rememberedValue()
        if (navigationChanged || onNavigation === Composer.Empty) {
            onNavigation = NavigationEventHandler(navigateUp, navigateToSolmeRex, 1)
            composerImpl.updateRememberedValue(onNavigation)
        }
        EventEffects.ConsumeEvent(
            navigationEvent,
            onNavigationConsumed,
            onNavigation as (Any?) -> Any?,
            composerImpl,
            ((dirty shr 12) and 0x70) or 8,
        )
        val resources = composerImpl.j(AndroidCompositionLocals_androidKt.c_5) as Resources
        val messageEvent = state.messageEvent
        val snackBarChanged = (dirty and 0x1c00) == 2048
        // Kotlin's or on Booleans does not short-circuit, so changedInstance(resources) runs on
        // every pass. Because Resources is part of the key, a different instance rebuilds the
        // mapper.
        val messageChanged = composerImpl.changedInstance(resources) or snackBarChanged
        var onMessage = composerImpl.rememberedValue()
        if (messageChanged || onMessage === Composer.Empty) {
            // With kind 0, the mapper casts each message to TradesAddedMessage and forwards a
            // SnackbarDetails holding the plural text for addedTradeCount.
            onMessage = SnackbarMessageMapper(showMainSnackBar, resources, 0)
            composerImpl.updateRememberedValue(onMessage)
        }
        EventEffects.ConsumeEvent(
            messageEvent,
            onMessageConsumed,
            onMessage as (Any?) -> Any?,
            composerImpl,
            ((dirty shr 15) and 0x70) or 8,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope gets a lambda that reruns this function with the same arguments and with
    // changed plus bit 0, passed through h2_2.B. The lambda ignores its second parameter.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = { restartComposer, _ ->
            AddTradesContent(
                state,
                navigateUp,
                navigateToSolmeRex,
                showMainSnackBar,
                onUserInteraction,
                onNavigationConsumed,
                onMessageConsumed,
                restartComposer as Composer?,
                h2_2.B(changed or 1),
            )
        }
    }
}

fun ErrorContent(
    error: SimpleError,
    onSearchAgain: () -> Any?,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1459309988)
    // Unlike the other functions, both groups here are always computed and ORed into changed.
    // error is compared by ordinal, so two errors with the same ordinal count as unchanged: 4 or 2
    // for error, and 32 or 16 for onSearchAgain.
    val dirty = (if (composerImpl.changed(error.ordinal)) 4 else 2) or changed or (if (composerImpl.changedInstance(onSearchAgain)) 32 else 16)
    // The second argument is false only when bit 0 is clear and both "same" bits are set, which is
    // dirty masked by 0x13 equal to 0x12 (18).
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        ErrorViews.ErrorMessage(
            error,
            null,
            false,
            androidx.compose.foundation.layout.c_2.b(Spacing.screenPadding(composerImpl), 16f),
            null,
            onSearchAgain,
            composerImpl,
            (dirty and 0xe) or ((dirty shl 12) and 0x70000),
            22,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = { restartComposer, _ ->
            ErrorContent(error, onSearchAgain, restartComposer as Composer?, h2_2.B(changed or 1))
        }
    }
}

/**
 * onSubmit is shared by the list content, the submit button's click handler and the alert's
 * dismiss action.
 */
fun SubmitSection(
    state: ContentState,
    title: String,
    onSubmit: (Any?) -> Any?,
    composer: Composer?,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1446326471)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onSubmit)) 256 else 128)
    }
    // The groups are state 0xe, title 0x70 and onSubmit 0x380. Masking with 0x93 and comparing to
    // 146 is false only when bit 0 is clear and all three groups report unchanged (2, 16, 128).
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        val tracker = composerImpl.j(PageTracking.LocalAnalyticsTracker) as AnalyticsTracker
        // The scope is remembered with no key, so it is created on the first pass and the same
        // object serves every later pass.
        var rememberedScope = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedScope === empty) {
            rememberedScope = v0_2.h(k_2.a, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as c0_2
        val isSubmitting = state is Submitting
        val isLoading = state is Loading
        // Only a reported change of state.selectedTrades rebuilds the enabled State. Other changes
        // in state keep the earlier one, which still reads the state it captured.
        val selectionChanged = composerImpl.changed(state.selectedTrades)
        var rememberedEnabled = composerImpl.rememberedValue()
        if (selectionChanged || rememberedEnabled === empty) {
            rememberedEnabled = h2_2.h(DerivedValueLambda(state, 1))
            composerImpl.updateRememberedValue(rememberedEnabled)
        }
        val submitEnabledState = rememberedEnabled as State
        val s0 = Modifier
        val columnModifier = o_2.d(s0, 1.0f)
        // The layout node is set up in a fixed order. It is created when inserting and reused
        // otherwise. Then the measure policy and composition locals are applied, the key hash is
        // written only when inserting or when the stored value differs, and the modifier is
        // applied last.
        val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = j3.s_2.d0(composerImpl, columnModifier)
        val nodeConstructor = androidx.compose.ui.node.j_2.b_6
        if (composerImpl.applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
        val columnScope = t_2.a
        val listModifier = columnScope.c(o_2.e(s0, 1.0f), true)
        val arrangement = f0.f_2.g(8f)
        val contentPadding = androidx.compose.foundation.layout.c_2.c(1, 0.0f, 16f)
        // The list content is rebuilt when state's group is 4, when bit 8 asks for an instance
        // check that reports a change, or when title's group is 32. It is also rebuilt when
        // onSubmit's group is 256, or when isSubmitting, the scope or the tracker changes. These
        // are all the values the lambda captures.
        val stateChanged = ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerImpl.changedInstance(state))) or ((dirty and 0x70) == 32)
        val submitFlags = dirty and 0x380
        val contentChanged = stateChanged or (submitFlags == 256) or composerImpl.changed(isSubmitting) or
            composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(tracker)
        var listContent = composerImpl.rememberedValue()
        if (contentChanged || listContent === empty) {
            listContent = r5_2(state, columnScope, title, onSubmit, isSubmitting, coroutineScope, tracker, 2)
            composerImpl.updateRememberedValue(listContent)
        }
        j2.f_2.h(
            listModifier,
            null,
            contentPadding,
            false,
            arrangement,
            null,
            null,
            false,
            null,
            listContent as (Any?) -> Any?,
            composerImpl,
            24960,
            490,
        )
        // The bar uses SubmitBarLambda kind 0, with enabled = isLoading and interactive =
        // isSubmitting. The button's fourth argument is therefore true while loading, and its
        // click handler is built from isSubmitting and onSubmit.
        pd_2.a(
            null,
            null,
            0L,
            0L,
            0.0f,
            0.0f,
            null,
            o1.c_2.d(
                -1380055350,
                SubmitBarLambda(state, isLoading, isSubmitting, onSubmit, submitEnabledState, 0),
                composerImpl,
            ),
            composerImpl,
            12582912,
            127,
        )
        composerImpl.r(true)
        // The two branches open replace groups with different keys, which keeps the alert's
        // remembered slot apart from the empty branch.
        if (state is SubmittingError) {
            composerImpl.startReplaceGroup(-396864371)
            val errorMessage = state.error
            // This reuses onSubmit's group: 256 means onSubmit changed, and that rebuilds the
            // dismiss action that wraps it.
            val dismissChanged = submitFlags == 256
            var onDismiss = composerImpl.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = DismissLambda(12, onSubmit)
                composerImpl.updateRememberedValue(onDismiss)
            }
            CommonUi.ErrorAlert(
                null,
                errorMessage,
                null,
                null,
                onDismiss as () -> Any?,
                null,
                composerImpl,
                0,
                45,
            )
        } else {
            composerImpl.startReplaceGroup(-407800055)
        }
        composerImpl.r(false)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = { restartComposer, _ ->
            SubmitSection(state, title, onSubmit, restartComposer as Composer?, h2_2.B(changed or 1))
        }
    }
}
