/*
 * Value type wrapping one boolean, isMainProcess. Equality and hashing depend only on that flag
 * through Boolean.hashCode. toString joins the prefix "ProcessInfo(isMainProcess=", the flag and
 * ")" through ValueHelpers.
 */
package process;

import app.model2.ValueHelpers;

public final class ProcessInfo {
    public final boolean isMainProcess;

    public ProcessInfo(boolean isMainProcess) {
        this.isMainProcess = isMainProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessInfo)) {
            return false;
        }
        ProcessInfo processInfo = (ProcessInfo) obj;
        return this.isMainProcess == processInfo.isMainProcess;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMainProcess);
    }

    @Override
    public final String toString() {
        return ValueHelpers.concatBooleanWith("ProcessInfo(isMainProcess=", ")", this.isMainProcess);
    }
}
