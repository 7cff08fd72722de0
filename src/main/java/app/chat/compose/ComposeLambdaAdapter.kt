/*
 * Wraps many small callbacks in one `Function2`: the integer `kind` selects a branch, which casts
 * the captured `first` and `second` and the call arguments `p1` and `p2` to the types that branch
 * expects. Kinds 0 to 28 each have their own branch, and any other value uses the final branch.
 * Most branches cast `p1` to a `Composer` and call one composable with the captured values.
 * Several also read `p2` as an `Int` bit mask and either draw their content or call
 * `skipToGroupEnd`. The other branches measure a layout (3), build a text-selection menu (4),
 * handle one slot value (10), track a scroll offset (14) or forward an address choice (17). A
 * `kind` that does not match the runtime types of the values fails with `ClassCastException` at
 * the first cast.
 */
package app.chat.compose

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.d2_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.foundation.lazy.layout.t0_2
import androidx.compose.foundation.lazy.layout.v0_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.foundation.text.selection.u_2
import androidx.compose.foundation.text.selection.z0_2
import androidx.compose.material3.ba_2
import androidx.compose.material3.ee_2
import androidx.compose.material3.mc_2
import androidx.compose.material3.o4_2
import androidx.compose.material3.p4
import androidx.compose.material3.q4_2
import androidx.compose.material3.t9_2
import androidx.compose.material3.tc_2
import androidx.compose.material3.v3_2
import androidx.compose.material3.v4_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.h3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.v_2
import androidx.compose.runtime.w2_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.r2_2
import androidx.compose.ui.text.d1_2
import app.attachments3.ComposeScreens
import app.callbacks.CallbackLambda
import app.chat.DispatchingLambda
import app.chat.SelectionMenuLambda
import app.actions3.AddressEntryViewModel
import app.compose.util.SectionCard
import app.compose.util.StringResources
import app.compose.util.TopBar
import app.compose2.CrossfadeContent
import app.compose2.PopularCategoryItem
import app.errors.RetryLambda
import featureflags.FeatureFlagViewModel
import app.featureflags.model.FeatureFlag
import app.featureflags.ui.FeatureFlagRow
import app.featureflags.ui.FeatureFlagScreen
import app.jobs.JobFilterLabels
import app.model2.BulkTrade
import app.model2.User2
import app.navigation7.NavActions
import app.navigation7.NavControllerFunctionRef
import app.valmemex.ValmeMexLambda
import app.compose2.ValmeMexScreens
import ui.state.ScreenState
import app.state.ScreenViewState
import app.screen.state.PairState
import app.theme.ScreenSpacing
import app.theme4.SpacingDefaults
import app.ui.components2.primaryButton
import app.ui.screens2.ErrorPanel
import app.ui.shared.StyledOutlinedTextField
import ui.state.BrisaRoState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.JobFilter
import com.ralravan.consumer.feature.profile.main.view.component.ProfileButtons
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeComposables
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeHeaderDetails
import com.ralravan.consumer.feature.searchhome.model.PopularCategory
import com.ralravan.foundation.core.model.error.SimpleError
import com.ralravan.foundation.core.model.preference.ThemeMode
import app.state3.b_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.material3.a
import androidx.compose.material3.n
import androidx.compose.material3.x
import j3.a

/**
 * Dispatches a composable lambda by [kind]; each branch is one former lambda body.
 */
class ComposeLambdaAdapter(public val kind: Int, public val first: Any?, public val second: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor and drops the third `Int`, so `kind`
     * comes last here but first in the primary form.
     */
    constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

    /**
     * Every branch returns `Unit` except kind 3, which returns the value computed by `other.a`.
     * The meaning of `p1` and `p2` depends on the branch: a composer and a changed mask, call
     * arguments, or measure inputs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Declared before the `when` but assigned only in kind 4, where it stays null unless a
        // cached classification matches the current selection.
        var textClassification: TextClassification? = null
        when (kind) {
            0 -> {
                val manager = first as ContentRegistry
                val content = second as ContentItem
                val composer = p1 as Composer
                // Kinds 0, 1, 5 to 8, 12, 15, 16, 18, 22 to 24, 28 and the final branch share this
                // shape: they ignore `p2` and pass `h2_2.B(1)` as the last argument.
                manager.renderContents(content, composer, h2_2.B(1))
                return Unit
            }
            1 -> {
                val config = first as BrisaRoState
                val action = second as Function0<*>
                val composer = p1 as Composer
                CrossfadeContent(config, action, composer, h2_2.B(1))
                return Unit
            }
            2 -> {
                val category = first as SelectedCategory?
                val vm = second as AddressEntryViewModel
                val composer = p1 as ComposerImpl
                // `changed` is the bit mask the caller passes as `p2`, and only its two lowest
                // bits are read here.
                val changed = p2 as Int
                // Only the two lowest bits decide `skip`. For example, `changed` = 2 gives `skip`
                // = false and `shouldExecute` = 0, `changed` = 3 gives true and 1, and `changed` =
                // 0 gives true and 0.
                val i = changed and 3
                val skip = i != 2
                val shouldExecute = changed and 1
                // When composer.inserting returns false the body does not run, and skipToGroupEnd keeps
                // what this group emitted last time.
                if (composer.T(shouldExecute, skip)) {
                    // A null category or a null label both give an empty title, so `TopBar` always
                    // receives a non-null `String`.
                    val text = category?.label ?: ""
                    // `changedInstance` compares `vm` by identity with the value stored in its
                    // slot. A different `AddressEntryViewModel` object forces a new callback, even
                    // if it holds equal data.
                    val vmChanged = composer.changedInstance(vm)
                    // Compose remember slots are positional. `changedInstance`, `rememberedValue`
                    // and `updateRememberedValue` must therefore run in this order on every pass
                    // through this branch, or later slots would read the wrong data.
                    var rememberedValue = composer.rememberedValue()

                    // `Composer.Empty` marks a slot that has never been written, so the first
                    // composition always stores a lambda. Later compositions reuse the same
                    // `DispatchingLambda` instance unless `vm` changed.
                    if (vmChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = DispatchingLambda(vm, 3)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // `TopBar` receives the remembered lambda rather than a fresh one, so on
                    // recomposition it sees the same callback object.
                    TopBar(text, null, null, rememberedValue as Function0<*>, null, null, composer, 0, 54)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Measure branch: `first` and `second` are captured layout objects, `p1` is the
                // measure scope and `p2` holds the constraints.
                val scope = first as k0_2
                val other = second as t0_2
                val measureScope = p1 as r2_2
                val constraints = p2 as j3.b_2
                // Combines the captured scope and the measure scope into one `v0_2`, then passes
                // it with `constraints.a` to `other.a`. The result is returned as-is, which makes
                // this the only branch that returns a value.
                return other.a(v0_2(scope, measureScope), constraints.a)
            }
            4 -> {
                val manager = first as r1_2
                val coroutine = second as rp0.c0_2
                val builder = p1 as p0.a_2
                val context = p2 as Context
                // Reads the current state value and casts it to `Boolean`. A non-Boolean value
                // there throws instead of defaulting to false.
                val showMenu = (manager.n as State<Any?>).value as Boolean
                // The label is null when `manager.s()` is null, and then only the plain menu
                // actions are added.
                val label = manager.s()?.b
                val range = manager.x
                // With no selection range, `offset` stays null, and both the classification path
                // and the final `j3.v_2.v` call are skipped.
                val offset = if (range != null) {
                    // The range is packed into one `Long`: start in the high 32 bits and end in
                    // the low 32. For example, `(5L shl 32) or 9L` unpacks to start 5 and end 9,
                    // and each end is then mapped through `mapping.l`.
                    val packed = range.a
                    val mapping = manager.b
                    // Map both ends of the selection through the offset mapping.
                    d1_2(
                        gk.c_2.q(
                            mapping.l((packed shr 32).toInt()),
                            mapping.l((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val cursorHandle = manager.j
                // Built once per call. Every path below invokes it exactly once, so the plain menu
                // actions are added whether or not a classification exists.
                val menuAction = SelectionMenuLambda(manager, coroutine, context, 3)
                // `TextClassification` items are added only from API 28 (P) upward, and only with
                // a label, a mapped range and a cursor handle of type `u_2`. Otherwise the
                // else-path below is used.
                if (
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    label != null &&
                    offset != null &&
                    cursorHandle != null &&
                    cursorHandle is u_2
                ) {
                    val selectedRange = offset.a
                    val token = cursorHandle.h
                    val mutex = cursorHandle.e
                    // The cached value is read only when `mutex.f()` returns true, and
                    // `mutex.g(null)` is then called after the read. When `f()` returns false,
                    // `textClassification` stays null and the plain menu is built.
                    if (mutex.f()) {
                        val value = (cursorHandle.g as State<Any?>).value as z0_2?
                        textClassification =
                            if (value != null && d1_2.b(selectedRange, value.b) && label == value.a) value.c else null
                        mutex.g(null)
                    }
                    val classificationValue = textClassification
                    // With no usable classification, only the plain menu actions are added, then
                    // `j3.v_2.v` runs below.
                    if (classificationValue == null) {
                        menuAction.invoke(builder)
                    } else {
                        // When the classification has actions, its first action (index 0) is added
                        // before the plain items.
                        if (classificationValue.actions.isNotEmpty()) {
                            builder.a.g(q0.h_2(token, classificationValue, 0))
                        } else {
                            // With no actions, an item with index -1 is added only if the
                            // classification has an icon or a non-empty label, and also an intent
                            // or a click listener. For example, a label with no intent and no
                            // listener adds nothing.
                            if ((classificationValue.icon != null || !TextUtils.isEmpty(classificationValue.label)) &&
                                (classificationValue.intent != null || classificationValue.onClickListener != null)
                            ) {
                                builder.a.g(q0.h_2(token, classificationValue, -1))
                            }
                        }
                        // Invoked after the primary classification item, so that item comes first
                        // and the plain actions follow it.
                        menuAction.invoke(builder)
                        val list = classificationValue.actions
                        val size = list.size
                        // Indices 1 to size − 1 are added after the plain actions, because index 0
                        // was already added above. With 3 actions, 0 comes before the plain items
                        // and 1 and 2 come after them.
                        for (index in 0 until size) {
                            val action: RemoteAction = list[index]
                            if (index > 0) {
                                builder.a.g(q0.h_2(token, classificationValue, index))
                            }
                        }
                    }
                    // Runs after all menu items on the classification path, using the mapped range
                    // rather than the raw one.
                    j3.v_2.v(builder, context, showMenu, label, offset.a)
                } else {
                    // Fallback for API levels below 28 or a missing label, range or handle: plain
                    // actions first, then `j3.v_2.v` only when both the label and the range exist.
                    menuAction.invoke(builder)
                    if (label != null && offset != null) {
                        j3.v_2.v(builder, context, showMenu, label, offset.a)
                    }
                }
                return Unit
            }
            5 -> {
                // Kinds 5 to 8 are alike: each calls `item.a(value, composer, h2_2.B(1))` with its
                // own pair of types.
                val item = first as o4_2
                val value = second as x_2
                val composer = p1 as Composer
                item.a(value, composer, h2_2.B(1))
                return Unit
            }
            6 -> {
                val item = first as p4
                val value = second as t9_2
                val composer = p1 as Composer
                item.a(value, composer, h2_2.B(1))
                return Unit
            }
            7 -> {
                val item = first as q4_2
                val value = second as ba_2
                val composer = p1 as Composer
                item.a(value, composer, h2_2.B(1))
                return Unit
            }
            8 -> {
                val item = first as v4_2
                val value = second as tc_2
                val composer = p1 as Composer
                item.a(value, composer, h2_2.B(1))
                return Unit
            }
            9 -> {
                val scope = first as ColumnScope
                val lambda = second as o1.b_2
                val composer = p1 as Composer
                // Unlike the other plain composable branches, this one passes 55 to `h2_2.B`.
                mc_2.a(scope, lambda, composer, h2_2.B(55))
                return Unit
            }
            10 -> {
                val item = first as o1.i_2
                val writer = second as h3_2
                val intValue = p1 as Int
                // Dispatches on the runtime type of `p2`. A value that is none of the three types
                // below is ignored and the branch returns `Unit`.
                when (p2) {
                    is k_2 -> {
                        item.f.c(p2)
                    }
                    is w2_2 -> {
                        // A `w2_2` whose `a` is an `a3_2` is skipped entirely: nothing is written
                        // and `item.e` is not called.
                        if (p2.a !is a3_2) {
                            // The write through `v_2.g` with `writer` and the slot index comes
                            // before `item.e(p2)`, and the `n2_2` case likewise writes before
                            // calling `p2.e()`.
                            v_2.g(writer, intValue, p2)
                            item.e(p2)
                        }
                    }
                    is n2_2 -> {
                        v_2.g(writer, intValue, p2)
                        p2.e()
                    }
                }
                return Unit
            }
            11 -> {
                val title = first as String
                val content = second as NavControllerFunctionRef
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The same bit rule as kind 2 applies. The title bar is drawn unless composer.inserting
                // returns false.
                val i = changed and 3
                val skip = i != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    // The string resource is the first `TopBar` argument and the captured `title`
                    // the second. This differs from kinds 2 and 25, which pass one title and null.
                    TopBar(
                        StringResources.Text(composer, R.string.saved_trades_top_bar_title),
                        title,
                        null,
                        content,
                        null,
                        null,
                        composer,
                        0,
                        52
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val bulk = first as BulkTrade
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                ValmeMexScreens.TradeBottomSheet(bulk, callback, composer, h2_2.B(1))
                return Unit
            }
            13 -> {
                val state = first as PairState
                val callback = second as Function1<*, *>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The same bit rule as kind 2 applies. The card is drawn only when composer.inserting
                // returns true.
                val skip = changed and 3 != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    // The content lambda is created by `o1.c_2.d` with a fixed integer key and a
                    // new `ValmeMexLambda`. Unlike kinds 2, 19, 21, 26 and 27, the callback here
                    // is not remembered.
                    SectionCard(
                        state.title,
                        null,
                        null,
                        o1.c_2.d(-780840550, ValmeMexLambda(0, callback), composer),
                        composer,
                        3072,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // `offset` keeps the total amount actually applied by earlier calls, so each call
                // moves only by the remaining difference.
                val offset = first as kotlin.jvm.internal.Ref.FloatRef
                val scrollScope = second as b0.n1_2
                val v = p1 as Float
                p2 as Float
                val previous = offset.element
                // The delta is the new target minus the applied total, and the applied total grows
                // by what `scrollScope.a` returns. For example, previous 10 and `v` = 25 give a
                // delta of 15; if `a` returns 12, `element` becomes 22.
                offset.element = scrollScope.a(v - previous) + previous
                return Unit
            }
            15 -> {
                val list = first as List<*>
                val collection = second as Collection<*>
                val composer = p1 as Composer
                b8.m_2.b(list, collection, composer, h2_2.B(1))
                return Unit
            }
            16 -> {
                val holder = first as b_2
                val lambda = second as o1.b_2
                val composer = p1 as Composer
                j2.f_2.y(holder, lambda, composer, h2_2.B(1))
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = first as Function3<Any?, Any?, Any?, *>
                val callback = second as Function1<*, *>
                val address = p1 as Address
                val flag = p2 as Boolean
                // Reorders the values: the call arguments come first and the captured callback
                // last.
                onSelect.invoke(address, flag, callback)
                return Unit
            }
            18 -> {
                val vm = first as FeatureFlagViewModel
                val callback = second as NavControllerFunctionRef
                val composer = p1 as Composer
                FeatureFlagScreen(vm, callback, composer, h2_2.B(1))
                return Unit
            }
            19 -> {
                val filter = first as JobFilter
                val callback = second as Function1<*, *>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val skip = changed and 3 != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    // Each chip is marked selected when the filter equals its value. For
                    // `ARCHIVED`, only the third chip is selected.
                    val active = filter == JobFilter.ACTIVE
                    // Each of the three chips has its own remembered slot and its own
                    // `changed(callback)` check, always run in this order. A new callback replaces
                    // all three lambdas, which use codes 8, 9 and 10.
                    val activeChanged = composer.changed(callback)
                    var rememberedValue = composer.rememberedValue()

                    if (activeChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = v3_2(8, callback)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ee_2.b(
                        active,
                        rememberedValue as Function0<*>,
                        null,
                        false,
                        JobFilterLabels.active,
                        0L,
                        0L,
                        composer,
                        24576
                    )
                    val completed = filter == JobFilter.COMPLETED
                    val completedChanged = composer.changed(callback)
                    var rememberedValue2 = composer.rememberedValue()

                    if (completedChanged || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = v3_2(9, callback)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    ee_2.b(
                        completed,
                        rememberedValue2 as Function0<*>,
                        null,
                        false,
                        JobFilterLabels.completed,
                        0L,
                        0L,
                        composer,
                        24576
                    )
                    val archived = filter == JobFilter.ARCHIVED
                    val archivedChanged = composer.changed(callback)
                    var rememberedValue3 = composer.rememberedValue()

                    if (archivedChanged || rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = v3_2(10, callback)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    ee_2.b(
                        archived,
                        rememberedValue3 as Function0<*>,
                        null,
                        false,
                        JobFilterLabels.archived,
                        0L,
                        0L,
                        composer,
                        24576
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val scope = first as ColumnScope
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                StyledOutlinedTextField(scope, callback, composer, h2_2.B(7))
                return Unit
            }
            21 -> {
                val user = first as User2?
                val callback = second as Function1<*, *>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val i1 = changed and 3
                val skip = i1 != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    // A null user or a null display name gives an empty name, in the same way as
                    // the title in kind 2.
                    val name = user?.displayName ?: ""
                    val subheading = StringResources.Text(composer, R.string.consumer_profile_subheading)
                    val callbackChanged = composer.changed(callback)
                    var rememberedValue = composer.rememberedValue()

                    if (callbackChanged || rememberedValue == Composer.Empty) {
                        // The lambda is kept across recompositions and rebuilt only when
                        // `callback` changes, with code 20.
                        rememberedValue = v3_2(20, callback)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ProfileButtons.ProfileHeader(
                        null,
                        true,
                        name,
                        null,
                        subheading,
                        rememberedValue as Function0<*>,
                        composer,
                        48,
                        9
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val mode = first as ThemeMode
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                NavActions.ThemeModeSelector(mode, callback, composer, h2_2.B(1))
                return Unit
            }
            23 -> {
                val details = first as ReviewTradeHeaderDetails
                val modifier = second as Modifier
                val composer = p1 as Composer
                ReviewTradeComposables.ReviewTradeHeader(details, modifier, composer, h2_2.B(1))
                return Unit
            }
            24 -> {
                val category = first as PopularCategory
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                PopularCategoryItem(category, callback, composer, h2_2.B(1))
                return Unit
            }
            25 -> {
                val screens = first as ComposeScreens
                val content = second as NavControllerFunctionRef
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val skipping = changed and 3
                val skip = skipping != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    // The title comes from `screens.screen.title`. Unlike the other `TopBar`
                    // calls, this one passes 0.8f as the third argument.
                    TopBar(screens.screen.title, null, 0.8f, content, null, null, composer, 384, 50)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val viewState = first as ScreenViewState
                val callback = second as Function1<*, *>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val i1 = changed and 3
                val skip = i1 != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    val screenState = viewState.screenState
                    // Any screen state other than `ScreenState.LoadingError`, and a `LoadingError`
                    // with a null error, both fall back to `SimpleError.GENERIC`.
                    val loadingError = if (screenState is ScreenState.LoadingError) screenState else null
                    val error = loadingError?.error ?: SimpleError.GENERIC
                    val callbackChanged = composer.changed(callback)
                    var rememberedValue = composer.rememberedValue()

                    if (callbackChanged || rememberedValue == Composer.Empty) {
                        // The retry callback is remembered and recreated only when `callback`
                        // changes.
                        rememberedValue = RetryLambda(1, callback)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    ErrorPanel(error, null, false, null, null, rememberedValue as Function0<*>, composer, 0, 30)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val focus = first as w1.l_2
                val callback = second as Function1<*, *>
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val i1 = changed and 3
                val skip = i1 != 2
                val shouldExecute = changed and 1
                if (
                    composer.T(shouldExecute, skip)
                ) {
                    val companion = Modifier
                    val horizontalPadding = ScreenSpacing.horizontal(composer)
                    // The button gets the screen's horizontal padding together with the value 16,
                    // both passed to `c_2.p`.
                    val modifier = androidx.compose.foundation.layout.c_2.p(companion, horizontalPadding, 16)
                    val text = StringResources.Text(composer, R.string.payment_request_proceed_button)
                    // `or` is not short-circuit, so both checks run on every composition and keep
                    // the slot order fixed. The lambda is rebuilt when either the `focus` instance
                    // or the `callback` changes.
                    val argsChanged = composer.changedInstance(focus) or composer.changed(callback)
                    var rememberedValue = composer.rememberedValue()

                    if (argsChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = CallbackLambda(7, focus, callback)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    primaryButton(
                        text,
                        modifier,
                        false,
                        false,
                        null,
                        null,
                        rememberedValue as Function0<*>,
                        composer,
                        0,
                        60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val scrollState = first as d2_2
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                SpacingDefaults.ScrollContent(scrollState, callback, composer, h2_2.B(1))
                return Unit
            }
            else -> {
                // Any `kind` outside 0 to 28, including negative values, lands here and must carry
                // a `FeatureFlag` and a callback.
                val flag = first as FeatureFlag
                val callback = second as Function1<*, *>
                val composer = p1 as Composer
                FeatureFlagRow(flag, callback, composer, h2_2.B(1))
                return Unit
            }
        }
    }
}
