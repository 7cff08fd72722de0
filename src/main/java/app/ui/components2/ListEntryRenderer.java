/*
 * Renders one entry of a lazy list by index: it reads the entry from the item list and picks what
 * to draw by the entry's runtime type. FormState entries go to the supplied item renderer together
 * with a remembered selection callback built from the label provider. NoResultsItem entries show
 * the search error message, and other entries emit an empty group. Change flags from the caller
 * decide whether the body runs or the composer skips to the end of the group.
 */
package app.ui.components2;

import app.address2.FormState;

import java.util.List;
import kotlin.Unit;

public final class ListEntryRenderer implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final kotlin.jvm.functions.Function4 $itemRenderer;
    public final kotlin.jvm.functions.Function1 $labelProvider;

    public ListEntryRenderer(List $items, kotlin.jvm.functions.Function4 $itemRenderer, kotlin.jvm.functions.Function1 $labelProvider) {
        this.$items = $items;
        this.$itemRenderer = $itemRenderer;
        this.$labelProvider = $labelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 items = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int flags;
        // When the low two bits of the caller's flags are unset, the scope argument is probed: 4
        // marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            flags = (((androidx.compose.runtime.Composer) composer).changed(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Same probe for the index in the next two bits: 32 if it changed, 16 if not.
        if ((changed & 48) == 0) {
            flags |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // The second argument to T is false only when flags & 147 equals 146, that is when bits 2,
        // 16 and 128 are set and bit 1 is clear.
        if (composerImpl.T(flags & 1, (flags & 147) != 146)) {
            PhotoListItem item = (PhotoListItem) this.$items.get(index);
            composerImpl.startReplaceGroup(496272818);
            if (item instanceof FormState) {
                composerImpl.startReplaceGroup(570199611);
                kotlin.jvm.functions.Function1 labelProvider = this.$labelProvider;
                boolean inputsChanged = composerImpl.changed(labelProvider) | composerImpl.changedInstance(item);
                Object onSelect = composerImpl.rememberedValue();
                // The callback is rebuilt only when the label provider or the item changed, or
                // nothing was remembered yet; otherwise the earlier instance is reused on
                // recomposition.
                if (inputsChanged || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSelect = new androidx.compose.material3.internal.f0_2(11, labelProvider, (FormState) item);
                    composerImpl.updateRememberedValue(onSelect);
                }
                this.$itemRenderer.invoke(item, (kotlin.jvm.functions.Function1) onSelect, composerImpl, 0);
                // Each startReplaceGroup in this method is closed by one r(false), including the
                // outer group closed after the branches.
                composerImpl.r(false);
            } else if (item instanceof NoResultsItem) {
                composerImpl.startReplaceGroup(570208232);
                SearchComponents.ErrorMessage((NoResultsItem) item, composerImpl, 0);
                composerImpl.r(false);
            } else {
                // Entries of any other type still open and close a group, but emit no content.
                composerImpl.startReplaceGroup(491696938);
                composerImpl.r(false);
            }
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
