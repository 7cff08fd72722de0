/*
 * Runs one fixed piece of Compose UI, picked by the index given at construction, each time invoke
 * is called with a value, a composer and, where it is read, a set of changed bits. Most branches
 * follow one pattern. When p1 is used, its state bits are filled from composer.changed. Then
 * composer.T is asked with bit 0 and a mask test, and the branch either emits its children or
 * calls skipToGroupEnd. The children are mostly text drawn through xe_2.d with strings resolved by
 * j_2.P, plus two rows built by hand from node calls, and two branches that build and return a
 * value inside a replace group. Nothing is kept between calls except the index; all other state
 * lives in the composer passed in.
 */
package app.ui.composables

import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.function.q_2

import app.ui.composables.e_2

import com.ralravan.consumer.R
import com.ralravan.consumer.core.ui.component.image.a0_2

import f0.i1_2

import app.coroutines2.i_2

import app.ui.shared.f_2

import app.compose.util.j_2
import app.compose.util.k_2

import app.attachments3.b0_2

import app.navigation7.r
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Each index selects one fixed body. Indices 0–28 have their own branch, and every other value,
 * negative ones included, falls through to else. p2 must be a composer: an Composer everywhere except
 * indices 11 and 16. Wherever p3 is read it must be an Int. A wrong type, or a null p3, throws at
 * the cast.
 */
class ComposableLambdaDispatcher(val index: Int) : q_2<Any?, Any?, Any?, Any> {
    /**
     * Every branch returns Unit except indices 12 and 13, which return the spec they build.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The index is fixed per instance, so one dispatcher runs the same branch on every invoke.
        return when (this.index) {
            0 -> {
                // p1 must be an e_2; any other type, or null, throws here before the composer is
                // touched.
                val model = p1 as e_2
                val composer = p2 as Composer
                // changed is a var because the state bits for the model may be filled in below
                // before the skip test reads them.
                var changed = p3 as Int
                // Bits 1–2 (mask 6) carry what the caller knows about whether the model changed.
                // When both are zero, composer.changed(model) decides: it sets 4 if the model
                // differs from the stored value and 2 if it is the same.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                // The second argument is false only when bit 0 is clear and bits 1 and 4 are set,
                // because 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. Example: p3 = 16
                // with an unchanged model gives 16 or 2 = 18, and 18 and 0x13 = 18, so the test is
                // false. p3 = 0 gives 2, which is not 18, so the test is true.
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val text = model.a
                    val node = model.b
                    // model.c must be an i_2, but this cast runs only when the branch is not
                    // skipped, so a wrong type throws only on a composing pass.
                    val style = (model.c as i_2).m
                    // If the map has no "markdown_list_depth" entry, or its value is not an Int,
                    // the as? yields null and depth 0 is passed below. A stored 3 is passed as 3.
                    val depth = model.d["markdown_list_depth"] as? Int
                    // Only text, node, the m field of model.c and the depth come from the model;
                    // the two nulls and the trailing 0 are fixed.
                    f_2.o(text, node, style, depth ?: 0, null, null, composer, 0)
                } else {
                    // Reached when composer.T returned false; the content from the last
                    // composition is left in place.
                    composer.skipToGroupEnd()
                }
                // Every branch except 12 and 13 ends with Unit, so invoke returns the same value
                // for all of them.
                Unit
            }

            1 -> {
                val model = p1 as e_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Uses the same change test as index 0, but only model.a and model.b are read;
                    // model.c and model.d are not touched here.
                    gk.c_2.i(model.a, model.b, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // With no model, only bits 0 and 4 matter. The test is false exactly when bit 4 is
                // set and bit 0 is clear. For example, p3 = 16 gives 16 and 0x11 = 16.
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // o_2.e(Modifier, 1f) is built inside the skip test, so it is not created when
                    // the branch is skipped.
                    r.i(0f, 6, 6, 0L, composer, o_2.e(Modifier, 1f))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val model = p1 as e_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // model.c is cast to i_2 and its p field is used, where index 0 uses m and
                    // indices 22–24 use g.
                    d70.s_2.a(model.a, model.b, (model.c as i_2).p, null, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same callee as index 27, but here the arguments are 0 and 7 with a null
                    // modifier, instead of 6, 6 and a padded modifier.
                    ck.c_2.d(0f, 0, 7, 0L, composer, null)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same modifier call as index 11.
                    val modifier = o_2.d(Modifier, 1f)
                    // An empty string is passed as the second argument, and the icon comes from
                    // jf.BrandIcons.c read through the composer.
                    a0_2.d(modifier, "", null, jf.BrandIcons.c(composer), 0L, false, null, composer, 54, 116)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 6 and 7 differ only in the string resource; every other argument,
                    // down to the trailing 262142, is the same.
                    xe_2.d(
                        j_2.P(composer, R.string.common_ok),
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    xe_2.d(
                        j_2.P(composer, R.string.common_cancel),
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Indices 8 and 10 share this modifier, the style t from py.e_2.a and the
                    // trailing 131068. Index 9 passes no modifier and ends with 131070.
                    val modifier = b0_2.R(Modifier, null, null, 0L, 7)
                    xe_2.d(
                        j_2.P(composer, R.string.review_trade_not_recommended_reason_resolve_issues_button),
                        modifier,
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
                        py.e_2.a(MaterialTheme, composer).t,
                        composer,
                        0,
                        0,
                        131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Only the string and the style t are set; the modifier slot is null.
                    xe_2.d(
                        j_2.P(composer, R.string.review_trade_review_description_help),
                        null,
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
                        py.e_2.a(MaterialTheme, composer).t,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same body as index 8 apart from the string resource.
                    val modifier = b0_2.R(Modifier, null, null, 0L, 7)
                    xe_2.d(
                        j_2.P(composer, R.string.review_trade_read_terms_button),
                        modifier,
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
                        py.e_2.a(MaterialTheme, composer).t,
                        composer,
                        0,
                        0,
                        131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                // This case casts p2 to androidx.compose.runtime.Composer rather than Composer and never
                // reads p3. It has no skip test, so the call always runs when invoked.
                val composer = p2 as androidx.compose.runtime.Composer
                // Built on every invoke, since this branch has no skip test.
                val modifier = o_2.d(Modifier, 1f)
                // pd_2.a takes its third argument from p7_2.a(composer).n and dy.a_2.b as its
                // eighth; 12582918 and 122 are fixed.
                pd_2.a(
                    modifier,
                    null,
                    p7_2.a(composer).n,
                    0L,
                    0f,
                    0f,
                    null,
                    dy.a_2.b,
                    composer,
                    12582918,
                    122
                )
                Unit
            }

            12 -> {
                val composer = p2 as Composer
                // The key is fixed for this branch, and index 13 uses a different key, so the
                // composer keeps their groups apart.
                composer.startReplaceGroup(-84315456)
                // y.i_2.c is called with the same arguments every time, so each spec is built from
                // 0f, 0f, null and 7.
                val spec = y.i_2.c(0f, 0f, null, 7)
                // r(false) comes after the spec is built and before the return; no other composer
                // call sits between startReplaceGroup and it.
                composer.r(false)
                // The spec is the result here rather than Unit, so callers of this index get a
                // value back.
                spec
            }

            13 -> {
                val composer = p2 as Composer
                // Same call as index 12 under its own key. This case also returns the spec rather
                // than Unit.
                composer.startReplaceGroup(-1326986938)
                val spec = y.i_2.c(0f, 0f, null, 7)
                composer.r(false)
                spec
            }

            14 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // fn.e_2.a receives only the composer and 0; nothing from p1 reaches it.
                    fn.e_2.a(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    // The horizontal padding is read through the composer on each composing pass
                    // rather than stored, so it follows whatever ry.c_2.b returns at that moment.
                    val horizontalPadding = ry.c_2.b(composer)
                    // The modifier is padded by c_2.p with that value and 16f, then passed through
                    // b0_2.R with the same null, null, 0L, 7 arguments that indices 8 and 10 use.
                    j_2.a(
                        b0_2.R(
                            androidx.compose.foundation.layout.c_2.p(modifier, horizontalPadding, 16f),
                            null,
                            null,
                            0L,
                            7
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                // Like index 11, this has no changed bits and no skip test; it runs whenever
                // invoked, and p2 must be an androidx.compose.runtime.Composer.
                val composer = p2 as androidx.compose.runtime.Composer
                // Like index 11, this reads p7_2.a(composer), but it uses the b field rather than
                // n.
                k_2.f(null, p7_2.a(composer).b, 0f, 0L, 0, composer, 0, 29)
                Unit
            }

            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Applies c_2.q with the same ry.c_2.b value that index 15 uses, plus 0f and
                    // 2, and hands the result to b0_2.E.
                    b0_2.E(
                        androidx.compose.foundation.layout.c_2.q(Modifier, ry.c_2.b(composer), 0f, 2),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // c_2.s gets 4f as its first value, zeros after it, and 14 as the last
                    // argument.
                    val modifier = androidx.compose.foundation.layout.c_2.s(Modifier, 4f, 0f, 0f, 0f, 14)
                    // The text is a fixed literal rather than a resource looked up through j_2.P.
                    // The call passes 54 where the other text calls pass 0, and its third argument
                    // comes from cd0.g_2.a(composer).c.
                    xe_2.d(
                        "Send a message",
                        modifier,
                        cd0.g_2.a(composer).c,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        54,
                        0,
                        262136
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same shape as index 9, but the style comes from field s instead of t.
                    xe_2.d(
                        j_2.P(composer, R.string.payment_request_service_fee_button),
                        null,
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
                        py.e_2.a(MaterialTheme, composer).s,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Inlined row layout: emits the row node, then the icon and the label inside it
                    val verticalAlignment = Alignment.CenterVertically
                    // f0.f_2.g(8f) and CenterVertically are combined by i1_2.a into the measure
                    // policy that is written to the node below.
                    val arrangement = f0.f_2.g(8f)
                    val modifier = Modifier
                    val measurePolicy = i1_2.a(arrangement, verticalAlignment, composer, 54)
                    // The hash is taken from composer.U and later compared with the remembered
                    // value to decide whether wd.k_2.z runs.
                    val compositeKeyHash = composer.U.hashCode()
                    // The local map is captured before the node is started, so it holds the locals
                    // in effect at this call site.
                    val localMap = composer.currentCompositionLocalMap
                    // The plain Modifier is passed through j3.s_2.d0 with the composer; its result
                    // is the last value written to the node, after the key hash step.
                    val materializedModifier = j3.s_2.d0(composer, modifier)
                    // The factory is used only when composer.inserting is true; otherwise the node
                    // already in the slot table is reused.
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // h2_2.m() is called first, but the NullPointerException is thrown whether or
                    // not it returns, so the row is never built while composer.applier is null.
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // startReusableNode comes after the applier check and before the node is
                    // created or reused, the order Compose uses for node groups.
                    composer.startReusableNode()
                    // When composer.inserting is true, k(nodeFactory) runs, otherwise q0 runs; exactly one
                    // of the two follows g0, and both come before the h2_2.x writes.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and then the local map are written right after the node
                    // is chosen, before the hash and the modifier.
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The hash is written when composer.inserting is true or when O() differs from
                    // compositeKeyHash. If O() already equals it, the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    // The icon receives the same string as the label beside it, passed as its
                    // second argument.
                    g7_2.b(
                        jf.BrandIcons.s,
                        j_2.P(composer, R.string.add_photos_to_job_gallery_button),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                    // The label is emitted after the icon, with every styling option left at its
                    // zero or null value.
                    xe_2.d(
                        j_2.P(composer, R.string.add_photos_to_job_gallery_button),
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                    // r(true) is the last composer call in this branch, made after both children
                    // have been emitted into the row.
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Inlined row layout: emits the row node, then the icon and the label inside it
                    val verticalAlignment = Alignment.CenterVertically
                    // Same row as index 20; only the icon (BrandIcons.j instead of s) and the
                    // string resource differ.
                    val arrangement = f0.f_2.g(8f)
                    val modifier = Modifier
                    val measurePolicy = i1_2.a(arrangement, verticalAlignment, composer, 54)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, modifier)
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
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    g7_2.b(
                        jf.BrandIcons.j,
                        j_2.P(composer, R.string.add_photos_to_job_camera_button),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                    xe_2.d(
                        j_2.P(composer, R.string.add_photos_to_job_camera_button),
                        null,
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
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val model = p1 as e_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Uses model.a, model.b and the g field of model.c; indices 23 and 24 run this
                    // exact body.
                    ck.c_2.i(model.a, model.b, (model.c as i_2).g, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val model = p1 as e_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Identical to index 22.
                    ck.c_2.i(model.a, model.b, (model.c as i_2).g, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val model = p1 as e_2
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // Identical to index 22.
                    ck.c_2.i(model.a, model.b, (model.c as i_2).g, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                // Here p1 is the text itself, so it must be a String; null or any other type
                // throws at this cast.
                val heading = p1 as String
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // The heading goes through composer.changed the same way e_2 models do,
                    // setting 4 or 2 in bits 1–2.
                    changed = changed or (if (composer.changed(heading)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    // changed and 0xe forwards bits 1–3, the heading's state, as the text call's
                    // changed flags. Example: p3 = 0 with a new heading gives changed = 4, and 4
                    // and 0xe = 4 is passed on. p3 = 2 skips the changed call, and 2 is passed on.
                    xe_2.d(
                        heading,
                        null,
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
                        py.e_2.a(MaterialTheme, composer).t,
                        composer,
                        changed and 0xe,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Text with style q, like index 28; only the string resource differs between
                    // the two.
                    xe_2.d(
                        j_2.P(composer, R.string.trade_profile_all_reviews_date_range_filter_heading),
                        null,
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
                        py.e_2.a(MaterialTheme, composer).q,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = Modifier
                    // c_2.q(modifier, 0f, 12f, 1) is the only non-null modifier passed to ck.c_2.d
                    // in this class; index 4 passes null.
                    ck.c_2.d(
                        0f,
                        6,
                        6,
                        0L,
                        composer,
                        androidx.compose.foundation.layout.c_2.q(modifier, 0f, 12f, 1)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // Same as index 26 apart from the string resource.
                    xe_2.d(
                        j_2.P(composer, R.string.trade_profile_all_reviews_filter_review_service_heading),
                        null,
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
                        py.e_2.a(MaterialTheme, composer).q,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Any index not matched above, such as 29 or -1, runs this branch, so p2 and p3
                // must still be a Composer and an Int.
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.T(changed and 1, (changed and 0x11) != 16)) {
                    // 7 sets bits 0–2, one for each of the three null/0L values after Modifier.
                    // This is the only case reached by indices outside 0–28.
                    val modifier = b0_2.R(Modifier, null, null, 0L, 7)
                    // Uses style l from py.e_2.a, with the same b0_2.R modifier and trailing
                    // 131068 that indices 8 and 10 use.
                    xe_2.d(
                        j_2.P(composer, R.string.btn_request_a_quote),
                        modifier,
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
                        py.e_2.a(MaterialTheme, composer).l,
                        composer,
                        0,
                        0,
                        131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
