/*
 * Declares hooks to report a failed l_2 request, signal completion, cancel, and return the t_2
 * connection.
 */
package app.http.exchange;

import java.io.IOException;

import app.net.http.t_2;
import app.net.transport.l_2;

public interface ExchangeCallback {
    void onFailure(l_2 request, IOException e2);

    void cancel();

    t_2 connection();

    void onComplete();
}
