package app.sequence;

import java.util.Iterator;

import functions.Mapper;

/**
 * Lazy view: nothing is mapped until next() is called, and results are not cached.
 */
public final class TransformingSequence<T, R> implements ElementSequence<R> {
    public final ElementSequence<T> source;
    public final Mapper<T, R> transformer;

    public TransformingSequence(ElementSequence<? extends T> sequence, Mapper<? super T, ? extends R> function1) {
        // Unchecked casts that only drop the wildcard bounds; element types stay compatible.
        this.source = (ElementSequence<T>)sequence;
        this.transformer = (Mapper<T, R>)function1;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> sourceIterator = source.iterator();

            @Override
            public boolean hasNext() {
                // Never calls the mapper, so hasNext() has no side effects.
                return this.sourceIterator.hasNext();
            }

            @Override
            public R next() {
                // The mapper runs again on each pass over the sequence.
                return transformer.map(sourceIterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
