/*
 * Stores Pop objects through ObjectBox's native cursor. Factory creates a PopCursor per
 * transaction. put gathers the entity's fields into three collect calls, one opening and one
 * completing the write, and stores the returned id on the entity. Property ids are read once from
 * Pop_ into static fields because they differ from the ordinals there.
 */
package zw.co.instacash.models;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "Pop".
 */
public final class PopCursor extends Cursor<Pop> {
  public static final class Factory implements CursorFactory<Pop> {
    @Override
    public Cursor<Pop> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreRef) {
      return new PopCursor(tx, cursorHandle, boxStoreRef);
    }
  }

  private static final Pop_.PopIdGetter ID_GETTER = Pop_.__ID_GETTER;

  /**
   * These are the property ids from Pop_, not positions: synced, whose ordinal is 4, resolves to
   * 16 here, and photo resolves to 14.
   */
  private static final int __ID_uuid = Pop_.uuid.id;
  private static final int __ID_createdAt = Pop_.createdAt.id;
  private static final int __ID_updatedAt = Pop_.updatedAt.id;
  private static final int __ID_synced = Pop_.synced.id;
  private static final int __ID_date = Pop_.date.id;
  private static final int __ID_userId = Pop_.userId.id;
  private static final int __ID_senderAccountId = Pop_.senderAccountId.id;
  private static final int __ID_loanId = Pop_.loanId.id;
  private static final int __ID_amount = Pop_.amount.id;
  private static final int __ID_photo = Pop_.photo.id;
  private static final int __ID_received = Pop_.received.id;
  private static final int __ID_statusId = Pop_.statusId.id;

  public PopCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Pop_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(Pop entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(Pop entity) {
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String photo = entity.getPhoto();
    // photo is a string, so it goes with the other three strings in the first call; a null value
    // gets id 0 and is not written.
    int __id10 = photo != null ? __ID_photo : 0;

    collect400000(cursor, 0, 1,
            __id1, uuid, __id2, createdAt, __id3, updatedAt, __id10, photo);

    // The slots here are three unused strings and an unused byte array, three longs (date, userId,
    // senderAccountId), three ints (statusId, then synced and received as 1 or 0), an unused
    // float, and amount as a double.
    collect313311(cursor, 0, 0,
            0, null, 0, null, 0, null, 0, null,
            __ID_date, entity.getDate(),
            __ID_userId, entity.getUserId(),
            __ID_senderAccountId, entity.getSenderAccountId(),
            __ID_statusId, entity.getStatusId(),
            __ID_synced, entity.getSynced() ? 1 : 0,
            __ID_received, entity.getReceived() ? 1 : 0,
            0, 0.0F,
            __ID_amount, entity.getAmount());

    // Completes the put with loanId in the only used long slot; an entity id of 0 gets a new id,
    // otherwise that record is overwritten.
    long __assignedId = collect004000(cursor, entity.getId(), 2,
            __ID_loanId, entity.getLoanId(),
            0, 0, 0, 0,
            0, 0);

    entity.setId(__assignedId);
    return __assignedId;
  }
}
