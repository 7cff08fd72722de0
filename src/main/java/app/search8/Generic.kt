/*
 * Titled item carrying a title and a total count.
 */
package app.search8

internal data class Generic(
    override val title: String,
    val totalCount: Int
) : TitledItem {
    /**
     * Id reuses totalCount, so equal counts share an id.
     */
    override val id: Int
        get() = totalCount
}
