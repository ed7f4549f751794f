/*
 * Writes Bank objects to the ObjectBox store. The Factory creates the cursor, and getId reads the
 * id through Bank_'s getter. put sends all values in one native call and writes the returned id
 * back onto the entity. Property ids are taken from Bank_ when the class loads.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BankCursor extends Cursor<Bank> {
    private static final Bank_.BankIdGetter ID_GETTER = Bank_.__ID_GETTER;
    private static final int __ID_createdAt = Bank_.createdAt.id;
    private static final int __ID_isWallet = Bank_.isWallet.id;
    private static final int __ID_name = Bank_.name.id;
    private static final int __ID_synced = Bank_.synced.id;
    private static final int __ID_updatedAt = Bank_.updatedAt.id;

    public static final class Factory implements CursorFactory<Bank> {
        @Override
        public Cursor<Bank> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new BankCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public BankCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Bank_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Bank entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Bank entity) {
        String name = entity.getName();
        // Null strings are sent with property id 0, so the call leaves them out.
        int i = name != null ? __ID_name : 0;
        String createdAt = entity.getCreatedAt();
        int i2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        // Bank has only three strings, so a single call carries them along with isWallet and
        // synced as 1 or 0 and the entity id. There is no preceding collect400000 as in
        // AccountCursor, and unused slots are zeroed.
        long collect313311 = Cursor.collect313311(this.cursor, entity.getId(), 3, i, name, i2, createdAt, updatedAt != null ? __ID_updatedAt : 0, updatedAt, 0, null, __ID_isWallet, entity.isWallet() ? 1L : 0L, __ID_synced, entity.getSynced() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // With the id set, a later put of the same object updates its stored row.
        entity.setId(collect313311);
        return collect313311;
    }
}
