package search2

/**
 * An entry of the search screen's list, identified by its key (NoResults returns the same constant
 * for every instance). The built copy of ListItem.java: its implementers override key as a Kotlin
 * property.
 */
interface ListItem {
    val key: String
}
