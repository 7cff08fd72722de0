/*
 * Maps each PaymentCompleteType ordinal to a switch case number so code can switch on the enum by
 * index. CONFIRMATION maps to 1, RECEIPT maps to 2, and any other constant stays 0.
 */
package app.payment4;

import com.ralravan.consumer.core.model.payment.PaymentCompleteType;

public abstract class PaymentCompleteTypeMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$payment$PaymentCompleteType;

    static {
        int[] iArr = new int[PaymentCompleteType.values().length];
        // Swallowing NoSuchFieldError lets the table still build when a constant is absent at run
        // time, leaving that entry at 0.
        try {
            iArr[PaymentCompleteType.CONFIRMATION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentCompleteType.RECEIPT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$payment$PaymentCompleteType = iArr;
    }
}
