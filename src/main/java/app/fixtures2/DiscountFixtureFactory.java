/*
 * Provides one shared instance and a factory method that returns a fixed discount of 1000.0 GBP
 * with code TEST10.
 */
package app.fixtures2;

import com.ralravan.consumer.core.model.payment.PaymentDiscount;

public final class DiscountFixtureFactory {

    public static final DiscountFixtureFactory instance = new DiscountFixtureFactory();

    private DiscountFixtureFactory() {
    }

    public static PaymentDiscount createTestDiscount(DiscountFixtureFactory factory) {
        return new PaymentDiscount(1000.0d, "GBP", "TEST10");
    }
}
