package app.main;

/**
 * A prompt the main screen may show: the in-app review, the notification permission or the
 * signed-out message.
 */
public interface PromptState {
}
