/*
 * A marker interface with no members; AddMoreItem implements it as one kind of attachment list
 * entry.
 */
package app.permissions.media;

public interface AttachmentListItem {
}
