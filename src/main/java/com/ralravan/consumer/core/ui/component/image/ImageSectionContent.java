/*
 * Composable callback that calls rj.f_2.m with a stored label, enabled flag, width and click
 * action, passing on the composer it receives.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.h2_2;

import kotlin.Unit;

public final class ImageSectionContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final float width;
    public final kotlin.jvm.functions.Function0 onClick;

    public ImageSectionContent(String str, boolean enabled, float width, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.label = str;
        this.enabled = enabled;
        this.width = width;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is always the fixed value 385, not anything derived from construction or from
        // obj2, which is only cast and null-checked.
        int n = h2_2.B(385);
        rj.f_2.m(this.label, this.enabled, this.width, this.onClick, composer, n);
        return Unit.INSTANCE;
    }
}
