package app.ui.components2;

import app.telvavex.ScreenContentLambda;

public final class PhotoSheetSlots {
    public static final PhotoSheetSlots INSTANCE = new PhotoSheetSlots();
    /**
     * Held in a static field, so every caller shares this one instance.
     */
    public static final o1.b_2 content = new o1.b_2(-162958626, false, new ScreenContentLambda(12));
}
