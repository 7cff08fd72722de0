package events

/**
 * Marker of an analytics event that a screen's interaction carries (the assistant's feedback on an
 * answer); it declares no members.
 */
interface Event
