/*
 * Supplies one of many fixed default values as a no-argument function, chosen by the kind given at
 * construction. Kinds 0 to 4 call static factory methods on imported SDK model and manager
 * classes. Kinds 5 to 10 and 14 to 25 read a companion or singleton and then return the unit
 * marker. Kind 11 returns a ProvidedValue around a serializer, 12 and 26 to 28 return
 * h2_2.r(Boolean.FALSE), 13 returns 0.7f, and every other kind returns h2_2.o(0).
 */
package app.sdk.defaults;

import androidx.compose.runtime.h2_2;

import app.audio.recording.AudioRecordingActions;
import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;
import app.serialization.builtins.ProvidedValue;
import app.ui.components2.DialogLambdas;

import com.braze.models.FeatureFlag;
import com.braze.models.n_2;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.ralravan.consumer.core.model.appointment.AppointmentRequestAlternative;
import com.ralravan.consumer.core.model.appointment.AppointmentRequestItem;

public final class SdkDefaultProvider implements Function0 {
    /**
     * Picks the branch in invoke. It is final, so a given instance always produces the same kind
     * of value.
     */
    public final int kind;

    public SdkDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // This class stores nothing between calls. Each invoke evaluates its branch again, and a
        // kind with no case falls to default instead of throwing.
        switch (kind) {
            case 0:
                return FeatureFlag.b();
            case 1:
                // Kinds 1 and 2 call two different static methods, a and b, on the same class.
                return com.braze.models.a_2.a();
            case 2:
                return com.braze.models.a_2.b();
            case 3:
                return n_2.b();
            case 4:
                return BrazeContentCardsManager.a();
            case 5: {
                // Reading this static companion field initializes AudioRecordingActions if it has
                // not been initialized yet. Kinds 5 to 10 share this behavior and all return the
                // unit marker.
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 6: {
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 7: {
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 8: {
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 9: {
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 10: {
                AudioRecordingActions.Companion companion = AudioRecordingActions.companion;
                return UnitMarker.INSTANCE;
            }
            case 11: {
                // Reading this companion initializes AppointmentRequestItem before the serializer
                // is wrapped.
                AppointmentRequestItem.Companion companion = AppointmentRequestItem.Companion;
                // The caller gets a ProvidedValue wrapper around the AppointmentRequestAlternative
                // serializer singleton, not the serializer itself.
                return new ProvidedValue(AppointmentRequestAlternative.Serializer.INSTANCE);
            }
            case 12:
                return h2_2.r(Boolean.FALSE);
            case 13:
                // The value is boxed as a Float because invoke returns Object.
                return Float.valueOf(0.7f);
            case 14: {
                // Reading DialogLambdas.instance runs that class's static block once if it has not
                // run yet, which builds its five stored lambdas. Kinds 14 to 25 do the same and
                // return the unit marker.
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 15: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 16: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 17: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 18: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 19: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 20: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 21: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 22: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 23: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 24: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 25: {
                DialogLambdas lambdas = DialogLambdas.instance;
                return UnitMarker.INSTANCE;
            }
            case 26:
                // Kinds 12, 26, 27 and 28 all give the same h2_2.r(Boolean.FALSE) result.
                return h2_2.r(Boolean.FALSE);
            case 27:
                return h2_2.r(Boolean.FALSE);
            case 28:
                return h2_2.r(Boolean.FALSE);
            default:
                // Reached by negative kinds and any kind above 28. For example, kind 29 and kind
                // -1 both return h2_2.o(0).
                return h2_2.o(0);
        }
    }
}
