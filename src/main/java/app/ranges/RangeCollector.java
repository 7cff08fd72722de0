package app.ranges;

import java.util.ArrayList;

import text.TextRange;

public final class RangeCollector
{
    public final ArrayList ranges = new ArrayList<>();
    /**
     * -239 is the sentinel for "no open range"; both fields start at it and are reset to it.
     */
    public int rangeStart = -239;
    public int rangeEnd = -239;

    // Closes the open range, if any, and returns all collected ranges
    public final ArrayList drain()
    {
        if (this.rangeStart != -239) {

            ArrayList rangeList = this.ranges;

            int start = this.rangeStart;
            int end = this.rangeEnd;

            TextRange textRange = new TextRange(start, end);

            rangeList.add(textRange);
        }

        // Reset so the next extend opens a fresh range; the returned list is the live ranges
        // field, not a copy.
        this.rangeStart = -239;
        this.rangeEnd = -239;

        ArrayList result = this.ranges;

        return result;
    }

    // Grows the open range when the index follows it, else starts a new one
    public final void extend(int index)
    {
        // Indexes 3, 4, 5, 8 store range 3–5 when 8 arrives, and 8–8 stays open until drain.
        int end = this.rangeEnd;

        if (end + 1 == index) {

            this.rangeEnd = index;

            return;
        }

        int start = this.rangeStart;

        if (start != -239) {

            int finalStart = this.rangeStart;
            int finalEnd = this.rangeEnd;

            TextRange textRange = new TextRange(finalStart, finalEnd);

            this.ranges.add(textRange);
        }

        this.rangeStart = index;

        this.rangeEnd = index;
    }
}
