/*
 * Holds two fixed lists of chat quick-action entries, built once when the class loads.
 * quickActions has a share-address action and a reminder; leaveReviewActions has a single review
 * action. Each entry pairs an analytics QuickAction with an ActionType, a label string and an
 * icon.
 */
package app.chat.quickactions;

import com.ralravan.consumer.R;
import com.ralravan.consumer.feature.conversation.model.ActionType;
import com.ralravan.frontendanalytics.QuickAction;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class QuickActionCatalog {
    public static final List<QuickActionItem> leaveReviewActions;
    public static final List<QuickActionItem> quickActions;

    static {
        // Share address has no extra message resource (null). The reminder carries
        // chat_quick_action_reminder_message, which goes with its PopulateMessage action type.
        // List order is the order of the entries here.
        List<QuickActionItem> mutableListOf = CollectionsKt.listOf(new QuickActionItem[]{new QuickActionItem(QuickAction.ShareAddress, ActionType.ShareAddress, R.string.chat_quick_action_address, R.drawable.quick_action_address, null, 16, null), new QuickActionItem(QuickAction.Reminder, ActionType.PopulateMessage, R.string.chat_quick_action_reminder, R.drawable.quick_action_chat, Integer.valueOf(R.string.chat_quick_action_reminder_message))});
        quickActions = mutableListOf;
        // A one-element list whose entry, like share address, has no message resource.
        leaveReviewActions = CollectionsKt.listOf(new QuickActionItem(QuickAction.LeaveReview, ActionType.LeaveReview, R.string.chat_quick_leave_review, R.drawable.quick_action_review, null, 16, null));
    }
}
