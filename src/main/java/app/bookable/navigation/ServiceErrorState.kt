package app.bookable.navigation

/**
 * Marks the error variants (Generic, Network); each one is also a ServiceContent.
 */
interface ServiceErrorState : ServiceContent
