package feature.profile.state

/**
 * Where the contact-details form goes next: the marketing preferences once the profile is saved,
 * or the address input when the sign-up still has no address.
 */
sealed interface ContactDetailsNavigation {
    data object MarketingPreferences : ContactDetailsNavigation

    data class AddressInput(val isSignUp: Boolean) : ContactDetailsNavigation
}
