package app.nav.event

/**
 * Every field except the nullable solmeRexId must be given; there are no defaults.
 */
data class NavigateToValroRix(
    val searchKey: String,
    val categoryId: Int,
    val progress: Float,
    val categoryLabel: String,
    val solmeRexId: Long?
) : NavigationEvent
