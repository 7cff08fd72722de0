/*
 * Draws one service item as a clickable card with rounded corners, whose body comes from a
 * remembered ServiceCardLambda. Dirty flags built from service and onClick decide whether the card
 * is laid out or skipped, and the ended group's scope gets a ComposeLambda holding the original
 * arguments.
 */
package app.telvavex

import androidx.compose.material3.p7_2
import androidx.compose.runtime.Composer

import cards.ServiceCardLambda

import com.ralravan.consumer.core.model.TelvaVexDetail.Item.Service

import composables.ComposableLambdas

import composeutil.CardComponents

import defaults.CardColorDefaults

import lambdas.ComposeLambda

import shape.RoundedShapes

import app.profile.state.Modifier
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T

fun TelvaVexCard(service: Service?, onClick: () -> Unit, composer: Composer?, changed: Int) {
  val composerImpl = composer as Composer
  composerImpl.startRestartGroup(1313005258)
  // Each argument adds 4 or 32 when changed, and 2 or 16 when unchanged. If both are unchanged and
  // changed = 0, dirty is 18, and 18 and 0x13 is still 18, so the body skips.
  val dirty = (if (composerImpl.changedInstance(service)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
  if (composerImpl.T(dirty and 1, (dirty and 0x13) != 18)) {
    val cardModifier = androidx.compose.foundation.layout.o_2.h(
      androidx.compose.foundation.layout.o_2.s(Modifier.empty, 290f),
      198f,
      0.0f,
      2
    )
    val containerColor = p7_2.a(composerImpl).f
    val contentColor = p7_2.a(composerImpl).g
    val colors = CardColorDefaults.cardColors(containerColor, contentColor, composerImpl, 0, 12)
    CardComponents.ClickableCard(
      onClick,
      cardModifier,
      false,
      RoundedShapes.rounded(12f),
      colors,
      null,
      ComposableLambdas.rememberLambda(1827900258, ServiceCardLambda(service, 3), composerImpl),
      composerImpl,
      (dirty shr 3 and 0xe) or 0x6000030,
      228
    )
  } else {
    composerImpl.skipToGroupEnd()
  }
  val scope = composerImpl.endRestartGroup()
  if (scope != null) {
    scope.d = ComposeLambda(service, onClick, changed, 27)
  }
}
