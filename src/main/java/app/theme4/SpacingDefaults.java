/*
 * Picks padding by comparing an int read through ChatComposeUtils.getStatusBarColor with two f_2
 * constants, f_2.d first and then f_2.c. Both getters read the value afresh on each call.
 * itemSpacing is a fixed constant that takes no input.
 */
package app.theme4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.ChatComposeUtils;

import app.layout.f_2;

public abstract class SpacingDefaults {
    public static final float itemSpacing = 12;

    // Larger window size classes get more space.
    public static final float getVerticalPadding(Composer composer) {
        z1_2 compositionLocal = v_2.a;
        int statusBarColor = ChatComposeUtils.getStatusBarColor(composer);
        f_2.b.getClass();
        // When the value equals f_2.d the result is 112, when it equals f_2.c it is 48, and any
        // other value gives 0. The d check comes first, so d wins if the two constants are ever
        // equal.
        if (statusBarColor == f_2.d) {
            return 112;
        }
        if (statusBarColor == f_2.c) {
            return 48;
        }
        return 0;
    }

    /**
     * Uses the same tests as the vertical version, giving 128 and 64. The fallback here is 16
     * rather than 0, so unmatched values still get some horizontal inset.
     */
    public static final float getHorizontalPadding(Composer composer) {
        z1_2 compositionLocal = v_2.a;
        int statusBarColor = ChatComposeUtils.getStatusBarColor(composer);
        f_2.b.getClass();
        if (statusBarColor == f_2.d) {
            return 128;
        }
        if (statusBarColor == f_2.c) {
            return 64;
        }
        return 16;
    }
}
