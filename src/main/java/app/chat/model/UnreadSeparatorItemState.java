/*
 * Carries an unread-message count as a ListItemState value; equality and hashing use only
 * unreadCount, so two separators with the same count are interchangeable.
 */
package app.chat.model;

import app.dispatch2.AnnotatedStringBuilder;

public final class UnreadSeparatorItemState extends ListItemState {

    /**
     * No range is enforced, so zero or negative counts are stored exactly as given.
     */
    public final int unreadCount;

    public UnreadSeparatorItemState(int unreadCount) {
        super(null);
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UnreadSeparatorItemState)) return false;
        UnreadSeparatorItemState unreadSeparatorItemState = (UnreadSeparatorItemState) obj;
        return this.unreadCount == unreadSeparatorItemState.unreadCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.unreadCount);
    }

    @Override
    public String toString() {
        return AnnotatedStringBuilder.wrap(this.unreadCount, "UnreadSeparatorItemState(unreadCount=", ")");
    }
}
