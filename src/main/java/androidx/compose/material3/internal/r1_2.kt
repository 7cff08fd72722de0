/*
 * Picks one of several unrelated lambda bodies by screenIndex and runs it, with all of them
 * sharing the single captured onAction. Index 0 is a layout measure step: it reads a Dp from
 * onAction and measures the child under constraints adjusted by that height. Indexes 1 and 2 emit
 * top-start columns ending in a button, index 3 makes one call built around onAction, and index 4
 * and any other value emit centred columns with an image, a title, a body and a full-width button.
 * Each composable branch casts p2 to Composer and p3 to an Int of change flags, so callers must
 * pass the types each branch expects or a ClassCastException is thrown.
 */
package androidx.compose.material3.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r
import androidx.compose.ui.layout.m0

/**
 * screenIndex is fixed at construction, so an instance always runs the same branch. onAction is
 * the Dp source in branch 0, a direct call argument in branches 1 to 3, and the key of a
 * remembered click handler in branch 4 and the else branch.
 */
class r1_2(
    @JvmField val screenIndex: Int,
    @JvmField val onAction: bn0.a_2<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns the layout result for index 0 and Unit for every other index. Only branches 0, 1 and
     * 2 read p1; branches 3, 4 and else ignore it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any index other than 0 to 4, negative values included, runs the else branch.
        when (screenIndex) {
            0 -> {
                // Layout that limits the height of the content to the supplied Dp value
                val measureScope = p1 as androidx.compose.ui.layout.a1_2
                val measurable = p2 as androidx.compose.ui.layout.x0_2
                val constraints = p3 as j3.b_2
                // onAction must return a Dp here, or the cast throws.
                val fixedDp = (onAction.invoke() as Dp).a
                // The raw packed value of the incoming constraints is passed, together with the
                // pixel height, to j3.c_2.f, and that call's result becomes fixedHeight.
                val constraintsValue = constraints.a
                // A value equal to Dp.d becomes 0 pixels and is not converted through m0.
                val fixedHeight = j3.c_2.f(
                    if (Dp.a(fixedDp, Dp.d)) 0 else measureScope.m0(fixedDp),
                    constraintsValue
                )
                // The child is measured against constraints rebuilt from the incoming packed
                // value, with fixedHeight as the fourth argument. The layout then reports the
                // child's own measured width and height, so this step imposes no other size.
                val placeable = measurable.z(j3.b_2.b(constraints.a, 0, 0, fixedHeight, 0, 11))
                return androidx.compose.ui.layout.a1_2.r(
                    measureScope,
                    placeable.a_5,
                    placeable.b,
                    androidx.compose.foundation.lazy.layout.o_2(placeable, 3)
                )
            }

            1 -> {
                // Branches 1 and 2 share this prologue. innerPadding is the only tracked
                // parameter, so its change state lives in bits 1 and 2 of changed.
                val innerPadding = p1 as f0.b1_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the caller gave no change information, so it
                // is computed here: 4 when composer.changed reports a new innerPadding, 2 when the
                // padding is unchanged. Example: changed = 0 with unchanged padding becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4, and the masked value equals 18 only when bits 1 and
                // 4 are set and bit 0 is clear. Continuing the example, 2 and 0x13 = 2, so
                // shouldRender is true. An incoming 18 bypasses the check above and gives
                // shouldRender false.
                val shouldRender = (changed and 0x13) != 18
                // The content is emitted only when composer.T returns true for the low bit of
                // changed and shouldRender. Otherwise skipToGroupEnd skips the whole group for
                // this pass.
                if (composer.T(changed and 1, shouldRender)) {
                    val baseModifier = Modifier
                    // The content modifier is built in layers: the 1.0f call on the bare Modifier,
                    // then innerPadding, then 24f. Modifier chains depend on order, so reordering
                    // these calls changes what each layer wraps.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.o_2.d(baseModifier, 1.0f),
                        innerPadding
                    )
                    val contentModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier, 24f)
                    // Children stack from the top and align to the start edge. The flags passed
                    // here are 0, unlike the 54 used by the centred branches.
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // The hash is read before the node is opened and compared below with the
                    // remembered value. The setter under j_2.g therefore runs only when the node
                    // is new or the stored hash differs.
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // When composer.applier is null, h2_2.m() runs and the body stops with a
                    // NullPointerException.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // The node is opened only after the applier check, and before the h2_2.x calls
                    // that pass measurePolicy, localMap and nodeModifier for this node.
                    composer.startReusableNode()
                    // When composer.inserting is true, k creates the node from nodeFactory. Otherwise q0
                    // is called on the existing one.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val hashSetter = androidx.compose.ui.node.j_2.g
                    // The hash is written on the first composition, because inserting is true
                    // then. On later passes it is written only when the stored value no longer
                    // matches compositeKeyHash.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, nodeModifier)
                    val columnScope = f0.t_2.a
                    // The subtitle string is resolved through the composer and handed, with
                    // onAction, to hm.a_2.d. That call therefore shares the action of the bottom
                    // button.
                    val subtitle = tj0.j_2.P(composer, R.string.thanks_subtitle)
                    hm.a_2.d(0, composer, onAction, subtitle)
                    f0.h2_2.b(composer, columnScope.c(baseModifier, true))
                    // The button is labelled btn_start_new_search and receives onAction itself. 62
                    // is passed as the last integer, the same as in branch 2.
                    ze.g_2.d(
                        tj0.j_2.P(composer, R.string.btn_start_new_search),
                        null,
                        false,
                        false,
                        null,
                        null,
                        onAction,
                        composer,
                        0,
                        62
                    )
                    // Called once, after the last child, on the same path that called
                    // startReusableNode.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                // Composable branches return Unit; only branch 0 returns a layout result.
                return Unit
            }

            2 -> {
                // Branch 2 repeats branch 1's flag handling and node set-up, and differs only in
                // the children it emits.
                val innerPadding = p1 as f0.b1_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.T(changed and 1, shouldRender)) {
                    val baseModifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.o_2.d(baseModifier, 1.0f),
                        innerPadding
                    )
                    // largeSpacing (24f) is used both for the outer content layer and for the
                    // title and body-title modifiers further down.
                    val largeSpacing = 24f
                    val contentModifier = androidx.compose.foundation.layout.c_2.o(paddedModifier, largeSpacing)
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val hashSetter = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, nodeModifier)
                    val columnScope = f0.t_2.a
                    // The ic_warning image gets a 48f modifier, the content description "icon" and
                    // the w member of p7_2.a(composer) as its fourth argument.
                    val iconModifier = androidx.compose.foundation.layout.o_2.o(baseModifier, 48f)
                    val warningPainter = u2.b_2.a(R.drawable.ic_warning, 0, composer)
                    g7_2.a(warningPainter, "icon", iconModifier, p7_2.a(composer).w, composer, 432, 0)
                    // Each text modifier here passes 13 with only the second of the four floats
                    // set. The title, subtitle, body title and body therefore get 24f, 12f, 24f
                    // and 12f in turn.
                    val titleModifier = androidx.compose.foundation.layout.c_2.s(
                        baseModifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13
                    )
                    // The four text calls differ only in string, modifier and the p7_2.c(composer)
                    // style member: d for the title, l for the subtitle and body, f for the body
                    // title. Every other argument is the same literal in all four.
                    xe_2.d(
                        tj0.j_2.P(composer, R.string.no_trades_found_title),
                        titleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        p7_2.c(composer).d,
                        composer,
                        48,
                        0,
                        131068
                    )
                    val smallSpacing = 12f
                    val subtitleModifier = androidx.compose.foundation.layout.c_2.s(
                        baseModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13
                    )
                    xe_2.d(
                        tj0.j_2.P(composer, R.string.no_trades_found_subtitle),
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        p7_2.c(composer).l,
                        composer,
                        48,
                        0,
                        131068
                    )
                    val bodyTitleModifier = androidx.compose.foundation.layout.c_2.s(
                        baseModifier, 0.0f, largeSpacing, 0.0f, 0.0f, 13
                    )
                    xe_2.d(
                        tj0.j_2.P(composer, R.string.no_trades_found_body_title),
                        bodyTitleModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        p7_2.c(composer).f,
                        composer,
                        48,
                        0,
                        131068
                    )
                    val bodyModifier = androidx.compose.foundation.layout.c_2.s(
                        baseModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13
                    )
                    xe_2.d(
                        tj0.j_2.P(composer, R.string.no_trades_found_body),
                        bodyModifier,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        p7_2.c(composer).l,
                        composer,
                        48,
                        0,
                        131068
                    )
                    // As in branch 1, an element built from columnScope.c(baseModifier, true) sits
                    // between the last text and the button.
                    f0.h2_2.b(composer, columnScope.c(baseModifier, true))
                    // The button is labelled btn_interested, and its click runs onAction directly,
                    // with no remembered wrapper, unlike branch 4 and the else branch.
                    ze.g_2.d(
                        tj0.j_2.P(composer, R.string.btn_interested),
                        null,
                        false,
                        false,
                        null,
                        null,
                        onAction,
                        composer,
                        0,
                        62
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                // Branches 3, 4 and else read only p2 and p3, so their test masks with 0x11 (bits
                // 0 and 4) against 16 rather than 0x13 against 18. Example: changed = 16 gives
                // shouldRender false, while 0 or 17 gives true.
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    val iconContent = qh.p_2.c
                    // onAction is the first argument and iconContent the seventh. The trailing
                    // integers 1572864 and 62 are passed unchanged on every call.
                    j2.f_2.f(onAction, null, false, null, null, null, iconContent, composer, 1572864, 62)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    val baseModifier = Modifier
                    // There is no innerPadding in this branch, so only the 24f layer is applied to
                    // the bare Modifier.
                    val contentModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 24f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // Both branches 4 and else build this column with Arrangement.Center and Alignment.CenterHorizontally, and
                    // pass 54 as the flags.
                    val measurePolicy = f0.q_2.a(Arrangement.Center, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val hashSetter = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, nodeModifier)
                    // The ic_empty_inbox image is drawn at 84f with a fixed content description.
                    // 432 and 120 are passed as the trailing integers.
                    androidx.compose.foundation.n_2.c(
                        u2.b_2.a(R.drawable.ic_empty_inbox, 0, composer),
                        "Empty Inbox Icon",
                        androidx.compose.foundation.layout.o_2.o(baseModifier, 84f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // spacing (18f) sets the gap after the image. It is also handed to wd.k_2.x,
                    // whose result becomes the body text.
                    val spacing = 18f
                    f0.h2_2.b(composer, androidx.compose.foundation.layout.o_2.f(baseModifier, spacing))
                    // The title takes the 1.0f modifier and the q member of p7_2.a(composer) as
                    // its color argument. The body passes that same member.
                    val titleModifier = androidx.compose.foundation.layout.o_2.e(baseModifier, 1.0f)
                    val title = tj0.j_2.P(composer, R.string.book_first_job_title)
                    // materialTheme is read only by py.e_2.a for the body style below; the else
                    // branch never declares it.
                    val materialTheme = MaterialTheme
                    val titleStyle = p7_2.c(composer).h
                    xe_2.d(
                        title,
                        titleModifier,
                        p7_2.a(composer).q,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        48,
                        0,
                        131064
                    )
                    // wd.k_2.x receives the composer twice, along with the 18f spacing and the
                    // body string id, and returns the text shown by the next xe_2.d call.
                    val body = wd.k_2.x(baseModifier, spacing, composer, R.string.book_first_job_body, composer)
                    // Branch 4 takes the body style from py.e_2.a(...).bodyMedium_Medium, while the else branch
                    // uses p7_2.c(composer).k.
                    val bodyStyle = py.e_2.a(materialTheme, composer).bodyMedium_Medium
                    // The body call passes null for the modifier, with 0 and 131066 as the
                    // trailing integers, where the title passed a modifier with 48 and 131064.
                    xe_2.d(
                        body,
                        null,
                        p7_2.a(composer).q,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // A 16f gap separates the body from the button, unlike the 18f gap after the
                    // image.
                    f0.h2_2.b(composer, androidx.compose.foundation.layout.o_2.f(baseModifier, 16f))
                    val buttonModifier = androidx.compose.foundation.layout.o_2.e(baseModifier, 1.0f)
                    // Remembered click handler, recreated when the action changes
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt when onAction differs, or when the slot holds Composer.Empty.
                    // n0 stores it so the next pass can reuse it.
                    if (actionChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        // The stored handler is built by pu.a_2 from 28 and onAction; the else
                        // branch builds the same kind of handler with 29.
                        onClick = pu.a_2(28, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as bn0.a_2<*>
                    // The button receives the remembered handler, the 1.0f modifier and ze.i0_2.b,
                    // while the else branch passes ze.j0_2.b. 100663344 is passed as the flags.
                    ze.g_2.i(clickHandler, buttonModifier, false, null, null, null, ze.i0_2.b, composer, 100663344)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Matches branch 4 except for the body style, the extra 46f on the button
                // modifier, the number given to pu.a_2 and the button content.
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                if (composer.T(changed and 1, shouldRender)) {
                    val baseModifier = Modifier
                    val contentModifier = androidx.compose.foundation.layout.c_2.o(baseModifier, 24f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = f0.q_2.a(Arrangement.Center, horizontalAlignment, composer, 54)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = j3.s_2.d0(composer, contentModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val hashSetter = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, hashSetter)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, nodeModifier)
                    androidx.compose.foundation.n_2.c(
                        u2.b_2.a(R.drawable.ic_empty_inbox, 0, composer),
                        "Empty Inbox Icon",
                        androidx.compose.foundation.layout.o_2.o(baseModifier, 84f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    val spacing = 18f
                    f0.h2_2.b(composer, androidx.compose.foundation.layout.o_2.f(baseModifier, spacing))
                    val titleModifier = androidx.compose.foundation.layout.o_2.e(baseModifier, 1.0f)
                    val title = tj0.j_2.P(composer, R.string.book_first_job_title)
                    val titleStyle = p7_2.c(composer).h
                    xe_2.d(
                        title,
                        titleModifier,
                        p7_2.a(composer).q,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        48,
                        0,
                        131064
                    )
                    val body = wd.k_2.x(baseModifier, spacing, composer, R.string.book_first_job_body, composer)
                    // The body style here is the k member of p7_2.c(composer), not the py.e_2.a
                    // style that branch 4 uses.
                    val bodyStyle = p7_2.c(composer).k
                    xe_2.d(
                        body,
                        null,
                        p7_2.a(composer).q,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    f0.h2_2.b(composer, androidx.compose.foundation.layout.o_2.f(baseModifier, 16f))
                    // The button modifier adds 46f on top of the 1.0f call, which branch 4 does
                    // not do.
                    val buttonModifier = androidx.compose.foundation.layout.o_2.f(
                        androidx.compose.foundation.layout.o_2.e(baseModifier, 1.0f),
                        46f
                    )
                    // Remembered click handler, recreated when the action changes
                    val actionChanged = composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    // The remembered handler is reused unless onAction changed or the slot still
                    // holds Composer.Empty, as in branch 4.
                    if (actionChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = pu.a_2(29, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as bn0.a_2<*>
                    // Apart from ze.j0_2.b and the 46f modifier, this call uses the same arguments
                    // as the button in branch 4.
                    ze.g_2.i(clickHandler, buttonModifier, false, null, null, null, ze.j0_2.b, composer, 100663344)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                // Like every composable branch, this one returns Unit whether the content was
                // emitted or skipped.
                return Unit
            }
        }
    }
}
