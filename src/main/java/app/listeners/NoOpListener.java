/*
 * A Listener that declares no members, so all its behaviour comes from Listener itself.
 */
package app.listeners;

import listener.Listener;

public final class NoOpListener implements Listener {
}
