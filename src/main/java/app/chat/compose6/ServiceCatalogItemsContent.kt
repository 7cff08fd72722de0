/*
 * Renders a list of service catalog items in one of two ways, chosen by kind. Kind 0 delegates the
 * whole list and the click callback to ServiceCatalogCard. Any other kind builds a column node by
 * hand. Inside it, each service gets a clickable row holding a text column (title, then a
 * subtitle), an optional chevron icon and an optional divider. The LocalReadOnly composition local
 * is read twice per row: once to enable the click and once to decide whether the chevron is shown.
 * Node creation, property updates and group starts run in a fixed order for every row.
 */
package app.chat.compose6

import androidx.compose.foundation.b0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.j_2
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem
import components.ItemDivider
import components.ServiceCatalogCard
import compositionlocals.LocalReadOnly
import f0.i1_2
import f0.m1_2
import theme.appTypography
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

// kind 0 is the lazy list item content, any other kind is the content of the services card
class ServiceCatalogItemsContent(
    private val kind: Int,
    private val onServiceClick: (ServiceCatalogItem) -> Unit,
    private val services: List<ServiceCatalogItem>
) : (Any, Composer, Int) -> Unit {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // Worked values: when changed is 0x10, the masked value is 16 and the second
                // argument is false. When changed is 0x11, it is 17 and the argument is true. When
                // T returns false, the card is not emitted and the group is skipped.
                if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
                    ServiceCatalogCard(services, onServiceClick, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                // The same check as in kind 0 is computed before the applier is read, so no node
                // is touched when it fails.
                val shouldRun = composerImpl.T(changed and 1, (changed and 0x11) != 16)
                val applier = composerImpl.applier
                if (shouldRun) {
                    val columnModifier = Modifier
                    val columnPolicy = f0.q_2.a(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val columnKeyHash = composerImpl.U.hashCode()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val materializedColumnModifier = j3.s_2.d0(composerImpl, columnModifier)
                    val columnConstructor = j_2.b_6
                    // A null applier ends this branch in a NullPointerException, after h2_2.m(),
                    // before any node is started.
                    if (applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // createNode runs only while inserting; on later compositions useNode reuses
                    // the column node already in place.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(columnConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, j_2.f, columnPolicy)
                    h2_2.x(composerImpl, j_2.e_4, columnLocalMap)
                    val setColumnKeyHash = j_2.g
                    // The key hash is written on first insertion, and afterwards only when the
                    // remembered value no longer equals it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        wd.k_2.z(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                    }
                    h2_2.x(composerImpl, j_2.d_4, materializedColumnModifier)
                    composerImpl.startReplaceGroup(-2070954871)
                    // An empty services list produces the column with no rows. services.last() is
                    // only evaluated inside the loop, so it is never called on an empty list.
                    for (item in services) {
                        val name = j3.q_2.Q(item.lineItemSummary.name)
                        val shortDescription = j8.a_2.D(item.lineItemSummary.shortDescription, composerImpl)
                        val modifier = Modifier
                        val fullWidthModifier = o_2.e(modifier, 1.0f)
                        val readOnlyLocal = LocalReadOnly
                        // The row is clickable only while the LocalReadOnly value is false. If
                        // that value is not a Boolean, the cast throws.
                        val clickEnabled = !(composerImpl.j(readOnlyLocal) as Boolean)
                        // `or` does not short-circuit, so both changed and changedInstance run for
                        // every row whatever the first one returns.
                        val clickArgsChanged = composerImpl.changed(onServiceClick) or composerImpl.changedInstance(item)
                        var onClick = composerImpl.rememberedValue()
                        // A new lambda is built and stored with n0 only when clickArgsChanged is
                        // true or O() returned Composer.Empty. Otherwise the earlier lambda is reused for
                        // this row.
                        if (clickArgsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                            // The lambda captures this row's item, so each row reports its own
                            // ServiceCatalogItem to onServiceClick.
                            onClick = { onServiceClick(item) }
                            composerImpl.updateRememberedValue(onClick)
                        }
                        val clickableModifier = b0_2.c(fullWidthModifier, clickEnabled, null, onClick as () -> Unit, 14)
                        val paddedModifier = androidx.compose.foundation.layout.c_2.p(clickableModifier, 16f, 12f)
                        val verticalAlignment = Alignment.CenterVertically
                        val rowPolicy = i1_2.a(Arrangement.SpaceBetween, verticalAlignment, composerImpl, 54)
                        val rowKeyHash = composerImpl.U.hashCode()
                        val rowLocalMap = composerImpl.currentCompositionLocalMap
                        val materializedRowModifier = j3.s_2.d0(composerImpl, paddedModifier)
                        val nodeConstructor = j_2.b_6
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = j_2.f
                        h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                        val setLocalMap = j_2.e_4
                        h2_2.x(composerImpl, setLocalMap, rowLocalMap)
                        val setKeyHash = j_2.g
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            wd.k_2.z(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        val setModifier = j_2.d_4
                        h2_2.x(composerImpl, setModifier, materializedRowModifier)
                        // The text column starts from the bare Modifier, not from the row's padded
                        // and clickable modifier.
                        val weightedModifier = m1_2.a.a(modifier, 1.0f, true)
                        val textColumnPolicy = f0.q_2.a(f0.f_2.g(4f), Alignment.Start, composerImpl, 6)
                        val textColumnKeyHash = composerImpl.U.hashCode()
                        val textColumnLocalMap = composerImpl.currentCompositionLocalMap
                        val materializedTextColumnModifier = j3.s_2.d0(composerImpl, weightedModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        h2_2.x(composerImpl, setMeasurePolicy, textColumnPolicy)
                        h2_2.x(composerImpl, setLocalMap, textColumnLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKeyHash) {
                            wd.k_2.z(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash)
                        }
                        h2_2.x(composerImpl, setModifier, materializedTextColumnModifier)
                        val titleModifier = yb0.b0_2.R(modifier, null, null, 0L, 7)
                        val title = item.title
                        val materialTheme = MaterialTheme
                        xe_2.d(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            materialTheme.appTypography(composerImpl).bodyBold, composerImpl, 0, 0, 131068)
                        val subtitleModifier = yb0.b0_2.R(modifier, null, null, 0L, 7)
                        // The subtitle joins the two strings with one space. For example,
                        // "Plumbing" and "Pipe repair" give "Plumbing Pipe repair". An empty short
                        // description leaves a trailing space.
                        val subtitle = name + " " + shortDescription
                        val subtitleStyle = materialTheme.appTypography(composerImpl).bodyRegular
                        xe_2.d(subtitle, subtitleModifier, p7_2.a(composerImpl).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composerImpl, 0, 0, 131064)
                        composerImpl.r(true)
                        // LocalReadOnly is read again here. Both branches start a replace group,
                        // each with its own key, so showing or hiding the chevron changes only the
                        // contents of that group.
                        if (!(composerImpl.j(readOnlyLocal) as Boolean)) {
                            composerImpl.startReplaceGroup(-1558214799)
                            g7_2.a(u2.b_2.a(R.drawable.ic_chevron, 0, composerImpl), null, null, 0L, composerImpl, 48, 12)
                        } else {
                            composerImpl.startReplaceGroup(-1562963875)
                        }
                        composerImpl.r(false)
                        composerImpl.r(true)
                        // Every item except the last one is followed by a divider
                        if (services.last() != item) {
                            composerImpl.startReplaceGroup(1225468254)
                            ItemDivider(0, 1, composerImpl, null)
                        } else {
                            composerImpl.startReplaceGroup(1220400281)
                        }
                        composerImpl.r(false)
                    }
                    // These two calls follow the loop and close out the column branch. The loop's
                    // own group was started with key -2070954871.
                    composerImpl.r(false)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
