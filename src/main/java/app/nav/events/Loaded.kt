/*
 * HomeSourceState variant holding the search home details once they are loaded.
 */
package app.nav.events

import app.searchhome.SearchHomeDetails

data class Loaded(
    val details: SearchHomeDetails,
) : HomeSourceState
