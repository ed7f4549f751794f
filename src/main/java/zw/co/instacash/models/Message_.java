/*
 * Describes the Message entity to ObjectBox: entity id 9, plus an ordinal, property id, type and
 * name for each of its ten properties. MessageCursor takes its property ids from these fields and
 * passes __INSTANCE to its base class. The overridden accessors give the store the cursor factory,
 * the id getter and the property array.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Message".
 */
public final class Message_ implements EntityInfo<Message> {

    public static final String __DB_NAME = "Message";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "Message";
    public static final Class<Message> __ENTITY_CLASS = Message.class;
    /**
     * The factory and getter come first and __INSTANCE comes next. Because static initialisers run
     * in textual order, __INSTANCE is non-null when the Property fields below are built.
     */
    public static final CursorFactory<Message> __CURSOR_FACTORY = new MessageCursor.Factory();
    public static final MessageIdGetter __ID_GETTER = new MessageIdGetter();
    public static final Message_ __INSTANCE = new Message_();

    /**
     * The arguments are the ordinal, then the property id, then the type and name. The true flag
     * marks id as the id property.
     */
    public static final Property<Message> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Message> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<Message> createdAt = new Property<>(__INSTANCE, 2, 13, String.class, "createdAt");
    public static final Property<Message> updatedAt = new Property<>(__INSTANCE, 3, 14, String.class, "updatedAt");
    /**
     * Ordinal and property id differ: synced is fourth in ordinal order (ordinal 4) but has id 12.
     */
    public static final Property<Message> synced = new Property<>(__INSTANCE, 4, 12, boolean.class, "synced");
    public static final Property<Message> address = new Property<>(__INSTANCE, 5, 7, String.class, "address");
    public static final Property<Message> body = new Property<>(__INSTANCE, 6, 8, String.class, "body");
    public static final Property<Message> classified = new Property<>(__INSTANCE, 7, 9, boolean.class, "classified");
    public static final Property<Message> processed = new Property<>(__INSTANCE, 8, 10, boolean.class, "processed");
    /**
     * date is a primitive long, so every put writes it, and it is never skipped.
     */
    public static final Property<Message> date = new Property<>(__INSTANCE, 9, 11, long.class, "date");

    /**
     * The array order follows the ordinals, from id at 0 to date at 9.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            address,
            body,
            classified,
            processed,
            date
    };

    public static final Property<Message> __ID_PROPERTY = id;

    public Property<Message> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Message> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Message> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // A literal that must stay equal to __DB_NAME.
        return "Message";
    }

    @Override
    public Class<Message> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Has to stay equal to __ENTITY_ID.
        return 9;
    }

    public String getEntityName() {
        return "Message";
    }

    /**
     * Reads the id through Message.getId for MessageCursor.getId and the store.
     */
    public static final class MessageIdGetter implements IdGetter<Message> {
        @Override
        public long getId(Message object) {
            return object.getId();
        }
    }
}
