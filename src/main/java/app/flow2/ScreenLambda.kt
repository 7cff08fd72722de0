/*
 * Implements one three-argument function whose behaviour is fixed by the variant chosen at
 * construction; the single callback is the only state shared across calls. Some variants are plain
 * adapters that cast their three arguments, build a value and pass it to callback. Most are
 * composable bodies that receive a scope, a Composer and a change-flag int. Those bodies turn the
 * int into a changed flag, then either run or call skipToGroupEnd. Where they wrap callback, the
 * wrapper is remembered, so the same instance survives recomposition until callback itself
 * changes. Callers must pass arguments of exactly the types the chosen variant casts to, or a
 * ClassCastException is thrown.
 */
package app.flow2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ic_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.v3_2
import androidx.compose.material3.v6_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import com.ralravan.foundation.core.model.error.SimpleError
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

// One Function3 shared by several composable contents and event adapters; [variant] selects which one runs.
class ScreenLambda(
    val variant: Int,
    val callback: Function1<Any?, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Variants 0 to 19 have their own branches. Any other value, including negative ones, reaches
     * the final else branch, so an unexpected variant number runs the xg.b_2 address adapter
     * instead of failing here.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (variant) {
        0 -> {
            // Only p2 is read; p1 and p3 are ignored. p2 must be the pointer input z_2 type, or
            // the cast throws.
            val input = p2 as androidx.compose.ui.input.pointer.z_2
            val position = input.c
            // callback receives the result of x1.e_2 applied to the c field, not the input object
            // itself.
            callback.invoke(x1.e_2(position))
        }
        1 -> {
            val value2 = p1 as RowScope
            val composer = p2 as Composer
            val flags = p3 as Int
            // Only bits 0 and 4 of flags matter here. With flags 16 the mask gives 16 and changed
            // is false; with flags 0 or 17 the mask gives 0 or 17, so changed is true.
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            // changed and bit 0 go to T. When T returns false, the else branch calls
            // skipToGroupEnd and nothing below runs.
            if (composerImpl.T(flags and 1, changed)) {
                // Remembered click handler, recreated only when the callback changes.
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                // The stored handler is rebuilt when the callback check reports a change or the
                // slot holds androidx.compose.runtime.Composer.Empty (compared by identity). Otherwise the
                // same instance is reused across passes.
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    // The integer given to v3_2 together with callback is what tells this handler
                    // apart from the one variant 2 builds with 29.
                    onClick = v3_2(11, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                // The slot hands back Any?, so the remembered handler is cast to a no-argument
                // function before it is passed along with cm.a_2.c.
                j2.f_2.f(onClick as Function0<Unit>, null, false, null, null, null, cm.a_2.c, composerImpl, 1572864, 62)
            } else {
                // On this path the content and the remembered handler from the previous pass stay
                // as they were.
                composerImpl.skipToGroupEnd()
            }
        }
        // Renders one of three states carried by a cs.f_2 value. Each state sits in its own
        // replace group, so switching state swaps the emitted content.
        2 -> {
            val value2 = p1 as cs.f_2
            val composer = p2 as Composer
            var flags = p3 as Int
            // Bits 1 and 2 both clear means the caller gave no change information, so the branch
            // checks p1 itself. Bit 3 chooses changedInstance over changed, and the answer sets 4
            // when changed or 2 when unchanged.
            if ((flags and 6) == 0) {
                val stateChanged = if ((flags and 8) == 0) composer.changed(value2) else composer.changedInstance(value2)
                flags = flags or (if (stateChanged) 4 else 2)
            }
            // Mask 0x13 keeps bits 0, 1 and 4. Flags 16 with an unchanged state becomes 18, which
            // masks to 18, so changed is false. With a changed state it becomes 20, which masks to
            // 16, so changed is true.
            val changed = (flags and 0x13) != 18
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                // Only the three listed subtypes are handled. Any other cs.f_2 instance reaches
                // the throw of the value built by a6.x_2.t.
                when (value2) {
                    is cs.d_2 -> {
                        // Each state uses a distinct group key, and each startReplaceGroup is
                        // matched by an r(false) call in the same branch.
                        composerImpl.startReplaceGroup(1115140307)
                        ds.a_2.b(null, composerImpl, 0)
                        composerImpl.r(false)
                    }
                    is cs.c_2 -> {
                        composerImpl.startReplaceGroup(1115141932)
                        val data2 = value2.b
                        val callbackChanged = composerImpl.changed(callback)
                        var onItemClick = composerImpl.rememberedValue()
                        if (callbackChanged || onItemClick === androidx.compose.runtime.Composer.Empty) {
                            // This handler is built by ah.e_2 and cast to a one-argument function,
                            // unlike the no-argument handlers in the other branches.
                            onItemClick = ah.e_2(13, callback)
                            composerImpl.updateRememberedValue(onItemClick)
                        }
                        ds.a_2.a(null, data2, onItemClick as Function1<Any?, Unit>, composerImpl, 0, 1)
                        composerImpl.r(false)
                    }
                    is cs.e_2 -> {
                        composerImpl.startReplaceGroup(1115150529)
                        // The error from field a goes first to my.d_2.d, and the retry handler
                        // goes sixth, after the literal true.
                        val data2: SimpleError = value2.a
                        val callbackChanged = composerImpl.changed(callback)
                        var onRetry = composerImpl.rememberedValue()
                        if (callbackChanged || onRetry === androidx.compose.runtime.Composer.Empty) {
                            onRetry = v3_2(29, callback)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        my.d_2.d(data2, null, true, null, null, onRetry as Function0<Unit>, composerImpl, 384, 26)
                        composerImpl.r(false)
                    }
                    else -> throw a6.x_2.t(1115139507, composerImpl, false)
                }
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // p1 is cast to LazyItemScope but not used after the cast; a wrong scope type still
        // throws.
        3 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = dy.b_2(20, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                // Variant 14 uses the same call with a handler built by oi.a_2 with 23 instead of
                // dy.b_2 with 20.
                ua.j_2.p(onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // This variant always tags the params with PellaRoOrigin.OTHER. Variant 18
        // instead takes the origin from p3.
        4 -> {
            // p2 must be a boxed Long, or the cast fails. p3 may be null.
            val data2 = p1 as JobRequest
            val serviceId = p2 as Long
            val images = p3 as ImageObjects?
            callback.invoke(PellaRoParams(data2, serviceId, images, PellaRoOrigin.OTHER))
        }
        // Screen content that takes the inner padding as p1 and emits one vertical column holding
        // a title and two option rows. Each option reaches callback through its own remembered
        // handler.
        5 -> {
            val innerPadding = p1 as f0.b1_2
            val composer = p2 as Composer
            var flags = p3 as Int
            // Same change detection as variant 2, except the padding is always compared with
            // changed, never changedInstance.
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.changed(innerPadding)) 4 else 2)
            }
            val changed = (flags and 0x13) != 18
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val modifier = Modifier
                // The chain starts from Modifier, applies o_2.d with 1.0f, then the inner padding,
                // then y1_2.b with the value from y1_2.a and true. Each call wraps the result of
                // the previous one, so the order matters.
                val scrollModifier = androidx.compose.foundation.y1_2.b(
                    androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.o_2.d(modifier, 1.0f), innerPadding),
                    androidx.compose.foundation.y1_2.a(composerImpl),
                    true,
                )
                val horizontalPadding = ry.c_2.b(composerImpl)
                // The value read from ry.c_2.b is applied on top of the scroll chain through c_2.p
                // with the mask 16.
                val columnModifier = androidx.compose.foundation.layout.c_2.p(scrollModifier, horizontalPadding, 16)
                val verticalArrangement = Arrangement.Top
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = f0.q_2.a(verticalArrangement, Alignment.Start, composerImpl, 0)
                // This hash is compared with a remembered value below to decide whether the node
                // must receive it again.
                val compositeKeyHash = composerImpl.U.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
                val nodeFactory = androidx.compose.ui.node.j_2.b_6
                // Emit the column's layout node.
                if (composerImpl.applier == null) {
                    // With no applier, h2_2.m runs and a NullPointerException is thrown, so no
                    // node is created.
                    androidx.compose.runtime.h2_2.m()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a new node is built from nodeFactory. Otherwise the node from
                // the previous pass is reused and only the properties below are written again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The measure policy, the local map and later the modifier are each set through
                // h2_2.x with their own setter. The key hash is written only when inserting or
                // when the remembered value no longer matches.
                androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
                androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                val spacing = 8f
                // The title modifier starts from the plain Modifier with 8f and 24f values and
                // mask 5, so the column's modifier chain is not repeated on the title.
                val titleModifier = androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, spacing, 0.0f, 24f, 5)
                // The text comes from the title string resource, and the style is field e of the
                // value py.e_2.a returns for MaterialTheme.
                xe_2.d(
                    tj0.j_2.P(composerImpl, R.string.raq_selection_screen_title), titleModifier, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, py.e_2.a(MaterialTheme, composerImpl).e, composerImpl, 48, 0, 131068,
                )
                // The two option handlers read consecutive remembered slots, and slots are matched
                // by position. Reordering these blocks, or skipping one on some passes, would hand
                // each handler the other's stored value.
                val browseChanged = composerImpl.changed(callback)
                var onBrowseClick = composerImpl.rememberedValue()
                if (browseChanged || onBrowseClick === androidx.compose.runtime.Composer.Empty) {
                    onBrowseClick = dy.b_2(25, callback)
                    composerImpl.updateRememberedValue(onBrowseClick)
                }
                // First option: browse strings and the first tradesperson drawable, wired to the
                // handler built with 25.
                gk.c_2.m(
                    R.string.raq_selection_screen_browse_title,
                    R.string.raq_selection_screen_browse_subtitle, R.drawable.ic_tradesperson_1,
                    onBrowseClick as Function0<Unit>, composerImpl, 0,
                )
                // An element built from Modifier and the 8f spacing sits between the two options.
                f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(modifier, spacing))
                val helpChanged = composerImpl.changed(callback)
                var onHelpClick = composerImpl.rememberedValue()
                if (helpChanged || onHelpClick === androidx.compose.runtime.Composer.Empty) {
                    onHelpClick = dy.b_2(26, callback)
                    composerImpl.updateRememberedValue(onHelpClick)
                }
                // Second option: help strings and the second tradesperson drawable, wired to the
                // handler built with 26.
                gk.c_2.m(
                    R.string.raq_selection_screen_help_title, R.string.raq_selection_screen_help_subtitle,
                    R.drawable.ic_tradesperson_2, onHelpClick as Function0<Unit>, composerImpl, 0,
                )
                // Called with true after the last child, matching the startReusableNode above.
                composerImpl.r(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Variants 6, 7 and 8 render through j3.v_2.b. They differ only in drawable, string and
        // the integer given to lj.a_2: 13, 14 and 12.
        6 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = lj.a_2(13, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.v_2.b(R.drawable.ic_user, R.string.job_complete_another_trade_on_ralravan, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        7 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = lj.a_2(14, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.v_2.b(R.drawable.ic_user, R.string.job_complete_non_ralravan_prof, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        8 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = lj.a_2(12, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.v_2.b(R.drawable.ic_my_jobs_none, R.string.job_complete_not_proceeding, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Variants 9, 10 and 11 reuse the drawables and strings of 6, 7 and 8, but render through
        // j3.z_2.e and build handlers with oi.a_2 using 2, 3 and 4.
        9 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = oi.a_2(2, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.z_2.e(R.drawable.ic_user, R.string.job_complete_another_trade_on_ralravan, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        10 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = oi.a_2(3, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.z_2.e(R.drawable.ic_user, R.string.job_complete_non_ralravan_prof, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        11 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = oi.a_2(4, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                j3.z_2.e(R.drawable.ic_my_jobs_none, R.string.job_complete_not_proceeding, onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // This variant reads no flags and has no skip path, so its body runs on every invocation;
        // p3 is ignored.
        12 -> {
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            // icon and contentColor are read through the composer, while title and action are
            // plain fields of rs.a_2.
            val icon = ic_2.b(f1.t_2.b, composer)
            val contentColor = p7_2.a(composer).a
            val title = rs.a_2.b
            val action = rs.a_2.c
            val composerImpl = composer
            val callbackChanged = composerImpl.changed(callback)
            var onClick = composerImpl.rememberedValue()
            if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = oi.a_2(21, callback)
                composerImpl.updateRememberedValue(onClick)
            }
            // The remembered handler built with 21 is the third argument, between action and the
            // null.
            v6_2.a(title, action, onClick as Function0<Unit>, null, icon, contentColor, 0L, null, composerImpl, 24630)
        }
        // callback goes straight through with no remembered wrapper, so no slot is read here.
        13 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                j2.f_2.z(callback, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Same content call as variant 3, but the handler comes from oi.a_2 with 23.
        14 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = oi.a_2(23, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                ua.j_2.p(onClick as Function0<Unit>, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Same shape as variant 1, but the handler comes from uq.c_2 with 1 and the content is
        // uq.a_2.b.
        15 -> {
            val value2 = p1 as RowScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val callbackChanged = composerImpl.changed(callback)
                var onClick = composerImpl.rememberedValue()
                if (callbackChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                    onClick = uq.c_2(1, callback)
                    composerImpl.updateRememberedValue(onClick)
                }
                val data9 = onClick as Function0<Unit>
                j2.f_2.f(data9, null, false, null, null, null, uq.a_2.b, composerImpl, 1572864, 62)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        16 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                // As in variant 13, callback is passed unwrapped, here to wi.e_2.a.
                wi.e_2.a(callback, composerImpl, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        // Builds a value with rn.b_2 from the address, the delivery flag and the function in p3,
        // then hands it to callback. The final else branch follows the same steps with xg.b_2.
        17 -> {
            val address = p1 as Address
            val delivery = p2 as Boolean
            val data3 = p3 as Function1<Any?, Unit>
            callback.invoke(rn.b_2(address, delivery, data3))
        }
        // The argument order differs from variant 4: the images arrive in p2 rather than p3, and
        // p3 carries the origin.
        18 -> {
            val data3 = p1 as JobRequest
            val repository2 = p2 as ImageObjects?
            val params = p3 as PellaRoOrigin
            // The second constructor argument keeps its default value.
            callback.invoke(PellaRoParams(jobRequest = data3, imageObjects = repository2, origin = params))
        }
        19 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val flags = p3 as Int
            val changed = (flags and 0x11) != 16
            val composerImpl = composer
            if (composerImpl.T(flags and 1, changed)) {
                val default = Modifier
                // The modifier starts from Modifier with an 8f value and mask 13, then passes
                // through f0.h2_2.j. callback goes unchanged to tj0.j_2.o.
                val paint = f0.h2_2.j(androidx.compose.foundation.layout.c_2.s(default, 0.0f, 8f, 0.0f, 0.0f, 13))
                tj0.j_2.o(callback, paint, composerImpl, 0, 0)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }
        else -> {
            // Runs for every variant value not matched above. It casts like variant 17 and passes
            // the xg.b_2 result to callback.
            val address = p1 as Address
            val delivery = p2 as Boolean
            val data3 = p3 as Function1<Any?, Unit>
            callback.invoke(xg.b_2(address, delivery, data3))
        }
    }
}
