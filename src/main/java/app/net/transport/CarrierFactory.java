/*
 * Declares two accessors: one finds a Connection, one returns a Validator.
 */
package app.net.transport;

public interface CarrierFactory {
    Connection findConnection();

    Validator validator();
}
