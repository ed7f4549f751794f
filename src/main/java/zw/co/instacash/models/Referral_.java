package zw.co.instacash.models;

import e3.c_2;
import e3.h_2;

import g3.a_2;
import g3.b_2;

/**
 * Static metadata for Referral: its names, entity id, cursor factory, id getter and property
 * descriptors.
 */
public final class Referral_ implements c_2<Referral> {
  public static final String __DB_NAME = "Referral";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "Referral";

  public static final Class<Referral> __ENTITY_CLASS = Referral.class;

  public static final a_2<Referral> __CURSOR_FACTORY = new ReferralCursor.Factory();

  public static final ReferralIdGetter __ID_GETTER = new ReferralIdGetter();

  /**
   * Keep this above the property fields. Static fields initialize in textual order, so any
   * descriptor declared earlier would receive a null owner.
   */
  public static final Referral_ __INSTANCE = new Referral_();

  /**
   * The second argument matches each descriptor's position in __ALL_PROPERTIES, from 0 for id to 9
   * for amount. The third argument differs for every property here.
   */
  public static final h_2<Referral> id = new h_2<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final h_2<Referral> uuid = new h_2<>(__INSTANCE, 1, 7, String.class, "uuid");

  public static final h_2<Referral> createdAt = new h_2<>(__INSTANCE, 2, 8, String.class, "createdAt");

  public static final h_2<Referral> updatedAt = new h_2<>(__INSTANCE, 3, 9, String.class, "updatedAt");

  public static final h_2<Referral> synced = new h_2<>(__INSTANCE, 4, 10, boolean.class, "synced");

  public static final h_2<Referral> date = new h_2<>(__INSTANCE, 5, 2, String.class, "date");

  public static final h_2<Referral> name = new h_2<>(__INSTANCE, 6, 3, String.class, "name");

  public static final h_2<Referral> phone = new h_2<>(__INSTANCE, 7, 4, String.class, "phone");

  public static final h_2<Referral> status = new h_2<>(__INSTANCE, 8, 5, String.class, "status");

  public static final h_2<Referral> amount = new h_2<>(__INSTANCE, 9, 6, Double.class, "amount");

  /**
   * Keep this after every descriptor it lists, or its elements would be null. Keep its order in
   * step with the second constructor argument.
   */
  public static final h_2[] __ALL_PROPERTIES = new h_2[]{
      id,
      uuid,
      createdAt,
      updatedAt,
      synced,
      date,
      name,
      phone,
      status,
      amount
  };

  /**
   * Keep this after id for the same initialization-order reason.
   */
  public static final h_2<Referral> __ID_PROPERTY = id;

  @Override
  public h_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public a_2<Referral> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public Class<Referral> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public b_2<Referral> getIdGetter() {
    return __ID_GETTER;
  }

  public h_2<Referral> getIdProperty() {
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

  /**
   * ReferralCursor.getId delegates here, so both paths read the same entity getter.
   */
  public static final class ReferralIdGetter implements b_2<Referral> {
    @Override
    public long getId(Referral object) {
      return object.getId();
    }
  }
}
