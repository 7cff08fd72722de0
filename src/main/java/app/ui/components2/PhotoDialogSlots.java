package app.ui.components2;

public final class PhotoDialogSlots {
    public static final PhotoDialogSlots INSTANCE = new PhotoDialogSlots();
    /**
     * Held in a static field, so every caller shares this one instance.
     */
    public static final o1.b_2 content = new o1.b_2(-872077176, false, new ButtonContentLambda(1));
}
