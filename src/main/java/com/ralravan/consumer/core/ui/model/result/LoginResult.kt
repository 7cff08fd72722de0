/*
 * The three outcomes a login flow can report: logged in, cancelled or error.
 */
package com.ralravan.consumer.core.ui.model.result

enum class LoginResult {
    LOGGED_IN,
    CANCELLED,
    ERROR
}
