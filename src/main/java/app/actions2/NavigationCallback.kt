package app.actions2

/**
 * A no-argument callback that hands on to a navigation function; kind 4 opens the search with no
 * navigation options (the my-jobs screen's "post a job").
 */
class NavigationCallback(private val kind: Int, private val navigate: Function1<Nothing, Unit>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (navigate as (Any?) -> Unit).invoke(null)
    }
}
