/*
 * Runs one of nine actions on the input, chosen by the fixed kind. Each branch casts arg and the
 * input to the types it needs, so a wrong type for the kind throws ClassCastException when the
 * handler is invoked. Kinds 3, 4 and 5 return a value; every other branch returns Unit.
 */
package app.ui.support

import androidx.compose.runtime.h2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.o3_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.f0_2
import app.chat.compose3.u_2
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.types.x0_2
import kotlinx.coroutines.CancellableContinuation
import app.dispatch6.c1_2
import androidx.compose.runtime.c

class ActionHandler(val arg: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val selectedRating = (input as u_2).a
                val j = arg as ValuePairState
                val current = j.secondValue as State<Any?>

                // The state is written and the callback fires only when u_2.a returns false for
                // the new and the stored values. The second state already holds the new value when
                // onSecondChanged receives the first state's value and the new one.
                if (!u_2.a(selectedRating, (current.value as u_2).a)) {
                    current.value = u_2(selectedRating)
                    j.onSecondChanged(((j.firstValue as State<Any?>).value as u_2).a, selectedRating)
                }
                return Unit
            }
            1 -> {
                (arg as uq0.l_2).cancel()
                return Unit
            }
            2 -> {
                // If arg's d() returns null, the coordinates are dropped without an error.
                val coords = input as f0_2
                (arg as c1_2).d()?.c = coords
                return Unit
            }
            3 -> {
                val name = input as kotlin.reflect.jvm.internal.impl.name.g_2
                val module = (arg as nn0.k_2).k()
                val packageFqName = nn0.p_2.k
                val packageView = module.B(packageFqName) as rn0.f0_2
                val packageFragment = packageView.g
                if (packageFragment == null) nn0.k_2.a(11)

                // Either failure below throws AssertionError: no classifier under this name in the
                // package fragment, or one that is not an on0.f_2.
                val classifier = packageFragment!!.getContributedClassifier(name, NoLookupLocation.FROM_BUILTINS)
                if (classifier == null) throw AssertionError("Built-in class ${packageFqName.c(name)} is not found")

                return classifier as? on0.f_2
                    ?: throw AssertionError("Must be a class descriptor $name, but was $classifier")
            }
            4 -> {
                val state = input as MutableState
                // Only q1.q_2 states are accepted. When the state's value is null, arg is never
                // consulted and a null setter goes to h2_2.q.
                if (state !is q1.q_2) throw IllegalArgumentException("Failed requirement.")
                val setter = if (state.value != null) (arg as p1.k_2).f(state.value!!) else null
                return h2_2.q(setter, state.f() as o3_2)
            }
            5 -> {
                val refiner = input as kotlin.reflect.jvm.internal.impl.types.checker.h_2
                val superType = (arg as rn0.a_2).b
                // refiner.d runs on the supertype before the supertype's c function is invoked.
                refiner.d(superType)
                return superType.c.invoke() as x0_2
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                (arg as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                return Unit
            }
            7 -> {
                // A null descriptor fails with IllegalArgumentException before the arg's a.a
                // callback runs.
                val t = input as on0.c_2?
                if (t == null) {
                    throw IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils\$1\$1.invoke must not be null")
                }
                (arg as yn0.a_2).a.a(t)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 7 ends up here, with a w2.q_2 input and a String arg.
                val it = input as w2.q_2
                w2.d0_2.e(it, arg as String)
                return Unit
            }
        }
    }
}
