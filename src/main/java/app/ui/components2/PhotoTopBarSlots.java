package app.ui.components2;

public final class PhotoTopBarSlots {
    public static final PhotoTopBarSlots INSTANCE = new PhotoTopBarSlots();
    /**
     * Held in a static field, so every caller shares this one instance.
     */
    public static final o1.b_2 content = new o1.b_2(2087072339, false, new ButtonContentLambda(0));
}
