/*
 * Validates keys and prepends a prefix string formed once in the constructor from the given prefix
 * and "_".
 */
package app.phone;

import app.dispatch2.AnnotatedStringBuilder;

public final class KeyPrefixer implements KeyBuilder {
    public final String prefix;

    public KeyPrefixer(String prefix) {
        this.prefix = AnnotatedStringBuilder.withSeparator(prefix, "_");
    }

    /**
     * Accepts only a non-empty key whose text is letters or digits at every Unicode code point;
     * anything else, including an empty key, throws IllegalArgumentException, and a null key fails
     * at toString.
     */
    public final String prefixKey(Object key) {
        String keyText = key.toString();
        if (keyText != null && keyText.length() != 0) {
            int length = keyText.length();
            boolean isLetterOrDigit = true;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                int codePointAt = keyText.codePointAt(i);
                if (!Character.isLetterOrDigit(codePointAt)) {
                    isLetterOrDigit = false;
                    break;
                }
                // charCount advances by two for a supplementary code point, so a surrogate pair is
                // tested as one character.
                i += Character.charCount(codePointAt);
            }
            // For example, "abc1" passes and becomes prefix + "abc1", while "a-b" stops at '-' and
            // falls through to the throw.
            if (isLetterOrDigit) {
                return this.prefix + key;
            }
        }
        throw new IllegalArgumentException(AnnotatedStringBuilder.format("Invalid key: ", keyText));
    }
}
