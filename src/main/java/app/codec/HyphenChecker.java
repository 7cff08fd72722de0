/*
 * Throws IllegalArgumentException naming the index and the found character unless the string has a
 * hyphen at pos.
 */
package app.codec;

public class HyphenChecker extends LongEncoder {
    public static final void checkHyphenAt(int pos, String uuidString) {
        // charAt throws StringIndexOutOfBoundsException first if pos is outside the string.
        char current = uuidString.charAt(pos);
        if (current != '-') {
            char unexpectedChar = uuidString.charAt(pos);
            String warningMessage = "Expected '-' (hyphen) at index " + pos + ", but was '" + unexpectedChar + '\'';
            throw new IllegalArgumentException(warningMessage.toString());
        }
    }
}
