/*
 * A UserDataKey implementation that adds no members of its own.
 */
package app.trade.base;

import keys.UserDataKey;

public final class NoopSignal implements UserDataKey {
}
