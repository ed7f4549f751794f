/*
 * Turns a single Iterator into a Kotlin Sequence that may be iterated only once. The wrapper
 * returns the same iterator on every call. ConstrainedOnceSequence makes a second iterator() call
 * throw IllegalStateException instead of quietly continuing a spent iterator.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

public class SequenceFactory {

    public static final <T> Sequence<T> asSequence(final Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
        final Sequence<T> sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        Intrinsics.checkNotNullParameter(sequence, "$this$constrainOnce");
        // A freshly built anonymous sequence is never a ConstrainedOnceSequence, so this branch always wraps
        // it.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
