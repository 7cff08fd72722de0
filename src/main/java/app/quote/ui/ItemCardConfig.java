/*
 * Creates one instance and a static ComposableLambda when the class loads. The lambda uses a fixed
 * integer key, has tracking turned off and wraps a ScreenLambda built with selector 8.
 */
package app.quote.ui;

import app.ui.screens2.ScreenLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ItemCardConfig {

    public static final ItemCardConfig INSTANCE;
    static{
        ItemCardConfig instance = new ItemCardConfig();
        INSTANCE = instance;
    }

    public static final ComposableLambda config = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1080910024, false, new ScreenLambda(8, (byte)0));

}
