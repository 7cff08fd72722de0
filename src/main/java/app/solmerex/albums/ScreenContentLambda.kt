/*
 * Runs one of thirty composable bodies through a single two-argument callable: caseIndex picks the
 * body, firstArg and secondArg hold the values it captured, p1 carries the Composer and p2 an Int
 * that some bodies test. Each body casts the captured values to the types it expects, so a
 * mismatch between caseIndex and the captured values fails at the cast. Most bodies hand the
 * values to another composable. The others first test composer.T with bits of p2 and otherwise
 * call skipToGroupEnd. Within that path they keep callbacks and key lambdas in composer slots,
 * build a column node directly (cases 3 and 4), or choose among screen states.
 */
package app.solmerex.albums

import accountsetup.AccountSetupState
import accountsetupui.AccountSetupScreens
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.r1_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import back.BackAction
import callbacks.CallbackLambda
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.consumer.core.model.trade.service.ServiceDetails
import com.ralravan.consumer.feature.profile.main.view.component.ProfileComponentLambda
import com.ralravan.foundation.core.model.preference.ThemeMode
import common.ExpandableCards
import common.ResourceStrings
import common.StateContainers
import common.TopBars
import components.ButtonLabels
import components.CardState
import components.RowState
import components.SectionState
import composables.ComposeUtils
import composables.Headers
import composables.InfoRows
import composables.Summaries
import composelambda.ComposableLambdas
import contentkeys.ContentTypeLambda
import designsystem.ActionButtons
import designsystem.LinkedTexts
import designsystem.SurfaceColors
import designsystem.TextSegment
import details.DetailsState
import dimens.Dimens
import gallery.GalleryConfig
import gallery.GalleryItems
import galleryui.DrawableRenderer
import galleryui.Galleries
import header.HeaderState
import itemkeys.ItemKeyLambda
import jobdetails.JobDetails
import jobdetails.JobSummary
import jobs.JobsState
import layout.Arrangements
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.Gaps
import lifecycleeffects.LifecycleEffects
import lifecycleeffects.LifecycleObserverEntry
import locals.ElevatedSurfaceLocal
import locals.ThemeModeLocal
import messages.MessagesState
import messagesui.MessagesScreens
import navigation.Navigator
import navigation.UrlContents
import nodeoutline.NodeOutlines
import onboarding.OnboardingActions
import onboardingui.LinkClickLambda
import onboardingui.OnboardingActionLambda
import onboardingui.OnboardingLabels
import outline.ComposeOutlines
import pagekeys.PageKeyLambda
import payment.CardCheckPayment
import payment.HoldFullPayment
import payment.PaymentType
import payment.UpfrontHoldPayment
import payment.UpfrontPayment
import quotes.QuotesState
import requests.RequestState
import requestsui.RequestScreens
import res.Painters
import reviews.ReviewsState
import screencontent.ScreenStateLambda
import search.SearchState
import sections.Sections
import servicedetails.ServiceOptionLambda
import settings.SettingsState
import settingsui.SettingsScreens
import statelambdas.StateLambda
import stateviews.StateContentLambda
import text.TextAlignment
import theme.AppTextStyles
import solmerex.SolmeRexState
import app.profile.state.Alignments
import app.profile.state.ComposeModifier
import verification.VerificationFailed
import verification.VerificationInProgress
import verification.VerificationState
import verificationui.VerificationLabels
import withdraw.WithdrawFormState
import withdraw.WithdrawState
import withdrawui.WithdrawScreens
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Lambda body used by several screens. [caseIndex] selects which body runs.
 */
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    // The third argument is not used; the fourth one selects the body.
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * Returns Unit whenever the chosen body completes. The bodies matter only for what they
     * compose into composer. Some bodies throw: a cast that does not match, a null applier, or a
     * payment or verification state that no branch handles.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 through 28 each have their own branch. Every other value, negative ones
        // included, falls to the else branch and draws a Header. An out-of-range index therefore
        // does not throw by itself; it fails only if firstArg is not a HeaderState.
        when (caseIndex) {
            0 -> {
                // Branches that cast p1 to Composer never read p2. They pass h2_2.B(1), or h2_2.B(49)
                // in cases 24 and 28, whatever p2 holds.
                val list = firstArg as ArrayList<Any?>
                // Generic arguments are erased, so this cast checks only that secondArg is a
                // Function1. A function with other parameter types passes here and fails later,
                // when ItemList calls it.
                val onItemClick = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                ItemLists.ItemList(list, onItemClick, composer, h2_2.B(1))
            }
            1 -> {
                val section = firstArg as SectionState
                val modifier = secondArg as ComposeModifier
                val composer = p1 as Composer
                Sections.InfoSection(section, modifier, composer, h2_2.B(1))
            }
            2 -> {
                val row = firstArg as RowState
                val modifier = secondArg as ComposeModifier
                val composer = p1 as Composer
                InfoRows.InfoRow(row, modifier, composer, h2_2.B(1))
            }
            3 -> {
                val paymentType = firstArg as PaymentType
                val navigator = secondArg as Navigator
                val composer = p1 as Composer
                val changed = p2 as Int
                // Two values come from p2: its lowest bit, and whether its low two bits differ
                // from 2. For changed = 2 they are 0 and false, for 3 they are 1 and true, and for
                // 0 they are 0 and true. The column is composed only when T returns true.
                // Otherwise the else path calls skipToGroupEnd.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Every modifier in this body starts from the same empty base, so the padding,
                    // the end alignment and the width never build on one another.
                    val base = ComposeModifier.EMPTY
                    val fullWidth = o_2.e(base, 1.0f)
                    // One 16f value both pads the column and spaces its children through
                    // Arrangements.spacedBy. Changing it moves the outer padding and the gaps
                    // between children together.
                    val spacing = 16f
                    val padded = androidx.compose.foundation.layout.c_2.o(fullWidth, spacing)
                    val arrangement = Arrangements.spacedBy(spacing)
                    // The measure policy combines the spaced arrangement with start alignment.
                    // Children that set no alignment of their own sit at the start edge. The Done
                    // button below sets its own.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, Alignments.START, composer, 6)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, padded)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    // Emits the column's layout node.
                    if (composer.applier == null) {
                        // A node cannot be emitted without an applier. This branch calls h2_2.m()
                        // and then throws NullPointerException, so none of the writes below run.
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // startReusableNode opens the node group, so it must come before the
                    // createNode/useNode choice and before the property writes that follow.
                    composer.startReusableNode()
                    // Exactly one of k(constructor) or q0() runs here, chosen by composer.inserting.
                    if (composer.inserting) {
                        // createNode runs only while inserting, that is, when this position is
                        // composed for the first time. On recomposition useNode keeps the existing
                        // node, and the writes below update it.
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Values reach the node in a fixed sequence: measure policy, composition-local
                    // map, the key hash when needed, and last the modifier materialized from the
                    // padded chain.
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The hash is written when composer.inserting is set or the stored value differs. With
                    // an unchanged hash and T false, the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    val columnScope = ColumnScopeImpl
                    // The title string comes from resources on each composition, so it follows the
                    // current locale, and it uses the theme's title style.
                    val title = ResourceStrings.localizedString(composer, R.string.upfront_payment_booking_confirmed_title)
                    val theme = MaterialTheme
                    xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTextStyles.textStyles(theme, composer).title, composer, 0, 0, 131070)
                    // Picks the description by payment type. UpfrontPayment and UpfrontHoldPayment
                    // share one string, and CardCheckPayment and HoldFullPayment each have their
                    // own. Any other PaymentType throws NoWhenBranchMatchedException during
                    // composition, so a new subtype needs a branch here.
                    val descriptionRes = when (paymentType) {
                        is UpfrontPayment, is UpfrontHoldPayment -> R.string.upfront_and_hold_payment_booking_confirmed_description
                        is CardCheckPayment -> R.string.active_card_check_booking_confirmed_description
                        is HoldFullPayment -> R.string.hold_full_payment_booking_confirmed_description
                        else -> throw NoWhenBranchMatchedException()
                    }
                    xe_2.d(ResourceStrings.localizedString(composer, descriptionRes), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, AppTextStyles.textStyles(theme, composer).body, composer, 0, 0, 131070)
                    // columnScope.align moves only the Done button to the end edge; the texts
                    // above keep the column's start alignment.
                    val endAligned = columnScope.align(base, Alignments.END)
                    // onDone is kept in the composer slot and rebuilt only when navigator changed
                    // or the slot still holds Composer.Empty. A recomposition with the same navigator
                    // reuses the same instance.
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onDone = composer.rememberedValue()
                    // changedInstance compares references. A new navigator object, even one equal
                    // to the old, therefore replaces onDone, and the new lambda is written back
                    // into the slot.
                    if (navigatorChanged || onDone === Composer.Empty) {
                        onDone = ProfileComponentLambda(navigator, 1)
                        composer.updateRememberedValue(onDone)
                    }
                    // The cast relies on this slot holding only the ProfileComponentLambda stored
                    // above. If another remember call is inserted earlier in this body, this read
                    // would see a different slot.
                    ActionButtons.SecondaryButton(onDone as Function0<Unit>, endAligned, false, null, null, null,
                            ButtonLabels.DONE, composer, 805306368, 508)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val navigator = firstArg as Navigator
                val actions = secondArg as OnboardingActions
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same p2 test as in case 3: for changed = 2 the onboarding column is skipped;
                // for 0 or 3 it is composed.
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val base = ComposeModifier.EMPTY
                    val scrollable = y1_2.b(o_2.d(base, 1.0f), y1_2.a(composer), true)
                    // The padding comes from Dimens.screenPadding(composer), so it is read again
                    // on every composition rather than fixed here.
                    val padded = androidx.compose.foundation.layout.c_2.p(scrollable, Dimens.screenPadding(composer), 44)
                    val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
                    // Children stack from the top and are centred horizontally. The texts also
                    // pass center alignment themselves, so wrapped lines are centred too.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeUtils.materialize(composer, padded)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    // Emits the column's layout node.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        NodeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    val columnScope = ColumnScopeImpl
                    // The 32f gap is used above and below the logo. It also appears in the title
                    // and terms padding, together with the 16f smallGap.
                    val largeGap = 32f
                    Gaps.gap(composer, o_2.f(base, largeGap))
                    // The theme comes from ThemeModeLocal through composer.j, and
                    // Sections.isDarkTheme decides the branch. Each branch has its own
                    // replace-group key, so switching theme replaces the logo group instead of
                    // reusing its slots. The dark branch draws ic_logo_light with g7_2.a; the
                    // other draws ic_logo with n_2.c, the same call used for the splash image.
                    if (Sections.isDarkTheme(composer.j(ThemeModeLocal.LOCAL) as ThemeMode, composer)) {
                        composer.startReplaceGroup(-850495588)
                        val logoModifier = o_2.s(base, 180f)
                        g7_2.a(Painters.painter(R.drawable.ic_logo_light, 0, composer), null, logoModifier, 0L, composer, 432, 8)
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(-850257663)
                        val logoModifier = o_2.s(base, 180f)
                        n_2.c(Painters.painter(R.drawable.ic_logo, 0, composer), null, logoModifier, null, null, 0.0f, null,
                                composer, 432, 120)
                        composer.r(false)
                    }
                    Gaps.gap(composer, o_2.f(base, largeGap))
                    // The splash image gets the same width factor as the column's body text, and
                    // no height is set.
                    val splashModifier = o_2.e(base, 1.0f)
                    n_2.c(Painters.painter(R.drawable.ic_app_splash, 0, composer), null, splashModifier, null, null, 0.0f, null,
                            composer, 432, 120)
                    // Title text is inset by 64f through c_2.q before the vertical spacing is
                    // added. The body text below has no such inset.
                    val textWidth = androidx.compose.foundation.layout.c_2.q(o_2.e(base, 1.0f), 64f, 0.0f, 2)
                    val smallGap = 16f
                    // largeGap and smallGap appear in opposite positions here and in
                    // termsModifier. A change to the spacing needs care with the argument
                    // positions of c_2.s in both.
                    val titleModifier = androidx.compose.foundation.layout.c_2.s(textWidth, 0.0f, largeGap, 0.0f, smallGap, 5)
                    val center = TextAlignment.CENTER
                    val title = ResourceStrings.localizedString(composer, R.string.onboard_title)
                    val theme = MaterialTheme
                    val titleStyle = AppTextStyles.textStyles(theme, composer).headline
                    // TextAlignment(center) wraps the same constant that termsStyle uses, so the
                    // title, body and legal text all align the same way.
                    xe_2.d(title, titleModifier, 0L, 0L, null, 0L, TextAlignment(center), 0L, 0, false, 0, 0, titleStyle,
                            composer, 48, 0, 130044)
                    val bodyModifier = o_2.e(base, 1.0f)
                    val body = ResourceStrings.localizedString(composer, R.string.onboard_body)
                    val bodyStyle = AppTextStyles.textStyles(theme, composer).body
                    xe_2.d(body, bodyModifier, 0L, 0L, null, 0L, TextAlignment(center), 0L, 0, false, 0, 0, bodyStyle,
                            composer, 48, 0, 130044)
                    // This gap takes the modifier from columnScope.fillRemaining(base, true) and
                    // sits between the body text and the legal text.
                    Gaps.gap(composer, columnScope.fillRemaining(base, true))
                    val termsModifier = androidx.compose.foundation.layout.c_2.s(base, 0.0f, smallGap, 0.0f, largeGap, 5)
                    // termsStyle starts from the theme's caption style, with center passed in at
                    // its alignment position. Every other argument keeps the default the call is
                    // given.
                    val termsStyle = TextStyle.a(AppTextStyles.textStyles(theme, composer).caption, 0L, 0L, null, null, 0L, 0L,
                            null, center, 0, 0L, null, null, 16744447)
                    // The sentence is built from five segments: plain text, a link, plain text, a
                    // link, plain text. Spaces are added only after the first plain segment and
                    // before the last, so spacing around the and_our string depends on that
                    // resource. Each link carries its own tag, termsOfUse or acceptableUsePolicy.
                    val segments = listOf(
                        TextSegment.Plain(
                            ResourceStrings.localizedString(composer, R.string.by_using_the_app_you_agree) + " ", null, 2, null
                        ),
                        TextSegment.Link(
                            ResourceStrings.localizedString(composer, R.string.btn_terms_of_use), "termsOfUse",
                            "https://www.servicehub.example/platform-terms-of-use", null, null, null, 56, null
                        ),
                        TextSegment.Plain(ResourceStrings.localizedString(composer, R.string.and_our), null, 2, null),
                        TextSegment.Link(
                            ResourceStrings.localizedString(composer, R.string.btn_acceptable_use), "acceptableUsePolicy",
                            "https://www.servicehub.example/acceptable-use-policy", null, null, null, 56, null
                        ),
                        TextSegment.Plain(" " + ResourceStrings.localizedString(composer, R.string.policy), null, 2, null),
                    )
                    // onLinkClick is cached like onDone above. It is rebuilt only when navigator
                    // changed or the slot holds Composer.Empty.
                    val navigatorChanged = composer.changedInstance(navigator)
                    var onLinkClick = composer.rememberedValue()
                    if (navigatorChanged || onLinkClick === Composer.Empty) {
                        onLinkClick = LinkClickLambda(navigator, 0)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    // LinkedText receives the style, the segments and the cached onLinkClick. The
                    // cast is unchecked because of erasure, so the stored LinkClickLambda must
                    // really accept one argument.
                    LinkedTexts.LinkedText(termsModifier, termsStyle, segments, onLinkClick as Function1<Any?, Unit>,
                            composer, 6, 0)
                    val loginLabel = ResourceStrings.localizedString(composer, R.string.btn_login)
                    // Each changedInstance call and each rememberedValue read takes the next slot
                    // in order. actions is therefore compared twice, once for each callback.
                    // Adding, removing or reordering these blocks, or putting one under a
                    // condition, would change which cached value each block reads.
                    val actionsChanged = composer.changedInstance(actions)
                    var onLogin = composer.rememberedValue()
                    if (actionsChanged || onLogin === Composer.Empty) {
                        onLogin = OnboardingActionLambda(actions, 0)
                        composer.updateRememberedValue(onLogin)
                    }
                    // The login label is read from resources on every pass. Only the click
                    // callback is cached, and it is rebuilt when actions changes identity.
                    ActionButtons.PrimaryButton(loginLabel, null, false, false, null, null, onLogin as Function0<Unit>,
                            composer, 0, 62)
                    // An 8f gap separates the two buttons, a smaller gap than any other spacing in
                    // this column.
                    Gaps.gap(composer, o_2.f(base, 8f))
                    val actionsChangedAgain = composer.changedInstance(actions)
                    var onSecondaryAction = composer.rememberedValue()
                    if (actionsChangedAgain || onSecondaryAction === Composer.Empty) {
                        // Uses selector 1 where onLogin uses 0, wrapping the same actions object.
                        onSecondaryAction = OnboardingActionLambda(actions, 1)
                        composer.updateRememberedValue(onSecondaryAction)
                    }
                    ActionButtons.SecondaryButton(onSecondaryAction as Function0<Unit>, null, false, null, null, null,
                            OnboardingLabels.SECONDARY_ACTION, composer, 805306368, 510)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Jobs screen body. The key lambda has no inputs, so it is created on the first
                // composition and kept from then on. state.content and onEvent are not part of
                // that cache.
                val state = firstArg as JobsState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val content = state.content
                    var contentKey = composer.rememberedValue()
                    if (contentKey === Composer.Empty) {
                        contentKey = ContentTypeLambda(12)
                        composer.updateRememberedValue(contentKey)
                    }
                    // StateContainer receives state.content, the cached key lambda, and content
                    // built by rememberLambda around StateContentLambda(3, onEvent).
                    StateContainers.StateContainer(content, null, contentKey as Function1<Any?, Any?>,
                            ComposableLambdas.rememberLambda(-1798127912, StateContentLambda(3, onEvent), composer),
                            composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val state = firstArg as DetailsState
                val backAction = secondArg as BackAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The title is computed from state.page on every pass that is not skipped; it
                    // is not cached.
                    val title = state.page.title()
                    // onBack is rebuilt only when backAction changed or the slot holds Composer.Empty.
                    // Otherwise the same callback instance is handed to TopBar.
                    val backChanged = composer.changed(backAction)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        onBack = CallbackLambda(backAction, 6)
                        composer.updateRememberedValue(onBack)
                    }
                    TopBars.TopBar(title, null, null, onBack as Function0<Unit>, null, null, composer, 0, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val cardState = firstArg as CardState
                // The option is captured only by the card's content lambda. The card itself is
                // driven by cardState.
                val option = secondArg as ServiceDetails.Option
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    val containerColor: Long
                    // ElevatedSurfaceLocal, read through composer.j as a Boolean, chooses between
                    // two different fields of p7_2.a(composer) for the container color. Each
                    // branch has its own replace-group key, so changing the flag replaces the
                    // group.
                    if (composer.j(ElevatedSurfaceLocal.LOCAL) as Boolean) {
                        composer.startReplaceGroup(-601294515)
                        containerColor = p7_2.a(composer).n
                        composer.r(false)
                    } else {
                        composer.startReplaceGroup(-601220859)
                        containerColor = p7_2.a(composer).h
                        composer.r(false)
                    }
                    // Horizontal inset comes from Dimens.screenPadding. cardModifier then adds a
                    // single 16f offset through c_2.s on top of the full-width, padded chain.
                    val horizontalPadded = androidx.compose.foundation.layout.c_2.q(o_2.e(ComposeModifier.EMPTY, 1.0f),
                            Dimens.screenPadding(composer), 0.0f, 2)
                    val cardModifier = androidx.compose.foundation.layout.c_2.s(horizontalPadded, 0.0f, 16f, 0.0f, 0.0f, 13)
                    // The content color is derived from whichever container color was chosen
                    // above, so both change when ElevatedSurfaceLocal changes.
                    val contentColor = r1_2.b(containerColor, composer)
                    // Container and content colors reach the card through SurfaceColors.colors.
                    // The option is rendered by a rememberLambda wrapping
                    // ServiceOptionLambda(option, 0).
                    ExpandableCards.ExpandableCard(cardState, cardModifier, false, null,
                            SurfaceColors.colors(containerColor, contentColor, composer, 0, 12), null,
                            ComposableLambdas.rememberLambda(-676406903, ServiceOptionLambda(option, 0), composer),
                            composer, 100663296, 236)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val state = firstArg as DetailsState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Unlike cases 5, 11, 12, 18 and 23, no key lambda is passed here. state.page
                    // is the content, and both state and onEvent go into ScreenStateLambda(12).
                    StateContainers.StateContainer(state.page, null, null,
                            ComposableLambdas.rememberLambda(1437840731, ScreenStateLambda(12, state, onEvent), composer),
                            composer, 3072, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                // The observer list and the lifecycle event go to ObserveAll unchanged. This body
                // does not test p2.
                val observers = firstArg as List<Any?>
                val event = secondArg as Lifecycle.Event
                val composer = p1 as Composer
                LifecycleEffects.ObserveAll(observers, event, composer, h2_2.B(1))
            }
            10 -> {
                val observer = firstArg as LifecycleObserverEntry
                val event = secondArg as Lifecycle.Event
                val composer = p1 as Composer
                // Single-observer form of case 9, with the same event handling.
                LifecycleEffects.Observe(observer, event, composer, h2_2.B(1))
            }
            11 -> {
                val state = firstArg as QuotesState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Quotes screen body. It follows the same pattern as case 5 with
                    // ItemKeyLambda(9) and StateContentLambda(4, onEvent), and the key lambda is
                    // created once.
                    val content = state.content
                    var itemKey = composer.rememberedValue()
                    if (itemKey === Composer.Empty) {
                        itemKey = ItemKeyLambda(9)
                        composer.updateRememberedValue(itemKey)
                    }
                    StateContainers.StateContainer(content, null, itemKey as Function1<Any?, Any?>,
                            ComposableLambdas.rememberLambda(593080748, StateContentLambda(4, onEvent), composer),
                            composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val state = firstArg as ReviewsState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Reviews screen body. It is the same pattern again with ItemKeyLambda(10) and
                    // StateContentLambda(5, onEvent).
                    val content = state.content
                    var itemKey = composer.rememberedValue()
                    if (itemKey === Composer.Empty) {
                        itemKey = ItemKeyLambda(10)
                        composer.updateRememberedValue(itemKey)
                    }
                    StateContainers.StateContainer(content, null, itemKey as Function1<Any?, Any?>,
                            ComposableLambdas.rememberLambda(507501506, StateContentLambda(5, onEvent), composer),
                            composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val state = firstArg as MessagesState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The messages screen receives state and onEvent directly and handles its own
                // skipping.
                MessagesScreens.MessagesScreen(state, onEvent, composer, h2_2.B(1))
            }
            14 -> {
                val state = firstArg as VerificationState
                val retryState = secondArg as MutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Only two states are drawn: VerificationFailed shows retry content and
                    // VerificationInProgress shows a progress indicator. Each sits in its own
                    // replace group, so moving between them swaps groups.
                    if (state is VerificationFailed) {
                        composer.startReplaceGroup(999345022)
                        // onRetry is built only when the slot holds Composer.Empty. Later calls reuse it
                        // whatever retryState is passed.
                        var onRetry = composer.rememberedValue()
                        if (onRetry === Composer.Empty) {
                            onRetry = StateLambda(9, retryState)
                            composer.updateRememberedValue(onRetry)
                        }
                        ComposeUtils.RetryContent(onRetry as Function0<Unit>, composer, 6)
                        composer.r(false)
                    } else {
                        // Any state that is neither VerificationFailed nor equal to
                        // VerificationInProgress throws the value returned by
                        // ComposeOutlines.unexpectedState. A new verification state needs its own
                        // branch here.
                        if (state != VerificationInProgress) {
                            throw ComposeOutlines.unexpectedState(-106311564, composer, false)
                        }
                        composer.startReplaceGroup(999543825)
                        // The progress view receives VerificationLabels.PROGRESS; every other
                        // argument keeps its default.
                        androidx.compose.material3.q_2.c(VerificationLabels.PROGRESS, null, null, null, 0.0f, null, null,
                                composer, 6, 254)
                        composer.r(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val summary = firstArg as JobSummary
                val modifier = secondArg as ComposeModifier
                val composer = p1 as Composer
                // Summary and modifier are passed straight through; the modifier is not adjusted
                // here.
                Summaries.Summary(summary, modifier, composer, h2_2.B(1))
            }
            16 -> {
                val details = firstArg as JobDetails
                val modifier = secondArg as ComposeModifier
                val composer = p1 as Composer
                // Same forwarding pattern as case 15, for JobDetails.
                ComposeUtils.Details(details, modifier, composer, h2_2.B(1))
            }
            17 -> {
                val title = firstArg as String
                val backAction = secondArg as BackAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // backAction goes to TopBar as it is, with no remembered wrapper, unlike cases
                    // 6 and 21. 0.75f is passed in the third position, where case 21 passes 0.4f.
                    TopBars.TopBar(title, null, 0.75f, backAction, null, null, composer, 384, 50)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                val state = firstArg as SolmeRexState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Uses the same pattern as the jobs body: PageKeyLambda(24) is created once,
                    // and the content wraps ScreenStateLambda(16, state, onEvent).
                    val content = state.content
                    var pageKey = composer.rememberedValue()
                    if (pageKey === Composer.Empty) {
                        pageKey = PageKeyLambda(24)
                        composer.updateRememberedValue(pageKey)
                    }
                    StateContainers.StateContainer(content, null, pageKey as Function1<Any?, Any?>,
                            ComposableLambdas.rememberLambda(-1343652081, ScreenStateLambda(16, state, onEvent), composer),
                            composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                val configuration = firstArg as ScreenConfiguration
                val backAction = secondArg as BackAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // The back action is passed only when configuration equals
                    // ScreenConfiguration.Default. For any other configuration TopBar receives
                    // null in its place.
                    TopBars.TopBar(ResourceStrings.localizedString(composer, R.string.setup_your_account), null, null,
                            if (configuration == ScreenConfiguration.Default) backAction else null, null, null,
                            composer, 0, 54)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                val state = firstArg as AccountSetupState
                val backAction = secondArg as BackAction
                val composer = p1 as Composer
                // The account setup screen takes state and backAction unchanged; this body does
                // not test p2.
                AccountSetupScreens.AccountSetupScreen(state, backAction, composer, h2_2.B(1))
            }
            21 -> {
                val state = firstArg as WithdrawState
                val backAction = secondArg as BackAction
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Same caching as case 6, but with CallbackLambda selector 23 and 0.4f passed
                    // to TopBar. A backAction that is equal but a different object keeps the old
                    // onBack.
                    val title = state.request.title()
                    val alpha = 0.4f
                    val backChanged = composer.changed(backAction)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === Composer.Empty) {
                        onBack = CallbackLambda(backAction, 23)
                        composer.updateRememberedValue(onBack)
                    }
                    TopBars.TopBar(title, null, alpha, onBack as Function0<Unit>, null, null, composer, 384, 50)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val state = firstArg as WithdrawFormState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The withdraw form screen receives state and onEvent unchanged.
                WithdrawScreens.WithdrawScreen(state, onEvent, composer, h2_2.B(1))
            }
            23 -> {
                val state = firstArg as SearchState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.T(changed and 1, (changed and 3) != 2)) {
                    // Search screen body: PageKeyLambda(27) is created once, and the content wraps
                    // ScreenStateLambda(17, state, onEvent).
                    val content = state.content
                    var pageKey = composer.rememberedValue()
                    if (pageKey === Composer.Empty) {
                        pageKey = PageKeyLambda(27)
                        composer.updateRememberedValue(pageKey)
                    }
                    StateContainers.StateContainer(content, null, pageKey as Function1<Any?, Any?>,
                            ComposableLambdas.rememberLambda(-804832245, ScreenStateLambda(17, state, onEvent), composer),
                            composer, 3456, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            24 -> {
                val url = firstArg as String
                val urlState = secondArg as MutableState
                val composer = p1 as Composer
                // The URL and its MutableState are forwarded together, so UrlContent can read and
                // write that state.
                UrlContents.UrlContent(url, urlState, composer, h2_2.B(49))
            }
            25 -> {
                val state = firstArg as RequestState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The request screen takes state and onEvent directly.
                RequestScreens.RequestScreen(state, onEvent, composer, h2_2.B(1))
            }
            26 -> {
                val state = firstArg as SettingsState
                val onEvent = secondArg as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The settings screen takes state and onEvent directly.
                SettingsScreens.SettingsScreen(state, onEvent, composer, h2_2.B(1))
            }
            27 -> {
                val items = firstArg as GalleryItems
                val config = secondArg as GalleryConfig
                val composer = p1 as Composer
                // Gallery items and their configuration are forwarded as they are.
                Galleries.Gallery(items, config, composer, h2_2.B(1))
            }
            28 -> {
                val renderer = firstArg as DrawableRenderer
                val drawable = secondArg as Drawable
                val composer = p1 as Composer
                // The call goes to the renderer object itself, not to a top-level composable; the
                // drawable is its only data argument.
                renderer.Render(drawable, composer, h2_2.B(49))
            }
            else -> {
                // Reached for every caseIndex above 28 and for every negative one.
                val state = firstArg as HeaderState
                val modifier = secondArg as ComposeModifier
                val composer = p1 as Composer
                Headers.Header(state, modifier, composer, h2_2.B(1))
            }
        }
        // Every branch that completes ends here. The result carries no data, so callers receive
        // Unit whatever caseIndex selected.
        return Unit
    }
}
