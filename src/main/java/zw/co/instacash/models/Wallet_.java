/*
 * Describes the Wallet entity to ObjectBox: its names, entity id, class, id property and nine data
 * properties, plus the shared factory for WalletCursor and the id getter. Getters return static
 * fields, and WalletCursor reads its property ids from the Property fields here.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Wallet".
 */
public final class Wallet_ implements EntityInfo<Wallet> {

    public static final String __DB_NAME = "Wallet";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "Wallet";
    public static final Class<Wallet> __ENTITY_CLASS = Wallet.class;
    public static final CursorFactory<Wallet> __CURSOR_FACTORY = new WalletCursor.Factory();
    public static final WalletIdGetter __ID_GETTER = new WalletIdGetter();
    /**
     * __INSTANCE must come before the Property fields, since statics start in text order and each
     * Property takes it as its entity.
     */
    public static final Wallet_ __INSTANCE = new Wallet_();
    /**
     * The second number is the position in __ALL_PROPERTIES and the third is the property id. Only
     * id carries the id flag and a database name.
     */
    public static final Property<Wallet> id = new Property<Wallet>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Wallet> uuid = new Property<Wallet>(__INSTANCE, 1, 2, String.class, "uuid");
    /**
     * createdAt, updatedAt, synced and date have ids 11, 12, 13 and 10, out of step with positions
     * 2 to 5; bank is position 6 with id 3.
     */
    public static final Property<Wallet> createdAt = new Property<Wallet>(__INSTANCE, 2, 11, String.class, "createdAt");
    public static final Property<Wallet> updatedAt = new Property<Wallet>(__INSTANCE, 3, 12, String.class, "updatedAt");
    public static final Property<Wallet> synced = new Property<Wallet>(__INSTANCE, 4, 13, boolean.class, "synced");
    public static final Property<Wallet> date = new Property<Wallet>(__INSTANCE, 5, 10, long.class, "date");
    public static final Property<Wallet> bank = new Property<Wallet>(__INSTANCE, 6, 3, String.class, "bank");
    public static final Property<Wallet> bankId = new Property<Wallet>(__INSTANCE, 7, 7, long.class, "bankId");
    public static final Property<Wallet> balance = new Property<Wallet>(__INSTANCE, 8, 8, double.class, "balance");
    /**
     * transactions is an int, unlike the long date and bankId.
     */
    public static final Property<Wallet> transactions = new Property<Wallet>(__INSTANCE, 9, 9, int.class, "transactions");
    /**
     * Order follows the position argument, 0 to 9.
     */
    public static final Property<Wallet>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            date,
            bank,
            bankId,
            balance,
            transactions
    };
    public static final Property<Wallet> __ID_PROPERTY = id;

    @Override
    public Property<Wallet>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Wallet> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Wallet> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Wallet> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Wallet> getIdProperty() {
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

    public static final class WalletIdGetter implements IdGetter<Wallet> {
        /**
         * Returns the id that WalletCursor.put writes back into the entity after each write.
         */
        public long getId(Wallet object) {
            return object.getId();
        }
    }

}
