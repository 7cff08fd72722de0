package app.sample.trade

import com.ralravan.foundation.core.model.pricing.Price

/** Prices for the placeholder and preview services, in pounds. */
object PriceFixtures {
    fun price(value: Double): Price = Price(value, "GBP")

    fun createPrice(value: Double = 100.0): Price = price(value)
}
