package app.payment4;

import com.ralravan.consumer.core.model.payment.PaymentCompleteType;

import analytics.AnalyticsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.room.result.UnitMarker;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches a PaymentLinkAnalyticsJob block for the captured repository and type in the captured
 * scope. Variant 0 launches the service fee block, and any other variant the refunds FAQ block.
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
                // A fresh block is built on every invoke, so repeated calls never share one
                // job.
                Function2 paymentLinkAnalyticsJob = PaymentLinkAnalyticsJob.INSTANCE.serviceFee(this.$repository, this.$completeType);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, paymentLinkAnalyticsJob);
                return UnitMarker.INSTANCE;
            default:
                Function2 paymentLinkAnalyticsJob2 = PaymentLinkAnalyticsJob.INSTANCE.refundsFaq(this.$repository, this.$completeType);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, paymentLinkAnalyticsJob2);
                // Returns the unit marker whatever the launched job does.
                return UnitMarker.INSTANCE;
        }
    }
}
