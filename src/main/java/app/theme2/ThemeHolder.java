package app.theme2;

import app.ui.screens2.ScreenLambda;

import o1.b_2;

public final class ThemeHolder {
    public static final ThemeHolder INSTANCE;
    public static final b_2 defaultStyle;

    static {
        INSTANCE = new ThemeHolder();
        
        // Built once at class load and shared by every caller.
        defaultStyle = new b_2(-1897507763, false, new ScreenLambda(7, (byte)0));
    }
}
