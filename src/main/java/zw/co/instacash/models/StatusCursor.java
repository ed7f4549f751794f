/*
 * Writes Status entities into an ObjectBox store through a native cursor. put sends uuid,
 * createdAt, updatedAt and name as the opening string batch, then closes with the synced flag. It
 * gets back the id and stores it on the entity. Factory lets Status_ create a cursor per
 * transaction.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class StatusCursor extends Cursor<Status> {
  private static final Status_.StatusIdGetter ID_GETTER = Status_.__ID_GETTER;

  private static final int __ID_uuid = Status_.uuid.id;

  private static final int __ID_createdAt = Status_.createdAt.id;

  private static final int __ID_updatedAt = Status_.updatedAt.id;

  private static final int __ID_synced = Status_.synced.id;

  private static final int __ID_name = Status_.name.id;

  public StatusCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Status_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Status entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Status entity) {
    // Flag 1 opens the put, flag 2 completes it and yields the id; a property id of 0 skips the slot.
    String uuid = entity.getUuid();
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String name = entity.getName();
    int __id5 = name != null ? __ID_name : 0;
    // All four string fields fit this one batch; name has model id 5, so it sends 5 when set and 0
    // when null.
    collect400000(cursor, 0, 1, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id5, name);
    // Only the first of four long-sized pairs is used, for synced as 1 or 0; this closing call
    // also carries the entity's id as key.
    long __assignedId = collect004000(cursor, entity.getId(), 2, __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<Status> {
    @Override
    public Cursor<Status> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new StatusCursor(tx, cursor, boxStore);
    }
  }
}
