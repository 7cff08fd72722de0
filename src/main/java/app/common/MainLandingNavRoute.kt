package app.common

import hq0.j_2

/**
 * As a data object it has a single instance, and its toString is its name.
 */
@j_2
data object MainLandingNavRoute
