package com.ralravan.consumer.core.model.payment

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The payment request item's hand-written serializer: optional fields, required fields, unknown keys. */
class PaymentRequestItemTest {

    private val item = PaymentRequestItem("pay-1", "REQUESTED", PaymentAmount(100.0, "GBP"), "2026-12-31T00:00:00Z", "PR-0001", jobReference = "J-0001")

    @Test
    fun anItemRoundTripsAndLeavesNullOptionalsOut() {
        val text = Json.encodeToString(PaymentRequestItem.serializer(), item)
        assertTrue("description" !in text && "paymentCheckoutType" !in text)
        assertEquals(item, Json.decodeFromString(PaymentRequestItem.serializer(), text))
    }

    @Test
    fun aMissingRequiredFieldIsNamed() {
        val error = runCatching {
            Json.decodeFromString(PaymentRequestItem.serializer(), """{"id":"pay-1","status":"REQUESTED","amount":{"value":1.0,"currency":"GBP"},"reference":"PR-1"}""")
        }.exceptionOrNull()
        assertTrue(error is MissingFieldException)
        assertTrue(error!!.message!!.contains("dueDate"))
    }

    @Test(expected = SerializationException::class)
    fun anUnknownKeyIsRefusedUnlessTheFormatIgnoresIt() {
        val text = """{"id":"pay-1","status":"PAID","amount":{"value":1.0,"currency":"GBP"},"dueDate":"d","reference":"r","extra":1}"""
        assertEquals("PAID", Json { ignoreUnknownKeys = true }.decodeFromString(PaymentRequestItem.serializer(), text).status)
        Json.decodeFromString(PaymentRequestItem.serializer(), text)
    }
}
