/*
 * Reads the reflective member lists of five chat DTO classes and discards them, so any effect
 * comes only from what Kotlin reflection does while building those lists.
 */
package app.chat

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamMessageDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamReactionDto
import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto

internal class PrefectDtoMembers(val stateHolder: ChatClient.Builder) {
	/**
	 * Each members access makes Kotlin reflection build that class's member descriptors; the
	 * returned Unit carries no data.
	 */
	suspend fun invokeSuspend(): Any? {
		// Loads the reflective member data of the DTO classes.
		DownstreamUserDto::class.members
		DownstreamChannelDto::class.members
		DownstreamMessageDto::class.members
		DownstreamReactionDto::class.members
		AttachmentDto::class.members
		return Unit
	}
}
