/*
 * Maps a numeric kind, fixed at construction, to one action on a ChatViewModel that runs when
 * invoke is called, so one class serves several callbacks.
 */
package app.chat.ui4;

import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

import viewmodel.ChatViewModel;

public final class ContentCardAction implements Function0 {
    public final int kind;

    public final ChatViewModel owner;
    public ContentCardAction(ChatViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 1 calls dismiss on the view model itself, and every other kind goes through its
        // controller. Any value outside 0 to 5, including negatives, falls to selectPrevious.
        switch (this.kind) {
            case 0:
                this.owner.controller.open();
                return UnitMarker.INSTANCE;
            case 1:
                this.owner.dismiss();
                return UnitMarker.INSTANCE;
            case 2:
                this.owner.controller.refresh();
                return UnitMarker.INSTANCE;
            case 3:
                this.owner.controller.close();
                return UnitMarker.INSTANCE;
            case 4:
                this.owner.controller.close();
                return UnitMarker.INSTANCE;
            case 5:
                this.owner.controller.selectNext();
                return UnitMarker.INSTANCE;
            default:
                this.owner.controller.selectPrevious();
                return UnitMarker.INSTANCE;
        }
    }
}
