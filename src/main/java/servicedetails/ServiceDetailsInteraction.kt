package servicedetails

/**
 * What the user does on a bookable service's details page: load it again after an error, look
 * for other trades doing the service, or continue with it (the service card or the continue bar).
 */
sealed interface ServiceDetailsInteraction {
    data object Retry : ServiceDetailsInteraction

    data object SearchOtherTrades : ServiceDetailsInteraction

    data object Continue : ServiceDetailsInteraction
}
