package io.getstream.chat.android.models

/** Stand-in for Stream chat's DraftMessage model (the SDK is not served): a message not sent yet (the app names only the type). */
class DraftMessage
