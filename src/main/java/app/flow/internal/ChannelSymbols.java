/*
 * Three Symbol constants, each created once at class load and shared, labelled NULL, UNINITIALIZED
 * and DONE.
 */
package app.flow.internal;

import coroutine.internal.Symbol;

public abstract class ChannelSymbols {
    public static final Symbol NULL_TOKEN = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_TOKEN = new Symbol("UNINITIALIZED");
    public static final Symbol DONE_TOKEN = new Symbol("DONE");
}
