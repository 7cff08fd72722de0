/*
 * Sealed base type, so a when over its subclasses can be exhaustive.
 */
package app.channel.action

sealed class ChannelAction
