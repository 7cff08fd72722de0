/*
 * Marker subtype of AssistantInteraction, implemented by ShowAttachmentOptions,
 * HideAttachmentOptions and ResetSession; it adds no members.
 */
package app.assistant.interaction;

public interface AttachmentOptionsEvent extends AssistantInteraction {
}
