/*
 * Captures the full argument list of ReactionListScreen.ReactionList so that one call can be
 * replayed with a fresh Composer. The constructor copies its twenty-eight values and four masks
 * into final fields. invoke feeds them back in the same order, ending with the Composer, three
 * masks normalised by updateChangedFlags and the untouched default mask. Only the first argument
 * of invoke is read.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import messagelist.MessageListData;

import styling.StyleConfig;

/** Restart lambda that re-invokes {@link ReactionListScreen#ReactionList} on recomposition. */
public final class ReactionListContent implements Function2 {
    /**
     * Nothing in this class reads this value; it is handed unchanged to ReactionList as the first
     * argument.
     */
    public final androidx.compose.foundation.lazy.a_2 listState;
    public final MessageListData viewState;
    public final ReactionSorting reactionSorting;
    public final StyleConfig style;
    public final Function1 onReactionClick;
    public final Function1 onDismissRequest;
    public final Function1 onUserClick;
    public final Function2 content;
    public final Function3 itemContent;
    public final Function3 onItemClick;
    public final Function3 onReactionLongClick;
    public final Function3 onReactionDoubleClick;
    public final Function1 onSortingChange;
    public final Function2 header;
    public final Function1 onLoadMore;
    public final Function1 onRetry;
    public final Function1 onEmptyAction;
    public final Function1 onScroll;
    public final Function1 onError;
    public final Function4 headerSlot;
    public final Function4 footerSlot;
    public final Function4 emptySlot;
    public final Function4 loadingSlot;
    public final Function4 errorSlot;
    public final Function4 dividerSlot;
    public final Function4 avatarSlot;
    public final Function4 titleSlot;
    public final Function4 subtitleSlot;
    /**
     * Three changed masks cover the long parameter list, because ReactionList's parameters do not
     * fit in one int; only changedBits gets bit 0 set before use.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * Unlike the three changed masks, this value bypasses updateChangedFlags and reaches
     * ReactionList exactly as captured.
     */
    public final int defaultBits;

    /**
     * Every value is stored under the name of its parameter. The nine Function4 slots share one
     * type, so their positions at the call site are the only thing tying each one to its role.
     */
    public ReactionListContent(androidx.compose.foundation.lazy.a_2 listState, MessageListData viewState, ReactionSorting reactionSorting, StyleConfig style, Function1 onReactionClick, Function1 onDismissRequest, Function1 onUserClick, Function2 content, Function3 itemContent, Function3 onItemClick, Function3 onReactionLongClick, Function3 onReactionDoubleClick, Function1 onSortingChange, Function2 header, Function1 onLoadMore, Function1 onRetry, Function1 onEmptyAction, Function1 onScroll, Function1 onError, Function4 headerSlot, Function4 footerSlot, Function4 emptySlot, Function4 loadingSlot, Function4 errorSlot, Function4 dividerSlot, Function4 avatarSlot, Function4 titleSlot, Function4 subtitleSlot, int changedBits, int changedBits1, int changedBits2, int defaultBits) {
        this.listState = listState;
        this.viewState = viewState;
        this.reactionSorting = reactionSorting;
        this.style = style;
        this.onReactionClick = onReactionClick;
        this.onDismissRequest = onDismissRequest;
        this.onUserClick = onUserClick;
        this.content = content;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.onReactionLongClick = onReactionLongClick;
        this.onReactionDoubleClick = onReactionDoubleClick;
        this.onSortingChange = onSortingChange;
        this.header = header;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onEmptyAction = onEmptyAction;
        this.onScroll = onScroll;
        this.onError = onError;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.emptySlot = emptySlot;
        this.loadingSlot = loadingSlot;
        this.errorSlot = errorSlot;
        this.dividerSlot = dividerSlot;
        this.avatarSlot = avatarSlot;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // A captured changedBits of 8 becomes 9 here before normalising, whereas changedBits1 and
        // changedBits2 are normalised without bit 0.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // The argument order mirrors ReactionList's parameters: the Composer follows subtitleSlot,
        // then come the three normalised masks and finally defaultBits.
        ReactionListScreen.ReactionList(this.listState, this.viewState, this.reactionSorting, this.style, this.onReactionClick, this.onDismissRequest, this.onUserClick, this.content, this.itemContent, this.onItemClick, this.onReactionLongClick, this.onReactionDoubleClick, this.onSortingChange, this.header, this.onLoadMore, this.onRetry, this.onEmptyAction, this.onScroll, this.onError, this.headerSlot, this.footerSlot, this.emptySlot, this.loadingSlot, this.errorSlot, this.dividerSlot, this.avatarSlot, this.titleSlot, this.subtitleSlot, composer, changed, changed1, changed2, this.defaultBits);
        // Returns Unit because the composable emits its UI through the Composer rather than
        // through a return value.
        return Unit.INSTANCE;
    }
}
