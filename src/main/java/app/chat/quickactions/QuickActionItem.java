package app.chat.quickactions;

import com.ralravan.consumer.feature.conversation.model.ActionType;
import com.ralravan.frontendanalytics.QuickAction;

/**
 * One quick action offered under the conversation: what analytics calls it, what it does, its
 * label and icon, and for PopulateMessage the message it puts in the input (null otherwise).
 */
public final class QuickActionItem {

    private final QuickAction quickAction;
    private final ActionType actionType;
    private final int title;
    private final int icon;
    private final Integer message;

    public QuickActionItem(QuickAction quickAction, ActionType actionType, int title, int icon, Integer message) {
        this.quickAction = quickAction;
        this.actionType = actionType;
        this.title = title;
        this.icon = icon;
        this.message = message;
    }

    /**
     * The compiled form of the defaults: a set bit 16 of mask leaves message at its default, null.
     */
    public QuickActionItem(QuickAction quickAction, ActionType actionType, int title, int icon, Integer message, int mask, Object marker) {
        this(quickAction, actionType, title, icon, (mask & 16) != 0 ? null : message);
    }

    public final QuickAction getQuickAction() {
        return quickAction;
    }

    public final ActionType getActionType() {
        return actionType;
    }

    public final int getTitle() {
        return title;
    }

    public final int getIcon() {
        return icon;
    }

    public final Integer getMessage() {
        return message;
    }
}
