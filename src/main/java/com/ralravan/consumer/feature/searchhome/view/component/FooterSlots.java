/*
 * Holds one composable lambda, built once at class load by wrapping InboxComponentContent(16)
 * under a fixed key with tracking off, so every caller shares the same instance.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class FooterSlots {
    public static final FooterSlots INSTANCE = new FooterSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        InboxComponentContent lambda = new InboxComponentContent(16);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(317221860, false, lambda);
    }
}
