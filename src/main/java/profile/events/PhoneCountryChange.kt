/*
 * Carries a selected phone country as a profile-field event; two events are equal exactly when
 * their CountryItem values are equal, and the hash is that item's hash.
 */
package profile.events

import app.phonecountry.CountryItem

class PhoneCountryChange(
    val selectedCountry: CountryItem
) : ProfileFieldEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCountryChange) return false
        if (selectedCountry != other.selectedCountry) return false
        return true
    }

    override fun hashCode(): Int {
        return selectedCountry.hashCode()
    }

    override fun toString(): String {
        return "PhoneCountryChange(selectedCountry=$selectedCountry)"
    }
}
