/*
 * A Density whose density and font scale both always return 1.0.
 */
package app.scroll;

import app.chat.compose.Density;

public final class ScrollDensity implements Density {
    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
