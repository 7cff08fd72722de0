package app.consumerprofile

/** The destination under the package ReceiverDispatchFunction imports it from. */
typealias ConsumerProfileDestination = consumerprofile.ConsumerProfileDestination
