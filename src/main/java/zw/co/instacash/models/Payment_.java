/*
 * Describes the Payment entity to ObjectBox: its name, entity id, class, fourteen properties with
 * their ordinals and property ids, which property is the id, and how to build cursors and read
 * ids. Each piece is created once in a static field, and the interface methods return those
 * fields, so PaymentCursor and any query share the same Property objects.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Payment".
 */
public final class Payment_ implements EntityInfo<Payment> {

  public static final String __DB_NAME = "Payment";

  public static final int __ENTITY_ID = 22;

  public static final String __ENTITY_NAME = "Payment";

  public static final Class<Payment> __ENTITY_CLASS = Payment.class;

  /**
   * The factory holds no state, so this one instance serves every transaction.
   */
  public static final CursorFactory<Payment> __CURSOR_FACTORY = new PaymentCursor.Factory();

  public static final PaymentIdGetter __ID_GETTER = new PaymentIdGetter();

  /**
   * __INSTANCE must stay declared before the Property fields: static fields initialize in textual
   * order, and each Property is built with this instance, which would still be null if it were
   * declared later.
   */
  public static final Payment_ __INSTANCE = new Payment_();

  /**
   * The arguments are the owning entity info, the ordinal, the property id that PaymentCursor
   * writes with, the type and the name; the extra true marks this as the id property, and "id" is
   * its database name.
   */
  public static final Property<Payment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
      true, "id");

  public static final Property<Payment> uuid = new Property<>(__INSTANCE, 1, 2, String.class,
      "uuid");

  public static final Property<Payment> createdAt = new Property<>(__INSTANCE, 2, 3, String.class,
      "createdAt");

  public static final Property<Payment> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class,
      "updatedAt");

  public static final Property<Payment> synced = new Property<>(__INSTANCE, 4, 5, boolean.class,
      "synced");

  public static final Property<Payment> loanId = new Property<>(__INSTANCE, 5, 6, long.class,
      "loanId");

  public static final Property<Payment> transDate = new Property<>(__INSTANCE, 6, 7, String.class,
      "transDate");

  public static final Property<Payment> statusId = new Property<>(__INSTANCE, 7, 8, long.class,
      "statusId");

  public static final Property<Payment> senderId = new Property<>(__INSTANCE, 8, 9, long.class,
      "senderId");

  public static final Property<Payment> receiverId = new Property<>(__INSTANCE, 9, 10, long.class,
      "receiverId");

  public static final Property<Payment> transTypeId = new Property<>(__INSTANCE, 10, 11, long.class,
      "transTypeId");

  public static final Property<Payment> amount = new Property<>(__INSTANCE, 11, 12, double.class,
      "amount");

  public static final Property<Payment> senderName = new Property<>(__INSTANCE, 12, 13, String.class,
      "senderName");

  public static final Property<Payment> receiverName = new Property<>(__INSTANCE, 13, 14, String.class,
      "receiverName");

  /**
   * Entries appear in the same order as the ordinals passed to each Property, 0 through 13, so
   * each element's position equals its ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Payment>[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      loanId,
      transDate,
      statusId,
      senderId,
      receiverId,
      transTypeId,
      amount,
      senderName,
      receiverName
  };

  /**
   * The id property; PaymentCursor.put sets its value on the entity after every store.
   */
  public static final Property<Payment> __ID_PROPERTY = id;

  @Override
  public Property<Payment>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property<Payment> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Payment> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Payment> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<Payment> getEntityClass() {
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
   * Reads the id through the entity's own getter; PaymentCursor.getId delegates to the shared
   * instance held in __ID_GETTER.
   */
  public static final class PaymentIdGetter implements IdGetter<Payment> {
    @Override
    public long getId(Payment object) {
      return object.getId();
    }
  }
}
