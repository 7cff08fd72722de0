/*
 * A one-argument function that ignores its argument and always returns null, shared through one
 * static instance.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import kotlin.jvm.functions.Function1;

public final class EmptyLambda implements Function1 {
    public static final EmptyLambda instance = new EmptyLambda();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
