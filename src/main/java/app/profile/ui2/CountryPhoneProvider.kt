package app.profile.ui2

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Where the profile form's country list comes from: libphonenumber's regions and dialling codes
 * (CountryPhoneProviderImpl).
 */
interface CountryPhoneProvider

class CountryPhoneProviderImpl(val phoneNumberUtil: PhoneNumberUtil) : CountryPhoneProvider
