/*
 * A table from each SmartMessageType constant's ordinal to a case number from 1 to 22, letting a
 * switch branch on a fixed number instead of the enum itself. The static initializer builds it
 * once, when the class first loads. Its length follows the enum's current constant count, so every
 * ordinal is a valid index. Every entry has its own try block, so a constant missing at run time
 * throws NoSuchFieldError, which is swallowed, leaving that slot 0 and the other entries filled. A
 * 0 falls through to no case.
 */
package app.common;

import com.ralravan.consumer.core.model.chat.SmartMessageType;

public abstract class SmartMessageTypeOrdinalMap {
    /**
     * Read with a constant's ordinal as the index. For example, the slot at QUOTE's ordinal holds
     * 6, and the slot at JOB_SERVICE_OPPORTUNITY_COMPLETED's ordinal holds 22.
     */
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$chat$SmartMessageType;

    static {
        // Starts all zero, so any SmartMessageType constant not assigned below reads as 0 and
        // matches no case.
        int[] iArr = new int[SmartMessageType.values().length];
        try {
            // Case numbers follow the order of these assignments, not the enum's declaration
            // order, so reordering the enum leaves each constant's number unchanged.
            iArr[SmartMessageType.CALL_TRANSCRIPTION_SUMMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.APPOINTMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.APPOINTMENT_ACCEPTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.APPOINTMENT_REJECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.PAYMENT_REQUEST_NEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.QUOTE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.REVIEW_REQUESTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.REVIEW_REQUEST_REMINDER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.ADDRESS_SHARED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.ADDRESS_REQUESTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.CONSUMER_NUDGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.CONSUMER_NUDGE_SECOND_REMINDER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.CHANNEL_BROADCAST_PAYMENT_ENABLED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.JOB_SERVICE_BOOKED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.JOB_SERVICE_ACTIVE_CARD_CHECK_COMPLETED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.JOB_SERVICE_UPFRONT_PAYMENT_REQUEST.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.JOB_SERVICE_UPFRONT_PAYMENT_COMPLETED.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.BOOKING_UPFRONT_HOLD_REQUEST.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.BOOKING_HOLD_FULL_REQUEST.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.BOOKING_HOLD_FULL_PAYMENT_COMPLETED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.BOOKING_UPFRONT_HOLD_PAYMENT_COMPLETED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SmartMessageType.JOB_SERVICE_OPPORTUNITY_COMPLETED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        // Assigned only after all 22 slots are attempted, so the field never holds a partly built
        // table.
        $SwitchMap$com$ralravan$consumer$core$model$chat$SmartMessageType = iArr;
    }
}
