/*
 * Builds the singleton and one ComposableLambdaImpl around a ChatMappingFunction in the static
 * block, so every reader of defaultConfig shares that same lambda object.
 */
package app.search6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.chat.mapping.ChatMappingFunction;

/**
 * Holds a shared composable lambda.
 */
public final class SearchDefaults {

    public static final SearchDefaults INSTANCE;
    public static final ComposableLambdaImpl defaultConfig;

    static {
        SearchDefaults obj = new SearchDefaults();
        INSTANCE = obj;
        ChatMappingFunction content = new ChatMappingFunction(19);
        defaultConfig = new ComposableLambdaImpl(1337254813, false, content);
    }
}
