/*
 * Composable that renders one of two layouts inside a restart group, chosen by BooleanLocal. When
 * it is false, it gathers a custom-tab launcher, the AnalyticsManager and a remembered coroutine
 * scope and hands them to a content lambda drawn by pd_2.a. When it is true, only a divider is
 * drawn. On exit the recompose scope, if any, receives a ChatMappingFunction built from changed.
 */
package app.ui.payment;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v0_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import analytics.AnalyticsManager;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.common.CustomTabsLauncher;
import app.poll.ui.ChatMappingFunction;
import kotlinx.coroutines.CoroutineScope;

import com.ralravan.consumer.feature.profile.main.view.component.ProfileActionsLambda;

import composelambda.ComposableLambads;

import coroutine.context.EmptyContext;

import divider.ComposeDividerHelper;

import modifier.Modifier;
import modifier.ModifierCompanion;

import ui.compose.theme.AnalyticsLocal;
import ui.compose.theme.BooleanLocal;

public abstract class PaymentMethodSection {
  public static final void PaymentMethodContent(Composer composer, int changed) {
    Composer composer2 = composer;
    composer2.startRestartGroup(1084636743);
    // The body runs only when T returns true; otherwise skipToGroupEnd keeps this group's previous
    // output.
    if (composer2.T(changed & 1, changed != 0)) {
      z1_2 currentLocal = v_2.a;
      if (!((Boolean) composer2.consume(BooleanLocal.KEY)).booleanValue()) {
        // Each branch opens a group with its own key, so flipping BooleanLocal replaces one
        // branch's content with the other instead of reusing its slots.
        composer2.startReplaceGroup(1374334171);
        CustomTabsLauncher.Companion companion = CustomTabsLauncher.Companion;
        companion.getClass();
        CustomTabsLauncher rememberLauncher = CustomTabsLauncher.Companion.rememberLauncher(composer2);
        AnalyticsManager manager = (AnalyticsManager) composer2.consume(AnalyticsLocal.KEY);
        Object next = composer2.rememberedValue();
        Composer.a.getClass();
        // Remember the coroutine scope across recompositions
        if (next == Composer.Companion.getEmpty()) {
          // Reached only while the slot holds the empty sentinel; storing the new scope lets later
          // passes reuse it, and without the update every recomposition would create a fresh
          // scope.
          next = v0_2.h(EmptyContext.EMPTY, composer2);
          composer2.updateRememberedValue(next);
        }
        CoroutineScope coroutineScope = (CoroutineScope) next;
        Modifier modifier = o_2.e(Modifier.Companion, 1.0f);
        // The content lambda captures the manager, launcher and scope, so its actions run in the
        // same remembered scope.
        pd_2.a(modifier, null, 0L, 0L, 0.0f, 0.0f, null,
            ComposableLambads.create(-206788143,
                new ProfileActionsLambda(manager, rememberLauncher, coroutineScope), composer2),
            composer2, 12582918, 126);
        composer2.r(false);
      } else {
        composer2.startReplaceGroup(1375141442);
        ModifierCompanion modifierCompanion = Modifier.Companion;
        LogSink sink = LoggingConfig.DEFAULT;
        ComposeDividerHelper.divider(composer2, o_2.f(modifierCompanion, 16));
        composer2.r(false);
      }
    } else {
      composer2.skipToGroupEnd();
    }
    n2_2 recomposeScope = composer2.endRestartGroup();
    // endRestartGroup can return null, and then there is no scope to update.
    if (recomposeScope == null) {
      return;
    }
    recomposeScope.d = new ChatMappingFunction(changed, 5);
  }
}
