/*
 * Collects a flow of StateValue items and raises a shared visibility flag. Each emission that is a
 * TriggerValue sets visibleState to true, and any other value leaves it as it is. The variant
 * number picks one of four branches, and all four do this same update, so one class serves several
 * collectors. No branch ever sets the flag back to false, and each emit returns
 * UnitMarker.INSTANCE at once without suspending.
 */
package app.mirotra;

import androidx.compose.runtime.MutableState;

import app.channel.StateValue;
import app.channel.TriggerValue;
import app.room.result.UnitMarker;

import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeRecommendationKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class DisputeFlowCollector implements FlowCollector {
    public final int variant;
    public final MutableState $visibleState;

    public DisputeFlowCollector(int i, MutableState visibleState) {
        this.variant = i;
        this.$visibleState = visibleState;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                if (((StateValue) obj) instanceof TriggerValue) {
                    int i = MiroTraContentKt.initMarker;
                    this.$visibleState.setValue(Boolean.TRUE);
                }
                return UnitMarker.INSTANCE;
            case 1:
                if (((StateValue) obj) instanceof TriggerValue) {
                    this.$visibleState.setValue(Boolean.TRUE);
                }
                return UnitMarker.INSTANCE;
            case 2:
                if (((StateValue) obj) instanceof TriggerValue) {
                    this.$visibleState.setValue(Boolean.TRUE);
                }
                return UnitMarker.INSTANCE;
            default:
                if (((StateValue) obj) instanceof TriggerValue) {
                    List list = ReviewTradeRecommendationKt.items;
                    this.$visibleState.setValue(Boolean.TRUE);
                }
                return UnitMarker.INSTANCE;
        }
    }
}
