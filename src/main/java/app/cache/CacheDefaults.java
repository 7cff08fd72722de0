/*
 * Holds one shared value, created only on first access through LazyKt.lazy.
 */
package app.cache;

import app.lambda.LambdaGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CacheDefaults {

    public static final Lazy defaultScope = LazyKt.lazy(new LambdaGroup(25));
}
