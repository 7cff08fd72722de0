/*
 * Holds one ApiServiceHolder, exposed read-only as chatRepository.
 */
package app.chat.holder

import app.chat3.ApiServiceHolder

class ChatRepositoryRef(
    val chatRepository: ApiServiceHolder
)
