/*
 * Composes one row of a lazy trade list. From the item index it looks up the SearchTrade, checks
 * whether that trade is selected in state, and renders TradeSelectionItem with callbacks built
 * from onTradeClick, scope and navigator. Compose change bits decide whether the row recomposes or
 * skips. The three callbacks are remembered in composer slots, so they keep their identity across
 * recompositions until their keys change.
 */
package app.search.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.Modifier;

import app.addtrades.ContentState;
import app.analytics.AnalyticsManager;
import app.common2.ComposeComponentsKt;
import app.theme4.SpacingDefaults;

import com.ralravan.consumer.core.model.SearchTrade;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class TradeListItemContent implements Function4 {
    public final List trades;
    public final ContentState state;
    public final String query;
    public final Function1 onTradeClick;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final AnalyticsManager navigator;

    public TradeListItemContent(List trades, ContentState state, String query, Function1 onTradeClick, boolean enabled, CoroutineScope scope, AnalyticsManager navigator) {
        this.trades = trades;
        this.state = state;
        this.query = query;
        this.onTradeClick = onTradeClick;
        this.enabled = enabled;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // Compose change flags for the item scope and index parameters
        int dirty;
        // Bits 0x6 hold what the caller knows about itemScope; if they are empty, the composer is
        // asked, and 4 is recorded for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for index: 32 if changed, 16 if same.
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Equals 146 (0x92) only when both parameters are unchanged, bit 0x80 is set and bit 0x01
        // is clear. Example: with changed 0, the same scope and a new index, dirty is 0x22 and the
        // masked value is 0x02, so the row recomposes.
        boolean parametersChanged = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, parametersChanged)) {
            z1_2 staticLocal = v_2.a;
            // The index comes from the lazy list and must lie within trades, or get throws.
            SearchTrade trade = (SearchTrade) trades.get(index);
            composerImpl.startReplaceGroup(1999198813);

            Modifier paddedModifier = androidx.compose.foundation.layout.c_2.q(Modifier.Companion, SpacingDefaults.getHorizontalPadding(composerImpl), 0.0f, 2);

            // Selection is a membership test of the trade object itself in the selected-id
            // collection.
            boolean selected = state.getSelectedIds().contains(trade);

            Function1 onTradeClick = this.onTradeClick;
            boolean selectionKeysChanged = composerImpl.changed(onTradeClick) | composerImpl.changed(trade);

            // Each rememberedValue call reads the next slot in order, so the three remember blocks
            // must keep the same order on every composition.
            Object selectionValue = composerImpl.rememberedValue();

            // The callback is rebuilt and stored back only when onTradeClick or trade differs by
            // equals, or when the slot is still empty.
            if (selectionKeysChanged || selectionValue == Composer.Companion.getEmpty()) {
                selectionValue = new TradeSelectionCallback(onTradeClick, trade, 0);
                composerImpl.updateRememberedValue(selectionValue);
            }
            Function1 onSelectionChanged = (Function1) selectionValue;

            boolean clickKeyChanged = composerImpl.changed(onTradeClick);

            Object clickValue = composerImpl.rememberedValue();

            if (clickKeyChanged || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new IdNameEventMapper(0, onTradeClick);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function2 onItemClick = (Function2) clickValue;

            CoroutineScope scope = this.scope;
            // changedInstance compares by identity, so an equal but distinct scope or navigator
            // still rebuilds the action.
            boolean scopeChanged = composerImpl.changedInstance(scope);
            AnalyticsManager navigator = this.navigator;
            boolean navigationKeysChanged = scopeChanged | composerImpl.changedInstance(navigator);

            Object navigationValue = composerImpl.rememberedValue();

            if (navigationKeysChanged || navigationValue == Composer.Companion.getEmpty()) {
                // Variant 0 makes the action launch ProfileNavigationCoroutine with argument 2.
                navigationValue = new ProfileSheetAction(scope, navigator, 0);
                composerImpl.updateRememberedValue(navigationValue);
            }

            Function0 onNavigateToTradePage = (Function0) navigationValue;

            ComposeComponentsKt.TradeSelectionItem(paddedModifier, trade, query, selected, onSelectionChanged, onItemClick, enabled, onNavigateToTradePage, composerImpl, 0);
            composerImpl.r(false);
        } else {
            // Nothing relevant changed, so the previous output of the row is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
