package app.sequence;

import java.util.Iterator;

import runtime.NullChecks;

public class SequenceFactory extends SequenceSupport {

    /**
     * Every call to iterator() returns the same iterator, so the elements can only be walked once.
     */
    public static final <T> ElementSequence<T> asSequence(final Iterator<? extends T> iterator) {
        NullChecks.checkParameter(iterator, "$this$asSequence");
        final ElementSequence<T> sequence = new ElementSequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        NullChecks.checkParameter(sequence, "$this$constrainOnce");
        // A freshly built anonymous sequence is never a OnceSequence, so this branch always wraps
        // it.
        return !(sequence instanceof OnceSequence) ? new OnceSequence<>(sequence) : sequence;
    }
}
