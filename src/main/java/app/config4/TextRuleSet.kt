/*
 * Defines a rule set that supplies a fixed list of nine cs0 rules. For each zr0.f_2 marker, it
 * records a token range over the marker's prefix, and Factory2 builds it from the zr0.f_2.f
 * constraints.
 */
package app.config4

import kotlin.math.min

open class TextRuleSet(productionHolder: yr0.i_2, constraintsBase: zr0.g_2) :
    yr0.f_2(productionHolder, constraintsBase) {

    final override fun d(): yr0.f_2.a_2 = ruleFactory

    private var ruleFactory: yr0.f_2.a_2 = yr0.f_2.a_2(b, b, d)

    final override fun b(position: yr0.d_2.a_2, holder: yr0.i_2): List<Any> {
        // A position whose b is -1 returns the inherited c directly instead of going through the
        // parent lookup.
        if (position.b == -1) return c
        return super.b(position, holder)
    }

    override fun c(): List<as0.k_2> {
        return rules
    }

    private val rules = listOf(
        cs0.c_2(),
        cs0.e_2(),
        cs0.d_2(),
        cs0.i_2(),
        cs0.b_2(),
        cs0.h_2(),
        cs0.a_2(),
        cs0.f_2(),
        cs0.g_2()
    )

    override fun e(
        marker: zr0.g_2,
        holder: yr0.i_2,
        position: yr0.d_2.a_2
    ) {
        marker as zr0.f_2

        // A marker whose g() is 0 adds nothing to the holder.
        if (marker.g() == 0) return
        val start = position.c - position.b
        val delimiter = marker.b
        // Capped at position.d(): with start 10, an offset of 5 and d() of 12, prefixEnd is 12.
        val prefixEnd = min(start + zr0.h_2.d(marker, position.d), position.d())
        // A null lastOrNull, which comes from an empty delimiter, falls to z, and '.' and ')'
        // share C.
        val token = when (delimiter.lastOrNull()) {
            '>' -> or0.e_2.c
            '.' -> or0.e_2.C
            ')' -> or0.e_2.C
            else -> or0.e_2.z
        }
        holder.a(
            listOf(
                ds0.f_2(
                    IntRange(position.c, prefixEnd),
                    token
                ),
            )
        )
    }

    object Factory2 : yr0.h_2 {
        override fun a(holder: yr0.i_2): yr0.f_2 {
            val baseConstraints = zr0.f_2.f
            return TextRuleSet(holder, baseConstraints)
        }
    }

}
