package app.ui.selection;

/**
 * Singleton key object whose constructor is private. TraverseKeyNode and
 * TextContextMenuTraverseNode both return it, so nodes of either type share one key; equality is
 * by type, and the hash and text are fixed.
 */
public final class TextContextMenuDataTraverseKey {
    public static final TextContextMenuDataTraverseKey INSTANCE = new TextContextMenuDataTraverseKey();

    private TextContextMenuDataTraverseKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextContextMenuDataTraverseKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -858256270;
    }

    @Override
    public final String toString() {
        return "TextContextMenuDataTraverseKey";
    }
}
