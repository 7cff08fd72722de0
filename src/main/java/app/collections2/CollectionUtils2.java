package app.collections2;

import java.util.Collection;

/**
 * kotlin.collections' collectionSizeOrDefault as its Java callers name it: the size of a
 * collection, or the default for any other iterable.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
