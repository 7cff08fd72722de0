/*
 * Two restartable composables that record which parameters changed in a $dirty bit set. Each
 * reuses its remembered callbacks until their captured inputs change, then stores a lambda on the
 * scope returned by endRestartGroup. ContentBlock wraps a remembered content callback in
 * TextFieldWithDefaults with padding and 8 spacing. StateScreen passes remembered top-bar and body
 * lambdas to qb.a, then hands state.navigation to ConsumeStateEvent with a remembered navigation
 * handler.
 */
package app.ui.screens

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.qb
import androidx.compose.runtime.Composer
import app.loadstate.LoadState
import app.loadstate.LoadStateSnapshot
import app.navigation7.NavControllerFunctionRef
import app.theme4.SpacingDefaults
import body.BodyLambda
import callbacks.CallbackLambda
import components.TextFieldWithDefaults
import composable.ComposableLambads
import effects.ConsumeStateEvent
import layout.Arrangement
import evmedex.view.CallbackRouter
import recompose.RecomposeLambda
import restart.RestartLambda
import topbar.TopBarLambda
import app.profile.state.Modifier
import androidx.compose.runtime.*
import androidx.compose.runtime.T

abstract class ScreenContent {

    companion object {

    @JvmStatic
    fun ContentBlock(
        state: LoadState,
        onAction: (Any?) -> Unit,
        composer: Composer, changed: kotlin.Int
    ) {
        composer
        composer.startRestartGroup(240212572)
        // Each parameter owns a bit field of changed: 0x6 for state and 0x30 for onAction. A zero
        // field means the caller did not know, so the composer is asked. The field is then set to
        // 4 or 32 if the parameter changed, and 2 or 16 if not.
        var `$dirty`: Int = changed
        if ((changed and 0x6) == 0) {
            `$dirty` = (if (composer.changedInstance(state)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            `$dirty` = `$dirty` or (if (composer.changedInstance(onAction)) 32 else 16)
        }
        // The second argument is false only when both fields read unchanged and bit 0 is clear. In
        // that case 2 plus 16 gives 18 under mask 0x13.
        if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x13) != 18)) {
            val modifier = o_2.e(Modifier.Companion, 1.0f)
            val spacing = Arrangement.spacedBy(8)
            val contentPadding = c_2.b(
                SpacingDefaults.getHorizontalPadding(
                    composer
                ),
                16
            )
            // A masked value of 32 means onAction was flagged as changed. state is re-checked
            // directly by instance.
            val invalid = composer.changedInstance(state) or ((`$dirty` and 0x70) == 32)
            var content: Any? = composer.rememberedValue()
            // Reuse the remembered content lambda unless its inputs changed.
            if (invalid || content === Composer.Empty) {
                content = CallbackLambda(17, state, onAction)
                composer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            TextFieldWithDefaults(
                modifier,
                null,
                contentPadding,
                false,
                spacing,
                null,
                null,
                false,
                null,
                content as (Any?) -> Unit,
                composer, 24_582, 490
            )
        } else {
            composer
                .skipToGroupEnd()
        }
        // RecomposeLambda is built from the caller's original changed, not from $dirty.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.d = RecomposeLambda(state, onAction, changed, 21)
        }
    }

    @JvmStatic
    fun StateScreen(
        state: LoadStateSnapshot,
        navRef: NavControllerFunctionRef,
        callbacks: CallbackRouter,
        onUserInteraction: (Any?) -> Unit,
        onNavigationConsumed: (Any?) -> Unit,
        composer: Composer, changed: kotlin.Int
    ) {
        composer
        composer.startRestartGroup(-45673253)
        var `$dirty`: Int = changed
        if ((changed and 0x6) == 0) {
            // With bit 0x8 set, state is compared by instance. Otherwise it is compared with
            // composer.changed.
            `$dirty` = (if (if ((changed and 0x8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            `$dirty` = `$dirty` or (if (composer.changedInstance(navRef)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            `$dirty` = `$dirty` or (if (composer.changedInstance(callbacks)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            `$dirty` = `$dirty` or (if (composer.changedInstance(onUserInteraction)) 2_048 else 1_024)
        }
        if ((changed and 0x6000) == 0) {
            `$dirty` = `$dirty` or (if (composer.changedInstance(onNavigationConsumed)) 16_384 else 8_192)
        }
        // 9362 is 2+16+128+1024+8192, meaning every field is flagged unchanged with bit 0 clear.
        // Only that case makes the second argument false.
        if (composer.T(`$dirty` and 0x1, (`$dirty` and 0x2_493) != 9_362)) {
            qb.a(
                null,
                ComposableLambads.rememberLambda(-522094185, TopBarLambda(27, state, navRef), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                ComposableLambads.rememberLambda(-735511828, BodyLambda(19, state, onUserInteraction), composer),
                composer, 805_306_416, 509
            )
            val navigation = state.navigation
            // The handler is built from navRef and callbacks, so only their changed flags (32 and
            // 256) force a new one. Changes to state alone keep the remembered handler.
            val invalid =
                ((`$dirty` and 0x70) == 32) or ((`$dirty` and 0x380) == 256)
            var handler: Any? = composer.rememberedValue()
            // Reuse the remembered navigation handler unless its inputs changed.
            if (invalid || handler === Composer.Empty) {
                handler = CallbackLambda(16, navRef, callbacks)
                composer.updateRememberedValue(handler)
            }
            @Suppress("UNCHECKED_CAST")
            ConsumeStateEvent(
                navigation,
                onNavigationConsumed,
                handler as (Any?) -> Unit,
                composer,
                ((`$dirty` shr 9) and 0x70) or 8
            )
        } else {
            composer
                .skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // As in ContentBlock, all five parameters and the original changed are captured.
            scope.d = RestartLambda(state, navRef, callbacks, onUserInteraction, onNavigationConsumed, changed, 19)
        }
    }
    }
}
