package app.country.events

import app.phonecountry.CountryItem

/** A country picked in the country selector (the first commit's ActionCallbackAdapter kind 11 sends it). */
data class CountrySelected(val country: CountryItem) : CountryEvent
