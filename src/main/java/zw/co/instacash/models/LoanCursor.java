/*
 * Stores Loan objects through an ObjectBox native cursor handle. put reads each Loan getter and
 * pairs the value with a property id taken from Loan_. It sends the pairs in a chain of collect
 * calls: the first call carries PUT_FLAG_FIRST, and the last carries PUT_FLAG_COMPLETE together
 * with the entity's current id. The id the store returns is then written back into the entity. The
 * store obtains instances through the nested Factory, which Loan_ exposes as its cursor factory.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "Loan".
 */
public final class LoanCursor extends Cursor<Loan> {
    /**
     * Shared with Loan_, so getId reads ids exactly as the entity info reports them.
     */
    private static final Loan_.LoanIdGetter ID_GETTER = Loan_.__ID_GETTER;

    /**
     * Property ids are read once from the Loan_ metadata, and put uses them to name each value's
     * column. For example, Loan_.uuid is built with id 10, so __ID_uuid is 10. These fields depend
     * on Loan_ being initialised with its properties.
     */
    private final static int __ID_uuid = Loan_.uuid.id;
    private final static int __ID_createdAt = Loan_.createdAt.id;
    private final static int __ID_updatedAt = Loan_.updatedAt.id;
    private final static int __ID_transDate = Loan_.transDate.id;
    private final static int __ID_dueDate = Loan_.dueDate.id;
    private final static int __ID_lenderPhone = Loan_.lenderPhone.id;
    private final static int __ID_borrowerPhone = Loan_.borrowerPhone.id;
    private final static int __ID_lenderName = Loan_.lenderName.id;
    private final static int __ID_borrowerName = Loan_.borrowerName.id;
    private final static int __ID_statusId = Loan_.statusId.id;
    private final static int __ID_userId = Loan_.userId.id;
    private final static int __ID_lenderId = Loan_.lenderId.id;
    private final static int __ID_borrowerId = Loan_.borrowerId.id;
    private final static int __ID_duration = Loan_.duration.id;
    private final static int __ID_synced = Loan_.synced.id;
    private final static int __ID_principal = Loan_.principal.id;
    private final static int __ID_interest = Loan_.interest.id;
    private final static int __ID_amount = Loan_.amount.id;
    private final static int __ID_charges = Loan_.charges.id;
    private final static int __ID_balance = Loan_.balance.id;
    private final static int __ID_borrowerAccountId = Loan_.borrowerAccountId.id;
    private final static int __ID_lenderAccountId = Loan_.lenderAccountId.id;
    private final static int __ID_paid = Loan_.paid.id;

    /**
     * Passing Loan_.__INSTANCE gives the base cursor the entity's property layout for this native
     * handle and transaction.
     */
    public LoanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Loan_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Loan entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Loan entity) {
        // Properties are written in batches; the last call completes the put and returns the id.
        String uuid = entity.getUuid();
        // A null string gets property id 0, which tells the collect call to skip that slot, so no
        // value is written for it.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;
        String transDate = entity.getTransDate();
        int __id4 = transDate != null ? __ID_transDate : 0;
        // The first batch holds four string slots. Its id argument is 0 because the real id is
        // supplied only in the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, transDate);

        String dueDate = entity.getDueDate();
        int __id5 = dueDate != null ? __ID_dueDate : 0;
        String borrowerPhone = entity.getBorrowerPhone();
        int __id7 = borrowerPhone != null ? __ID_borrowerPhone : 0;
        String lenderName = entity.getLenderName();
        int __id8 = lenderName != null ? __ID_lenderName : 0;
        String lenderPhone = entity.getLenderPhone();
        // lenderPhone is read after borrowerPhone and lenderName, yet it fills the second slot
        // below. Only the slot position pairs an id with its value, so the reading order does not
        // matter.
        int __id6 = lenderPhone != null ? __ID_lenderPhone : 0;
        collect400000(cursor, 0, 0, __id5, dueDate, __id6, lenderPhone, __id7, borrowerPhone, __id8, lenderName);
        String borrowerName = entity.getBorrowerName();
        int __id9 = borrowerName != null ? __ID_borrowerName : 0;
        Long userId = entity.getUserId();
        int __id10 = userId != null ? __ID_userId : 0;
        Long lenderId = entity.getLenderId();
        int __id11 = lenderId != null ? __ID_lenderId : 0;
        // Only the first string slot is used here; the other three pass id 0 and null. statusId,
        // duration and principal are primitives, so they are always written. synced is stored as 1
        // or 0. For the nullable Long fields, a null userId gives __id10 = 0 and value 0, so the
        // column is skipped and userId.longValue() is never called on null.
        collect313311(cursor, 0, 0, __id9, borrowerName, 0, null, 0, null, 0, null, __ID_statusId, entity.getStatusId(), __id10, __id10 != 0 ? userId.longValue() : 0, __id11, __id11 != 0 ? lenderId.longValue() : 0, __ID_duration, entity.getDuration(), __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, __ID_principal, entity.getPrincipal());
        Long borrowerId = entity.getBorrowerId();
        int __id12 = borrowerId != null ? __ID_borrowerId : 0;
        Long borrowerAccountId = entity.getBorrowerAccountId();
        int __id13 = borrowerAccountId != null ? __ID_borrowerAccountId : 0;
        // Uses the same null guard for borrowerId and borrowerAccountId. interest, amount and
        // charges are primitive doubles and are always written.
        collect002033(cursor, 0, 0, __id12, __id12 != 0 ? borrowerId.longValue() : 0, __id13, __id13 != 0 ? borrowerAccountId.longValue() : 0, 0, 0, 0, 0, 0, 0, __ID_interest, entity.getInterest(), __ID_amount, entity.getAmount(), __ID_charges, entity.getCharges());
        Long lenderAccountId = entity.getLenderAccountId();
        int __id14 = lenderAccountId != null ? __ID_lenderAccountId : 0;
        // The completing call carries entity.getId(). An id of 0 makes the store insert a new
        // object and assign an id, while a nonzero id updates the stored object with that id.
        long __insertedId = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id14, __id14 != 0 ? lenderAccountId.longValue() : 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_balance, entity.getBalance(), __ID_paid, entity.getPaid(), 0, 0);
        // Writing the assigned id back means a later put of the same object updates it instead of
        // inserting a copy.
        entity.setId(__insertedId);
        return __insertedId;
    }

    /**
     * Returned by Loan_.getCursorFactory so the store can build a LoanCursor for a given
     * transaction and native cursor.
     */
    public static final class Factory implements CursorFactory<Loan> {
        @Override
        public Cursor<Loan> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LoanCursor(tx, cursor, boxStore);
        }
    }
}
