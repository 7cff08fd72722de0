/*
 * On/off flags for the email, SMS and push channels; every channel starts off.
 */
package app.gardarel

data class ToggleState(
    val email: Boolean = false,
    val sms: Boolean = false,
    val push: Boolean = false
)
