/*
 * Holds a context and flags, plus a BindingServiceConnection that stays null until assigned.
 */
package service.binding

import android.content.Context

class ServiceBinder(val context: Context, val flags: Int) {
    var connection: BindingServiceConnection? = null

    companion object
}
