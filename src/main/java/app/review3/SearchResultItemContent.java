/*
 * Renders one row of a lazy search list as a composable item lambda. It is given the list index,
 * looks up the ListItem at that index and dispatches on its runtime type. Loading, result, header,
 * no-results, popular and recent-search items each get their own row. The three click callbacks
 * are held as fields and routed per type. Result and popular rows call onTextClick, recent
 * searches call onLinkClick and headers call onOptionClick. Callback wrappers are remembered in
 * the composer, so they are rebuilt only when the callback or the item changes.
 */
package app.review3;

import androidx.compose.foundation.lazy.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.ChatComposeUtils;

import com.ralravan.consumer.R;

import app.compose.util.StringResources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import search2.ListItem;
import search2.NoResults;
import search2.Popular;
import search2.RecentSearch;
import search2.SearchHeader;
import search2.SearchLoadingResult;
import items.SearchResult;

import java.util.List;

import app.room.result.UnitMarker;

public final class SearchResultItemContent implements Function4 {
    public final List items;
    public final Function1 onTextClick;
    public final Function1 onOptionClick;
    public final Function1 onLinkClick;

    public SearchResultItemContent(List list, Function1 function1, Function1 function12, Function1 function13) {
        this.items = list;
        this.onTextClick = function1;
        this.onOptionClick = function12;
        this.onLinkClick = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a_2 invoke = (a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed = intValue2;
        // When bits 1–2 of the incoming flags are unset, the scope's change state is computed
        // here: 4 if changed, 2 if not.
        if ((intValue2 & 6) == 0) {
            changed = intValue2 | (((ComposerImpl) composer).changed(invoke) ? 4 : 2);
        }
        // Bits 4–5 do the same for the index: 32 if changed, 16 if not. For example, incoming 0
        // with neither argument changed gives 2|16 = 18.
        if ((intValue2 & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // The mask 147 covers bits 1, 2, 16 and 128. The result is false only when bit 1 is clear
        // and bits 2, 16 and 128 are set. With 18 from the example, 18 & 147 = 18, which is not
        // 146, so the flag is true.
        boolean skip = (changed & 147) != 146;
        int bits = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(bits, skip)) {
            z1_2 local = v_2.a;
            // The index comes straight from the lazy list and is used without a range check. An
            // index past the end throws from List.get.
            ListItem item = (ListItem) this.items.get(intValue);
            // Every branch below, including the fallback, opens exactly one replace group of its
            // own with a distinct key.
            composerImpl.startReplaceGroup(-1845085453);
            // SearchLoadingResult is tested before SearchResult, so an item that is both takes the
            // loading-message path.
            if (item instanceof SearchLoadingResult) {
                composerImpl.startReplaceGroup(1741597432);
                ChatComposeUtils.MessageTextSheet(StringResources.stringResource(composerImpl, R.string.search_generating), (SearchResult) item, composerImpl, 0);
                composerImpl.r(false);
            } else if (item instanceof SearchResult) {
                composerImpl.startReplaceGroup(1741604069);
                String title = ((SearchResult) item).getTitle();
                Function1 function1 = this.onTextClick;
                // Both checks run, using | rather than ||, so the composer records the state of
                // both the callback and the item on every pass.
                boolean invalid1 = composerImpl.changed(function1) | composerImpl.changedInstance(item);
                Object next = composerImpl.rememberedValue();
                // The adapter is rebuilt when either input changed or nothing has been remembered
                // yet (the Empty sentinel). Otherwise the cached instance from the last
                // composition is reused.
                if (invalid1 || next == Composer.Companion.getEmpty()) {
                    next = new ResultCallbackAdapter(function1, (SearchResult) item, 2);
                    composerImpl.updateRememberedValue(next);
                }
                ChatComposeUtils.SearchResultRow(title, item, (Function1) next, composerImpl, 0);
                composerImpl.r(false);
            } else if (item instanceof SearchHeader) {
                composerImpl.startReplaceGroup(1741611706);
                // Headers receive onOptionClick directly, without a remembered wrapper.
                ChatComposeUtils.HeaderWithAction((SearchHeader) item, this.onOptionClick, composerImpl, 0);
                composerImpl.r(false);
            } else if (item instanceof NoResults) {
                composerImpl.startReplaceGroup(1741614084);
                ChatComposeUtils.SearchSectionTitle((NoResults) item, composerImpl, 0);
                composerImpl.r(false);
            } else if (item instanceof Popular) {
                composerImpl.startReplaceGroup(1741616186);
                // Popular items store a string resource id rather than text, so the label is
                // resolved at render time.
                String label = StringResources.stringResource(composerImpl, ((Popular) item).labelResId);
                // Popular rows share onTextClick with search results.
                Function1 function12 = this.onTextClick;
                boolean invalid2 = composerImpl.changed(function12) | composerImpl.changedInstance(item);
                Object next2 = composerImpl.rememberedValue();
                if (invalid2 || next2 == Composer.Companion.getEmpty()) {
                    next2 = new ActionCallbackAdapter(function12, (Popular) item, 1);
                    composerImpl.updateRememberedValue(next2);
                }
                ChatComposeUtils.SearchResultRow(label, item, (Function1) next2, composerImpl, 0);
                composerImpl.r(false);
            } else if (item instanceof RecentSearch) {
                composerImpl.startReplaceGroup(1741624841);
                String text = ((RecentSearch) item).text;
                // Recent searches route clicks through onLinkClick instead of onTextClick.
                Function1 function13 = this.onLinkClick;
                boolean invalid3 = composerImpl.changed(function13) | composerImpl.changedInstance(item);
                Object next3 = composerImpl.rememberedValue();
                if (invalid3 || next3 == Composer.Companion.getEmpty()) {
                    next3 = new TextCallbackAdapter(function13, (RecentSearch) item, 1);
                    composerImpl.updateRememberedValue(next3);
                }
                ChatComposeUtils.SearchResultRow(text, item, (Function1) next3, composerImpl, 0);
                composerImpl.r(false);
            } else {
                composerImpl.startReplaceGroup(-1851960882);
                composerImpl.r(false);
            }
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
