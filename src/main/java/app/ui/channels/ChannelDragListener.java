/*
 * Callbacks for dragging a channel item (start, move, end, cancel) and for clicking one, plus a
 * shared ChannelDragState created once when the interface initializes. onDrag takes primitive
 * floats, while the other drag callbacks take nullable Float.
 */
package app.ui.channels;

import drag.DragItem;
import listitems.ChannelState;

public interface ChannelDragListener {
    public static final ChannelDragState dragHandler = createHandler();

    void onDrag(DragItem dragItem, int i, float f, float f2);

    void onDragCancel(DragItem dragItem, int i, Float f, Float f2);

    void onDragEnd(DragItem dragItem, int i, Float f, Float f2);

    void onDragStart(DragItem dragItem, int i, Float f, Float f2);

    void onItemClick(ChannelState channelState, int i);

    static ChannelDragState createHandler() {
        int defaultAnimationId = ChannelAnimationDefaults.DEFAULT;
        return new ChannelDragState();
    }
}
