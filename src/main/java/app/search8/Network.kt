/*
 * Titled item with a title and a total count.
 */
package app.search8

internal data class Network(override val title: String, val totalCount: Int) : TitledItem {
    /**
     * Id mirrors totalCount, so equal counts give equal ids.
     */
    override val id: Int
        get() = totalCount
}
