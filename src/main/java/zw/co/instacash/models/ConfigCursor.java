/*
 * Writes Config entities into the ObjectBox store. put reads each field, then streams the values
 * to the native cursor in two collect calls. The first call is flagged 1, and the last is flagged
 * 2 and carries the entity's current id; the id that comes back is stored on the entity. Property
 * ids are copied from Config_ once, when the class loads. Config_ holds the Factory that lets the
 * store create a cursor for each transaction.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for entity "Config".
 */
public final class ConfigCursor extends Cursor<Config> {
    private static final Config_.ConfigIdGetter ID_GETTER = Config_.__ID_GETTER;

    private final static int __ID_uuid = Config_.uuid.id;
    private final static int __ID_createdAt = Config_.createdAt.id;
    private final static int __ID_updatedAt = Config_.updatedAt.id;
    private final static int __ID_synced = Config_.synced.id;
    private final static int __ID_key = Config_.key.id;
    private final static int __ID_value = Config_.value.id;

    public ConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Config_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Config entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Config config) {
        String uuid = config.getUuid();
        // A null string gets property id 0, the same id the unused argument slots pass, so it is
        // left out of the write rather than stored.
        int __id1 = uuid != null ? __ID_uuid : 0;

        String key = config.getKey();
        int __id2 = key != null ? __ID_key : 0;

        String value = config.getValue();
        int __id3 = value != null ? __ID_value : 0;

        String createdAt = config.getCreatedAt();
        int __id4 = createdAt != null ? __ID_createdAt : 0;

        String updatedAt = config.getUpdatedAt();
        int __id5 = updatedAt != null ? __ID_updatedAt : 0;

        // The boolean is sent as 1 or 0 in a long slot.
        long synced = config.getSynced() ? 1 : 0;

        // Writes the properties in batches; the last call returns the assigned ID.
        collect400000(cursor, 0, 1,
                __id1, uuid, __id4, createdAt, __id5, updatedAt, __id2, key);

        long __assignedId = collect313311(cursor, config.getId(), 2,
                __id3, value, 0, null, 0, null, 0, null,
                __ID_synced, synced, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0
        );
        config.setId(__assignedId);
        return __assignedId;
    }

    /** Creates cursors for entity "Config". */
    public static final class Factory implements CursorFactory<Config> {
        @Override
        public Cursor<Config> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ConfigCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
