/*
 * Singleton one-argument function that ignores its input and always returns null.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import kotlin.jvm.functions.Function1;

public final class EmptyValueFunction implements Function1 {
    public static final EmptyValueFunction INSTANCE = new EmptyValueFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
