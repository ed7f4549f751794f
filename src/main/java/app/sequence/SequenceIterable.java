package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Lets an Sequence be used in a for-each loop or where an Iterable is expected.
 */
public final class SequenceIterable implements Iterable<Object> {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the iterator of the wrapped sequence.
     *
     * @return an Iterator.
     */
    @Override // java.lang.Iterable
    public Iterator<Object> iterator() {
        // Can be iterated again only as often as the wrapped sequence allows.
        return this.sequence.iterator();
    }
}
