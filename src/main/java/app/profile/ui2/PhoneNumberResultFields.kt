package app.profile.ui2

import app.common.PhoneNumberResult

/** PhoneNumberResult's region and national number read as properties, as the validator reads them. */
val PhoneNumberResult.regionCode: String get() = regionCode()

val PhoneNumberResult.nationalNumber: String get() = nationalNumber()
