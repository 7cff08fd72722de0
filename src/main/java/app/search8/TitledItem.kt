package app.search8

/**
 * The search results' ui state (Generic, Loading, Network, Results): an id and a title. Its
 * implementers override id and title as Kotlin properties.
 */
interface TitledItem {
    val id: Int
    val title: String
}
