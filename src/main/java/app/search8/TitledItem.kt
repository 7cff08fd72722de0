package app.search8

/**
 * The search results' ui state (Generic, Loading, Network, Results): an id and a title. The built
 * copy of TitledItem.java: its implementers override id and title as Kotlin properties.
 */
interface TitledItem {
    val id: Int
    val title: String
}
