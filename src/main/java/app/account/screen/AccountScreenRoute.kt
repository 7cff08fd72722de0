/*
 * Stateless serializable singleton; its type alone identifies the account screen route.
 */
package app.account.screen

import kotlinx.serialization.Serializable

@Serializable
data object AccountScreenRoute
