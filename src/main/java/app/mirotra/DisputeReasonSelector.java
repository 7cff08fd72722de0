/*
 * Computes a derived value from two MutableState holders on each call, and the variant picks which
 * computation runs. Variant 0 turns the selected reason item and its free text into a
 * MiroTraSelectedReason or null. Variant 1 computes a rate from a supplier and a divisor. Variants
 * 2 and 3 and the default decide whether a chosen reason is complete. Each call reads the states
 * afresh, so the result follows their current values.
 */
package app.mirotra;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import com.ralravan.consumer.core.model.booking.MiroTraReasonItem;
import com.ralravan.consumer.core.model.booking.MiroTraSelectedReason;
import com.ralravan.consumer.core.model.job.WithdrawReason;
import com.ralravan.consumer.feature.evmedex.util.EvmeDexReason;

public final class DisputeReasonSelector implements Function0 {
    public final int variant;
    public final MutableState reasonState;
    public final MutableState textState;

    public DisputeReasonSelector(MutableState reasonState, MutableState textState, int i) {
        this.variant = i;
        this.reasonState = reasonState;
        this.textState = textState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Returns null when no item is selected. It also returns null when extra info is
            // required and the text is null or its length falls outside minChars..maxChars
            // inclusive. Example: with minChars 5 and maxChars 200, "late" (4) gives null and
            // "arrived late" (12) gives the key with that text. A reason without additional info
            // needs no text, so the key alone is returned.
            case 0:
                MiroTraReasonItem miroTraReasonItem = (MiroTraReasonItem) this.reasonState.getValue();
                MiroTraSelectedReason miroTraSelectedReason = null;
                if (miroTraReasonItem != null) {
                    String str = miroTraReasonItem.getKey();
                    MiroTraReasonItem.AdditionalInfoDetails additionalInfoDetails = miroTraReasonItem.getAdditionalInfo();
                    if (additionalInfoDetails == null) {
                        return new MiroTraSelectedReason(str, null);
                    }
                    State textHolder = this.textState;
                    if (((String) textHolder.getValue()) != null) {
                        int i = additionalInfoDetails.getMinChars();
                        int i2 = additionalInfoDetails.getMaxChars();
                        String str2 = (String) textHolder.getValue();
                        if (str2 == null) {
                            str2 = "";
                        }
                        int length2 = str2.length();
                        if (i <= length2 && length2 <= i2) {
                            return new MiroTraSelectedReason(str, (String) textHolder.getValue());
                        }
                        return miroTraSelectedReason;
                    }
                    return miroTraSelectedReason;
                }
                return miroTraSelectedReason;
            case 1:
                // reasonState holds a Function0 that returns a number, and textState holds a
                // number. The result is value / (divisor / 1000); for example, 500 and 2000 give
                // 500 / 2 = 250. Because this is float division, a zero divisor yields Infinity or
                // NaN instead of throwing.
                float floatValue = ((Number) ((Function0) this.reasonState.getValue()).invoke()).floatValue();
                return Float.valueOf(floatValue / (((Number) this.textState.getValue()).floatValue() / 1000.0f));
            // Gives false with no reason selected. A non-custom reason passes at once, and a
            // custom one needs at least 10 characters of text: 8 fails and 14 passes. The text is
            // read only in the custom case, where a null value would throw.
            case 2: {
                State reasonHolder = this.reasonState;
                boolean z;
                if (((WithdrawReason) reasonHolder.getValue()) != null) {
                    WithdrawReason selected = (WithdrawReason) reasonHolder.getValue();
                    z = (selected != null && !selected.getCustomReason()) || ((String) this.textState.getValue()).length() >= 10;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            // Same rule as variant 2, written as one expression.
            case 3:
                WithdrawReason withdrawReason = (WithdrawReason) this.reasonState.getValue();
                String text = (String) this.textState.getValue();
                return Boolean.valueOf(withdrawReason != null && (!withdrawReason.getCustomReason() || 10 <= text.length()));
            // Same rule again for EvmeDexReason, where getAllowCustomInput plays the part of the
            // custom flag.
            default:
                EvmeDexReason evmeDexReason = (EvmeDexReason) this.reasonState.getValue();
                String str3 = (String) this.textState.getValue();
                return Boolean.valueOf(evmeDexReason != null && (!evmeDexReason.getAllowCustomInput() || 10 <= str3.length()));
        }
    }
}
