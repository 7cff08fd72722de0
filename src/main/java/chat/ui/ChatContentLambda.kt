/*
 * Wraps one of several composable bodies in a single callable object. A constructor fixes
 * caseIndex, capturedValue and highlighted once, and invoke, given a Composer and an Int,
 * dispatches on caseIndex. Branches 0, 1 and 3 to 6 cast capturedValue and hand it, together with
 * highlighted, to a composable defined elsewhere. Branch 2 and the else branch build their layout
 * inline: they open nested nodes on the Composer and write a measure policy, the composition
 * locals, a key hash and a modifier to each node. The three fields are vals, so a given instance
 * always renders the same branch.
 */
package chat.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.text.selection.r1_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import assistant.AssistantIconLambda
import app.function.p_2
import com.ralravan.consumer.R
import common.ChatRowIcons
import common.ComposeExtensions
import app.compose.util.DimensionUtils
import components.SwitchWithLabelHolder
import app.chat.ui2.ChatUiKt
import f0.i1_2
import f0.m1_2
import app.common.ChatFormatter
import h3.j0_2
import icons.SearchVariantColors
import io.getstream.chat.android.models.Message
import app.chat.compose3.z_2
import app.dispatch6.n0_2
import theme.AppTypography
import app.soldelin.TradeServicesSection
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/** Composable lambda whose rendered body is selected by [caseIndex]. */
class ChatContentLambda : p_2<Any?, Any?, Any?> {
    /**
     * Values 0 to 6 select a named branch. Any other value, such as the 7 set by the Message
     * constructor, falls through to the else branch, which casts capturedValue to Message.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The runtime type must match what the caseIndex branch casts to: r1_2 for 1, MutableState for 2,
     * o1.b_2 for 3, ae.m_2 for 4, List for 5, bn0.a_2 for 6, Message otherwise. A mismatch fails
     * only when invoke runs.
     */
    @JvmField
    val capturedValue: Any?

    @JvmField
    val highlighted: Boolean

    /**
     * Fixes caseIndex to 2, so invoke takes the inline header branch, which later casts
     * value.value to Boolean.
     */
    constructor(value: MutableState<Boolean>, highlighted: Boolean) {
        caseIndex = 2
        capturedValue = value
        this.highlighted = highlighted
    }

    /**
     * p1 must be a Composer and p2 an Int in every branch, or the casts throw. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Branch 0 expects a p_2. highlighted is passed as the first argument and the
                // content as the second.
                val content = capturedValue as p_2<*, *, *>
                val composer = p1 as Composer
                p2 as Int
                SwitchWithLabelHolder.SwitchWithLabel(highlighted, content, composer, h2_2.B(1))
                return Unit
            }
            1 -> {
                val manager = capturedValue as r1_2
                val composer = p1 as Composer
                p2 as Int
                n0_2.c(manager, highlighted, composer, h2_2.B(1))
                return Unit
            }
            2 -> {
                val state: State<*> = capturedValue as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Worked values: changed = 2 gives 2 and 3 = 2, so shouldRender is false; changed
                // = 7 gives 3, so it is true. Only the low bit (changed and 1) goes to T together
                // with it.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer
                val executing = composerImpl.T(changed and 1, shouldRender)
                val applier = composerImpl.applier
                // When executing is false, skipToGroupEnd passes over the whole body and none of
                // the three nodes below is opened.
                if (executing) {
                    val modifier = Modifier
                    val columnModifier = o_2.e(modifier, 1.0f)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnMeasure = f0.q_2.a(f0.f_2.g(-8f), horizontalAlignment, composerImpl, 54)
                    // Long.hashCode folds the 64-bit value into an Int as the high half xor the
                    // low half. For example, 0x1_0000_0002 gives 1 xor 2 = 3.
                    val keyHash = java.lang.Long.hashCode(composerImpl.U)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = j3.s_2.d0(composerImpl, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // A null applier ends the branch here: h2_2.m() is called and a
                    // NullPointerException is thrown before any node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Outer node. While inserting, a fresh node is built from nodeFactory;
                    // otherwise the existing node is reused. The same four setter writes then
                    // follow for each of the three nodes in this branch.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, columnMeasure)
                    val setLocalMap = androidx.compose.ui.node.j_2.e_4
                    h2_2.x(composerImpl, setLocalMap, localMap)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written only when inserting, or when q_2.a returns false for
                    // the remembered value against keyHash. An unchanged hash is therefore not
                    // written again.
                    if (composerImpl.inserting || !kotlin.jvm.internal.q_2.a(composerImpl.rememberedValue(), keyHash)) {
                        wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    h2_2.x(composerImpl, setModifier, columnMaterialized)

                    // Second node: full width, Arrangement.Center and CenterVertically. It is
                    // opened while the outer node is still open, so it nests inside it.
                    val headerModifier = o_2.e(modifier, 1.0f)
                    val headerArrangement = Arrangement.Center
                    val verticalAlignment = Alignment.CenterVertically
                    val headerMeasure = i1_2.a(headerArrangement, verticalAlignment, composerImpl, 54)
                    val headerKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val headerLocalMap = composerImpl.currentCompositionLocalMap
                    val headerMaterialized = j3.s_2.d0(composerImpl, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, headerMeasure)
                    h2_2.x(composerImpl, setLocalMap, headerLocalMap)
                    if (composerImpl.inserting || !kotlin.jvm.internal.q_2.a(composerImpl.rememberedValue(), headerKeyHash)) {
                        wd.k_2.z(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, headerMaterialized)

                    // Third node: Arrangement.Start and Alignment.Top on the bare modifier. It
                    // holds the animated icon, the title and the search icon.
                    val rowScope = m1_2.a
                    val titleMeasure = i1_2.a(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val titleKeyHash = java.lang.Long.hashCode(composerImpl.U)
                    val titleLocalMap = composerImpl.currentCompositionLocalMap
                    val titleMaterialized = j3.s_2.d0(composerImpl, modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, titleMeasure)
                    h2_2.x(composerImpl, setLocalMap, titleLocalMap)
                    if (composerImpl.inserting || !kotlin.jvm.internal.q_2.a(composerImpl.rememberedValue(), titleKeyHash)) {
                        wd.k_2.z(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, titleMaterialized)
                    // state.value is cast to Boolean here, so a MutableState holding anything else
                    // throws at this line. Reading it during composition ties this branch to later
                    // changes of that state. The content lambda wraps AssistantIconLambda built
                    // with highlighted and 0.
                    androidx.compose.animation.h_2.c(
                        rowScope, state.value as Boolean, rowScope.b(modifier, verticalAlignment), null, null, null,
                        o1.c_2.d(-421986490, AssistantIconLambda(highlighted, 0), composerImpl), composerImpl, 1572870, 28
                    )
                    val titleModifier = androidx.compose.foundation.layout.c_2.m(modifier, 0.0f, 1f, 1)
                    // The title text is the assistant_title string, styled with field c of p7_2.c
                    // and colored with field a of p7_2.a.
                    val title = ComposeExtensions.localizedString(composerImpl, R.string.assistant_title)
                    val theme = MaterialTheme
                    val titleStyle = p7_2.c(composerImpl).c
                    xe_2.d(
                        title, titleModifier, p7_2.a(composerImpl).a, z_2.V(24), null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composerImpl, 24624, 0, 131048
                    )
                    // The trailing icon gets 12f through o_2.o and 6f through c_2.m. It shares its
                    // color source, p7_2.a(composerImpl).a, with the title.
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(o_2.o(modifier, 12f), 0.0f, 6f, 1)
                    g7_2.b(SearchVariantColors.icon(composerImpl), null, iconModifier, p7_2.a(composerImpl).a, composerImpl, 432, 0)
                    // These two r(true) calls, plus the one after the caption, match the three
                    // startReusableNode calls. Adding or removing a node means changing both
                    // counts together.
                    composerImpl.r(true)
                    composerImpl.r(true)
                    // Emitted after two of the three r(true) calls, so this caption sits below the
                    // header row, in the outer node only. It uses the AppTypography caption style.
                    xe_2.d(
                        ComposeExtensions.localizedString(composerImpl, R.string.assistant_powered_by_ai), null,
                        p7_2.a(composerImpl).A, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTypography.typography(theme, composerImpl).caption, composerImpl, 0, 0, 131066
                    )
                    composerImpl.r(true)
                } else {
                    // Reached when T returns false for the computed arguments.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val content = capturedValue as o1.b_2
                val composer = p1 as Composer
                p2 as Int
                // Unlike branches 0, 1 and 4 to 6, which pass h2_2.B(1), this branch passes
                // h2_2.B(49).
                ChatUiKt.ChatContent(highlighted, content, composer, h2_2.B(49))
                return Unit
            }
            4 -> {
                val value = capturedValue as ae.m_2
                val composer = p1 as Composer
                p2 as Int
                j3.s_2.E(value, highlighted, composer, h2_2.B(1))
                return Unit
            }
            5 -> {
                // The element type is unchecked here. Whatever the list holds reaches ServicesList
                // unchanged, together with highlighted.
                val skills = capturedValue as List<*>
                val composer = p1 as Composer
                p2 as Int
                TradeServicesSection.ServicesList(skills, highlighted, composer, h2_2.B(1))
                return Unit
            }
            6 -> {
                // Branch 6 passes highlighted first and the bn0.a_2 value second to ClickableItem.
                val onClick = capturedValue as bn0.a_2<*>
                val composer = p1 as Composer
                p2 as Int
                DimensionUtils.ClickableItem(highlighted, onClick, composer, h2_2.B(1))
                return Unit
            }
            else -> {
                // The default branch renders one Message as a single row: leading icon, spacer,
                // preview text, date, spacer and chevron.
                val message = capturedValue as Message
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val modifier = Modifier
                    val fillWidth = o_2.e(modifier, 1.0f)
                    // The same 8f is used for the row's second c_2.p value and for both spacers at
                    // 255 and 270. Changing it shifts all three together.
                    val spacing = 8f
                    val rowModifier = androidx.compose.foundation.layout.c_2.p(fillWidth, 12f, spacing)
                    val verticalAlignment = Alignment.CenterVertically
                    // The row uses Arrangement.Start with CenterVertically, so the icon, text,
                    // date and chevron are centered on one line.
                    val rowMeasure = i1_2.a(Arrangement.Start, verticalAlignment, composerImpl, 48)
                    val keyHash = java.lang.Long.hashCode(composerImpl.U)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = j3.s_2.d0(composerImpl, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // Same null check as branch 2, made on composerImpl.applier directly.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, rowMeasure)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composerImpl.inserting || !kotlin.jvm.internal.q_2.a(composerImpl.rememberedValue(), keyHash)) {
                        wd.k_2.z(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, rowMaterialized)
                    val rowScope = m1_2.a
                    // The same Color.b result, based on p7_2.a(composerImpl).i and 0.1f, is
                    // computed twice: once for the icon background and once for the text
                    // background. Both go through yb0.b0_2.R with highlighted.
                    val iconBackground = Color.b(p7_2.a(composerImpl).i, 0.1f)
                    ChatRowIcons.LeadingIcon(48, 0, composerImpl, yb0.b0_2.R(modifier, highlighted, null, iconBackground, 2), false)
                    f0.h2_2.b(composerImpl, o_2.s(modifier, spacing))
                    val textBackground = Color.b(p7_2.a(composerImpl).i, 0.1f)
                    // The text modifier goes through rowScope.a with 1.0f and true, unlike the
                    // icon, date and chevron modifiers.
                    val textModifier = rowScope.a(yb0.b0_2.R(modifier, highlighted, null, textBackground, 2), 1.0f, true)
                    // Resources are read from the composition through j with c_5 and cast. The
                    // cast throws if that local holds something else.
                    val resources = composerImpl.j(AndroidCompositionLocals_androidKt.c_5) as Resources
                    // previewText needs both the message and the Resources, so the preview string
                    // depends on the current configuration.
                    val preview = ChatFormatter.previewText(message, resources)
                    val bodyStyle = p7_2.c(composerImpl).k
                    xe_2.d(
                        preview, textModifier, 0L, 0L, null, 0L, null, 0L, j0_2.c, false, 1, 0, bodyStyle,
                        composerImpl, 0, 24960, 110588
                    )
                    // The date and the chevron both receive 0.0f when highlighted is true and 1.0f
                    // otherwise.
                    val dateModifier = ComposeExtensions.alpha(modifier, if (highlighted) 0.0f else 1.0f)
                    xe_2.d(
                        ChatFormatter.formatDate(message.updatedAt), dateModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        p7_2.c(composerImpl).k, composerImpl, 0, 24576, 114684
                    )
                    f0.h2_2.b(composerImpl, o_2.s(modifier, spacing))
                    // The chevron painter is built from R.drawable.ic_chevron and tinted with the
                    // same color field i that feeds the 0.1f backgrounds.
                    val chevron = u2.b_2.a(R.drawable.ic_chevron, 0, composerImpl)
                    val tint = p7_2.a(composerImpl).i
                    g7_2.a(
                        chevron, null, ComposeExtensions.alpha(o_2.o(modifier, 32f), if (highlighted) 0.0f else 1.0f),
                        tint, composerImpl, 48, 0
                    )
                    // This branch opens only one node, so exactly one r(true) call balances it.
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * caseIndex 7 has no case of its own, so invoke renders this message in the else branch.
     */
    constructor(message: Message, highlighted: Boolean) {
        caseIndex = 7
        this.highlighted = highlighted
        capturedValue = message
    }

    /**
     * General constructor: the caller chooses caseIndex, and capturedValue must match the type
     * that branch casts to.
     */
    constructor(value: Any?, highlighted: Boolean, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        capturedValue = value
        this.highlighted = highlighted
    }

    /**
     * Same as the general constructor, with the arguments in a different order. The caller's
     * caseIndex decides which branch casts the mm0.g_2 value.
     */
    constructor(highlighted: Boolean, value: mm0.g_2<*>, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.highlighted = highlighted
        capturedValue = value
    }
}
