package zendenex.ui

/**
 * Where the add-photos step goes next (back to the questions or on to the job description, with
 * the photos); a marker type.
 */
interface ZendeNexNavigation
