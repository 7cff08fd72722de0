/*
 * Holds channel details; every field is nullable, so missing values stay null.
 */
package app.channel2

data class ChannelInfoEntity(
    val cid: String?,
    val id: String?,
    val type: String?,
    val memberCount: Int?,
    val name: String?,
)
