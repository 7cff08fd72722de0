/*
 * Wraps one payload object, tagged by an integer kind, behind several unrelated interfaces, and
 * each method casts the payload to the type it needs. The constructors fix the kind: 1 holds a
 * function, 5 holds an array of g0_2 built from a vector, and 6 holds a single g0_2. The
 * two-argument constructor accepts any kind. Callers must only use methods that match what they
 * stored, because a wrong cast fails with ClassCastException. Every method returning on0.z_2
 * ignores its argument and returns this same instance, so chained calls end at build(), which
 * hands back the payload.
 */
package app.textinput

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.layout.f0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.types.p0_2
import m4.o1_2
import on0.y0_2
import y.d0_2
import y.g0_2
import j3.a
import j3.b
import j3.d

class PolymorphicHolder : InputEventCallback, androidx.compose.foundation.text.selection.o_2, m4.w_2, w8.a_2,
    cb0.e_2, y.p_2, on0.z_2 {
    /**
     * Decides how get reads the payload. Only 5 and 6 are tested there, and every other kind is
     * cast straight to d0_2.
     */
    val kind: Int
    val payload: Any

    constructor(payload: Any, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(function: x0.i_2, value: Long) {
        kind = 1
        payload = function
    }

    /**
     * Makes one g0_2 per vector index, pairing first and second with that component. For a vector
     * whose b() is 3, the array has three entries.
     */
    constructor(first: Float, second: Float, vector: y.o_2) {
        kind = 5
        val size = vector.b()
        payload = Array(size) { index -> g0_2(first, second, vector.a(index)) }
    }

    constructor(first: Float, second: Float) {
        kind = 6
        payload = g0_2(first, second)
    }

    override fun a(parameters: List<*>): on0.z_2 {
        return this
    }

    override fun b(modality: Modality): on0.z_2 {
        return this
    }

    override fun build(): on0.a0_2 {
        return payload as yo0.b_2
    }

    override fun c(): on0.z_2 {
        return this
    }

    override fun d(type: p0_2): on0.z_2 {
        return this
    }

    override fun e(): on0.z_2 {
        return this
    }

    override fun f(): on0.z_2 {
        return this
    }

    override fun g(position: Long, mode: androidx.compose.foundation.text.selection.a0_2, count: Int): Boolean {
        val coordinates = (payload as x0.i_2).invoke() as f0_2?
        if (coordinates != null && coordinates.k()) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Kind 6 returns the same g0_2 for every index. Kind 5 indexes the array, so an index outside
     * 0 until the vector size throws.
     */
    override fun get(index: Int): d0_2 {
        return when (kind) {
            5 -> (payload as Array<g0_2>)[index]
            6 -> payload as g0_2
            else -> payload as d0_2
        }
    }

    override fun getRoot(): View {
        return payload as FrameLayout
    }

    override fun h() {
        throw NullPointerException()
    }

    override fun i(parameters: List<*>): on0.z_2 {
        return this
    }

    override fun j(additionalAnnotations: pn0.h_2): on0.z_2 {
        return this
    }

    override fun k(): String {
        val block = sk0.q_2(payload as xv.c_2, null, 15)
        return j3.s_2.k0(qm0.k_2.a, block) as String
    }

    override fun l(): on0.z_2 {
        return this
    }

    override fun m(kind: CallableMemberDescriptor.Kind): on0.z_2 {
        return this
    }

    override fun n(value: y0_2): on0.z_2 {
        return this
    }

    override fun o(visibility: on0.v_2): on0.z_2 {
        return this
    }

    /**
     * Calls the stored function for coordinates. The result is true only when it yields null.
     */
    override fun p(position: Long, mode: androidx.compose.foundation.text.selection.a0_2): Boolean {
        val coordinates = (payload as x0.i_2).invoke() as f0_2?
        if (coordinates != null) {
            if (!coordinates.k()) {
                return false
            }
            return false
        }
        return true
    }

    override fun q(name: kotlin.reflect.jvm.internal.impl.name.g_2): on0.z_2 {
        return this
    }

    /**
     * New insets are stored on the layout only when they differ from the held ones, so repeated
     * identical insets skip the flag update and requestLayout. Drawing stays enabled when
     * insets.d() is positive or the layout has a background. The insets are returned unchanged
     * either way.
     */
    override fun r(insets: o1_2, view: View): o1_2 {
        val impl = insets.a
        val layout = payload as CoordinatorLayout
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets
            val drawBackground = insets.d() > 0
            layout.o = drawBackground
            layout.setWillNotDraw(!drawBackground && layout.background == null)
            if (!impl.o()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayout.LayoutParams).a != null
                        && impl.o()
                    ) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun s(userDataKey: on0.a_2): on0.z_2 {
        return this
    }

    override fun t(owner: on0.l_2): on0.z_2 {
        return this
    }

    override fun u(): on0.z_2 {
        return this
    }

    /**
     * Corner sizes that are already z40.l_2 pass through as they are. Any other size is wrapped
     * with the negated drawable.k() as its offset, so a k() of 4 gives b_2(-4, cornerSize).
     */
    fun adjustCornerSize(cornerSize: z40.d_2): z40.d_2 {
        if (cornerSize is z40.l_2) {
            return cornerSize
        }
        val drawable = payload as z40.i_2
        val offset = -drawable.k()
        return z40.b_2(offset, cornerSize)
    }
}
