/*
 * Implements PhoneNumberService around a given PhoneNumberUtil and exposes a DEFAULT_VALUE
 * constant of zero.
 */
package app.common

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberInfo(
    val phoneNumberUtil: PhoneNumberUtil
) : PhoneNumberService {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
