package app.ui.components;

import o1.b_2;
import app.ui.screens2.ScreenLambda;

public final class FormSingletons {
    public static final FormSingletons INSTANCE = new FormSingletons();
    /**
     * Built once when the class loads, so every user shares this one instance.
     */
    public static final b_2 content = new b_2(-1131076374, false, new ScreenLambda(25, (byte) 0));
}
