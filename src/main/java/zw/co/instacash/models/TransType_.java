/*
 * Describes the TransType entity to ObjectBox: its names, class, id property and six properties,
 * plus the factory and id getter used to build TransTypeCursor and read ids. Every getter returns
 * one of the static fields, so the single __INSTANCE serves all callers.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TransType".
 */
public final class TransType_ implements EntityInfo<TransType> {

    public static final String __DB_NAME = "TransType";
    public static final int __ENTITY_ID = 23;
    public static final String __ENTITY_NAME = "TransType";
    public static final Class<TransType> __ENTITY_CLASS = TransType.class;
    public static final CursorFactory<TransType> __CURSOR_FACTORY = new TransTypeCursor.Factory();
    public static final TransTypeIdGetter __ID_GETTER = new TransTypeIdGetter();
    /**
     * __INSTANCE must stay above the Property fields. Static fields start in text order, so
     * placing it lower would hand each Property a null entity.
     */
    public static final TransType_ __INSTANCE = new TransType_();
    /**
     * The arguments are the entity, the position in __ALL_PROPERTIES, the property id the cursor
     * sends, the type and the name. Only id is marked as the id property and given its own
     * database name.
     */
    public static final Property<TransType> id = new Property<TransType>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<TransType> uuid = new Property<TransType>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<TransType> createdAt = new Property<TransType>(__INSTANCE, 2, 3, String.class, "createdAt");
    public static final Property<TransType> updatedAt = new Property<TransType>(__INSTANCE, 3, 4, String.class, "updatedAt");
    public static final Property<TransType> synced = new Property<TransType>(__INSTANCE, 4, 5, boolean.class, "synced");
    public static final Property<TransType> name = new Property<TransType>(__INSTANCE, 5, 6, String.class, "name");
    /**
     * Array order matches each Property's position argument, 0 through 5.
     */
    public static final Property<TransType>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            name
    };
    public static final Property<TransType> __ID_PROPERTY = id;

    @Override
    public Property<TransType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TransType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TransType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<TransType> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<TransType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public static final class TransTypeIdGetter implements IdGetter<TransType> {
        /**
         * Returns the entity's id field, which TransTypeCursor.put sets after each write.
         */
        public long getId(TransType object) {
            return object.getId();
        }
    }

}
