/*
 * Describes the Institution entity to ObjectBox: its names, numeric entity id, cursor factory, id
 * getter and nine Property constants whose ids InstitutionCursor caches for put. The getters
 * return these static constants unchanged. __INSTANCE must come before the properties because each
 * of them passes it to its constructor.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Institution_ implements EntityInfo<Institution> {

    public static final String __DB_NAME = "Institution";

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "Institution";

    public static final Class<Institution> __ENTITY_CLASS = Institution.class;

    public static final CursorFactory<Institution> __CURSOR_FACTORY = new InstitutionCursor.Factory();
    public static final InstitutionIdGetter __ID_GETTER = new InstitutionIdGetter();

    public final static Institution_ __INSTANCE = new Institution_();

    /**
     * The true flag marks this long as the id property; getIdProperty returns it through
     * __ID_PROPERTY.
     */
    public final static Property<Institution> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Institution> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public final static Property<Institution> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");

    public final static Property<Institution> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");

    /**
     * synced has ordinal 4 but property id 9, while the other fields use ordinal plus one. The
     * cursor writes it by id 9 as a long holding 1 or 0.
     */
    public final static Property<Institution> synced = new Property<>(__INSTANCE, 4, 9, boolean.class, "synced");

    public final static Property<Institution> name = new Property<>(__INSTANCE, 5, 5, String.class, "name");

    public final static Property<Institution> fields = new Property<>(__INSTANCE, 6, 6, String.class, "fields");

    public final static Property<Institution> pattern = new Property<>(__INSTANCE, 7, 7, String.class, "pattern");

    public final static Property<Institution> whitelist = new Property<>(__INSTANCE, 8, 8, String.class, "whitelist");

    /**
     * Entries follow ordinals 0 to 8 and are declared after the properties so none of them is
     * null; getAllProperties returns this array itself.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Institution>[] __ALL_PROPERTIES = new Property[] {
        id,
        uuid,
        createdAt,
        updatedAt,
        synced,
        name,
        fields,
        pattern,
        whitelist
    };

    public final static Property<Institution> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Institution> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Institution> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Institution> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Institution> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id directly from the entity; InstitutionCursor.getId calls this through
     * __ID_GETTER.
     */
    public static final class InstitutionIdGetter implements IdGetter<Institution> {
        @Override
        public long getId(Institution object) {
            return object.getId();
        }
    }

}
