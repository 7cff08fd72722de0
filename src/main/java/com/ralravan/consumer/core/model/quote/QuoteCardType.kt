/*
 * Kinds of quote card: a quote, an invoice, or UNKNOWN.
 */
package com.ralravan.consumer.core.model.quote

enum class QuoteCardType {
    UNKNOWN,
    QUOTE,
    INVOICE
}
