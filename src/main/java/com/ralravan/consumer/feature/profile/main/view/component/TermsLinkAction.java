/*
 * Opens one of several fixed links through the launcher, chosen by the kind given at construction,
 * and returns Unit.
 */
package com.ralravan.consumer.feature.profile.main.view.component;

import app.common.CustomTabsLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TermsLinkAction implements Function0 {
    public final CustomTabsLauncher uriHandler;
    public final int kind;

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 share one link. Kind 1 opens the same link as the default branch, which
        // any kind outside 0 to 5, negatives included, reaches.
        switch (kind) {
            case 0:
                uriHandler.openUrl("https://www.homefix.example/homefix-terms-and-conditions-hub");
                return Unit.INSTANCE;
            case 1:
                uriHandler.openUrl("https://join.homefix.example/payments-homeowner");
                return Unit.INSTANCE;
            case 2:
            case 3:
                uriHandler.openUrl("https://www.homefix.example/platform-terms-of-use");
                return Unit.INSTANCE;
            case 4:
                uriHandler.openUrl("https://www.homefix.example/review-guidelines-for-consumers");
                return Unit.INSTANCE;
            case 5:
                uriHandler.openUrl("https://www.homefix.example/privacy");
                return Unit.INSTANCE;
            default:
                uriHandler.openUrl("https://join.homefix.example/payments-homeowner");
                return Unit.INSTANCE;
        }
    }

    public TermsLinkAction(final CustomTabsLauncher uriHandler, final int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }
}
