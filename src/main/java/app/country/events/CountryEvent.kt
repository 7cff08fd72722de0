package app.country.events

/** An event of a country selector (opened, dismissed, a country picked, submitted); the first commit's events implement it. */
interface CountryEvent
