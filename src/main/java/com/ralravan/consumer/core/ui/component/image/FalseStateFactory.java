/*
 * Factory that returns a new value from h2_2.r, seeded with Boolean.FALSE on each call.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.h2_2;

public final class FalseStateFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return h2_2.r(Boolean.FALSE);
    }
}
