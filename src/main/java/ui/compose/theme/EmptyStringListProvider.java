/*
 * Singleton SearchSource that ignores its queries and returns the shared empty list for any input,
 * none included; LocalSliderTokens uses it as its default.
 */
package ui.compose.theme;

import java.util.List;

import app.search7.SearchSource;
import kotlin.collections.EmptyList;

public final class EmptyStringListProvider implements SearchSource {
    public static final EmptyStringListProvider instance = new EmptyStringListProvider();

    private EmptyStringListProvider() {}

    @Override
    public final List search(String... queries) {
        return EmptyList.INSTANCE;
    }
}
