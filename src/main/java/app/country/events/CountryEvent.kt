package app.country.events

/** An event of a country selector (opened, dismissed, a country picked, submitted); the selector's events implement it. */
interface CountryEvent
