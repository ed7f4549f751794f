/*
 * Writes Payment objects into an ObjectBox store through a native cursor handle. The Factory
 * builds one cursor per transaction. The static __ID_ fields cache property ids read from
 * Payment_. put hands the entity's values to the store in three collect calls, then writes the
 * resulting id back onto the entity, and getId reads that id through the getter shared from
 * Payment_.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Payment".
 */
public final class PaymentCursor extends Cursor<Payment> {

  /**
   * Each __ID_ constant copies a property id from Payment_ once, when the class loads, so put
   * never looks it up per call; this one is 2, the id given to uuid there.
   */
  private static final int __ID_uuid = Payment_.uuid.id;

  private static final int __ID_createdAt = Payment_.createdAt.id;

  private static final int __ID_updatedAt = Payment_.updatedAt.id;

  private static final int __ID_synced = Payment_.synced.id;

  private static final int __ID_loanId = Payment_.loanId.id;

  private static final int __ID_transDate = Payment_.transDate.id;

  private static final int __ID_statusId = Payment_.statusId.id;

  private static final int __ID_senderId = Payment_.senderId.id;

  private static final int __ID_receiverId = Payment_.receiverId.id;

  private static final int __ID_transTypeId = Payment_.transTypeId.id;

  private static final int __ID_amount = Payment_.amount.id;

  private static final int __ID_senderName = Payment_.senderName.id;

  private static final int __ID_receiverName = Payment_.receiverName.id;

  public PaymentCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Payment_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Payment entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public final long put(Payment entity) {
    String uuid = entity.getUuid();
    // A null string is sent with property id 0 instead of its real id, so that slot is skipped and
    // the property is not written; the same pattern holds for every string below.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String transDate = entity.getTransDate();
    int __id4 = transDate != null ? __ID_transDate : 0;

    // Flag 1 opens the put, and this call carries the four strings uuid, createdAt, updatedAt and
    // transDate.
    collect400000(cursor, 0, 1,
        __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, transDate);

    String senderName = entity.getSenderName();
    int __id5 = senderName != null ? __ID_senderName : 0;
    String receiverName = entity.getReceiverName();
    int __id6 = receiverName != null ? __ID_receiverName : 0;

    // The slots are typed in order: two strings, an unused string and an unused byte array, three
    // longs, synced as an int of 1 or 0, two unused ints, an unused float, and amount as a double.
    collect313311(cursor, 0, 0,
        __id5, senderName, __id6, receiverName, 0, null, 0, null,
        __ID_loanId, entity.getLoanId(), __ID_statusId, entity.getStatusId(), __ID_senderId,
        entity.getSenderId(), __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F,
        __ID_amount, entity.getAmount());

    // Flag 2 completes the put; passing the entity's current id makes the store update that
    // record, while an id of 0 makes it assign a new one, and either id is returned.
    long id2 = collect004000(cursor, entity.getId(), 2,
        __ID_receiverId, entity.getReceiverId(), __ID_transTypeId, entity.getTransTypeId(), 0, 0,
        0, 0);
    // Writing the id back means a second put of the same object updates its record instead of
    // inserting another.
    entity.setId(id2);
    return id2;
  }

  public static final class Factory implements CursorFactory<Payment> {
    @Override
    public Cursor<Payment> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreRef) {
      return new PaymentCursor(tx, cursorHandle, boxStoreRef);
    }
  }

  /**
   * Looks up the ID for "getId" for fast access.
   */
  private static final Payment_.PaymentIdGetter ID_GETTER = Payment_.__ID_GETTER;
}
