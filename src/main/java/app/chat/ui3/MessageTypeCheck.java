/*
 * Shared stateless Function1 that returns a boxed Boolean: true only for
 * MessageListItems.MessageListItem instances, false for anything else, including null.
 */
package app.chat.ui3;

import kotlin.jvm.functions.Function1;
import compose.lambda.MessageListItems;

public final class MessageTypeCheck implements Function1 {

    public static final MessageTypeCheck INSTANCE = new MessageTypeCheck();

    @Override
    public final Object invoke(Object item) {
        return item instanceof MessageListItems.MessageListItem;
    }
}
