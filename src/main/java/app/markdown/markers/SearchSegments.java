/*
 * Walks forward through lines of text to size and locate list segments for a marker. countSegments
 * counts lines while a ClosingPositionCheck built from the marker keeps accepting them.
 * findSegment steps a fixed number of lines and then on to the first line with indentation. hasTab
 * decides from the marker's content start whether a column lies in indented content. The methods
 * are static, and the private constructor leaves INSTANCE as the only object.
 */
package app.markdown.markers;

import app.di10.TextLines;
import app.lexer.CodePoints;
import app.markdown.MarkdownException;
import app.markdown2.ListMarker;
import app.markdown2.ListMarkerHelper;

public final class SearchSegments {
    public static final SearchSegments INSTANCE;

    static {
        SearchSegments instance = new SearchSegments();
        INSTANCE = instance;
    }

    // Counts consecutive closing lines, capped just above four.
    public static int countSegments(TextLines.LinePosition position, ListMarker marker) {
        CodePoints codePoints = CodePoints.instance;

        // Only a position whose column is -1 is accepted; any other column throws
        // MarkdownException.
        if (position.column != -1) throw new MarkdownException("");

        ClosingPositionCheck closingCheck = new ClosingPositionCheck(marker);

        TextLines.LinePosition current = position;
        // The start line counts as one, so a check that rejects it at once returns 1. The line the
        // check rejects is counted too: accepting three lines and rejecting the fourth gives 4.
        // Running out of lines stops without counting, and the largest result is 5.
        int count = 1;

        while ((Boolean) closingCheck.invoke(current)) {
            current = current.nextLine();
            if (current == null) break;
            count++;
            if (count > 4) break;
        }

        return count;
    }

    public static TextLines.LinePosition findSegment(TextLines.LinePosition position, int segmentCount) {
        TextLines.LinePosition current = position;

        int i = 0;
        // Moves segmentCount - 1 lines down, so 3 takes two steps and 1 or less takes none;
        // running out of lines returns null.
        while (i < segmentCount - 1) {
            current = current.nextLine();
            if (current == null) return null;
            i++;
        }

        // If segmentCount is 1 or less, the starting position itself is tested here.
        while (current.indentation() == null) {
            current = current.nextLine();
            if (current == null) return null;
        }

        return current;
    }

    // True when the column lies at least four past the content start, or a tab precedes it.
    public static boolean hasTab(TextLines.LinePosition position, ListMarker marker) {
        String lineText = position.lineText;
        int contentStart = ListMarkerHelper.findContentStart(marker, lineText);
        int column = position.column;

        // Example with contentStart 2: column 6 or more returns true here, column 1 returns false
        // below, and column 4 scans indexes 2, 3 and 4, returning true only if one of them holds a
        // tab.
        if (column >= contentStart + 4) return true;

        if (contentStart > column) return false;

        // The tab test runs before the column test, so a tab exactly at the column still counts.
        for (int i = contentStart; lineText.charAt(i) != '\t'; i++) {
            if (i == column) return false;
        }

        return true;
    }

    private SearchSegments() {
    }
}
