/*
 * Describes the Sms entity to ObjectBox: database name, entity id 24, the Java class, and ten
 * Property fields giving ordinal, model id, type and name. The store reaches the cursor Factory
 * and SmsIdGetter through the EntityInfo getters. SmsCursor copies each Property's model id to
 * label the values it writes.
 */
package zw.co.instacash.models;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Sms_ implements EntityInfo<Sms> {
  public static final String __DB_NAME = "Sms";

  public static final int __ENTITY_ID = 24;

  public static final String __ENTITY_NAME = "Sms";

  public static final Class<Sms> __ENTITY_CLASS = Sms.class;

  public static final CursorFactory<Sms> __CURSOR_FACTORY = new SmsCursor.Factory();

  public static final SmsIdGetter __ID_GETTER = new SmsIdGetter();

  /**
   * Declared ahead of the Property fields that pass it; static initializers run in text order, so
   * placing it after them would give them null.
   */
  public static final Sms_ __INSTANCE = new Sms_();

  /**
   * Ordinal 0 and model id 1, flagged true as the id; __ID_PROPERTY refers to this same object.
   */
  public static final Property<Sms> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Here every model id is one more than its ordinal, from uuid at ordinal 1 with id 2 up to date
   * at ordinal 9 with id 10.
   */
  public static final Property<Sms> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<Sms> createdAt = new Property<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final Property<Sms> updatedAt = new Property<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  public static final Property<Sms> synced = new Property<>(__INSTANCE, 4, 5, boolean.class, "synced");

  public static final Property<Sms> address = new Property<>(__INSTANCE, 5, 6, String.class, "address");

  public static final Property<Sms> body = new Property<>(__INSTANCE, 6, 7, String.class, "body");

  public static final Property<Sms> classified = new Property<>(__INSTANCE, 7, 8, boolean.class, "classified");

  public static final Property<Sms> processed = new Property<>(__INSTANCE, 8, 9, boolean.class, "processed");

  /**
   * date is a long here, unlike the String dates of Referral, and SmsCursor sends it in a
   * long-sized pair.
   */
  public static final Property<Sms> date = new Property<>(__INSTANCE, 9, 10, long.class, "date");

  /**
   * Positions match ordinals 0 through 9.
   */
  public static final Property[] __ALL_PROPERTIES = new Property[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      address,
      body,
      classified,
      processed,
      date
  };

  public static final Property<Sms> __ID_PROPERTY = id;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<Sms> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Sms> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public IdGetter<Sms> getIdGetter() {
    return __ID_GETTER;
  }

  public Property<Sms> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  public static final class SmsIdGetter implements IdGetter<Sms> {
    @Override
    public long getId(Sms object) {
      return object.getId();
    }
  }
}
