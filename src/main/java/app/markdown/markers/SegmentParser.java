/*
 * Contract for list segment parsers: matches tests a start line against a list marker,
 * parseSegments builds a raw List from lines, and DEFAULT exposes BlockPositions.INSTANCE.
 */
package app.markdown.markers;

import java.util.List;

import app.di10.ParseState;
import app.di10.ParserContext;
import app.di10.TextLines;
import app.markdown2.ListMarker;

public interface SegmentParser {
    BlockPositions DEFAULT = BlockPositions.INSTANCE;

    boolean matches(TextLines.LinePosition start, ListMarker listMarker);

    List parseSegments(TextLines.LinePosition firstPosition, ParserContext context, ParseState parseState);
}
