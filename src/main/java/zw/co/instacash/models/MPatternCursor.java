/*
 * Stores MPattern objects through an ObjectBox native cursor handle. put reads each getter, pairs
 * the value with its property id from MPattern_, and sends everything in two collect calls. The
 * first call starts the put, and the second completes it with the entity's id. The id the store
 * returns is copied back into the entity. The store builds instances through the nested Factory
 * that MPattern_ exposes.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "MPattern".
 */
public final class MPatternCursor extends Cursor<MPattern> {
    private static final MPattern_.MPatternIdGetter ID_GETTER = MPattern_.__ID_GETTER;

    /**
     * Property ids are copied from MPattern_. For example, uuid is declared with id 2 there.
     */
    private final static int __ID_uuid = MPattern_.uuid.id;
    private final static int __ID_createdAt = MPattern_.createdAt.id;
    private final static int __ID_updatedAt = MPattern_.updatedAt.id;
    private final static int __ID_category = MPattern_.category.id;
    private final static int __ID_fields = MPattern_.fields.id;
    private final static int __ID_pattern = MPattern_.pattern.id;
    private final static int __ID_synced = MPattern_.synced.id;
    private final static int __ID_bank = MPattern_.bank.id;
    private final static int __ID_rank = MPattern_.rank.id;

    public MPatternCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MPattern_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MPattern entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MPattern entity) {
        // Properties are written in batches; the last call completes the put and returns the id.
        String uuid = entity.getUuid();
        // Uses property id 0 when the string is null, so the collect call skips that slot and
        // writes nothing for it.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;
        String bank = entity.getBank();
        int __id4 = bank != null ? __ID_bank : 0;
        // bank takes the fourth string slot even though MPattern_ lists it later. Slot position,
        // not ordinal, decides where a value goes.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, bank);

        String category = entity.getCategory();
        int __id5 = category != null ? __ID_category : 0;
        String fields = entity.getFields();
        int __id6 = fields != null ? __ID_fields : 0;
        String pattern = entity.getPattern();
        int __id7 = pattern != null ? __ID_pattern : 0;
        // This single call completes the put. Three string slots are used and the fourth is empty;
        // rank is always written, and synced is written as 1L or 0L. All other slots pass id 0. If
        // entity.getId() is 0, the store inserts the object and returns a new id.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, category, __id6, fields, __id7, pattern, 0, null, __ID_rank, entity.getRank(), __ID_synced, entity.getSynced() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back makes the next put of this object an update.
        entity.setId(__insertedId);
        return __insertedId;
    }

    /**
     * Lets the store create an MPatternCursor for each transaction.
     */
    public static final class Factory implements CursorFactory<MPattern> {
        @Override
        public Cursor<MPattern> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MPatternCursor(tx, cursor, boxStore);
        }
    }
}
