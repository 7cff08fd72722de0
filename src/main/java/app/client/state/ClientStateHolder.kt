/*
 * Pairs a ClientState with a Target that may be null.
 */
package app.client.state

import state.ClientState
import target.Target

class ClientStateHolder(
    val clientState: ClientState,
    val target: Target?
)
