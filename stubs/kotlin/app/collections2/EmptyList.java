// Bridge: app.collections2.EmptyList stands for kotlin.collections.EmptyList (the app's renamed
// kotlin package), the empty list emptyList() returns. Only the member the files use.
package app.collections2;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
