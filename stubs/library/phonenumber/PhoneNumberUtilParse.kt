// Bridge: `PhoneNumberUtil.r(number, defaultRegion, checkRegion, into)` is the app's minified name
// for libphonenumber-android's parse into a given PhoneNumber (`PhoneNumberUtil.parse(CharSequence,
// String, Phonenumber.PhoneNumber)`, which checks the region); the real call is made.
package app.common

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

@Suppress("UNUSED_PARAMETER")
internal fun PhoneNumberUtil.r(number: String, defaultRegion: String?, checkRegion: Boolean, into: PhoneNumber) {
    parse(number, defaultRegion, into)
}
