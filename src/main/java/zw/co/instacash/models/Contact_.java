/*
 * Describes the Contact entity to the ObjectBox store. One shared instance answers the EntityInfo
 * getters from constants. Nine Property descriptors give each field its ordinal, property id, Java
 * type and store name. ContactCursor reads the property ids from here when it loads and pairs them
 * with values in its put. The store obtains that cursor through the factory held here.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Contact".
 */
public final class Contact_ implements EntityInfo<Contact> {

    /**
     * Kept above the Property fields: they pass this instance to their constructors, and static
     * fields initialise in source order.
     */
    public static final Contact_ __INSTANCE = new Contact_();

    public static final String __DB_NAME = "Contact";

    public static final String __ENTITY_NAME = "Contact";

    public static final Class<Contact> __ENTITY_CLASS = Contact.class;

    public static final int __ENTITY_ID = 4;

    public static final CursorFactory<Contact> __CURSOR_FACTORY = new ContactCursor.Factory();

    public static final ContactIdGetter __ID_GETTER = new ContactIdGetter();

    public final static Property<Contact> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");

    public final static Property<Contact> uuid = new Property<>(__INSTANCE, 1, 6, String.class, "uuid");

    public final static Property<Contact> createdAt = new Property<>(__INSTANCE, 2, 7, String.class, "createdAt");

    public final static Property<Contact> updatedAt = new Property<>(__INSTANCE, 3, 8, String.class, "updatedAt");

    /**
     * The ordinal is the field's index in the all-properties array. The id is the number
     * ContactCursor tags its value with. That is why synced has ordinal 4 but id 5.
     */
    public final static Property<Contact> synced = new Property<>(__INSTANCE, 4, 5, boolean.class, "synced");

    public final static Property<Contact> name = new Property<>(__INSTANCE, 5, 2, String.class, "name");

    public final static Property<Contact> phone = new Property<>(__INSTANCE, 6, 3, String.class, "phone");

    /**
     * Both registered and invited are declared int here; ContactCursor widens them to long when
     * writing.
     */
    public final static Property<Contact> registered = new Property<>(__INSTANCE, 7, 9, int.class, "registered");

    public final static Property<Contact> invited = new Property<>(__INSTANCE, 8, 4, int.class, "invited");

    @SuppressWarnings("unchecked")
    public final static Property<Contact>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            name,
            phone,
            registered,
            invited
    };

    public final static Property<Contact> __ID_PROPERTY = id;

    @Override
    public Property<Contact>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Contact> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Contact> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Contact> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Contact> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /** Reads the ID of the given entity. */
    public static final class ContactIdGetter implements IdGetter<Contact> {
        @Override
        public long getId(Contact object) {
            // A null contact throws NullPointerException here.
            return object.getId();
        }
    }

}
