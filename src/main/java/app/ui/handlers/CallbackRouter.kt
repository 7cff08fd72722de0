/*
 * Adapts one untyped argument for a single downstream callback, and the integer kind fixed at
 * construction decides how. Each branch first casts the argument to the type its kind expects, so
 * a value of the wrong type throws at the cast. The branch then forwards the value as is, a field
 * of it, a fixed object or a wrapping event, and some branches drop the value instead. Most
 * branches return Unit, but kind 20 returns whether the link matched and kind 13 returns the
 * callback's own result.
 */
package app.ui.handlers

import android.net.Uri
import androidx.compose.ui.text.TextLayoutResult
import app.assistant.interaction.NavigationDialog
import app.assistant.interaction.NavigationReview
import app.assistant.interaction.UpdateTextInput
import app.brand.theme.SnackbarDetails
import app.deeplink.DeepLinkMatcher
import app.deeplink.actions.UrlMatched
import app.items.ItemPick
import app.items.selection.ItemSelection
import app.navigation.request.NavigationRequest
import app.navigation.target.NavigationTarget
import app.notifications.settings.NotificationPermissionResult
import app.notifications.settings.ToggleMarketingNotification
import app.service.selection.ServiceCategoryCleared
import app.service.selection.ServiceCategoryEvent
import app.text.events.TextEvent
import app.trade.events.TradeClose
import app.trade.events.TradeEvent
import app.trade.events.TradeMessage
import app.trade.state.TradeNavigation
import app.withdraw.NavigateUpWithSuccessState
import app.withdraw.WithdrawNavigation
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.notification.NotificationToggleType
import com.ralravan.consumer.core.ui.navigation.BottomNavItem
import search2.SearchParams
import androidx.compose.ui.text.b

/**
 * kind stays the same for the life of the instance, so every call of invoke takes the same branch;
 * callback is the only consumer of the adapted value.
 */
public class CallbackRouter(public val kind: Int, public val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // Kinds 28, 27 and 26 and the else branch all wrap a String in TextEvent. Any kind not
            // listed here, including negative ones, falls through to else and also needs a String.
            28 -> {
                val text = obj as String
                callback.invoke(TextEvent(text))
                return Unit
            }
            27 -> {
                val text = obj as String
                callback.invoke(TextEvent(text))
                return Unit
            }
            26 -> {
                val text = obj as String
                callback.invoke(TextEvent(text))
                return Unit
            }
            25 -> {
                val successMessage = obj as String
                callback.invoke(SnackbarDetails(successMessage))
                return Unit
            }
            24 -> {
                // The cast here only checks the type: whatever event arrives, the callback always
                // receives ServiceCategoryCleared.
                obj as ServiceCategoryEvent
                callback.invoke(ServiceCategoryCleared)
                return Unit
            }
            23 -> {
                val params = obj as SearchParams
                callback.invoke(params)
                return Unit
            }
            22 -> {
                val selection = obj as ItemSelection
                callback.invoke(selection.item)
                return Unit
            }
            21 -> {
                val navigation = obj as TradeNavigation
                callback.invoke(navigation.destination)
                return Unit
            }
            20 -> {
                // Unlike most branches, this one returns the match result as a Boolean. Kotlin's
                // nullable toString turns a null Uri into the text "null" before matching, and the
                // callback runs only on a match.
                val uri = obj as Uri?
                val isMatch = DeepLinkMatcher.matches(uri.toString())
                if (isMatch) {
                    callback.invoke(UrlMatched)
                }
                return isMatch
            }
            19 -> {
                val target = obj as NavigationTarget
                callback.invoke(target.destination)
                return Unit
            }
            18 -> {
                // Only true forwards MY_JOBS and false does nothing; kind 5 behaves the same way.
                if (obj as Boolean) {
                    callback.invoke(BottomNavItem.MY_JOBS)
                }
                return Unit
            }
            17 -> {
                val text = obj as String
                callback.invoke(NavigationDialog(text))
                return Unit
            }
            16 -> {
                val textLayoutResult = obj as TextLayoutResult
                callback.invoke(textLayoutResult.b.f)
                return Unit
            }
            15 -> {
                val text = obj as String
                callback.invoke(NavigationReview(text))
                return Unit
            }
            14 -> {
                val value = obj as Boolean
                callback.invoke(value)
                return Unit
            }
            13 -> {
                // Registers the newly taken snapshot's id among the open snapshots
                val snapshot = callback.invoke(obj as q1.o_2) as q1.h_2
                // The shared field is read and reassigned under one lock, so callers that take the
                // same lock cannot lose each other's updates.
                synchronized(q1.p_2.c) {
                    q1.p_2.d = q1.p_2.d.h(snapshot.g())
                }
                return snapshot
            }
            12 -> {
                val navigation = obj as WithdrawNavigation
                // Only NavigateUpWithSuccessState is accepted, and any other WithdrawNavigation
                // throws before the callback runs.
                if (navigation != NavigateUpWithSuccessState) {
                    throw NoWhenBranchMatchedException()
                }
                callback.invoke(true)
                return Unit
            }
            11 -> {
                val item = obj as Item
                callback.invoke(ItemPick(item))
                return Unit
            }
            10 -> {
                val navigation = obj as NavigationRequest
                callback.invoke(navigation.destination)
                return Unit
            }
            9 -> {
                // Kinds 9, 7 and 6 ignore the Boolean's value and request the email, SMS and push
                // marketing toggle respectively. The cast still throws on null or on a
                // non-Boolean.
                obj as Boolean
                callback.invoke(ToggleMarketingNotification(NotificationToggleType.Marketing.EMAIL))
                return Unit
            }
            8 -> {
                // The grant or denial is only logged; the callback receives the same
                // NotificationPermissionResult either way, so its argument does not carry the
                // outcome.
                if (obj as Boolean) {
                    val logger = gs0.a_2.a
                    logger.m("NotificationsPerm")
                    logger.c("PERMISSION GRANTED")
                } else {
                    val logger = gs0.a_2.a
                    logger.m("NotificationsPerm")
                    logger.c("PERMISSION DENIED")
                }
                callback.invoke(NotificationPermissionResult)
                return Unit
            }
            7 -> {
                obj as Boolean
                callback.invoke(ToggleMarketingNotification(NotificationToggleType.Marketing.SMS))
                return Unit
            }
            6 -> {
                obj as Boolean
                callback.invoke(ToggleMarketingNotification(NotificationToggleType.Marketing.PUSH))
                return Unit
            }
            5 -> {
                if (obj as Boolean) {
                    callback.invoke(BottomNavItem.MY_JOBS)
                }
                return Unit
            }
            4 -> {
                obj as TradeEvent
                callback.invoke(TradeClose)
                return Unit
            }
            3 -> {
                val value = obj as String
                callback.invoke(TradeMessage(value))
                return Unit
            }
            2 -> {
                val newValue = obj as String
                // Accepts at most a single digit
                if (newValue.length <= 1 && newValue.all { Character.isDigit(it) }) {
                    // For example, "7" is forwarded unchanged, while "12" or "a" is dropped
                    // without calling the callback.
                    callback.invoke(newValue)
                }
                return Unit
            }
            1 -> {
                val text = obj as String
                // Longer input is dropped, not truncated: 500 characters are forwarded and 501 are
                // not.
                if (text.length <= 500) {
                    callback.invoke(UpdateTextInput(text))
                }
                return Unit
            }
            0 -> {
                val newAnswer = obj as String
                callback.invoke(newAnswer)
                return Unit
            }
            else -> {
                val text = obj as String
                callback.invoke(TextEvent(text))
                return Unit
            }
        }
    }
}
