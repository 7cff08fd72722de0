/*
 * Enumerates four chat channel kinds; their constant names are lowercase, so each name() is
 * lowercase text.
 */
package com.ralravan.consumer.core.model.chat

enum class ChatChannelType {
  livestream,
  messaging,
  team,
  commerce
}
