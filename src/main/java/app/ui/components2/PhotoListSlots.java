package app.ui.components2;

public final class PhotoListSlots {
    public static final PhotoListSlots INSTANCE = new PhotoListSlots();
    /**
     * Held in a static field, so every caller shares this one instance.
     */
    public static final o1.b_2 content = new o1.b_2(-989410022, false,
            new androidx.compose.foundation.text.selection.v_2(6));
}
