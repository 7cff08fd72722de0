package app.payment4;

import com.ralravan.consumer.core.model.payment.PaymentCompleteType;

import analytics.AnalyticsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.room.result.UnitMarker;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands a new PaymentLinkAnalyticsJob for the captured repository and type to asyncDeferred in the
 * captured scope. Variant 0 passes 0 as the job's last argument, and any other variant passes 1.
 */
public final class PaymentCompleteLauncher implements Function0 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ AnalyticsManager $repository;
    public final /* synthetic */ PaymentCompleteType $completeType;

    public /* synthetic */ PaymentCompleteLauncher(CoroutineScope coroutineScope, AnalyticsManager analyticsManager, PaymentCompleteType paymentCompleteType, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$repository = analyticsManager;
        this.$completeType = paymentCompleteType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A fresh job object is built on every invoke, so repeated calls never share one
                // job.
                PaymentLinkAnalyticsJob paymentLinkAnalyticsJob = new PaymentLinkAnalyticsJob(this.$repository, this.$completeType, null, 0);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, paymentLinkAnalyticsJob);
                return UnitMarker.INSTANCE;
            default:
                PaymentLinkAnalyticsJob paymentLinkAnalyticsJob2 = new PaymentLinkAnalyticsJob(this.$repository, this.$completeType, null, 1);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, paymentLinkAnalyticsJob2);
                // Returns the unit marker whatever asyncDeferred does with the job.
                return UnitMarker.INSTANCE;
        }
    }
}
