/*
 * Replays one MessageScreens.MessageOptions call from captured arguments: invoke casts its first
 * argument to Composer, derives two masks from the stored ints and passes everything back in the
 * stored order. The second argument of invoke is unused.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import layout.LayoutSpec;

import messagelist.MessageItemState;

import styling.StyleConfig;

/** Restart lambda that re-invokes {@link MessageScreens#MessageOptions} on recomposition. */
public final class MessageOptionsContent implements Function2 {
    public final LayoutSpec scrollState;
    public final MessageItemState state;
    public final StyleConfig style;
    public final Function1 onDismiss;
    public final Function1 onReplyClick;
    public final Function1 onCopyClick;
    public final Function2 header;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;
    public final Function2 content;
    public final Function3 slot1;
    public final Function3 slot2;
    public final Function3 slot3;
    public final Function3 slot4;
    public final Function1 onReactionSelected;
    public final Function2 footer;
    public final int changedBits;
    /**
     * invoke normalises this value with updateChangedFlags and passes it as the second of the two
     * masks after the Composer, without setting bit 0.
     */
    public final int defaultBits;

    /**
     * The first parameter is typed LayoutSpec and lands in scrollState. Like the others it is
     * matched purely by position, so the order here and in invoke must stay aligned with
     * MessageOptions.
     */
    public MessageOptionsContent(LayoutSpec object, MessageItemState state, StyleConfig object3, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, Function1 function15, Function2 function22, Function3 function3, Function3 function32, Function3 function33, Function3 function34, Function1 function16, Function2 function23, int n, int n2) {
        this.scrollState = object;
        this.state = state;
        this.style = object3;
        this.onDismiss = function1;
        this.onReplyClick = function12;
        this.onCopyClick = function13;
        this.header = function2;
        this.onEditClick = function14;
        this.onDeleteClick = function15;
        this.content = function22;
        this.slot1 = function3;
        this.slot2 = function32;
        this.slot3 = function33;
        this.slot4 = function34;
        this.onReactionSelected = function16;
        this.footer = function23;
        this.changedBits = n;
        this.defaultBits = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // For a captured changedBits of 2, bit 0 is added to give 3 before normalising;
        // defaultBits gets no such bit.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        // The Composer and the two masks come last, after the sixteen captured values.
        MessageScreens.MessageOptions(this.scrollState, this.state, this.style, this.onDismiss, this.onReplyClick, this.onCopyClick, this.header, this.onEditClick, this.onDeleteClick, this.content, this.slot1, this.slot2, this.slot3, this.slot4, this.onReactionSelected, this.footer, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
