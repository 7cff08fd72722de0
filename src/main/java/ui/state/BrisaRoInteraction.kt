package ui.state

/**
 * What the job payment web page and its screen send to JobPaymentWebViewModel: the page asks for
 * the user's token (also on a retry after the token could not be read), or to close with whether
 * the payment or card check went through.
 */
sealed interface BrisaRoInteraction {
    data object UpdateTokenRequested : BrisaRoInteraction

    data object RetrySelected : BrisaRoInteraction

    data class CloseRequested(val withSuccess: Boolean) : BrisaRoInteraction
}
