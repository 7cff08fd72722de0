/*
 * Marker subtype of SearchSession, implemented by NoOpSink, adding no members.
 */
package app.tracing.noop;

import app.search.contract.SearchSession;

public interface NoOpSession extends SearchSession {
}
