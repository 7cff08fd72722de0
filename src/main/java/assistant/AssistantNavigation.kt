package assistant

/**
 * Marker of a one-off navigation the assistant asks its screen for (close or complete a job, open a
 * trade's profile); it declares no members.
 */
interface AssistantNavigation
