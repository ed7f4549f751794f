/*
 * Describes the Config entity to the ObjectBox store. A shared instance answers the EntityInfo
 * getters with fixed names, the entity id, the ConfigCursor factory and an id reader. Seven
 * Property descriptors name the fields for queries and for ConfigCursor, which copies their ids
 * when it loads. Each descriptor has an ordinal, equal to its index in the all-properties array,
 * and a separate property id. key and value have the lowest ids after id even though they come
 * last in the array.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Config".
 */
public final class Config_ implements EntityInfo<Config> {

    /**
     * Must be declared before the Property fields, which receive it in their constructors during
     * static initialisation.
     */
    public static final Config_ __INSTANCE = new Config_();

    public static final String __DB_NAME = "Config";

    public static final String __ENTITY_NAME = "Config";

    public static final Class<Config> __ENTITY_CLASS = Config.class;

    public static final int __ENTITY_ID = 3;

    public static final CursorFactory<Config> __CURSOR_FACTORY = new ConfigCursor.Factory();

    public static final ConfigIdGetter __ID_GETTER = new ConfigIdGetter();

    /**
     * The true flag marks the id property: ConfigIdGetter reads its value and ConfigCursor.put
     * overwrites it with the assigned id.
     */
    public final static Property<Config> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");

    public final static Property<Config> uuid = new Property<>(__INSTANCE, 1, 4, String.class, "uuid");

    public final static Property<Config> createdAt = new Property<>(__INSTANCE, 2, 5, String.class, "createdAt");

    public final static Property<Config> updatedAt = new Property<>(__INSTANCE, 3, 6, String.class, "updatedAt");

    public final static Property<Config> synced = new Property<>(__INSTANCE, 4, 7, boolean.class, "synced");

    public final static Property<Config> key = new Property<>(__INSTANCE, 5, 2, String.class, "key");

    public final static Property<Config> value = new Property<>(__INSTANCE, 6, 3, String.class, "value");

    @SuppressWarnings("unchecked")
    public final static Property<Config>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            key,
            value
    };

    public final static Property<Config> __ID_PROPERTY = id;

    @Override
    public Property<Config>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Config> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Config> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Config> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Config> getEntityClass() {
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
    public static final class ConfigIdGetter implements IdGetter<Config> {
        @Override
        public long getId(Config object) {
            // Dereferences the entity, so a null argument throws NullPointerException.
            return object.getId();
        }
    }

}
