/*
 * Dispatches on the integer kind to one of thirty behaviours, each of which casts the two captured
 * values and the two call arguments to the types that branch needs. A cast that does not match
 * throws ClassCastException before any work is done. Most branches take p1 as a Composer and p2 as
 * an Int changed mask and emit composable content. They keep callbacks in remembered slots, so the
 * same callback instance survives recomposition until its inputs change. Branches 2, 18, 19, 20
 * and 24 do no composition: they handle measuring, splitting grid columns, choosing a value,
 * chaining message predicates and tracking scroll. Both secondary constructors discard their flags
 * argument and forward to the primary one.
 */
package app.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dispatch2.AnnotatedStringBuilder
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.layout.v1_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.r2_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import app.compose2.CrossfadeContent
import app.compose.screen.AddTradesContent
import app.chat.quickactions.ApproveJobState
import app.featureflags.HorizontalDividerKt
import app.ui.catalog.ItemsContent
import app.ui.catalog.RetryAction
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.payment.PaymentDiscount
import com.ralravan.consumer.core.model.payment.PaymentRequestDetails
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import app.ui.state.ErrorType
import app.http.plugins.k1_2
import app.startup2.FailureState
import app.startup2.Generic
import app.startup2.Network
import app.startup2.StartupState
import app.actions2.RetryLambda
import chat.smartmessage.ConversationItem
import app.addtrades.AddTradesState
import app.payment.ui.NavigatorAction
import navigation.BookableCategoryServicesState
import app.poll.ui.ConversationScreens
import app.poll.ui.ConversationScreensKt
import app.featureflags.ui.ClearFieldAction
import app.qualetec.route.QualeTecScreenKt
import app.service.ServiceCatalogKt
import brisaro.view.route.EmptyStateScreenKt
import app.error.GenericErrorState
import app.error.NetworkErrorState
import app.chat.message.ApproveJobKt
import app.qualetec.QualeTecViewModel
import app.di.settings.EmptyStateContent
import app.address.share.ConversationRowKt
import app.di2.TextFieldActions
import app.search3.UiContent
import app.search3.UiState
import app.closejob2.ContentScreenKt
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import appointment.ui.OnboardingState
import app.di3.ContentState
import app.loadstate.SectionState
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction0
import app.albums.BackNavigationHandler
import app.theme3.TypographyKt
import app.common.EmptyState
import app.common.LoadStateMapper
import app.result.NetworkException
import app.review.ui2.ReviewHelpersKt
import app.theme4.RoundedHorizontalUnitPadding
import search2.AssignmentDetails
import search2.TradeAssignment
import app.syledor.SolmeRexHandler
import app.common2.OnboardingKt
import app.model2.ValueHelpers
import app.navigation7.NavigateBackAction
import app.navigation7.Navigator
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r
import androidx.compose.ui.layout.m0

/** Compose lambdas selected by [kind], each capturing [firstCapture] and [secondCapture]. */
class ScreenLambda(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Branches 2, 18, 19 and 20 return the value of their last expression, and all other branches
     * return Unit. Any kind outside 0 to 28, including a negative one, falls to the final else
     * branch, which expects an AlbumList and a BackNavigationHandler.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Passes startup.remoteCid as the first argument to tj0.l_2.c. The content lambda is
            // built from CrossfadeContent(1, toConversationFlow) and wrapped by o1.c_2.d under a
            // fixed key, so that content receives the conversation callback captured here.
            0 -> {
                val startup = firstCapture as StartupState
                val toConversationFlow = secondCapture as Function1<String, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Infix `and` binds tighter than `!=`, so the second argument reads (changed and
                // 3) != 2. The same test guards every branch that takes a changed mask; when
                // composer.inserting returns false, composer.W runs in place of the body.
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    tj0.l_2.c(startup.remoteCid, null, null, o1.c_2.d(2136659284, CrossfadeContent(1, toConversationFlow), composer), composer, 3072, 6)
                } else composer.skipToGroupEnd()
                Unit
            }
            1 -> {
                val fail = firstCapture as FailureState
                val retry = secondCapture as Function1<String, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // Starts from Modifier with a 1.0f argument, then adds horizontal screen
                    // padding from RoundedHorizontalUnitPadding.screen. The result is passed with
                    // y1_2.a(composer) and true into y1_2.b, and the final modifier becomes the
                    // node's modifier below.
                    val modifier = y1_2.b(
                        androidx.compose.foundation.layout.c_2.q(o_2.d(Modifier, 1.0f), RoundedHorizontalUnitPadding.screen(composer), 0.0f, 2),
                        y1_2.a(composer),
                        true
                    )
                    // The two offsets 0.0f and -0.2f and the false flag go straight to
                    // ValueHelpers.boxMeasurePolicy, and the returned policy is installed on the
                    // node after it is created or reused.
                    val measurePolicy = ValueHelpers.boxMeasurePolicy(0.0f, -0.2f, false)
                    // The key hash, the local map and the materialized modifier are all read
                    // before startReusableNode. Only the setters run after the node exists. The
                    // same sequence repeats in branches 4 and 8.
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    // A null composer.applier ends the call with NullPointerException after h2_2.m(),
                    // before any node is started.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A node is created from the factory only while inserting; on later passes the
                    // node already in the slot table is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The hash setter runs on first insertion or when the stored hash differs. An
                    // unchanged hash on recomposition skips the update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    // Only the Network and Generic objects are handled. Each one opens its own
                    // replace group and remembers a RetryLambda with a different kind (10 for
                    // Network, 9 for Generic) around the same retry callback. Any other
                    // FailureState reaches the else branch, which throws the exception that
                    // noWhenBranchMatched returns.
                    val errorState = when (fail) {
                        Network -> {
                            composer.startReplaceGroup(-540404465)
                            // composer.changed compares retry against the value recorded on the
                            // previous pass. For example, a new retry function on recomposition
                            // yields true, so a fresh RetryLambda is built.
                            val retryLambda = composer.changed(retry)
                            val r = composer.rememberedValue()
                            // A new RetryLambda is built and stored with n0 only when retry
                            // changed or the slot still holds Composer.Empty. Otherwise the stored lambda
                            // is reused, so the error state gets the same instance across passes.
                            val lambda = if (retryLambda || r === Composer.Empty) {
                                RetryLambda(10, retry).also { _r -> composer.updateRememberedValue(_r) }
                            } else r as Function0<Unit>
                            NetworkErrorState(onRetry = lambda).also { composer.r(false) }
                        }
                        Generic -> {
                            composer.startReplaceGroup(-540409649)
                            val retryLambda = composer.changed(retry)
                            val r = composer.rememberedValue()
                            val lambda = if (retryLambda || r === Composer.Empty) {
                                RetryLambda(9, retry).also { _r -> composer.updateRememberedValue(_r) }
                            } else r as Function0<Unit>
                            GenericErrorState(onRetry = lambda).also { composer.r(false) }
                        }
                        else -> throw AnnotatedStringBuilder.noWhenBranchMatched(-540411515, composer, false)
                    }
                    // The error state is rebuilt on each pass, but its onRetry is the remembered
                    // lambda, so tj0.j_2.f gets a stable callback.
                    tj0.j_2.f(errorState, null, composer, 0, 2)
                    // Each node started in this class is followed by composer.r(true) after its
                    // content. Branch 8 starts two nodes and makes two such calls.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // The names are used as given. firstCapture is cast to MeasurePolicy and
                // secondCapture to o1.b_2, while p1 and p2 carry the measure inputs rather than a
                // composer.
                val density = firstCapture as MeasurePolicy
                val drawables = secondCapture as o1.b_2
                val constraints = p1 as r2_2
                val measureScope = p2 as j3.b_2
                // drawableConstraints is derived from constraints and measureScope.a. It is then
                // captured, together with drawables, in v1_2(19, ...) for the lambda that
                // constraints.D receives.
                val drawableConstraints = f0.p_2(constraints, measureScope.a, null)
                val drawablePlaceable = constraints.D(Unit, o1.b_2(-431986394, true, v1_2(19, drawables, drawableConstraints)))
                // The result of density.b is the branch value and therefore the value returned by
                // invoke.
                density.b(constraints, drawablePlaceable, measureScope.a)
            }
            3 -> {
                val addTrades = firstCapture as AddTradesState
                val onAddFirstItem = secondCapture as Function1<Int, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // The current step is read on each pass and passed as the first argument,
                    // while the key function stays the one remembered on first composition.
                    val step = addTrades.step
                    var contentKey = composer.rememberedValue()
                    // No input is checked here, so the key function is created once, when the slot
                    // still holds Composer.Empty, and then kept for the life of this composition slot.
                    if (contentKey === Composer.Empty) {
                        contentKey = f0.o1_2(3)
                        composer.updateRememberedValue(contentKey)
                    }
                    // The content lambda captures both addTrades and onAddFirstItem through
                    // AddTradesContent(5, ...), so a different state or callback produces a
                    // different lambda on that pass.
                    tj0.l_2.c(step, null, contentKey as Function1<Any?, Any?>, o1.c_2.d(-805538863, AddTradesContent(5, addTrades, onAddFirstItem), composer), composer, 3456, 2)
                } else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val navigateToViewSolmeRex = firstCapture as ConversationScreens
                val onSolmeRexClick = secondCapture as SolmeRexHandler
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    val modifier = Modifier
                    // The measure policy is built from Arrangement.Top and Alignment.Start. The
                    // node uses the bare Modifier, so no size or padding is added here.
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val outerWrapper = j3.s_2.d0(composer, modifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, outerWrapper)
                    // changedInstance checks the handler object itself. The bound reference
                    // onSolmeRexClick::onViewSolmeRexClick is therefore rebuilt and stored only
                    // when a different handler instance arrives, or when the slot is still empty
                    // on first composition.
                    val handlerChanged = composer.changedInstance(onSolmeRexClick)
                    var reference = composer.rememberedValue()
                    if (handlerChanged || reference === Composer.Empty) {
                        reference = onSolmeRexClick::onViewSolmeRexClick
                        composer.updateRememberedValue(reference)
                    }
                    // The remembered reference is cast back to KFunction0<Unit> and passed with
                    // navigateToViewSolmeRex and the flag value 6.
                    ConversationScreensKt.ConversationScreensContent(navigateToViewSolmeRex, reference as KFunction0<Unit>, composer, 6)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val expandMediaAndTriggerOpenSheet = firstCapture as ConversationScreens
                val openBottomSheet = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                // The composer is cast to Composer in this branch, not Composer, and no changed mask is read
                // from p2.
                ConversationScreensKt.ConversationScreensContent(expandMediaAndTriggerOpenSheet, openBottomSheet, composer, h2_2.B(7))
                Unit
            }
            6 -> {
                val emailError = firstCapture as MutableState<String>
                val actions = secondCapture as TextFieldActions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // The icon appears only when the error text has a non-whitespace character. An
                    // empty or all-space value takes the else path, which opens and closes an
                    // empty group with its own key so the group structure stays balanced.
                    if (!emailError.value.isBlank()) {
                        composer.startReplaceGroup(1898407350)
                        val icon = u2.e_2.b(R.drawable.ic_delete, 6, composer)
                        val tint = p7_2.a(composer).w
                        val modifier = Modifier
                        // The two checks are joined with or, not ||, so both run on each pass and
                        // each records its current input, even when the first already reports a
                        // change.
                        val inputsChanged = composer.changed(emailError) or composer.changedInstance(actions)
                        var onClick = composer.rememberedValue()
                        if (inputsChanged || onClick === Composer.Empty) {
                            // ClearFieldAction captures both the actions and the emailError state.
                            // Rebuilding it whenever either one changes keeps the click from
                            // acting on a stale state holder.
                            onClick = ClearFieldAction(actions, emailError, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered click lambda is passed into the modifier built by b0_2.c,
                        // and that modifier is given to g7_2.b along with the icon and the tint
                        // from p7_2.a(composer).w.
                        g7_2.b(icon, null, androidx.compose.foundation.b0_2.c(modifier, false, null, onClick as Function0<Unit>, 15), tint, composer, 48, 0)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(1898902606)
                        composer.r(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val onBackPressed = firstCapture as QualeTecViewModel
                val paddingValues = secondCapture as k1_2
                val composer = p1 as Composer
                // Forwards the captured QualeTecViewModel and the k1_2 value unchanged, with no
                // changed-mask check.
                QualeTecScreenKt.QualeTecScreen(onBackPressed, paddingValues, composer, h2_2.B(1))
                Unit
            }
            8 -> {
                // discount may be null, and then the discount label is formatted with an empty
                // code.
                val details = firstCapture as PaymentRequestDetails
                val discount = secondCapture as PaymentDiscount?
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = composer.T(changed and 1, changed and 3 != 2)
                // The applier is read before the skip test, but it is checked against null only
                // inside the compose path, just before the first node starts.
                val applier = composer.applier
                if (shouldCompose) {
                    val modifier = Modifier
                    // The outer node's modifier uses content padding from
                    // RoundedHorizontalUnitPadding.content with a 1.0f argument. Its measure
                    // policy uses Arrangement.Top and Alignment.Start.
                    val contentModifier = o_2.e(androidx.compose.foundation.layout.c_2.q(modifier, RoundedHorizontalUnitPadding.content(composer), 0.0f, 2), 1.0f)
                    val start = Alignment.Start
                    val measurePolicy = f0.q_2.a(Arrangement.Top, start, composer, 0)
                    val compositeKeyHash = composer.U.hashCode()
                    val externalComposition = composer.currentCompositionLocalMap
                    val outerWrapper = j3.s_2.d0(composer, contentModifier)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter is stored once so that the outer node and the nested card node
                    // share the same measure-policy, local-map, hash and modifier setters.
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composer, setLocalMap, externalComposition)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composer, setModifier, outerWrapper)
                    // Content order inside the outer node: the divider, then a gap built from the
                    // 16f spacing, then the card node holding the cost rows.
                    HorizontalDividerKt.HorizontalDividerComponent(0.0f, 0, 7, 0L, composer, null)
                    // The same 16f is used both for the gap modifier and as the second argument
                    // when the card modifier is built.
                    val spacing = 16f
                    f0.h2_2.b(composer, o_2.f(modifier, spacing))
                    // The card modifier takes its colour from p7_2.a(composer).J and an
                    // m0.i_2.a(8) shape argument, and then receives the 16f spacing.
                    val cardModifier = androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.n_2.f(o_2.e(modifier, 1.0f), p7_2.a(composer).J, m0.i_2.a(8)),
                        spacing
                    )
                    val itemSpacing = 6f
                    // Children inside the card are spaced with f0.f_2.g(6f), and the same 6f is
                    // passed as the bottom inset of the heading modifier.
                    val cardMeasurePolicy = f0.q_2.a(f0.f_2.g(itemSpacing), start, composer, 6)
                    val cardKeyHash = composer.U.hashCode()
                    val cardComposition = composer.currentCompositionLocalMap
                    val cardWrapper = j3.s_2.d0(composer, cardModifier)
                    // The card node reuses the outer factory and setters. It gets its own key
                    // hash, local map and modifier, all read before the node starts, as with the
                    // outer node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, cardMeasurePolicy)
                    h2_2.x(composer, setLocalMap, cardComposition)
                    if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                        ValueHelpers.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, setModifier, cardWrapper)
                    val headingModifier = yb0.b0_2.R(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 0.0f, itemSpacing, 7), null, null, 0L, 7)
                    val title = tj0.j_2.P(composer, R.string.payment_request_cost_heading)
                    val headingStyle = TypographyKt.typography(MaterialTheme, composer).headingStyle
                    xe_2.d(title, headingModifier, p7_2.a(composer).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131064)
                    val tradeAmountLabel = tj0.j_2.P(composer, R.string.payment_request_trade_amount_label)
                    val tradeAmount = details.tradeAmount
                    val discountEntry = details.discountAmount
                    j2.f_2.a(tradeAmountLabel, tradeAmount, p7_2.a(composer).f, false, composer, 0, 8)

                    // The discount row is drawn only when the discount value is strictly above
                    // zero; zero or negative amounts skip it. Both paths open a replace group with
                    // a different key, and composer.r(false) after the if is shared by both.
                    if (discountEntry.value > 0.0) {
                        composer.startReplaceGroup(-230966281)
                        // The discount code is upper-cased with Locale.ROOT, so the result does
                        // not depend on the device locale. For example, code "save10" becomes
                        // "SAVE10", and a null discount or null code becomes an empty string.
                        val discountLabel = tj0.j_2.O(R.string.payment_request_discount_amount_label, arrayOf<Any?>(discount?.code.orEmpty().uppercase(Locale.ROOT)), composer)

                        // Only this row passes true as the fourth argument and 3072 as the flags.
                        // The trade amount, service fee and total rows pass false and 0.
                        j2.f_2.a(discountLabel, discountEntry, p7_2.a(composer).f, true, composer, 3072, 0)
                    } else {
                        composer.startReplaceGroup(-234002483)
                    }
                    composer.r(false)

                    // The rows always appear in the same order: trade amount, then the optional
                    // discount, service fee, and total. Each label comes from a string resource
                    // and each value from details.
                    j2.f_2.a(
                        tj0.j_2.P(composer, R.string.payment_request_service_fee_amount_label), details.serviceFee,
                        p7_2.a(composer).f, false, composer, 0, 8
                    )

                    j2.f_2.a(
                        tj0.j_2.P(composer, R.string.payment_request_total_amount_label), details.totalAmount,
                        p7_2.a(composer).f, false, composer, 0, 8
                    )

                    // Two calls follow the content, one for the card node and one for the outer
                    // node, matching the two startReusableNode calls in this branch.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val state = firstCapture as BookableCategoryServicesState
                val onAllServicesClick = secondCapture as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // The fallback title is resolved inside its own replace group, which is always
                    // opened and closed whether or not ifEmpty needs the resource. For example, an
                    // empty state.title uses the all-services string, and any other title is shown
                    // as it is.
                    composer.startReplaceGroup(488737687)
                    val title = state.title.ifEmpty {
                        tj0.j_2.P(composer, R.string.bookable_services_all_services_title)
                    }
                    composer.r(false)
                    val navigatorChanged = composer.changed(onAllServicesClick)
                    var onBack = composer.rememberedValue()
                    if (navigatorChanged || onBack === Composer.Empty) {
                        // NavigatorAction wraps the navigator with kind 10 and is rebuilt only
                        // when composer.changed reports a different navigator.
                        onBack = NavigatorAction(onAllServicesClick, 10)
                        composer.updateRememberedValue(onBack)
                    }
                    tj0.n_2.b(
                        title, null, null, onBack as Function0<Unit>, null, null, composer, 0, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val item = firstCapture as ServiceCatalogItem
                val onServiceCatalogClick = secondCapture as Function1<ServiceCatalogItem, Unit>
                val composer = p1 as Composer
                // Forwards the catalog item and its click callback with no skip check.
                ServiceCatalogKt.ServiceCatalogCard(item, onServiceCatalogClick, composer, h2_2.B(1))
                Unit
            }
            11 -> {
                val t = firstCapture as Throwable
                val onErrorRetryClicked = secondCapture as RetryAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // A NetworkException maps to NetworkErrorState and any other Throwable maps to
                    // GenericErrorState. Both get the captured RetryAction directly, and the state
                    // is rebuilt on every pass rather than remembered.
                    val errorState = when (t) {
                        is NetworkException -> NetworkErrorState(onRetry = onErrorRetryClicked)
                        else -> GenericErrorState(onRetry = onErrorRetryClicked)
                    }
                    tj0.j_2.f(errorState, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val result = firstCapture as androidx.paging.compose.LazyPagingItems<ServiceCatalogItem>
                val onServiceCatalogClick = secondCapture as Function1<ServiceCatalogItem, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // Only a mapped EmptyState shows the placeholder. Any other load state from
                    // LoadStateMapper.map, loading or error included, takes the list path below.
                    when (LoadStateMapper.map(result)) {
                        is EmptyState -> {
                            composer.startReplaceGroup(1569864967)
                            ServiceCatalogKt.ServiceCatalogPlaceholder(androidx.compose.foundation.layout.c_2.q(o_2.d(Modifier, 1.0f), RoundedHorizontalUnitPadding.content(composer), 0.0f, 2), composer, 0)
                            composer.r(false)
                        }
                        else -> {
                            composer.startReplaceGroup(1570164396)
                            val fillMaxWidth = o_2.d(Modifier, 1.0f)
                            val top = f0.f_2.g(12f)
                            val contentPadding = androidx.compose.foundation.layout.c_2.c(1, 0.0f, 16)
                            // The paging items are compared by instance while the click callback
                            // uses composer.changed. The ItemsContent lambda is rebuilt when
                            // either reports a change or the slot is still empty.
                            val inputsChanged = composer.changedInstance(result) or composer.changed(onServiceCatalogClick)
                            var content = composer.rememberedValue()
                            if (inputsChanged || content === Composer.Empty) {
                                content = ItemsContent(result, onServiceCatalogClick, 1)
                                composer.updateRememberedValue(content)
                            }
                            // The list gets a full-width modifier, a 12f arrangement from
                            // f0.f_2.g, and padding from c_2.c(1, 0.0f, 16). The remembered
                            // ItemsContent lambda fills the list.
                            j2.f_2.h(fillMaxWidth, null, contentPadding, false, top, null, null, false, null, content as Function1<Any?, Unit>, composer, 24966, 490)
                            composer.r(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val emptyState = firstCapture as EmptyStateContent
                val onNavigateUp = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The constructor taking an EmptyStateContent builds this kind with emptyState as
                // firstCapture. EmptyStateScreen therefore receives the navigation callback first
                // even though it is captured second.
                EmptyStateScreenKt.EmptyStateScreen(onNavigateUp, emptyState, composer, h2_2.B(1))
                Unit
            }
            14 -> {
                val errorType = firstCapture as ErrorType
                val primaryAction = secondCapture as Function1<ErrorType, Unit>
                val composer = p1 as Composer
                // Forwards the error type and its primary action with the flag from h2_2.B(1).
                ReviewHelpersKt.ErrorContent(errorType, primaryAction, composer, h2_2.B(1))
                Unit
            }
            15 -> {
                val approveJob = firstCapture as ApproveJobState
                val navHostController = secondCapture as Modifier
                val composer = p1 as Composer
                // This forwarding branch passes h2_2.B(49) rather than B(1) as its last argument.
                ApproveJobKt.ApproveJob(approveJob, navHostController, composer, h2_2.B(49))
                Unit
            }
            16 -> {
                val e = firstCapture as Throwable
                val retry = secondCapture as RetryAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // Maps the throwable the same way as kind 11: NetworkException gives the
                    // network state and anything else gives the generic state. The RetryAction is
                    // not remembered.
                    val errorState = when (e) {
                        is NetworkException -> NetworkErrorState(onRetry = retry)
                        else -> GenericErrorState(onRetry = retry)
                    }
                    tj0.j_2.f(errorState, null, composer, 0, 2)
                } else composer.skipToGroupEnd()
                Unit
            }
            17 -> {
                val conversation = firstCapture as ConversationItem
                val cursor = secondCapture as String
                val composer = p1 as Composer
                // secondCapture must be a String here; it is passed as the second argument of
                // ConversationRow.
                ConversationRowKt.ConversationRow(conversation, cursor, composer, h2_2.B(1))
                Unit
            }
            18 -> {
                // Splits the bounded width into equally sized grid columns, spreading the remainder over the first ones
                val minSize = firstCapture as i0.b_2
                val cellBuilder = secondCapture as f0.g_2
                val density = p1 as j3.d_2
                val measureConstraints = p2 as j3.b_2
                // An unbounded width, reported as Int.MAX_VALUE, sends the message to e0.e_2.a
                // before any column math runs.
                if (j3.b_2.i(measureConstraints.a) == Int.MAX_VALUE) {
                    e0.e_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val crossAxisAvailable = j3.b_2.i(measureConstraints.a)
                // Spacing is converted to pixels through density.m0, and the gaps between columns
                // (one fewer than the column count) are taken from the width before it is divided.
                // minSize.a must be positive, because zero would throw ArithmeticException at the
                // division.
                val horizontalSpacingPx = density.m0(cellBuilder.a())
                val columnCount = minSize.a
                var paddedCrossAxisSize = crossAxisAvailable

                paddedCrossAxisSize -= horizontalSpacingPx * (columnCount - 1)
                // Worked example: width 1000 px, spacing 10 px and 3 columns leave 980 px.
                // itemSize is 326 and the remainder is 2, so the slots are 327, 327 and 326, which
                // add up to 980 exactly.
                val itemSize = paddedCrossAxisSize / columnCount
                val itemSizeRemainder = paddedCrossAxisSize % columnCount
                val slots = ArrayList<Int>(columnCount)

                repeat(columnCount) { index ->
                    slots.add(itemSize + (if (index < itemSizeRemainder) 1 else 0))
                }

                val slotSizes = slots.toIntArray()
                val sizes = IntArray(slotSizes.size)

                // slotSizes and the zero-filled sizes array, one entry per column, are passed to
                // cellBuilder.c with the full width and a fixed LayoutDirection.Ltr. Both arrays
                // then go into i0.f0_2, whose result is returned.
                cellBuilder.c(density, crossAxisAvailable, slotSizes, LayoutDirection.Ltr, sizes)

                i0.f0_2(slotSizes, sizes)
            }
            19 -> {
                val first = firstCapture as cd0.z_2
                val second = secondCapture as cd0.z_2
                val isGrouped = p1 as Boolean
                val message = p2 as Message
                // isGrouped chooses between the two captured cd0.z_2 values. Then
                // mb0.a_2.g(message) picks field b when true and field a when false, and that
                // field is the return value.
                when {
                    isGrouped -> first
                    else -> second
                }.let {
                    when {
                        mb0.a_2.g(message) -> it.b
                        else -> it.a
                    }
                }
            }
            20 -> {
                val loggedInUser = firstCapture as if0.e_2
                val chatItemTapped = secondCapture as Function1<Message, Boolean>

                val users = p1 as Collection<Message>
                val mainMessage = p2 as User
                // The names are used as given, even though users holds Message values and
                // mainMessage is a User. The collection becomes a sequence and passes through four
                // nested ip0.y_2.i calls in a fixed order: if0.c_2(4), then dk0.c_2 built with
                // mainMessage, then the logged-in user's isMessageVisible, then chatItemTapped.
                val sortedMessages = ip0.y_2.i(
                    ip0.y_2.i(
                        ip0.y_2.i(
                            ip0.y_2.i(users.asSequence(), if0.c_2(4)),
                            dk0.c_2(mainMessage, 1)
                        ),
                        loggedInUser::isMessageVisible
                    ),
                    chatItemTapped
                )
                // The chained sequence is passed with if0.f_2() to ip0.x_2, and ip0.y_2.r turns
                // that into the returned value.
                ip0.y_2.r(ip0.x_2(sortedMessages, if0.f_2()))
            }
            21 -> {
                val onBackPressed = firstCapture as ContentState
                val paddingValues = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                // Forwards the ContentState and callback to ContentScreen with no skip check.
                ContentScreenKt.ContentScreen(onBackPressed, paddingValues, composer, h2_2.B(1))
                Unit
            }
            22 -> {
                val onBoardingCompletionHandler = firstCapture as OnboardingState
                val navHostController = secondCapture as Modifier
                val composer = p1 as Composer
                // Forwards the OnboardingState and the Modifier captured as secondCapture.
                OnboardingKt.Onboarding(onBoardingCompletionHandler, navHostController, composer, h2_2.B(1))
                Unit
            }
            23 -> {
                val error = firstCapture as UiState
                val onTryAgainClicked = secondCapture as NavigateBackAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // error.data must be a UiContent, or the cast throws ClassCastException. The
                    // title is shown with 0.9f, and the NavigateBackAction is passed directly
                    // without being remembered.
                    tj0.n_2.b((error.data as UiContent).title, null, 0.9f, onTryAgainClicked, null, null, composer, 384, 50)
                } else composer.skipToGroupEnd()
                Unit
            }
            24 -> {
                // Scrolls by the part of the new offset that has not been consumed yet
                val scrollScope = firstCapture as Ref.FloatRef
                val flingDecay = secondCapture as h0.c0_2
                val remaining = p1 as Float
                // Worked example: with element at 30 and remaining 50, distance is 20. If
                // flingDecay.b.a returns 15, element becomes 45, so the next call measures from 45
                // rather than 30.
                val distance = remaining - scrollScope.element
                val consumedDistance = flingDecay.b.a(distance)
                scrollScope.element += consumedDistance
                Unit
            }
            25 -> {
                val assignmentDetails = firstCapture as AssignmentDetails
                val assignedTo = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                // Passes the assignment details and callback to j3.s_2.r with the h2_2.B(1) flag.
                j3.s_2.r(assignmentDetails, assignedTo, composer, h2_2.B(1))
                Unit
            }
            26 -> {
                val trade = firstCapture as TradeAssignment
                val assignment = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                // Passes the trade assignment and callback to j3.s_2.D with the same h2_2.B(1)
                // flag.
                j3.s_2.D(trade, assignment, composer, h2_2.B(1))
                Unit
            }
            27 -> {
                val header = firstCapture as SectionState
                val onBackPressed = secondCapture as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    val title = header.title
                    // A fixed 0.4f is passed as the third argument, the same slot where kind 23
                    // passes 0.9f and kind 9 passes null.
                    val alpha: Float? = 0.4f
                    val navigatorChanged = composer.changed(onBackPressed)
                    var onBack = composer.rememberedValue()
                    if (navigatorChanged || onBack === Composer.Empty) {
                        // NavigatorAction here uses kind 29, where kind 9 uses 10. The same
                        // navigator type thus yields different actions depending on the branch
                        // that built it.
                        onBack = NavigatorAction(onBackPressed, 29)
                        composer.updateRememberedValue(onBack)
                    }
                    tj0.n_2.b(title, null, alpha, onBack as Function0<Unit>, null, null, composer, 384, 50)
                } else composer.skipToGroupEnd()
                Unit
            }
            28 -> {
                val section = firstCapture as SectionState
                val navigateToGalleries = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // Follows the same pattern as kind 0, with section.content as the first
                    // argument and CrossfadeContent(2, ...) capturing the gallery navigation
                    // callback.
                    tj0.l_2.c(section.content, null, null, o1.c_2.d(1825079978, CrossfadeContent(2, navigateToGalleries), composer), composer, 3072, 6)
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                val albums = firstCapture as AlbumList
                val onBackPressed = secondCapture as BackNavigationHandler
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, changed and 3 != 2)) {
                    // The same album count is the format argument for both strings. For example, 3
                    // albums give both the albums subtitle and the galleries title a count of 3.
                    val subtitle = tj0.j_2.O(R.string.trade_profile_albums, arrayOf<Any?>(albums.albums.size), composer)
                    val title = tj0.j_2.O(R.string.trade_profile_galleries, arrayOf<Any?>(albums.albums.size), composer)
                    val handlerChanged = composer.changedInstance(onBackPressed)
                    var reference = composer.rememberedValue()
                    // The bound reference onBackPressed::onBackPressed is rebuilt only when a
                    // different handler instance is supplied, so tj0.n_2.b gets a stable callback
                    // across passes.
                    if (handlerChanged || reference === Composer.Empty) {
                        reference = onBackPressed::onBackPressed
                        composer.updateRememberedValue(reference)
                    }
                    tj0.n_2.b(subtitle, title, null, reference as KFunction0<Unit>, null, null, composer, 0, 52)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    /**
     * Always builds kind 13 and swaps the argument order, so emptyState becomes firstCapture and
     * onNavigateUp becomes secondCapture, which matches the casts in that branch. flags is not
     * used.
     */
    constructor(onNavigateUp: Function1<*, *>, emptyState: EmptyStateContent, flags: Int) : this(13, emptyState, onNavigateUp)

    /**
     * The kind comes last in this constructor, and flags is discarded. For example, passing (a, b,
     * 0, 12) builds kind 12 with a as the paging items and b as the click callback.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, flags: Int, kind: Int) : this(kind, firstCapture, secondCapture)
}
