/*
 * Writes TransType objects into an ObjectBox store through a native cursor handle. The property
 * ids it sends are read once from TransType_. Each put sends the four strings in a first chunk,
 * then the synced flag in a completing chunk that returns the record id, which is copied back into
 * the entity. Factory builds this cursor for a given transaction and handle.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;

/** Implementation of a cursor to read, update and put entity {@link TransType}. */
public final class TransTypeCursor extends Cursor<TransType> {
  /** Provides getId() for the cursor implementation. */
  private final static TransType_.TransTypeIdGetter ID_GETTER = TransType_.__ID_GETTER;

  /**
   * Each value is the property id from TransType_, not the property's position in the list, so
   * uuid gives 2 here.
   */
  private final static int __ID_uuid = TransType_.uuid.id;
  private final static int __ID_createdAt = TransType_.createdAt.id;
  private final static int __ID_updatedAt = TransType_.updatedAt.id;
  private final static int __ID_name = TransType_.name.id;
  private final static int __ID_synced = TransType_.synced.id;

  public TransTypeCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TransType_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TransType entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TransType entity) {
    String uuid = entity.getUuid();
    // A null string sends id 0 instead of the property id, so that slot carries no value.
    int __id1 = uuid != null ? __ID_uuid : 0;
    String createdAt = entity.getCreatedAt();
    int __id2 = createdAt != null ? __ID_createdAt : 0;
    String updatedAt = entity.getUpdatedAt();
    int __id3 = updatedAt != null ? __ID_updatedAt : 0;
    String name = entity.getName();
    int __id4 = name != null ? __ID_name : 0;

    // Properties are written in chunks; the call with the complete flag assigns the id.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, name);

    // The entity's current id is the key. The boolean goes in as 1 or 0, and the three unused
    // pairs have id 0.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __ID_synced, entity.getSynced() ? 1 : 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public static final class Factory implements CursorFactory<TransType> {
    @Override
    public Cursor<TransType> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStore) {
      return new TransTypeCursor(tx, cursorHandle, boxStore);
    }
  }
}
