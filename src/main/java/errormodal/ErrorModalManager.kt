package errormodal

import javax.inject.Inject

/**
 * The app-wide error modal that screens hand their errors to. PhoneVerificationViewModel only holds
 * it; its submit calls come with AddressViewModel.
 */
class ErrorModalManager
    @Inject
    constructor()
