/*
 * Holds static ObjectBox metadata for Account: the database and entity names, entity id 18, the
 * cursor factory, the id getter, and one Property per stored field. AccountCursor reads its
 * property ids from these constants, and the get methods return them to the library.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Account_ implements EntityInfo<Account> {
    public static final String __DB_NAME = "Account";
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "Account";
    public static final Class<Account> __ENTITY_CLASS = Account.class;
    public static final CursorFactory<Account> __CURSOR_FACTORY = new AccountCursor.Factory();
    public static final AccountIdGetter __ID_GETTER = new AccountIdGetter();
    /**
     * Must stay above the Property fields, which pass it to their constructors. Static fields
     * initialize in text order, so moving it down would hand them null.
     */
    public static final Account_ __INSTANCE = new Account_();
    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is its id,
     * and the two can differ. For example, deletedAt sits at position 9 but has id 12, and the
     * cursor sends 12.
     */
    public static final Property<Account> accountNumber = new Property<>(__INSTANCE, 8, 8, String.class, "accountNumber");
    public static final Property<Account> bank = new Property<>(__INSTANCE, 5, 5, String.class, "bank");
    public static final Property<Account> bankId = new Property<>(__INSTANCE, 7, 7, Long.TYPE, "bankId");
    public static final Property<Account> branch = new Property<>(__INSTANCE, 6, 6, String.class, "branch");
    public static final Property<Account> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");
    public static final Property<Account> deletedAt = new Property<>(__INSTANCE, 9, 12, String.class, "deletedAt");
    /**
     * The extra arguments mark id as the entity's id property.
     */
    public static final Property<Account> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
    public static final Property<Account> synced = new Property<>(__INSTANCE, 4, 11, Boolean.TYPE, "synced");
    public static final Property<Account> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");
    /**
     * Declared with Long.class, unlike bankId's primitive long, so userId can be null;
     * AccountCursor sends id 0 in that case.
     */
    public static final Property<Account> userId = new Property<>(__INSTANCE, 10, 10, Long.class, "userId");
    public static final Property<Account> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    /**
     * The order matches each Property's position argument, from id at 0 to userId at 10.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{id, uuid, createdAt, updatedAt, synced, bank, branch, bankId, accountNumber, deletedAt, userId};
    public static final Property<Account> __ID_PROPERTY = id;

    public static final class AccountIdGetter implements IdGetter<Account> {
        public AccountIdGetter() {
        }

        @Override
        public long getId(Account object) {
            return object.getId();
        }
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Account> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Account> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Account> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, so both must change together. getEntityId and
        // getEntityName repeat their constants the same way.
        return "Account";
    }

    @Override
    public Class<Account> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 18;
    }

    public String getEntityName() {
        return "Account";
    }
}
