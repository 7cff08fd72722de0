/*
 * Contract for deciding whether a line position can be handled and whether it may be skipped.
 */
package app.markdown.markers;

import app.di10.TextLines;

public interface SegmentFilter {
    boolean canHandle(TextLines.LinePosition linePosition);

    boolean isSkippable();
}
