/*
 * Describes the Transaction entity to ObjectBox: its names, entity id, class, id property and
 * seventeen data properties, plus the factory that builds TransactionCursor and the getter that
 * reads ids. Each method returns one of the static fields. TransactionCursor reads its property
 * ids from here, so changing an id changes what put writes.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Transaction".
 */
public final class Transaction_ implements EntityInfo<Transaction> {

    public static final String __DB_NAME = "Transaction";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "Transaction";
    public static final Class<Transaction> __ENTITY_CLASS = Transaction.class;
    /**
     * The factory is created once and shared, and getCursorFactory hands out this same object.
     */
    public static final CursorFactory<Transaction> __CURSOR_FACTORY = new TransactionCursor.Factory();
    public static final TransactionIdGetter __ID_GETTER = new TransactionIdGetter();
    /**
     * Keep __INSTANCE above the Property fields, since statics start in text order and each
     * Property receives it as its entity.
     */
    public static final Transaction_ __INSTANCE = new Transaction_();
    /**
     * id is the only Property flagged as the id property and given its own database name; it is
     * also __ID_PROPERTY.
     */
    public static final Property<Transaction> id = new Property<Transaction>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Transaction> uuid = new Property<Transaction>(__INSTANCE, 1, 2, String.class, "uuid");
    /**
     * From here on, position and property id differ: createdAt is position 2 with id 19, updatedAt
     * is 3 with 20, synced is 4 with 21, and date is 5 with 18.
     */
    public static final Property<Transaction> createdAt = new Property<Transaction>(__INSTANCE, 2, 19, String.class, "createdAt");
    public static final Property<Transaction> updatedAt = new Property<Transaction>(__INSTANCE, 3, 20, String.class, "updatedAt");
    public static final Property<Transaction> synced = new Property<Transaction>(__INSTANCE, 4, 21, boolean.class, "synced");
    public static final Property<Transaction> date = new Property<Transaction>(__INSTANCE, 5, 18, long.class, "date");
    public static final Property<Transaction> bankName = new Property<Transaction>(__INSTANCE, 6, 7, String.class, "bankName");
    public static final Property<Transaction> bankId = new Property<Transaction>(__INSTANCE, 7, 8, long.class, "bankId");
    public static final Property<Transaction> account = new Property<Transaction>(__INSTANCE, 8, 9, String.class, "account");
    public static final Property<Transaction> title = new Property<Transaction>(__INSTANCE, 9, 10, String.class, "title");
    public static final Property<Transaction> category = new Property<Transaction>(__INSTANCE, 10, 11, String.class, "category");
    /**
     * effect sits at position 11 but carries property id 6.
     */
    public static final Property<Transaction> effect = new Property<Transaction>(__INSTANCE, 11, 6, String.class, "effect");
    public static final Property<Transaction> details = new Property<Transaction>(__INSTANCE, 12, 12, String.class, "details");
    public static final Property<Transaction> reference = new Property<Transaction>(__INSTANCE, 13, 13, String.class, "reference");
    /**
     * amount, fee and balance are doubles, matching the double values TransactionCursor passes for
     * them.
     */
    public static final Property<Transaction> amount = new Property<Transaction>(__INSTANCE, 14, 14, double.class, "amount");
    public static final Property<Transaction> fee = new Property<Transaction>(__INSTANCE, 15, 15, double.class, "fee");
    public static final Property<Transaction> balance = new Property<Transaction>(__INSTANCE, 16, 16, double.class, "balance");
    public static final Property<Transaction> processed = new Property<Transaction>(__INSTANCE, 17, 17, boolean.class, "processed");
    /**
     * Array order follows the position argument, 0 to 17, not the property ids.
     */
    public static final Property<Transaction>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            date,
            bankName,
            bankId,
            account,
            title,
            category,
            effect,
            details,
            reference,
            amount,
            fee,
            balance,
            processed
    };
    public static final Property<Transaction> __ID_PROPERTY = id;

    @Override
    public Property<Transaction>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Transaction> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Transaction> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<Transaction> getIdGetter() {
        return __ID_GETTER;
    }

    public Property<Transaction> getIdProperty() {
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

    public static final class TransactionIdGetter implements IdGetter<Transaction> {
        /**
         * Returns the id that TransactionCursor.put stores back into the entity after a write.
         */
        public long getId(Transaction object) {
            return object.getId();
        }
    }

}
