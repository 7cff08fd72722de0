/*
 * Routes one two-argument invoke to one of seventeen bodies picked by kind, each reading captured
 * as its closed-over value. Kinds 0 to 6, 8, 9, 13, 14 and any kind outside 0 to 15 treat p1 as a
 * Composer and p2 as the changed bit mask, emit UI, and each has a path that calls skipToGroupEnd
 * instead. Kinds 10 to 12 read one string inside a replace group and return it. Kind 7 rebuilds a
 * list on its captured state, and kind 15 forwards an attachment and a progress value. Five
 * composable kinds (1, 2, 3, 4 and 13) repeat the same sequence: start a node, create or reuse it,
 * hand over its properties, then run content.
 */
package app.bootstrap

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.d1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ba_2
import androidx.compose.material3.d4_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.ib_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.internal.f1_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.r9_2
import androidx.compose.material3.t9_2
import androidx.compose.material3.tc_2
import androidx.compose.material3.xe_2
import androidx.compose.material3.z9_2
import androidx.compose.material3.zc
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.text.z0_2

import com.google.accompanist.permissions.PermissionState
import com.ralravan.consumer.R

import f0.a2_2
import f0.i1_2
import f0.m1_2

import f1.g0_2
import f1.j0_2

import io.getstream.chat.android.models.Attachment

import app.review.ui2.f0_2

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.*
import androidx.compose.material3.a
import androidx.compose.runtime.T
import androidx.compose.runtime.j
import androidx.compose.runtime.r
import j3.a
import y1.a

/**
 * Merged composable and callback lambdas; [kind] selects which body runs
 * and [captured] holds the value that body closes over.
 */
class ChatComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The suppression covers the casts of remembered blocks to Function1; every other cast of p1,
     * p2 or captured is checked, so a kind paired with the wrong captured type throws a
     * ClassCastException at that cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind never changes after construction, so an instance always runs the same branch; every
        // branch returns Unit except 10, 11 and 12, which return text.
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val bannerStyle = captured as fd0.e_2
                // Skips only when the lowest two bits of changed equal 2 and the composer reports
                // skipping; changed = 6 gives 6 and 3 = 2 and may skip, while changed = 7 gives 3
                // and always recomposes.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier starts from Modifier through o_2.e at 1.0f, then o_2.u with
                    // null and 3, then gk.c_2.Y with bannerStyle.d.
                    val modifier = gk.c_2.Y(
                        androidx.compose.foundation.layout.o_2.u(
                            androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f),
                            null,
                            3,
                        ),
                        bannerStyle.d,
                    )
                    // bannerStyle.a feeds this value, bannerStyle.b goes into p0_2.a and
                    // bannerStyle.c is passed straight through, so all four fields a to d reach
                    // yu.r.b.
                    val elevation = p0_2.b(62, bannerStyle.a, 0.0f)
                    // The inner content is a ChatComposeContentLambda of selector 1 over the same
                    // bannerStyle, wrapped by o1.c_2.d under the fixed key 2055757033.
                    yu.r.b(
                        modifier,
                        bannerStyle.c,
                        p0_2.a(bannerStyle.b, 0L, 0L, 0L, composer, 0, 14),
                        elevation,
                        null,
                        o1.c_2.d(2055757033, ChatComposeContentLambda(bannerStyle, 1), composer),
                        composer,
                        196608,
                        16,
                    )
                }
                Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val dialogState = captured as androidx.compose.material3.x_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The skip decision goes through T with the low bit of changed and whether its
                // lowest two bits differ from 2; the body runs when T returns true, otherwise the
                // group is skipped.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // The resource string R.string.m3c_dialog is read through l_2.k and becomes
                    // the key of the remembered semantics block below.
                    val paneTitle = androidx.compose.material3.internal.l_2.k(composerImpl, R.string.m3c_dialog)
                    // dialogState.b is the starting modifier, given k_2.a and k_2.b with 0.0f and
                    // 10 as the other arguments.
                    val sized = androidx.compose.foundation.layout.o_2.r(
                        dialogState.b,
                        androidx.compose.material3.k_2.a,
                        0.0f,
                        androidx.compose.material3.k_2.b,
                        10,
                    )
                    val companion = Modifier
                    val titleChanged = composerImpl.changed(paneTitle)
                    var semanticsBlock = composerImpl.rememberedValue()
                    // Rebuild the semantics block when the title changed or nothing is remembered yet
                    if (titleChanged || semanticsBlock == androidx.compose.runtime.Composer.Empty) {
                        semanticsBlock = ChatSemanticsLambda(paneTitle, 8)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val modifier = sized.m(w2.u_2.b(companion, false, semanticsBlock as Function1<Any?, Unit>))
                    val measurePolicy = f0.l_2.d(Alignment.TopStart, true)
                    // The hash, the local map and the materialized modifier are read before the
                    // node starts, because they are handed to the node right after it is created
                    // or reused.
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    // When the composer has no applier, h2_2.m() is called before any node work
                    // begins.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    // A reusable node is opened; while inserting, a new node is built with the
                    // constructor, otherwise the node already at this position is reused, so one
                    // code path serves both first composition and recomposition.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Properties reach h2_2.x in a fixed order: measure policy, local map, then,
                    // after the hash step, the materialized modifier.
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The hash is handed over only when inserting or when it differs from the
                    // remembered value; if 42 was stored and a later pass outside insertion
                    // computes 42 again, wd.k_2.z is not called.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    // dialogState.d is passed to a6.x_2.v with 0 and true as the last step inside
                    // the node.
                    a6.x_2.v(0, dialogState.d, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val rowState = captured as t9_2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    // Starts from Modifier via o_2.e at 1.0f, adds rowState.e through a2_2.a, then
                    // o_2.b with r9_2.a, and appends the block made by kq.o_2(4).
                    val modifier = w2.u_2.b(
                        androidx.compose.foundation.layout.o_2.b(
                            a2_2.a(androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f), rowState.e),
                            0.0f,
                            r9_2.a,
                            1,
                        ),
                        false,
                        kq.o_2(4),
                    )
                    // r9_2.b is the spacing given to f0.f_2.g, whose result goes into the row
                    // measure policy together with vertical centring.
                    val spacing = r9_2.b
                    val arrangement = f0.f_2.g(spacing)
                    val verticalAlignment = Alignment.CenterVertically
                    val content = rowState.f
                    val rowMeasurePolicy = i1_2.a(arrangement, verticalAlignment, composerImpl, 54)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowMeasurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    // rowState.f runs inside the node with m1_2.a as receiver and 6 as flags, only
                    // after every node property has been handed over, and r(true) follows it.
                    content.invoke(m1_2.a, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val columnState = captured as ba_2
                // The same flags value 6 is passed to both the optional leading content and
                // columnState.f.
                val contentFlags = 6
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val companion = Modifier
                    // Column modifier chain: o_2.c at 1.0f, columnState.e via a2_2.a, then o_2.t
                    // with j0_2.c, then c_2.q with z9_2.a, then the kq.o_2(4) block.
                    val filled = a2_2.a(androidx.compose.foundation.layout.o_2.c(companion, 1.0f), columnState.e)
                    val minSized = androidx.compose.foundation.layout.o_2.t(filled, j0_2.c, 0.0f, 2)
                    // z9_2.a serves twice, in c_2.q on the modifier and as the spacing for the
                    // column arrangement.
                    val spacing = z9_2.a
                    val padded = w2.u_2.b(
                        androidx.compose.foundation.layout.c_2.q(minSized, 0.0f, spacing, 1),
                        false,
                        kq.o_2(4),
                    )
                    // Unlike kind 1, this block takes no input, so it is created only when O()
                    // returns the Composer.Empty sentinel and is reused on every later pass.
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (semanticsBlock == androidx.compose.runtime.Composer.Empty) {
                        semanticsBlock = d4_2(1)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val modifier = w2.u_2.b(padded, false, semanticsBlock as Function1<Any?, Unit>)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnMeasurePolicy = f0.q_2.a(f0.f_2.g(spacing), horizontalAlignment, composerImpl, 54)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, columnMeasurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    val columnScope = f0.t_2.a
                    // columnState.d may be null; the two branches open replace groups with
                    // different keys, so the composer keeps the group with leading content apart
                    // from the empty one when d switches between null and non-null.
                    val leading = columnState.d
                    if (leading != null) {
                        composerImpl.startReplaceGroup(-548298554)
                        leading.invoke(columnScope, composerImpl, contentFlags)
                        // After the leading content, f0.h2_2.b gets a modifier from o_2.f with
                        // z9_2.b, before the leading group is closed.
                        f0.h2_2.b(composerImpl, androidx.compose.foundation.layout.o_2.f(companion, z9_2.b))
                        composerImpl.r(false)
                    } else {
                        composerImpl.startReplaceGroup(-548182273)
                        composerImpl.r(false)
                    }
                    // columnState.f runs on every pass, after the optional leading part, with the
                    // same scope f0.t_2.a.
                    columnState.f.invoke(columnScope, composerImpl, contentFlags)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val isChanged = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, isChanged)) {
                    // Children are arranged to the end and centred vertically; the node gets plain
                    // Modifier, so no size or semantics are applied here.
                    val arrangement = Arrangement.End
                    val verticalAlignment = Alignment.CenterVertically
                    // Only field h of the captured tc_2 is used; it is the content run inside the
                    // node with m1_2.a and flags 6.
                    val content = (captured as tc_2).h
                    val companion = Modifier
                    val rowMeasurePolicy = i1_2.a(arrangement, verticalAlignment, composerImpl, 54)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, companion)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowMeasurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
                    content.invoke(m1_2.a, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val notEqual = (changed and 3) != 2
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(changed and 1, notEqual)) {
                    // The modifier is tagged with the string indicatorRipple through h0_2.f before
                    // tj0.k_2.D applies the shape from ic_2.b with g0_2.d.
                    val tagged = h0_2.f(Modifier, "indicatorRipple")
                    // The captured f1_2 and the value from ib_2.b(0.0f, 7, 0L, false) join that
                    // modifier in d1_2.a, and the result is the only modifier given to f0.l_2.a.
                    f0.l_2.a(
                        d1_2.a(
                            tj0.k_2.D(tagged, ic_2.b(g0_2.d, composerImpl)),
                            captured as f1_2,
                            ib_2.b(0.0f, 7, 0L, false),
                        ),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // Modifier goes through c_2.p with 16 and 2, then gets the tag string through
                    // platform j_2.a.
                    val modifier = androidx.compose.ui.platform.j_2.a(
                        androidx.compose.foundation.layout.c_2.p(companion, 16, 2),
                        "Stream_MessageDateSeparator",
                    )
                    // The formatter is read through j from cd0.k_2.p and cast to gg0.d_2 and then
                    // to gg0.f_2 for the call, so at runtime it must be a gg0.f_2 or the cast
                    // throws.
                    val dateFormatterLocal = cd0.k_2.p
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val dateFormatter = composerImpl.j(dateFormatterLocal) as gg0.d_2
                    // Only field a of the captured sg0.c_2 is formatted.
                    val date = (captured as sg0.c_2).a
                    // The formatted text and the tagged modifier go to xe_2.b, and the thirteenth
                    // argument is field a of the value read through cd0.k_2.L.
                    xe_2.b(
                        (dateFormatter as gg0.f_2).b(date),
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
                        (composerImpl.j(cd0.k_2.L) as cd0.x_2).a,
                        composer,
                        0,
                        0,
                        65532,
                    )
                }
                Unit
            }

            7 -> {
                // Kind 7 is not composable: p1 is a z0_2, p2 must be a Color for the cast to pass,
                // and the body changes captured state instead of emitting UI.
                val layoutResult = p1 as z0_2
                p2 as Color
                val spansState = captured as f70.b_2
                // If the list c returns for 0 and the tag extended_spans_marker is empty, an
                // IllegalStateException is thrown before any span is touched, so spansState.b
                // keeps its previous value.
                if (layoutResult.a.a.c(0, "extended_spans_marker").isEmpty()) {
                    throw IllegalStateException("ExtendedSpans#extend(AnnotatedString) wasn't called for this Text().")
                }
                val spans = spansState.a
                // results is sized to spans, and the loop calls c() on each span, which must be an
                // f70.a_2, and adds null; 3 spans give [null, null, null] and no spans give an
                // empty list.
                val results = ArrayList<Any?>(spans.size)
                val count = spans.size
                for (index in 0 until count) {
                    (spans[index] as f70.a_2).c()
                    results.add(null)
                }
                spansState.b = results
                Unit
            }

            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured d2.b_2 is the first argument of g7_2.a, and the fourth is field
                    // a of the value cd0.g_2.a returns for this composer.
                    val painter = captured as d2.b_2
                    g7_2.a(painter, null, null, cd0.g_2.a(composer).a, composer, 48, 4)
                }
                Unit
            }

            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = (p2 as Number).toInt()
                val attachmentStyle = captured as cd0.r
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // Everything comes from attachmentStyle.j: a is the shape and b the other
                    // n_2.f argument, c goes first to g7_2.a and d fourth.
                    val iconStyle = attachmentStyle.j
                    val shape = iconStyle.a
                    val modifier = androidx.compose.ui.platform.j_2.a(
                        androidx.compose.foundation.n_2.f(companion, iconStyle.b, shape),
                        "Stream_AttachmentCancelIcon",
                    )
                    // The second argument is the resource string stream_compose_cancel read
                    // through tj0.j_2.P.
                    g7_2.a(
                        iconStyle.c,
                        tj0.j_2.P(composer, R.string.stream_compose_cancel),
                        modifier,
                        iconStyle.d,
                        composer,
                        0,
                        0,
                    )
                }
                Unit
            }

            10 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Kinds 10 to 12 neither skip nor emit nodes: each opens a replace group under its
                // own fixed key, reads one value from captured, calls r(false) and returns that
                // value instead of Unit.
                composerImpl.startReplaceGroup(666084174)
                val text = (captured as q0.d_2).b
                composerImpl.r(false)
                text
            }

            11 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(950061013)
                val label: CharSequence? = (captured as TextClassification).label
                // label is nullable, and toString on a null label yields the string null, so this
                // branch never returns a Kotlin null.
                val labelText = label.toString()
                composerImpl.r(false)
                labelText
            }

            12 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1376593684)
                // title is read from the platform RemoteAction and turned into a String before the
                // group closes.
                val title = (captured as RemoteAction).title.toString()
                composerImpl.r(false)
                title
            }

            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // o_2.v with null and 3, then n_2.f with field h of cd0.g_2.a and the shape
                    // m0.i_2.a(16).
                    val wrapped = androidx.compose.foundation.layout.o_2.v(Modifier, null, 3)
                    val background = cd0.g_2.a(composer).h
                    val shaped = androidx.compose.foundation.n_2.f(wrapped, background, m0.i_2.a(16))
                    val alignment = Alignment.BottomCenter
                    val recordingState = captured as PermissionState
                    // Children of this node are aligned bottom centre; false is the second
                    // argument here, where kind 1 passes true.
                    val measurePolicy = f0.l_2.d(alignment, false)
                    val compositeKeyHash = h2_2.i(composer)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, shaped)
                    val constructor = androidx.compose.ui.node.j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materialized)
                    // The captured PermissionState goes to tj0.l_2.f with null as second argument,
                    // as the only content of the node.
                    tj0.l_2.f(recordingState, null, composer, 0)
                    composerImpl.r(true)
                }
                Unit
            }

            14 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val companion = Modifier
                    // o_2.o at 24, followed by tj0.k_2.D with m0.i_2.a.
                    val clipped = tj0.k_2.D(androidx.compose.foundation.layout.o_2.o(companion, 24), m0.i_2.a)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-918231138)
                    val color: Long
                    // The colour choice happens inside its own c0/r(false) group. Color.e is used
                    // when b is true, and otherwise d from the theme read through cd0.g_2.a.
                    if ((captured as xc0.u_2).b) {
                        color = Color.e
                    } else {
                        color = cd0.g_2.a(composerImpl).d
                    }
                    composerImpl.r(false)
                    // The chosen colour is applied through n_2.f with RectangleShape, and the
                    // result is the only modifier given to f0.l_2.a.
                    f0.l_2.a(androidx.compose.foundation.n_2.f(clipped, color, RectangleShape), composerImpl, 0)
                }
                Unit
            }

            15 -> {
                val attachment = p1 as Attachment
                // Kind 15 only forwards: any Number p2 becomes a Float, so 1 turns into 1.0f, then
                // attachment and progress go to b of the captured nd0.d_2; a null or non-Number p2
                // throws at the cast.
                val progress = (p2 as Number).toFloat()
                (captured as nd0.d_2).b(attachment, progress)
                Unit
            }

            else -> {
                // Any kind outside 0 to 15, negative ones included, lands here and passes the
                // captured zc to f0_2.p with null for its next two arguments.
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    f0_2.p(captured as zc, null, null, composer, 0, 6)
                }
                Unit
            }
        }
    }
}
