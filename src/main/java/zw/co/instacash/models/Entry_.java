/*
 * Describes the Entry entity to the ObjectBox store with a single shared instance, its names and
 * entity id, the EntryCursor factory, an id reader and eleven Property descriptors. Queries and
 * EntryCursor address each field through these descriptors. The ordinal is the field's index in
 * the all-properties array. The third constructor argument is the property id that EntryCursor
 * tags values with. The two are numbered independently, so amount has ordinal 10 but id 5.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Entry".
 */
public final class Entry_ implements EntityInfo<Entry> {

    /**
     * Created ahead of the Property fields because their constructors receive it, and static
     * fields initialise in source order.
     */
    public static final Entry_ __INSTANCE = new Entry_();

    public static final String __DB_NAME = "Entry";

    public static final String __ENTITY_NAME = "Entry";

    public static final Class<Entry> __ENTITY_CLASS = Entry.class;

    public static final int __ENTITY_ID = 1;

    public static final CursorFactory<Entry> __CURSOR_FACTORY = new EntryCursor.Factory();

    public static final EntryIdGetter __ID_GETTER = new EntryIdGetter();

    /**
     * The true flag makes this the id property: getIdProperty returns it and EntryIdGetter reads
     * the matching field.
     */
    public final static Property<Entry> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");

    public final static Property<Entry> uuid = new Property<>(__INSTANCE, 1, 9, String.class, "uuid");

    public final static Property<Entry> createdAt = new Property<>(__INSTANCE, 2, 13, String.class, "createdAt");

    public final static Property<Entry> updatedAt = new Property<>(__INSTANCE, 3, 14, String.class, "updatedAt");

    public final static Property<Entry> synced = new Property<>(__INSTANCE, 4, 18, boolean.class, "synced");

    /**
     * date and the three id fields are long values that EntryCursor writes through long slots;
     * amount is a double with its own double slot.
     */
    public final static Property<Entry> date = new Property<>(__INSTANCE, 5, 10, long.class, "date");

    public final static Property<Entry> userId = new Property<>(__INSTANCE, 6, 16, long.class, "userId");

    public final static Property<Entry> loanId = new Property<>(__INSTANCE, 7, 17, long.class, "loanId");

    public final static Property<Entry> transTypeId = new Property<>(__INSTANCE, 8, 11, long.class, "transTypeId");

    public final static Property<Entry> transType = new Property<>(__INSTANCE, 9, 12, String.class, "transType");

    public final static Property<Entry> amount = new Property<>(__INSTANCE, 10, 5, double.class, "amount");

    /**
     * Listed in ordinal order, 0 to 10, so each property's index equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Entry>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            date,
            userId,
            loanId,
            transTypeId,
            transType,
            amount
    };

    public final static Property<Entry> __ID_PROPERTY = id;

    @Override
    public Property<Entry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Entry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Entry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Entry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Entry> getEntityClass() {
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
    public static final class EntryIdGetter implements IdGetter<Entry> {
        @Override
        public long getId(Entry object) {
            // A null entry throws NullPointerException.
            return object.getId();
        }
    }

}
