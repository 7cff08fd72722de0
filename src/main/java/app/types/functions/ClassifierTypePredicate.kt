/*
 * Function object that returns true when the classifier reached through t0().h() is a j1_2 or a
 * k1_2.
 */
package app.types.functions

import kotlin.reflect.jvm.internal.impl.types.i2_2
import on0.j1_2
import on0.k1_2

public object ClassifierTypePredicate : (i2_2) -> Boolean {
    override fun invoke(type: i2_2): Boolean = type.t0().h().let { classifier ->
        classifier is j1_2 || classifier is k1_2
    }
}
