/*
 * Runs one of twenty-four composable bodies, chosen by the kind fixed at construction. Kinds 0
 * through 22 each have their own branch, and any other kind falls through to a file-attachment
 * preview row. Each branch first tests the changed bits and then either emits its content or calls
 * skipToGroupEnd. Several branches emit a layout node by the same sequence: build a measure
 * policy, start a reusable node, create it when inserting or reuse it otherwise, push the measure
 * policy, local map and modifier through h2_2.x, and run the child content. firstArg and secondArg
 * are cast inside each branch, so their runtime types must match the kind.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.animation.h_2
import androidx.compose.foundation.d1_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.n_2
import androidx.compose.material3.d0_2
import androidx.compose.material3.f9_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.ib_2
import androidx.compose.material3.ic_2
import androidx.compose.material3.internal.f1_2
import androidx.compose.material3.internal.w1_2
import androidx.compose.material3.k2_2
import androidx.compose.material3.ke_2
import androidx.compose.material3.pb_2
import androidx.compose.material3.r4_2
import androidx.compose.material3.rf_2
import androidx.compose.material3.s6_2
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.uc_2
import androidx.compose.material3.v6_2
import androidx.compose.material3.xe_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.v_2
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.a_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.j_2
import app.attachments.ActionDispatch
import app.attachments3.ComposeScreens
import app.attachments3.FileAttachmentActions
import app.bootstrap.SemanticsTextLambda
import app.bootstrap.StateUpdateLambda
import app.chat.compose3.ChatComposeUtils
import app.chat.compose3.LogSink
import app.chat.compose3.LoggingConfig
import app.chat2.Formatters
import app.compose.util.ComposeHelpers
import app.dispatch2.AnnotatedStringBuilder
import app.drawing.ColorFilterSpec
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import app.graphics.BookmarkStateHolder
import app.lambda.ComposableLambda
import app.lambda.ComposableLambdas
import app.layout.Arrangements
import app.layout.BoxContentScope
import app.layout.BoxLayouts
import app.layout.ColumnLayouts
import app.layout.ColumnScopeImpl
import app.layout.InsetPadding
import app.layout.Insets
import app.layout.RowLayouts
import app.layout.RowScopeImpl
import app.layout.WeightScope
import app.menu.data.MenuData
import app.menu.data.MenuSession
import app.menu.state.MenuDataSource
import app.menu.ui.ContextMenus
import app.model2.ValueHelpers
import app.review.ui2.CancelButton
import app.search5.SearchActions
import app.semantics.SemanticsModifiers
import app.shapes.ShapeKeys
import app.state3.SaveableStateHolder
import app.text.TextOverflows
import app.theme.ChatTheme
import app.ui.Alignments
import app.ui.Modifier
import app.ui.shared.ComposeComponents
import conversation.ConversationDestination
import io.getstream.chat.android.models.Attachment
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * Composable body shared by several call sites; [kind] selects which body runs.
 */
class v1_2(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes its arguments as (secondArg, firstArg, kind) and forwards
     * them to the primary one as (kind, firstArg, secondArg). Its firstArg is typed
     * ComposableLambda, which matches the cast made by kinds 0, 7, 8, 13, 15, 18, 19 and 20.
     */
    constructor(secondArg: Any?, firstArg: ComposableLambda, kind: Int) : this(
        kind,
        firstArg,
        secondArg
    )

    /**
     * composerArg must be an Composer and changedArg a Number. Each kind casts firstArg and secondArg
     * to fixed types, so a wrongly paired construction fails with ClassCastException on the first
     * invoke, not at construction.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Dispatches on kind. Values 0 through 22 have their own branches, and every other value,
        // negatives included, runs the else branch, which casts firstArg to Attachment.
        when (kind) {
            // Kind 0 forwards secondArg, cast to s1_2, to the ComposableLambda in firstArg with
            // changed flags 0.
            0 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // isNotSkipped is false only when the low two bits of changedArg equal 2. For
                // example, 6 gives 6 and 3 = 2, so false, while 0 or 1 give true. It is passed to
                // T together with bit 0 of changedArg, and T's result chooses between running the
                // body and skipToGroupEnd.
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as ComposableLambda).invoke(
                        secondArg as s1_2,
                        composerImpl,
                        0
                    )
                } else {
                    // Skipping leaves the group's previously composed content in place, and
                    // firstArg is not invoked on this pass.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 1 calls firstArg as a three-argument function with secondArg cast to
            // WeightScope and changed flags 0, behind the same changed-bit gate as kind 0.
            1 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                        secondArg as WeightScope,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 2 emits a row node. Its modifier is built by o_2.a from Modifier with d0_2.d
            // and d0_2.e, then passed through c_2.n with firstArg cast to Insets. secondArg is the
            // row content.
            2 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val baseModifier = Modifier
                    val modifier = c_2.n(
                        o_2.a(
                            baseModifier,
                            d0_2.d,
                            d0_2.e
                        ),
                        firstArg as Insets
                    )
                    // Arrangements.horizontalOrVertical and Alignments.verticalAlignment feed the
                    // row policy here. Kind 6 and the else branch pass Arrangements.horizontal and
                    // 48 instead of 54.
                    val arrangement = Arrangements.horizontalOrVertical
                    val alignment = Alignments.verticalAlignment
                    val content = secondArg as Function3<Any?, Any?, Any?, Any?>
                    val measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, composerImpl, 54)
                    // groupKey is read before the node starts, and it is compared later with
                    // rememberedValue() to decide whether applyNodeUpdate runs.
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    // withComposeModifier receives the composer as well as the modifier. Its
                    // result, not the raw modifier, is what h2_2.x receives last.
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    // startReusableNode opens the node. When the composer is inserting, a new node
                    // is created from factory; otherwise useNode takes the existing one. Either
                    // way, the h2_2.x calls below act on that node.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // h2_2.x runs three times in a fixed order: measurePolicy first, then the
                    // composition local map, then, after the optional applyNodeUpdate,
                    // contentModifier.
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    // applyNodeUpdate runs on first insertion, or when the stored value differs
                    // from groupKey. On a recomposition where the two are equal, it is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    // The row content is called only after the node and its modifier are set up.
                    // It receives RowScopeImpl and a constant 6 as its changed flags, not a value
                    // derived from changedArg.
                    content.invoke(RowScopeImpl, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 3 emits a box node whose modifier is Modifier weighted 1.0f through firstArg
            // cast to WeightScope. secondArg is the box content, run through
            // AnnotatedStringBuilder.invokeContent with 0 and true.
            3 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    // weight is called on the caller's WeightScope with Modifier, 1.0f and true,
                    // so the box's modifier depends on the scope object passed in as firstArg.
                    val modifier = (firstArg as WeightScope).weight(Modifier, 1.0f, true)
                    val content = secondArg as Function2<Any?, Any?, Any?>
                    // BoxLayouts.measurePolicy gets Alignments.boxAlignment and false. Kinds 8,
                    // 11, 14, 15 and 20 build the same box policy.
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    // This is the same node sequence as kind 2: reuse or create the node, then set
                    // the measure policy, the local map, the optional update and the modifier.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    // invokeContent receives 0, the content function, the composer and true, and
                    // it is the last call in this branch.
                    AnnotatedStringBuilder.invokeContent(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 4 passes firstArg as BookmarkStateHolder and secondArg as String to g7_2.b.
            // null, 0L, changed flags 0 and 12 fill the remaining parameters.
            4 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    g7_2.b(
                        firstArg as BookmarkStateHolder,
                        secondArg as String,
                        null,
                        0L,
                        composerImpl,
                        0,
                        12
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 reads firstArg as the text before the changed-bit gate. A non-String firstArg
            // therefore throws ClassCastException even on a pass that would otherwise skip.
            5 -> {
                val text = firstArg as String
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val baseModifier = Modifier
                    // changed(text) and rememberedValue() each consume the composer's next stored
                    // value. Their order must stay the same on every pass, or later reads would
                    // see the wrong slot.
                    val changed = composerImpl.changed(text)
                    var rememberedValue = composerImpl.rememberedValue()
                    // SemanticsTextLambda is rebuilt only when f(text) reports true or O()
                    // returned Composer.Empty. For unchanged text, the stored instance is reused and the
                    // semantics modifier receives the same lambda.
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = SemanticsTextLambda(text, 7)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    // xe_2.d receives the text, the semantics-wrapped Modifier and the f of
                    // secondArg cast to k2_2. All remaining arguments are fixed constants ending
                    // with 262136.
                    xe_2.d(
                        text,
                        SemanticsModifiers.semantics(baseModifier, false, rememberedValue as Function1<Any?, Any?>),
                        (secondArg as k2_2).f,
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
                        composerImpl,
                        0,
                        0,
                        262136
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 6 emits a row. Its modifier is o_2.r applied to Modifier with v6_2.d, then
            // c_2.s with v6_2.a, v6_2.c and 10. firstArg runs first inside the row, and secondArg
            // is wrapped and handed to h_2.c.
            6 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val startPadding = v6_2.a
                    val endPadding = v6_2.c
                    val sizedModifier = c_2.s(
                        o_2.r(Modifier, v6_2.d, 0f, 0f, 14),
                        startPadding,
                        0f,
                        endPadding,
                        0f,
                        10
                    )
                    val alignment = Alignments.verticalAlignment
                    val arrangement = Arrangements.horizontal
                    val contentFirst = firstArg as Function2<Any?, Any?, Any?>
                    val contentSecond = secondArg as Function2<Any?, Any?, Any?>
                    // The row policy uses Arrangements.horizontal with verticalAlignment and 48,
                    // the same pairing the else branch uses.
                    val measurePolicy = RowLayouts.measurePolicy(arrangement, alignment, composerImpl, 48)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, sizedModifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val scope = RowScopeImpl
                    // contentFirst is invoked with the composer and 0 before any motion spec is
                    // read, so it is emitted into the row ahead of the h_2.c content.
                    contentFirst.invoke(composerImpl, 0)
                    // enterSpec starts from the DefaultEffects motion spec and is later joined via
                    // b with an a-built spec from FastSpatial and horizontalAlignment. The exit
                    // spec mirrors it with FastEffects joined to a DefaultSpatial spec.
                    val enterSpec = androidx.compose.animation.j_2.e(
                        ConversationDestination.motionSpec(
                            MotionSchemeKeyTokens.DefaultEffects,
                            composerImpl
                        ),
                        2
                    )
                    val spatialSpec = ConversationDestination.motionSpec(
                        MotionSchemeKeyTokens.FastSpatial,
                        composerImpl
                    )
                    val contentAlignment = Alignments.horizontalAlignment
                    // h_2.c receives the row scope, true, null, both specs, null and
                    // contentSecond. contentSecond is wrapped as s6_2(0, contentSecond) and passed
                    // through rememberLambda under the fixed key -660008666, followed by 1572870
                    // and 18.
                    h_2.c(
                        scope,
                        true,
                        null,
                        enterSpec.b(androidx.compose.animation.j_2.a(spatialSpec, contentAlignment, 12)),
                        androidx.compose.animation.j_2.f(
                            ConversationDestination.motionSpec(
                                MotionSchemeKeyTokens.FastEffects,
                                composerImpl
                            ),
                            2
                        ).b(androidx.compose.animation.j_2.h(
                            ConversationDestination.motionSpec(
                                MotionSchemeKeyTokens.DefaultSpatial,
                                composerImpl
                            ),
                            contentAlignment,
                            12
                        )),
                        null,
                        ComposableLambdas.rememberLambda(
                            -660008666,
                            s6_2(0, contentSecond),
                            composerImpl
                        ),
                        composerImpl,
                        1572870,
                        18
                    )
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 7 passes the j of secondArg cast to rf_2, together with firstArg as a
            // ComposableLambda, to xe_2.a with changed flags 0.
            7 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    xe_2.a(
                        (secondArg as rf_2).j,
                        firstArg as ComposableLambda,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 8 emits a box weighted 1.0f through secondArg cast to WeightScope, with c_2.s
            // applied using four 0f values and 10. firstArg is the ComposableLambda run through
            // p_2.x with 0 and true.
            8 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    // Here the weight scope comes from secondArg, while kind 3 takes it from
                    // firstArg, so the two kinds expect their arguments in opposite positions.
                    val modifier = (secondArg as WeightScope).weight(Modifier, 1.0f, true)
                    val logSink: LogSink = LoggingConfig.sink
                    val paddedModifier =
                        c_2.s(modifier, 0f, 0f, 0f, 0f, 10)
                    val box = firstArg as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier =
                        ChatComposeUtils.withComposeModifier(composerImpl, paddedModifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    androidx.constraintlayout.motion.widget.p_2.x(0, box, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 9 draws an empty box tagged "indicator". Its color is the c of secondArg cast
            // to f9_2, and its shape is looked up by ic_2.b for ShapeKeys.indicator.
            9 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // indicatorState is cast before the changed-bit gate, so a non-State firstArg
                // fails even on a pass that would skip.
                val indicatorState = firstArg as State
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val modifier = h0_2.f(Modifier, "indicator")
                    // changed receives the State object itself, not its current value. Only a
                    // different State instance, or an empty slot, leads to a new r4_2.
                    val changed = composerImpl.changed(indicatorState)
                    var rememberedValue = composerImpl.rememberedValue()
                    // r4_2 is rebuilt only when f(indicatorState) reports true or O() returned
                    // Composer.Empty. The resulting lambda is applied through a_2.a on top of the
                    // "indicator" tag modifier.
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = r4_2(indicatorState, 1)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    // The tag is applied first, the remembered lambda second through a_2.a, and
                    // color with shape last through n_2.f; EmptyBox then receives that chain with
                    // changed flags 0.
                    val contentModifier = a_2.a(
                        modifier,
                        rememberedValue as Function1<Any?, Any?>
                    )
                    val color = (secondArg as f9_2).c
                    BoxLayouts.EmptyBox(
                        n_2.f(
                            contentModifier,
                            color,
                            ic_2.b(
                                ShapeKeys.indicator,
                                composerImpl
                            )
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 10 draws an empty box tagged "indicatorRipple". firstArg is applied through
            // applyColorFilter, then d1_2.a combines the result with secondArg cast to f1_2 and
            // ib_2.b(0f, 7, 0L, false).
            10 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    BoxLayouts.EmptyBox(
                        d1_2.a(
                            ComposeHelpers.applyColorFilter(
                                h0_2.f(Modifier, "indicatorRipple"),
                                firstArg as ColorFilterSpec
                            ),
                            secondArg as f1_2,
                            ib_2.b(
                                0f,
                                7,
                                0L,
                                false
                            )
                        ),
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 11 emits a box with the plain Modifier. Its content is firstArg called with
            // secondArg cast to pb_2 and changed flags 6.
            11 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val content = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val pb = secondArg as pb_2
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, Modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    content.invoke(pb, composerImpl, 6)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 12 emits no node of its own. It calls firstArg with secondArg cast to uc_2 and
            // changed flags 0.
            12 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val content = firstArg as Function3<Any?, Any?, Any?, Any?>
                    val uc = secondArg as uc_2
                    content.invoke(uc, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 13 invokes the ComposableLambda in firstArg with secondArg cast to ke_2 and
            // changed flags 6.
            13 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as ComposableLambda).invoke(
                        secondArg as ke_2,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 14 emits a box whose modifier carries a lambda built from firstArg as
            // MutableState. secondArg is the content, run through invokeContent with 0 and true as
            // in kind 3.
            14 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val baseModifier = Modifier
                    val stateHolder = firstArg as MutableState
                    var rememberedValue = composerImpl.rememberedValue()
                    // Unlike kinds 5 and 15, nothing here calls f() on stateHolder. The
                    // StateUpdateLambda is built only when O() returns Composer.Empty, so later passes
                    // reuse the instance with the stateHolder captured when it was built.
                    if (rememberedValue === Composer.Empty) {
                        rememberedValue = StateUpdateLambda(5, stateHolder)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    // h0_2.g receives the plain Modifier and the stored lambda. The result goes
                    // through withComposeModifier like the modifiers of the other node branches.
                    val modifier = h0_2.g(
                        baseModifier,
                        rememberedValue as Function1<Any?, Any?>
                    )
                    val content = secondArg as Function2<Any?, Any?, Any?>
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    AnnotatedStringBuilder.invokeContent(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 15 applies kind 5's semantics pattern to a box. secondArg is the text, cast
            // before the gate, and SemanticsTextLambda is built with 11 instead of 7. firstArg is
            // the box content, run through p_2.x as in kind 8.
            15 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val text = secondArg as String
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    val baseModifier = Modifier
                    // As in kind 5, changed(text) is read before rememberedValue(). A pass with
                    // the same text and a stored lambda hands SemanticsModifiers.semantics the
                    // identical function object.
                    val changed = composerImpl.changed(text)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = SemanticsTextLambda(text, 11)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val modifier = SemanticsModifiers.semantics(
                        baseModifier,
                        false,
                        rememberedValue as Function1<Any?, Any?>
                    )
                    val box = firstArg as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    val groupKey = h2_2.i(composerImpl)
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composerImpl, modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, measurePolicy)
                    h2_2.x(composerImpl, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composerImpl, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    androidx.constraintlayout.motion.widget.p_2.x(0, box, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 16 calls firstArg as a three-argument function with secondArg cast to w1_2 and
            // changed flags 6.
            16 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                        secondArg as w1_2,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 17 invokes the function held in the a of firstArg cast to n1_2. secondArg is
            // passed uncast, so this branch places no type requirement on it.
            17 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as n1_2).a.invoke(
                        secondArg,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val composer = composerArg as Composer
                // This gate differs from the T-based one: the body is skipped only when the low
                // two bits are 2 and composer.skipping is true. For changedArg 2 on a non-skipping
                // composer, the body still runs. Kinds 20, 22 and the else branch use the same
                // gate.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerCommon = v_2.a
                    // secondArg must be a SaveableStateHolder and firstArg a ComposableLambda.
                    // composer is passed on without the Composer cast.
                    ComposeComponents.ViewModelHost(
                        secondArg as SaveableStateHolder,
                        firstArg as ComposableLambda,
                        composer,
                        0
                    )
                }
                return Unit
            }

            // Kind 19 invokes the ComposableLambda in firstArg with secondArg cast to
            // BoxContentScope and changed flags 0.
            19 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    (firstArg as ComposableLambda).invoke(secondArg as BoxContentScope, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 20 emits a box whose modifier is c_2.n applied to Modifier with secondArg cast
            // to InsetPadding. It runs firstArg as the content under the same skipping gate as
            // kind 18.
            20 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerCommon = v_2.a
                    val modifier = c_2.n(Modifier, secondArg as InsetPadding)
                    val content = firstArg as ComposableLambda
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false)
                    // groupKey is taken from composer before composerImpl is assigned. Both names
                    // refer to the same object, so the order does not change the key.
                    val groupKey = h2_2.i(composer)
                    val composerImpl = composer
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composer, modifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, j_2.f, measurePolicy)
                    h2_2.x(composer, j_2.e_4, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    h2_2.x(composer, j_2.d_4, contentModifier)
                    val layoutScope = d_2.a
                    // The content receives only the composer and changed flags 0, without a
                    // receiver scope, unlike kinds 2 and 11.
                    content.invoke(composer, 0)
                    composerImpl.r(true)
                }
                return Unit
            }

            21 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val isNotSkipped = (intValue and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(intValue and 1, isNotSkipped)) {
                    val composerCommon = v_2.a
                    // f() is called on the cast data source before anything is read from O(). The
                    // ActionDispatch built from it is wrapped by h2_2.h and stored. It is rebuilt
                    // only when f reports true or O() returned Composer.Empty.
                    val changed = composerImpl.changed(firstArg as MenuDataSource)
                    // firstArg is cast a second time into e. Both casts see the same object, and e
                    // is the value captured by the ActionDispatch below.
                    val e = firstArg as MenuDataSource
                    var rememberedValue = composerImpl.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        // ActionDispatch receives 0, e, MenuDataSource's class, the name "data", a
                        // signature string, 0 and 21. The value returned by h2_2.h is what gets
                        // stored.
                        rememberedValue = h2_2.h(ActionDispatch(
                            0,
                            e,
                            MenuDataSource::class.java,
                            "data",
                            "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                            0,
                            21
                        ))
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    // The stored value is read as State on every pass, and its value is cast to
                    // MenuData on each read. A value of any other type throws ClassCastException
                    // here rather than when it is stored.
                    val dataState = rememberedValue as State
                    ContextMenus.ContextMenu(
                        secondArg as MenuSession,
                        dataState.value as MenuData,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 22 renders ActionButton with firstArg as its Function0 and a color scheme from
            // d0_2.e. secondArg, cast to String, is wrapped as z3_2(text, 4) through
            // rememberLambda under key 1355034293.
            22 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerCommon = v_2.a
                    val materialTheme = d0_2.a
                    // The color is the accent from ChatTheme.colors on this composer, passed to
                    // d0_2.e with 0L and 13 to build the scheme handed to ActionButton.
                    val color = ChatTheme.colors(composer).accent
                    val colorScheme = d0_2.e(color, 0L, composer, 13)
                    // ActionButton receives null or false for most of its optional parameters,
                    // followed by 805306368 and 494 as its last two arguments.
                    ComposeScreens.ActionButton(
                        firstArg as Function0<Any?>,
                        null,
                        false,
                        null,
                        colorScheme,
                        null,
                        ComposableLambdas.rememberLambda(
                            1355034293,
                            z3_2(secondArg as String, 4),
                            composer
                        ),
                        composer,
                        805306368,
                        494
                    )
                }
                return Unit
            }

            else -> {
                // Every kind not matched above renders an attachment preview row. The row holds
                // the attachment preview, a weighted column with its title and optional size, and
                // a cancel button wired to a remembered SearchActions.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerCommon = v_2.a
                    val baseModifier = Modifier
                    val logSink: LogSink = LoggingConfig.sink
                    // sizedModifier applies o_2.s with 200f and then o_2.f with 50f. c_2.p then
                    // receives spacing twice, and the same 8f reappears in the column's modifier
                    // below.
                    val sizedModifier = o_2.f(o_2.s(baseModifier, 200f), 50f)
                    val spacing = 8f
                    val paddedModifier = c_2.p(sizedModifier, spacing, spacing)
                    val alignment = Alignments.verticalAlignment
                    // firstArg must be an Attachment and secondArg a one-argument function.
                    // secondArg is used only in the change check and in SearchActions for the
                    // cancel action.
                    val attachment = firstArg as Attachment
                    val l = secondArg as Function1<Any?, Any?>
                    val measurePolicy = RowLayouts.measurePolicy(Arrangements.horizontal, alignment, composer, 48)
                    val groupKey = h2_2.i(composer)
                    val composerImpl = composer
                    val applier = composerImpl.applier
                    val compositionContext = composerImpl.currentCompositionLocalMap
                    val contentModifier = ChatComposeUtils.withComposeModifier(composer, paddedModifier)
                    val factory: LayoutNode.a = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                        throw null
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The three node setters are kept in locals so the nested column node below
                    // reuses them, along with the same factory and updateBlock.
                    val setMeasurePolicy: j_2.b = j_2.f
                    h2_2.x(composer, setMeasurePolicy, measurePolicy)
                    val setDensity: j_2.d = j_2.e_4
                    h2_2.x(composer, setDensity, compositionContext)
                    val updateBlock: j_2.a = j_2.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey) {
                        ValueHelpers.applyNodeUpdate(groupKey, composerImpl, groupKey, updateBlock)
                    }
                    val setModifier: j_2.c = j_2.d_4
                    h2_2.x(composer, setModifier, contentModifier)
                    val scope = RowScopeImpl
                    // AttachmentPreview is emitted first in the row, with true and changed flags
                    // 48, so it precedes the column.
                    FileAttachmentActions.AttachmentPreview(attachment, true, composer, 48)
                    // The column's modifier is weighted 1.0f through the row scope, and c_2.q then
                    // applies the 8f spacing with 0f and 2.
                    val contentWithPadding =
                        c_2.q(scope.weight(baseModifier, 1.0f, true), spacing, 0f, 2)
                    val contentAlignment = Alignments.horizontalAlignment
                    // The column uses ColumnLayouts.measurePolicy with
                    // Arrangements.horizontalOrVertical, horizontalAlignment and 54. groupKey2 is
                    // read separately, so its update check is independent of the row's.
                    val rowMeasurePolicy =
                        ColumnLayouts.measurePolicy(Arrangements.horizontalOrVertical, contentAlignment, composer, 54)
                    val groupKey2 = h2_2.i(composer)
                    val compositionContext2 = composerImpl.currentCompositionLocalMap
                    val contentModifier2 =
                        ChatComposeUtils.withComposeModifier(composer, contentWithPadding)
                    // This second node sequence starts before the row's node is closed, so the
                    // column is emitted inside the row after the preview. It differs from the row
                    // only in groupKey2, contentModifier2 and the column policy.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composer, setMeasurePolicy, rowMeasurePolicy)
                    h2_2.x(composer, setDensity, compositionContext2)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != groupKey2) {
                        ValueHelpers.applyNodeUpdate(groupKey2, composerImpl, groupKey2, updateBlock)
                    }
                    h2_2.x(composer, setModifier, contentModifier2)
                    val scope2 = ColumnScopeImpl
                    // The title text is tagged "Stream_FileNameInPreview" through the platform
                    // j_2.a.
                    val titleModifier = androidx.compose.ui.platform.j_2.a(baseModifier, "Stream_FileNameInPreview")
                    // The title falls back in order: title, then name, then the empty string. For
                    // example, a null title with name "report.pdf" shows "report.pdf", and when
                    // both are null xe_2.b receives "", never null.
                    var title = attachment.title
                    if (title == null) {
                        title = attachment.name
                        if (title == null) {
                            title = ""
                        }
                    }
                    val titleStyle = ChatTheme.typography(composer).primaryStyle
                    val maxLines = TextOverflows.truncated
                    // The title is drawn in the primaryText color with primaryStyle, passing
                    // TextOverflows.truncated and 1 among its fixed arguments, then 48, 3120 and
                    // 55288.
                    xe_2.b(
                        title,
                        titleModifier,
                        ChatTheme.colors(composer).primaryText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        maxLines,
                        false,
                        1,
                        0,
                        titleStyle,
                        composer,
                        48,
                        3120,
                        55288
                    )
                    // sizeText is non-null only when attachment.upload is set, and it is the
                    // formatted length of that upload. An attachment without an upload shows no
                    // size line.
                    val upload = attachment.upload
                    val sizeText: String?
                    if (upload != null) {
                        sizeText = Formatters.formatFileSize(upload.length())
                    } else {
                        sizeText = null
                    }
                    // The size line is emitted inside a replace group with a fixed key, so passes
                    // with and without a size line keep the slots that follow aligned.
                    composerImpl.startReplaceGroup(-1045932174)
                    if (sizeText != null) {
                        val sizeModifier = androidx.compose.ui.platform.j_2.a(baseModifier, "Stream_FileSizeInPreview")
                        val sizeStyle = ChatTheme.typography(composer).secondaryStyle
                        // The size text uses the secondaryText color and secondaryStyle under the
                        // "Stream_FileSizeInPreview" tag, with 48, 0 and 65528 as its last
                        // arguments.
                        xe_2.b(
                            sizeText,
                            sizeModifier,
                            ChatTheme.colors(composer).secondaryText,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            sizeStyle,
                            composer,
                            48,
                            0,
                            65528
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                    // The cancel icon modifier applies c_2.o with 4f to the plain Modifier and
                    // tags it "Stream_AttachmentCancelIcon".
                    val cancelModifier = androidx.compose.ui.platform.j_2.a(
                        c_2.o(baseModifier, 4f),
                        "Stream_AttachmentCancelIcon"
                    )
                    // A second replace group, with its own fixed key, wraps the remembered cancel
                    // action, so its slots are keyed apart from the text above.
                    composerImpl.startReplaceGroup(-1540448374)
                    // The non-short-circuit `or` makes f() run on both l and attachment on every
                    // pass. With `||`, a true result for l would leave attachment unchecked on
                    // that pass. The SearchActions instance is rebuilt when either check reports
                    // true or when O() returns Composer.Empty; otherwise the stored one is reused.
                    val changed = composerImpl.changed(l) or composerImpl.changed(attachment)
                    var rememberedValue = composerImpl.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        // SearchActions captures 5, l and attachment. The stored instance is cast
                        // to Function0 and used as onCancel.
                        rememberedValue = SearchActions(5, l, attachment)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onCancel = rememberedValue as Function0<Any?>
                    composerImpl.r(false)
                    // CancelButton receives 6, the composer, the remembered onCancel and
                    // cancelModifier, in that order, after the replace group around the action has
                    // been closed.
                    CancelButton(6, composer, onCancel, cancelModifier)
                    composerImpl.r(true)
                }
                return Unit
            }
        }
    }
}
