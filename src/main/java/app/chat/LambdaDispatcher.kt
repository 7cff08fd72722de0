/*
 * Maps one untyped argument to a result chosen by an integer id fixed at construction, so an
 * instance always takes the same branch. The branches cover plain type checks, accessibility
 * property setters, composition-local lookups, and conversions between packed offsets and
 * two-float vectors. Each branch first casts the argument to the type it expects, so an argument
 * of another type fails with a cast exception before any work is done. Branches with no useful
 * result return Unit, and any id outside 0 to 28 falls through to the axis-range setter.
 */
package app.chat

import accessibility.AccessRole
import accessibility.AxisRange
import accessibility.ModeValue
import accessibility.PropertyKeys
import accessibility.PropertyReceiver
import accessibility.PropertySetters
import actions.Action
import android.content.Context
import androidx.compose.foundation.d2_2
import androidx.compose.runtime.f2_2
import androidx.compose.runtime.y3_2
import androidx.compose.ui.layout.x2_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import geometry.PackedOffset
import io.getstream.chat.android.models.Attachment
import locals.UiLocals
import nodes.NodeHandle
import streams.Element
import streams.ElementHolder
import tracking.Tracker
import uikit.Density
import values.Boxed
import vectors.Vector2
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.p
import androidx.compose.material3.x
import androidx.compose.material3.y
import androidx.compose.ui.text.b

/**
 * Single-argument function whose behaviour is selected by [id].
 */
class LambdaDispatcher(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The id is matched once per call, and negative ids also reach the else branch.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> ElementHolder(value as Element)
        1 -> {
            (value as Action).run()
            Unit
        }
        // Ids 2 to 8 only check that the argument is an Attachment and then return Unit.
        2, 3, 4, 5, 6, 7, 8 -> {
            value as Attachment
            Unit
        }
        9 -> (value as Boxed).value
        // Yields true for counts below 3, so a count of 3 gives false.
        10 -> (value as Tracker.Entry).count < 3
        11 -> (value as Tracker.Entry).value
        12 -> {
            ((value as NodeHandle) as androidx.compose.ui.node.h0_2).a()
            Unit
        }
        13 -> {
            value as androidx.compose.ui.layout.p1_2.a_2
            Unit
        }
        14 -> {
            value as Long
            Unit
        }
        15 -> {
            val scope = value as f2_2
            val localContext: y3_2 = AndroidCompositionLocals_androidKt.b_6
            // Context and density are read from composition locals through the given scope.
            val context = androidx.compose.runtime.g0_2.a(scope, localContext) as Context
            val density = androidx.compose.runtime.g0_2.a(scope, UiLocals.localDensity) as Density
            // A null config makes the branch return null instead of building an object. Otherwise
            // the config's two values are passed on together with the context and density.
            val config = androidx.compose.runtime.g0_2.a(scope, androidx.compose.foundation.q1_2.a)
                as androidx.compose.foundation.p1_2?
            if (config == null) null else androidx.compose.foundation.k_2(context, density, config.a, config.b, null)
        }
        16 -> {
            val receiver = value as PropertyReceiver
            PropertyKeys.roleKey.set(receiver, AccessRole.standard)
            Unit
        }
        17 -> d2_2(value as Int)
        18 -> {
            val offset = value as PackedOffset
            // The packed Long holds the raw float bits of x in its high 32 bits and those of y in
            // its low 32 bits.
            val packed = offset.packed
            // Unspecified offsets map to the shared fallback vector
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                Vector2(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((offset.packed and 0xffffffffL).toInt())
                )
            } else {
                androidx.compose.foundation.text.selection.p0_2.a
            }
        }
        19 -> {
            val vector = value as Vector2
            val x = vector.x
            val y = vector.y
            // This is the inverse of id 18. Masking y's bits keeps a negative y from
            // sign-extending over x. For example, x = 1.0f (bits 0x3F800000) and y = 0f pack to
            // 0x3F80000000000000.
            val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
            PackedOffset(packed)
        }
        20 -> {
            value as androidx.compose.ui.text.input.o0_2
            Unit
        }
        21 -> {
            val placementScope = value as androidx.compose.ui.layout.f2_2 as androidx.compose.ui.node.l0_2.c_2
            val line: x2_2 = androidx.compose.material3.u_2.f
            // The first line gets the upper 32 bits of the packed value as an int, and the second
            // line is fixed at 0.
            placementScope.b(line, (placementScope.a().p() shr 32).toInt())
            placementScope.b(androidx.compose.material3.u_2.e, 0.0f)
            Unit
        }
        22 -> {
            // Ids 22 and 23 differ only in the mode they set: 0 or the alternate value.
            PropertySetters.setMode(value as PropertyReceiver, 0)
            Unit
        }
        23 -> {
            PropertySetters.setMode(value as PropertyReceiver, ModeValue.alternate)
            Unit
        }
        24 -> {
            value as PropertyReceiver
            Unit
        }
        25 -> {
            val number = value as Int
            // The int is returned unchanged.
            number
        }
        26 -> {
            // Ids 26 and 27 behave identically.
            PropertySetters.applyFlag(value as PropertyReceiver)
            Unit
        }
        27 -> {
            PropertySetters.applyFlag(value as PropertyReceiver)
            Unit
        }
        28 -> {
            value as PropertyReceiver
            Unit
        }
        else -> {
            // Both ends of the axis range come from the same call with 3.
            PropertySetters.setAxisRange(
                value as PropertyReceiver,
                AxisRange(androidx.compose.material3.p1_2(3), androidx.compose.material3.p1_2(3))
            )
            Unit
        }
    }
}
