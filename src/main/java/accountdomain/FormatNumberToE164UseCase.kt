package accountdomain

import app.common.PhoneNumberParser
import javax.inject.Inject

/**
 * Formats a typed phone number to E.164 (the form the Verify service takes) through [parser].
 */
class FormatNumberToE164UseCase
    @Inject
    constructor(
        val parser: PhoneNumberParser,
    )
