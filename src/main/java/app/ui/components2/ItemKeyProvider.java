/*
 * Single-argument function that takes a numeric index, reads that element from the photo list and
 * always returns null.
 */
package app.ui.components2;

import java.util.List;

public final class ItemKeyProvider implements kotlin.jvm.functions.Function1 {
    public final List $photos;

    public ItemKeyProvider(List $photos) {
        this.$photos = $photos;
    }

    @Override
    public final Object invoke(Object obj) {
        // The read still throws for an index outside the list, even though its value is dropped.
        this.$photos.get(((Number) obj).intValue());
        return null;
    }
}
