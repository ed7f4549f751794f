/*
 * Writes Entry entities into the ObjectBox store in three collect calls. The first, flagged 1,
 * sends the four strings. The second, with no id and flag 0, sends the date, user and loan ids,
 * the synced flag and the amount. The last, flagged 2, sends the transaction type id with the
 * entry's current id and returns the id the store keeps. That id is written back to the entry
 * before put returns. Property ids are cached from Entry_ when the class loads.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for entity "Entry".
 */
public final class EntryCursor extends Cursor<Entry> {
    private static final Entry_.EntryIdGetter ID_GETTER = Entry_.__ID_GETTER;

    private final static int __ID_uuid = Entry_.uuid.id;
    private final static int __ID_createdAt = Entry_.createdAt.id;
    private final static int __ID_updatedAt = Entry_.updatedAt.id;
    private final static int __ID_synced = Entry_.synced.id;
    private final static int __ID_date = Entry_.date.id;
    private final static int __ID_userId = Entry_.userId.id;
    private final static int __ID_loanId = Entry_.loanId.id;
    private final static int __ID_transTypeId = Entry_.transTypeId.id;
    private final static int __ID_transType = Entry_.transType.id;
    private final static int __ID_amount = Entry_.amount.id;

    public EntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Entry_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Entry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Entry entry) {
        String uuid = entry.getUuid();
        // Null strings get id 0, matching the unused slots, so they are skipped rather than
        // stored.
        int __id1 = uuid != null ? __ID_uuid : 0;

        String createdAt = entry.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;

        String updatedAt = entry.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;

        String transType = entry.getTransType();
        int __id4 = transType != null ? __ID_transType : 0;

        // Writes the properties in batches; the last call returns the assigned ID.
        collect400000(cursor, 0, 1,
                __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, transType);

        long date = entry.getDate();
        long userId = entry.getUserId();
        long loanId = entry.getLoanId();
        // Unlike the Config and Contact cursors, synced goes into an int slot of the middle call,
        // as 1 or 0.
        int synced = entry.getSynced() ? 1 : 0;
        double amount = entry.getAmount();
        // Key 0 and flag 0 mark a middle batch. Only the final call supplies the entity id and
        // yields the assigned id, so this return value is not used.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_date, date,
                __ID_userId, userId,
                __ID_loanId, loanId,
                __ID_synced, synced,
                0, 0, 0, 0,
                0, 0.0F,
                __ID_amount, amount
        );

        long transTypeId = entry.getTransTypeId();
        // transTypeId fills the first of four long slots; the other three pass id 0 and stay
        // unused.
        long __assignedId = collect004000(cursor, entry.getId(), 2,
                __ID_transTypeId, transTypeId,
                0, 0,
                0, 0,
                0, 0
        );
        entry.setId(__assignedId);
        return __assignedId;
    }

    /** Creates cursors for entity "Entry". */
    public static final class Factory implements CursorFactory<Entry> {
        @Override
        public Cursor<Entry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new EntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
