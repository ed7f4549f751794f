package internals;

/**
 * Stand-in for datatransport's SQLiteEventStore.Metadata, whose constructor is private: one
 * key/value pair of an event's metadata.
 */
public final class Metadata {
    public final String key;
    public final String value;

    public Metadata(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
