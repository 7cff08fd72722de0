/*
 * Holds one ApiServiceHolder, exposed as chatRepository.
 */
package app.chat.holder

import app.chat3.ApiServiceHolder

class ChatRepositoryHolder(
    val chatRepository: ApiServiceHolder
)
