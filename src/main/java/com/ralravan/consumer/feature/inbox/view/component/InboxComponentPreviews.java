/*
 * Builds two composable lambdas once, in the static initializer, wrapping InboxPreviewContent
 * variant 0 and PreviewContent variant 4.
 */
package com.ralravan.consumer.feature.inbox.view.component;

import previews.PreviewContent;

public final class InboxComponentPreviews {
    /**
     * Shared instance; the two lambda fields are static and are built without it.
     */
    public static final InboxComponentPreviews INSTANCE = new InboxComponentPreviews();
    public static final androidx.compose.runtime.internal.ComposableLambda firstPreview;
    public static final androidx.compose.runtime.internal.ComposableLambda secondPreview;

    static {
        InboxPreviewContent firstContent = new InboxPreviewContent(0);
        // The numeric first arguments to androidx.compose.runtime.internal.ComposableLambda must stay distinct from each other.
        firstPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2102992207, false, firstContent);
        PreviewContent secondContent = new PreviewContent(4);
        // The second lambda is built like the first, with false and its own distinct key, around
        // the PreviewContent made above.
        secondPreview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1612922148, false, secondContent);
    }
}
