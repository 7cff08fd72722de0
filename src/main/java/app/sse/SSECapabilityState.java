/*
 * A single-instance SessionState with a private constructor; equality is by type, hashCode is a
 * fixed constant consistent with that, and toString returns SSECapability.
 */
package app.sse;

import app.session.SessionState;

public final class SSECapabilityState implements SessionState {
    public static final SSECapabilityState INSTANCE = new SSECapabilityState();

    private SSECapabilityState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SSECapabilityState);
    }

    @Override
    public int hashCode() {
        return -177755299;
    }

    @Override
    public String toString() {
        return "SSECapability";
    }
}
