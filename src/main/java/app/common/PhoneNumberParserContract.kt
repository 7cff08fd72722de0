package app.common

/**
 * The phone number parser as the component provides it; PhoneNumberParser is the implementation.
 */
interface PhoneNumberParserContract
