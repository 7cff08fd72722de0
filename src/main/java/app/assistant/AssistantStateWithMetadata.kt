package app.assistant

/**
 * An assistant state that also carries the metadata of the stream event it came from. Its Kotlin
 * implementers override metadata as a property of type Metadata (the class EventMetadata names).
 */
interface AssistantStateWithMetadata : AssistantState {
    val metadata: Metadata
}
