package zw.co.instacash.models;

import e3.c_2;
import e3.h_2;

import g3.a_2;
import g3.b_2;

/**
 * Static metadata for Sms: its names, entity id, cursor factory, id getter and property
 * descriptors.
 */
public final class Sms_ implements c_2<Sms> {
  public static final String __DB_NAME = "Sms";

  public static final int __ENTITY_ID = 24;

  public static final String __ENTITY_NAME = "Sms";

  public static final Class<Sms> __ENTITY_CLASS = Sms.class;

  public static final a_2<Sms> __CURSOR_FACTORY = new SmsCursor.Factory();

  public static final SmsIdGetter __ID_GETTER = new SmsIdGetter();

  /**
   * Keep this above the property fields, which initialize in textual order and would otherwise get
   * a null owner.
   */
  public static final Sms_ __INSTANCE = new Sms_();

  /**
   * The second argument equals the position in __ALL_PROPERTIES. In Sms, the third argument is
   * that position plus one for every property.
   */
  public static final h_2<Sms> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final h_2<Sms> uuid = new h_2<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final h_2<Sms> createdAt = new h_2<>(__INSTANCE, 2, 3, String.class, "createdAt");

  public static final h_2<Sms> updatedAt = new h_2<>(__INSTANCE, 3, 4, String.class, "updatedAt");

  public static final h_2<Sms> synced = new h_2<>(__INSTANCE, 4, 5, boolean.class, "synced");

  public static final h_2<Sms> address = new h_2<>(__INSTANCE, 5, 6, String.class, "address");

  public static final h_2<Sms> body = new h_2<>(__INSTANCE, 6, 7, String.class, "body");

  public static final h_2<Sms> classified = new h_2<>(__INSTANCE, 7, 8, boolean.class, "classified");

  public static final h_2<Sms> processed = new h_2<>(__INSTANCE, 8, 9, boolean.class, "processed");

  /**
   * date is a primitive long, unlike the string timestamps, so SmsCursor writes it on every put.
   */
  public static final h_2<Sms> date = new h_2<>(__INSTANCE, 9, 10, long.class, "date");

  /**
   * Keep this after every descriptor it lists, or its elements would be null.
   */
  public static final h_2[] __ALL_PROPERTIES = new h_2[]{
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

  public static final h_2<Sms> __ID_PROPERTY = id;

  @Override
  public h_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<Sms> getCursorFactory() {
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
  public b_2<Sms> getIdGetter() {
    return __ID_GETTER;
  }

  public h_2<Sms> getIdProperty() {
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

  public static final class SmsIdGetter implements b_2<Sms> {
    @Override
    public long getId(Sms object) {
      return object.getId();
    }
  }
}
