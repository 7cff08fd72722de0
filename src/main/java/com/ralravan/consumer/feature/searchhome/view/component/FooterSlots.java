package com.ralravan.consumer.feature.searchhome.view.component;

import com.ralravan.consumer.feature.inbox.view.component.InboxComponentContent;

public final class FooterSlots {
    public static final FooterSlots INSTANCE = new FooterSlots();
    public static final o1.b_2 content;

    static {
        // Built once at class load; every caller reads this same content instance.
        InboxComponentContent lambda = new InboxComponentContent(16);
        content = new o1.b_2(317221860, false, lambda);
    }
}
