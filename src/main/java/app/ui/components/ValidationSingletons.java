package app.ui.components;

import o1.b_2;
import app.ui.screens2.ScreenLambda;

public final class ValidationSingletons {
    public static final ValidationSingletons INSTANCE = new ValidationSingletons();
    /**
     * Both are built once at class load and shared; they differ only in their first argument and
     * ScreenLambda argument.
     */
    public static final b_2 primaryContent = new b_2(1365956018, false, new ScreenLambda(26, (byte) 0));
    public static final b_2 secondaryContent = new b_2(91268541, false, new ScreenLambda(27, (byte) 0));
}
