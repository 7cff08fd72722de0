package search2

/**
 * A list entry that also supplies a title next to its key. The built copy of TitledItem.java: its
 * implementers override title as a Kotlin property.
 */
interface TitledItem : ListItem {
    val title: String
}
