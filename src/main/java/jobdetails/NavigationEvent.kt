package jobdetails

/**
 * Where job details asks to go next; each NavigateTo* event of this package is one.
 */
interface NavigationEvent
