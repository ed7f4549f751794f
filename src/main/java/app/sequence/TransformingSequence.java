/*
 * Applies a function lazily to each element of another sequence. Each iterator() call opens a
 * fresh source iterator, and the function runs only when next() is called, once per element.
 * Removal is refused because the mapped view is read-only.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function1;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transformer;

    public TransformingSequence(Sequence<? extends T> sequence, Function1<? super T, ? extends R> function1) {
        this.source = (Sequence<T>)sequence;
        this.transformer = (Function1<T, R>)function1;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            // A new source iterator is created for each returned iterator, so iterating this
            // sequence twice walks the source twice and calls the transformer twice per element.
            public final Iterator<T> sourceIterator = source.iterator();

            @Override
            public boolean hasNext() {
                return this.sourceIterator.hasNext();
            }

            @Override
            public R next() {
                return transformer.invoke(sourceIterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
