/*
 * Writes Contact entities into the ObjectBox store. put gathers five string fields, two int
 * counters and the synced flag. It sends four strings in a first collect call flagged 1. A closing
 * call flagged 2 then sends the phone string and the three numbers, along with the contact's
 * current id. Finally the id the store returns is written back onto the contact, so later puts
 * address the same stored object.
 */
package zw.co.instacash.models;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for entity "Contact".
 */
public final class ContactCursor extends Cursor<Contact> {
    private static final Contact_.ContactIdGetter ID_GETTER = Contact_.__ID_GETTER;

    private final static int __ID_uuid = Contact_.uuid.id;
    private final static int __ID_createdAt = Contact_.createdAt.id;
    private final static int __ID_updatedAt = Contact_.updatedAt.id;
    private final static int __ID_synced = Contact_.synced.id;
    private final static int __ID_name = Contact_.name.id;
    private final static int __ID_phone = Contact_.phone.id;
    private final static int __ID_registered = Contact_.registered.id;
    private final static int __ID_invited = Contact_.invited.id;

    public ContactCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Contact_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Contact entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Contact contact) {
        String uuid = contact.getUuid();
        // A null string is sent with property id 0, like the empty slots, so that field is omitted
        // from the write.
        int __id1 = uuid != null ? __ID_uuid : 0;

        String createdAt = contact.getCreatedAt();
        int __id2 = createdAt != null ? __ID_createdAt : 0;

        String updatedAt = contact.getUpdatedAt();
        int __id3 = updatedAt != null ? __ID_updatedAt : 0;

        String name = contact.getName();
        int __id4 = name != null ? __ID_name : 0;

        String phone = contact.getPhone();
        int __id5 = phone != null ? __ID_phone : 0;

        int registered = contact.getRegistered();
        int invited = contact.getInvited();
        // true becomes 1 and false 0. registered and invited travel in long slots beside it; Java
        // widens the ints, so invited = 3 is written as 3L.
        long synced = contact.getSynced() ? 1 : 0;

        // Writes the properties in batches; the last call returns the assigned ID.
        collect400000(cursor, 0, 1,
                __id1, uuid, __id2, createdAt, __id3, updatedAt, __id4, name);

        long __assignedId = collect313311(cursor, contact.getId(), 2,
                __id5, phone, 0, null, 0, null, 0, null,
                __ID_registered, registered,
                __ID_invited, invited,
                __ID_synced, synced,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0
        );
        // Set before returning so the caller's object holds the stored id even if it entered with
        // 0.
        contact.setId(__assignedId);
        return __assignedId;
    }

    /** Creates cursors for entity "Contact". */
    public static final class Factory implements CursorFactory<Contact> {
        @Override
        public Cursor<Contact> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ContactCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
