package app.model2

/**
 * The channels (email, push, sms) of one communication preference: the same class as
 * MarketingChannel, under the name CommunicationPreference uses.
 */
typealias CommunicationChannel = MarketingChannel
