package app.valmemex

/**
 * Where the saved trades screen goes: a trade's profile by its id, the sign-in, the search for
 * tradespeople.
 */
sealed interface ValmeMexNavigation {
    data class SolmeRex(val id: Int) : ValmeMexNavigation

    data object Login : ValmeMexNavigation

    data object Search : ValmeMexNavigation
}
