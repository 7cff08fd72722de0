/*
 * Wraps SpeakerButton or BluetoothButton as a Function2 over a Composer and an Integer, capturing
 * a Function1, an AudioDevice and caller flags. Go by the constructor rather than the field names:
 * title holds the Function1, colors the AudioDevice, content the flags and modifier the variant.
 */
package app.call.ui3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import com.ralravan.consumer.core.model.call.AudioDevice;

public final class CallOverlayLambda implements Function2 {
    public final AudioDevice colors;
    public final int content;
    public final int modifier;
    public final Function1 title;

    public CallOverlayLambda(Function1 function1, AudioDevice audioDevice, int flags, int variant) {
        this.modifier = variant;
        this.title = function1;
        this.colors = audioDevice;
        this.content = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 draws SpeakerButton and any other value draws BluetoothButton.
        switch (this.modifier) {
            case 0:
                // The stored flags are ORed with 1 before going through h2_2.B, so flags of 6
                // become 7 while 7 stays 7.
                int updatedFlags = h2_2.B(this.content | 1);
                CallControls.SpeakerButton(this.title, this.colors, composer, updatedFlags);
                return UnitMarker.INSTANCE;
            default:
                int updatedFlags2 = h2_2.B(this.content | 1);
                CallControls.BluetoothButton(this.title, this.colors, composer, updatedFlags2);
                return UnitMarker.INSTANCE;
        }
    }
}
