/*
 * Defines the schema of the RawTransaction entity for ObjectBox: twenty-three properties, most of
 * them strings, plus the entity metadata, the cursor factory and the id getter, each created once
 * in a static field. The EntityInfo methods only return these fields. RawTransactionCursor reads
 * each Property's id to tag the values it writes. Ordinals follow declaration order but property
 * ids do not, so the two numbers must not be mixed up when adding a field.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RawTransaction".
 */
public final class RawTransaction_ implements EntityInfo<RawTransaction> {

  public static final String __DB_NAME = "RawTransaction";

  public static final int __ENTITY_ID = 12;

  public static final String __ENTITY_NAME = "RawTransaction";

  public static final Class<RawTransaction> __ENTITY_CLASS = RawTransaction.class;

  public static final CursorFactory<RawTransaction> __CURSOR_FACTORY = new RawTransactionCursor.Factory();

  public static final RawTransactionIdGetter __ID_GETTER = new RawTransactionIdGetter();

  /**
   * Must precede the Property fields, which take it as their owner; static initialization runs in
   * textual order, so moving it below them would give each Property a null instance.
   */
  public static final RawTransaction_ __INSTANCE = new RawTransaction_();

  /**
   * The arguments are owner, ordinal, property id, type and name; the extra true and "id" mark
   * this as the id property and give its database name.
   */
  public static final Property<RawTransaction> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RawTransaction> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  /**
   * createdAt has ordinal 2 but property id 24, so code that writes it must use the id, which is
   * why RawTransactionCursor's __ID_createdAt is 24.
   */
  public static final Property<RawTransaction> createdAt = new Property<>(__INSTANCE, 2, 24, String.class, "createdAt");

  public static final Property<RawTransaction> updatedAt = new Property<>(__INSTANCE, 3, 25, String.class, "updatedAt");

  public static final Property<RawTransaction> synced = new Property<>(__INSTANCE, 4, 26, boolean.class, "synced");

  public static final Property<RawTransaction> date = new Property<>(__INSTANCE, 5, 23, String.class, "date");

  /**
   * bank has ordinal 6 but id 3; from account onward ordinal and id coincide, 7 and 7 through 22
   * and 22.
   */
  public static final Property<RawTransaction> bank = new Property<>(__INSTANCE, 6, 3, String.class, "bank");

  public static final Property<RawTransaction> account = new Property<>(__INSTANCE, 7, 7, String.class, "account");

  public static final Property<RawTransaction> amount = new Property<>(__INSTANCE, 8, 8, String.class, "amount");

  public static final Property<RawTransaction> balance = new Property<>(__INSTANCE, 9, 9, String.class, "balance");

  public static final Property<RawTransaction> category = new Property<>(__INSTANCE, 10, 10, String.class, "category");

  public static final Property<RawTransaction> commission = new Property<>(__INSTANCE, 11, 11, String.class, "commission");

  public static final Property<RawTransaction> detail = new Property<>(__INSTANCE, 12, 12, String.class, "detail");

  public static final Property<RawTransaction> discount = new Property<>(__INSTANCE, 13, 13, String.class, "discount");

  public static final Property<RawTransaction> fee = new Property<>(__INSTANCE, 14, 14, String.class, "fee");

  public static final Property<RawTransaction> merchant = new Property<>(__INSTANCE, 15, 15, String.class, "merchant");

  public static final Property<RawTransaction> net = new Property<>(__INSTANCE, 16, 16, String.class, "net");

  public static final Property<RawTransaction> period = new Property<>(__INSTANCE, 17, 17, String.class, "period");

  public static final Property<RawTransaction> ref = new Property<>(__INSTANCE, 18, 18, String.class, "ref");

  public static final Property<RawTransaction> tax = new Property<>(__INSTANCE, 19, 19, String.class, "tax");

  public static final Property<RawTransaction> time = new Property<>(__INSTANCE, 20, 20, String.class, "time");

  public static final Property<RawTransaction> body = new Property<>(__INSTANCE, 21, 21, String.class, "body");

  /**
   * processed is the only int property, and RawTransactionCursor passes it together with synced in
   * its final collect call.
   */
  public static final Property<RawTransaction> processed = new Property<>(__INSTANCE, 22, 22, int.class, "processed");

  /**
   * Entries follow ordinal order, 0 to 22, so each element's position equals the ordinal given to
   * it.
   */
  @SuppressWarnings("unchecked")
  public static final Property<RawTransaction>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      date,
      bank,
      account,
      amount,
      balance,
      category,
      commission,
      detail,
      discount,
      fee,
      merchant,
      net,
      period,
      ref,
      tax,
      time,
      body,
      processed
  };

  /**
   * The id property, whose value RawTransactionCursor.put sets on the entity after each write.
   */
  public static final Property<RawTransaction> __ID_PROPERTY = id;

  @Override
  public Property<RawTransaction>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<RawTransaction> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<RawTransaction> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<RawTransaction> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<RawTransaction> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Calls the entity's own getter; RawTransactionCursor.getId delegates to the shared instance in
   * __ID_GETTER.
   */
  public static final class RawTransactionIdGetter implements IdGetter<RawTransaction> {
    @Override
    public long getId(RawTransaction object) {
      return object.getId();
    }
  }
}
