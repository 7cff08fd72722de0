package app.main

/**
 * A prompt the main screen can put up: the in-app review, the notification permission request or
 * the signed-out message.
 */
interface PromptState
