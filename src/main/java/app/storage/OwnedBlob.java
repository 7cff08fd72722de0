/*
 * A key that pairs an owner string with a byte array, passes the fixed tag PRIV to TypedKey, and
 * compares by content.
 */
package app.storage;

import java.util.Arrays;
import java.util.Objects;

public final class OwnedBlob extends TypedKey {

    public final byte[] data;
    public final String owner;

    public OwnedBlob(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        // The array is stored as passed, so later changes to it change the results of equals and
        // hashCode.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OwnedBlob.class != obj.getClass()) {
            return false;
        }
        OwnedBlob ownedBlob = (OwnedBlob) obj;
        return Objects.equals(this.owner, ownedBlob.owner) && Arrays.equals(this.data, ownedBlob.data);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // With a null owner and null data, this gives (0 + 527) * 31 + 0 = 16337.
        return Arrays.hashCode(this.data) + (((owner != null ? owner.hashCode() : 0) + 527) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }
}
