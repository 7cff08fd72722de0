/*
 * A shared Ktor close reason with code INTERNAL_ERROR and message "Client failure".
 */
package app.network;

import io.ktor.websocket.CloseReason;

public abstract class WebSocketCloseReasons {

    public static final CloseReason clientFailure
            = new CloseReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
