/*
 * Stores Message objects through an ObjectBox native cursor handle. put reads each getter and
 * pairs the value with its property id from Message_. It sends the pairs in two collect calls: one
 * flagged as first and one flagged as complete with the entity's id. The id the store returns is
 * set back on the entity. The store creates instances through the nested Factory that Message_
 * exposes.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "Message".
 */
public final class MessageCursor extends Cursor<Message> {
    private static final Message_.MessageIdGetter ID_GETTER = Message_.__ID_GETTER;

    /**
     * Property ids are copied from Message_. For example, body is declared with id 8 there.
     */
    private final static int __ID_uuid = Message_.uuid.id;
    private final static int __ID_createdAt = Message_.createdAt.id;
    private final static int __ID_updatedAt = Message_.updatedAt.id;
    private final static int __ID_address = Message_.address.id;
    private final static int __ID_body = Message_.body.id;
    private final static int __ID_synced = Message_.synced.id;
    private final static int __ID_classified = Message_.classified.id;
    private final static int __ID_processed = Message_.processed.id;
    private final static int __ID_date = Message_.date.id;

    public MessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Message_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Message entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Message entity) {
        // Properties are written in batches; the last call completes the put and returns the id.
        String uuid = entity.getUuid();
        // Property id 0 for a null string tells the collect call to skip the slot, so no value is
        // stored for it.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String createdAt = entity.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;
        String updatedAt = entity.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;
        String address = entity.getAddress();
        int __id4 = address != null ? __ID_address : 0;
        // The first batch carries four strings and passes id 0, because the real id goes only with
        // the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, address);

        String body = entity.getBody();
        int __id5 = body != null ? __ID_body : 0;
        // Completes the put. body is the only string; date is always written as a long, and
        // synced, classified and processed are each written as 1 or 0. The unused slots pass id 0.
        // If entity.getId() is 0, a new object is inserted and its assigned id is returned.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, body, 0, null, 0, null, 0, null, __ID_date, entity.getDate(), __ID_synced, entity.getSynced() ? 1L : 0L, __ID_classified, entity.getClassified() ? 1L : 0L, __ID_processed, entity.getProcessed() ? 1 : 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Keeping the assigned id on the entity makes later puts update this object.
        entity.setId(__insertedId);
        return __insertedId;
    }

    /**
     * Used by the store, through Message_, to create a MessageCursor for each transaction.
     */
    public static final class Factory implements CursorFactory<Message> {
        @Override
        public Cursor<Message> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageCursor(tx, cursor, boxStore);
        }
    }
}
