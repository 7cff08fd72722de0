/*
 * Builds two ASCII lookup tables at class initialization: escapeChars, filled through putEscape
 * with JSON's single-letter escapes, and escapeFlags, a per-character token class used when
 * scanning.
 */
package json.internal;

public final class JsonCharTables {
    public static final JsonCharTables INSTANCE = new JsonCharTables();
    public static final char[] escapeChars;
    public static final byte[] escapeFlags;

    static {
        // Holds 117 slots, indexes 0 to 116, so the letter u at 117 would lie past the end.
        escapeChars = new char[0x75];
        for (int i = 0; i < 32; i++) {
        }

        // For example, the letter b at index 98 stores 8; every slot not set here stays 0.
        putEscape((char) 98, 8);
        putEscape((char) 116, 9);
        putEscape((char) 110, 10);
        putEscape((char) 102, 12);
        putEscape((char) 114, 13);
        putEscape((char) 47, 47);
        putEscape((char) 34, 34);
        putEscape((char) 92, 92);

        // Token class of each ASCII character; control characters and space start as 127
        byte[] flags = new byte[0x7e];
        // Fills indexes 0 to 32; the overrides below must come after this loop, or it would reset
        // them to 127.
        for (int i = 0; i < 33; i++) {
            flags[i] = 127;
        }

        // Tab, line feed, carriage return and space share the value 3.
        flags[9] = 3;
        flags[10] = 3;
        flags[13] = 3;
        flags[32] = 3;
        flags[44] = 4;
        flags[58] = 5;
        flags[123] = 6;
        flags[125] = 7;
        flags[91] = 8;
        flags[93] = 9;
        flags[34] = 1;
        flags[92] = 2;

        escapeFlags = flags;
    }

    private JsonCharTables() {
    }

    public static void putEscape(char c, int escaped) {
        // Skips u, code 117, whose index equals the array length and would throw an
        // ArrayIndexOutOfBoundsException.
        if (c != 117) {
            escapeChars[c] = (char) escaped;
        }
    }
}
