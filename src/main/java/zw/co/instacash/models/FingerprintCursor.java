/*
 * Writes Fingerprint entities into an ObjectBox store through a native cursor handle. Property ids
 * are copied once from the Fingerprint_ metadata into static ints. put then spreads the entity's
 * 33 values (id, four strings, seven long-backed values, twenty-one doubles) across a chain of
 * native collect calls on the same cursor. The chain must open with PUT_FLAG_FIRST and end with
 * PUT_FLAG_COMPLETE, and only that last call returns the id that is written back to the entity.
 * The nested Factory is what Fingerprint_ hands to ObjectBox so it can build this cursor for a
 * transaction.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FingerprintCursor extends Cursor<Fingerprint> {
    /**
     * Resolves ids through the single getter held by Fingerprint_, so getId and the entity
     * metadata read the id the same way.
     */
    private final static Fingerprint_.FingerprintIdGetter ID_GETTER = Fingerprint_.__ID_GETTER;


    /**
     * These are cached property ids, not ordinals, and put must pass these numbers; for example
     * __ID_date is 3 even though date is the 31st property.
     */
    private final static int __ID_uuid = Fingerprint_.uuid.id;
    private final static int __ID_createdAt = Fingerprint_.createdAt.id;
    private final static int __ID_updatedAt = Fingerprint_.updatedAt.id;
    private final static int __ID_synced = Fingerprint_.synced.id;
    private final static int __ID_creditAmount = Fingerprint_.creditAmount.id;
    private final static int __ID_creditCount = Fingerprint_.creditCount.id;
    private final static int __ID_creditAverage = Fingerprint_.creditAverage.id;
    private final static int __ID_creditMax = Fingerprint_.creditMax.id;
    private final static int __ID_creditSD = Fingerprint_.creditSD.id;
    private final static int __ID_debitAmount = Fingerprint_.debitAmount.id;
    private final static int __ID_debitCount = Fingerprint_.debitCount.id;
    private final static int __ID_debitAverage = Fingerprint_.debitAverage.id;
    private final static int __ID_debitMax = Fingerprint_.debitMax.id;
    private final static int __ID_debitSD = Fingerprint_.debitSD.id;
    private final static int __ID_walletToBankAmount = Fingerprint_.walletToBankAmount.id;
    private final static int __ID_walletToBankCount = Fingerprint_.walletToBankCount.id;
    private final static int __ID_walletToBankAverage = Fingerprint_.walletToBankAverage.id;
    private final static int __ID_walletToBankMax = Fingerprint_.walletToBankMax.id;
    private final static int __ID_walletToBankSD = Fingerprint_.walletToBankSD.id;
    private final static int __ID_bankToWalletAmount = Fingerprint_.bankToWalletAmount.id;
    private final static int __ID_bankToWalletCount = Fingerprint_.bankToWalletCount.id;
    private final static int __ID_bankToWalletAverage = Fingerprint_.bankToWalletAverage.id;
    private final static int __ID_bankToWalletMax = Fingerprint_.bankToWalletMax.id;
    private final static int __ID_bankToWalletSD = Fingerprint_.bankToWalletSD.id;
    private final static int __ID_balanceAmount = Fingerprint_.balanceAmount.id;
    private final static int __ID_balanceCount = Fingerprint_.balanceCount.id;
    private final static int __ID_balanceAverage = Fingerprint_.balanceAverage.id;
    private final static int __ID_balanceMax = Fingerprint_.balanceMax.id;
    private final static int __ID_balanceSD = Fingerprint_.balanceSD.id;
    private final static int __ID_date = Fingerprint_.date.id;
    private final static int __ID_availableCredit = Fingerprint_.availableCredit.id;
    private final static int __ID_account = Fingerprint_.account.id;

    /**
     * ObjectBox supplies the transaction and cursor handle through Factory, and
     * Fingerprint_.__INSTANCE tells the base class which entity this cursor serves.
     */
    public FingerprintCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Fingerprint_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Fingerprint entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Fingerprint entity) {
        String uuid = entity.getUuid();
        // A null string maps to property id 0, which leaves that slot empty so no value is written
        // for it; the same 0 marks every unused slot in the calls below.
        int __id2 = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int __id3 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id4 = updatedAt != null ? __ID_updatedAt : 0;
        String account = entity.getAccount();
        int __id22 = account != null ? __ID_account : 0;

        // strings first, then longs and doubles in batches; the last call completes the put with the entity's id
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, uuid, __id3, createdAt, __id4, updatedAt, __id22, account);

        // Each collect002033 call carries two long slots, three float slots and three double
        // slots. Fingerprint has no float properties, so the float slots always pass id 0. The
        // middle calls pass id 0 and no flags because only the first and last calls open and close
        // the put.
        collect002033(cursor, 0, 0,
                __ID_creditCount, entity.getCreditCount(), __ID_debitCount, entity.getDebitCount(),
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_creditAmount, entity.getCreditAmount(), __ID_creditAverage, entity.getCreditAverage(), __ID_creditMax, entity.getCreditMax());

        collect002033(cursor, 0, 0,
                __ID_walletToBankCount, entity.getWalletToBankCount(), __ID_bankToWalletCount, entity.getBankToWalletCount(),
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_creditSD, entity.getCreditSD(), __ID_debitAmount, entity.getDebitAmount(), __ID_debitAverage, entity.getDebitAverage());

        collect002033(cursor, 0, 0,
                __ID_balanceCount, entity.getBalanceCount(), __ID_date, entity.getDate(),
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_debitMax, entity.getDebitMax(), __ID_debitSD, entity.getDebitSD(), __ID_walletToBankAmount, entity.getWalletToBankAmount());

        // The boolean synced has no slot of its own and is stored as a long, 1 for true and 0 for
        // false; the second long slot is unused.
        collect002033(cursor, 0, 0,
                __ID_synced, entity.getSynced() ? 1L : 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_walletToBankAverage, entity.getWalletToBankAverage(), __ID_walletToBankMax, entity.getWalletToBankMax(), __ID_walletToBankSD, entity.getWalletToBankSD());

        // From here on only doubles remain, so both long slots are empty. Across all seven calls
        // the 21 double slots are filled exactly, while 7 of the 14 long slots are used.
        collect002033(cursor, 0, 0,
                0, 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_bankToWalletAmount, entity.getBankToWalletAmount(), __ID_bankToWalletAverage, entity.getBankToWalletAverage(), __ID_bankToWalletMax, entity.getBankToWalletMax());

        collect002033(cursor, 0, 0,
                0, 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_bankToWalletSD, entity.getBankToWalletSD(), __ID_balanceAmount, entity.getBalanceAmount(), __ID_balanceAverage, entity.getBalanceAverage());

        // Only this call passes the entity's current id and PUT_FLAG_COMPLETE. An id of 0 makes
        // the store assign a new one, while an existing id overwrites that object.
        long __assignedId = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, 0L, 0, 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                __ID_balanceMax, entity.getBalanceMax(), __ID_balanceSD, entity.getBalanceSD(), __ID_availableCredit, entity.getAvailableCredit());

        // Writing the returned id back keeps the object in step with the store, so a later put of
        // the same object updates it instead of inserting a copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates one FingerprintCursor per native cursor handle; Fingerprint_ exposes an instance of
     * it as __CURSOR_FACTORY.
     */
    public static final class Factory implements CursorFactory<Fingerprint> {
        @Override
        public Cursor<Fingerprint> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FingerprintCursor(tx, cursor, boxStore);
        }
    }
}
