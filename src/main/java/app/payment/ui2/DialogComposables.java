/*
 * Holds one static ComposableLambda, created once at class load from a fixed key and
 * ChatMappingFunction(21).
 */
package app.payment.ui2;

import app.chat.mapping.ChatMappingFunction;
import composition.ComposableLambda;

public final class DialogComposables {

    public static final DialogComposables INSTANCE = new DialogComposables();
    public static final ComposableLambda content = new ComposableLambda(1713195831, false, new ChatMappingFunction(21));
}
