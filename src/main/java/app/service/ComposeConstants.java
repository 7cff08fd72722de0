/*
 * Singleton holding one composable lambda, built at class load from a ChatMappingFunction of kind
 * 11 with a fixed key and a false flag.
 */
package app.service;

import app.poll.ui.ChatMappingFunction;
import app.compose.ComposableLambda;

public final class ComposeConstants {

    public static final ComposeConstants INSTANCE = new ComposeConstants();
    public static final ComposableLambda lambda1;
    static {
        ChatMappingFunction content = new ChatMappingFunction(11);
        lambda1 = new ComposableLambda(-1003685566, false, content);
    }
}
