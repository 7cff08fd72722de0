/*
 * Renders a seekable waveform. Waveform records which arguments changed, fills in defaults,
 * remembers a progress float and a dragging flag, and emits a layout node whose modifier carries
 * size and drag handling. Inside that node, drawBars builds a remembered WaveformDrawer from
 * derived bar counts, and drawCursor places a thumb while the waveform is selected. Each
 * composable ends by handing its restart scope a composable that holds its arguments, and
 * offsetFraction turns a position into a fraction of a width.
 */
package app.compose.ui

import a2.f_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.j3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.input.pointer.s0_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.node.j_2
import app.compose.actions.FloatStateAction
import app.compose.actions.FloatStateCallback
import app.compose.gestures.DragGestureHandler
import app.compose.ui2.BarStyle
import app.compose.ui2.ThumbStyle
import app.compose.ui2.WaveformStyle
import app.compose.util.ComposeHelpersKt
import app.compat3.y2_2
import androidx.compose.ui.Modifier
import androidx.compose.runtime.*

public fun Waveform(modifier: Modifier, colors: WaveformStyle, waveformData: List<Number>, barCount: Int, enabled: Boolean, progress: Float, selected: Boolean, onDragStart: (Float) -> Unit, onDrag: (Float) -> Unit, onDragStop: (Float) -> Unit, composer: Composer?, changedBits: Int, defaultBits: Int) {
    val e = composer as androidx.compose.runtime.Composer
    e.startRestartGroup(-1459808861)
    // Each parameter owns a 3-bit field starting at bit 1, whose low two bits read 01 for same, 10
    // for changed, 11 for static and 00 for unknown; unknown fields are filled in by asking the
    // composer.
    var i = changedBits
    if (changedBits and 6 == 0) {
        i = i or (if (e.changed(modifier)) 4 else 2)
    }
    if (changedBits and 0x30 == 0) {
        i = i or (if (e.changed(colors)) 32 else 16)
    }
    if (changedBits and 0x180 == 0) {
        i = i or (if (e.changed(waveformData)) 256 else 128)
    }
    // A set bit in defaultBits means the caller omitted that argument, so its field is marked
    // static (11) and the default value is applied further down.
    val barCountDefault = defaultBits and 8
    if (barCountDefault != 0) {
        i = i or 0xc00
    } else if (changedBits and 0xc00 == 0) {
        i = i or (if (e.changed(barCount)) 2048 else 1024)
    }
    val enabledDefault = defaultBits and 16
    if (enabledDefault != 0) {
        i = i or 0x6000
    } else if (changedBits and 0x6000 == 0) {
        i = i or (if (e.changed(enabled)) 16384 else 8192)
    }
    if (changedBits and 0x30000 == 0) {
        i = i or (if (e.c(progress)) 131072 else 65536)
    }
    val selectedDefault = defaultBits and 64
    if (selectedDefault != 0) {
        i = i or 0x180000
    } else if (changedBits and 0x180000 == 0) {
        i = i or (if (e.changed(selected)) 1048576 else 524288)
    }
    if (changedBits and 0xc00000 == 0) {
        i = i or (if (e.changedInstance(onDragStart)) 8388608 else 4194304)
    }
    if (changedBits and 0x6000000 == 0) {
        i = i or (if (e.changedInstance(onDrag)) 67108864 else 33554432)
    }
    if (changedBits and 0x30000000 == 0) {
        i = i or (if (e.changedInstance(onDragStop)) 536870912 else 268435456)
    }
    var barCountValue = barCount
    var enabledValue = enabled
    var selectedValue = selected
    // Skip recomposition when no parameter changed.
    if (i and 0x12492493 == 306783378 && e.skipping) {
        e.skipToGroupEnd()
    } else {
        e.Y()
        if (changedBits and 1 != 0 && !e.A()) {
            e.skipToGroupEnd()
        } else {
            // Defaults are resolved only on this path: barCount 100, enabled false, selected true.
            if (barCountDefault != 0) {
                barCountValue = 100
            }
            if (enabledDefault != 0) {
                enabledValue = false
            }
            if (selectedDefault != 0) {
                selectedValue = true
            }
        }
        e.s()
        val currentProgress = h2_2.w(progress, e)
        e.startReplaceGroup(391585879)
        val progressSlot = e.rememberedValue()
        val empty = Composer.Empty
        // The state is created only while the slot is Composer.Empty and reused afterwards, so
        // drag progress survives recomposition.
        val progressState = (if (progressSlot == empty) {
            val h = h2_2.n(0f)
            e.updateRememberedValue(h)
            h
        } else {
            progressSlot
        }) as MutableFloatState
        val isDraggingState = ComposeHelpersKt.nextSlotInGroup(391587669, e, false)
        val isDragging = (if (isDraggingState == empty) {
            val h = h2_2.r(false)
            e.updateRememberedValue(h)
            h
        } else {
            isDraggingState
        }) as MutableState<*>
        e.r(false)
        val composerModifier = o_2.d(modifier, 1f)
        e.startReplaceGroup(391591737)
        val onSizeState = e.rememberedValue()
        val onSizeChanged = (if (onSizeState == empty) {
            // This is remembered without keys because it captures only progressState, which keeps
            // its identity across recompositions.
            val h = FloatStateAction(progressState, 3)
            e.updateRememberedValue(h)
            h
        } else {
            onSizeState
        }) as Function1<*, *>
        e.r(false)
        val stableModifier = h0_2.i(composerModifier, onSizeChanged)
        e.startReplaceGroup(391597355)
        val dragStartState = e.rememberedValue()
        // The wrapper is rebuilt on first composition or when the onDragStart field reads exactly
        // 010 (a new instance); otherwise the old wrapper keeps calling the lambda it captured.
        val onDragStartState = (if (i and 0x1c00000 == 8388608 || dragStartState == empty) {
            val h = ProgressAction(onDragStart, isDragging, progressState)
            e.updateRememberedValue(h)
            h
        } else {
            dragStartState
        }) as Function1<*, *>
        e.r(false)
        e.startReplaceGroup(391602019)
        val dragActionState = e.rememberedValue()
        val onDragAction = (if (i and 0xe000000 == 67108864 || dragActionState == empty) {
            val h = FloatStateCallback(onDrag, progressState, 2)
            e.updateRememberedValue(h)
            h
        } else {
            dragActionState
        }) as Function1<*, *>
        e.r(false)
        e.startReplaceGroup(391605630)
        // The stop wrapper also captures currentProgress, so a change there rebuilds it too.
        val dragStopChanged = (i and 0x70000000 == 536870912) or e.changed(currentProgress)
        val dragStopState = e.rememberedValue()
        val onDragStopModified = (if (dragStopChanged || dragStopState == empty) {
            val h = q0_2(onDragStop, isDragging, progressState, currentProgress, 11)
            e.updateRememberedValue(h)
            h
        } else {
            dragStopState
        }) as Function1<*, *>
        e.r(false)
        // Drag handling is attached only while the waveform is selected. Both pointer-input layers
        // share the stop wrapper: one is driven by the drag wrapper and the other by the
        // drag-start wrapper.
        val gestureModifier = if (selectedValue) {
            s0_2.c(s0_2.c(stableModifier, Unit, DragGestureHandler(onDragAction, onDragStopModified, null, 0)), Unit, DragGestureHandler(onDragStartState, onDragStopModified, null, 1))
        } else stableModifier
        val measurePolicy = f0.l_2.d(Alignment.TopStart, false)
        val keyHash = h2_2.i(e)
        val localMap = e.currentCompositionLocalMap
        val finalModifier = j3.s_2.d0(e, gestureModifier)
        val instance = j_2.b_6
        // Emitting a node needs an applier; without one, this call fails with NullPointerException
        // before any node exists.
        if (e.applier == null) {
            h2_2.m()
            throw NullPointerException()
        }
        e.startReusableNode()
        if (e.inserting) {
            e.createNode(instance)
        } else {
            e.useNode()
        }
        h2_2.x(e, j_2.f, measurePolicy)
        h2_2.x(e, j_2.e_4, localMap)
        val setKeyHash = j_2.g
        if (e.inserting || e.rememberedValue() != keyHash) {
            ComposeHelpersKt.updateCompositeKeyHash(keyHash, e, keyHash, setKeyHash)
        }
        h2_2.x(e, j_2.d_4, finalModifier)
        // The samples, barCount, enabled and progress fields are forwarded as they are, because
        // drawBars lists those parameters at the same bit positions. Modifier is passed as static
        // (6). The colors field is left unknown because colors.bars is a different object.
        drawBars(o_2.d(Modifier, 1f), colors.bars, waveformData, barCountValue, enabledValue, progress, e, (i and 0x380) or 6 or (i and 0x1c00) or (0xe000 and i) or (0x70000 and i))
        e.startReplaceGroup(453451093)
        if (selectedValue) {
            // Shifting right by 6 moves the progress field from bits 16 to 18 onto bits 10 to 12,
            // which is the slot of drawCursor's width parameter that receives progress.
            drawCursor(null, colors.thumb, isDragging.value as Boolean, progress, (progressState as j3_2).k(), e, i shr 6 and 0x1c00)
        }
        e.r(false)
        e.r(true)
    }
    val updateScope = e.endRestartGroup()
    // When a restart scope exists, it gets a composable built from the resolved values and the
    // original bit masks.
    if (updateScope != null) {
        updateScope.d = AttachmentComposable(modifier, colors, waveformData, barCountValue, enabledValue, progress, selectedValue, onDragStart, onDrag, onDragStop, changedBits, defaultBits)
    }
}

public fun drawCursor(modifier: Modifier?, style: ThumbStyle, isActive: Boolean, width: Float, offset: Float, composer: Composer?, changedBits: Int) {
    var modifierValue = modifier
    val e = composer as androidx.compose.runtime.Composer
    e.startRestartGroup(2026021663)
    // Slot 0 is forced to static (6) because the modifier is replaced with Modifier below.
    var i = changedBits or 6
    if (changedBits and 0x30 == 0) {
        i = i or (if (e.changed(style)) 32 else 16)
    }
    if (changedBits and 0x180 == 0) {
        i = i or (if (e.changed(isActive)) 256 else 128)
    }
    if (changedBits and 0xc00 == 0) {
        i = i or (if (e.c(width)) 2048 else 1024)
    }
    if (changedBits and 0x6000 == 0) {
        i = i or (if (e.c(offset)) 16384 else 8192)
    }
    // Mask 0x2493 covers bit 0 and the low bits of the five fields, so skipping needs every field
    // to read same or static.
    if (i and 0x2493 == 9362 && e.skipping) {
        e.skipToGroupEnd()
    } else {
        e.Y()
        if (changedBits and 1 != 0 && !e.A()) {
            e.skipToGroupEnd()
        } else {
            modifierValue = Modifier
        }
        e.s()
        val barWidth = if (isActive) style.activeWidth else style.width
        e.startReplaceGroup(140980876)
        // With f as the converted offset, the thumb sits at f·width − barWidth/2, clamped to 0
        // through f − barWidth; for example f 300, width 0.5 and thumb 4 give 148. A non-positive
        // offset pins the thumb at 0.
        val offsetValue = if (offset > 0f) (e.j(y2_2.h) as j3.d_2).R(offset).let { fraction -> (fraction * width - barWidth / 2f).coerceIn(0f, fraction - barWidth) } else 0f
        e.r(false)
        f0.l_2.a(androidx.compose.foundation.n_2.g(androidx.compose.foundation.n_2.f(o_2.s(o_2.c(androidx.compose.foundation.layout.c_2.m(modifierValue, offsetValue, 0f, 2), 1f), barWidth), style.color, style.shape), style.borderWidth, style.borderColor, style.borderShape), e, 0)
    }
    val updateScope = e.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = StateComposable(modifierValue, style, isActive, width, offset, changedBits)
    }
}

public fun drawBars(modifier: Modifier, colors: BarStyle, samples: List<Number>, barCount: Int, enabled: Boolean, progress: Float, composer: Composer?, changedBits: Int) {
    val e = composer as androidx.compose.runtime.Composer
    e.startRestartGroup(2133139292)
    var i = changedBits
    if (changedBits and 6 == 0) {
        i = i or (if (e.changed(modifier)) 4 else 2)
    }
    if (changedBits and 0x30 == 0) {
        i = i or (if (e.changed(colors)) 32 else 16)
    }
    if (changedBits and 0x180 == 0) {
        i = i or (if (e.changed(samples)) 256 else 128)
    }
    if (changedBits and 0xc00 == 0) {
        i = i or (if (e.changed(barCount)) 2048 else 1024)
    }
    if (changedBits and 0x6000 == 0) {
        i = i or (if (e.changed(enabled)) 16384 else 8192)
    }
    if (changedBits and 0x30000 == 0) {
        i = i or (if (e.c(progress)) 131072 else 65536)
    }
    if (0x12493 and i == 74898 && e.skipping) {
        e.skipToGroupEnd()
    } else {
        e.Y()
        if (changedBits and 1 != 0 && !e.A()) {
            e.skipToGroupEnd()
        }
        e.s()
        // The clamped ratio becomes the drawer's first argument, which the drawer multiplies by
        // the canvas width to get the total gap space.
        val minAmplitude = colors.spacingRatio.coerceIn(0f, 1f)
        val clampedProgress = progress.coerceIn(0f, 1f)
        // Enabled waveforms keep barCount slots; otherwise fewer samples shrink the slot count so
        // the bars fill the width. For example, barCount 100 with 40 samples gives 100 slots when
        // enabled and 40 when disabled, drawing 40 bars either way.
        val visibleBars = if (enabled || samples.size > barCount) barCount else samples.size
        val totalBars = minOf(barCount, samples.size)
        e.startReplaceGroup(408558272)
        val visibleBarsChanged = e.changed(visibleBars)
        val progressState = e.rememberedValue()
        // The state is rebuilt holding 0L whenever the slot count changes. The drawer stores the
        // packed corner size here and rewrites it when it stops matching the slot width.
        val progressStateRef = (if (visibleBarsChanged || progressState == Composer.Empty) {
            val h = h2_2.r(x1.b_2(0L))
            e.updateRememberedValue(h)
            h
        } else {
            progressState
        }) as MutableState<x1.b_2>
        e.r(false)
        e.startReplaceGroup(408562923)
        // The drawer is rebuilt when the barCount or samples field reports a change, when a
        // derived value or the state holder changes, or when colors differ. Colors are compared by
        // the composer only when their field is not exactly 001, 010 or 011.
        val drawerChanged = (i and 0x1c00 == 2048) or (e.c(minAmplitude) or e.changed(visibleBars) or e.c(clampedProgress) or e.changed(totalBars)) or e.changed(progressStateRef) or
            (i and 0x380 == 256) or (((i and 0x70) xor 0x30) > 32 && e.changed(colors) || (i and 0x30 == 32))
        val drawerState = e.rememberedValue()
        val drawer = (if (drawerChanged || drawerState == Composer.Empty) {
            val h = WaveformDrawer(minAmplitude, visibleBars, clampedProgress, totalBars, barCount, samples, colors, progressStateRef)
            e.updateRememberedValue(h)
            h
        } else {
            drawerState
        }) as (f_2) -> Unit
        e.r(false)
        androidx.compose.foundation.n_2.b(modifier, drawer, e, i and 0xe)
    }
    val updateScope = e.endRestartGroup()
    if (updateScope != null) {
        updateScope.d = ListComposable(modifier, colors, samples, barCount, enabled, progress, changedBits)
    }
}

/**
 * The ratio is clamped to 0 through 1, so 150 over 300 gives 0.5 and 450 over 300 gives 1. A width
 * of zero or less returns 0 rather than dividing.
 */
public fun offsetFraction(offset: Long, width: Float): Float {
    return if (width > 0) (x1.e_2.e(offset) / width).coerceIn(0f, 1f) else 0f
}
