/*
 * Pairs a connection provider with a logger; neither field can be reassigned after construction.
 */
package app.bridge;

import common.ConnectionProvider;

import org.slf4j.Logger;

public class DispatchContext {

    public final ConnectionProvider client;
    public final Logger logger;

    public DispatchContext(ConnectionProvider client, Logger logger) {
        this.client = client;
        this.logger = logger;
    }
}
