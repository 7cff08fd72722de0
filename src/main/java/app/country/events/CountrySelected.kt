package app.country.events

import app.phonecountry.CountryItem

/** A country picked in the country selector (ActionCallbackAdapter kind 11 sends it). */
data class CountrySelected(val country: CountryItem) : CountryEvent
