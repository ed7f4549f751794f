/*
 * Writes Sms entities into an ObjectBox store through a native cursor. put sends the four opening
 * strings first. It then sends body and all numeric fields in a closing call that returns the id,
 * which is written back to the entity. Factory builds one cursor per transaction for Sms_.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SmsCursor extends Cursor<Sms> {
  private static final Sms_.SmsIdGetter ID_GETTER = Sms_.__ID_GETTER;

  private static final int __ID_uuid = Sms_.uuid.id;

  private static final int __ID_createdAt = Sms_.createdAt.id;

  private static final int __ID_updatedAt = Sms_.updatedAt.id;

  private static final int __ID_synced = Sms_.synced.id;

  private static final int __ID_address = Sms_.address.id;

  private static final int __ID_body = Sms_.body.id;

  private static final int __ID_classified = Sms_.classified.id;

  private static final int __ID_processed = Sms_.processed.id;

  private static final int __ID_date = Sms_.date.id;

  public SmsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Sms_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Sms entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Sms entity) {
    // Flag 1 opens the put, flag 2 completes it and yields the id; a property id of 0 skips the slot.
    String uuid = entity.getUuid();
    // uuid has model id 2, so a non-null uuid sends 2 and a null one sends 0.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String address = entity.getAddress();
    int __id5 = address != null ? __ID_address : 0;
    collect400000(cursor, 0, 1, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id5, address);
    String body = entity.getBody();
    int __id6 = body != null ? __ID_body : 0;
    // Only the first of three string pairs is used. date, synced and classified take the three
    // long-sized pairs and processed takes the first int pair, each boolean as 1 or 0. The
    // trailing zeros are unused int, float and double pairs.
    long __assignedId = collect313311(cursor, entity.getId(), 2, __id6, body, 0, null, 0, null, 0, null, __ID_date, entity.getDate(), __ID_synced, entity.getSynced() ? 1 : 0, __ID_classified, entity.getClassified() ? 1 : 0, __ID_processed, entity.getProcessed() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Keeps the object's id in step with the stored record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Sms> {
    @Override
    public Cursor<Sms> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SmsCursor(tx, cursor, boxStore);
    }
  }
}
