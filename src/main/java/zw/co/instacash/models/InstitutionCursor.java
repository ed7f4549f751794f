/*
 * Writes Institution entities into an ObjectBox store through a native cursor handle. put sends
 * the first four strings in a collect400000 call flagged PUT_FLAG_FIRST. It then sends the
 * remaining three strings and the synced flag in one collect313311 call that carries the entity's
 * id and PUT_FLAG_COMPLETE. That call returns the stored id, which is set back on the entity.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class InstitutionCursor extends Cursor<Institution> {
    private final static Institution_.InstitutionIdGetter ID_GETTER = Institution_.__ID_GETTER;


    private final static int __ID_uuid = Institution_.uuid.id;
    private final static int __ID_createdAt = Institution_.createdAt.id;
    private final static int __ID_updatedAt = Institution_.updatedAt.id;
    private final static int __ID_synced = Institution_.synced.id;
    private final static int __ID_name = Institution_.name.id;
    private final static int __ID_fields = Institution_.fields.id;
    private final static int __ID_pattern = Institution_.pattern.id;
    private final static int __ID_whitelist = Institution_.whitelist.id;

    public InstitutionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Institution_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Institution entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Institution entity) {
        String uuid = entity.getUuid();
        // A null string gets property id 0, so its slot is left empty and nothing is written for
        // it.
        int __id2 = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int __id3 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id4 = updatedAt != null ? __ID_updatedAt : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, uuid, __id3, createdAt, __id4, updatedAt, __id5, name);

        // remaining strings and the synced flag; completes the put with the entity's id
        String fields = entity.getFields();
        String pattern = entity.getPattern();
        String whitelist = entity.getWhitelist();
        boolean synced = entity.getSynced();
        int __id6 = fields != null ? __ID_fields : 0;
        int __id7 = pattern != null ? __ID_pattern : 0;
        int __id8 = whitelist != null ? __ID_whitelist : 0;

        // Only the first three string slots and one long slot are used here, and every other slot
        // passes id 0. synced goes in as a long, 1 for true and 0 for false, and an entity id of 0
        // makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, fields, __id7, pattern, __id8, whitelist, 0, null,
                __ID_synced, synced ? 1L : 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Storing the returned id on the entity means the next put of this object updates the
        // stored object rather than adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds an InstitutionCursor for a transaction; Institution_ exposes an instance as
     * __CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<Institution> {
        @Override
        public Cursor<Institution> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InstitutionCursor(tx, cursor, boxStore);
        }
    }
}
