/*
 * An Exchange is a Pipe that declares no methods of its own.
 */
package app.net.transport;

import app.io.stream.Pipe;

public interface Exchange extends Pipe {
}
