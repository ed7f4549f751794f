/*
 * Describes the MPattern entity to ObjectBox: entity id 10, plus an ordinal, property id, type and
 * name for each of its ten properties. MPatternCursor reads the property ids from these fields and
 * hands __INSTANCE to its base class. The overridden accessors give the store the factory, the id
 * getter and the property array.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "MPattern".
 */
public final class MPattern_ implements EntityInfo<MPattern> {

    public static final String __DB_NAME = "MPattern";
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "MPattern";
    public static final Class<MPattern> __ENTITY_CLASS = MPattern.class;
    /**
     * Static fields initialise in textual order. __INSTANCE must exist before the Property fields
     * below, because each one receives it as its entity.
     */
    public static final CursorFactory<MPattern> __CURSOR_FACTORY = new MPatternCursor.Factory();
    public static final MPatternIdGetter __ID_GETTER = new MPatternIdGetter();
    public static final MPattern_ __INSTANCE = new MPattern_();

    /**
     * The arguments are the ordinal, then the property id, then the type and name. The true flag
     * marks id as the id property.
     */
    public static final Property<MPattern> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinals run 0 to 9 in declaration order, while property ids do not. For example, uuid has
     * ordinal 1 but id 2, and bank has ordinal 5 but id 3.
     */
    public static final Property<MPattern> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<MPattern> createdAt = new Property<>(__INSTANCE, 2, 11, String.class, "createdAt");
    public static final Property<MPattern> updatedAt = new Property<>(__INSTANCE, 3, 12, String.class, "updatedAt");
    public static final Property<MPattern> synced = new Property<>(__INSTANCE, 4, 13, boolean.class, "synced");
    public static final Property<MPattern> bank = new Property<>(__INSTANCE, 5, 3, String.class, "bank");
    public static final Property<MPattern> category = new Property<>(__INSTANCE, 6, 7, String.class, "category");
    public static final Property<MPattern> fields = new Property<>(__INSTANCE, 7, 8, String.class, "fields");
    public static final Property<MPattern> pattern = new Property<>(__INSTANCE, 8, 9, String.class, "pattern");
    /**
     * rank is a primitive int, so every put writes it, even when it is 0.
     */
    public static final Property<MPattern> rank = new Property<>(__INSTANCE, 9, 10, int.class, "rank");

    /**
     * The array order follows the ordinals, so id comes first at 0 and rank last at 9.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            bank,
            category,
            fields,
            pattern,
            rank
    };

    public static final Property<MPattern> __ID_PROPERTY = id;

    public Property<MPattern> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<MPattern> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MPattern> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // A literal that has to stay equal to __DB_NAME.
        return "MPattern";
    }

    @Override
    public Class<MPattern> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID.
        return 10;
    }

    public String getEntityName() {
        return "MPattern";
    }

    /**
     * Reads the id through MPattern.getId for MPatternCursor.getId and the store.
     */
    public static final class MPatternIdGetter implements IdGetter<MPattern> {
        @Override
        public long getId(MPattern object) {
            return object.getId();
        }
    }
}
