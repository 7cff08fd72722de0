/*
 * Creates shared GBP payment amounts from 1000.0 up to 199999.0 and one test PaymentMethod, all
 * built once in the static initialiser and exposed as constants.
 */
package app.fixtures2;

import com.ralravan.consumer.core.model.payment.PaymentAmount;

import app.payment3.PaymentMethod;

public final class PaymentFixtures {
    public static final PaymentAmount largePayment;

    public static final PaymentFixtures instance;
    public static final PaymentAmount lowPayment;
    public static final PaymentAmount mediumPayment;
    public static final PaymentMethod testCard;
    public static final PaymentAmount smallPayment;

    static {
        // The only instance is made here, because the constructor is private.
        PaymentFixtures paymentFixtures = new PaymentFixtures();
        instance = paymentFixtures;
        smallPayment = new PaymentAmount(1000.0d, "GBP");
        mediumPayment = new PaymentAmount(150000.0d, "GBP");
        largePayment = new PaymentAmount(199999.0d, "GBP");
        lowPayment = new PaymentAmount(49999.0d, "GBP");
        testCard = new PaymentMethod("Mastercard", "8772");
    }

    private PaymentFixtures() {
    }
}
