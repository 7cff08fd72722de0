/*
 * Packs five untyped values and a selector into one zero-argument callback. On invoke, the
 * selector picks a branch that casts the values to the types that branch expects. The branch then
 * computes a hash, builds or transforms a value, launches a coroutine, or updates Compose state
 * and fires callbacks. What each slot means depends entirely on the branch, so whoever builds an
 * instance must put the right objects in the right slots for its index. A mismatch shows up only
 * at invoke time, as a ClassCastException. Branches that act only for their effect return Unit.
 */
package app.chat

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.compose.material3.ec_2
import androidx.compose.material3.j2_2
import androidx.compose.material3.m4_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState

import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.trade.TradeDetails

import controls.Dismissible
import events.TradeEvent
import hashing.HashUtils

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySortByField

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import launcher.UriLauncher
import media.MediaUris
import messages.UserMessage
import options.Choice
import permissions.PermissionRequest
import permissions.PermissionStatuses
import target.LaunchTarget
import tasks.TradeFlowTask
import tradeflow.TradeFlowController

import org.json.JSONObject
import androidx.compose.material3.a
import androidx.compose.material3.c
import androidx.compose.material3.i

internal class ComposeActionDispatcher(
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val arg5: Any,
    private val switchIndex: Int
) : () -> Any {
    /**
     * Reorders its parameters so the String lands in arg1 and the scope in arg2, which is the
     * layout branches 7 and 8 read; the other three values keep their order in arg3 to arg5.
     */
    constructor(
        context: CoroutineScope,
        messageId: Any,
        myReactionIds: Any,
        attachmentDownloadHelper: Any,
        message: String,
        index: Int,
    ) : this(message, context, messageId, myReactionIds, attachmentDownloadHelper, switchIndex = index)

    /**
     * Every branch casts all five slots before doing anything else, so a wrong type in any slot
     * fails before that branch has any side effect.
     */
    override fun invoke(): Any {
        when (switchIndex) {
            0 -> {
                val firstArg = arg1 as String
                val secondArg = arg2 as String
                val thirdArg = arg3 as FilterObject
                val sort = arg4 as QuerySortByField<*>
                val extraFields = arg5 as List<*>
                // Combined hash of the query's parts
                val baseHash = HashUtils.hashInt(30,
                    HashUtils.hashInt(0,
                        HashUtils.hashString((firstArg.hashCode() + 1947320015) * 31, 31, secondArg),
                        31),
                    31)
                // Each later part is folded in as (part.hashCode() + previous) * 31, so the
                // filter, sort and extra fields count in a fixed order; for example, a previous
                // value of 1 and a filter hash of 2 give (2 + 1) * 31 = 93.
                val filterHash = (thirdArg.hashCode() + baseHash) * 31
                val sortHash = (sort.hashCode() + filterHash) * 31
                // The list's hash is added with no final multiply, and overflow at any step wraps
                // silently as Int arithmetic.
                return extraFields.hashCode() + sortHash
            }
            1 -> {
                val offset = arg1 as j2_2
                val verticalBias = arg2 as androidx.compose.material3.internal.i0_2
                val layoutDirection = arg3 as androidx.compose.material3.internal.n0_2
                val currentLocale = arg4 as Locale
                val textFieldValue = arg5 as MutableState<androidx.compose.ui.text.input.o0_2>
                // Non-empty text goes through verticalBias.i and then offset.a with the current
                // locale, and the result is passed to h2_2.r; empty text skips both calls and
                // passes an empty string.
                return h2_2.r(
                    if (textFieldValue.value.a.b.isNotEmpty()) {
                        val transformed = verticalBias.i(textFieldValue.value.a.b,
                            layoutDirection.c,
                            currentLocale)
                        offset.a(transformed, currentLocale)
                    } else {
                        ""
                    }
                )
            }
            2 -> {
                val firstArg = arg1 as Long
                val secondArg = arg2 as Long
                val onNavigateToPrayerHistory = arg3 as hn0.h_2
                val sheetState = arg4 as ec_2
                val onItemClick = arg5 as Locale
                // The fourth constructor argument is fixed at 0; the other values are passed in
                // slot order.
                return m4_2(firstArg,
                    secondArg,
                    onNavigateToPrayerHistory,
                    0,
                    sheetState,
                    onItemClick,
                )
            }
            3 -> {
                val scope = arg1 as CoroutineScope
                val bottomSheetContent = arg2 as LaunchTarget
                val trade = arg3 as View
                val action = arg4 as () -> Unit
                val mutableStateOf = arg5 as androidx.compose.runtime.MutableFloatState
                // ViewLaunchTask runs in the given scope with selector 7, and this branch returns
                // at once without waiting for it.
                scope.launch(block = ViewLaunchTask(
                    bottomSheetContent,
                    trade,
                    action,
                    mutableStateOf,
                    7
                ))
                return Unit
            }
            4 -> {
                val option = arg1 as Choice
                val showConfirmationSheet = arg2 as Dismissible
                val navigateToChatbotWebview = arg3 as (Choice) -> Unit
                val that = arg4 as MutableState<Any?>
                val userInTrade = arg5 as MutableState<Boolean>
                // State is written and the sheet dismissed before the callback runs, so the
                // callback already sees that.value holding the option's value and userInTrade set
                // to false.
                that.value = option.value
                userInTrade.value = false
                Dismissible.dismiss(showConfirmationSheet)
                navigateToChatbotWebview.invoke(option)
                return Unit
            }
            5 -> {
                val type = arg1 as mm0.m_2
                val rampPercentage = arg2 as com.braze.requests.util.c_2
                val forceValidateRampWithDevicePreference = arg3 as com.braze.communication.e_2
                val featureFlagManager = arg4 as Map<String, *>
                val enableFeatureFlags = arg5 as JSONObject
                // All five values are passed on in slot order, and e_2.a's result is returned
                // unchanged.
                return com.braze.communication.e_2.a(type,
                    rampPercentage,
                    forceValidateRampWithDevicePreference,
                    featureFlagManager,
                    enableFeatureFlags)
            }
            6 -> {
                val defaultSnackbarState = arg1 as PermissionRequest
                val it = arg2 as Context
                val m = arg3 as MutableState<Uri?>
                val arg = arg4 as UriLauncher
                val openSettings = arg5 as (UserMessage) -> Unit
                // There are three outcomes: if granted, the launcher opens; if a rationale
                // applies, a message is shown instead; otherwise the permission is requested, and
                // nothing is launched during this invoke.
                if (PermissionStatuses.isGranted(defaultSnackbarState.status)) {
                    // If no image Uri can be created, the branch returns early and leaves both the
                    // state and the launcher untouched.
                    val textUri = MediaUris.createImageUri(it) ?: return Unit
                    // The Uri is stored in state before the launch, so anything that reads m.value
                    // after the launcher returns finds it set.
                    m.value = textUri
                    arg.launch(textUri)
                } else if (PermissionStatuses.shouldShowRationale(defaultSnackbarState.status)) {
                    // The rationale text comes from the app's string resources through the given
                    // Context.
                    val rationaleText = it.getString(R.string.assistant_camera_permission_rationale)
                    openSettings.invoke(
                        UserMessage(
                        rationaleText,
                    ))
                } else {
                    defaultSnackbarState.request()
                }
                return Unit
            }
            7 -> {
                val scope = arg2 as CoroutineScope
                val isMenuVisible = arg3 as MutableState<Boolean?>
                val tradeFlowNavController = arg4 as TradeFlowController
                val form = arg5 as TradeDetails
                val parentResource = arg1 as String
                // The task is launched with selector 8 and runs asynchronously; isMenuVisible
                // becomes true right after the launch, before the task has necessarily done
                // anything.
                scope.launch(block = TradeFlowTask(tradeFlowNavController,
                    form,
                    parentResource,
                    8))
                isMenuVisible.value = true
                return Unit
            }
            8 -> {
                val scope = arg2 as CoroutineScope
                val showModal = arg3 as (TradeEvent) -> Unit
                val title = arg4 as Trade
                val localVariable = arg5 as TradeFlowController
                val trade = arg1 as String
                // This branch has the same shape as branch 7, but with selector 10 and a Trade
                // instead of TradeDetails; the modal callback fires straight after the launch, not
                // after the task finishes.
                scope.launch(block = TradeFlowTask(localVariable,
                    title,
                    trade,
                    10))
                showModal.invoke(TradeEvent(title))
                return Unit
            }
            else -> {
                // Index 9 and every index outside 0..8 reach this branch, which sets all five
                // flags to false and does nothing else.
                val path = arg1 as MutableState<Boolean>
                val it = arg2 as MutableState<Boolean>
                val snackbarState = arg3 as MutableState<Boolean>
                val showMenu = arg4 as MutableState<Boolean>
                val pickedMedia = arg5 as MutableState<Boolean>
                path.value = false
                it.value = false
                snackbarState.value = false
                showMenu.value = false
                pickedMedia.value = false
                return Unit
            }
        }
    }
}
