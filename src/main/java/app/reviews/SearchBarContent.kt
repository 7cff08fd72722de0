/*
 * Provides a search bar for several screens as a two-argument function object, with kind selecting
 * the output. Kinds 0, 2, 3 and 4 forward onClear, query and loading to a screen-specific search
 * bar composable. Kind 1 and every other unmatched value build the bar inline as a row: an
 * optional loading indicator, a weighted middle element, then an optional clear icon. The two
 * inline variants differ only in their replace group keys and in the action class that wraps
 * onClear. A constructor sets the fields once, and each invoke reads them.
 */
package app.reviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.o_2
import androidx.compose.material3.g7_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.actions.CallbackAction
import app.model2.ValueHelpers
import app.review.ui2.ReviewsScreenKt
import app.search.ClearSearchAction
import app.search.ui2.SearchScreenKt
import app.search.ui2.SearchTabContentKt
import app.ui.shared.ComposeComponents
import app.ui.shared.SolmeRexSearchScreenKt
import com.ralravan.consumer.R
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Three constructors take the same values in different orders, so a caller must follow the order
 * of the constructor it picks. Each constructor assigns the four fields to the same values.
 */
class SearchBarContent : (Any?, Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val onClear: () -> Unit
    @JvmField val loading: Boolean
    @JvmField val query: String

    constructor(onClear: () -> Unit, loading: Boolean, query: String, mask: Int, kind: Int) {
        this.kind = kind
        this.onClear = onClear
        this.loading = loading
        this.query = query
    }

    constructor(query: String, loading: Boolean, onClear: () -> Unit, mask: Int, kind: Int) {
        this.kind = kind
        this.query = query
        this.loading = loading
        this.onClear = onClear
    }

    constructor(loading: Boolean, query: String, onClear: () -> Unit, kind: Int) {
        this.kind = kind
        this.loading = loading
        this.query = query
        this.onClear = onClear
    }

    /**
     * p1 is cast to Composer in every kind. p2 is read only by the inline kinds, where it must be
     * an Int or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // The forwarding kinds cast p1 to Composer, while the inline kinds cast it to Composer.
                // Passing the other type throws ClassCastException.
                val composer = p1 as Composer
                // Every forwarding kind passes h2_2.B(1) first and then composer, onClear, query
                // and loading in this fixed order.
                ReviewsScreenKt.ReviewsSearchBar(h2_2.B(1), composer, onClear, query, loading)
            }
            1 -> {
                val composer = p1 as Composer
                val i = p2 as Int
                // The second argument comes from the low two bits of i: i = 2 gives false and i =
                // 3 gives true. A false result from T skips the row through skipToGroupEnd.
                if (composer.T(i and 1, (i and 3) != 2)) {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.c_2.s(o_2.s(modifier, 64f), 0.0f, 0.0f, 16f, 0.0f, 11)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = f0.i1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Emit the row layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    val rowScope = f0.m1_2.a

                    // Each branch opens a replace group under its own key. Flipping loading
                    // therefore swaps the group's contents instead of matching old slots against
                    // new ones.
                    if (loading) {
                        composer.startReplaceGroup(-259184674)
                        ComposeComponents.LoadingIndicator(
                            o_2.o(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 12f, 0.0f, 11), 24f),
                            0L, 0.0f, 0L, 0, composer, 6, 30
                        )
                    } else {
                        // The not-loading path still opens a group, so the step after the if/else
                        // meets the same group structure on both paths.
                        composer.startReplaceGroup(-263704288)
                    }
                    composer.r(false)

                    f0.h2_2.b(composer, rowScope.a(modifier, 1.0f, true))

                    // isBlank hides the icon both for an empty query and for whitespace only, such
                    // as "  "; any other character shows it.
                    if (!query.isBlank()) {
                        composer.startReplaceGroup(-258793919)
                        // The wrapper is rebuilt only when onClear changed or the slot is empty,
                        // so recompositions with the same callback reuse one instance.
                        val onClearChanged = composer.changed(onClear)
                        var onClearSearch = composer.rememberedValue()
                        if (onClearChanged || onClearSearch === Composer.Empty) {
                            onClearSearch = CallbackAction(13, onClear)
                            composer.updateRememberedValue(onClearSearch)
                        }
                        val clearModifier = androidx.compose.foundation.b0_2.c(modifier, false, null, onClearSearch as () -> Unit, 15)
                        // The content description is a fixed English string, while the icon comes
                        // from R.drawable.ic_cross.
                        g7_2.a(
                            u2.b_2.a(R.drawable.ic_cross, 0, composer),
                            "Clear results",
                            clearModifier,
                            0L,
                            composer,
                            48,
                            8
                        )
                    } else {
                        composer.startReplaceGroup(-263704288)
                    }
                    composer.r(false)

                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 2 targets the search screen's bar, kind 3 the search tab's and kind 4 the
            // SolmeRex screen's. Each gets the same arguments, in the same order, as kind 0.
            2 -> {
                val composer = p1 as Composer
                SearchScreenKt.SearchBar(h2_2.B(1), composer, onClear, query, loading)
            }
            3 -> {
                val composer = p1 as Composer
                SearchTabContentKt.SearchTabSearchBar(h2_2.B(1), composer, onClear, query, loading)
            }
            4 -> {
                val composer = p1 as Composer
                SolmeRexSearchScreenKt.SolmeRexSearchBar(h2_2.B(1), composer, onClear, query, loading)
            }
            else -> {
                // Same row as kind 1, with different replace group keys and ClearSearchAction in
                // place of CallbackAction. Every kind not matched above lands here, including
                // negative values and values above 4.
                val composer = p1 as Composer
                val i = p2 as Int
                if (composer.T(i and 1, (i and 3) != 2)) {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.c_2.s(o_2.s(modifier, 64f), 0.0f, 0.0f, 16f, 0.0f, 11)
                    val verticalAlignment = Alignment.CenterVertically
                    val measurePolicy = f0.i1_2.a(Arrangement.Start, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.U.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j3.s_2.d0(composer, rowModifier)
                    val nodeFactory = androidx.compose.ui.node.j_2.b_6
                    if (composer.applier == null) {
                        h2_2.m()
                        throw NullPointerException()
                    }
                    // Emit the row layout node
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.f, measurePolicy)
                    h2_2.x(composer, androidx.compose.ui.node.j_2.e_4, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ValueHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    h2_2.x(composer, androidx.compose.ui.node.j_2.d_4, materializedModifier)
                    val rowScope = f0.m1_2.a

                    if (loading) {
                        // These keys differ from kind 1's, so groups written by one inline variant
                        // are not matched as the other's.
                        composer.startReplaceGroup(893477738)
                        ComposeComponents.LoadingIndicator(
                            o_2.o(androidx.compose.foundation.layout.c_2.s(modifier, 0.0f, 0.0f, 12f, 0.0f, 11), 24f),
                            0L, 0.0f, 0L, 0, composer, 6, 30
                        )
                    } else {
                        composer.startReplaceGroup(890086028)
                    }
                    composer.r(false)

                    f0.h2_2.b(composer, rowScope.a(modifier, 1.0f, true))

                    if (!query.isBlank()) {
                        composer.startReplaceGroup(893868493)
                        val onClearChanged = composer.changed(onClear)
                        var onClearSearch = composer.rememberedValue()
                        if (onClearChanged || onClearSearch === Composer.Empty) {
                            // Remembered the same way as kind 1's CallbackAction and rebuilt only
                            // when onClear changes.
                            onClearSearch = ClearSearchAction(26, onClear)
                            composer.updateRememberedValue(onClearSearch)
                        }
                        val clearModifier = androidx.compose.foundation.b0_2.c(modifier, false, null, onClearSearch as () -> Unit, 15)
                        g7_2.a(
                            u2.b_2.a(R.drawable.ic_cross, 0, composer),
                            "Clear results",
                            clearModifier,
                            0L,
                            composer,
                            48,
                            8
                        )
                    } else {
                        composer.startReplaceGroup(890086028)
                    }
                    composer.r(false)

                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every kind returns Unit, because the bar is emitted through the composer.
        return Unit
    }
}
