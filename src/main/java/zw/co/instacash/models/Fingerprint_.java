/*
 * Describes the Fingerprint entity to ObjectBox: its name, numeric entity id, cursor factory, id
 * getter and one Property per stored field. Each Property carries an ordinal matching its place in
 * __ALL_PROPERTIES and a separate property id that FingerprintCursor caches and passes to its
 * native collect calls. The getters simply return these static constants, and __INSTANCE is the
 * object handed to the cursor base class. Java runs static initializers in textual order, so the
 * declaration order here matters for every constant that refers to another.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Fingerprint_ implements EntityInfo<Fingerprint> {

    public static final String __DB_NAME = "Fingerprint";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "Fingerprint";

    public static final Class<Fingerprint> __ENTITY_CLASS = Fingerprint.class;

    /**
     * Gives ObjectBox a way to build FingerprintCursor objects for a transaction; getCursorFactory
     * returns this same instance.
     */
    public static final CursorFactory<Fingerprint> __CURSOR_FACTORY = new FingerprintCursor.Factory();
    public static final FingerprintIdGetter __ID_GETTER = new FingerprintIdGetter();

    /**
     * Must be declared before the Property fields, since each of them passes __INSTANCE to its
     * constructor and would otherwise receive null.
     */
    public final static Fingerprint_ __INSTANCE = new Fingerprint_();

    /**
     * The arguments are owner, ordinal, property id, type and name. The extra true marks this long
     * as the id property, and getIdProperty returns it through __ID_PROPERTY.
     */
    public final static Property<Fingerprint> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<Fingerprint> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    /**
     * Ordinal and property id differ here: createdAt is ordinal 2 but id 31. The cursor writes by
     * id, so the two numbers must not be swapped.
     */
    public final static Property<Fingerprint> createdAt = new Property<>(__INSTANCE, 2, 31, String.class, "createdAt");

    public final static Property<Fingerprint> updatedAt = new Property<>(__INSTANCE, 3, 32, String.class, "updatedAt");

    /**
     * Declared as boolean, yet the cursor writes it into a long slot as 1 or 0.
     */
    public final static Property<Fingerprint> synced = new Property<>(__INSTANCE, 4, 33, boolean.class, "synced");

    /**
     * Credit amount fingerprints
     */
    public final static Property<Fingerprint> creditAmount = new Property<>(__INSTANCE, 5, 5, double.class, "creditAmount");

    public final static Property<Fingerprint> creditCount = new Property<>(__INSTANCE, 6, 6, long.class, "creditCount");

    public final static Property<Fingerprint> creditAverage = new Property<>(__INSTANCE, 7, 7, double.class, "creditAverage");

    public final static Property<Fingerprint> creditMax = new Property<>(__INSTANCE, 8, 8, double.class, "creditMax");

    public final static Property<Fingerprint> creditSD = new Property<>(__INSTANCE, 9, 9, double.class, "creditSD");

    /**
     * Debit money amount fingerprints
     */
    public final static Property<Fingerprint> debitAmount = new Property<>(__INSTANCE, 10, 10, double.class, "debitAmount");

    public final static Property<Fingerprint> debitCount = new Property<>(__INSTANCE, 11, 11, long.class, "debitCount");

    public final static Property<Fingerprint> debitAverage = new Property<>(__INSTANCE, 12, 12, double.class, "debitAverage");

    public final static Property<Fingerprint> debitMax = new Property<>(__INSTANCE, 13, 13, double.class, "debitMax");

    public final static Property<Fingerprint> debitSD = new Property<>(__INSTANCE, 14, 14, double.class, "debitSD");

    /**
     * Wallet to bank amount fingerprints
     */
    public final static Property<Fingerprint> walletToBankAmount = new Property<>(__INSTANCE, 15, 21, double.class, "walletToBankAmount");

    /**
     * In this group and the bank-to-wallet group, ids run six ahead of ordinals (ordinal 16, id
     * 22). The balance group further down runs behind instead (ordinal 26, id 16), so ids need not
     * follow declaration order.
     */
    public final static Property<Fingerprint> walletToBankCount = new Property<>(__INSTANCE, 16, 22, long.class, "walletToBankCount");

    public final static Property<Fingerprint> walletToBankAverage = new Property<>(__INSTANCE, 17, 23, double.class, "walletToBankAverage");

    public final static Property<Fingerprint> walletToBankMax = new Property<>(__INSTANCE, 18, 24, double.class, "walletToBankMax");

    public final static Property<Fingerprint> walletToBankSD = new Property<>(__INSTANCE, 19, 25, double.class, "walletToBankSD");

    /**
     * Bank to wallet amount fingerprints
     */
    public final static Property<Fingerprint> bankToWalletAmount = new Property<>(__INSTANCE, 20, 26, double.class, "bankToWalletAmount");

    public final static Property<Fingerprint> bankToWalletCount = new Property<>(__INSTANCE, 21, 27, long.class, "bankToWalletCount");

    public final static Property<Fingerprint> bankToWalletAverage = new Property<>(__INSTANCE, 22, 28, double.class, "bankToWalletAverage");

    public final static Property<Fingerprint> bankToWalletMax = new Property<>(__INSTANCE, 23, 29, double.class, "bankToWalletMax");

    public final static Property<Fingerprint> bankToWalletSD = new Property<>(__INSTANCE, 24, 30, double.class, "bankToWalletSD");

    /**
     * Balance amount fingerprints
     */
    public final static Property<Fingerprint> balanceAmount = new Property<>(__INSTANCE, 25, 15, double.class, "balanceAmount");

    public final static Property<Fingerprint> balanceCount = new Property<>(__INSTANCE, 26, 16, long.class, "balanceCount");

    public final static Property<Fingerprint> balanceAverage = new Property<>(__INSTANCE, 27, 17, double.class, "balanceAverage");

    public final static Property<Fingerprint> balanceMax = new Property<>(__INSTANCE, 28, 18, double.class, "balanceMax");

    public final static Property<Fingerprint> balanceSD = new Property<>(__INSTANCE, 29, 19, double.class, "balanceSD");

    /**
     * date is a long with ordinal 30 but property id 3, so FingerprintCursor passes 3 when writing
     * it.
     */
    public final static Property<Fingerprint> date = new Property<>(__INSTANCE, 30, 3, long.class, "date");

    public final static Property<Fingerprint> availableCredit = new Property<>(__INSTANCE, 31, 4, double.class, "availableCredit");

    public final static Property<Fingerprint> account = new Property<>(__INSTANCE, 32, 20, String.class, "account");

    /**
     * Listed in ordinal order, 0 through 32, and declared after every Property so none of the
     * entries is still null when the array is built; getAllProperties returns this same array, not
     * a copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Fingerprint>[] __ALL_PROPERTIES = new Property[] {
        id,
        uuid,
        createdAt,
        updatedAt,
        synced,
        creditAmount,
        creditCount,
        creditAverage,
        creditMax,
        creditSD,
        debitAmount,
        debitCount,
        debitAverage,
        debitMax,
        debitSD,
        walletToBankAmount,
        walletToBankCount,
        walletToBankAverage,
        walletToBankMax,
        walletToBankSD,
        bankToWalletAmount,
        bankToWalletCount,
        bankToWalletAverage,
        bankToWalletMax,
        bankToWalletSD,
        balanceAmount,
        balanceCount,
        balanceAverage,
        balanceMax,
        balanceSD,
        date,
        availableCredit,
        account
    };

    public final static Property<Fingerprint> __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<Fingerprint> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Fingerprint> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Fingerprint> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Fingerprint> getEntityClass() {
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
     * Reads the id straight from the entity's getter; FingerprintCursor.getId delegates here
     * through __ID_GETTER.
     */
    public static final class FingerprintIdGetter implements IdGetter<Fingerprint> {
        @Override
        public long getId(Fingerprint object) {
            return object.getId();
        }
    }

}
