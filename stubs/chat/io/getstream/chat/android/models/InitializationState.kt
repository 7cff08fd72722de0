package io.getstream.chat.android.models

/** Stand-in for Stream chat's InitializationState (the SDK is not served): where the client's user setup stands. */
enum class InitializationState {
    NOT_INITIALIZED,
    INITIALIZING,
    COMPLETE,
}
