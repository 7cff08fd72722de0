package app.belberio

/**
 * Where the bookable-services summary asks to go next; each NavigateTo* event of this package is one.
 */
interface NavigationEvent
