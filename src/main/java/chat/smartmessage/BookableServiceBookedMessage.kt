package chat.smartmessage

/**
 * A smart message about a bookable service of a job: the service's checks and payments once done.
 */
interface BookableServiceBookedMessage : SmartMessage {
    val jobId: String
}
