package io.getstream.chat.android.models

/**
 * Stand-in for Stream chat's SyncStatus (the SDK is not served): where a message stands with the
 * server. A message the server holds is COMPLETED; one the server refused stays on the device as
 * FAILED_PERMANENTLY (it may be resent); IN_PROGRESS while a send is on its way.
 */
enum class SyncStatus(val status: Int) {
    SYNC_NEEDED(-1),
    COMPLETED(1),
    FAILED_PERMANENTLY(2),
    IN_PROGRESS(3),
    AWAITING_ATTACHMENTS(4),
}
