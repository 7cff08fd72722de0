/*
 * Holds one composable lambda, created once at class load from InboxComponentContent(15) under a
 * fixed key with tracking off, so every use shares that instance.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class SearchHomeSlots {
    public static final SearchHomeSlots INSTANCE = new SearchHomeSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        InboxComponentContent lambda = new InboxComponentContent(15);
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(923633920, false, lambda);
    }
}
