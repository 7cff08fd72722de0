/*
 * One no-argument function whose work is chosen by which; target and type carry that case's
 * operands as plain Objects and are cast inside each case. Depending on the case it forwards a
 * search query, option or attachment to a listener or callback, runs a media holder's action
 * unless cancelled, builds a substituted descriptor list, or turns a review into a TradeSelected
 * event.
 */
package app.search5;

import app.chat4.ChannelSearchQueryHandler;
import app.descriptors.Descriptor;
import app.descriptors.source.DescriptorSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.matching.MatchList;
import photoview.swipe.MediaViewHolder;
import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.trade.Review;

import events.TradeSelected;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Option;
import io.getstream.chat.android.ui.feature.search.SearchInputView;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.e2_2;

public final class SearchActions implements Function0 {
    public final int which;
    public final Object target;
    public final Object type;

    /**
     * which must match operands of the types its case casts to; a mismatch surfaces only as
     * ClassCastException when invoke runs.
     */
    public SearchActions(int which, Object target, Object type) {
        this.which = which;
        this.target = target;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                {
                    // The listener is read at invoke time, not at construction, so if it has been
                    // cleared by then the query is dropped.
                    SearchQueryListener callback = ((SearchInputView) this.target).b;
                    if (callback != null) {
                        String query = (String) this.type;
                        ((ChannelSearchQueryHandler) callback).onSearchQueryChanged(query);
                    }
                    return UnitMarker.INSTANCE;
                }
            case 1:
                {
                    ((Function1) this.target).invoke((Option) this.type);
                    return UnitMarker.INSTANCE;
                }
            case 2:
                {
                    MediaViewHolder holder = (MediaViewHolder) this.target;
                    // A cancelled holder skips the action and keeps active unchanged; otherwise
                    // active is cleared before the action runs.
                    if (!holder.cancelled) {
                        holder.active = false;
                        ((Function0) this.type).invoke();
                    }
                    return UnitMarker.INSTANCE;
                }
            case 3:
                {
                    MatchList descriptors = new MatchList();
                    // Each descriptor is substituted with target and collected in order; an empty
                    // source yields an empty MatchList, which this case returns instead of
                    // UnitMarker.
                    for (Descriptor descriptor : (Collection<Descriptor>) ((DescriptorSource) this.type).getDescriptors()) {
                        descriptors.add(descriptor.substitute((e2_2) this.target));
                    }
                    return descriptors;
                }
            case 4:
                {
                    Review review = (Review) this.type;
                    // Missing values get defaults: a review with name null and id 42 yields
                    // TradeSelected("", 42), and a null id becomes 0.
                    String tradeName = review.tradeName;
                    Long tradeId = review.tradeId;
                    ((Function1) this.target)
                            .invoke(new TradeSelected(tradeName == null ? "" : tradeName,
                                    tradeId != null ? tradeId.longValue() : 0L));
                    return UnitMarker.INSTANCE;
                }
            // Any which other than 0 to 4, negatives included, treats target as a Function1 and
            // type as an Attachment.
            default:
                {
                    ((Function1) this.target).invoke((Attachment) this.type);
                    return UnitMarker.INSTANCE;
                }
        }
    }

    /**
     * Fixes which at 3 and stores source in type and substitutor in target, matching the casts in
     * case 3.
     */
    public SearchActions(DescriptorSource source, e2_2 substitutor) {
        this.which = 3;
        this.type = source;
        this.target = substitutor;
    }
}
