/*
 * Function object that accepts a type only when its classifier is a k1_2 whose h_5() result is a
 * j1_2.
 */
package app.types.functions

import kotlin.reflect.jvm.internal.impl.types.i2_2
import on0.j1_2
import on0.k1_2

public object InlineClassPredicate : (i2_2) -> Boolean {
    override fun invoke(type: i2_2): Boolean {
        val classifier = type.t0().h()

        // A null classifier, or any other classifier kind, falls through to false.
        if (classifier != null &&
            classifier is k1_2 &&
            classifier.h_5() is j1_2) {
            return true
        }

        return false
    }
}
