/*
 * Runs one of five composable bodies, chosen by the tag given at construction. Each body takes a
 * scope, a second argument, a Composer and a changed bitmask as untyped values and casts them to
 * the types its branch expects. Every branch folds the caller's bits and the composer's own
 * comparisons into a dirty mask. It then either skips to the end of its group or calls a
 * composable with a mask rebuilt so the child sees its own arguments' bits in its own slots. Tags
 * 0 and 1 forward to a nested content lambda, tag 2 emits a layout node around a recording bar,
 * tag 3 shows a recording panel, and every other tag shows content cards for a channel state.
 */
package lazy.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.audio.recording.AudioRecordingActions
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import app.chat.ui4.ContentCardsComposables
import channel.ChannelState
import composeutil.NodeUpdater
import recorder.RecordingBarKt
import recording.RecordingState
import theme.AppTheme
import theme.DefaultComponents
import app.profile.state.RecordingPanelKt
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.r

/**
 * content must match the cast used by the tag's branch; a mismatch throws ClassCastException when
 * invoke runs, not at construction.
 */
class ContentLambda(val content: Any?, val tag: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        scope: Any?,
        sender: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // Changed masks give each argument its own bits after bit 0: 0x2 marks the scope unchanged
        // and 0x4 changed, and 0x10 and 0x20 do the same for the second argument.
        when (tag) {
            0 -> {
                val arguments = scope as LazyItemScope
                (sender as Number).toInt()
                val composerArg = composer as Composer
                var dirty = (changed as Number).toInt()
                // Only when the caller left both scope bits clear does the composer compare the
                // scope itself; for example, changed 0 and a new scope give dirty 0x4.
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if ((composerArg as androidx.compose.runtime.Composer).changed(arguments)) 0x4 else 0x2
                }
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                // The second argument is false only when the masked bits equal 0x82, that is bit 0
                // clear, the scope marked unchanged and 0x80 set. The content receives only the
                // scope's bits (dirty and 0xe).
                if (composerImpl.T(dirty and 1, (dirty and 0x83) != 130)) {
                    (content as Function3<Any?, Any?, Any?, Any?>)
                        .invoke(arguments, composerImpl, dirty and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Same steps as tag 0, with a different scope type and a content lambda of type
            // o1.b_2.
            1 -> {
                val it = scope as i0.n_2
                (sender as Number).toInt()
                val composerArg = composer as Composer
                var dirty = (changed as Number).toInt()
                if ((dirty and 0x6) == 0) {
                    dirty = dirty or if ((composerArg as androidx.compose.runtime.Composer).changed(it)) 0x4 else 0x2
                }
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                if (composerImpl.T(dirty and 1, (dirty and 0x83) != 130)) {
                    (content as o1.b_2)
                        .invoke(it, composerImpl, dirty and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val columnScope = scope as ColumnScope
                val message = sender as RecordingState
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // The dirty mask starts from the caller's bits and adds comparison results only
                // for argument slots the caller left empty.
                var dirty = if ((changedFlags and 0x6) == 0) {
                    changedFlags or if ((composerArg as androidx.compose.runtime.Composer).changed(columnScope)) 0x4 else 0x2
                } else {
                    changedFlags
                }
                // This tests changedFlags, not dirty, so the state is compared only when the
                // caller supplied no bits for its slot.
                if ((changedFlags and 0x30) == 0) {
                    val composerImpl = composerArg as androidx.compose.runtime.Composer
                    // Bit 0x40 marks the state as a stable instance, compared by identity
                    val stateChanged = if ((changedFlags and 0x40) == 0) composerImpl.changed(message) else composerImpl.changedInstance(message)
                    dirty = dirty or if (stateChanged) 0x20 else 0x10
                }
                // Skipping needs the masked bits to equal 0x92: scope and state both unchanged,
                // 0x80 set and bit 0 clear. The composer must also report that it is skipping.
                if ((dirty and 0x93) == 146 && (composerArg as androidx.compose.runtime.Composer).skipping) {
                    (composerArg as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val components = AppTheme.components(composerArg)
                    val onCancel = content as () -> Unit
                    // Keeps the scope and state slots and forces 0x40. After the shift right by 3
                    // below, the state's bits land in the first slot and the scope's bits fall
                    // away.
                    val flags = (dirty and 0x70) or ((dirty and 0xe) or 0x40)
                    components as DefaultComponents
                    val composerImpl = composerArg as androidx.compose.runtime.Composer
                    // Each branch uses its own replace-group key, so its slots are never matched
                    // against another branch's content.
                    composerImpl.startReplaceGroup(-1934344668)
                    // Column node holding the recording bar, emitted directly on the composer
                    val columnModifier = androidx.compose.animation.i_2.a(Modifier)
                    val measurePolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val compositeKeyHash = h2_2.i(composerImpl)
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composerImpl, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    // Node emission needs an applier; without one, h2_2.m runs and a
                    // NullPointerException is thrown before any node is started.
                    if (composerImpl.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are set below.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so unchanged recompositions skip the setter.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        NodeUpdater.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    val shifted = flags shr 3
                    // Example: dirty 0x24 (scope and state changed) gives flags 0x64, shifted 0xC
                    // and a mask of 0xC, so RecordingBar sees its first argument changed with 0x8
                    // set. The 0x380 and 0x70 parts are always empty, because flags never exceeds
                    // 0x7E.
                    RecordingBarKt.RecordingBar(
                        message,
                        onCancel,
                        composerImpl,
                        (shifted and 0x380) or (8 or (shifted and 0xe) or (shifted and 0x70))
                    )
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
            }
            // Same change tracking as tag 2, but the content is the recording actions and no
            // layout node is emitted here.
            3 -> {
                val rowScope = scope as RowScope
                val message = sender as RecordingState
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 0x6) == 0) {
                    changedFlags or if ((composerArg as androidx.compose.runtime.Composer).changed(rowScope)) 0x4 else 0x2
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    val composerImpl = composerArg as androidx.compose.runtime.Composer
                    // Bit 0x40 marks the state as a stable instance, compared by identity
                    val stateChanged = if ((changedFlags and 0x40) == 0) composerImpl.changed(message) else composerImpl.changedInstance(message)
                    dirty = dirty or if (stateChanged) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 146 && (composerArg as androidx.compose.runtime.Composer).skipping) {
                    (composerArg as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val components = AppTheme.components(composerArg)
                    val recordingActions = content as AudioRecordingActions
                    components as DefaultComponents
                    val composerImpl = composerArg as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1379891065)
                    // Example: dirty 0x14 (both unchanged) gives (0x10 or 0x4 or 0x40) shr 3 =
                    // 0xA. RecordingPanel then receives 0xA: its first slot says unchanged and 0x8
                    // is set.
                    val shifted = ((dirty and 0x70) or ((dirty and 0xe) or 0x40)) shr 3
                    RecordingPanelKt.RecordingPanel(
                        message,
                        recordingActions,
                        composerImpl,
                        (shifted and 0x70) or (8 or (shifted and 0xe))
                    )
                    composerImpl.r(false)
                }
            }
            else -> {
                // Default branch for every tag other than 0 to 3, negative ones included; here the
                // scope is a Modifier and the second argument a ChannelState.
                val it = scope as Modifier
                val item = sender as ChannelState
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 0x6) == 0) {
                    changedFlags or if ((composerArg as androidx.compose.runtime.Composer).changed(it)) 0x4 else 0x2
                } else {
                    changedFlags
                }
                // The channel state is always compared with changed, never by instance, because
                // this branch reads no 0x40 bit.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if ((composerArg as androidx.compose.runtime.Composer).changed(item)) 0x20 else 0x10
                }
                if ((dirty and 0x93) == 146 && (composerArg as androidx.compose.runtime.Composer).skipping) {
                    (composerArg as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val components = AppTheme.components(composerArg)
                    // The modifier passed on is built from the incoming Modifier and the theme
                    // spacing, and it is rebuilt on every run of this branch that is not skipped.
                    val paddedModifier = androidx.compose.foundation.layout.o_2.s(
                        androidx.compose.foundation.layout.o_2.u(it, null, 3),
                        AppTheme.dimensions(composerArg).spacing
                    )
                    val onAction = content as (Any?, Any?) -> Unit
                    components as DefaultComponents
                    val composerImpl = composerArg as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1300417273)
                    // (dirty shr 3) and 0xe moves the channel state's bits into the first slot;
                    // for dirty 0x22 that gives 0x4, marking the item as changed.
                    ContentCardsComposables.ContentCards(
                        item,
                        paddedModifier,
                        onAction,
                        composerImpl,
                        (dirty shr 3) and 0xe
                    )
                    composerImpl.r(false)
                }
            }
        }
        // Every branch returns Unit; the result only satisfies the Function4 signature.
        return Unit
    }
}
