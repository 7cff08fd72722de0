package animation

import w2.a0_2
import w2.n_2
import x1.a
import x1.c

/**
 * Creates a step that scrolls [target] vertically by the given amount, negated when its vertical
 * axis scrolls in reverse, and returns the vertical amount consumed in the requested direction.
 */
fun verticalScrollStep(target: ScrollTarget): suspend (Float) -> Float = { amount ->
    @Suppress("UNCHECKED_CAST")
    val scrollBy = tj0.f_2.w(target.node.d, w2.p_2.f) as (suspend (x1.e_2) -> Any?)?
        ?: throw qy.c_2.s("Required value was null.")
    val reversed = (target.node.d.e(a0_2.v) as n_2).c
    val delta = if (reversed) -amount else amount
    val offset = (0.0F.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffff)
    val consumed = (scrollBy(x1.e_2(offset)) as x1.e_2).a
    if (reversed) -Float.fromBits((consumed and 0xffffffff).toInt()) else Float.fromBits((consumed and 0xffffffff).toInt())
}
