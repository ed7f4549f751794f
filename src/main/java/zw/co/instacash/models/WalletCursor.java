/*
 * Writes Wallet objects through a native ObjectBox cursor. put sends four strings in a first
 * chunk, then the date, bank id, transaction count, synced flag and balance in a completing chunk
 * that returns the record id. That id is copied into the entity before it is returned, and Factory
 * builds instances of this cursor.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/** Implementation of a cursor to read, update and put entity {@link Wallet}. */
public final class WalletCursor extends Cursor<Wallet> {
  /** Provides getId() for the cursor implementation. */
  private final static Wallet_.WalletIdGetter ID_GETTER = Wallet_.__ID_GETTER;

  /**
   * Property ids come from Wallet_. createdAt reads id 11 although it sits at position 2 there.
   */
  private final static int __ID_uuid = Wallet_.uuid.id;
  private final static int __ID_createdAt = Wallet_.createdAt.id;
  private final static int __ID_updatedAt = Wallet_.updatedAt.id;
  private final static int __ID_synced = Wallet_.synced.id;
  private final static int __ID_date = Wallet_.date.id;
  private final static int __ID_bank = Wallet_.bank.id;
  private final static int __ID_bankId = Wallet_.bankId.id;
  private final static int __ID_balance = Wallet_.balance.id;
  private final static int __ID_transactions = Wallet_.transactions.id;

  public WalletCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Wallet_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Wallet entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Wallet entity) {
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String bank = entity.getBank();
    // bank is a string, while bankId below is sent as a number. A null bank sends id 0 so its slot
    // stays empty.
    int __id4 = bank != null ? __ID_bank : 0;

    // Properties are written in chunks; the call with the complete flag assigns the id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, bank);

    // No strings remain, so all four object slots have id 0. The int transactions count is passed
    // beside date and bankId, synced becomes 1 or 0, and the entity's current id is the key.
    long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            0, null, 0, null, 0, null, 0, null,
            __ID_date, entity.getDate(), __ID_bankId, entity.getBankId(), __ID_transactions, entity.getTransactions(), __ID_synced, entity.getSynced() ? 1 : 0,
            0, 0, 0, 0, 0, 0,
            __ID_balance, entity.getBalance());
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Wallet> {
    @Override
    public Cursor<Wallet> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new WalletCursor(tx, cursorHandle, boxStore);
    }
  }
}
