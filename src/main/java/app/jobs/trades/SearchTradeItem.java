/*
 * Compose item content for one row of a lazy list of search trades. Given an item scope, an index,
 * the composer and change flags, it looks up the trade at that index and checks whether it is
 * selected. It then renders a TradeSelectionItem with the query, the enabled flag and three
 * callbacks. The callbacks live in the composer's remembered slots, so they survive recomposition
 * and are rebuilt only when the values they capture change.
 */
package app.jobs.trades;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.common2.ComposeComponentsKt;
import app.solmeria.DraleRenPhase;
import kotlinx.coroutines.CoroutineScope;
import app.room.result.UnitMarker;
import app.search.ui.IdNameEventMapper;
import app.search.ui.ProfileSheetAction;
import app.search.ui.TradeSelectionCallback;
import app.theme4.SpacingDefaults;

import com.ralravan.consumer.core.model.SearchTrade;

import java.util.List;

import analytics.AnalyticsManager;

import modifier.Modifier;

public final class SearchTradeItem implements Function4 {

    /**
     * Indexed by lazy list position, so its size must cover every index the list asks for.
     */
    public final List trades;
    public final String query;
    public final DraleRenPhase selection;
    public final Function1 onTradeClick;
    public final boolean enabled;
    public final CoroutineScope sessionState;
    public final AnalyticsManager navigator;

    public SearchTradeItem(List list, String str, DraleRenPhase draleRenPhase, Function1 function1, boolean enabled, CoroutineScope coroutineScope, AnalyticsManager analyticsManager) {
        this.trades = list;
        this.query = str;
        this.selection = draleRenPhase;
        this.onTradeClick = function1;
        this.enabled = enabled;
        this.sessionState = coroutineScope;
        this.navigator = analyticsManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change flags for the item scope and index parameters
        int i = (changed & 6) == 0 ? (composer.changed(itemScope) ? 4 : 2) | changed : changed;
        // Bits under mask 48 carry the caller's knowledge of the index. When none is given, 32
        // marks the index changed and 16 marks it unchanged.
        if ((changed & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // z is false only when the flags under mask 147 equal 146, that is bit 128 set, bit 1
        // clear and both parameters unchanged (16 and 2). For example, i = 18 keeps z true.
        boolean z = (i & 147) != 146;
        Composer composerImpl = composer;
        if (composerImpl.T(i & 1, z)) {
            z1_2 localValue = v_2.a;
            // Throws IndexOutOfBoundsException if the index is outside the trades list.
            SearchTrade searchTrade = (SearchTrade) this.trades.get(intValue);
            composerImpl.startReplaceGroup(1751296143);
            Modifier modifier = c_2.q(Modifier.Companion, SpacingDefaults.getHorizontalPadding(composerImpl), 0.0f, 2);
            // Selection is decided by contains, so it relies on SearchTrade equality rather than
            // identity.
            boolean selected = this.selection.getSelectedTrades().contains(searchTrade);
            Function1 function1 = this.onTradeClick;
            // Remembered callbacks are rebuilt only when their inputs change
            boolean selectChanged = composerImpl.changed(function1) | composerImpl.changed(searchTrade);
            // Remembered values are read by position, so these three lookups must stay in the same
            // order on every composition, or each would receive another's callback.
            Object selectCallback = composerImpl.rememberedValue();
            if (selectChanged || selectCallback == Composer.Companion.getEmpty()) {
                selectCallback = new TradeSelectionCallback(function1, searchTrade, 1);
                composerImpl.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            boolean resultChanged = composerImpl.changed(function1);
            Object resultCallback = composerImpl.rememberedValue();
            if (resultChanged || resultCallback == Composer.Companion.getEmpty()) {
                resultCallback = new IdNameEventMapper(1, function1);
                composerImpl.updateRememberedValue(resultCallback);
            }
            Function2 onResult = (Function2) resultCallback;
            // changedInstance compares the captured scope and analytics manager, so a new instance
            // of either one rebuilds the action callback.
            boolean actionChanged = composerImpl.changedInstance(this.sessionState) | composerImpl.changedInstance(this.navigator);
            Object actionCallback = composerImpl.rememberedValue();
            if (actionChanged || actionCallback == Composer.Companion.getEmpty()) {
                actionCallback = new ProfileSheetAction(this.sessionState, this.navigator, 1);
                composerImpl.updateRememberedValue(actionCallback);
            }
            Function0 onAction = (Function0) actionCallback;
            ComposeComponentsKt.TradeSelectionItem(modifier, searchTrade, this.query, selected, onSelect, onResult, this.enabled, onAction, composerImpl, 0);
            composerImpl.r(false);
        } else {
            // Otherwise the composer skips to the end of this group, and the item's earlier output
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
