/*
 * Handles drag callbacks for two kinds of target, chosen by an integer kind: kind 0 drives a
 * cursor on an r1_2 manager and kind 1 holds a coordinates provider. For kind 0, a turns the given
 * point into an offset stored in p and resets the accumulated drag r to 0L. Each call to d adds
 * its distance to r and updates the selection when the offset under the dragged position changes.
 * Then b or onStop clear both pieces of drag state again.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.State
import androidx.compose.ui.text.d1_2
import androidx.compose.ui.text.b
import x1.b
import x1.h
import androidx.compose.runtime.c
import androidx.compose.runtime.r
import androidx.compose.ui.text.c
import androidx.compose.ui.text.f
import x1.a
import x1.c
import x1.d

/**
 * Every callback casts target by kind, so kind and target must come from the matching constructor.
 */
class h1_2 private constructor(
  private val kind: Int,
  private val target: Any,
) : n0.o1_2 {

  constructor(
    manager: r1_2,
  ) : this(0, manager)

  constructor(
    coordinatesProvider: x0.i_2,
    position: Long,
  ) : this(1, coordinatesProvider) {
    x1.e_2.b
  }

  private fun emptyStart() {
  }

  private fun emptyDrag() {
  }

  private fun emptyStop() {
  }

  private fun emptyCancel() {
  }

  override fun a(
    point: Long,
  ) {
    when (kind) {
      0 -> {
        val manager = target as r1_2
        val adjustedPosition = m0_2.a(manager.r(true))

        // With no state or no layout result yet, the point is ignored and p, r and the handle are
        // left unchanged.
        val state = manager.d ?: return
        val layoutResult = state.d() ?: return

        // Layout result e turns the adjusted position into the offset kept in p; r restarts at 0L
        // so later drags measure from here.
        val offset = layoutResult.e(adjustedPosition)
        manager.p = offset
        r1_2.c(manager, x1.e_2(offset))

        x1.e_2.b
        manager.r = 0L
        r1_2.d(manager, Handle.Cursor)
        manager.C(false)
      }

      else -> {
        val coordinates = (target as x0.i_2).invoke() as androidx.compose.ui.layout.f0_2?
        if (coordinates != null) {
          if (coordinates.k()) {
            a0_2.P
            z_2.a
            throw NullPointerException()
          }
        } else {
          u0_2.a
        }
      }
    }
  }

  /**
   * Clears the handle and the stored position on the manager; for kind 0, onStop does exactly the
   * same.
   */
  override fun b() {
    when (kind) {
      0 -> {
        val manager = target as r1_2
        r1_2.d(manager, null)
        r1_2.c(manager, null)
      }

      else -> {
      }
    }
  }

  override fun c() {
  }

  override fun d(
    dragDistance: Long,
  ) {
    when (kind) {
      0 -> {
        val manager = target as r1_2
        // r folds in each dragDistance before the null checks, so movement still accumulates while
        // no layout is available.
        manager.r = x1.e_2.h(manager.r, dragDistance)

        val state = manager.d ?: return
        val layoutResult = state.d() ?: return

        val dragPosition = x1.e_2.h(manager.p, manager.r)
        (manager.t as State<Any?>).value = x1.e_2(dragPosition)

        val offsetMapping = manager.b
        val currentPosition = manager.p()!!
        // The current position becomes a layout offset, is mapped through offsetMapping, and then
        // forms the pair (offset, offset).
        val offset = offsetMapping.f(layoutResult.b(currentPosition.a, true))
        val newSelection = gk.c_2.q(offset, offset)

        // Only a changed selection sends a new value and haptic feedback, so moves that stay
        // within one offset do nothing further.
        if (!d1_2.b(newSelection, manager.t().b)) {
          val currentState = manager.d
          // Haptics fire when there is no state, or when the state's q flag is true.
          if (currentState == null || (currentState.q as State<Any?>).value as Boolean) {
            val haptic = manager.l
            if (haptic != null) {
              g2.c_2.a
              haptic.a(g2.b_2.b())
            }
          }

          // As in the copy path of g1_2, the value goes out through manager.c and x is then set to
          // the same selection.
          manager.c.invoke(r1_2.k(manager.t().a, newSelection))
          manager.x = d1_2(newSelection)
        }
      }

      else -> {
        val coordinates = (target as x0.i_2).invoke() as androidx.compose.ui.layout.f0_2?
        if (coordinates != null && coordinates.k()) {
          u0_2.a
        }
      }
    }
  }

  override fun onCancel() {
    when (kind) {
      0 -> {
      }

      else -> {
        u0_2.a
      }
    }
  }

  /**
   * Ends a kind 0 drag the same way b does, clearing the handle and the stored position.
   */
  override fun onStop() {
    when (kind) {
      0 -> {
        val manager = target as r1_2
        r1_2.d(manager, null)
        r1_2.c(manager, null)
      }

      else -> {
        u0_2.a
      }
    }
  }
}
