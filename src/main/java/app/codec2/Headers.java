/*
 * Pairs a string array with okio Options built from each string's encoded bytes. A reader can then
 * match incoming bytes against the options and map the index back to namesAndValues.
 */
package app.codec2;

import java.io.IOException;

import okio.Buffer;
import app.io.stream.ByteString;
import okio.Options;

public final class Headers {
    public final String[] namesAndValues;

    public final Options options;

    public Headers(String[] strings, Options optionsVar) {
        this.namesAndValues = strings;
        this.options = optionsVar;
    }

    public static Headers of(String... strings) {
        try {
            ByteString[] byteStrings = new ByteString[strings.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strings.length; i++) {
                ErrorLogging.writeString(buffer, strings[i]);
                // Drop the first written byte; the rest becomes the option.
                buffer.readByte();
                // Reading the whole remaining size empties the buffer, so each string is encoded
                // into an empty buffer.
                byteStrings[i] = buffer.readByteString(buffer.size());
            }
            // The clone keeps later changes to the caller's varargs array out of namesAndValues.
            String[] strings1 = strings.clone();
            return new Headers(strings1, Options.of(byteStrings));
        } catch (IOException e) {
            // Turns the checked IOException into an unchecked error, so of declares no throws
            // clause.
            throw new AssertionError(e);
        }
    }
}
