/*
 * Renders one of several Compose layouts, with `caseId` choosing which branch `invoke` runs:
 * values 0 to 4 each have their own branch, and every other value falls into the last one. The
 * four untyped fields hold different things in each branch, which casts them as it needs. For
 * example, `items` is a `List` in cases 0 and 4, a `Message` in case 1, a nullable trailing slot
 * in case 2, a `MutableState` in case 3 and a `Modifier` in the last branch. Most branches emit a
 * layout node in the same order: create or reuse it, set its measure policy, composition locals,
 * key hash and modifier, then compose its children. Click and content lambdas are kept with
 * `rememberedValue`/`updateRememberedValue`, so they are rebuilt only when their inputs change.
 */
package app.attachments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.a2_2
import androidx.compose.material3.fb_2
import androidx.compose.material3.gf_2
import androidx.compose.material3.internal.e2_2
import androidx.compose.material3.se_2
import androidx.compose.material3.tf_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Several composable content lambdas in one class; [caseId] selects the one that [invoke] renders.
 */
class AttachmentContent(
    @JvmField val items: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
    @JvmField val state: Any?,
    @JvmField val caseId: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes `caseId` at 4 for the header-plus-grid layout, storing the back callback, the
     * attachment list, the user and the selection handler in the fields that case 4 reads back.
     */
    constructor(
        callback: () -> Unit,
        items: List<*>,
        extra: User,
        state: Function1<*, *>
    ) : this(items, callback, extra, state, 4)

    /**
     * Fixes `caseId` at 2. The argument order differs from the primary constructor: the first
     * argument becomes `extra` (the leading slot) and the second becomes `items` (the trailing
     * slot), so swapping them at a call site swaps the leading and trailing content.
     */
    constructor(
        extra: Function2<Composer, Int, Unit>?,
        items: Function2<Composer, Int, Unit>?,
        callback: fb_2,
        state: o1.b_2
    ) : this(items, callback, extra, state, 2)

    /**
     * Dispatches on `caseId` each time it is composed. Each branch casts the fields to the types
     * it expects, so building an instance with a `caseId` that does not match the field types
     * throws `ClassCastException` here rather than at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // The branch is skipped only when the low two bits of `changed` are 2 and the
                // composer is skipping. For example, `changed` = 6 gives 6 and 3 = 2, so the group
                // can be skipped, while `changed` = 1 gives 1 and the column is composed again.
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    val options = items as List<*>
                    val onAction = callback as () -> Unit
                    val onOptionSelected = extra as Function2<*, *, *>
                    val attachment = state as Attachment
                    // The column's measure policy is built from `Arrangement.Top` and
                    // `Alignment.Start`, so the options stack from the top, aligned to the start
                    // edge.
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = h2_2.i(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = j_2.b_6
                    // This node-emitting sequence is repeated in each branch. When `inserting` is
                    // true, a new node is made from `factory`; otherwise the existing node is
                    // reused. Its properties are set only after that step, so they apply to the
                    // right node.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered one, which avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    composerImpl.startReplaceGroup(-670905791)
                    // Each element is cast to `tb0.c_2`, so a list holding anything else throws.
                    // An empty list emits an empty column with no options and no dividers.
                    options.forEachIndexed { index, element ->
                        val option = element as tb0.c_2
                        composerImpl.startReplaceGroup(161740703)
                        // `or` is used rather than `||` so that every `changed` call runs. Each
                        // call also records its argument for the next comparison, so
                        // short-circuiting would leave later inputs unrecorded.
                        val invalid = composerImpl.changed(onAction) or composerImpl.changed(onOptionSelected) or
                            composerImpl.changed(attachment) or composerImpl.changedInstance(option)
                        var onClick = composerImpl.rememberedValue()
                        // The click lambda is rebuilt when any of the four inputs changed, or on
                        // first composition when the slot still holds `Composer.Empty`.
                        // `DispatchingLambda` with selector 0 carries the action, the selection
                        // handler, the attachment and this option.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = DispatchingLambda(onAction, onOptionSelected, attachment, option, 0)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        composerImpl.r(false)
                        // Each option is drawn with its own remembered click handler, so tapping
                        // one passes that specific option to the dispatcher.
                        rj.f_2.g(option, onClick as () -> Unit, composer, 0)
                        composerImpl.startReplaceGroup(-670895672)
                        // Divider between options, not after the last one
                        if (index != options.lastIndex) {
                            // With three options, indices 0 and 1 get a divider and index 2 does
                            // not. A single option gets none.
                            rp0.f0_2.r(0.0f, composer, 0)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Content is produced only when the message id is non-empty. For an empty id,
                    // this branch composes nothing at all.
                    if ((items as Message).id.length > 0) {
                        (callback as Function4<List<*>, Any?, Composer, Int, Unit>).invoke(
                            (state as androidx.compose.runtime.State<*>).value as List<*>,
                            (extra as j0.f0_2).k(),
                            composer,
                            0
                        )
                    }
                }
            }

            // Builds a slot layout from a column: an optional leading slot, a required content box
            // and an optional trailing slot. Each part gets its own color field from `colors` and
            // its own text style.
            2 -> {
                val composerImpl = composer as ComposerImpl
                // Unlike cases 0, 1 and 4, the decision whether to compose or skip comes from
                // `composerImpl.T`, given bit 0 of `changed` and whether the low two bits differ
                // from 2.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val trailingTextStyle = tf_2.a(f1.v0_2.c, composerImpl)
                    val leadingTextStyle = tf_2.a(f1.v0_2.g, composerImpl)
                    val contentTextStyle = tf_2.a(f1.v0_2.i, composerImpl)
                    val companion = Modifier
                    // All three text styles are resolved first, before any node is opened, so they
                    // are available to whichever slots are present.
                    val columnModifier = androidx.compose.foundation.layout.c_2.q(companion, gf_2.f, 0.0f, 2)
                    val leading = extra as Function2<Composer, Int, Unit>?
                    val trailing = items as Function2<Composer, Int, Unit>?
                    val colors = callback as fb_2
                    val content = state as o1.b_2
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, columnModifier)
                    val factory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setter references are kept in locals because the leading, content and
                    // trailing child nodes reuse them.
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, measurePolicy)
                    val setLocalMap = j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, materialized)
                    // The absent and present cases use different group keys (112051624 vs
                    // 112051625). This lets the composer tell the two branches apart when
                    // `leading` switches between null and non-null.
                    if (leading == null) {
                        composerImpl.startReplaceGroup(112051624)
                        composerImpl.r(false)
                    } else {
                        composerImpl.startReplaceGroup(112051625)
                        val leadingModifier = androidx.compose.foundation.layout.a_2.b(companion, gf_2.g)
                        val leadingPolicy = f0.l_2.d(Alignment.TopStart, false)
                        val leadingKeyHash = h2_2.i(composerImpl)
                        val leadingLocalMap = composerImpl.currentCompositionLocalMap
                        val leadingMaterialized = j3.s_2.d0(composerImpl, leadingModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        h2_2.x(composerImpl, setMeasurePolicy, leadingPolicy)
                        h2_2.x(composerImpl, setLocalMap, leadingLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != leadingKeyHash) {
                            wd.k_2.z(leadingKeyHash, composerImpl, leadingKeyHash, setKeyHash)
                        }
                        h2_2.x(composerImpl, setModifier, leadingMaterialized)
                        // The leading slot is composed with `colors.c` paired with `a2_2.a` and
                        // with the leading text style, so that content picks up its own color and
                        // style.
                        h2_2.b(
                            arrayOf(
                                a6.x_2.a(colors.c, a2_2.a),
                                xe_2.a.c(leadingTextStyle)
                            ),
                            leading,
                            composerImpl,
                            8
                        )
                        composerImpl.r(true)
                        composerImpl.r(false)
                    }
                    // With neither leading nor trailing content, the box gets a modifier built
                    // from `gf_2.d`. If either slot is present, it uses `gf_2.h` and `gf_2.i`
                    // instead, so the content box's sizing depends on its neighbours.
                    val boxModifier = if (leading == null && trailing == null) {
                        androidx.compose.foundation.layout.c_2.q(companion, 0.0f, gf_2.d, 1)
                    } else {
                        androidx.compose.foundation.layout.c_2.s(
                            androidx.compose.foundation.layout.a_2.b(companion, gf_2.h),
                            0.0f,
                            0.0f,
                            0.0f,
                            gf_2.i,
                            7
                        )
                    }
                    // `topStart` is kept in a local because the trailing slot reuses it for its
                    // own box policy.
                    val topStart = Alignment.TopStart
                    val boxPolicy = f0.l_2.d(topStart, false)
                    val boxKeyHash = h2_2.i(composerImpl)
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = j3.s_2.d0(composerImpl, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, boxPolicy)
                    h2_2.x(composerImpl, setLocalMap, boxLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        wd.k_2.z(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, boxMaterialized)
                    // The content slot always renders and receives `colors.b` with the content
                    // text style. Unlike the leading and trailing slots, it has no null check.
                    h2_2.b(
                        arrayOf(
                            a6.x_2.a(colors.b, a2_2.a),
                            xe_2.a.c(contentTextStyle)
                        ),
                        content,
                        composerImpl,
                        8
                    )
                    composerImpl.r(true)
                    // Like the leading slot, this uses two distinct group keys so that adding or
                    // removing trailing content keeps the composer's groups aligned.
                    if (trailing == null) {
                        composerImpl.startReplaceGroup(112784836)
                        composerImpl.r(false)
                    } else {
                        composerImpl.startReplaceGroup(112784837)
                        // The trailing box's modifier is built from `gf_2.j` and `gf_2.k`. It is
                        // then composed with `colors.d` and the trailing text style.
                        val trailingModifier = androidx.compose.foundation.layout.c_2.s(
                            androidx.compose.foundation.layout.o_2.j(companion, gf_2.j),
                            0.0f,
                            0.0f,
                            0.0f,
                            gf_2.k,
                            7
                        )
                        val trailingPolicy = f0.l_2.d(topStart, false)
                        val trailingKeyHash = h2_2.i(composerImpl)
                        val trailingLocalMap = composerImpl.currentCompositionLocalMap
                        val trailingMaterialized = j3.s_2.d0(composerImpl, trailingModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        h2_2.x(composerImpl, setMeasurePolicy, trailingPolicy)
                        h2_2.x(composerImpl, setLocalMap, trailingLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != trailingKeyHash) {
                            wd.k_2.z(trailingKeyHash, composerImpl, trailingKeyHash, setKeyHash)
                        }
                        h2_2.x(composerImpl, setModifier, trailingMaterialized)
                        h2_2.b(
                            arrayOf(
                                a6.x_2.a(colors.d, a2_2.a),
                                xe_2.a.c(trailingTextStyle)
                            ),
                            trailing,
                            composerImpl,
                            8
                        )
                        composerImpl.r(true)
                        composerImpl.r(false)
                    }
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Composes a single box tagged with the string "Container", whose modifier is built
            // from the state reference, the padding and the alignment. It also depends on
            // `composerImpl.T` to decide between composing and skipping.
            3 -> {
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val layoutIdModifier = androidx.compose.ui.layout.h0_2.f(Modifier, "Container")
                    // Creates a reference to `value` on the `MutableState` held in `items`,
                    // passing that reference rather than a value read from the state here.
                    val valueReference = androidx.compose.material3.internal.u1_2(
                        items as androidx.compose.runtime.MutableState<*>,
                        androidx.compose.runtime.MutableState::class.java,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0
                    )
                    // `callback` must be an `se_2.b_2`. It is turned into an alignment that
                    // `a90.l_2` (selector 6) combines with the padding and the state reference.
                    val alignment = e2_2.e(callback as se_2.b_2)
                    val padding = extra as f0.b1_2
                    val containerModifier = androidx.compose.ui.draw.a_2.c(
                        layoutIdModifier,
                        a90.l_2(valueReference, padding, alignment, 6)
                    )
                    val content = state as o1.b_2
                    // The box policy is created with `true` as its second argument, unlike the
                    // `false` used for the inner boxes of case 2.
                    val boxPolicy = f0.l_2.d(Alignment.TopStart, true)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, containerModifier)
                    val factory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, boxPolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The node's properties are all set before the content lambda is composed into
                    // it.
                    androidx.constraintlayout.motion.widget.p_2.x(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            // Composes a column whose header comes from the back callback, followed by a grid of
            // attachments for the given user.
            4 -> {
                if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.o_2.e(Modifier, 1.0f)
                    val onBack = callback as () -> Unit
                    val attachments = items as List<*>
                    val user = extra as User
                    val onSelected = state as Function1<*, *>
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val compositeKeyHash = h2_2.i(composer)
                    val composerImpl = composer as ComposerImpl
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composer, modifier)
                    val factory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    h2_2.x(composer, j_2.d_4, materialized)
                    // The header is composed before the grid, so it sits above the grid in the
                    // column.
                    cc0.k_2.c(onBack, composer, 0)
                    // `i0.b_2` is built from 3 and passed as the grid's first argument.
                    val columns = i0.b_2(3)
                    composerImpl.startReplaceGroup(637471715)
                    // Like the option loop in case 0, `or` runs all three `changed` checks so that
                    // each input is recorded. The grid content is rebuilt if the list, the user or
                    // the handler changed.
                    val invalid = composerImpl.changed(attachments) or composerImpl.changed(user) or composerImpl.changed(onSelected)
                    var gridContent = composerImpl.rememberedValue()
                    // `a90.l_2` with selector 17 captures the attachments, the user and the
                    // selection handler. The result is reused until one of them changes.
                    if (invalid || gridContent === Composer.Empty) {
                        gridContent = a90.l_2(attachments, user, onSelected, 17)
                        composerImpl.updateRememberedValue(gridContent)
                    }
                    composerImpl.r(false)
                    // Only the column spec, the item lambda and the two trailing integers are
                    // passed to the grid; every other argument is null or false.
                    ck.c_2.g(
                        columns,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        gridContent as Function1<Any?, Unit>,
                        composer,
                        0,
                        510
                    )
                    composerImpl.r(true)
                }
            }

            else -> {
                // This branch handles every `caseId` other than 0 to 4. It reads `callback` as the
                // `MutableState` shared by the positioning callback and the reset callback.
                val positionState = callback as androidx.compose.runtime.MutableState<*>
                val composerImpl = composer as ComposerImpl
                // As in cases 2 and 3, `composerImpl.T` decides whether the box is composed or the
                // group is skipped.
                if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
                    val modifier = items as Modifier
                    // This remembered slot has no change keys, so the callback built from
                    // `positionState` on first composition is kept for as long as the slot lives.
                    var onPositioned = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (onPositioned === empty) {
                        onPositioned = mh.c_2(18, positionState)
                        composerImpl.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = androidx.compose.ui.layout.h0_2.g(
                        modifier,
                        onPositioned as Function1<Any?, Unit>
                    )
                    val content = extra as o1.b_2
                    val controller = state as u0.b_2
                    val boxPolicy = f0.l_2.d(Alignment.TopStart, true)
                    // This branch takes its key hash from `composerImpl.U.hashCode()` instead of
                    // calling `h2_2.i`, as the other branches do.
                    val compositeKeyHash = composerImpl.U.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = j3.s_2.d0(composerImpl, positionedModifier)
                    val factory = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, boxPolicy)
                    h2_2.x(composerImpl, j_2.e_4, localMap)
                    val setKeyHash = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        wd.k_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materialized)
                    // The box's content is composed first; the controller call follows it inside
                    // the same node.
                    content.invoke(composerImpl, 0)
                    // Like the positioning callback, `mp.q_2` with selector 17 is created once
                    // from `positionState` and then reused, since no change keys invalidate it.
                    var onReset = composerImpl.rememberedValue()
                    if (onReset === empty) {
                        onReset = mp.q_2(17, positionState)
                        composerImpl.updateRememberedValue(onReset)
                    }
                    // `controller` must be a `u0.b_2`. It receives the remembered reset callback
                    // after the content, and that callback uses the same `positionState` as the
                    // positioning callback.
                    controller.b(onReset as () -> Unit, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
