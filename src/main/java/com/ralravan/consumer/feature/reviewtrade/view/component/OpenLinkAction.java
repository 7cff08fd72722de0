/*
 * Opens one fixed help page through the launcher, chosen by kind: kind 0 opens the
 * issue-resolution page, kind 1 the consumer review guidelines, and any other kind the privacy
 * page.
 */
package com.ralravan.consumer.feature.reviewtrade.view.component;

import app.common.CustomTabsLauncher;
import kotlin.Unit;

public final class OpenLinkAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CustomTabsLauncher linkOpener;

    public OpenLinkAction(CustomTabsLauncher customTabsLauncher, int kind) {
        this.kind = kind;
        this.linkOpener = customTabsLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.linkOpener.openUrl("https://www.homerepairs.example/resolving-issues");
                return Unit.INSTANCE;
            case 1:
                this.linkOpener.openUrl("https://www.homerepairs.example/review-guidelines-for-consumers");
                return Unit.INSTANCE;
            // Any kind above 1 or below 0 lands here.
            default:
                this.linkOpener.openUrl("https://www.homerepairs.example/privacy");
                return Unit.INSTANCE;
        }
    }
}
