/*
 * Packs many small composable bodies into one Function2 class, so each instance runs only the body
 * picked by the variant number it was built with. Every call takes the Composer as p1 and the
 * changed flags as p2. Most variants use those flags to choose between emitting content and
 * calling skipToGroupEnd, while variants 0, 1, 2 and 13 pass a fixed h2_2.B(1) to another
 * composable with no such check. The bodies draw icons, string-resource texts, a loading indicator
 * and shared components, and three of them emit a box layout node by hand before its content.
 * Variant 3 alone returns data, namely horizontal insets.
 */
package app.telvavex

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.a0_2
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection

import com.ralravan.consumer.R

import composeutil.ChatMessageComponents
import composeutil.CommonComposables
import app.compose.util.ComposeHelpers
import app.compose.util.FilterMapper

import graphics.Color
import graphics.PathStyles
import graphics.SolidColor

import icons.AppIcons

import layout.BoxPolicies
import layout.FixedInsets

import navigation.NavigateUpIcon

import nodes.KeyHashUpdater

import platform.CompositionLocals

import resources.IconResources
import resources.VectorResources

import shape.RoundedShapes

import shareicon.ShareIconCache

import theme.AppTypography

import app.profile.state.Alignments
import app.profile.state.Modifier

import app.chat.compose3.ChatComposeUtils
import unit.Density

import vector.ImageVector
import vector.PathBuilder
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

/**
 * Dispatches on variant to one of sixteen bodies, where 0 to 15 match exact cases and any other
 * value falls through to the else body. p1 must be a Composer and p2 an Int, or the casts throw
 * ClassCastException. Variant 3 returns a FixedInsets value and every other variant returns Unit.
 */
class ScreenContentLambda(@JvmField val variant: Int) : Function2<Any?, Any?, Any> {

  constructor(ignored: Int, variant: Int) : this(variant)

  override fun invoke(p1: Any?, p2: Any?): Any {
    return when (variant) {
      0 -> {
        val composer = p1 as Composer
        // The cast only checks p2's type, so a non-Int still throws, but its value is never
        // forwarded: the callee receives h2_2.B(1) instead, and variants 1 and 2 do the same.
        p2 as Int
        ChatMessageComponents.ChatMessageText(composer, h2_2.B(1))
        Unit
      }

      1 -> {
        val composer = p1 as Composer
        p2 as Int
        CommonComposables.PlaceholderContent(composer, h2_2.B(1))
        Unit
      }

      2 -> {
        val composer = p1 as Composer
        p2 as Int
        CommonComposables.EmptyStateContent(composer, h2_2.B(1))
        Unit
      }

      3 -> {
        val composer = p1 as Composer
        p2 as Int
        val composerImpl = composer
        // Opens a replace group with a fixed key around the local reads below; r(false) is the
        // last composer call before the insets are returned.
        composerImpl.startReplaceGroup(-1013811830)
        val density = composerImpl.j(CompositionLocals.localDensity) as Density
        val direction = composerImpl.j(CompositionLocals.localLayoutDirection) as LayoutDirection
        val insets = a0_2.b(composerImpl)
        // Both sides are resolved with the density and layout direction read above, which is why
        // those locals are fetched first; for example left 24 and right 0 give FixedInsets(24, 0,
        // 0, 0).
        val right = insets.getRight(density, direction)
        val left = insets.getLeft(density, direction)
        // Keeps only the horizontal part of the insets
        val horizontalInsets = FixedInsets(left, 0, right, 0)
        composerImpl.r(false)
        horizontalInsets
      }

      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        // T receives the lowest flag bit and whether the two low bits differ from the pattern 2:
        // changed = 2 gives false as the second argument, while 0 or 3 give true. When T returns
        // false, the body is skipped with skipToGroupEnd, and the later variants repeat this same
        // check.
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The content description comes from a string resource, so it follows the app's locale.
          g7_2.b(
            NavigateUpIcon.vector(),
            ComposeHelpers.stringResource(composerImpl, R.string.common_navigate_up_button_content_description),
            null,
            0L,
            composerImpl,
            0,
            12
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The same 8f is passed after 96f and also used for the rounded shape, so changing one
          // changes both.
          val height = 8f
          val shape = RoundedShapes.rounded(height)
          a0_2.a.a(null, 96f, height, shape, p7_2.a(composerImpl).A, composerImpl, 197040, 1)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          var shareIcon = ShareIconCache.cached
          // The share icon is built once and then cached
          if (shareIcon == null) {
            // All absolute coordinates in the path below lie within the 24.0f dimensions given to
            // this builder.
            val builder = ImageVector.Builder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null)
            val fill = SolidColor(Color.black, null)
            val pathStyle = PathStyles.standard
            val path = PathBuilder()
            path.moveTo(18.0f, 16.08f)
            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.lineTo(8.91f, 12.7f)
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            path.lineToRelative(7.05f, -4.11f)
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.lineTo(8.04f, 9.81f)
            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.lineToRelative(7.12f, 4.16f)
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            path.close()
            // The black fill is stored inside the vector, so it stays fixed for every later use of
            // the cached icon.
            ImageVector.Builder.addPath(builder, path.nodes, fill, pathStyle)
            shareIcon = builder.build()
            // Storing the vector lets every later composition, from any instance, skip the path
            // building above.
            ShareIconCache.cached = shareIcon
          }
          // The tint is read on every pass, even when the icon comes from the cache.
          val tint = p7_2.a(composerImpl).s
          g7_2.b(shareIcon, ComposeHelpers.stringResource(composerImpl, R.string.share), null, tint, composerImpl, 0, 4)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // The search icon is loaded from a drawable resource on each pass and drawn with a null
          // content description.
          val searchIcon = IconResources.painterResource(R.drawable.ic_search, 0, composerImpl)
          g7_2.a(searchIcon, null, null, p7_2.a(composerImpl).q, composerImpl, 48, 4)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // Nothing to draw
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // Emits a box layout node by hand. The node is started, then created or reused, then
          // given its measure policy, composition locals, key hash and modifier in that order, and
          // only then receives the report icon as content before r(true).
          val alignment = Alignments.boxAlignment
          val base = Modifier.empty
          val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
          val keyHash = composerImpl.U.hashCode()
          val locals = composerImpl.currentCompositionLocalMap
          val materialized = ChatComposeUtils.materializeModifier(composerImpl, base)
          val factory = androidx.compose.ui.node.j_2.b_6
          // A layout node can only be created with an applier in place
          if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
          }
          composerImpl.startReusableNode()
          // While inserting, a new node comes from factory. Otherwise the existing node is reused,
          // so the property writes below update it in place.
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, locals)
          val setKeyHash = androidx.compose.ui.node.j_2.g
          // The key hash is written only on first insertion or when the remembered value differs;
          // a recomposition whose remembered value equals keyHash skips the update.
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
          }
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
          // iconModifier starts from the empty modifier and goes to the icon call, separate from
          // the materialized modifier already set on the node.
          val iconModifier = androidx.compose.foundation.layout.o_2.o(base, 60f)
          val reportIcon = VectorResources.vectorResource(R.drawable.ic_report, 6, composerImpl)
          g7_2.b(reportIcon, null, iconModifier, p7_2.a(composerImpl).z, composerImpl, 432, 0)
          composerImpl.r(true)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      10 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          FilterMapper.FilterContent(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val base = Modifier.empty
          // Here the node gets the modifier built with 24f, while variants 9 and 12 materialize
          // the bare empty modifier.
          val padded = androidx.compose.foundation.layout.c_2.o(base, 24f)
          val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
          val keyHash = composerImpl.U.hashCode()
          val locals = composerImpl.currentCompositionLocalMap
          val materialized = ChatComposeUtils.materializeModifier(composerImpl, padded)
          val factory = androidx.compose.ui.node.j_2.b_6
          // A layout node can only be created with an applier in place
          if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
          }
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          // The node's properties are written in the same order as in variant 9.
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, locals)
          val setKeyHash = androidx.compose.ui.node.j_2.g
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
          }
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
          CommonComposables.LoadingIndicator(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
          composerImpl.r(true)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val alignment = Alignments.boxAlignment
          val base = Modifier.empty
          val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false)
          val keyHash = composerImpl.U.hashCode()
          val locals = composerImpl.currentCompositionLocalMap
          val materialized = ChatComposeUtils.materializeModifier(composerImpl, base)
          val factory = androidx.compose.ui.node.j_2.b_6
          // A layout node can only be created with an applier in place
          if (composerImpl.applier == null) {
            h2_2.m()
            throw NullPointerException()
          }
          composerImpl.startReusableNode()
          if (composerImpl.inserting) {
            composerImpl.createNode(factory)
          } else {
            composerImpl.useNode()
          }
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.f, measurePolicy)
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.e_4, locals)
          val setKeyHash = androidx.compose.ui.node.j_2.g
          if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
          }
          h2_2.x(composerImpl, androidx.compose.ui.node.j_2.d_4, materialized)
          // The text is the fixed string WebView rather than a string resource, styled with the
          // theme's body style.
          xe_2.d(
            "WebView", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            AppTypography.typography(MaterialTheme, composerImpl).bodyStyle, composerImpl, 6, 0, 131070
          )
          composerImpl.r(true)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      13 -> {
        val composer = p1 as Composer
        p2 as Int
        // Unlike variant 10, this calls FilterContent with no skip check and with h2_2.B(1) in
        // place of 0.
        FilterMapper.FilterContent(composer, h2_2.B(1))
        Unit
      }

      14 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // Draws the shared connectivity icon with no content description.
          g7_2.b(AppIcons.connectivityIcon, null, null, 0L, composerImpl, 48, 12)
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      15 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          val title = ComposeHelpers.stringResource(composerImpl, R.string.call_connectivity_issues_title)
          // Variant 15 and the else body use the same call shape and colour, so the title and the
          // message differ only in their text.
          xe_2.d(
            title, null, p7_2.a(composerImpl).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composerImpl, 0, 0, 262138
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }

      else -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val composerImpl = composer
        if (composerImpl.T(changed and 1, (changed and 3) != 2)) {
          // Any variant outside 0 to 15, including negative values, shows the connectivity
          // message.
          val message = ComposeHelpers.stringResource(composerImpl, R.string.call_connectivity_issues_message)
          xe_2.d(
            message, null, p7_2.a(composerImpl).f, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composerImpl, 0, 0, 262138
          )
        } else {
          composerImpl.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}
