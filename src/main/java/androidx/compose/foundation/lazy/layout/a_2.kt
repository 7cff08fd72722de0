/*
 * One Comparator class whose constructor value a_5 selects among twenty-four orderings: modes 0 to
 * 22, plus a fallback for any other value. Each mode casts both arguments to its own type and
 * compares one or more of their fields, or hands off to a helper. Modes 8 and 12 create further
 * instances with modes 11 and 12 to rank list elements, so those modes depend on one another.
 * Callers must pass objects of the type the chosen mode expects, or the casts throw
 * ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.node.LayoutNode
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.common.collect.`y_2$a`
import com.google.common.collect.y_2
import java.util.Collections

class a_2(@JvmField val a_5: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        when (a_5) {
            0 -> {
                val first = a as j2_2
                val other = b as j2_2
                // The arguments are swapped, so the larger a sorts first.
                return compareValues(other.a, first.a)
            }

            1 -> {
                val first = a as w0_2
                val other = b as w0_2
                return compareValues(first.index, other.index)
            }

            2 -> {
                val first = a as androidx.compose.runtime.d1_2
                val other = b as androidx.compose.runtime.d1_2
                return compareValues(first.b, other.b)
            }

            3 -> {
                val first = a as LayoutNode
                val other = b as LayoutNode
                // F.p.F alone decides unless the two values are equal. For example, 1 against 2
                // returns a negative result without calling y(); only ties fall back to y().
                val g1 = first.F.p.F
                val g2 = other.F.p.F
                if (g1 == g2) {
                    return compareValues(first.y(), other.y())
                } else {
                    return g1.compareTo(g2)
                }
            }

            4 -> {
                val first = a as ByteArray
                val other = b as ByteArray
                // A shorter array always sorts before a longer one, whatever its content. Arrays
                // of equal length compare byte by byte as signed values, so 0x7F (127) sorts after
                // 0x80 (-128). Identical arrays give 0.
                if (first.size == other.size) {
                    for (i in first.indices) {
                        val byteA = first[i]
                        val byteB = other[i]
                        if (byteA != byteB) {
                            return byteA.minus(byteB)
                        }
                    }
                    return 0
                } else {
                    return first.size - other.size
                }
            }

            5 -> {
                val first = a as androidx.media3.common.a_2
                val other = b as androidx.media3.common.a_2
                // The subtraction is other minus first, so a larger j sorts first.
                return other.j - first.j
            }

            6 -> {
                val first = a as Int
                val other = b as Int
                // -1 sorts ahead of every other value. (-1, 5) gives -1, (5, -1) gives 1, and (-1,
                // -1) falls through to 0. Any other pair is ordered ascending.
                if (first == -1) {
                    if (other != -1) {
                        return -1
                    }
                } else if (other == -1) {
                    return 1
                }
                return first - other
            }

            7 -> {
                val first = a as List<*>
                val other = b as List<*>
                // Only element 0 of each list is read, so both lists must be non-empty.
                val firstGroup = first[0] as i6.f_2.b_2
                val otherGroup = other[0] as i6.f_2.b_2
                return Integer.compare(firstGroup.f, otherGroup.f)
            }

            8 -> {
                val first = a as List<*>
                val other = b as List<*>
                // Each list's maximum is taken twice, once under mode 11 and once under mode 12.
                // These are chained in order: the mode-11 maxima first, then the list sizes, then
                // the mode-12 maxima compared with mode 12. Collections.max throws
                // NoSuchElementException on an empty list.
                val firstBestSelection =
                    Collections.max(first, a_2(11)) as i6.f_2.h_2
                val otherBestSelection =
                    Collections.max(other, a_2(11)) as i6.f_2.h_2
                return `y_2$a`.f(i6.f_2.h_2.c(firstBestSelection, otherBestSelection))
                    .a(first.size, other.size).b(
                        Collections.max(first, a_2(12)) as i6.f_2.h_2,
                        Collections.max(other, a_2(12)) as i6.f_2.h_2,
                        a_2(12)
                    ).e()
            }

            9 -> {
                val first = a as List<i6.f_2.a_2>
                val other = b as List<i6.f_2.a_2>
                // Each list's largest element under its natural order is found, and the first
                // list's maximum is compared to the other's through c.
                return (Collections.max(first) as i6.f_2.a_2).c(
                    Collections.max(
                        other
                    ) as i6.f_2.a_2
                )
            }

            10 -> {
                val first = a as List<*>
                val other = b as List<*>
                return (first[0] as i6.f_2.f_3).c(other[0] as i6.f_2.f_3)
            }

            11 -> {
                val g0 = a as i6.f_2.h_2
                // Mode 11 hands off to h_2.c, and mode 8 reuses it to pick each list's maximum.
                return i6.f_2.h_2.c(g0, b as i6.f_2.h_2)
            }

            12 -> {
                val g0 = a as i6.f_2.h_2
                val g1 = b as i6.f_2.h_2
                val isCurrentSelected = g0.e
                val isAllowedMixedMimeType = g0.j

                // The ordering passed to the chain is i6.f_2.i itself only when both e and h of
                // the first argument are true; otherwise it is the result of its a().
                val reverseNullsOrder = if (isCurrentSelected && g0.h) {
                    i6.f_2.i
                } else {
                    i6.f_2.i.a()
                }

                return y_2.a.b(g0.k, g1.k, reverseNullsOrder)
                    .b(isAllowedMixedMimeType, g1.j, reverseNullsOrder).e()
            }

            13 -> {
                val first = a as j6.t_2.a_2
                val other = b as j6.t_2.a_2
                // Ascending on a by subtraction.
                return first.a - other.a
            }

            14 -> {
                val first = a as j6.t_2.a_2
                val other = b as j6.t_2.a_2
                return first.c.compareTo(other.c)
            }

            15 -> {
                val first = a as l7.b_2.a_2
                val other = b as l7.b_2.a_2
                // Arguments are swapped, so a larger b sorts first.
                return Integer.compare(other.b, first.b)
            }

            16 -> {
                val first = a as com.braze.triggers.actions.a_2
                val other = b as com.braze.triggers.actions.a_2
                // Ordering is left entirely to the helper b_2.a.
                return com.braze.triggers.utils.b_2.a(first, other)
            }

            17 -> {
                val first = a as t7.e_2
                val other = b as t7.e_2
                return Integer.compare(first.a.b, other.a.b)
            }

            18 -> {
                val first = a as t7.d_2
                val other = b as t7.d_2
                return java.lang.Long.compare(first.b, other.b)
            }

            19 -> {
                val first = a as Card
                val other = b as Card
                return BrazeFeedFragment.j(first, other)
            }

            20 -> {
                val first = a as x7.e0_2
                val other = b as x7.e0_2
                // Sorts descending on b, then ascending on c, then ascending on d. For example, b
                // values 3 and 5 put the 5 first without looking at c or d.
                var result = Integer.compare(other.b, first.b)
                if (result == 0) {
                    result = first.c.compareTo(other.c)
                    if (result == 0) {
                        result = first.d.compareTo(other.d)
                    }
                }
                return result
            }

            21 -> {
                val first = a as x7.e0_2
                val other = b as x7.e0_2
                // Every key is reversed here: descending on a, then descending on c, then
                // descending on d.
                var result = Integer.compare(other.a, first.a)
                if (result == 0) {
                    result = other.c.compareTo(first.c)
                    if (result == 0) {
                        result = other.d.compareTo(first.d)
                    }
                }
                return result
            }

            22 -> {
                val first = a as Card
                val other = b as Card
                // Ordering is left entirely to the helper BrazeContentCardUtils.b.
                return BrazeContentCardUtils.b(first, other)
            }

            else -> {
                val first = a as Pair<*, *>
                val other = b as Pair<*, *>
                // Each pair is ranked by its span, second minus first. For example, (2, 7) has
                // span 5 and (1, 3) has span 2, giving 3, so wider spans sort later.
                return (first.second as Number).toInt() - (first.first as Number).toInt() -
                        ((other.second as Number).toInt() - (other.first as Number).toInt())
            }
        }
    }
}
