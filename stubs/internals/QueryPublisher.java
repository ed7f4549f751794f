package internals;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.objectbox.query.Query;
import io.objectbox.reactive.DataObserver;

/**
 * Stand-in for ObjectBox's QueryPublisher, which is package-private: a query and the observers
 * its results are published to.
 */
public final class QueryPublisher {
    public final Query<?> query;
    public final Set<DataObserver<?>> observers = new CopyOnWriteArraySet<>();

    public QueryPublisher(Query<?> query) {
        this.query = query;
    }
}
