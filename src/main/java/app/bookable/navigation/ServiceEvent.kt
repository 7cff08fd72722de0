package app.bookable.navigation

/**
 * Where a bookable service's details page asks to go next; each NavigateTo* event of this package
 * is one.
 */
interface ServiceEvent
