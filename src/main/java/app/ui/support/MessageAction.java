/*
 * Delivers a captured chat message to a callback when invoked, with kind selecting what the
 * callback receives. Most kinds pass the message itself. Kind 1 does so only for messages that
 * MessageUtils.hasThread accepts, and kinds 3, 4 and 5 wrap the message in MessageActionEvent,
 * MessageMenuEvent or MessageOptionEvent respectively. Every branch returns Unit.
 */
package app.ui.support;

import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import messagelist.MessageActionEvent;
import messagelist.MessageMenuEvent;
import messagelist.MessageOptionEvent;

import messageutils.MessageUtils;

public final class MessageAction implements Function0 {
    public final int kind;
    /**
     * This is a raw Function1, so the compiler cannot check that the callback expects a Message
     * for most kinds and an event object for kinds 3 to 5; the caller's choice of kind must match
     * the callback.
     */
    public final Function1 onAction;
    public final Message message;

    public MessageAction(Function1 function1, Message message, int n) {
        this.kind = n;
        this.onAction = function1;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 1: {
                Message message = this.message;
                // When hasThread is false the callback is skipped entirely, yet Unit is still
                // returned, so callers cannot tell the two outcomes apart.
                if (MessageUtils.hasThread(message)) {
                    this.onAction.invoke(message);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 3: {
                // A new event object is built on every invocation, so the callback never receives
                // the same instance twice.
                MessageActionEvent event = new MessageActionEvent(this.message);
                this.onAction.invoke(event);
                return Unit.INSTANCE;
            }
            case 4: {
                MessageMenuEvent event = new MessageMenuEvent(this.message);
                this.onAction.invoke(event);
                return Unit.INSTANCE;
            }
            case 5: {
                MessageOptionEvent event = new MessageOptionEvent(this.message);
                this.onAction.invoke(event);
                return Unit.INSTANCE;
            }
            case 6: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 7: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 8: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 9: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 10: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 11: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 12: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            case 13: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
            default: {
                this.onAction.invoke(this.message);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind to 1, the thread-guarded branch; its parameters come message first, the reverse
     * of the three-argument constructor.
     */
    public MessageAction(Message message, Function1 function1) {
        this.kind = 1;
        this.message = message;
        this.onAction = function1;
    }
}
