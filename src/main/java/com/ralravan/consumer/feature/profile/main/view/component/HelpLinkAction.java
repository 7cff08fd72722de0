/*
 * Runs a help-link click. For kinds 0 and 1 it opens a link through the launcher, then launches a
 * ProfileNavigationCoroutine on the stored scope, passing the navigator field and a code equal to
 * the kind. Any other kind launches the coroutine with code 3 first and opens the link after it.
 * Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the coroutine runs in the
 * scope's own context. The returned Job is not kept.
 */
package com.ralravan.consumer.feature.profile.main.view.component;

import analytics.AnalyticsManager;
import app.common.CustomTabsLauncher;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action chosen by kind; every branch returns the same Unit result.
 */
public final class HelpLinkAction implements Function0 {
    public final CoroutineScope scope;
    public final CustomTabsLauncher uriHandler;
    public final AnalyticsManager navigator;
    public final int kind;

    @Override
    public final Object invoke() {
        // kind is fixed at construction and never changes, so each instance always takes the same
        // branch.
        switch (kind) {
            case 0:
                uriHandler.openUrl("https://www.homefix.example/third-party-providers");
                final ProfileNavigationCoroutine coroutine = new ProfileNavigationCoroutine(navigator, null, 0);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            case 1:
                uriHandler.openUrl("https://support.homefix.example/s/consumer");
                final ProfileNavigationCoroutine coroutine2 = new ProfileNavigationCoroutine(navigator, null, 1);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine2);
                return Unit.INSTANCE;
            // This branch reverses the order of the two above: the coroutine is launched before
            // the link opens. It also passes 3 rather than the kind.
            default:
                final ProfileNavigationCoroutine coroutine3 = new ProfileNavigationCoroutine(navigator, null, 3);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine3);
                uriHandler.openUrl("https://support.homefix.example/s/consumer");
                return Unit.INSTANCE;
        }
    }

    public HelpLinkAction(final CustomTabsLauncher uriHandler, final CoroutineScope scope, final AnalyticsManager navigator, final int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
        this.scope = scope;
        this.navigator = navigator;
    }

    /**
     * Kind is fixed at 2, so invoke on an instance built here always takes the default branch.
     */
    public HelpLinkAction(final AnalyticsManager navigator, final CustomTabsLauncher uriHandler, final CoroutineScope scope) {
        this.kind = 2;
        this.scope = scope;
        this.uriHandler = uriHandler;
        this.navigator = navigator;
    }
}
