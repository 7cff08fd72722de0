/*
 * Integer tag type created for the peer.ipv4 key.
 */
package trace.tags;

public class AddressTag extends IntegerTag {

    public AddressTag(String str) {
        super(str);
    }
}
