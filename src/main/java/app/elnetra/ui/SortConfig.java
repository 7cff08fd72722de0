/*
 * Holds a singleton and a static Compose lambda, created once at class load, that wraps a
 * ChatMappingFunction built with argument 22.
 */
package app.elnetra.ui;

import app.chat.mapping.ChatMappingFunction;

public final class SortConfig {
    public static final SortConfig INSTANCE = new SortConfig();
    public static final androidx.compose.runtime.internal.ComposableLambda config = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(750879203, false, new ChatMappingFunction(22));

}
