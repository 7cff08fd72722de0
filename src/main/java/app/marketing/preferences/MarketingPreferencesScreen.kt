/*
 * Builds the marketing-preferences UI with Compose: a screen wrapper, the content it presents, and
 * a themed preview. MarketingPreferencesScreen records a page view chosen by the screen
 * configuration and hands two content lambdas to qb.a. It also routes the state's message and
 * navigation events through HandleEvent with remembered handlers. MarketingPreferencesContent lays
 * out an image, a title, a description, three notification switches, a privacy footer and an
 * optional action button, and sends user actions to onUserInteraction. Each function first packs
 * per-parameter change flags into a dirty bitmask, rebuilds remembered callbacks only when their
 * slot reports a change, and finally stores a restart lambda in the scope returned by
 * endRestartGroup.
 */
package app.marketing.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import groups.GroupOutlines

import app.chat.ChatActionLambda

import android.content.Context

import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.y1_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.qb
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.v0_2
import androidx.compose.runtime.v_2
import androidx.compose.ui.node.j_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

import app.ui.support.ReactionsSlotLambda

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.marketingpreferences.ScreenConfiguration
import com.ralravan.frontendanalytics.PageId

import f0.f_2
import f0.t_2

import h3.w_2

import androidx.activity.result.contract.ActivityResultContracts

import theme.AppTheme
import theme.ThemeTracking

import app.ui.handlers.CallbackRouter

import app.gardarel.MarketingPreferencesState
import marketingpreferencesstate.MarketingPreferencesUiState
import marketingpreferencesstate.NotificationPreferences

import app.theme3.LocalShapes

import app.common.CustomTabsLauncher

import androidx.compose.ui.Modifier

import modifiers.ModifierExtensions

import designsystem.ButtonComposables
import app.ui.components2.LinkedTextComposables
import designsystem.LinkedTextPart

import status.ContentState

import activityresult.ObserverUtils

import app.theme4.SpacingDefaults

import app.model2.ValueHelpers

import app.compose.util.ChatUiUtils
import app.compose.util.StringResources

import app.config.filter.UrlHandler

import clicks.ClickCallback

import app.compose.ui2.ComposeLambda

import snackbar.SnackbarLambda

import app.solmerex.albums.ScreenContentLambda

import app.common2.ComposeComponentsKt

import navigator.AppNavigator
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.A
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import androidx.compose.runtime.s

/**
 * Both constructor flags are true and the content state is ContentState.DEFAULT, giving a fixed
 * starting value for callers that have no state of their own yet.
 */
public val defaultState: MarketingPreferencesUiState = MarketingPreferencesUiState(
    ContentState.of(ContentState.DEFAULT), NotificationPreferences(true, true)
)

/**
 * The preview has only the modifier as an input. It is packed as 4 when composerImpl reports a
 * change and 2 otherwise, then combined with the caller's changed bits.
 */
public fun MarketingPreferencesPreview(
    modifier: Modifier,
    composer: Composer,
    changed: Int
    ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1969135487)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    // With dirty = 2 (modifier unchanged and bit 0 clear), dirty and 3 equals 2, so the second
    // argument is false. With dirty = 4 it is true.
    if (composerImpl.T(dirty and 1, (dirty and 3) != 2)) {
        val runtimeInfo = v_2.a
        // The first argument is false, and the slot content is a ReactionsSlotLambda holding the
        // modifier, wrapped by o1.c_2.d under a fixed key.
        AppTheme.Theme(
            false,
            o1.c_2.d(-1479591634, ReactionsSlotLambda(modifier, 15), composerImpl),
            composerImpl,
            48, 1
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // This runs only when endRestartGroup returns a non-null scope. The stored lambda keeps
        // the same modifier and the caller's original changed value, not the computed dirty.
        scope.d = ReactionsSlotLambda(modifier, changed, 16)
    }
}

/**
 * Each parameter owns a three-bit slot in dirty: modifier uses bits 0–2 (2 or 4), ui uses bits 3–5
 * (16 or 32) and onUserInteraction uses bits 6–8 (128 or 256). A slot is recomputed only when the
 * caller left it zero in changed.
 */
public fun MarketingPreferencesContent(
    modifier: Modifier,
    ui: MarketingPreferencesUiState,
    onUserInteraction: (NotificationPreferences) -> Unit,
    composer: Composer,
    changed: Int
    ) {
    val preferences = ui.preferences
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-274667301)
    val applier = composerImpl.applier
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(ui)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 256 else 128)
    }
    // The mask 0x93 keeps bit 0 plus the "unchanged" bit of each slot. For dirty = 2|16|128 = 0x92
    // the test is false. If ui changed, dirty = 2|32|128 = 0xA2, which masks to 0x82 ≠ 0x92, so
    // the body composes.
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 0x92)) {
        val runtimeInfo = v_2.a
        val customTabsLauncher = CustomTabsLauncher.Companion.rememberLauncher(composerImpl)
        val permissionContract = ActivityResultContracts.RequestPermission()
        // callbackDirty isolates the onUserInteraction slot. It equals 256 when that lambda was
        // reported changed, either by changedInstance or by a caller that passed 0x100 in changed.
        // Every remembered callback below keys on this one comparison.
        val callbackDirty = dirty and 0x380
        val permissionCallbackChanged = callbackDirty == 256
        // The permission-result callback is remembered across compositions. It is rebuilt only on
        // first composition (Composer.Empty) or when onUserInteraction changes, so a stale lambda
        // never reaches the launcher.
        var onPermissionResult = composerImpl.rememberedValue()
        if (permissionCallbackChanged || onPermissionResult == Composer.Empty) {
            onPermissionResult = CallbackRouter(8, onUserInteraction)
            composerImpl.updateRememberedValue(onPermissionResult)
        }
        // The launcher is given a RequestPermission contract, so its callback receives a single
        // Boolean. That matches the (Boolean) -> Unit cast on the remembered CallbackRouter.
        val permissionLauncher = ObserverUtils.rememberResultLauncher(
            permissionContract, onPermissionResult as (Boolean) -> Unit, composerImpl, 0
        )
        val askForNotificationPermission = ui.askForNotificationPermission
        // The effect captures both ui and permissionLauncher. It is rebuilt whenever either
        // instance changes, so that when the flag triggers it, the latest state and launcher are
        // used.
        val effectChanged = composerImpl.changedInstance(ui) or composerImpl.changedInstance(permissionLauncher)
        var permissionEffect = composerImpl.rememberedValue()
        if (effectChanged || permissionEffect == Composer.Empty) {
            permissionEffect = ChatActionLambda(ui, permissionLauncher, null, 15)
            composerImpl.updateRememberedValue(permissionEffect)
        }
        // Re-runs the permission request whenever the flag changes
        v0_2.d(composerImpl, permissionEffect as (Any?, Any?) -> Any?, askForNotificationPermission)
        // The horizontal padding comes from SpacingDefaults and is read through the composer. It
        // is applied on top of the caller's modifier, so caller modifiers take effect first.
        val columnModifier = androidx.compose.foundation.layout.c_2.q(
            o_2.d(modifier, 1.0f),
            SpacingDefaults.getHorizontalPadding(composerImpl), 0.0f, 2
        )
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnPolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val columnKeyHash = composerImpl.U.hashCode()
        val columnLocals = composerImpl.currentCompositionLocalMap
        val columnMaterialized = j3.s_2.d0(composerImpl, columnModifier)
        val nodeConstructor = j_2.b_6
        if (applier == null) {
            h2_2.m()
        }
        // Outer column node
        composerImpl.startReusableNode()
        // On first composition a new layout node is created with nodeConstructor. On later
        // compositions the existing node at this position is reused, so the three node blocks in
        // this function must stay in the same order.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = j_2.f
        h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = j_2.e_4
        h2_2.x(composerImpl, setLocals, columnLocals)
        val setCompositeKeyHash = j_2.g
        // The composite key hash is applied whenever a node is being inserted, or when the
        // remembered value no longer matches the current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ValueHelpers.applyNodeUpdate(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = j_2.d_4
        h2_2.x(composerImpl, setModifier, columnMaterialized)
        val columnScope = t_2.a
        val emptyModifier = Modifier
        val weightedModifier = columnScope.c(o_2.e(emptyModifier, 1.0f), true)
        // This 16-unit spacing value is reused for the scroll area, the description, the footer
        // and the button. Changing it shifts all of their vertical padding at once.
        val spacing = 16f
        val dimension = Dp
        val scrollModifier = y1_2.b(
            androidx.compose.foundation.layout.c_2.q(weightedModifier, 0.0f, spacing, 1),
            y1_2.a(composerImpl), true
        )
        val scrollPolicy = f0.q_2.a(verticalArrangement, horizontalAlignment, composerImpl, 0)
        val scrollKeyHash = composerImpl.U.hashCode()
        val scrollLocals = composerImpl.currentCompositionLocalMap
        val scrollMaterialized = j3.s_2.d0(composerImpl, scrollModifier)
        // Scrollable content column node
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, scrollPolicy)
        h2_2.x(composerImpl, setLocals, scrollLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != scrollKeyHash) {
            ValueHelpers.applyNodeUpdate(scrollKeyHash, composerImpl, scrollKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, setModifier, scrollMaterialized)
        // The paper-plane drawable is passed with a null content description and the fixed flags
        // 48 and 120.
        androidx.compose.foundation.n_2.c(
            u2.b_2.a(R.drawable.img_paperplane, 0, composerImpl), null,
            ModifierExtensions.decorate(o_2.e(emptyModifier, 1.0f), null, null, 0L, 7),
            null, null, 0.0f, null, composerImpl, 48, 120
        )
        // A 24-unit spacer is placed ahead of the title string, and the title then takes the title
        // style from LocalShapes.
        val title = ValueHelpers.spacerThenString(emptyModifier, 24f, composerImpl, R.string.marketing_preferences, composerImpl)
        val materialTheme = MaterialTheme
        val titleStyle = LocalShapes.getShapes(materialTheme, composerImpl).title
        xe_2.d(
            title, ModifierExtensions.decorate(emptyModifier, null, null, 0L, 7), 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, titleStyle, composerImpl, 0, 0, 131068
        )
        val description = StringResources.stringResource(composerImpl, R.string.marketing_preferences_description)
        val descriptionStyle = LocalShapes.getShapes(materialTheme, composerImpl).body
        xe_2.d(
            description,
            ModifierExtensions.decorate(
                androidx.compose.foundation.layout.c_2.q(emptyModifier, 0.0f, spacing, 1), null, null, 0L, 7
            ),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131068
        )
        // The switches column spaces its children 8 units apart through f_2.g(8f), instead of
        // using the Top arrangement shared by the outer columns.
        val switchesPolicy = f0.q_2.a(f_2.g(8f), horizontalAlignment, composerImpl, 6)
        val switchesKeyHash = composerImpl.U.hashCode()
        val switchesLocals = composerImpl.currentCompositionLocalMap
        val switchesMaterialized = j3.s_2.d0(composerImpl, emptyModifier)
        // Column holding the three notification switches
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, switchesPolicy)
        h2_2.x(composerImpl, setLocals, switchesLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != switchesKeyHash) {
            ValueHelpers.applyNodeUpdate(switchesKeyHash, composerImpl, switchesKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, setModifier, switchesMaterialized)
        val emailLabel = StringResources.stringResource(composerImpl, R.string.notifications_email_label)
        val emailEnabled = preferences.emailEnabled
        // emailCallbackChanged, pushCallbackChanged, smsCallbackChanged and buttonCallbackChanged
        // all repeat the same callbackDirty == 256 test. A change to onUserInteraction therefore
        // rebuilds every handler together.
        val emailCallbackChanged = callbackDirty == 256
        var onEmailChange = composerImpl.rememberedValue()
        if (emailCallbackChanged || onEmailChange == Composer.Empty) {
            // Each switch wraps onUserInteraction in its own CallbackRouter, told apart only by
            // the first argument. Swapping these numbers changes which preference a toggle
            // reports.
            onEmailChange = CallbackRouter(9, onUserInteraction)
            composerImpl.updateRememberedValue(onEmailChange)
        }
        ChatUiUtils.LabeledSwitch(
            emailLabel, emailEnabled, null, false, onEmailChange as (Boolean) -> Unit, null, composerImpl, 0, 44
        )
        val pushLabel = StringResources.stringResource(composerImpl, R.string.notifications_push_label)
        val pushEnabled = preferences.pushEnabled
        // Push is the only switch whose fourth argument comes from state:
        // notificationPermissionStateEnabled is passed where email and SMS pass false.
        val permissionEnabled = ui.notificationPermissionStateEnabled
        val pushSupportingText: String?
        if (permissionEnabled) {
            composerImpl.startReplaceGroup(-226125867)
            composerImpl.r(false)
            pushSupportingText = null
        } else {
            pushSupportingText = ValueHelpers.rememberTagString(
                composerImpl, -226064859, R.string.notification_permission_disabled, composerImpl, false
            )
        }
        val pushCallbackChanged = callbackDirty == 256
        var onPushChange = composerImpl.rememberedValue()
        if (pushCallbackChanged || onPushChange == Composer.Empty) {
            onPushChange = CallbackRouter(6, onUserInteraction)
            composerImpl.updateRememberedValue(onPushChange)
        }
        // The final flag is 4 here but 44 for the email and SMS switches, because the push switch
        // also supplies a real supporting text and the permission flag.
        ChatUiUtils.LabeledSwitch(
            pushLabel, pushEnabled, null, permissionEnabled, onPushChange as (Boolean) -> Unit, pushSupportingText,
            composerImpl, 0, 4
        )
        val smsLabel = StringResources.stringResource(composerImpl, R.string.notifications_sms_label)
        val smsEnabled = preferences.smsEnabled
        val smsCallbackChanged = callbackDirty == 256
        var onSmsChange = composerImpl.rememberedValue()
        if (smsCallbackChanged || onSmsChange == Composer.Empty) {
            onSmsChange = CallbackRouter(7, onUserInteraction)
            composerImpl.updateRememberedValue(onSmsChange)
        }
        ChatUiUtils.LabeledSwitch(
            smsLabel, smsEnabled, null, false, onSmsChange as (Boolean) -> Unit, null, composerImpl, 0, 44
        )
        composerImpl.r(true)
        val footerModifier = ModifierExtensions.decorate(
            androidx.compose.foundation.layout.c_2.s(emptyModifier, 0.0f, spacing, 0.0f, 32f, 5),
            null, null, 0L, 7
        )
        val footerBaseStyle = LocalShapes.getShapes(materialTheme, composerImpl).body
        // The footer style is copied from the body style with w_2.e substituted. Every other
        // argument is left at its zero or null placeholder.
        val footerStyle = TextStyle.a(
            footerBaseStyle, 0L, 0L, null, null, 0L, 0L, null, w_2.e, 0, 0L, null, null, 16744447
        )
        // The footer is built as two parts, in order: plain explanatory text followed by a link
        // part tagged "privacyNotice" with its target address.
        val footerParts = nm0.w_2.h(
            arrayOf<LinkedTextPart>(
                LinkedTextPart.Plain(
                    StringResources.stringResource(composerImpl, R.string.privacy_policy_notification_text)
                ),
                LinkedTextPart.Link(
                    StringResources.stringResource(composerImpl, R.string.privacy_policy_notification_link),
                    "privacyNotice", "https://www.company.example/privacy"
                )
            )
        )
        val launcherChanged = composerImpl.changedInstance(customTabsLauncher)
        var onLinkClick = composerImpl.rememberedValue()
        // The link handler is rebuilt only when the CustomTabsLauncher instance changes, so footer
        // clicks always open through the current launcher.
        if (launcherChanged || onLinkClick == Composer.Empty) {
            onLinkClick = UrlHandler(customTabsLauncher, 1)
            composerImpl.updateRememberedValue(onLinkClick)
        }
        LinkedTextComposables.LinkedText(
            footerModifier, footerStyle, footerParts, onLinkClick as (String) -> Unit, composerImpl, 0, 0
        )
        composerImpl.r(true)
        // The action button is hidden when the embedded-mode local is set
        if (!(composerImpl.j(AppTheme.LocalEmbeddedMode) as Boolean)) {
            // The two branches use different replace-group keys, so showing or hiding the button
            // changes no slots outside this block.
            composerImpl.startReplaceGroup(943775870)
            val screenConfiguration = ui.screenConfiguration
            val buttonLabel: String
            // Mapping from configuration to button label: AfterNotificationSettings gives
            // common_confirm, AfterSignUp gives btn_continue, and Default gives common_confirm.
            // Any other configuration throws through GroupOutlines.noWhenBranchMatched, so a new
            // subtype needs its own branch here.
            if (screenConfiguration is ScreenConfiguration.AfterNotificationSettings) {
                buttonLabel = ValueHelpers.rememberTagString(
                    composerImpl, 1277373937, R.string.common_confirm, composerImpl, false
                )
            } else if (screenConfiguration is ScreenConfiguration.AfterSignUp) {
                buttonLabel = ValueHelpers.rememberTagString(
                    composerImpl, 1277376591, R.string.btn_continue, composerImpl, false
                )
            } else {
                if (screenConfiguration != ScreenConfiguration.Default) {
                    throw GroupOutlines.noWhenBranchMatched(1277371508, composerImpl, false)
                }
                buttonLabel = ValueHelpers.rememberTagString(
                    composerImpl, 1277378961, R.string.common_confirm, composerImpl, false
                )
            }
            // isSubmitting goes straight to ActionButton, so the button reflects submission
            // progress without any local state.
            val isSubmitting = ui.isSubmitting
            val buttonModifier = androidx.compose.foundation.layout.c_2.q(emptyModifier, 0.0f, spacing, 1)
            val buttonCallbackChanged = callbackDirty == 256
            var onButtonClick = composerImpl.rememberedValue()
            if (buttonCallbackChanged || onButtonClick == Composer.Empty) {
                // The button uses a ClickCallback instead of a CallbackRouter because its handler
                // takes no argument, as the () -> Unit cast shows.
                onButtonClick = ClickCallback(6, onUserInteraction)
                composerImpl.updateRememberedValue(onButtonClick)
            }
            ButtonComposables.ActionButton(
                buttonLabel, buttonModifier, false, isSubmitting, null, null, onButtonClick as () -> Unit,
                composerImpl, 48, 52
            )
        } else {
            composerImpl.startReplaceGroup(930568413)
        }
        composerImpl.r(false)
        composerImpl.r(true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the original changed value and all three inputs, so a restart
        // recomposes with the same arguments.
        scope.d = ComposeLambda(
                modifier, ui, onUserInteraction, changed
        )
    }
}

/**
 * Ten parameters share dirty: configuration through onNavigationConsumed, three bits each from bit
 * 0 up to bits 27–29. onMessageConsumed does not fit and gets a separate dirty1.
 */
public fun MarketingPreferencesScreen(
    configuration: ScreenConfiguration,
    state: MarketingPreferencesState,
    onUserInteraction: (NotificationPreferences) -> Unit,
    showMainSnackbar: (String) -> Unit,
    navigation: AppNavigator,
    secondNavigation: AppNavigator,
    navigateToJobDescription: (String) -> Unit,
    navigateToZendeNex: (String, String, String) -> Unit,
    navigateToValmeRen: (String) -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit,
    composer: Composer,
    changed: Int
    ) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(406297692)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(configuration)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        // For state, bit 0x40 in changed chooses the comparison. When it is clear, changed() is
        // used; when it is set, changedInstance() is used.
        dirty = dirty or
                        (if ((changed and 0x40) == 0) {
                            if (composerImpl.changed(state)) 32 else 16
                        } else {
                            if (composerImpl.changedInstance(state)) 32 else 16
                        })
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showMainSnackbar)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigation)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(secondNavigation)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToJobDescription)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToZendeNex)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navigateToValmeRen)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigationConsumed)) 536870912 else 268435456)
    }
    // dirty1 ignores the caller's changed bits and is always computed from changedInstance. It is
    // 4 when onMessageConsumed changed and 2 otherwise.
    val dirty1 = if (composerImpl.changedInstance(onMessageConsumed)) 4 else 2
    // 306_783_378 is 0x12492492, which is the mask 0x12492493 with bit 0 cleared. The second
    // argument is false only when every masked slot reads "unchanged", bit 0 is clear and dirty1
    // is 2. A change to any single parameter makes it true.
    if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 306_783_378 || (dirty1 and 3) != 2)) {
        composerImpl.Y()
        // The group is skipped here when bit 0 of the caller's changed is set and A() returns
        // false.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.s()
        val runtimeInfo = v_2.a
        val context = composerImpl.j(LocalContext) as Context
        // AfterSignUp records the MarketingPreferencesCreateAnAccount page. Every other
        // configuration records MarketingPreferencesJobSubmission. Each branch has its own
        // replace-group key.
        if (configuration is ScreenConfiguration.AfterSignUp) {
            composerImpl.startReplaceGroup(797441565)
            ThemeTracking.trackPageView(PageId.MarketingPreferencesCreateAnAccount, composerImpl, 6)
            composerImpl.r(false)
        } else {
            composerImpl.startReplaceGroup(797519871)
            ThemeTracking.trackPageView(PageId.MarketingPreferencesJobSubmission, composerImpl, 6)
            composerImpl.r(false)
        }
        // The first content lambda holds configuration and navigation, and the second holds state
        // and onUserInteraction. Both are wrapped by o1.c_2.d under fixed keys before they reach
        // qb.a.
        qb.a(
                null,
                o1.c_2.d(-31151328, ScreenContentLambda(19, configuration, navigation), composerImpl),
                null,
                null, null, 0, 0L, 0L, null,
                o1.c_2.d(935919979, ComposeLambdaDispatcher(0, state, onUserInteraction), composerImpl),
                composerImpl,
                805_306_416, 509
        )
        val messageEvent = state.messageEvent
        // The showMainSnackbar slot occupies bits 10–12 (0x1c00). A value of 2048 there means the
        // snackbar callback changed.
        val snackbarChanged = (dirty and 0x1c00) == 2048
        val messageHandlerChanged = composerImpl.changedInstance(context) or snackbarChanged
        var onMessage = composerImpl.rememberedValue()
        // The message handler is rebuilt when the Context instance or the snackbar callback
        // changes. It is built from both, so it always uses the current pair.
        if (messageHandlerChanged || onMessage == Composer.Empty) {
            onMessage = SnackbarLambda(showMainSnackbar, context, 5)
            composerImpl.updateRememberedValue(onMessage)
        }
        ComposeComponentsKt.HandleEvent(
                messageEvent, onMessageConsumed, onMessage as (Any?) -> Unit, composerImpl,
                8 or ((dirty1 shl 3) and 0x70)
        )
        val navigationEvent = state.navigationEvent
        // Each term checks one slot for its "changed" value: navigation 16384, secondNavigation
        // 131072, navigateToJobDescription 1048576, navigateToZendeNex 8388608 and
        // navigateToValmeRen 67108864. onNavigationConsumed is not included because the handler
        // does not capture it.
        val navigationHandlerChanged = ((dirty and 0xe000) == 16384) or
                ((dirty and 0x70000) == 131072) or
                ((dirty and 0x380000) == 1048576) or
                ((dirty and 0x1c00000) == 8388608) or
                ((dirty and 0xe000000) == 67108864)
        var onNavigation = composerImpl.rememberedValue()
        if (navigationHandlerChanged || onNavigation == Composer.Empty) {
            // The handler captures both navigators and the three navigateTo callbacks. Leaving one
            // of them out of navigationHandlerChanged would leave a stale reference in place.
            onNavigation = q3_2(
                    navigation, secondNavigation, navigateToJobDescription, navigateToZendeNex, navigateToValmeRen, 10
            )
            composerImpl.updateRememberedValue(onNavigation)
        }
        ComposeComponentsKt.HandleEvent(
                navigationEvent, onNavigationConsumed, onNavigation as (Any?) -> Unit, composerImpl,
                8 or ((dirty shr 24) and 0x70)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives all eleven inputs and the caller's original changed value.
        // dirty1 is recomputed on each call instead of being stored.
        scope.d = ComponentHelpers(
                configuration, state, onUserInteraction, showMainSnackbar, navigation, secondNavigation, navigateToJobDescription, navigateToZendeNex, navigateToValmeRen, onNavigationConsumed, onMessageConsumed, changed
        )
    }
}
