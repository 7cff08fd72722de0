/*
 * Captures all arguments of one MessageScreens.MessageList call so that it can be replayed with a
 * new Composer. invoke casts its first argument to Composer and ignores the second. It normalises
 * the three captured changed masks with updateChangedFlags and passes the default mask through
 * untouched. The fields are set once in the constructor and never reassigned.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.ReactionSorting;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import layout.LayoutSpec;

import messagelist.MessageItemState;

import styling.StyleConfig;

/** Restart lambda that re-invokes {@link MessageScreens#MessageList} on recomposition. */
public final class MessageListContent implements Function2 {
    public final MessageItemState state;
    public final ReactionSorting reactionSorting;
    public final Function1 onMessageClick;
    public final LayoutSpec modifier;
    public final StyleConfig style;
    public final Function1 onReplyClick;
    public final Function1 onThreadClick;
    public final Function2 content;
    public final Function3 itemContent;
    public final Function3 onMessageLongClick;
    public final Function3 onAttachmentClick;
    public final Function3 onQuotedClick;
    public final Function1 onAvatarClick;
    public final Function2 footer;
    public final Function1 onDeleteClick;
    public final Function1 onEditClick;
    public final Function0 onLoadMore;
    public final Function2 emptyContent;
    public final Function1 onScroll;
    public final Function1 onMarkRead;
    public final Function1 onRetry;
    public final Function4 headerSlot;
    public final Function4 footerSlot;
    public final Function4 emptySlot;
    public final Function4 loadingSlot;
    public final Function4 errorSlot;
    public final Function3 overlaySlot;
    /**
     * Three changed masks are needed because MessageList takes more parameters than one int mask
     * can describe; changedBits covers the first group, and changedBits1 and changedBits2 cover
     * the later ones.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;
    /**
     * This value is passed straight to MessageList rather than through updateChangedFlags, so it
     * arrives exactly as captured.
     */
    public final int defaultBits;

    /**
     * Constructor parameters are assigned purely by position. The Function3 and Function4 groups
     * hold several values of the same type, so reordering arguments at the call site compiles yet
     * attaches slots to the wrong places.
     */
    public MessageListContent(MessageItemState object, ReactionSorting reactionSorting, Function1 function1, LayoutSpec object3, StyleConfig object4, Function1 function12, Function1 function13, Function2 function22, Function3 function3, Function3 function32, Function3 function33, Function3 function34, Function1 function14, Function2 function23, Function1 function15, Function1 function16, Function0 function0, Function2 function24, Function1 function17, Function1 function18, Function1 function19, Function4 function4, Function4 object27, Function4 object29, Function4 object30, Function4 function42, Function3 function30, int n, int n2, int n3, int n4) {
        this.state = object;
        this.reactionSorting = reactionSorting;
        this.onMessageClick = function1;
        this.modifier = object3;
        this.style = object4;
        this.onReplyClick = function12;
        this.onThreadClick = function13;
        this.content = function22;
        this.itemContent = function3;
        this.onMessageLongClick = function32;
        this.onAttachmentClick = function33;
        this.onQuotedClick = function34;
        this.onAvatarClick = function14;
        this.footer = function23;
        this.onDeleteClick = function15;
        this.onEditClick = function16;
        this.onLoadMore = function0;
        this.emptyContent = function24;
        this.onScroll = function17;
        this.onMarkRead = function18;
        this.onRetry = function19;
        this.headerSlot = function4;
        this.footerSlot = object27;
        this.emptySlot = object29;
        this.loadingSlot = object30;
        this.errorSlot = function42;
        this.overlaySlot = function30;
        this.changedBits = n;
        this.changedBits1 = n2;
        this.changedBits2 = n3;
        this.defaultBits = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only the first mask has bit 0 forced on: a captured changedBits of 4 becomes 5 before
        // normalising, whereas changedBits1 and changedBits2 are normalised unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        // The argument order must track MessageList's parameter list, ending with the Composer,
        // the three normalised masks and the default mask, in that order.
        MessageScreens.MessageList(this.state, this.reactionSorting, this.onMessageClick, this.modifier, this.style, this.onReplyClick, this.onThreadClick, this.content, this.itemContent, this.onMessageLongClick, this.onAttachmentClick, this.onQuotedClick, this.onAvatarClick, this.footer, this.onDeleteClick, this.onEditClick, this.onLoadMore, this.emptyContent, this.onScroll, this.onMarkRead, this.onRetry, this.headerSlot, this.footerSlot, this.emptySlot, this.loadingSlot, this.errorSlot, this.overlaySlot, composer, changed, changed1, changed2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
