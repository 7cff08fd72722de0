/*
 * Enumerates the four connection states of a chat client, with errors kept separate from
 * DISCONNECTED.
 */
package com.ralravan.consumer.core.model.chat

enum class ChatClientState {
  DISCONNECTED,
  CONNECTING,
  CONNECTED,
  CONNECTION_ERROR
}
