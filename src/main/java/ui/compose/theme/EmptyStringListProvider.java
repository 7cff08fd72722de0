package ui.compose.theme;

import java.util.List;

import kotlin.collections.EmptyList;
import app.search7.SearchSource;

public final class EmptyStringListProvider implements SearchSource {
    public static final EmptyStringListProvider instance = new EmptyStringListProvider();

    private EmptyStringListProvider() {}

    @Override
    public final List search(String... queries) {
        return EmptyList.INSTANCE;
    }
}
