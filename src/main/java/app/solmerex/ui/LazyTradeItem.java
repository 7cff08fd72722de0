/*
 * Compose item content for a lazy list: given the item scope, an index, the composer and a change
 * mask, it fetches the review at that index from tradeItems and draws it with
 * TradeReviews2.ReviewItem under the shared title. The mask records whether scope and index
 * changed; when composerImpl2.T returns false the row's group is skipped instead.
 */
package app.solmerex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.ralravan.consumer.core.model.trade.Review;

import java.util.List;

public final class LazyTradeItem implements Function4 {
    public final String title;
    public final List tradeItems;

    public LazyTradeItem(List list, String str) {
        this.tradeItems = list;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        // When the caller left the scope's change bits unset, ask the composer: 4 means changed, 2
        // means same.
        int i2 = i & 6;
        if (i2 == 0) {
            i |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits 16 and 32 carry the same answer for the index.
        if ((i & 48) == 0) {
            Composer composerImpl = composer;
            i |= composerImpl.changed(intValue) ? 32 : 16;
        }
        // Example: scope and index both unchanged with the caller's 128 bit set gives i & 147 ==
        // 146, so z is false; any changed bit or the low bit makes z true.
        boolean z = (i & 147) != 146;
        int i3 = i & 1;
        Composer composerImpl2 = composer;
        if (composerImpl2.T(i3, z)) {
            z1_2 ignored = v_2.a;
            // An index beyond tradeItems' size throws IndexOutOfBoundsException from List.get.
            Review review = (Review) this.tradeItems.get(intValue);
            composerImpl2.startReplaceGroup(-573771232);
            // Each row draws its own review; defaults bit 4 leaves onClick to ReviewItem's no-op.
            TradeReviews2.ReviewItem(this.title, review, null, composerImpl2, 0, 4);
            composerImpl2.r(false);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
