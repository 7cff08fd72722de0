package app.call.action

/**
 * What the user does on the call screen (call, hang up, mute, dial pad, audio device, fallback);
 * CallViewModel.onUserInteraction handles each.
 */
interface CallAction
