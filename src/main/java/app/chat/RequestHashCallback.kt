/*
 * Returns the request's hash plus one of two constants, chosen by whether kind is 0.
 */
package app.chat

import app.requests.HashableRequest

class RequestHashCallback(private val request: HashableRequest, private val kind: Int) : () -> Int {
    override fun invoke(): Int {
        when (kind) {
            0 -> {
                val value = request.hashCode()
                // Int addition wraps on overflow.
                return value + 447467194
            }

            else -> {
                val value = request.hashCode()
                return value + 2124684361
            }
        }
    }
}
