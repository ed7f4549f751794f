/*
 * Describes the Category entity to the ObjectBox store. A single shared instance holds the
 * entity's names, its entity id, its cursor factory and an id reader, and nine Property
 * descriptors let queries and cursors address the fields. Each Property is built from this
 * instance, its ordinal (its position in the all-properties array) and the property id that cursor
 * writes tag values with. Those three must stay in step when a field is added or removed.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Category".
 */
public final class Category_ implements EntityInfo<Category> {

    /**
     * Declared before the Property fields because each of them passes this instance to its
     * constructor. Static fields initialise top to bottom, so moving this line below them would
     * hand them null.
     */
    public static final Category_ __INSTANCE = new Category_();

    public static final String __DB_NAME = "Category";

    public static final String __ENTITY_NAME = "Category";

    public static final Class<Category> __ENTITY_CLASS = Category.class;

    public static final int __ENTITY_ID = 8;

    public static final CursorFactory<Category> __CURSOR_FACTORY = new CategoryCursor.Factory();

    public static final CategoryIdGetter __ID_GETTER = new CategoryIdGetter();

    /**
     * The true flag marks this as the id property, and the last argument is its name in the store.
     */
    public final static Property<Category> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
            true, "id");

    public final static Property<Category> uuid = new Property<>(__INSTANCE, 1, 9, String.class, "uuid");

    public final static Property<Category> createdAt = new Property<>(__INSTANCE, 2, 11, String.class, "createdAt");

    public final static Property<Category> updatedAt = new Property<>(__INSTANCE, 3, 12, String.class, "updatedAt");

    public final static Property<Category> synced = new Property<>(__INSTANCE, 4, 14, boolean.class, "synced");

    public final static Property<Category> bank = new Property<>(__INSTANCE, 5, 6, String.class, "bank");

    public final static Property<Category> name = new Property<>(__INSTANCE, 6, 2, String.class, "name");

    public final static Property<Category> display = new Property<>(__INSTANCE, 7, 7, String.class, "display");

    public final static Property<Category> effect = new Property<>(__INSTANCE, 8, 13, String.class, "effect");

    /**
     * Listed in ordinal order, so each property's array index equals its second constructor
     * argument. The property ids in the third argument are not in that order: name has ordinal 6
     * but id 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Category>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            bank,
            name,
            display,
            effect
    };

    public final static Property<Category> __ID_PROPERTY = id;

    @Override
    public Property<Category>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Category> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Category> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Category> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Category> getEntityClass() {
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
    public static final class CategoryIdGetter implements IdGetter<Category> {
        @Override
        public long getId(Category object) {
            // Reads the field through the getter, so a null entity throws NullPointerException.
            return object.getId();
        }
    }

}
