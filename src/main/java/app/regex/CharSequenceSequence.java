/*
 * Each iterator() call starts a new CharSequenceIterator over the stored source, so this sequence
 * can be walked more than once.
 */
package app.regex;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence view of a char sequence.
 */
public final class CharSequenceSequence implements Sequence {

    public final CharSequence source;

    public CharSequenceSequence(CharSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new CharSequenceIterator(source);
    }
}
