/*
 * A shared one-argument function that discards its input and returns null on every call.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import kotlin.jvm.functions.Function1;

public final class NullResultLambda implements Function1 {
    public static final NullResultLambda instance = new NullResultLambda();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
