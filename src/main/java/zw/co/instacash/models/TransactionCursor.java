/*
 * Writes Transaction objects through a native ObjectBox cursor. put spreads the seventeen values
 * over four calls: two chunks of four strings, one chunk mixing two strings with the date, bank
 * id, flags and amount, and a completing chunk with fee and balance that returns the id. Only the
 * first call carries PUT_FLAG_FIRST and only the last carries PUT_FLAG_COMPLETE, so the chunks
 * must stay in this order to form one record.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/** Implementation of a cursor to read, update and put entity {@link Transaction}. */
public final class TransactionCursor extends Cursor<Transaction> {
  /** Provides getId() for the cursor implementation. */
  private final static Transaction_.TransactionIdGetter ID_GETTER = Transaction_.__ID_GETTER;

  /**
   * These ids come from Transaction_ and differ from list positions. createdAt sits at position 2
   * but its id is 19, and 19 is what the write sends beside its value.
   */
  private final static int __ID_uuid = Transaction_.uuid.id;
  private final static int __ID_createdAt = Transaction_.createdAt.id;
  private final static int __ID_updatedAt = Transaction_.updatedAt.id;
  private final static int __ID_synced = Transaction_.synced.id;
  private final static int __ID_date = Transaction_.date.id;
  private final static int __ID_bankName = Transaction_.bankName.id;
  private final static int __ID_bankId = Transaction_.bankId.id;
  private final static int __ID_account = Transaction_.account.id;
  private final static int __ID_title = Transaction_.title.id;
  private final static int __ID_category = Transaction_.category.id;
  private final static int __ID_effect = Transaction_.effect.id;
  private final static int __ID_details = Transaction_.details.id;
  private final static int __ID_reference = Transaction_.reference.id;
  private final static int __ID_amount = Transaction_.amount.id;
  private final static int __ID_fee = Transaction_.fee.id;
  private final static int __ID_balance = Transaction_.balance.id;
  private final static int __ID_processed = Transaction_.processed.id;

  public TransactionCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Transaction_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Transaction entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Transaction entity) {
    String uuid = entity.getUuid();
    // A null string gets id 0 so its slot is skipped, and the same holds for all ten strings.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String bankName = entity.getBankName();
    int __id4 = bankName != null ? __ID_bankName : 0;

    // Properties are written in chunks; the call with the complete flag assigns the id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, bankName);

    String account = entity.getAccount();
    int __id5 = account != null ? __ID_account : 0;
    String title = entity.getTitle();
    int __id6 = title != null ? __ID_title : 0;
    String category = entity.getCategory();
    int __id7 = category != null ? __ID_category : 0;
    String effect = entity.getEffect();
    int __id8 = effect != null ? __ID_effect : 0;

    // This is a middle chunk: flags 0 means it neither starts nor completes the record.
    collect400000(cursor, 0, 0,
            __id5, account, __id6, title, __id7, category, __id8, effect);

    String details = entity.getDetails();
    int __id9 = details != null ? __ID_details : 0;
    String reference = entity.getReference();
    int __id10 = reference != null ? __ID_reference : 0;

    // The two trailing null slots take id 0. synced and processed go in as 1 or 0, and amount goes
    // in as a double.
    collect313311(cursor, 0, 0,
            __id9, details, __id10, reference, 0, null, 0, null,
            __ID_date, entity.getDate(), __ID_bankId, entity.getBankId(), __ID_synced, entity.getSynced() ? 1 : 0,
            __ID_processed, entity.getProcessed() ? 1 : 0, 0, 0, 0, 0,
            0, 0, __ID_amount, entity.getAmount());

    // The entity's current id is the key for the completing chunk. Every pair except fee and
    // balance has id 0.
    long __assignedId = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, __ID_fee, entity.getFee(), __ID_balance, entity.getBalance(),
            0, 0);
    // Writing the returned id back lets a later put of this object address the same record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Transaction> {
    @Override
    public Cursor<Transaction> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new TransactionCursor(tx, cursorHandle, boxStore);
    }
  }
}
