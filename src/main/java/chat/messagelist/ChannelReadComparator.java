/*
 * Orders ChannelUserRead entries by their last-read time, comparing the two values through
 * ComparisonUtils.compareValues.
 */
package chat.messagelist;

import io.getstream.chat.android.models.ChannelUserRead;

import java.util.Comparator;

import comparison.ComparisonUtils;

public final class ChannelReadComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((ChannelUserRead) obj).getLastRead(), ((ChannelUserRead) obj2).getLastRead());
    }
}
