/*
 * Action that, when invoked, launches a ProfileNavigationCoroutine for the navigator in the given
 * scope and returns Unit at once, without waiting for the coroutine to finish. The variant picks
 * the int passed to the coroutine: 0 passes 2 and any other value passes 4.
 */
package app.search.ui;

import analytics.AnalyticsManager;

import com.ralravan.consumer.feature.profile.main.view.component.ProfileNavigationCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileSheetAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final AnalyticsManager navigator;

    public ProfileSheetAction(CoroutineScope scope, AnalyticsManager navigator, int index) {
        this.variant = index;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ProfileNavigationCoroutine navigation = new ProfileNavigationCoroutine(navigator, null, 2);
                // Launches as a child of scope with default start, so the coroutine is scheduled
                // immediately and cancelling the scope's job also cancels it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigation);
                return Unit.INSTANCE;
            default:
                ProfileNavigationCoroutine navigation2 = new ProfileNavigationCoroutine(navigator, null, 4);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigation2);
                return Unit.INSTANCE;
        }
    }
}
