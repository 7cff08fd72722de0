/*
 * The single shared "add more" entry in an attachment list. All AddMoreItem objects compare equal
 * to one another and share one fixed hash.
 */
package app.permissions.media;

public final class AddMoreItem implements AttachmentListItem{
    public static final AddMoreItem INSTANCE = new AddMoreItem();
    private AddMoreItem() {
    }

    /**
     * Returns true for any AddMoreItem, so a list comparison treats every copy as the same entry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddMoreItem)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value, so objects that compare equal always hash alike.
     */
    @Override
    public final int hashCode() {
        return -981203826;
    }

    @Override
    public final String toString() {
        return "AddMoreItem";
    }
}
