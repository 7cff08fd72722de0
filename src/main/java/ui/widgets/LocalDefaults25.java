/*
 * Holds one shared y3_2 built around a ProviderSwitch with selector 25.
 */
package ui.widgets;

import androidx.compose.runtime.y3_2;

import app.compose3.ProviderSwitch;

public abstract class LocalDefaults25 {
    public static final y3_2 defaultLocal = new y3_2(new ProviderSwitch(25));
}
