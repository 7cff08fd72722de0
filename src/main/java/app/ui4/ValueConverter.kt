/*
 * Maps one Any? argument to a result, with the operation chosen by the kind fixed at construction,
 * so one class can stand in for many small functions. Every kind except 4 casts the argument
 * first, so a null or mismatched argument throws. Kinds 14 to 23 convert in both directions
 * between a packed Long value and a two-float y.l_2. Kinds 24 and 25 do the same between
 * four-field types, and kinds 9 to 13 and 26 handle single numbers. The remaining kinds check a
 * type, run side effects, or return a fixed value.
 */
package app.ui4

import androidx.compose.animation.b_2
import androidx.compose.animation.d_2
import androidx.compose.animation.j_2
import androidx.compose.material3.internal.r
import androidx.compose.ui.unit.Dp
import com.ralravan.consumer.core.model.address.Address
import app.http.plugins.k_2
import app.http.plugins.m_2
import io.getstream.chat.android.models.Channel
import app.chat.compose3.p_2
import app.chat.compose3.u_2
import net.rentarex.g_2
import q1.t_2
import app.review.action.ReviewAction
import x1.f_2
import y.a2_2
import y.i_2
import y.x0_2
import androidx.compose.material3.a
import androidx.compose.material3.d
import j3.a
import j3.d
import x1.a
import x1.d
import androidx.compose.material3.b
import androidx.compose.material3.c
import androidx.compose.material3.e
import androidx.compose.material3.f
import androidx.compose.material3.g
import androidx.compose.material3.h
import androidx.compose.material3.k
import androidx.compose.material3.n
import androidx.compose.material3.o
import j3.b
import x1.b
import x1.c
import x1.e
import x1.g
import x1.h

/**
 * Single function whose behaviour is selected by [kind]: value/vector conversions and small callbacks.
 */
class ValueConverter(val kind: Int) : (Any?) -> Any? {

    /**
     * kind is a val, so an instance performs the same operation on every call.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                o as d_2
                // After the cast, the argument is not used, so the result is the same for every
                // valid input.
                b_2.c(j_2.e(i_2.d(0, 0, null, 7), 2), j_2.f(i_2.d(0, 0, null, 7), 2))
            }
            1 -> {
                // Kinds 1, 3, 5 and 6 only check the argument's type by casting, then return Unit.
                o as Address
                Unit
            }
            2 -> {
                // Adds one entry to target.e under g_2.j, then two entries to target.f under the
                // same kl0.g_2.h key, m_2(target, null) before r(3, null, 1).
                val target = o as xk0.b_2
                val firstPipeline = target.e
                firstPipeline.f(g_2.j, k_2(3, null))
                val secondPipeline = target.f
                val phase = kl0.g_2.h
                secondPipeline.f(phase, m_2(target, null))
                secondPipeline.f(phase, r(3, null, 1))
                Unit
            }
            3 -> {
                o as al0.j_2
                Unit
            }
            // Accepts any argument, including null, with no cast.
            4 -> Unit
            5 -> {
                o as ReviewAction
                Unit
            }
            6 -> {
                o as y.g_2
                Unit
            }
            7 -> {
                // Reads state.f before and after the call on the lazily created t_2 instance.
                // state.n, k and o are touched only when that value changed.
                val state = o as x0_2
                val previousDuration = state.f
                ((a2_2.b as Lazy<*>).value as t_2).d(state, a2_2.a, state.g)
                val newDuration = state.f
                if (previousDuration != newDuration) {
                    val animation = state.n
                    if (animation != null) {
                        // If the animation's a is larger than the new value, state.k() runs
                        // instead. Otherwise g takes the new value.
                        if (animation.a > newDuration) {
                            state.k()
                        } else {
                            animation.g = newDuration
                            if (animation.b == null) {
                                // Only when b is null is h recomputed. For example, e.a(0) = 0.25
                                // and state.f = 400 pass 300.0 to c.
                                animation.h = dn0.c_2.c((1.0 - animation.e.a(0)) * state.f)
                            }
                        }
                    } else if (newDuration != 0L) {
                        // When there is no animation, state.o() runs only if the new value is
                        // nonzero.
                        state.o()
                    }
                }
                Unit
            }
            8 -> {
                (o as () -> Any?).invoke()
                Unit
            }
            // Kinds 9 to 13 and 26 wrap or unwrap a single value. Kind 11 truncates with toInt, so
            // 2.9f gives 2 and -2.9f gives -2.
            9 -> y.k_2(o as Float)
            10 -> y.k_2((o as Int).toFloat())
            11 -> (o as y.k_2).a.toInt()
            12 -> y.k_2((o as Dp).a)
            13 -> Dp((o as y.k_2).a)
            14 -> {
                // The high 32 bits hold the raw bits of the first float and the low 32 bits those
                // of the second, so 0x3F80000040000000 unpacks to (1.0f, 2.0f). Kinds 16 and 18
                // read the same layout.
                val packed = (o as j3.k_2).a
                val first = Float.fromBits((packed shr 32).toInt())
                val second = Float.fromBits((packed and 0xffffffffL).toInt())
                y.l_2(first, second)
            }
            15 -> {
                val vector = o as y.l_2
                // The mask stops a negative bit pattern from sign-extending over the high half.
                // Kinds 17 and 19 pack the same way.
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                j3.k_2(packed)
            }
            16 -> {
                val packed = (o as x1.i_2).a
                val first = Float.fromBits((packed shr 32).toInt())
                val second = Float.fromBits((packed and 0xffffffffL).toInt())
                y.l_2(first, second)
            }
            17 -> {
                val vector = o as y.l_2
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                x1.i_2(packed)
            }
            18 -> {
                val packed = (o as x1.e_2).a
                val first = Float.fromBits((packed shr 32).toInt())
                val second = Float.fromBits((packed and 0xffffffffL).toInt())
                y.l_2(first, second)
            }
            19 -> {
                val vector = o as y.l_2
                val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
                x1.e_2(packed)
            }
            20 -> {
                // Each half is read as a signed Int and then widened to Float: (3L shl 32) or 5L
                // gives (3.0, 5.0), and a low half of 0xFFFFFFFF gives -1.0.
                val packed = (o as p_2).a
                y.l_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            21 -> {
                val vector = o as y.l_2
                // Math.round on a Float returns an Int, so (2.6, -1.4) packs as halves 3 and -1;
                // the mask keeps the -1 inside the low 32 bits.
                p_2((Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL))
            }
            22 -> {
                val packed = (o as u_2).a
                y.l_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            23 -> {
                val vector = o as y.l_2
                // Unlike kind 21, negative rounded values are clamped to 0, so (2.6, -1.4) packs
                // as halves 3 and 0.
                val roundedFirst = Math.round(vector.a)
                val first = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(vector.b)
                val second = if (roundedSecond >= 0) roundedSecond else 0
                u_2((first.toLong() shl 32) or (second.toLong() and 0xffffffffL))
            }
            24 -> {
                // Kinds 24 and 25 copy the four fields a to d, in the same order, between f_2 and
                // y.n_2.
                val rect = o as f_2
                y.n_2(rect.a, rect.b, rect.c, rect.d)
            }
            25 -> {
                val vector = o as y.n_2
                f_2(vector.a, vector.b, vector.c, vector.d)
            }
            26 -> (o as y.k_2).a
            // Kinds 27 and 28 both return the Channel's id.
            27 -> (o as Channel).id
            28 -> (o as Channel).id
            else -> {
                // Any other kind needs an Int argument, ignores its value, and returns the same
                // fixed string.
                o as Int
                "Lorem ipsum dolor sit amet"
            }
        }
    }
}
