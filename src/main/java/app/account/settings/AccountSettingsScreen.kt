/*
 * Builds the account settings screen with Compose: AccountSettingsContent lays out the scaffold
 * and routes navigation events, while AccountDetails, PhoneVerificationSection, editField and
 * DeactivateAccountButton draw the rows of personal details. Each composable function starts a
 * restart group and builds a dirty bit set from its changed argument and the composer's change
 * checks. It runs its body only when that set shows a change or a forced pass, and otherwise skips
 * to the group end. Event callbacks are stored in remembered slots, so the same lambda instance
 * survives recompositions until its captured input is reported as changed. When the group ends,
 * each function registers itself with changed or 1, so a later recomposition re-enters it with the
 * same arguments.
 */
package app.account.settings

import account.AccountState
import account.AddressInputState
import account.AnalyticsContextDetails
import address.AddressNavigationHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.p7_2
import androidx.compose.material3.qb
import androidx.compose.material3.w8_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.address2.AddressSearchState
import app.dispatch2.AnnotatedStringBuilder
import app.ui.components2.Buttons
import evmedex.view.CallbackRouter
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.frontendanalytics.PageId
import core.PageTracking
import core.Theme
import dividers.Dividers
import effects.NavigationEffects
import events.AccountEventCallback
import f0.i1_2
import f0.m1_2
import fixtures.ProfileFixtures
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import modifiers.CommonModifiers
import app.navigation7.NavControllerFunctionRef
import shared.ComposeNodeHelpers
import topbar.TopBarContent
import typography.AppTypography
import app.profile.state.AccountNavigationHandler
import app.profile.state.ProfileText
import app.profile.state.SettingsRows
import app.profile.state.Strings
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * The preview profile built from the default fixture feeds the preview content and the
 * pre-existing address state below.
 */
val previewProfile = ProfileFixtures.createProfile(ProfileFixtures.DEFAULT)

/**
 * first() throws if the fixture profile has no addresses, so the default fixture must hold at
 * least one.
 */
private val preExistingState = AddressSearchState.PreExisting(
    previewProfile.addresses.first().formatAddress(),
    previewProfile.addresses.first()
)

/**
 * Draws one labelled settings row. Bit 4 of defaults marks onEdit as omitted, and the row then
 * gets no edit callback even if one was passed.
 */
fun editField(labelRes: Int, value: String, onEdit: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-771256027)
    // labelRes takes slot bits 2 or 4, and value takes bits 16 or 32. The higher value of each
    // pair means the composer saw a new value.
    val dirtyBase = changed or (if (composerImpl.changed(labelRes)) 4 else 2) or (if (composerImpl.changed(value)) 32 else 16)
    val onEditDefaulted = defaults and 4
    // For the email row, defaults is 4, so onEditDefaulted is 4, the onEdit slot is set to 0x180
    // without asking the composer, and onEditValue below becomes null.
    val dirty = if (onEditDefaulted != 0) {
        dirtyBase or 0x180
    } else {
        dirtyBase or (if (composerImpl.changedInstance(onEdit)) 256 else 128)
    }
    val onEditValue: (() -> Unit)?
    if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
        onEditValue = if (onEditDefaulted != 0) null else onEdit
        // The value bits stay at 0x70, and the onEdit bits at 0x380 move left by three to 0x1C00,
        // the fourth slot of settingsRow, which matches where onEditValue is passed. The label
        // bits are dropped because the label goes through as a resolved string.
        SettingsRows.settingsRow(
            Strings.stringResource(composerImpl, labelRes),
            value,
            CommonModifiers.decorate(
                androidx.compose.ui.platform.j_2.a(Modifier, "edit" + Strings.stringResource(composerImpl, labelRes)),
                null,
                null,
                0L,
                7
            ),
            onEditValue,
            0L,
            composerImpl,
            (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
            16
        )
    } else {
        composerImpl.skipToGroupEnd()
        // On a skipped pass the original onEdit is kept, so the restart lambda below re-enters
        // with the caller's value.
        onEditValue = onEdit
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Restarting with changed or 1 sets the force bit, so the next pass runs the body even if
        // every slot looks unchanged.
        scope.d = { nextComposer, _ ->
            editField(labelRes, value, onEditValue, nextComposer, changed or 1, defaults)
        }
    }
}

/**
 * Top-level account settings composable. It tracks the page, keeps one coroutine scope, builds the
 * scaffold with a top bar and body, and sends account and address navigation events to handlers
 * that are remembered per navController and callbackRouter.
 */
fun AccountSettingsContent(
    accountState: AccountState,
    addressInputState: AddressInputState,
    showMainSnackbar: (Any?) -> Unit,
    navController: NavControllerFunctionRef?,
    callbackRouter: CallbackRouter?,
    onUserInteraction: (Any?) -> Unit,
    onNavigationConsumed: (Any?) -> Unit,
    onAddressInputNavigationConsumed: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-2082918488)
    var dirty: Int
    // Each parameter owns a three-bit slot. The composer is asked only when the caller left that
    // slot at zero. For accountState, bit 8 chooses an instance comparison over an equality check.
    if ((changed and 6) == 0) {
        val accountStateChanged =
            if ((changed and 8) == 0) composerImpl.changed(accountState) else composerImpl.changedInstance(accountState)
        dirty = (if (accountStateChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        val addressInputStateChanged =
            if ((changed and 0x40) == 0) composerImpl.changed(addressInputState) else composerImpl.changedInstance(addressInputState)
        dirty = dirty or (if (addressInputStateChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showMainSnackbar)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(navController)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(callbackRouter)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onUserInteraction)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onNavigationConsumed)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onAddressInputNavigationConsumed)) 8388608 else 4194304)
    }
    // If all eight slots read "unchanged", their low bits add up to 0x492492, or 4793490. The
    // masked value then equals it, and the body is skipped unless the force bit is set.
    if (composerImpl.T(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Page tracking sits inside the body, so it is reached only on passes that are not
        // skipped.
        PageTracking.trackPage(PageId.ProfileSettingsAccountArea, composerImpl, 6)
        // The sheet state is created before the scope and handed to the scaffold body with it, so
        // the body's sheet logic and its coroutines share one pair.
        val sheetState = w8_2.f(6, 2, composerImpl)
        var rememberedScope = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The coroutine scope is created once, on the first pass that finds Composer.Empty, and is cast and
        // reused after that, so the sheet code keeps the same scope.
        if (rememberedScope === empty) {
            rememberedScope = v0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope

        // The top bar and the body are wrapped as composable lambdas. The body captures both
        // states, the sheet state, the scope and the two callbacks it needs.
        qb.a(
            null,
            o1.c_2.d(-1242800020, TopBarContent(navController, 4), composerImpl),
            null,
            null,
            null, 0, 0L, 0L, null,
            o1.c_2.d(
                1765370935,
                AccountSettingsScaffoldBody(
                    accountState,
                    sheetState,
                    onUserInteraction,
                    coroutineScope,
                    addressInputState,
                    showMainSnackbar
                ),
                composerImpl
            ),
            composerImpl, 805306416, 509
        )

        val navigation = accountState.navigation
        val navControllerDirty = dirty and 0x1c00
        // The account handler captures navController and callbackRouter. It is rebuilt when either
        // slot reads "changed" (2048 and 16384) or when the slot is still empty, and otherwise the
        // stored instance is reused.
        val accountHandlerChanged = (dirty and 0xe000) == 16384 || navControllerDirty == 2048
        var accountHandler = composerImpl.rememberedValue()
        if (accountHandlerChanged || accountHandler === empty) {
            accountHandler = AccountNavigationHandler(4, navController, callbackRouter)
            composerImpl.updateRememberedValue(accountHandler)
        }
        // onNavigationConsumed's bits sit at 0x180000. Shifting right by 15 moves them to 0x30,
        // the second slot of handle, which matches where the callback is passed.
        @Suppress("UNCHECKED_CAST")
        NavigationEffects.handle(
            navigation,
            onNavigationConsumed,
            accountHandler as (Any?) -> Unit,
            composerImpl,
            ((dirty shr 15) and 0x70) or 8
        )

        val navigation2 = addressInputState.navigation
        // The address handler captures only navController, so only that slot decides whether it is
        // rebuilt.
        val addressHandlerChanged = navControllerDirty == 2048
        var addressHandler = composerImpl.rememberedValue()
        if (addressHandlerChanged || addressHandler === empty) {
            addressHandler = AddressNavigationHandler(navController, 9)
            composerImpl.updateRememberedValue(addressHandler)
        }
        // onAddressInputNavigationConsumed's bits at 0xC00000 shift right by 18 to the same 0x30
        // slot.
        @Suppress("UNCHECKED_CAST")
        NavigationEffects.handle(
            navigation2,
            onAddressInputNavigationConsumed,
            addressHandler as (Any?) -> Unit,
            composerImpl,
            ((dirty shr 18) and 0x70) or 8
        )
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            AccountSettingsContent(
                accountState,
                addressInputState,
                showMainSnackbar,
                navController,
                callbackRouter,
                onUserInteraction,
                onNavigationConsumed,
                onAddressInputNavigationConsumed,
                nextComposer,
                changed or 1
            )
        }
    }
}

/**
 * Lays out the user's details in a vertical node with 16-unit spacing: name, email, masked phone,
 * an optional phone verification block, postcode and a deactivate button. The name, phone and
 * address rows, the verification button and the deactivate button raise onEvent through callbacks
 * tagged with different numbers.
 */
fun AccountDetails(details: AnalyticsContextDetails, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(791824025)
    var dirty = (if (composerImpl.changed(details)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    }
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val myDetails = details.myDetails
        val spacing = f0.f_2.g(16f)
        val modifier = Modifier
        val measurePolicy = f0.q_2.a(spacing, Alignment.Start, composerImpl, 6)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = j3.s_2.d0(composerImpl, modifier)
        val nodeFactory = androidx.compose.ui.node.j_2.b_6
        val applier = composerImpl.applier
        // The node setup that follows runs only after this applier check.
        if (applier == null) {
            h2_2.m()
        }
        // A new node is created only while the composer is inserting, and an existing node is
        // reused on later passes. The measure policy, locals and modifier are then written onto
        // that node.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids redundant updates on stable passes.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)

        val fullName = ProfileText.fullName(myDetails)
        val onEventDirty = dirty and 0x70
        // Every edit callback captures onEvent. It is rebuilt only when the slot holds Composer.Empty or
        // onEvent's bits read 32, and the same rule repeats for phone, address and deactivate.
        val editNameChanged = onEventDirty == 32
        var editName = composerImpl.rememberedValue()
        if (editNameChanged || editName === Composer.Empty) {
            editName = AccountEventCallback(12, onEvent)
            composerImpl.updateRememberedValue(editName)
        }
        @Suppress("UNCHECKED_CAST")
        editField(R.string.account_name, fullName, editName as () -> Unit, composerImpl, 0, 0)
        // The email row passes defaults 4, so it never gets an edit callback and cannot be edited
        // from this screen.
        editField(R.string.account_email, myDetails.email, null, composerImpl, 0, 4)

        // Mask the phone number, keeping the first three and last two digits when it is long enough
        val phoneNumber = myDetails.phoneNumber
        // Both ends stay visible only when the number has at least 9 characters. An 11-character
        // number keeps 3, masks 6 and keeps 2. An 8-character number is masked in full. An empty
        // number produces an empty result, because both substrings and the repeat count are zero.
        val showEnds = phoneNumber.length - 6 >= 3
        val prefixLength = if (showEnds) 3 else 0
        val suffixLength = if (showEnds) 2 else 0
        val prefix = phoneNumber.substring(0, prefixLength)
        val maskedMiddle = "*".repeat(max(0, phoneNumber.length - prefixLength - suffixLength))
        val suffix = phoneNumber.substring(phoneNumber.length - suffixLength, phoneNumber.length)
        val maskedPhone = AnnotatedStringBuilder.concat(prefix, maskedMiddle, suffix)
        val editPhoneChanged = onEventDirty == 32
        var editPhone = composerImpl.rememberedValue()
        if (editPhoneChanged || editPhone === Composer.Empty) {
            editPhone = AccountEventCallback(13, onEvent)
            composerImpl.updateRememberedValue(editPhone)
        }
        @Suppress("UNCHECKED_CAST")
        editField(R.string.account_phone_number, maskedPhone, editPhone as () -> Unit, composerImpl, 0, 0)

        // The two branches open replace groups with different keys, so showing or hiding the
        // verification block does not shift the remembered slots of the rows after it.
        if (details.canDeactivate) {
            composerImpl.startReplaceGroup(-169012061)
            // onEventDirty is passed as the callee's changed value. onEvent's bits already sit in
            // the callee's second slot, so the callee does not ask the composer again.
            PhoneVerificationSection(null, onEvent, composerImpl, onEventDirty)
        } else {
            composerImpl.startReplaceGroup(-178897837)
        }
        composerImpl.r(false)

        // The postcode comes from the primary address, or from the first saved address when there
        // is no primary. It is uppercased with Locale.ROOT so the result does not depend on the
        // device language. If neither address nor postcode exists, the row shows no postcode text.
        var postcode: String? = null
        var address: Address? = myDetails.primaryAddress
        if (address == null) {
            address = myDetails.addresses.firstOrNull()
        }
        if (address != null) {
            val addressPostcode = address.postcode
            if (addressPostcode != null) {
                postcode = addressPostcode.uppercase(Locale.ROOT)
            }
        }
        val addressText = postcode ?: ""
        val editAddressChanged = onEventDirty == 32
        var editAddress = composerImpl.rememberedValue()
        if (editAddressChanged || editAddress === Composer.Empty) {
            editAddress = AccountEventCallback(14, onEvent)
            composerImpl.updateRememberedValue(editAddress)
        }
        @Suppress("UNCHECKED_CAST")
        editField(R.string.account_address, addressText, editAddress as () -> Unit, composerImpl, 0, 0)
        composerImpl.r(true)

        val deactivateChanged = onEventDirty == 32
        var deactivate = composerImpl.rememberedValue()
        if (deactivateChanged || deactivate === Composer.Empty) {
            deactivate = AccountEventCallback(15, onEvent)
            composerImpl.updateRememberedValue(deactivate)
        }
        @Suppress("UNCHECKED_CAST")
        DeactivateAccountButton(deactivate as () -> Unit, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            AccountDetails(details, onEvent, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a text button that asks to deactivate the account, with 16 units above and below it and
 * zero content padding.
 */
fun DeactivateAccountButton(onDeactivateClicked: () -> Unit, composer: Composer, changed: Int) {
    val composer2 = composer
    composer2.startRestartGroup(-692072761)
    val dirty = (if (composer2.changedInstance(onDeactivateClicked)) 4 else 2) or changed
    // (dirty and 3) equals 2 only when the single slot reads "unchanged" and no force bit is set,
    // and that is the only case in which the button is skipped.
    if (composer2.T(dirty and 1, (dirty and 3) != 2)) {
        val verticalPadding = 16f
        val mod = CommonModifiers.decorate(
            androidx.compose.foundation.layout.c_2.s(Modifier, 0f, verticalPadding, 0f, verticalPadding, 5),
            null,
            null,
            0L,
            7
        )
        val text = p7_2.a(composer2).w
        val contentPadding = androidx.compose.foundation.layout.c_2.a(0f)

        // The callback's bits at 0x6 shift left by 15 to 0x30000, the sixth slot of textButton,
        // where onDeactivateClicked is passed.
        Buttons.textButton(
            mod,
            Strings.stringResource(composer2, R.string.account_deactivate_your_account),
            text,
            contentPadding,
            false,
            onDeactivateClicked,
            composer2,
            ((dirty shl 15) and 0x70000) or 0xc00,
            16
        )
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            DeactivateAccountButton(onDeactivateClicked, nextComposer, changed or 1)
        }
    }
}

/**
 * Wraps AccountDetails and adds its own skip check. Both parameter slots are always asked of the
 * composer.
 */
fun AccountDetailsSection(details: AnalyticsContextDetails, onEvent: (Any?) -> Unit, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1656719797)
    val dirty = (if (composerImpl.changed(details)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        // Masking with 0x7E forwards both slots but drops the force bit, so AccountDetails makes
        // its own skip decision.
        AccountDetails(details, onEvent, composerImpl, dirty and 0x7e)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            AccountDetailsSection(details, onEvent, nextComposer, changed or 1)
        }
    }
}

/**
 * Preview entry that renders the preview content inside the app theme in light mode.
 */
fun AccountPreview(composer: Composer, changed: Int) {
    val composer2 = composer
    composer2.startRestartGroup(-1896928126)
    // With no parameters, any non-zero changed value, including the force bit from a restart, lets
    // the body run.
    if (composer2.T(changed and 1, changed != 0)) {
        Theme.appTheme(false, AccountScreenComposables.previewContent, composer2, 48, 1)
    } else {
        composer2.skipToGroupEnd()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            AccountPreview(nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a full-width column with a section title, an 8-unit gap, a row holding the description
 * text and a verify button, another gap and a divider. The verify button raises onClick through a
 * remembered callback.
 */
fun PhoneVerificationSection(
    modifier: Modifier?,
    onClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(2005837036)
    val applier = composerImpl.applier
    // The modifier slot is always marked as supplied (6), so the modifier argument is never
    // compared. The shown caller passes null for it.
    val dirtyBase = changed or 6
    val dirty = if ((changed and 0x30) == 0) {
        dirtyBase or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    } else {
        dirtyBase
    }
    val modifierValue: Modifier?
    if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = Modifier
        val fillWidth = o_2.e(companion, 1.0f)
        val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.U.hashCode()
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        val columnModifier = j3.s_2.d0(composerImpl, fillWidth)
        val nodeFactory = androidx.compose.ui.node.j_2.b_6
        if (applier == null) {
            h2_2.m()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.j_2.f
        h2_2.x(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = androidx.compose.ui.node.j_2.e_4
        h2_2.x(composerImpl, setLocalMap, columnLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.j_2.d_4
        h2_2.x(composerImpl, setModifier, columnModifier)

        val title = Strings.stringResource(composerImpl, R.string.account_phone_number_verify_title)
        val titleStyle = AppTypography.appTypography(MaterialTheme, composerImpl).sectionTitle
        // After the body runs, the restart lambda receives the plain Modifier companion rather
        // than the argument that was passed in.
        modifierValue = companion
        xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131070)
        val spacing = 8f
        f0.h2_2.b(composerImpl, o_2.f(companion, spacing))

        // The row uses the same 8-unit spacing and centres its children vertically. It reuses the
        // node factory and setters prepared for the column.
        val rowPolicy = i1_2.a(f0.f_2.g(spacing), Alignment.CenterVertically, composerImpl, 54)
        val rowKeyHash = composerImpl.U.hashCode()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowModifier = j3.s_2.d0(composerImpl, companion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
        h2_2.x(composerImpl, setLocalMap, rowLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        h2_2.x(composerImpl, setModifier, rowModifier)
        val rowScope = m1_2.a

        val description = Strings.stringResource(composerImpl, R.string.account_phone_number_verify_description)
        val descriptionStyle = p7_2.c(composerImpl).n
        xe_2.d(description, rowScope.a(companion, 1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 131068)
        // The button callback is rebuilt only when onClick's slot reads 32 or the slot is empty.
        // It is tagged 16, unlike the four callbacks in AccountDetails.
        val onClickChanged = (dirty and 0x70) == 32
        var rememberedButton = composerImpl.rememberedValue()
        if (onClickChanged || rememberedButton === Composer.Empty) {
            rememberedButton = AccountEventCallback(16, onClick)
            composerImpl.updateRememberedValue(rememberedButton)
        }
        @Suppress("UNCHECKED_CAST")
        val button = rememberedButton as () -> Unit

        Buttons.button(button, null, false, null, null, null, null, AccountScreenComposables.verifyButtonContent, composerImpl, 805306368, 510)
        composerImpl.r(true)
        f0.h2_2.b(composerImpl, o_2.f(companion, spacing))
        Dividers.divider(0.0f, 0, 7, 0L, composerImpl, null)
        composerImpl.r(true)
    } else {
        // On a skipped pass the caller's modifier is kept for the restart.
        composerImpl.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.d = { nextComposer, _ ->
            PhoneVerificationSection(modifierValue, onClick, nextComposer, changed or 1)
        }
    }
}
