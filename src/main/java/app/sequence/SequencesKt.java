package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListUtils;

public final class SequencesKt extends SequenceFactory {
    /**
     * Walks the receiver's iterator to the end, so an endless sequence never returns.
     */
    public static final <T> List<T> toList(ElementSequence<? extends T> receiver) {
        ArrayList result = new ArrayList();
        for (Iterator<? extends T> iterator = receiver.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            result.add(obj);
        }
        // The filled list goes through ListUtils.optimize before it is returned.
        return ListUtils.optimize(result);
    }
}
