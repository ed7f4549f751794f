/*
 * Collects a sequence into a read-only list by draining its iterator once. For zero or one
 * element, optimizeReadOnlyList returns the empty list or a single-element list; for more elements
 * it returns the filled list itself.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SequencesKt extends SequenceFactory {
    public static final <T> List<T> toList(Sequence<? extends T> receiver) {
        ArrayList result = new ArrayList();
        for (Iterator<? extends T> iterator = receiver.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            result.add(obj);
        }
        // The filled list goes through CollectionsKt.optimizeReadOnlyList before it is returned.
        return CollectionsKt.optimizeReadOnlyList(result);
    }
}
