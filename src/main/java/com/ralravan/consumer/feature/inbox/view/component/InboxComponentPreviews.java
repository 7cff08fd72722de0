package com.ralravan.consumer.feature.inbox.view.component;

import previews.PreviewContent;

/**
 * Both previews are built once during class initialisation and shared afterwards.
 */
public final class InboxComponentPreviews {
    public static final InboxComponentPreviews INSTANCE = new InboxComponentPreviews();
    public static final o1.b_2 firstPreview;
    public static final o1.b_2 secondPreview;

    static {
        InboxPreviewContent firstContent = new InboxPreviewContent(0);
        // The numeric first arguments to o1.b_2 must stay distinct from each other.
        firstPreview = new o1.b_2(2102992207, false, firstContent);
        PreviewContent secondContent = new PreviewContent(4);
        secondPreview = new o1.b_2(1612922148, false, secondContent);
    }
}
