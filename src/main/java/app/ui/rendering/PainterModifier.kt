/*
 * Draws a painter inside the node's drawing area and sizes the node from the painter's intrinsic
 * size. Sizes travel as Longs packing two Float bit patterns, with width in the high 32 bits and
 * height in the low 32. b0 picks a source size and derives a drawn size through contentScale. It
 * then shifts the canvas by the alignment result around painter.g and shifts it back afterwards.
 * The measure override i and the four intrinsic overrides all go through calculateScaledSize,
 * which relies on hasIntrinsicSize and the companion finiteness checks; every property is a var
 * read afresh on each call.
 */
package app.ui.rendering

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.o_2
import androidx.compose.ui.layout.p_2
import androidx.compose.ui.layout.x0_2
import androidx.compose.ui.layout.z0_2
import androidx.compose.ui.node.c0_2
import androidx.compose.ui.node.l0_2
import androidx.compose.ui.node.u_2
import app.chat.compose3.b_2
import app.chat.compose3.c_2
import kotlin.math.max
import s1.f_2
import y1.e0_2
import x1.a
import x1.c
import x1.b
import x1.d
import x1.g
import x1.h
import y1.b

/**
 * painter.h() supplies the packed intrinsic size for both drawing and measuring; sizeToIntrinsics
 * affects measuring only, since b0 reads painter.h() regardless.
 */
class PainterModifier(
    var painter: d2.b_2,
    var sizeToIntrinsics: Boolean,
    var alignment: f_2 = Alignment.Center,
    var contentScale: p_2 = o_2.e,
    var alpha: Float = 1.0F,
    var colorFilter: e0_2? = null,
) : Modifier.Node(),
    c0_2,
    u_2 {

    override fun b0(drawScope: androidx.compose.ui.node.h0_2) {
        val drawLoopScope = drawScope.a
        val intrinsicSize = painter.h()
        // Missing or infinite intrinsic dimensions fall back to the drawing area's dimensions.
        val srcWidth = if (isFiniteWidth(intrinsicSize)) Float.fromBits((intrinsicSize shr 32).toInt()) else Float.fromBits((drawLoopScope.d() shr 32).toInt())
        val srcHeight = if (isFiniteHeight(intrinsicSize)) Float.fromBits((intrinsicSize and 0xffffffff).toInt()) else Float.fromBits((drawLoopScope.d() and 0xffffffff).toInt())
        // Example: intrinsic (Infinity, 30) in a 200x50 area gives originalSize (200, 30).
        val originalSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffff)
        // A zero-width or zero-height area yields drawnSize 0L without consulting contentScale.
        val drawnSize = if (Float.fromBits((drawLoopScope.d() shr 32).toInt()) == 0.0F || Float.fromBits((drawLoopScope.d() and 0xffffffff).toInt()) == 0.0F) {
            0L
        } else {
            h0_2.j(originalSize, contentScale.a(originalSize, drawLoopScope.d()))
        }

        // Both sizes are rounded to whole pixels and repacked as Int pairs; the result packs an
        // Int x offset high and y low.
        val alignedPosition = alignment.a(
            (Math.round(Float.fromBits((drawnSize shr 32).toInt())).toLong() shl 32) or (Math.round(Float.fromBits((drawnSize and 0xffffffff).toInt())).toLong() and 0xffffffff),
            (Math.round(Float.fromBits((drawLoopScope.d() shr 32).toInt())).toLong() shl 32) or (Math.round(Float.fromBits((drawLoopScope.d() and 0xffffffff).toInt())).toLong() and 0xffffffff),
            drawScope.getLayoutDirection()
        )
        val xOffset = (alignedPosition shr 32).toInt().toFloat()
        val yOffset = (alignedPosition and 0xffffffff).toInt().toFloat()
        // The translation is undone in finally, so a throwing painter.g leaves the canvas offset
        // restored.
        drawLoopScope.b.a.w(xOffset, yOffset)
        try {
            painter.g(drawScope, drawnSize, alpha, colorFilter)
        } finally {
            drawLoopScope.b.a.w(-xOffset, -yOffset)
        }
        drawScope.a()
    }

    override fun H0(): Boolean {
        return false
    }

    companion object {
        /** Whether [size] is specified and its width is finite. */
        @JvmStatic
        fun isFiniteWidth(size: Long): Boolean {
            // 2139095040 is the bit pattern of positive infinity; masking the sign bit and
            // comparing below it rejects both infinities and NaN, after x1.i_2.a rules out the
            // x1.i_2.c size.
            return !x1.i_2.a(size, x1.i_2.c) &&
                (Float.fromBits((size shr 32).toInt()).toRawBits() and 0x7fffffff) < 2139095040
        }

        /** Whether [size] is specified and its height is finite. */
        @JvmStatic
        fun isFiniteHeight(size: Long): Boolean {
            return !x1.i_2.a(size, x1.i_2.c) &&
                (Float.fromBits((size and 0xffffffff).toInt()).toRawBits() and 0x7fffffff) < 2139095040
        }
    }

    fun hasIntrinsicSize(): Boolean {
        // Turning sizeToIntrinsics off, or a painter.h() equal to this constant, makes measurement
        // ignore the painter's size.
        return sizeToIntrinsics && painter.h() != 9205357640488583168L
    }

    fun calculateScaledSize(l: Long): Long {
        val isBounded = b_2.e(l) && b_2.d(l)
        val isPositiveHorizontal = b_2.g(l) && b_2.f(l)
        // Either condition returns early via b_2.b over b_2.i(l) and b_2.h(l) without consulting
        // the painter.
        if ((!hasIntrinsicSize() && isBounded) || isPositiveHorizontal) {
            return b_2.b(l, b_2.i(l), 0, b_2.h(l), 0, 10)
        }
        val layoutSize = painter.h()
        // Finite intrinsic dimensions are rounded, e.g. 100.6 becomes 101, before c_2.g and c_2.f
        // bring them within l.
        val width = if (isFiniteWidth(layoutSize)) Math.round(Float.fromBits((layoutSize shr 32).toInt())) else b_2.k(l)
        val height = if (isFiniteHeight(layoutSize)) Math.round(Float.fromBits((layoutSize and 0xffffffff).toInt())) else b_2.j(l)
        val constrainedWidth = c_2.g(width, l)
        val constrainedHeight = c_2.f(height, l)
        var scaledSize = (constrainedWidth.toFloat().toRawBits().toLong() shl 32) or (constrainedHeight.toFloat().toRawBits().toLong() and 0xffffffff)
        if (hasIntrinsicSize()) {
            // A non-finite intrinsic dimension is replaced by the constrained one, e.g. width
            // Infinity keeps the constrained width.
            val intrinsicWidth = if (!isFiniteWidth(painter.h())) Float.fromBits((scaledSize shr 32).toInt()) else Float.fromBits((painter.h() shr 32).toInt())
            val intrinsicHeight = if (!isFiniteHeight(painter.h())) Float.fromBits((scaledSize and 0xffffffff).toInt()) else Float.fromBits((painter.h() and 0xffffffff).toInt())
            val originalSize = (intrinsicWidth.toRawBits().toLong() shl 32) or (intrinsicHeight.toRawBits().toLong() and 0xffffffff)
            scaledSize = if (Float.fromBits((scaledSize shr 32).toInt()) == 0.0F || Float.fromBits((scaledSize and 0xffffffff).toInt()) == 0.0F) 0L else h0_2.j(originalSize, contentScale.a(originalSize, scaledSize))
        }
        // The scaled floats are rounded and passed through c_2 again, so the returned size still
        // respects l.
        return b_2.b(
            l,
            c_2.g(Math.round(Float.fromBits((scaledSize shr 32).toInt())), l),
            0,
            c_2.f(Math.round(Float.fromBits((scaledSize and 0xffffffff).toInt())), l),
            0,
            10
        )
    }

    /**
     * Without intrinsic size the child's value is returned as is; otherwise the result is never
     * smaller than the child's value.
     */
    override fun b(intrinsicScope: l0_2, measurable: b0_2, i: Int): Int {
        if (!hasIntrinsicSize()) {
            return measurable.u(i)
        }
        val constrainedSize = calculateScaledSize(c_2.b(0, i, 7))
        return max(b_2.k(constrainedSize), measurable.u(i))
    }

    /**
     * Same pattern as b, but built from c_2.b(i, 0, 13) and reading b_2.j.
     */
    override fun e(intrinsicScope: l0_2, measurable: b0_2, i: Int): Int {
        if (!hasIntrinsicSize()) {
            return measurable.Y(i)
        }
        val constrainedSize = calculateScaledSize(c_2.b(i, 0, 13))
        return max(b_2.j(constrainedSize), measurable.Y(i))
    }

    override fun f(intrinsicScope: l0_2, measurable: b0_2, i: Int): Int {
        if (!hasIntrinsicSize()) {
            return measurable.w(i)
        }
        val constrainedSize = calculateScaledSize(c_2.b(0, i, 7))
        return max(b_2.k(constrainedSize), measurable.w(i))
    }

    override fun g(intrinsicScope: l0_2, measurable: b0_2, i: Int): Int {
        if (!hasIntrinsicSize()) {
            return measurable.b(i)
        }
        val constrainedSize = calculateScaledSize(c_2.b(i, 0, 13))
        return max(b_2.j(constrainedSize), measurable.b(i))
    }

    override fun i(measureScope: a1_2, measurable: x0_2, l: Long): z0_2 {
        // The layout reports placeable.a_5 and placeable.b and places the child by calling
        // placeable.a() in the placement lambda.
        val constrainedSize = calculateScaledSize(l)
        val placeable = measurable.z(constrainedSize)
        return a1_2.r(measureScope, placeable.a_5, placeable.b) { placeable.a() }
    }

    override fun toString(): String {
        return "PainterModifier(painter=$painter, sizeToIntrinsics=$sizeToIntrinsics, alignment=$alignment, alpha=$alpha, colorFilter=$colorFilter)"
    }
}
