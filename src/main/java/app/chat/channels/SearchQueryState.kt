package app.chat.channels

/**
 * Represents UI state of search query.
 */
public sealed class SearchQueryState {

    /**
     * The text of the query.
     */
    public abstract val text: String

    /**
     * Empty query.
     */
    public data object Empty : SearchQueryState() {
        /**
         * Always blank; this object is the default query in ChannelsState.
         */
        override val text: String = ""
    }

    /**
     * Represents a search by [Message]s.
     *
     * @param query The query to search by.
     */
    public data class Messages(val query: String) : SearchQueryState() {
        /**
         * Read through to query, so text always matches the constructor argument.
         */
        override val text: String
            get() = query
    }

    /**
     * Represents a search by [Channel]s.
     *
     * @param query The query to search by.
     */
    public data class Channels(val query: String) : SearchQueryState() {
        override val text: String
            get() = query
    }
}
