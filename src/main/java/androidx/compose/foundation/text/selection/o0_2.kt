/*
 * Routes each value collected from a flow to one of eleven numbered behaviours, or to a fallback,
 * picked by the constructor tag a; b and c carry the state or targets that branch casts them to.
 * Several branches keep running state in b, such as a list of active interactions or a press
 * counter, and push a derived flag or mask into c only after updating it, so earlier emissions
 * shape later results. Branch 9 delegates to b(), and any unlisted tag goes to a(), which reads
 * the value as a number and sends a single START command. One instance must always receive values
 * of the type its tag expects, because every branch casts without checking.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.material3.i7_2
import androidx.compose.material3.ze_2
import androidx.compose.runtime.k3_2
import androidx.paging.LoadType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import app.review.ui2.a2_2
import kotlinx.coroutines.launch
import y.c2_2
import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.material3.v
import j3.a
import x1.a
import androidx.compose.material3.n
import androidx.compose.material3.p
import androidx.compose.material3.q
import androidx.compose.material3.t
import androidx.compose.material3.w
import androidx.compose.material3.x

/**
 * The fields are set once: a fixes the branch, and b and c are reinterpreted per branch, so
 * arguments of the wrong type fail at the first cast rather than at construction.
 */
class o0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : FlowCollector<Any?> {

    /**
     * Runs once per emission; within this method only branch 4 returns early, and it does so when
     * the interaction type is one it does not track.
     */
    override suspend fun c(value: Any?) {
        when (a) {
            0 -> {
                // The mask below clears the top bit of each 32-bit half, so the sentinel
                // comparison ignores sign; the third test compares only the low 32 bits of each
                // value, reinterpreted as floats.
                val newSize = (value as x1.e_2).a
                val animatable = b as y.b_2
                // Launch only when both packed values are specified and their low halves differ
                if (((animatable.d() as x1.e_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newSize and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as x1.e_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((newSize and 0xffffffffL).toInt())
                ) {
                    (c as rp0.c0_2).launch(block = n0_2(
                            animatable, newSize, null, 0
                        ))
                } else {
                    // Otherwise the new size is written straight through e() with no coroutine
                    // launched; for example, equal low halves of 3.0f and 3.0f land here even when
                    // the high halves differ.
                    animatable.e(x1.e_2(newSize))
                }
            }
            // Keeps a list of hover-start actions, and an end action removes the start it
            // references through a, so an end with no matching start changes nothing.
            1 -> {
                val action = value as d0.h_2
                val hovered = b as ArrayList<Any?>
                if (action is d0.d_2) {
                    hovered.add(action)
                } else if (action is d0.e_2) {
                    hovered.remove(action.a)
                }
                val isHovered = hovered.isNotEmpty()
                val `fillParent` = c as i7_2
                // Writes v and calls W0 only on an actual change, so a second enter while already
                // hovered does not call W0 again.
                if (`fillParent`.v != isHovered) {
                    `fillParent`.v = isHovered
                    `fillParent`.W0()
                }
            }
            // Counts presses: m_2 adds one, and n_2 and l_2 each subtract one, with the pressed
            // state true while the count stays above zero; for example, two m_2 and one n_2 leave
            // 1, still pressed.
            2 -> {
                val action = value as d0.h_2
                val pressCount = b as Ref.IntRef
                if (action is d0.m_2) {
                    pressCount.element++
                } else if (action is d0.n_2) {
                    pressCount.element--
                } else if (action is d0.l_2) {
                    pressCount.element--
                }
                val isPressed = pressCount.element > 0
                val `fillParent` = c as ze_2
                // r and the D call are touched only when the pressed flag flips.
                if (`fillParent`.r != isPressed) {
                    `fillParent`.r = isPressed
                    rp0.f0_2.D(`fillParent`)
                }
            }
            // Same hover tracking as branch 1, but the result goes into a MutableState, which is
            // set on every emission rather than only on a change.
            3 -> {
                val action = value as d0.h_2
                val hovered = b as ArrayList<Any?>
                if (action is d0.d_2) {
                    hovered.add(action)
                } else if (action is d0.e_2) {
                    hovered.remove(action.a)
                }
                (c as androidx.compose.runtime.MutableState<Boolean>).setValue(hovered.isNotEmpty())
            }
            // d0.o_2 actions bypass the tracked list: they go to U0 when w is set, and to x.g
            // otherwise.
            4 -> {
                val action = value as d0.h_2
                val node = b as e1.h_2
                if (action is d0.o_2) {
                    if (node.w) {
                        node.U0(action)
                    } else {
                        node.x.g(action)
                    }
                } else {
                    val `targetPath` = c as rp0.c0_2
                    val heldInteractions = node.t
                    // The helper is created lazily on the first other action, registered through
                    // j2.f_2.L and cached in t, so later emissions reuse its list.
                    val `child` = heldInteractions ?: e1.i_2(
                        node.p, node.s
                    ).also {
                        j2.f_2.L(node)
                        node.t = it
                    }
                    val interactions = `child`.d
                    // Start actions are added, and end actions, including d0.a_2, remove the start
                    // they reference through a; any other type returns, leaving the list and the
                    // animation untouched.
                    when (action) {
                        is d0.f_2 -> interactions.add(action)
                        is d0.g_2 -> interactions.remove(action.a)
                        is d0.d_2 -> interactions.add(action)
                        is d0.e_2 -> interactions.remove(action.a)
                        is d0.b_2 -> interactions.add(action)
                        is d0.c_2 -> interactions.remove(action.a)
                        is d0.a_2 -> interactions.remove(action.a)
                        else -> return
                    }
                    // The interaction chosen by V drives the animation, and work happens only when
                    // it differs from the one recorded in e.
                    val current = nm0.f0_2.V(
                        interactions
                    ) as d0.h_2?
                    if (`child`.e != current) {
                        if (current != null) {
                            val rippleAlpha = `child`.b.invoke() as e1.b_2
                            val isFocus = current is d0.f_2
                            // The target alpha comes from the provider b: c for f_2, b for d_2, a
                            // for b_2, and 0 otherwise.
                            val targetAlpha = if (isFocus) {
                                rippleAlpha.c
                            } else if (current is d0.d_2) {
                                rippleAlpha.b
                            } else if (current is d0.b_2) {
                                rippleAlpha.a
                            } else {
                                0.0f
                            }
                            // f_2 keeps the default spec g_2.a, while d_2 and b_2 both switch to
                            // the same spec built with 45.
                            var animationSpec: c2_2 = e1.g_2.a
                            if (!isFocus) {
                                if (current is d0.d_2) {
                                    animationSpec = c2_2(45, 0, y.b0_2.c, 2, null)
                                } else if (current is d0.b_2) {
                                    animationSpec = c2_2(45, 0, y.b0_2.c, 2, null)
                                }
                            }
                            `targetPath`.launch(block = b8.t_2(`child`, targetAlpha, animationSpec, null))
                        } else {
                            // With nothing left, the exit spec depends on what was shown before: a
                            // previous b_2 uses a spec built with 150, and anything else uses the
                            // default.
                            val previous = `child`.e
                            val animationSpec = e1.g_2.a
                            val animationSpec3 =
                                if (previous !is d0.f_2 && previous !is d0.d_2 && previous is d0.b_2) {
                                    c2_2(150, 0, y.b0_2.c, 2, null)
                                } else animationSpec
                            `targetPath`.launch(block = bv.a_2(`child`, animationSpec3, null, 10))
                        }
                        // Recording the new interaction here keeps the next identical emission
                        // from launching the animation again.
                        `child`.e = current
                    }
                }
            }
            // Passes the event, together with the load type from c, to the static handler y_2.b.
            5 -> {
                val ev = value as f8.u_2
                val removeSender = b as androidx.paging.y_2
                val loadType = c as LoadType
                androidx.paging.y_2.b(removeSender, loadType, ev)
            }
            6 -> {
                val value = value as androidx.paging.q_2<*>
                // The log line is built only when level 2 is enabled.
                if (f8.j1_2.a(2)) {
                    f8.j1_2.b(2, "Collected " + value)
                }
                val locality = b as androidx.paging.i0_2<*, *>
                j3.s_2.o0(
                    locality.a,
                    androidx.paging.j0_2(value, locality, c as androidx.paging.g0_2, null)
                )
            }
            7 -> {
                val newValue = value as k9.b_2
                val oldValue = c as o9.m_2
                val binding = b as k9.d_2<*>
                binding.e(oldValue, newValue)
            }
            8 -> {
                val interaction = value as d0.h_2
                val posTimerState = c as n0.d1_2
                val inputStartingMonitor = b as v.t0_2
                // The start actions f_2, d_2 and m_2 are added to the monitor through g, and each
                // end action removes its referenced start through j.
                when (interaction) {
                    is d0.f_2, is d0.d_2, is d0.m_2 -> inputStartingMonitor.g(interaction)
                    is d0.g_2 -> inputStartingMonitor.j(interaction.a)
                    is d0.e_2 -> inputStartingMonitor.j(interaction.a)
                    is d0.n_2 -> inputStartingMonitor.j(interaction.a)
                    is d0.l_2 -> inputStartingMonitor.j(interaction.a)
                }
                // Combine the active interactions into a bit mask
                var state = 0
                val count = inputStartingMonitor.b
                val list = inputStartingMonitor.a

                // Scans the first b entries of a; for example, one d_2 and one m_2 give 1 or 4 =
                // 5, and two f_2 entries still give 2, because the bits are OR-ed.
                for (i in 0 until count) {
                    val geo = list[i] as d0.h_2
                    if (geo is d0.f_2) {
                        state = state or 2
                    } else if (geo is d0.d_2) {
                        state = state or 1
                    } else if (geo is d0.m_2) {
                        state = state or 4
                    }
                }
                (posTimerState.b as k3_2).l(state)
            }
            // Branch 9 hands the value to b(), which runs the source's side effects in a fixed
            // order.
            9 -> b(value as w90.m_2)
            // Forwards the value to the downstream collector in b; a normal return leaves c
            // untouched.
            10 -> {
                try {
                    (b as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    // Remember the downstream failure before rethrowing it
                    (c as Ref.ObjectRef<Throwable?>).element = e
                    throw e
                }
            }
            else -> a((value as Number).toInt())
        }
    }

    /**
     * Turns a stream of counts into at most one START: zero or negative values are ignored, and
     * the flag in b blocks every value after the first positive one.
     */
    suspend fun a(id: Int) {
        if (id <= 0) return
        val currentId = b as Ref.BooleanRef
        if (currentId.element) return
        currentId.element = true
        val collector = c as FlowCollector<SharingCommand>
        collector.c(SharingCommand.START)
    }

    /**
     * Increments the counter q, then calls W on c, then h, and only then passes the callback to
     * n.b; a throw from an earlier step leaves the counter incremented and skips the later steps.
     */
    suspend fun b(callback: w90.m_2) {
        val source = b as re0.e_2
        source.q.incrementAndGet()
        (c as a2_2).W()
        source.h.invoke()
        source.n.b(callback)
    }
}
