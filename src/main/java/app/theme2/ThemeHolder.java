/*
 * Creates one instance and a static ComposableLambda at class load. The lambda has a fixed integer
 * key, has tracking turned off and wraps a ScreenLambda built with selector 7.
 */
package app.theme2;

import app.ui.screens2.ScreenLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ThemeHolder {
    public static final ThemeHolder INSTANCE;
    public static final ComposableLambda defaultStyle;

    static {
        INSTANCE = new ThemeHolder();
        
        defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1897507763, false, new ScreenLambda(7, (byte)0));
    }
}
