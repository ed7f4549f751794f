/*
 * Writes Referral entities into an ObjectBox store through a native cursor handle. The static ids
 * are read once from Referral_. put sends each property as an (id, value) pair in two native calls
 * that must run in order. The nested Factory is what Referral_ hands to the store so it can build
 * a cursor for each transaction.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ReferralCursor extends Cursor<Referral> {
  private static final Referral_.ReferralIdGetter ID_GETTER = Referral_.__ID_GETTER;

  /**
   * Holds the model property id, not the ordinal: uuid's id is 7 while its ordinal is 1, so put
   * passes 7.
   */
  private static final int __ID_uuid = Referral_.uuid.id;

  private static final int __ID_createdAt = Referral_.createdAt.id;

  private static final int __ID_updatedAt = Referral_.updatedAt.id;

  private static final int __ID_synced = Referral_.synced.id;

  private static final int __ID_date = Referral_.date.id;

  private static final int __ID_name = Referral_.name.id;

  private static final int __ID_phone = Referral_.phone.id;

  private static final int __ID_status = Referral_.status.id;

  private static final int __ID_amount = Referral_.amount.id;

  public ReferralCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Referral_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Referral entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Referral entity) {
    // Flag 1 opens the put, flag 2 completes it and yields the id; a property id of 0 skips the slot.
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String date = entity.getDate();
    int __id5 = date != null ? __ID_date : 0;
    // The four string pairs fill this opening batch; name, phone, status and the numeric values go
    // in the closing call below.
    collect400000(cursor, 0, 1, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id5, date);
    String name = entity.getName();
    int __id6 = name != null ? __ID_name : 0;
    String phone = entity.getPhone();
    int __id7 = phone != null ? __ID_phone : 0;
    String status = entity.getStatus();
    int __id8 = status != null ? __ID_status : 0;
    Double amount = entity.getAmount();
    // amount is a boxed Double, so when it is null the id becomes 0 and the value below falls back
    // to 0 instead of unboxing null, which would throw.
    int __id9 = amount != null ? __ID_amount : 0;
    // Pairs are grouped by type: three string pairs, an unused null pair, synced as 1 or 0 in the
    // first numeric pair, unused zero pairs, then amount in the last. The entity's current id is
    // passed as the key.
    long __assignedId = collect313311(cursor, entity.getId(), 2,
        __id6, name, __id7, phone, __id8, status, 0, null,
        __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, __id9, __id9 != 0 ? amount.doubleValue() : 0);
    // Writing the assigned id back keeps the object tied to the record just stored.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Referral> {
    @Override
    public Cursor<Referral> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new ReferralCursor(tx, cursor, boxStore);
    }
  }
}
