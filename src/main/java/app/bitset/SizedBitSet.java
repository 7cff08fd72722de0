/*
 * BitSet that records its starting capacity, read from size() after super(i) has allocated storage
 * for i bits.
 */
package app.bitset;

import java.util.BitSet;

public final class SizedBitSet extends BitSet
{
    public final int initialSize = this.size();
    
    public SizedBitSet(int i) {
        super(i);
    }
}
