/*
 * Builds two separate ordinal-indexed tables. LeaveReviewSource maps QUICK_ACTION to 1 and
 * SMART_MESSAGE to 2. ConfirmationPaymentType maps UPFRONT to 1, HOLD_AND_CHARGE_UPFRONT to 2 and
 * HOLD_FULL to 3. Unlisted constants stay 0 in each table. The two tables are filled one after the
 * other in the same static block.
 */
package app.review5;

import com.ralravan.consumer.core.model.job.ConfirmationPaymentType;
import com.ralravan.consumer.feature.conversation.model.LeaveReviewSource;

// Case lookup tables for switches over LeaveReviewSource and ConfirmationPaymentType.
public abstract class ReviewSourcePaymentSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$conversation$model$LeaveReviewSource;
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType;

    static {
        // This table is sized by LeaveReviewSource alone; the payment table below gets its own
        // size.
        int[] reviewSourceMap = new int[LeaveReviewSource.values().length];
        // NoSuchFieldError is caught so a missing constant leaves its slot at 0 and the later
        // writes still run.
        try {
            reviewSourceMap[LeaveReviewSource.QUICK_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewSourceMap[LeaveReviewSource.SMART_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$conversation$model$LeaveReviewSource = reviewSourceMap;
        // The case numbers restart at 1 here because a switch reads only the table for its own
        // enum.
        int[] paymentTypeMap = new int[ConfirmationPaymentType.values().length];
        try {
            paymentTypeMap[ConfirmationPaymentType.UPFRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypeMap[ConfirmationPaymentType.HOLD_AND_CHARGE_UPFRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentTypeMap[ConfirmationPaymentType.HOLD_FULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Set last, after the review-source table is already published, so both fields are filled
        // once the static block finishes.
        $SwitchMap$com$ralravan$consumer$core$model$job$ConfirmationPaymentType = paymentTypeMap;
    }
}
