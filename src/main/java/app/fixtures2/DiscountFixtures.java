/*
 * Builds fixed GBP payment amounts and a test discount once, when the class is first initialised,
 * and exposes them as shared constants through a single private-constructor instance.
 */
package app.fixtures2;

import com.ralravan.consumer.core.model.payment.PaymentAmount;
import com.ralravan.consumer.core.model.payment.PaymentDiscount;

public final class DiscountFixtures {
    public static final PaymentAmount highPayment;

    public static final DiscountFixtures instance;
    public static final PaymentAmount lowPayment;
    public static final PaymentAmount mediumPayment;
    public static final PaymentAmount smallPayment;
    public static final PaymentDiscount testDiscount;

    static {
        DiscountFixtures discountFixtures = new DiscountFixtures();
        instance = discountFixtures;
        smallPayment = new PaymentAmount(1000.0d, "GBP");
        mediumPayment = new PaymentAmount(150000.0d, "GBP");
        highPayment = new PaymentAmount(198999.0d, "GBP");
        lowPayment = new PaymentAmount(49999.0d, "GBP");
        new PaymentAmount(0.0d, "GBP");
        // The discount copies the amount and currency of smallPayment, so it is 1000.0 GBP with
        // code TEST10; smallPayment must be assigned before these reads.
        String currency = smallPayment.currency;
        double amount = smallPayment.amount;
        testDiscount = new PaymentDiscount(amount, currency, "TEST10");
    }

    private DiscountFixtures() {
    }
}
