/*
 * Describes the Loan entity to ObjectBox: its name, entity id 6, and one Property per field. Each
 * Property carries an ordinal, a property id, a Java type and a name. LoanCursor copies the
 * property ids from these static fields when it writes values, and it passes __INSTANCE to its
 * base class. The same Property fields can be used to reference Loan columns, and the accessor
 * methods return the factory, the id getter and the property array to the store.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Loan".
 */
public final class Loan_ implements EntityInfo<Loan> {

    public static final String __DB_NAME = "Loan";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "Loan";
    public static final Class<Loan> __ENTITY_CLASS = Loan.class;
    /**
     * The factory and id getter are created before __INSTANCE, and __INSTANCE is created before
     * the Property fields. Java runs these static initialisers in textual order, so moving
     * __INSTANCE below the properties would hand each Property a null entity.
     */
    public static final CursorFactory<Loan> __CURSOR_FACTORY = new LoanCursor.Factory();
    public static final LoanIdGetter __ID_GETTER = new LoanIdGetter();
    public static final Loan_ __INSTANCE = new Loan_();

    /**
     * The second argument is the ordinal, which is the position in __ALL_PROPERTIES. The third is
     * the property id used by LoanCursor. For example, uuid has ordinal 1 and id 10. The true flag
     * marks id as the entity's id property.
     */
    public static final Property<Loan> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<Loan> uuid = new Property<>(__INSTANCE, 1, 10, String.class, "uuid");
    public static final Property<Loan> createdAt = new Property<>(__INSTANCE, 2, 13, String.class, "createdAt");
    public static final Property<Loan> updatedAt = new Property<>(__INSTANCE, 3, 14, String.class, "updatedAt");
    /**
     * Ordinals follow this declaration order, 0 to 23, while property ids do not. For example,
     * synced has ordinal 4 but id 9.
     */
    public static final Property<Loan> synced = new Property<>(__INSTANCE, 4, 9, boolean.class, "synced");
    public static final Property<Loan> transDate = new Property<>(__INSTANCE, 5, 32, String.class, "transDate");
    public static final Property<Loan> duration = new Property<>(__INSTANCE, 6, 3, int.class, "duration");
    public static final Property<Loan> dueDate = new Property<>(__INSTANCE, 7, 33, String.class, "dueDate");
    public static final Property<Loan> statusId = new Property<>(__INSTANCE, 8, 26, long.class, "statusId");
    public static final Property<Loan> principal = new Property<>(__INSTANCE, 9, 15, double.class, "principal");
    public static final Property<Loan> interest = new Property<>(__INSTANCE, 10, 7, double.class, "interest");
    public static final Property<Loan> amount = new Property<>(__INSTANCE, 11, 6, double.class, "amount");
    public static final Property<Loan> charges = new Property<>(__INSTANCE, 12, 16, double.class, "charges");
    public static final Property<Loan> balance = new Property<>(__INSTANCE, 13, 17, double.class, "balance");
    /**
     * Declared as Long, so userId may be null, and LoanCursor then leaves its column unwritten.
     * lenderId, borrowerId and the two account ids behave the same way.
     */
    public static final Property<Loan> userId = new Property<>(__INSTANCE, 14, 39, Long.class, "userId");
    public static final Property<Loan> lenderId = new Property<>(__INSTANCE, 15, 20, Long.class, "lenderId");
    public static final Property<Loan> borrowerId = new Property<>(__INSTANCE, 16, 21, Long.class, "borrowerId");
    public static final Property<Loan> lenderPhone = new Property<>(__INSTANCE, 17, 22, String.class, "lenderPhone");
    public static final Property<Loan> borrowerPhone = new Property<>(__INSTANCE, 18, 23, String.class, "borrowerPhone");
    public static final Property<Loan> lenderName = new Property<>(__INSTANCE, 19, 24, String.class, "lenderName");
    public static final Property<Loan> borrowerName = new Property<>(__INSTANCE, 20, 25, String.class, "borrowerName");
    public static final Property<Loan> borrowerAccountId = new Property<>(__INSTANCE, 21, 37, Long.class, "borrowerAccountId");
    public static final Property<Loan> lenderAccountId = new Property<>(__INSTANCE, 22, 38, Long.class, "lenderAccountId");
    /**
     * paid is a primitive double, so every put writes it, even when its value is 0.
     */
    public static final Property<Loan> paid = new Property<>(__INSTANCE, 23, 36, double.class, "paid");

    /**
     * The array order matches the ordinals 0 to 23. A new property has to be added here at the
     * position of its ordinal.
     */
    public static final Property[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            createdAt,
            updatedAt,
            synced,
            transDate,
            duration,
            dueDate,
            statusId,
            principal,
            interest,
            amount,
            charges,
            balance,
            userId,
            lenderId,
            borrowerId,
            lenderPhone,
            borrowerPhone,
            lenderName,
            borrowerName,
            borrowerAccountId,
            lenderAccountId,
            paid
    };

    public static final Property<Loan> __ID_PROPERTY = id;

    public Property<Loan> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<Loan> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Loan> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns a literal instead of __DB_NAME, so the two must be changed together.
     */
    @Override
    public String getDbName() {
        return "Loan";
    }

    @Override
    public Class<Loan> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID, and must be kept equal to it.
        return 6;
    }

    public String getEntityName() {
        return "Loan";
    }

    /**
     * Reads the id through Loan.getId, which is how LoanCursor.getId and the store obtain an
     * object's id.
     */
    public static final class LoanIdGetter implements IdGetter<Loan> {
        @Override
        public long getId(Loan object) {
            return object.getId();
        }
    }
}
