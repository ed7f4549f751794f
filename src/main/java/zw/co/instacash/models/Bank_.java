/*
 * Holds static ObjectBox metadata for Bank: the names, entity id 20, the cursor factory, the id
 * getter, and one Property per field. BankCursor takes its property ids from here, and the get
 * methods hand these constants to the library.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Bank_ implements EntityInfo<Bank> {
    public static final String __DB_NAME = "Bank";
    public static final int __ENTITY_ID = 20;
    public static final String __ENTITY_NAME = "Bank";
    public static final Class<Bank> __ENTITY_CLASS = Bank.class;
    public static final CursorFactory<Bank> __CURSOR_FACTORY = new BankCursor.Factory();
    public static final BankIdGetter __ID_GETTER = new BankIdGetter();
    /**
     * Has to precede the Property fields, which use it while the class initializes; if placed
     * later, they would receive null.
     */
    public static final Bank_ __INSTANCE = new Bank_();
    /**
     * Position and id differ here. createdAt is at position 4 in __ALL_PROPERTIES but has id 3,
     * and name is at position 1 but has id 5.
     */
    public static final Property<Bank> createdAt = new Property<>(__INSTANCE, 4, 3, String.class, "createdAt");
    public static final Property<Bank> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<Bank> isWallet = new Property<>(__INSTANCE, 2, 6, Boolean.TYPE, "isWallet");
    public static final Property<Bank> name = new Property<>(__INSTANCE, 1, 5, String.class, "name");
    public static final Property<Bank> synced = new Property<>(__INSTANCE, 3, 7, Boolean.TYPE, "synced");
    public static final Property<Bank> updatedAt = new Property<>(__INSTANCE, 5, 4, String.class, "updatedAt");
    /**
     * Listed in position order, from id at 0 through updatedAt at 5.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, name, isWallet, synced, createdAt, updatedAt};
    public static final Property<Bank> __ID_PROPERTY = id;

    public static final class BankIdGetter implements IdGetter<Bank> {
        public BankIdGetter() {
        }

        @Override
        public long getId(Bank object) {
            return object.getId();
        }
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Bank> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Bank> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Bank> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // A literal that must stay equal to __DB_NAME; getEntityId and getEntityName repeat their
        // constants in the same way.
        return "Bank";
    }

    @Override
    public Class<Bank> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 20;
    }

    public String getEntityName() {
        return "Bank";
    }
}
