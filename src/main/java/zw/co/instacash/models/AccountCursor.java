/*
 * Writes Account objects to the ObjectBox store. The nested Factory creates the cursor, and getId
 * reads the id through the shared Account_ getter. put sends the entity's values to the native
 * cursor in two collect calls: the first carries four strings, the second carries the remaining
 * values with the entity id. The id returned by the second call is written back onto the entity.
 * Property ids come from Account_, so the two classes must agree.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class AccountCursor extends Cursor<Account> {
    /**
     * Resolved once from Account_ when this class loads; put passes these ids to name each value
     * it sends.
     */
    private static final Account_.AccountIdGetter ID_GETTER = Account_.__ID_GETTER;
    private static final int __ID_accountNumber = Account_.accountNumber.id;
    private static final int __ID_bank = Account_.bank.id;
    private static final int __ID_bankId = Account_.bankId.id;
    private static final int __ID_branch = Account_.branch.id;
    private static final int __ID_createdAt = Account_.createdAt.id;
    private static final int __ID_deletedAt = Account_.deletedAt.id;
    private static final int __ID_synced = Account_.synced.id;
    private static final int __ID_updatedAt = Account_.updatedAt.id;
    private static final int __ID_userId = Account_.userId.id;
    private static final int __ID_uuid = Account_.uuid.id;

    public static final class Factory implements CursorFactory<Account> {
        @Override
        public Cursor<Account> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new AccountCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public AccountCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
        super(tx, cursor, Account_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(Account entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Account entity) {
        String uuid = entity.getUuid();
        // A null value is sent with property id 0, which tells the collect call to leave that
        // property out; a non-null uuid goes under its real id.
        int i = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int i2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int i3 = updatedAt != null ? __ID_updatedAt : 0;
        String bank = entity.getBank();
        // This first call passes 0 as id and carries only uuid, createdAt, updatedAt and bank;
        // everything else follows in the next call.
        Cursor.collect400000(this.cursor, 0, 1, i, uuid, i2, createdAt, i3, updatedAt, bank != null ? __ID_bank : 0, bank);
        String branch = entity.getBranch();
        int i4 = branch != null ? __ID_branch : 0;
        String accountNumber = entity.getAccountNumber();
        int i5 = accountNumber != null ? __ID_accountNumber : 0;
        String deletedAt = entity.getDeletedAt();
        int i6 = deletedAt != null ? __ID_deletedAt : 0;
        Long userId = entity.getUserId();
        int i7 = userId != null ? __ID_userId : 0;
        // userId is nullable, so when it is absent both its id and its value are 0. bankId is a
        // primitive and is always written. synced goes as 1 or 0, and unused slots are zeroed. For
        // an Account never stored, entity.getId() is 0 by Base's default.
        long collect313311 = Cursor.collect313311(this.cursor, entity.getId(), 2, i4, branch, i5, accountNumber, i6, deletedAt, 0, null, __ID_bankId, entity.getBankId(), i7, i7 != 0 ? userId.longValue() : 0, __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0d);
        // Writing the returned id back makes a later put of the same object update the stored row
        // instead of adding one.
        entity.setId(collect313311);
        return collect313311;
    }
}
